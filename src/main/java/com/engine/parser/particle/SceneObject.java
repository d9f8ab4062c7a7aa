/*
 * Wraps a 3D ContainerNode as a scriptable scene element, turning property maps and script
 * commands into changes to the node's position, rotation, scale, alpha, depth test, face type,
 * light and shader. loadScript binds the object to the context's script engine and runs the
 * script's init. It then installs frame, draw, touch, icon-drag and desktop-effect callbacks only
 * for the handler functions the script defines. Each runFrame call on a visible object updates
 * animators, or the frame callback when none are attached, then draws through the script drawer or
 * the node, then drops animators marked for removal. Most members read or write sceneNode
 * directly, so a node must be set through the constructor or setNode before they are used.
 */
package com.engine.parser.particle;

import com.cmcm.gl.engine.GLEngine;
import com.cmcm.gl.engine.c3dengine.node.ContainerNode;
import com.cmcm.gl.engine.math.Vector3;
import com.cmcm.gl.engine.shader.program.CustomShader;
import com.cmcm.gl.engine.shader.util.ShaderUtils;
import com.cmcm.gl.render.RenderContext;
import com.engine.parser.core.ParserContext;
import com.engine.parser.core.TouchListener;
import com.engine.parser.core.event.EventDispatcher;
import com.engine.parser.core.particle.animation.Animator;
import com.engine.parser.core.particle.animation.AnimatorListener;
import com.engine.parser.core.particle.animation.RepeatAnimator;
import com.engine.parser.core.util.DimenUtils;

import java.util.ArrayList;
import java.util.Map;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.ScriptFunctionProvider;
import theme_engine.script.ScriptEngine;

public class SceneObject implements ScriptFunctionProvider {
	
	public static final String CMD_SET_LIGHT_POSITION 	= "setLightPosition";
	
	public static final String CMD_SET_RENDER_FACE_TYPE 		= "setRenderFaceType";

	public static final String CMD_SET_X               = "setX";
	public static final String CMD_SET_XDP             = "setXdp";
	public static final String CMD_GET_X               = "getX";

	public static final String CMD_SET_Y               = "setY";
	public static final String CMD_SET_YDP 			= "setYdp";
	public static final String CMD_GET_Y               = "getY";
    
    public static final String CMD_SET_Z               = "setZ";
    public static final String CMD_SET_ZDP 			= "setZdp";
    public static final String CMD_GET_Z               = "getZ";

	public static final String CMD_SET_ROTATION_X      = "setRotationX";
	public static final String CMD_GET_ROTATION_X      = "getRotationX";

	public static final String CMD_SET_ROTATION_Y      = "setRotationY";
	public static final String CMD_GET_ROTATION_Y      = "getRotationY";

	public static final String CMD_SET_ROTATION_Z      = "setRotationZ";
	public static final String CMD_GET_ROTATION_Z      = "getRotationZ";

	public static final String CMD_SET_SCALE           = "setScale";
	public static final String CMD_SET_SCALE_ALL		= "setScaleAll";
	public static final String CMD_SET_SCALE_X         = "setScaleX";
	public static final String CMD_GET_SCALE_X         = "getScaleX";

	public static final String CMD_SET_SCALE_Y         = "setScaleY";
	public static final String CMD_GET_SCALE_Y         = "getScaleY";

	public static final String CMD_SET_SCALE_Z         = "setScaleZ";
	public static final String CMD_GET_SCALE_Z         = "getScaleZ";

	public static final String CMD_SET_ALPHA           = "setAlpha";
	public static final String CMD_GET_ALPHA           = "getAlpha";

	public static final String CMD_SET_VISIBLE         = "setVisible";
	public static final String CMD_GET_VISIBLE         = "getVisible";

	public static final String CMD_SET_DEPTH_TEST_ENABLED = "setDepthTestEnabled";

	public static final String CMD_SET_SCALE_UNIT      = "setScaleUnit";
    
    public static final String CMD_DISPATCH_DRAW = "dispatchDraw";
    public static final String CMD_DRAW = "draw"; // pure draw, no run frame
    
    public static final String CMD_ADD_ANIMATOR = "addAnimator";
    public static final String CMD_ADD_REPEAT_ANIMATOR = "addRepeatAnimator";
    public static final String CMD_HAS_ANIMATOR = "hasAnimator";
    
    public static final String CMD_GET_ANIMATOR_NUM = "getAnimatorNum";
    
    public static final String CMD_SET_TOUCH_LISTENER = "setTouchListener";
    
    public static final String CMD_REMOVE_ANIMATOR = "removeAnimator";
    public static final String CMD_REMOVE_ALL_ANIMATORS = "removeAllAnimators";

	/**
	 * Receives every transform, alpha and draw call. The one-argument constructor leaves it null
	 * until setNode is called.
	 */
	protected ContainerNode sceneNode;
	protected TouchListener listener;
	/**
	 * Equals baseScale times the last unit given to setScaleUnit, and is the value handed to the
	 * node as its scale unit.
	 */
	protected float effectiveScale = 1.0f;

	private float baseScale = 1.0f;

	protected boolean visible = true;

    /**
     * Script hook that updateAnimators runs only on frames where no animator is attached.
     */
    protected FrameCallback frameCallback;
    
    protected SceneGroup parent;

	/**
	 * Kept free of duplicates by addAnimator, and updated in index order each frame.
	 */
	private ArrayList<Animator> animators = new ArrayList<>();
	/**
	 * Holds animators that markForRemoval has already stopped but that are still in animators.
	 * They are taken out by removeFinishedAnimators after drawing, so a removal requested while
	 * the update loop runs does not shift its indices.
	 */
	private ArrayList<Animator> finishedAnimators = new ArrayList<>();
	
	public static final String KEY_SCALE = "scale";
	public static final String KEY_Y = "y";
	public static final String KEY_X = "x";
	public static final String KEY_Z = "z";
	public static final String KEY_ALPHA = "alpha";
    public static final String KEY_ROTATION_X = "rotationx";
    public static final String KEY_ROTATION_Y = "rotationy";
    public static final String KEY_FACE_TYPE  = "facetype";
	public static final String KEY_NAME = "name";
	public static final String KEY_DEPTH_TEST_ENABLED = "depthTestEnabled";
	
	public static final String KEY_SHADER_V = "shader_v";
	public static final String KEY_SHADER_F = "shader_f";
	
	protected ScriptEngine script;
	

	protected String scriptName;
	
	/**
	 * Handler names from the latest setTouchListener command.
	 */
	private String mTouchDownCallback;
	private String mTouchMoveCallback;
	private String mTouchUpCallback;
	
	/**
	 * Stays 0 until loadScript replaces it with a fresh id from createScriptId; every callback
	 * passes it to runFunction.
	 */
	protected int scriptId = 0;
	
	protected DrawHandler drawer;
	
	private IconDragCallback iconDragCallback;
	private DesktopEffectCallback desktopEffectCallback;
	
	private static final String TYPE_NAME = "SceneObject";

	/**
	 * Every present value must be a String, or the cast throws ClassCastException, and a malformed
	 * number throws NumberFormatException. Scale goes through setScale, which resets the scale
	 * unit to 1. A shader is applied only when both shader keys are present.
	 */
	public static SceneObject applyProperties(Map props, SceneObject object) {
		if (object == null || props == null)
			return object;

		if (props.containsKey(KEY_SCALE)) {
			object.setScale(Float.parseFloat((String) props.get(KEY_SCALE)));
		}

		if (props.containsKey(KEY_ALPHA)) {
			object.setAlpha(Float.parseFloat((String) props.get(KEY_ALPHA)));
		}


        if (props.containsKey(KEY_ROTATION_X)) {
            object.getRotation().x = Float.parseFloat((String) props.get(KEY_ROTATION_X));
        }
        
        if (props.containsKey(KEY_ROTATION_Y)) {
            object.getRotation().y = Float.parseFloat((String) props.get(KEY_ROTATION_Y));
        }
        
        if (props.containsKey(KEY_DEPTH_TEST_ENABLED)) {
			object.setDepthTestEnabled(Boolean.parseBoolean((String) props.get(KEY_DEPTH_TEST_ENABLED)));
		}
        
        if (props.containsKey(KEY_X)) {
            object.getPosition().x = Float.parseFloat((String) props.get(KEY_X));
        }
        
        if (props.containsKey(KEY_Y)) {
            object.getPosition().y = Float.parseFloat((String) props.get(KEY_Y));
        }

        if (props.containsKey(KEY_Z)) {
            object.getPosition().z = Float.parseFloat((String) props.get(KEY_Z));
        }
        
        if (props.containsKey(KEY_FACE_TYPE)) {
            object.setRenderFaceType(Integer.parseInt((String) props.get(KEY_FACE_TYPE)));
        }

		if (props.containsKey(KEY_SHADER_V) && props.containsKey(KEY_SHADER_F)) {
			object.setShaderByName((String)props.get(KEY_SHADER_V),  (String)props.get(KEY_SHADER_F));
		}

		return object;
	}
	

	/**
	 * Computes the node's bounding box right after installing the listener, so hit tests made
	 * through it have bounds to check.
	 */
	private void addTouchListener(String downCallback, String moveCallback, String upCallback) {
        setListener(new SceneTouchListener(this, downCallback, moveCallback, upCallback));
        
        calculateAABB();
	}
	
	public SceneObject(ParserContext context) {
		this.context = context;
	}

    public SceneObject(ParserContext context, ContainerNode node) {
        this.context = context;
        setNode(node);
        
    }

	public void onPreDraw() {}

	public void onPostDraw() {}

    public ContainerNode getNode() {
		return sceneNode;
	}

	public TouchListener getListener() {
		return listener;
	}
	
	/**
	 * With base 2 and effective 1.5 the node gets 3. setScale(2) passes unit 1 and gives 2.
	 */
	public void setScaleValue(float base, float effective) {
		baseScale = base;
		setScaleUnit(effective);
	}
	
	public void setScale(float scale) {
		setScaleValue(scale, 1.0f);
	}
	
	/**
	 * The frame callback is skipped on any frame where an animator is attached, so the script's
	 * onUpdate or onDrawStart pauses until the list is empty. size() is read again on each pass,
	 * so an animator added during an update is also updated in the same frame.
	 */
	public void updateAnimators() {
		if (!animators.isEmpty()) {
			for (int i = 0; i < animators.size(); i++) {
				animators.get(i).update();
			}
		} else {
            if (frameCallback != null) {
                frameCallback.onFrame();
            }
        }
	}
    
	/**
	 * After this sceneNode is null, and most other methods will throw if called. The animators
	 * list is left as it is; the icon-drag and desktop-effect callbacks leave the dispatcher.
	 */
	public void destroy(){
		// Guards the node so a second destroy skips node destruction; the dispatcher removals
		// below still run every time.
		if (sceneNode != null) {
			sceneNode.destroy();
			sceneNode = null;
		}
        frameCallback = null;
		context.getEventDispatcher().removeIconDragListener(iconDragCallback);
		context.getEventDispatcher().removeDesktopEffectListener(desktopEffectCallback);
	}

	/**
	 * Checks the node and only its direct children; deeper descendants are not examined.
	 */
	public boolean isDepthTestEnabled() {
		if (sceneNode.depthTestEnabled()) {
			return true;
		}
		for (int i = 0; i < sceneNode.numChildren(); i++) {
			if (sceneNode.getChildAt(i).depthTestEnabled()) {
				return true;
			}
		}
		return false;
	}

	public int getAnimatorCount() {
		return animators.size();
	}

	public float getAlpha() {
		return sceneNode.alpha();
	}

	public void setDepthTestEnabled(boolean depthTestEnable) {
		sceneNode.depthTestEnabled(depthTestEnable);
	}

	public Vector3 getRotation() {
		return sceneNode.rotation();
	}

	public SceneObject getParent() {
		return parent;
	}
	
	public boolean isVisible() {
		return visible;
	}

	// -- Location information

	public Vector3 getPosition() {
		return sceneNode.position();
	}

	/**
	 * List.remove drops the first equal element and does nothing for an animator no longer in the
	 * list. Clearing afterwards stops the same animators from being removed again next frame.
	 */
	public void removeFinishedAnimators() {
		if (!finishedAnimators.isEmpty()) {
			int j = finishedAnimators.size();
			for (int i = 0; i < j; i++) {
				this.animators.remove(finishedAnimators.get(i));
			}
			finishedAnimators.clear();
		}
	}
	
	/**
	 * The unit always multiplies baseScale, never the previous effective value, so repeated calls
	 * do not compound. With base 2, unit 1.5 gives 3, and a later unit 0.5 gives 1.
	 */
	public void setScaleUnit(float unit) {
		this.effectiveScale = baseScale * unit;
		this.sceneNode.setScaleUnit(effectiveScale);
	}

	/**
	 * Objects with no touch listener are never reported as hit. Otherwise this object is returned
	 * when the node finds a hit target at the point.
	 */
	public SceneObject hitTest(float x, float y) {
		if (getListener() == null)
			return null;

		return sceneNode.getHittingObjectTarget(x, y, false) == null ? null : this;
	}

	/**
	 * Compares the name against each command in turn. Setters and commands with no result return
	 * null, as do unknown names. The argument count is not checked, so a command given too few
	 * arguments throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public CommandArgument callFunction(String function,
			CommandArgument... argument) {
		if (CMD_SET_X.equals(function)) {
			this.getPosition().x = argument[0].floatValue;
		} else if (CMD_SET_Y.equals(function)) {
			this.getPosition().y = argument[0].floatValue;
		} else if (CMD_SET_Z.equals(function)) {
		    this.getPosition().z = argument[0].floatValue;
		} else if (CMD_SET_XDP.equals(function)) {
			this.getPosition().x = DimenUtils.dpToPx(argument[0].floatValue);
		} else if (CMD_SET_YDP.equals(function)) {
			this.getPosition().y = DimenUtils.dpToPx(argument[0].floatValue);
		} else if (CMD_SET_ZDP.equals(function)) {
		    this.getPosition().z = DimenUtils.dpToPx(argument[0].floatValue);
		}else if (CMD_SET_ROTATION_X.equals(function)) {
			this.getRotation().x = argument[0].floatValue;
		} else if (CMD_SET_ROTATION_Y.equals(function)) {
			this.getRotation().y = argument[0].floatValue;
		} else if (CMD_SET_ROTATION_Z.equals(function)) {
			this.getRotation().z = argument[0].floatValue;
		} else if (CMD_SET_SCALE.equals(function)) {
			this.setScale(argument[0].floatValue);
		} else if (CMD_SET_SCALE_X.equals(function)) {
			// The per-axis scale commands write the node's scale vector directly, leaving
			// baseScale and effectiveScale unchanged.
			this.getScale().x = argument[0].floatValue;
		} else if (CMD_SET_SCALE_Y.equals(function)) {
			this.getScale().y = argument[0].floatValue;
		} else if (CMD_SET_SCALE_Z.equals(function)) {
			this.getScale().z = argument[0].floatValue;
		} else if (CMD_SET_SCALE_ALL.equals(function)) {
			float x = argument[0].floatValue;
			float y = argument[1].floatValue;
			float z = argument[2].floatValue;
			this.getScale().set(x, y, z);
		} else if (CMD_SET_ALPHA.equals(function)) {
			this.setAlpha(argument[0].floatValue);
		} else if (CMD_SET_VISIBLE.equals(function)) {
			this.setVisible(argument[0].booleanValue);
		} else if (CMD_SET_SCALE_UNIT.equals(function)) {
			this.setScaleUnit(argument[0].floatValue);
		} else if (CMD_SET_DEPTH_TEST_ENABLED.equals(function)) {
			this.setDepthTestEnabled(argument[0].booleanValue);
		} else if (CMD_SET_RENDER_FACE_TYPE.equals(function)) {
            // The float argument is truncated toward zero, so 2.9 sets face type 2.
            setRenderFaceType((int) argument[0].floatValue);
        }else if (CMD_SET_LIGHT_POSITION.equals(function)) {
            setLightPosition(argument[0].floatValue, argument[1].floatValue, argument[2].floatValue);
		} else if (CMD_GET_X.equals(function)) {
			return new CommandArgument(this.getPosition().x);
		} else if (CMD_GET_Y.equals(function)) {
			return new CommandArgument(this.getPosition().y);
		} else if (CMD_GET_Z.equals(function)) {
	        return new CommandArgument(this.getPosition().z);
	    } else if (CMD_GET_ROTATION_X.equals(function)) {
			return new CommandArgument(this.getRotation().x);
		} else if (CMD_GET_ROTATION_Y.equals(function)) {
			return new CommandArgument(this.getRotation().y);
		} else if (CMD_GET_ROTATION_Z.equals(function)) {
			return new CommandArgument(this.getRotation().z);
		} else if (CMD_GET_SCALE_X.equals(function)) {
			return new CommandArgument(this.getScale().x);
		} else if (CMD_GET_SCALE_Y.equals(function)) {
			return new CommandArgument(this.getScale().y);
		} else if (CMD_GET_SCALE_Z.equals(function)) {
			return new CommandArgument(this.getScale().z);
		} else if (CMD_GET_ALPHA.equals(function)) {
			return new CommandArgument(this.getAlpha());
		} else if (CMD_GET_VISIBLE.equals(function)) {
            return new CommandArgument(isVisible());
        }else if (CMD_DISPATCH_DRAW.equals(function)) { // this function actually runs all animations
			runFrame();
		}  else if (CMD_DRAW.equals(function)) {
			drawNode();
		} else if (CMD_ADD_ANIMATOR.equals(function)) {
			addAnimator((Animator)argument[0].objectValue);
		} else if (CMD_REMOVE_ANIMATOR.equals(function)) {
			// The animator is stopped at once but stays in the list until the next
			// removeFinishedAnimators call.
			markForRemoval((Animator)argument[0].objectValue);
		} else if (CMD_REMOVE_ALL_ANIMATORS.equals(function)) {
			removeAllAnimators();
		} else if (CMD_ADD_REPEAT_ANIMATOR.equals(function)) {
			// An object that is not a RepeatAnimator is ignored without error. The repeat count is
			// truncated like the face type.
			if (argument[0].objectValue instanceof RepeatAnimator) {
				RepeatAnimator repeatAnimator = (RepeatAnimator)argument[0].objectValue;
				repeatAnimator.setRepeatCount((int)argument[1].floatValue);
				addAnimator(repeatAnimator);
			}
		} else if (CMD_HAS_ANIMATOR.equals(function)) {
			if (animators.isEmpty()) {
				return new CommandArgument(false);
			} else {
				return new CommandArgument(true);
			}
		} else if (CMD_GET_ANIMATOR_NUM.equals(function)) {
			return new CommandArgument(getAnimatorCount());
		} else if (CMD_SET_TOUCH_LISTENER.equals(function)) {
			mTouchDownCallback = argument[0].stringValue;
			mTouchMoveCallback = argument[1].stringValue;
			mTouchUpCallback = argument[2].stringValue;
			addTouchListener(mTouchDownCallback, mTouchMoveCallback, mTouchUpCallback);
		}

		return null;
	}
	
	public void setRenderFaceType(int type){
	    sceneNode.setRenderFaceType(type);
	}
	
	public void setLightPosition(float x, float y, float z) {
	    this.sceneNode.setLightPosition(x, y, z);
	}
	
	/**
	 * Reads both raw shader sources through the GLEngine instance's context before building the
	 * custom shader.
	 */
	public void setShaderResource(int vertexResId, int fragmentResId) {
	    sceneNode.setCustomShader(
	        new CustomShader(
	            ShaderUtils.readRawShader(
	                GLEngine.getInstance().getContext(), vertexResId), 
	                    ShaderUtils.readRawShader(GLEngine.getInstance().getContext(), fragmentResId)));
	}
	
	public void setShaderSource(String vertexSource, String fragmentSource) {
		sceneNode.setCustomShader(new CustomShader(vertexSource, fragmentSource));
	}
	
	public void prepare(RenderContext renderContext) {
		sceneNode.prepare(renderContext);
	}
	
	public void setNode(ContainerNode node) {
		sceneNode = node;
	}
	
	public void calculateAABB() {
	 	sceneNode.calAABB();   
	}
	
	/**
	 * Adding an animator that is already in the list is a no-op, so attach is not repeated for it.
	 */
	public void addAnimator(Animator animator) {
		if (animators.contains(animator)) {
			return;
		}
		animator.attach(this);
		animators.add(animator);
	}

	/**
	 * Removal is deferred. An animator marked twice is listed twice, and the second remove finds
	 * nothing.
	 */
	public void markForRemoval(Animator animator) {
		animator.stop();
		finishedAnimators.add(animator);
	}
	
	public void setDrawer(DrawHandler drawHandler) {
		drawer = drawHandler;
	}
	
	public void setFrameCallback(FrameCallback callback) {
		this.frameCallback = callback;
	}
	
	public void setParent(SceneGroup sceneGroup) {
		parent = sceneGroup;
	}
	
	public void setListener(TouchListener touchListener) {
		listener = touchListener;
	}
	
	/**
	 * The Boolean is unboxed for the comparison, so passing null throws NullPointerException. An
	 * invisible object skips runFrame entirely, including animators and callbacks.
	 */
	public void setVisible(Boolean visible) {
		if (visible != this.visible) {
			this.visible = visible;
		}
	}
	
	/**
	 * Order matters: the script is loaded and given an id, and init runs before any handler check.
	 * Callbacks created afterwards read script, scriptId and scriptName from this object.
	 */
	public void loadScript(String scriptName) {
		script = this.context.getScriptEngine();
		this.scriptName = scriptName;
		script.getLoader().load(scriptName, this);
		scriptId = script.createScriptId();
		
		script.runFunction(scriptId, this.scriptName, "init");
		// Only one frame callback is installed, and onDrawStart wins over onUpdate when the script
		// defines both.
		if (script.hasFunction(this.scriptName, "onDrawStart")) {
			setFrameCallback(new DrawStartCallback(this));
		} else if (script.hasFunction(this.scriptName, "onUpdate")) {
			setFrameCallback(new UpdateCallback(this));
		}
		
		if (script.hasFunction(this.scriptName, "onIconStartDrag")) {
			iconDragCallback = new IconDragCallback(this);
			this.context.getEventDispatcher().addIconDragListener(iconDragCallback);
		}
		
		if (script.hasFunction(this.scriptName, "onDesktopEffectStart")) {
			desktopEffectCallback = new DesktopEffectCallback(this);
			this.context.getEventDispatcher().addDesktopEffectListener(desktopEffectCallback);
		}
		
		if (script.hasFunction(this.scriptName, "onDraw")) {
			setDrawer(new OnDrawCallback(this));
		}
		
		// If any one of the three handlers exists, the listener is built with all three fixed
		// names, whether or not the other two are defined.
		if (script.hasFunction(this.scriptName, "onTouchMove") ||
				script.hasFunction(this.scriptName, "onTouchDown") ||
				script.hasFunction(this.scriptName, "onTouchUp")) {
			
			if (script.hasFunction(this.scriptName, "onTouchMove")) {
				// Sets a static flag on EventDispatcher that is shared by all objects and is not
				// reset here.
				EventDispatcher.touchMoveEnabled = true;
			}
			setListener(new SceneTouchListener(this, "onTouchDown", "onTouchMove", "onTouchUp"));
			
			calculateAABB();
			
		}
		
	}

	public void setAlpha(float alpha) {
		sceneNode.alpha(alpha);
	}
	
	/**
	 * Maps both names to raw resource ids through the context before loading them.
	 */
	public void setShaderByName(String vertexShader, String fragmentShader) {
		setShaderResource(context.getRawResId(vertexShader), context
				.getRawResId(fragmentShader));
	}
	
	/**
	 * Returns the live list, so changes made by a caller affect the next frame's updates.
	 */
	public ArrayList<Animator> getAnimators() {
		return animators;
	}

	/**
	 * Animators update before drawing, so the draw uses this frame's values. Finished animators
	 * are dropped only after the draw and before onPostDraw.
	 */
	public void runFrame() {
		if (!visible) {
			return;
		}

		onPreDraw();
		updateAnimators();
		
		if (drawer != null) {
			drawer.onDraw();
		} else {
		    drawNode();
		}
		
		removeFinishedAnimators();
		onPostDraw();
	}

	/**
	 * markForRemoval leaves animators untouched, so the index loop sees a stable list. The call
	 * after it then empties the list right away, without waiting for the next frame.
	 */
	public void removeAnimators() {
		if (!animators.isEmpty()) {
			for (int i = 0; i < animators.size(); i++) {
				markForRemoval(animators.get(i));
			}
		}
		removeFinishedAnimators();
	}
	
	public void removeAllAnimators() {
		removeAnimators();
	}
	
	/**
	 * Each animator is cast to AnimatorListener, so one that does not implement it throws
	 * ClassCastException.
	 */
	public void dispatchAnimatorEvent(int event) {
		for (int i = 0; i < animators.size(); i++) {
			((AnimatorListener)animators.get(i)).onEvent(event);
		}
	}
	
	
	/**
	 * A node with alpha exactly 0 is not drawn at all.
	 */
	public void drawNode() {
		if (sceneNode.alpha() != 0) {
			sceneNode.dispatchDraw();
		}
	}
	
	public String getScriptName() {
		return scriptName;
	}

	public Vector3 getScale() {
		return sceneNode.scale();
	}
	
	/**
	 * Supplies the script engine, the event dispatcher and raw resource lookups. destroy
	 * dereferences it unconditionally.
	 */
	public ParserContext context;
}
