/*
 * Declares a single callback that receives an int event code.
 */
package com.engine.parser.core.particle.animation;

public interface AnimatorListener {
    void onEvent(int event);
}
