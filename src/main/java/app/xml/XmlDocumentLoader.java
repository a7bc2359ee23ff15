/*
 * Parses XML text into a document and wraps it in a result. load reads source.value as a string
 * and picks a parser from ParserKindResolver on source.kind: 0 uses ReaderParser, 1 uses
 * PullParser, and any other value uses DocumentParser, all with the default options. On success it
 * stores the document and builds the result from it and the given list. EMPTY is a shared instance
 * with no source or document, labelled EMPTY, whose result is built from two nulls.
 */
package app.xml;

import documents.ParserOptions;
import documents.XmlDocument;

import app.enums.ParserKindResolver;
import app.parser.DocumentParser;
import app.parser.ParserObjectFactory;
import app.parser.PullParser;
import app.parser.ReaderParser;

import results.ResultFactory;

import sources.RawContent;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class XmlDocumentLoader {
    public static final XmlDocumentLoader EMPTY;
    public ResultFactory result;
    public RawContent source;
    public XmlDocument document = null;
    public String label;
    public boolean loaded = false;

    static {
        XmlDocumentLoader xmlDocumentLoader = new XmlDocumentLoader();
        xmlDocumentLoader.source = null;
        xmlDocumentLoader.document = null;
        xmlDocumentLoader.label = "EMPTY";
        xmlDocumentLoader.result = ResultFactory.of(null, null);
        EMPTY = xmlDocumentLoader;
    }

    public final void load(ArrayList arrayList) throws IOException, ParserConfigurationException, SAXException {
        XmlDocument xmlDocument;
        // load needs source to be set. With a null source, as in EMPTY, the getClass call throws
        // before any parsing.
        RawContent rawContent = this.source;
        rawContent.getClass();
        StringReader stringReader = new StringReader(rawContent.value.toString());
        try {
            int resolve = ParserKindResolver.resolve(rawContent.kind);
            ParserObjectFactory parserOptions = ParserOptions.DEFAULT_OPTIONS;
            if (resolve == 0) {
                xmlDocument = (XmlDocument) ReaderParser.INSTANCE.parse(stringReader, parserOptions);
            } else if (resolve != 1) {
                DocumentParser.INSTANCE.getClass();
                xmlDocument = (XmlDocument) DocumentParser.parse(stringReader, parserOptions);
            } else {
                xmlDocument = (XmlDocument) PullParser.INSTANCE.parse(stringReader, parserOptions);
            }
            // On success the reader is closed before the fields are updated, so document and
            // result change only after a parse completes.
            stringReader.close();
            this.document = xmlDocument;
            this.result = ResultFactory.of(xmlDocument, arrayList);
        } catch (Throwable th) {
            // On failure the reader is still closed; any close error is added as suppressed to the
            // original, which is rethrown with the fields left unchanged.
            try {
                stringReader.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
    }
}
