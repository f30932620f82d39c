package cu.todus.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

public final class ApiProto {
  public interface ProtoUserRegisterResponseOrBuilder extends
      MessageOrBuilder2 {

    @Override
    MessageLite getDefaultInstanceForType();

    String getPasswd();

    com.google.protobuf.ByteString getPasswdBytes();

    ProtoUserRegisterResponse.ProtoUserRoster getProtoUserReserve();

    boolean hasProtoUserReserve();

    @Override
    boolean isInitialized();
  }

  /**
   * This is an immutable message with passwd as field 1 and protoUserReserve as field 2. Changes
   * only go through Builder.
   */
  public static final class ProtoUserRegisterResponse extends
      GeneratedMessageLite<
          ProtoUserRegisterResponse, ProtoUserRegisterResponse.Builder> implements
      ProtoUserRegisterResponseOrBuilder {
    // field 2; null while unset
    private ProtoUserRoster protoUserReserve_;
    // field 1
    private String passwd_ = "";

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProtoUserRegisterResponse prototype) {
      // The prototype's set fields are merged onto a fresh builder.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static ProtoUserRegisterResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      // This reads a varint length prefix, then exactly that many bytes.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUserRegisterResponse parseDelimitedFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoUserRegisterResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUserRegisterResponse parseFrom(
        com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoUserRegisterResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUserRegisterResponse parseFrom(
        com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoUserRegisterResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoUserRegisterResponse parseFrom(
        InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoUserRegisterResponse parseFrom(byte[] data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUserRegisterResponse parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<ProtoUserRegisterResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPasswd(String value) {
      // getClass() throws NullPointerException on null, so passwd_ is never null.
      value.getClass();
      passwd_ = value;
    }

    private void setPasswdBytes(com.google.protobuf.ByteString value) {
      value.getClass();
      // Bytes that are not valid UTF-8 are rejected before being stored.
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      passwd_ = value.toStringUtf8();
    }

    private void setProtoUserReserve(ProtoUserRoster.Builder builderForValue) {
      // The builder is built here, so later changes to it do not reach this message.
      protoUserReserve_ = builderForValue.build();
    }

    private void setProtoUserReserve(ProtoUserRoster value) {
      value.getClass();
      protoUserReserve_ = value;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            ProtoUserRegisterResponse, Builder> implements
        ProtoUserRegisterResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder clearPasswd() {
        // copyOnWrite copies the instance before changing it, so messages already built stay
        // unchanged.
        copyOnWrite();
        ((ProtoUserRegisterResponse) instance).clearPasswd();
        return this;
      }

      @Override
      public String getPasswd() {
        return instance.getPasswd();
      }

      @Override
      public com.google.protobuf.ByteString getPasswdBytes() {
        return instance.getPasswdBytes();
      }

      public Builder setPasswd(String value) {
        copyOnWrite();
        ((ProtoUserRegisterResponse) instance).setPasswd(value);
        return this;
      }

      public Builder setPasswdBytes(com.google.protobuf.ByteString value) {
        copyOnWrite();
        ((ProtoUserRegisterResponse) instance).setPasswdBytes(value);
        return this;
      }

      @Override
      public boolean hasProtoUserReserve() {
        return instance.hasProtoUserReserve();
      }
      @Override
      public ProtoUserRegisterResponse.ProtoUserRoster getProtoUserReserve() {
        return instance.getProtoUserReserve();
      }
      public Builder setProtoUserReserve(ProtoUserRegisterResponse.ProtoUserRoster value) {
        copyOnWrite();
        ((ProtoUserRegisterResponse) instance).setProtoUserReserve(value);
        return this;
        }
      public Builder setProtoUserReserve(
          ProtoUserRegisterResponse.ProtoUserRoster.Builder builderForValue) {
        copyOnWrite();
        ((ProtoUserRegisterResponse) instance).setProtoUserReserve(builderForValue);
        return this;
      }
      public Builder mergeProtoUserReserve(ProtoUserRegisterResponse.ProtoUserRoster value) {
        copyOnWrite();
        ((ProtoUserRegisterResponse) instance).mergeProtoUserReserve(value);
        return this;
      }
      public Builder clearProtoUserReserve() {  copyOnWrite();
        ((ProtoUserRegisterResponse) instance).clearProtoUserReserve();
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
          return new ProtoUserRegisterResponse();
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
          ProtoUserRegisterResponse other = (ProtoUserRegisterResponse) arg1;
          // Presence of passwd is judged by non-emptiness, so an empty string counts as unset and
          // never replaces a set value.
          passwd_ = visitor.visitString(!passwd_.isEmpty(), passwd_,
              !other.passwd_.isEmpty(), other.passwd_);
          protoUserReserve_ = visitor.visitMessage(protoUserReserve_, other.protoUserReserve_);
          GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
              GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                // A tag of 0 marks the end of input.
                case 0:
                  done = true;
                  break;
                // field 1, length-delimited
                case 10:
                  passwd_ = input.readStringRequireUtf8();
                  break;
                // field 2, length-delimited; merges into an existing value
                case 18: {
                  // A repeated field 2 merges into the value already read rather than replacing
                  // it. The builder is taken from the old value before the new one overwrites the
                  // field.
                  GeneratedMessageLite.Builder subBuilder = null;
                  if (protoUserReserve_ != null) {
                    subBuilder = protoUserReserve_.toBuilder();
                  }
                  protoUserReserve_ = input.readMessage(ProtoUserRoster.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(protoUserReserve_);
                    protoUserReserve_ = (ProtoUserRoster) subBuilder.buildPartial();
                  }
                  break;
                }
                default:
                  // Unknown tags are skipped so that newer senders stay readable. skipField
                  // returns false on an end-group tag, which stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
              }
            } catch (InvalidMessageException e) {
              // The exception is wrapped in a RuntimeException that carries this partly filled
              // message. An IOException is first turned into an InvalidMessageException.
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
          Parser<ProtoUserRegisterResponse> parser = PARSER;
          // This is double-checked locking. The volatile PARSER lets the unlocked read see a fully
          // built parser, and the second check inside the lock stops two threads from each
          // creating one.
          if (parser == null) {
            synchronized (ProtoUserRegisterResponse.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<ProtoUserRegisterResponse>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public String getPasswd() {
    return passwd_;
  }

  @Override
  public com.google.protobuf.ByteString getPasswdBytes() {
    // A new UTF-8 ByteString is encoded on every call.
    return com.google.protobuf.ByteString.copyFromUtf8(passwd_);
  }

  @Override
  public ProtoUserRoster getProtoUserReserve() {
    // This never returns null. An unset field gives the default instance, so use
    // hasProtoUserReserve to tell unset apart from empty.
    return protoUserReserve_ == null ? ProtoUserRoster.getDefaultInstance() : protoUserReserve_;
  }

  @Override
  public int getSerializedSize() {
    // A value of -1 means the size has not been computed yet. After the first computation, the
    // result is stored and reused.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (!passwd_.isEmpty()) {
      // For passwd "abc", this counts 1 tag byte, 1 length byte and 3 data bytes, for 5 in total.
      size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getPasswd());
    }
    if (protoUserReserve_ != null) {
      size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getProtoUserReserve());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public boolean hasProtoUserReserve() {
    return protoUserReserve_ != null;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
    // Fields are written in the same order and under the same emptiness and null checks that
    // getSerializedSize counts.
    if (!passwd_.isEmpty()) {
      output.writeString(1, getPasswd());
    }
    if (protoUserReserve_ != null) {
      output.writeMessage(2, getProtoUserReserve());
    }
  }

  private static final ProtoUserRegisterResponse DEFAULT_INSTANCE;
  static {
    // This instance has every field unset, and newBuilder and all parsers start from it.
    DEFAULT_INSTANCE = new ProtoUserRegisterResponse();
  }

  private static volatile Parser<ProtoUserRegisterResponse> PARSER;

}
}
