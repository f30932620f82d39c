package cu.todus.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

/**
 * Generated message classes.
 */
public final class ApiProto {
    /**
     * Protobuf type {@code CreateChannelResp}
     */
    public static final class CreateChannelResp extends
            GeneratedMessageLite<CreateChannelResp, CreateChannelResp.Builder>  implements CreateChannelRespOrBuilder {
        private CreateChannelResp() {
            // Starting at the empty string, never null, lets the isEmpty checks in sizing, writing
            // and merging run without a null test.
            channelUsername_ = "";
        }

        public static final int MSG_FIELD_NUMBER = 1;
        private int msg_;
        /**
         * <code>.MessageErrors msg = 1;</code>
         * @return The enum numeric value on the wire for msg.
         */
        @Override
        public int getMsgValue() {
            return msg_;
        }
        /**
         * <code>.MessageErrors msg = 1;</code>
         * @return The msg.
         */
        @Override
        public MessageErrors getMsg() {
            // forNumber gives null for a number with no constant. In that case UNRECOGNIZED is
            // returned, and the raw number stays available from getMsgValue.
            MessageErrors result = MessageErrors.forNumber(msg_);
            return result == null ? MessageErrors.UNRECOGNIZED : result;
        }
        /**
         * <code>.MessageErrors msg = 1;</code>
         * @param value The enum numeric value on the wire for msg to set.
         */
        private void setMsgValue(int value) {
            msg_ = value;
        }
        /**
         * <code>.MessageErrors msg = 1;</code>
         * @param value The msg to set.
         */
        private void setMsg(MessageErrors value) {
            // getClass throws NullPointerException on null, so a null enum never reaches msg_.
            value.getClass();
            msg_ = value.getNumber();
        }
        /**
         * <code>.MessageErrors msg = 1;</code>
         */
        private void clearMsg() {
            // 0 is the proto3 default for an enum field.
            msg_ = 0;
        }

        public static final int CHANNELUSERNAME_FIELD_NUMBER = 2;
        private String channelUsername_;
        /**
         * <pre>
         * channel username.
         * </pre>
         *
         * <code>string channelUsername = 2;</code>
         * @return The channelUsername.
         */
        @Override
        public String getChannelUsername() {
            return channelUsername_;
        }
        /**
         * <pre>
         * channel username.
         * </pre>
         *
         * <code>string channelUsername = 2;</code>
         * @return The bytes for channelUsername.
         */
        @Override
        public ByteString
        getChannelUsernameBytes() {
            // A new ByteString is built from the stored String on every call, so callers should
            // not expect the same object twice.
            return ByteString.copyFromUtf8(channelUsername_);
        }
        /**
         * <pre>
         * channel username.
         * </pre>
         *
         * <code>string channelUsername = 2;</code>
         * @param value The channelUsername to set.
         */
        private void setChannelUsername(
                String value) {
            // Rejects null with a NullPointerException before the field is touched.
            value.getClass();

            channelUsername_ = value;
        }
        /**
         * <pre>
         * channel username.
         * </pre>
         *
         * <code>string channelUsername = 2;</code>
         */
        private void clearChannelUsername() {

            // The default instance was built with the empty string and is frozen, so this resets
            // the field to "".
            channelUsername_ = getDefaultInstance().getChannelUsername();
        }
        /**
         * <pre>
         * channel username.
         * </pre>
         *
         * <code>string channelUsername = 2;</code>
         * @param value The bytes for channelUsername to set.
         */
        private void setChannelUsernameBytes(
                ByteString value) {
            // Null is rejected first, then bytes that are not valid UTF-8. Either failure leaves
            // the old value in place.
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            channelUsername_ = value.toStringUtf8();

        }

        @Override
        public int getSerializedSize() {
            // The size is cached after the first call, and -1 marks it as not yet computed. Both
            // fields feed it, so the cached value holds only while those fields stay unchanged.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Field 1 is left off the wire when msg_ equals the number of
            // MessageErrors.ChannelExists, so that value costs zero bytes. writeTo applies the
            // same test, and the two must stay in step or the reported size will not match the
            // bytes written.
            if (msg_ != MessageErrors.ChannelExists.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, msg_);
            }
            if (!channelUsername_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getChannelUsername());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Same skip rule as getSerializedSize: msg_ is written only when it differs from
            // ChannelExists's number.
            if (msg_ != MessageErrors.ChannelExists.getNumber()) {
                output.writeEnum(1, msg_);
            }
            if (!channelUsername_.isEmpty()) {
                output.writeString(2, getChannelUsername());
            }
        }

        public static CreateChannelResp parseFrom(
                ByteString data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CreateChannelResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CreateChannelResp parseFrom(byte[] data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CreateChannelResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CreateChannelResp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CreateChannelResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CreateChannelResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CreateChannelResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CreateChannelResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CreateChannelResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts from the frozen default instance and gets its own copy on the
            // first change.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(CreateChannelResp prototype) {
            // Only fields set in prototype that differ from the default are copied over the
            // default values.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code CreateChannelResp}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CreateChannelResp, Builder> implements
                CreateChannelRespOrBuilder {
            // Construct using CreateChannelResp.newBuilder()
            private Builder() {
                // The builder holds the default instance until the first write, when copyOnWrite
                // swaps in a private copy.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.MessageErrors msg = 1;</code>
             * @return The enum numeric value on the wire for msg.
             */
            @Override
            public int getMsgValue() {
                return instance.getMsgValue();
            }
            /**
             * <code>.MessageErrors msg = 1;</code>
             * @param value The enum numeric value on the wire for msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsgValue(int value) {
                // copyOnWrite runs before every change, so a message already returned by build()
                // is never altered by later setter calls.
                copyOnWrite();
                instance.setMsgValue(value);
                return this;
            }
            /**
             * <code>.MessageErrors msg = 1;</code>
             * @return The msg.
             */
            @Override
            public MessageErrors getMsg() {
                return instance.getMsg();
            }
            /**
             * <code>.MessageErrors msg = 1;</code>
             * @param value The msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsg(MessageErrors value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            /**
             * <code>.MessageErrors msg = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }

            /**
             * <pre>
             * channel username.
             * </pre>
             *
             * <code>string channelUsername = 2;</code>
             * @return The channelUsername.
             */
            @Override
            public String getChannelUsername() {
                return instance.getChannelUsername();
            }
            /**
             * <pre>
             * channel username.
             * </pre>
             *
             * <code>string channelUsername = 2;</code>
             * @return The bytes for channelUsername.
             */
            @Override
            public ByteString
            getChannelUsernameBytes() {
                return instance.getChannelUsernameBytes();
            }
            /**
             * <pre>
             * channel username.
             * </pre>
             *
             * <code>string channelUsername = 2;</code>
             * @param value The channelUsername to set.
             * @return This builder for chaining.
             */
            public Builder setChannelUsername(
                    String value) {
                copyOnWrite();
                instance.setChannelUsername(value);
                return this;
            }
            /**
             * <pre>
             * channel username.
             * </pre>
             *
             * <code>string channelUsername = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearChannelUsername() {
                copyOnWrite();
                instance.clearChannelUsername();
                return this;
            }
            /**
             * <pre>
             * channel username.
             * </pre>
             *
             * <code>string channelUsername = 2;</code>
             * @param value The bytes for channelUsername to set.
             * @return This builder for chaining.
             */
            public Builder setChannelUsernameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setChannelUsernameBytes(value);
                return this;
            }
        }
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CreateChannelResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing needs freezing here: both fields are immutable values.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CreateChannelResp other = (CreateChannelResp) arg1;
                    // In a merge, each field of other replaces this one only when other's value is
                    // not the default (0, or the empty string).
                    msg_ = visitor.visitInt(msg_ != 0, msg_,
                            other.msg_ != 0, other.msg_);
                    channelUsername_ = visitor.visitString(!channelUsername_.isEmpty(), channelUsername_,
                            !other.channelUsername_.isEmpty(), other.channelUsername_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // tag 0 ends the input; unknown fields are skipped
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. The
                                // raw number is stored even if no MessageErrors constant has it,
                                // so getMsgValue can still return it.
                                if (tag == 8) {
                                    msg_ = input.readEnum();
                                    continue;
                                }
                                // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 |
                                // 2 = 18. The read rejects bytes that are not valid UTF-8, which
                                // matches the check in setChannelUsernameBytes.
                                if (tag == 18) {
                                    channelUsername_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                // Any other tag is skipped, so fields added later by the sender do
                                // not break parsing. skipField returns false on an end-group tag,
                                // and that stops the loop just as tag 0 does.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidMessageException e) {
                            // Parse errors leave this method as a RuntimeException wrapping
                            // InvalidMessageException, with the partly filled message attached for
                            // the caller to inspect.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain IOException is first turned into InvalidMessageException so
                            // callers see one exception type. Only the text of the original
                            // message is kept.
                            throw new RuntimeException(
                                    new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is volatile, so a parser published under the
                    // lock is seen whole by threads that skip the lock.
                    Parser<CreateChannelResp> parser = PARSER;
                    // Only the first callers take the lock. Once PARSER is set, it is returned
                    // without locking.
                    if (parser == null) {
                        synchronized (CreateChannelResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CreateChannelResp>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }


        /**
         * Shared, frozen empty message used as the prototype for builders and parsers.
         */
        private static final CreateChannelResp DEFAULT_INSTANCE = new CreateChannelResp();
        static {
            // Frozen at class load, before any builder or parser can use it as a template.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static CreateChannelResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CreateChannelResp> PARSER;

        public static Parser<CreateChannelResp> parser() {
            // The parser is created lazily on first request through the GET_PARSER case and is
            // shared by all threads.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface CreateChannelRespOrBuilder extends
            MessageOrBuilder2 {

        /**
         * <code>.MessageErrors msg = 1;</code>
         * @return The enum numeric value on the wire for msg.
         */
        int getMsgValue();
        /**
         * <code>.MessageErrors msg = 1;</code>
         * @return The msg.
         */
        MessageErrors getMsg();

        /**
         * <pre>
         * channel username.
         * </pre>
         *
         * <code>string channelUsername = 2;</code>
         * @return The channelUsername.
         */
        String getChannelUsername();
        /**
         * <pre>
         * channel username.
         * </pre>
         *
         * <code>string channelUsername = 2;</code>
         * @return The bytes for channelUsername.
         */
        ByteString
        getChannelUsernameBytes();

        @Override
        MessageLite getDefaultInstanceForType_2();

        @Override
        boolean isInitialized();
    }


    /**
     * Protobuf type {@code CreateChannelReq}
     */
    public static final class CreateChannelReq extends
            GeneratedMessageLite<CreateChannelReq, CreateChannelReq.Builder>  implements CreateChannelReqOrBuilder {
        private CreateChannelReq() {
        }

        public static final int CONFIG_FIELD_NUMBER = 1;
        /**
         * A holder class, so defaultEntry is built only when the class is first touched. That
         * happens the first time a config entry is sized, written or parsed.
         */
        public static final class ConfigDefaultEntryHolder {
            /**
             * The template for every config entry: key and value are both strings, and a key or
             * value missing from an entry on the wire reads as the empty string.
             */
            public static final MapEntryLite<
                            String, String> defaultEntry =
                    MapEntryLite.newDefaultInstance(
                            WireFormat.FieldType.STRING,
                            "",
                            WireFormat.FieldType.STRING,
                            "");

            private ConfigDefaultEntryHolder() {}
        }
        private MapFieldLite<
                String, String> config_ = MapFieldLite.emptyMapField();
        private MapFieldLite<String, String>
        internalGetConfig() {
            return config_;
        }
        private MapFieldLite<String, String>
        internalGetMutableConfig() {
            // The shared empty map and any map frozen by makeImmutable are copied before the first
            // change. After that, the copy is changed in place.
            if (!config_.isMutable()) {
                config_ = config_.mutableCopy();
            }
            return config_;
        }
        private Map<String, String> getMutableConfigMap() {
            return internalGetMutableConfig();
        }

        @Override
        public int getConfigCount() {
            return internalGetConfig().size();
        }
        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        @Override
        public boolean containsConfig(
                String key) {
            // A null key fails with NullPointerException instead of returning false.
            key.getClass();
            return internalGetConfig().containsKey(key);
        }
        /**
         * Use {@link #getConfigMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getConfig() {
            return getConfigMap();
        }
        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        @Override
        public Map<String, String> getConfigMap() {
            // A read-only view. Writes to it throw, and config changes go only through the
            // Builder.
            return Collections.unmodifiableMap(
                    internalGetConfig());
        }
        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        @Override
        public String getConfigOrDefault(
                String key,
                String defaultValue) {
            // A null key throws. The default is returned only when the key is absent, so a stored
            // empty string still wins over defaultValue.
            key.getClass();
            Map<String, String> map =
                    internalGetConfig();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        @Override
        public String getConfigOrThrow(
                String key) {
            // A null key throws NullPointerException, and an absent key throws
            // IllegalArgumentException with no message.
            key.getClass();
            Map<String, String> map =
                    internalGetConfig();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached and -1 means not yet computed. Every map entry counts toward it,
            // including entries whose key and value are both empty.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (Map.Entry<String, String> entry
                    : internalGetConfig().entrySet()) {
                // Each entry is sized as a full nested message under field 1, so an empty map adds
                // 0 bytes.
                size += ConfigDefaultEntryHolder.defaultEntry.computeMessageSize(
                        1, entry.getKey(), entry.getValue());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            for (Map.Entry<String, String> entry
                    : internalGetConfig().entrySet()) {
                // Entries are written in the map's iteration order, one field-1 message per entry.
                ConfigDefaultEntryHolder.defaultEntry.serializeTo(
                        output, 1, entry.getKey(), entry.getValue());
            }
        }

        public static CreateChannelReq parseFrom(
                ByteString data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CreateChannelReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CreateChannelReq parseFrom(byte[] data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CreateChannelReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CreateChannelReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CreateChannelReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CreateChannelReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CreateChannelReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CreateChannelReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CreateChannelReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(CreateChannelReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code CreateChannelReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CreateChannelReq, Builder> implements
                CreateChannelReqOrBuilder {
            // Construct using CreateChannelReq.newBuilder()
            private Builder() {
                // The builder starts on the frozen default, and its first write makes a private
                // copy.
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getConfigCount() {
                // Counts through the read-only view, so the result matches getConfigCount on the
                // built message.
                return instance.getConfigMap().size();
            }
            /**
             * <pre>
             * channel configuration
             * </pre>
             *
             * <code>map&lt;string, string&gt; config = 1;</code>
             */
            @Override
            public boolean containsConfig(
                    String key) {
                key.getClass();
                return instance.getConfigMap().containsKey(key);
            }
            /**
             * Use {@link #getConfigMap()} instead.
             */
            @Override
            @Deprecated
            public Map<String, String> getConfig() {
                return getConfigMap();
            }
            /**
             * <pre>
             * channel configuration
             * </pre>
             *
             * <code>map&lt;string, string&gt; config = 1;</code>
             */
            @Override
            public Map<String, String> getConfigMap() {
                return Collections.unmodifiableMap(
                        instance.getConfigMap());
            }
            /**
             * <pre>
             * channel configuration
             * </pre>
             *
             * <code>map&lt;string, string&gt; config = 1;</code>
             */
            @Override
            public String getConfigOrDefault(
                    String key,
                    String defaultValue) {
                key.getClass();
                Map<String, String> map =
                        instance.getConfigMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            /**
             * <pre>
             * channel configuration
             * </pre>
             *
             * <code>map&lt;string, string&gt; config = 1;</code>
             */
            @Override
            public String getConfigOrThrow(
                    String key) {
                key.getClass();
                Map<String, String> map =
                        instance.getConfigMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder clearConfig() {
                copyOnWrite();
                instance.getMutableConfigMap().clear();
                return this;
            }
            /**
             * <pre>
             * channel configuration
             * </pre>
             *
             * <code>map&lt;string, string&gt; config = 1;</code>
             */
            public Builder removeConfig(
                    String key) {
                key.getClass();
                // Removing a key that is not present leaves the map unchanged.
                copyOnWrite();
                instance.getMutableConfigMap().remove(key);
                return this;
            }
            /**
             * <pre>
             * channel configuration
             * </pre>
             *
             * <code>map&lt;string, string&gt; config = 1;</code>
             */
            public Builder putConfig(
                    String key,
                    String value) {
                // Both key and value are checked for null before copyOnWrite, so a rejected put
                // leaves the builder's message untouched.
                key.getClass();
                value.getClass();
                copyOnWrite();
                instance.getMutableConfigMap().put(key, value);
                return this;
            }
            /**
             * <pre>
             * channel configuration
             * </pre>
             *
             * <code>map&lt;string, string&gt; config = 1;</code>
             */
            public Builder putAllConfig(
                    Map<String, String> values) {
                // Unlike putConfig, the map of values is not checked for null here before
                // copyOnWrite runs.
                copyOnWrite();
                instance.getMutableConfigMap().putAll(values);
                return this;
            }
        }
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CreateChannelReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the map so later writes must go through a mutable copy.
                    // DEFAULT_INSTANCE relies on this from its static block onward.
                    config_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CreateChannelReq other = (CreateChannelReq) arg1;
                    // The visitor combines the two maps. On a merge, keys from other override keys
                    // already present.
                    config_ = visitor.visitMap(config_, other.internalGetConfig());
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // tag 0 ends the input; unknown fields are skipped
                            int tag = input.readTag();
                            // A tag of 0 means the input has ended. Any tag not handled below is
                            // skipped by skipField.
                            if (tag != 0) {
                                // Tag 10 is field 1 with wire type 2: 1 << 3 | 2 = 10. Each map
                                // entry arrives as its own nested message under that tag. A later
                                // entry with a key already in the map replaces the earlier value.
                                if (tag == 10) {
                                    // The map may still be the shared empty field or a frozen one,
                                    // so it is copied before entries are parsed into it.
                                    if (!config_.isMutable()) {
                                        config_ = config_.mutableCopy();
                                    }
                                    ConfigDefaultEntryHolder.defaultEntry.parseInto(config_, input, extensionRegistry);
                                    continue;
                                }
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidMessageException e) {
                            // Parse errors are wrapped in a RuntimeException, with whatever
                            // entries were already read attached as the unfinished message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // IOExceptions are recast as InvalidMessageException so there is one
                            // failure type. Only the original message text is carried over.
                            throw new RuntimeException(
                                    new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    Parser<CreateChannelReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (CreateChannelReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CreateChannelReq>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }


        private static final CreateChannelReq DEFAULT_INSTANCE = new CreateChannelReq();
        static {
            // Freezes the default instance's config map at class load, so every builder must copy
            // it before writing.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static CreateChannelReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CreateChannelReq> PARSER;

        public static Parser<CreateChannelReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface CreateChannelReqOrBuilder extends
            MessageOrBuilder2 {

        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        int getConfigCount();
        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        boolean containsConfig(
                String key);
        /**
         * Use {@link #getConfigMap()} instead.
         */
        @Deprecated
        Map<String, String>
        getConfig();
        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        Map<String, String>
        getConfigMap();
        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        String getConfigOrDefault(
                String key,
                String defaultValue);
        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        String getConfigOrThrow(
                String key);

        @Override
        MessageLite getDefaultInstanceForType_2();

        @Override
        boolean isInitialized();
    }


}
