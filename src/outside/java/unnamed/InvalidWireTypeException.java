/*
 * Protocol buffer parse exception that always carries a fixed invalid-wire-type message.
 */
package unnamed;

public final class InvalidWireTypeException extends ProtocolBufferException {

    public InvalidWireTypeException(String message) {
        super("Protocol message tag had invalid wire type.");
    }
}
