/*
 * Returns an initial value for the given opcode. Each case passes one literal to v0.x_2.n and
 * returns the result, except opcode 6, which returns a new v0.d1_2 holding 2. The literals form a
 * few groups: one long string for opcodes 0 and 27, "HEAD" for 1, "" for 5, 7, 10, 18 to 20 and 22
 * to 26, true for 15, 0 for 13 and 14, and false for the rest.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;

public final class PrefDefaultValues implements Function0 {
    public final int opcode;

    public PrefDefaultValues(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke() {
        Object defaultV;
        Object ref;
        // Any opcode outside 0 to 28 falls to the default and yields false, the same as many
        // listed cases, so a wrong opcode raises no error.
        switch (this.opcode) {
            case 0: {
                // Opcode 27 passes this same literal. Change both together if they must stay
                // equal.
                defaultV = "nexist_last_clicked_item_key_1899_1253RBCZ";
                ref = v0.x_2.n(defaultV);
                return ref;
            }
            case 1: {
                ref = v0.x_2.n("HEAD");
                return ref;
            }
            case 2: {
                Boolean flag = false;
                ref = v0.x_2.n(flag);
                return ref;
            }
            case 3: {
                ref = v0.x_2.n(false);
                return ref;
            }
            case 4: {
                ref = v0.x_2.n(false);
                return ref;
            }
            case 5: {
                defaultV = "";
                ref = v0.x_2.n(defaultV);
                return ref;
            }
            case 6: {
                // This is the only case that builds a v0.d1_2 directly from an int, instead of
                // going through v0.x_2.n.
                ref = new v0.d1_2(2);
                return ref;
            }

            case 7: {
                ref = v0.x_2.n("");
                return ref;
            }
            case 8: {
                ref = v0.x_2.n(false);
                return ref;
            }
            case 9: {
                ref = v0.x_2.n(false);
                return ref;
            }
            case 10: {
                ref = v0.x_2.n("");
                return ref;
            }
            case 11: {
                ref = v0.x_2.n(false);
                return ref;
            }
            case 12: {
                ref = v0.x_2.n(false);
                return ref;
            }
            case 13: {
                ref = v0.x_2.n(0);
                return ref;
            }
            case 14: {
                ref = v0.x_2.n(0);
                return ref;
            }
            case 15: {
                Boolean flag = true;
                ref = v0.x_2.n(flag);
                return ref;
            }
            case 16: {
                ref = v0.x_2.n(false);
                return ref;
            }
            case 17: {
                ref = v0.x_2.n(false);
                return ref;
            }
            case 18: {
                defaultV = "";
                ref = v0.x_2.n(defaultV);
                return ref;
            }
            case 19: {
                ref = v0.x_2.n("");
                return ref;
            }
            case 20: {
                ref = v0.x_2.n("");
                return ref;
            }
            case 21: {
                ref = v0.x_2.n(false);
                return ref;
            }
            case 22: {
                // Cases 22 to 28 put the literal in ref before the call and return the call's
                // result directly. The values passed match the earlier cases of the same kind.
                ref = "";
                return v0.x_2.n(ref);
            }
            case 23: {
                ref = "";
                return v0.x_2.n(ref);
            }
            case 24: {
                ref = "";
                return v0.x_2.n(ref);
            }
            case 25: {
                ref = "";
                return v0.x_2.n(ref);
            }
            case 26: {
                ref = "";
                return v0.x_2.n(ref);
            }
            case 27: {
                ref = "nexist_last_clicked_item_key_1899_1253RBCZ";
                return v0.x_2.n(ref);
            }
            case 28: {
                ref = false;
                return v0.x_2.n(ref);
            }

            default: {
                Boolean flag = false;
                ref = v0.x_2.n(flag);
                return ref;
            }
        }
    }
}
