/*
 * Frame callback that runs the owning object's onUpdate script function each time it fires.
 */
package com.engine.parser.particle;

class UpdateCallback extends FrameCallback {
	final SceneObject sceneObject;
	UpdateCallback(SceneObject object){
		sceneObject  = object;
	}
	@Override
	public void onFrame() {
		sceneObject.script.runFunction(sceneObject.scriptId, sceneObject.scriptName, "onUpdate");
	}
}
