// Stands in for snakeyaml-engine's Node: its tag and whether it contains itself.
package nodes;

public abstract class ValueWrapper {
    public final String tag;
    public boolean recursive;

    protected ValueWrapper(String tag) {
        this.tag = tag;
    }
}
