package cu.todus.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

/**
 * Holds the registration and reservation request messages. Each pairs an immutable message with a
 * Builder that edits a private copy.
 */
public final class ApiProto {
  /**
   * Request with three proto3 string fields: username (1), clientToken (2) and code (3). An empty
   * string means the field is unset and is left off the wire.
   */
  public static final class ProtoUserRegisterRequest extends
      GeneratedMessageLite<ProtoUserRegisterRequest, ProtoUserRegisterRequest.Builder> implements
      ProtoUserRegisterRequestOrBuilder {
    /**
     * Fields start as empty strings, never null, and the setters keep that rule, so the isEmpty()
     * checks elsewhere need no null guard.
     */
    private ProtoUserRegisterRequest() {
      username_ = "";
      clientToken_ = "";
      code_ = "";
    }
    public static final int USERNAME_FIELD_NUMBER = 1;
    private String username_;
    /**
     * <code>string username = 1;</code>
     * @return The username.
     */
    @Override
    public String getUsername() {
      return username_;
    }
    /**
     * <code>string username = 1;</code>
     * @return The bytes for username.
     */
    @Override
    public ByteString
        getUsernameBytes() {
      // A fresh ByteString is encoded on each call, so callers reading it in a loop pay for the
      // encoding every time.
      return ByteString.copyFromUtf8(username_);
    }
    /**
     * <code>string username = 1;</code>
     * @param value The username to set.
     */
    private void setUsername(
        String value) {
      // Throws NullPointerException on null, so the field can never hold null.
      value.getClass();
  
      username_ = value;
    }
    /**
     * <code>string username = 1;</code>
     */
    private void clearUsername() {
      
      // Resets to the default instance's value, the empty string, which writeTo then omits.
      username_ = getDefaultInstance().getUsername();
    }
    /**
     * <code>string username = 1;</code>
     * @param value The bytes for username to set.
     */
    private void setUsernameBytes(
        ByteString value) {
      value.getClass();
      // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before the field
      // changes, so a failed call leaves the old value.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      username_ = value.toStringUtf8();
      
    }
  
    public static final int CLIENTTOKEN_FIELD_NUMBER = 2;
    private String clientToken_;
    /**
     * <code>string clientToken = 2;</code>
     * @return The clientToken.
     */
    @Override
    public String getClientToken() {
      return clientToken_;
    }
    /**
     * <code>string clientToken = 2;</code>
     * @return The bytes for clientToken.
     */
    @Override
    public ByteString
        getClientTokenBytes() {
      return ByteString.copyFromUtf8(clientToken_);
    }
    /**
     * <code>string clientToken = 2;</code>
     * @param value The clientToken to set.
     */
    private void setClientToken(
        String value) {
      value.getClass();
  
      clientToken_ = value;
    }
    /**
     * <code>string clientToken = 2;</code>
     */
    private void clearClientToken() {
      
      clientToken_ = getDefaultInstance().getClientToken();
    }
    /**
     * <code>string clientToken = 2;</code>
     * @param value The bytes for clientToken to set.
     */
    private void setClientTokenBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      clientToken_ = value.toStringUtf8();
      
    }
  
    public static final int CODE_FIELD_NUMBER = 3;
    private String code_;
    /**
     * <code>string code = 3;</code>
     * @return The code.
     */
    @Override
    public String getCode() {
      return code_;
    }
    /**
     * <code>string code = 3;</code>
     * @return The bytes for code.
     */
    @Override
    public ByteString
        getCodeBytes() {
      return ByteString.copyFromUtf8(code_);
    }
    /**
     * <code>string code = 3;</code>
     * @param value The code to set.
     */
    private void setCode(
        String value) {
      value.getClass();
  
      code_ = value;
    }
    /**
     * <code>string code = 3;</code>
     */
    private void clearCode() {
      
      code_ = getDefaultInstance().getCode();
    }
    /**
     * <code>string code = 3;</code>
     * @param value The bytes for code to set.
     */
    private void setCodeBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      code_ = value.toStringUtf8();
      
    }
  
    /**
     * Empty fields are skipped, so a message with all three fields empty serializes to zero bytes.
     * These conditions must match getSerializedSize, or the reported size will disagree with the
     * bytes written.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (!username_.isEmpty()) {
        output.writeString(1, getUsername());
      }
      if (!clientToken_.isEmpty()) {
        output.writeString(2, getClientToken());
      }
      if (!code_.isEmpty()) {
        output.writeString(3, getCode());
      }
    }
  
    @Override
    public int getSerializedSize() {
      // -1 marks the size as not yet computed. The cache is only sound because a built message
      // does not change; the Builder copies before every edit.
      int size = memoizedSerializedSize;
      if (size != -1) return size;
  
      // Example: username "alice" with the other two fields empty gives 1 tag byte + 1 length byte
      // + 5 bytes = 7.
      size = 0;
      if (!username_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getUsername());
      }
      if (!clientToken_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getClientToken());
      }
      if (!code_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(3, getCode());
      }
      memoizedSerializedSize = size;
      return size;
    }
  
    /**
     * Every parse overload starts from the default instance, and each throws on malformed input
     * rather than returning a partial result.
     */
    public static ProtoUserRegisterRequest parseFrom(
        ByteString data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUserRegisterRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoUserRegisterRequest parseFrom(byte[] data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUserRegisterRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoUserRegisterRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUserRegisterRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can share one stream. Returns null
     * if the stream is already at its end.
     */
    public static ProtoUserRegisterRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUserRegisterRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoUserRegisterRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUserRegisterRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProtoUserRegisterRequest prototype) {
      // Merging from the empty default copies prototype's non-empty fields, and its empty fields
      // stay empty.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
  
    /**
     * Builder for {@code ProtoUserRegisterRequest}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ProtoUserRegisterRequest, Builder> implements
        ProtoUserRegisterRequestOrBuilder {
      // Construct using cu.todus.proto.ApiProto.ProtoUserRegisterRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
  
  
      /**
       * <code>string username = 1;</code>
       * @return The username.
       */
      @Override
      public String getUsername() {
        return instance.getUsername();
      }
      /**
       * <code>string username = 1;</code>
       * @return The bytes for username.
       */
      @Override
      public ByteString
          getUsernameBytes() {
        return instance.getUsernameBytes();
      }
      /**
       * <code>string username = 1;</code>
       * @param value The username to set.
       * @return This builder for chaining.
       */
      public Builder setUsername(
          String value) {
        // copyOnWrite runs before each edit, so a message already returned from build() is never
        // changed through this builder.
        copyOnWrite();
        instance.setUsername(value);
        return this;
      }
      /**
       * <code>string username = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUsername() {
        copyOnWrite();
        instance.clearUsername();
        return this;
      }
      /**
       * <code>string username = 1;</code>
       * @param value The bytes for username to set.
       * @return This builder for chaining.
       */
      public Builder setUsernameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUsernameBytes(value);
        return this;
      }
  
      /**
       * <code>string clientToken = 2;</code>
       * @return The clientToken.
       */
      @Override
      public String getClientToken() {
        return instance.getClientToken();
      }
      /**
       * <code>string clientToken = 2;</code>
       * @return The bytes for clientToken.
       */
      @Override
      public ByteString
          getClientTokenBytes() {
        return instance.getClientTokenBytes();
      }
      /**
       * <code>string clientToken = 2;</code>
       * @param value The clientToken to set.
       * @return This builder for chaining.
       */
      public Builder setClientToken(
          String value) {
        copyOnWrite();
        instance.setClientToken(value);
        return this;
      }
      /**
       * <code>string clientToken = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearClientToken() {
        copyOnWrite();
        instance.clearClientToken();
        return this;
      }
      /**
       * <code>string clientToken = 2;</code>
       * @param value The bytes for clientToken to set.
       * @return This builder for chaining.
       */
      public Builder setClientTokenBytes(
          ByteString value) {
        copyOnWrite();
        instance.setClientTokenBytes(value);
        return this;
      }
  
      /**
       * <code>string code = 3;</code>
       * @return The code.
       */
      @Override
      public String getCode() {
        return instance.getCode();
      }
      /**
       * <code>string code = 3;</code>
       * @return The bytes for code.
       */
      @Override
      public ByteString
          getCodeBytes() {
        return instance.getCodeBytes();
      }
      /**
       * <code>string code = 3;</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(
          String value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>string code = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }
      /**
       * <code>string code = 3;</code>
       * @param value The bytes for code to set.
       * @return This builder for chaining.
       */
      public Builder setCodeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCodeBytes(value);
        return this;
      }
    }
    /**
     * The protobuf runtime dispatches construction, merging, stream parsing and parser lookup
     * through this method.
     */
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ProtoUserRegisterRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // There is nothing to freeze, because every field is an immutable String.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          ProtoUserRegisterRequest other = (ProtoUserRegisterRequest) arg1;
          // Presence is judged by non-emptiness, so in a merge an empty string in other cannot
          // overwrite a value already here.
          username_ = visitor.visitString(
              !username_.isEmpty(), username_,
              !other.username_.isEmpty(), other.username_);
          clientToken_ = visitor.visitString(
              !clientToken_.isEmpty(), clientToken_,
              !other.clientToken_.isEmpty(), other.clientToken_);
          code_ = visitor.visitString(
              !code_.isEmpty(), code_,
              !other.code_.isEmpty(), other.code_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.L();
              // Tags are (field number << 3) | wire type, so 10, 18 and 26 are fields 1, 2 and 3
              // with wire type 2 (length-delimited). For example, 3 << 3 | 2 = 26.
              switch (tag) {
                // Tag 0 ends the loop; no valid field uses number 0.
                case 0:
                  done = true;
                  break;
                case 10: {
                  String s = input.K();
  
                  // If the field appears more than once on the wire, each read overwrites the
                  // last, so the last occurrence wins.
                  username_ = s;
                  break;
                }
                case 18: {
                  String s = input.K();
  
                  clientToken_ = s;
                  break;
                }
                case 26: {
                  String s = input.K();
  
                  code_ = s;
                  break;
                }
                default: {
                  // Unknown fields are skipped and not kept, so re-serializing drops them. A false
                  // return also ends parsing.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidMessageException e) {
              // The failure is wrapped in an unchecked exception that carries this partially
              // filled message.
              throw new RuntimeException(e.setUnfinishedMessage(
                  this));
            } catch (java.io.IOException e) {
              // Any other I/O failure is reported as an InvalidMessageException too, so callers
              // see one kind of parse failure.
              throw new RuntimeException(
                  new InvalidMessageException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // After its loop, MERGE_FROM_STREAM falls into this case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. PARSER is volatile, so a thread that sees it non-null also
          // sees it fully constructed.
          if (PARSER == null) {    synchronized (ProtoUserRegisterRequest.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any other MethodToInvoke value is unsupported.
      throw new UnsupportedOperationException();
    }
  
  
    private static final ProtoUserRegisterRequest DEFAULT_INSTANCE;
    static {
      // Built once at class load and made immutable. The clear methods, parsing and every builder
      // start from it, so it must never be changed.
      DEFAULT_INSTANCE = new ProtoUserRegisterRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }
  
    public static ProtoUserRegisterRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile Parser<ProtoUserRegisterRequest> PARSER;
  
    public static Parser<ProtoUserRegisterRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  
  /**
   * Read-only view shared by the message and its Builder, so callers can read fields from either.
   */
  public interface ProtoUserRegisterRequestOrBuilder extends
      MessageOrBuilder2 {
  
    /**
     * <code>string username = 1;</code>
     * @return The username.
     */
    String getUsername();
    /**
     * <code>string username = 1;</code>
     * @return The bytes for username.
     */
    ByteString
        getUsernameBytes();
  
    /**
     * <code>string clientToken = 2;</code>
     * @return The clientToken.
     */
    String getClientToken();
    /**
     * <code>string clientToken = 2;</code>
     * @return The bytes for clientToken.
     */
    ByteString
        getClientTokenBytes();
  
    /**
     * <code>string code = 3;</code>
     * @return The code.
     */
    String getCode();
    /**
     * <code>string code = 3;</code>
     * @return The bytes for code.
     */
    ByteString
        getCodeBytes();
  
    @Override
    MessageLite getDefaultInstanceForType();
  
    @Override
    boolean isInitialized();
  }
  /**
   * Same layout as ProtoUserRegisterRequest, but with only username (1) and clientToken (2). Tag
   * numbers and encoding rules are the same.
   */
  public static final class ProtoUserReserveRequest extends
      GeneratedMessageLite<ProtoUserReserveRequest, ProtoUserReserveRequest.Builder> implements
      ProtoUserReserveRequestOrBuilder {
    /**
     * Fields start as empty strings, never null, and the setters keep that rule.
     */
    private ProtoUserReserveRequest() {
      username_ = "";
      clientToken_ = "";
    }
    public static final int USERNAME_FIELD_NUMBER = 1;
    private String username_;
    /**
     * <code>string username = 1;</code>
     * @return The username.
     */
    @Override
    public String getUsername() {
      return username_;
    }
    /**
     * <code>string username = 1;</code>
     * @return The bytes for username.
     */
    @Override
    public ByteString
        getUsernameBytes() {
      return ByteString.copyFromUtf8(username_);
    }
    /**
     * <code>string username = 1;</code>
     * @param value The username to set.
     */
    private void setUsername(
        String value) {
      // Throws NullPointerException on null, so the field can never hold null.
      value.getClass();
  
      username_ = value;
    }
    /**
     * <code>string username = 1;</code>
     */
    private void clearUsername() {
      
      username_ = getDefaultInstance().getUsername();
    }
    /**
     * <code>string username = 1;</code>
     * @param value The bytes for username to set.
     */
    private void setUsernameBytes(
        ByteString value) {
      value.getClass();
      // Invalid UTF-8 is rejected before the field changes, so a failed call leaves the old value.
      AbstractMessageLite.checkByteStringIsUtf8(value);
      username_ = value.toStringUtf8();
      
    }
  
    public static final int CLIENTTOKEN_FIELD_NUMBER = 2;
    private String clientToken_;
    /**
     * <code>string clientToken = 2;</code>
     * @return The clientToken.
     */
    @Override
    public String getClientToken() {
      return clientToken_;
    }
    /**
     * <code>string clientToken = 2;</code>
     * @return The bytes for clientToken.
     */
    @Override
    public ByteString
        getClientTokenBytes() {
      return ByteString.copyFromUtf8(clientToken_);
    }
    /**
     * <code>string clientToken = 2;</code>
     * @param value The clientToken to set.
     */
    private void setClientToken(
        String value) {
      value.getClass();
  
      clientToken_ = value;
    }
    /**
     * <code>string clientToken = 2;</code>
     */
    private void clearClientToken() {
      
      clientToken_ = getDefaultInstance().getClientToken();
    }
    /**
     * <code>string clientToken = 2;</code>
     * @param value The bytes for clientToken to set.
     */
    private void setClientTokenBytes(
        ByteString value) {
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      clientToken_ = value.toStringUtf8();
      
    }
  
    /**
     * Empty fields are skipped, and these conditions must match getSerializedSize.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (!username_.isEmpty()) {
        output.writeString(1, getUsername());
      }
      if (!clientToken_.isEmpty()) {
        output.writeString(2, getClientToken());
      }
    }
  
    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. Example: username "bob" with clientToken empty gives 1 + 1 + 3
      // = 5 bytes.
      int size = memoizedSerializedSize;
      if (size != -1) return size;
  
      size = 0;
      if (!username_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getUsername());
      }
      if (!clientToken_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(2, getClientToken());
      }
      memoizedSerializedSize = size;
      return size;
    }
  
    public static ProtoUserReserveRequest parseFrom(
        ByteString data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUserReserveRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoUserReserveRequest parseFrom(byte[] data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUserReserveRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoUserReserveRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUserReserveRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoUserReserveRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUserReserveRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoUserReserveRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUserReserveRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
  
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProtoUserReserveRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
  
    /**
     * Builder for {@code ProtoUserReserveRequest}.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ProtoUserReserveRequest, Builder> implements
        ProtoUserReserveRequestOrBuilder {
      // Construct using cu.todus.proto.ApiProto.ProtoUserReserveRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
  
  
      /**
       * <code>string username = 1;</code>
       * @return The username.
       */
      @Override
      public String getUsername() {
        return instance.getUsername();
      }
      /**
       * <code>string username = 1;</code>
       * @return The bytes for username.
       */
      @Override
      public ByteString
          getUsernameBytes() {
        return instance.getUsernameBytes();
      }
      /**
       * <code>string username = 1;</code>
       * @param value The username to set.
       * @return This builder for chaining.
       */
      public Builder setUsername(
          String value) {
        // copyOnWrite runs before each edit, so a built message is never changed through this
        // builder.
        copyOnWrite();
        instance.setUsername(value);
        return this;
      }
      /**
       * <code>string username = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearUsername() {
        copyOnWrite();
        instance.clearUsername();
        return this;
      }
      /**
       * <code>string username = 1;</code>
       * @param value The bytes for username to set.
       * @return This builder for chaining.
       */
      public Builder setUsernameBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUsernameBytes(value);
        return this;
      }
  
      /**
       * <code>string clientToken = 2;</code>
       * @return The clientToken.
       */
      @Override
      public String getClientToken() {
        return instance.getClientToken();
      }
      /**
       * <code>string clientToken = 2;</code>
       * @return The bytes for clientToken.
       */
      @Override
      public ByteString
          getClientTokenBytes() {
        return instance.getClientTokenBytes();
      }
      /**
       * <code>string clientToken = 2;</code>
       * @param value The clientToken to set.
       * @return This builder for chaining.
       */
      public Builder setClientToken(
          String value) {
        copyOnWrite();
        instance.setClientToken(value);
        return this;
      }
      /**
       * <code>string clientToken = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearClientToken() {
        copyOnWrite();
        instance.clearClientToken();
        return this;
      }
      /**
       * <code>string clientToken = 2;</code>
       * @param value The bytes for clientToken to set.
       * @return This builder for chaining.
       */
      public Builder setClientTokenBytes(
          ByteString value) {
        copyOnWrite();
        instance.setClientTokenBytes(value);
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ProtoUserReserveRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          ProtoUserReserveRequest other = (ProtoUserReserveRequest) arg1;
          // Empty means unset, so an empty field in other does not overwrite a value here.
          username_ = visitor.visitString(
              !username_.isEmpty(), username_,
              !other.username_.isEmpty(), other.username_);
          clientToken_ = visitor.visitString(
              !clientToken_.isEmpty(), clientToken_,
              !other.clientToken_.isEmpty(), other.clientToken_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.L();
              // Only tags 10 (field 1) and 18 (field 2) are read. Tag 26, which the register
              // request reads as code, is skipped here and dropped.
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  String s = input.K();
  
                  username_ = s;
                  break;
                }
                case 18: {
                  String s = input.K();
  
                  clientToken_ = s;
                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidMessageException e) {
              // The failure is wrapped in an unchecked exception that carries the partially filled
              // message.
              throw new RuntimeException(e.setUnfinishedMessage(
                  this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new InvalidMessageException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM falls into this case after its loop.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER, as in ProtoUserRegisterRequest.
          if (PARSER == null) {    synchronized (ProtoUserReserveRequest.class) {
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
  
  
    private static final ProtoUserReserveRequest DEFAULT_INSTANCE;
    static {
      // Shared empty instance, made immutable at class load. The clear methods, parsing and
      // builders all start from it.
      DEFAULT_INSTANCE = new ProtoUserReserveRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }
  
    public static ProtoUserReserveRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  
    private static volatile Parser<ProtoUserReserveRequest> PARSER;
  
    public static Parser<ProtoUserReserveRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  
  /**
   * Read-only view shared by ProtoUserReserveRequest and its Builder.
   */
  public interface ProtoUserReserveRequestOrBuilder extends
      MessageOrBuilder2 {
  
    /**
     * <code>string username = 1;</code>
     * @return The username.
     */
    String getUsername();
    /**
     * <code>string username = 1;</code>
     * @return The bytes for username.
     */
    ByteString
        getUsernameBytes();
  
    /**
     * <code>string clientToken = 2;</code>
     * @return The clientToken.
     */
    String getClientToken();
    /**
     * <code>string clientToken = 2;</code>
     * @return The bytes for clientToken.
     */
    ByteString
        getClientTokenBytes();
  
    @Override
    MessageLite getDefaultInstanceForType();
  
    @Override
    boolean isInitialized();
  }

}
