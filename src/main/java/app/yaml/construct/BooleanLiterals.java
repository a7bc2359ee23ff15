/*
 * A base for YAML node constructors, with a static map from the literal strings true and false to
 * their Boolean values, filled once when the class loads.
 */
package app.yaml.construct;

import java.util.HashMap;

import yaml.NodeConstructor;

public abstract class BooleanLiterals implements NodeConstructor {
    public static final HashMap literals;

    static {
        HashMap map = new HashMap();
        literals = map;
        map.put("true", Boolean.TRUE);
        map.put("false", Boolean.FALSE);
    }
}
