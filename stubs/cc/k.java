// Stands in for kotlin.sequences' SequenceBuilderIterator (machine name cc.k): the next step the builder sets.
package cc;

import kotlin.coroutines.Continuation;

public final class k {
    public Continuation f;
}
