/*
 * Robolectric tests of SceneObject: its script-callable functions, applyProperties, the per-frame
 * order of script hooks and animators, launcher events and touch routing. Scenes are built from
 * XML strings loaded through ThemeXmlParserTest.load into this instance's engine and context.
 * scene() hands each scene to the context's event dispatcher so that events and touches reach it.
 */
package com.engine.parser.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.view.MotionEvent;

import com.cmcm.gl.engine.GLEngine;
import com.cmcm.gl.engine.c3dengine.node.ContainerNode;
import com.cmcm.gl.engine.c3dengine.screen.ScreenMetrics;
import com.engine.parser.core.ParserContext;
import com.engine.parser.core.event.EventDispatcher;
import com.engine.parser.core.particle.animation.AnimatorListener;
import com.engine.parser.core.particle.animation.RepeatAnimator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import theme_engine.ThemeXmlParserTest;
import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class SceneObjectTest {

    /**
     * The parent group's init sets z to 1. Each frame its onUpdate adds 1 to x and its onDraw adds
     * 1 to y. The drag and desktop-effect events set rotation x or y to 1 or 2. The child counts
     * onDrawStart in x and onUpdate in y.
     */
    private static final String HOOKS = "<Group name='g'><Script>"
            + "<Function action='init'><CallMethod method='setZ' args='1' argsType='float'/></Function>"
            + "<Function action='onUpdate'>" + increment("X") + "</Function>"
            + "<Function action='onDraw'>" + increment("Y") + "</Function>"
            + "<Function action='onIconStartDrag'><CallMethod method='setRotationX' args='1' argsType='float'/></Function>"
            + "<Function action='onIconEndDrag'><CallMethod method='setRotationX' args='2' argsType='float'/></Function>"
            + "<Function action='onDesktopEffectStart'><CallMethod method='setRotationY' args='1' argsType='float'/></Function>"
            + "<Function action='onDesktopEffectEnd'><CallMethod method='setRotationY' args='2' argsType='float'/></Function>"
            + "</Script>"
            + "<Group name='child'><Script>"
            + "<Function action='onDrawStart'>" + increment("X") + "</Function>"
            + "<Function action='onUpdate'>" + increment("Y") + "</Function>"
            + "</Script></Group>"
            + "</Group>";

    /**
     * Functions such as onTouchDown_x_GL have no commands and only bind a coordinate to the
     * variable named in their args. The action functions then copy those variables into the pad's
     * position and rotations.
     */
    private static final String TOUCH = "<Group name='scene'><Group name='pad'><Script>"
            + "<Function action='onTouchDown_x' args='downX'/>"
            + "<Function action='onTouchDown_x_GL' args='glX'/>"
            + "<Function action='onTouchDown_y_GL' args='glY'/>"
            + "<Function action='onTouchDown'><CallMethod method='setX' args='glX'/>"
            + "<CallMethod method='setY' args='glY'/><CallMethod method='setZ' args='downX'/></Function>"
            + "<Function action='onTouchMove_y' args='moveY'/>"
            + "<Function action='onTouchMove'><CallMethod method='setRotationX' args='moveY'/></Function>"
            + "<Function action='onTouchUp_x_GL' args='upX'/>"
            + "<Function action='onTouchUp'><CallMethod method='setRotationY' args='upX'/></Function>"
            + "</Script></Group></Group>";

    private final ScriptEngine engine = new ScriptEngine();
    private final ParserContext context = new ParserContext(RuntimeEnvironment.getApplication(), engine);

    /**
     * Reads the axis into v, adds 1 to it through the provider registered as Calculate, and writes
     * v back. In args 'v,1', v resolves to the script variable, and the literal 1 is parsed as the
     * float its argsType names.
     */
    private static String increment(String axis) {
        return "<CallMethod method='get" + axis + "' target='v'/>"
                + "<CallFunc model='Calculate' method='add' args='v,1' argsType='float,float' target='v'/>"
                + "<CallMethod method='set" + axis + "' args='v'/>";
    }

    private SceneObject scene(String xml) throws IOException {
        SceneObject scene = ThemeXmlParserTest.load(engine, xml, null).toSceneObject(context);
        context.getEventDispatcher().setScene(scene);
        return scene;
    }

    private static CommandArgument arg(float value) {
        return new CommandArgument(value);
    }

    private static CommandArgument arg(Object value) {
        // The object travels in objectValue, which is how these tests pass an animator to script
        // functions.
        CommandArgument argument = new CommandArgument(0f);
        argument.objectValue = value;
        return argument;
    }

    /**
     * Records what the scene object does with it.
     */
    private static class RecordingAnimator extends RepeatAnimator implements AnimatorListener {
        /**
         * Each hook appends its name, with the count or event number where there is one, so a test
         * can compare the exact call order.
         */
        final List<String> calls = new ArrayList<>();

        public void attach(SceneObject object) {
            calls.add("attach");
        }

        public void update() {
            calls.add("update");
        }

        public void stop() {
            calls.add("stop");
        }

        public void setRepeatCount(int count) {
            calls.add("repeat " + count);
        }

        public void onEvent(int event) {
            calls.add("event " + event);
        }
    }

    @Test
    public void scriptCommandsChangeTheObject() {
        // A bare object over a new node with no script, so each call reaches its built-in
        // functions directly.
        SceneObject object = new SceneObject(context, new ContainerNode());
        // setXdp takes density-independent pixels: 10 becomes 10 times the display density.
        object.callFunction("setXdp", arg(10));
        assertEquals(10 * Resources.getSystem().getDisplayMetrics().density, object.getPosition().x, 1e-4);
        object.callFunction("setRotationZ", arg(30));
        assertEquals(30, object.callFunction("getRotationZ").floatValue, 0);
        object.callFunction("setScale", arg(2));
        object.callFunction("setScaleUnit", arg(3));
        // The effective scale is the product 2 × 3 = 6 of setScale and setScaleUnit.
        assertEquals(6, object.effectiveScale, 0);
        object.callFunction("setScaleAll", arg(1), arg(2), arg(3));
        assertEquals(2, object.callFunction("getScaleY").floatValue, 0);
        object.callFunction("setAlpha", arg(0.25f));
        assertEquals(0.25f, object.callFunction("getAlpha").floatValue, 0);
        object.callFunction("setVisible", new CommandArgument(false));
        assertFalse(object.callFunction("getVisible").booleanValue);
        object.callFunction("setDepthTestEnabled", new CommandArgument(true));
        assertTrue(object.isDepthTestEnabled());

        RecordingAnimator animator = new RecordingAnimator();
        // Both calls pass the same animator. The recorded calls show a single repeat count, 3.9
        // truncated to 3, and a single attach, and the animator count stays 1.
        object.callFunction("addRepeatAnimator", arg(animator), arg(3.9f));
        object.callFunction("addAnimator", arg(animator));
        assertTrue(object.callFunction("hasAnimator").booleanValue);
        assertEquals(1, object.callFunction("getAnimatorNum").floatValue, 0);
        object.dispatchAnimatorEvent(5);
        object.callFunction("removeAllAnimators");
        assertFalse(object.callFunction("hasAnimator").booleanValue);
        // The last entry, stop, is recorded when removeAllAnimators runs.
        assertEquals(Arrays.asList("repeat 3", "attach", "event 5", "stop"), animator.calls);

        // Without touch listeners the object is never hit. Naming down, move and up handlers makes
        // the point (10, 10) hit it.
        assertNull(object.hitTest(10, 10));
        object.callFunction("setTouchListener", new CommandArgument("down"), new CommandArgument("move"),
                new CommandArgument("up"));
        assertSame(object, object.hitTest(10, 10));
    }

    @Test
    public void applyPropertiesReadsAttributesAndTheShaderPair() {
        // The GL engine gets the application context before applyProperties, which here also
        // builds the custom shader named by shader_v and shader_f.
        GLEngine.getInstance().setContext(RuntimeEnvironment.getApplication());
        Map<String, String> props = new HashMap<>();
        props.put("x", "4");
        props.put("alpha", "0.5");
        props.put("rotationx", "15");
        props.put("depthTestEnabled", "true");
        props.put("shader_v", "particle_vertex");
        props.put("shader_f", "particle_fragment");
        SceneObject object = SceneObject.applyProperties(props, new SceneObject(context, new ContainerNode()));

        assertEquals(4, object.getPosition().x, 0);
        assertEquals(0.5f, object.getAlpha(), 0);
        assertEquals(15, object.getRotation().x, 0);
        assertTrue(object.isDepthTestEnabled());
        // The shader pair is checked through the GLSL built-ins each source must write:
        // gl_Position in the vertex source and gl_FragColor in the fragment source.
        assertTrue(object.getNode().customShader().vertexSource.contains("gl_Position"));
        assertTrue(object.getNode().customShader().fragmentSource.contains("gl_FragColor"));
    }

    @Test
    public void framesRunInitHooksChildrenAndAnimatorsInOrder() throws IOException {
        SceneObject scene = scene(HOOKS);
        ContainerNode child = scene.getNode().getChildAt(0);
        // init ran while the scene was built, so z is already 1 before any frame.
        assertEquals(1, scene.getPosition().z, 0);

        // Each frame runs the parent's onUpdate and onDraw once, so two frames take x and y from 0
        // to 2.
        scene.runFrame();
        scene.runFrame();
        assertEquals(2, scene.getPosition().x, 0);
        assertEquals(2, scene.getPosition().y, 0);
        // onDrawStart is the child's frame callback, not onUpdate.
        assertEquals(2, child.position().x, 0);
        assertEquals(0, child.position().y, 0);

        // With an animator attached, it runs instead of the frame callback.
        RecordingAnimator animator = new RecordingAnimator();
        scene.addAnimator(animator);
        scene.runFrame();
        // x stays at 2 because the animator's update replaced onUpdate, while onDraw still raised
        // y to 3.
        assertEquals(2, scene.getPosition().x, 0);
        assertEquals(3, scene.getPosition().y, 0);
        scene.markForRemoval(animator);
        scene.runFrame();
        // By this point the marked animator has been removed, the count is 0, and its stop is
        // recorded.
        assertEquals(0, scene.getAnimatorCount());

        scene.setVisible(false);
        scene.runFrame();
        assertEquals(Arrays.asList("attach", "update", "stop", "update"), animator.calls);
        // Across the three frames since the animator was added, y went from 2 to 4 and the child's
        // x from 2 to 4, even though the last frame ran with the scene hidden.
        assertEquals(4, scene.getPosition().y, 0);
        assertEquals(4, child.position().x, 0);
    }

    @Test
    public void launcherEventsRunTheirFunctions() throws IOException {
        SceneObject scene = scene(HOOKS);
        EventDispatcher dispatcher = context.getEventDispatcher();
        // Each dispatcher event runs the HOOKS group's matching function: drag start and end set
        // rotation x to 1 and 2, and desktop effect start and end set rotation y to 1 and 2.
        dispatcher.dispatchIconDragStart();
        assertEquals(1, scene.getRotation().x, 0);
        dispatcher.dispatchIconDragEnd();
        assertEquals(2, scene.getRotation().x, 0);
        dispatcher.dispatchDesktopEffectStart();
        assertEquals(1, scene.getRotation().y, 0);
        dispatcher.dispatchDesktopEffectEnd();
        assertEquals(2, scene.getRotation().y, 0);

        // A destroyed object's hooks are off the dispatcher: no call into its released node.
        scene.destroy();
        // The test passes only if these dispatches return without throwing.
        dispatcher.dispatchIconDragStart();
        dispatcher.dispatchDesktopEffectStart();
    }

    @Test
    public void touchesReachTheHitObjectsHandlersWithTheirCoordinates() throws IOException {
        SceneObject scene = scene(TOUCH);
        ContainerNode pad = scene.getNode().getChildAt(0);
        EventDispatcher dispatcher = context.getEventDispatcher();
        // touchMoveEnabled is a static flag shared by all dispatchers. It must be on here for the
        // first move to be delivered.
        assertTrue(EventDispatcher.touchMoveEnabled);

        // A down at screen point (100, 50). The GL coordinates put the origin at the screen center
        // with y pointing up, so pad x = 100 − centerX and y = centerY − 50, while z gets the raw
        // x of 100.
        dispatcher.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
        assertEquals(100 - ScreenMetrics.centerX, pad.position().x, 1e-4);
        assertEquals(ScreenMetrics.centerY - 50, pad.position().y, 1e-4);
        assertEquals(100, pad.position().z, 0);
        // The move's raw y of 80 becomes rotation x, through onTouchMove_y and then onTouchMove.
        dispatcher.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 80, 0));
        assertEquals(80, pad.rotation().x, 0);
        EventDispatcher.touchMoveEnabled = false;
        // With the flag off, the move to y 90 is not delivered, so rotation x stays at 80.
        dispatcher.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 90, 0));
        assertEquals(80, pad.rotation().x, 0);
        // The up at x 120 gives rotation y = 120 − centerX, through onTouchUp_x_GL and then
        // onTouchUp.
        dispatcher.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 120, 90, 0));
        assertEquals(120 - ScreenMetrics.centerX, pad.rotation().y, 1e-4);

        // The group itself has no touch handlers, so only its child is ever hit.
        assertNull(scene("<Group name='plain'/>").hitTest(100, 50));
        assertSame(pad, scene.hitTest(100, 50).getNode());
    }
}
