/*
 * Draw handler that runs the owning object's onDraw script function in place of the default node
 * draw.
 */
package com.engine.parser.particle;

class OnDrawCallback extends DrawHandler {
	final SceneObject sceneObject;
	OnDrawCallback(SceneObject object){
		sceneObject = object;
	}
	@Override
	public void onDraw() {
		sceneObject.script.runFunction(sceneObject.scriptId, sceneObject.scriptName, "onDraw");
	}
}
