/*
 * Turns the element into the particle engine's emitter, created from its value attribute and its
 * position among its parent's children, and then configured from all of its attributes through
 * fromMap.
 */
package theme_engine.model;

import com.engine.parser.core.ParserContext;
import com.engine.parser.particle.SceneObject;

import org.xmlpull.v1.XmlPullParser;

import theme_engine.ScriptTokens;

/**
 * A particle emitter model; its attributes configure the scene's emitter.
 */
public class ParticleEmitter extends ModelElement
{
    public static ParticleEmitter create(XmlPullParser parser, ModelElement parent)
    {
        return attach(new ParticleEmitter(), parser, parent);
    }
    
    @Override
    protected SceneObject createSceneObject(ParserContext context)
    {
        // A top-level emitter gets index 0. Otherwise the parent's first child gets 0, the second
        // gets 1, and so on. ModelElement keeps identity equality, so indexOf finds this exact
        // instance.
        int index = getParent() == null ? 0 : getParent().getChildren().indexOf(this);
        return com.engine.parser.particle.ParticleEmitter.fromMap(attributes,
                new com.engine.parser.particle.ParticleEmitter(context, attributes.get(ScriptTokens.VALUE_ATTR), index));
    }
}
