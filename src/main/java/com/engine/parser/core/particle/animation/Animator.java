package com.engine.parser.core.particle.animation;

import com.engine.parser.particle.SceneObject;

/**
 * An animation a scene object updates once a frame while it is attached.
 */
public abstract class Animator {
    public abstract void attach(SceneObject object);

    public abstract void update();

    public abstract void stop();
}
