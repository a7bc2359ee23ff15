// Stands in for a debug log message as the timing logger formats it.
package logging;

public final class LogEntry {
    public final String text;

    public LogEntry(String text) {
        this.text = text;
    }
}
