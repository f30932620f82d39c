/*
 * Parses an object from reader into a kq2 through vn1.c, telling it whether the next token is
 * BEGIN_OBJECT.
 */
package unnamed;

import java.io.IOException;

public class ObjectJsonParser {

    private ObjectJsonParser() {
    }

    public static kq2 parse(hk1 reader, lu1 composition) throws IOException {
        return new kq2(
                composition, vn1.c(
                reader, composition, m94.e(), nq2.a, reader.W() == hk1.b.BEGIN_OBJECT, false));
    }
}
