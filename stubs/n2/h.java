// Stands in for the callback Compose's scroll-capture search hands each scrollable node to.
package n2;

public interface h {
    void invoke(j_2 candidate);
}
