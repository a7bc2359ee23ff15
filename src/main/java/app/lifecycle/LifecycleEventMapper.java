/*
 * Maps each Lifecycle.Event ordinal to a case number: 1 for start, 2 for stop, 3 for resume, 4 for
 * pause, and 0 for every other event.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapper {

    // Switch-case indices for Lifecycle.Event ordinals
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            // Each entry sits in its own try, so a missing enum constant skips only that entry and
            // leaves the others set.
            map[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
