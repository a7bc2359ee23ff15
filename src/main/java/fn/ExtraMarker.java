/*
 * Empty interface whose one declared relation is extending db.e_2.
 */
package fn;

public interface ExtraMarker extends db.e_2 {
}
