package cu.todus.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ApiProto {
    private ApiProto() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface GetPackInfoRespOrBuilder extends MessageLiteOrBuilder {
        long getCreatedAt();

        @Override
        MessageLite getDefaultInstanceForType();

        String getName();

        ByteString getNameBytes();

        String getThumb();

        ByteString getThumbBytes();

        String getTitle();

        ByteString getTitleBytes();

        @Override
        boolean isInitialized();
    }

    /**
     * Message with four fields: title (1), name (2), thumb (3) and createdAt (4). No presence is
     * tracked, so an empty string or a zero is treated the same as an unset field.
     */
    public static final class GetPackInfoResp extends GeneratedMessageLite<GetPackInfoResp, GetPackInfoResp.Builder> implements GetPackInfoRespOrBuilder {
        public static final int CREATED_AT_FIELD_NUMBER = 4;
        private static final GetPackInfoResp DEFAULT_INSTANCE;
        public static final int NAME_FIELD_NUMBER = 2;
        private static volatile Parser<GetPackInfoResp> PARSER = null;
        public static final int THUMB_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 1;
        private long createdAt_;
        private String title_ = "";
        private String name_ = "";
        private String thumb_ = "";

        private GetPackInfoResp() {
        }

        /**
         * Every mutator calls copyOnWrite before changing the wrapped instance, so a message
         * already built from this builder is unaffected by later changes.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GetPackInfoResp, Builder> implements GetPackInfoRespOrBuilder {
            private Builder() {
                super(GetPackInfoResp.DEFAULT_INSTANCE);
            }

            public Builder clearCreatedAt() {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).clearCreatedAt();
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).clearName();
                return this;
            }

            public Builder clearThumb() {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).clearThumb();
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).clearTitle();
                return this;
            }

            @Override
            public long getCreatedAt() {
                return ((GetPackInfoResp) this.instance).getCreatedAt();
            }

            @Override
            public String getName() {
                return ((GetPackInfoResp) this.instance).getName();
            }

            @Override
            public ByteString getNameBytes() {
                return ((GetPackInfoResp) this.instance).getNameBytes();
            }

            @Override
            public String getThumb() {
                return ((GetPackInfoResp) this.instance).getThumb();
            }

            @Override
            public ByteString getThumbBytes() {
                return ((GetPackInfoResp) this.instance).getThumbBytes();
            }

            @Override
            public String getTitle() {
                return ((GetPackInfoResp) this.instance).getTitle();
            }

            @Override
            public ByteString getTitleBytes() {
                return ((GetPackInfoResp) this.instance).getTitleBytes();
            }

            public Builder setCreatedAt(long j) {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).setCreatedAt(j);
                return this;
            }

            public Builder setName(String str) {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).setName(str);
                return this;
            }

            public Builder setNameBytes(ByteString bytes) {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).setNameBytes(bytes);
                return this;
            }

            public Builder setThumb(String str) {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).setThumb(str);
                return this;
            }

            public Builder setThumbBytes(ByteString bytes) {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).setThumbBytes(bytes);
                return this;
            }

            public Builder setTitle(String str) {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).setTitle(str);
                return this;
            }

            public Builder setTitleBytes(ByteString bytes) {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).setTitleBytes(bytes);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GetPackInfoResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    GetPackInfoResp getPackInfoResp = (GetPackInfoResp) obj2;
                    // Each presence flag treats an empty string or zero as absent, so a merge
                    // takes a value from the other message only when that value is non-default.
                    this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, true ^ getPackInfoResp.title_.isEmpty(), getPackInfoResp.title_);
                    this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !getPackInfoResp.name_.isEmpty(), getPackInfoResp.name_);
                    this.thumb_ = visitor.visitString(!this.thumb_.isEmpty(), this.thumb_, !getPackInfoResp.thumb_.isEmpty(), getPackInfoResp.thumb_);
                    this.createdAt_ = visitor.visitLong(this.createdAt_ != 0, this.createdAt_, getPackInfoResp.createdAt_ != 0, getPackInfoResp.createdAt_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) obj;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) obj2;
                    boolean z = false;
                    // Reads fields until the end of input or an unknown field that cannot be skipped
                    while (!z) {
                        try {
                            try {
                                int tag = input.readTag();
                                // A tag of 0 means the input is exhausted, which ends the loop
                                // just as an unskippable tag does.
                                if (tag != 0) {
                                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a
                                    // length-delimited value. Tags 18 and 26 are fields 2 and 3
                                    // encoded the same way.
                                    if (tag == 10) {
                                        this.title_ = input.readStringRequireUtf8();
                                        continue;
                                    } else if (tag == 18) {
                                        this.name_ = input.readStringRequireUtf8();
                                        continue;
                                    } else if (tag == 26) {
                                        this.thumb_ = input.readStringRequireUtf8();
                                        continue;
                                    } else if (tag != 32) {
                                        if (input.skipField(tag)) {
                                            continue;
                                        }
                                    } else {
                                        this.createdAt_ = input.readInt64();
                                        continue;
                                    }
                                }
                                z = true;
                            } catch (InvalidProtocolBufferException e2) {
                                throw new RuntimeException(e2.setUnfinishedMessage(this));
                            } catch (IOException e3) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e3.getMessage()).setUnfinishedMessage(this));
                            }
                        } finally {
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // This is double-checked locking. Because PARSER is volatile, a thread that
                    // skips the lock still sees a fully built parser, and only one parser is
                    // created per class.
                    if (PARSER == null) {
                        synchronized (GetPackInfoResp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Any method this message does not handle is rejected.
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static GetPackInfoResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static GetPackInfoResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GetPackInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GetPackInfoResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static GetPackInfoResp parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (GetPackInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static Builder newBuilder(GetPackInfoResp getPackInfoResp) {
            // The builder starts from defaults and merges the argument, so only the argument's
            // non-default fields are copied.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(getPackInfoResp);
        }

        public static GetPackInfoResp parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (GetPackInfoResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GetPackInfoResp parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return (GetPackInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GetPackInfoResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (GetPackInfoResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static GetPackInfoResp parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (GetPackInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static GetPackInfoResp parseFrom(CodedInputStream input) throws IOException {
            return (GetPackInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetPackInfoResp parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return (GetPackInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static GetPackInfoResp parseFrom(InputStream inputStream) throws IOException {
            return (GetPackInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GetPackInfoResp parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (GetPackInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        private void clearCreatedAt() {
            // Zero is the unset value, so it is omitted from the output.
            this.createdAt_ = 0L;
        }

        private void clearName() {
            // Clearing restores the default instance's value, which writeTo then leaves out of the
            // output.
            this.name_ = getDefaultInstance().getName();
        }

        private void clearThumb() {
            this.thumb_ = getDefaultInstance().getThumb();
        }

        private void clearTitle() {
            this.title_ = getDefaultInstance().getTitle();
        }

        @Override
        public long getCreatedAt() {
            return this.createdAt_;
        }

        @Override
        public String getName() {
            return this.name_;
        }

        @Override
        public ByteString getNameBytes() {
            // A new ByteString is encoded from the String on every call.
            return ByteString.copyFromUtf8(this.name_);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached after the first call, and -1 marks it as not yet computed.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // These checks must match writeTo field for field, or the cached size won't equal the
            // number of bytes actually written.
            int size = !this.title_.isEmpty() ? CodedOutputStream.computeStringSize(1, getTitle()) : 0;
            if (!this.name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getName());
            }
            if (!this.thumb_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getThumb());
            }
            long j = this.createdAt_;
            if (j != 0) {
                size += CodedOutputStream.computeInt64Size(4, j);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public String getThumb() {
            return this.thumb_;
        }

        @Override
        public ByteString getThumbBytes() {
            return ByteString.copyFromUtf8(this.thumb_);
        }

        @Override
        public String getTitle() {
            return this.title_;
        }

        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        private void setCreatedAt(long j) {
            this.createdAt_ = j;
        }

        private void setName(String str) {
            // getClass() throws NullPointerException on a null argument before the field is
            // touched, so name_ never holds null.
            str.getClass();
            this.name_ = str;
        }

        private void setNameBytes(ByteString bytes) {
            bytes.getClass();
            // Bytes that are not valid UTF-8 are rejected before decoding, so the stored String
            // converts back to the same bytes.
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.name_ = bytes.toStringUtf8();
        }

        private void setThumb(String str) {
            str.getClass();
            this.thumb_ = str;
        }

        private void setThumbBytes(ByteString bytes) {
            bytes.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.thumb_ = bytes.toStringUtf8();
        }

        private void setTitle(String str) {
            str.getClass();
            this.title_ = str;
        }

        private void setTitleBytes(ByteString bytes) {
            bytes.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.title_ = bytes.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order, and empty strings and zero are omitted, so
            // an all-default message serializes to zero bytes. A createdAt of 0 cannot be told
            // apart from an unset one after a round trip.
            if (!this.title_.isEmpty()) {
                output.writeString(1, getTitle());
            }
            if (!this.name_.isEmpty()) {
                output.writeString(2, getName());
            }
            if (!this.thumb_.isEmpty()) {
                output.writeString(3, getThumb());
            }
            long j = this.createdAt_;
            if (j != 0) {
                output.writeInt64(4, j);
            }
        }

        static {
            // DEFAULT_INSTANCE must be assigned here before any Builder exists, because the
            // Builder constructor starts from it. It is frozen because every parse and newBuilder
            // call shares it.
            GetPackInfoResp getPackInfoResp = new GetPackInfoResp();
            DEFAULT_INSTANCE = getPackInfoResp;
            getPackInfoResp.makeImmutable();
        }
    }
}
