/*
 * Converts character offsets between original text and its transformed form, in both directions.
 */
package app.ime;

public interface OffsetMapper {
    int mapToTransformed(int i);

    int mapToOriginal(int i);
}
