// Stands in for tm4e's PListParserYAML, reading with snakeyaml-engine.
package app.parser;

import java.io.Reader;

import org.snakeyaml.engine.v2.api.Load;
import org.snakeyaml.engine.v2.api.LoadSettings;

public final class PullParser {
    public static final PullParser INSTANCE = new PullParser();

    public Object parse(Reader reader, ParserObjectFactory factory) {
        Object value = new Load(LoadSettings.builder().build()).loadFromReader(reader);
        return TreeBuilder.build(value, new ParserStackImpl(), factory);
    }
}
