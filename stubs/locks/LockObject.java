// Stands in for a plain lock object.
package locks;

public final class LockObject {
}
