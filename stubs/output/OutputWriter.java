// Stands in for the serializer's text output.
package output;

public interface OutputWriter {
    void writeLong(long value);

    void writeChar(char value);

    void write(String text);

    void writeQuoted(String text);
}
