package app.callbacks;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class StaleFileFilterTest {
    @Test
    public void matchesOnlyRegularFilesOlderThanTheLimit() throws Exception {
        File dir = Files.createTempDirectory("stale").toFile();
        File old = new File(dir, "old.log");
        File fresh = new File(dir, "fresh.log");
        Files.writeString(old.toPath(), "a");
        Files.writeString(fresh.toPath(), "b");
        long now = System.currentTimeMillis();
        old.setLastModified(now - 10_000);
        fresh.setLastModified(now - 1_000);
        dir.setLastModified(now - 10_000);
        StaleFileFilter filter = new StaleFileFilter(now, 5_000);
        assertEquals(true, filter.invoke(old));
        assertEquals(false, filter.invoke(fresh));
        assertEquals(false, filter.invoke(dir));
    }
}
