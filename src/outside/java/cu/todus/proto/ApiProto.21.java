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
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

public final class ApiProto {

    public static final class ProtoUsersRosterResponse extends GeneratedMessageLite<ProtoUsersRosterResponse, ProtoUsersRosterResponse.Builder> implements ProtoUsersRosterResponseOrBuilder {
        private static volatile Parser<ProtoUsersRosterResponse> PARSER;

        public static final class ProtoUserRoster extends GeneratedMessageLite<ProtoUserRoster, ProtoUserRoster.Builder> implements ProtoUserRosterOrBuilder {
            private static final ProtoUserRoster DEFAULT_INSTANCE = new ProtoUserRoster();
            /**
             * Field numbers must match the parse tags: field 1 is tag 10, field 2 is tag 16, field
             * 3 is tag 26.
             */
            public static final int USERINFO_FIELD_NUMBER = 3;
            public static final int USERNAME_FIELD_NUMBER = 1;
            public static final int VERSION_FIELD_NUMBER = 2;
            private static volatile Parser<ProtoUserRoster> PARSER;
            private int bitField0_;
            private long version_;
            private MapFieldLite<String, String> userInfo_ = MapFieldLite.emptyMapField();
            private String username_ = "";

            static {
                // The default instance is frozen so that every parse and builder started from it
                // shares it without being able to change it.
                DEFAULT_INSTANCE.makeImmutable();
            }

            public static final class UserInfoDefaultEntryHolder {
                /**
                 * Describes a map entry with a string key and a string value, each defaulting to
                 * the empty string. It is used for parsing, sizing and writing every field-3
                 * entry.
                 */
                public static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

                private UserInfoDefaultEntryHolder() {
                }
            }

            private ProtoUserRoster() {
            }

            private void clearUsername() {
                // Resets to the default instance's value. writeTo then leaves the field out.
                this.username_ = getDefaultInstance().getUsername();
            }

            private void clearVersion() {
                // Zero is the unset value and is not written.
                this.version_ = 0L;
            }

            public static ProtoUserRoster getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private Map<String, String> getMutableUserInfoMap() {
                return internalGetMutableUserInfo();
            }

            /**
             * Copy-on-write: the map starts as the shared empty map or a frozen one. It is
             * replaced by a mutable copy before any change, so that shared map is never altered.
             */
            private MapFieldLite<String, String> internalGetMutableUserInfo() {
                if (!this.userInfo_.isMutable()) {
                    this.userInfo_ = this.userInfo_.mutableCopy();
                }
                return this.userInfo_;
            }

            private MapFieldLite<String, String> internalGetUserInfo() {
                return this.userInfo_;
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(ProtoUserRoster prototype) {
                // Starts from the default instance and merges the prototype in, so the prototype
                // itself is never changed.
                return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public static ProtoUserRoster parseDelimitedFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static ProtoUserRoster parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
            }

            public static ProtoUserRoster parseFrom(ByteString data) throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ProtoUserRoster parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ProtoUserRoster parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ProtoUserRoster parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ProtoUserRoster parseFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static ProtoUserRoster parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
            }

            public static ProtoUserRoster parseFrom(byte[] data) throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ProtoUserRoster parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<ProtoUserRoster> parser() {
                // Returns the single parser created lazily under GET_PARSER.
                return DEFAULT_INSTANCE.getParserForType();
            }

            private void setUsername(String value) {
                // Throws NullPointerException on null before assigning, so username_ is never
                // null.
                value.getClass();
                this.username_ = value;
            }

            private void setUsernameBytes(ByteString value) {
                value.getClass();
                // Bytes that are not valid UTF-8 are rejected before the field changes.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.username_ = value.toStringUtf8();
            }

            private void setVersion(long value) {
                this.version_ = value;
            }

            @Override
            public boolean containsUserInfo(String str) {
                // A null key throws NullPointerException rather than returning false.
                str.getClass();
                return internalGetUserInfo().containsKey(str);
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ProtoUserRoster();
                    case IS_INITIALIZED:
                        // A non-null result reports the message as initialized. No field here is
                        // required.
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        // Freezes the map. Any later change has to go through a mutable copy.
                        this.userInfo_.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                        ProtoUserRoster protoUserRoster = (ProtoUserRoster) obj2;
                        // Presence is judged by content: an empty username or a zero version
                        // counts as unset. A merge therefore never overwrites a set value with an
                        // empty or zero one.
                        this.username_ = visitor.visitString(!this.username_.isEmpty(), this.username_, !protoUserRoster.username_.isEmpty(), protoUserRoster.username_);
                        this.version_ = visitor.visitLong(this.version_ != 0, this.version_, protoUserRoster.version_ != 0, protoUserRoster.version_);
                        this.userInfo_ = visitor.visitMap(this.userInfo_, protoUserRoster.internalGetUserInfo());
                        // The presence bits are combined only when merging, not for other
                        // visitors.
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            this.bitField0_ |= protoUserRoster.bitField0_;
                        }
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) obj;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                        boolean done = false;
                        // Reads fields until tag 0 or an unknown field that cannot be skipped
                        while (!done) {
                            try {
                                try {
                                    try {
                                        int tag = input.readTag();
                                        if (tag != 0) {
                                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the
                                            // length-delimited username string. Each repeat of the
                                            // tag replaces the earlier value, so the last one read
                                            // wins.
                                            if (tag == 10) {
                                                this.username_ = input.K();
                                                continue;
                                            }
                                            // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a
                                            // varint for the version.
                                            if (tag == 16) {
                                                this.version_ = input.u();
                                                continue;
                                            }
                                            // Tag 26 is field 3 with wire type 2 (3 << 3 | 2).
                                            // Each map entry arrives as its own embedded message
                                            // under this tag. A later entry with a key already
                                            // seen replaces the earlier value.
                                            if (tag == 26) {
                                                // The map may still be the shared immutable empty
                                                // map or a frozen one, so it is copied before the
                                                // entry is parsed into it.
                                                if (!this.userInfo_.isMutable()) {
                                                    this.userInfo_ = this.userInfo_.mutableCopy();
                                                }
                                                UserInfoDefaultEntryHolder.defaultEntry.parseInto(this.userInfo_, input, extensionRegistry);
                                                continue;
                                            }
                                            // Unknown fields are skipped so that data carrying
                                            // newer fields still parses. A false result from
                                            // skipField ends the loop, just as tag 0 does.
                                            if (input.skipField(tag)) {
                                                continue;
                                            }
                                        }
                                        done = true;
                                    } catch (InvalidMessageException e) {
                                        // dynamicMethod declares no checked exceptions, so parse
                                        // errors leave wrapped in a RuntimeException. The partly
                                        // filled message is attached for the caller.
                                        throw new RuntimeException(e.setUnfinishedMessage(this));
                                    }
                                } catch (IOException e2) {
                                    // An I/O failure is turned into an InvalidMessageException
                                    // first, so callers see one exception type either way.
                                    throw new RuntimeException(new InvalidMessageException(e2.getMessage()).setUnfinishedMessage(this));
                                }
                            } finally {
                            }
                        }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        // Double-checked locking: the volatile PARSER lets later callers skip the
                        // lock once the parser exists.
                        if (PARSER == null) {
                            synchronized (ProtoUserRoster.class) {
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
            public int getSerializedSize() {
                // -1 marks a size not yet computed. Once stored, the size is reused, so it is only
                // right while the fields do not change.
                int memoizedSize = this.memoizedSerializedSize;
                if (memoizedSize != -1) {
                    return memoizedSize;
                }
                // Must stay in step with writeTo, which skips the same default values. Example:
                // username "bob" costs 1 tag byte + 1 length byte + 3 bytes = 5.
                int size = this.username_.isEmpty() ? 0 : 0 + CodedOutputStream.computeStringSize(1, getUsername());
                long version = this.version_;
                if (version != 0) {
                    size += CodedOutputStream.w(2, version);
                }
                // Each map entry is sized as an embedded message under field 3, key and value
                // included.
                for (Map.Entry<String, String> entry : internalGetUserInfo().entrySet()) {
                    size += UserInfoDefaultEntryHolder.defaultEntry.computeMessageSize(3, entry.getKey(), entry.getValue());
                }
                this.memoizedSerializedSize = size;
                return size;
            }

            @Override
            @Deprecated
            public Map<String, String> getUserInfo() {
                return getUserInfoMap();
            }

            @Override
            public int getUserInfoCount() {
                return internalGetUserInfo().size();
            }

            @Override
            public Map<String, String> getUserInfoMap() {
                return Collections.unmodifiableMap(internalGetUserInfo());
            }

            @Override
            public String getUserInfoOrDefault(String str, String str2) {
                str.getClass();
                MapFieldLite<String, String> internalGetUserInfo = internalGetUserInfo();
                // The default is returned as given, even when it is null. A key that is present
                // returns its stored value.
                return internalGetUserInfo.containsKey(str) ? internalGetUserInfo.get(str) : str2;
            }

            @Override
            public String getUserInfoOrThrow(String str) {
                str.getClass();
                MapFieldLite<String, String> internalGetUserInfo = internalGetUserInfo();
                if (internalGetUserInfo.containsKey(str)) {
                    return internalGetUserInfo.get(str);
                }
                // A missing key throws IllegalArgumentException instead of returning null.
                throw new IllegalArgumentException();
            }

            @Override
            public String getUsername() {
                return this.username_;
            }

            @Override
            public ByteString getUsernameBytes() {
                // Encodes the string anew on every call.
                return ByteString.copyFromUtf8(this.username_);
            }

            @Override
            public long getVersion() {
                return this.version_;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Fields are written in field-number order. The username and version are left out
                // when they hold their default values, which matches getSerializedSize.
                if (!this.username_.isEmpty()) {
                    output.writeString(1, getUsername());
                }
                long version = this.version_;
                if (version != 0) {
                    output.v0(2, version);
                }
                Iterator<Map.Entry<String, String>> it = internalGetUserInfo().entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> next = it.next();
                    // Each entry is written as a separate field-3 record, in the map's iteration
                    // order.
                    UserInfoDefaultEntryHolder.defaultEntry.serializeTo(output, 3, next.getKey(), next.getValue());
                }
            }

            public static final class Builder extends GeneratedMessageLite.Builder<ProtoUserRoster, Builder> implements ProtoUserRosterOrBuilder {

                public Builder clearUserInfo() {
                    // Every builder mutation first calls copyOnWrite, so messages already built
                    // from this builder keep their contents.
                    copyOnWrite();
                    ((ProtoUserRoster) this.instance).getMutableUserInfoMap().clear();
                    return this;
                }

                public Builder clearUsername() {
                    copyOnWrite();
                    ((ProtoUserRoster) this.instance).clearUsername();
                    return this;
                }

                public Builder clearVersion() {
                    copyOnWrite();
                    ((ProtoUserRoster) this.instance).clearVersion();
                    return this;
                }

                @Override
                public boolean containsUserInfo(String str) {
                    str.getClass();
                    return ((ProtoUserRoster) this.instance).getUserInfoMap().containsKey(str);
                }

                @Override
                @Deprecated
                public Map<String, String> getUserInfo() {
                    return getUserInfoMap();
                }

                @Override
                public int getUserInfoCount() {
                    return ((ProtoUserRoster) this.instance).getUserInfoMap().size();
                }

                @Override
                public Map<String, String> getUserInfoMap() {
                    // The view is read-only. Changes must go through putUserInfo, removeUserInfo
                    // or clearUserInfo.
                    return Collections.unmodifiableMap(((ProtoUserRoster) this.instance).getUserInfoMap());
                }

                @Override
                public String getUserInfoOrDefault(String str, String str2) {
                    str.getClass();
                    Map<String, String> userInfoMap = ((ProtoUserRoster) this.instance).getUserInfoMap();
                    return userInfoMap.containsKey(str) ? userInfoMap.get(str) : str2;
                }

                @Override
                public String getUserInfoOrThrow(String str) {
                    str.getClass();
                    Map<String, String> userInfoMap = ((ProtoUserRoster) this.instance).getUserInfoMap();
                    if (userInfoMap.containsKey(str)) {
                        return userInfoMap.get(str);
                    }
                    throw new IllegalArgumentException();
                }

                @Override
                public String getUsername() {
                    return ((ProtoUserRoster) this.instance).getUsername();
                }

                @Override
                public ByteString getUsernameBytes() {
                    return ((ProtoUserRoster) this.instance).getUsernameBytes();
                }

                @Override
                public long getVersion() {
                    return ((ProtoUserRoster) this.instance).getVersion();
                }

                public Builder putAllUserInfo(Map<String, String> map) {
                    copyOnWrite();
                    ((ProtoUserRoster) this.instance).getMutableUserInfoMap().putAll(map);
                    return this;
                }

                public Builder putUserInfo(String str, String str2) {
                    // Both key and value are checked for null before copyOnWrite, so a rejected
                    // call leaves the builder unchanged.
                    str.getClass();
                    str2.getClass();
                    copyOnWrite();
                    ((ProtoUserRoster) this.instance).getMutableUserInfoMap().put(str, str2);
                    return this;
                }

                public Builder removeUserInfo(String str) {
                    // A null key throws. Removing a key that is absent has no effect.
                    str.getClass();
                    copyOnWrite();
                    ((ProtoUserRoster) this.instance).getMutableUserInfoMap().remove(str);
                    return this;
                }

                public Builder setUsername(String str) {
                    copyOnWrite();
                    ((ProtoUserRoster) this.instance).setUsername(str);
                    return this;
                }

                public Builder setUsernameBytes(ByteString value) {
                    copyOnWrite();
                    ((ProtoUserRoster) this.instance).setUsernameBytes(value);
                    return this;
                }

                public Builder setVersion(long j) {
                    copyOnWrite();
                    ((ProtoUserRoster) this.instance).setVersion(j);
                    return this;
                }

                private Builder() {
                    super(ProtoUserRoster.DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Shared read view, implemented by both the message and its builder.
         */
        public interface ProtoUserRosterOrBuilder extends MessageOrBuilder2 {
            boolean containsUserInfo(String str);

            @Override
            MessageLite getDefaultInstanceForType();

            @Deprecated
            Map<String, String> getUserInfo();

            int getUserInfoCount();

            Map<String, String> getUserInfoMap();

            String getUserInfoOrDefault(String str, String str2);

            String getUserInfoOrThrow(String str);

            String getUsername();

            ByteString getUsernameBytes();

            long getVersion();

            @Override
            boolean isInitialized();
        }
    }

    public interface ProtoUsersRosterResponseOrBuilder extends MessageOrBuilder2 {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean getSuccess();

        ProtoUsersRosterResponse.ProtoUserRoster getUserRoster(int i);

        int getUserRosterCount();

        List<ProtoUsersRosterResponse.ProtoUserRoster> getUserRosterList();

        @Override
        boolean isInitialized();
    }

    public static final class ProtoUsersRosterRequest extends GeneratedMessageLite<ProtoUsersRosterRequest, ProtoUsersRosterRequest.Builder> implements ProtoUsersRosterRequestOrBuilder {
        private static final ProtoUsersRosterRequest DEFAULT_INSTANCE = new ProtoUsersRosterRequest();
        /**
         * Field 1 is read as tag 10 and written once per list entry.
         */
        public static final int NUMBERS_FIELD_NUMBER = 1;
        private static volatile Parser<ProtoUsersRosterRequest> PARSER;
        private Internal.ProtobufList<String> numbers_ = GeneratedMessageLite.emptyProtobufList();

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ProtoUsersRosterRequest() {
        }

        private void addAllNumbers(Iterable<String> iterable) {
            ensureNumbersIsMutable();
            // Makes the list mutable before adding, so the shared empty list is never written to.
            AbstractMessageLite.addAll(iterable, this.numbers_);
        }

        private void addNumbers(String str) {
            str.getClass();
            ensureNumbersIsMutable();
            this.numbers_.add(str);
        }

        private void addNumbersBytes(ByteString value) {
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureNumbersIsMutable();
            this.numbers_.add(value.toStringUtf8());
        }

        private void clearNumbers() {
            // Replaces the list instead of clearing it, so the old list object is left as it was.
            this.numbers_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureNumbersIsMutable() {
            // Copies the list only when it is shared or frozen. Once the list is mutable, later
            // adds reuse it.
            if (!this.numbers_.isModifiable()) {
                this.numbers_ = GeneratedMessageLite.mutableCopy(this.numbers_);
            }
        }

        public static ProtoUsersRosterRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ProtoUsersRosterRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ProtoUsersRosterRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ProtoUsersRosterRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ProtoUsersRosterRequest parseFrom(ByteString data) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoUsersRosterRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoUsersRosterRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoUsersRosterRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoUsersRosterRequest parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ProtoUsersRosterRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ProtoUsersRosterRequest parseFrom(byte[] data) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoUsersRosterRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<ProtoUsersRosterRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setNumbers(int i, String str) {
            str.getClass();
            ensureNumbersIsMutable();
            // The index must already exist. Out-of-range indexes throw from List.set.
            this.numbers_.set(i, str);
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ProtoUsersRosterRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list. Later changes go through ensureNumbersIsMutable.
                    this.numbers_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    this.numbers_ = ((GeneratedMessageLite.Visitor) obj).visitList(this.numbers_, ((ProtoUsersRosterRequest) obj2).numbers_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                    boolean done = false;
                    // Reads fields until tag 0 or an unknown field that cannot be skipped
                    while (!done) {
                        try {
                            try {
                                try {
                                    int tag = input.readTag();
                                    if (tag != 0) {
                                        // Tag 10 is field 1, length-delimited. Every occurrence
                                        // appends, so duplicates are kept and wire order is
                                        // preserved.
                                        if (tag == 10) {
                                            String number = input.K();
                                            // The list may be the shared empty list or a frozen
                                            // one, so it is copied before the first append.
                                            if (!this.numbers_.isModifiable()) {
                                                this.numbers_ = GeneratedMessageLite.mutableCopy(this.numbers_);
                                            }
                                            this.numbers_.add(number);
                                            continue;
                                        }
                                        // Unknown fields are skipped. A false result ends parsing,
                                        // the same as tag 0.
                                        if (input.skipField(tag)) {
                                            continue;
                                        }
                                    }
                                    done = true;
                                } catch (InvalidMessageException e) {
                                    // Checked parse errors are rethrown unchecked, with the partly
                                    // parsed request attached.
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                }
                            } catch (IOException e2) {
                                throw new RuntimeException(new InvalidMessageException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        } finally {
                        }
                    }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ProtoUsersRosterRequest.class) {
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
        public String getNumbers(int i) {
            // Out-of-range indexes throw from the list.
            return this.numbers_.get(i);
        }

        @Override
        public ByteString getNumbersBytes(int i) {
            return ByteString.copyFromUtf8(this.numbers_.get(i));
        }

        @Override
        public int getNumbersCount() {
            return this.numbers_.size();
        }

        @Override
        public List<String> getNumbersList() {
            return this.numbers_;
        }

        @Override
        public int getSerializedSize() {
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int dataSize = 0;
            // computeStringSizeNoTag includes the length prefix. Example: numbers "123" and "45"
            // give (1+3) + (1+2) = 7, and two tag bytes make the total 9.
            for (int index = 0; index < this.numbers_.size(); index++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.numbers_.get(index));
            }
            // One tag byte per repeated entry
            int size = dataSize + 0 + (getNumbersList().size() * 1);
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // One field-1 record is written per entry, in list order. The same string may appear
            // more than once.
            for (int i = 0; i < this.numbers_.size(); i++) {
                output.writeString(1, this.numbers_.get(i));
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ProtoUsersRosterRequest, Builder> implements ProtoUsersRosterRequestOrBuilder {

            public Builder addAllNumbers(Iterable<String> iterable) {
                copyOnWrite();
                ((ProtoUsersRosterRequest) this.instance).addAllNumbers(iterable);
                return this;
            }

            public Builder addNumbers(String str) {
                copyOnWrite();
                ((ProtoUsersRosterRequest) this.instance).addNumbers(str);
                return this;
            }

            public Builder addNumbersBytes(ByteString value) {
                copyOnWrite();
                ((ProtoUsersRosterRequest) this.instance).addNumbersBytes(value);
                return this;
            }

            public Builder clearNumbers() {
                copyOnWrite();
                ((ProtoUsersRosterRequest) this.instance).clearNumbers();
                return this;
            }

            @Override
            public String getNumbers(int i) {
                return ((ProtoUsersRosterRequest) this.instance).getNumbers(i);
            }

            @Override
            public ByteString getNumbersBytes(int i) {
                return ((ProtoUsersRosterRequest) this.instance).getNumbersBytes(i);
            }

            @Override
            public int getNumbersCount() {
                return ((ProtoUsersRosterRequest) this.instance).getNumbersCount();
            }

            @Override
            public List<String> getNumbersList() {
                // Wrapped so that callers of the builder cannot change the list behind
                // copyOnWrite.
                return Collections.unmodifiableList(((ProtoUsersRosterRequest) this.instance).getNumbersList());
            }

            /**
             * Only replaces an existing position and cannot grow the list.
             */
            public Builder setNumbers(int i, String str) {
                copyOnWrite();
                ((ProtoUsersRosterRequest) this.instance).setNumbers(i, str);
                return this;
            }

            private Builder() {
                super(ProtoUsersRosterRequest.DEFAULT_INSTANCE);
            }
        }
    }

    public interface ProtoUsersRosterRequestOrBuilder extends MessageOrBuilder2 {
        @Override
        MessageLite getDefaultInstanceForType();

        String getNumbers(int i);

        ByteString getNumbersBytes(int i);

        int getNumbersCount();

        List<String> getNumbersList();

        @Override
        boolean isInitialized();
    }
}
