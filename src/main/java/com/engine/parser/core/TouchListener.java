package com.engine.parser.core;

/**
 * Receives the touch phases that reach a scene object, in screen pixels.
 */
public abstract class TouchListener {
    public abstract void onTouchDown(float x, float y);

    public abstract void onTouchMove(float x, float y);

    public abstract void onTouchUp(float x, float y);
}
