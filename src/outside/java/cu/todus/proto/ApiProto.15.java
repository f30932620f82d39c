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
import java.util.Objects;

import unnamed.ProtoMessageOrBuilder;
import unnamed.ProtoParseException;

/**
 * Container for the generated message types of this API; it is never instantiated itself.
 */
public final class ApiProto {
  /**
   * Register response message. Only its parser slot and the nested roster type appear here.
   */
  public static final class ProtoUserRegisterResponse extends GeneratedMessageLite<ProtoUserRegisterResponse, ProtoUserRegisterResponse.Builder> implements ProtoUserRegisterResponseOrBuilder {
    private static volatile Parser<ProtoUserRegisterResponse> PARSER;

    /**
     * One roster entry with four string fields and a long version. An empty string or a zero
     * version is treated as unset and is never written to the wire.
     */
    public static final class ProtoUserRoster extends GeneratedMessageLite<ProtoUserRoster, ProtoUserRoster.Builder> implements ProtoUserRosterOrBuilder {
      /**
       * Field numbers must agree with the tags in MERGE_FROM_STREAM. The tag is the field number
       * shifted left 3 bits OR the wire type, so alias (2) with wire type 2 gives tag 18.
       */
      public static final int ALIAS_FIELD_NUMBER = 2;

      public static final int DESCRIPTION_FIELD_NUMBER = 4;

      private static volatile Parser<ProtoUserRoster> PARSER;

      public static final int PICTUREURL_FIELD_NUMBER = 3;

      public static final int USERNAME_FIELD_NUMBER = 1;

      public static final int VERSION_FIELD_NUMBER = 5;

      /**
       * Shared empty message that every parse and builder starts from. It must be declared before
       * the static block below, because that block freezes it.
       */
      private static final ProtoUserRoster DEFAULT_INSTANCE = new ProtoUserRoster();

      private String alias_ = "";

      private String description_ = "";

      private String pictureUrl_ = "";

      private String username_ = "";

      private long version_;

      static {
        // Frozen so the single shared instance can be handed out without being changed by anyone.
        DEFAULT_INSTANCE.makeImmutable();
      }

      private ProtoUserRoster() {}

      private void clearAlias() {
        // The default instance holds "", so this is the same as setting the empty string.
        this.alias_ = getDefaultInstance().getAlias();
      }

      private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
      }

      private void clearPictureUrl() {
        this.pictureUrl_ = getDefaultInstance().getPictureUrl();
      }

      private void clearUsername() {
        this.username_ = getDefaultInstance().getUsername();
      }

      private void clearVersion() {
        // Zero is the unset value, so this is indistinguishable on the wire from never setting the
        // version.
        this.version_ = 0L;
      }

      public static ProtoUserRoster getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return (DEFAULT_INSTANCE.toBuilder());
      }

      public static Builder newBuilder(ProtoUserRoster prototype) {
        // Copies every non-default field of the prototype into a fresh builder.
        return (Builder)(DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
      }

      public static ProtoUserRoster parseDelimitedFrom(InputStream input) throws IOException {
        return (ProtoUserRoster)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static ProtoUserRoster parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ProtoUserRoster)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ProtoUserRoster parseFrom(ByteString data) throws ProtoParseException {
        return (ProtoUserRoster)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ProtoUserRoster parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws ProtoParseException {
        return (ProtoUserRoster)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static ProtoUserRoster parseFrom(CodedInputStream input) throws IOException {
        return (ProtoUserRoster)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static ProtoUserRoster parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ProtoUserRoster)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ProtoUserRoster parseFrom(InputStream input) throws IOException {
        return (ProtoUserRoster)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static ProtoUserRoster parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ProtoUserRoster)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static ProtoUserRoster parseFrom(byte[] data) throws ProtoParseException {
        return (ProtoUserRoster)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ProtoUserRoster parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws ProtoParseException {
        return (ProtoUserRoster)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static Parser<ProtoUserRoster> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      private void setAlias(String value) {
        // Null throws NullPointerException. An empty string is accepted and then serializes
        // exactly like a cleared field.
        Objects.requireNonNull(value);
        this.alias_ = value;
      }

      private void setAliasBytes(ByteString value) {
        Objects.requireNonNull(value);
        // Bytes that are not valid UTF-8 are rejected here, before the field changes.
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.alias_ = value.toStringUtf8();
      }

      private void setDescription(String value) {
        Objects.requireNonNull(value);
        this.description_ = value;
      }

      private void setDescriptionBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.description_ = value.toStringUtf8();
      }

      private void setPictureUrl(String value) {
        Objects.requireNonNull(value);
        this.pictureUrl_ = value;
      }

      private void setPictureUrlBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.pictureUrl_ = value.toStringUtf8();
      }

      private void setUsername(String value) {
        Objects.requireNonNull(value);
        this.username_ = value;
      }

      private void setUsernameBytes(ByteString value) {
        Objects.requireNonNull(value);
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.username_ = value.toStringUtf8();
      }

      /**
       * Any long is accepted; 0 means unset and is skipped when writing.
       */
      private void setVersion(long value) {
        this.version_ = value;
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
          default:
            throw new UnsupportedOperationException();

          case VISIT:
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
            ProtoUserRoster protoUserRoster = (ProtoUserRoster)arg1;
            // Presence for each string is "not empty" (the XOR with true is a negation). An empty
            // value on either side therefore counts as absent when the visitor chooses the result.
            this.username_ = visitor.visitString(this.username_.isEmpty() ^ true, this.username_, protoUserRoster.username_.isEmpty() ^ true, protoUserRoster.username_);
            this.alias_ = visitor.visitString(this.alias_.isEmpty() ^ true, this.alias_, protoUserRoster.alias_.isEmpty() ^ true, protoUserRoster.alias_);
            this.pictureUrl_ = visitor.visitString(this.pictureUrl_.isEmpty() ^ true, this.pictureUrl_, protoUserRoster.pictureUrl_.isEmpty() ^ true, protoUserRoster.pictureUrl_);
            this.description_ = visitor.visitString(this.description_.isEmpty() ^ true, this.description_, protoUserRoster.description_.isEmpty() ^ true, protoUserRoster.description_);
            long version = this.version_;
            long otherVersion = protoUserRoster.version_;
            // For the version, 0 counts as absent.
            this.version_ = visitor.visitLong(version != 0L, version, otherVersion != 0L, otherVersion);
            return this;

          case MERGE_FROM_STREAM:
            CodedInputStream input = (CodedInputStream)arg0;
            ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)arg1;
            // Reads until tag 0 arrives or a field cannot be skipped. A field that repeats
            // overwrites the earlier value, so the last occurrence wins.
            while (!done) {
              try {
                int tag = input.L();
                if (tag != 0) {
                  // 10 = field 1 << 3 | wire type 2 (length-delimited). Tags 18, 26 and 34 are
                  // fields 2 to 4 in the same way.
                  if (tag == 10) {
                    this.username_ = input.K();
                    continue;
                  }
                  if (tag == 18) {
                    this.alias_ = input.K();
                    continue;
                  }
                  if (tag == 26) {
                    this.pictureUrl_ = input.K();
                    continue;
                  }
                  if (tag == 34) {
                    this.description_ = input.K();
                    continue;
                  }
                  // 40 = field 5 << 3 | wire type 0 (varint).
                  if (tag == 40) {
                    this.version_ = input.u();
                    continue;
                  }
                  // Unknown fields are skipped so that newer senders do not break parsing. A false
                  // result ends the loop.
                  if (input.skipField(tag)) {
                    continue;
                  }
                }
                done = true;
              } catch (ProtoParseException e) {
                // Parse errors leave the fields read so far in this instance. That partial message
                // is attached to the exception before it is rethrown unchecked.
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                // I/O failures are turned into the same parse exception, so callers see a single
                // error type.
                throw new RuntimeException(new ProtoParseException(e.getMessage()).setUnfinishedMessage(this));
              }
            }
            // The parsed values live in this instance. The returned default instance only serves
            // as a non-null result.
            return DEFAULT_INSTANCE;

          case GET_PARSER:
            // Double-checked lazy creation. The volatile field publishes the finished parser to
            // other threads, and the second check stops a thread that was waiting on the lock from
            // building another one.
            if (PARSER == null)
              synchronized (ProtoUserRoster.class) {
                if (PARSER == null)
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }  
            return PARSER;

          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;

          case MAKE_IMMUTABLE:
            // Strings and a long are already immutable, so there is nothing to freeze.
            return null;

          case IS_INITIALIZED:
            return DEFAULT_INSTANCE;

          case NEW_BUILDER:
            return new Builder();

          case NEW_MUTABLE_INSTANCE:
            // Falls out of the switch to the fresh instance below.
            break;
        } 
        return new ProtoUserRoster();
      }

      @Override
      public String getAlias() {
        return this.alias_;
      }

      @Override
      public ByteString getAliasBytes() {
        // Encodes a new ByteString on every call. Callers that need it repeatedly should keep the
        // result.
        return ByteString.copyFromUtf8(this.alias_);
      }

      @Override
      public String getDescription() {
        return this.description_;
      }

      @Override
      public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
      }

      @Override
      public String getPictureUrl() {
        return this.pictureUrl_;
      }

      @Override
      public ByteString getPictureUrlBytes() {
        return ByteString.copyFromUtf8(this.pictureUrl_);
      }

      @Override
      public int getSerializedSize() {
        // -1 means not yet computed. After the first call the stored size is returned as is.
        int size = this.memoizedSerializedSize;
        if (size != -1)
          return size; 
        size = 0;
        // These conditions must match writeTo exactly, or the computed size will differ from the
        // bytes actually written.
        if (!this.username_.isEmpty())
          size = 0 + CodedOutputStream.computeStringSize(1, getUsername()); 
        if (!this.alias_.isEmpty())
          size += CodedOutputStream.computeStringSize(2, getAlias()); 
        if (!this.pictureUrl_.isEmpty())
          size += CodedOutputStream.computeStringSize(3, getPictureUrl()); 
        if (!this.description_.isEmpty())
          size += CodedOutputStream.computeStringSize(4, getDescription()); 
        long version = this.version_;
        if (version != 0L)
          size += CodedOutputStream.w(5, version); 
        this.memoizedSerializedSize = size;
        return size;
      }

      @Override
      public String getUsername() {
        return this.username_;
      }

      @Override
      public ByteString getUsernameBytes() {
        return ByteString.copyFromUtf8(this.username_);
      }

      @Override
      public long getVersion() {
        return this.version_;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, and default values take no bytes at all.
        if (!this.username_.isEmpty())
          output.writeString(1, getUsername()); 
        if (!this.alias_.isEmpty())
          output.writeString(2, getAlias()); 
        if (!this.pictureUrl_.isEmpty())
          output.writeString(3, getPictureUrl()); 
        if (!this.description_.isEmpty())
          output.writeString(4, getDescription()); 
        long version = this.version_;
        if (version != 0L)
          output.v0(5, version); 
      }

      /**
       * Mutable wrapper around one message instance. Reads go straight to that instance.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<ProtoUserRoster, Builder> implements ApiProto.ProtoUserRegisterResponse.ProtoUserRosterOrBuilder {
        private Builder() {
          // Starts from the shared empty message and never edits it in place.
          super(ApiProto.ProtoUserRegisterResponse.ProtoUserRoster.DEFAULT_INSTANCE);
        }

        public Builder clearAlias() {
          // Every mutator copies first, so a message already built from this builder does not
          // change afterwards.
          copyOnWrite();
          ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).clearAlias();
          return this;
        }

        public Builder clearDescription() {
          copyOnWrite();
          ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).clearDescription();
          return this;
        }

        public Builder clearPictureUrl() {
          copyOnWrite();
          ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).clearPictureUrl();
          return this;
        }

        public Builder clearUsername() {
          copyOnWrite();
          ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).clearUsername();
          return this;
        }

        public Builder clearVersion() {
          copyOnWrite();
          ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).clearVersion();
          return this;
        }

        @Override
        public String getAlias() {
          return ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).getAlias();
        }

        @Override
        public ByteString getAliasBytes() {
          return ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).getAliasBytes();
        }

        @Override
        public String getDescription() {
          return ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).getDescription();
        }

        @Override
        public ByteString getDescriptionBytes() {
          return ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).getDescriptionBytes();
        }

        @Override
        public String getPictureUrl() {
          return ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).getPictureUrl();
        }

        @Override
        public ByteString getPictureUrlBytes() {
          return ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).getPictureUrlBytes();
        }

        @Override
        public String getUsername() {
          return ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).getUsername();
        }

        @Override
        public ByteString getUsernameBytes() {
          return ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).getUsernameBytes();
        }

        @Override
        public long getVersion() {
          return ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).getVersion();
        }

        public Builder setAlias(String value) {
          copyOnWrite();
          ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).setAlias(value);
          return this;
        }

        public Builder setAliasBytes(ByteString value) {
          copyOnWrite();
          ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).setAliasBytes(value);
          return this;
        }

        public Builder setDescription(String value) {
          copyOnWrite();
          ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).setDescription(value);
          return this;
        }

        public Builder setDescriptionBytes(ByteString value) {
          copyOnWrite();
          ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).setDescriptionBytes(value);
          return this;
        }

        public Builder setPictureUrl(String value) {
          copyOnWrite();
          ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).setPictureUrl(value);
          return this;
        }

        public Builder setPictureUrlBytes(ByteString value) {
          copyOnWrite();
          ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).setPictureUrlBytes(value);
          return this;
        }

        public Builder setUsername(String value) {
          copyOnWrite();
          ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).setUsername(value);
          return this;
        }

        public Builder setUsernameBytes(ByteString value) {
          copyOnWrite();
          ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).setUsernameBytes(value);
          return this;
        }

        public Builder setVersion(long value) {
          copyOnWrite();
          ((ApiProto.ProtoUserRegisterResponse.ProtoUserRoster)this.instance).setVersion(value);
          return this;
        }
      }
    }

    /**
     * Read methods shared by the roster message and its builder, so code can accept either one.
     */
    public static interface ProtoUserRosterOrBuilder extends ProtoMessageOrBuilder {
      String getAlias();

      ByteString getAliasBytes();

      @Override
      MessageLite getDefaultInstanceForType();

      String getDescription();

      ByteString getDescriptionBytes();

      String getPictureUrl();

      ByteString getPictureUrlBytes();

      String getUsername();

      ByteString getUsernameBytes();

      long getVersion();

      @Override
      boolean isInitialized();
    }
  }

  /**
   * Read methods of the register response: the password as a String or as UTF-8 bytes, and the
   * nested roster together with its presence flag.
   */
  public static interface ProtoUserRegisterResponseOrBuilder extends ProtoMessageOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    String getPasswd();

    ByteString getPasswdBytes();

    ProtoUserRegisterResponse.ProtoUserRoster getProtoUserReserve();

    boolean hasProtoUserReserve();

    @Override
    boolean isInitialized();
  }
}
