package unnamed;

import java.io.IOException;

/**
 * A record made of a numeric tag followed by a payload.
 */
public abstract class Envelope extends AbstractRecord {
    /**
     * Envelope Tag
     */
    public int tag;
    /**
     * Envelope Payload
     */
    public Payload payload;

    /**
     *  Reads the tag and payload.
     */
    @Override
    public void readFrom(ReadStream s) throws IOException {
        // The tag is read before the payload; writeTo uses the same order, so written data reads
        // back.
        tag = s.readNumber();
        payload = new Payload(s);
    }

    @Override
    public String describe() {
        return new StringBuffer().append(tag).append(" ").append(payload).toString();
    }

    /**
     * writes the envelope.
     */
    @Override
    public void writeTo(WriteStream s, WriteOptions wo, boolean flag) {
        s.writeNumber(tag);
        // The payload receives null write options; flag is passed through unchanged.
        payload.writeTo(s, null, flag);
    }

    public Payload getPayload() {
        return payload;
    }
}
