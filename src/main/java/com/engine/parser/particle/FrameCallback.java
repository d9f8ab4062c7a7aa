package com.engine.parser.particle;

/**
 * Runs once a frame in frames where the scene object has no animators.
 */
public abstract class FrameCallback {
	public abstract void onFrame();
}
