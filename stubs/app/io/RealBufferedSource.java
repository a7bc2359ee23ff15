// Stands in for okio's RealBufferedSource: hands on to an okio source.
package app.io;

public final class RealBufferedSource implements BufferedSource {
    public final okio.BufferedSource source;

    public RealBufferedSource(okio.BufferedSource source) {
        this.source = source;
    }

    @Override
    public okio.BufferedSource source() {
        return this.source;
    }
}
