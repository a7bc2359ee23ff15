// Stands in for the pass a ready-state wait listens on.
package input;

public enum DispatchTarget {
    Main
}
