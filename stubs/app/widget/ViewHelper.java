// Stands in for appcompat's view helper.
package app.widget;

public class ViewHelper {
}
