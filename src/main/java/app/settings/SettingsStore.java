package app.settings;

import app.data.repository.SettingsRepository;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The settings in memory and their row in the settings table (usedFor KEY). current, remoteSource
 * and settings are the same object, replaced on every save; callers edit a copy and save it.
 */
public final class SettingsStore {
    public static final SettingsStore INSTANCE = new SettingsStore();
    /** usedFor of the app settings row. */
    public static final int KEY = 1;
    public static final int defaultEntry = KEY;

    public static RemoteSource current = new RemoteSource();
    public static RemoteSource remoteSource = current;
    public static RemoteSource settings = current;

    private static SettingsRepository repository;

    private SettingsStore() {
    }

    /** Loads the stored settings, or keeps the defaults when none are stored yet. */
    public static synchronized void init(SettingsRepository repo) {
        repository = repo;
        String json = repo.getJson(KEY);
        RemoteSource loaded = new RemoteSource();
        if (json != null) {
            try {
                fill(loaded, new JSONObject(json));
            } catch (JSONException e) {
                // an unreadable document leaves the defaults
            }
        }
        set(loaded);
    }

    private static void set(RemoteSource value) {
        current = value;
        remoteSource = value;
        settings = value;
    }

    /** A deep copy of source, safe to edit before save. */
    public static RemoteSource copyOf(AppSettings source) {
        RemoteSource copy = new RemoteSource();
        try {
            fill(copy, toJson(source));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return copy;
    }

    public static RemoteSource copy(AppSettings source) {
        return copyOf(source);
    }

    public static RemoteSource get(AppSettings source) {
        return copyOf(source);
    }

    public static RemoteSource load(int usedFor) {
        return copyOf(current);
    }

    public static RemoteSource resolve(int usedFor) {
        return copyOf(current);
    }

    /** Writes value to the table and makes a copy of it the current settings. */
    public static synchronized void save(AppSettings value) {
        try {
            String json = toJson(value).toString();
            if (repository != null) {
                repository.saveJson(KEY, json);
            }
            RemoteSource next = new RemoteSource();
            fill(next, new JSONObject(json));
            set(next);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Applies modify to a copy of the current settings and saves it; returns a copy of the saved
     * settings when returnCopy is set, else null.
     */
    public static synchronized RemoteSource update(boolean returnCopy, kotlin.jvm.functions.Function1<? super RemoteSource, ?> modify) {
        RemoteSource next = copyOf(current);
        modify.invoke(next);
        save(next);
        return returnCopy ? copyOf(current) : null;
    }

    static JSONObject toJson(Object o) throws JSONException {
        JSONObject json = new JSONObject();
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) continue;
            Object v = read(f, o);
            if (v instanceof Map) {
                JSONObject map = new JSONObject();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                    map.put(String.valueOf(e.getKey()), e.getValue());
                }
                json.put(f.getName(), map);
            } else if (v == null || v instanceof String || v instanceof Number || v instanceof Boolean) {
                json.put(f.getName(), v == null ? JSONObject.NULL : v);
            } else {
                json.put(f.getName(), toJson(v));
            }
        }
        return json;
    }

    static void fill(Object o, JSONObject json) throws JSONException {
        for (Field f : o.getClass().getFields()) {
            String name = f.getName();
            if (Modifier.isStatic(f.getModifiers()) || !json.has(name)) continue;
            Class<?> t = f.getType();
            try {
                if (t == boolean.class) {
                    f.setBoolean(o, json.getBoolean(name));
                } else if (t == int.class) {
                    f.setInt(o, json.getInt(name));
                } else if (t == long.class) {
                    f.setLong(o, json.getLong(name));
                } else if (t == String.class) {
                    f.set(o, json.isNull(name) ? null : json.getString(name));
                } else if (Map.class.isAssignableFrom(t)) {
                    Map<String, Long> map = new LinkedHashMap<>();
                    JSONObject m = json.getJSONObject(name);
                    for (Iterator<String> it = m.keys(); it.hasNext(); ) {
                        String k = it.next();
                        map.put(k, m.getLong(k));
                    }
                    f.set(o, map);
                } else {
                    fill(f.get(o), json.getJSONObject(name));
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
