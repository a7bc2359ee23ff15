package app.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.junit.Test;

import tags.TagHandlerBase;

public class ValueWriterTest {
    static TagHandlerBase handler(String... tags) {
        return new TagHandlerBase() {
            @Override
            public Collection keys() {
                return Arrays.asList(tags);
            }
        };
    }

    @Test
    public void firstHandlerRegisteredForATagKeepsIt() {
        ValueWriter handlers = new ValueWriter(3);
        TagHandlerBase bold = handler("b", "strong");
        TagHandlerBase other = handler("b", "i");
        handlers.addIfAbsent(bold);
        handlers.addIfAbsent(other);

        Map map = (Map) handlers.getTarget();
        assertEquals(3, map.size());
        assertSame(bold, map.get("b"));
        assertSame(bold, map.get("strong"));
        assertSame(other, map.get("i"));
    }
}
