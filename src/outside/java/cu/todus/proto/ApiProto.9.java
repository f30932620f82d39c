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
import java.util.Map;
import java.util.Objects;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

public final class ApiProto {
    public static final class CheckChannelsVersionReq extends GeneratedMessageLite<CheckChannelsVersionReq, CheckChannelsVersionReq.Builder> implements CheckChannelsVersionReqOrBuilder {
        public static final int CHANNEL_VER_FIELD_NUMBER = 2;
        private static final CheckChannelsVersionReq DEFAULT_INSTANCE;
        private static volatile Parser<CheckChannelsVersionReq> PARSER;
        /**
         * Starts as the shared empty map field. internalGetMutableChannelVer copies it before the
         * first write.
         */
        private MapFieldLite<String, Integer> channelVer_ = MapFieldLite.emptyMapField();

        public static final class ChannelVerDefaultEntryHolder {
            /**
             * Describes the entry types, string keys and int32 values. It is used to parse, size
             * and write every channel_ver entry.
             */
            public static final MapEntryLite<String, Integer> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT32, 0);

            private ChannelVerDefaultEntryHolder() {
            }
        }

        /**
         * Every mutator calls copyOnWrite before touching the instance, so a message already built
         * is never changed by later builder calls.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CheckChannelsVersionReq, Builder> implements CheckChannelsVersionReqOrBuilder {
            private Builder() {
                super(CheckChannelsVersionReq.DEFAULT_INSTANCE);
            }

            public Builder clearChannelVer() {
                copyOnWrite();
                ((CheckChannelsVersionReq) this.instance).getMutableChannelVerMap().clear();
                return this;
            }

            @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
            public boolean containsChannelVer(String str) {
                // Null keys are rejected up front with NullPointerException.
                Objects.requireNonNull(str);
                return ((CheckChannelsVersionReq) this.instance).getChannelVerMap().containsKey(str);
            }

            @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
            @Deprecated
            public Map<String, Integer> getChannelVer() {
                return getChannelVerMap();
            }

            @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
            public int getChannelVerCount() {
                return ((CheckChannelsVersionReq) this.instance).getChannelVerMap().size();
            }

            @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
            public Map<String, Integer> getChannelVerMap() {
                return Collections.unmodifiableMap(((CheckChannelsVersionReq) this.instance).getChannelVerMap());
            }

            @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
            public int getChannelVerOrDefault(String str, int i) {
                Objects.requireNonNull(str);
                Map<String, Integer> channelVerMap = ((CheckChannelsVersionReq) this.instance).getChannelVerMap();
                // An absent key returns i. A stored value equal to i looks the same, so use
                // containsChannelVer to tell them apart.
                return channelVerMap.containsKey(str) ? channelVerMap.get(str).intValue() : i;
            }

            @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
            public int getChannelVerOrThrow(String str) {
                Objects.requireNonNull(str);
                Map<String, Integer> channelVerMap = ((CheckChannelsVersionReq) this.instance).getChannelVerMap();
                if (channelVerMap.containsKey(str)) {
                    return channelVerMap.get(str).intValue();
                }
                // An absent key throws IllegalArgumentException, which carries no message.
                throw new IllegalArgumentException();
            }

            public Builder putAllChannelVer(Map<String, Integer> map) {
                copyOnWrite();
                ((CheckChannelsVersionReq) this.instance).getMutableChannelVerMap().putAll(map);
                return this;
            }

            public Builder putChannelVer(String str, int i) {
                Objects.requireNonNull(str);
                copyOnWrite();
                ((CheckChannelsVersionReq) this.instance).getMutableChannelVerMap().put(str, Integer.valueOf(i));
                return this;
            }

            public Builder removeChannelVer(String str) {
                Objects.requireNonNull(str);
                copyOnWrite();
                ((CheckChannelsVersionReq) this.instance).getMutableChannelVerMap().remove(str);
                return this;
            }
        }

        public static CheckChannelsVersionReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private Map<String, Integer> getMutableChannelVerMap() {
            return internalGetMutableChannelVer();
        }

        private MapFieldLite<String, Integer> internalGetChannelVer() {
            return this.channelVer_;
        }

        /**
         * Copy on first write. Once the field is mutable, later writes reuse the same map.
         */
        private MapFieldLite<String, Integer> internalGetMutableChannelVer() {
            if (!this.channelVer_.isMutable()) {
                this.channelVer_ = this.channelVer_.mutableCopy();
            }
            return this.channelVer_;
        }

        public static Builder newBuilder() {
            // The builder starts from the shared empty default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CheckChannelsVersionReq checkChannelsVersionReq) {
            // Starts from the default and merges in every entry of the given message.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(checkChannelsVersionReq);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as the message.
         */
        public static CheckChannelsVersionReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CheckChannelsVersionReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        /**
         * Malformed bytes raise InvalidMessageException.
         */
        public static CheckChannelsVersionReq parseFrom(ByteString data) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CheckChannelsVersionReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CheckChannelsVersionReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CheckChannelsVersionReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CheckChannelsVersionReq parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CheckChannelsVersionReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CheckChannelsVersionReq parseFrom(byte[] data) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CheckChannelsVersionReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<CheckChannelsVersionReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
        public boolean containsChannelVer(String str) {
            Objects.requireNonNull(str);
            return internalGetChannelVer().containsKey(str);
        }

        /**
         * Single dispatch point through which GeneratedMessageLite creates, freezes, merges and
         * parses instances.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CheckChannelsVersionReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // After this, writes go through internalGetMutableChannelVer, which copies the
                    // map first.
                    this.channelVer_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Merges the other message's map into this one through the visitor.
                    this.channelVer_ = ((GeneratedMessageLite.Visitor) obj).visitMap(this.channelVer_, ((CheckChannelsVersionReq) obj2).internalGetChannelVer());
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // A tag of 0 means the input has ended. skipField returns false on an
                            // end-group tag. Either case ends the loop.
                            if (tag != 0) {
                                // tag 18: field 2 (channel_ver), length-delimited map entry
                                if (tag == 18) {
                                    // The map may still be the shared immutable empty field or one
                                    // frozen by MAKE_IMMUTABLE, so it is copied before the first
                                    // entry is parsed into it. A key that occurs twice in the
                                    // stream keeps the later value.
                                    if (!this.channelVer_.isMutable()) {
                                        this.channelVer_ = this.channelVer_.mutableCopy();
                                    }
                                    ChannelVerDefaultEntryHolder.defaultEntry.parseInto(this.channelVer_, input, extensionRegistry);
                                    continue;
                                }
                                // Any other field is read past and dropped, because this message
                                // keeps no unknown-field store.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidMessageException e) {
                            // dynamicMethod cannot throw checked exceptions, so parse errors are
                            // wrapped. The partly filled message is attached to show what was
                            // read.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidMessageException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked lazy creation. PARSER is volatile, so the second check sees a
                    // fully built parser.
                    if (PARSER == null) {
                        synchronized (CheckChannelsVersionReq.class) {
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

        @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
        @Deprecated
        public Map<String, Integer> getChannelVer() {
            return getChannelVerMap();
        }

        @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
        public int getChannelVerCount() {
            return internalGetChannelVer().size();
        }

        @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
        public Map<String, Integer> getChannelVerMap() {
            // Read-only view. Writes through it throw UnsupportedOperationException.
            return Collections.unmodifiableMap(internalGetChannelVer());
        }

        @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
        public int getChannelVerOrDefault(String str, int i) {
            Objects.requireNonNull(str);
            MapFieldLite<String, Integer> internalGetChannelVer = internalGetChannelVer();
            return internalGetChannelVer.containsKey(str) ? internalGetChannelVer.get(str).intValue() : i;
        }

        @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
        public int getChannelVerOrThrow(String str) {
            Objects.requireNonNull(str);
            MapFieldLite<String, Integer> internalGetChannelVer = internalGetChannelVer();
            if (internalGetChannelVer.containsKey(str)) {
                return internalGetChannelVer.get(str).intValue();
            }
            throw new IllegalArgumentException();
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. After the first call the cached sum is
            // returned without looking at the map again.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            for (Map.Entry<String, Integer> entry : internalGetChannelVer().entrySet()) {
                // Each entry is sized as its own field-2 record holding a tag, a length, the key
                // and the value.
                i2 += ChannelVerDefaultEntryHolder.defaultEntry.computeMessageSize(2, entry.getKey(), entry.getValue());
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            // Entries are written in map iteration order, one field-2 record each. This matches
            // the sum in getSerializedSize.
            for (Map.Entry<String, Integer> entry : internalGetChannelVer().entrySet()) {
                ChannelVerDefaultEntryHolder.defaultEntry.serializeTo(output, 2, entry.getKey(), entry.getValue());
            }
        }

        static {
            // The shared default is frozen right away. Builders and parsers start from it, and
            // writes must copy it first.
            CheckChannelsVersionReq defaultInstance = new CheckChannelsVersionReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Instances come only from the default instance, builders and parsers.
         */
        private CheckChannelsVersionReq() {
        }
    }

    /**
     * Read access shared by the message and its Builder.
     */
    public interface CheckChannelsVersionReqOrBuilder extends MessageOrBuilder2 {
        boolean containsChannelVer(String str);

        @Deprecated
        Map<String, Integer> getChannelVer();

        int getChannelVerCount();

        Map<String, Integer> getChannelVerMap();

        int getChannelVerOrDefault(String str, int i);

        int getChannelVerOrThrow(String str);

        @Override
        MessageLite getDefaultInstanceForType_2();

        @Override
        boolean isInitialized();
    }
}
