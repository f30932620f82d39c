/*
 * A record of two ints followed by a byte payload. read and write use the same order (major,
 * minor, payload), and createEmpty supplies a blank instance for read to fill.
 */
package unnamed;

import java.io.IOException;

/**
 * A record holding two numbers and a binary payload.
 */
public class VersionedPayloadRecord extends AbstractRecord
{
   public int major;
   public int minor;
   public byte[] payload;

   @Override
   public void read(ReadStream stream) throws IOException
   {
      major = stream.readInt();
      minor = stream.readInt();
      payload = stream.readBytes();
   }

   @Override
   public String describe()
   {
      // Joins the fields with single spaces, the payload rendered through ByteEncoder.
      return new StringBuffer().append(major).append(" ").append(minor).append(" ").append(ByteEncoder.encode(payload)).toString();
   }

   @Override
   public void write(WriteStream stream, WriteOptions options, boolean packed)
   {
      stream.writeInt(major);
      stream.writeInt(minor);
      stream.writeBytes(payload);
   }

   @Override
   public AbstractRecord createEmpty()
   {
      return new VersionedPayloadRecord();
   }
}
