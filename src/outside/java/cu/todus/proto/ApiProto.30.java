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

    public enum MessageErrors implements Internal.EnumLite {
        ChannelExists(0),
        NoErrors(1),
        InvalidConfig(2),
        ChannelNotExists(3),
        NotChannelAdmin(4),
        FullChannel(5),
        NotChannelCreator(6),
        CreatorCantUnsubscribe(7),
        UNRECOGNIZED(-1);

        /**
         * These constants must match the numbers passed to the constructors and the cases in
         * forNumber. NoErrors is 1, not 0.
         */
        public static final int ChannelExists_VALUE = 0;
        public static final int ChannelNotExists_VALUE = 3;
        public static final int CreatorCantUnsubscribe_VALUE = 7;
        public static final int FullChannel_VALUE = 5;
        public static final int InvalidConfig_VALUE = 2;
        public static final int NoErrors_VALUE = 1;
        public static final int NotChannelAdmin_VALUE = 4;
        public static final int NotChannelCreator_VALUE = 6;

        private static final Internal.EnumLiteMap<MessageErrors> internalValueMap =
                new Internal.EnumLiteMap<MessageErrors>() {

                    // Has the same behaviour as forNumber, including null for unknown numbers.
                    public MessageErrors findValueByNumber(int number) {
                        return MessageErrors.forNumber(number);
                    }
                };
        private final int value;

        MessageErrors(int value) {
            this.value = value;
        }

        // UNRECOGNIZED has no wire number and is never returned here
        public static MessageErrors forNumber(int value) {
            switch (value) {
                case 0:
                    return ChannelExists;
                case 1:
                    return NoErrors;
                case 2:
                    return InvalidConfig;
                case 3:
                    return ChannelNotExists;
                case 4:
                    return NotChannelAdmin;
                case 5:
                    return FullChannel;
                case 6:
                    return NotChannelCreator;
                case 7:
                    return CreatorCantUnsubscribe;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<MessageErrors> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static MessageErrors valueOf(int value) {
            return forNumber(value);
        }

        @Override
        public final int getNumber() {
            // Returns -1 for UNRECOGNIZED.
            return this.value;
        }
    }

    public static final class ProtoMucConfigRequest extends GeneratedMessageLite<ProtoMucConfigRequest, ProtoMucConfigRequest.Builder>
            implements ProtoMucConfigRequestOrBuilder {
        /**
         * Changing this number also changes the tag 10 used in parsing and the one-byte tag cost
         * in getSerializedSize.
         */
        public static final int GROUPS_FIELD_NUMBER = 1;
        private static final ProtoMucConfigRequest DEFAULT_INSTANCE = new ProtoMucConfigRequest();
        private static volatile Parser<ProtoMucConfigRequest> PARSER;
        private Internal.ProtobufList<String> groups_ = emptyProtobufList();

        static {
            // The shared default is frozen at class load. Every later change must then go through
            // a mutable copy, so the default's list is never altered.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ProtoMucConfigRequest() {
        }

        private void addAllGroups(Iterable<String> values) {
            ensureGroupsIsMutable();
            AbstractMessageLite.addAll(values, this.groups_);
        }

        private void addGroups(String str) {
            // Null entries are rejected with NullPointerException, and the list is not touched.
            if (str != null) {
                ensureGroupsIsMutable();
                this.groups_.add(str);
                return;
            }
            throw new NullPointerException();
        }

        private void addGroupsBytes(ByteString value) {
            if (value != null) {
                // UTF-8 is checked before the list is made mutable or touched. Invalid bytes throw
                // and leave the list unchanged.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                ensureGroupsIsMutable();
                this.groups_.add(value.toStringUtf8());
                return;
            }
            throw new NullPointerException();
        }

        private void clearGroups() {
            // Swaps in the shared empty list instead of clearing in place, so a list obtained
            // before the call keeps its contents.
            this.groups_ = emptyProtobufList();
        }

        /**
         * Copies only when the current list refuses changes. Later adds then reuse the same copy.
         */
        private void ensureGroupsIsMutable() {
            if (!this.groups_.isModifiable()) {
                this.groups_ = GeneratedMessageLite.mutableCopy(this.groups_);
            }
        }

        public static ProtoMucConfigRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ProtoMucConfigRequest protoMucConfigRequest) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(protoMucConfigRequest);
        }

        public static ProtoMucConfigRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoMucConfigRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoMucConfigRequest parseFrom(ByteString data) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoMucConfigRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoMucConfigRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoMucConfigRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoMucConfigRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoMucConfigRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoMucConfigRequest parseFrom(byte[] data) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoMucConfigRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<ProtoMucConfigRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setGroups(int index, String str) {
            if (str != null) {
                ensureGroupsIsMutable();
                // An index outside 0..count-1 throws from the list and nothing is changed.
                this.groups_.set(index, str);
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ProtoMucConfigRequest();
                case IS_INITIALIZED:
                    // No required fields exist, so the default instance is returned as the
                    // initialized marker.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    this.groups_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ProtoMucConfigRequest other = (ProtoMucConfigRequest) arg1;
                    this.groups_ = visitor.visitList(this.groups_, other.groups_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    int done = 0;
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (done == 0) {
                        try {
                            int tag = input.L();
                            // A zero tag ends the loop. So does a tag that skipField declines to
                            // skip.
                            if (tag != 0) {
                                // field 1 (groups), length-delimited
                                if (tag == 10) {
                                    String s = input.K();
                                    // The list may be the shared immutable empty list, so it is
                                    // copied before the first add.
                                    if (!this.groups_.isModifiable()) {
                                        this.groups_ = GeneratedMessageLite.mutableCopy(this.groups_);
                                    }
                                    this.groups_.add(s);
                                    continue;
                                }
                                // Tags other than 10 are passed to skipField so unknown fields
                                // don't stop the parse.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = 1;
                        } catch (InvalidMessageException e) {
                            // The parse error is rethrown unchecked, with the partly filled
                            // message attached for the caller.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures are turned into InvalidMessageException, keeping
                            // only the text of the original message.
                            throw new RuntimeException(new InvalidMessageException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                // When the read loop finishes, MERGE_FROM_STREAM has no return of its own and
                // falls through to here, so a stream merge yields DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked creation of one parser per class. PARSER is volatile so other
                    // threads see it fully built.
                    if (PARSER == null) {
                        synchronized (ProtoMucConfigRequest.class) {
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
        public String getGroups(int index) {
            return this.groups_.get(index);
        }

        @Override
        public ByteString getGroupsBytes(int index) {
            // Builds a new ByteString from the stored String on each call.
            return ByteString.copyFromUtf8(this.groups_.get(index));
        }

        @Override
        public int getGroupsCount() {
            return this.groups_.size();
        }

        @Override
        public List<String> getGroupsList() {
            return this.groups_;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // -1 marks the size as not yet computed. Any other value is reused without walking the
            // list again.
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.groups_.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.groups_.get(i));
            }
            // Each entry costs one tag byte, because field 1 with wire type 2 gives tag 10, which
            // fits in one varint byte. For ["ab", "c"] that is (1+2) + (1+1) + 2 = 7 bytes.
            int totalSize = 0 + dataSize + (getGroupsList().size() * 1);
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes one field-1 record per entry, in list order. Parsing appends them back in the
            // same order.
            for (int i = 0; i < this.groups_.size(); i++) {
                output.writeString(1, this.groups_.get(i));
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ProtoMucConfigRequest, Builder> implements ProtoMucConfigRequestOrBuilder {
            /**
             * Starts from the shared default. Each mutator calls copyOnWrite first, so the default
             * itself is never edited.
             */
            private Builder() {
                super(ProtoMucConfigRequest.DEFAULT_INSTANCE);
            }

            public Builder addAllGroups(Iterable<String> values) {
                copyOnWrite();
                ((ProtoMucConfigRequest) this.instance).addAllGroups(values);
                return this;
            }

            public Builder addGroups(String str) {
                copyOnWrite();
                ((ProtoMucConfigRequest) this.instance).addGroups(str);
                return this;
            }

            public Builder addGroupsBytes(ByteString value) {
                copyOnWrite();
                ((ProtoMucConfigRequest) this.instance).addGroupsBytes(value);
                return this;
            }

            public Builder clearGroups() {
                copyOnWrite();
                ((ProtoMucConfigRequest) this.instance).clearGroups();
                return this;
            }

            @Override
            public String getGroups(int index) {
                return this.instance.getGroups(index);
            }

            @Override
            public ByteString getGroupsBytes(int index) {
                return this.instance.getGroupsBytes(index);
            }

            @Override
            public int getGroupsCount() {
                return this.instance.getGroupsCount();
            }

            @Override
            public List<String> getGroupsList() {
                // Wrapped read-only so callers can't change the instance without going through
                // copyOnWrite.
                return Collections.unmodifiableList(((ProtoMucConfigRequest) this.instance).getGroupsList());
            }

            public Builder setGroups(int index, String str) {
                copyOnWrite();
                ((ProtoMucConfigRequest) this.instance).setGroups(index, str);
                return this;
            }
        }
    }

    public interface ProtoMucConfigRequestOrBuilder extends MessageOrBuilder2 {

        @Override
        MessageLite getDefaultInstanceForType();

        String getGroups(int i);

        ByteString getGroupsBytes(int i);

        int getGroupsCount();

        List<String> getGroupsList();

        @Override
        boolean isInitialized();
    }

}
