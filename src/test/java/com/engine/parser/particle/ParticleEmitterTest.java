/*
 * Robolectric tests of the particle engine's emitter, driven through its settings map and its
 * script functions. Each test fills settings before emitter() builds the emitter, then advances
 * the shadow clock one frame at a time and reads the particles held by the emitter's core node.
 */
package com.engine.parser.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.engine.parser.core.ParserContext;
import com.engine.parser.core.particle.render.emitter.ParticleEmitterCore;
import com.engine.parser.core.particle.render.emitter.ParticleEmitterCore.Particle;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import theme_engine.script.CommandParser.CommandArgument;
import theme_engine.script.ScriptEngine;

@RunWith(RobolectricTestRunner.class)
public class ParticleEmitterTest {
    /**
     * JUnit creates a new instance for each test, so every test starts with an empty settings map
     * and a new engine.
     */
    private final ParserContext context = new ParserContext(RuntimeEnvironment.getApplication(), new ScriptEngine());
    private final Map<String, String> settings = new HashMap<>();

    private ParticleEmitter emitter() {
        return ParticleEmitter.fromMap(settings, new ParticleEmitter(context, "dot", 0));
    }

    private static List<Particle> particles(ParticleEmitter emitter) {
        // The tests keep this list and re-read it after later frames, so it is the core's live
        // particle list.
        return ((ParticleEmitterCore) emitter.getNode().getChildAt(0)).getParticles();
    }

    private static void frame(ParticleEmitter emitter, long millis) {
        // The clock moves before the frame, so the emitter sees the given elapsed time; 0 runs a
        // frame in which no time passes.
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        emitter.runFrame();
    }

    private static CommandArgument arg(float value) {
        return new CommandArgument(value);
    }

    @Test
    public void particlesMoveFadeScaleAndDieBySettings() {
        settings.put("emitterCount", "2");
        settings.put("particleLifespan", "1000");
        settings.put("particleStartSpeedYMin", "100");
        settings.put("particleStartSpeedYMax", "100");
        settings.put("particleGravityY", "-100");
        settings.put("particleFloatingSpeedX", "20");
        settings.put("particleFadingInAnimationTime", "200");
        settings.put("particleFadingOutAnimationTime", "200");
        settings.put("particleEndSizeScale", "3");
        settings.put("particleStartColor", "#000000");
        settings.put("particleEndColor", "#FFFFFF");
        ParticleEmitter emitter = emitter();
        emitter.callFunction("startEmitter", arg(5), arg(7));
        // A frame at time 0 emits the emitterCount of 2 particles at the startEmitter point (5,
        // 7).
        frame(emitter, 0);
        List<Particle> particles = particles(emitter);
        assertEquals(2, particles.size());
        Particle particle = particles.get(0);
        assertEquals(5, particle.position.x, 0);
        assertEquals(7, particle.position.y, 0);

        // The item's own stop command stops the emission; live particles go on.
        emitter.callFunction("stop");
        // After 100 ms the expected values follow linear steps: speed y 100 − 100·0.1 = 90, y 7 +
        // 90·0.1 = 16, x 5 + 20·0.1 = 7, alpha 100/200 of the fade-in = 0.5, and scale 1 + (3 −
        // 1)·0.1 = 1.2.
        frame(emitter, 100);
        assertEquals(2, particles.size());
        assertEquals(90, particle.speed.y, 1e-3);
        assertEquals(16, particle.position.y, 1e-3);
        assertEquals(7, particle.position.x, 1e-3);
        assertEquals(0.5f, particle.alpha, 1e-4);
        assertEquals(1.2f, particle.scale, 1e-4);

        // At 500 ms, half the lifespan, the fade-in is over, the scale is 1 + 2·0.5 = 2, and the
        // color is halfway from black to white.
        frame(emitter, 400);
        assertEquals(1, particle.alpha, 1e-4);
        assertEquals(2, particle.scale, 1e-4);
        assertEquals(Color.rgb(128, 128, 128), particle.color);
        // At 900 ms the particle is 100 ms into its last 200 ms of fade-out, so alpha is 0.5; by
        // 1000 ms its lifespan is spent.
        frame(emitter, 400);
        assertEquals(0.5f, particle.alpha, 1e-4);
        frame(emitter, 100);
        assertTrue(particles.isEmpty());
    }

    @Test
    public void emissionFollowsIntervalMaximumBoostAndKills() {
        settings.put("emitterCount", "3");
        settings.put("particlesMax", "7");
        settings.put("generatorInterval", "50");
        settings.put("particleLifespan", "10000");
        settings.put("particleFadingOutAnimationTime", "100");
        ParticleEmitter emitter = emitter();
        List<Particle> particles = particles(emitter);
        emitter.startEmitter(0, 0);
        // Frame 0 emits 3 particles. At 20 ms the 50 ms interval has not passed. At 50 ms 3 more
        // make 6. At 100 ms particlesMax caps the 9 at 7.
        frame(emitter, 0);
        assertEquals(3, particles.size());
        frame(emitter, 20);
        assertEquals(3, particles.size());
        frame(emitter, 30);
        assertEquals(6, particles.size());
        frame(emitter, 50);
        assertEquals(7, particles.size());

        emitter.stop();
        // With false, the particles fade over the 100 ms fade-out instead of vanishing: alpha is
        // 0.5 at 50 ms and none are left at 100 ms.
        emitter.callFunction("killAllParticleItems", new CommandArgument(false));
        frame(emitter, 50);
        assertEquals(7, particles.size());
        assertEquals(0.5f, particles.get(6).alpha, 1e-4);
        frame(emitter, 50);
        assertTrue(particles.isEmpty());

        // Boosting fills up to particlesMax in a single frame even after stop, and
        // killAllParticleItems(true) clears the particles at once, without a frame.
        emitter.callFunction("startBoosting");
        frame(emitter, 0);
        assertEquals(7, particles.size());
        emitter.killAllParticleItems(true);
        assertTrue(particles.isEmpty());
    }

    @Test
    public void offScreenParticlesDieOnlyWhenSoSet() {
        settings.put("particleStartSpeedXMin", "100000");
        settings.put("particleStartSpeedXMax", "100000");
        ParticleEmitter emitter = emitter();
        emitter.startEmitter(0, 0);
        frame(emitter, 0);
        emitter.stop();
        // At 100000 units a second the particle is far off screen after 100 ms, yet it lives until
        // the off-screen flag is set; the next frame then removes it.
        frame(emitter, 100);
        assertEquals(1, particles(emitter).size());
        emitter.callFunction("setIsParticleDisappearedIfOutofScreen", new CommandArgument(true));
        frame(emitter, 10);
        assertTrue(particles(emitter).isEmpty());
    }
}
