/*
 * A protobuf-lite message holding one repeated ListItem field (field 1) plus any unknown fields
 * read from the wire. Instances come from the parsing constructor through PARSER, or from a
 * Builder whose buildPartial hands its item list to the new message. DEFAULT_INSTANCE stands for
 * the empty message. Sizes and initialization checks are memoized in public fields. An item list
 * is frozen as unmodifiable once a message owns it, and the builder copies on write, tracked by
 * bitField0.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageList extends GeneratedMessageLite implements MessageListOrBuilder
{

    @Override
    public Builder newBuilderForType() { return newBuilder(); }

    public static Builder newBuilder() {
        return Builder.create();
    }

    @Override
    public Builder toBuilder() { return newBuilder(this); }

    public static Builder newBuilder(MessageList messageList) {
        return newBuilder().mergeFrom(messageList);
    }

    /**
     * Keeps the builder's unknown fields; buildPartial assigns items afterwards.
     */
    public MessageList(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }

    public MessageList(GeneratedMessageLite.Builder builder, AccessMarker marker) {
        this(builder);
    }

    /**
     * Used only for DEFAULT_INSTANCE; items stay null until the static block runs initFields.
     */
    public MessageList(boolean noInit) {
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Reads fields until the tag value is 0 or an unknown field reports that parsing cannot go on.
     * Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2, and each one holds a
     * single ListItem.
     */
    public MessageList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        initFields();
        ByteString.Output unknownFieldsOutput = ByteString.newOutput();

        CodedOutputStream unknownFieldsCodedOutput = CodedOutputStream.newInstance(unknownFieldsOutput, 1);

        int done = 0;
        int mutableBitField0 = 0;
        try {
            while (done == 0) {
                int tag = input.K();
                switch (tag) {
                    case 0:
                        done = 1;
                        break;
                    case 10:
                        // The list is created on the first item only, so a message without items
                        // keeps the shared empty list from initFields.
                        if ((mutableBitField0 & 0x1) != 1) {
                            items = new ArrayList<ListItem>();
                            mutableBitField0 |= 0x1;
                        }

                        items.add(input.readMessage(ListItem.PARSER, extensionRegistry));
                        break;
                    default:
                        if (parseUnknownField(input, unknownFieldsCodedOutput, extensionRegistry, tag)) {
                            break;
                        }
                        done = 1;
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the exception, so callers can still reach what
            // was parsed.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure: the item list is frozen and the unknown bytes
            // gathered so far are kept.
            if ((mutableBitField0 & 0x1) == 1) {
                items = Collections.unmodifiableList(items);
            }
            try {
                unknownFieldsCodedOutput.I();
            } catch (IOException e) {
            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }
            g();
        }
    }

    public MessageList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, AccessMarker marker) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * There are no required fields, so the check passes. The first call stores 1 and later calls
     * return it; a stored 0 would make it false.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // The size is computed and cached before writing. Items go out with field number 1 in list
        // order, followed by the unknown field bytes.
        getSerializedSize();
        
        for (int i = 0; i < items.size(); ++i) {
            output.d0(1, items.get(i));
        }
        output.i0(unknownFields);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. A cached value is not recomputed, so items must not
        // change after the first size call; e.g. an empty message with no unknown bytes caches 0.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < items.size(); ++i) {
            size += CodedOutputStream.s(1, items.get(i));
        }
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    public List<ListItem> items;
    /**
     * Parses through the stream constructor; the marker argument is ignored.
     */
    public static Parser<MessageList> PARSER =
            new AbstractParser<MessageList>() {
                @Override
                public MessageList parsePartialFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new MessageList(input, extensionRegistry, null);
                }
            };
    public List<ListItem> getItemsList() {
        return items;
    }
    public static MessageList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public int getItemsCount() {
        return items.size();
    }
    public Parser<MessageList> getParserForType() {
        return PARSER;
    }

    public final ByteString unknownFields;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    /**
     * The empty message; Builder.mergeFrom(MessageList) returns unchanged when given it.
     */
    public static final MessageList DEFAULT_INSTANCE = new MessageList(true);

    static {
        DEFAULT_INSTANCE.initFields();
    }

        /**
         * Accumulates items for a MessageList. Bit 0x1 of bitField0 is set only while items is a
         * private ArrayList that may be changed in place.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<MessageList, Builder> implements MessageListOrBuilder {

        private Builder() {
            maybeForceBuilderInitialization();
        }

        public static Builder create() {
            return newBuilderInstance();
        }

        public static Builder newBuilderInstance() {
            return new Builder();
        }

        /**
         * Goes through buildPartial, which freezes this builder's list, so the clone starts out
         * sharing it and copies on its first change.
         */
        public Builder clone() {
            return newBuilderInstance().mergeFrom(buildPartial());
        }

        /**
         * Throws only if the built message reports that it is not initialized.
         */
        public MessageList build() {
            MessageList result = buildPartial();
            if (!result.isInitialized()) {
                throw AbstractMessageLite.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies before the first change whenever the current list may be shared or unmodifiable,
         * such as the empty default or a list taken from another message.
         */
        public final void ensureItemsIsMutable() {
            if ((bitField0 & 0x1) != 1) {
                items = new ArrayList<ListItem>(items);
                bitField0 |= 0x1;
            }
        }

        public int bitField0;
        public List<ListItem> items = Collections.emptyList();

        /**
         * A parse failure still merges whatever part was read before the exception is rethrown.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            MessageList parsedMessage = null;

            try {
                parsedMessage = MessageList.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (MessageList) e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }

            }

            return this;
        }


        /**
         * An empty builder takes the other message's list without copying and clears its bit, so a
         * later change copies first. Otherwise items are appended, e.g. [a] merged with [b, c]
         * gives [a, b, c]. Unknown fields are joined with this builder's first.
         */
        @Override
        public Builder mergeFrom(MessageList other) {
            if (other == MessageList.getDefaultInstance()) return this;
            if (!other.items.isEmpty()) {
                if (items.isEmpty()) {
                    items = other.items;
                    bitField0 = (bitField0 & ~0x1);
                } else {
                    ensureItemsIsMutable();
                    items.addAll(other.items);
                }
            }
            this.l(this.getUnknownFields().concat(other.unknownFields));
            return this;
        }

        /**
         * Freezes the list and clears the bit, so message and builder share one unmodifiable list
         * and any later builder change makes a copy.
         */
        public MessageList buildPartial() {
            MessageList result = new MessageList(this, null);
            if ((bitField0 & 0x1) == 1) {
                items = Collections.unmodifiableList(items);
                bitField0 = (bitField0 & ~0x1);
            }
            result.items = items;
            return result;
        }

        public final void maybeForceBuilderInitialization() {

        }
    }

    /**
     * Resets items to the shared immutable empty list.
     */
    public final void initFields() {
        items = Collections.<ListItem>emptyList();
    }
}
