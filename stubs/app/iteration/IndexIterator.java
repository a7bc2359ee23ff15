// Stands in for the html parser's index iterators; kind 1 walks an Attributes map as entries.
package app.iteration;

import app.attributes.Attribute;
import app.attributes.Attributes;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Removing throws here, unlike jsoup's attribute iterator, whose remove deletes the attribute last
 * returned.
 */
public final class IndexIterator implements Iterator {
    public final Object target;
    public final int kind;
    public int index;

    public IndexIterator(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < ((Attributes) target).size;
    }

    @Override
    public Object next() {
        Attributes attributes = (Attributes) target;
        if (index >= attributes.size) {
            throw new NoSuchElementException();
        }
        Attribute attribute = new Attribute();
        attribute.key = attributes.keys[index];
        attribute.value = attributes.values[index];
        attribute.parent = attributes;
        index++;
        return attribute;
    }
}
