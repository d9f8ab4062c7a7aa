package theme_engine;

import java.util.Set;

/**
 * Supplies which tags are models, the theme file suffix, and the class-name prefix used to load a
 * model class by its tag.
 */
public abstract interface ParserConfig
{
    public abstract Set getModelTags();
    
    public abstract String getFileSuffix();
    
    public abstract String getClassPrefix();
}
