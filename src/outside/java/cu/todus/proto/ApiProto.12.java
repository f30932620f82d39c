package cu.todus.proto;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

public final class ApiProto {

    public static final class ProtoMamMessageRequest extends GeneratedMessageLite<ProtoMamMessageRequest, ProtoMamMessageRequest.Builder> implements ProtoMamMessageRequestOrBuilder {
        public static final int IDS_FIELD_NUMBER = 1;
        public static final int LIMIT_FIELD_NUMBER = 2;
        private static final ProtoMamMessageRequest DEFAULT_INSTANCE = new ProtoMamMessageRequest();
        private static volatile Parser<ProtoMamMessageRequest> PARSER;
        private int bitField0_;
        private int limit_;
        private Internal.ProtobufList<String> ids_ = GeneratedMessageLite.emptyProtobufList();

        static {
            // The shared default must not change, because every builder and parse starts from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ProtoMamMessageRequest() {
        }

        public static ProtoMamMessageRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ProtoMamMessageRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ProtoMamMessageRequest parseFrom(InputStream inStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inStream, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public List<String> getIdsList() {
            return this.ids_;
        }

        @Override
        public int getIdsCount() {
            return this.ids_.size();
        }

        @Override
        public String getIds(int index) {
            return this.ids_.get(index);
        }

        @Override
        public ByteString getIdsBytes(int index) {
            // Re-encodes the string on every call; nothing is cached.
            return ByteString.copyFromUtf8(this.ids_.get(index));
        }

        private void ensureIdsIsMutable() {
            // The shared empty list and frozen lists cannot be modified, so the first write copies
            // them.
            if (!this.ids_.isModifiable()) {
                this.ids_ = GeneratedMessageLite.mutableCopy(this.ids_);
            }
        }

        private void setIds(int index, String value) {
            // Throws NullPointerException for a null id before the list is touched.
            value.getClass();
            ensureIdsIsMutable();
            this.ids_.set(index, value);
        }

        private void addIds(String value) {
            value.getClass();
            ensureIdsIsMutable();
            this.ids_.add(value);
        }

        private void addAllIds(Iterable<String> values) {
            ensureIdsIsMutable();
            AbstractMessageLite.addAll(values, this.ids_);
        }

        private void clearIds() {
            this.ids_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addIdsBytes(ByteString value) {
            value.getClass();
            // Throws IllegalArgumentException if the bytes are not valid UTF-8, so only text ids
            // are stored.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureIdsIsMutable();
            this.ids_.add(value.toStringUtf8());
        }

        @Override
        public int getLimit() {
            return this.limit_;
        }

        private void setLimit(int value) {
            this.limit_ = value;
        }

        private void clearLimit() {
            this.limit_ = 0;
        }

        // Single entry point the lite runtime uses for construction, merging and parsing.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ProtoMamMessageRequest();
                case IS_INITIALIZED:
                    // There are no required fields, so any instance counts as initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list. Later writes go through ensureIdsIsMutable, which copies
                    // it first.
                    this.ids_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ProtoMamMessageRequest other = (ProtoMamMessageRequest) arg1;
                    // Lists are combined by the visitor, so a merge appends the other ids after
                    // these.
                    this.ids_ = visitor.visitList(this.ids_, other.ids_);
                    int i = this.limit_;
                    // Zero counts as unset, so a merge only takes the other limit when it is
                    // non-zero. A limit of 0 cannot override this limit.
                    boolean equals = i != 0;
                    int i2 = other.limit_;
                    this.limit_ = visitor.visitInt(equals, i, i2 != 0, i2);
                    // The presence bits are combined only when merging, not for other visitors.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of input, which ends the loop.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // field 1 (ids), length-delimited
                                if (tag == 10) {
                                    // Invalid UTF-8 is rejected here rather than stored.
                                    String s = input.readStringRequireUtf8();
                                    if (!this.ids_.isModifiable()) {
                                        this.ids_ = GeneratedMessageLite.mutableCopy(this.ids_);
                                    }
                                    this.ids_.add(s);
                                    continue;
                                }
                                // field 2 (limit), varint
                                if (tag == 16) {
                                    // If field 2 appears more than once, the last value wins.
                                    this.limit_ = input.readInt32();
                                    continue;
                                }
                                // Unknown fields are skipped so newer senders can add fields.
                                // skipField returns false on an end-group tag, which also ends the
                                // loop.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidMessageException e) {
                            // Parse failures are wrapped unchecked and carry the partly parsed
                            // message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidMessageException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking; PARSER is volatile so other threads see a fully
                    // built parser.
                    if (PARSER == null) {
                        synchronized (ProtoMamMessageRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Ids are written in list order, each as its own field 1 entry, so order survives a
            // round trip.
            for (int i = 0; i < this.ids_.size(); i++) {
                output.writeString(1, this.ids_.get(i));
            }
            int i2 = this.limit_;
            // A zero limit is not written; a reader gets 0 either way.
            if (i2 != 0) {
                output.writeInt32(2, i2);
            }
        }

        @Override
        public int getSerializedSize() {
            // The size is computed once and cached; -1 means it has not been computed yet.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.ids_.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.ids_.get(i));
            }
            // Each id costs one tag byte, because field 1 with wire type 2 encodes as the single
            // byte 10. Example: ids "ab" and "c" give (1+2) + (1+1) = 5 data bytes plus 2 tag
            // bytes = 7; a limit of 5 adds computeInt32Size(2, 5) = 2, for 9 in total.
            int size2 = 0 + dataSize + (getIdsList().size() * 1);
            int i2 = this.limit_;
            if (i2 != 0) {
                size2 += CodedOutputStream.computeInt32Size(2, i2);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static ProtoMamMessageRequest parseFrom(ByteString data) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(ProtoMamMessageRequest prototype) {
            // Starts from the default and merges the prototype in, so the prototype itself is not
            // changed.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static ProtoMamMessageRequest parseFrom(byte[] data) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoMamMessageRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoMamMessageRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoMamMessageRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoMamMessageRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoMamMessageRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoMamMessageRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoMamMessageRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ProtoMamMessageRequest, Builder> implements ProtoMamMessageRequestOrBuilder {
            private Builder() {
                super(ProtoMamMessageRequest.DEFAULT_INSTANCE);
            }

            @Override
            public List<String> getIdsList() {
                // Read-only view, so changes must go through the builder methods.
                return Collections.unmodifiableList(((ProtoMamMessageRequest) this.instance).getIdsList());
            }

            @Override
            public int getIdsCount() {
                return this.instance.getIdsCount();
            }

            @Override
            public String getIds(int index) {
                return this.instance.getIds(index);
            }

            @Override
            public ByteString getIdsBytes(int index) {
                return this.instance.getIdsBytes(index);
            }

            public Builder setIds(int index, String value) {
                // Copies the instance before changing it, so messages already built from this
                // builder stay unchanged.
                copyOnWrite();
                ((ProtoMamMessageRequest) this.instance).setIds(index, value);
                return this;
            }

            public Builder addIds(String value) {
                copyOnWrite();
                ((ProtoMamMessageRequest) this.instance).addIds(value);
                return this;
            }

            public Builder addAllIds(Iterable<String> values) {
                copyOnWrite();
                ((ProtoMamMessageRequest) this.instance).addAllIds(values);
                return this;
            }

            public Builder clearIds() {
                copyOnWrite();
                ((ProtoMamMessageRequest) this.instance).clearIds();
                return this;
            }

            public Builder addIdsBytes(ByteString value) {
                copyOnWrite();
                ((ProtoMamMessageRequest) this.instance).addIdsBytes(value);
                return this;
            }

            @Override
            public int getLimit() {
                return this.instance.getLimit();
            }

            public Builder setLimit(int value) {
                copyOnWrite();
                ((ProtoMamMessageRequest) this.instance).setLimit(value);
                return this;
            }

            public Builder clearLimit() {
                copyOnWrite();
                ((ProtoMamMessageRequest) this.instance).clearLimit();
                return this;
            }
        }
    }

    public interface ProtoMamMessageRequestOrBuilder extends MessageOrBuilder2 {
        @Override
        MessageLite getDefaultInstanceForType_2();

        String getIds(int index);

        ByteString getIdsBytes(int index);

        int getIdsCount();

        List<String> getIdsList();

        int getLimit();

        @Override
        boolean isInitialized();
    }
}
