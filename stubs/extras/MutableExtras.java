// Stands in for androidx.lifecycle's MutableCreationExtras: a copy of the given extras that takes more.
package extras;

public final class MutableExtras extends Extras {
    public MutableExtras(Extras initial) {
        this.map.putAll(initial.map);
    }
}
