package cu.todus.proto;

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
import java.util.List;
import java.util.Map;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

public final class ApiProto {

    public static final class ProtoMucInfoResponse extends GeneratedMessageLite<ProtoMucInfoResponse, ProtoMucInfoResponse.Builder>
            implements ProtoMucInfoResponseOrBuilder {
        private static volatile Parser<ProtoMucInfoResponse> PARSER;

        public static final class ProtoMucInfo extends GeneratedMessageLite<ProtoMucInfo, ProtoMucInfo.Builder>
                implements ProtoMucInfoOrBuilder {
            private static final ProtoMucInfo DEFAULT_INSTANCE;
            private static volatile Parser<ProtoMucInfo> PARSER;
            public static final int MUCID_FIELD_NUMBER = 1;
            public static final int VERSION_FIELD_NUMBER = 2;
            public static final int CONFIG_FIELD_NUMBER = 4;
            private String mucId_;
            private String version_;
            private MapFieldLite<String, String> config_;
            private int bitField0_;

            private ProtoMucInfo() {
                config_ = MapFieldLite.emptyMapField();
                mucId_ = "";
                version_ = "";
            }

            private MapFieldLite<String, String> internalGetConfig() {
                return config_;
            }

            /**
             * Copies the map on first write when the current one is frozen, so a shared or
             * immutable map is never changed in place.
             */
            private MapFieldLite<String, String> internalGetMutableConfig() {
                if (!config_.isMutable()) {
                    config_ = config_.mutableCopy();
                }
                return config_;
            }

            @Override
            public boolean containsConfig(String key) {
                // throw null raises a NullPointerException. A null key is rejected rather than
                // reported as absent.
                if (key == null) {
                    throw null;
                } else {
                    return internalGetConfig().containsKey(key);
                }
            }

            @Override
            @Deprecated
            public Map<String, String> getConfig() {
                return getConfigMap();
            }

            @Override
            public int getConfigCount() {
                return internalGetConfig().size();
            }

            @Override
            public Map<String, String> getConfigMap() {
                return Collections.unmodifiableMap(internalGetConfig());
            }

            @Override
            public String getConfigOrDefault(String key, String defaultValue) {
                if (key == null) {
                    throw null;
                } else {
                    Map<String, String> map = internalGetConfig();
                    return map.containsKey(key) ? map.get(key) : defaultValue;
                }
            }

            @Override
            public String getConfigOrThrow(String key) {
                // A missing key raises IllegalArgumentException. Callers that cannot tolerate
                // absence should use getConfigOrDefault.
                if (key == null) {
                    throw null;
                } else {
                    Map<String, String> map = internalGetConfig();
                    if (map.containsKey(key)) {
                        return map.get(key);
                    } else {
                        throw new IllegalArgumentException();
                    }
                }
            }

            private Map<String, String> getMutableConfigMap() {
                return internalGetMutableConfig();
            }

            @Override
            public String getMucId() {
                return mucId_;
            }

            @Override
            public ByteString getMucIdBytes() {
                // Re-encodes the string into a new ByteString on every call.
                return ByteString.copyFromUtf8(mucId_);
            }

            private void setMucId(String value) {
                // getClass() serves as a null check, throwing NullPointerException for a null
                // value before the field is touched.
                value.getClass();
                mucId_ = value;
            }

            private void clearMucId() {
                // Resets to the default instance's value rather than null, so the getters never
                // return null.
                mucId_ = getDefaultInstance().getMucId();
            }

            private void setMucIdBytes(ByteString value) {
                value.getClass();
                // Rejects bytes that are not valid UTF-8 with an exception, so mucId_ only ever
                // holds text that round-trips.
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                mucId_ = value.toStringUtf8();
            }

            @Override
            public String getVersion() {
                return version_;
            }

            @Override
            public ByteString getVersionBytes() {
                return ByteString.copyFromUtf8(version_);
            }

            private void setVersion(String value) {
                value.getClass();
                version_ = value;
            }

            private void clearVersion() {
                version_ = getDefaultInstance().getVersion();
            }

            private void setVersionBytes(ByteString value) {
                value.getClass();
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                version_ = value.toStringUtf8();
            }

            public static ProtoMucInfo parseFrom(ByteString data) throws InvalidMessageException {
                // All parse entry points start from the frozen default instance. The result is a
                // new message, and the default is never filled in.
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ProtoMucInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ProtoMucInfo parseFrom(byte[] data) throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ProtoMucInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ProtoMucInfo parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ProtoMucInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ProtoMucInfo parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static ProtoMucInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ProtoMucInfo parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ProtoMucInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(ProtoMucInfo prototype) {
                // Starts from a copy of the defaults and merges prototype in. Non-empty strings
                // and all map entries from prototype carry over.
                return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Mutators call copyOnWrite first, so a message already returned from build() is not
             * changed by further builder calls.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<ProtoMucInfo, Builder> implements ProtoMucInfoOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                @Override
                public boolean containsConfig(String key) {
                    if (key == null) {
                        throw null;
                    } else {
                        // Reads go through the message's unmodifiable view. Callers cannot alter
                        // the map except through the put/remove/clear methods.
                        return ((ProtoMucInfo) this.instance).getConfigMap().containsKey(key);
                    }
                }

                @Override
                @Deprecated
                public Map<String, String> getConfig() {
                    return getConfigMap();
                }

                @Override
                public int getConfigCount() {
                    return ((ProtoMucInfo) this.instance).getConfigMap().size();
                }

                @Override
                public Map<String, String> getConfigMap() {
                    return Collections.unmodifiableMap(((ProtoMucInfo) this.instance).getConfigMap());
                }

                @Override
                public String getConfigOrDefault(String key, String defaultValue) {
                    if (key == null) {
                        throw null;
                    } else {
                        Map<String, String> map = ((ProtoMucInfo) this.instance).getConfigMap();
                        return map.containsKey(key) ? map.get(key) : defaultValue;
                    }
                }

                @Override
                public String getConfigOrThrow(String key) {
                    if (key == null) {
                        throw null;
                    } else {
                        Map<String, String> map = ((ProtoMucInfo) this.instance).getConfigMap();
                        if (map.containsKey(key)) {
                            return map.get(key);
                        } else {
                            throw new IllegalArgumentException();
                        }
                    }
                }

                public Builder clearConfig() {
                    // Must precede the write. Without it the frozen map of a built or default
                    // instance would be modified.
                    copyOnWrite();
                    ((ProtoMucInfo) this.instance).getMutableConfigMap().clear();
                    return this;
                }

                public Builder removeConfig(String key) {
                    if (key == null) {
                        throw null;
                    } else {
                        copyOnWrite();
                        ((ProtoMucInfo) this.instance).getMutableConfigMap().remove(key);
                        return this;
                    }
                }

                public Builder putConfig(String key, String value) {
                    // Null keys and null values are both rejected with NullPointerException before
                    // any copy is made.
                    if (key == null) {
                        throw null;
                    } else if (value == null) {
                        throw null;
                    } else {
                        copyOnWrite();
                        ((ProtoMucInfo) this.instance).getMutableConfigMap().put(key, value);
                        return this;
                    }
                }

                public Builder putAllConfig(Map<String, String> values) {
                    copyOnWrite();
                    ((ProtoMucInfo) this.instance).getMutableConfigMap().putAll(values);
                    return this;
                }

                @Override
                public String getMucId() {
                    return ((ProtoMucInfo) this.instance).getMucId();
                }

                @Override
                public ByteString getMucIdBytes() {
                    return ((ProtoMucInfo) this.instance).getMucIdBytes();
                }

                public Builder setMucId(String value) {
                    copyOnWrite();
                    ((ProtoMucInfo) this.instance).setMucId(value);
                    return this;
                }

                public Builder clearMucId() {
                    copyOnWrite();
                    ((ProtoMucInfo) this.instance).clearMucId();
                    return this;
                }

                public Builder setMucIdBytes(ByteString value) {
                    copyOnWrite();
                    ((ProtoMucInfo) this.instance).setMucIdBytes(value);
                    return this;
                }

                @Override
                public String getVersion() {
                    return ((ProtoMucInfo) this.instance).getVersion();
                }

                @Override
                public ByteString getVersionBytes() {
                    return ((ProtoMucInfo) this.instance).getVersionBytes();
                }

                public Builder setVersion(String value) {
                    copyOnWrite();
                    ((ProtoMucInfo) this.instance).setVersion(value);
                    return this;
                }

                public Builder clearVersion() {
                    copyOnWrite();
                    ((ProtoMucInfo) this.instance).clearVersion();
                    return this;
                }

                public Builder setVersionBytes(ByteString value) {
                    copyOnWrite();
                    ((ProtoMucInfo) this.instance).setVersionBytes(value);
                    return this;
                }
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ProtoMucInfo();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    // Freezes the config map so the default instance and built messages reject
                    // writes. internalGetMutableConfig works on a copy after this point.
                    case MAKE_IMMUTABLE:
                        config_.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        ProtoMucInfo other = (ProtoMucInfo) arg1;
                        // proto3 presence is inferred from non-emptiness. On a merge, a non-empty
                        // value in other overwrites this one, and an empty one leaves this one
                        // alone.
                        mucId_ = visitor.visitString(!mucId_.isEmpty(), mucId_, !other.mucId_.isEmpty(), other.mucId_);
                        version_ = visitor.visitString(!version_.isEmpty(), version_, !other.version_.isEmpty(), other.version_);
                        config_ = visitor.visitMap(config_, other.internalGetConfig());
                        // Only a merge combines presence bits. Other visitors leave bitField0_
                        // unchanged.
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                // A tag of 0 means the input is exhausted. skipField returns false
                                // on an end-group tag, which also ends this message. Any other
                                // unknown field, including a field 3 sent by a peer, is skipped.
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tags are (field number << 3) | wire type, and all three
                                    // fields use wire type 2 (length-delimited): 1 << 3 | 2 = 10
                                    // for mucId, 2 << 3 | 2 = 18 for version, 4 << 3 | 2 = 34 for
                                    // each config entry.
                                    if (tag == 10) {
                                        mucId_ = input.readStringRequireUtf8();
                                    } else if (tag == 18) {
                                        version_ = input.readStringRequireUtf8();
                                    } else if (tag == 34) {
                                        // The shared default instance's map is frozen, so the map
                                        // is copied before the first entry is added. Each tag-34
                                        // record carries one key/value pair, and a repeated key
                                        // replaces the earlier value.
                                        if (!config_.isMutable()) {
                                            config_ = config_.mutableCopy();
                                        }
                                        ConfigDefaultEntryHolder.defaultEntry.parseInto(config_, input, extensionRegistry);
                                    } else if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidMessageException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                throw new RuntimeException(new InvalidMessageException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        break;
                    // Falls out of the switch to return DEFAULT_INSTANCE.
                    case GET_DEFAULT_INSTANCE:
                        break;
                    case GET_PARSER:
                        // Double-checked lazy creation. PARSER is volatile, so a thread that skips
                        // the lock still sees a fully built parser.
                        if (PARSER == null) {
                            synchronized (ProtoMucInfo.class) {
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

            public static ProtoMucInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<ProtoMucInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            static {
                // The instance is published before it is frozen, so makeImmutable already sees
                // DEFAULT_INSTANCE set. Every builder starts from this shared, frozen instance.
                ProtoMucInfo protoMucInfo = new ProtoMucInfo();
                DEFAULT_INSTANCE = protoMucInfo;
                protoMucInfo.makeImmutable();
            }

            /**
             * A holder class, so the entry prototype is built only when config is first parsed,
             * written or sized. Keys and values are both UTF-8 strings, and a side missing on the
             * wire takes that side's default.
             */
            public static final class ConfigDefaultEntryHolder {
                public static final MapEntryLite<String, String> defaultEntry;

                private ConfigDefaultEntryHolder() {
                }

                static {
                    WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
                    defaultEntry = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
                }
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Empty strings are not written, matching proto3 defaults. An empty mucId and an
                // empty version therefore serialize to nothing. This must agree with
                // getSerializedSize and with the presence test in VISIT.
                if (!mucId_.isEmpty()) {
                    output.writeString(1, getMucId());
                }
                if (!version_.isEmpty()) {
                    output.writeString(2, getVersion());
                }
                // Each map entry is written as its own field-4 record, in the map's iteration
                // order.
                for (Map.Entry<String, String> entry : internalGetConfig().entrySet()) {
                    ConfigDefaultEntryHolder.defaultEntry.serializeTo(output, 4, entry.getKey(), entry.getValue());
                }
            }

            @Override
            public int getSerializedSize() {
                // -1 marks "not yet computed". Caching is only correct because a built message no
                // longer changes. Any mutation after this point would leave a stale size.
                int memoized = this.memoizedSerializedSize;
                if (memoized != -1) {
                    return memoized;
                }
                int size = 0;
                // Must mirror writeTo field for field. A mismatch would make a length-prefixed
                // write disagree with the bytes actually emitted.
                if (!mucId_.isEmpty()) {
                    size = 0 + CodedOutputStream.computeStringSize(1, getMucId());
                }
                if (!version_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, getVersion());
                }
                for (Map.Entry<String, String> entry : internalGetConfig().entrySet()) {
                    size += ConfigDefaultEntryHolder.defaultEntry.computeMessageSize(4, entry.getKey(), entry.getValue());
                }
                this.memoizedSerializedSize = size;
                return size;
            }
        }

        /**
         * Shared by the message and its Builder, so read code can accept either.
         */
        public interface ProtoMucInfoOrBuilder extends MessageOrBuilder2 {
            boolean containsConfig(String key);

            @Deprecated
            Map<String, String> getConfig();

            int getConfigCount();

            Map<String, String> getConfigMap();

            String getConfigOrDefault(String key, String defaultValue);

            String getConfigOrThrow(String key);

            @Override
            MessageLite getDefaultInstanceForType();

            String getMucId();

            ByteString getMucIdBytes();

            String getVersion();

            ByteString getVersionBytes();

            @Override
            boolean isInitialized();
        }
    }

    public interface ProtoMucInfoResponseOrBuilder extends MessageOrBuilder2 {
        @Override
        MessageLite getDefaultInstanceForType();

        ProtoMucInfoResponse.ProtoMucInfo getMucs(int index);

        int getMucsCount();

        List<ProtoMucInfoResponse.ProtoMucInfo> getMucsList();

        @Override
        boolean isInitialized();
    }
}
