// Stands in for tm4e's LanguageConfiguration: the brackets and pairs of a language-configuration.json.
package org.eclipse.tm4e.languageconfiguration.internal.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LanguageConfiguration {
    public List<CharacterPair> brackets;
    public List<AutoClosingPairConditional> autoClosingPairs;
    public List<AutoClosingPair> surroundingPairs;
    public List<OnEnterRule> onEnterRules;

    public static LanguageConfiguration load(Reader reader) throws IOException, JSONException {
        JSONObject json = new JSONObject(new BufferedReader(reader).lines().collect(Collectors.joining("\n")));
        LanguageConfiguration configuration = new LanguageConfiguration();
        configuration.brackets = pairs(json.optJSONArray("brackets"), CharacterPair.class);
        configuration.autoClosingPairs = pairs(json.optJSONArray("autoClosingPairs"), AutoClosingPairConditional.class);
        configuration.surroundingPairs = pairs(json.optJSONArray("surroundingPairs"), AutoClosingPair.class);
        // load fills only brackets, autoClosingPairs and surroundingPairs, so onEnterRules stays
        // null even when the JSON has them, whereas tm4e also parses onEnterRules, comments,
        // folding and wordPattern.
        return configuration;
    }

    /** Reads ["(", ")"] and {"open": "(", "close": ")", "notIn": [...]} entries alike. */
    @SuppressWarnings("unchecked")
    private static <T extends CharacterPair> List<T> pairs(JSONArray array, Class<T> type) {
        if (array == null) {
            return null;
        }
        ArrayList<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONArray pair = array.optJSONArray(i);
            JSONObject object = array.optJSONObject(i);
            String open = pair != null ? pair.optString(0, null) : object != null ? object.optString("open", null) : null;
            String close = pair != null ? pair.optString(1, null) : object != null ? object.optString("close", null) : null;
            ArrayList<String> notIn = new ArrayList<>();
            JSONArray names = object != null ? object.optJSONArray("notIn") : null;
            for (int j = 0; names != null && j < names.length(); j++) {
                notIn.add(names.optString(j));
            }
            CharacterPair value = type == AutoClosingPairConditional.class ? new AutoClosingPairConditional(open, close, notIn)
                    : type == AutoClosingPair.class ? new AutoClosingPair(open, close) : new CharacterPair(open, close);
            if (d(value)) {
                list.add((T) value);
            }
        }
        return list;
    }

    public static boolean c(AutoClosingPair pair) {
        return pair.open != null && pair.close != null;
    }

    public static boolean d(CharacterPair pair) {
        return pair.open != null && pair.close != null;
    }

    public static boolean e(AutoClosingPairConditional pair) {
        return pair.open != null && pair.close != null;
    }

    public static boolean j(OnEnterRule rule) {
        return rule.beforeText != null;
    }

    public static boolean m(CharacterPair pair) {
        return pair.open != null && pair.close != null;
    }

    public List<CharacterPair> getBrackets() {
        return this.brackets;
    }

    public List<AutoClosingPairConditional> getAutoClosingPairs() {
        return this.autoClosingPairs;
    }

    public List<AutoClosingPair> getSurroundingPairs() {
        return this.surroundingPairs;
    }

    public List<OnEnterRule> getOnEnterRules() {
        return this.onEnterRules;
    }

    /**
     * This stub always gives null, while tm4e returns the indentationRules read from the JSON.
     */
    public Object getIndentationRules() {
        return null;
    }
}
