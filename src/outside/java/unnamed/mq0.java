package unnamed;

import java.io.IOException;

/**
 * Interface extending y50 with byte-array operations that each take an offset and a length, a
 * readFully variant, and several methods that take only a length. The three long accessors and l
 * declare no checked exceptions.
 */
public interface mq0 extends y50 {

    long a();

    long b();

    boolean c(byte[] buffer, int offset, int length, boolean flag) throws IOException;

    boolean f(byte[] buffer, int offset, int length, boolean flag) throws IOException;

    long g();

    void h(int length) throws IOException;

    int i(int length) throws IOException;

    int j(byte[] buffer, int offset, int length) throws IOException;

    void l();

    void m(int length) throws IOException;

    boolean n(int length, boolean flag) throws IOException;

    void p(byte[] buffer, int offset, int length) throws IOException;

    /**
     * Redeclares y50's read with the same signature and adds no behavior.
     */
    @Override
    int read(byte[] buffer, int offset, int length) throws IOException;

    void readFully(byte[] buffer, int offset, int length) throws IOException;
}
