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
    /**
     * Request message with a share id string (field 1) and a success flag (field 2); instances are
     * immutable and change only through Builder, which copies before each write.
     */
    public static final class ProtoMucShareIdRequest extends
            GeneratedMessageLite<ProtoMucShareIdRequest, ProtoMucShareIdRequest.Builder> implements
            ProtoMucShareIdRequestOrBuilder {
        private ProtoMucShareIdRequest() {
            // Starting from "" rather than null lets writeTo, getSerializedSize and VISIT call
            // isEmpty() without a null check.
            shareId_ = "";
        }
        public static final int SHAREID_FIELD_NUMBER = 1;
        private String shareId_;
        public String getShareId() {
            return shareId_;
        }
        private void clearShareId() {
            // Resets to the default instance's value, which is "", so a cleared field is again
            // left off the wire.
            shareId_ = getDefaultInstance().getShareId();
        }
        private void setShareId(
                String value) {
            // Null is rejected up front, so shareId_ is never null and isEmpty() below cannot
            // throw.
            if (value == null) {
                throw new NullPointerException();
            }
            shareId_ = value;
        }
        public com.google.protobuf.ByteString getShareIdBytes() {
            // Encodes the stored string again on each call; the bytes are not cached.
            return ByteString.copyFromUtf8(shareId_);
        }
        private void setShareIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected before anything is stored, so a failed call leaves the
            // field unchanged.
            checkByteStringIsUtf8(value);
            shareId_ = value.toStringUtf8();
        }
        public static final int SUCCESS_FIELD_NUMBER = 2;
        private boolean success_;
        public boolean getSuccess() {
            return success_;
        }
        private void clearSuccess() {

            success_ = false;
        }
        private void setSuccess(boolean value) {

            success_ = value;
        }

        /**
         * Fields go out in ascending field number, and default values ("" and false) are skipped,
         * so a default-valued field reads back the same as an absent one.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!shareId_.isEmpty()) {
                output.writeString(1, getShareId());
            }
            if (success_ != false) {
                output.writeBool(2, success_);
            }
        }

        public int getSerializedSize() {
            // -1 marks a size not yet computed; the cached value stays correct because a message
            // is not changed after building.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!shareId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getShareId());
            }
            if (success_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(2, success_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ProtoMucShareIdRequest parseFrom(
                ByteString data)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ProtoMucShareIdRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ProtoMucShareIdRequest parseFrom(byte[] data)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ProtoMucShareIdRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ProtoMucShareIdRequest parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucShareIdRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ProtoMucShareIdRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucShareIdRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ProtoMucShareIdRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucShareIdRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen default instance; the builder copies it before its first change.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ProtoMucShareIdRequest prototype) {
            // Merging follows VISIT rules: only the prototype's non-empty share id and true
            // success overwrite the fresh builder's defaults.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ProtoMucShareIdRequest, Builder>
                implements
                ProtoMucShareIdRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public String getShareId() {
                return instance.getShareId();
            }  public Builder setShareId(
                    String value) {
                // Copying first means a message already returned by build() is never changed by
                // later setter calls.
                copyOnWrite();
                instance.setShareId(value);
                return this;
            }
            public com.google.protobuf.ByteString getShareIdBytes() {
                return instance.getShareIdBytes();
            }
            public Builder setShareIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setShareIdBytes(value);
                return this;
            } public Builder clearShareId() {
                copyOnWrite();
                instance.clearShareId();
                return this;
            }

            public boolean getSuccess() {
                return instance.getSuccess();
            }  public Builder setSuccess(boolean value) {
                copyOnWrite();
                instance.setSuccess(value);
                return this;
            }  public Builder clearSuccess() {
                copyOnWrite();
                instance.clearSuccess();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ProtoMucShareIdRequest();
                }
                case IS_INITIALIZED: {
                    // There are no required fields, so a non-null result always reports the
                    // message as initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Both fields are immutable values, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ProtoMucShareIdRequest other = (ProtoMucShareIdRequest) arg1;
                    // The has-flags are "non-empty" and "true". When merging, a non-empty or true
                    // value in other replaces this one, and an empty or false value in other
                    // leaves this one as it is.
                    shareId_ = visitor.visitString(
                            !shareId_.isEmpty(), shareId_,
                            !other.shareId_.isEmpty(), other.shareId_);
                    success_ = visitor.visitBoolean(
                            success_ != false, success_,
                            other.success_ != false, other.success_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean tag_done = false;
                        while (!tag_done) {
                            // A tag packs (field number << 3) | wire type. 0 means the input
                            // ended.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    tag_done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and not kept. skipField returns
                                    // false on an end-group tag, which also ends this message.
                                    if (!input.skipField(tag))
                                        tag_done = true;
                                    break;
                                }
                                // 10 = (1 << 3) | 2, field 1 as a length-delimited string.
                                case 10: {
                                    // Bytes that are not valid UTF-8 raise InvalidMessageException
                                    // here instead of being stored.
                                    String s = input.readStringRequireUtf8();
                                    shareId_ = s;
                                    break;
                                }
                                // 16 = (2 << 3) | 0, field 2 as a varint.
                                case 16: {

                                    success_ = input.readBool();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidMessageException e) {
                        // The checked exception is wrapped because dynamicMethod cannot throw it.
                        // The fields read so far go along as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into InvalidMessageException so callers
                        // handle a single exception type.
                        throw new RuntimeException(
                                new InvalidMessageException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation. PARSER is volatile, so a thread that sees it
                    // non-null also sees it fully built.
                    if (PARSER == null) {
                        synchronized (ProtoMucShareIdRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<ProtoMucShareIdRequest>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached only by MERGE_FROM_STREAM, which fills this instance in place.
            return DEFAULT_INSTANCE;
        }

        private static final ProtoMucShareIdRequest DEFAULT_INSTANCE;
        static {
            // DEFAULT_INSTANCE is assigned before makeImmutable, so it is already non-null when
            // makeImmutable calls back into dynamicMethod.
            ProtoMucShareIdRequest defaultInstance = new ProtoMucShareIdRequest();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static ProtoMucShareIdRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ProtoMucShareIdRequest> PARSER;

        public static Parser<ProtoMucShareIdRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ProtoMucShareIdRequestOrBuilder extends
            MessageOrBuilder2 {
        @Override
        MessageLite getDefaultInstanceForType();

        String getShareId();
        ByteString getShareIdBytes();

        boolean getSuccess();

        @Override
        boolean isInitialized();
    }
    /**
     * Response message with a success flag (field 1) and a repeated list of room id strings (field
     * 2).
     */
    public static final class ProtoMucListResponse extends
            GeneratedMessageLite<ProtoMucListResponse, ProtoMucListResponse.Builder> implements
            ProtoMucListResponseOrBuilder {
        private ProtoMucListResponse() {
            // The shared empty list cannot be changed. Every write path first goes through
            // ensureRoomIdIsMutable or mutableCopy.
            roomId_ = emptyProtobufList();
        }
        private int bitField0_;
        public static final int SUCCESS_FIELD_NUMBER = 1;
        private boolean success_;
        public boolean getSuccess() {
            return success_;
        }
        private void clearSuccess() {

            success_ = false;
        }
        private void setSuccess(boolean value) {

            success_ = value;
        }

        public static final int ROOMID_FIELD_NUMBER = 2;
        private Internal.ProtobufList<String> roomId_;
        public List<String>
        getRoomIdList() {
            return roomId_;
        }
        public int getRoomIdCount() {
            return roomId_.size();
        }
        public String getRoomId(int index) {
            // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
            return roomId_.get(index);
        }
        public com.google.protobuf.ByteString getRoomIdBytes(int index) {
            return ByteString.copyFromUtf8(roomId_.get(index));
        }
        private void ensureRoomIdIsMutable() {
            // A frozen or shared list is replaced by a changeable copy, so the default instance
            // and built messages stay unchanged.
            if (!roomId_.isModifiable()) {
                roomId_ =
                        mutableCopy(roomId_);
            }
        }
        private void setRoomId(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRoomIdIsMutable();
            // Only replaces an existing entry, so the index must already be inside the list.
            roomId_.set(index, value);
        }
        private void addRoomId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRoomIdIsMutable();
            roomId_.add(value);
        }
        private void addAllRoomId(
                Iterable<String> values) {
            ensureRoomIdIsMutable();
            // addAll does not go through addRoomId, so the null check there is not applied here.
            AbstractMessageLite.addAll(
                    values, roomId_);
        }
        private void clearRoomId() {
            // The list is replaced rather than cleared, because the current one may be frozen or
            // shared.
            roomId_ = emptyProtobufList();
        }
        private void addRoomIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensureRoomIdIsMutable();
            // UTF-8 is checked before the list is touched, so invalid input adds nothing.
            roomId_.add(value.toStringUtf8());
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (success_ != false) {
                output.writeBool(1, success_);
            }
            // Each room id is written as its own field-2 entry, in list order, and an empty list
            // writes nothing.
            for (int i = 0; i < roomId_.size(); i++) {
                output.writeString(2, roomId_.get(i));
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (success_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(1, success_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < roomId_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeStringSizeNoTag(roomId_.get(i));
                }
                size += dataSize;
                // The tag for field 2 is 18, which fits in one byte, so each entry costs one tag
                // byte plus its length prefix and data. For ["ab", "c"] with success true: data
                // (1+2)+(1+1)=5, tags 2, bool 2, giving 9.
                size += 1 * getRoomIdList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ProtoMucListResponse parseFrom(
                ByteString data)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ProtoMucListResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ProtoMucListResponse parseFrom(byte[] data)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ProtoMucListResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ProtoMucListResponse parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucListResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ProtoMucListResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucListResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ProtoMucListResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucListResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ProtoMucListResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ProtoMucListResponse, Builder>
                implements
                ProtoMucListResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean getSuccess() {
                return instance.getSuccess();
            }  public Builder setSuccess(boolean value) {
                copyOnWrite();
                instance.setSuccess(value);
                return this;
            }  public Builder clearSuccess() {
                copyOnWrite();
                instance.clearSuccess();
                return this;
            }

            public List<String>
            getRoomIdList() {
                // The list is wrapped as read-only so callers cannot change the instance without
                // going through copyOnWrite.
                return Collections.unmodifiableList(
                        instance.getRoomIdList());
            }
            public int getRoomIdCount() {
                return instance.getRoomIdCount();
            }
            public String getRoomId(int index) {
                return instance.getRoomId(index);
            }
            public com.google.protobuf.ByteString getRoomIdBytes(int index) {
                return instance.getRoomIdBytes(index);
            }
            public Builder setRoomId(
                    int index, String value) {
                // The index refers to the builder's current list and must already exist.
                copyOnWrite();
                instance.setRoomId(index, value);
                return this;
            }  public Builder addRoomId(
                    String value) {
                copyOnWrite();
                instance.addRoomId(value);
                return this;
            }  public Builder addAllRoomId(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllRoomId(values);
                return this;
            }  public Builder clearRoomId() {
                copyOnWrite();
                instance.clearRoomId();
                return this;
            }  public Builder addRoomIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addRoomIdBytes(value);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ProtoMucListResponse();
                }
                case IS_INITIALIZED: {
                    // There are no required fields, so a non-null result always reports the
                    // message as initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezing the list makes later changes to a built or parsed message throw.
                    // Setters get past this only by copying.
                    roomId_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ProtoMucListResponse other = (ProtoMucListResponse) arg1;
                    success_ = visitor.visitBoolean(
                            success_ != false, success_,
                            other.success_ != false, other.success_);
                    // When merging, other's room ids are added after this message's own ids, and
                    // this message's ids are not replaced.
                    roomId_= visitor.visitList(roomId_, other.roomId_);
                    // The presence bits are combined only when merging. Other visitors leave
                    // bitField0_ unchanged.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean tag_done = false;
                        while (!tag_done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    tag_done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag))
                                        tag_done = true;
                                    break;
                                }
                                // 8 = (1 << 3) | 0, field 1 as a varint.
                                case 8: {

                                    success_ = input.readBool();
                                    break;
                                }
                                // 18 = (2 << 3) | 2. Each occurrence adds one entry, so repeated
                                // tags build the list in stream order and duplicates are kept.
                                case 18: {
                                    String s = input.readStringRequireUtf8();
                                    // A freshly created instance still holds the shared empty
                                    // list, so it is copied before the first add.
                                    if (!roomId_.isModifiable()) {
                                        roomId_ =
                                                mutableCopy(roomId_);
                                    }
                                    roomId_.add(s);
                                    break;
                                }
                            }
                        }
                    } catch (InvalidMessageException e) {
                        // The checked exception is wrapped because dynamicMethod cannot throw it.
                        // Entries read so far go along as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidMessageException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation. PARSER is volatile, so a thread that sees it
                    // non-null also sees it fully built.
                    if (PARSER == null) {
                        synchronized (ProtoMucListResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<ProtoMucListResponse>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached only by MERGE_FROM_STREAM, which fills this instance in place.
            return DEFAULT_INSTANCE;
        }

        private static final ProtoMucListResponse DEFAULT_INSTANCE;
        static {
            // DEFAULT_INSTANCE is assigned before makeImmutable, so it is already non-null when
            // MAKE_IMMUTABLE freezes its list.
            ProtoMucListResponse defaultInstance = new ProtoMucListResponse();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static ProtoMucListResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ProtoMucListResponse> PARSER;

        public static Parser<ProtoMucListResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ProtoMucListResponseOrBuilder extends
            MessageOrBuilder2 {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean getSuccess();

        List<String>
        getRoomIdList();
        int getRoomIdCount();
        String getRoomId(int index);
        ByteString getRoomIdBytes(int index);

        @Override
        boolean isInitialized();
    }
}
