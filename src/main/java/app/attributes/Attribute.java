/*
 * A mutable Map.Entry that mirrors one slot of a parent Attributes: setValue finds the key's index
 * among the parent's keys and writes the new string both into the parent's values array at that
 * index and into this entry's own value. Equality and hashing use only key and value, so entries
 * with the same pair but different parents compare equal.
 */
package app.attributes;

import java.util.Map;

public final class Attribute implements Map.Entry, Cloneable {
    public String key;

    public String value;

    public Attributes parent;


    @Override
    public final Object setValue(Object o) {
        String val = (String) o;
        int current = this.parent.indexOf(this.key);
        String oldVal = "";
        if (current != -1) {
            String stored = this.parent.values[current];
            if (stored != null) {
                oldVal = stored;
            }
        }
        int i = this.parent.indexOf(this.key);
        if (i != -1) {
            this.parent.values[i] = val;
        }

        this.value = val;
        return oldVal;
    }


    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }


    @Override
    public final Object clone() {
        try {
            // Shallow copy, so the clone keeps the same parent.
            return (Attribute) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public final int hashCode() {
        int result = this.key != null ? this.key.hashCode() : 0;
        result = 31 * result + (this.value != null ? this.value.hashCode() : 0);
        return result;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && Attribute.class == o.getClass()) {
            Attribute attribute = (Attribute) o;
            if (this.key != null ? this.key.equals(attribute.key) : attribute.key == null) {
                return this.value != null ? this.value.equals(attribute.value) : attribute.value == null;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


}
