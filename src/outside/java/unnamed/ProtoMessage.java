package unnamed;

import java.io.IOException;

/**
 * getSerializedSize gives the number of bytes that writeTo writes for the same message.
 */
public interface ProtoMessage extends MessageLiteOrBuilder {
    /**
     * <pre>
     * Serializes the message and writes it to {@code output}.
     * </pre>
     */
    public abstract void writeTo(CodedOutputStream output) throws IOException;

    /**
     * <pre>
     * Returns the {@link Parser} for this type.
     * </pre>
     */
    public abstract Parser<? extends ProtoMessage> getParserForType();

    /**
     * <pre>
     * Get the number of bytes required to encode this message.
     * </pre>
     */
    public abstract int getSerializedSize();

    /**
     * <pre>
     * Create a new {@link ProtoBuilder} of the same type as this object.
     * </pre>
     */
    public abstract ProtoBuilder newBuilderForType();

    /**
     * <pre>
     * Construct a {@link ProtoBuilder} initialized with the current message.
     * </pre>
     */
    public abstract ProtoBuilder toBuilder();

    /**
     * mergeFrom reads a whole message into this builder; build then returns the finished message.
     */
    public static interface ProtoBuilder extends Cloneable,
            MessageLiteOrBuilder {

        /**
         * <pre>
         * Parse an entire message from {@code input} and merge its fields into
         * this.
         * </pre>
         */
        public abstract ProtoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException;

        /**
         * <pre>
         * Construct the final message.
         * </pre>
         */
        public abstract ProtoMessage build();
    }
}
