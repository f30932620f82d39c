package cu.todus.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

/**
 * Holds only the nested message types and their views, with no state of its own.
 */
public final class ApiProto {
  /**
   * Request message with three string fields. Each is left off the wire when empty and reads back
   * as "".
   */
  public static final class ProtoUserAuthTokenRequest extends
      GeneratedMessageLite<
          ApiProto.ProtoUserAuthTokenRequest,
          ApiProto.ProtoUserAuthTokenRequest.Builder> implements
      ApiProto.ProtoUserAuthTokenRequestOrBuilder {
    /**
     * Fields start as "" rather than null, so the isEmpty checks in the size, write and merge code
     * never meet null.
     */
    private ProtoUserAuthTokenRequest() {
      username_ = "";
      password_ = "";
      version_ = "";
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
    public com.google.protobuf.ByteString
        getUsernameBytes() {
      // Builds a new UTF-8 ByteString on every call. Keep the result if it is needed more than
      // once.
      return com.google.protobuf.ByteString.copyFromUtf8(username_);
    }
    /**
     * <code>string username = 1;</code>
     * @param value The username to set.
     */
    private void setUsername(
        String value) {
      // getClass() throws NullPointerException on null, which keeps the rule that no field is ever
      // null.
      value.getClass();

      username_ = value;
    }
    /**
     * <code>string username = 1;</code>
     */
    private void clearUsername() {

      // The default instance holds "", so clearing is the same as setting the empty string, which
      // is then not serialized.
      username_ = getDefaultInstance().getUsername();
    }
    /**
     * <code>string username = 1;</code>
     * @param value The bytes for username to set.
     */
    private void setUsernameBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Rejects bytes that are not valid UTF-8 before they are stored as the field value.
      checkByteStringIsUtf8(value);
      username_ = value.toStringUtf8();
    }

    public static final int PASSWORD_FIELD_NUMBER = 2;
    private String password_;
    /**
     * <code>string password = 2;</code>
     * @return The password.
     */
    @Override
    public String getPassword() {
      return password_;
    }
    /**
     * <code>string password = 2;</code>
     * @return The bytes for password.
     */
    @Override
    public com.google.protobuf.ByteString
        getPasswordBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(password_);
    }
    /**
     * <code>string password = 2;</code>
     * @param value The password to set.
     */
    private void setPassword(
        String value) {
      value.getClass();

      password_ = value;
    }
    /**
     * <code>string password = 2;</code>
     */
    private void clearPassword() {

      password_ = getDefaultInstance().getPassword();
    }
    /**
     * <code>string password = 2;</code>
     * @param value The bytes for password to set.
     */
    private void setPasswordBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      password_ = value.toStringUtf8();
    }

    public static final int VERSION_FIELD_NUMBER = 3;
    private String version_;
    /**
     * <code>string version = 3;</code>
     * @return The version.
     */
    @Override
    public String getVersion() {
      return version_;
    }
    /**
     * <code>string version = 3;</code>
     * @return The bytes for version.
     */
    @Override
    public com.google.protobuf.ByteString
        getVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }
    /**
     * <code>string version = 3;</code>
     * @param value The version to set.
     */
    private void setVersion(
        String value) {
      value.getClass();

      version_ = value;
    }
    /**
     * <code>string version = 3;</code>
     */
    private void clearVersion() {

      version_ = getDefaultInstance().getVersion();
    }
    /**
     * <code>string version = 3;</code>
     * @param value The bytes for version to set.
     */
    private void setVersionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      version_ = value.toStringUtf8();
    }

    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. The cached value would go stale if a field
      // changed after the first call. That is why the setters are private and are reached from the
      // Builder only after copyOnWrite.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Empty strings are left off the wire, as in writeTo, and read back as the "" default. For
      // example, username "bob" costs 1 tag byte + 1 length byte + 3 bytes = 5.
      if (!username_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getUsername());
      }
      if (!password_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getPassword());
      }
      if (!version_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getVersion());
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Must write exactly the fields counted in getSerializedSize. A field written here but not
      // counted there would make length-prefixed output, as read by parseDelimitedFrom, wrong.
      if (!username_.isEmpty()) {
        output.writeString(1, getUsername());
      }
      if (!password_.isEmpty()) {
        output.writeString(2, getPassword());
      }
      if (!version_.isEmpty()) {
        output.writeString(3, getVersion());
      }
    }

    public static ProtoUserAuthTokenRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidMessageException {
      // Every parse overload starts from DEFAULT_INSTANCE. Fields missing from the input read as
      // "" or false.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUserAuthTokenRequest parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoUserAuthTokenRequest parseFrom(byte[] data)
            throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUserAuthTokenRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoUserAuthTokenRequest parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUserAuthTokenRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoUserAuthTokenRequest parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUserAuthTokenRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoUserAuthTokenRequest parseDelimitedFrom(InputStream input)
            throws IOException {
      // Reads a varint length prefix and then exactly that many bytes. The sender must use the
      // same framing.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUserAuthTokenRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the frozen default instance, so every field begins empty, or false for the
      // boolean.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ApiProto.ProtoUserAuthTokenRequest prototype) {
      // Copies the prototype's non-empty fields onto a fresh builder. Empty fields in the
      // prototype leave the builder's defaults as they are.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutates a private copy of the message. Every setter and clear call goes through copyOnWrite
     * first.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            ApiProto.ProtoUserAuthTokenRequest, Builder> implements
        ApiProto.ProtoUserAuthTokenRequestOrBuilder {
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
      public com.google.protobuf.ByteString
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
        // copyOnWrite runs before each change, so a message already returned by build() keeps its
        // values.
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
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUsernameBytes(value);
        return this;
      }

      /**
       * <code>string password = 2;</code>
       * @return The password.
       */
      @Override
      public String getPassword() {
        return instance.getPassword();
      }
      /**
       * <code>string password = 2;</code>
       * @return The bytes for password.
       */
      @Override
      public com.google.protobuf.ByteString
          getPasswordBytes() {
        return instance.getPasswordBytes();
      }
      /**
       * <code>string password = 2;</code>
       * @param value The password to set.
       * @return This builder for chaining.
       */
      public Builder setPassword(
          String value) {
        copyOnWrite();
        instance.setPassword(value);
        return this;
      }
      /**
       * <code>string password = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPassword() {
        copyOnWrite();
        instance.clearPassword();
        return this;
      }
      /**
       * <code>string password = 2;</code>
       * @param value The bytes for password to set.
       * @return This builder for chaining.
       */
      public Builder setPasswordBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPasswordBytes(value);
        return this;
      }

      /**
       * <code>string version = 3;</code>
       * @return The version.
       */
      @Override
      public String getVersion() {
        return instance.getVersion();
      }
      /**
       * <code>string version = 3;</code>
       * @return The bytes for version.
       */
      @Override
      public com.google.protobuf.ByteString
          getVersionBytes() {
        return instance.getVersionBytes();
      }
      /**
       * <code>string version = 3;</code>
       * @param value The version to set.
       * @return This builder for chaining.
       */
      public Builder setVersion(
          String value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      /**
       * <code>string version = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }
      /**
       * <code>string version = 3;</code>
       * @param value The bytes for version to set.
       * @return This builder for chaining.
       */
      public Builder setVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVersionBytes(value);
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
          return new ApiProto.ProtoUserAuthTokenRequest();
        }
        case NEW_BUILDER: {
          return new ApiProto.ProtoUserAuthTokenRequest.Builder();
        }
        case IS_INITIALIZED: {
          // No field is required, so this always answers with a non-null value.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // All fields are strings or a boolean, so there is no nested collection to freeze.
          return null;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          ApiProto.ProtoUserAuthTokenRequest other = (ApiProto.ProtoUserAuthTokenRequest) arg1;
          // A string counts as present only when non-empty. In a merge, an empty string from the
          // other message therefore never replaces a value held here.
          username_ = visitor.visitString(
              !username_.isEmpty(), username_,
              !other.username_.isEmpty(), other.username_);
          password_ = visitor.visitString(
              !password_.isEmpty(), password_,
              !other.password_.isEmpty(), other.password_);
          version_ = visitor.visitString(
              !version_.isEmpty(), version_,
              !other.version_.isEmpty(), other.version_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
              int tag = input.L();
              // A tag of zero ends the loop. No real field can carry tag 0, because field numbers
              // start at 1.
              if (tag == 0) {
                done = true;
              } else {
                switch (tag) {
                  // Case labels are wire tags, made from the field number shifted left three bits
                  // plus the wire type: 10 = (1 << 3) | 2 is username as a length-delimited value,
                  // 18 is password and 26 is version.
                  case 10: {
                    String s = input.K();
                    // If a field appears twice in the input, the later value overwrites the
                    // earlier one, so the last occurrence wins.
                    username_ = s;
                    break;
                  }
                  case 18: {
                    String s = input.K();
                    password_ = s;
                    break;
                  }
                  case 26: {
                    String s = input.K();
                    version_ = s;
                    break;
                  }
                  default: {
                    // Unknown tags are skipped, so input with extra fields still parses. A false
                    // result from the skip call stops the loop early, and the fields read so far
                    // are kept.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (InvalidMessageException e) {
              // dynamicMethod declares no checked exceptions, so parse errors leave wrapped in a
              // RuntimeException. This instance goes with the error and holds every field read
              // before the failure.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O errors are first turned into an InvalidMessageException, so the wrapper
              // always carries the same error type.
              throw new RuntimeException(
                  new InvalidMessageException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Reached directly and also by fall-through after a stream merge. The merged data stays
          // in this instance, and the returned default is not the parse result.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. PARSER is volatile, so a thread that sees it non-null also
          // sees a fully built parser, and the lock lets only one thread create it.
          Parser<ApiProto.ProtoUserAuthTokenRequest> parser = PARSER;
          if (parser == null) {
              synchronized (ApiProto.ProtoUserAuthTokenRequest.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<ApiProto.ProtoUserAuthTokenRequest>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final ApiProto.ProtoUserAuthTokenRequest DEFAULT_INSTANCE;
    static {

      // Built once and frozen. It backs getDefaultInstance, the clear methods, new builders and
      // every parse overload.
      DEFAULT_INSTANCE = new ApiProto.ProtoUserAuthTokenRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ApiProto.ProtoUserAuthTokenRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ApiProto.ProtoUserAuthTokenRequest> PARSER;

    public static Parser<ApiProto.ProtoUserAuthTokenRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view implemented by both the message and its Builder, so callers can read fields
   * from either.
   */
  public interface ProtoUserAuthTokenRequestOrBuilder extends
      MessageOrBuilder2 {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>string username = 1;</code>
     * @return The username.
     */
    String getUsername();
    /**
     * <code>string username = 1;</code>
     * @return The bytes for username.
     */
    com.google.protobuf.ByteString
        getUsernameBytes();

    /**
     * <code>string password = 2;</code>
     * @return The password.
     */
    String getPassword();
    /**
     * <code>string password = 2;</code>
     * @return The bytes for password.
     */
    com.google.protobuf.ByteString
        getPasswordBytes();

    /**
     * <code>string version = 3;</code>
     * @return The version.
     */
    String getVersion();
    /**
     * <code>string version = 3;</code>
     * @return The bytes for version.
     */
    com.google.protobuf.ByteString
        getVersionBytes();

    @Override
    boolean isInitialized();
  }

/**
 * Response message with two string fields and a boolean. Empty strings and false are never
 * written.
 */
public static final class ProtoPresignedUrlResponse extends
      GeneratedMessageLite<
          ApiProto.ProtoPresignedUrlResponse,
          ApiProto.ProtoPresignedUrlResponse.Builder> implements
      ApiProto.ProtoPresignedUrlResponseOrBuilder {
    private ProtoPresignedUrlResponse() {
      put_ = "";
      get_ = "";
    }
    public static final int PUT_FIELD_NUMBER = 1;
    private String put_;
    /**
     * <code>string put = 1;</code>
     * @return The put.
     */
    @Override
    public String getPut() {
      return put_;
    }
    /**
     * <code>string put = 1;</code>
     * @return The bytes for put.
     */
    @Override
    public com.google.protobuf.ByteString
        getPutBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(put_);
    }
    /**
     * <code>string put = 1;</code>
     * @param value The put to set.
     */
    private void setPut(
        String value) {
      value.getClass();

      put_ = value;
    }
    /**
     * <code>string put = 1;</code>
     */
    private void clearPut() {

      put_ = getDefaultInstance().getPut();
    }
    /**
     * <code>string put = 1;</code>
     * @param value The bytes for put to set.
     */
    private void setPutBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      put_ = value.toStringUtf8();
    }

    public static final int GET_FIELD_NUMBER = 2;
    private String get_;
    /**
     * <code>string get = 2;</code>
     * @return The get.
     */
    @Override
    public String getGet() {
      return get_;
    }
    /**
     * <code>string get = 2;</code>
     * @return The bytes for get.
     */
    @Override
    public com.google.protobuf.ByteString
        getGetBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(get_);
    }
    /**
     * <code>string get = 2;</code>
     * @param value The get to set.
     */
    private void setGet(
        String value) {
      value.getClass();

      get_ = value;
    }
    /**
     * <code>string get = 2;</code>
     */
    private void clearGet() {

      get_ = getDefaultInstance().getGet();
    }
    /**
     * <code>string get = 2;</code>
     * @param value The bytes for get to set.
     */
    private void setGetBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      get_ = value.toStringUtf8();
    }

    public static final int SUCCESS_FIELD_NUMBER = 3;
    private boolean success_;
    /**
     * <code>bool success = 3;</code>
     * @return The success.
     */
    @Override
    public boolean getSuccess() {
      return success_;
    }
    /**
     * <code>bool success = 3;</code>
     * @param value The success to set.
     */
    private void setSuccess(boolean value) {

      success_ = value;
    }
    /**
     * <code>bool success = 3;</code>
     */
    private void clearSuccess() {

      // False is the default, so a cleared flag is simply not written.
      success_ = false;
    }

    @Override
    public int getSerializedSize() {
      // Uses the same -1 "not yet computed" rule as the request message.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (!put_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(1, getPut());
      }
      if (!get_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(2, getGet());
      }
      // The local copy is used both as the presence test and as the value written.
      boolean s = this.success_;
      // Only true is written, at 2 bytes: one tag byte and one value byte. False is the default
      // and decodes the same when absent.
      if (s) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, s);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      if (!put_.isEmpty()) {
        output.writeString(1, getPut());
      }
      if (!get_.isEmpty()) {
        output.writeString(2, getGet());
      }
      boolean s = this.success_;
      if (s) {
        output.writeBool(3, s);
      }
    }

    public static ProtoPresignedUrlResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoPresignedUrlResponse parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoPresignedUrlResponse parseFrom(byte[] data)
            throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoPresignedUrlResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoPresignedUrlResponse parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoPresignedUrlResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoPresignedUrlResponse parseFrom(com.google.protobuf.CodedInputStream input)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoPresignedUrlResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoPresignedUrlResponse parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoPresignedUrlResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ApiProto.ProtoPresignedUrlResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            ApiProto.ProtoPresignedUrlResponse, Builder> implements
        ApiProto.ProtoPresignedUrlResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string put = 1;</code>
       * @return The put.
       */
      @Override
      public String getPut() {
        return instance.getPut();
      }
      /**
       * <code>string put = 1;</code>
       * @return The bytes for put.
       */
      @Override
      public com.google.protobuf.ByteString
          getPutBytes() {
        return instance.getPutBytes();
      }
      /**
       * <code>string put = 1;</code>
       * @param value The put to set.
       * @return This builder for chaining.
       */
      public Builder setPut(
          String value) {
        copyOnWrite();
        instance.setPut(value);
        return this;
      }
      /**
       * <code>string put = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPut() {
        copyOnWrite();
        instance.clearPut();
        return this;
      }
      /**
       * <code>string put = 1;</code>
       * @param value The bytes for put to set.
       * @return This builder for chaining.
       */
      public Builder setPutBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPutBytes(value);
        return this;
      }

      /**
       * <code>string get = 2;</code>
       * @return The get.
       */
      @Override
      public String getGet() {
        return instance.getGet();
      }
      /**
       * <code>string get = 2;</code>
       * @return The bytes for get.
       */
      @Override
      public com.google.protobuf.ByteString
          getGetBytes() {
        return instance.getGetBytes();
      }
      /**
       * <code>string get = 2;</code>
       * @param value The get to set.
       * @return This builder for chaining.
       */
      public Builder setGet(
          String value) {
        copyOnWrite();
        instance.setGet(value);
        return this;
      }
      /**
       * <code>string get = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearGet() {
        copyOnWrite();
        instance.clearGet();
        return this;
      }
      /**
       * <code>string get = 2;</code>
       * @param value The bytes for get to set.
       * @return This builder for chaining.
       */
      public Builder setGetBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGetBytes(value);
        return this;
      }

      /**
       * <code>bool success = 3;</code>
       * @return The success.
       */
      @Override
      public boolean getSuccess() {
        return instance.getSuccess();
      }
      /**
       * <code>bool success = 3;</code>
       * @param value The success to set.
       * @return This builder for chaining.
       */
      public Builder setSuccess(boolean value) {
        copyOnWrite();
        instance.setSuccess(value);
        return this;
      }
      /**
       * <code>bool success = 3;</code>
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
          return new ApiProto.ProtoPresignedUrlResponse();
        }
        case NEW_BUILDER: {
          return new ApiProto.ProtoPresignedUrlResponse.Builder();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          ApiProto.ProtoPresignedUrlResponse other = (ApiProto.ProtoPresignedUrlResponse) arg1;
          put_ = visitor.visitString(
              !put_.isEmpty(), put_,
              !other.put_.isEmpty(), other.put_);
          get_ = visitor.visitString(
              !get_.isEmpty(), get_,
              !other.get_.isEmpty(), other.get_);
          // The boolean serves as its own presence flag, so false in the other message never
          // clears a true held here.
          success_ = visitor.visitBoolean(
              success_, success_,
              other.success_, other.success_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
              // The zero-tag end and last-occurrence-wins rules here match the request message.
              int tag = input.L();
              if (tag == 0) {
                done = true;
              } else {
                switch (tag) {
                  case 10: {
                    String s = input.K();
                    put_ = s;
                    break;
                  }
                  case 18: {
                    String s = input.K();
                    get_ = s;
                    break;
                  }
                  // 24 = (3 << 3) | 0 is field 3 as a varint. The string fields use 10 and 18, as
                  // in the request message.
                  case 24: {
                    success_ = input.l();
                    break;
                  }
                  default: {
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
            } finally {
            }
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ApiProto.ProtoPresignedUrlResponse> parser = PARSER;
          if (parser == null) {
              synchronized (ApiProto.ProtoPresignedUrlResponse.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<ApiProto.ProtoPresignedUrlResponse>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final ApiProto.ProtoPresignedUrlResponse DEFAULT_INSTANCE;
    static {

      DEFAULT_INSTANCE = new ApiProto.ProtoPresignedUrlResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ApiProto.ProtoPresignedUrlResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ApiProto.ProtoPresignedUrlResponse> PARSER;

    public static Parser<ApiProto.ProtoPresignedUrlResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view implemented by both the response message and its Builder.
   */
  public interface ProtoPresignedUrlResponseOrBuilder extends
      MessageOrBuilder2 {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>string put = 1;</code>
     * @return The put.
     */
    String getPut();
    /**
     * <code>string put = 1;</code>
     * @return The bytes for put.
     */
    com.google.protobuf.ByteString
        getPutBytes();

    /**
     * <code>string get = 2;</code>
     * @return The get.
     */
    String getGet();
    /**
     * <code>string get = 2;</code>
     * @return The bytes for get.
     */
    com.google.protobuf.ByteString
        getGetBytes();

    /**
     * <code>bool success = 3;</code>
     * @return The success.
     */
    boolean getSuccess();

    @Override
    boolean isInitialized();
  }

}
