/*
 * Holds the buffer, the table position and the vtable location for a FlatBuffers table, and gives
 * subclasses offset arithmetic on them. init must run before any accessor, because every read
 * depends on the fields it sets.
 */
package app.flatbuffers;

import app.flatbuffers.d_2;

import java.nio.ByteBuffer;

public abstract class TableBase {
   private int vtableLength;
   private int vtableOffset;
   protected ByteBuffer buffer;
   protected int position;
   d_2 helper;

   protected int indirect(int offset) {
      return offset + this.buffer.getInt(offset);
   }

   protected int vtableEntry(int vtableOffsetInTable) {
      // A slot at or beyond the vtable length means the field is absent and is reported as 0.
      return vtableOffsetInTable < this.vtableLength ? this.buffer.getShort(this.vtableOffset + vtableOffsetInTable) : 0;
   }

   protected void init(int offset, ByteBuffer buffer) {
      this.buffer = buffer;
      if (buffer != null) {
         this.position = offset;
         // The table's first int is the signed distance back to its vtable, and the first short
         // there is the vtable length.
         offset -= buffer.getInt(offset);
         this.vtableOffset = offset;
         this.vtableLength = this.buffer.getShort(offset);
      } else {
         this.position = 0;
         this.vtableOffset = 0;
         this.vtableLength = 0;
      }

   }

   protected int vectorAt(int offset) {
      offset = this.position + offset;
      // The stored offset counts from its own location, and the extra 4 skips the vector's length
      // prefix.
      return this.buffer.getInt(offset) + offset + 4;
   }

   protected int readIndirectInt(int offset) {
      offset = this.position + offset;
      return this.buffer.getInt(this.buffer.getInt(offset) + offset);
   }

   public TableBase() {
      this.helper = d_2.a();
   }
}
