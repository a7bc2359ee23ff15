/*
 * Edit command that sets the buffer's selection to the given bounds, clamped to the text and put
 * in order. Commands with the same start and end are equal and hash alike.
 */
package app.ime;

import app.util2.CommonUtils;

import mathutil.MathUtils;

public final class SetSelectionCommand implements EditCommand {
    public final int end;
    public final int start;

    public SetSelectionCommand(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override
    public final void apply(EditBuffer editBuffer) {
        // Bounds are clamped to 0..length. With length 10, (-3, 4) becomes (0, 4), and (8, 3)
        // becomes setSelection(3, 8).
        int clamp = MathUtils.clamp(this.start, 0, editBuffer.content.length());
        int clamp2 = MathUtils.clamp(this.end, 0, editBuffer.content.length());
        // Unlike the composing-region command, equal bounds are still applied, which gives a
        // collapsed cursor.
        if (clamp < clamp2) {
            editBuffer.setSelection(clamp, clamp2);
        } else {
            editBuffer.setSelection(clamp2, clamp);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand setSelectionCommand = (SetSelectionCommand) obj;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    @Override
    public final int hashCode() {
        // Computed as start * 31 + end, which is consistent with equals.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetSelectionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        return CommonUtils.appendIntAndChar(sb, this.end, ')');
    }
}
