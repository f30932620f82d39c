package cu.todus.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

public final class ApiProto {

    public static final class ProtoMucConfigResponse extends com.google.protobuf.GeneratedMessageLite<ProtoMucConfigResponse, ProtoMucConfigResponse.Builder> implements ProtoMucConfigResponseOrBuilder {
        private static volatile Parser<ProtoMucConfigResponse> PARSER;

        /**
         * One message with fields mucId (1), version (2), aff (3) and config (4). Both maps are
         * string to string. Instances are changed only through Builder.
         */
        public static final class ProtoMucInfo extends com.google.protobuf.GeneratedMessageLite<ProtoMucInfo, ProtoMucInfo.Builder> implements ProtoMucInfoOrBuilder {
            private int bitField0_;
            public static final int MUCID_FIELD_NUMBER = 1;
            private String mucId_;

            public static final int VERSION_FIELD_NUMBER = 2;
            private String version_;

            public static final int AFF_FIELD_NUMBER = 3;
            private MapFieldLite<String, String> aff_;

            public static final int CONFIG_FIELD_NUMBER = 4;
            private MapFieldLite<String, String> config_;

            /**
             * Strings start empty and maps start as the shared empty map field, so no getter ever
             * returns null.
             */
            private ProtoMucInfo() {
                mucId_ = "";
                version_="";
                aff_ = MapFieldLite.emptyMapField();
                config_= MapFieldLite.emptyMapField();
            }

            @Override
            public String getMucId() {
                return mucId_;
            }

            @Override
            public com.google.protobuf.ByteString getMucIdBytes() {
                // This encodes the string again on every call and returns a new ByteString each
                // time.
                return com.google.protobuf.ByteString.copyFromUtf8(mucId_);
            }

            private void setMucId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                mucId_ = value;
            }

            private void setMucIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes that are not valid UTF-8 are rejected before anything is stored.
                checkByteStringIsUtf8(value);
                mucId_ = value.toStringUtf8();
            }

            private void clearMucId() {

                // This resets to the default instance's value, which the constructor leaves empty,
                // so the field is then left out when writing.
                mucId_ = getDefaultInstance().getMucId();
            }

            /**
             * This is the prototype for one config entry, with string key and string value, both
             * defaulting to empty. It is used to size, write and parse each entry. The nested
             * holder class is initialized only on first use.
             */
            public static final class ConfigDefaultEntryHolder {
                public static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

                private ConfigDefaultEntryHolder() {
                }
            }

            /**
             * This is the prototype for one aff entry, shared by getSerializedSize, writeTo and
             * parsing, just like the config one.
             */
            public static final class AffDefaultEntryHolder {
                public static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

                private AffDefaultEntryHolder() {
                }
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                // -1 means the size has not been computed yet; after the first call, the cached
                // value is returned.
                if (size != -1) return size;

                // This must follow the same emptiness tests as writeTo, or the stated size will
                // not match the bytes written. For example, mucId "ab" costs 1 tag byte + 1 length
                // byte + 2 = 4.
                size = 0;
                if (!mucId_.isEmpty()) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeStringSize(1, getMucId());
                }
                if (!version_.isEmpty()) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeStringSize(2, getVersion());
                }
                // Each map entry is sized as its own embedded key/value record under field 3. An
                // empty map adds nothing.
                for (Map.Entry<String, String> entry
                        : internalGetAff().entrySet()) {
                    com.google.protobuf.MapEntryLite<String, String> affDefaultEntry = AffDefaultEntryHolder.defaultEntry;
                    size += affDefaultEntry.computeMessageSize(3, entry.getKey(), entry.getValue());
                }
                for (Map.Entry<String, String> entry
                        : internalGetConfig().entrySet()) {
                    com.google.protobuf.MapEntryLite<String, String> configDefaultEntry = ConfigDefaultEntryHolder.defaultEntry;
                    size += configDefaultEntry.computeMessageSize(4, entry.getKey(), entry.getValue());
                }
                // The cache is never reset here. This works only because builders copy the message
                // before changing it, and a fresh copy starts at -1.
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
                // Fields are written in ascending field number order, and an empty string is left
                // out, matching getSerializedSize.
                if (!mucId_.isEmpty()) {
                    output.writeString(1, getMucId());
                }
                if(!version_.isEmpty()){
                    output.writeString(2,getVersion());
                }

                // Each entry becomes a separate record tagged with field 3, so the number of
                // records equals getAffCount().
                for (Map.Entry<String, String> entry
                        : internalGetAff().entrySet()) {
                    com.google.protobuf.MapEntryLite<String, String> affDefaultEntry = AffDefaultEntryHolder.defaultEntry;
                    affDefaultEntry.serializeTo(output, 3, entry.getKey(), entry.getValue());
                }
                for (Map.Entry<String, String> entry
                        : internalGetConfig().entrySet()) {
                    com.google.protobuf.MapEntryLite<String, String> configDefaultEntry = ConfigDefaultEntryHolder.defaultEntry;
                    configDefaultEntry.serializeTo(output, 4, entry.getKey(), entry.getValue());
                }
            }

            @Override
            public Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method,
                    Object arg0,
                    Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        // This gives a fresh instance with empty defaults; its cached size starts
                        // unset.
                        return new ProtoMucInfo();
                    }
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE: {
                        // Freezing the maps means any later change must first take a mutable copy;
                        // see internalGetMutableAff.
                        aff_.makeImmutable();
                        config_.makeImmutable();
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        ProtoMucInfo other = (ProtoMucInfo) arg1;
                        // Proto3 strings have no presence bit, so "has a value" means non-empty.
                        // During a merge, a non-empty value in other replaces this one.
                        mucId_ = visitor.visitString(
                                !mucId_.isEmpty(), mucId_,
                                !other.mucId_.isEmpty(), other.mucId_);

                        version_ = visitor.visitString(!version_.isEmpty(),version_,
                                !other.version_.isEmpty(),other.version_);

                        // During a merge, other's entries are added to this map, and keys found in
                        // both take other's value.
                        aff_ = visitor.visitMap(aff_,
                                        other.internalGetAff());
                        config_ = visitor.visitMap(config_,
                                        other.internalGetConfig());

                        // Presence bits are combined only for a merge; other visitors leave
                        // bitField0_ as it is.
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            int tag;
                            try {
                                // The tag combines field number and wire type as (field << 3) | 2
                                // for these length-delimited fields. For example, field 1 gives 8
                                // + 2 = 10, field 2 gives 18, field 3 gives 26 and field 4 gives
                                // 34; any other tag goes to the default branch.
                                tag = input.L();
                                switch (tag) {
                                    // A tag of 0 stops the loop; no real field uses field number
                                    // 0.
                                    case 0:
                                        done = true;
                                        break;
                                    case 10: {
                                        String s = input.K();

                                        mucId_ = s;
                                        break;
                                    }
                                    case 18:{
                                        String v = input.K();
                                        version_ = v;
                                        break;
                                    }
                                    case 26: {
                                        // Map fields start as the shared frozen empty map, or are
                                        // frozen by MAKE_IMMUTABLE, so they are copied before the
                                        // first entry is parsed into them. A later entry with the
                                        // same key replaces the earlier one.
                                        if (!aff_.isMutable()) {
                                            aff_ = aff_.mutableCopy();
                                        }
                                        AffDefaultEntryHolder.defaultEntry.parseInto(
                                                aff_, input, extensionRegistry);
                                        break;
                                    }
                                    case 34: {
                                        if (!config_.isMutable()) {
                                            config_ = config_.mutableCopy();
                                        }
                                        ConfigDefaultEntryHolder.defaultEntry.parseInto(
                                                config_, input, extensionRegistry);
                                        break;
                                    }
                                    // Fields with unknown tags are skipped and not kept, so they
                                    // are lost when this message is written again. When skipField
                                    // returns false, the loop ends as well.
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true; // reached EOF or end group tag
                                        }
                                        break;
                                    }
                                }
                            } catch (InvalidMessageException e) {
                                // dynamicMethod declares no checked exceptions, so parse errors
                                // leave wrapped in a RuntimeException. The partly filled message
                                // is attached so the caller can see what was read before the
                                // failure.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (java.io.IOException e) {
                                // Plain I/O errors are turned into the same message exception
                                // type, so callers unwrap one kind of cause either way.
                                throw new RuntimeException(
                                        new InvalidMessageException(
                                                e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                    }
                    // fall through
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        if (PARSER == null) {
                            // This is double-checked locking: PARSER is volatile, so a thread that
                            // sees it as non-null also sees a fully built parser, and only one is
                            // ever created.
                            synchronized (ProtoMucInfo.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<ProtoMucInfo>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                }
                // Any method kind not listed above is refused.
                throw new UnsupportedOperationException();
            }

            public static ProtoMucInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                // Each builder starts from the frozen default instance, so building without any
                // changes gives an equal empty message.
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(ProtoMucInfo prototype) {
                // The prototype's non-empty strings and all of its map entries are merged into the
                // new builder.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * This reads a length prefix first, then exactly that many bytes as one message.
             */
            public static ProtoMucInfo parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static ProtoMucInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ProtoMucInfo parseFrom(com.google.protobuf.ByteString data) throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ProtoMucInfo parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ProtoMucInfo parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ProtoMucInfo parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ProtoMucInfo parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ProtoMucInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ProtoMucInfo parseFrom(byte[] data) throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ProtoMucInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<ProtoMucInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private static volatile Parser<ProtoMucInfo> PARSER;

            private static final ProtoMucInfo DEFAULT_INSTANCE;

            static {
                // The default instance is frozen right after construction. Every builder starts
                // from it, so it must never change afterwards.
                DEFAULT_INSTANCE = new ProtoMucInfo();
                DEFAULT_INSTANCE.makeImmutable();
            }

            @Override
            public int getAffCount() {
                return internalGetAff().size();
            }

            @Override
            public boolean containsAff(String key) {
                // Null keys are refused up front because the map never holds one.
                if(key == null){
                    throw new NullPointerException();
                }

                return internalGetAff().containsKey(key);
            }

            @Override
            @Deprecated
            public Map<String, String> getAff() {
                return getAffMap();
            }

            @Override
            public Map<String, String> getAffMap() {
                // This is a read-only view, not a copy. It shows the current map, and writes
                // through it throw.
                return Collections.unmodifiableMap(
                        internalGetAff());
            }

            @Override
            public String getAffOrDefault(String key, String defaultValue) {
                if(key==null){
                    throw new NullPointerException();
                }
                Map<String, String> map = internalGetAff();
                // This uses containsKey rather than a null result, so a null defaultValue is still
                // returned exactly as given.
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public String getAffOrThrow(String key) {
                if(key==null){
                    throw new NullPointerException();
                }
                Map<String, String> map = internalGetAff();
                if (!map.containsKey(key)) {
                    // An absent key throws IllegalArgumentException rather than returning null.
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            @Override
            public int getConfigCount() {
                return internalGetConfig().size();
            }

            @Override
            public boolean containsConfig(String key) {
                if(key==null){
                    throw new NullPointerException();
                }

                return internalGetConfig().containsKey(key);
            }

            @Override
            @Deprecated
            public Map<String, String> getConfig() {
                return getConfigMap();
            }

            @Override
            public Map<String, String> getConfigMap() {
                return Collections.unmodifiableMap(
                        internalGetConfig());
            }

            @Override
            public String getConfigOrDefault(String key, String defaultValue) {
                if(key==null){
                    throw new NullPointerException();
                }
                Map<String, String> map = internalGetConfig();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public String getConfigOrThrow(String key) {
                if(key==null){
                    throw new NullPointerException();
                }
                Map<String, String> map = internalGetConfig();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            private Map<String, String> getMutableAffMap() {
                return internalGetMutableAff();
            }

            /**
             * This swaps in a writable copy only if the current map is frozen, so the default
             * instance's map is never changed.
             */
            private MapFieldLite<String, String>
            internalGetMutableAff() {
                if (!aff_.isMutable()) {
                    aff_ = aff_.mutableCopy();
                }
                return aff_;
            }

            /**
             * This returns the field itself, which may be the frozen map. Callers here only read
             * from it.
             */
            private MapFieldLite<String, String>
            internalGetAff() {
                return aff_;
            }

            private Map<String, String> getMutableConfigMap() {
                return internalGetMutableConfig();
            }

            /**
             * This works the same as internalGetMutableAff, but for config.
             */
            private MapFieldLite<String, String>
            internalGetMutableConfig() {
                if (!config_.isMutable()) {
                    config_ = config_.mutableCopy();
                }
                return config_;
            }

            private MapFieldLite<String, String>
            internalGetConfig() {
                return config_;
            }

            /**
             * The builder holds a private instance and calls copyOnWrite before each change.
             * Because of this, messages already built, and the default instance, are never
             * altered.
             */
            public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ProtoMucInfo, ProtoMucInfo.Builder> implements ProtoMucInfoOrBuilder {
                private Builder() {
                    // Building starts from the frozen default instance; the first change copies
                    // it.
                    super(DEFAULT_INSTANCE);

                }

                @Override
                public String getMucId() {
                    return instance.getMucId();
                }

                @Override
                public com.google.protobuf.ByteString getMucIdBytes() {
                    return instance.getMucIdBytes();
                }

                public Builder setMucId(
                        String value) {
                    // The copy comes before the setter runs, so a null value still causes a copy
                    // before the setter throws.
                    copyOnWrite();
                    instance.setMucId(value);
                    return this;
                }

                public Builder setMucIdBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setMucIdBytes(value);
                    return this;
                }

                public Builder clearMucId() {
                    copyOnWrite();
                    instance.clearMucId();
                    return this;
                }

    /**
     * Reads go straight to the current instance and do not copy it.
     */
    @Override
    public int getAffCount() {
        return instance.getAffMap().size();
    }

    @Override
    public boolean containsAff(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        return instance.getAffMap().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getAff() {
        return getAffMap();
    }

    @Override
    public Map<String, String> getAffMap() {
        return Collections.unmodifiableMap(
                instance.getAffMap());
    }

    @Override
    public String getAffOrDefault(String key, String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = instance.getAffMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public String getAffOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = instance.getAffMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    public Builder clearAff() {
        copyOnWrite();
        // copyOnWrite gives a private instance, and getMutableAffMap then replaces a frozen map
        // with a writable one before it is cleared.
        instance.getMutableAffMap().clear();
        return this;
    }

    /**
     * <code>map&lt;string, string&gt; aff = 3;</code>
     */

    public Builder removeAff(
            String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        // The key is checked before copying, so a null key leaves the builder unchanged.
        copyOnWrite();
        instance.getMutableAffMap().remove(key);
        return this;
    }

    /**
     * <code>map&lt;string, string&gt; aff = 3;</code>
     */
    public Builder putAff(
            String key,
            String value) {
        // Null keys and values are kept out of the map, so writeTo never has to encode one.
        if (key == null) {
            throw new NullPointerException();
        }
        if (value == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        instance.getMutableAffMap().put(key, value);
        return this;
    }

    /**
     * <code>map&lt;string, string&gt; aff = 3;</code>
     */
    public Builder putAllAff(
            Map<String, String> values) {
        copyOnWrite();
        instance.getMutableAffMap().putAll(values);
        return this;
    }

    @Override
    public int getConfigCount() {
        return instance.getConfigMap().size();
    }

    @Override
    public boolean containsConfig(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        return instance.getConfigMap().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getConfig() {
        return getConfigMap();
    }

    @Override
    public Map<String, String> getConfigMap() {
        return Collections.unmodifiableMap(
                instance.getConfigMap());
    }

    @Override
    public String getConfigOrDefault(String key, String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = instance.getConfigMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public String getConfigOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = instance.getConfigMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * This clears only config; aff and the string fields are left as they are.
     */
    public Builder clearConfig() {
        copyOnWrite();
        instance.getMutableConfigMap().clear();
        return this;
    }

    /**
     * <code>map&lt;string, string&gt; config = 4;</code>
     */

    public Builder removeConfig(
            String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        instance.getMutableConfigMap().remove(key);
        return this;
    }

    /**
     * <code>map&lt;string, string&gt; config = 4;</code>
     */
    public Builder putConfig(
            String key,
            String value) {
        // Null keys and values are kept out of the config map, the same as for putAff.
        if (key == null) {
            throw new NullPointerException();
        }
        if (value == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        instance.getMutableConfigMap().put(key, value);
        return this;
    }

    /**
     * <code>map&lt;string, string&gt; config = 4;</code>
     */
    public Builder putAllConfig(
            Map<String, String> values) {
        copyOnWrite();
        instance.getMutableConfigMap().putAll(values);
        return this;
    }

    @Override
    public String getVersion() {
        return instance.getVersion();
    }

    @Override
    public com.google.protobuf.ByteString
    getVersionBytes() {
        return instance.getVersionBytes();
    }

    public Builder setVersion(
            String value) {
        copyOnWrite();
        // The null check is done in the message's setVersion, after the copy has been made.
        instance.setVersion(value);
        return this;
    }
    public Builder setVersionBytes(
            com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVersionBytes(value);
        return this;
    }

    /**
     * This resets version to the default instance's value, which leaves it out when writing.
     */
    public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
    }
            }
            /**
             * <code>string version = 2;</code>
             */
            @Override
            public String getVersion() {
                return version_;
            }
            /**
             * <code>string version = 2;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getVersionBytes() {
                // This encodes the string again on every call and returns a new ByteString each
                // time.
                return com.google.protobuf.ByteString.copyFromUtf8(version_);
            }
            /**
             * <code>string version = 2;</code>
             */
            private void setVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                version_ = value;
            }

            private void clearVersion() {

                // Like clearMucId, this resets version to the default instance's value.
                version_ = getDefaultInstance().getVersion();
            }

            /**
             * <code>string version = 2;</code>
             */
            private void setVersionBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes that are not valid UTF-8 are rejected before version is replaced.
                checkByteStringIsUtf8(value);
                version_ = value.toStringUtf8();
            }

        }

        /**
         * Read methods shared by the message and its builder, so code can accept either one.
         */
        public interface ProtoMucInfoOrBuilder extends
                MessageOrBuilder2 {

            String getMucId();

            com.google.protobuf.ByteString getMucIdBytes();

            /**
             * <code>map&lt;string, string&gt; aff = 3;</code>
             */
            int getAffCount();

            /**
             * <code>map&lt;string, string&gt; aff = 3;</code>
             */
            boolean containsAff(
                    String key);

            /**
             * Use {@link #getAffMap()} instead.
             */
            @Deprecated
            Map<String, String>
            getAff();

            /**
             * <code>map&lt;string, string&gt; aff = 3;</code>
             */
            Map<String, String>
            getAffMap();

            /**
             * <code>map&lt;string, string&gt; aff = 3;</code>
             */

            String getAffOrDefault(
                    String key,
                    String defaultValue);

            /**
             * <code>map&lt;string, string&gt; aff = 3;</code>
             */

            String getAffOrThrow(
                    String key);

            /**
             * <code>map&lt;string, string&gt; config = 4;</code>
             */
            int getConfigCount();

            /**
             * <code>map&lt;string, string&gt; config = 4;</code>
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
             * <code>map&lt;string, string&gt; config = 4;</code>
             */
            Map<String, String>
            getConfigMap();

            /**
             * <code>map&lt;string, string&gt; config = 4;</code>
             */

            String getConfigOrDefault(
                    String key,
                    String defaultValue);

            /**
             * <code>map&lt;string, string&gt; config = 4;</code>
             */

            String getConfigOrThrow(
                    String key);

            @Override
            MessageLite getDefaultInstanceForType();

            String getVersion();
            /**
             * <code>string version = 2;</code>
             */
            com.google.protobuf.ByteString
            getVersionBytes();

            @Override
            boolean isInitialized();
        }
    }

    /**
     * Read methods for the response: a success flag and an indexed list of ProtoMucInfo entries.
     */
    public interface ProtoMucConfigResponseOrBuilder extends
            MessageOrBuilder2 {

        @Override
        MessageLite getDefaultInstanceForType();

        boolean getSuccess();

        List<ProtoMucConfigResponse.ProtoMucInfo>
        getProtoMucInfoResponseList();

        int getProtoMucInfoResponseCount();

        ProtoMucConfigResponse.ProtoMucInfo getProtoMucInfoResponse(int index);

        @Override
        boolean isInitialized();
    }

}
