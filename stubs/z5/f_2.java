// Stands in for the image loader's scale.
package z5;

public enum f_2 {
    FILL,
    FIT
}
