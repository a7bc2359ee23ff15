// Stands in for tm4e's PListParserJSON, reading with org.json.
package app.parser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReaderParser {
    public static final ReaderParser INSTANCE = new ReaderParser();

    public Object parse(Reader reader, ParserObjectFactory factory) throws IOException {
        JSONObject json;
        try {
            json = new JSONObject(new BufferedReader(reader).lines().collect(Collectors.joining("\n")));
        } catch (JSONException e) {
            throw new IOException(e);
        }
        return TreeBuilder.build(JsonValues.plain(json), new ParserStackImpl(), factory);
    }
}
