// Stands in for Compose foundation's SelectionAdjustment.
package app.selection;

public interface SelectionAdjustment {
}
