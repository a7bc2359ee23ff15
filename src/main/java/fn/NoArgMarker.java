/*
 * Member-free interface that just extends db.e_2 under this name.
 */
package fn;

public interface NoArgMarker extends db.e_2 {
}
