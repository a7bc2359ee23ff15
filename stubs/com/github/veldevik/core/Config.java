// Stand-in for the binding's config: dotted keys on a JGit StoredConfig, saved on each write.
package com.github.veldevik.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Optional;
import org.eclipse.jgit.lib.StoredConfig;

public class Config {
    private final StoredConfig cfg;

    Config(org.eclipse.jgit.lib.Repository repo) {
        this.cfg = repo.getConfig();
    }

    /** One config entry as the native foreach hands it over. */
    public static class Entry {
        public final String name;
        public final String value;

        public Entry(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public interface ForeachCb {
        int accept(Entry entry);
    }

    public interface CallbackJ {
        int accept(long cPtr);
    }

    public static int addEntry(ArrayList list, Entry entry) {
        list.add(entry);
        return 0;
    }

    public static int forEachEntry(ForeachCb cb, long entryPtr) {
        return cb.accept((Entry) get(entryPtr));
    }

    public static int forEachName(ForeachCb cb, long entryPtr) {
        Entry e = (Entry) get(entryPtr);
        return cb.accept(new Entry(e.name, null));
    }

    public static int forEachValue(ForeachCb cb, long entryPtr) {
        Entry e = (Entry) get(entryPtr);
        return cb.accept(new Entry(null, e.value));
    }

    /** Reads a key from the user's global config. */
    public static Object readConfig(String key) {
        try {
            StoredConfig c = org.eclipse.jgit.util.SystemReader.getInstance().getUserConfig();
            String[] k = split(key);
            return Optional.ofNullable(c.getString(k[0], k[1], k[2]));
        } catch (Exception e) {
            throw GitException.of(e);
        }
    }

    private static Object get(long ptr) {
        return CAutoCloseable.get(ptr);
    }

    private static String[] split(String key) {
        int a = key.indexOf('.');
        int b = key.lastIndexOf('.');
        if (a < 0) {
            throw new GitException("invalid config item name '" + key + "'");
        }
        return new String[] {key.substring(0, a), a == b ? null : key.substring(a + 1, b), key.substring(b + 1)};
    }

    public Optional<String> getString(String key) {
        String[] k = split(key);
        return Optional.ofNullable(this.cfg.getString(k[0], k[1], k[2]));
    }

    public void setString(String key, String value) {
        String[] k = split(key);
        this.cfg.setString(k[0], k[1], k[2], value);
        save();
    }

    /** Replaces every value of a multi-valued key. */
    public void setStringList(String key, java.util.List<String> values) {
        String[] k = split(key);
        this.cfg.setStringList(k[0], k[1], k[2], values);
        save();
    }

    public void deleteEntry(String key) {
        String[] k = split(key);
        // Unsetting a key that does not exist passes silently here, whereas libgit2's delete
        // reports it as not found.
        this.cfg.unset(k[0], k[1], k[2]);
        save();
    }

    private void save() {
        try {
            this.cfg.save();
        } catch (IOException e) {
            throw GitException.of(e);
        }
    }
}
