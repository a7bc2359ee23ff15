/*
 * Immutable value describing one frame of a back gesture: touch position, progress, swipe edge and
 * frame time. equals compares all five fields exactly, hashCode folds them in with multiplier 31,
 * and toString labels the event NavigationEvent.
 */
package ui.backnav;

import app.util2.CommonUtils;

/**
 * Event that contains information about the current swipeProgress to go back.
 *
 */
public final class BackEvent {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    public final long frameTimeMillis;

    public BackEvent(
            int swipeEdge,
            float progress,
            float touchX,
            float touchY,
            long frameTimeMillis
    ) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        // getClass and instanceof agree here because the class is final.
        if (other == null || BackEvent.class != other.getClass()) return false;
        BackEvent otherEvent = (BackEvent) other;
        return touchX == otherEvent.touchX && touchY == otherEvent.touchY
                && progress == otherEvent.progress && swipeEdge == otherEvent.swipeEdge && frameTimeMillis == otherEvent.frameTimeMillis;
    }

    @Override public final int hashCode() {
        // touchX times 31 seeds the hash. CommonUtils helpers mix in touchY, progress and
        // swipeEdge, and Long.hashCode of frameTimeMillis, with its high and low halves XORed, is
        // added last.
        int hash = Float.hashCode(touchX) * 31;
        hash = CommonUtils.hashFloat(hash, touchY, 31);
        hash = CommonUtils.hashFloat(hash, progress, 31);
        hash = CommonUtils.hashInt(swipeEdge, hash, 31);
        hash = hash + Long.hashCode(frameTimeMillis);
        return hash;
    }

    @Override public final String toString() {
        return "NavigationEvent(touchX="
                + touchX + ", touchY="
                + touchY + ", progress="
                + progress + ", swipeEdge="
                + swipeEdge + ", frameTimeMillis="
                + frameTimeMillis + ')';
    }
}
