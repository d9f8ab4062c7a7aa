/*
 * Receives callbacks as ThemeXmlParser starts, finishes, and enters or leaves each model.
 */
package theme_engine;

import theme_engine.model.ModelElement;

public interface ParseListener
{
    void onParseStart();
    
    void onModelAdded(ModelElement element);
    
    void onParseEnd();
    
    void onModelRemoved(ModelElement element);
}
