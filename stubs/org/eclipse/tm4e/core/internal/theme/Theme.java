// Stands in for tm4e's Theme: scope rules read from a JSON theme, with a colour map of ids.
package org.eclipse.tm4e.core.internal.theme;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Theme {
    public final List<String> colorMap;
    private final List<String[]> rules = new ArrayList<>();
    private final int defaultForeground;

    private Theme(List<String> colorMap, String foreground) {
        this.colorMap = colorMap;
        this.defaultForeground = id(foreground == null ? "#000000" : foreground);
    }

    /** Only JSON themes (content type 1) are read; entries without a scope give the defaults. */
    public static Theme load(String text, int contentType, List<String> colorMap) {
        if (contentType != 1) {
            throw new IllegalArgumentException("Unsupported theme content type: " + contentType);
        }
        try {
            JSONObject json = new JSONObject(text);
            JSONArray settings = json.has("settings") ? json.getJSONArray("settings") : json.getJSONArray("tokenColors");
            String foreground = null;
            for (int i = 0; i < settings.length(); i++) {
                JSONObject entry = settings.getJSONObject(i);
                if (!entry.has("scope")) {
                    foreground = entry.getJSONObject("settings").optString("foreground", null);
                }
            }
            Theme theme = new Theme(colorMap == null ? new ArrayList<>() : colorMap, foreground);
            for (int i = 0; i < settings.length(); i++) {
                JSONObject entry = settings.getJSONObject(i);
                if (!entry.has("scope")) {
                    continue;
                }
                JSONObject style = entry.getJSONObject("settings");
                Object scope = entry.get("scope");
                ArrayList<String> selectors = new ArrayList<>();
                if (scope instanceof JSONArray) {
                    for (int j = 0; j < ((JSONArray) scope).length(); j++) {
                        selectors.add(((JSONArray) scope).getString(j));
                    }
                } else {
                    for (String s : scope.toString().split(",")) {
                        selectors.add(s);
                    }
                }
                for (String selector : selectors) {
                    String[] parts = selector.trim().split("\\s+");
                    theme.rules.add(new String[]{parts[parts.length - 1], style.optString("foreground", null), style.optString("fontStyle", "")});
                }
            }
            return theme;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private int id(String color) {
        String upper = color.toUpperCase();
        int index = this.colorMap.indexOf(upper);
        if (index < 0) {
            this.colorMap.add(upper);
            index = this.colorMap.size() - 1;
        }
        return index;
    }

    /** The colour of an id as ARGB; "#RRGGBB" or "#RRGGBBAA". */
    public int color(int id) {
        String hex = this.colorMap.get(id).substring(1);
        long value = Long.parseLong(hex, 16);
        return hex.length() == 8 ? (int) ((value >>> 8) | ((value & 0xFF) << 24)) : (int) (value | 0xFF000000L);
    }

    /**
     * The style of the innermost scope that some rule selects, the longest selector winning: a
     * selector matches its own scope and the scopes below it ("string" matches "string.quoted").
     */
    public long style(List<String> scopes) {
        for (int i = scopes.size() - 1; i >= 0; i--) {
            String scope = scopes.get(i);
            String[] best = null;
            for (String[] rule : this.rules) {
                if ((scope.equals(rule[0]) || scope.startsWith(rule[0] + "."))
                        && (best == null || rule[0].length() > best[0].length())) {
                    best = rule;
                }
            }
            if (best != null) {
                long style = best[1] == null ? this.defaultForeground : id(best[1]);
                if (best[2].contains("bold")) {
                    style |= 0x4000000000L;
                }
                if (best[2].contains("italic")) {
                    style |= 0x8000000000L;
                }
                return style;
            }
        }
        return this.defaultForeground;
    }
}
