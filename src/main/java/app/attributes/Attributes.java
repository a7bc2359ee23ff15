/*
 * Holds attributes as parallel keys and values arrays in which only the first size slots are live.
 * indexOf scans those slots linearly, and Attribute.setValue relies on it to find the slot to
 * overwrite. Iteration is handed to IndexIterator, and clone returns an independent copy whose
 * arrays are trimmed to size.
 */
package app.attributes;

import java.util.Arrays;
import java.util.Iterator;

import app.iteration.IndexIterator;

public final class Attributes implements Iterable, Cloneable {

    public String[] keys;
    public String[] values;
    public int size;
    public static final String[] EMPTY = new String[0];

    public Attributes() {
        size = 0;
        // Both arrays start as the shared zero-length EMPTY, so a new instance holds no entries
        // without allocating.
        values = keys = EMPTY;
    }

    public final int indexOf(String key) {
        // Null keys are rejected up front; null slots in keys never match because
        // String.equals(null) is false.
        if (key == null) throw new IllegalArgumentException("Object must not be null");
        for (int i = 0; i < size; i++) {
            if (key.equals(keys[i])) return i;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return new IndexIterator(this, 1);
    }

    @Override
    public final Object clone() {
        Attributes clone;
        try {
            clone = (Attributes) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
        clone.size = size;
        clone.keys = Arrays.copyOf(keys, size);
        clone.values = Arrays.copyOf(values, size);
        return clone;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || Attributes.class != o.getClass()) return false;
        Attributes that = (Attributes) o;
        if (this.size != that.size) return false;
        if (!Arrays.equals(this.keys, that.keys)) return false;
        return Arrays.equals(this.values, that.values);
    }

    @Override
    public final int hashCode() {
        int result = size;
        result = 31 * result + Arrays.hashCode(this.keys);
        result = 31 * result + Arrays.hashCode(this.values);
        return result;
    }
}
