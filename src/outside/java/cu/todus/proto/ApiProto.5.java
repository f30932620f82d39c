package cu.todus.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

public final class ApiProto {

    /**
     * Request message with three string fields. Instances are immutable once built; mutation
     * happens only through Builder, and the private setters are reached only from there.
     */
    public static final class ChannelsSendMessageReq
            extends GeneratedMessageLite<
            ChannelsSendMessageReq, ChannelsSendMessageReq.Builder>
            implements ChannelsSendMessageReqOrBuilder {
        /**
         * Field numbers must match the tag cases in MERGE_FROM_STREAM and the numbers passed to
         * writeTo and computeStringSize.
         */
        public static final int CHANNEL_USERNAME_FIELD_NUMBER = 1;
        public static final int USER_DOMAIN_FIELD_NUMBER = 2;
        public static final int MESSAGE_FIELD_NUMBER = 3;
        private static final ChannelsSendMessageReq DEFAULT_INSTANCE;
        /**
         * Volatile is required by the double-checked locking in GET_PARSER; without it a partly
         * built parser could be seen by another thread.
         */
        private static volatile Parser<ChannelsSendMessageReq> PARSER;

        static {
            // The default instance is built once and frozen. Parsing, builders and the clear
            // methods all start from it.
            DEFAULT_INSTANCE = new ChannelsSendMessageReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * All three fields start empty and are never null. Empty means "not set" and is left off
         * the wire.
         */
        private String channelUsername_ = "";
        private String userDomain_ = "";
        private String message_ = "";

        private ChannelsSendMessageReq() {
        }

        /**
         * <code>string channel_username = 1;</code>
         */
        @Override
        public String getChannelUsername() {
            return channelUsername_;
        }

        /**
         * <code>string channel_username = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getChannelUsernameBytes() {
            // Encodes the stored String on every call and returns a new ByteString each time. Hold
            // on to the result rather than calling this in a loop.
            return com.google.protobuf.ByteString.copyFromUtf8(channelUsername_);
        }

        /**
         * <code>string channel_username = 1;</code>
         *
         * @param value The channelUsername to set.
         */
        private void setChannelUsername(
                String value) {
            // Null is rejected up front so the non-null invariant that isEmpty relies on in
            // getSerializedSize, writeTo and VISIT always holds.
            if (value == null) {
                throw new NullPointerException();
            }

            channelUsername_ = value;
        }

        /**
         * <code>string channel_username = 1;</code>
         */
        private void clearChannelUsername() {

            // Resets to the default instance's value, so a cleared field is omitted from the
            // output again, just like a field that was never set.
            channelUsername_ = getDefaultInstance().getChannelUsername();
        }

        /**
         * <code>string channel_username = 1;</code>
         *
         * @param value The bytes for channelUsername to set.
         */
        private void setChannelUsernameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws before anything is stored, so the field only ever holds text
            // that decoded cleanly.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            channelUsername_ = value.toStringUtf8();
        }

        /**
         * <code>string user_domain = 2;</code>
         */
        @Override
        public String getUserDomain() {
            return userDomain_;
        }

        /**
         * <code>string user_domain = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getUserDomainBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(userDomain_);
        }

        /**
         * <code>string user_domain = 2;</code>
         *
         * @param value The userDomain to set.
         */
        private void setUserDomain(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            userDomain_ = value;
        }

        /**
         * <code>string user_domain = 2;</code>
         */
        private void clearUserDomain() {

            userDomain_ = getDefaultInstance().getUserDomain();
        }

        /**
         * <code>string user_domain = 2;</code>
         *
         * @param value The bytes for userDomain to set.
         */
        private void setUserDomainBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            userDomain_ = value.toStringUtf8();
        }

        /**
         * <code>string message = 3;</code>
         */
        @Override
        public String getMessage() {
            return message_;
        }

        /**
         * <code>string message = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getMessageBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(message_);
        }

        /**
         * <code>string message = 3;</code>
         *
         * @param value The message to set.
         */
        private void setMessage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            message_ = value;
        }

        /**
         * <code>string message = 3;</code>
         */
        private void clearMessage() {

            message_ = getDefaultInstance().getMessage();
        }

        /**
         * <code>string message = 3;</code>
         *
         * @param value The bytes for message to set.
         */
        private void setMessageBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            message_ = value.toStringUtf8();
        }

        /**
         * Every parseFrom overload delegates to GeneratedMessageLite using DEFAULT_INSTANCE as the
         * template, so all of them decode the same way.
         */
        public static ChannelsSendMessageReq parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ChannelsSendMessageReq parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelsSendMessageReq parseFrom(byte[] data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ChannelsSendMessageReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelsSendMessageReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ChannelsSendMessageReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed message, allowing several messages to be read one after
         * another from a single stream.
         */
        public static ChannelsSendMessageReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelsSendMessageReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelsSendMessageReq parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ChannelsSendMessageReq parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChannelsSendMessageReq prototype) {
            // Starts from the default instance and merges prototype over it, so only the
            // prototype's non-empty fields are copied.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ChannelsSendMessageReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChannelsSendMessageReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ChannelsSendMessageReq();
                }
                // This message has no required fields, so the answer never depends on the field
                // values.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Every field is an immutable String, so nothing needs freezing.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Merges other into this one field at a time. An empty string is reported as "not
                // present", so an empty field in other never overwrites a set field here.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ChannelsSendMessageReq other = (ChannelsSendMessageReq) arg1;
                    channelUsername_ = visitor.visitString(
                            !channelUsername_.isEmpty(), channelUsername_,
                            !other.channelUsername_.isEmpty(), other.channelUsername_);
                    userDomain_ = visitor.visitString(
                            !userDomain_.isEmpty(), userDomain_,
                            !other.userDomain_.isEmpty(), other.userDomain_);
                    message_ = visitor.visitString(
                            !message_.isEmpty(), message_,
                            !other.message_.isEmpty(), other.message_);
                    return this;
                }
                // Reads fields into this instance until the stream ends. Assignments overwrite, so
                // a field that appears twice ends up with the last value read. Fields never seen
                // keep their current values.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.L();
                            switch (tag) {
                                // A tag of 0 ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                // Tags not listed below are passed to skipField and dropped. They
                                // are not kept for re-serialization. If skipField returns false,
                                // reading stops just as it does for tag 0.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3)
                                // | 2 = 10.
                                case 10: {
                                    String s = input.K();

                                    channelUsername_ = s;
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18.
                                case 18: {
                                    String s = input.K();

                                    userDomain_ = s;
                                    break;
                                }
                                // Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26.
                                case 26: {
                                    String s = input.K();

                                    message_ = s;
                                    break;
                                }
                            }
                        } catch (InvalidMessageException e) {
                            // Parse errors leave dynamicMethod as an unchecked RuntimeException.
                            // The partly filled instance is attached so callers can inspect what
                            // was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are turned into InvalidMessageException carrying
                            // the same message text, so callers only see one wrapped exception
                            // type.
                            throw new RuntimeException(
                                    new InvalidMessageException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own, so once the read loop ends control
                // falls into this case and DEFAULT_INSTANCE is returned; this instance is filled
                // in place.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser. At most one parser is created per
                    // class.
                    if (PARSER == null) {
                        synchronized (ChannelsSendMessageReq.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any MethodToInvoke value not handled above is rejected here.
            throw new UnsupportedOperationException();
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize is -1 until the first call, and the result is cached after
            // that. The cache stays valid because the Builder copies before every change, so a
            // built message's fields are never set again.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Empty strings are not counted, matching writeTo, which also omits them.
            if (!channelUsername_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getChannelUsername());
            }
            if (!userDomain_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getUserDomain());
            }
            if (!message_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getMessage());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Fields are written in field-number order, and only when non-empty. This must agree
            // with getSerializedSize, which counts exactly these fields.
            if (!channelUsername_.isEmpty()) {
                output.writeString(1, getChannelUsername());
            }
            if (!userDomain_.isEmpty()) {
                output.writeString(2, getUserDomain());
            }
            if (!message_.isEmpty()) {
                output.writeString(3, getMessage());
            }
        }

        /**
         * Wraps a private instance. Every setter and clear method calls copyOnWrite first, so
         * messages already built from this builder are not changed later.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ChannelsSendMessageReq, Builder>
                implements ChannelsSendMessageReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string channel_username = 1;</code>
             */
            @Override
            public String getChannelUsername() {
                return instance.getChannelUsername();
            }

            /**
             * <code>string channel_username = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getChannelUsernameBytes() {
                return instance.getChannelUsernameBytes();
            }

            /**
             * <code>string channel_username = 1;</code>
             *
             * @param value The channelUsername to set.
             * @return This builder for chaining.
             */
            public Builder setChannelUsername(
                    String value) {
                // The copy must come before the change; reversing the two would modify an instance
                // that may already have been handed out by build.
                copyOnWrite();
                instance.setChannelUsername(value);
                return this;
            }

            /**
             * <code>string channel_username = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearChannelUsername() {
                copyOnWrite();
                instance.clearChannelUsername();
                return this;
            }

            /**
             * <code>string channel_username = 1;</code>
             *
             * @param value The bytes for channelUsername to set.
             * @return This builder for chaining.
             */
            public Builder setChannelUsernameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setChannelUsernameBytes(value);
                return this;
            }

            /**
             * <code>string user_domain = 2;</code>
             */
            @Override
            public String getUserDomain() {
                return instance.getUserDomain();
            }

            /**
             * <code>string user_domain = 2;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getUserDomainBytes() {
                return instance.getUserDomainBytes();
            }

            /**
             * <code>string user_domain = 2;</code>
             *
             * @param value The userDomain to set.
             * @return This builder for chaining.
             */
            public Builder setUserDomain(
                    String value) {
                copyOnWrite();
                instance.setUserDomain(value);
                return this;
            }

            /**
             * <code>string user_domain = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearUserDomain() {
                copyOnWrite();
                instance.clearUserDomain();
                return this;
            }

            /**
             * <code>string user_domain = 2;</code>
             *
             * @param value The bytes for userDomain to set.
             * @return This builder for chaining.
             */
            public Builder setUserDomainBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUserDomainBytes(value);
                return this;
            }

            /**
             * <code>string message = 3;</code>
             */
            @Override
            public String getMessage() {
                return instance.getMessage();
            }

            /**
             * <code>string message = 3;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getMessageBytes() {
                return instance.getMessageBytes();
            }

            /**
             * <code>string message = 3;</code>
             *
             * @param value The message to set.
             * @return This builder for chaining.
             */
            public Builder setMessage(
                    String value) {
                copyOnWrite();
                instance.setMessage(value);
                return this;
            }

            /**
             * <code>string message = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearMessage() {
                copyOnWrite();
                instance.clearMessage();
                return this;
            }

            /**
             * <code>string message = 3;</code>
             *
             * @param value The bytes for message to set.
             * @return This builder for chaining.
             */
            public Builder setMessageBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMessageBytes(value);
                return this;
            }
        }
    }

    /**
     * Response message with a single enum field, msg. It follows the same immutable-plus-Builder
     * pattern as ChannelsSendMessageReq.
     */
    public static final class UnsubscribeFromChannelResp
            extends GeneratedMessageLite<
            UnsubscribeFromChannelResp, UnsubscribeFromChannelResp.Builder>
            implements UnsubscribeFromChannelRespOrBuilder {
        public static final int MSG_FIELD_NUMBER = 1;
        private static final UnsubscribeFromChannelResp DEFAULT_INSTANCE;
        private static volatile Parser<UnsubscribeFromChannelResp> PARSER;

        static {
            DEFAULT_INSTANCE = new UnsubscribeFromChannelResp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Holds the enum as its wire number rather than as a MessageErrors, so unknown values can
         * be held without loss.
         */
        private int msg_;

        private UnsubscribeFromChannelResp() {
            msg_ = 0;
        }

        /**
         * <code>MessageErrors msg = 1;</code>
         *
         * @return The enum numeric value on the wire for msg.
         */
        @Override public int getMsgValue() {
            return msg_;
        }

        /**
         * <code>MessageErrors msg = 1;</code>
         *
         * @return The msg.
         */
        @Override public MessageErrors getMsg() {
            // Numbers that MessageErrors.forNumber cannot map come back as UNRECOGNIZED instead of
            // null. The raw number is still available from getMsgValue.
            MessageErrors result = MessageErrors.forNumber(msg_);
            return result == null ? MessageErrors.UNRECOGNIZED : result;
        }

        /**
         * <code>MessageErrors msg = 1;</code>
         *
         * @param value The enum numeric value on the wire for msg to set.
         */
        private void setMsgValue(int value) {
            msg_ = value;
        }

        /**
         * <code>MessageErrors msg = 1;</code>
         *
         * @param value The msg to set.
         */
        private void setMsg(MessageErrors value) {
            // A null value throws NullPointerException here through the getNumber call.
            msg_ = value.getNumber();
        }

        /**
         * <code>MessageErrors msg = 1;</code>
         */
        private void clearMsg() {

            msg_ = 0;
        }

        public static UnsubscribeFromChannelResp parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static UnsubscribeFromChannelResp parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnsubscribeFromChannelResp parseFrom(byte[] data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static UnsubscribeFromChannelResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnsubscribeFromChannelResp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static UnsubscribeFromChannelResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnsubscribeFromChannelResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnsubscribeFromChannelResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnsubscribeFromChannelResp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static UnsubscribeFromChannelResp parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UnsubscribeFromChannelResp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static UnsubscribeFromChannelResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnsubscribeFromChannelResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UnsubscribeFromChannelResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    UnsubscribeFromChannelResp other = (UnsubscribeFromChannelResp) arg1;
                    msg_ = visitor.visitInt(
                            msg_ != 0, msg_,
                            other.msg_ != 0, other.msg_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.L();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
                                case 8: {
                                    int rawValue = input.o();

                                    // The raw number is stored with no range check, so values that
                                    // MessageErrors does not know survive a parse and show up
                                    // through getMsgValue.
                                    msg_ = rawValue;
                                    break;
                                }
                            }
                        } catch (InvalidMessageException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidMessageException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (UnsubscribeFromChannelResp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // A msg_ equal to ChannelExists's number is left off the wire. writeTo applies the
            // identical test, so the byte count computed here always matches what is written.
            // Change both together or neither.
            if (msg_ != MessageErrors.ChannelExists.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .l(1, msg_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Same skip condition as getSerializedSize; the two must stay in step.
            if (msg_ != MessageErrors.ChannelExists.getNumber()) {
                output.k0(1, msg_);
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UnsubscribeFromChannelResp, Builder>
                implements UnsubscribeFromChannelRespOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>MessageErrors msg = 1;</code>
             *
             * @return The enum numeric value on the wire for msg.
             */
            @Override
            public int getMsgValue() {
                return instance.getMsgValue();
            }

            /**
             * <code>MessageErrors msg = 1;</code>
             *
             * @param value The enum numeric value on the wire for msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsgValue(int value) {
                copyOnWrite();
                instance.setMsgValue(value);
                return this;
            }

            /**
             * <code>MessageErrors msg = 1;</code>
             *
             * @return The msg.
             */
            @Override
            public MessageErrors getMsg() {
                return instance.getMsg();
            }

            /**
             * <code>MessageErrors msg = 1;</code>
             *
             * @param value The msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsg(MessageErrors value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }

            /**
             * <code>MessageErrors msg = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by ChannelsSendMessageReq and its Builder, so code that only reads
     * fields can take either one.
     */
    public interface ChannelsSendMessageReqOrBuilder extends MessageOrBuilder2 {

        /**
         * <code>string channel_username = 1;</code>
         *
         * @return The channelUsername.
         */
        String getChannelUsername();

        /**
         * <code>string channel_username = 1;</code>
         *
         * @return The bytes for channelUsername.
         */
        com.google.protobuf.ByteString
        getChannelUsernameBytes();

        /**
         * <code>string user_domain = 2;</code>
         *
         * @return The userDomain.
         */
        String getUserDomain();

        /**
         * <code>string user_domain = 2;</code>
         *
         * @return The bytes for userDomain.
         */
        com.google.protobuf.ByteString
        getUserDomainBytes();

        /**
         * <code>string message = 3;</code>
         *
         * @return The message.
         */
        String getMessage();

        /**
         * <code>string message = 3;</code>
         *
         * @return The bytes for message.
         */
        com.google.protobuf.ByteString
        getMessageBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Read-only view shared by UnsubscribeFromChannelResp and its Builder.
     */
    public interface UnsubscribeFromChannelRespOrBuilder extends MessageOrBuilder2 {

        /**
         * <code>MessageErrors msg = 1;</code>
         *
         * @return The enum numeric value on the wire for msg.
         */
        int getMsgValue();

        /**
         * <code>MessageErrors msg = 1;</code>
         *
         * @return The msg.
         */
        MessageErrors getMsg();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }
}
