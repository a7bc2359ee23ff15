// Stands in for appcompat's ActionMenuPresenter: it shows the overflow menu; there are no overflow items here.
package n;

public class MenuPresenter {
    public boolean showOverflowMenu() {
        return false;
    }
}
