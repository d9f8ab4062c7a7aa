/*
 * Frame callback that runs the owning object's onDrawStart script function each time it fires.
 */
package com.engine.parser.particle;

class DrawStartCallback extends FrameCallback {
	 final SceneObject sceneObject;
	 DrawStartCallback(SceneObject object){
		sceneObject = object;
	}
	@Override
	public void onFrame() {
		sceneObject.script.runFunction(sceneObject.scriptId, sceneObject.scriptName, "onDrawStart");
	}
}
