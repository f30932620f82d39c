package cu.todus.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

public final class ApiProto {

    /**
     * Request with two strings, fields 1 and 2, and a string-to-string map, field 3. Fields are
     * changed only through the Builder. Setters reject null, and the Bytes setters reject invalid
     * UTF-8.
     */
    public static final class EditConfigChannelReq extends
            GeneratedMessageLite<EditConfigChannelReq, EditConfigChannelReq.Builder> implements
            EditConfigChannelReqOrBuilder {
        private int bitField0_;
        public static final int CHANNEL_USERNAME_FIELD_NUMBER = 1;
        private String channelUsername_ = "";

        private EditConfigChannelReq() {}

        @Override
        public String getChannelUsername() {
            return this.channelUsername_;
        }

        @Override
        public ByteString getChannelUsernameBytes() {
            // Encodes a new ByteString from the string on every call.
            return ByteString.copyFromUtf8(this.channelUsername_);
        }

        private void setChannelUsername(String value) {
            // getClass() serves as a null check: a null value throws NullPointerException before
            // the field is touched.
            value.getClass();
            this.channelUsername_ = value;
        }

        private void clearChannelUsername() {
            // Resets to the default instance's value, the same value a fresh message holds.
            this.channelUsername_ = getDefaultInstance().getChannelUsername();
        }

        private void setChannelUsernameBytes(ByteString value) {
            value.getClass();
            // Bytes that are not valid UTF-8 are rejected before decoding, so the field never
            // holds text produced by replacement characters.
            checkByteStringIsUtf8(value);
            this.channelUsername_ = value.toStringUtf8();
        }

        public static final int USER_DOMAIN_FIELD_NUMBER = 2;
        private String userDomain_ = "";

        @Override
        public String getUserDomain() {
            return this.userDomain_;
        }

        @Override
        public ByteString getUserDomainBytes() {
            return ByteString.copyFromUtf8(this.userDomain_);
        }

        private void setUserDomain(String value) {
            value.getClass();
            this.userDomain_ = value;
        }

        private void clearUserDomain() {
            this.userDomain_ = getDefaultInstance().getUserDomain();
        }

        private void setUserDomainBytes(ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            this.userDomain_ = value.toStringUtf8();
        }

        public static final int NEW_CONFIG_FIELD_NUMBER = 3;
        /**
         * Describes one map entry with string key and string value. It is used to write, size and
         * parse each pair as a nested entry under field 3.
         */
        public static final class NewConfigDefaultEntryHolder {
            public static final MapEntryLite<String, String> defaultEntry =
                    MapEntryLite.<String, String>newDefaultInstance(
                            WireFormat.FieldType.STRING,
                            "",
                            WireFormat.FieldType.STRING,
                            "");

            private NewConfigDefaultEntryHolder() {}
        }
        private MapFieldLite<String, String> newConfig_ =
                MapFieldLite.emptyMapField();
        private MapFieldLite<String, String>
                internalGetNewConfig() {
            return newConfig_;
        }
        private MapFieldLite<String, String>
                internalGetMutableNewConfig() {
            // Copy-on-write: the initial empty map and any frozen map are immutable, so the first
            // write replaces the field with a private mutable copy.
            if (!newConfig_.isMutable()) {
                newConfig_ = newConfig_.mutableCopy();
            }
            return newConfig_;
        }
        @Override
        public int getNewConfigCount() {
            return internalGetNewConfig().size();
        }
        @Override
        public boolean containsNewConfig(
                String key) {
            // A null key throws NullPointerException here instead of reaching the map lookup.
            key.getClass();
            return internalGetNewConfig().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getNewConfig() {
            // Same view as getNewConfigMap.
            return getNewConfigMap();
        }

        @Override
        public Map<String, String> getNewConfigMap() {
            // Read-only view over the current map, so callers cannot skip copy-on-write.
            return Collections.unmodifiableMap(
                    internalGetNewConfig());
        }

        @Override
        public String getNewConfigOrDefault(
                String key,
                String defaultValue) {
            key.getClass();
            Map<String, String> map =
                    internalGetNewConfig();
            // Returns defaultValue only when the key is absent, not when the stored value equals
            // it.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getNewConfigOrThrow(
                String key) {
            key.getClass();
            Map<String, String> map =
                    internalGetNewConfig();
            if (!map.containsKey(key)) {
                // An absent key throws IllegalArgumentException with no message.
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private Map<String, String>
                getMutableNewConfigMap() {
            return internalGetMutableNewConfig();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Empty strings are not written, so an empty field and an absent field look the same
            // on the wire.
            if (!channelUsername_.isEmpty()) {
                output.writeString(1, getChannelUsername());
            }
            if (!userDomain_.isEmpty()) {
                output.writeString(2, getUserDomain());
            }
            // Each map pair becomes its own field-3 entry, in the map's iteration order. An empty
            // map writes nothing.
            for (Map.Entry<String, String> entry
                    : internalGetNewConfig().entrySet()) {
                NewConfigDefaultEntryHolder.defaultEntry.serializeTo(
                        output, 3, entry.getKey(), entry.getValue());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Any other value is reused without
            // recounting, so this must follow writeTo's field order and skip rules exactly.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!channelUsername_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, getChannelUsername());
            }
            if (!userDomain_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getUserDomain());
            }
            for (Map.Entry<String, String> entry
                    : internalGetNewConfig().entrySet()) {
                size += NewConfigDefaultEntryHolder.defaultEntry.computeMessageSize(
                        3, entry.getKey(), entry.getValue());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static EditConfigChannelReq parseFrom(
                ByteString any)
                throws InvalidMessageException {

            return parseFrom(DEFAULT_INSTANCE, any);
        }
        public static EditConfigChannelReq parseFrom(
                ByteString any,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {

            return parseFrom(
                    DEFAULT_INSTANCE, any, extensionRegistry);
        }

        public static EditConfigChannelReq parseFrom(byte[] any)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, any);
        }

        public static EditConfigChannelReq parseFrom(byte[] any, ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, any, extensionRegistry);
        }

        public static EditConfigChannelReq parseFrom(InputStream any)
                throws IOException {

            return parseFrom(DEFAULT_INSTANCE, any);
        }

        public static EditConfigChannelReq parseFrom(
                InputStream any,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {

            return parseFrom(DEFAULT_INSTANCE, any, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message.
         */
        public static EditConfigChannelReq parseDelimitedFrom(InputStream any)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, any);
        }

        public static EditConfigChannelReq parseDelimitedFrom(
                InputStream any,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {

            return parseDelimitedFrom(DEFAULT_INSTANCE, any, extensionRegistry);
        }

        public static EditConfigChannelReq parseFrom(
                CodedInputStream any)
                throws IOException {

            return parseFrom(DEFAULT_INSTANCE, any);
        }
        public static EditConfigChannelReq parseFrom(
                CodedInputStream any,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {

            return parseFrom(DEFAULT_INSTANCE, any, extensionRegistry);
        }

        public static Builder newBuilder() {
            // A builder starts from the immutable default instance and copies it on the first
            // change.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(EditConfigChannelReq prototype) {
            // The result holds the prototype's non-empty strings and all its map entries, merged
            // onto the default.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each setter changes the wrapped instance and returns this for chaining.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        EditConfigChannelReq, Builder> implements
                EditConfigChannelReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getChannelUsername() {
                return instance.getChannelUsername();
            }

            @Override
            public ByteString getChannelUsernameBytes() {
                return instance.getChannelUsernameBytes();
            }

            public Builder setChannelUsername(String value) {
                // copyOnWrite runs before every change so a message already built from this
                // builder keeps its values.
                copyOnWrite();
                instance.setChannelUsername(value);
                return this;
            }

            public Builder clearChannelUsername() {
                copyOnWrite();
                instance.clearChannelUsername();
                return this;
            }
            public Builder setChannelUsernameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setChannelUsernameBytes(value);
                return this;
            }

            @Override
            public String getUserDomain() {
                return instance.getUserDomain();
            }

            @Override
            public ByteString getUserDomainBytes() {
                return instance.getUserDomainBytes();
            }

            public Builder setUserDomain(String value) {
                copyOnWrite();
                instance.setUserDomain(value);
                return this;
            }

            public Builder clearUserDomain() {
                copyOnWrite();
                instance.clearUserDomain();
                return this;
            }
            public Builder setUserDomainBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUserDomainBytes(value);
                return this;
            }

            @Override
            public int getNewConfigCount() {
                return instance.getNewConfigMap().size();
            }

            @Override
            public boolean containsNewConfig(
                    String key) {
                key.getClass();
                return instance.getNewConfigMap().containsKey(key);
            }

            public Builder clearNewConfig() {
                copyOnWrite();
                instance.getMutableNewConfigMap().clear();
                return this;
            }

            public Builder removeNewConfig(
                    String key) {
                // The key is checked before copyOnWrite, so a null key fails without copying the
                // instance. Removing an absent key changes nothing.
                key.getClass();
                copyOnWrite();
                instance.getMutableNewConfigMap().remove(key);
                return this;
            }
            @Override
            @Deprecated
            public Map<String, String> getNewConfig() {
                return getNewConfigMap();
            }

            @Override
            public Map<String, String> getNewConfigMap() {
                return Collections.unmodifiableMap(
                        instance.getNewConfigMap());
            }

            @Override
            public String getNewConfigOrDefault(
                    String key,
                    String defaultValue) {
                key.getClass();
                Map<String, String> map =
                        instance.getNewConfigMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public String getNewConfigOrThrow(
                    String key) {
                key.getClass();
                Map<String, String> map =
                        instance.getNewConfigMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder putNewConfig(
                    String key,
                    String value) {
                // Key and value are both checked before copyOnWrite. A key already present gets
                // the new value.
                key.getClass();
                value.getClass();
                copyOnWrite();
                instance.getMutableNewConfigMap().put(key, value);
                return this;
            }
            public Builder putAllNewConfig(
                    Map<String, String> values) {
                // Keys already present take the values from the given map.
                copyOnWrite();
                instance.getMutableNewConfigMap().putAll(values);
                return this;
            }
        }

        /**
         * Single dispatch point for the runtime's lifecycle calls. Any other MethodToInvoke throws
         * UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EditConfigChannelReq();
                }
                // No field is required, so this always returns non-null and every instance counts
                // as initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes the map so later writes go through internalGetMutableNewConfig and get a
                // copy. The string fields are immutable already.
                case MAKE_IMMUTABLE: {
                    newConfig_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Merges other into this. Each string is taken from other only when other's value
                // is non-empty. Map entries from other are added, and on a duplicate key other's
                // value wins.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    EditConfigChannelReq other = (EditConfigChannelReq) arg1;
                    channelUsername_ = visitor.visitString(
                            !channelUsername_.isEmpty(), channelUsername_,
                            !other.channelUsername_.isEmpty(), other.channelUsername_);
                    userDomain_ = visitor.visitString(
                            !userDomain_.isEmpty(), userDomain_,
                            !other.userDomain_.isEmpty(), other.userDomain_);
                    newConfig_= visitor.visitMap(
                            newConfig_,
                            other.internalGetNewConfig());
                    // Presence bits are combined only for a real merge, not for other visitors.
                    if (visitor ==
                            GeneratedMessageLite.MergeFromVisitor
                                    .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tag 0 means end of input or end of the enclosing length limit.
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    // Tags combine field number and wire type as (field << 3) |
                                    // type. Here 10 = (1 << 3) | 2, 18 = (2 << 3) | 2 and 26 = (3
                                    // << 3) | 2, all length-delimited.
                                    case 10: {
                                        // readStringRequireUtf8 rejects invalid UTF-8, so the
                                        // string fields only ever hold decoded text.
                                        String s = input.readStringRequireUtf8();

                                        channelUsername_ = s;
                                        break;
                                    }
                                    case 18: {
                                        String s = input.readStringRequireUtf8();

                                        userDomain_ = s;
                                        break;
                                    }
                                    case 26: {
                                        // The map may still be the shared immutable empty map, or
                                        // one frozen by MAKE_IMMUTABLE, so it is copied before the
                                        // first entry is parsed into it.
                                        if (!newConfig_.isMutable()) {
                                            newConfig_ =
                                                    newConfig_.mutableCopy();
                                        }
                                        NewConfigDefaultEntryHolder.defaultEntry.parseInto(newConfig_, input, extensionRegistry);
                                        break;
                                    }
                                    default: {
                                        // Unknown fields are skipped, not kept. skipField returns
                                        // false on an end-group tag, which ends this message.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidMessageException e) {
                            throw new RuntimeException(e.withUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidMessageException(e.getMessage()).withUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<EditConfigChannelReq> parser = PARSER;
                    // Double-checked lazy init: PARSER is volatile so a parser published by one
                    // thread is seen fully built by others. The second read inside the lock stops
                    // two parsers being created.
                    if (parser == null) {
                        synchronized (EditConfigChannelReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<EditConfigChannelReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final EditConfigChannelReq DEFAULT_INSTANCE;
        static {
            EditConfigChannelReq defaultInstance = new EditConfigChannelReq();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static EditConfigChannelReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<EditConfigChannelReq> PARSER;

        public static com.google.protobuf.Parser<EditConfigChannelReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface EditConfigChannelReqOrBuilder extends
            MessageOrBuilder2 {
        String getChannelUsername();

        ByteString getChannelUsernameBytes();
        String getUserDomain();
        ByteString getUserDomainBytes();
        int getNewConfigCount();

        boolean containsNewConfig(
                String key);

        @Deprecated
        Map<String, String> getNewConfig();

        Map<String, String> getNewConfigMap();

        String getNewConfigOrDefault(
                String key,
                String defaultValue);

        String getNewConfigOrThrow(
                String key);

        @Override
        MessageLite getDefaultInstanceForType_2();

        @Override
        boolean isInitialized();
    }

    /**
     * Response holding a repeated string field, field 1. Order is kept as parsed or added, and
     * duplicates are allowed.
     */
    public static final class MyChannelsResp extends
            GeneratedMessageLite<MyChannelsResp, MyChannelsResp.Builder> implements
            MyChannelsRespOrBuilder {
        public static final int CHANNELS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<String> channels_ = emptyProtobufList();

        private MyChannelsResp() {}

        @Override
        public List<String> getChannelsList() {
            // Returns the backing list itself, not a copy or a wrapper.
            return this.channels_;
        }

        @Override
        public int getChannelsCount() {
            return this.channels_.size();
        }
        @Override
        public String getChannels(int index) {
            // An index outside 0..count-1 throws IndexOutOfBoundsException.
            return this.channels_.get(index);
        }
        @Override
        public ByteString getChannelsBytes(int index) {
            // Encodes a new ByteString from the element on every call.
            return ByteString.copyFromUtf8(this.channels_.get(index));
        }
        /**
         * Copy-on-write for the list: the initial empty list and any frozen list are replaced by a
         * mutable copy before the first change.
         */
        private void ensureChannelsIsMutable() {
            Internal.ProtobufList<String> tmp = this.channels_;
            if (!tmp.isModifiable()) {
                this.channels_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setChannels(
                int index, String value) {
            value.getClass();
            ensureChannelsIsMutable();
            // Replaces an existing element only. An index outside 0..count-1 throws
            // IndexOutOfBoundsException.
            this.channels_.set(index, value);
        }

        private void addChannels(
                String value) {
            value.getClass();
            ensureChannelsIsMutable();
            this.channels_.add(value);
        }
        private void addAllChannels(
                Iterable<String> values) {
            ensureChannelsIsMutable();
            AbstractMessageLite.addAll(
                    values, this.channels_);
        }

        private void clearChannels() {
            // Puts back the shared empty list, not an emptied copy, so the next add copies again.
            this.channels_ = emptyProtobufList();
        }

        private void addChannelsBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            ensureChannelsIsMutable();
            this.channels_.add(value.toStringUtf8());
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < channels_.size(); i++) {
                output.writeString(1, channels_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Any other value is reused without
            // recounting.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < channels_.size(); i++) {
                    dataSize += CodedOutputStream.computeStringSizeNoTag(channels_.get(i));
                }
                size += dataSize;
                // Field 1's tag, 10, fits in one varint byte, so each element costs exactly one
                // tag byte. For example, ["ab", "c"] gives (1+2) + (1+1) = 5 data bytes plus 2 tag
                // bytes, 7 in all. A field number above 15 would need two tag bytes and break this
                // count.
                size += 1 * getChannelsList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static MyChannelsResp parseFrom(
                ByteString any)
                throws InvalidMessageException {

            return parseFrom(DEFAULT_INSTANCE, any);
        }
        public static MyChannelsResp parseFrom(
                ByteString any,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {

            return parseFrom(
                    DEFAULT_INSTANCE, any, extensionRegistry);
        }

        public static MyChannelsResp parseFrom(byte[] any)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, any);
        }

        public static MyChannelsResp parseFrom(byte[] any, ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, any, extensionRegistry);
        }

        public static MyChannelsResp parseFrom(InputStream any)
                throws IOException {

            return parseFrom(DEFAULT_INSTANCE, any);
        }

        public static MyChannelsResp parseFrom(
                InputStream any,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {

            return parseFrom(DEFAULT_INSTANCE, any, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message.
         */
        public static MyChannelsResp parseDelimitedFrom(InputStream any)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, any);
        }

        public static MyChannelsResp parseDelimitedFrom(
                InputStream any,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {

            return parseDelimitedFrom(DEFAULT_INSTANCE, any, extensionRegistry);
        }

        public static MyChannelsResp parseFrom(
                CodedInputStream any)
                throws IOException {

            return parseFrom(DEFAULT_INSTANCE, any);
        }
        public static MyChannelsResp parseFrom(
                CodedInputStream any,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {

            return parseFrom(DEFAULT_INSTANCE, any, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(MyChannelsResp prototype) {
            // The result holds the prototype's channels appended to the default's empty list.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each setter changes the wrapped instance and returns this for chaining.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MyChannelsResp, Builder> implements
                MyChannelsRespOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public List<String> getChannelsList() {
                // Unlike the message's getter, this wraps the list so callers cannot change the
                // builder's instance without copyOnWrite.
                return Collections.unmodifiableList(
                        instance.getChannelsList());
            }

            @Override
            public int getChannelsCount() {
                return instance.getChannelsCount();
            }
            @Override
            public String getChannels(int index) {
                return instance.getChannels(index);
            }
            @Override
            public ByteString getChannelsBytes(int index) {
                return instance.getChannelsBytes(index);
            }

            public Builder setChannels(
                    int index, String value) {
                // copyOnWrite runs before every change so a message already built from this
                // builder keeps its channels.
                copyOnWrite();
                instance.setChannels(index, value);
                return this;
            }

            public Builder addChannels(
                    String value) {
                copyOnWrite();
                instance.addChannels(value);
                return this;
            }
            public Builder addAllChannels(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllChannels(values);
                return this;
            }

            public Builder clearChannels() {
                copyOnWrite();
                instance.clearChannels();
                return this;
            }

            public Builder addChannelsBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addChannelsBytes(value);
                return this;
            }
        }

        /**
         * Single dispatch point for the runtime's lifecycle calls. Any other MethodToInvoke throws
         * UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MyChannelsResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    channels_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MyChannelsResp other = (MyChannelsResp) arg1;
                    channels_= visitor.visitList(
                            channels_, other.channels_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                                    .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    // Tag 10 is field 1 with wire type 2, (1 << 3) | 2, so each
                                    // occurrence appends one more element to the list.
                                    case 10: {
                                        String s = input.readStringRequireUtf8();
                                        // The list may be the shared empty list or one frozen by
                                        // MAKE_IMMUTABLE, so it is copied before the first append.
                                        if (!channels_.isModifiable()) {
                                            channels_ =
                                                    GeneratedMessageLite.mutableCopy(channels_);
                                        }
                                        channels_.add(s);
                                        break;
                                    }
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidMessageException e) {
                            throw new RuntimeException(e.withUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidMessageException(e.getMessage()).withUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<MyChannelsResp> parser = PARSER;
                    // Double-checked lazy init on the volatile PARSER, as in EditConfigChannelReq.
                    if (parser == null) {
                        synchronized (MyChannelsResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<MyChannelsResp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final MyChannelsResp DEFAULT_INSTANCE;
        static {
            MyChannelsResp defaultInstance = new MyChannelsResp();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static MyChannelsResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<MyChannelsResp> PARSER;

        public static com.google.protobuf.Parser<MyChannelsResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MyChannelsRespOrBuilder extends
            MessageOrBuilder2 {
        List<String> getChannelsList();
        int getChannelsCount();
        String getChannels(int index);
        ByteString getChannelsBytes(int index);

        @Override
        MessageLite getDefaultInstanceForType_2();

        @Override
        boolean isInitialized();
    }
}
