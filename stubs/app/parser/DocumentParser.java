// Stands in for tm4e's PListParserXML: an XML property list read with the platform's DOM parser.
package app.parser;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class DocumentParser {
    public static final DocumentParser INSTANCE = new DocumentParser();

    public static Object parse(Reader reader, ParserObjectFactory factory) throws IOException, ParserConfigurationException, SAXException {
        Element plist = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(reader)).getDocumentElement();
        return TreeBuilder.build(value(first(plist.getFirstChild())), new ParserStackImpl(), factory);
    }

    private static Element first(Node node) {
        while (node != null && !(node instanceof Element)) {
            node = node.getNextSibling();
        }
        return (Element) node;
    }

    private static Object value(Element element) {
        String text = element.getTextContent();
        switch (element.getTagName()) {
            case "dict": {
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                for (Element key = first(element.getFirstChild()); key != null; key = first(key.getNextSibling())) {
                    Element value = first(key.getNextSibling());
                    map.put(key.getTextContent(), value(value));
                    key = value;
                }
                return map;
            }
            case "array": {
                ArrayList<Object> list = new ArrayList<>();
                for (Element item = first(element.getFirstChild()); item != null; item = first(item.getNextSibling())) {
                    list.add(value(item));
                }
                return list;
            }
            case "integer":
                return Integer.valueOf(text.trim());
            case "real":
                return Double.valueOf(text.trim());
            case "true":
                return Boolean.TRUE;
            case "false":
                return Boolean.FALSE;
            default:
                return text;
        }
    }
}
