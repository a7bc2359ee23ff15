// Stands in for appcompat's MenuItemImpl.
package app.menu;

public class MenuEntry {
}
