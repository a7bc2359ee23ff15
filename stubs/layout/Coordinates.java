// Stands in for Compose UI's LayoutCoordinates: positions packed as Offset longs.
package layout;

public interface Coordinates {
    long localToRoot(long relativeToLocal);
}
