package theme_engine.model;

import com.engine.parser.core.ParserContext;
import com.engine.parser.particle.SceneObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ScriptTokens;

/**
 * One element of the theme's model tree, with its attributes as read from the XML.
 */
public class ModelElement extends ModelBase
{
    private ModelElement parent;
    private final List<ModelElement> children = new ArrayList<>();
    protected final Map<String, String> attributes = new HashMap<>();
    
    /**
     * Reads the element's attributes and adds it to the parent's children.
     */
    protected static <T extends ModelElement> T attach(T element, XmlPullParser parser, ModelElement parent)
    {
        for (int i = 0; i < parser.getAttributeCount(); i++)
        {
            element.attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        element.setParent(parent);
        if (parent != null)
        {
            parent.getChildren().add(element);
        }
        return element;
    }
    
    public String getScriptName()
    {
        return attributes.get(ScriptTokens.NAME_ATTR);
    }
    
    public ModelElement getParent()
    {
        return parent;
    }
    
    public void setParent(ModelElement parent)
    {
        this.parent = parent;
    }
    
    public List<ModelElement> getChildren()
    {
        return children;
    }
    
    /**
     * Builds the element's scene object, which then loads the element's script when it has a name.
     */
    public SceneObject toSceneObject(ParserContext context)
    {
        SceneObject object = createSceneObject(context);
        if (object != null && getScriptName() != null)
        {
            object.loadScript(getScriptName());
        }
        return object;
    }
    
    protected SceneObject createSceneObject(ParserContext context)
    {
        return null;
    }
}
