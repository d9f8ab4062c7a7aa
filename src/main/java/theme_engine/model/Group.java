/*
 * Builds a SceneGroup whose properties come from the element's XML attributes and whose children
 * are the scene objects of its child models, kept in child order.
 */
package theme_engine.model;

import com.engine.parser.core.ParserContext;
import com.engine.parser.particle.SceneGroup;
import com.engine.parser.particle.SceneObject;

import org.xmlpull.v1.XmlPullParser;

/**
 * A model that holds other models; its scene object is a SceneGroup of theirs.
 */
public class Group extends ModelElement
{
    public static Group create(XmlPullParser parser, ModelElement parent)
    {
        return attach(new Group(), parser, parent);
    }
    
    @Override
    protected SceneObject createSceneObject(ParserContext context)
    {
        SceneGroup group = new SceneGroup(context);
        SceneObject.applyProperties(attributes, group);
        for (ModelElement child : getChildren())
        {
            SceneObject object = child.toSceneObject(context);
            // A child whose model builds nothing, such as a VirtualRoot or a plain ModelElement,
            // is left out of the group.
            if (object != null)
            {
                group.addChild(object);
            }
        }
        return group;
    }
}
