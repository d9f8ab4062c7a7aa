/*
 * Runs the app's start inside a Robolectric test. It builds ThemeActivity with frames held back,
 * advances the main looper in 16 ms steps, and touches the scene. It prints rotation, particle
 * counts and positions before and after the touch, then tears the Activity down. start and frames
 * are static so ThemeActivityTest can drive the Activity the same way.
 */
package neon.butterfly.purple;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.appsflyer.h;
import com.engine.parser.core.particle.render.emitter.ParticleEmitterCore;
import com.engine.parser.core.particle.render.emitter.ParticleEmitterCore.Particle;
import com.engine.parser.particle.SceneObject;
import com.telbenex.base.util.StorageUtils;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The app's start under Robolectric, its host here (README): launches ThemeActivity, lets frames
 * run, lands a touch and prints what the scene did.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * One step of the simulated clock; 60 steps make one second.
     */
    private static final long FRAME_MILLIS = 16;

    /**
     * Starts the launcher Activity with frames that come only as the clock moves on.
     */
    static ActivityController<ThemeActivity> start() {
        // Both settings are made before setup, so the frame requests the Activity makes while
        // being set up already wait on the paused 16 ms choreographer.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(FRAME_MILLIS));
        return Robolectric.buildActivity(ThemeActivity.class).setup();
    }

    /**
     * Advances the main looper by count steps of FRAME_MILLIS, running whatever frame callbacks
     * and messages fall due in each step.
     */
    static void frames(int count) {
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MILLIS));
        }
    }

    @Test
    public void run() {
        System.out.println("Application: session " + StorageUtils.getSessionId() + "; attribution stand-in given key "
                + h.ᐧי().devKey + ", Play build " + h.ᐧי().gpFlag + ", referrer " + h.ᐧי().referrer);
        ActivityController<ThemeActivity> controller = start();
        // hitTest at screen point (100, 50) gives the emitter's scene object. Its particle list is
        // fetched once and read again later, so each later count reflects that same list.
        SceneObject scene = controller.get().getScene();
        SceneObject sparks = scene.hitTest(100, 50);
        List<Particle> particles = ((ParticleEmitterCore) sparks.getNode().getChildAt(0)).getParticles();
        System.out.println("Theme " + scene.getScriptName() + " loaded; its emitter " + sparks.getScriptName()
                + " started by its init");
        // Two passes of 60 frames print the state after each simulated second.
        for (int second = 1; second <= 2; second++) {
            frames(60);
            System.out.printf("after %d s: scene rotation %.1f, %d live particles%n", second, scene.getRotation().z,
                    particles.size());
        }
        View view = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        // Down and up land on the same point as the hit test, and one frame lets the touch reach
        // the particle list before the newest particle is read.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 50, 0));
        frames(1);
        Particle newest = particles.get(particles.size() - 1);
        System.out.printf("touch at screen (100, 50): onTouchDown moved the emitter to GL (%.1f, %.1f)"
                + " and boosted it to %d particles%n", newest.position.x, newest.position.y, particles.size());
        frames(30);
        System.out.printf("0.5 s later: %d live particles, the oldest at (%.1f, %.1f) with alpha %.2f%n",
                particles.size(), particles.get(0).position.x, particles.get(0).position.y, particles.get(0).alpha);
        // Pause, stop and destroy run in that order; ThemeActivityTest asserts that the scene node
        // is null afterwards.
        controller.pause().stop().destroy();
        System.out.println("Activity destroyed; scene node released: " + (scene.getNode() == null));
    }
}
