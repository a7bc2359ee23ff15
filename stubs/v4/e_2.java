// Stands in for androidx.room's ConnectionPoolImpl (machine name v4.e_2): its two pools and the timeout mode.
package v4;

public final class e_2 {
    /** The reader pool. */
    public final Pool c = new Pool();
    /** The writer pool. */
    public final Pool d = new Pool();
    /** What a timed-out acquire does with its error: 1 rethrows it, 2 prints it. */
    public int i;

    /** A pool of connections; this stand-in holds none. */
    public static final class Pool {
        /** Appends the pool's state to a timeout message. */
        public void d(StringBuilder builder) {
        }
    }
}
