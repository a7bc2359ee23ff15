/*
 * Declares no members; implementing it only brings in the db.e_2 supertype.
 */
package fn;

public interface ActionMarker extends db.e_2 {
}
