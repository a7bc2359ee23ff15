// Stands in for kotlin.coroutines.CoroutineContext.Key (machine name ib.h).
package ib;

import kotlin.coroutines.CoroutineContext;

public interface h extends CoroutineContext.Key<CoroutineContext.Element> {
}
