// Stands in for FlatBuffers' Table as emoji2's metadata list reads it: field offsets into a byte buffer.
package flatdata;

import java.nio.ByteBuffer;

public class MetadataTable {
    public int position;
    public Object buffer;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** The offset of a vtable field, or 0 when the field is absent. */
    public int fieldOffset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) this.buffer;
        int vtable = this.position - bb.getInt(this.position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
