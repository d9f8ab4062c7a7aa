/*
 * Owns a list of particles that it both simulates and draws. dispatchDraw measures the time since
 * its previous call, update ages, moves and removes particles and emits new ones, and each
 * survivor is then drawn as one quad. The setters only store values. Ranges read by emit reach
 * particles born after the change, while gravity, fade times, colours, the out-of-screen flag, the
 * maximum and the generator settings act on the very next frame. start, stop, startBoosting and
 * killAllParticleItems shape what the following frames do, except for the instant kill, which
 * takes effect at once.
 */
package com.engine.parser.core.particle.render.emitter;

import android.graphics.Color;
import android.os.SystemClock;

import com.cmcm.gl.engine.c3dengine.node.ContainerNode;
import com.cmcm.gl.engine.c3dengine.screen.ScreenMetrics;
import com.cmcm.gl.engine.color.ColorValue;
import com.cmcm.gl.engine.math.Vector3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * The particle simulation behind a ParticleEmitter. Each dispatchDraw advances it by the time
 * since the last one: while started it emits emitterParticleCount particles every generator
 * interval, up to the maximum; each particle moves by its speed, gravity, floating and angular
 * speeds, fades in and out, scales and shifts colour from start to end, and dies at the end of its
 * life. Times are milliseconds, speeds are units per second and angular speeds degrees per second;
 * start alphas are 0 to 255.
 */
public class ParticleEmitterCore extends ContainerNode {

    /**
     * One live particle; alpha (0 to 1), scale and color are those of its last frame.
     */
    public static class Particle {
        public final Vector3 position = new Vector3();
        public final Vector3 speed = new Vector3();
        public final Vector3 rotation = new Vector3();
        public final Vector3 angularSpeed = new Vector3();
        public float floatingSpeedX;
        public float floatingSpeedY;
        public float width;
        public float height;
        public float startScale;
        public float endScale;
        public float startAlpha;
        public float scale;
        public float alpha;
        public int color;
        public long age;
        public long life;
    }

    private final String value;
    private final int index;
    private final Random random = new Random();
    /**
     * Kept in birth order: new particles are appended, so refresh, which removes from the front,
     * drops the oldest first.
     */
    private final ArrayList<Particle> particles = new ArrayList<>();

    /**
     * Cap on live particles, and also the base for the per-frame limit, which is a percentage of
     * it.
     */
    private int maxParticles = 100;
    /**
     * Milliseconds between emissions. A value of zero or below counts every frame as exactly one
     * emission.
     */
    private int generatorInterval = 100;
    /**
     * Percent of maxParticles that one frame may emit, rounded up. The defaults of 100 percent and
     * 100 particles allow up to 100 per frame.
     */
    private float generatorPercentagePerFrame = 100;
    private int emitterParticleCount = 1;
    private int lifespan = 1000;
    private float lifeVariance;
    private final Vector3 startPositionMin = new Vector3();
    private final Vector3 startPositionMax = new Vector3();
    private final Vector3 startSpeedMin = new Vector3();
    private final Vector3 startSpeedMax = new Vector3();
    private float startRotationMin;
    private float startRotationMax;
    /**
     * Holds magnitudes only; angular picks the sign for each axis at random.
     */
    private final Vector3 absAngularSpeed = new Vector3();
    private final Vector3 absAngularSpeedVariance = new Vector3();
    private int fadingInAnimationTime;
    private int fadingOutAnimationTime;
    private float width = 1;
    private float widthVariance;
    private float height = 1;
    private float heightVariance;
    private float startSizeScale = 1;
    private float startSizeScaleVariance;
    private float endSizeScale = 1;
    private float endSizeScaleVariance;
    private final Vector3 gravity = new Vector3();
    private float floatingSpeedX;
    private float floatingSpeedXVariance;
    private float floatingSpeedY;
    private float floatingSpeedYVariance;
    /**
     * Only the red, green and blue channels are used. The drawn alpha comes from the particle's
     * start alpha and fade.
     */
    private int startColor = Color.WHITE;
    private int endColor = Color.WHITE;
    private int startAlphaMin = 255;
    private int startAlphaMax = 255;
    private boolean disappearedIfOutOfScreen;

    // Read only by the renderer.
    private String particleType;
    private boolean squareSize;
    private boolean crossFlip;
    private boolean textureDoubleSide;

    private boolean started;
    private boolean boosting;
    /**
     * Milliseconds gathered toward the next emission. start sets it to one full interval, so with
     * a positive interval the first frame after start emits at once.
     */
    private long sinceLastGeneration;
    /**
     * Stays -1 until the first frame, so that frame counts as zero elapsed time instead of the
     * whole uptime.
     */
    private long lastFrameTime = -1;

    public ParticleEmitterCore(String value, int index) {
        this.value = value;
        this.index = index;
    }

    /**
     * Returns the live list itself, so any change a caller makes to it changes the simulation.
     */
    public ArrayList<Particle> getParticles() {
        return particles;
    }

    public void start() {
        started = true;
        sinceLastGeneration = generatorInterval;
    }

    public void stop() {
        // Ends emission only; live particles keep moving, fading and dying on their own.
        started = false;
    }

    /**
     * The next frame emits up to the maximum at once.
     */
    public void startBoosting() {
        // The next update clears the flag after using it, so each call gives one burst, and the
        // burst happens even while stopped.
        boosting = true;
    }

    /**
     * Applies the settings to the live particles: those above the maximum go.
     */
    public void refresh() {
        // Example: with 120 live particles and a maximum of 100, the 20 oldest are removed.
        while (particles.size() > maxParticles) {
            particles.remove(0);
        }
    }

    /**
     * Instantly removes every particle, or lets each fade out from now.
     */
    public void killAllParticleItems(boolean isInstant) {
        if (isInstant) {
            particles.clear();
            return;
        }
        for (Particle particle : particles) {
            // Shortens a particle's life so that it dies fadingOutAnimationTime from now, and
            // never lengthens it; age then lowers alpha to zero over that span. With a fade-out of
            // 0 the life becomes the current age, and the next update removes the particle.
            particle.life = Math.min(particle.life, particle.age + fadingOutAnimationTime);
        }
    }

    @Override
    public void dispatchDraw() {
        // uptimeMillis is monotonic, so elapsed is never negative.
        long now = SystemClock.uptimeMillis();
        long elapsed = lastFrameTime < 0 ? 0 : now - lastFrameTime;
        lastFrameTime = now;
        // Simulating before drawing makes the quads show this frame's state, including particles
        // born in it.
        update(elapsed);
        for (Particle particle : particles) {
            // Packs the particle's 0 to 1 alpha into the top byte above its RGB. Alpha 0.5 gives
            // round(127.5) = 128, so the packed value is 0x80RRGGBB.
            int argb = (Math.round(particle.alpha * 255) << 24) | (particle.color & 0xFFFFFF);
            // The current scale multiplies both sides, so a 10 by 4 particle at scale 1.5 is drawn
            // 15 by 6.
            drawQuad(particle.position, particle.rotation, particle.width * particle.scale,
                    particle.height * particle.scale, argb);
        }
    }

    private void update(long elapsed) {
        float seconds = elapsed / 1000f;
        for (Iterator<Particle> it = particles.iterator(); it.hasNext(); ) {
            Particle p = it.next();
            p.age += elapsed;
            // Gravity changes the speed before the speed moves the position, so each step already
            // includes this frame's acceleration. Speed 0, gravity 100 and a 100 ms frame give
            // speed 10 and a move of 1 unit.
            p.speed.x += gravity.x * seconds;
            p.speed.y += gravity.y * seconds;
            p.speed.z += gravity.z * seconds;
            // Floating speed adds to x and y motion but is never changed by gravity, and z has no
            // floating part.
            p.position.x += (p.speed.x + p.floatingSpeedX) * seconds;
            p.position.y += (p.speed.y + p.floatingSpeedY) * seconds;
            p.position.z += p.speed.z * seconds;
            p.rotation.x += p.angularSpeed.x * seconds;
            p.rotation.y += p.angularSpeed.y * seconds;
            p.rotation.z += p.angularSpeed.z * seconds;
            // && binds before ||, so the life test always applies and the screen test applies only
            // when the flag is set. The screen test fires when |x| passes ScreenMetrics.centerX or
            // |y| passes centerY. Only survivors are aged.
            if (p.age >= p.life || disappearedIfOutOfScreen && isOutOfScreen(p)) {
                it.remove();
            } else {
                age(p);
            }
        }
        // Motion and removal still run when stopped; only emission is skipped.
        if (!started && !boosting) {
            return;
        }
        // Room is negative when setMaxParticles lowered the cap without a refresh. The count is
        // then negative too, and nothing is emitted.
        int room = maxParticles - particles.size();
        int count;
        if (boosting) {
            // A burst fills up to the cap at once, ignoring the interval and the per-frame limit,
            // and leaves sinceLastGeneration untouched.
            count = room;
            boosting = false;
        } else {
            sinceLastGeneration += elapsed;
            // Counts whole intervals: with an interval of 100 and 250 ms gathered this gives 2
            // generations, and 50 ms carry over to the next frame.
            int generations = generatorInterval <= 0 ? 1 : (int) (sinceLastGeneration / generatorInterval);
            // Math.max keeps a non-positive interval from changing the remainder, so the remainder
            // holds steady while the interval is zero or below.
            sinceLastGeneration -= (long) generations * Math.max(generatorInterval, 0);
            // Example: maxParticles 100 at 2.5 percent gives ceil(2.5) = 3 per frame.
            int perFrame = (int) Math.ceil(maxParticles * generatorPercentagePerFrame / 100);
            // Example: 2 generations of 5 particles make 10, which the per-frame limit cuts to 3
            // and the room left can cut further. Generations beyond the limit are lost rather than
            // saved, because the remainder was already reduced.
            count = Math.min(Math.min(generations * emitterParticleCount, perFrame), room);
        }
        for (int i = 0; i < count; i++) {
            particles.add(emit());
        }
    }

    private boolean isOutOfScreen(Particle p) {
        return Math.abs(p.position.x) > ScreenMetrics.centerX || Math.abs(p.position.y) > ScreenMetrics.centerY;
    }

    /**
     * Sets the particle's fade, scale and colour for its age.
     */
    private void age(Particle p) {
        // t runs from 0 at birth toward 1 and drives scale and colour linearly. emit keeps life at
        // least 1, and update removes a particle before aging it once age reaches life.
        float t = (float) p.age / p.life;
        float fade = 1;
        if (fadingInAnimationTime > 0) {
            // Fade-in and fade-out each cap the factor, and the smaller one wins, so a particle
            // shorter-lived than both times never reaches full alpha. Fade-in 200 at age 50 gives
            // 0.25.
            fade = Math.min(fade, (float) p.age / fadingInAnimationTime);
        }
        if (fadingOutAnimationTime > 0) {
            // Example: life 1000, age 900 and fade-out 200 give 100 / 200 = 0.5.
            fade = Math.min(fade, (float) (p.life - p.age) / fadingOutAnimationTime);
        }
        p.alpha = p.startAlpha * fade;
        p.scale = p.startScale + (p.endScale - p.startScale) * t;
        // Blends each RGB channel separately: white to black at t = 0.5 gives round(127.5) = 128
        // in every channel.
        p.color = Color.rgb(
                Math.round(Color.red(startColor) + (Color.red(endColor) - Color.red(startColor)) * t),
                Math.round(Color.green(startColor) + (Color.green(endColor) - Color.green(startColor)) * t),
                Math.round(Color.blue(startColor) + (Color.blue(endColor) - Color.blue(startColor)) * t));
    }

    private Particle emit() {
        Particle p = new Particle();
        // Each axis is drawn independently and uniformly between its own minimum and maximum.
        p.position.set(between(startPositionMin.x, startPositionMax.x), between(startPositionMin.y, startPositionMax.y),
                between(startPositionMin.z, startPositionMax.z));
        p.speed.set(between(startSpeedMin.x, startSpeedMax.x), between(startSpeedMin.y, startSpeedMax.y),
                between(startSpeedMin.z, startSpeedMax.z));
        // Only z gets a start rotation; x and y start at zero.
        p.rotation.z = between(startRotationMin, startRotationMax);
        p.angularSpeed.set(angular(absAngularSpeed.x, absAngularSpeedVariance.x),
                angular(absAngularSpeed.y, absAngularSpeedVariance.y),
                angular(absAngularSpeed.z, absAngularSpeedVariance.z));
        p.floatingSpeedX = around(floatingSpeedX, floatingSpeedXVariance);
        p.floatingSpeedY = around(floatingSpeedY, floatingSpeedYVariance);
        p.width = around(width, widthVariance);
        p.height = around(height, heightVariance);
        p.startScale = around(startSizeScale, startSizeScaleVariance);
        p.endScale = around(endSizeScale, endSizeScaleVariance);
        // Divides the 0 to 255 range down to 0 to 1: a minimum of 128 and a maximum of 255 give
        // roughly 0.5 to 1.
        p.startAlpha = between(startAlphaMin, startAlphaMax) / 255f;
        // Life is lifespan plus or minus lifeVariance, rounded and kept at least 1 ms. Lifespan
        // 1000 with variance 1500 can draw -500, which becomes 1.
        p.life = Math.max(1, Math.round(around(lifespan, lifeVariance)));
        // Sets alpha, scale and colour at once, so a particle born this frame draws with its age-0
        // look; with a positive fade-in that means alpha 0.
        age(p);
        return p;
    }

    private float between(float min, float max) {
        // nextFloat lies in [0, 1), so the result can equal min but never max. When min is greater
        // than max the result still lies between the two.
        return min + (max - min) * random.nextFloat();
    }

    private float around(float value, float variance) {
        // Gives a symmetric range: value 10 with variance 3 yields a float from 7 up to just under
        // 13.
        return between(value - variance, value + variance);
    }

    /**
     * An absolute angular speed, turning either way.
     */
    private float angular(float speed, float variance) {
        float magnitude = around(speed, variance);
        // A coin flip picks the direction, so on average half the particles turn each way on that
        // axis.
        return random.nextBoolean() ? magnitude : -magnitude;
    }

    public void setMaxParticles(int maxParticles) {
        this.maxParticles = maxParticles;
    }

    public void setGeneratorInterval(int generatorInterval) {
        this.generatorInterval = generatorInterval;
    }

    public void setGeneratorPercentagePerFrame(float percent) {
        this.generatorPercentagePerFrame = percent;
    }

    public void setEmitterParticleCount(int emitterParticleCount) {
        this.emitterParticleCount = emitterParticleCount;
    }

    public void setLifespan(int lifespan) {
        this.lifespan = lifespan;
    }

    public void setLifeVariance(float lifeVariance) {
        this.lifeVariance = lifeVariance;
    }

    public void setStartPositionXMin(float min) {
        startPositionMin.x = min;
    }

    public void setStartPositionXMax(float max) {
        startPositionMax.x = max;
    }

    public void setStartPositionYMin(float min) {
        startPositionMin.y = min;
    }

    public void setStartPositionYMax(float max) {
        startPositionMax.y = max;
    }

    public void setStartPositionZMin(float min) {
        startPositionMin.z = min;
    }

    public void setStartPositionZMax(float max) {
        startPositionMax.z = max;
    }

    public void setStartSpeedXMin(float min) {
        startSpeedMin.x = min;
    }

    public void setStartSpeedXMax(float max) {
        startSpeedMax.x = max;
    }

    public void setStartSpeedYMin(float min) {
        startSpeedMin.y = min;
    }

    public void setStartSpeedYMax(float max) {
        startSpeedMax.y = max;
    }

    public void setStartSpeedZMin(float min) {
        startSpeedMin.z = min;
    }

    public void setStartSpeedZMax(float max) {
        startSpeedMax.z = max;
    }

    public void setStartRotationMin(float min) {
        startRotationMin = min;
    }

    public void setStartRotationMax(float max) {
        startRotationMax = max;
    }

    public void setAbsAngularSpeedX(float speed) {
        absAngularSpeed.x = speed;
    }

    public void setAbsAngularSpeedY(float speed) {
        absAngularSpeed.y = speed;
    }

    public void setAbsAngularSpeedZ(float speed) {
        absAngularSpeed.z = speed;
    }

    public void setAbsAngularSpeedXVariance(float variance) {
        absAngularSpeedVariance.x = variance;
    }

    public void setAbsAngularSpeedYVariance(float variance) {
        absAngularSpeedVariance.y = variance;
    }

    public void setAbsAngularSpeedZVariance(float variance) {
        absAngularSpeedVariance.z = variance;
    }

    public void setFadingInAnimationTime(int time) {
        fadingInAnimationTime = time;
    }

    public void setFadingOutAnimationTime(int time) {
        fadingOutAnimationTime = time;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setWidthVariance(float variance) {
        widthVariance = variance;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setHeightVariance(float variance) {
        heightVariance = variance;
    }

    public void setStartSizeScale(float scale) {
        startSizeScale = scale;
    }

    public void setStartSizeScaleVariance(float variance) {
        startSizeScaleVariance = variance;
    }

    public void setEndSizeScale(float scale) {
        endSizeScale = scale;
    }

    public void setEndSizeScaleVariance(float variance) {
        endSizeScaleVariance = variance;
    }

    public void setGravityX(float gravity) {
        this.gravity.x = gravity;
    }

    public void setGravityY(float gravity) {
        this.gravity.y = gravity;
    }

    public void setGravityZ(float gravity) {
        this.gravity.z = gravity;
    }

    public void setFloatingSpeedX(float speed) {
        floatingSpeedX = speed;
    }

    public void setFloatingSpeedXVariance(float variance) {
        floatingSpeedXVariance = variance;
    }

    public void setFloatingSpeedY(float speed) {
        floatingSpeedY = speed;
    }

    public void setFloatingSpeedYVariance(float variance) {
        floatingSpeedYVariance = variance;
    }

    public void setStartColor(ColorValue color) {
        startColor = color.color;
    }

    public void setEndColor(ColorValue color) {
        endColor = color.color;
    }

    public void setStartAlphaMin(int alpha) {
        startAlphaMin = alpha;
    }

    public void setStartAlphaMax(int alpha) {
        startAlphaMax = alpha;
    }

    public void setDisappearedIfOutOfScreen(boolean disappeared) {
        disappearedIfOutOfScreen = disappeared;
    }

    public void setParticleType(String type) {
        particleType = type;
    }

    public void setSquareSize(boolean squareSize) {
        this.squareSize = squareSize;
    }

    public void setCrossFlip(boolean crossFlip) {
        this.crossFlip = crossFlip;
    }

    public void setTextureDoubleSide(boolean doubleSide) {
        textureDoubleSide = doubleSide;
    }
}
