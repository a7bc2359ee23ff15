// Stands in for the input connection's batch edit pair.
package app.input;

public interface BatchEditConnection {
    boolean beginBatchEdit();

    boolean endBatchEdit();
}
