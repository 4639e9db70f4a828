/*
 * Reads the root table of a little-endian FlatBuffers buffer. The int at the buffer position is
 * the offset to the table. Each accessor looks up its field through the inherited vtable and
 * returns 0 or null when the field is absent.
 */
package app.flatbuffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RootTable extends TableBase {
   public static RootTable getRootAs(ByteBuffer buffer) {
      return initRoot(buffer, new RootTable());
   }

   public static RootTable initRoot(ByteBuffer buffer, RootTable table) {
      // This changes the byte order of the caller's buffer object itself.
      buffer.order(ByteOrder.LITTLE_ENDIAN);
      return table.reinit(buffer.getInt(buffer.position()) + buffer.position(), buffer);
   }

   public RootTable reinit(int offset, ByteBuffer buffer) {
      this.initAt(offset, buffer);
      return this;
   }

   public void initAt(int offset, ByteBuffer buffer) {
      super.init(offset, buffer);
   }

   public EntryTable getEntry(EntryTable entry, int index) {
      int offset = this.vtableEntry(6);
      // Vector elements are 4-byte offsets, so element i sits at the vector start plus i*4 and is
      // followed through indirect.
      return offset != 0 ? entry.reinit(this.indirect(this.vectorAt(offset) + index * 4), this.buffer) : null;
   }

   public int getLength() {
      int offset = this.vtableEntry(6);
      return offset != 0 ? this.readIndirectInt(offset) : 0;
   }

   public int getVersion() {
      int offset = this.vtableEntry(4);
      return offset != 0 ? this.buffer.getInt(offset + this.position) : 0;
   }
}
