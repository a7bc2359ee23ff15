/*
 * Turns the text held by a TaggedHolder into a GrammarDefinition. The kind resolved from the
 * holder's base picks one of three parsers, and each parser gets the same shared settings object.
 */
package app.grammar;

import app.enums.ParserKindResolver;
import app.http.TaggedHolder;
import app.parser.DocumentParser;
import app.parser.PullParser;
import app.parser.ReaderParser;
import app.support.util.CommonUtils;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public abstract class GrammarLoader {

	public static final CommonUtils parserSettings = new CommonUtils(2);

	public static GrammarDefinition loadGrammar(TaggedHolder holder) throws IOException, ParserConfigurationException, SAXException {
		// The holder's value must be a StringBuilder, and the reader reads its current text.
		final StringReader reader = new StringReader(((StringBuilder) holder.value).toString());
		try {
			return switch (ParserKindResolver.resolve(holder.base)) {
				case (0) -> {
					// The result must be a GrammarDefinition, or the cast throws
					// ClassCastException.
					yield (GrammarDefinition) ReaderParser.INSTANCE.parse(reader, parserSettings);
				}
				case (1) -> {
					yield (GrammarDefinition) PullParser.INSTANCE.parse(reader, parserSettings);
				}
				// Any kind other than 0 or 1 goes to DocumentParser.
				default -> {
					yield (GrammarDefinition) DocumentParser.parse(reader, parserSettings);
				}
			};
		} finally {
			// Closing in finally releases the reader whether parsing returns or throws.
			reader.close();
		}
	}
}
