/*
 * Edit command that replaces the buffer's composing region with the given bounds, clamped to the
 * text and put in order. Commands with the same start and end are equal, hash alike and print as
 * SetComposingRegionCommand(start=..., end=...).
 */
package app.ime;

import app.util2.CommonUtils;

import content.TextContent;

import mathutil.MathUtils;

public final class SetComposingRegionCommand implements EditCommand {
    public final int end;
    public final int start;

    public SetComposingRegionCommand(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override
    public final void apply(EditBuffer editBuffer) {
        // Any existing composition is cleared first, so a command whose bounds clamp to the same
        // point leaves no composition at all.
        boolean z = editBuffer.compositionStart != -1;
        TextContent textContent = editBuffer.content;
        if (z) {
            editBuffer.compositionStart = -1;
            editBuffer.compositionEnd = -1;
        }
        // Both bounds are clamped to 0..length. With length 5, (7, 2) becomes (5, 2), and
        // setComposition then gets (2, 5).
        int clamp = MathUtils.clamp(this.start, 0, textContent.length());
        int clamp2 = MathUtils.clamp(this.end, 0, textContent.length());
        // Equal bounds set nothing, because an empty composing region is not kept.
        if (clamp != clamp2) {
            if (clamp < clamp2) {
                editBuffer.setComposition(clamp, clamp2);
            } else {
                editBuffer.setComposition(clamp2, clamp);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    @Override
    public final int hashCode() {
        // Computed as start * 31 + end, so (2, 5) hashes to 67, and equal commands always match.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return CommonUtils.appendIntAndChar(sb, this.end, ')');
    }
}
