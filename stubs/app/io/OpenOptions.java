// Stands in for the options a grammar source is opened with.
package app.io;

public final class OpenOptions {
}
