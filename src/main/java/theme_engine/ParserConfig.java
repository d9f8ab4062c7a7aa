/*
 * Supplies the model tag names, the theme file suffix and the model class prefix.
 */
package theme_engine;

import java.util.Set;

public interface ParserConfig
{
    Set getModelTags();
    
    String getFileSuffix();
    
    String getClassPrefix();
}
