package theme_engine;

import theme_engine.model.ModelElement;

/**
 * Mutable cursor for one parse: the current and parent model plus the function whose commands are
 * being collected.
 */
class ParseState
{
    final ThemeXmlParser owner;
    ModelElement current;
    ModelElement parent;
    String modelName;
    String action;
    String args;
    
    public ParseState(ThemeXmlParser paramThemeXmlParser, ModelElement paramModelElement)
    {
        this.owner = paramThemeXmlParser;
        this.current = null;
        this.parent = null;
        this.modelName = null;
        this.action = null;
        this.args = null;
        // current is set last, overriding the null assigned above.
        this.current = paramModelElement;
    }
}
