/*
 * Adapts touch events into script calls for one SceneObject. For each phase it returns early when
 * that handler name is null or empty. Otherwise it passes the raw coordinates to runFunction under
 * names such as onTouchDown_x and onTouchDown_y. It then passes GL-origin coordinates under the
 * _GL names, and finally runs the phase's handler. The GL form measures x from the screen center
 * and flips y so it grows upward. With center 540, 960, a touch at 600, 900 becomes 60, 60. The
 * listener keeps no state beyond its object and the three handler names.
 */
package com.engine.parser.particle;

import android.text.TextUtils;

import com.cmcm.gl.engine.c3dengine.screen.ScreenMetrics;
import com.engine.parser.core.TouchListener;

import theme_engine.script.CommandParser.CommandArgument;

class SceneTouchListener extends TouchListener {
	final SceneObject sceneObject;
	final String downFunc;
	final String moveFunc;
	final String upFunc;
	
	SceneTouchListener(SceneObject object, String downFunc, String moveFunc, String upFunc) {
		sceneObject = object;
		this.downFunc = downFunc;
		this.moveFunc = moveFunc;
		this.upFunc = upFunc;
	}

	
	@Override
	public void onTouchDown(float x, float y) {
		if (TextUtils.isEmpty(downFunc)) {
			return;
		}
		
		sceneObject.script.runFunction(sceneObject.scriptId, "onTouchDown_x", new CommandArgument(x));
		sceneObject.script.runFunction(sceneObject.scriptId, "onTouchDown_y", new CommandArgument(y));
		
		// coordinates relative to the GL origin
		sceneObject.script.runFunction(sceneObject.scriptId, "onTouchDown_x_GL", new CommandArgument(x - ScreenMetrics.centerX));
		sceneObject.script.runFunction(sceneObject.scriptId, "onTouchDown_y_GL", new CommandArgument(ScreenMetrics.centerY - y));
		
		sceneObject.script.runFunction(sceneObject.scriptId, downFunc);
	}
	
	@Override
	public void onTouchMove(float x, float y) {
		if (TextUtils.isEmpty(moveFunc)) {
			return;
		}
		
		sceneObject.script.runFunction(sceneObject.scriptId, "onTouchMove_x", new CommandArgument(x));
		sceneObject.script.runFunction(sceneObject.scriptId, "onTouchMove_y", new CommandArgument(y));
		
		sceneObject.script.runFunction(sceneObject.scriptId, "onTouchMove_x_GL", new CommandArgument(x - ScreenMetrics.centerX));
		// Same conversion as onTouchDown, so all three phases report points in the same coordinate
		// space.
		sceneObject.script.runFunction(sceneObject.scriptId, "onTouchMove_y_GL", new CommandArgument(ScreenMetrics.centerY - y));
		
		sceneObject.script.runFunction(sceneObject.scriptId, moveFunc);
	}
	
	@Override
	public void onTouchUp(float x, float y) {
		if (TextUtils.isEmpty(upFunc)) {
			return;
		}
		
		sceneObject.script.runFunction(sceneObject.scriptId, "onTouchUp_x", new CommandArgument(x));
		sceneObject.script.runFunction(sceneObject.scriptId, "onTouchUp_y", new CommandArgument(y));
		
		sceneObject.script.runFunction(sceneObject.scriptId, "onTouchUp_x_GL", new CommandArgument(x - ScreenMetrics.centerX));
		sceneObject.script.runFunction(sceneObject.scriptId, "onTouchUp_y_GL", new CommandArgument(ScreenMetrics.centerY - y));
		
		sceneObject.script.runFunction(sceneObject.scriptId, upFunc);
	}
	
}
