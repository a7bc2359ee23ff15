// Stands in for Compose UI's PositionCalculator: screen to local offsets.
package app.input;

public interface PositionCalculator {
    long screenToLocal(long positionOnScreen);
}
