// Stands in for the named source of a debug log message.
package logging;

public final class LogSource {
    public final String name;

    public LogSource(String name) {
        this.name = name;
    }
}
