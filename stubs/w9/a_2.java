// Stands in for sora-editor's GrammarDefinition: one entry of the language list.
package w9;

public final class a_2 {
    public final String a;
    public final String b;
    public final String c;
    /** The grammar path. */
    public final String d;

    public a_2(String name, String scopeName, String languageConfiguration, String grammar) {
        this.a = name;
        this.b = scopeName;
        this.c = languageConfiguration;
        this.d = grammar;
    }
}
