/*
 * Supplies one fixed text label per instance. The tag chosen at construction decides which text
 * `invoke` passes to b6_2.b, using the q_2 and Integer it receives. Most labels are Android string
 * resources fetched through k0_2.E with that same q_2. Tags 24, 25 and 26 build their text through
 * LabelFormat or StringConcat instead. Each branch first checks composer.R with two values taken
 * from the Integer's low bits and calls U when the check fails. The object holds no state beyond
 * its tag.
 */
package app.dropdown;

import app.helper.Libgit2Helper;
import app.labels.LabelFormat;
import strings.StringConcat;

import com.catpuppyapp.puppygit.play.pro.R;

import db.c0_2;

import r0.b6_2;

import v0.q_2;

import zb.k0_2;

/**
 * Callers must pass a q_2 as the first argument and an Integer as the second. Otherwise the casts
 * in every branch throw ClassCastException, and a null second argument throws NullPointerException
 * on unboxing.
 */
public final class EditorMenuAction implements sb.p_2 {
    /**
     * Tags 0 to 28 each have their own case, and any other value, negative or above 28, falls to
     * the default. The default shows the same save resource as tag 2, and tag 28 repeats the
     * reload_file resource of tag 1, so different tags can produce identical text.
     */
    public final int tag;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // c0_2.a is the only value any branch returns, so the result never tells the caller which
        // tag ran or which path was taken.
        Object unit = c0_2.a;
        switch (this.tag) {
            case 0:
                q_2 composer = (q_2) obj;
                int changed = (Integer) obj2;
                // Worked values for the two arguments given to R: changed = 3 gives changed & 1 =
                // 1 and (3 & 3) != 2 true; changed = 2 gives 0 and false; changed = 0 gives 0 and
                // true. Only the lowest two bits matter, so changed = 6 behaves exactly like 2.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The label and the q_2 in the sixteenth position are the only arguments to
                    // b6_2.b that vary. The other arguments are the same fixed nulls, zeros, false
                    // and the constant 131070 in every branch, so tags differ only in their text.
                    b6_2.b(k0_2.E(R.string.select_mode, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    // This path runs only when R returned false; no label text is resolved here,
                    // so k0_2.E is not called either.
                    composer.U();
                }
                return unit;
            case 1:
                q_2 composer2 = (q_2) obj;
                int changed2 = (Integer) obj2;
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.reload_file, composer2), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.U();
                }
                return unit;
            case 2:
                q_2 composer3 = (q_2) obj;
                int changed3 = (Integer) obj2;
                if (composer3.R(changed3 & 1, (changed3 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.save, composer3), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                } else {
                    composer3.U();
                }
                return unit;
            case 3:
                q_2 composer4 = (q_2) obj;
                int changed4 = (Integer) obj2;
                if (composer4.R(changed4 & 1, (changed4 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.preview, composer4), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.U();
                }
                return unit;
            case 4:
                q_2 composer5 = (q_2) obj;
                int changed5 = (Integer) obj2;
                if (composer5.R(changed5 & 1, (changed5 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.open_as, composer5), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.U();
                }
                return unit;
            case 5:
                q_2 composer6 = (q_2) obj;
                int changed6 = (Integer) obj2;
                if (composer6.R(changed6 & 1, (changed6 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.go_to_line, composer6), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.U();
                }
                return unit;
            case 6:
                q_2 composer7 = (q_2) obj;
                int changed7 = (Integer) obj2;
                if (composer7.R(changed7 & 1, (changed7 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.find, composer7), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                } else {
                    composer7.U();
                }
                return unit;
            case 7:
                q_2 composer8 = (q_2) obj;
                int changed8 = (Integer) obj2;
                if (composer8.R(changed8 & 1, (changed8 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.syntax_highlighting, composer8), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    composer8.U();
                }
                return unit;
            case 8:
                q_2 composer9 = (q_2) obj;
                int changed9 = (Integer) obj2;
                if (composer9.R(changed9 & 1, (changed9 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.line_break, composer9), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                } else {
                    composer9.U();
                }
                return unit;
            case 9:
                q_2 composer10 = (q_2) obj;
                int changed10 = (Integer) obj2;
                if (composer10.R(changed10 & 1, (changed10 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.encoding, composer10), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.U();
                }
                return unit;
            case 10:
                q_2 composer11 = (q_2) obj;
                int changed11 = (Integer) obj2;
                if (composer11.R(changed11 & 1, (changed11 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.convert_encoding, composer11), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                } else {
                    composer11.U();
                }
                return unit;
            case 11:
                q_2 composer12 = (q_2) obj;
                int changed12 = (Integer) obj2;
                if (composer12.R(changed12 & 1, (changed12 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.file_history, composer12), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                } else {
                    composer12.U();
                }
                return unit;
            case 12:
                q_2 composer13 = (q_2) obj;
                int changed13 = (Integer) obj2;
                if (composer13.R(changed13 & 1, (changed13 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.show_in_files, composer13), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                } else {
                    composer13.U();
                }
                return unit;
            case 13:
                q_2 composer14 = (q_2) obj;
                int changed14 = (Integer) obj2;
                if (composer14.R(changed14 & 1, (changed14 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.show_undo_redo, composer14), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                } else {
                    composer14.U();
                }
                return unit;
            case 14:
                q_2 composer15 = (q_2) obj;
                int changed15 = (Integer) obj2;
                if (composer15.R(changed15 & 1, (changed15 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.show_line_num, composer15), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                } else {
                    composer15.U();
                }
                return unit;
            case 15:
                q_2 composer16 = (q_2) obj;
                int changed16 = (Integer) obj2;
                if (composer16.R(changed16 & 1, (changed16 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.line_num_size, composer16), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 131070);
                } else {
                    composer16.U();
                }
                return unit;
            case 16:
                q_2 composer17 = (q_2) obj;
                int changed17 = (Integer) obj2;
                if (composer17.R(changed17 & 1, (changed17 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.font_size, composer17), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 131070);
                } else {
                    composer17.U();
                }
                return unit;
            case 17:
                q_2 composer18 = (q_2) obj;
                int changed18 = (Integer) obj2;
                if (composer18.R(changed18 & 1, (changed18 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.tab_size, composer18), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                } else {
                    composer18.U();
                }
                return unit;
            case 18:
                q_2 composer19 = (q_2) obj;
                int changed19 = (Integer) obj2;
                if (composer19.R(changed19 & 1, (changed19 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.symbol_pair, composer19), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 131070);
                } else {
                    composer19.U();
                }
                return unit;
            case 19:
                q_2 composer20 = (q_2) obj;
                int changed20 = (Integer) obj2;
                if (composer20.R(changed20 & 1, (changed20 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.copy_full_path, composer20), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 131070);
                } else {
                    composer20.U();
                }
                return unit;
            case 20:
                q_2 composer21 = (q_2) obj;
                int changed21 = (Integer) obj2;
                if (composer21.R(changed21 & 1, (changed21 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.copy_repo_relative_path, composer21), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                } else {
                    composer21.U();
                }
                return unit;
            case 21:
                q_2 composer22 = (q_2) obj;
                int changed22 = (Integer) obj2;
                if (composer22.R(changed22 & 1, (changed22 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.go_to, composer22), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 131070);
                } else {
                    composer22.U();
                }
                return unit;
            case 22:
                q_2 composer23 = (q_2) obj;
                int changed23 = (Integer) obj2;
                if (composer23.R(changed23 & 1, (changed23 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.view_and_sort, composer23), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 131070);
                } else {
                    composer23.U();
                }
                return unit;
            case 23:
                q_2 composer24 = (q_2) obj;
                int changed24 = (Integer) obj2;
                if (composer24.R(changed24 & 1, (changed24 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.import_str, composer24), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 131070);
                } else {
                    composer24.U();
                }
                return unit;
            case 24:
                q_2 composer25 = (q_2) obj;
                int changed25 = (Integer) obj2;
                if (composer25.R(changed25 & 1, (changed25 & 3) != 2)) {
                    // Unlike the plain resource cases, the export resource text passes through
                    // LabelFormat.format before being handed on, so changes to that formatter
                    // affect only this tag.
                    b6_2.b(LabelFormat.format(k0_2.E(R.string.export, composer25)), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 131070);
                } else {
                    composer25.U();
                }
                return unit;
            case 25:
                q_2 composer26 = (q_2) obj;
                int changed26 = (Integer) obj2;
                if (composer26.R(changed26 & 1, (changed26 & 3) != 2)) {
                    // The static LabelFormat.text field is read directly with no resource lookup.
                    // The shown text is whatever that field holds at the moment of the call, and
                    // the q_2 is not used to obtain it.
                    b6_2.b(LabelFormat.text, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 131070);
                } else {
                    composer26.U();
                }
                return unit;
            case 26:
                q_2 composer27 = (q_2) obj;
                int changed27 = (Integer) obj2;
                if (composer27.R(changed27 & 1, (changed27 & 3) != 2)) {
                    // The text is built from three parts joined by StringConcat.concat: the
                    // comparing_label resource, the literal ": ", and Libgit2Helper.compareLabel
                    // applied to two constant reserved-hash strings. The result is the same on
                    // every call that reaches this case.
                    b6_2.b(StringConcat.concat(k0_2.E(R.string.comparing_label, composer27), ": ", Libgit2Helper.compareLabel("PPGIT_RESERVED_HASH:INDEX", "PPGIT_RESERVED_HASH:LOCAL")), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 131070);
                } else {
                    composer27.U();
                }
                return unit;
            case 27:
                q_2 composer28 = (q_2) obj;
                int changed28 = (Integer) obj2;
                if (composer28.R(changed28 & 1, (changed28 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.close, composer28), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 131070);
                } else {
                    composer28.U();
                }
                return unit;
            case 28:
                q_2 composer29 = (q_2) obj;
                int changed29 = (Integer) obj2;
                if (composer29.R(changed29 & 1, (changed29 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.reload_file, composer29), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 131070);
                } else {
                    composer29.U();
                }
                return unit;
            default:
                q_2 composer30 = (q_2) obj;
                int changed30 = (Integer) obj2;
                if (composer30.R(changed30 & 1, (changed30 & 3) != 2)) {
                    b6_2.b(k0_2.E(R.string.save, composer30), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 131070);
                } else {
                    composer30.U();
                }
                return unit;
        }
    }

    /**
     * Only the tag is recorded and nothing is validated, so an out-of-range tag is accepted here
     * and simply selects the default branch when invoke runs.
     */
    public EditorMenuAction(int tag) {
        this.tag = tag;
    }
}
