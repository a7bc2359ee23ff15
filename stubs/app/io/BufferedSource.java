// Stands in for okio's BufferedSource as a response body hands it out.
package app.io;

public interface BufferedSource {
    okio.BufferedSource source();
}
