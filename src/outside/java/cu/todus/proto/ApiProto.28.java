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
import java.util.Map;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

public final class ApiProto {

    /**
     * Read access shared by the message and its builder, so callers can read either one through
     * the same type.
     */
    public interface ProtoMucConfigResponseOrBuilder extends
        MessageOrBuilder2 {

        @java.lang.Override
        MessageLite getDefaultInstanceForType();

        ProtoMucConfigResponse.ProtoMucInfo getProtoMucInfoResponse(int index);

        int getProtoMucInfoResponseCount();

        List<ProtoMucConfigResponse.ProtoMucInfo> getProtoMucInfoResponseList();

        boolean getSuccess();

        @java.lang.Override
        boolean isInitialized();
    }

    /**
     * Response holding a success flag (field 1) and a repeated list of info entries (field 2).
     * Instances are changed only through their Builder.
     */
    public  static final class ProtoMucConfigResponse extends
        GeneratedMessageLite<
            ProtoMucConfigResponse, ProtoMucConfigResponse.Builder> implements
        ProtoMucConfigResponseOrBuilder {

        /**
         * Read access shared by an info entry and its builder.
         */
        public interface ProtoMucInfoOrBuilder extends
            MessageOrBuilder2 {

            boolean containsAff(String key);

            boolean containsConfig(String key);

            @Deprecated
            Map<String, String> getAff();

            int getAffCount();

            Map<String, String> getAffMap();

            String getAffOrDefault(String key, String defaultValue);

            String getAffOrThrow(String key);

            @Deprecated
            Map<String, String> getConfig();

            int getConfigCount();

            Map<String, String> getConfigMap();

            String getConfigOrDefault(String key, String defaultValue);

            String getConfigOrThrow(String key);

            @java.lang.Override
            MessageLite getDefaultInstanceForType();

            String getMucId();

            ByteString getMucIdBytes();

            String getVersion();

            ByteString getVersionBytes();

            @java.lang.Override
            boolean isInitialized();
        }

        /**
         * The fields start as proto3 defaults: false and the shared empty list.
         */
        private ProtoMucConfigResponse() {
            success_ = false;
            protoMucInfoResponse_ = emptyProtobufList();
        }

        private int bitField0_;
        public static final int SUCCESS_FIELD_NUMBER = 1;
        private boolean success_;
        @java.lang.Override
        public boolean getSuccess() {
            return success_;
        }
        private void setSuccess(boolean value) {
            
            success_ = value;
        }
        private void clearSuccess() {

            success_ = false;
        }

        public static final int PROTOMUCINFORESPONSE_FIELD_NUMBER = 2;
        private Internal.ProtobufList<ProtoMucInfo> protoMucInfoResponse_;
        @java.lang.Override
        public List<ProtoMucInfo> getProtoMucInfoResponseList() {
            return protoMucInfoResponse_;
        }
        /**
         * The same list object is returned here, viewed as read-only entries.
         */
        public List<? extends ProtoMucInfoOrBuilder> 
                getProtoMucInfoResponseOrBuilderList() {
            return protoMucInfoResponse_;
        }
        @java.lang.Override
        public int getProtoMucInfoResponseCount() {
            return protoMucInfoResponse_.size();
        }
        @java.lang.Override
        public ProtoMucInfo getProtoMucInfoResponse(int index) {
            return protoMucInfoResponse_.get(index);
        }
        public ProtoMucInfoOrBuilder getProtoMucInfoResponseOrBuilder(
                int index) {
            return protoMucInfoResponse_.get(index);
        }
        /**
         * Lists taken from the default instance, or frozen by makeImmutable, cannot be changed in
         * place. They are copied once, and later changes go to the copy.
         */
        private void ensureProtoMucInfoResponseIsMutable() {
            if (!protoMucInfoResponse_.isModifiable()) {
                protoMucInfoResponse_ =
                        GeneratedMessageLite.mutableCopy(protoMucInfoResponse_);
            }
        }
        private void setProtoMucInfoResponse(
            int index, ProtoMucInfo value) {
            // Throws NullPointerException on a null value before anything is changed, so no null
            // entry can enter the list.
            value.getClass();
            ensureProtoMucInfoResponseIsMutable();
            protoMucInfoResponse_.set(index, value);
        }
        private void setProtoMucInfoResponse(
            int index, ProtoMucInfo.Builder builderForValue) {
            ensureProtoMucInfoResponseIsMutable();
            protoMucInfoResponse_.set(index, builderForValue.build());
        }
        private void addProtoMucInfoResponse(ProtoMucInfo value) {
            value.getClass();
            ensureProtoMucInfoResponseIsMutable();
            protoMucInfoResponse_.add(value);
        }
        private void addProtoMucInfoResponse(
            int index, ProtoMucInfo value) {
            value.getClass();
            ensureProtoMucInfoResponseIsMutable();
            protoMucInfoResponse_.add(index, value);
        }
        private void addProtoMucInfoResponse(
            ProtoMucInfo.Builder builderForValue) {
            ensureProtoMucInfoResponseIsMutable();
            protoMucInfoResponse_.add(builderForValue.build());
        }
        private void addProtoMucInfoResponse(
            int index, ProtoMucInfo.Builder builderForValue) {
            ensureProtoMucInfoResponseIsMutable();
            protoMucInfoResponse_.add(index, builderForValue.build());
        }
        /**
         * The whole iterable is added through AbstractMessageLite.addAll, which rejects null
         * elements.
         */
        private void addAllProtoMucInfoResponse(
            Iterable<? extends ProtoMucInfo> values) {
            ensureProtoMucInfoResponseIsMutable();
            AbstractMessageLite.addAll(
                values, protoMucInfoResponse_);
        }
        private void clearProtoMucInfoResponse() {
            // Swaps in the shared empty list instead of clearing in place. A list still referenced
            // elsewhere stays as it was.
            protoMucInfoResponse_ = emptyProtobufList();
        }
        /**
         * The index must be in range, otherwise the list throws.
         */
        private void removeProtoMucInfoResponse(int index) {
            ensureProtoMucInfoResponseIsMutable();
            protoMucInfoResponse_.remove(index);
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            boolean success = success_;
            // A false value is not written at all, so a message with only the default has an empty
            // body. getSerializedSize must skip it in the same way, or the memoized size and the
            // bytes written will disagree.
            if (success) {
                output.writeBool(1, success);
            }
            // Entries are written in list order, each as a length-delimited field 2.
            for (int index = 0; index < protoMucInfoResponse_.size(); index++) {
                output.writeMessage(2, protoMucInfoResponse_.get(index));
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. The cached size is never
            // reset here, so it is only sound while this instance is no longer changed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            boolean success = success_;
            int index = 0;
            if (success) {
                // One tag byte plus one value byte, so a true flag adds 2 to the size.
                size = CodedOutputStream.computeBoolSize(1, success) + 0;
            } else {
                size = 0;
            }
            for (; index < protoMucInfoResponse_.size(); index++) {
                size += CodedOutputStream.computeMessageSize(2, protoMucInfoResponse_.get(index));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ProtoMucConfigResponse parseFrom(
                ByteString data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ProtoMucConfigResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ProtoMucConfigResponse parseFrom(byte[] data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ProtoMucConfigResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ProtoMucConfigResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucConfigResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then exactly that many bytes as one message. This allows
         * several messages to follow each other on one stream.
         */
        public static ProtoMucConfigResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucConfigResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ProtoMucConfigResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucConfigResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from the default instance and merges the prototype into it, so the prototype
         * itself is not changed.
         */
        public static Builder newBuilder(ProtoMucConfigResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Every mutator calls copyOnWrite first, so a message already returned by build() is never
         * changed by later builder calls.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ProtoMucConfigResponse, Builder> implements
                ProtoMucConfigResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @java.lang.Override
            public boolean getSuccess() {
                return instance.getSuccess();
            }
            public Builder setSuccess(boolean value) {
                copyOnWrite();
                instance.setSuccess(value);
                return this;
            }
            public Builder clearSuccess() {
                copyOnWrite();
                instance.clearSuccess();
                return this;
            }

            /**
             * The instance list may be modifiable while the builder is active, so callers get a
             * read-only view.
             */
            @java.lang.Override
            public List<ProtoMucInfo> getProtoMucInfoResponseList() {
                return Collections.unmodifiableList(
                        instance.getProtoMucInfoResponseList());
            }
            @java.lang.Override
            public int getProtoMucInfoResponseCount() {
                return instance.getProtoMucInfoResponseCount();
            }
            @java.lang.Override
            public ProtoMucInfo getProtoMucInfoResponse(int index) {
                return instance.getProtoMucInfoResponse(index);
            }
            public Builder setProtoMucInfoResponse(
                    int index, ProtoMucInfo value) {
                copyOnWrite();
                instance.setProtoMucInfoResponse(index, value);
                return this;
            }
            public Builder setProtoMucInfoResponse(
                    int index, ProtoMucInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setProtoMucInfoResponse(index,
                        builderForValue.build());
                return this;
            }
            public Builder addProtoMucInfoResponse(ProtoMucInfo value) {
                copyOnWrite();
                instance.addProtoMucInfoResponse(value);
                return this;
            }
            public Builder addProtoMucInfoResponse(
                    int index, ProtoMucInfo value) {
                copyOnWrite();
                instance.addProtoMucInfoResponse(index, value);
                return this;
            }
            public Builder addProtoMucInfoResponse(
                    ProtoMucInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addProtoMucInfoResponse(builderForValue.build());
                return this;
            }
            public Builder addProtoMucInfoResponse(
                    int index, ProtoMucInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addProtoMucInfoResponse(index, builderForValue.build());
                return this;
            }
            public Builder addAllProtoMucInfoResponse(
                    Iterable<? extends ProtoMucInfo> values) {
                copyOnWrite();
                instance.addAllProtoMucInfoResponse(values);
                return this;
            }
            public Builder clearProtoMucInfoResponse() {
                copyOnWrite();
                instance.clearProtoMucInfoResponse();
                return this;
            }
            public Builder removeProtoMucInfoResponse(int index) {
                copyOnWrite();
                instance.removeProtoMucInfoResponse(index);
                return this;
            }

        }
        @java.lang.Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ProtoMucConfigResponse();
                }
                // A non-null result signals that the message is initialized. It has no required
                // fields, so the check always passes.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes the repeated field so later changes must go through a mutable copy.
                case MAKE_IMMUTABLE: {
                    protoMucInfoResponse_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Merges the other message's fields into this one
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ProtoMucConfigResponse other = (ProtoMucConfigResponse) arg1;
                    // Both presence arguments are the plain values, so a false in the other
                    // message counts as unset and does not overwrite this one.
                    success_ = visitor.visitBoolean(
                            success_, success_,
                            other.success_, other.success_);
                    // The visitor decides how the two lists combine. When merging, entries from
                    // the other message are added after the ones already here.
                    protoMucInfoResponse_= visitor.visitList(
                            protoMucInfoResponse_, other.protoMucInfoResponse_);
                    // bitField0_ is combined only when merging. Other visitors leave it alone.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. A
                                // repeated occurrence overwrites the earlier value.
                                case 8: {

                                    success_ = input.readBool();
                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3)
                                // | 2 = 18. Each occurrence appends one nested entry, so entries
                                // keep their stream order.
                                case 18: {
                                    // The list may be the shared immutable empty list or one
                                    // frozen by makeImmutable, so it is copied before the first
                                    // add.
                                    if (!protoMucInfoResponse_.isModifiable()) {
                                        protoMucInfoResponse_ = GeneratedMessageLite.mutableCopy(protoMucInfoResponse_);
                                    }
                                    protoMucInfoResponse_.add(
                                            input.readMessage(ProtoMucInfo.parser(), extensionRegistry));
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped; stop when skipping is not possible
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidMessageException e) {
                        // The partly filled message is attached so the caller can see what was
                        // read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidMessageException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking. PARSER is volatile, so a thread that sees it as
                    // non-null also sees a fully built parser.
                    if (PARSER == null) {        synchronized (ProtoMucConfigResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final ProtoMucConfigResponse DEFAULT_INSTANCE = new ProtoMucConfigResponse();
        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ProtoMucConfigResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ProtoMucConfigResponse> PARSER;

        public static Parser<ProtoMucConfigResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read access shared by the request and its builder.
     */
    public interface ProtoMucInfoRequestOrBuilder extends
        MessageOrBuilder2 {

        @java.lang.Override
        MessageLite getDefaultInstanceForType();

        List<String>
        getGroupsList();
        int getGroupsCount();
        String getGroups(int index);
        ByteString
        getGroupsBytes(int index);

        @java.lang.Override
        boolean isInitialized();
    }

    /**
     * Request carrying a repeated list of group strings as field 1.
     */
    public  static final class ProtoMucInfoRequest extends
        GeneratedMessageLite<
            ProtoMucInfoRequest, ProtoMucInfoRequest.Builder> implements
        ProtoMucInfoRequestOrBuilder {
        private ProtoMucInfoRequest() {
            groups_ = emptyProtobufList();
        }

        public static final int GROUPS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<String> groups_;
        @java.lang.Override
        public List<String>
        getGroupsList() {
            return groups_;
        }
        @java.lang.Override
        public int getGroupsCount() {
            return groups_.size();
        }
        @java.lang.Override
        public String getGroups(int index) {
            return groups_.get(index);
        }
        /**
         * Builds a new UTF-8 ByteString from the stored String on every call. Keep the result if
         * it is needed more than once.
         */
        @java.lang.Override
        public ByteString
        getGroupsBytes(int index) {
            return ByteString.copyFromUtf8(
                    groups_.get(index));
        }
        /**
         * Copies the list once when it is shared or frozen, so that the default instance and
         * already-built messages never change.
         */
        private void ensureGroupsIsMutable() {
            if (!groups_.isModifiable()) {
                groups_ =
                        GeneratedMessageLite.mutableCopy(groups_);
            }
        }
        private void setGroups(
            int index,
                String value) {
            // Rejects null with NullPointerException before the list is touched.
            value.getClass();
            ensureGroupsIsMutable();
            groups_.set(index, value);
        }
        private void addGroups(
                String value) {
            value.getClass();
            ensureGroupsIsMutable();
            groups_.add(value);
        }
        private void addAllGroups(
                Iterable<String> values) {
            ensureGroupsIsMutable();
            AbstractMessageLite.addAll(
                    values, groups_);
        }
        private void clearGroups() {
            // Replaces rather than empties, so a list shared with another message is left
            // untouched.
            groups_ = emptyProtobufList();
        }
        private void addGroupsBytes(
                ByteString value) {
            // Null is rejected first. Bytes that are not valid UTF-8 are then refused before
            // anything is added, so the list holds only decodable strings.
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureGroupsIsMutable();
            groups_.add(value.toStringUtf8());
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each group is written as its own field 1 entry, in list order.
            for (int index = 0; index < groups_.size(); index++) {
                output.writeString(1, groups_.get(index));
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            // A value of -1 means not computed yet. Once the size is computed, it is cached for
            // good.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Each string counts its length varint plus its UTF-8 bytes. For example, "ab" and "c"
            // give (1 + 2) + (1 + 1) = 5, and two tag bytes bring the total to 7.
            int dataSize = 0;
            for (int index = 0; index < groups_.size(); index++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(groups_.get(index));
            }
            // One tag byte per element of field 1
            return memoizedSerializedSize = 0 + dataSize + getGroupsList().size() * 1;
        }

        public static ProtoMucInfoRequest parseFrom(
                ByteString data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ProtoMucInfoRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ProtoMucInfoRequest parseFrom(byte[] data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ProtoMucInfoRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ProtoMucInfoRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucInfoRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length prefix before the message bytes.
         */
        public static ProtoMucInfoRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucInfoRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ProtoMucInfoRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucInfoRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * The prototype's fields are merged into a fresh builder. The prototype is left unchanged.
         */
        public static Builder newBuilder(ProtoMucInfoRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ProtoMucInfoRequest, Builder> implements
                ProtoMucInfoRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Returned read-only because the underlying list may still be modified through this
             * builder.
             */
            @java.lang.Override
            public List<String>
            getGroupsList() {
                return Collections.unmodifiableList(
                        instance.getGroupsList());
            }
            @java.lang.Override
            public int getGroupsCount() {
                return instance.getGroupsCount();
            }
            @java.lang.Override
            public String getGroups(int index) {
                return instance.getGroups(index);
            }
            @java.lang.Override
            public ByteString getGroupsBytes(int index) {
                return instance.getGroupsBytes(index);
            }
            public Builder setGroups(
                    int index, String value) {
                copyOnWrite();
                instance.setGroups(index, value);
                return this;
            }
            public Builder addGroups(
                    String value) {
                copyOnWrite();
                instance.addGroups(value);
                return this;
            }
            public Builder addAllGroups(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllGroups(values);
                return this;
            }
            public Builder clearGroups() {
                copyOnWrite();
                instance.clearGroups();
                return this;
            }
            public Builder addGroupsBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addGroupsBytes(value);
                return this;
            }

        }
        @java.lang.Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ProtoMucInfoRequest();
                }
                // With no required fields, the initialization check always returns a non-null
                // result.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    groups_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Merges the other message's fields into this one
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ProtoMucInfoRequest other = (ProtoMucInfoRequest) arg1;
                    groups_= visitor.visitList(
                            groups_, other.groups_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3)
                                // | 2 = 10. Invalid UTF-8 makes the read throw, which aborts the
                                // whole parse.
                                case 10: {
                                    String s = input.readStringRequireUtf8();
                                    // The list is copied before the first add for the same reason
                                    // as ensureGroupsIsMutable: it may be shared and immutable.
                                    if (!groups_.isModifiable()) {
                                        groups_ = GeneratedMessageLite.mutableCopy(groups_);
                                    }
                                    groups_.add(s);
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped; stop when skipping is not possible
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidMessageException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidMessageException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER, so at most one parser is kept
                    // even when first calls race.
                    if (PARSER == null) {        synchronized (ProtoMucInfoRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final ProtoMucInfoRequest DEFAULT_INSTANCE = new ProtoMucInfoRequest();
        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ProtoMucInfoRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ProtoMucInfoRequest> PARSER;

        public static Parser<ProtoMucInfoRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
