/*
 * Record holding two payloads, read and written in the same order, first then second, with
 * describe joining them with a single space.
 */
package unnamed;

import java.io.IOException;

public class DualValueRecord extends AbstractRecord {
   public Payload first;
   public Payload second;

   @Override
   public void readFrom(ReadStream in) throws IOException {
      this.first = new Payload(in);
      this.second = new Payload(in);
   }

   @Override
   public String describe() {
      return new StringBuffer().append(this.first).append(" ").append(this.second).toString();
   }

   @Override
   public void writeTo(WriteStream out, WriteOptions options, boolean canonical) {
      // The options argument is not passed on; each payload is written with null options and the
      // given canonical flag.
      this.first.write(out, null, canonical);
      this.second.write(out, null, canonical);
   }

   @Override
   public AbstractRecord copy() {
      // Returns a new record whose payloads are unset; first and second are not carried over.
      return new DualValueRecord();
   }
}
