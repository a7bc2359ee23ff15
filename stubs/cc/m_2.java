// Stands in for kotlin.sequences.SequencesKt (machine name cc.m_2).
package cc;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class m_2 {
    private m_2() {
    }

    /** generateSequence(seed, next). */
    public static Sequence Q(Object seed, Function1 next) {
        return SequencesKt.generateSequence(seed, next);
    }

    /** last. */
    public static Object T(Sequence sequence) {
        return SequencesKt.last(sequence);
    }
}
