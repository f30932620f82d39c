// Stand-in for room-rxjava2's EmptyResultSetException (see RxRoom.java beside it).
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
