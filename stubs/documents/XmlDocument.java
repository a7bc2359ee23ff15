// Stands in for tm4e's ThemeRaw: a raw theme or one of its entries.
package documents;

import app.parser.ObjectMap;

public final class XmlDocument extends ObjectMap {
}
