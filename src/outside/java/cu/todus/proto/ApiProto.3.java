package cu.todus.proto;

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

/**
 * Holder for the wire messages of this API. Each nested class is an immutable message whose
 * private mutators are reached only through its Builder.
 */
public final class ApiProto {

    public interface GetPacksOrBuilder extends
            MessageOrBuilder2 {

        @Override
        MessageLite getDefaultMessageForType();

        /**
         * <code>int32 limit = 1;</code>
         */
        int getLimit();

        /**
         * <code>int32 offset = 2;</code>
         */
        int getOffset();

        @Override
        boolean isInitialized();
    }

    /**
     * Two int32 fields, limit (field 1) and offset (field 2). Zero is both the default and the
     * value a field keeps when it is absent on the wire, so a field set to 0 encodes the same as
     * one never set.
     */
    public static final class GetPacks extends
            GeneratedMessageLite<
                    GetPacks, GetPacks.Builder> implements
            GetPacksOrBuilder {
        /**
         * Private so that instances come only from DEFAULT_INSTANCE, the builder or the parser.
         */
        private GetPacks() {
        }
        public static final int LIMIT_FIELD_NUMBER = 1;
        private int limit_;
        /**
         * <code>int32 limit = 1;</code>
         */
        @Override
        public int getLimit() {
            return limit_;
        }
        /**
         * <code>int32 limit = 1;</code>
         */
        private void setLimit(int value) {

            limit_ = value;
        }
        /**
         * <code>int32 limit = 1;</code>
         */
        private void clearLimit() {

            limit_ = 0;
        }

        public static final int OFFSET_FIELD_NUMBER = 2;
        private int offset_;
        /**
         * <code>int32 offset = 2;</code>
         */
        @Override
        public int getOffset() {
            return offset_;
        }
        /**
         * <code>int32 offset = 2;</code>
         */
        private void setOffset(int value) {

            offset_ = value;
        }
        /**
         * <code>int32 offset = 2;</code>
         */
        private void clearOffset() {

            offset_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero fields are skipped. This test must stay the same as in getSerializedSize, or
            // the cached size will not match the bytes written.
            if (limit_ != 0) {
                output.writeInt32(1, limit_);
            }
            if (offset_ != 0) {
                output.writeInt32(2, offset_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed. The cached value stays valid because a built
            // message is never changed; builders copy before writing.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: limit 20 and offset 300 take 1 tag byte plus 1 value byte, then 1 tag byte
            // plus 2 value bytes, 5 bytes in all. A negative int32 is sign-extended and takes 10
            // value bytes.
            if (limit_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, limit_);
            }
            if (offset_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, offset_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static GetPacks parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GetPacks parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GetPacks parseFrom(byte[] data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GetPacks parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GetPacks parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GetPacks parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message.
         */
        public static GetPacks parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static GetPacks parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GetPacks parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GetPacks parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the shared default. The builder copies it before its first change, so
            // DEFAULT_INSTANCE itself is never changed.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(GetPacks prototype) {
            // Fields that are zero in prototype do not overwrite anything, so they stay zero.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GetPacks, Builder> implements
                GetPacksOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int32 limit = 1;</code>
             */
            @Override
            public int getLimit() {
                return instance.getLimit();
            }
            /**
             * <code>int32 limit = 1;</code>
             */
            public Builder setLimit(int value) {
                // Copy before writing so a message already returned from build is not changed by
                // later setter calls.
                copyOnWrite();
                instance.setLimit(value);
                return this;
            }
            /**
             * <code>int32 limit = 1;</code>
             */
            public Builder clearLimit() {
                copyOnWrite();
                instance.clearLimit();
                return this;
            }

            /**
             * <code>int32 offset = 2;</code>
             */
            @Override
            public int getOffset() {
                return instance.getOffset();
            }
            /**
             * <code>int32 offset = 2;</code>
             */
            public Builder setOffset(int value) {
                copyOnWrite();
                instance.setOffset(value);
                return this;
            }
            /**
             * <code>int32 offset = 2;</code>
             */
            public Builder clearOffset() {
                copyOnWrite();
                instance.clearOffset();
                return this;
            }
        }
        /**
         * Single dispatch point the lite runtime calls for construction, merging, parsing and
         * parser lookup.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetPacks();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // There are no repeated or message fields, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GetPacks other = (GetPacks) arg1;
                    // A nonzero value counts as set. When merging, a field that is zero in other
                    // keeps this message's value, and a nonzero one replaces it.
                    limit_ = visitor.visitInt(limit_ != 0, limit_, other.limit_ != 0, other.limit_);
                    offset_ = visitor.visitInt(offset_ != 0, offset_, other.offset_ != 0, other.offset_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of the input, which ends the loop.
                            int tag = input.readTag();
                            if (tag != 0) {
                                switch (tag) {
                                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0. Tag
                                    // 16 is field 2 the same way: 2 << 3 | 0. A known field sent
                                    // with any other wire type falls to default and is skipped.
                                    case 8: {

                                        // If the same field appears more than once, each read
                                        // overwrites the last, so the last occurrence wins.
                                        limit_ = input.readInt32();
                                        break;
                                    }
                                    case 16: {

                                        offset_ = input.readInt32();
                                        break;
                                    }
                                    default: {
                                        // Unknown fields are dropped, not kept. skipField returns
                                        // false on an end-group tag, which also ends this message.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidMessageException e) {
                            // The partly filled message travels with the exception, so callers can
                            // see what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Any other I/O failure is reported as an invalid message in the same
                            // way.
                            throw new RuntimeException(
                                    new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own and falls through to this case after
                // its loop, so it returns DEFAULT_INSTANCE. Moving this case or adding one between
                // them changes that result.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                    // non-null also sees it fully built.
                    if (PARSER == null) {
                        synchronized (GetPacks.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceParser<GetPacks>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }


        private static final GetPacks DEFAULT_INSTANCE;
        static {
            // Made immutable once here. Every builder and every parse starts from this shared
            // instance, whose fields are all zero.
            DEFAULT_INSTANCE = new GetPacks();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GetPacks getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GetPacks> PARSER;

        public static Parser<GetPacks> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DeleteChannelRespOrBuilder extends
            MessageOrBuilder2 {

        @Override
        MessageLite getDefaultMessageForType();

        /**
         * <code>MessageErrors msg = 1;</code>
         */
        int getMsgValue();
        /**
         * <code>MessageErrors msg = 1;</code>
         */
        MessageErrors getMsg();

        @Override
        boolean isInitialized();
    }

    /**
     * Carries one MessageErrors value in field 1. It is kept as its raw number, so numbers with no
     * matching constant survive a parse.
     */
    public static final class DeleteChannelResp extends
            GeneratedMessageLite<
                    DeleteChannelResp, DeleteChannelResp.Builder> implements
            DeleteChannelRespOrBuilder {
        private DeleteChannelResp() {
        }
        public static final int MSG_FIELD_NUMBER = 1;
        private int msg_;
        /**
         * <code>MessageErrors msg = 1;</code>
         */
        @Override
        public int getMsgValue() {
            return msg_;
        }
        /**
         * <code>MessageErrors msg = 1;</code>
         */
        @Override
        public MessageErrors getMsg() {
            // Numbers with no matching constant come back as UNRECOGNIZED, while getMsgValue still
            // returns the raw number.
            MessageErrors result = MessageErrors.forNumber(msg_);
            return result == null ? MessageErrors.UNRECOGNIZED : result;
        }
        /**
         * <code>MessageErrors msg = 1;</code>
         */
        private void setMsgValue(int value) {
            msg_ = value;
        }
        /**
         * <code>MessageErrors msg = 1;</code>
         */
        private void setMsg(MessageErrors value) {
            // A null enum is refused. To reset the field, use clearMsg, which stores 0.
            if (value == null) {
                throw new NullPointerException();
            }

            msg_ = value.getNumber();
        }
        /**
         * <code>MessageErrors msg = 1;</code>
         */
        private void clearMsg() {

            msg_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The value left off the wire is the number of ChannelExists, not 0. getSerializedSize
            // uses the same test, and the two must stay in step.
            if (msg_ != MessageErrors.ChannelExists.getNumber()) {
                output.writeEnum(1, msg_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (msg_ != MessageErrors.ChannelExists.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, msg_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static DeleteChannelResp parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static DeleteChannelResp parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DeleteChannelResp parseFrom(byte[] data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static DeleteChannelResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DeleteChannelResp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static DeleteChannelResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DeleteChannelResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static DeleteChannelResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DeleteChannelResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static DeleteChannelResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(DeleteChannelResp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeleteChannelResp, Builder> implements
                DeleteChannelRespOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>MessageErrors msg = 1;</code>
             */
            @Override
            public int getMsgValue() {
                return instance.getMsgValue();
            }
            /**
             * <code>MessageErrors msg = 1;</code>
             */
            public Builder setMsgValue(int value) {
                // Accepts any int, including numbers with no MessageErrors constant.
                copyOnWrite();
                instance.setMsgValue(value);
                return this;
            }
            /**
             * <code>MessageErrors msg = 1;</code>
             */
            @Override
            public MessageErrors getMsg() {
                return instance.getMsg();
            }
            /**
             * <code>MessageErrors msg = 1;</code>
             */
            public Builder setMsg(MessageErrors value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            /**
             * <code>MessageErrors msg = 1;</code>
             */
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DeleteChannelResp();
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
                    DeleteChannelResp other = (DeleteChannelResp) arg1;
                    // As in GetPacks, only a nonzero number counts as set when merging.
                    msg_ = visitor.visitInt(msg_ != 0, msg_, other.msg_ != 0, other.msg_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                switch (tag) {
                                    case 8: {
                                        // Stored without checking it against MessageErrors, so
                                        // unknown numbers are kept and reach getMsgValue
                                        // unchanged.
                                        int rawValue = input.readEnum();

                                        msg_ = rawValue;
                                        break;
                                    }
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidMessageException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (DeleteChannelResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceParser<DeleteChannelResp>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }


        private static final DeleteChannelResp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new DeleteChannelResp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static DeleteChannelResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<DeleteChannelResp> PARSER;

        public static Parser<DeleteChannelResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
