package cu.todus.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

public final class ApiProto {

    public interface ProtoMamMessageResponseOrBuilder extends MessageOrBuilder2 {

        ProtoMamMessageResponse.Message getMessages(int index);

        int getMessagesCount();

        List<ProtoMamMessageResponse.Message> getMessagesList();

        @Override
        MessageLite getDefaultInstanceForType_2();

        @Override
        boolean isInitialized();
    }

    /**
     * Response holding a repeated Message list in field 1. It has no scalar fields, so an empty
     * response is 0 bytes on the wire.
     */
    public static final class ProtoMamMessageResponse extends GeneratedMessageLite<ProtoMamMessageResponse, ProtoMamMessageResponse.Builder> implements ProtoMamMessageResponseOrBuilder {
        private static final ProtoMamMessageResponse DEFAULT_INSTANCE = new ProtoMamMessageResponse();
        public static final int MESSAGES_FIELD_NUMBER = 1;
        private static volatile Parser<ProtoMamMessageResponse> PARSER;
        private Internal.ProtobufList<Message> messages_ = GeneratedMessageLite.emptyProtobufList();

        static {
            // The default instance is shared by every caller and by parsing, so it is frozen once
            // at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ProtoMamMessageResponse() {
        }

        public static ProtoMamMessageResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void addAllMessages(Iterable<? extends Message> iterable) {
            ensureMessagesIsMutable();
            AbstractMessageLite.addAll(iterable, this.messages_);
        }

        /**
         * Null is rejected before the list is touched, so a failed call leaves messages_
         * unchanged. The index must be in 0..size, or the list throws.
         */
        private void addMessages(int i, Message message) {
            if (message != null) {
                ensureMessagesIsMutable();
                this.messages_.add(i, message);
                return;
            }
            throw new NullPointerException();
        }

        private void addMessages(Message message) {
            if (message != null) {
                ensureMessagesIsMutable();
                this.messages_.add(message);
                return;
            }
            throw new NullPointerException();
        }

        private void clearMessages() {
            // This resets to the shared empty list instead of clearing in place, which needs no
            // copy. The next add copies it through ensureMessagesIsMutable.
            this.messages_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureMessagesIsMutable() {
            // messages_ may be the shared empty list or a list frozen by makeImmutable. Writing to
            // either directly would throw, or would change state seen by other instances, so a
            // private copy is made before the first write.
            if (!this.messages_.isModifiable()) {
                this.messages_ = GeneratedMessageLite.mutableCopy(this.messages_);
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The argument is merged into a fresh builder, so the builder never shares mutable state
         * with it.
         */
        public static Builder newBuilder(ProtoMamMessageResponse protoMamMessageResponse) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(protoMamMessageResponse);
        }

        public static ProtoMamMessageResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ProtoMamMessageResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ProtoMamMessageResponse parseFrom(ByteString data) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoMamMessageResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoMamMessageResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoMamMessageResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoMamMessageResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ProtoMamMessageResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ProtoMamMessageResponse parseFrom(byte[] bytes) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static ProtoMamMessageResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static Parser<ProtoMamMessageResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * i must be in 0..size-1, or the list throws IndexOutOfBoundsException.
         */
        private void removeMessages(int i) {
            ensureMessagesIsMutable();
            this.messages_.remove(i);
        }

        private void setMessages(int i, Message message) {
            if (message != null) {
                ensureMessagesIsMutable();
                this.messages_.set(i, message);
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ProtoMamMessageResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list, so any later write has to go through a copy first.
                    this.messages_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // The other message's list is handed to the visitor together with this one.
                    // For a merge, both lists end up in the result.
                    this.messages_ = ((GeneratedMessageLite.Visitor) arg0).visitList(this.messages_, ((ProtoMamMessageResponse) arg1).messages_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // readTag returns 0 at end of input, which ends the loop. A repeated
                            // tag 10 appends again rather than replacing, so a list split across
                            // the stream is joined.
                            if (tag != 0) {
                                // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) |
                                // 2. It must stay in step with MESSAGES_FIELD_NUMBER and with
                                // writeMessage(1, ...) in writeTo, or parsed and written data stop
                                // matching.
                                if (tag == 10) {
                                    if (!this.messages_.isModifiable()) {
                                        // Same copy-before-write rule as ensureMessagesIsMutable,
                                        // applied inline for the first element read from the
                                        // stream.
                                        this.messages_ = GeneratedMessageLite.mutableCopy(this.messages_);
                                    }
                                    this.messages_.add(input.readMessage(Message.parser(), extensionRegistry));
                                    continue;
                                }
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidMessageException e) {
                            // The partly filled message is attached, so a caller can still read
                            // what was parsed before the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // Plain I/O failures are turned into the same parse exception type,
                            // keeping the text of the original message, so callers handle a single
                            // kind of failure.
                            throw new RuntimeException(new InvalidMessageException(ioException.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    break;
                // Falls through to the shared return of DEFAULT_INSTANCE at the end of the method.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy creation. PARSER is volatile so that another thread
                    // never sees a half-built parser, and the lock makes sure only one parser is
                    // created.
                    if (PARSER == null) {
                        synchronized (ProtoMamMessageResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public Message getMessages(int i) {
            return this.messages_.get(i);
        }

        @Override
        public int getMessagesCount() {
            return this.messages_.size();
        }

        @Override
        public List<Message> getMessagesList() {
            return this.messages_;
        }

        public MessageOrBuilder getMessagesOrBuilder(int i) {
            return this.messages_.get(i);
        }

        public List<? extends MessageOrBuilder> getMessagesOrBuilderList() {
            return this.messages_;
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            // -1 marks "not yet computed". The cached value is only correct while the fields stay
            // unchanged. The private mutators are reached from Builder methods that call
            // copyOnWrite first.
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            for (int index = 0; index < this.messages_.size(); index++) {
                // Each element costs its tag byte, a varint length and its own size. A 20-byte
                // Message therefore adds 1 + 1 + 20 = 22, and an empty list gives 0.
                size += CodedOutputStream.computeMessageSize(1, this.messages_.get(index));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.messages_.size(); i++) {
                output.writeMessage(1, this.messages_.get(i));
            }
        }

        private void addMessages(int i, Message.Builder builder) {
            ensureMessagesIsMutable();
            // build() is called now, so later changes to the builder do not reach the stored
            // element.
            this.messages_.add(i, builder.build());
        }

        private void addMessages(Message.Builder builder) {
            ensureMessagesIsMutable();
            this.messages_.add(builder.build());
        }

        private void setMessages(int i, Message.Builder builder) {
            ensureMessagesIsMutable();
            this.messages_.set(i, builder.build());
        }

        /**
         * Every mutator calls copyOnWrite before changing the instance, so a message already
         * returned by build() is not changed afterward.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ProtoMamMessageResponse, Builder> implements ProtoMamMessageResponseOrBuilder {
            private Builder() {
                super(ProtoMamMessageResponse.DEFAULT_INSTANCE);
            }

            public Builder addAllMessages(Iterable<? extends Message> iterable) {
                // copyOnWrite must come first; otherwise the change would land on an instance that
                // may already have been handed out.
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).addAllMessages(iterable);
                return this;
            }

            public Builder addMessages(int i, Message message) {
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).addMessages(i, message);
                return this;
            }

            public Builder addMessages(Message message) {
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).addMessages(message);
                return this;
            }

            public Builder clearMessages() {
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).clearMessages();
                return this;
            }

            @Override
            public Message getMessages(int i) {
                return ((ProtoMamMessageResponse) this.instance).getMessages(i);
            }

            @Override
            public int getMessagesCount() {
                return ((ProtoMamMessageResponse) this.instance).getMessagesCount();
            }

            @Override
            public List<Message> getMessagesList() {
                // Wrapped so that callers cannot change the builder's list without going through
                // copyOnWrite.
                return Collections.unmodifiableList(((ProtoMamMessageResponse) this.instance).getMessagesList());
            }

            public Builder removeMessages(int i) {
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).removeMessages(i);
                return this;
            }

            public Builder setMessages(int i, Message message) {
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).setMessages(i, message);
                return this;
            }

            public Builder addMessages(int i, Message.Builder builder) {
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).addMessages(i, builder);
                return this;
            }

            public Builder addMessages(Message.Builder builder) {
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).addMessages(builder);
                return this;
            }

            public Builder setMessages(int i, Message.Builder builder) {
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).setMessages(i, builder);
                return this;
            }
        }

        /**
         * Entry with id (1), xml (2), timestamp (3, int64) and from (4). All four fields use
         * proto3 defaults: "" and 0 are treated as absent and are never written.
         */
        public static final class Message extends GeneratedMessageLite<Message, Message.Builder> implements MessageOrBuilder {
            private static final Message DEFAULT_INSTANCE = new Message();
            public static final int FROM_FIELD_NUMBER = 4;
            public static final int ID_FIELD_NUMBER = 1;
            private static volatile Parser<Message> PARSER = null;
            public static final int TIMESTAMP_FIELD_NUMBER = 3;
            public static final int XML_FIELD_NUMBER = 2;
            private long timestamp_;
            private String id_ = "";
            private String xml_ = "";
            private String from_ = "";

            static {
                // Frozen at class load because every Builder and parser starts from this shared
                // instance.
                DEFAULT_INSTANCE.makeImmutable();
            }

            private Message() {
            }

            public static Message getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private void clearFrom() {
                this.from_ = getDefaultInstance().getFrom();
            }

            private void clearId() {
                this.id_ = getDefaultInstance().getId();
            }

            private void clearTimestamp() {
                // 0 is both the default and the "unset" value for the timestamp.
                this.timestamp_ = 0;
            }

            private void clearXml() {
                this.xml_ = getDefaultInstance().getXml();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Message message) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(message);
            }

            public static Message parseDelimitedFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static Message parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
            }

            public static Message parseFrom(ByteString data) throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Message parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Message parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Message parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Message parseFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static Message parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
            }

            public static Message parseFrom(byte[] bytes) throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static Message parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
            }

            public static Parser<Message> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * Null is rejected with NullPointerException, so from_ is never null; writeTo and
             * getSerializedSize depend on that.
             */
            private void setFrom(String str) {
                if (str != null) {
                    this.from_ = str;
                    return;
                }
                throw new NullPointerException();
            }

            private void setFromBytes(ByteString value) {
                if (value != null) {
                    // Bytes that are not valid UTF-8 are rejected before storing, matching
                    // readStringRequireUtf8 on the parse side.
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.from_ = value.toStringUtf8();
                    return;
                }
                throw new NullPointerException();
            }

            private void setId(String str) {
                if (str != null) {
                    this.id_ = str;
                    return;
                }
                throw new NullPointerException();
            }

            private void setIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.id_ = value.toStringUtf8();
                    return;
                }
                throw new NullPointerException();
            }

            private void setTimestamp(long timestamp) {
                this.timestamp_ = timestamp;
            }

            private void setXml(String str) {
                if (str != null) {
                    this.xml_ = str;
                    return;
                }
                throw new NullPointerException();
            }

            private void setXmlBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.xml_ = value.toStringUtf8();
                    return;
                }
                throw new NullPointerException();
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                // Set only when this message's own timestamp is non-zero; it is the "has" flag
                // that VISIT passes for this side.
                boolean hasTimestamp = false;
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Message();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    // Message holds only Strings and a long, so there is no mutable field to
                    // freeze here.
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        Message message = (Message) arg1;
                        // Presence is judged by non-empty and non-zero values, so an empty string
                        // or a 0 timestamp in the other message never counts as set. A 0 timestamp
                        // cannot be told apart from an unset one.
                        this.id_ = ((GeneratedMessageLite.Visitor) arg0).visitString(!this.id_.isEmpty(), this.id_, !message.id_.isEmpty(), message.id_);
                        this.xml_ = ((GeneratedMessageLite.Visitor) arg0).visitString(!this.xml_.isEmpty(), this.xml_, !message.xml_.isEmpty(), message.xml_);
                        long timestamp = this.timestamp_;
                        if (timestamp != 0) {
                            hasTimestamp = true;
                        }
                        this.timestamp_ = ((GeneratedMessageLite.Visitor) arg0).visitLong(hasTimestamp, timestamp, message.timestamp_ != 0, message.timestamp_);
                        this.from_ = ((GeneratedMessageLite.Visitor) arg0).visitString(!this.from_.isEmpty(), this.from_, !message.from_.isEmpty(), message.from_);
                        GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tags are (field number << 3) | wire type. Here 10 = field 1
                                    // string, 18 = field 2 string, 24 = field 3 varint and 34 =
                                    // field 4 string. Changing a field number or type means
                                    // changing these tags, the *_FIELD_NUMBER constants, writeTo
                                    // and getSerializedSize together.
                                    if (tag == 10) {
                                        this.id_ = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    if (tag == 18) {
                                        this.xml_ = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    // A later occurrence of the same scalar tag overwrites the
                                    // earlier one, so the last value in the stream wins.
                                    if (tag == 24) {
                                        this.timestamp_ = input.readInt64();
                                        continue;
                                    }
                                    if (tag == 34) {
                                        this.from_ = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    // Unknown tags are skipped and not kept, so a field this class
                                    // does not know is dropped on a parse-and-rewrite round trip.
                                    // skipField returns false on an end-group tag, which ends the
                                    // loop like tag 0.
                                    if (input.skipField(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidMessageException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException ioException) {
                                throw new RuntimeException(new InvalidMessageException(ioException.getMessage()).setUnfinishedMessage(this));
                            } catch (Throwable throwable) {
                                throw throwable;
                            }
                        }
                        break;
                    case GET_DEFAULT_INSTANCE:
                        break;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (Message.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    default:
                        throw new UnsupportedOperationException();
                }
                return DEFAULT_INSTANCE;
            }

            @Override
            public String getFrom() {
                return this.from_;
            }

            @Override
            public ByteString getFromBytes() {
                // The string is encoded again on every call; each call returns a new ByteString.
                return ByteString.copyFromUtf8(this.from_);
            }

            @Override
            public String getId() {
                return this.id_;
            }

            @Override
            public ByteString getIdBytes() {
                return ByteString.copyFromUtf8(this.id_);
            }

            @Override
            public int getSerializedSize() {
                // Same -1 sentinel as the outer message; the cache goes stale if fields change
                // after the first call.
                int memoized = this.memoizedSerializedSize;
                if (memoized != -1) {
                    return memoized;
                }
                // Empty strings and a zero timestamp are never written, so they cost 0 bytes. For
                // example, id "abc" costs 1 tag byte + 1 length byte + 3 = 5, and timestamp 1
                // costs 1 + 1 = 2. A negative timestamp is a 10-byte varint, so it costs 11. This
                // sum must match exactly what writeTo emits.
                int size = !this.id_.isEmpty() ? CodedOutputStream.computeStringSize(1, getId()) + 0 : 0;
                if (!this.xml_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, getXml());
                }
                long timestamp = this.timestamp_;
                if (timestamp != 0) {
                    size += CodedOutputStream.computeInt64Size(3, timestamp);
                }
                if (!this.from_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(4, getFrom());
                }
                this.memoizedSerializedSize = size;
                return size;
            }

            @Override
            public long getTimestamp() {
                return this.timestamp_;
            }

            @Override
            public String getXml() {
                return this.xml_;
            }

            @Override
            public ByteString getXmlBytes() {
                return ByteString.copyFromUtf8(this.xml_);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Fields are written in field-number order, and only when they hold a non-default
                // value. Its size is given by getSerializedSize.
                if (!this.id_.isEmpty()) {
                    output.writeString(1, getId());
                }
                if (!this.xml_.isEmpty()) {
                    output.writeString(2, getXml());
                }
                long timestamp = this.timestamp_;
                if (timestamp != 0) {
                    output.writeInt64(3, timestamp);
                }
                if (!this.from_.isEmpty()) {
                    output.writeString(4, getFrom());
                }
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Message, Builder> implements MessageOrBuilder {
                private Builder() {
                    super(Message.DEFAULT_INSTANCE);
                }

                public Builder clearFrom() {
                    copyOnWrite();
                    ((Message) this.instance).clearFrom();
                    return this;
                }

                public Builder clearId() {
                    copyOnWrite();
                    ((Message) this.instance).clearId();
                    return this;
                }

                public Builder clearTimestamp() {
                    copyOnWrite();
                    ((Message) this.instance).clearTimestamp();
                    return this;
                }

                public Builder clearXml() {
                    copyOnWrite();
                    ((Message) this.instance).clearXml();
                    return this;
                }

                @Override
                public String getFrom() {
                    return ((Message) this.instance).getFrom();
                }

                @Override
                public ByteString getFromBytes() {
                    return ((Message) this.instance).getFromBytes();
                }

                @Override
                public String getId() {
                    return ((Message) this.instance).getId();
                }

                @Override
                public ByteString getIdBytes() {
                    return ((Message) this.instance).getIdBytes();
                }

                @Override
                public long getTimestamp() {
                    return ((Message) this.instance).getTimestamp();
                }

                @Override
                public String getXml() {
                    return ((Message) this.instance).getXml();
                }

                @Override
                public ByteString getXmlBytes() {
                    return ((Message) this.instance).getXmlBytes();
                }

                public Builder setFrom(String str) {
                    copyOnWrite();
                    ((Message) this.instance).setFrom(str);
                    return this;
                }

                public Builder setFromBytes(ByteString value) {
                    copyOnWrite();
                    ((Message) this.instance).setFromBytes(value);
                    return this;
                }

                public Builder setId(String str) {
                    copyOnWrite();
                    ((Message) this.instance).setId(str);
                    return this;
                }

                public Builder setIdBytes(ByteString value) {
                    copyOnWrite();
                    ((Message) this.instance).setIdBytes(value);
                    return this;
                }

                public Builder setTimestamp(long timestamp) {
                    copyOnWrite();
                    ((Message) this.instance).setTimestamp(timestamp);
                    return this;
                }

                public Builder setXml(String str) {
                    copyOnWrite();
                    ((Message) this.instance).setXml(str);
                    return this;
                }

                public Builder setXmlBytes(ByteString value) {
                    copyOnWrite();
                    ((Message) this.instance).setXmlBytes(value);
                    return this;
                }
            }
        }

        public interface MessageOrBuilder extends MessageOrBuilder2 {
            String getFrom();

            ByteString getFromBytes();

            String getId();

            ByteString getIdBytes();

            long getTimestamp();

            String getXml();

            ByteString getXmlBytes();

            @Override
            MessageLite getDefaultInstanceForType_2();

            @Override
            boolean isInitialized();
        }
    }

    public interface ProtoUserRegisterResponseOrBuilder extends MessageOrBuilder2 {
        String getPasswd();

        ByteString getPasswdBytes();

        ProtoUserRoster getProtoUserReserve();

        boolean hasProtoUserReserve();

        @Override
        MessageLite getDefaultInstanceForType_2();

        @Override
        boolean isInitialized();
    }

    /**
     * Response with passwd in field 1 and a ProtoUserRoster in field 2.
     */
    public static final class ProtoUserRegisterResponse extends GeneratedMessageLite<ProtoUserRegisterResponse, ProtoUserRegisterResponse.Builder> implements ProtoUserRegisterResponseOrBuilder {
        private static final ProtoUserRegisterResponse DEFAULT_INSTANCE = new ProtoUserRegisterResponse();
        public static final int PASSWD_FIELD_NUMBER = 1;
        private static volatile Parser<ProtoUserRegisterResponse> PARSER = null;
        public static final int PROTOUSERRESERVE_FIELD_NUMBER = 2;
        private String passwd_ = "";
        /**
         * A message-typed field: null means unset, unlike the string fields, which use "" as their
         * default.
         */
        private ProtoUserRoster protoUserReserve_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ProtoUserRegisterResponse() {
        }

        public static ProtoUserRegisterResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearPasswd() {
            this.passwd_ = getDefaultInstance().getPasswd();
        }

        /**
         * Setting the field back to null marks it as unset again.
         */
        private void clearProtoUserReserve() {
            this.protoUserReserve_ = null;
        }

        private void mergeProtoUserReserve(ProtoUserRoster protoUserRoster) {
            ProtoUserRoster current = this.protoUserReserve_;
            // When nothing is set, or only the shared default is set, the argument is stored as it
            // is instead of being merged.
            if (current == null || current == ProtoUserRoster.getDefaultInstance()) {
                this.protoUserReserve_ = protoUserRoster;
                return;
            }
            // Otherwise the argument's set fields are merged over a copy of the current value.
            // buildPartial builds without an initialization check.
            this.protoUserReserve_ = ProtoUserRoster.newBuilder(this.protoUserReserve_).mergeFrom(protoUserRoster).buildPartial();
        }
    }

}
