package theme_engine;

import theme_engine.model.ModelElement;

/**
 * Callbacks in document order: start once, then added or removed per model element, then end once
 * after the root is detached.
 */
public abstract interface ParseListener
{
    public abstract void onParseStart();
    
    public abstract void onModelAdded(ModelElement paramModelElement);
    
    public abstract void onParseEnd();
    
    public abstract void onModelRemoved(ModelElement paramModelElement);
}
