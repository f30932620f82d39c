package cu.todus.proto;

import com.google.protobuf.AbstractMessageLite;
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

/**
 * Holds the ProtoAuthCheckRequest and ProtoUserAuthTokenResponse message types. Each message is
 * immutable once built and is changed only through its Builder, since the setters on the message
 * are private.
 */
public final class ApiProto {

    /**
     * Message with two string fields: username (field 1) and password (field 2). Both default to
     * the empty string and never hold null. An empty value counts as unset and is left out of the
     * encoding.
     */
    public static final class ProtoAuthCheckRequest extends GeneratedMessageLite<ProtoAuthCheckRequest, ProtoAuthCheckRequest.Builder> implements ProtoAuthCheckRequestOrBuilder {
        private static final ProtoAuthCheckRequest DEFAULT_INSTANCE;
        public static final int PASSWORD_FIELD_NUMBER = 2;
        private static volatile Parser<ProtoAuthCheckRequest> PARSER = null;
        public static final int USERNAME_FIELD_NUMBER = 1;
        private String password_ = "";
        private String username_ = "";

        /**
         * Mutates its own copy of the message. copyOnWrite runs before every change, so a message
         * already returned from build() is not altered by later setter calls.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ProtoAuthCheckRequest, Builder> implements ProtoAuthCheckRequestOrBuilder {
            private Builder() {
                super(ProtoAuthCheckRequest.DEFAULT_INSTANCE);
            }

            @Override // cu.todus.proto.ApiProto.ProtoAuthCheckRequestOrBuilder
            public String getUsername() {
                return ((ProtoAuthCheckRequest) this.instance).getUsername();
            }

            public Builder clearUsername() {
                copyOnWrite();
                ((ProtoAuthCheckRequest) this.instance).clearUsername();
                return this;
            }

            @Override // cu.todus.proto.ApiProto.ProtoAuthCheckRequestOrBuilder
            public ByteString getUsernameBytes() {
                return ((ProtoAuthCheckRequest) this.instance).getUsernameBytes();
            }

            public Builder setUsername(String str) {
                copyOnWrite();
                ((ProtoAuthCheckRequest) this.instance).setUsername(str);
                return this;
            }

            public Builder setUsernameBytes(ByteString bytes) {
                copyOnWrite();
                ((ProtoAuthCheckRequest) this.instance).setUsernameBytes(bytes);
                return this;
            }

            @Override // cu.todus.proto.ApiProto.ProtoAuthCheckRequestOrBuilder
            public String getPassword() {
                return ((ProtoAuthCheckRequest) this.instance).getPassword();
            }

            public Builder clearPassword() {
                copyOnWrite();
                ((ProtoAuthCheckRequest) this.instance).clearPassword();
                return this;
            }

            @Override // cu.todus.proto.ApiProto.ProtoAuthCheckRequestOrBuilder
            public ByteString getPasswordBytes() {
                return ((ProtoAuthCheckRequest) this.instance).getPasswordBytes();
            }

            public Builder setPassword(String str) {
                copyOnWrite();
                ((ProtoAuthCheckRequest) this.instance).setPassword(str);
                return this;
            }

            public Builder setPasswordBytes(ByteString bytes) {
                copyOnWrite();
                ((ProtoAuthCheckRequest) this.instance).setPasswordBytes(bytes);
                return this;
            }
        }

        private ProtoAuthCheckRequest() {
        }

        @Override // cu.todus.proto.ApiProto.ProtoAuthCheckRequestOrBuilder
        public String getUsername() {
            return this.username_;
        }

        @Override // cu.todus.proto.ApiProto.ProtoAuthCheckRequestOrBuilder
        public ByteString getUsernameBytes() {
            // A new ByteString is encoded on every call; callers that need it more than once
            // should keep the result.
            return ByteString.copyFromUtf8(this.username_);
        }

        /**
         * getClass() acts as a null check: null throws NullPointerException here, so the isEmpty()
         * calls in writeTo and getSerializedSize never see null.
         */
        private void setUsername(String str) {
            str.getClass();
            this.username_ = str;
        }

        private void clearUsername() {
            // Resets to the default instance's empty string, which also drops the field from the
            // encoding.
            this.username_ = getDefaultInstance().getUsername();
        }

        private void setUsernameBytes(ByteString bytes) {
            bytes.getClass();
            // Bytes that are not valid UTF-8 are rejected with an exception here instead of being
            // decoded and stored.
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.username_ = bytes.toStringUtf8();
        }

        @Override // cu.todus.proto.ApiProto.ProtoAuthCheckRequestOrBuilder
        public String getPassword() {
            return this.password_;
        }

        @Override // cu.todus.proto.ApiProto.ProtoAuthCheckRequestOrBuilder
        public ByteString getPasswordBytes() {
            return ByteString.copyFromUtf8(this.password_);
        }

        private void setPassword(String str) {
            str.getClass();
            this.password_ = str;
        }

        private void clearPassword() {
            this.password_ = getDefaultInstance().getPassword();
        }

        private void setPasswordBytes(ByteString bytes) {
            bytes.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.password_ = bytes.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field number and only when non-empty. These
            // conditions must stay identical to those in getSerializedSize, or the cached size
            // will not match the bytes written.
            if (!this.username_.isEmpty()) {
                output.writeString(1, getUsername());
            }
            if (!this.password_.isEmpty()) {
                output.writeString(2, getPassword());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Caching is valid only because the
            // message does not change after build.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.username_.isEmpty()) {
                // Example: username "bob" costs 1 tag byte + 1 length byte + 3 data bytes = 5.
                size = 0 + CodedOutputStream.computeStringSize(1, getUsername());
            }
            if (!this.password_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getPassword());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            // Single entry point the library base class uses for construction, builders, merging
            // and parsing of this type.
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ProtoAuthCheckRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ProtoAuthCheckRequest other = (ProtoAuthCheckRequest) arg1;
                    // An empty string on either side counts as absent. In a merge, a non-empty
                    // value from other replaces this one, and an empty one leaves this one in
                    // place.
                    this.username_ = visitor.visitString(!this.username_.isEmpty(), this.username_, !other.username_.isEmpty(), other.username_);
                    this.password_ = visitor.visitString(!this.password_.isEmpty(), this.password_, !other.password_.isEmpty(), other.password_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is field number << 3 | wire type, so 10 = 1 << 3 | 2 is field
                            // 1 and 18 = 2 << 3 | 2 is field 2, both length-delimited. A tag of 0
                            // ends the loop. Any other tag is skipped, and a skip that returns
                            // false also ends the loop.
                            int tag = input.L();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // If the same field occurs more than once, each occurrence
                                // overwrites the last, so the final value in the stream wins.
                                this.username_ = input.K();
                            } else if (tag == 18) {
                                this.password_ = input.K();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidMessageException e) {
                            // Errors leave the loop as a RuntimeException wrapping
                            // InvalidMessageException, which carries this partly filled message.
                            // I/O failures get the same wrapping and keep their message text.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new InvalidMessageException(ioException.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Lazy creation with a double check. PARSER is volatile, so a thread that sees
                    // it non-null also sees a fully constructed parser.
                    if (PARSER == null) {
                        synchronized (ProtoAuthCheckRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static ProtoAuthCheckRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ProtoAuthCheckRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // The default instance is created and frozen once, at class load. Builders start from
            // it and the clear methods read their defaults from it, so it must never be modified.
            ProtoAuthCheckRequest protoAuthCheckRequest = new ProtoAuthCheckRequest();
            DEFAULT_INSTANCE = protoAuthCheckRequest;
            protoAuthCheckRequest.makeImmutable();
        }

        public static ProtoAuthCheckRequest parseFrom(ByteString data) throws InvalidMessageException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoAuthCheckRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoAuthCheckRequest parseFrom(byte[] data) throws InvalidMessageException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoAuthCheckRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoAuthCheckRequest parseFrom(InputStream input) throws IOException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoAuthCheckRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoAuthCheckRequest parseFrom(CodedInputStream input) throws IOException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoAuthCheckRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ProtoAuthCheckRequest prototype) {
            // Starts from the defaults and merges prototype in. Only fields that are non-default
            // in prototype are carried over, which amounts to a copy.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Expects a varint length prefix ahead of the message bytes, the layout that
         * writeDelimitedTo produces.
         */
        public static ProtoAuthCheckRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoAuthCheckRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code can read fields
     * without knowing which one it holds.
     */
    public interface ProtoAuthCheckRequestOrBuilder extends MessageOrBuilder2 {
        @Override
        MessageLite getDefaultInstanceForType();

        String getPassword();

        ByteString getPasswordBytes();

        String getUsername();

        ByteString getUsernameBytes();

        @Override
        boolean isInitialized();
    }

    /**
     * Response with success (field 1, bool), tokenString (field 2, string) and expireTime (field
     * 3, long). The defaults false, "" and 0 are never written, so a response with success=false,
     * no token and expireTime 0 encodes to zero bytes.
     */
    public static final class ProtoUserAuthTokenResponse extends GeneratedMessageLite<ProtoUserAuthTokenResponse, ProtoUserAuthTokenResponse.Builder> implements ProtoUserAuthTokenResponseOrBuilder {
        private static final ProtoUserAuthTokenResponse DEFAULT_INSTANCE;
        public static final int EXPIRETIME_FIELD_NUMBER = 3;
        private static volatile Parser<ProtoUserAuthTokenResponse> PARSER = null;
        public static final int SUCCESS_FIELD_NUMBER = 1;
        public static final int TOKENSTRING_FIELD_NUMBER = 2;
        private long expireTime_;
        private boolean success_;
        private String tokenString_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<ProtoUserAuthTokenResponse, Builder> implements ProtoUserAuthTokenResponseOrBuilder {
            private Builder() {
                super(ProtoUserAuthTokenResponse.DEFAULT_INSTANCE);
            }

            @Override // cu.todus.proto.ApiProto.ProtoUserAuthTokenResponseOrBuilder
            public boolean getSuccess() {
                return ((ProtoUserAuthTokenResponse) this.instance).getSuccess();
            }

            public Builder clearSuccess() {
                copyOnWrite();
                ((ProtoUserAuthTokenResponse) this.instance).clearSuccess();
                return this;
            }

            public Builder setSuccess(boolean value) {
                copyOnWrite();
                ((ProtoUserAuthTokenResponse) this.instance).setSuccess(value);
                return this;
            }

            @Override // cu.todus.proto.ApiProto.ProtoUserAuthTokenResponseOrBuilder
            public String getTokenString() {
                return ((ProtoUserAuthTokenResponse) this.instance).getTokenString();
            }

            public Builder clearTokenString() {
                copyOnWrite();
                ((ProtoUserAuthTokenResponse) this.instance).clearTokenString();
                return this;
            }

            @Override // cu.todus.proto.ApiProto.ProtoUserAuthTokenResponseOrBuilder
            public ByteString getTokenStringBytes() {
                return ((ProtoUserAuthTokenResponse) this.instance).getTokenStringBytes();
            }

            public Builder setTokenString(String tokenString) {
                copyOnWrite();
                ((ProtoUserAuthTokenResponse) this.instance).setTokenString(tokenString);
                return this;
            }

            public Builder setTokenStringBytes(ByteString bytes) {
                copyOnWrite();
                ((ProtoUserAuthTokenResponse) this.instance).setTokenStringBytes(bytes);
                return this;
            }

            @Override // cu.todus.proto.ApiProto.ProtoUserAuthTokenResponseOrBuilder
            public long getExpireTime() {
                return ((ProtoUserAuthTokenResponse) this.instance).getExpireTime();
            }

            public Builder clearExpireTime() {
                copyOnWrite();
                ((ProtoUserAuthTokenResponse) this.instance).clearExpireTime();
                return this;
            }

            public Builder setExpireTime(long value) {
                copyOnWrite();
                ((ProtoUserAuthTokenResponse) this.instance).setExpireTime(value);
                return this;
            }
        }

        private ProtoUserAuthTokenResponse() {
        }

        @Override // cu.todus.proto.ApiProto.ProtoUserAuthTokenResponseOrBuilder
        public boolean getSuccess() {
            return this.success_;
        }

        private void setSuccess(boolean value) {
            this.success_ = value;
        }

        /**
         * Equivalent to setSuccess(false). false is the default and is not encoded.
         */
        private void clearSuccess() {
            this.success_ = false;
        }

        @Override // cu.todus.proto.ApiProto.ProtoUserAuthTokenResponseOrBuilder
        public String getTokenString() {
            return this.tokenString_;
        }

        @Override // cu.todus.proto.ApiProto.ProtoUserAuthTokenResponseOrBuilder
        public ByteString getTokenStringBytes() {
            return ByteString.copyFromUtf8(this.tokenString_);
        }

        private void setTokenString(String value) {
            value.getClass();
            this.tokenString_ = value;
        }

        private void clearTokenString() {
            this.tokenString_ = getDefaultInstance().getTokenString();
        }

        private void setTokenStringBytes(ByteString bytes) {
            bytes.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.tokenString_ = bytes.toStringUtf8();
        }

        @Override // cu.todus.proto.ApiProto.ProtoUserAuthTokenResponseOrBuilder
        public long getExpireTime() {
            return this.expireTime_;
        }

        private void setExpireTime(long value) {
            this.expireTime_ = value;
        }

        private void clearExpireTime() {
            // 0 is the default. After a round trip, an expire time of 0 cannot be told apart from
            // one that was never set.
            this.expireTime_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            boolean success = this.success_;
            // Only true is written. Its tag is 8 = 1 << 3 | 0, a varint field.
            if (success) {
                output.writeBool(1, success);
            }
            if (!this.tokenString_.isEmpty()) {
                output.writeString(2, getTokenString());
            }
            long expireTime = this.expireTime_;
            // Any non-zero value is written, negative values included.
            if (expireTime != 0) {
                output.v0(3, expireTime);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            boolean success = this.success_;
            if (success) {
                // Example: success=true adds 2 bytes, one for the tag and one for the value.
                size = 0 + CodedOutputStream.computeBoolSize(1, success);
            }
            if (!this.tokenString_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getTokenString());
            }
            long expireTime = this.expireTime_;
            if (expireTime != 0) {
                size += CodedOutputStream.w(3, expireTime);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ProtoUserAuthTokenResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ProtoUserAuthTokenResponse other = (ProtoUserAuthTokenResponse) arg1;
                    boolean success = this.success_;
                    boolean otherSuccess = other.success_;
                    // Here the value serves as its own presence flag: false counts as absent. A
                    // merge can therefore turn false into true but never true into false.
                    this.success_ = visitor.visitBoolean(success, success, otherSuccess, otherSuccess);
                    this.tokenString_ = visitor.visitString(!this.tokenString_.isEmpty(), this.tokenString_, !other.tokenString_.isEmpty(), other.tokenString_);
                    long expireTime = this.expireTime_;
                    boolean hasExpireTime = expireTime != 0;
                    long otherExpireTime = other.expireTime_;
                    // 0 likewise counts as absent, so merging in a response whose expireTime is 0
                    // keeps the current value.
                    this.expireTime_ = visitor.visitLong(hasExpireTime, expireTime, otherExpireTime != 0, otherExpireTime);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags 8 = 1 << 3 | 0 (field 1, varint), 18 = 2 << 3 | 2 (field 2,
                            // length-delimited) and 24 = 3 << 3 | 0 (field 3, varint). Any other
                            // tag is skipped, not stored. A repeated field keeps the last value
                            // read.
                            int tag = input.L();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.success_ = input.l();
                            } else if (tag == 18) {
                                this.tokenString_ = input.K();
                            } else if (tag == 24) {
                                this.expireTime_ = input.u();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidMessageException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // I/O failures are rewrapped the same way as parse errors, so callers
                            // see one exception shape for both.
                            throw new RuntimeException(new InvalidMessageException(ioException.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ProtoUserAuthTokenResponse.class) {
                            if (PARSER == null) {
                                // Parser shared by every call and thread. It builds new messages
                                // starting from the frozen DEFAULT_INSTANCE.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static ProtoUserAuthTokenResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ProtoUserAuthTokenResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            ProtoUserAuthTokenResponse protoUserAuthTokenResponse = new ProtoUserAuthTokenResponse();
            DEFAULT_INSTANCE = protoUserAuthTokenResponse;
            protoUserAuthTokenResponse.makeImmutable();
        }

        public static ProtoUserAuthTokenResponse parseFrom(ByteString data) throws InvalidMessageException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoUserAuthTokenResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoUserAuthTokenResponse parseFrom(byte[] data) throws InvalidMessageException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoUserAuthTokenResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoUserAuthTokenResponse parseFrom(InputStream input) throws IOException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoUserAuthTokenResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoUserAuthTokenResponse parseFrom(CodedInputStream input) throws IOException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoUserAuthTokenResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ProtoUserAuthTokenResponse prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static ProtoUserAuthTokenResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoUserAuthTokenResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface ProtoUserAuthTokenResponseOrBuilder extends MessageOrBuilder2 {
        @Override
        MessageLite getDefaultInstanceForType();

        long getExpireTime();

        boolean getSuccess();

        String getTokenString();

        ByteString getTokenStringBytes();

        @Override
        boolean isInitialized();
    }
}
