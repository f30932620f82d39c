package cu.todus.proto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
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
     * Response carrying one MessageErrors value as field 1. Instances are changed only through the
     * private setters, which only the Builder calls.
     */
    public static final class SubscribeToChannelResp
            extends GeneratedMessageLite<SubscribeToChannelResp, SubscribeToChannelResp.Builder>
            implements SubscribeToChannelRespOrBuilder {
        public static final int MSG_FIELD_NUMBER = 1;
        private static volatile Parser<SubscribeToChannelResp> PARSER;
        private static final SubscribeToChannelResp DEFAULT_INSTANCE = new SubscribeToChannelResp();
        private int msg_;

        static {
            // The shared default instance is frozen, because every builder and parse starts from
            // it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private SubscribeToChannelResp() {}

        private void clearMsg() {
            msg_ = 0;
        }

        public static SubscribeToChannelResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SubscribeToChannelResp prototype) {
            // Starts from the default instance and merges the prototype in. Under the merge rule,
            // unset (zero or empty) fields of the prototype stay at their defaults.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a length prefix followed by that many message bytes, so several messages can share
         * one stream.
         */
        public static SubscribeToChannelResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SubscribeToChannelResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubscribeToChannelResp parseFrom(ByteString data)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubscribeToChannelResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubscribeToChannelResp parseFrom(CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubscribeToChannelResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubscribeToChannelResp parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubscribeToChannelResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubscribeToChannelResp parseFrom(byte[] data)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubscribeToChannelResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<SubscribeToChannelResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * A null argument is rejected. The field itself never holds null because it stores the
         * enum's number.
         */
        private void setMsg(MessageErrors value) {
            if (value == null) {
                throw new NullPointerException();
            }
            msg_ = value.getNumber();
        }

        /**
         * Stores the number without checking it. Numbers outside MessageErrors later read back as
         * UNRECOGNIZED from getMsg.
         */
        private void setMsgValue(int value) {
            msg_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method,
                                          Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a blank mutable instance for the parser and copyOnWrite to fill in.
                    return new SubscribeToChannelResp();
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
                    Visitor visitor = (Visitor) arg0;
                    SubscribeToChannelResp other = (SubscribeToChannelResp) arg1;
                    // A side counts as set only when its value is non-zero, so a zero value never
                    // overwrites the other side during a merge.
                    msg_ = visitor.visitInt(msg_ != 0, msg_,
                            other.msg_ != 0, other.msg_);
                    MergeFromVisitor info = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at end of input, so a zero-length payload
                                // leaves every field at its default.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped so newer senders can add fields.
                                    // skipField returns false on an end-group tag, which also ends
                                    // this message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. A
                                // different wire type for field 1 falls through to skipField
                                // instead.
                                case 8: {
                                    msg_ = input.readEnum();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidMessageException e) {
                        // The partly filled message is attached to the exception, so callers can
                        // inspect the fields read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are rewrapped the same way, so callers only have to
                        // handle one failure type.
                        throw new RuntimeException(
                                new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    // Double-checked locking: the volatile field makes sure a thread that sees a
                    // non-null PARSER also sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (SubscribeToChannelResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public MessageErrors getMsg() {
            MessageErrors result = MessageErrors.forNumber(msg_);
            // A number with no matching constant maps to UNRECOGNIZED. getMsgValue still returns
            // the raw number, so unknown values survive a read and re-write.
            return result == null ? MessageErrors.UNRECOGNIZED : result;
        }

        @Override
        public int getMsgValue() {
            return msg_;
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The cached value holds because messages
            // are not changed after they are built.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // msg_ is written only when it differs from ChannelExists' number. When the field is
            // absent, a reader keeps msg_ at 0.
            if (msg_ != MessageErrors.ChannelExists.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, msg_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // This must use the same condition as getSerializedSize, or the memoized size will not
            // match the bytes written.
            if (msg_ != MessageErrors.ChannelExists.getNumber()) {
                output.writeEnum(1, msg_);
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<SubscribeToChannelResp, Builder>
                implements
                SubscribeToChannelRespOrBuilder {
            /**
             * Starts from the frozen default. The first mutating call copies it before any change.
             */
            private Builder() {
                super(SubscribeToChannelResp.DEFAULT_INSTANCE);
            }

            public Builder clearMsg() {
                // copyOnWrite gives the builder its own instance before the change, so messages
                // already built from it stay unchanged.
                copyOnWrite();
                instance.clearMsg();
                return this;
            }

            @Override
            public MessageErrors getMsg() {
                return instance.getMsg();
            }

            @Override
            public int getMsgValue() {
                return instance.getMsgValue();
            }

            public Builder setMsg(MessageErrors value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }

            public Builder setMsgValue(int value) {
                copyOnWrite();
                instance.setMsgValue(value);
                return this;
            }
        }
    }

    public interface SubscribeToChannelRespOrBuilder extends
            MessageOrBuilder2 {
        @Override
        MessageLite getDefaultInstanceForType();

        MessageErrors getMsg();

        int getMsgValue();

        @Override
        boolean isInitialized();
    }

    /**
     * Request naming a channel (field 1) and the caller's domain (field 2). Both are proto3
     * strings that default to "".
     */
    public static final class SubscribeToChannelReq
            extends GeneratedMessageLite<SubscribeToChannelReq, SubscribeToChannelReq.Builder>
            implements SubscribeToChannelReqOrBuilder {
        public static final int CHANNEL_USERNAME_FIELD_NUMBER = 1;
        private static volatile Parser<SubscribeToChannelReq> PARSER;
        public static final int USER_DOMAIN_FIELD_NUMBER = 2;
        private static final SubscribeToChannelReq DEFAULT_INSTANCE = new SubscribeToChannelReq();
        private String channelUsername_ = "";
        private String userDomain_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private SubscribeToChannelReq() {}

        /**
         * Resets to the default instance's value, which is the empty string set in its field
         * initializer.
         */
        private void clearChannelUsername() {
            channelUsername_ = getDefaultInstance().getChannelUsername();
        }

        private void clearUserDomain() {
            userDomain_ = getDefaultInstance().getUserDomain();
        }

        public static SubscribeToChannelReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SubscribeToChannelReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SubscribeToChannelReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SubscribeToChannelReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubscribeToChannelReq parseFrom(ByteString data)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubscribeToChannelReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubscribeToChannelReq parseFrom(CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubscribeToChannelReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubscribeToChannelReq parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubscribeToChannelReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubscribeToChannelReq parseFrom(byte[] data)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubscribeToChannelReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<SubscribeToChannelReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setChannelUsername(
                String value) {
            // Null is rejected so the field always holds a non-null string. isEmpty calls in merge
            // and writeTo depend on this.
            if (value == null) {
                throw new NullPointerException();
            }

            channelUsername_ = value;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before decoding, so the field only holds text
         * that encodes back to the same bytes.
         */
        private void setChannelUsernameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            channelUsername_ = value.toStringUtf8();
        }

        private void setUserDomain(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            userDomain_ = value;
        }

        private void setUserDomainBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            userDomain_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method,
                                          Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SubscribeToChannelReq();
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
                    Visitor visitor = (Visitor) arg0;
                    SubscribeToChannelReq other = (SubscribeToChannelReq) arg1;
                    // An empty string counts as unset, so merging never replaces a non-empty value
                    // with an empty one.
                    channelUsername_ = visitor.visitString(
                            !channelUsername_.isEmpty(), channelUsername_,
                            !other.channelUsername_.isEmpty(), other.channelUsername_);
                    userDomain_ = visitor.visitString(
                            !userDomain_.isEmpty(), userDomain_,
                            !other.userDomain_.isEmpty(), other.userDomain_);
                    MergeFromVisitor info = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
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
                                // Tag 10 is field 1 as length-delimited: (1 << 3) | 2 = 10. Tag 18
                                // below is field 2: (2 << 3) | 2 = 18.
                                case 10: {
                                    // A field that is not valid UTF-8 fails the parse here rather
                                    // than being stored as a garbled string.
                                    String s = input.readStringRequireUtf8();

                                    channelUsername_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    userDomain_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidMessageException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (SubscribeToChannelReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getChannelUsername() {
            return channelUsername_;
        }

        @Override
        public ByteString
        getChannelUsernameBytes() {
            // Encodes the string again on every call, so each call yields a new ByteString.
            return ByteString.copyFromUtf8(channelUsername_);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Empty strings are left off the wire. A reader then sees the default "", so empty and
            // absent cannot be told apart.
            if (!channelUsername_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getChannelUsername());
            }
            if (!userDomain_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getUserDomain());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public String getUserDomain() {
            return userDomain_;
        }

        @Override
        public ByteString
        getUserDomainBytes() {
            return ByteString.copyFromUtf8(userDomain_);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!channelUsername_.isEmpty()) {
                output.writeString(1, getChannelUsername());
            }
            if (!userDomain_.isEmpty()) {
                output.writeString(2, getUserDomain());
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<SubscribeToChannelReq, Builder>
                implements
                SubscribeToChannelReqOrBuilder {
            private Builder() {
                super(SubscribeToChannelReq.DEFAULT_INSTANCE);
            }

            public Builder clearChannelUsername() {
                copyOnWrite();
                instance.clearChannelUsername();
                return this;
            }

            public Builder clearUserDomain() {
                copyOnWrite();
                instance.clearUserDomain();
                return this;
            }

            @Override
            public String getChannelUsername() {
                return instance.getChannelUsername();
            }

            @Override
            public ByteString
            getChannelUsernameBytes() {
                return instance.getChannelUsernameBytes();
            }

            @Override
            public String getUserDomain() {
                return instance.getUserDomain();
            }

            @Override
            public ByteString
            getUserDomainBytes() {
                return instance.getUserDomainBytes();
            }

            public Builder setChannelUsername(
                    String value) {
                copyOnWrite();
                instance.setChannelUsername(value);
                return this;
            }

            public Builder setChannelUsernameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setChannelUsernameBytes(value);
                return this;
            }

            public Builder setUserDomain(
                    String value) {
                copyOnWrite();
                instance.setUserDomain(value);
                return this;
            }

            public Builder setUserDomainBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUserDomainBytes(value);
                return this;
            }
        }
    }

    public interface SubscribeToChannelReqOrBuilder extends
            MessageOrBuilder2 {

        String getChannelUsername();

        ByteString
        getChannelUsernameBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getUserDomain();

        ByteString
        getUserDomainBytes();

        @Override
        boolean isInitialized();
    }
}
