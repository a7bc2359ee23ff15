/*
 * Empty interface; implementing it adds only the db.e_2 supertype.
 */
package fn;

public interface SuspendMarker extends db.e_2 {
}
