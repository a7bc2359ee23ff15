// Stands in for the image loader's size dimension (pixels or undefined).
package o0;

public abstract class e_2 {
}
