// Stands in for a machine-named holder of one shared lock (a kotlinx Mutex).
package d8;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class e_2 {
    public static final Mutex a = MutexKt.Mutex(false);
}
