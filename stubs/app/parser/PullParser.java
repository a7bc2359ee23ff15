// Stands in for tm4e's PListParserYAML, reading with snakeyaml-engine and the app's YAML constructors.
package app.parser;

import java.io.Reader;

import sync.SyncTask;
import yaml.YamlSettings;

public final class PullParser {
    public static final PullParser INSTANCE = new PullParser();

    public Object parse(Reader reader, ParserObjectFactory factory) {
        Object value = new SyncTask(new YamlSettings()).load(reader);
        return TreeBuilder.build(value, new ParserStackImpl(), factory);
    }
}
