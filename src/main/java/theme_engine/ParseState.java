/*
 * Mutable cursor for one parse: current and parent models, plus the open function's script name,
 * action and arguments.
 */
package theme_engine;

import theme_engine.model.ModelElement;

class ParseState
{
    final ThemeXmlParser owner;
    ModelElement current;
    ModelElement parent;
    String modelName;
    String action;
    String args;
    
    public ParseState(ThemeXmlParser owner, ModelElement current)
    {
        this.owner = owner;
        this.current = current;
    }
}
