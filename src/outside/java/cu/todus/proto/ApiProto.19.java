package cu.todus.proto;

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

public  final class ApiProto {
  /**
   * Protobuf type {@code ProtoPresignedUrlRequest}
   */
  public static final class ProtoPresignedUrlRequest extends
      GeneratedMessageLite<
          ProtoPresignedUrlRequest, ProtoPresignedUrlRequest.Builder> implements
      ProtoPresignedUrlRequestOrBuilder {
    /**
     * Instances come only from DEFAULT_INSTANCE, parsing, or a Builder.
     */
    private ProtoPresignedUrlRequest() {
    }
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * 0 is the default; it is neither sent nor merged over a nonzero value.
     */
    private int type_;
    /**
     * <code>type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @java.lang.Override public int getType() {
      return type_;
    }
    /**
     * <code>type = 1;</code>
     * @param value The type to set.
     */
    private void setType(int value) {

      // Any int is stored unchecked, including values outside the declared enum.
      type_ = value;
    }
    /**
     * <code>type = 1;</code>
     */
    private void clearType() {

      type_ = 0;
    }

    public static final int PERSISTENT_FIELD_NUMBER = 2;
    private boolean persistent_;
    /**
     * <code>bool persistent = 2;</code>
     * @return The persistent.
     */
    @java.lang.Override public boolean getPersistent() {
      return persistent_;
    }
    /**
     * <code>bool persistent = 2;</code>
     * @param value The persistent to set.
     */
    private void setPersistent(boolean value) {

      persistent_ = value;
    }
    /**
     * <code>bool persistent = 2;</code>
     */
    private void clearPersistent() {

      persistent_ = false;
    }

    public static ProtoPresignedUrlRequest parseFrom(
            CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ProtoPresignedUrlRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoPresignedUrlRequest parseFrom(
            ByteString data)
        throws InvalidMessageException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProtoPresignedUrlRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidMessageException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoPresignedUrlRequest parseFrom(
            byte[] data)
        throws InvalidMessageException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProtoPresignedUrlRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoPresignedUrlRequest parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ProtoPresignedUrlRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoPresignedUrlRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoPresignedUrlRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // The builder starts from the shared default; its first setter copies before writing, so the
      // default is never changed.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProtoPresignedUrlRequest prototype) {
      // Since the builder starts from defaults, the result holds exactly the prototype's nonzero
      // and true fields.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ProtoPresignedUrlRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ProtoPresignedUrlRequest, Builder> implements
        ProtoPresignedUrlRequestOrBuilder {
      // Construct using cu.todus.proto.ApiProto.ProtoPresignedUrlRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>type = 1;</code>
       * @return The enum numeric value on the wire for type.
       */
      @java.lang.Override
      public int getType() {
        return instance.getType();
      }
      /**
       * <code>type = 1;</code>
       * @param value The enum numeric value on the wire for type to set.
       * @return This builder for chaining.
       */
      public Builder setType(int value) {
        // copyOnWrite keeps an already built message from being changed through this builder.
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>type = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }

      /**
       * <code>bool persistent = 2;</code>
       * @return The persistent.
       */
      @java.lang.Override
      public boolean getPersistent() {
        return instance.getPersistent();
      }
      /**
       * <code>bool persistent = 2;</code>
       * @param value The persistent to set.
       * @return This builder for chaining.
       */
      public Builder setPersistent(boolean value) {
        copyOnWrite();
        instance.setPersistent(value);
        return this;
      }
      /**
       * <code>bool persistent = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearPersistent() {
        copyOnWrite();
        instance.clearPersistent();
        return this;
      }

    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ProtoPresignedUrlRequest();
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation; PARSER is volatile so other threads see a fully built
          // parser, and at most one is kept.
          if (PARSER == null) {
            synchronized (ProtoPresignedUrlRequest.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<ProtoPresignedUrlRequest>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ProtoPresignedUrlRequest other = (ProtoPresignedUrlRequest) arg1;
          // Merge follows proto3 rules: a nonzero type_ in other replaces ours, while a zero in
          // other is treated as absent and leaves ours unchanged.
          type_ = visitor.visitInt(type_ != 0, type_,
              other.type_ != 0, other.type_);
          // persistent_ doubles as its own presence flag, so merging an other with false never
          // clears a true already held here.
          persistent_ = visitor.visitBoolean(persistent_, persistent_, other.persistent_, other.persistent_);
          if (visitor == MergeFromVisitor.INSTANCE) {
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
              // A tag of 0 marks the end of input and ends the loop.
              if (tag != 0) {
                // Tag 8 is (1 << 3) | 0, field 1 with wire type 0 (varint); tag 16 below is (2 <<
                // 3) | 0, field 2 as a varint.
                if (tag == 8) {

                  type_ = input.t();
                  continue;
                } else if (tag == 16) {

                  persistent_ = input.l();
                  continue;
                }
                // unknown fields are skipped; stop only at end of input or an end-group tag
                if (input.skipField(tag)) {
                  continue;
                }
              }
              // Reached on tag 0 or when skipField reports the end of a group.
              done = true;
            } catch (InvalidMessageException e) {
              // dynamicMethod declares no checked exceptions, so parse errors leave as
              // RuntimeException, with the partly filled message attached to the cause.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O failures are turned into the same exception type, keeping the original
              // message text.
              throw new RuntimeException(
                  new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        case IS_INITIALIZED:
          return DEFAULT_INSTANCE;
        case NEW_BUILDER: {
          return new Builder();
        }
        default:
          break;
      }
      throw new UnsupportedOperationException();
    }
    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. The cache stays valid because builders call
      // copyOnWrite before changing a field.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // The conditions here must match writeTo exactly, or the size reported would disagree with
      // the bytes written. A zero type_ and a false persistent_ add nothing.
      if (type_ != 0) {
        size += CodedOutputStream
            .u(1, type_);
      }
      // Example: persistent_ true adds 2 bytes (one tag byte for field 2, one value byte), so with
      // type_ 0 the message size is 2.
      if (persistent_ != false) {
        size += CodedOutputStream
            .computeBoolSize(2, persistent_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Default values are left off the wire, so a received 0 or false cannot be told apart from
      // an absent field. Fields are written in field-number order.
      if (type_ != 0) {
        output.t0(1, type_);
      }
      if (persistent_ != false) {
        output.writeBool(2, persistent_);
      }
    }

    private static volatile Parser<ProtoPresignedUrlRequest> PARSER;

    private static final ProtoPresignedUrlRequest DEFAULT_INSTANCE;
    static {
      // Built once at class load and made immutable; it is shared by every parse and every new
      // builder.
      DEFAULT_INSTANCE = new ProtoPresignedUrlRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ProtoPresignedUrlRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ProtoPresignedUrlRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

  }
  /**
   * Implemented by both the message and its Builder, so fields can be read from either.
   */
  public interface ProtoPresignedUrlRequestOrBuilder extends
      MessageOrBuilder2 {

    @Override
    MessageLite getDefaultInstanceForType_2();

    /**
     * <code>type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    int getType();

    /**
     * <code>bool persistent = 2;</code>
     * @return The persistent.
     */
    boolean getPersistent();

    @Override
    boolean isInitialized();
  }

  /**
   * Protobuf type {@code ProtoUsersMeResponse}
   */
  public static final class ProtoUsersMeResponse extends
      GeneratedMessageLite<
          ProtoUsersMeResponse, ProtoUsersMeResponse.Builder> implements
      ProtoUsersMeResponseOrBuilder {
    /**
     * Instances come only from DEFAULT_INSTANCE, parsing, or a Builder.
     */
    private ProtoUsersMeResponse() {
    }
    public static final int SUCCESS_FIELD_NUMBER = 1;
    private boolean success_;
    /**
     * <code>bool success = 1;</code>
     * @return The success.
     */
    @java.lang.Override public boolean getSuccess() {
      return success_;
    }
    /**
     * <code>bool success = 1;</code>
     * @param value The success to set.
     */
    private void setSuccess(boolean value) {

      success_ = value;
    }
    /**
     * <code>bool success = 1;</code>
     */
    private void clearSuccess() {

      success_ = false;
    }

    public static ProtoUsersMeResponse parseFrom(
            CodedInputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ProtoUsersMeResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoUsersMeResponse parseFrom(
            ByteString data)
        throws InvalidMessageException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProtoUsersMeResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidMessageException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoUsersMeResponse parseFrom(
            byte[] data)
        throws InvalidMessageException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProtoUsersMeResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoUsersMeResponse parseFrom(InputStream input)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ProtoUsersMeResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoUsersMeResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUsersMeResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProtoUsersMeResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ProtoUsersMeResponse}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ProtoUsersMeResponse, Builder> implements
        ProtoUsersMeResponseOrBuilder {
      // Construct using cu.todus.proto.ApiProto.ProtoUsersMeResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>bool success = 1;</code>
       * @return The success.
       */
      @java.lang.Override
      public boolean getSuccess() {
        return instance.getSuccess();
      }
      /**
       * <code>bool success = 1;</code>
       * @param value The success to set.
       * @return This builder for chaining.
       */
      public Builder setSuccess(boolean value) {
        // copyOnWrite keeps an already built message from being changed through this builder.
        copyOnWrite();
        instance.setSuccess(value);
        return this;
      }
      /**
       * <code>bool success = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSuccess() {
        copyOnWrite();
        instance.clearSuccess();
        return this;
      }

    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ProtoUsersMeResponse();
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation; PARSER is volatile so other threads see a fully built
          // parser, and at most one is kept.
          if (PARSER == null) {
            synchronized (ProtoUsersMeResponse.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<ProtoUsersMeResponse>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          ProtoUsersMeResponse other = (ProtoUsersMeResponse) arg1;
          // success_ doubles as its own presence flag, so merging an other with false never clears
          // a true already held here.
          success_ = visitor.visitBoolean(success_, success_,
              other.success_, other.success_);
          if (visitor == MergeFromVisitor.INSTANCE) {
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
              if (tag != 0) {
                // Tag 8 is (1 << 3) | 0, field 1 with wire type 0 (varint); any other tag goes to
                // skipField.
                if (tag == 8) {

                  success_ = input.l();
                  continue;
                }
                // unknown fields are skipped; stop only at end of input or an end-group tag
                if (input.skipField(tag)) {
                  continue;
                }
              }
              done = true;
            } catch (InvalidMessageException e) {
              // dynamicMethod declares no checked exceptions, so parse errors leave as
              // RuntimeException, with the partly filled message attached to the cause.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        case IS_INITIALIZED:
          return DEFAULT_INSTANCE;
        case NEW_BUILDER: {
          return new Builder();
        }
        default:
          break;
      }
      throw new UnsupportedOperationException();
    }
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: success_ true gives a size of 2 (tag byte plus value byte); false gives 0, an
      // empty message.
      if (success_ != false) {
        size += CodedOutputStream
            .computeBoolSize(1, success_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // A false success_ is not written, so an empty message reads back as success false.
      if (success_ != false) {
        output.writeBool(1, success_);
      }
    }

    private static volatile Parser<ProtoUsersMeResponse> PARSER;

    private static final ProtoUsersMeResponse DEFAULT_INSTANCE;
    static {
      // Built once at class load and made immutable; it is shared by every parse and every new
      // builder.
      DEFAULT_INSTANCE = new ProtoUsersMeResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ProtoUsersMeResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<ProtoUsersMeResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

  }
  /**
   * Implemented by both the message and its Builder, so fields can be read from either.
   */
  public interface ProtoUsersMeResponseOrBuilder extends
      MessageOrBuilder2 {

    @Override
    MessageLite getDefaultInstanceForType_2();

    /**
     * <code>bool success = 1;</code>
     * @return The success.
     */
    boolean getSuccess();

    @Override
    boolean isInitialized();
  }

}
