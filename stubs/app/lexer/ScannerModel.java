// Stands in for juniversalchardet's SMModel: the class and state tables of one charset's state machine.
package app.lexer;

import app.core.AdapterHolder;

public abstract class ScannerModel {
    public final AdapterHolder classTable;
    public final int classFactor;
    public final AdapterHolder stateTable;
    public final int[] charLenTable;
    public final String name;

    public ScannerModel(AdapterHolder classTable, int classFactor, AdapterHolder stateTable, int[] charLenTable, String name) {
        this.classTable = classTable;
        this.classFactor = classFactor;
        this.stateTable = stateTable;
        this.charLenTable = charLenTable;
        this.name = name;
    }
}
