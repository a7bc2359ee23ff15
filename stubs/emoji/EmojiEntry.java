// Stands in for emoji2's TypefaceEmojiRasterizer: one emoji of the metadata list.
package emoji;

import java.nio.ByteBuffer;

import app.core.ResourceHub;
import flatdata.MetadataTable;

public final class EmojiEntry {
    public final ResourceHub repo;
    public final int index;

    public EmojiEntry(ResourceHub repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /** The metadata item of this emoji. */
    public MetadataTable item() {
        MetadataTable list = (MetadataTable) this.repo.holder;
        ByteBuffer bb = (ByteBuffer) list.buffer;
        int field = list.fieldOffset(6);
        int vector = field + list.position;
        vector += bb.getInt(vector);
        int element = vector + 4 + this.index * 4;
        return new MetadataTable(bb, element + bb.getInt(element));
    }
}
