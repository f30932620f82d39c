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
 * Holds the protobuf-lite message classes for the API; each nested class pairs an immutable
 * message with a Builder that changes a private copy.
 */
public final class ApiProto {
  public interface DeleteChannelReqOrBuilder extends
      MessageOrBuilder2 {

    String getChannelUsername();
    com.google.protobuf.ByteString
        getChannelUsernameBytes();

    String getChannelDomain();
    com.google.protobuf.ByteString
        getChannelDomainBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * A request with two string fields: channel username (field 1) and channel domain (field 2).
   * Unset fields read as "", never null.
   */
  public static final class DeleteChannelReq extends
      GeneratedMessageLite<
          DeleteChannelReq, DeleteChannelReq.Builder> implements
      DeleteChannelReqOrBuilder {
    /**
     * Both fields start as "" so the isEmpty checks in writeTo, getSerializedSize and VISIT never
     * meet null.
     */
    private DeleteChannelReq() {
      channelUsername_ = "";
      channelDomain_ = "";
    }
    public static final int CHANNEL_USERNAME_FIELD_NUMBER = 1;
    private String channelUsername_;
    @Override
    public String getChannelUsername() {
      return channelUsername_;
    }
    @Override
    public com.google.protobuf.ByteString
        getChannelUsernameBytes() {
      // Builds a new ByteString from the UTF-8 bytes on every call; callers that need it often
      // should keep the result.
      return com.google.protobuf.ByteString.copyFromUtf8(channelUsername_);
    }
    private void setChannelUsername(
        String value) {
      // Rejects null with a NullPointerException before the field is touched, so a failed call
      // leaves the old value.
      value.getClass();

      channelUsername_ = value;
    }
    private void clearChannelUsername() {

      // Resets to the default instance's value, which the constructor fixes at "".
      channelUsername_ = getDefaultInstance().getChannelUsername();
    }
    private void setChannelUsernameBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      // Throws on bytes that are not valid UTF-8 before the field is overwritten, so the stored
      // string always comes from well-formed UTF-8.
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      channelUsername_ = value.g0();

    }

    public static final int CHANNEL_DOMAIN_FIELD_NUMBER = 2;
    private String channelDomain_;
    @Override
    public String getChannelDomain() {
      return channelDomain_;
    }
    @Override
    public com.google.protobuf.ByteString
        getChannelDomainBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(channelDomain_);
    }
    private void setChannelDomain(
        String value) {
      value.getClass();

      channelDomain_ = value;
    }
    private void clearChannelDomain() {

      channelDomain_ = getDefaultInstance().getChannelDomain();
    }
    private void setChannelDomainBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      channelDomain_ = value.g0();

    }

    /**
     * An empty string is not written, so a message with both fields empty serializes to zero
     * bytes, and parsing it gives back "" for each field.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      if (!channelUsername_.isEmpty()) {
        output.writeString(1, getChannelUsername());
      }
      if (!channelDomain_.isEmpty()) {
        output.writeString(2, getChannelDomain());
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed; once set, the size is reused for the life of this instance.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // These conditions must stay the same as in writeTo, or the cached size and the bytes
      // written disagree. For example, username "abc" costs 1 tag byte + 1 length byte + 3 data
      // bytes = 5.
      if (!channelUsername_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
            .computeStringSize(1, getChannelUsername());
      }
      if (!channelDomain_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
            .computeStringSize(2, getChannelDomain());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static DeleteChannelReq parseFrom(
        byte[] data)
        throws InvalidMessageException {
      // All parseFrom overloads start from DEFAULT_INSTANCE and fill a fresh mutable copy; the
      // shared default is never changed.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteChannelReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteChannelReq parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteChannelReq parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteChannelReq parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteChannelReq parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteChannelReq parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix first, then exactly that many bytes as one message, so
      // several messages can share one stream.
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteChannelReq parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DeleteChannelReq parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static DeleteChannelReq parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(DeleteChannelReq prototype) {
      // Starts from the empty default, then merges the prototype; under VISIT's rules only its
      // non-empty fields are carried over.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            DeleteChannelReq, Builder> implements
        DeleteChannelReqOrBuilder {
      // Construct using cu.todus.proto.ApiProto.DeleteChannelReq.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public String getChannelUsername() {
        return instance.getChannelUsername();
      }
      @Override
      public com.google.protobuf.ByteString
          getChannelUsernameBytes() {
        return instance.getChannelUsernameBytes();
      }
      public Builder setChannelUsername(
          String value) {
        // Each setter copies the instance before changing it, so a message already built from this
        // Builder is not altered afterwards.
        copyOnWrite();
        instance.setChannelUsername(value);
        return this;
      }
      public Builder clearChannelUsername() {
        copyOnWrite();
        instance.clearChannelUsername();
        return this;
      }
      public Builder setChannelUsernameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setChannelUsernameBytes(value);
        return this;
      }

      @Override
      public String getChannelDomain() {
        return instance.getChannelDomain();
      }
      @Override
      public com.google.protobuf.ByteString
          getChannelDomainBytes() {
        return instance.getChannelDomainBytes();
      }
      public Builder setChannelDomain(
          String value) {
        copyOnWrite();
        instance.setChannelDomain(value);
        return this;
      }
      public Builder clearChannelDomain() {
        copyOnWrite();
        instance.clearChannelDomain();
        return this;
      }
      public Builder setChannelDomainBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setChannelDomainBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DeleteChannelReq();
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
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          DeleteChannelReq other = (DeleteChannelReq) arg1;
          // Presence is judged by non-emptiness, so an empty string in other counts as unset and
          // does not replace this value.
          channelUsername_ = visitor.visitString(
              !channelUsername_.isEmpty(), channelUsername_,
              !other.channelUsername_.isEmpty(), other.channelUsername_);
          channelDomain_ = visitor.visitString(
              !channelDomain_.isEmpty(), channelDomain_,
              !other.channelDomain_.isEmpty(), other.channelDomain_);
          GeneratedMessageLite.i mergeFromInfo =
              GeneratedMessageLite.i.a;
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Runs until tag 0, the end of the input, or until Q returns false for an unmatched tag.
          while (!done) {
            try {
              int tag = input.L();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 10 = (field 1 << 3) | wire type 2, the length-delimited encoding used for
                // strings.
                case 10: {
                  String s = input.K();

                  // A repeated field 1 on the wire overwrites the earlier value, so the last one
                  // read wins.
                  channelUsername_ = s;
                  break;
                }
                // 18 = (field 2 << 3) | wire type 2.
                case 18: {
                  String s = input.K();

                  channelDomain_ = s;
                  break;
                }
                default: {
                  if (!input.Q(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidMessageException e) {
              // The partly filled message is attached to the exception, so callers can see which
              // fields were read before the failure.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // A plain IOException is turned into InvalidMessageException with the same message,
              // so callers see one exception type for both cases.
              throw new RuntimeException(
                  new InvalidMessageException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // When the read loop ends, MERGE_FROM_STREAM continues into this case and returns
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation: PARSER is volatile, so a thread that skips the lock
          // still sees a fully built parser, and only one is kept.
          if (PARSER == null) {    synchronized (DeleteChannelReq.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    private static final DeleteChannelReq DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new DeleteChannelReq();
      // The default is shared by every builder and parse, so it is frozen before any of them can
      // reach it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static DeleteChannelReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DeleteChannelReq> PARSER;

    public static Parser<DeleteChannelReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ChannelsSendMessageRespOrBuilder extends
      MessageOrBuilder2 {

    int getMsgValue();
    MessageErrors getMsg();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * A response carrying one enum field, msg (field 1), stored as its raw int number.
   */
  public static final class ChannelsSendMessageResp extends
      GeneratedMessageLite<
          ChannelsSendMessageResp, ChannelsSendMessageResp.Builder> implements
      ChannelsSendMessageRespOrBuilder {
    private ChannelsSendMessageResp() {
      // msg_ holds the raw number, not the enum, so numbers without a MessageErrors constant
      // survive parsing and reserialization unchanged.
      msg_ = 0;
    }
    public static final int MSG_FIELD_NUMBER = 1;
    private int msg_;
    @Override
    public int getMsgValue() {
      return msg_;
    }
    @Override
    public MessageErrors getMsg() {
      // A number with no matching constant gives UNRECOGNIZED here, while getMsgValue still
      // returns the raw number.
      MessageErrors result = MessageErrors.forNumber(msg_);
      return result == null ? MessageErrors.UNRECOGNIZED : result;
    }
    private void setMsgValue(int value) {
      // Any int is accepted without checking against MessageErrors; getMsg then gives UNRECOGNIZED
      // for numbers with no constant.
      msg_ = value;
    }
    private void setMsg(MessageErrors value) {
      value.getClass();
      msg_ = value.getNumber();

    }
    private void clearMsg() {

      msg_ = 0;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      // ChannelExists is left off the wire
      if (msg_ != MessageErrors.ChannelExists.getNumber()) {
        // Field 1 is written as a varint using the raw number, so an UNRECOGNIZED value keeps its
        // original number.
        output.k0(1, msg_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // This must use the same ChannelExists test as writeTo, or the cached size will not match
      // the bytes written.
      if (msg_ != MessageErrors.ChannelExists.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
            .l(1, msg_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ChannelsSendMessageResp parseFrom(
        byte[] data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ChannelsSendMessageResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelsSendMessageResp parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ChannelsSendMessageResp parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelsSendMessageResp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ChannelsSendMessageResp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChannelsSendMessageResp parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ChannelsSendMessageResp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChannelsSendMessageResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ChannelsSendMessageResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ChannelsSendMessageResp prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
            ChannelsSendMessageResp, Builder> implements
        ChannelsSendMessageRespOrBuilder {
      // Construct using cu.todus.proto.ApiProto.ChannelsSendMessageResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getMsgValue() {
        return instance.getMsgValue();
      }
      public Builder setMsgValue(int value) {
        copyOnWrite();
        instance.setMsgValue(value);
        return this;
      }
      @Override
      public MessageErrors getMsg() {
        return instance.getMsg();
      }
      public Builder setMsg(MessageErrors value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ChannelsSendMessageResp();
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
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          ChannelsSendMessageResp other = (ChannelsSendMessageResp) arg1;
          // Presence is judged as non-zero, so an other.msg_ of 0 counts as unset and does not
          // overwrite this value.
          msg_ = visitor.visitInt(msg_ != 0, msg_,
              other.msg_ != 0, other.msg_);
          GeneratedMessageLite.i mergeFromInfo =
              GeneratedMessageLite.i.a;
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
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 8 = (field 1 << 3) | wire type 0, the varint encoding used for enums.
                case 8: {
                  int rawValue = input.o();

                  // Stored without looking it up in MessageErrors, matching setMsgValue.
                  msg_ = rawValue;
                  break;
                }
                default: {
                  if (!input.Q(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidMessageException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidMessageException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (ChannelsSendMessageResp.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    private static final ChannelsSendMessageResp DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChannelsSendMessageResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ChannelsSendMessageResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ChannelsSendMessageResp> PARSER;

    public static Parser<ChannelsSendMessageResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
