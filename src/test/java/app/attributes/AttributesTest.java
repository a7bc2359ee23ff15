package app.attributes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Iterator;

import org.junit.Test;

public class AttributesTest {
    @Test
    public void cloneCopiesOnlyTheUsedSlotsAndEntryWritesReachOnlyTheOriginal() {
        Attributes attributes = new Attributes();
        attributes.keys = new String[]{"src", "width", null, null};
        attributes.values = new String[]{"a.png", "10", null, null};
        attributes.size = 2;

        Attributes copy = (Attributes) attributes.clone();
        Iterator it = attributes.iterator();
        it.next();
        Attribute width = (Attribute) it.next();
        assertEquals("10", width.setValue("20"));

        assertArrayEquals(new String[]{"src", "width", null, null}, attributes.keys);
        assertEquals("20", attributes.values[1]);
        assertArrayEquals(new String[]{"a.png", "10"}, copy.values);
        assertEquals(-1, copy.indexOf("height"));
    }
}
