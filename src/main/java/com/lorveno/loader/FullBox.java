/*
 * Writes a box made of the parent's header, a one-byte version, a three-byte flags field and a
 * four-byte child count, followed by its children.
 */
package com.lorveno.loader;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public class FullBox extends BaseConfig implements Writable {

    static {
        StringDecryptor.decrypt("");
    }

    public int version;
    public int flags;

    public FullBox() {
        super(StringDecryptor.decrypt(""));
    }

    @Override
    public void write(WritableByteChannel wbc) throws IOException {
        wbc.write(getHeader());
        // Eight bytes: 1 for the version, 3 for the flags, 4 for the child count.
        ByteBuffer bb2 = ByteBuffer.allocate(8);
        BufferWriter.writeByte(bb2, this.version);
        BufferWriter.writeInt24(bb2, this.flags);
        bb2.putInt(this.getChildren().size());
        // rewind resets the position to 0 so the channel writes all eight bytes just put.
        wbc.write((ByteBuffer) ((Buffer) bb2).rewind());
        writeChildren(wbc);
    }

    @Override
    public long getSize() {
        long s = super.getContentSize() + 8;
        // The header adds 16 bytes when largeSize is set or the total would reach 2^32, otherwise
        // 8; e.g. content size 100 gives 100 + 8 + 8 = 116.
        s += largeSize || s + 8 >= 1L << 32 ? 16 : 8;
        return s;
    }
}
