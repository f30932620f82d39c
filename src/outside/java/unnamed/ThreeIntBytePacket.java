/*
 * Record of three ints followed by a byte payload. readFrom and writeTo handle the fields in the
 * same order, so a written packet reads back field for field. describe joins the three numbers and
 * the payload's hex form with single spaces, for example "1 2 3" followed by the hex text.
 */
package unnamed;

import java.io.IOException;

public class ThreeIntBytePacket extends AbstractRecord {
    public int first;
    public int second;
    public int third;
    public byte[] payload;

    @Override
    public void readFrom(ReadStream stream) throws IOException {
        this.first = stream.readInt();
        this.second = stream.readInt();
        this.third = stream.readInt();
        // The payload comes last, so whatever readBytes consumes follows the third int.
        this.payload = stream.readBytes();
    }

    @Override
    public String describe() {
        return new StringBuffer()
                .append(this.first)
                .append(" ")
                .append(this.second)
                .append(" ")
                .append(this.third)
                .append(" ")
                .append(ByteFormatter.toHexString(this.payload))
                .toString();
    }

    @Override
    public void writeTo(WriteStream stream, WriteOptions options, boolean canReplay) {
        // Field order must match readFrom, or the ints and payload would be read back into the
        // wrong fields.
        stream.writeInt(first);
        stream.writeInt(second);
        stream.writeInt(third);
        stream.writeBytes(payload);
    }

    @Override
    public AbstractRecord copy() {
        return new ThreeIntBytePacket();
    }
}
