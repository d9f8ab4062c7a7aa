package com.engine.parser.core;

/**
 * Hears the launcher's desktop effect start and end.
 */
public abstract class DesktopEffectListener {
    public abstract void onEffectStart();

    public abstract void onEffectEnd();
}
