// Stands in for sora-editor's LanguageDefinitionReader, reading textmate/languages.json.
package io.github.rosemoe.sora.langs.textmate.registry.reader;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

public final class b_2 {
    public static List<w9.a_2> a() {
        ArrayList<w9.a_2> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(v9.a_2.k().w("textmate/languages.json"), StandardCharsets.UTF_8))) {
            JSONArray languages = new JSONObject(reader.lines().collect(Collectors.joining("\n"))).getJSONArray("languages");
            for (int i = 0; i < languages.length(); i++) {
                JSONObject language = languages.getJSONObject(i);
                list.add(new w9.a_2(language.getString("name"), language.getString("scopeName"),
                        language.optString("languageConfiguration", null), language.getString("grammar")));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return list;
    }
}
