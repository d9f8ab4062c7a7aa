/*
 * Relays icon drag start and end events to the owning SceneObject's script. It runs
 * onIconStartDrag or onIconEndDrag with that object's script id and script name.
 */
package com.engine.parser.particle;

import com.engine.parser.core.IconDragListener;

class IconDragCallback extends IconDragListener {
	final SceneObject sceneObject;
	IconDragCallback(SceneObject object) {
		sceneObject = object;
	}
	@Override
	public void onStartDrag() {
		 sceneObject.script.runFunction(sceneObject.scriptId, sceneObject.scriptName, "onIconStartDrag");
	}
	
	@Override
	public void onEndDrag() {
		sceneObject.script.runFunction(sceneObject.scriptId, sceneObject.scriptName, "onIconEndDrag");
	}
	
}
