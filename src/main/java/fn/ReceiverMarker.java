/*
 * Declares no methods of its own; its only supertype is db.e_2.
 */
package fn;

public interface ReceiverMarker extends db.e_2 {
}
