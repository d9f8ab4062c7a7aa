/*
 * Configures and runs a particle emitter from parsed theme data and script commands, passing every
 * setting to a ParticleEmitterCore that the constructor creates and hands to ParticleItem.
 * Settings arrive in two ways. fromMap reads string attributes, parses each present one and calls
 * the matching setter, then refreshes the core once. executeCommand matches script command names
 * to the same setters and reads typed values from CommandArgument. The setters pass their value
 * straight to the core, so the core holds the emitter state and this class keeps only a typed
 * reference to it.
 */
package com.engine.parser.particle;

import android.graphics.Color;

import com.cmcm.gl.engine.color.ColorValue;
import com.engine.parser.core.ParserContext;
import com.engine.parser.core.particle.render.emitter.ParticleEmitterCore;

import java.util.Map;

import theme_engine.script.CommandParser.CommandArgument;

/**
 * Builds on ParticleItem: fromMap, draw and stop run the parent's step first and then the
 * emitter's own, while executeCommand does its own work first and forwards to the parent last.
 */
public class ParticleEmitter extends ParticleItem {

    // map attribute keys
    public static final String KEY_EMITTER_COUNT = "emitterCount";
    /**
     * Read with Integer.parseInt, so a map value such as "200.5" throws NumberFormatException,
     * whereas the matching script command casts a float and would give 200.
     */
    public static final String KEY_PARTICLES_MAX = "particlesMax";
    /**
     * Integer attribute; a decimal string fails here for the same reason as particlesMax.
     */
    public static final String KEY_GENERATOR_INTERVAL = "generatorInterval";
    /**
     * Float attribute, so unlike the interval it accepts decimal strings such as "0.25".
     */
    public static final String KEY_GENERATOR_PERCENTAGE_PER_FRAME = "generatorPercentagePerFrame";
    /**
     * Lifespan is parsed as an integer, but its variance on the next line is parsed as a float.
     */
    public static final String KEY_PARTICLE_LIFESPAN = "particleLifespan";
    public static final String KEY_PARTICLE_LIFE_VARIANCE = "particleLifeVariance";
    /**
     * Each axis has a separate min and max key, applied independently; fromMap does not check that
     * min is at most max.
     */
    public static final String KEY_PARTICLE_START_POSITION_X_MIN = "particleStartPositionXMin";
    public static final String KEY_PARTICLE_START_POSITION_X_MAX = "particleStartPositionXMax";
    public static final String KEY_PARTICLE_START_POSITION_Y_MIN = "particleStartPositionYMin";
    public static final String KEY_PARTICLE_START_POSITION_Y_MAX = "particleStartPositionYMax";
    public static final String KEY_PARTICLE_START_POSITION_Z_MIN = "particleStartPositionZMin";
    public static final String KEY_PARTICLE_START_POSITION_Z_MAX = "particleStartPositionZMax";
    /**
     * Start speed ranges follow the same min/max pattern as positions, one pair per axis.
     */
    public static final String KEY_PARTICLE_START_SPEED_X_MIN = "particleStartSpeedXMin";
    public static final String KEY_PARTICLE_START_SPEED_X_MAX = "particleStartSpeedXMax";
    public static final String KEY_PARTICLE_START_SPEED_Y_MIN = "particleStartSpeedYMin";
    public static final String KEY_PARTICLE_START_SPEED_Y_MAX = "particleStartSpeedYMax";
    public static final String KEY_PARTICLE_START_SPEED_Z_MIN = "particleStartSpeedZMin";
    public static final String KEY_PARTICLE_START_SPEED_Z_MAX = "particleStartSpeedZMax";
    /**
     * Rotation has a single min/max pair, not one per axis.
     */
    public static final String KEY_PARTICLE_START_ROTATION_MIN = "particleStartRotationMin";
    public static final String KEY_PARTICLE_START_ROTATION_MAX = "particleStartRotationMax";
    /**
     * Fading times are parsed with Integer.parseInt, so they must be whole numbers in the map.
     */
    public static final String KEY_PARTICLE_FADING_IN_ANIMATION_TIME = "particleFadingInAnimationTime";
    public static final String KEY_PARTICLE_FADING_OUT_ANIMATION_TIME = "particleFadingOutAnimationTime";
    /**
     * Width and height each have a base value and a float variance key.
     */
    public static final String KEY_PARTICLE_WIDTH = "particleWidth";
    public static final String KEY_PARTICLE_WIDTH_VARIANCE = "particleWidthVariance";
    public static final String KEY_PARTICLE_HEIGHT = "particleHeight";
    public static final String KEY_PARTICLE_HEIGHT_VARIANCE = "particleHeightVariance";
    /**
     * Start and end size scales each pair a value with a variance, all parsed as floats.
     */
    public static final String KEY_PARTICLE_START_SIZE_SCALE = "particleStartSizeScale";
    public static final String KEY_PARTICLE_START_SIZE_SCALE_VARIANCE = "particleStartSizeScaleVariance";
    public static final String KEY_PARTICLE_END_SIZE_SCALE = "particleEndSizeScale";
    public static final String KEY_PARTICLE_END_SIZE_SCALE_VARIANCE = "particleEndSizeScaleVariance";
    /**
     * Gravity has one float per axis, with no variance key.
     */
    public static final String KEY_PARTICLE_GRAVITY_X = "particleGravityX";
    public static final String KEY_PARTICLE_GRAVITY_Y = "particleGravityY";
    public static final String KEY_PARTICLE_GRAVITY_Z = "particleGravityZ";
    /**
     * Floating speed covers only X and Y; there is no Z key.
     */
    public static final String KEY_PARTICLE_FLOATING_SPEED_X = "particleFloatingSpeedX";
    public static final String KEY_PARTICLE_FLOATING_SPEED_Y = "particleFloatingSpeedY";
    /**
     * This attribute uses the same string as KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE, and
     * fromMap looks it up through that command constant, so a map must name it
     * "setParticleFloatingSpeedXVariance" while the Y variance key has no "set" prefix.
     */
    public static final String KEY_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
    public static final String KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "particleFloatingSpeedYVariance";
    /**
     * Colors go through android.graphics.Color.parseColor, which accepts forms such as "#RRGGBB"
     * and "#AARRGGBB" and throws IllegalArgumentException for text it cannot parse.
     */
    public static final String KEY_PARTICLE_START_COLOR = "particleStartColor";
    public static final String KEY_PARTICLE_END_COLOR = "particleEndColor";
    /**
     * Alpha bounds are read as integers.
     */
    public static final String KEY_PARTICLE_START_ALPHA_MIN = "particleStartAlphaMin";
    public static final String KEY_PARTICLE_START_ALPHA_MAX = "particleStartAlphaMax";
    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case; "1" or "yes" give
     * false without an exception.
     */
    public static final String KEY_IS_PARTICLE_SQUARE_SIZE = "isParticleSquareSize";
    public static final String KEY_IS_PARTICLE_CROSS_FLIP = "isParticleCrossFlip";
    /**
     * The type string is passed to the core as is, with no parsing or checking.
     */
    public static final String KEY_PARTICLE_TYPE = "particleType";

    // script command
    public static final String KEY_START_EMITTER = "startEmitter";
    /**
     * Takes no arguments.
     */
    public static final String KEY_START_BOOSTING = "startBoosting";
    public static final String KEY_TYPE = "type";
    /**
     * Commands whose setter takes an int read args[0].floatValue and cast it, which truncates
     * toward zero.
     */
    public static final String KEY_SET_MAX_PARTICLES = "setMaxParticles";
    public static final String KEY_SET_PARTICLE_TYPE = "setParticleType";
    public static final String KEY_SET_GENERATOR_INTERVAL = "setGeneratorInterval";
    public static final String KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME = "setGeneratorPercentagePerFrame";
    public static final String KEY_SET_PARTICLE_LIFESPAN = "setParticleLifespan";
    public static final String KEY_SET_PARTICLE_LIFE_VARIANCE = "setParticleLifeVariance";
    public static final String KEY_SET_PARTICLE_START_POSITION_X_MIN = "setParticleStartPositionXMin";
    public static final String KEY_SET_PARTICLE_START_POSITION_X_MAX = "setParticleStartPositionXMax";
    public static final String KEY_SET_PARTICLE_START_POSITION_Y_MIN = "setParticleStartPositionYMin";
    public static final String KEY_SET_PARTICLE_START_POSITION_Y_MAX = "setParticleStartPositionYMax";
    public static final String KEY_SET_PARTICLE_START_POSITION_Z_MIN = "setParticleStartPositionZMin";
    public static final String KEY_SET_PARTICLE_START_POSITION_Z_MAX = "setParticleStartPositionZMax";
    public static final String KEY_SET_PARTICLE_START_SPEED_X_MIN = "setParticleStartSpeedXMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_X_MAX = "setParticleStartSpeedXMax";
    public static final String KEY_SET_PARTICLE_START_SPEED_Y_MIN = "setParticleStartSpeedYMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_Y_MAX = "setParticleStartSpeedYMax";
    public static final String KEY_SET_PARTICLE_START_SPEED_Z_MIN = "setParticleStartSpeedZMin";
    public static final String KEY_SET_PARTICLE_START_SPEED_Z_MAX = "setParticleStartSpeedZMax";
    public static final String KEY_SET_PARTICLE_START_ROTATION_MIN = "setParticleStartRotationMin";
    public static final String KEY_SET_PARTICLE_START_ROTATION_MAX = "setParticleStartRotationMax";
    public static final String KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME = "setParticleFadingInAnimationTime";
    public static final String KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME = "setParticleFadingOutAnimationTime";
    public static final String KEY_SET_PARTICLE_WIDTH = "setParticleWidth";
    public static final String KEY_SET_PARTICLE_WIDTH_VARIANCE = "setParticleWidthVariance";
    public static final String KEY_SET_PARTICLE_HEIGHT = "setParticleHeight";
    public static final String KEY_SET_PARTICLE_HEIGHT_VARIANCE = "setParticleHeightVariance";
    public static final String KEY_SET_PARTICLE_START_SIZE_SCALE = "setParticleStartSizeScale";
    public static final String KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE = "setParticleStartSizeScaleVariance";
    public static final String KEY_SET_PARTICLE_END_SIZE_SCALE = "setParticleEndSizeScale";
    public static final String KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE = "setParticleEndSizeScaleVariance";
    public static final String KEY_SET_PARTICLE_GRAVITY_X = "setParticleGravityX";
    public static final String KEY_SET_PARTICLE_GRAVITY_Y = "setParticleGravityY";
    public static final String KEY_SET_PARTICLE_GRAVITY_Z = "setParticleGravityZ";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X = "setParticleFloatingSpeedX";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y = "setParticleFloatingSpeedY";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE = "setParticleFloatingSpeedXVariance";
    public static final String KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE = "setParticleFloatingSpeedYVariance";
    public static final String KEY_SET_PARTICLE_START_COLOR = "setParticleStartColor";
    public static final String KEY_SET_PARTICLE_END_COLOR = "setParticleEndColor";
    public static final String KEY_SET_PARTICLE_START_ALPHA_MIN = "setParticleStartAlphaMin";
    public static final String KEY_SET_PARTICLE_START_ALPHA_MAX = "setParticleStartAlphaMax";
    public static final String KEY_SET_IS_PARTICLE_SQUARE_SIZE = "setIsParticleSquareSize";
    public static final String KEY_SET_IS_PARTICLE_CROSS_FLIP = "setIsParticleCrossFlip";
    /**
     * The map key for this setting is "emitterCount"; the command uses this longer name.
     */
    public static final String KEY_SET_EMITTER_PARTICLE_COUNT = "setEmitterParticleCount";
    /**
     * Its single boolean argument is passed on as the isInstant flag.
     */
    public static final String KEY_KILL_ALL_PARTICLE_ITEMS = "killAllParticleItems";
    /**
     * The angular speed and variance commands, along with the two flags that follow, can only be
     * set by script, because fromMap has no keys for them.
     */
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X = "setParticleAbsAngularSpeedX";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y = "setParticleAbsAngularSpeedY";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z = "setParticleAbsAngularSpeedZ";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE = "setParticleAbsAngularSpeedXVariance";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE = "setParticleAbsAngularSpeedYVariance";
    public static final String KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE = "setParticleAbsAngularSpeedZVariance";
    public static final String KEY_SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN = "setIsParticleDisappearedIfOutofScreen";
    public static final String KEY_SET_IS_TEXTURE_DOUBLE_SIDE = "setIsTextureDoubleSide";

    /**
     * Applies the parent's attributes and then every emitter attribute present in data to the
     * given emitter, and returns the result of the parent's fromMap. Absent keys leave the core's
     * current values untouched. A malformed number or color throws out of this method, and setters
     * already called by then keep their new values.
     */
    public static ParticleEmitter fromMap(Map<String, String> data, ParticleEmitter particleEmitter) {
        // With a null emitter or null map nothing is parsed and the argument comes back unchanged,
        // including null.
        if (particleEmitter == null || data == null) return particleEmitter;
        // The parent's result is cast back to ParticleEmitter, and all later setters act on that
        // returned object.
        particleEmitter = (ParticleEmitter) ParticleItem.fromMap(data, particleEmitter);

        // The end color is applied first; the setters do not depend on each other's order, except
        // that refresh must come last.
        if (data.containsKey(KEY_PARTICLE_END_COLOR)) {
            particleEmitter.setParticleEndColorValue(new ColorValue(Color.parseColor(data.get(KEY_PARTICLE_END_COLOR))));
        }
        // Each block below follows one pattern: check the key, parse the string with the type the
        // setter takes, then call the setter.
        if (data.containsKey(KEY_PARTICLES_MAX)) {
            particleEmitter.setMaxParticles(Integer.parseInt(data.get(KEY_PARTICLES_MAX)));
        }
        if (data.containsKey(KEY_GENERATOR_INTERVAL)) {
            particleEmitter.setGeneratorInterval(Integer.parseInt(data.get(KEY_GENERATOR_INTERVAL)));
        }
        if (data.containsKey(KEY_GENERATOR_PERCENTAGE_PER_FRAME)) {
            particleEmitter.setGeneratorPercentagePerFrame(Float.parseFloat(data.get(KEY_GENERATOR_PERCENTAGE_PER_FRAME)));
        }
        if (data.containsKey(KEY_PARTICLE_LIFESPAN)) {
            particleEmitter.setParticleLifespan(Integer.parseInt(data.get(KEY_PARTICLE_LIFESPAN)));
        }
        if (data.containsKey(KEY_PARTICLE_LIFE_VARIANCE)) {
            particleEmitter.setParticleLifeVariance(Float.parseFloat(data.get(KEY_PARTICLE_LIFE_VARIANCE)));
        }
        if (data.containsKey(KEY_PARTICLE_START_POSITION_X_MIN)) {
            particleEmitter.setParticleStartPositionXMin(Float.parseFloat(data.get(KEY_PARTICLE_START_POSITION_X_MIN)));
        }
        if (data.containsKey(KEY_PARTICLE_START_POSITION_X_MAX)) {
            particleEmitter.setParticleStartPositionXMax(Float.parseFloat(data.get(KEY_PARTICLE_START_POSITION_X_MAX)));
        }
        if (data.containsKey(KEY_PARTICLE_START_POSITION_Y_MIN)) {
            particleEmitter.setParticleStartPositionYMin(Float.parseFloat(data.get(KEY_PARTICLE_START_POSITION_Y_MIN)));
        }
        if (data.containsKey(KEY_PARTICLE_START_POSITION_Y_MAX)) {
            particleEmitter.setParticleStartPositionYMax(Float.parseFloat(data.get(KEY_PARTICLE_START_POSITION_Y_MAX)));
        }
        if (data.containsKey(KEY_PARTICLE_START_POSITION_Z_MIN)) {
            particleEmitter.setParticleStartPositionZMin(Float.parseFloat(data.get(KEY_PARTICLE_START_POSITION_Z_MIN)));
        }
        if (data.containsKey(KEY_PARTICLE_START_POSITION_Z_MAX)) {
            particleEmitter.setParticleStartPositionZMax(Float.parseFloat(data.get(KEY_PARTICLE_START_POSITION_Z_MAX)));
        }
        if (data.containsKey(KEY_PARTICLE_START_SPEED_X_MIN)) {
            particleEmitter.setParticleStartSpeedXMin(Float.parseFloat(data.get(KEY_PARTICLE_START_SPEED_X_MIN)));
        }
        if (data.containsKey(KEY_PARTICLE_START_SPEED_X_MAX)) {
            particleEmitter.setParticleStartSpeedXMax(Float.parseFloat(data.get(KEY_PARTICLE_START_SPEED_X_MAX)));
        }
        if (data.containsKey(KEY_PARTICLE_START_SPEED_Y_MIN)) {
            particleEmitter.setParticleStartSpeedYMin(Float.parseFloat(data.get(KEY_PARTICLE_START_SPEED_Y_MIN)));
        }
        if (data.containsKey(KEY_PARTICLE_START_SPEED_Y_MAX)) {
            particleEmitter.setParticleStartSpeedYMax(Float.parseFloat(data.get(KEY_PARTICLE_START_SPEED_Y_MAX)));
        }
        if (data.containsKey(KEY_PARTICLE_START_SPEED_Z_MIN)) {
            particleEmitter.setParticleStartSpeedZMin(Float.parseFloat(data.get(KEY_PARTICLE_START_SPEED_Z_MIN)));
        }
        if (data.containsKey(KEY_PARTICLE_START_SPEED_Z_MAX)) {
            particleEmitter.setParticleStartSpeedZMax(Float.parseFloat(data.get(KEY_PARTICLE_START_SPEED_Z_MAX)));
        }
        if (data.containsKey(KEY_PARTICLE_START_ROTATION_MIN)) {
            particleEmitter.setParticleStartRotationMin(Float.parseFloat(data.get(KEY_PARTICLE_START_ROTATION_MIN)));
        }
        if (data.containsKey(KEY_PARTICLE_START_ROTATION_MAX)) {
            particleEmitter.setParticleStartRotationMax(Float.parseFloat(data.get(KEY_PARTICLE_START_ROTATION_MAX)));
        }
        if (data.containsKey(KEY_PARTICLE_FADING_IN_ANIMATION_TIME)) {
            // Fade times are parsed with Integer.parseInt, matching the int parameters of the
            // setters.
            particleEmitter.setParticleFadingInAnimationTime(Integer.parseInt(data.get(KEY_PARTICLE_FADING_IN_ANIMATION_TIME)));
        }
        if (data.containsKey(KEY_PARTICLE_FADING_OUT_ANIMATION_TIME)) {
            particleEmitter.setParticleFadingOutAnimationTime(Integer.parseInt(data.get(KEY_PARTICLE_FADING_OUT_ANIMATION_TIME)));
        }
        if (data.containsKey(KEY_PARTICLE_WIDTH)) {
            particleEmitter.setParticleWidth(Float.parseFloat(data.get(KEY_PARTICLE_WIDTH)));
        }
        if (data.containsKey(KEY_PARTICLE_WIDTH_VARIANCE)) {
            particleEmitter.setParticleWidthVariance(Float.parseFloat(data.get(KEY_PARTICLE_WIDTH_VARIANCE)));
        }
        if (data.containsKey(KEY_PARTICLE_HEIGHT)) {
            particleEmitter.setParticleHeight(Float.parseFloat(data.get(KEY_PARTICLE_HEIGHT)));
        }
        if (data.containsKey(KEY_PARTICLE_HEIGHT_VARIANCE)) {
            particleEmitter.setParticleHeightVariance(Float.parseFloat(data.get(KEY_PARTICLE_HEIGHT_VARIANCE)));
        }
        if (data.containsKey(KEY_IS_PARTICLE_SQUARE_SIZE)) {
            // Booleans never throw here; any value other than "true" turns the flag off.
            particleEmitter.setIsParticleSquareSize(Boolean.parseBoolean(data.get(KEY_IS_PARTICLE_SQUARE_SIZE)));
        }
        if (data.containsKey(KEY_IS_PARTICLE_CROSS_FLIP)) {
            particleEmitter.setIsParticleCrossFlip(Boolean.parseBoolean(data.get(KEY_IS_PARTICLE_CROSS_FLIP)));
        }
        if (data.containsKey(KEY_PARTICLE_START_SIZE_SCALE)) {
            particleEmitter.setParticleStartSizeScale(Float.parseFloat(data.get(KEY_PARTICLE_START_SIZE_SCALE)));
        }
        if (data.containsKey(KEY_PARTICLE_START_SIZE_SCALE_VARIANCE)) {
            particleEmitter.setParticleStartSizeScaleVariance(Float.parseFloat(data.get(KEY_PARTICLE_START_SIZE_SCALE_VARIANCE)));
        }
        if (data.containsKey(KEY_PARTICLE_END_SIZE_SCALE)) {
            particleEmitter.setParticleEndSizeScale(Float.parseFloat(data.get(KEY_PARTICLE_END_SIZE_SCALE)));
        }
        if (data.containsKey(KEY_PARTICLE_END_SIZE_SCALE_VARIANCE)) {
            particleEmitter.setParticleEndSizeScaleVariance(Float.parseFloat(data.get(KEY_PARTICLE_END_SIZE_SCALE_VARIANCE)));
        }
        if (data.containsKey(KEY_PARTICLE_GRAVITY_X)) {
            particleEmitter.setParticleGravityX(Float.parseFloat(data.get(KEY_PARTICLE_GRAVITY_X)));
        }
        if (data.containsKey(KEY_PARTICLE_GRAVITY_Y)) {
            particleEmitter.setParticleGravityY(Float.parseFloat(data.get(KEY_PARTICLE_GRAVITY_Y)));
        }
        if (data.containsKey(KEY_PARTICLE_GRAVITY_Z)) {
            particleEmitter.setParticleGravityZ(Float.parseFloat(data.get(KEY_PARTICLE_GRAVITY_Z)));
        }
        if (data.containsKey(KEY_PARTICLE_FLOATING_SPEED_X)) {
            particleEmitter.setParticleFloatingSpeedX(Float.parseFloat(data.get(KEY_PARTICLE_FLOATING_SPEED_X)));
        }
        // Looked up through the command-name constant, so this block matches the key
        // "setParticleFloatingSpeedXVariance".
        if (data.containsKey(KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE)) {
            particleEmitter.setParticleFloatingSpeedXVariance(Float.parseFloat(data.get(KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE)));
        }
        if (data.containsKey(KEY_PARTICLE_FLOATING_SPEED_Y)) {
            particleEmitter.setParticleFloatingSpeedY(Float.parseFloat(data.get(KEY_PARTICLE_FLOATING_SPEED_Y)));
        }
        if (data.containsKey(KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE)) {
            particleEmitter.setParticleFloatingSpeedYVariance(Float.parseFloat(data.get(KEY_PARTICLE_FLOATING_SPEED_Y_VARIANCE)));
        }
        if (data.containsKey(KEY_PARTICLE_START_COLOR)) {
            // Builds a ColorValue from the packed ARGB int that parseColor returns, in the same
            // way as the end color above.
            particleEmitter.setParticleStartColor(new ColorValue(Color.parseColor(data.get(KEY_PARTICLE_START_COLOR))));
        }
        if (data.containsKey(KEY_PARTICLE_START_ALPHA_MIN)) {
            particleEmitter.setParticleStartAlphaMin(Integer.parseInt(data.get(KEY_PARTICLE_START_ALPHA_MIN)));
        }
        if (data.containsKey(KEY_PARTICLE_START_ALPHA_MAX)) {
            particleEmitter.setParticleStartAlphaMax(Integer.parseInt(data.get(KEY_PARTICLE_START_ALPHA_MAX)));
        }
        if (data.containsKey(KEY_PARTICLE_TYPE)) {
            // Stored as the raw string, so an unknown type name is not rejected here.
            particleEmitter.setParticleType(data.get(KEY_PARTICLE_TYPE));
        }
        if (data.containsKey(KEY_EMITTER_COUNT)) {
            // The "emitterCount" attribute feeds the emitter particle count setter.
            particleEmitter.setEmitterParticleCount(Integer.parseInt(data.get(KEY_EMITTER_COUNT)));
        }

        // Runs once, after every present attribute has been written to the core, so the core sees
        // the final combined settings rather than a partial set.
        particleEmitter.refresh();
        return particleEmitter;
    }

    /**
     * Java runs field initializers after the super constructor returns, so this cast sees the core
     * set up by ParticleItem; it depends on that core being the ParticleEmitterCore passed in by
     * the constructor below.
     */
    private final ParticleEmitterCore emitter = (ParticleEmitterCore) core;

    /**
     * The core is built here from the value and index and passed to the parent, which makes it the
     * object behind both core and emitter.
     */
    public ParticleEmitter(ParserContext context, String value, int index) {
        super(context, new ParticleEmitterCore(value, index));
    }

    @Override
    public void draw() {
        // The parent's drawing runs first, then the core's dispatchDraw, so emitter output is
        // issued after the item's own.
        super.draw();
        core.dispatchDraw();
    }

    /**
     * Named with "Value" to keep it apart from other setters; it takes a ready ColorValue, and
     * callers convert strings before calling it.
     */
    public void setParticleEndColorValue(ColorValue color) {
        emitter.setEndColor(color);
    }

    public void refresh() {
        // Delegates to the core; fromMap calls this after bulk updates, while single script
        // commands do not.
        emitter.refresh();
    }

    // Pins the start position range to the point (x, y), then starts emitting
    public void startEmitter(float x, float y) {
        // Min and max are set to the same value, so the range collapses to one point:
        // startEmitter(120, 40) gives X in [120, 120] and Y in [40, 40]. The Z range is not
        // changed.
        emitter.setStartPositionXMin(x);
        emitter.setStartPositionXMax(x);
        emitter.setStartPositionYMin(y);
        emitter.setStartPositionYMax(y);
        // Start is called only after all four bounds are written, so the first particles use the
        // new point; the pinned range stays in place after this call until the min/max setters
        // change it.
        emitter.start();
    }

    /**
     * The setters from here on each forward one value to the core unchanged; any clamping or
     * checking happens there, if at all.
     */
    public void setMaxParticles(int maxParticles) {
        emitter.setMaxParticles(maxParticles);
    }

    public void setGeneratorInterval(int interval) {
        emitter.setGeneratorInterval(interval);
    }

    /**
     * Takes any string; fromMap and the setParticleType command both arrive here.
     */
    public void setParticleType(String type) {
        emitter.setParticleType(type);
    }

    @Override
    public void stop() {
        // The parent stops first, then the core emitter.
        super.stop();
        emitter.stop();
    }

    public void startBoosting() {
        // No arguments; the script command with this name calls it directly.
        emitter.startBoosting();
    }

    public void setGeneratorPercentagePerFrame(float percent) {
        emitter.setGeneratorPercentagePerFrame(percent);
    }

    public void setParticleLifespan(int lifespan) {
        // The core method is named setLifespan, without the "Particle" prefix used in this class.
        emitter.setLifespan(lifespan);
    }

    public void setParticleLifeVariance(float variance) {
        emitter.setLifeVariance(variance);
    }

    /**
     * The min and max setters are separate, so a caller setting a narrower range should set both
     * bounds.
     */
    public void setParticleStartPositionXMin(float min) {
        emitter.setStartPositionXMin(min);
    }

    public void setParticleStartPositionYMin(float min) {
        emitter.setStartPositionYMin(min);
    }

    public void setParticleStartPositionZMin(float min) {
        emitter.setStartPositionZMin(min);
    }

    public void setParticleStartPositionXMax(float max) {
        emitter.setStartPositionXMax(max);
    }

    public void setParticleStartPositionYMax(float max) {
        emitter.setStartPositionYMax(max);
    }

    public void setParticleStartPositionZMax(float max) {
        emitter.setStartPositionZMax(max);
    }

    public void setParticleStartSpeedXMin(float min) {
        emitter.setStartSpeedXMin(min);
    }

    public void setParticleStartSpeedYMin(float min) {
        emitter.setStartSpeedYMin(min);
    }

    public void setParticleStartSpeedZMin(float min) {
        emitter.setStartSpeedZMin(min);
    }

    public void setParticleStartSpeedXMax(float max) {
        emitter.setStartSpeedXMax(max);
    }

    public void setParticleStartSpeedYMax(float max) {
        emitter.setStartSpeedYMax(max);
    }

    public void setParticleStartSpeedZMax(float max) {
        emitter.setStartSpeedZMax(max);
    }

    public void setParticleStartRotationMin(float min) {
        emitter.setStartRotationMin(min);
    }

    public void setParticleStartRotationMax(float max) {
        emitter.setStartRotationMax(max);
    }

    /**
     * The time is an int; map values are parsed as integers and script values are truncated from
     * floats.
     */
    public void setParticleFadingInAnimationTime(int time) {
        emitter.setFadingInAnimationTime(time);
    }

    public void setParticleFadingOutAnimationTime(int time) {
        emitter.setFadingOutAnimationTime(time);
    }

    public void setParticleWidth(float width) {
        emitter.setWidth(width);
    }

    public void setParticleWidthVariance(float variance) {
        emitter.setWidthVariance(variance);
    }

    public void setParticleHeight(float height) {
        emitter.setHeight(height);
    }

    public void setParticleHeightVariance(float variance) {
        emitter.setHeightVariance(variance);
    }

    /**
     * The core method is setSquareSize; the attribute key is isParticleSquareSize.
     */
    public void setIsParticleSquareSize(boolean isSquare) {
        emitter.setSquareSize(isSquare);
    }

    public void setParticleStartSizeScale(float scale) {
        emitter.setStartSizeScale(scale);
    }

    public void setParticleStartSizeScaleVariance(float variance) {
        emitter.setStartSizeScaleVariance(variance);
    }

    public void setParticleEndSizeScale(float scale) {
        emitter.setEndSizeScale(scale);
    }

    public void setParticleEndSizeScaleVariance(float variance) {
        emitter.setEndSizeScaleVariance(variance);
    }

    /**
     * Each gravity axis is set on its own, and axes left alone keep their earlier values.
     */
    public void setParticleGravityX(float gravity) {
        emitter.setGravityX(gravity);
    }

    public void setParticleGravityY(float gravity) {
        emitter.setGravityY(gravity);
    }

    public void setParticleGravityZ(float gravity) {
        emitter.setGravityZ(gravity);
    }

    public void setParticleFloatingSpeedX(float speed) {
        emitter.setFloatingSpeedX(speed);
    }

    /**
     * Reached from the map through the "set"-prefixed key and from script through the command with
     * the same string.
     */
    public void setParticleFloatingSpeedXVariance(float speedVariance) {
        emitter.setFloatingSpeedXVariance(speedVariance);
    }

    public void setParticleFloatingSpeedY(float speed) {
        emitter.setFloatingSpeedY(speed);
    }

    public void setParticleFloatingSpeedYVariance(float speedVariance) {
        emitter.setFloatingSpeedYVariance(speedVariance);
    }

    public void setParticleStartColor(ColorValue color) {
        emitter.setStartColor(color);
    }

    /**
     * Alpha bounds are ints on both paths: parsed in fromMap, cast from a float in executeCommand.
     */
    public void setParticleStartAlphaMin(int alpha) {
        emitter.setStartAlphaMin(alpha);
    }

    public void setParticleStartAlphaMax(int alpha) {
        emitter.setStartAlphaMax(alpha);
    }

    /**
     * Forwards to the core's setCrossFlip.
     */
    public void setIsParticleCrossFlip(boolean isParticleCrossFlip) {
        emitter.setCrossFlip(isParticleCrossFlip);
    }

    public void setEmitterParticleCount(int emitterParticleCount) {
        emitter.setEmitterParticleCount(emitterParticleCount);
    }

    /**
     * The flag is passed through unchanged; what instant versus non-instant removal means is
     * decided by the core.
     */
    public void killAllParticleItems(boolean isInstant) {
        emitter.killAllParticleItems(isInstant);
    }

    /**
     * The angular speed setters, their variances and the two flags below are reached only through
     * executeCommand.
     */
    public void setParticleAbsAngularSpeedX(float speed) {
        emitter.setAbsAngularSpeedX(speed);
    }

    public void setParticleAbsAngularSpeedY(float speed) {
        emitter.setAbsAngularSpeedY(speed);
    }

    public void setParticleAbsAngularSpeedZ(float speed) {
        emitter.setAbsAngularSpeedZ(speed);
    }

    public void setParticleAbsAngularSpeedXVariance(float variance) {
        emitter.setAbsAngularSpeedXVariance(variance);
    }

    public void setParticleAbsAngularSpeedYVariance(float variance) {
        emitter.setAbsAngularSpeedYVariance(variance);
    }

    public void setParticleAbsAngularSpeedZVariance(float variance) {
        emitter.setAbsAngularSpeedZVariance(variance);
    }

    /**
     * Passes the flag to the core's setDisappearedIfOutOfScreen; note the change in capitalisation
     * of "OutOf".
     */
    public void setIsParticleDisappearedIfOutofScreen(boolean isParticleDisappearedIfOutofScreen) {
        emitter.setDisappearedIfOutOfScreen(isParticleDisappearedIfOutofScreen);
    }

    /**
     * Passes the flag to the core's setTextureDoubleSide.
     */
    public void setIsTextureDoubleSide(boolean isTextureDoubleSide) {
        emitter.setTextureDoubleSide(isTextureDoubleSide);
    }

    @Override
    public CommandArgument executeCommand(String key, CommandArgument... args) {
        if (KEY_SET_PARTICLE_END_COLOR.equals(key)) {
            // Parses stringValue with Color.parseColor, so an unparseable color string throws
            // before the parent sees the command.
            setParticleEndColorValue(new ColorValue(Color.parseColor(args[0].stringValue)));
        } else if (KEY_SET_MAX_PARTICLES.equals(key)) {
            // The float is cast, not rounded: 99.9 gives 99 and -2.7 gives -2.
            setMaxParticles((int) args[0].floatValue);
        } else if (KEY_SET_GENERATOR_INTERVAL.equals(key)) {
            setGeneratorInterval((int) args[0].floatValue);
        } else if (KEY_SET_GENERATOR_PERCENTAGE_PER_FRAME.equals(key)) {
            setGeneratorPercentagePerFrame(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_LIFESPAN.equals(key)) {
            // Lifespan is truncated the same way, so 1500.8 becomes 1500.
            setParticleLifespan((int) args[0].floatValue);
        } else if (KEY_SET_PARTICLE_LIFE_VARIANCE.equals(key)) {
            setParticleLifeVariance(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_X_MIN.equals(key)) {
            setParticleStartPositionXMin(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_X_MAX.equals(key)) {
            setParticleStartPositionXMax(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Y_MIN.equals(key)) {
            setParticleStartPositionYMin(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Y_MAX.equals(key)) {
            setParticleStartPositionYMax(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Z_MIN.equals(key)) {
            setParticleStartPositionZMin(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_POSITION_Z_MAX.equals(key)) {
            setParticleStartPositionZMax(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_X_MIN.equals(key)) {
            setParticleStartSpeedXMin(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_X_MAX.equals(key)) {
            setParticleStartSpeedXMax(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Y_MIN.equals(key)) {
            setParticleStartSpeedYMin(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Y_MAX.equals(key)) {
            setParticleStartSpeedYMax(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Z_MIN.equals(key)) {
            setParticleStartSpeedZMin(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_SPEED_Z_MAX.equals(key)) {
            setParticleStartSpeedZMax(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_ROTATION_MIN.equals(key)) {
            setParticleStartRotationMin(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_ROTATION_MAX.equals(key)) {
            setParticleStartRotationMax(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_FADING_IN_ANIMATION_TIME.equals(key)) {
            setParticleFadingInAnimationTime((int) args[0].floatValue);
        } else if (KEY_SET_PARTICLE_FADING_OUT_ANIMATION_TIME.equals(key)) {
            setParticleFadingOutAnimationTime((int) args[0].floatValue);
        } else if (KEY_SET_PARTICLE_WIDTH.equals(key)) {
            setParticleWidth(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_WIDTH_VARIANCE.equals(key)) {
            setParticleWidthVariance(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_HEIGHT.equals(key)) {
            setParticleHeight(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_HEIGHT_VARIANCE.equals(key)) {
            setParticleHeightVariance(args[0].floatValue);
        } else if (KEY_SET_IS_PARTICLE_SQUARE_SIZE.equals(key)) {
            // Boolean commands read booleanValue directly, unlike the map path, which parses text.
            setIsParticleSquareSize(args[0].booleanValue);
        } else if (KEY_SET_IS_PARTICLE_CROSS_FLIP.equals(key)) {
            setIsParticleCrossFlip(args[0].booleanValue);
        } else if (KEY_SET_PARTICLE_START_SIZE_SCALE.equals(key)) {
            setParticleStartSizeScale(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_SIZE_SCALE_VARIANCE.equals(key)) {
            setParticleStartSizeScaleVariance(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_END_SIZE_SCALE.equals(key)) {
            setParticleEndSizeScale(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_END_SIZE_SCALE_VARIANCE.equals(key)) {
            setParticleEndSizeScaleVariance(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_X.equals(key)) {
            setParticleGravityX(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_Y.equals(key)) {
            setParticleGravityY(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_GRAVITY_Z.equals(key)) {
            setParticleGravityZ(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_X.equals(key)) {
            setParticleFloatingSpeedX(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_X_VARIANCE.equals(key)) {
            setParticleFloatingSpeedXVariance(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y.equals(key)) {
            setParticleFloatingSpeedY(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_FLOATING_SPEED_Y_VARIANCE.equals(key)) {
            setParticleFloatingSpeedYVariance(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_COLOR.equals(key)) {
            setParticleStartColor(new ColorValue(Color.parseColor(args[0].stringValue)));
        } else if (KEY_SET_PARTICLE_TYPE.equals(key)) {
            // Passes stringValue unchanged, matching the map path.
            setParticleType(args[0].stringValue);
        } else if (KEY_START_EMITTER.equals(key)) {
            // Takes x from the first argument and y from the second.
            startEmitter(args[0].floatValue, args[1].floatValue);
        } else if (KEY_START_BOOSTING.equals(key)) {
            // Reads no arguments, so it succeeds even with an empty argument array.
            startBoosting();
        } else if (KEY_SET_EMITTER_PARTICLE_COUNT.equals(key)) {
            // Count is truncated from the float argument.
            setEmitterParticleCount((int) args[0].floatValue);
        } else if (KEY_KILL_ALL_PARTICLE_ITEMS.equals(key)) {
            // The boolean argument selects instant removal.
            killAllParticleItems(args[0].booleanValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X.equals(key)) {
            setParticleAbsAngularSpeedX(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y.equals(key)) {
            setParticleAbsAngularSpeedY(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z.equals(key)) {
            setParticleAbsAngularSpeedZ(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_X_VARIANCE.equals(key)) {
            setParticleAbsAngularSpeedXVariance(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Y_VARIANCE.equals(key)) {
            setParticleAbsAngularSpeedYVariance(args[0].floatValue);
        } else if (KEY_SET_PARTICLE_ABS_ANGULAR_SPEED_Z_VARIANCE.equals(key)) {
            setParticleAbsAngularSpeedZVariance(args[0].floatValue);
        } else if (KEY_SET_IS_PARTICLE_DISAPPEARED_IF_OUTOF_SCREEN.equals(key)) {
            setIsParticleDisappearedIfOutofScreen(args[0].booleanValue);
        } else if (KEY_SET_IS_TEXTURE_DOUBLE_SIDE.equals(key)) {
            setIsTextureDoubleSide(args[0].booleanValue);
        } else if (KEY_SET_PARTICLE_START_ALPHA_MIN.equals(key)) {
            // Alpha from script is truncated, so 127.9 becomes 127.
            setParticleStartAlphaMin((int) args[0].floatValue);
        } else if (KEY_SET_PARTICLE_START_ALPHA_MAX.equals(key)) {
            setParticleStartAlphaMax((int) args[0].floatValue);
        }
        // Runs after every branch, matched or not, so the parent also gets each command, and its
        // result is what this method returns.
        return super.executeCommand(key, args);
    }
}
