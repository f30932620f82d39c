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

public final class ApiProto {
  public interface CheckChannelsVersionRespOrBuilder extends MessageOrBuilder2 {

    int getVerAffCount();

    boolean containsVerAff(String str);

    @Override
    MessageLite getDefaultInstanceForType_2();

    @Deprecated
    Map<String, CheckChannelsVersionResp.VerAff> getVerAff();

    Map<String, CheckChannelsVersionResp.VerAff> getVerAffMap();

    CheckChannelsVersionResp.VerAff getVerAffOrDefault(String str, CheckChannelsVersionResp.VerAff verAff);

    CheckChannelsVersionResp.VerAff getVerAffOrThrow(String str);

    @Override
    boolean isInitialized();
  }

  /**
   * Response holding one map field, verAff (field 1), from a string key to a VerAff.
   */
  public static final class CheckChannelsVersionResp extends GeneratedMessageLite<CheckChannelsVersionResp, CheckChannelsVersionResp.Builder> implements CheckChannelsVersionRespOrBuilder {
    public static final int VER_AFF_FIELD_NUMBER = 1;
    private static final CheckChannelsVersionResp DEFAULT_INSTANCE = new CheckChannelsVersionResp();
    private static volatile Parser<CheckChannelsVersionResp> PARSER;
    private MapFieldLite<String, VerAff> verAff_ = MapFieldLite.emptyMapField();

    public interface VerAffOrBuilder extends MessageOrBuilder2 {
        String getAff();

        ByteString getAffBytes();

        @Override
        MessageLite getDefaultInstanceForType_2();

        int getVersion();

        @Override
        boolean isInitialized();
    }

    /**
     * Map value with version (field 1, int) and aff (field 2, string).
     */
    public static final class VerAff extends GeneratedMessageLite<VerAff, VerAff.Builder> implements VerAffOrBuilder {
        public static final int AFF_FIELD_NUMBER = 2;
        private static final VerAff DEFAULT_INSTANCE = new VerAff();
        private static volatile Parser<VerAff> PARSER = null;
        public static final int VERSION_FIELD_NUMBER = 1;
        private String aff_ = "";
        private int version_;

        public static final class Builder extends GeneratedMessageLite.Builder<VerAff, Builder> implements VerAffOrBuilder {
            private Builder() {
                super(VerAff.DEFAULT_INSTANCE);
            }

            @Override
            public int getVersion() {
                return ((VerAff) this.instance).getVersion();
            }

            /**
             * Each setter works on the builder's private copy and returns the builder for
             * chaining.
             */
            public Builder setVersion(int n) {
                // copyOnWrite gives the builder its own instance before the first change, so
                // messages already built from it stay as they were.
                copyOnWrite();
                ((VerAff) this.instance).setVersion(n);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                ((VerAff) this.instance).clearVersion();
                return this;
            }

            @Override
            public String getAff() {
                return ((VerAff) this.instance).getAff();
            }

            @Override
            public ByteString getAffBytes() {
                return ((VerAff) this.instance).getAffBytes();
            }

            public Builder setAff(String value) {
                copyOnWrite();
                ((VerAff) this.instance).setAff(value);
                return this;
            }

            public Builder setAffBytes(ByteString value) {
                copyOnWrite();
                ((VerAff) this.instance).setAffBytes(value);
                return this;
            }

            public Builder clearAff() {
                copyOnWrite();
                ((VerAff) this.instance).clearAff();
                return this;
            }
        }

        static {
            // The shared default instance is frozen at class load, so builders and parsers that
            // start from it cannot change it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private VerAff() {
        }

        @Override
        public int getVersion() {
            return this.version_;
        }

        private void setVersion(int value) {
            this.version_ = value;
        }

        private void clearVersion() {
            this.version_ = 0;
        }

        @Override
        public String getAff() {
            return this.aff_;
        }

        @Override
        public ByteString getAffBytes() {
            // A new ByteString is encoded on every call; only the String form is stored.
            return ByteString.copyFromUtf8(this.aff_);
        }

        private void setAff(String value) {
            // Null is rejected. To reset the field to the empty string, use clearAff.
            if (value != null) {
                this.aff_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setAffBytes(ByteString value) {
            if (value != null) {
                // Bytes that are not valid UTF-8 cause an exception before the field changes.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.aff_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void clearAff() {
            // Resets aff to the default instance's value, the empty string.
            this.aff_ = getDefaultInstance().getAff();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields at their default (0 or the empty string) are not written. A default VerAff
            // therefore serializes to zero bytes and reads back equal.
            if (this.version_ != 0) {
                output.t0(1, this.version_);
            }
            if (!this.aff_.isEmpty()) {
                output.writeString(2, getAff());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Nothing here resets the cached value,
            // so it stays valid only while the message does not change, as holds for built and
            // parsed instances.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.version_ != 0) {
                size = 0 + CodedOutputStream.u(1, this.version_);
            }
            if (!this.aff_.isEmpty()) {
                // Example: aff "ab" adds 4 bytes, made of one tag byte, one length byte and two
                // UTF-8 bytes.
                size += CodedOutputStream.computeStringSize(2, getAff());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static VerAff parseFrom(ByteString data) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VerAff parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VerAff parseFrom(byte[] data) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VerAff parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VerAff parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VerAff parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VerAff parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VerAff parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VerAff parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VerAff parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(VerAff prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static VerAff getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VerAff> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            // This is the single entry point the base class uses for creating, freezing, merging,
            // parsing and parser lookup. Any other request is unsupported.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VerAff();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                    VerAff other = (VerAff) arg2;
                    // When visiting, a zero version or an empty aff counts as not set, on this
                    // side and on the other.
                    boolean z = this.version_ != 0;
                    this.version_ = visitor.visitInt(z, this.version_, other.version_ != 0, other.version_);
                    this.aff_ = visitor.visitString(this.aff_.isEmpty() ^ true, this.aff_, other.aff_.isEmpty() ^ true, other.aff_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.L();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.version_ = input.t();
                            } else if (tag == 18) {
                                this.aff_ = input.K();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidMessageException e) {
                            // Parse failures leave as unchecked exceptions that carry the partly
                            // filled message. A plain IOException is first wrapped in
                            // InvalidMessageException, so callers see a single exception type.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidMessageException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The parser is created lazily with double-checked locking. PARSER is
                    // volatile, so a thread that skips the lock still sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (VerAff.class) {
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
    }

    public static final class VerAffDefaultEntryHolder {
        /**
         * Template entry with an empty-string key and the default VerAff. Every map entry is read
         * and written through it.
         */
        public static final MapEntryLite<String, VerAff> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, VerAff.getDefaultInstance());

        private VerAffDefaultEntryHolder() {
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CheckChannelsVersionResp, Builder> implements CheckChannelsVersionRespOrBuilder {

        private Builder() {
            super(CheckChannelsVersionResp.DEFAULT_INSTANCE);
        }

        @Override
        public int getVerAffCount() {
            return ((CheckChannelsVersionResp) this.instance).getVerAffMap().size();
        }

        @Override
        public boolean containsVerAff(String key) {
            // A null key is rejected before the lookup.
            if (key == null) {
                throw new NullPointerException();
            }
            return ((CheckChannelsVersionResp) this.instance).getVerAffMap().containsKey(key);
        }

        public Builder clearVerAff() {
            copyOnWrite();
            ((CheckChannelsVersionResp) this.instance).getMutableVerAffMap().clear();
            return this;
        }

        public Builder removeVerAff(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            ((CheckChannelsVersionResp) this.instance).getMutableVerAffMap().remove(key);
            return this;
        }

        @Override
        @Deprecated
        public Map<String, VerAff> getVerAff() {
            return getVerAffMap();
        }

        @Override
        public Map<String, VerAff> getVerAffMap() {
            return Collections.unmodifiableMap(((CheckChannelsVersionResp) this.instance).getVerAffMap());
        }

        @Override
        public VerAff getVerAffOrDefault(String key, VerAff defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, VerAff> map = ((CheckChannelsVersionResp) this.instance).getVerAffMap();
            return map.containsKey(key) ? (VerAff) map.get(key) : defaultValue;
        }

        @Override
        public VerAff getVerAffOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, VerAff> map = ((CheckChannelsVersionResp) this.instance).getVerAffMap();
            if (map.containsKey(key)) {
                return (VerAff) map.get(key);
            }
            // An absent key throws IllegalArgumentException, whereas getVerAffOrDefault returns
            // the caller's fallback.
            throw new IllegalArgumentException();
        }

        /**
         * Key and value must both be non-null. A repeated key replaces the earlier value.
         */
        public Builder putVerAff(String key, VerAff value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value != null) {
                copyOnWrite();
                ((CheckChannelsVersionResp) this.instance).getMutableVerAffMap().put(key, value);
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        /**
         * Entries are copied into the builder's map, and existing keys are overwritten.
         */
        public Builder putAllVerAff(Map<String, VerAff> values) {
            copyOnWrite();
            ((CheckChannelsVersionResp) this.instance).getMutableVerAffMap().putAll(values);
            return this;
        }
    }

    static {
        // Freezes the default response, including its empty map.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private CheckChannelsVersionResp() {
    }

    private MapFieldLite<String, VerAff> internalGetVerAff() {
        return this.verAff_;
    }

    /**
     * verAff_ starts as the shared empty field and is frozen by makeImmutable. Every change
     * therefore first swaps in a private mutable copy, so writes never reach a shared or frozen
     * map.
     */
    private MapFieldLite<String, VerAff> internalGetMutableVerAff() {
        if (!this.verAff_.isMutable()) {
            this.verAff_ = this.verAff_.mutableCopy();
        }
        return this.verAff_;
    }

    @Override
    public int getVerAffCount() {
        return internalGetVerAff().size();
    }

    @Override
    public boolean containsVerAff(String key) {
        // Null keys are rejected, here and in the other keyed accessors.
        if (key != null) {
            return internalGetVerAff().containsKey(key);
        }
        throw new NullPointerException();
    }

    @Override
    @Deprecated
    public Map<String, VerAff> getVerAff() {
        return getVerAffMap();
    }

    @Override
    public Map<String, VerAff> getVerAffMap() {
        // Returns a read-only view, so callers cannot change the message through it.
        return Collections.unmodifiableMap(internalGetVerAff());
    }

    @Override
    public VerAff getVerAffOrDefault(String key, VerAff defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, VerAff> map = internalGetVerAff();
        return map.containsKey(key) ? (VerAff) map.get(key) : defaultValue;
    }

    @Override
    public VerAff getVerAffOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, VerAff> map = internalGetVerAff();
        if (map.containsKey(key)) {
            return (VerAff) map.get(key);
        }
        throw new IllegalArgumentException();
    }

    private Map<String, VerAff> getMutableVerAffMap() {
        return internalGetMutableVerAff();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each map entry is written as its own field-1 record with key and value, in map iteration
        // order. An empty map writes nothing.
        for (Map.Entry<String, VerAff> entry : internalGetVerAff().entrySet()) {
            VerAffDefaultEntryHolder.defaultEntry.serializeTo(output, 1, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (Map.Entry<String, VerAff> entry : internalGetVerAff().entrySet()) {
            // This must sum the same per-entry records that writeTo emits, or the cached size
            // would disagree with the bytes written.
            size += VerAffDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static CheckChannelsVersionResp parseFrom(ByteString data) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckChannelsVersionResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckChannelsVersionResp parseFrom(byte[] data) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckChannelsVersionResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckChannelsVersionResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckChannelsVersionResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckChannelsVersionResp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckChannelsVersionResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckChannelsVersionResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckChannelsVersionResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CheckChannelsVersionResp prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static CheckChannelsVersionResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CheckChannelsVersionResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CheckChannelsVersionResp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the map, so later writes through getMutableVerAffMap must copy it first.
                this.verAff_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // The visitor combines this map with the other message's map, and the result
                // replaces verAff_.
                this.verAff_ = ((GeneratedMessageLite.Visitor) arg1).visitMap(this.verAff_, ((CheckChannelsVersionResp) arg2).internalGetVerAff());
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.L();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // The map may still be the shared empty field or frozen by
                            // makeImmutable, so it is copied before any entry is added. Each entry
                            // is put into the map, so a key seen twice keeps the later value.
                            if (!this.verAff_.isMutable()) {
                                this.verAff_ = this.verAff_.mutableCopy();
                            }
                            VerAffDefaultEntryHolder.defaultEntry.parseInto(this.verAff_, input, extensionRegistry);
                        }
                    } catch (InvalidMessageException e) {
                        // Same wrapping as in VerAff: the partly filled response travels with the
                        // exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidMessageException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
            // MERGE_FROM_STREAM has no break and falls into this case, so after parsing it too
            // returns DEFAULT_INSTANCE at the end of the method.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (CheckChannelsVersionResp.class) {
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
  }
}
