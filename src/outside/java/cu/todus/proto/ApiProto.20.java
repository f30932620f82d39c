package cu.todus.proto;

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
import java.util.Map;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

/**
 * Container for the generated message types of this API, each with its own read interface, Builder
 * and parser.
 */
public final class ApiProto {
  
  /**
   * Read access shared by the roster response and its Builder.
   */
  public interface ProtoUsersRosterResponseOrBuilder extends
      MessageOrBuilder2 {

    /**
     * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
     */
    java.util.List<ProtoUsersRosterResponse.ProtoUserRoster> 
        getUserRosterList();
    /**
     * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
     */
    ProtoUsersRosterResponse.ProtoUserRoster getUserRoster(int index);
    /**
     * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
     */
    int getUserRosterCount();
    /**
     * <code>bool success = 2;</code>
     * @return The success.
     */
    boolean getSuccess();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  
  /**
   * Reply carrying a list of roster entries and a success flag. Instances are immutable once
   * built; changes go through Builder.
   */
  public static final class ProtoUsersRosterResponse extends GeneratedMessageLite<ProtoUsersRosterResponse, ProtoUsersRosterResponse.Builder> implements
      ProtoUsersRosterResponseOrBuilder {

    /**
     * Read-only view of one roster entry: a string-to-string userInfo map, a username and a
     * version.
     */
    public interface ProtoUserRosterOrBuilder extends MessageOrBuilder2 {
      boolean containsUserInfo(String key);

      @Override
      MessageLite getDefaultInstanceForType();

      @Deprecated
      java.util.Map<String, String> getUserInfo();

      int getUserInfoCount();

      java.util.Map<String, String> getUserInfoMap();

      String getUserInfoOrDefault(String key, String defaultValue);

      String getUserInfoOrThrow(String key);

      String getUsername();

      com.google.protobuf.ByteString getUsernameBytes();

      long getVersion();

      @Override
      boolean isInitialized();
    }

    private int bitField0_;
    public static final int USERROSTER_FIELD_NUMBER = 1;
    private Internal.ProtobufList<ProtoUserRoster> userRoster_ = emptyProtobufList();

    private ProtoUsersRosterResponse() {}

    /**
     * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
     */
    @Override
    public java.util.List<ProtoUserRoster> getUserRosterList() {
      // Returns the backing list itself. It is unmodifiable once the message is frozen, so callers
      // must not try to change it.
      return userRoster_;
    }
    /**
     * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
     */
    public java.util.List<? extends ProtoUserRosterOrBuilder> 
        getUserRosterOrBuilderList() {
      return userRoster_;
    }
    /**
     * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
     */
    @Override
    public int getUserRosterCount() {
      return userRoster_.size();
    }
    /**
     * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
     */
    @Override
    public ProtoUserRoster getUserRoster(int index) {
      // An index outside 0 to count - 1 throws IndexOutOfBoundsException.
      return userRoster_.get(index);
    }
    /**
     * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
     */
    public ProtoUserRosterOrBuilder getUserRosterOrBuilder(
        int index) {
      return userRoster_.get(index);
    }
    /**
     * The list may be the shared empty list or one frozen by makeImmutable. Either one must be
     * copied before any write, or the write would fail or alter shared state.
     */
    private void ensureUserRosterIsMutable() {
      Internal.ProtobufList<ProtoUserRoster> tmp = userRoster_;
      if (!tmp.isModifiable()) {
        userRoster_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
     */
    private void setUserRoster(
        int index, ProtoUserRoster value) {
      // Rejects null with a NullPointerException before the list is touched.
      value.getClass();
  ensureUserRosterIsMutable();
      userRoster_.set(index, value);
    }
    /**
     * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
     */
    private void setUserRoster(
        int index, ProtoUserRoster.Builder builderForValue) {
      // The builder is built now. Later changes to builderForValue do not reach this message.
      ensureUserRosterIsMutable();
      userRoster_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
     */
    private void addUserRoster(ProtoUserRoster value) {
      value.getClass();
  ensureUserRosterIsMutable();
      userRoster_.add(value);
    }
    /**
     * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
     */
    private void addUserRoster(
        int index, ProtoUserRoster value) {
      value.getClass();
  ensureUserRosterIsMutable();
      userRoster_.add(index, value);
    }
    /**
     * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
     */
    private void addUserRoster(
        ProtoUserRoster.Builder builderForValue) {
      ensureUserRosterIsMutable();
      userRoster_.add(builderForValue.build());
    }
    /**
     * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
     */
    private void addUserRoster(
        int index, ProtoUserRoster.Builder builderForValue) {
      ensureUserRosterIsMutable();
      userRoster_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
     */
    private void addAllUserRoster(
        Iterable<? extends ProtoUserRoster> values) {
      // ensureUserRosterIsMutable must run first, so that addAll writes into a private list.
      ensureUserRosterIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userRoster_);
    }
    /**
     * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
     */
    private void clearUserRoster() {
      // Swapping in the shared empty list avoids copying a frozen list just to empty it.
      userRoster_ = emptyProtobufList();
    }
    /**
     * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
     */
    private void removeUserRoster(
        int index) {
      ensureUserRosterIsMutable();
      userRoster_.remove(index);
    }

    public static final int SUCCESS_FIELD_NUMBER = 2;
    private boolean success_;
    /**
     * <code>bool success = 2;</code>
     * @return The success.
     */
    @Override
    public boolean getSuccess() {
      return success_;
    }
    /**
     * <code>bool success = 2;</code>
     * @param value The success to set.
     */
    private void setSuccess(boolean value) {
      
      success_ = value;
    }
    /**
     * <code>bool success = 2;</code>
     */
    private void clearSuccess() {
      
      success_ = false;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      for (int i = 0; i < userRoster_.size(); i++) {
        output.writeMessage(1, userRoster_.get(i));
      }
      // proto3 omits a false bool from the wire. This check must match the one in
      // getSerializedSize, or the computed size will differ from the bytes written.
      if (success_) {
        output.writeBool(2, success_);
      }
    }

    @Override
    public int getSerializedSize() {
      // The cache holds -1 until the size is first computed. The cached size goes stale if the
      // message changes afterwards, which is why the mutators are private and reached only through
      // the Builder.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < userRoster_.size(); i++) {
        // Each entry costs its tag, a length prefix and its body, so an entry whose body is 5
        // bytes adds 1 + 1 + 5 = 7.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, userRoster_.get(i));
      }
      // Mirrors writeTo. A true value costs 2 bytes: 1 tag byte for field 2 plus 1 varint byte.
      if (success_) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(2, success_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ProtoUsersRosterResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUsersRosterResponse parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoUsersRosterResponse parseFrom(byte[] data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUsersRosterResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoUsersRosterResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUsersRosterResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoUsersRosterResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix first and then exactly that many bytes. This allows several
      // messages to share one stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUsersRosterResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoUsersRosterResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUsersRosterResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder starts from the frozen default instance and copies it on its first write.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProtoUsersRosterResponse prototype) {
      // The builder starts empty and then merges in prototype. Repeated and map fields therefore
      // come out equal to prototype's, not doubled.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ProtoUsersRosterResponse, Builder> implements
        ProtoUsersRosterResponseOrBuilder {
      // Construct using cu.todus.proto.ApiProto.ProtoUsersRosterResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
       */
      @Override
      public java.util.List<ProtoUserRoster> getUserRosterList() {
        // The message hands out its internal list. The builder wraps that list so callers cannot
        // bypass copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getUserRosterList());
      }
      /**
       * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
       */
      @Override
      public int getUserRosterCount() {
        return instance.getUserRosterCount();
      }/**
       * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
       */
      @Override
      public ProtoUserRoster getUserRoster(int index) {
        return instance.getUserRoster(index);
      }
      /**
       * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
       */
      public Builder setUserRoster(
          int index, ProtoUserRoster value) {
        // copyOnWrite must come before every write, so that a message already built from this
        // builder stays unchanged.
        copyOnWrite();
        instance.setUserRoster(index, value);
        return this;
      }
      /**
       * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
       */
      public Builder setUserRoster(
          int index, ProtoUserRoster.Builder builderForValue) {
        copyOnWrite();
        instance.setUserRoster(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
       */
      public Builder addUserRoster(ProtoUserRoster value) {
        copyOnWrite();
        instance.addUserRoster(value);
        return this;
      }
      /**
       * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
       */
      public Builder addUserRoster(
          int index, ProtoUserRoster value) {
        copyOnWrite();
        instance.addUserRoster(index, value);
        return this;
      }
      /**
       * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
       */
      public Builder addUserRoster(
          ProtoUserRoster.Builder builderForValue) {
        copyOnWrite();
        instance.addUserRoster(builderForValue);
        return this;
      }
      /**
       * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
       */
      public Builder addUserRoster(
          int index, ProtoUserRoster.Builder builderForValue) {
        copyOnWrite();
        instance.addUserRoster(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
       */
      public Builder addAllUserRoster(
          Iterable<? extends ProtoUserRoster> values) {
        copyOnWrite();
        instance.addAllUserRoster(values);
        return this;
      }
      /**
       * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
       */
      public Builder clearUserRoster() {
        copyOnWrite();
        instance.clearUserRoster();
        return this;
      }
      /**
       * <code>repeated ProtoUsersRosterResponse.ProtoUserRoster userRoster = 1;</code>
       */
      public Builder removeUserRoster(
          int index) {
        copyOnWrite();
        instance.removeUserRoster(index);
        return this;
      }

      /**
       * <code>bool success = 2;</code>
       * @return The success.
       */
      @Override
      public boolean getSuccess() {
        return instance.getSuccess();
      }
      /**
       * <code>bool success = 2;</code>
       * @param value The success to set.
       * @return This builder for chaining.
       */
      public Builder setSuccess(boolean value) {
        copyOnWrite();
        instance.setSuccess(value);
        return this;
      }
      /**
       * <code>bool success = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSuccess() {
        copyOnWrite();
        instance.clearSuccess();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ProtoUsersRosterResponse();
        }
        // This message has no required fields, so a non-null answer is always returned, whatever
        // the contents.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes the list so that shared or built instances cannot change. Later writes must go
        // through ensureUserRosterIsMutable.
        case MAKE_IMMUTABLE: {
          userRoster_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          ProtoUsersRosterResponse other = (ProtoUsersRosterResponse) arg1;
          // The visitor decides how lists combine. For a merge, other's entries are appended after
          // ours.
          userRoster_ = visitor.visitList(userRoster_, other.userRoster_);
          // Presence of a proto3 bool is its own value. A merge therefore copies other's true over
          // ours, but other's false never clears our true.
          success_ = visitor.visitBoolean(success_, success_,
              other.success_, other.success_);
          // Only a merge combines presence bits. Other visitors leave bitField0_ untouched.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Fields are merged into this instance as they arrive. On a clean finish the case falls
          // through and returns DEFAULT_INSTANCE, so the parsed state lives in this object, not in
          // the return value.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 is returned at end of input and ends the loop.
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. Each
                // occurrence appends one roster entry, so repeated entries in the stream keep
                // their order and duplicates are kept.
                case 10: {
                  // Same copy-before-write rule as ensureUserRosterIsMutable. The first appended
                  // entry replaces the shared empty list.
                  if (!userRoster_.isModifiable()) {
                    userRoster_ = GeneratedMessageLite.mutableCopy(userRoster_);
                  }
                  userRoster_.add(
                      input.readMessage(ProtoUserRoster.parser(), extensionRegistry));
                  break;
                }
                // Tag 16 is field 2 with wire type 0 (varint): (2 << 3) | 0 = 16. A later
                // occurrence overwrites an earlier one.
                case 16: {
                  success_ = input.readBool();
                  break;
                }
                default: {
                  // Unknown fields are skipped and dropped rather than kept. skipField returns
                  // false on an end-group tag, which also ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidMessageException e) {
              // Parse errors escape dynamicMethod as unchecked exceptions that carry the partly
              // merged message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O failures are first wrapped as InvalidMessageException so callers see one
              // error type with the partial message attached.
              throw new RuntimeException(
                  new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation. PARSER is volatile, so a thread that sees a non-null
          // value sees a fully built parser, and only one parser is kept.
          Parser<ProtoUsersRosterResponse> parser = PARSER;
          if (parser == null) {
            synchronized (ProtoUsersRosterResponse.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ProtoUsersRosterResponse>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
    }


    /**
     * Shared, frozen empty message. newBuilder, parsing and the parser all start from it, so it
     * must never be mutated.
     */
    private static final ProtoUsersRosterResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ProtoUsersRosterResponse();
      // It must be frozen before it is shared. Builders then copy it instead of writing into it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ProtoUsersRosterResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ProtoUsersRosterResponse> PARSER;

    public static Parser<ProtoUsersRosterResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read access shared by the request and its Builder. The only field is the userInfo map.
   */
  public interface ProtoUsersMeRequestOrBuilder extends
      MessageOrBuilder2 {

    /**
     * <code>map&lt;string, string&gt; userInfo = 1;</code>
     */
    int getUserInfoCount();
    /**
     * <code>map&lt;string, string&gt; userInfo = 1;</code>
     */
    boolean containsUserInfo(
        String key);
    /**
     * Use {@link #getUserInfoMap()} instead.
     */
    @Deprecated
    java.util.Map<String, String>
    getUserInfo();
    /**
     * <code>map&lt;string, string&gt; userInfo = 1;</code>
     */
    java.util.Map<String, String>
    getUserInfoMap();
    /**
     * <code>map&lt;string, string&gt; userInfo = 1;</code>
     */
    
    String getUserInfoOrDefault(
        String key,
        String defaultValue);
    /**
     * <code>map&lt;string, string&gt; userInfo = 1;</code>
     */
    
    String getUserInfoOrThrow(
        String key);

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Request carrying one string-to-string map, userInfo.
   */
  public static final class ProtoUsersMeRequest extends
      GeneratedMessageLite<ProtoUsersMeRequest, ProtoUsersMeRequest.Builder> implements
      ProtoUsersMeRequestOrBuilder {
    public static final int USERINFO_FIELD_NUMBER = 1;
    /**
     * Entry template that gives the wire types of map keys and values. The map code uses it for
     * reading, writing and sizing.
     */
    public static final class UserInfoDefaultEntryHolder {
      public static final MapEntryLite<
          String, String> defaultEntry = MapEntryLite
          .newDefaultInstance(
              WireFormat.FieldType.STRING,
              "",
              WireFormat.FieldType.STRING,
              "");

      private UserInfoDefaultEntryHolder() {}
    }
    private MapFieldLite<
        String, String> userInfo_ = MapFieldLite.emptyMapField();

    private ProtoUsersMeRequest() {}

    private MapFieldLite<String, String>
    internalGetUserInfo() {
      return userInfo_;
    }
    private MapFieldLite<String, String>
    internalGetMutableUserInfo() {
      // The map may be the shared empty map or a frozen one. It is copied before the first write.
      if (!userInfo_.isMutable()) {
        userInfo_ = userInfo_.mutableCopy();
      }
      return userInfo_;
    }

    @Override
    public int getUserInfoCount() {
      return internalGetUserInfo().size();
    }
    /**
     * <code>map&lt;string, string&gt; userInfo = 1;</code>
     */

    @Override
    public boolean containsUserInfo(
        String key) {
      // A null key throws a NullPointerException instead of returning false.
      key.getClass();
      return internalGetUserInfo().containsKey(key);
    }
    /**
     * Use {@link #getUserInfoMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getUserInfo() {
      return getUserInfoMap();
    }
    /**
     * <code>map&lt;string, string&gt; userInfo = 1;</code>
     */
    @Override
    public java.util.Map<String, String> getUserInfoMap() {
      // The wrapper blocks writes through the returned view. Changes go only through the Builder.
      return java.util.Collections.unmodifiableMap(
          internalGetUserInfo());
    }
    /**
     * <code>map&lt;string, string&gt; userInfo = 1;</code>
     */
    @Override
    public 
    String getUserInfoOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      MapFieldLite<String, String> map =
          internalGetUserInfo();
      // Returns defaultValue only when the key is absent; a present key always yields its stored
      // value.
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; userInfo = 1;</code>
     */
    @Override
    public 
    String getUserInfoOrThrow(
        String key) {
      key.getClass();
      MapFieldLite<String, String> map =
          internalGetUserInfo();
      // An absent key throws IllegalArgumentException, so callers who cannot be sure of the key
      // should use getUserInfoOrDefault.
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    private java.util.Map<String, String>
    getMutableUserInfoMap() {
      return internalGetMutableUserInfo();
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      // Every entry is written as a separate field-1 entry message. The byte order follows the
      // map's iteration order.
      for (Map.Entry<String, String> entry
           : internalGetUserInfo().entrySet()) {
        UserInfoDefaultEntryHolder.defaultEntry.serializeTo(
            output, 1, entry.getKey(), entry.getValue());
      }
    }

    @Override
    public int getSerializedSize() {
      // Same memoization as the roster response: -1 means not yet computed.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (Map.Entry<String, String> entry
           : internalGetUserInfo().entrySet()) {
        size += UserInfoDefaultEntryHolder.defaultEntry.computeMessageSize(
            1, entry.getKey(), entry.getValue());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ProtoUsersMeRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUsersMeRequest parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoUsersMeRequest parseFrom(byte[] data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUsersMeRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoUsersMeRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUsersMeRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoUsersMeRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUsersMeRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoUsersMeRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUsersMeRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProtoUsersMeRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ProtoUsersMeRequest, Builder> implements
        ProtoUsersMeRequestOrBuilder {
      // Construct using cu.todus.proto.ApiProto.ProtoUsersMeRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getUserInfoCount() {
        // Counts entries through the read-only view of the current instance.
        return instance.getUserInfoMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; userInfo = 1;</code>
       */

      @Override
      public boolean containsUserInfo(
          String key) {
        key.getClass();
        return instance.getUserInfoMap().containsKey(key);
      }
      /**
       * Use {@link #getUserInfoMap()} instead.
       */
      @Override
      @Deprecated
      public java.util.Map<String, String> getUserInfo() {
        return getUserInfoMap();
      }
      /**
       * <code>map&lt;string, string&gt; userInfo = 1;</code>
       */
      @Override
      public java.util.Map<String, String> getUserInfoMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getUserInfoMap());
      }
      /**
       * <code>map&lt;string, string&gt; userInfo = 1;</code>
       */
      @Override
      public 
      String getUserInfoOrDefault(
          String key,
          String defaultValue) {
        key.getClass();
        java.util.Map<String, String> map =
            instance.getUserInfoMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; userInfo = 1;</code>
       */
      @Override
      public 
      String getUserInfoOrThrow(
          String key) {
        key.getClass();
        java.util.Map<String, String> map =
            instance.getUserInfoMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder clearUserInfo() {
        // Copies first, so the entries are dropped only from this builder's instance.
        copyOnWrite();
        instance.getMutableUserInfoMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; userInfo = 1;</code>
       */

      public Builder removeUserInfo(
          String key) {
        key.getClass();
        // The key is checked before copyOnWrite, so a null key fails without copying the message.
        copyOnWrite();
        instance.getMutableUserInfoMap().remove(key);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; userInfo = 1;</code>
       */
      public Builder putUserInfo(
          String key,
          String value) {
        // Null keys and null values are both rejected before anything is copied or stored.
        key.getClass();
        value.getClass();
        copyOnWrite();
        instance.getMutableUserInfoMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; userInfo = 1;</code>
       */

      public Builder putAllUserInfo(
          Map<String, String> values) {
        // Copies all given entries in. An existing key takes the new value.
        copyOnWrite();
        instance.getMutableUserInfoMap().putAll(values);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ProtoUsersMeRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes the map, as for the roster list.
        case MAKE_IMMUTABLE: {
          userInfo_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          ProtoUsersMeRequest other = (ProtoUsersMeRequest) arg1;
          // For a merge, the visitor puts other's entries into ours, and other's value wins on a
          // shared key.
          userInfo_ = visitor.visitMap(
              userInfo_, other.internalGetUserInfo());
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            // This message has no bit fields to merge.
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1, length-delimited. Each map entry travels as its own small
                // message; parseInto puts it into the map, so a key seen twice keeps the later
                // value.
                case 10: {
                  // Copy-before-write, as in internalGetMutableUserInfo.
                  if (!userInfo_.isMutable()) {
                    userInfo_ = userInfo_.mutableCopy();
                  }
                  UserInfoDefaultEntryHolder.defaultEntry.parseInto(
                      userInfo_, input, extensionRegistry);
                  break;
                }
                default: {
                  // Unknown fields are skipped, not kept. An end-group tag stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidMessageException e) {
              // Failures propagate unchecked and carry the partially filled message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same lazy, lock-guarded creation as in the roster response.
          Parser<ProtoUsersMeRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ProtoUsersMeRequest.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ProtoUsersMeRequest>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
    }


    private static final ProtoUsersMeRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ProtoUsersMeRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ProtoUsersMeRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ProtoUsersMeRequest> PARSER;

    public static Parser<ProtoUsersMeRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
