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
import java.util.List;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

public final class ApiProto {

    /**
     * Implemented by both the message and its Builder, so code that only reads can accept either.
     */
    public interface ProtoMucMembersResponseOrBuilder extends
            MessageOrBuilder2 {

        /**
         * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
         */
        java.util.List<cu.todus.proto.ApiProto.ProtoMucMembersResponse.ProtoMucMember>
        getProtoMucMembersList();

        /**
         * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
         */
        cu.todus.proto.ApiProto.ProtoMucMembersResponse.ProtoMucMember getProtoMucMembers(int index);

        /**
         * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
         */
        int getProtoMucMembersCount();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Response holding a repeated list of members. Instances are frozen once built, and every
     * change goes through Builder.
     */
    public static final class ProtoMucMembersResponse extends
            GeneratedMessageLite<
                    ProtoMucMembersResponse, ProtoMucMembersResponse.Builder> implements
            ProtoMucMembersResponseOrBuilder {
        private ProtoMucMembersResponse() {
            protoMucMembers_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * Must agree with writeMessage(1, ...) and with tag 10 in the parser.
         */
        public static final int PROTOMUCMEMBERS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<ProtoMucMember>
                protoMucMembers_;

        /**
         * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
         */
        @Override
        public List<ProtoMucMember> getProtoMucMembersList() {
            // Returns the backing list itself. The Builder wraps it unmodifiable, and
            // MAKE_IMMUTABLE freezes it for built messages.
            return protoMucMembers_;
        }

        /**
         * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
         */
        public List<? extends ProtoMucMemberOrBuilder>
        getProtoMucMembersOrBuilderList() {
            return protoMucMembers_;
        }

        /**
         * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
         */
        @Override
        public int getProtoMucMembersCount() {
            return protoMucMembers_.size();
        }

        /**
         * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
         */
        @Override
        public ProtoMucMember getProtoMucMembers(int index) {
            return protoMucMembers_.get(index);
        }

        /**
         * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
         */
        public ProtoMucMemberOrBuilder getProtoMucMembersOrBuilder(
                int index) {
            return protoMucMembers_.get(index);
        }

        /**
         * Copying before the first write leaves lists shared with the default instance or a built
         * message untouched.
         */
        private void ensureProtoMucMembersIsMutable() {
            Internal.ProtobufList<ProtoMucMember>
                    tmp = protoMucMembers_;
            if (!tmp.isModifiable()) {
                protoMucMembers_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
         */
        private void setProtoMucMembers(
                int index, ProtoMucMember value) {
            // getClass() throws NullPointerException on null before the list is touched, so a null
            // value is never stored.
            value.getClass();
            ensureProtoMucMembersIsMutable();
            protoMucMembers_.set(index, value);
        }

        /**
         * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
         */
        private void setProtoMucMembers(
                int index, ProtoMucMember.Builder builderForValue) {
            ensureProtoMucMembersIsMutable();
            protoMucMembers_.set(index, builderForValue.build());
        }

        /**
         * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
         */
        private void addProtoMucMembers(ProtoMucMember value) {
            value.getClass();
            ensureProtoMucMembersIsMutable();
            protoMucMembers_.add(value);
        }

        /**
         * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
         */
        private void addProtoMucMembers(
                int index, ProtoMucMember value) {
            value.getClass();
            ensureProtoMucMembersIsMutable();
            protoMucMembers_.add(index, value);
        }

        /**
         * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
         */
        private void addProtoMucMembers(
                ProtoMucMember.Builder builderForValue) {
            ensureProtoMucMembersIsMutable();
            protoMucMembers_.add(builderForValue.build());
        }

        /**
         * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
         */
        private void addProtoMucMembers(
                int index, ProtoMucMember.Builder builderForValue) {
            ensureProtoMucMembersIsMutable();
            protoMucMembers_.add(index, builderForValue.build());
        }

        /**
         * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
         */
        private void addAllProtoMucMembers(
                Iterable<? extends ProtoMucMember> values) {
            ensureProtoMucMembersIsMutable();
            AbstractMessageLite.addAll(
                    values, protoMucMembers_);
        }

        /**
         * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
         */
        private void clearProtoMucMembers() {
            // This replaces the reference rather than clearing in place. A list already handed out
            // by getProtoMucMembersList keeps its members.
            protoMucMembers_ = GeneratedMessageLite.emptyProtobufList();
        }

        /**
         * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
         */
        private void removeProtoMucMembers(int index) {
            ensureProtoMucMembersIsMutable();
            protoMucMembers_.remove(index);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Members are written in list order, each as a separate field-1 record. An empty list
            // writes nothing, so an empty response is zero bytes.
            for (int i = 0; i < protoMucMembers_.size(); i++) {
                output.writeMessage(1, protoMucMembers_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize is -1 until the size is first computed, and the cached value
            // is returned after that. protoMucMembers_ must not change on this instance once it
            // has been sized.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < protoMucMembers_.size(); i++) {
                // Each member costs one tag byte, its length as a varint, then its own bytes: a
                // member of 10 bytes adds 1+1+10 = 12. This sum must match what writeTo emits.
                size += CodedOutputStream.computeMessageSize(1, protoMucMembers_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ProtoMucMembersResponse parseFrom(
                ByteString data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoMucMembersResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoMucMembersResponse parseFrom(byte[] data)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoMucMembersResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoMucMembersResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoMucMembersResponse parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoMucMembersResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoMucMembersResponse parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoMucMembersResponse parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoMucMembersResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ProtoMucMembersResponse prototype) {
            // Starts from the empty default and merges prototype in, so the builder begins with
            // the prototype's members and values.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Edits a private copy of the message; each setter returns this so calls can be chained.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ProtoMucMembersResponse, Builder> implements
                ProtoMucMembersResponseOrBuilder {
            // Construct using cu.todus.proto.ApiProto.ProtoMucMembersResponse.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
             */
            @Override
            public List<ProtoMucMember> getProtoMucMembersList() {
                // Wrapped so callers cannot edit the list directly and bypass copyOnWrite.
                return java.util.Collections.unmodifiableList(
                        instance.getProtoMucMembersList());
            }

            /**
             * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
             */
            @Override
            public int getProtoMucMembersCount() {
                return instance.getProtoMucMembersCount();
            }

            /**
             * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
             */
            @Override
            public ProtoMucMember getProtoMucMembers(int index) {
                return instance.getProtoMucMembers(index);
            }

            /**
             * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
             */
            public Builder setProtoMucMembers(
                    int index, ProtoMucMember value) {
                // copyOnWrite runs before every change, so a message already returned by build()
                // does not see edits made afterwards.
                copyOnWrite();
                instance.setProtoMucMembers(index, value);
                return this;
            }

            /**
             * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
             */
            public Builder setProtoMucMembers(
                    int index, ProtoMucMember.Builder builderForValue) {
                copyOnWrite();
                instance.setProtoMucMembers(index, builderForValue);
                return this;
            }

            /**
             * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
             */
            public Builder addProtoMucMembers(ProtoMucMember value) {
                copyOnWrite();
                instance.addProtoMucMembers(value);
                return this;
            }

            /**
             * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
             */
            public Builder addProtoMucMembers(
                    int index, ProtoMucMember value) {
                copyOnWrite();
                instance.addProtoMucMembers(index, value);
                return this;
            }

            /**
             * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
             */
            public Builder addProtoMucMembers(
                    ProtoMucMember.Builder builderForValue) {
                copyOnWrite();
                instance.addProtoMucMembers(builderForValue);
                return this;
            }

            /**
             * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
             */
            public Builder addProtoMucMembers(
                    int index, ProtoMucMember.Builder builderForValue) {
                copyOnWrite();
                instance.addProtoMucMembers(index, builderForValue);
                return this;
            }

            /**
             * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
             */
            public Builder addAllProtoMucMembers(
                    Iterable<? extends ProtoMucMember> values) {
                copyOnWrite();
                instance.addAllProtoMucMembers(values);
                return this;
            }

            /**
             * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
             */
            public Builder clearProtoMucMembers() {
                copyOnWrite();
                instance.clearProtoMucMembers();
                return this;
            }

            /**
             * <code>repeated ProtoMucMember protoMucMembers = 1;</code>
             */
            public Builder removeProtoMucMembers(int index) {
                copyOnWrite();
                instance.removeProtoMucMembers(index);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ProtoMucMembersResponse();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the list, so a built message or the default instance cannot be
                    // changed through it.
                    protoMucMembers_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ProtoMucMembersResponse other = (ProtoMucMembersResponse) arg1;
                    // Lists are combined through the visitor. When merging, other's members come
                    // after the ones already held here.
                    protoMucMembers_ = visitor.visitList(protoMucMembers_, other.protoMucMembers_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag packs the field number and the wire type as (field << 3) |
                            // type, so field 1 with length-delimited type 2 reads as 1*8+2 = 10. A
                            // tag of 0 means the input is exhausted and ends the loop.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // field 1, length-delimited
                                if (tag == 10) {
                                    // Lists shared with the default instance, or frozen by an
                                    // earlier makeImmutable, cannot grow. The first member copies
                                    // the list into a modifiable one, and later members reuse that
                                    // copy.
                                    if (!protoMucMembers_.isModifiable()) {
                                        protoMucMembers_ = GeneratedMessageLite.mutableCopy(protoMucMembers_);
                                    }
                                    // Every occurrence of tag 10 appends one member, so wire order
                                    // is kept and duplicate members stay as separate entries.
                                    protoMucMembers_.add(input.readMessage(ProtoMucMember.parser(), extensionRegistry));
                                    continue;
                                }
                                // Fields this class does not know are skipped rather than
                                // rejected. skipField returns false on an end-group tag, which
                                // falls through and stops the loop.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidMessageException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors leave
                            // wrapped in RuntimeException, with the partly filled message
                            // attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures become the same exception type, so callers see
                            // one kind of parse error.
                            throw new RuntimeException(new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<ProtoMucMembersResponse> parser = PARSER;
                    // Lazy init with double checking. PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser. The lock keeps two threads from
                    // both creating one.
                    if (parser == null) {
                        synchronized (ProtoMucMembersResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        private static final ProtoMucMembersResponse DEFAULT_INSTANCE;

        static {
            // The default instance is published first, then frozen. Parsing and newBuilder all
            // start from it, so it must stay unchanged.
            ProtoMucMembersResponse defaultInstance = new ProtoMucMembersResponse();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static ProtoMucMembersResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ProtoMucMembersResponse> PARSER;

        public static Parser<ProtoMucMembersResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * One member entry with a user string and an int affiliation; both are omitted from the
         * wire when at their default.
         */
        public static final class ProtoMucMember extends
                GeneratedMessageLite<
                        ProtoMucMember, ProtoMucMember.Builder> implements
                ProtoMucMemberOrBuilder {
            private ProtoMucMember() {
                // user_ starts as "" rather than null, because writeTo and getSerializedSize call
                // isEmpty on it without a null check.
                user_ = "";
            }

            /**
             * Must agree with tag 18 in the parser and with writeString(2, ...).
             */
            public static final int USER_FIELD_NUMBER = 2;
            private String user_;

            @Override
            public String getUser() {
                return user_;
            }

            /**
             * <code>string user = 2;</code>
             */
            @Override
            public ByteString
            getUserBytes() {
                // Encodes a new ByteString on every call; a one-character user "é" gives two
                // bytes.
                return ByteString.copyFromUtf8(user_);
            }

            /**
             * <code>string user = 2;</code>
             */
            private void setUser(
                    String value) {
                // Rejects null the same way before assignment, so user_ keeps its old value on a
                // null argument.
                value.getClass();
                user_ = value;
            }

            /**
             * <code>string user = 2;</code>
             */
            private void clearUser() {
                // Takes the default instance's value, which is "", so a cleared user is not
                // written.
                user_ = getDefaultInstance().getUser();
            }

            /**
             * <code>string user = 2;</code>
             */
            private void setUserBytes(
                    ByteString value) {
                value.getClass();
                // Invalid UTF-8 throws before the assignment, leaving user_ unchanged.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                user_ = value.toStringUtf8();
            }

            /**
             * Must agree with tag 24 in the parser and with field 3 in writeTo.
             */
            public static final int AFFILIATION_FIELD_NUMBER = 3;
            private int affiliation_;

            @Override
            public int getAffiliation() {
                return affiliation_;
            }

            /**
             * Any int is stored, including negatives; only 0 counts as unset and is left off the
             * wire.
             */
            private void setAffiliation(int value) {

                affiliation_ = value;
            }

            private void clearAffiliation() {

                // Zero is the default, so a cleared affiliation is omitted from output.
                affiliation_ = 0;
            }

            @Override
            public void writeTo(CodedOutputStream output)
                    throws java.io.IOException {
                // Fields at their default (empty user, affiliation 0) are not written. Parsing
                // treats absence as the default, so an all-default member serializes to zero
                // bytes.
                if (!user_.isEmpty()) {
                    output.writeString(2, getUser());
                }
                if (affiliation_ != 0) {
                    output.t0(3, affiliation_);
                }
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                // Same cache rule as the outer message: user_ and affiliation_ must not change on
                // this instance once it has been sized.
                if (size != -1) return size;

                size = 0;
                if (!user_.isEmpty()) {
                    // For user "abc" this adds 1 tag byte + 1 length byte + 3 bytes = 5.
                    size += CodedOutputStream.computeStringSize(2, getUser());
                }
                if (affiliation_ != 0) {
                    size += CodedOutputStream.u(3, affiliation_);
                }
                memoizedSerializedSize = size;
                return size;
            }

            public static ProtoMucMember parseFrom(
                    ByteString data)
                    throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ProtoMucMember parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ProtoMucMember parseFrom(byte[] data)
                    throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ProtoMucMember parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ProtoMucMember parseFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ProtoMucMember parseFrom(
                    java.io.InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ProtoMucMember parseDelimitedFrom(java.io.InputStream input)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static ProtoMucMember parseDelimitedFrom(
                    java.io.InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ProtoMucMember parseFrom(
                    CodedInputStream input)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ProtoMucMember parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(ProtoMucMember prototype) {
                // Merging into the default copies every non-default field of prototype.
                return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static final class Builder extends
                    GeneratedMessageLite.Builder<
                            ProtoMucMember, Builder> implements
                    ProtoMucMemberOrBuilder {
                // Construct using ProtoMucMembersResponse.ProtoMucMember.newBuilder()
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }


                /**
                 * <code>string user = 2;</code>
                 */
                @Override
                public String getUser() {
                    return instance.getUser();
                }

                /**
                 * <code>string user = 2;</code>
                 */
                @Override
                public ByteString
                getUserBytes() {
                    return instance.getUserBytes();
                }

                /**
                 * <code>string user = 2;</code>
                 */
                public Builder setUser(
                        String value) {
                    // Same copy-before-change rule as the outer Builder.
                    copyOnWrite();
                    instance.setUser(value);
                    return this;
                }

                /**
                 * <code>string user = 2;</code>
                 */
                public Builder clearUser() {
                    copyOnWrite();
                    instance.clearUser();
                    return this;
                }

                /**
                 * <code>string user = 2;</code>
                 */
                public Builder setUserBytes(
                        ByteString value) {
                    copyOnWrite();
                    instance.setUserBytes(value);
                    return this;
                }

                @Override
                public int getAffiliation() {
                    return instance.getAffiliation();
                }

                public Builder setAffiliation(int value) {
                    copyOnWrite();
                    instance.setAffiliation(value);
                    return this;
                }

                public Builder clearAffiliation() {
                    copyOnWrite();
                    instance.clearAffiliation();
                    return this;
                }
            }

            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public final Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method,
                    Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        return new ProtoMucMember();
                    }
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE: {
                        // Only immutable scalar and String fields here, so nothing needs freezing.
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        ProtoMucMember other = (ProtoMucMember) arg1;
                        // The flags mark a side as holding a value only when it differs from the
                        // default. An empty user or zero affiliation in other is therefore seen as
                        // unset.
                        user_ = visitor.visitString(!user_.isEmpty(), user_, !other.user_.isEmpty(), other.user_);
                        affiliation_ = visitor.visitInt(affiliation_ != 0, affiliation_, other.affiliation_ != 0, other.affiliation_);
                        GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                // Tags here follow the same rule: field 2 length-delimited is
                                // 2*8+2 = 18, and field 3 varint is 3*8+0 = 24.
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // field 2, length-delimited
                                    if (tag == 18) {
                                        // A repeated tag 18 overwrites user_, so the last value on
                                        // the wire wins; tag 24 behaves the same way for
                                        // affiliation_.
                                        user_ = input.K();
                                        continue;
                                    }
                                    // field 3, varint
                                    if (tag == 24) {
                                        affiliation_ = input.t();
                                        continue;
                                    }
                                    if (input.skipField(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidMessageException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        break;
                    }
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        Parser<ProtoMucMember> parser = PARSER;
                        // Same lazy, double-checked creation as the outer parser, guarded by this
                        // class's own lock.
                        if (parser == null) {
                            synchronized (ProtoMucMember.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    PARSER =
                                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

            private static final ProtoMucMember DEFAULT_INSTANCE;

            static {
                ProtoMucMember defaultInstance = new ProtoMucMember();
                DEFAULT_INSTANCE = defaultInstance;
                defaultInstance.makeImmutable();
            }

            public static ProtoMucMember getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private static volatile Parser<ProtoMucMember> PARSER;

            public static Parser<ProtoMucMember> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

        }

        /**
         * Implemented by both ProtoMucMember and its Builder.
         */
        public interface ProtoMucMemberOrBuilder extends MessageOrBuilder2 {

            /**
             * <code>string user = 2;</code>
             */
            String getUser();

            /**
             * <code>string user = 2;</code>
             */
            ByteString
            getUserBytes();

            int getAffiliation();

            @Override
            MessageLite getDefaultInstanceForType();

            @Override
            boolean isInitialized();
        }
    }

}
