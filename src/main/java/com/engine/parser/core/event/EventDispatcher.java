/*
 * Routes input to the scene and to listeners. Icon-drag and desktop-effect events go to every
 * registered listener in the order the listeners were added, while touches go only to scene
 * objects. setScene must be called before a touch can hit anything. touchTarget carries the state
 * from a down to the move and up that follow it.
 */
package com.engine.parser.core.event;

import android.view.MotionEvent;

import com.engine.parser.core.DesktopEffectListener;
import com.engine.parser.core.IconDragListener;
import com.engine.parser.particle.SceneObject;

import java.util.ArrayList;

/**
 * Takes the host's touches and launcher events to the scene. A touch down picks its target by
 * hit-testing the scene; the move and up of that touch go to the same target.
 */
public class EventDispatcher {
    /**
     * Set once any script handles onTouchMove; moves are not delivered before then.
     */
    public static boolean touchMoveEnabled;

    /**
     * Listeners are kept in insertion order. Adding the same one twice makes it hear each event
     * twice, and a removal drops only its first copy.
     */
    private final ArrayList<IconDragListener> iconDragListeners = new ArrayList<>();
    private final ArrayList<DesktopEffectListener> desktopEffectListeners = new ArrayList<>();
    private SceneObject scene;
    /**
     * Object hit by the last down. It is null when that down missed, when no scene was set, or
     * after an up or cancel.
     */
    private SceneObject touchTarget;

    public void setScene(SceneObject scene) {
        this.scene = scene;
    }

    public void addIconDragListener(IconDragListener listener) {
        iconDragListeners.add(listener);
    }

    public void addDesktopEffectListener(DesktopEffectListener listener) {
        desktopEffectListeners.add(listener);
    }

    public void removeIconDragListener(IconDragListener listener) {
        iconDragListeners.remove(listener);
    }

    public void removeDesktopEffectListener(DesktopEffectListener listener) {
        desktopEffectListeners.remove(listener);
    }

    public void dispatchIconDragStart() {
        // A listener must not add or remove listeners from inside its callback, because the
        // for-each loop would then throw ConcurrentModificationException.
        for (IconDragListener listener : iconDragListeners) {
            listener.onStartDrag();
        }
    }

    public void dispatchIconDragEnd() {
        for (IconDragListener listener : iconDragListeners) {
            listener.onEndDrag();
        }
    }

    public void dispatchDesktopEffectStart() {
        for (DesktopEffectListener listener : desktopEffectListeners) {
            listener.onEffectStart();
        }
    }

    public void dispatchDesktopEffectEnd() {
        for (DesktopEffectListener listener : desktopEffectListeners) {
            listener.onEffectEnd();
        }
    }

    public void dispatchTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only the first pointer's coordinates are read, and any other action, such as a second
        // finger's down, falls through the switch without effect.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The target is chosen once per gesture, so a later move that leaves the object
                // still goes to it.
                touchTarget = scene == null ? null : scene.hitTest(x, y);
                if (touchTarget != null) {
                    touchTarget.getListener().onTouchDown(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // While touchMoveEnabled is false, moves are dropped rather than queued.
                if (touchTarget != null && touchMoveEnabled) {
                    touchTarget.getListener().onTouchMove(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            // A cancel is delivered as an up at its last coordinates, so a target that received
            // the down still sees its gesture end.
            case MotionEvent.ACTION_CANCEL:
                if (touchTarget != null) {
                    touchTarget.getListener().onTouchUp(x, y);
                }
                // Cleared after the up, so any move before the next down reaches no one.
                touchTarget = null;
                break;
        }
    }
}
