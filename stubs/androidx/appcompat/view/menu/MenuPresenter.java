// Stands in for appcompat's MenuPresenter and its Callback.
package androidx.appcompat.view.menu;

public interface MenuPresenter {
    interface Callback {
        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        boolean onOpenSubMenu(MenuBuilder subMenu);
    }
}
