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

public final class ApiProto {

  public interface ProtoMucMembersRequestOrBuilder extends MessageOrBuilder2 {
    @Override
    MessageLite getDefaultInstanceForType_2();

    String getMucId();

    ByteString getMucIdBytes();

    int getOffset();

    int getLimit();

    @Override
    boolean isInitialized();
  }

  public static final class ProtoMucMembersRequest extends GeneratedMessageLite<ProtoMucMembersRequest, ProtoMucMembersRequest.Builder> implements ProtoMucMembersRequestOrBuilder {
    private static final ProtoMucMembersRequest DEFAULT_INSTANCE = new ProtoMucMembersRequest();
    public static final int LIMIT_FIELD_NUMBER = 3;
    public static final int MUCID_FIELD_NUMBER = 1;
    public static final int OFFSET_FIELD_NUMBER = 2;
    private static volatile Parser<ProtoMucMembersRequest> PARSER;
    private int limit_;
    private String mucId_ = "";
    private int offset_;

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoMucMembersRequest, Builder> implements ProtoMucMembersRequestOrBuilder {
      private Builder() {
        super(ProtoMucMembersRequest.DEFAULT_INSTANCE);
      }

      public Builder clearLimit() {
        // copyOnWrite is called before each change so a message already built, or the shared
        // default, is not altered.
        copyOnWrite();
        ((ProtoMucMembersRequest) this.instance).clearLimit();
        return this;
      }

      public Builder clearMucId() {
        copyOnWrite();
        ((ProtoMucMembersRequest) this.instance).clearMucId();
        return this;
      }

      public Builder clearOffset() {
        copyOnWrite();
        ((ProtoMucMembersRequest) this.instance).clearOffset();
        return this;
      }

      @Override
      public int getLimit() {
        return ((ProtoMucMembersRequest) this.instance).getLimit();
      }

      @Override
      public String getMucId() {
        return ((ProtoMucMembersRequest) this.instance).getMucId();
      }

      @Override
      public ByteString getMucIdBytes() {
        return ((ProtoMucMembersRequest) this.instance).getMucIdBytes();
      }

      @Override
      public int getOffset() {
        return ((ProtoMucMembersRequest) this.instance).getOffset();
      }

      public Builder setLimit(int value) {
        copyOnWrite();
        ((ProtoMucMembersRequest) this.instance).setLimit(value);
        return this;
      }

      public Builder setMucId(String value) {
        copyOnWrite();
        ((ProtoMucMembersRequest) this.instance).setMucId(value);
        return this;
      }

      public Builder setMucIdBytes(ByteString value) {
        copyOnWrite();
        ((ProtoMucMembersRequest) this.instance).setMucIdBytes(value);
        return this;
      }

      public Builder setOffset(int value) {
        copyOnWrite();
        ((ProtoMucMembersRequest) this.instance).setOffset(value);
        return this;
      }
    }

    static {
      // The shared default is frozen because every builder and parser starts from it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    private ProtoMucMembersRequest() {
    }

    private void clearLimit() {
      this.limit_ = 0;
    }

    private void clearMucId() {
      // This resets to the default instance's value, the same as the field's initial value.
      this.mucId_ = getDefaultInstance().getMucId();
    }

    private void clearOffset() {
      this.offset_ = 0;
    }

    public static ProtoMucMembersRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ProtoMucMembersRequest prototype) {
      // The builder starts from the default and then merges the prototype, so only the prototype's
      // non-default fields carry over.
      return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * This reads a varint length prefix first, so several messages can share one stream.
     */
    public static ProtoMucMembersRequest parseDelimitedFrom(InputStream input) throws IOException {
      return (ProtoMucMembersRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ProtoMucMembersRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ProtoMucMembersRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProtoMucMembersRequest parseFrom(ByteString data) throws InvalidMessageException {
      return (ProtoMucMembersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProtoMucMembersRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
      return (ProtoMucMembersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoMucMembersRequest parseFrom(CodedInputStream input) throws IOException {
      return (ProtoMucMembersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProtoMucMembersRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ProtoMucMembersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProtoMucMembersRequest parseFrom(InputStream input) throws IOException {
      return (ProtoMucMembersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProtoMucMembersRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ProtoMucMembersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProtoMucMembersRequest parseFrom(byte[] data) throws InvalidMessageException {
      return (ProtoMucMembersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProtoMucMembersRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidMessageException {
      return (ProtoMucMembersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ProtoMucMembersRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setLimit(int value) {
      this.limit_ = value;
    }

    private void setMucId(String value) {
      // This throws NullPointerException on null before assigning, so mucId_ never holds null.
      value.getClass();
      this.mucId_ = value;
    }

    private void setMucIdBytes(ByteString value) {
      // The bytes are checked as UTF-8 before decoding. On a bad or null value the field keeps its
      // old content.
      value.getClass();
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.mucId_ = value.toStringUtf8();
    }

    private void setOffset(int value) {
      this.offset_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      boolean done = false;
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ProtoMucMembersRequest();
        case IS_INITIALIZED:
          return DEFAULT_INSTANCE;
        case MAKE_IMMUTABLE:
          return null;
        case NEW_BUILDER:
          return new Builder();
        case VISIT:
          ProtoMucMembersRequest other = (ProtoMucMembersRequest) arg1;
          // A field counts as present only when it differs from its default, an empty string or 0,
          // so a zero value and an absent field merge the same way.
          this.mucId_ = ((GeneratedMessageLite.Visitor) arg0).visitString(!this.mucId_.isEmpty(), this.mucId_, !other.mucId_.isEmpty(), other.mucId_);
          this.offset_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(this.offset_ != 0, this.offset_, other.offset_ != 0, other.offset_);
          this.limit_ = ((GeneratedMessageLite.Visitor) arg0).visitInt(this.limit_ != 0, this.limit_, other.limit_ != 0, other.limit_);
          GeneratedMessageLite.i visitorInstance = GeneratedMessageLite.i.a;
          return this;
        case MERGE_FROM_STREAM:
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          while (!done) {
            try {
              // A tag is the field number shifted left three bits, ORed with the wire type. A tag
              // of 0 marks the end of the input, so the loop stops there.
              int tag = input.L();
              if (tag != 0) {
                // 10 is field 1 (1<<3) with wire type 2, length-delimited, which holds the UTF-8
                // muc id.
                if (tag == 10) {
                  this.mucId_ = input.K();
                  continue;
                } else if (tag == 16) {
                  this.offset_ = input.t();
                  continue;
                } else if (tag == 24) {
                  this.limit_ = input.t();
                  continue;
                } else if (input.skipField(tag)) {
                  continue;
                }
              }
              done = true;
            } catch (InvalidMessageException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e2) {
              throw new RuntimeException(new InvalidMessageException(e2.getMessage()).setUnfinishedMessage(this));
            } catch (Throwable th) {
              throw th;
            }
          }
          break;
        case GET_DEFAULT_INSTANCE:
          return DEFAULT_INSTANCE;
        case GET_PARSER:
          // Double-checked locking on the volatile PARSER creates one parser lazily, even when
          // several threads race.
          if (PARSER == null) {
            synchronized (ProtoMucMembersRequest.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    @Override
    public int getLimit() {
      return this.limit_;
    }

    @Override
    public String getMucId() {
      return this.mucId_;
    }

    @Override
    public ByteString getMucIdBytes() {
      // The string is encoded anew on every call.
      return ByteString.copyFromUtf8(this.mucId_);
    }

    @Override
    public int getOffset() {
      return this.offset_;
    }

    @Override
    public int getSerializedSize() {
      // A value of -1 means the size has not been computed yet. Any other value is reused without
      // recounting.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      int size2 = 0;
      // Fields equal to their default are left out, matching writeTo, so the size must skip
      // exactly the same fields.
      if (!this.mucId_.isEmpty()) {
        size2 = 0 + CodedOutputStream.computeStringSize(1, getMucId());
      }
      int offset = this.offset_;
      if (offset != 0) {
        size2 += CodedOutputStream.u(2, offset);
      }
      int limit = this.limit_;
      if (limit != 0) {
        size2 += CodedOutputStream.u(3, limit);
      }
      this.memoizedSerializedSize = size2;
      return size2;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // The fields are written in field-number order. Defaults are omitted, so a reader cannot
      // tell 0 from unset.
      if (!this.mucId_.isEmpty()) {
        output.writeString(1, getMucId());
      }
      int offset = this.offset_;
      if (offset != 0) {
        output.t0(2, offset);
      }
      int limit = this.limit_;
      if (limit != 0) {
        output.t0(3, limit);
      }
    }
  }
}
