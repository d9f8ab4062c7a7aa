package com.engine.parser.core;

/**
 * Hears the launcher's icon drag start and end.
 */
public abstract class IconDragListener {
    public abstract void onStartDrag();

    public abstract void onEndDrag();
}
