// Turns org.json values into plain maps and lists.
package app.parser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class JsonValues {
    static Object plain(Object value) {
        if (value instanceof JSONObject) {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(((JSONObject) value).opt(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) {
                list.add(plain(((JSONArray) value).opt(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
