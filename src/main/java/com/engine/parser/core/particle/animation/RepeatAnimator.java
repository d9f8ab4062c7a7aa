/*
 * Adds a repeat-count setter to the abstract Animator contract.
 */
package com.engine.parser.core.particle.animation;

public abstract class RepeatAnimator extends Animator {
    public abstract void setRepeatCount(int count);
}
