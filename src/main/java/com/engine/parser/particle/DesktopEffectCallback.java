/*
 * Forwards desktop-effect start and end events from the event dispatcher to the owning
 * SceneObject's script. It runs onDesktopEffectStart or onDesktopEffectEnd under that object's
 * script id and script name.
 */
package com.engine.parser.particle;

import com.engine.parser.core.DesktopEffectListener;

class DesktopEffectCallback extends DesktopEffectListener {
	final SceneObject sceneObject;
	DesktopEffectCallback(SceneObject object) {
		sceneObject = object;
	}
	@Override
	public void onEffectStart() {
		sceneObject.script.runFunction(sceneObject.scriptId, sceneObject.scriptName, "onDesktopEffectStart");
	}
	
	@Override
	public void onEffectEnd() {
		sceneObject.script.runFunction(sceneObject.scriptId, sceneObject.scriptName, "onDesktopEffectEnd");
	}
	
}
