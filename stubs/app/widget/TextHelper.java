// Stands in for appcompat's text view helper.
package app.widget;

public class TextHelper {
}
