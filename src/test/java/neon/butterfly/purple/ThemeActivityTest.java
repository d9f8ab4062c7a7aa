/*
 * Asserts what StartApp only prints. The session id and the application context in h.ᐧי() are set
 * before the Activity starts, and the scene turns and emits particles as frames run. A touch at
 * (100, 50) brings the list to 120 particles at the matching GL point, and destroying the Activity
 * releases the scene node.
 */
package neon.butterfly.purple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.appsflyer.h;
import com.cmcm.gl.engine.c3dengine.screen.ScreenMetrics;
import com.engine.parser.core.particle.render.emitter.ParticleEmitterCore;
import com.engine.parser.core.particle.render.emitter.ParticleEmitterCore.Particle;
import com.engine.parser.particle.SceneObject;
import com.telbenex.base.util.StorageUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    @Test
    public void themeSceneRunsEveryFrameAndTakesTouches() {
        assertNotNull(StorageUtils.getSessionId());
        assertSame(RuntimeEnvironment.getApplication(), h.ᐧי().context);

        ActivityController<ThemeActivity> controller = StartApp.start();
        SceneObject scene = controller.get().getScene();
        StartApp.frames(10);
        // Ten 16 ms frames must already have turned the scene by at least 5 in z.
        assertTrue(scene.getRotation().z >= 5);
        SceneObject sparks = scene.hitTest(100, 50);
        List<Particle> particles = ((ParticleEmitterCore) sparks.getNode().getChildAt(0)).getParticles();
        assertFalse(particles.isEmpty());

        View view = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
        StartApp.frames(1);
        // One frame after ACTION_DOWN alone, the emitter holds exactly 120 particles.
        assertEquals(120, particles.size());
        Particle newest = particles.get(particles.size() - 1);
        // Screen to GL conversion puts the origin at the screen centre with y pointing up: with a
        // centre of (540, 960), the point (100, 50) becomes (-440, 910).
        assertEquals(100 - ScreenMetrics.centerX, newest.position.x, 1e-4);
        assertEquals(ScreenMetrics.centerY - 50, newest.position.y, 1e-4);

        controller.pause().stop().destroy();
        assertNull(scene.getNode());
    }
}
