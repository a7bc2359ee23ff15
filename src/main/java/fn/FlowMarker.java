/*
 * Adds nothing beyond db.e_2; implementers gain no extra methods here.
 */
package fn;

public interface FlowMarker extends db.e_2 {
}
