package com.engine.parser.particle;

/**
 * Draws a scene object in place of drawNode.
 */
public abstract class DrawHandler {
	public abstract void onDraw();
}
