/*
 * Robolectric tests of the on-disk image cache and its journal. The first test renders markdown
 * with two relative image links through an ImageLoader rooted at a temp folder where only one
 * image exists. It then checks the spans, the memory cache, the journal lines and the cached file.
 * After that it opens a second DiskLruCache over the same folder through DiskCacheFactory, to show
 * that the entry outlives its source file and is dropped once its cached file is gone. The second
 * test checks that removing an entry while two snapshots are open keeps its file until the last
 * snapshot closes.
 */
package storage.journal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.ImageSpan;

import app.image.ImageRequest;
import okio.Path;
import fs.FileStore;
import imaging.ImageLoader;
import kotlinx.coroutines.Dispatchers;
import render.MarkdownRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageDiskCacheTest {
    @Test
    public void relativeImageIsCachedInTheJournalAndReadBackLater() throws Exception {
        File dir = Files.createTempDirectory("md").toFile();
        File cacheDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_cache");
        // The img subfolder lets the relative link img/cat.png resolve against dir, which is
        // handed to the loader as its root below.
        new File(dir, "img").mkdir();
        File png = new File(dir, "img/cat.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The key is taken from the source file before any loading; both the journal lines and the
        // cached file name are checked against it.
        String key = ImageLoader.key(png);

        ImageLoader loader = ImageLoader.create(RuntimeEnvironment.getApplication(), dir);
        Spanned s = MarkdownRenderer.render("![a cat](img/cat.png) ![no dog](img/dog.png)", loader);
        ((DiskLruCache) loader.disk).close();

        // Each image link leaves its alt text in the output, so both alt texts appear even though
        // img/dog.png was never written.
        assertEquals("a cat no dog", s.toString());
        ImageSpan[] images = s.getSpans(0, s.length(), ImageSpan.class);
        // Only cat.png exists, so there is one ImageSpan, and it covers offsets 0 to 5: the five
        // characters of "a cat".
        assertEquals(1, images.length);
        assertEquals(0, s.getSpanStart(images[0]));
        assertEquals(5, s.getSpanEnd(images[0]));
        // Width 4 matches the 4 by 3 bitmap written above.
        assertEquals(4, images[0].getDrawable().getBounds().width());
        assertNotNull(loader.memory.cache.get(new ImageRequest(key)));
        List<String> journal = Files.readAllLines(new File(cacheDir, "journal").toPath());
        // The entry is recorded as DIRTY, then CLEAN with the PNG's byte length followed by 0,
        // then READ once.
        assertEquals(List.of("libcore.io.DiskLruCache", "1", "3", "2", "", "DIRTY " + key,
                "CLEAN " + key + " " + png.length() + " 0", "READ " + key), journal);
        assertTrue(Files.readAllBytes(new File(cacheDir, key + ".0").toPath()).length == png.length());

        // A new cache over the same folder finds the entry after the source file is gone.
        png.delete();
        DiskLruCache reopened = new DiskCacheFactory(1 << 20, FileStore.SYSTEM, Path.get(cacheDir), Dispatchers.getIO()).cache;
        assertNotNull(reopened.file(key));
        // Index 8 is the first line after the eight checked above, so the lookup on the reopened
        // cache appended a READ.
        assertEquals("READ " + key, Files.readAllLines(new File(cacheDir, "journal").toPath()).get(8));
        assertNull(reopened.file("other"));

        // An entry whose clean file went missing is dropped and recorded as removed.
        new File(cacheDir, key + ".0").delete();
        // With key.0 deleted, the lookup gives null and appends REMOVE as the journal's last line.
        assertNull(reopened.file(key));
        List<String> lines = Files.readAllLines(new File(cacheDir, "journal").toPath());
        assertEquals("REMOVE " + key, lines.get(lines.size() - 1));
    }

    @Test
    public void entryRemovedWhileReadIsDroppedWhenTheLastReaderCloses() throws Exception {
        File dir = Files.createTempDirectory("cache").toFile();
        DiskLruCache cache = new DiskCacheFactory(1 << 20, FileStore.SYSTEM, Path.get(dir), Dispatchers.getIO()).cache;
        assertNotNull(cache.store("k", new byte[]{1, 2, 3}));
        // Two snapshots of k are held open at the same time.
        Snapshot first = cache.get("k");
        Snapshot second = cache.get("k");

        // Removal succeeds while readers are open, but k.0 stays on disk and edit gives null for
        // the key.
        assertTrue(cache.remove("k"));
        assertTrue(new File(dir, "k.0").exists());
        assertNull(cache.edit("k"));
        // first is closed twice, once through SnapshotCloser and once directly, and k.0 still
        // exists afterwards, so a repeated close does not count as the second reader closing.
        new SnapshotCloser(first).close();
        first.close();
        assertTrue(new File(dir, "k.0").exists());
        second.close();

        // Only when second, the last open snapshot, closes is k.0 deleted, the size back to 0 and
        // REMOVE appended.
        assertTrue(!new File(dir, "k.0").exists());
        assertEquals(0, cache.size());
        List<String> lines = Files.readAllLines(new File(dir, "journal").toPath());
        assertEquals("REMOVE k", lines.get(lines.size() - 1));
    }
}
