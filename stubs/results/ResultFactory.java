// Stands in for tm4e's Theme: scope rules from a raw theme, with a colour map of ids.
package results;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import documents.XmlDocument;

public final class ResultFactory {
    public final List<String> colorMap;
    private final List<String[]> rules = new ArrayList<>();
    private final int defaultForeground;

    private ResultFactory(List<String> colorMap, String foreground) {
        this.colorMap = colorMap;
        this.defaultForeground = id(foreground == null ? "#000000" : foreground);
    }

    /** Entries without a scope give the defaults; a null raw theme gives an empty one. */
    @SuppressWarnings("unchecked")
    public static ResultFactory of(XmlDocument raw, List<String> colorMap) {
        Collection<Map<String, Object>> settings = new ArrayList<>();
        if (raw != null) {
            Object list = raw.containsKey("settings") ? raw.get("settings") : raw.get("tokenColors");
            if (list != null) {
                settings = (Collection<Map<String, Object>>) list;
            }
        }
        String foreground = null;
        for (Map<String, Object> entry : settings) {
            if (entry.get("scope") == null && entry.get("settings") != null) {
                foreground = (String) ((Map<String, Object>) entry.get("settings")).get("foreground");
            }
        }
        ResultFactory theme = new ResultFactory(colorMap == null ? new ArrayList<>() : colorMap, foreground);
        for (Map<String, Object> entry : settings) {
            Object scope = entry.get("scope");
            Map<String, Object> style = (Map<String, Object>) entry.get("settings");
            if (scope == null || style == null) {
                continue;
            }
            ArrayList<String> selectors = new ArrayList<>();
            if (scope instanceof Collection) {
                for (Object s : (Collection<Object>) scope) {
                    selectors.add(s.toString());
                }
            } else {
                for (String s : scope.toString().split(",")) {
                    selectors.add(s);
                }
            }
            Object fontStyle = style.get("fontStyle");
            for (String selector : selectors) {
                // Only the last name of a selector is kept, so "meta.tag string" styles every
                // string scope in this stub, unlike tm4e, which applies that rule only under a
                // meta.tag parent.
                String[] parts = selector.trim().split("\\s+");
                theme.rules.add(new String[]{parts[parts.length - 1], (String) style.get("foreground"), fontStyle == null ? "" : fontStyle.toString()});
            }
        }
        return theme;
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
