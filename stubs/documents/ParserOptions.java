// Stands in for tm4e's ThemeReader object factory: every map of a theme is an XmlDocument.
package documents;

import java.util.List;

import app.parser.NodeList;
import app.parser.ParserNode;
import app.parser.ParserObjectFactory;
import app.parser.ParserStack;

public final class ParserOptions {
    public static final ParserObjectFactory DEFAULT_OPTIONS = new ParserObjectFactory() {
        @Override
        public ParserNode create(ParserStack path, Class<?> type) {
            return List.class.isAssignableFrom(type) ? new NodeList() : new XmlDocument();
        }

        @Override
        public ParserNode getRoot() {
            return new XmlDocument();
        }
    };
}
