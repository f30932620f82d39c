package cu.todus.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Outer holder with no state of its own; it only nests the message types of this file.
 */
public final class ApiProto {
    private ApiProto() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface GetPackInfoRespOrBuilder extends MessageLiteOrBuilder {
        long getCreatedAt();

        @Override
        MessageLite getDefaultInstanceForType();

        String getName();

        ByteString getNameBytes();

        String getThumb();

        ByteString getThumbBytes();

        String getTitle();

        ByteString getTitleBytes();

        @Override
        boolean isInitialized();
    }

    /**
     * Message with four fields: title (1), name (2), thumb (3) and createdAt (4). No presence is
     * tracked, so an empty string or a zero is treated the same as an unset field.
     */
    public static final class GetPackInfoResp extends GeneratedMessageLite<GetPackInfoResp, GetPackInfoResp.Builder> implements GetPackInfoRespOrBuilder {
        public static final int CREATED_AT_FIELD_NUMBER = 4;
        private static final GetPackInfoResp DEFAULT_INSTANCE;
        public static final int NAME_FIELD_NUMBER = 2;
        private static volatile Parser<GetPackInfoResp> PARSER = null;
        public static final int THUMB_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 1;
        private long createdAt_;
        private String title_ = "";
        private String name_ = "";
        private String thumb_ = "";

        private GetPackInfoResp() {
        }

        /**
         * Every mutator calls copyOnWrite before changing the wrapped instance, so a message
         * already built from this builder is unaffected by later changes.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<GetPackInfoResp, Builder> implements GetPackInfoRespOrBuilder {
            private Builder() {
                super(GetPackInfoResp.DEFAULT_INSTANCE);
            }

            public Builder clearCreatedAt() {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).clearCreatedAt();
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).clearName();
                return this;
            }

            public Builder clearThumb() {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).clearThumb();
                return this;
            }

            public Builder clearTitle() {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).clearTitle();
                return this;
            }

            @Override
            public long getCreatedAt() {
                return ((GetPackInfoResp) this.instance).getCreatedAt();
            }

            @Override
            public String getName() {
                return ((GetPackInfoResp) this.instance).getName();
            }

            @Override
            public ByteString getNameBytes() {
                return ((GetPackInfoResp) this.instance).getNameBytes();
            }

            @Override
            public String getThumb() {
                return ((GetPackInfoResp) this.instance).getThumb();
            }

            @Override
            public ByteString getThumbBytes() {
                return ((GetPackInfoResp) this.instance).getThumbBytes();
            }

            @Override
            public String getTitle() {
                return ((GetPackInfoResp) this.instance).getTitle();
            }

            @Override
            public ByteString getTitleBytes() {
                return ((GetPackInfoResp) this.instance).getTitleBytes();
            }

            public Builder setCreatedAt(long j) {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).setCreatedAt(j);
                return this;
            }

            public Builder setName(String str) {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).setName(str);
                return this;
            }

            public Builder setNameBytes(ByteString bytes) {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).setNameBytes(bytes);
                return this;
            }

            public Builder setThumb(String str) {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).setThumb(str);
                return this;
            }

            public Builder setThumbBytes(ByteString bytes) {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).setThumbBytes(bytes);
                return this;
            }

            public Builder setTitle(String str) {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).setTitle(str);
                return this;
            }

            public Builder setTitleBytes(ByteString bytes) {
                copyOnWrite();
                ((GetPackInfoResp) this.instance).setTitleBytes(bytes);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GetPackInfoResp();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    GetPackInfoResp getPackInfoResp = (GetPackInfoResp) obj2;
                    // Each presence flag treats an empty string or zero as absent, so a merge
                    // takes a value from the other message only when that value is non-default.
                    this.title_ = visitor.visitString(!this.title_.isEmpty(), this.title_, true ^ getPackInfoResp.title_.isEmpty(), getPackInfoResp.title_);
                    this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_, !getPackInfoResp.name_.isEmpty(), getPackInfoResp.name_);
                    this.thumb_ = visitor.visitString(!this.thumb_.isEmpty(), this.thumb_, !getPackInfoResp.thumb_.isEmpty(), getPackInfoResp.thumb_);
                    this.createdAt_ = visitor.visitLong(this.createdAt_ != 0, this.createdAt_, getPackInfoResp.createdAt_ != 0, getPackInfoResp.createdAt_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) obj;
                    ExtensionRegistryLite registry = (ExtensionRegistryLite) obj2;
                    boolean z = false;
                    // Reads fields until the end of input or an unknown field that cannot be skipped
                    while (!z) {
                        try {
                            try {
                                int tag = input.readTag();
                                // A tag of 0 means the input is exhausted, which ends the loop
                                // just as an unskippable tag does.
                                if (tag != 0) {
                                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a
                                    // length-delimited value. Tags 18 and 26 are fields 2 and 3
                                    // encoded the same way.
                                    if (tag == 10) {
                                        this.title_ = input.readStringRequireUtf8();
                                        continue;
                                    } else if (tag == 18) {
                                        this.name_ = input.readStringRequireUtf8();
                                        continue;
                                    } else if (tag == 26) {
                                        this.thumb_ = input.readStringRequireUtf8();
                                        continue;
                                    } else if (tag != 32) {
                                        if (input.skipField(tag)) {
                                            continue;
                                        }
                                    } else {
                                        this.createdAt_ = input.readInt64();
                                        continue;
                                    }
                                }
                                z = true;
                            } catch (InvalidProtocolBufferException e2) {
                                throw new RuntimeException(e2.setUnfinishedMessage(this));
                            } catch (IOException e3) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e3.getMessage()).setUnfinishedMessage(this));
                            }
                        } finally {
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // This is double-checked locking. Because PARSER is volatile, a thread that
                    // skips the lock still sees a fully built parser, and only one parser is
                    // created per class.
                    if (PARSER == null) {
                        synchronized (GetPackInfoResp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Any method this message does not handle is rejected.
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static GetPackInfoResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static GetPackInfoResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GetPackInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<GetPackInfoResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static GetPackInfoResp parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (GetPackInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
        }

        public static Builder newBuilder(GetPackInfoResp getPackInfoResp) {
            // The builder starts from defaults and merges the argument, so only the argument's
            // non-default fields are copied.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(getPackInfoResp);
        }

        public static GetPackInfoResp parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (GetPackInfoResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GetPackInfoResp parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return (GetPackInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static GetPackInfoResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (GetPackInfoResp) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        public static GetPackInfoResp parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (GetPackInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
        }

        public static GetPackInfoResp parseFrom(CodedInputStream input) throws IOException {
            return (GetPackInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetPackInfoResp parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return (GetPackInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
        }

        public static GetPackInfoResp parseFrom(InputStream inputStream) throws IOException {
            return (GetPackInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GetPackInfoResp parseFrom(InputStream inputStream, ExtensionRegistryLite registry) throws IOException {
            return (GetPackInfoResp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, registry);
        }

        private void clearCreatedAt() {
            // Zero is the unset value, so it is omitted from the output.
            this.createdAt_ = 0L;
        }

        private void clearName() {
            // Clearing restores the default instance's value, which writeTo then leaves out of the
            // output.
            this.name_ = getDefaultInstance().getName();
        }

        private void clearThumb() {
            this.thumb_ = getDefaultInstance().getThumb();
        }

        private void clearTitle() {
            this.title_ = getDefaultInstance().getTitle();
        }

        @Override
        public long getCreatedAt() {
            return this.createdAt_;
        }

        @Override
        public String getName() {
            return this.name_;
        }

        @Override
        public ByteString getNameBytes() {
            // A new ByteString is encoded from the String on every call.
            return ByteString.copyFromUtf8(this.name_);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached after the first call, and -1 marks it as not yet computed.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            // These checks must match writeTo field for field, or the cached size won't equal the
            // number of bytes actually written.
            int size = !this.title_.isEmpty() ? CodedOutputStream.computeStringSize(1, getTitle()) : 0;
            if (!this.name_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getName());
            }
            if (!this.thumb_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getThumb());
            }
            long j = this.createdAt_;
            if (j != 0) {
                size += CodedOutputStream.computeInt64Size(4, j);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public String getThumb() {
            return this.thumb_;
        }

        @Override
        public ByteString getThumbBytes() {
            return ByteString.copyFromUtf8(this.thumb_);
        }

        @Override
        public String getTitle() {
            return this.title_;
        }

        @Override
        public ByteString getTitleBytes() {
            return ByteString.copyFromUtf8(this.title_);
        }

        private void setCreatedAt(long j) {
            this.createdAt_ = j;
        }

        private void setName(String str) {
            // getClass() throws NullPointerException on a null argument before the field is
            // touched, so name_ never holds null.
            str.getClass();
            this.name_ = str;
        }

        private void setNameBytes(ByteString bytes) {
            bytes.getClass();
            // Bytes that are not valid UTF-8 are rejected before decoding, so the stored String
            // converts back to the same bytes.
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.name_ = bytes.toStringUtf8();
        }

        private void setThumb(String str) {
            str.getClass();
            this.thumb_ = str;
        }

        private void setThumbBytes(ByteString bytes) {
            bytes.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.thumb_ = bytes.toStringUtf8();
        }

        private void setTitle(String str) {
            str.getClass();
            this.title_ = str;
        }

        private void setTitleBytes(ByteString bytes) {
            bytes.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.title_ = bytes.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order, and empty strings and zero are omitted, so
            // an all-default message serializes to zero bytes. A createdAt of 0 cannot be told
            // apart from an unset one after a round trip.
            if (!this.title_.isEmpty()) {
                output.writeString(1, getTitle());
            }
            if (!this.name_.isEmpty()) {
                output.writeString(2, getName());
            }
            if (!this.thumb_.isEmpty()) {
                output.writeString(3, getThumb());
            }
            long j = this.createdAt_;
            if (j != 0) {
                output.writeInt64(4, j);
            }
        }

        static {
            // DEFAULT_INSTANCE must be assigned here before any Builder exists, because the
            // Builder constructor starts from it. It is frozen because every parse and newBuilder
            // call shares it.
            GetPackInfoResp getPackInfoResp = new GetPackInfoResp();
            DEFAULT_INSTANCE = getPackInfoResp;
            getPackInfoResp.makeImmutable();
        }
    }

  public interface GetPacksRespOrBuilder extends
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>repeated Pack packs = 1;</code>
     */
    java.util.List<GetPacksResp.Pack>
        getPacksList();
    /**
     * <code>repeated Pack packs = 1;</code>
     */
    GetPacksResp.Pack getPacks(int index);
    /**
     * <code>repeated Pack packs = 1;</code>
     */
    int getPacksCount();

    @Override
    boolean isInitialized();
  }

  /**
   * Message holding a repeated list of Pack. Instances change only through their Builder, which
   * calls copyOnWrite before every change.
   */
  public  static final class GetPacksResp extends
      GeneratedMessageLite<
        GetPacksResp, GetPacksResp.Builder> implements
      GetPacksRespOrBuilder {
    /**
     * packs_ is never null; it starts as the shared empty list, and the first write makes a copy.
     */
    private GetPacksResp() {
      packs_ = emptyProtobufList();
    }
    public static final int PACKS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Pack> packs_;
    /**
     * <code>repeated Pack packs = 1;</code>
     */
    @Override
    public java.util.List<Pack> getPacksList() {
      // Returns the backing list itself, not a copy. Only the Builder wraps it as unmodifiable, so
      // changes must go through the Builder.
      return packs_;
    }
    /**
     * <code>repeated Pack packs = 1;</code>
     */
    public java.util.List<? extends PackOrBuilder>
        getPacksOrBuilderList() {
      return packs_;
    }
    /**
     * <code>repeated Pack packs = 1;</code>
     */
    @Override
    public int getPacksCount() {
      return packs_.size();
    }
    /**
     * <code>repeated Pack packs = 1;</code>
     */
    @Override
    public Pack getPacks(int index) {
      return packs_.get(index);
    }
    /**
     * <code>repeated Pack packs = 1;</code>
     */
    public PackOrBuilder getPacksOrBuilder(
        int index) {
      return packs_.get(index);
    }
    /**
     * The list may be the shared empty one or one frozen by MAKE_IMMUTABLE. Every in-place change
     * must call this first, or it writes into a list other messages may see.
     */
    private void ensurePacksIsMutable() {
      if (!packs_.isModifiable()) {
        packs_ = GeneratedMessageLite.mutableCopy(packs_);
       }
    }

    /**
     * <code>repeated Pack packs = 1;</code>
     */
    private void setPacks(
        int index, Pack value) {
      // getClass() throws NullPointerException on null, so a null Pack never gets into the list.
      value.getClass();
  ensurePacksIsMutable();
      packs_.set(index, value);
    }
    /**
     * <code>repeated Pack packs = 1;</code>
     */
    private void setPacks(
        int index, Pack.Builder builderForValue) {
      ensurePacksIsMutable();
      packs_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated Pack packs = 1;</code>
     */
    private void addPacks(Pack value) {
      value.getClass();
  ensurePacksIsMutable();
      packs_.add(value);
    }
    /**
     * <code>repeated Pack packs = 1;</code>
     */
    private void addPacks(
        int index, Pack value) {
      value.getClass();
  ensurePacksIsMutable();
      packs_.add(index, value);
    }
    /**
     * <code>repeated Pack packs = 1;</code>
     */
    private void addPacks(
        Pack.Builder builderForValue) {
      ensurePacksIsMutable();
      packs_.add(builderForValue.build());
    }
    /**
     * <code>repeated Pack packs = 1;</code>
     */
    private void addPacks(
        int index, Pack.Builder builderForValue) {
      ensurePacksIsMutable();
      packs_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated Pack packs = 1;</code>
     */
    private void addAllPacks(
        Iterable<? extends Pack> values) {
      ensurePacksIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, packs_);
    }
    /**
     * <code>repeated Pack packs = 1;</code>
     */
    private void clearPacks() {
      // Swaps in the shared empty list rather than clearing in place, so no copy is made and any
      // shared list stays unchanged.
      packs_ = emptyProtobufList();
    }
    /**
     * <code>repeated Pack packs = 1;</code>
     */
    private void removePacks(int index) {
      ensurePacksIsMutable();
      packs_.remove(index);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Writes each Pack as field 1, in list order. An empty list writes nothing.
      for (int i = 0; i < packs_.size(); i++) {
        output.writeMessage(1, packs_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. The cached size stays valid only because a message is not
      // changed in place once its size has been asked for.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < packs_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, packs_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static GetPacksResp parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPacksResp parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Every builder starts from DEFAULT_INSTANCE, so it begins with an empty list.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetPacksResp prototype) {
      // Merges the prototype into a fresh builder. Its packs are appended to the empty list, so
      // the result holds the same entries in the same order.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GetPacksResp, Builder> implements
        GetPacksRespOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated Pack packs = 1;</code>
       */
      @Override
      public java.util.List<Pack> getPacksList() {
        // Wrapped so callers cannot change the list without going through copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getPacksList());
      }
      /**
       * <code>repeated Pack packs = 1;</code>
       */
      @Override
      public int getPacksCount() {
        return instance.getPacksCount();
      }/**
       * <code>repeated Pack packs = 1;</code>
       */
      @Override
      public Pack getPacks(int index) {
        return instance.getPacks(index);
      }
      /**
       * <code>repeated Pack packs = 1;</code>
       */
      public Builder setPacks(
          int index, Pack value) {
        // copyOnWrite must come before the change. Otherwise an already built message would be
        // changed under whoever holds it.
        copyOnWrite();
        instance.setPacks(index, value);
        return this;
      }
      /**
       * <code>repeated Pack packs = 1;</code>
       */
      public Builder setPacks(
          int index, Pack.Builder builderForValue) {
        copyOnWrite();
        instance.setPacks(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Pack packs = 1;</code>
       */
      public Builder addPacks(Pack value) {
        copyOnWrite();
        instance.addPacks(value);
        return this;
      }
      /**
       * <code>repeated Pack packs = 1;</code>
       */
      public Builder addPacks(
          int index, Pack value) {
        copyOnWrite();
        instance.addPacks(index, value);
        return this;
      }
      /**
       * <code>repeated Pack packs = 1;</code>
       */
      public Builder addPacks(
          Pack.Builder builderForValue) {
        copyOnWrite();
        instance.addPacks(builderForValue);
        return this;
      }
      /**
       * <code>repeated Pack packs = 1;</code>
       */
      public Builder addPacks(
          int index, Pack.Builder builderForValue) {
        copyOnWrite();
        instance.addPacks(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated Pack packs = 1;</code>
       */
      public Builder addAllPacks(
          Iterable<? extends Pack> values) {
        copyOnWrite();
        instance.addAllPacks(values);
        return this;
      }
      /**
       * <code>repeated Pack packs = 1;</code>
       */
      public Builder clearPacks() {
        copyOnWrite();
        instance.clearPacks();
        return this;
      }
      /**
       * <code>repeated Pack packs = 1;</code>
       */
      public Builder removePacks(int index) {
        copyOnWrite();
        instance.removePacks(index);
        return this;
      }

    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetPacksResp();
        }
        case IS_INITIALIZED: {
          // No field here is required, so the answer never depends on this instance's contents.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so later writes must go through ensurePacksIsMutable and copy first.
          packs_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          GetPacksResp other = (GetPacksResp) arg1;
          // When merging, the other message's entries are appended after this one's; nothing is
          // replaced or deduplicated.
          packs_= visitor.visitList(
              packs_, other.packs_);
          // No oneof or presence state left to merge.
          GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
              GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Reads tags until the input ends or a field cannot be skipped. Tag numbers with no
              // case are skipped, and their data is not kept.
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 marks the end of the input.
                case 0:
                  done = true;
                  break;
                default: {
                  // skipField returns false on an end-group tag, which also ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // 10 = (field 1 << 3) | wire type 2, a length-delimited nested Pack.
                case 10: {
                  // The list may be frozen or shared before parsing starts, so it is copied before
                  // the first add.
                  if (!packs_.isModifiable()) {
                    packs_ = GeneratedMessageLite.mutableCopy(packs_);
                  }
                  // Each occurrence appends, so Packs split across the input add up rather than
                  // replace one another.
                  packs_.add(
                      input.readMessage(Pack.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Both failure kinds leave as RuntimeException wrapping InvalidProtocolBufferException,
            // carrying this partly filled message. An IOException keeps only its message text.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return of its own. After a clean parse it falls through to here
        // and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. PARSER is volatile so a thread that sees it non-null also sees
          // it fully built.
          if (PARSER == null) {
            synchronized (GetPacksResp.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }
    public interface PackOrBuilder extends
        MessageLiteOrBuilder {

      @Override
      MessageLite getDefaultInstanceForType();

      /**
       * <code>string title = 1;</code>
       */
      String getTitle();
      /**
       * <code>string title = 1;</code>
       */
      com.google.protobuf.ByteString
          getTitleBytes();

      /**
       * <code>string name = 2;</code>
       */
      String getName();
      /**
       * <code>string name = 2;</code>
       */
      com.google.protobuf.ByteString
          getNameBytes();

      /**
       * <code>string thumb = 3;</code>
       */
      String getThumb();
      /**
       * <code>string thumb = 3;</code>
       */
      com.google.protobuf.ByteString
          getThumbBytes();

      /**
       * <code>created_at = 4;</code>
       */
      long getCreatedAt();

      @Override
      boolean isInitialized();
    }
    /**
     * One pack entry with three strings and a long. Empty strings and 0 count as unset: they are
     * never written, and a merge never overwrites with them.
     */
    public static final class Pack extends
        GeneratedMessageLite<
          Pack, Pack.Builder> implements
        PackOrBuilder {
      /**
       * Strings start as "" so no getter ever returns null. createdAt_ starts at 0L by the
       * language default.
       */
      private Pack() {
        title_ = "";
        name_ = "";
        thumb_ = "";
      }
      public static final int TITLE_FIELD_NUMBER = 1;
      private String title_;
      /**
       * <code>string title = 1;</code>
       */
      @Override
      public String getTitle() {
        return title_;
      }
      /**
       * <code>string title = 1;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getTitleBytes() {
        // Encodes to UTF-8 on every call, returning a new ByteString each time.
        return com.google.protobuf.ByteString.copyFromUtf8(title_);
      }
      /**
       * <code>string title = 1;</code>
       */
      private void setTitle(
          String value) {
        // getClass() throws NullPointerException on null, keeping title_ non-null.
        value.getClass();

        title_ = value;
      }
      /**
       * <code>string title = 1;</code>
       */
      private void clearTitle() {

        // Resets to the default instance's title, which the constructor sets to "".
        title_ = getDefaultInstance().getTitle();
      }
      /**
       * <code>string title = 1;</code>
       */
      private void setTitleBytes(
          com.google.protobuf.ByteString value) {
        value.getClass();
        // Rejects bytes that are not valid UTF-8 before decoding, so invalid bytes are never
        // stored.
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();
      }

      public static final int NAME_FIELD_NUMBER = 2;
      private String name_;
      /**
       * <code>string name = 2;</code>
       */
      @Override
      public String getName() {
        return name_;
      }
      /**
       * <code>string name = 2;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
      }
      /**
       * <code>string name = 2;</code>
       */
      private void setName(
          String value) {
        value.getClass();

        name_ = value;
      }
      /**
       * <code>string name = 2;</code>
       */
      private void clearName() {

        name_ = getDefaultInstance().getName();
      }
      /**
       * <code>string name = 2;</code>
       */
      private void setNameBytes(
          com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
      }

      public static final int THUMB_FIELD_NUMBER = 3;
      private String thumb_;
      /**
       * <code>string thumb = 3;</code>
       */
      @Override
      public String getThumb() {
        return thumb_;
      }
      /**
       * <code>string thumb = 3;</code>
       */
      @Override
      public com.google.protobuf.ByteString
          getThumbBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(thumb_);
      }
      /**
       * <code>string thumb = 3;</code>
       */
      private void setThumb(
          String value) {
        value.getClass();

        thumb_ = value;
      }
      /**
       * <code>string thumb = 3;</code>
       */
      private void clearThumb() {

        thumb_ = getDefaultInstance().getThumb();
      }
      /**
       * <code>string thumb = 3;</code>
       */
      private void setThumbBytes(
          com.google.protobuf.ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        thumb_ = value.toStringUtf8();
      }

      public static final int CREATED_AT_FIELD_NUMBER = 4;
      private long createdAt_;
      /**
       * <code>created_at = 4;</code>
       */
      @Override
      public long getCreatedAt() {
        return createdAt_;
      }
      /**
       * <code>created_at = 4;</code>
       */
      private void setCreatedAt(long value) {
        
        // There is no check here; any long is accepted, but 0 behaves exactly as unset.
        createdAt_ = value;
      }
      /**
       * <code>created_at = 4;</code>
       */
      private void clearCreatedAt() {

        createdAt_ = 0L;
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws IOException {
        // Fields equal to their default are left out. Reading that output back gives the same
        // values, because absent fields read as "" and 0.
        if (!title_.isEmpty()) {
          output.writeString(1, getTitle());
        }
        if (!name_.isEmpty()) {
          output.writeString(2, getName());
        }
        if (!thumb_.isEmpty()) {
          output.writeString(3, getThumb());
        }
        // A createdAt of 0 is never written, so on the wire it cannot be told apart from no value.
        if (createdAt_ != 0L) {
          output.writeInt64(4, createdAt_);
        }
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 means not yet computed. After the first call the cached value is returned without
        // looking at the fields again.
        if (size != -1) return size;

        size = 0;
        // These conditions must match writeTo exactly, or the computed size will differ from the
        // bytes written.
        if (!title_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(1, getTitle());
        }
        if (!name_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(2, getName());
        }
        if (!thumb_.isEmpty()) {
          size += com.google.protobuf.CodedOutputStream
            .computeStringSize(3, getThumb());
        }
        if (createdAt_ != 0L) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt64Size(4, createdAt_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Pack parseFrom(
          com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Pack parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Pack parseFrom(
          byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Pack parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Pack parseFrom(java.io.InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Pack parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Pack parseDelimitedFrom(java.io.InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Pack parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Pack parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }
      public static Pack parseFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(Pack prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            Pack, Builder> implements
          PackOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string title = 1;</code>
         */
        @Override
        public String getTitle() {
          return instance.getTitle();
        }
        /**
         * <code>string title = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getTitleBytes() {
          return instance.getTitleBytes();
        }
        /**
         * <code>string title = 1;</code>
         */
        public Builder setTitle(
            String value) {
          copyOnWrite();
          instance.setTitle(value);
          return this;
        }
        /**
         * <code>string title = 1;</code>
         */
        public Builder clearTitle() {
          copyOnWrite();
          instance.clearTitle();
          return this;
        }
        /**
         * <code>string title = 1;</code>
         */
        public Builder setTitleBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setTitleBytes(value);
          return this;
        }

        /**
         * <code>string name = 2;</code>
         */
        @Override
        public String getName() {
          return instance.getName();
        }
        /**
         * <code>string name = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getNameBytes() {
          return instance.getNameBytes();
        }
        /**
         * <code>string name = 2;</code>
         */
        public Builder setName(
            String value) {
          copyOnWrite();
          instance.setName(value);
          return this;
        }
        /**
         * <code>string name = 2;</code>
         */
        public Builder clearName() {
          copyOnWrite();
          instance.clearName();
          return this;
        }
        /**
         * <code>string name = 2;</code>
         */
        public Builder setNameBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setNameBytes(value);
          return this;
        }

        /**
         * <code>string thumb = 3;</code>
         */
        @Override
        public String getThumb() {
          return instance.getThumb();
        }
        /**
         * <code>string thumb = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
            getThumbBytes() {
          return instance.getThumbBytes();
        }
        /**
         * <code>string thumb = 3;</code>
         */
        public Builder setThumb(
            String value) {
          copyOnWrite();
          instance.setThumb(value);
          return this;
        }
        /**
         * <code>string thumb = 3;</code>
         */
        public Builder clearThumb() {
          copyOnWrite();
          instance.clearThumb();
          return this;
        }
        /**
         * <code>string thumb = 3;</code>
         */
        public Builder setThumbBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setThumbBytes(value);
          return this;
        }

        /**
         * <code>created_at = 4;</code>
         */
        @Override
        public long getCreatedAt() {
          return instance.getCreatedAt();
        }
        /**
         * <code>created_at = 4;</code>
         */
        public Builder setCreatedAt(long value) {
          copyOnWrite();
          instance.setCreatedAt(value);
          return this;
        }
        /**
         * <code>created_at = 4;</code>
         */
        public Builder clearCreatedAt() {
          copyOnWrite();
          instance.clearCreatedAt();
          return this;
        }

      }
      @Override
      public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Pack();
          }
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          // Nothing to freeze: every field is a String or a long, and neither can change in place.
          case MAKE_IMMUTABLE: {
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case VISIT: {
            GeneratedMessageLite.Visitor visitor =
                (GeneratedMessageLite.Visitor) arg0;
            Pack other = (Pack) arg1;
            // The flags tell the visitor which side holds a non-empty value. When merging, a
            // non-empty title from the other message replaces this one, and an empty one leaves
            // this one as is.
            title_ = visitor.visitString(
                !title_.isEmpty(), title_,
                !other.title_.isEmpty(), other.title_);
            name_ = visitor.visitString(
                !name_.isEmpty(), name_,
                !other.name_.isEmpty(), other.name_);
            thumb_ = visitor.visitString(
                !thumb_.isEmpty(), thumb_,
                !other.thumb_.isEmpty(), other.thumb_);
            // Same rule for the long: only a non-zero createdAt from the other message takes
            // effect.
            createdAt_ = visitor.visitLong(
                createdAt_ != 0L, createdAt_,
                other.createdAt_ != 0L, other.createdAt_);
            // No oneof or presence state left to merge.
            GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
                GeneratedMessageLite.MergeFromVisitor.INSTANCE;
            return this;
          }
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry =
                (ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                // Each repeated tag overwrites the field, so the last occurrence in the input
                // wins.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  default: {
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  // 10 = (field 1 << 3) | wire type 2, the title string.
                  case 10: {
                    String s = input.readStringRequireUtf8();

                    title_ = s;
                    break;
                  }
                  // 18 = (field 2 << 3) | 2, the name string.
                  case 18: {
                    String s = input.readStringRequireUtf8();

                    name_ = s;
                    break;
                  }
                  // 26 = (field 3 << 3) | 2, the thumb string.
                  case 26: {
                    String s = input.readStringRequireUtf8();

                    thumb_ = s;
                    break;
                  }
                  // 32 = (field 4 << 3) | wire type 0, the varint createdAt.
                  case 32: {

                    createdAt_ = input.readInt64();
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
          // Also reached by falling through from MERGE_FROM_STREAM after a finished parse.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          // Lazily built once per class. The volatile field and the re-check inside the lock keep
          // two threads from both creating one.
          case GET_PARSER: {
            if (PARSER == null) {
              synchronized (Pack.class) {
                if (PARSER == null) {
                  PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return PARSER;
          }
        }
        throw new UnsupportedOperationException();
      }
      private static volatile Parser<Pack> PARSER;
      /**
       * Shared, frozen instance: the base for every builder and the source of the defaults
       * clearTitle, clearName and clearThumb use.
       */
      private static final Pack DEFAULT_INSTANCE = new Pack();
      static {
        // Frozen in the static initializer, before any builder or parser can get hold of it.
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static Pack getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Pack> parser() {
        // Goes through GET_PARSER, so the parser is built on first use and shared after that.
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static GetPacksResp parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPacksResp parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPacksResp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPacksResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPacksResp parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPacksResp parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetPacksResp parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetPacksResp parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }


    /**
     * Goes through GET_PARSER, so every caller gets the same lazily built parser.
     */
    public static Parser<GetPacksResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<GetPacksResp> PARSER;
    /**
     * Shared, frozen instance: the base for newBuilder and for parsing. Its list is the shared
     * empty one.
     */
    private static final GetPacksResp DEFAULT_INSTANCE = new GetPacksResp();
    static {
      // Freezing makes its list immutable, so any builder must copy the list before its first
      // write.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetPacksResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
  }

    public interface GetPacksOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>int32 limit = 1;</code>
         */
        int getLimit();

        /**
         * <code>int32 offset = 2;</code>
         */
        int getOffset();

        @Override
        boolean isInitialized();
    }

    /**
     * Two int32 fields, limit (field 1) and offset (field 2). Zero is both the default and the
     * value a field keeps when it is absent on the wire, so a field set to 0 encodes the same as
     * one never set.
     */
    public static final class GetPacks extends
            GeneratedMessageLite<
                    GetPacks, GetPacks.Builder> implements
            GetPacksOrBuilder {
        /**
         * Private so that instances come only from DEFAULT_INSTANCE, the builder or the parser.
         */
        private GetPacks() {
        }
        public static final int LIMIT_FIELD_NUMBER = 1;
        private int limit_;
        /**
         * <code>int32 limit = 1;</code>
         */
        @Override
        public int getLimit() {
            return limit_;
        }
        /**
         * <code>int32 limit = 1;</code>
         */
        private void setLimit(int value) {

            limit_ = value;
        }
        /**
         * <code>int32 limit = 1;</code>
         */
        private void clearLimit() {

            limit_ = 0;
        }

        public static final int OFFSET_FIELD_NUMBER = 2;
        private int offset_;
        /**
         * <code>int32 offset = 2;</code>
         */
        @Override
        public int getOffset() {
            return offset_;
        }
        /**
         * <code>int32 offset = 2;</code>
         */
        private void setOffset(int value) {

            offset_ = value;
        }
        /**
         * <code>int32 offset = 2;</code>
         */
        private void clearOffset() {

            offset_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Zero fields are skipped. This test must stay the same as in getSerializedSize, or
            // the cached size will not match the bytes written.
            if (limit_ != 0) {
                output.writeInt32(1, limit_);
            }
            if (offset_ != 0) {
                output.writeInt32(2, offset_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed. The cached value stays valid because a built
            // message is never changed; builders copy before writing.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Example: limit 20 and offset 300 take 1 tag byte plus 1 value byte, then 1 tag byte
            // plus 2 value bytes, 5 bytes in all. A negative int32 is sign-extended and takes 10
            // value bytes.
            if (limit_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, limit_);
            }
            if (offset_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, offset_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static GetPacks parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GetPacks parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GetPacks parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static GetPacks parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static GetPacks parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GetPacks parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message.
         */
        public static GetPacks parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static GetPacks parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static GetPacks parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static GetPacks parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the shared default. The builder copies it before its first change, so
            // DEFAULT_INSTANCE itself is never changed.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(GetPacks prototype) {
            // Fields that are zero in prototype do not overwrite anything, so they stay zero.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        GetPacks, Builder> implements
                GetPacksOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int32 limit = 1;</code>
             */
            @Override
            public int getLimit() {
                return instance.getLimit();
            }
            /**
             * <code>int32 limit = 1;</code>
             */
            public Builder setLimit(int value) {
                // Copy before writing so a message already returned from build is not changed by
                // later setter calls.
                copyOnWrite();
                instance.setLimit(value);
                return this;
            }
            /**
             * <code>int32 limit = 1;</code>
             */
            public Builder clearLimit() {
                copyOnWrite();
                instance.clearLimit();
                return this;
            }

            /**
             * <code>int32 offset = 2;</code>
             */
            @Override
            public int getOffset() {
                return instance.getOffset();
            }
            /**
             * <code>int32 offset = 2;</code>
             */
            public Builder setOffset(int value) {
                copyOnWrite();
                instance.setOffset(value);
                return this;
            }
            /**
             * <code>int32 offset = 2;</code>
             */
            public Builder clearOffset() {
                copyOnWrite();
                instance.clearOffset();
                return this;
            }
        }
        /**
         * Single dispatch point the lite runtime calls for construction, merging, parsing and
         * parser lookup.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new GetPacks();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // There are no repeated or message fields, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    GetPacks other = (GetPacks) arg1;
                    // A nonzero value counts as set. When merging, a field that is zero in other
                    // keeps this message's value, and a nonzero one replaces it.
                    limit_ = visitor.visitInt(limit_ != 0, limit_, other.limit_ != 0, other.limit_);
                    offset_ = visitor.visitInt(offset_ != 0, offset_, other.offset_ != 0, other.offset_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of the input, which ends the loop.
                            int tag = input.readTag();
                            if (tag != 0) {
                                switch (tag) {
                                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0. Tag
                                    // 16 is field 2 the same way: 2 << 3 | 0. A known field sent
                                    // with any other wire type falls to default and is skipped.
                                    case 8: {

                                        // If the same field appears more than once, each read
                                        // overwrites the last, so the last occurrence wins.
                                        limit_ = input.readInt32();
                                        break;
                                    }
                                    case 16: {

                                        offset_ = input.readInt32();
                                        break;
                                    }
                                    default: {
                                        // Unknown fields are dropped, not kept. skipField returns
                                        // false on an end-group tag, which also ends this message.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message travels with the exception, so callers can
                            // see what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Any other I/O failure is reported as an invalid message in the same
                            // way.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own and falls through to this case after
                // its loop, so it returns DEFAULT_INSTANCE. Moving this case or adding one between
                // them changes that result.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                    // non-null also sees it fully built.
                    if (PARSER == null) {
                        synchronized (GetPacks.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<GetPacks>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }


        private static final GetPacks DEFAULT_INSTANCE;
        static {
            // Made immutable once here. Every builder and every parse starts from this shared
            // instance, whose fields are all zero.
            DEFAULT_INSTANCE = new GetPacks();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GetPacks getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<GetPacks> PARSER;

        public static Parser<GetPacks> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface DeleteChannelRespOrBuilder extends
            MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        /**
         * <code>MessageErrors msg = 1;</code>
         */
        int getMsgValue();
        /**
         * <code>MessageErrors msg = 1;</code>
         */
        MessageErrors getMsg();

        @Override
        boolean isInitialized();
    }

    /**
     * Carries one MessageErrors value in field 1. It is kept as its raw number, so numbers with no
     * matching constant survive a parse.
     */
    public static final class DeleteChannelResp extends
            GeneratedMessageLite<
                    DeleteChannelResp, DeleteChannelResp.Builder> implements
            DeleteChannelRespOrBuilder {
        private DeleteChannelResp() {
        }
        public static final int MSG_FIELD_NUMBER = 1;
        private int msg_;
        /**
         * <code>MessageErrors msg = 1;</code>
         */
        @Override
        public int getMsgValue() {
            return msg_;
        }
        /**
         * <code>MessageErrors msg = 1;</code>
         */
        @Override
        public MessageErrors getMsg() {
            // Numbers with no matching constant come back as UNRECOGNIZED, while getMsgValue still
            // returns the raw number.
            MessageErrors result = MessageErrors.forNumber(msg_);
            return result == null ? MessageErrors.UNRECOGNIZED : result;
        }
        /**
         * <code>MessageErrors msg = 1;</code>
         */
        private void setMsgValue(int value) {
            msg_ = value;
        }
        /**
         * <code>MessageErrors msg = 1;</code>
         */
        private void setMsg(MessageErrors value) {
            // A null enum is refused. To reset the field, use clearMsg, which stores 0.
            if (value == null) {
                throw new NullPointerException();
            }

            msg_ = value.getNumber();
        }
        /**
         * <code>MessageErrors msg = 1;</code>
         */
        private void clearMsg() {

            msg_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The value left off the wire is the number of ChannelExists, not 0. getSerializedSize
            // uses the same test, and the two must stay in step.
            if (msg_ != MessageErrors.ChannelExists.getNumber()) {
                output.writeEnum(1, msg_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (msg_ != MessageErrors.ChannelExists.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, msg_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static DeleteChannelResp parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static DeleteChannelResp parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DeleteChannelResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static DeleteChannelResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static DeleteChannelResp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static DeleteChannelResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DeleteChannelResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static DeleteChannelResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static DeleteChannelResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static DeleteChannelResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(DeleteChannelResp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        DeleteChannelResp, Builder> implements
                DeleteChannelRespOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>MessageErrors msg = 1;</code>
             */
            @Override
            public int getMsgValue() {
                return instance.getMsgValue();
            }
            /**
             * <code>MessageErrors msg = 1;</code>
             */
            public Builder setMsgValue(int value) {
                // Accepts any int, including numbers with no MessageErrors constant.
                copyOnWrite();
                instance.setMsgValue(value);
                return this;
            }
            /**
             * <code>MessageErrors msg = 1;</code>
             */
            @Override
            public MessageErrors getMsg() {
                return instance.getMsg();
            }
            /**
             * <code>MessageErrors msg = 1;</code>
             */
            public Builder setMsg(MessageErrors value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            /**
             * <code>MessageErrors msg = 1;</code>
             */
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DeleteChannelResp();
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
                    Visitor visitor = (Visitor) arg0;
                    DeleteChannelResp other = (DeleteChannelResp) arg1;
                    // As in GetPacks, only a nonzero number counts as set when merging.
                    msg_ = visitor.visitInt(msg_ != 0, msg_, other.msg_ != 0, other.msg_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                switch (tag) {
                                    case 8: {
                                        // Stored without checking it against MessageErrors, so
                                        // unknown numbers are kept and reach getMsgValue
                                        // unchanged.
                                        int rawValue = input.readEnum();

                                        msg_ = rawValue;
                                        break;
                                    }
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (DeleteChannelResp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<DeleteChannelResp>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }


        private static final DeleteChannelResp DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new DeleteChannelResp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static DeleteChannelResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<DeleteChannelResp> PARSER;

        public static Parser<DeleteChannelResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

  public interface DeleteChannelReqOrBuilder extends
      MessageLiteOrBuilder {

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
      channelUsername_ = value.toStringUtf8();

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
      channelDomain_ = value.toStringUtf8();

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
        throws InvalidProtocolBufferException {
      // All parseFrom overloads start from DEFAULT_INSTANCE and fill a fresh mutable copy; the
      // shared default is never changed.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteChannelReq parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DeleteChannelReq parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static DeleteChannelReq parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
          GeneratedMessageLite.MergeFromVisitor mergeFromInfo =
              GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          // Runs until tag 0, the end of the input, or until skipField returns false for an unmatched tag.
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 10 = (field 1 << 3) | wire type 2, the length-delimited encoding used for
                // strings.
                case 10: {
                  String s = input.readStringRequireUtf8();

                  // A repeated field 1 on the wire overwrites the earlier value, so the last one
                  // read wins.
                  channelUsername_ = s;
                  break;
                }
                // 18 = (field 2 << 3) | wire type 2.
                case 18: {
                  String s = input.readStringRequireUtf8();

                  channelDomain_ = s;
                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message is attached to the exception, so callers can see which
              // fields were read before the failure.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // A plain IOException is turned into InvalidProtocolBufferException with the same message,
              // so callers see one exception type for both cases.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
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
      MessageLiteOrBuilder {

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
        output.writeEnum(1, msg_);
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
            .computeEnumSize(1, msg_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ChannelsSendMessageResp parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ChannelsSendMessageResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChannelsSendMessageResp parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ChannelsSendMessageResp parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
          GeneratedMessageLite.MergeFromVisitor mergeFromInfo =
              GeneratedMessageLite.MergeFromVisitor.INSTANCE;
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
                // 8 = (field 1 << 3) | wire type 0, the varint encoding used for enums.
                case 8: {
                  int rawValue = input.readEnum();

                  // Stored without looking it up in MessageErrors, matching setMsgValue.
                  msg_ = rawValue;
                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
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

    /**
     * Request message with three string fields. Instances are immutable once built; mutation
     * happens only through Builder, and the private setters are reached only from there.
     */
    public static final class ChannelsSendMessageReq
            extends GeneratedMessageLite<
            ChannelsSendMessageReq, ChannelsSendMessageReq.Builder>
            implements ChannelsSendMessageReqOrBuilder {
        /**
         * Field numbers must match the tag cases in MERGE_FROM_STREAM and the numbers passed to
         * writeTo and computeStringSize.
         */
        public static final int CHANNEL_USERNAME_FIELD_NUMBER = 1;
        public static final int USER_DOMAIN_FIELD_NUMBER = 2;
        public static final int MESSAGE_FIELD_NUMBER = 3;
        private static final ChannelsSendMessageReq DEFAULT_INSTANCE;
        /**
         * Volatile is required by the double-checked locking in GET_PARSER; without it a partly
         * built parser could be seen by another thread.
         */
        private static volatile Parser<ChannelsSendMessageReq> PARSER;

        static {
            // The default instance is built once and frozen. Parsing, builders and the clear
            // methods all start from it.
            DEFAULT_INSTANCE = new ChannelsSendMessageReq();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * All three fields start empty and are never null. Empty means "not set" and is left off
         * the wire.
         */
        private String channelUsername_ = "";
        private String userDomain_ = "";
        private String message_ = "";

        private ChannelsSendMessageReq() {
        }

        /**
         * <code>string channel_username = 1;</code>
         */
        @Override
        public String getChannelUsername() {
            return channelUsername_;
        }

        /**
         * <code>string channel_username = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getChannelUsernameBytes() {
            // Encodes the stored String on every call and returns a new ByteString each time. Hold
            // on to the result rather than calling this in a loop.
            return com.google.protobuf.ByteString.copyFromUtf8(channelUsername_);
        }

        /**
         * <code>string channel_username = 1;</code>
         *
         * @param value The channelUsername to set.
         */
        private void setChannelUsername(
                String value) {
            // Null is rejected up front so the non-null invariant that isEmpty relies on in
            // getSerializedSize, writeTo and VISIT always holds.
            if (value == null) {
                throw new NullPointerException();
            }

            channelUsername_ = value;
        }

        /**
         * <code>string channel_username = 1;</code>
         */
        private void clearChannelUsername() {

            // Resets to the default instance's value, so a cleared field is omitted from the
            // output again, just like a field that was never set.
            channelUsername_ = getDefaultInstance().getChannelUsername();
        }

        /**
         * <code>string channel_username = 1;</code>
         *
         * @param value The bytes for channelUsername to set.
         */
        private void setChannelUsernameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws before anything is stored, so the field only ever holds text
            // that decoded cleanly.
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            channelUsername_ = value.toStringUtf8();
        }

        /**
         * <code>string user_domain = 2;</code>
         */
        @Override
        public String getUserDomain() {
            return userDomain_;
        }

        /**
         * <code>string user_domain = 2;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getUserDomainBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(userDomain_);
        }

        /**
         * <code>string user_domain = 2;</code>
         *
         * @param value The userDomain to set.
         */
        private void setUserDomain(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            userDomain_ = value;
        }

        /**
         * <code>string user_domain = 2;</code>
         */
        private void clearUserDomain() {

            userDomain_ = getDefaultInstance().getUserDomain();
        }

        /**
         * <code>string user_domain = 2;</code>
         *
         * @param value The bytes for userDomain to set.
         */
        private void setUserDomainBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            userDomain_ = value.toStringUtf8();
        }

        /**
         * <code>string message = 3;</code>
         */
        @Override
        public String getMessage() {
            return message_;
        }

        /**
         * <code>string message = 3;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getMessageBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(message_);
        }

        /**
         * <code>string message = 3;</code>
         *
         * @param value The message to set.
         */
        private void setMessage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            message_ = value;
        }

        /**
         * <code>string message = 3;</code>
         */
        private void clearMessage() {

            message_ = getDefaultInstance().getMessage();
        }

        /**
         * <code>string message = 3;</code>
         *
         * @param value The bytes for message to set.
         */
        private void setMessageBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
            message_ = value.toStringUtf8();
        }

        /**
         * Every parseFrom overload delegates to GeneratedMessageLite using DEFAULT_INSTANCE as the
         * template, so all of them decode the same way.
         */
        public static ChannelsSendMessageReq parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ChannelsSendMessageReq parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelsSendMessageReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static ChannelsSendMessageReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ChannelsSendMessageReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ChannelsSendMessageReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed message, allowing several messages to be read one after
         * another from a single stream.
         */
        public static ChannelsSendMessageReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ChannelsSendMessageReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ChannelsSendMessageReq parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static ChannelsSendMessageReq parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ChannelsSendMessageReq prototype) {
            // Starts from the default instance and merges prototype over it, so only the
            // prototype's non-empty fields are copied.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ChannelsSendMessageReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ChannelsSendMessageReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ChannelsSendMessageReq();
                }
                // This message has no required fields, so the answer never depends on the field
                // values.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Every field is an immutable String, so nothing needs freezing.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Merges other into this one field at a time. An empty string is reported as "not
                // present", so an empty field in other never overwrites a set field here.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ChannelsSendMessageReq other = (ChannelsSendMessageReq) arg1;
                    channelUsername_ = visitor.visitString(
                            !channelUsername_.isEmpty(), channelUsername_,
                            !other.channelUsername_.isEmpty(), other.channelUsername_);
                    userDomain_ = visitor.visitString(
                            !userDomain_.isEmpty(), userDomain_,
                            !other.userDomain_.isEmpty(), other.userDomain_);
                    message_ = visitor.visitString(
                            !message_.isEmpty(), message_,
                            !other.message_.isEmpty(), other.message_);
                    return this;
                }
                // Reads fields into this instance until the stream ends. Assignments overwrite, so
                // a field that appears twice ends up with the last value read. Fields never seen
                // keep their current values.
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
                                // A tag of 0 ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                // Tags not listed below are passed to skipField and dropped. They
                                // are not kept for re-serialization. If skipField returns false,
                                // reading stops just as it does for tag 0.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3)
                                // | 2 = 10.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    channelUsername_ = s;
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited: (2 << 3) | 2 = 18.
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    userDomain_ = s;
                                    break;
                                }
                                // Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26.
                                case 26: {
                                    String s = input.readStringRequireUtf8();

                                    message_ = s;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave dynamicMethod as an unchecked RuntimeException.
                            // The partly filled instance is attached so callers can inspect what
                            // was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException carrying
                            // the same message text, so callers only see one wrapped exception
                            // type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own, so once the read loop ends control
                // falls into this case and DEFAULT_INSTANCE is returned; this instance is filled
                // in place.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser. At most one parser is created per
                    // class.
                    if (PARSER == null) {
                        synchronized (ChannelsSendMessageReq.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any MethodToInvoke value not handled above is rejected here.
            throw new UnsupportedOperationException();
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize is -1 until the first call, and the result is cached after
            // that. The cache stays valid because the Builder copies before every change, so a
            // built message's fields are never set again.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Empty strings are not counted, matching writeTo, which also omits them.
            if (!channelUsername_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getChannelUsername());
            }
            if (!userDomain_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getUserDomain());
            }
            if (!message_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(3, getMessage());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Fields are written in field-number order, and only when non-empty. This must agree
            // with getSerializedSize, which counts exactly these fields.
            if (!channelUsername_.isEmpty()) {
                output.writeString(1, getChannelUsername());
            }
            if (!userDomain_.isEmpty()) {
                output.writeString(2, getUserDomain());
            }
            if (!message_.isEmpty()) {
                output.writeString(3, getMessage());
            }
        }

        /**
         * Wraps a private instance. Every setter and clear method calls copyOnWrite first, so
         * messages already built from this builder are not changed later.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ChannelsSendMessageReq, Builder>
                implements ChannelsSendMessageReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string channel_username = 1;</code>
             */
            @Override
            public String getChannelUsername() {
                return instance.getChannelUsername();
            }

            /**
             * <code>string channel_username = 1;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getChannelUsernameBytes() {
                return instance.getChannelUsernameBytes();
            }

            /**
             * <code>string channel_username = 1;</code>
             *
             * @param value The channelUsername to set.
             * @return This builder for chaining.
             */
            public Builder setChannelUsername(
                    String value) {
                // The copy must come before the change; reversing the two would modify an instance
                // that may already have been handed out by build.
                copyOnWrite();
                instance.setChannelUsername(value);
                return this;
            }

            /**
             * <code>string channel_username = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearChannelUsername() {
                copyOnWrite();
                instance.clearChannelUsername();
                return this;
            }

            /**
             * <code>string channel_username = 1;</code>
             *
             * @param value The bytes for channelUsername to set.
             * @return This builder for chaining.
             */
            public Builder setChannelUsernameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setChannelUsernameBytes(value);
                return this;
            }

            /**
             * <code>string user_domain = 2;</code>
             */
            @Override
            public String getUserDomain() {
                return instance.getUserDomain();
            }

            /**
             * <code>string user_domain = 2;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getUserDomainBytes() {
                return instance.getUserDomainBytes();
            }

            /**
             * <code>string user_domain = 2;</code>
             *
             * @param value The userDomain to set.
             * @return This builder for chaining.
             */
            public Builder setUserDomain(
                    String value) {
                copyOnWrite();
                instance.setUserDomain(value);
                return this;
            }

            /**
             * <code>string user_domain = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearUserDomain() {
                copyOnWrite();
                instance.clearUserDomain();
                return this;
            }

            /**
             * <code>string user_domain = 2;</code>
             *
             * @param value The bytes for userDomain to set.
             * @return This builder for chaining.
             */
            public Builder setUserDomainBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setUserDomainBytes(value);
                return this;
            }

            /**
             * <code>string message = 3;</code>
             */
            @Override
            public String getMessage() {
                return instance.getMessage();
            }

            /**
             * <code>string message = 3;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getMessageBytes() {
                return instance.getMessageBytes();
            }

            /**
             * <code>string message = 3;</code>
             *
             * @param value The message to set.
             * @return This builder for chaining.
             */
            public Builder setMessage(
                    String value) {
                copyOnWrite();
                instance.setMessage(value);
                return this;
            }

            /**
             * <code>string message = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearMessage() {
                copyOnWrite();
                instance.clearMessage();
                return this;
            }

            /**
             * <code>string message = 3;</code>
             *
             * @param value The bytes for message to set.
             * @return This builder for chaining.
             */
            public Builder setMessageBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMessageBytes(value);
                return this;
            }
        }
    }

    /**
     * Response message with a single enum field, msg. It follows the same immutable-plus-Builder
     * pattern as ChannelsSendMessageReq.
     */
    public static final class UnsubscribeFromChannelResp
            extends GeneratedMessageLite<
            UnsubscribeFromChannelResp, UnsubscribeFromChannelResp.Builder>
            implements UnsubscribeFromChannelRespOrBuilder {
        public static final int MSG_FIELD_NUMBER = 1;
        private static final UnsubscribeFromChannelResp DEFAULT_INSTANCE;
        private static volatile Parser<UnsubscribeFromChannelResp> PARSER;

        static {
            DEFAULT_INSTANCE = new UnsubscribeFromChannelResp();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Holds the enum as its wire number rather than as a MessageErrors, so unknown values can
         * be held without loss.
         */
        private int msg_;

        private UnsubscribeFromChannelResp() {
            msg_ = 0;
        }

        /**
         * <code>MessageErrors msg = 1;</code>
         *
         * @return The enum numeric value on the wire for msg.
         */
        @Override public int getMsgValue() {
            return msg_;
        }

        /**
         * <code>MessageErrors msg = 1;</code>
         *
         * @return The msg.
         */
        @Override public MessageErrors getMsg() {
            // Numbers that MessageErrors.forNumber cannot map come back as UNRECOGNIZED instead of
            // null. The raw number is still available from getMsgValue.
            MessageErrors result = MessageErrors.forNumber(msg_);
            return result == null ? MessageErrors.UNRECOGNIZED : result;
        }

        /**
         * <code>MessageErrors msg = 1;</code>
         *
         * @param value The enum numeric value on the wire for msg to set.
         */
        private void setMsgValue(int value) {
            msg_ = value;
        }

        /**
         * <code>MessageErrors msg = 1;</code>
         *
         * @param value The msg to set.
         */
        private void setMsg(MessageErrors value) {
            // A null value throws NullPointerException here through the getNumber call.
            msg_ = value.getNumber();
        }

        /**
         * <code>MessageErrors msg = 1;</code>
         */
        private void clearMsg() {

            msg_ = 0;
        }

        public static UnsubscribeFromChannelResp parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static UnsubscribeFromChannelResp parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnsubscribeFromChannelResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static UnsubscribeFromChannelResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static UnsubscribeFromChannelResp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static UnsubscribeFromChannelResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnsubscribeFromChannelResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static UnsubscribeFromChannelResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UnsubscribeFromChannelResp parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static UnsubscribeFromChannelResp parseFrom(
                com.google.protobuf.CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UnsubscribeFromChannelResp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static UnsubscribeFromChannelResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UnsubscribeFromChannelResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UnsubscribeFromChannelResp();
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
                    UnsubscribeFromChannelResp other = (UnsubscribeFromChannelResp) arg1;
                    msg_ = visitor.visitInt(
                            msg_ != 0, msg_,
                            other.msg_ != 0, other.msg_);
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
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8.
                                case 8: {
                                    int rawValue = input.readEnum();

                                    // The raw number is stored with no range check, so values that
                                    // MessageErrors does not know survive a parse and show up
                                    // through getMsgValue.
                                    msg_ = rawValue;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (UnsubscribeFromChannelResp.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // A msg_ equal to ChannelExists's number is left off the wire. writeTo applies the
            // identical test, so the byte count computed here always matches what is written.
            // Change both together or neither.
            if (msg_ != MessageErrors.ChannelExists.getNumber()) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, msg_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Same skip condition as getSerializedSize; the two must stay in step.
            if (msg_ != MessageErrors.ChannelExists.getNumber()) {
                output.writeEnum(1, msg_);
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UnsubscribeFromChannelResp, Builder>
                implements UnsubscribeFromChannelRespOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>MessageErrors msg = 1;</code>
             *
             * @return The enum numeric value on the wire for msg.
             */
            @Override
            public int getMsgValue() {
                return instance.getMsgValue();
            }

            /**
             * <code>MessageErrors msg = 1;</code>
             *
             * @param value The enum numeric value on the wire for msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsgValue(int value) {
                copyOnWrite();
                instance.setMsgValue(value);
                return this;
            }

            /**
             * <code>MessageErrors msg = 1;</code>
             *
             * @return The msg.
             */
            @Override
            public MessageErrors getMsg() {
                return instance.getMsg();
            }

            /**
             * <code>MessageErrors msg = 1;</code>
             *
             * @param value The msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsg(MessageErrors value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }

            /**
             * <code>MessageErrors msg = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
        }
    }

    /**
     * Read-only view shared by ChannelsSendMessageReq and its Builder, so code that only reads
     * fields can take either one.
     */
    public interface ChannelsSendMessageReqOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>string channel_username = 1;</code>
         *
         * @return The channelUsername.
         */
        String getChannelUsername();

        /**
         * <code>string channel_username = 1;</code>
         *
         * @return The bytes for channelUsername.
         */
        com.google.protobuf.ByteString
        getChannelUsernameBytes();

        /**
         * <code>string user_domain = 2;</code>
         *
         * @return The userDomain.
         */
        String getUserDomain();

        /**
         * <code>string user_domain = 2;</code>
         *
         * @return The bytes for userDomain.
         */
        com.google.protobuf.ByteString
        getUserDomainBytes();

        /**
         * <code>string message = 3;</code>
         *
         * @return The message.
         */
        String getMessage();

        /**
         * <code>string message = 3;</code>
         *
         * @return The bytes for message.
         */
        com.google.protobuf.ByteString
        getMessageBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Read-only view shared by UnsubscribeFromChannelResp and its Builder.
     */
    public interface UnsubscribeFromChannelRespOrBuilder extends MessageLiteOrBuilder {

        /**
         * <code>MessageErrors msg = 1;</code>
         *
         * @return The enum numeric value on the wire for msg.
         */
        int getMsgValue();

        /**
         * <code>MessageErrors msg = 1;</code>
         *
         * @return The msg.
         */
        MessageErrors getMsg();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Response carrying one MessageErrors value as field 1. Instances are changed only through the
     * private setters, which only the Builder calls.
     */
    public static final class SubscribeToChannelResp
            extends GeneratedMessageLite<SubscribeToChannelResp, SubscribeToChannelResp.Builder>
            implements SubscribeToChannelRespOrBuilder {
        public static final int MSG_FIELD_NUMBER = 1;
        private static volatile Parser<SubscribeToChannelResp> PARSER;
        private static final SubscribeToChannelResp DEFAULT_INSTANCE = new SubscribeToChannelResp();
        private int msg_;

        static {
            // The shared default instance is frozen, because every builder and parse starts from
            // it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private SubscribeToChannelResp() {}

        private void clearMsg() {
            msg_ = 0;
        }

        public static SubscribeToChannelResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SubscribeToChannelResp prototype) {
            // Starts from the default instance and merges the prototype in. Under the merge rule,
            // unset (zero or empty) fields of the prototype stay at their defaults.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a length prefix followed by that many message bytes, so several messages can share
         * one stream.
         */
        public static SubscribeToChannelResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SubscribeToChannelResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubscribeToChannelResp parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubscribeToChannelResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubscribeToChannelResp parseFrom(CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubscribeToChannelResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubscribeToChannelResp parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubscribeToChannelResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubscribeToChannelResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubscribeToChannelResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<SubscribeToChannelResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * A null argument is rejected. The field itself never holds null because it stores the
         * enum's number.
         */
        private void setMsg(MessageErrors value) {
            if (value == null) {
                throw new NullPointerException();
            }
            msg_ = value.getNumber();
        }

        /**
         * Stores the number without checking it. Numbers outside MessageErrors later read back as
         * UNRECOGNIZED from getMsg.
         */
        private void setMsgValue(int value) {
            msg_ = value;
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method,
                                          Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a blank mutable instance for the parser and copyOnWrite to fill in.
                    return new SubscribeToChannelResp();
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
                    Visitor visitor = (Visitor) arg0;
                    SubscribeToChannelResp other = (SubscribeToChannelResp) arg1;
                    // A side counts as set only when its value is non-zero, so a zero value never
                    // overwrites the other side during a merge.
                    msg_ = visitor.visitInt(msg_ != 0, msg_,
                            other.msg_ != 0, other.msg_);
                    MergeFromVisitor info = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at end of input, so a zero-length payload
                                // leaves every field at its default.
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unknown tags are skipped so newer senders can add fields.
                                    // skipField returns false on an end-group tag, which also ends
                                    // this message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. A
                                // different wire type for field 1 falls through to skipField
                                // instead.
                                case 8: {
                                    msg_ = input.readEnum();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception, so callers can
                        // inspect the fields read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are rewrapped the same way, so callers only have to
                        // handle one failure type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    // Double-checked locking: the volatile field makes sure a thread that sees a
                    // non-null PARSER also sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (SubscribeToChannelResp.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public MessageErrors getMsg() {
            MessageErrors result = MessageErrors.forNumber(msg_);
            // A number with no matching constant maps to UNRECOGNIZED. getMsgValue still returns
            // the raw number, so unknown values survive a read and re-write.
            return result == null ? MessageErrors.UNRECOGNIZED : result;
        }

        @Override
        public int getMsgValue() {
            return msg_;
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The cached value holds because messages
            // are not changed after they are built.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // msg_ is written only when it differs from ChannelExists' number. When the field is
            // absent, a reader keeps msg_ at 0.
            if (msg_ != MessageErrors.ChannelExists.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, msg_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // This must use the same condition as getSerializedSize, or the memoized size will not
            // match the bytes written.
            if (msg_ != MessageErrors.ChannelExists.getNumber()) {
                output.writeEnum(1, msg_);
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<SubscribeToChannelResp, Builder>
                implements
                SubscribeToChannelRespOrBuilder {
            /**
             * Starts from the frozen default. The first mutating call copies it before any change.
             */
            private Builder() {
                super(SubscribeToChannelResp.DEFAULT_INSTANCE);
            }

            public Builder clearMsg() {
                // copyOnWrite gives the builder its own instance before the change, so messages
                // already built from it stay unchanged.
                copyOnWrite();
                instance.clearMsg();
                return this;
            }

            @Override
            public MessageErrors getMsg() {
                return instance.getMsg();
            }

            @Override
            public int getMsgValue() {
                return instance.getMsgValue();
            }

            public Builder setMsg(MessageErrors value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }

            public Builder setMsgValue(int value) {
                copyOnWrite();
                instance.setMsgValue(value);
                return this;
            }
        }
    }

    public interface SubscribeToChannelRespOrBuilder extends
            MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        MessageErrors getMsg();

        int getMsgValue();

        @Override
        boolean isInitialized();
    }

    /**
     * Request naming a channel (field 1) and the caller's domain (field 2). Both are proto3
     * strings that default to "".
     */
    public static final class SubscribeToChannelReq
            extends GeneratedMessageLite<SubscribeToChannelReq, SubscribeToChannelReq.Builder>
            implements SubscribeToChannelReqOrBuilder {
        public static final int CHANNEL_USERNAME_FIELD_NUMBER = 1;
        private static volatile Parser<SubscribeToChannelReq> PARSER;
        public static final int USER_DOMAIN_FIELD_NUMBER = 2;
        private static final SubscribeToChannelReq DEFAULT_INSTANCE = new SubscribeToChannelReq();
        private String channelUsername_ = "";
        private String userDomain_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private SubscribeToChannelReq() {}

        /**
         * Resets to the default instance's value, which is the empty string set in its field
         * initializer.
         */
        private void clearChannelUsername() {
            channelUsername_ = getDefaultInstance().getChannelUsername();
        }

        private void clearUserDomain() {
            userDomain_ = getDefaultInstance().getUserDomain();
        }

        public static SubscribeToChannelReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SubscribeToChannelReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static SubscribeToChannelReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SubscribeToChannelReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubscribeToChannelReq parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubscribeToChannelReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SubscribeToChannelReq parseFrom(CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubscribeToChannelReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubscribeToChannelReq parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SubscribeToChannelReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SubscribeToChannelReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SubscribeToChannelReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<SubscribeToChannelReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setChannelUsername(
                String value) {
            // Null is rejected so the field always holds a non-null string. isEmpty calls in merge
            // and writeTo depend on this.
            if (value == null) {
                throw new NullPointerException();
            }

            channelUsername_ = value;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before decoding, so the field only holds text
         * that encodes back to the same bytes.
         */
        private void setChannelUsernameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            channelUsername_ = value.toStringUtf8();
        }

        private void setUserDomain(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            userDomain_ = value;
        }

        private void setUserDomainBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            userDomain_ = value.toStringUtf8();
        }

        @Override
        public final Object dynamicMethod(MethodToInvoke method,
                                          Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SubscribeToChannelReq();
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
                    Visitor visitor = (Visitor) arg0;
                    SubscribeToChannelReq other = (SubscribeToChannelReq) arg1;
                    // An empty string counts as unset, so merging never replaces a non-empty value
                    // with an empty one.
                    channelUsername_ = visitor.visitString(
                            !channelUsername_.isEmpty(), channelUsername_,
                            !other.channelUsername_.isEmpty(), other.channelUsername_);
                    userDomain_ = visitor.visitString(
                            !userDomain_.isEmpty(), userDomain_,
                            !other.userDomain_.isEmpty(), other.userDomain_);
                    MergeFromVisitor info = MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input =
                            (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry =
                            (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 as length-delimited: (1 << 3) | 2 = 10. Tag 18
                                // below is field 2: (2 << 3) | 2 = 18.
                                case 10: {
                                    // A field that is not valid UTF-8 fails the parse here rather
                                    // than being stored as a garbled string.
                                    String s = input.readStringRequireUtf8();

                                    channelUsername_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readStringRequireUtf8();

                                    userDomain_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (SubscribeToChannelReq.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
            return DEFAULT_INSTANCE;
        }

        @Override
        public String getChannelUsername() {
            return channelUsername_;
        }

        @Override
        public ByteString
        getChannelUsernameBytes() {
            // Encodes the string again on every call, so each call yields a new ByteString.
            return ByteString.copyFromUtf8(channelUsername_);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Empty strings are left off the wire. A reader then sees the default "", so empty and
            // absent cannot be told apart.
            if (!channelUsername_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getChannelUsername());
            }
            if (!userDomain_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getUserDomain());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public String getUserDomain() {
            return userDomain_;
        }

        @Override
        public ByteString
        getUserDomainBytes() {
            return ByteString.copyFromUtf8(userDomain_);
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!channelUsername_.isEmpty()) {
                output.writeString(1, getChannelUsername());
            }
            if (!userDomain_.isEmpty()) {
                output.writeString(2, getUserDomain());
            }
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<SubscribeToChannelReq, Builder>
                implements
                SubscribeToChannelReqOrBuilder {
            private Builder() {
                super(SubscribeToChannelReq.DEFAULT_INSTANCE);
            }

            public Builder clearChannelUsername() {
                copyOnWrite();
                instance.clearChannelUsername();
                return this;
            }

            public Builder clearUserDomain() {
                copyOnWrite();
                instance.clearUserDomain();
                return this;
            }

            @Override
            public String getChannelUsername() {
                return instance.getChannelUsername();
            }

            @Override
            public ByteString
            getChannelUsernameBytes() {
                return instance.getChannelUsernameBytes();
            }

            @Override
            public String getUserDomain() {
                return instance.getUserDomain();
            }

            @Override
            public ByteString
            getUserDomainBytes() {
                return instance.getUserDomainBytes();
            }

            public Builder setChannelUsername(
                    String value) {
                copyOnWrite();
                instance.setChannelUsername(value);
                return this;
            }

            public Builder setChannelUsernameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setChannelUsernameBytes(value);
                return this;
            }

            public Builder setUserDomain(
                    String value) {
                copyOnWrite();
                instance.setUserDomain(value);
                return this;
            }

            public Builder setUserDomainBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUserDomainBytes(value);
                return this;
            }
        }
    }

    public interface SubscribeToChannelReqOrBuilder extends
            MessageLiteOrBuilder {

        String getChannelUsername();

        ByteString
        getChannelUsernameBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        String getUserDomain();

        ByteString
        getUserDomainBytes();

        @Override
        boolean isInitialized();
    }

    /**
     * Request with two strings, fields 1 and 2, and a string-to-string map, field 3. Fields are
     * changed only through the Builder. Setters reject null, and the Bytes setters reject invalid
     * UTF-8.
     */
    public static final class EditConfigChannelReq extends
            GeneratedMessageLite<EditConfigChannelReq, EditConfigChannelReq.Builder> implements
            EditConfigChannelReqOrBuilder {
        private int bitField0_;
        public static final int CHANNEL_USERNAME_FIELD_NUMBER = 1;
        private String channelUsername_ = "";

        private EditConfigChannelReq() {}

        @Override
        public String getChannelUsername() {
            return this.channelUsername_;
        }

        @Override
        public ByteString getChannelUsernameBytes() {
            // Encodes a new ByteString from the string on every call.
            return ByteString.copyFromUtf8(this.channelUsername_);
        }

        private void setChannelUsername(String value) {
            // getClass() serves as a null check: a null value throws NullPointerException before
            // the field is touched.
            value.getClass();
            this.channelUsername_ = value;
        }

        private void clearChannelUsername() {
            // Resets to the default instance's value, the same value a fresh message holds.
            this.channelUsername_ = getDefaultInstance().getChannelUsername();
        }

        private void setChannelUsernameBytes(ByteString value) {
            value.getClass();
            // Bytes that are not valid UTF-8 are rejected before decoding, so the field never
            // holds text produced by replacement characters.
            checkByteStringIsUtf8(value);
            this.channelUsername_ = value.toStringUtf8();
        }

        public static final int USER_DOMAIN_FIELD_NUMBER = 2;
        private String userDomain_ = "";

        @Override
        public String getUserDomain() {
            return this.userDomain_;
        }

        @Override
        public ByteString getUserDomainBytes() {
            return ByteString.copyFromUtf8(this.userDomain_);
        }

        private void setUserDomain(String value) {
            value.getClass();
            this.userDomain_ = value;
        }

        private void clearUserDomain() {
            this.userDomain_ = getDefaultInstance().getUserDomain();
        }

        private void setUserDomainBytes(ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            this.userDomain_ = value.toStringUtf8();
        }

        public static final int NEW_CONFIG_FIELD_NUMBER = 3;
        /**
         * Describes one map entry with string key and string value. It is used to write, size and
         * parse each pair as a nested entry under field 3.
         */
        public static final class NewConfigDefaultEntryHolder {
            public static final MapEntryLite<String, String> defaultEntry =
                    MapEntryLite.<String, String>newDefaultInstance(
                            WireFormat.FieldType.STRING,
                            "",
                            WireFormat.FieldType.STRING,
                            "");

            private NewConfigDefaultEntryHolder() {}
        }
        private MapFieldLite<String, String> newConfig_ =
                MapFieldLite.emptyMapField();
        private MapFieldLite<String, String>
                internalGetNewConfig() {
            return newConfig_;
        }
        private MapFieldLite<String, String>
                internalGetMutableNewConfig() {
            // Copy-on-write: the initial empty map and any frozen map are immutable, so the first
            // write replaces the field with a private mutable copy.
            if (!newConfig_.isMutable()) {
                newConfig_ = newConfig_.mutableCopy();
            }
            return newConfig_;
        }
        @Override
        public int getNewConfigCount() {
            return internalGetNewConfig().size();
        }
        @Override
        public boolean containsNewConfig(
                String key) {
            // A null key throws NullPointerException here instead of reaching the map lookup.
            key.getClass();
            return internalGetNewConfig().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> getNewConfig() {
            // Same view as getNewConfigMap.
            return getNewConfigMap();
        }

        @Override
        public Map<String, String> getNewConfigMap() {
            // Read-only view over the current map, so callers cannot skip copy-on-write.
            return Collections.unmodifiableMap(
                    internalGetNewConfig());
        }

        @Override
        public String getNewConfigOrDefault(
                String key,
                String defaultValue) {
            key.getClass();
            Map<String, String> map =
                    internalGetNewConfig();
            // Returns defaultValue only when the key is absent, not when the stored value equals
            // it.
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getNewConfigOrThrow(
                String key) {
            key.getClass();
            Map<String, String> map =
                    internalGetNewConfig();
            if (!map.containsKey(key)) {
                // An absent key throws IllegalArgumentException with no message.
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        private Map<String, String>
                getMutableNewConfigMap() {
            return internalGetMutableNewConfig();
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Empty strings are not written, so an empty field and an absent field look the same
            // on the wire.
            if (!channelUsername_.isEmpty()) {
                output.writeString(1, getChannelUsername());
            }
            if (!userDomain_.isEmpty()) {
                output.writeString(2, getUserDomain());
            }
            // Each map pair becomes its own field-3 entry, in the map's iteration order. An empty
            // map writes nothing.
            for (Map.Entry<String, String> entry
                    : internalGetNewConfig().entrySet()) {
                NewConfigDefaultEntryHolder.defaultEntry.serializeTo(
                        output, 3, entry.getKey(), entry.getValue());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Any other value is reused without
            // recounting, so this must follow writeTo's field order and skip rules exactly.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!channelUsername_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(1, getChannelUsername());
            }
            if (!userDomain_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getUserDomain());
            }
            for (Map.Entry<String, String> entry
                    : internalGetNewConfig().entrySet()) {
                size += NewConfigDefaultEntryHolder.defaultEntry.computeMessageSize(
                        3, entry.getKey(), entry.getValue());
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static EditConfigChannelReq parseFrom(
                ByteString any)
                throws InvalidProtocolBufferException {

            return parseFrom(DEFAULT_INSTANCE, any);
        }
        public static EditConfigChannelReq parseFrom(
                ByteString any,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {

            return parseFrom(
                    DEFAULT_INSTANCE, any, extensionRegistry);
        }

        public static EditConfigChannelReq parseFrom(byte[] any)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, any);
        }

        public static EditConfigChannelReq parseFrom(byte[] any, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, any, extensionRegistry);
        }

        public static EditConfigChannelReq parseFrom(InputStream any)
                throws IOException {

            return parseFrom(DEFAULT_INSTANCE, any);
        }

        public static EditConfigChannelReq parseFrom(
                InputStream any,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {

            return parseFrom(DEFAULT_INSTANCE, any, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message.
         */
        public static EditConfigChannelReq parseDelimitedFrom(InputStream any)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, any);
        }

        public static EditConfigChannelReq parseDelimitedFrom(
                InputStream any,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {

            return parseDelimitedFrom(DEFAULT_INSTANCE, any, extensionRegistry);
        }

        public static EditConfigChannelReq parseFrom(
                CodedInputStream any)
                throws IOException {

            return parseFrom(DEFAULT_INSTANCE, any);
        }
        public static EditConfigChannelReq parseFrom(
                CodedInputStream any,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {

            return parseFrom(DEFAULT_INSTANCE, any, extensionRegistry);
        }

        public static Builder newBuilder() {
            // A builder starts from the immutable default instance and copies it on the first
            // change.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(EditConfigChannelReq prototype) {
            // The result holds the prototype's non-empty strings and all its map entries, merged
            // onto the default.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each setter changes the wrapped instance and returns this for chaining.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        EditConfigChannelReq, Builder> implements
                EditConfigChannelReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getChannelUsername() {
                return instance.getChannelUsername();
            }

            @Override
            public ByteString getChannelUsernameBytes() {
                return instance.getChannelUsernameBytes();
            }

            public Builder setChannelUsername(String value) {
                // copyOnWrite runs before every change so a message already built from this
                // builder keeps its values.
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
                    ByteString value) {
                copyOnWrite();
                instance.setChannelUsernameBytes(value);
                return this;
            }

            @Override
            public String getUserDomain() {
                return instance.getUserDomain();
            }

            @Override
            public ByteString getUserDomainBytes() {
                return instance.getUserDomainBytes();
            }

            public Builder setUserDomain(String value) {
                copyOnWrite();
                instance.setUserDomain(value);
                return this;
            }

            public Builder clearUserDomain() {
                copyOnWrite();
                instance.clearUserDomain();
                return this;
            }
            public Builder setUserDomainBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUserDomainBytes(value);
                return this;
            }

            @Override
            public int getNewConfigCount() {
                return instance.getNewConfigMap().size();
            }

            @Override
            public boolean containsNewConfig(
                    String key) {
                key.getClass();
                return instance.getNewConfigMap().containsKey(key);
            }

            public Builder clearNewConfig() {
                copyOnWrite();
                instance.getMutableNewConfigMap().clear();
                return this;
            }

            public Builder removeNewConfig(
                    String key) {
                // The key is checked before copyOnWrite, so a null key fails without copying the
                // instance. Removing an absent key changes nothing.
                key.getClass();
                copyOnWrite();
                instance.getMutableNewConfigMap().remove(key);
                return this;
            }
            @Override
            @Deprecated
            public Map<String, String> getNewConfig() {
                return getNewConfigMap();
            }

            @Override
            public Map<String, String> getNewConfigMap() {
                return Collections.unmodifiableMap(
                        instance.getNewConfigMap());
            }

            @Override
            public String getNewConfigOrDefault(
                    String key,
                    String defaultValue) {
                key.getClass();
                Map<String, String> map =
                        instance.getNewConfigMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public String getNewConfigOrThrow(
                    String key) {
                key.getClass();
                Map<String, String> map =
                        instance.getNewConfigMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder putNewConfig(
                    String key,
                    String value) {
                // Key and value are both checked before copyOnWrite. A key already present gets
                // the new value.
                key.getClass();
                value.getClass();
                copyOnWrite();
                instance.getMutableNewConfigMap().put(key, value);
                return this;
            }
            public Builder putAllNewConfig(
                    Map<String, String> values) {
                // Keys already present take the values from the given map.
                copyOnWrite();
                instance.getMutableNewConfigMap().putAll(values);
                return this;
            }
        }

        /**
         * Single dispatch point for the runtime's lifecycle calls. Any other MethodToInvoke throws
         * UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EditConfigChannelReq();
                }
                // No field is required, so this always returns non-null and every instance counts
                // as initialized.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes the map so later writes go through internalGetMutableNewConfig and get a
                // copy. The string fields are immutable already.
                case MAKE_IMMUTABLE: {
                    newConfig_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Merges other into this. Each string is taken from other only when other's value
                // is non-empty. Map entries from other are added, and on a duplicate key other's
                // value wins.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    EditConfigChannelReq other = (EditConfigChannelReq) arg1;
                    channelUsername_ = visitor.visitString(
                            !channelUsername_.isEmpty(), channelUsername_,
                            !other.channelUsername_.isEmpty(), other.channelUsername_);
                    userDomain_ = visitor.visitString(
                            !userDomain_.isEmpty(), userDomain_,
                            !other.userDomain_.isEmpty(), other.userDomain_);
                    newConfig_= visitor.visitMap(
                            newConfig_,
                            other.internalGetNewConfig());
                    // Presence bits are combined only for a real merge, not for other visitors.
                    if (visitor ==
                            GeneratedMessageLite.MergeFromVisitor
                                    .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // Tag 0 means end of input or end of the enclosing length limit.
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    // Tags combine field number and wire type as (field << 3) |
                                    // type. Here 10 = (1 << 3) | 2, 18 = (2 << 3) | 2 and 26 = (3
                                    // << 3) | 2, all length-delimited.
                                    case 10: {
                                        // readStringRequireUtf8 rejects invalid UTF-8, so the
                                        // string fields only ever hold decoded text.
                                        String s = input.readStringRequireUtf8();

                                        channelUsername_ = s;
                                        break;
                                    }
                                    case 18: {
                                        String s = input.readStringRequireUtf8();

                                        userDomain_ = s;
                                        break;
                                    }
                                    case 26: {
                                        // The map may still be the shared immutable empty map, or
                                        // one frozen by MAKE_IMMUTABLE, so it is copied before the
                                        // first entry is parsed into it.
                                        if (!newConfig_.isMutable()) {
                                            newConfig_ =
                                                    newConfig_.mutableCopy();
                                        }
                                        NewConfigDefaultEntryHolder.defaultEntry.parseInto(newConfig_, input, extensionRegistry);
                                        break;
                                    }
                                    default: {
                                        // Unknown fields are skipped, not kept. skipField returns
                                        // false on an end-group tag, which ends this message.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<EditConfigChannelReq> parser = PARSER;
                    // Double-checked lazy init: PARSER is volatile so a parser published by one
                    // thread is seen fully built by others. The second read inside the lock stops
                    // two parsers being created.
                    if (parser == null) {
                        synchronized (EditConfigChannelReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<EditConfigChannelReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final EditConfigChannelReq DEFAULT_INSTANCE;
        static {
            EditConfigChannelReq defaultInstance = new EditConfigChannelReq();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static EditConfigChannelReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<EditConfigChannelReq> PARSER;

        public static com.google.protobuf.Parser<EditConfigChannelReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface EditConfigChannelReqOrBuilder extends
            MessageLiteOrBuilder {
        String getChannelUsername();

        ByteString getChannelUsernameBytes();
        String getUserDomain();
        ByteString getUserDomainBytes();
        int getNewConfigCount();

        boolean containsNewConfig(
                String key);

        @Deprecated
        Map<String, String> getNewConfig();

        Map<String, String> getNewConfigMap();

        String getNewConfigOrDefault(
                String key,
                String defaultValue);

        String getNewConfigOrThrow(
                String key);

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Response holding a repeated string field, field 1. Order is kept as parsed or added, and
     * duplicates are allowed.
     */
    public static final class MyChannelsResp extends
            GeneratedMessageLite<MyChannelsResp, MyChannelsResp.Builder> implements
            MyChannelsRespOrBuilder {
        public static final int CHANNELS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<String> channels_ = emptyProtobufList();

        private MyChannelsResp() {}

        @Override
        public List<String> getChannelsList() {
            // Returns the backing list itself, not a copy or a wrapper.
            return this.channels_;
        }

        @Override
        public int getChannelsCount() {
            return this.channels_.size();
        }
        @Override
        public String getChannels(int index) {
            // An index outside 0..count-1 throws IndexOutOfBoundsException.
            return this.channels_.get(index);
        }
        @Override
        public ByteString getChannelsBytes(int index) {
            // Encodes a new ByteString from the element on every call.
            return ByteString.copyFromUtf8(this.channels_.get(index));
        }
        /**
         * Copy-on-write for the list: the initial empty list and any frozen list are replaced by a
         * mutable copy before the first change.
         */
        private void ensureChannelsIsMutable() {
            Internal.ProtobufList<String> tmp = this.channels_;
            if (!tmp.isModifiable()) {
                this.channels_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setChannels(
                int index, String value) {
            value.getClass();
            ensureChannelsIsMutable();
            // Replaces an existing element only. An index outside 0..count-1 throws
            // IndexOutOfBoundsException.
            this.channels_.set(index, value);
        }

        private void addChannels(
                String value) {
            value.getClass();
            ensureChannelsIsMutable();
            this.channels_.add(value);
        }
        private void addAllChannels(
                Iterable<String> values) {
            ensureChannelsIsMutable();
            AbstractMessageLite.addAll(
                    values, this.channels_);
        }

        private void clearChannels() {
            // Puts back the shared empty list, not an emptied copy, so the next add copies again.
            this.channels_ = emptyProtobufList();
        }

        private void addChannelsBytes(
                ByteString value) {
            value.getClass();
            checkByteStringIsUtf8(value);
            ensureChannelsIsMutable();
            this.channels_.add(value.toStringUtf8());
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < channels_.size(); i++) {
                output.writeString(1, channels_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Any other value is reused without
            // recounting.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            {
                int dataSize = 0;
                for (int i = 0; i < channels_.size(); i++) {
                    dataSize += CodedOutputStream.computeStringSizeNoTag(channels_.get(i));
                }
                size += dataSize;
                // Field 1's tag, 10, fits in one varint byte, so each element costs exactly one
                // tag byte. For example, ["ab", "c"] gives (1+2) + (1+1) = 5 data bytes plus 2 tag
                // bytes, 7 in all. A field number above 15 would need two tag bytes and break this
                // count.
                size += 1 * getChannelsList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static MyChannelsResp parseFrom(
                ByteString any)
                throws InvalidProtocolBufferException {

            return parseFrom(DEFAULT_INSTANCE, any);
        }
        public static MyChannelsResp parseFrom(
                ByteString any,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {

            return parseFrom(
                    DEFAULT_INSTANCE, any, extensionRegistry);
        }

        public static MyChannelsResp parseFrom(byte[] any)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, any);
        }

        public static MyChannelsResp parseFrom(byte[] any, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, any, extensionRegistry);
        }

        public static MyChannelsResp parseFrom(InputStream any)
                throws IOException {

            return parseFrom(DEFAULT_INSTANCE, any);
        }

        public static MyChannelsResp parseFrom(
                InputStream any,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {

            return parseFrom(DEFAULT_INSTANCE, any, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message.
         */
        public static MyChannelsResp parseDelimitedFrom(InputStream any)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, any);
        }

        public static MyChannelsResp parseDelimitedFrom(
                InputStream any,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {

            return parseDelimitedFrom(DEFAULT_INSTANCE, any, extensionRegistry);
        }

        public static MyChannelsResp parseFrom(
                CodedInputStream any)
                throws IOException {

            return parseFrom(DEFAULT_INSTANCE, any);
        }
        public static MyChannelsResp parseFrom(
                CodedInputStream any,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {

            return parseFrom(DEFAULT_INSTANCE, any, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(MyChannelsResp prototype) {
            // The result holds the prototype's channels appended to the default's empty list.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each setter changes the wrapped instance and returns this for chaining.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MyChannelsResp, Builder> implements
                MyChannelsRespOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public List<String> getChannelsList() {
                // Unlike the message's getter, this wraps the list so callers cannot change the
                // builder's instance without copyOnWrite.
                return Collections.unmodifiableList(
                        instance.getChannelsList());
            }

            @Override
            public int getChannelsCount() {
                return instance.getChannelsCount();
            }
            @Override
            public String getChannels(int index) {
                return instance.getChannels(index);
            }
            @Override
            public ByteString getChannelsBytes(int index) {
                return instance.getChannelsBytes(index);
            }

            public Builder setChannels(
                    int index, String value) {
                // copyOnWrite runs before every change so a message already built from this
                // builder keeps its channels.
                copyOnWrite();
                instance.setChannels(index, value);
                return this;
            }

            public Builder addChannels(
                    String value) {
                copyOnWrite();
                instance.addChannels(value);
                return this;
            }
            public Builder addAllChannels(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllChannels(values);
                return this;
            }

            public Builder clearChannels() {
                copyOnWrite();
                instance.clearChannels();
                return this;
            }

            public Builder addChannelsBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addChannelsBytes(value);
                return this;
            }
        }

        /**
         * Single dispatch point for the runtime's lifecycle calls. Any other MethodToInvoke throws
         * UnsupportedOperationException.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MyChannelsResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    channels_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    MyChannelsResp other = (MyChannelsResp) arg1;
                    channels_= visitor.visitList(
                            channels_, other.channels_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor
                                    .INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else {
                                switch (tag) {
                                    // Tag 10 is field 1 with wire type 2, (1 << 3) | 2, so each
                                    // occurrence appends one more element to the list.
                                    case 10: {
                                        String s = input.readStringRequireUtf8();
                                        // The list may be the shared empty list or one frozen by
                                        // MAKE_IMMUTABLE, so it is copied before the first append.
                                        if (!channels_.isModifiable()) {
                                            channels_ =
                                                    GeneratedMessageLite.mutableCopy(channels_);
                                        }
                                        channels_.add(s);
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
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<MyChannelsResp> parser = PARSER;
                    // Double-checked lazy init on the volatile PARSER, as in EditConfigChannelReq.
                    if (parser == null) {
                        synchronized (MyChannelsResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<MyChannelsResp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final MyChannelsResp DEFAULT_INSTANCE;
        static {
            MyChannelsResp defaultInstance = new MyChannelsResp();
            defaultInstance.makeImmutable();
            DEFAULT_INSTANCE = defaultInstance;
        }

        public static MyChannelsResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<MyChannelsResp> PARSER;

        public static com.google.protobuf.Parser<MyChannelsResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface MyChannelsRespOrBuilder extends
            MessageLiteOrBuilder {
        List<String> getChannelsList();
        int getChannelsCount();
        String getChannels(int index);
        ByteString getChannelsBytes(int index);

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

  public interface CheckChannelsVersionRespOrBuilder extends MessageLiteOrBuilder {

    int getVerAffCount();

    boolean containsVerAff(String str);

    @Override
    MessageLite getDefaultInstanceForType();

    @Deprecated
    Map<String, CheckChannelsVersionResp.VerAff> getVerAff();

    Map<String, CheckChannelsVersionResp.VerAff> getVerAffMap();

    CheckChannelsVersionResp.VerAff getVerAffOrDefault(String str, CheckChannelsVersionResp.VerAff verAff);

    CheckChannelsVersionResp.VerAff getVerAffOrThrow(String str);

    @Override
    boolean isInitialized();
  }

  /**
   * Response holding one map field, verAff (field 1), from a string key to a VerAff.
   */
  public static final class CheckChannelsVersionResp extends GeneratedMessageLite<CheckChannelsVersionResp, CheckChannelsVersionResp.Builder> implements CheckChannelsVersionRespOrBuilder {
    public static final int VER_AFF_FIELD_NUMBER = 1;
    private static final CheckChannelsVersionResp DEFAULT_INSTANCE = new CheckChannelsVersionResp();
    private static volatile Parser<CheckChannelsVersionResp> PARSER;
    private MapFieldLite<String, VerAff> verAff_ = MapFieldLite.emptyMapField();

    public interface VerAffOrBuilder extends MessageLiteOrBuilder {
        String getAff();

        ByteString getAffBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        int getVersion();

        @Override
        boolean isInitialized();
    }

    /**
     * Map value with version (field 1, int) and aff (field 2, string).
     */
    public static final class VerAff extends GeneratedMessageLite<VerAff, VerAff.Builder> implements VerAffOrBuilder {
        public static final int AFF_FIELD_NUMBER = 2;
        private static final VerAff DEFAULT_INSTANCE = new VerAff();
        private static volatile Parser<VerAff> PARSER = null;
        public static final int VERSION_FIELD_NUMBER = 1;
        private String aff_ = "";
        private int version_;

        public static final class Builder extends GeneratedMessageLite.Builder<VerAff, Builder> implements VerAffOrBuilder {
            private Builder() {
                super(VerAff.DEFAULT_INSTANCE);
            }

            @Override
            public int getVersion() {
                return ((VerAff) this.instance).getVersion();
            }

            /**
             * Each setter works on the builder's private copy and returns the builder for
             * chaining.
             */
            public Builder setVersion(int n) {
                // copyOnWrite gives the builder its own instance before the first change, so
                // messages already built from it stay as they were.
                copyOnWrite();
                ((VerAff) this.instance).setVersion(n);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                ((VerAff) this.instance).clearVersion();
                return this;
            }

            @Override
            public String getAff() {
                return ((VerAff) this.instance).getAff();
            }

            @Override
            public ByteString getAffBytes() {
                return ((VerAff) this.instance).getAffBytes();
            }

            public Builder setAff(String value) {
                copyOnWrite();
                ((VerAff) this.instance).setAff(value);
                return this;
            }

            public Builder setAffBytes(ByteString value) {
                copyOnWrite();
                ((VerAff) this.instance).setAffBytes(value);
                return this;
            }

            public Builder clearAff() {
                copyOnWrite();
                ((VerAff) this.instance).clearAff();
                return this;
            }
        }

        static {
            // The shared default instance is frozen at class load, so builders and parsers that
            // start from it cannot change it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private VerAff() {
        }

        @Override
        public int getVersion() {
            return this.version_;
        }

        private void setVersion(int value) {
            this.version_ = value;
        }

        private void clearVersion() {
            this.version_ = 0;
        }

        @Override
        public String getAff() {
            return this.aff_;
        }

        @Override
        public ByteString getAffBytes() {
            // A new ByteString is encoded on every call; only the String form is stored.
            return ByteString.copyFromUtf8(this.aff_);
        }

        private void setAff(String value) {
            // Null is rejected. To reset the field to the empty string, use clearAff.
            if (value != null) {
                this.aff_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setAffBytes(ByteString value) {
            if (value != null) {
                // Bytes that are not valid UTF-8 cause an exception before the field changes.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.aff_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void clearAff() {
            // Resets aff to the default instance's value, the empty string.
            this.aff_ = getDefaultInstance().getAff();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields at their default (0 or the empty string) are not written. A default VerAff
            // therefore serializes to zero bytes and reads back equal.
            if (this.version_ != 0) {
                output.writeInt32(1, this.version_);
            }
            if (!this.aff_.isEmpty()) {
                output.writeString(2, getAff());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Nothing here resets the cached value,
            // so it stays valid only while the message does not change, as holds for built and
            // parsed instances.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.version_ != 0) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.version_);
            }
            if (!this.aff_.isEmpty()) {
                // Example: aff "ab" adds 4 bytes, made of one tag byte, one length byte and two
                // UTF-8 bytes.
                size += CodedOutputStream.computeStringSize(2, getAff());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public static VerAff parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VerAff parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VerAff parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static VerAff parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static VerAff parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VerAff parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VerAff parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static VerAff parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static VerAff parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static VerAff parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(VerAff prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static VerAff getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<VerAff> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
            // This is the single entry point the base class uses for creating, freezing, merging,
            // parsing and parser lookup. Any other request is unsupported.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new VerAff();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
                    VerAff other = (VerAff) arg2;
                    // When visiting, a zero version or an empty aff counts as not set, on this
                    // side and on the other.
                    boolean z = this.version_ != 0;
                    this.version_ = visitor.visitInt(z, this.version_, other.version_ != 0, other.version_);
                    this.aff_ = visitor.visitString(this.aff_.isEmpty() ^ true, this.aff_, other.aff_.isEmpty() ^ true, other.aff_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg1;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.version_ = input.readInt32();
                            } else if (tag == 18) {
                                this.aff_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures leave as unchecked exceptions that carry the partly
                            // filled message. A plain IOException is first wrapped in
                            // InvalidProtocolBufferException, so callers see a single exception type.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The parser is created lazily with double-checked locking. PARSER is
                    // volatile, so a thread that skips the lock still sees a fully built parser.
                    if (PARSER == null) {
                        synchronized (VerAff.class) {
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
    }

    public static final class VerAffDefaultEntryHolder {
        /**
         * Template entry with an empty-string key and the default VerAff. Every map entry is read
         * and written through it.
         */
        public static final MapEntryLite<String, VerAff> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, VerAff.getDefaultInstance());

        private VerAffDefaultEntryHolder() {
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CheckChannelsVersionResp, Builder> implements CheckChannelsVersionRespOrBuilder {

        private Builder() {
            super(CheckChannelsVersionResp.DEFAULT_INSTANCE);
        }

        @Override
        public int getVerAffCount() {
            return ((CheckChannelsVersionResp) this.instance).getVerAffMap().size();
        }

        @Override
        public boolean containsVerAff(String key) {
            // A null key is rejected before the lookup.
            if (key == null) {
                throw new NullPointerException();
            }
            return ((CheckChannelsVersionResp) this.instance).getVerAffMap().containsKey(key);
        }

        public Builder clearVerAff() {
            copyOnWrite();
            ((CheckChannelsVersionResp) this.instance).getMutableVerAffMap().clear();
            return this;
        }

        public Builder removeVerAff(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            copyOnWrite();
            ((CheckChannelsVersionResp) this.instance).getMutableVerAffMap().remove(key);
            return this;
        }

        @Override
        @Deprecated
        public Map<String, VerAff> getVerAff() {
            return getVerAffMap();
        }

        @Override
        public Map<String, VerAff> getVerAffMap() {
            return Collections.unmodifiableMap(((CheckChannelsVersionResp) this.instance).getVerAffMap());
        }

        @Override
        public VerAff getVerAffOrDefault(String key, VerAff defaultValue) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, VerAff> map = ((CheckChannelsVersionResp) this.instance).getVerAffMap();
            return map.containsKey(key) ? (VerAff) map.get(key) : defaultValue;
        }

        @Override
        public VerAff getVerAffOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException();
            }
            Map<String, VerAff> map = ((CheckChannelsVersionResp) this.instance).getVerAffMap();
            if (map.containsKey(key)) {
                return (VerAff) map.get(key);
            }
            // An absent key throws IllegalArgumentException, whereas getVerAffOrDefault returns
            // the caller's fallback.
            throw new IllegalArgumentException();
        }

        /**
         * Key and value must both be non-null. A repeated key replaces the earlier value.
         */
        public Builder putVerAff(String key, VerAff value) {
            if (key == null) {
                throw new NullPointerException();
            } else if (value != null) {
                copyOnWrite();
                ((CheckChannelsVersionResp) this.instance).getMutableVerAffMap().put(key, value);
                return this;
            } else {
                throw new NullPointerException();
            }
        }

        /**
         * Entries are copied into the builder's map, and existing keys are overwritten.
         */
        public Builder putAllVerAff(Map<String, VerAff> values) {
            copyOnWrite();
            ((CheckChannelsVersionResp) this.instance).getMutableVerAffMap().putAll(values);
            return this;
        }
    }

    static {
        // Freezes the default response, including its empty map.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private CheckChannelsVersionResp() {
    }

    private MapFieldLite<String, VerAff> internalGetVerAff() {
        return this.verAff_;
    }

    /**
     * verAff_ starts as the shared empty field and is frozen by makeImmutable. Every change
     * therefore first swaps in a private mutable copy, so writes never reach a shared or frozen
     * map.
     */
    private MapFieldLite<String, VerAff> internalGetMutableVerAff() {
        if (!this.verAff_.isMutable()) {
            this.verAff_ = this.verAff_.mutableCopy();
        }
        return this.verAff_;
    }

    @Override
    public int getVerAffCount() {
        return internalGetVerAff().size();
    }

    @Override
    public boolean containsVerAff(String key) {
        // Null keys are rejected, here and in the other keyed accessors.
        if (key != null) {
            return internalGetVerAff().containsKey(key);
        }
        throw new NullPointerException();
    }

    @Override
    @Deprecated
    public Map<String, VerAff> getVerAff() {
        return getVerAffMap();
    }

    @Override
    public Map<String, VerAff> getVerAffMap() {
        // Returns a read-only view, so callers cannot change the message through it.
        return Collections.unmodifiableMap(internalGetVerAff());
    }

    @Override
    public VerAff getVerAffOrDefault(String key, VerAff defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, VerAff> map = internalGetVerAff();
        return map.containsKey(key) ? (VerAff) map.get(key) : defaultValue;
    }

    @Override
    public VerAff getVerAffOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, VerAff> map = internalGetVerAff();
        if (map.containsKey(key)) {
            return (VerAff) map.get(key);
        }
        throw new IllegalArgumentException();
    }

    private Map<String, VerAff> getMutableVerAffMap() {
        return internalGetMutableVerAff();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each map entry is written as its own field-1 record with key and value, in map iteration
        // order. An empty map writes nothing.
        for (Map.Entry<String, VerAff> entry : internalGetVerAff().entrySet()) {
            VerAffDefaultEntryHolder.defaultEntry.serializeTo(output, 1, entry.getKey(), entry.getValue());
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (Map.Entry<String, VerAff> entry : internalGetVerAff().entrySet()) {
            // This must sum the same per-entry records that writeTo emits, or the cached size
            // would disagree with the bytes written.
            size += VerAffDefaultEntryHolder.defaultEntry.computeMessageSize(1, entry.getKey(), entry.getValue());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    public static CheckChannelsVersionResp parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckChannelsVersionResp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckChannelsVersionResp parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CheckChannelsVersionResp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CheckChannelsVersionResp parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckChannelsVersionResp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckChannelsVersionResp parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckChannelsVersionResp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CheckChannelsVersionResp parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CheckChannelsVersionResp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(CheckChannelsVersionResp prototype) {
        return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    public static CheckChannelsVersionResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CheckChannelsVersionResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CheckChannelsVersionResp();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Freezes the map, so later writes through getMutableVerAffMap must copy it first.
                this.verAff_.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // The visitor combines this map with the other message's map, and the result
                // replaces verAff_.
                this.verAff_ = ((GeneratedMessageLite.Visitor) arg1).visitMap(this.verAff_, ((CheckChannelsVersionResp) arg2).internalGetVerAff());
                GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg1;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg2;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            // The map may still be the shared empty field or frozen by
                            // makeImmutable, so it is copied before any entry is added. Each entry
                            // is put into the map, so a key seen twice keeps the later value.
                            if (!this.verAff_.isMutable()) {
                                this.verAff_ = this.verAff_.mutableCopy();
                            }
                            VerAffDefaultEntryHolder.defaultEntry.parseInto(this.verAff_, input, extensionRegistry);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Same wrapping as in VerAff: the partly filled response travels with the
                        // exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
            // MERGE_FROM_STREAM has no break and falls into this case, so after parsing it too
            // returns DEFAULT_INSTANCE at the end of the method.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (CheckChannelsVersionResp.class) {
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
  }

    public static final class CheckChannelsVersionReq extends GeneratedMessageLite<CheckChannelsVersionReq, CheckChannelsVersionReq.Builder> implements CheckChannelsVersionReqOrBuilder {
        public static final int CHANNEL_VER_FIELD_NUMBER = 2;
        private static final CheckChannelsVersionReq DEFAULT_INSTANCE;
        private static volatile Parser<CheckChannelsVersionReq> PARSER;
        /**
         * Starts as the shared empty map field. internalGetMutableChannelVer copies it before the
         * first write.
         */
        private MapFieldLite<String, Integer> channelVer_ = MapFieldLite.emptyMapField();

        public static final class ChannelVerDefaultEntryHolder {
            /**
             * Describes the entry types, string keys and int32 values. It is used to parse, size
             * and write every channel_ver entry.
             */
            public static final MapEntryLite<String, Integer> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT32, 0);

            private ChannelVerDefaultEntryHolder() {
            }
        }

        /**
         * Every mutator calls copyOnWrite before touching the instance, so a message already built
         * is never changed by later builder calls.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CheckChannelsVersionReq, Builder> implements CheckChannelsVersionReqOrBuilder {
            private Builder() {
                super(CheckChannelsVersionReq.DEFAULT_INSTANCE);
            }

            public Builder clearChannelVer() {
                copyOnWrite();
                ((CheckChannelsVersionReq) this.instance).getMutableChannelVerMap().clear();
                return this;
            }

            @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
            public boolean containsChannelVer(String str) {
                // Null keys are rejected up front with NullPointerException.
                Objects.requireNonNull(str);
                return ((CheckChannelsVersionReq) this.instance).getChannelVerMap().containsKey(str);
            }

            @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
            @Deprecated
            public Map<String, Integer> getChannelVer() {
                return getChannelVerMap();
            }

            @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
            public int getChannelVerCount() {
                return ((CheckChannelsVersionReq) this.instance).getChannelVerMap().size();
            }

            @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
            public Map<String, Integer> getChannelVerMap() {
                return Collections.unmodifiableMap(((CheckChannelsVersionReq) this.instance).getChannelVerMap());
            }

            @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
            public int getChannelVerOrDefault(String str, int i) {
                Objects.requireNonNull(str);
                Map<String, Integer> channelVerMap = ((CheckChannelsVersionReq) this.instance).getChannelVerMap();
                // An absent key returns i. A stored value equal to i looks the same, so use
                // containsChannelVer to tell them apart.
                return channelVerMap.containsKey(str) ? channelVerMap.get(str).intValue() : i;
            }

            @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
            public int getChannelVerOrThrow(String str) {
                Objects.requireNonNull(str);
                Map<String, Integer> channelVerMap = ((CheckChannelsVersionReq) this.instance).getChannelVerMap();
                if (channelVerMap.containsKey(str)) {
                    return channelVerMap.get(str).intValue();
                }
                // An absent key throws IllegalArgumentException, which carries no message.
                throw new IllegalArgumentException();
            }

            public Builder putAllChannelVer(Map<String, Integer> map) {
                copyOnWrite();
                ((CheckChannelsVersionReq) this.instance).getMutableChannelVerMap().putAll(map);
                return this;
            }

            public Builder putChannelVer(String str, int i) {
                Objects.requireNonNull(str);
                copyOnWrite();
                ((CheckChannelsVersionReq) this.instance).getMutableChannelVerMap().put(str, Integer.valueOf(i));
                return this;
            }

            public Builder removeChannelVer(String str) {
                Objects.requireNonNull(str);
                copyOnWrite();
                ((CheckChannelsVersionReq) this.instance).getMutableChannelVerMap().remove(str);
                return this;
            }
        }

        public static CheckChannelsVersionReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private Map<String, Integer> getMutableChannelVerMap() {
            return internalGetMutableChannelVer();
        }

        private MapFieldLite<String, Integer> internalGetChannelVer() {
            return this.channelVer_;
        }

        /**
         * Copy on first write. Once the field is mutable, later writes reuse the same map.
         */
        private MapFieldLite<String, Integer> internalGetMutableChannelVer() {
            if (!this.channelVer_.isMutable()) {
                this.channelVer_ = this.channelVer_.mutableCopy();
            }
            return this.channelVer_;
        }

        public static Builder newBuilder() {
            // The builder starts from the shared empty default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CheckChannelsVersionReq checkChannelsVersionReq) {
            // Starts from the default and merges in every entry of the given message.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(checkChannelsVersionReq);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as the message.
         */
        public static CheckChannelsVersionReq parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CheckChannelsVersionReq parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        /**
         * Malformed bytes raise InvalidProtocolBufferException.
         */
        public static CheckChannelsVersionReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CheckChannelsVersionReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static CheckChannelsVersionReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CheckChannelsVersionReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CheckChannelsVersionReq parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static CheckChannelsVersionReq parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static CheckChannelsVersionReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CheckChannelsVersionReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<CheckChannelsVersionReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
        public boolean containsChannelVer(String str) {
            Objects.requireNonNull(str);
            return internalGetChannelVer().containsKey(str);
        }

        /**
         * Single dispatch point through which GeneratedMessageLite creates, freezes, merges and
         * parses instances.
         */
        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CheckChannelsVersionReq();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // After this, writes go through internalGetMutableChannelVer, which copies the
                    // map first.
                    this.channelVer_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Merges the other message's map into this one through the visitor.
                    this.channelVer_ = ((GeneratedMessageLite.Visitor) obj).visitMap(this.channelVer_, ((CheckChannelsVersionReq) obj2).internalGetChannelVer());
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) obj2;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // A tag of 0 means the input has ended. skipField returns false on an
                            // end-group tag. Either case ends the loop.
                            if (tag != 0) {
                                // tag 18: field 2 (channel_ver), length-delimited map entry
                                if (tag == 18) {
                                    // The map may still be the shared immutable empty field or one
                                    // frozen by MAKE_IMMUTABLE, so it is copied before the first
                                    // entry is parsed into it. A key that occurs twice in the
                                    // stream keeps the later value.
                                    if (!this.channelVer_.isMutable()) {
                                        this.channelVer_ = this.channelVer_.mutableCopy();
                                    }
                                    ChannelVerDefaultEntryHolder.defaultEntry.parseInto(this.channelVer_, input, extensionRegistry);
                                    continue;
                                }
                                // Any other field is read past and dropped, because this message
                                // keeps no unknown-field store.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so parse errors are
                            // wrapped. The partly filled message is attached to show what was
                            // read.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked lazy creation. PARSER is volatile, so the second check sees a
                    // fully built parser.
                    if (PARSER == null) {
                        synchronized (CheckChannelsVersionReq.class) {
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

        @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
        @Deprecated
        public Map<String, Integer> getChannelVer() {
            return getChannelVerMap();
        }

        @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
        public int getChannelVerCount() {
            return internalGetChannelVer().size();
        }

        @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
        public Map<String, Integer> getChannelVerMap() {
            // Read-only view. Writes through it throw UnsupportedOperationException.
            return Collections.unmodifiableMap(internalGetChannelVer());
        }

        @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
        public int getChannelVerOrDefault(String str, int i) {
            Objects.requireNonNull(str);
            MapFieldLite<String, Integer> internalGetChannelVer = internalGetChannelVer();
            return internalGetChannelVer.containsKey(str) ? internalGetChannelVer.get(str).intValue() : i;
        }

        @Override // cu.todus.proto.ApiProto.CheckChannelsVersionReqOrBuilder
        public int getChannelVerOrThrow(String str) {
            Objects.requireNonNull(str);
            MapFieldLite<String, Integer> internalGetChannelVer = internalGetChannelVer();
            if (internalGetChannelVer.containsKey(str)) {
                return internalGetChannelVer.get(str).intValue();
            }
            throw new IllegalArgumentException();
        }

        @Override // com.google.protobuf.MessageLite
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. After the first call the cached sum is
            // returned without looking at the map again.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            for (Map.Entry<String, Integer> entry : internalGetChannelVer().entrySet()) {
                // Each entry is sized as its own field-2 record holding a tag, a length, the key
                // and the value.
                i2 += ChannelVerDefaultEntryHolder.defaultEntry.computeMessageSize(2, entry.getKey(), entry.getValue());
            }
            this.memoizedSerializedSize = i2;
            return i2;
        }

        @Override // com.google.protobuf.MessageLite
        public void writeTo(CodedOutputStream output) throws IOException {
            // Entries are written in map iteration order, one field-2 record each. This matches
            // the sum in getSerializedSize.
            for (Map.Entry<String, Integer> entry : internalGetChannelVer().entrySet()) {
                ChannelVerDefaultEntryHolder.defaultEntry.serializeTo(output, 2, entry.getKey(), entry.getValue());
            }
        }

        static {
            // The shared default is frozen right away. Builders and parsers start from it, and
            // writes must copy it first.
            CheckChannelsVersionReq defaultInstance = new CheckChannelsVersionReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Instances come only from the default instance, builders and parsers.
         */
        private CheckChannelsVersionReq() {
        }
    }

    /**
     * Read access shared by the message and its Builder.
     */
    public interface CheckChannelsVersionReqOrBuilder extends MessageLiteOrBuilder {
        boolean containsChannelVer(String str);

        @Deprecated
        Map<String, Integer> getChannelVer();

        int getChannelVerCount();

        Map<String, Integer> getChannelVerMap();

        int getChannelVerOrDefault(String str, int i);

        int getChannelVerOrThrow(String str);

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

  public interface GetInfoChannelRespOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>map&lt;string, string&gt; config = 1;</code>
     */
    int getConfigCount();
    /**
     * <code>map&lt;string, string&gt; config = 1;</code>
     */
    boolean containsConfig(String key);
    /**
     * Use {@link #getConfigMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getConfig();
    /**
     * <code>map&lt;string, string&gt; config = 1;</code>
     */
    Map<String, String>
    getConfigMap();
    /**
     * <code>map&lt;string, string&gt; config = 1;</code>
     */
    String getConfigOrDefault(String key,
                                                                                              String defaultValue);
    /**
     * <code>map&lt;string, string&gt; config = 1;</code>
     */
    String getConfigOrThrow(
        String key);

    int getVersion();

    /**
     * <code>bool official = 3;</code>
     */
    boolean getOfficial();

    /**
     * <code>string creator = 4;</code>
     */
    String getCreator();
    /**
     * <code>string creator = 4;</code>
     */
    ByteString getCreatorBytes();

    long getCreateDate();

    long getAffCount();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

  /**
   * The setters are private. Outside this class, values are set only through Builder, and parsing
   * goes through DEFAULT_INSTANCE.
   */
  public static final class GetInfoChannelResp extends
      GeneratedMessageLite<
          GetInfoChannelResp, GetInfoChannelResp.Builder> implements
      GetInfoChannelRespOrBuilder {
    private GetInfoChannelResp() {}
    private int bitField0_;
    public static final int CONFIG_FIELD_NUMBER = 1;
    public static final class ConfigDefaultEntryHolder {
      public static final MapEntryLite<
          String, String> defaultEntry =
              MapEntryLite
              .newDefaultInstance(
                  WireFormat.FieldType.STRING,
                  "",
                  WireFormat.FieldType.STRING,
                  "");

      private ConfigDefaultEntryHolder() {}
    }
    private MapFieldLite<
        String, String> config_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, String>
    internalGetConfig()
    {
      return config_;
    }
    private MapFieldLite<String, String>
    internalGetMutableConfig()
    {
      // config_ starts as the shared empty map and is frozen by MAKE_IMMUTABLE. It is therefore
      // copied on the first write rather than changed in place.
      if (!config_.isMutable()) {
        config_ = config_.mutableCopy();
      }
      return config_;
    }
    private Map<String, String> getMutableConfigMap() {
      return internalGetMutableConfig();
    }
    /**
     * <code>map&lt;string, string&gt; config = 1;</code>
     */

    @Override
    public int getConfigCount() {
      return internalGetConfig().size();
    }
    /**
     * <code>map&lt;string, string&gt; config = 1;</code>
     */

    @Override
    public boolean containsConfig(
        String key) {
      // getClass() is called only to throw NullPointerException on a null key before the lookup.
      key.getClass();
      return internalGetConfig().containsKey(key);
    }
    /**
     * Use {@link #getConfigMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getConfig() {
      return getConfigMap();
    }
    /**
     * <code>map&lt;string, string&gt; config = 1;</code>
     */

    @Override
    public Map<String, String> getConfigMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetConfig());
    }
    /**
     * <code>map&lt;string, string&gt; config = 1;</code>
     */

    @Override
    public String getConfigOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      Map<String, String> map =
          internalGetConfig();
      // defaultValue is returned only when the key is absent. A key stored with "" returns "".
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; config = 1;</code>
     */

    @Override
    public String getConfigOrThrow(
        String key) {
      key.getClass();
      Map<String, String> map =
          internalGetConfig();
      // An absent key throws IllegalArgumentException with no message rather than returning null.
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public static final int VERSION_FIELD_NUMBER = 2;
    private int version_;

    @Override
    public int getVersion() {
      return this.version_;
    }
    private void setVersion(int value) {

      this.version_ = value;
    }
    private void clearVersion() {

      version_ = 0;
    }

    public static final int OFFICIAL_FIELD_NUMBER = 3;
    private boolean official_;
    /**
     * <code>bool official = 3;</code>
     */

    @Override
    public boolean getOfficial() {
      return this.official_;
    }
    /**
     * <code>bool official = 3;</code>
     */
    private void setOfficial(boolean value) {

      this.official_ = value;
    }
    /**
     * <code>bool official = 3;</code>
     */
    private void clearOfficial() {

      official_ = false;
    }

    public static final int CREATOR_FIELD_NUMBER = 4;
    private String creator_ = "";
    /**
     * <code>string creator = 4;</code>
     */

    @Override
    public String getCreator() {
      return creator_;
    }
    /**
     * <code>string creator = 4;</code>
     */

    @Override
    public ByteString
        getCreatorBytes() {
      // This builds a new UTF-8 copy on every call.
      return ByteString.copyFromUtf8(creator_);
    }
    /**
     * <code>string creator = 4;</code>
     */
    private void setCreator(
        String value) {
      value.getClass();

      creator_ = value;
    }
    /**
     * <code>string creator = 4;</code>
     */
    private void clearCreator() {

      // The default instance's creator is "", the same as the initial value.
      creator_ = getDefaultInstance().getCreator();
    }
    /**
     * <code>string creator = 4;</code>
     */
    private void setCreatorBytes(
        ByteString value) {
      value.getClass();
      // Invalid UTF-8 throws before creator_ is assigned, so the previous value stays.
      checkByteStringIsUtf8(value);
      creator_ = value.toStringUtf8();
    }

    public static final int CREATE_DATE_FIELD_NUMBER = 5;
    private long createDate_;

    @Override
    public long getCreateDate() {
      return this.createDate_;
    }
    private void setCreateDate(long value) {

      this.createDate_ = value;
    }
    private void clearCreateDate() {

      createDate_ = 0L;
    }

    public static final int AFF_COUNT_FIELD_NUMBER = 6;
    private long affCount_;

    @Override
    public long getAffCount() {
      return this.affCount_;
    }
    private void setAffCount(long value) {

      this.affCount_ = value;
    }
    private void clearAffCount() {

      affCount_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      for (Map.Entry<String, String> entry
           : internalGetConfig().entrySet()) {
        ConfigDefaultEntryHolder.defaultEntry.serializeTo(
            output, 1, entry.getKey(), entry.getValue());
      }
      // A scalar equal to its default (0, 0L, false or an empty string) is not written, so a
      // reader cannot tell an explicit zero from an unset field. Map entries are always written,
      // one record per entry.
      if (version_ != 0) {
        output.writeInt32(2, version_);
      }
      if (official_) {
        output.writeBool(3, official_);
      }
      if (!creator_.isEmpty()) {
        output.writeString(4, getCreator());
      }
      if (createDate_ != 0L) {
        output.writeInt64(5, createDate_);
      }
      if (affCount_ != 0L) {
        output.writeInt64(6, affCount_);
      }
    }

    @Override
    public int getSerializedSize() {
      // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Each condition below must match writeTo field for field, or the computed length disagrees
      // with the bytes actually written.
      size = 0;
      for (Map.Entry<String, String> entry
           : internalGetConfig().entrySet()) {
        size += ConfigDefaultEntryHolder.defaultEntry.computeMessageSize(
            1, entry.getKey(), entry.getValue());
      }
      if (version_ != 0) {
        size += CodedOutputStream.computeInt32Size(2, version_);
      }
      if (official_) {
        size += CodedOutputStream.computeBoolSize(3, official_);
      }
      if (!creator_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(4, getCreator());
      }
      if (createDate_ != 0L) {
        size += CodedOutputStream.computeInt64Size(5, createDate_);
      }
      if (affCount_ != 0L) {
        size += CodedOutputStream.computeInt64Size(6, affCount_);
      }
      // Caching is sound only because the setters are private and are reached only through
      // Builder, which calls copyOnWrite before every change.
      memoizedSerializedSize = size;
      return size;
    }

    public static GetInfoChannelResp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetInfoChannelResp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetInfoChannelResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetInfoChannelResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetInfoChannelResp parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetInfoChannelResp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GetInfoChannelResp parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GetInfoChannelResp parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

  public static GetInfoChannelResp parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GetInfoChannelResp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GetInfoChannelResp prototype) {
      // This starts from the empty default and merges the prototype in, using the same presence
      // rules as VISIT. Later builder calls do not alter the prototype.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code GetInfoChannelResp}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GetInfoChannelResp, Builder> implements
        GetInfoChannelRespOrBuilder {
      // Construct using GetInfoChannelResp.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public int getConfigCount() {
        return instance.getConfigMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; config = 1;</code>
       */
      @Override

      public boolean containsConfig(
          String key) {
        key.getClass();
        return instance.getConfigMap().containsKey(key);
      }

      public Builder clearConfig() {
        // copyOnWrite runs before every change, so the message the builder started from,
        // DEFAULT_INSTANCE included, is left untouched.
        copyOnWrite();
        instance.getMutableConfigMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; config = 1;</code>
       */

      public Builder removeConfig(
          String key) {
        key.getClass();
        copyOnWrite();
        instance.getMutableConfigMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getConfigMap()} instead.
       */
      @Override
      @Deprecated
      public Map<String, String> getConfig() {
        return getConfigMap();
      }
      /**
       * <code>map&lt;string, string&gt; config = 1;</code>
       */
      @Override

      public Map<String, String> getConfigMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getConfigMap());
      }
      /**
       * <code>map&lt;string, string&gt; config = 1;</code>
       */
      @Override

      public String getConfigOrDefault(
          String key,
          String defaultValue) {
        key.getClass();
        Map<String, String> map =
            instance.getConfigMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; config = 1;</code>
       */
      @Override

      public String getConfigOrThrow(
          String key) {
        key.getClass();
        Map<String, String> map =
            instance.getConfigMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder putConfig(
          String key,
          String value) {
        key.getClass();
        value.getClass();
        copyOnWrite();
        instance.getMutableConfigMap().put(key, value);
        return this;
      }
      /**
       * Unlike putConfig, this does not check keys or values for null.
       */
      public Builder putAllConfig(
          Map<String, String> values) {
        copyOnWrite();
        instance.getMutableConfigMap().putAll(values);
        return this;
      }
      @Override
      public int getVersion() {
        return instance.getVersion();
      }

      public Builder setVersion(int value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }

            /**
       * <code>bool official = 3;</code>
       */
      @Override
      public boolean getOfficial() {
        return instance.getOfficial();
      }

            /**
       * <code>bool official = 3;</code>
       */
      public Builder setOfficial(boolean value) {
        copyOnWrite();
        instance.setOfficial(value);
        return this;
      }
            /**
       * <code>bool official = 3;</code>
       */
      public Builder clearOfficial() {
        copyOnWrite();
        instance.clearOfficial();
        return this;
      }

            /**
       * <code>string creator = 4;</code>
       */
      @Override
      public String getCreator() {
        return instance.getCreator();
      }
      /**
       * <code>string creator = 4;</code>
       */
      @Override
      public ByteString
          getCreatorBytes() {
        return instance.getCreatorBytes();
      }
      /**
       * <code>string creator = 4;</code>
       */
      public Builder setCreator(
          String value) {
        copyOnWrite();
        instance.setCreator(value);
        return this;
      }
            /**
       * <code>string creator = 4;</code>
       */
      public Builder clearCreator() {
        copyOnWrite();
        instance.clearCreator();
        return this;
      }
      /**
       * <code>string creator = 4;</code>
       */
      public Builder setCreatorBytes(
          ByteString value) {
        copyOnWrite();
        instance.setCreatorBytes(value);
        return this;
      }

      @Override
      public long getCreateDate() {
        return instance.getCreateDate();
      }

      public Builder setCreateDate(long value) {
        copyOnWrite();
        instance.setCreateDate(value);
        return this;
      }
      public Builder clearCreateDate() {
        copyOnWrite();
        instance.clearCreateDate();
        return this;
      }

      @Override
      public long getAffCount() {
        return instance.getAffCount();
      }

      public Builder setAffCount(long value) {
        copyOnWrite();
        instance.setAffCount(value);
        return this;
      }
      public Builder clearAffCount() {
        copyOnWrite();
        instance.clearAffCount();
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // This is the single entry point for construction, freezing, merging, stream parsing and
      // parser access. Any method not handled here throws UnsupportedOperationException.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetInfoChannelResp();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          config_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Each scalar counts as present only when it differs from its default. When merging, a
        // zero, false or empty value in other therefore leaves this field as it is.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          GetInfoChannelResp other = (GetInfoChannelResp) arg1;
          // Map entries from other are combined with this map rather than replacing it.
          config_= visitor.visitMap(
              config_, other.internalGetConfig());
          this.version_ = visitor.visitInt(version_ != 0, version_,
              other.version_ != 0, other.version_);
          // official_ is passed as its own presence flag, so false counts as absent and never
          // overwrites true.
          this.official_ = visitor.visitBoolean(official_, official_,
              other.official_, other.official_);
          creator_ = visitor.visitString(
              !creator_.isEmpty(), creator_,
              !other.creator_.isEmpty(), other.creator_);
          this.createDate_ = visitor.visitLong(createDate_ != 0L, createDate_,
              other.createDate_ != 0L, other.createDate_);
          this.affCount_ = visitor.visitLong(affCount_ != 0L, affCount_,
              other.affCount_ != 0L, other.affCount_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            this.bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 means the input is exhausted and ends the loop.
                case 0:
                  done = true;
                  break;
                // Unrecognised fields are skipped, so input with extra fields still parses. A
                // false result from skipField, such as on an end-group tag, stops the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2, (1 << 3) | 2 = 10. Each map entry arrives as
                // its own length-delimited record, so entries accumulate across records, and a
                // later record with the same key replaces the earlier value.
                case 10: {
                  // The map may still be the shared empty map or one frozen by MAKE_IMMUTABLE, so
                  // it is copied before the first parsed entry is added.
                  if (!config_.isMutable()) {
                    config_ = config_.mutableCopy();
                  }
                  ConfigDefaultEntryHolder.defaultEntry.parseInto(
                      config_, input, extensionRegistry);
                  break;
                }
                // Tags follow (field << 3) | wire type. 16 = field 2, 24 = field 3, 40 = field 5
                // and 48 = field 6 are varints (type 0), and 34 = field 4 is length-delimited, (4
                // << 3) | 2.
                case 16: {

                  version_ = input.readInt32();
                  break;
                }
                case 24: {

                  official_ = input.readBool();
                  break;
                }
                case 34: {
                  String s = input.readStringRequireUtf8();

                  creator_ = s;
                  break;
                }
                case 40: {

                  createDate_ = input.readInt64();
                  break;
                }
                case 48: {

                  affCount_ = input.readInt64();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse and I/O failures are rethrown unchecked, with this partly filled message
              // attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // The stream merge case has no return of its own. When its loop ends it falls into this
        // case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation of the shared parser
          if (PARSER == null) {
            synchronized (GetInfoChannelResp.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<GetInfoChannelResp>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
    }
    throw new UnsupportedOperationException();
  }

    private static final GetInfoChannelResp DEFAULT_INSTANCE;
    static {
      // The default instance is frozen when the class loads. newBuilder and every parseFrom start
      // from it, so it must never be modified afterwards.
      DEFAULT_INSTANCE = new GetInfoChannelResp();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetInfoChannelResp getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * PARSER is volatile so that a thread skipping the lock in GET_PARSER sees a fully constructed
     * parser.
     */
    private static volatile Parser<GetInfoChannelResp> PARSER;

    public static Parser<GetInfoChannelResp> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
    }

    /**
     * Protobuf type {@code CreateChannelResp}
     */
    public static final class CreateChannelResp extends
            GeneratedMessageLite<CreateChannelResp, CreateChannelResp.Builder>  implements CreateChannelRespOrBuilder {
        private CreateChannelResp() {
            // Starting at the empty string, never null, lets the isEmpty checks in sizing, writing
            // and merging run without a null test.
            channelUsername_ = "";
        }

        public static final int MSG_FIELD_NUMBER = 1;
        private int msg_;
        /**
         * <code>.MessageErrors msg = 1;</code>
         * @return The enum numeric value on the wire for msg.
         */
        @Override
        public int getMsgValue() {
            return msg_;
        }
        /**
         * <code>.MessageErrors msg = 1;</code>
         * @return The msg.
         */
        @Override
        public MessageErrors getMsg() {
            // forNumber gives null for a number with no constant. In that case UNRECOGNIZED is
            // returned, and the raw number stays available from getMsgValue.
            MessageErrors result = MessageErrors.forNumber(msg_);
            return result == null ? MessageErrors.UNRECOGNIZED : result;
        }
        /**
         * <code>.MessageErrors msg = 1;</code>
         * @param value The enum numeric value on the wire for msg to set.
         */
        private void setMsgValue(int value) {
            msg_ = value;
        }
        /**
         * <code>.MessageErrors msg = 1;</code>
         * @param value The msg to set.
         */
        private void setMsg(MessageErrors value) {
            // getClass throws NullPointerException on null, so a null enum never reaches msg_.
            value.getClass();
            msg_ = value.getNumber();
        }
        /**
         * <code>.MessageErrors msg = 1;</code>
         */
        private void clearMsg() {
            // 0 is the proto3 default for an enum field.
            msg_ = 0;
        }

        public static final int CHANNELUSERNAME_FIELD_NUMBER = 2;
        private String channelUsername_;
        /**
         * <pre>
         * channel username.
         * </pre>
         *
         * <code>string channelUsername = 2;</code>
         * @return The channelUsername.
         */
        @Override
        public String getChannelUsername() {
            return channelUsername_;
        }
        /**
         * <pre>
         * channel username.
         * </pre>
         *
         * <code>string channelUsername = 2;</code>
         * @return The bytes for channelUsername.
         */
        @Override
        public ByteString
        getChannelUsernameBytes() {
            // A new ByteString is built from the stored String on every call, so callers should
            // not expect the same object twice.
            return ByteString.copyFromUtf8(channelUsername_);
        }
        /**
         * <pre>
         * channel username.
         * </pre>
         *
         * <code>string channelUsername = 2;</code>
         * @param value The channelUsername to set.
         */
        private void setChannelUsername(
                String value) {
            // Rejects null with a NullPointerException before the field is touched.
            value.getClass();

            channelUsername_ = value;
        }
        /**
         * <pre>
         * channel username.
         * </pre>
         *
         * <code>string channelUsername = 2;</code>
         */
        private void clearChannelUsername() {

            // The default instance was built with the empty string and is frozen, so this resets
            // the field to "".
            channelUsername_ = getDefaultInstance().getChannelUsername();
        }
        /**
         * <pre>
         * channel username.
         * </pre>
         *
         * <code>string channelUsername = 2;</code>
         * @param value The bytes for channelUsername to set.
         */
        private void setChannelUsernameBytes(
                ByteString value) {
            // Null is rejected first, then bytes that are not valid UTF-8. Either failure leaves
            // the old value in place.
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            channelUsername_ = value.toStringUtf8();

        }

        @Override
        public int getSerializedSize() {
            // The size is cached after the first call, and -1 marks it as not yet computed. Both
            // fields feed it, so the cached value holds only while those fields stay unchanged.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Field 1 is left off the wire when msg_ equals the number of
            // MessageErrors.ChannelExists, so that value costs zero bytes. writeTo applies the
            // same test, and the two must stay in step or the reported size will not match the
            // bytes written.
            if (msg_ != MessageErrors.ChannelExists.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, msg_);
            }
            if (!channelUsername_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getChannelUsername());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            // Same skip rule as getSerializedSize: msg_ is written only when it differs from
            // ChannelExists's number.
            if (msg_ != MessageErrors.ChannelExists.getNumber()) {
                output.writeEnum(1, msg_);
            }
            if (!channelUsername_.isEmpty()) {
                output.writeString(2, getChannelUsername());
            }
        }

        public static CreateChannelResp parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CreateChannelResp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CreateChannelResp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CreateChannelResp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CreateChannelResp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CreateChannelResp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CreateChannelResp parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CreateChannelResp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CreateChannelResp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CreateChannelResp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // The builder starts from the frozen default instance and gets its own copy on the
            // first change.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(CreateChannelResp prototype) {
            // Only fields set in prototype that differ from the default are copied over the
            // default values.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code CreateChannelResp}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CreateChannelResp, Builder> implements
                CreateChannelRespOrBuilder {
            // Construct using CreateChannelResp.newBuilder()
            private Builder() {
                // The builder holds the default instance until the first write, when copyOnWrite
                // swaps in a private copy.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.MessageErrors msg = 1;</code>
             * @return The enum numeric value on the wire for msg.
             */
            @Override
            public int getMsgValue() {
                return instance.getMsgValue();
            }
            /**
             * <code>.MessageErrors msg = 1;</code>
             * @param value The enum numeric value on the wire for msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsgValue(int value) {
                // copyOnWrite runs before every change, so a message already returned by build()
                // is never altered by later setter calls.
                copyOnWrite();
                instance.setMsgValue(value);
                return this;
            }
            /**
             * <code>.MessageErrors msg = 1;</code>
             * @return The msg.
             */
            @Override
            public MessageErrors getMsg() {
                return instance.getMsg();
            }
            /**
             * <code>.MessageErrors msg = 1;</code>
             * @param value The msg to set.
             * @return This builder for chaining.
             */
            public Builder setMsg(MessageErrors value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            /**
             * <code>.MessageErrors msg = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }

            /**
             * <pre>
             * channel username.
             * </pre>
             *
             * <code>string channelUsername = 2;</code>
             * @return The channelUsername.
             */
            @Override
            public String getChannelUsername() {
                return instance.getChannelUsername();
            }
            /**
             * <pre>
             * channel username.
             * </pre>
             *
             * <code>string channelUsername = 2;</code>
             * @return The bytes for channelUsername.
             */
            @Override
            public ByteString
            getChannelUsernameBytes() {
                return instance.getChannelUsernameBytes();
            }
            /**
             * <pre>
             * channel username.
             * </pre>
             *
             * <code>string channelUsername = 2;</code>
             * @param value The channelUsername to set.
             * @return This builder for chaining.
             */
            public Builder setChannelUsername(
                    String value) {
                copyOnWrite();
                instance.setChannelUsername(value);
                return this;
            }
            /**
             * <pre>
             * channel username.
             * </pre>
             *
             * <code>string channelUsername = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearChannelUsername() {
                copyOnWrite();
                instance.clearChannelUsername();
                return this;
            }
            /**
             * <pre>
             * channel username.
             * </pre>
             *
             * <code>string channelUsername = 2;</code>
             * @param value The bytes for channelUsername to set.
             * @return This builder for chaining.
             */
            public Builder setChannelUsernameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setChannelUsernameBytes(value);
                return this;
            }
        }
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CreateChannelResp();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing needs freezing here: both fields are immutable values.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CreateChannelResp other = (CreateChannelResp) arg1;
                    // In a merge, each field of other replaces this one only when other's value is
                    // not the default (0, or the empty string).
                    msg_ = visitor.visitInt(msg_ != 0, msg_,
                            other.msg_ != 0, other.msg_);
                    channelUsername_ = visitor.visitString(!channelUsername_.isEmpty(), channelUsername_,
                            !other.channelUsername_.isEmpty(), other.channelUsername_);
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // tag 0 ends the input; unknown fields are skipped
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8. The
                                // raw number is stored even if no MessageErrors constant has it,
                                // so getMsgValue can still return it.
                                if (tag == 8) {
                                    msg_ = input.readEnum();
                                    continue;
                                }
                                // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 |
                                // 2 = 18. The read rejects bytes that are not valid UTF-8, which
                                // matches the check in setChannelUsernameBytes.
                                if (tag == 18) {
                                    channelUsername_ = input.readStringRequireUtf8();
                                    continue;
                                }
                                // Any other tag is skipped, so fields added later by the sender do
                                // not break parsing. skipField returns false on an end-group tag,
                                // and that stops the loop just as tag 0 does.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave this method as a RuntimeException wrapping
                            // InvalidProtocolBufferException, with the partly filled message attached for
                            // the caller to inspect.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain IOException is first turned into InvalidProtocolBufferException so
                            // callers see one exception type. Only the text of the original
                            // message is kept.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is volatile, so a parser published under the
                    // lock is seen whole by threads that skip the lock.
                    Parser<CreateChannelResp> parser = PARSER;
                    // Only the first callers take the lock. Once PARSER is set, it is returned
                    // without locking.
                    if (parser == null) {
                        synchronized (CreateChannelResp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CreateChannelResp>(
                                                DEFAULT_INSTANCE);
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


        /**
         * Shared, frozen empty message used as the prototype for builders and parsers.
         */
        private static final CreateChannelResp DEFAULT_INSTANCE = new CreateChannelResp();
        static {
            // Frozen at class load, before any builder or parser can use it as a template.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static CreateChannelResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CreateChannelResp> PARSER;

        public static Parser<CreateChannelResp> parser() {
            // The parser is created lazily on first request through the GET_PARSER case and is
            // shared by all threads.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface CreateChannelRespOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>.MessageErrors msg = 1;</code>
         * @return The enum numeric value on the wire for msg.
         */
        int getMsgValue();
        /**
         * <code>.MessageErrors msg = 1;</code>
         * @return The msg.
         */
        MessageErrors getMsg();

        /**
         * <pre>
         * channel username.
         * </pre>
         *
         * <code>string channelUsername = 2;</code>
         * @return The channelUsername.
         */
        String getChannelUsername();
        /**
         * <pre>
         * channel username.
         * </pre>
         *
         * <code>string channelUsername = 2;</code>
         * @return The bytes for channelUsername.
         */
        ByteString
        getChannelUsernameBytes();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }


    /**
     * Protobuf type {@code CreateChannelReq}
     */
    public static final class CreateChannelReq extends
            GeneratedMessageLite<CreateChannelReq, CreateChannelReq.Builder>  implements CreateChannelReqOrBuilder {
        private CreateChannelReq() {
        }

        public static final int CONFIG_FIELD_NUMBER = 1;
        /**
         * A holder class, so defaultEntry is built only when the class is first touched. That
         * happens the first time a config entry is sized, written or parsed.
         */
        public static final class ConfigDefaultEntryHolder {
            /**
             * The template for every config entry: key and value are both strings, and a key or
             * value missing from an entry on the wire reads as the empty string.
             */
            public static final MapEntryLite<
                            String, String> defaultEntry =
                    MapEntryLite.newDefaultInstance(
                            WireFormat.FieldType.STRING,
                            "",
                            WireFormat.FieldType.STRING,
                            "");

            private ConfigDefaultEntryHolder() {}
        }
        private MapFieldLite<
                String, String> config_ = MapFieldLite.emptyMapField();
        private MapFieldLite<String, String>
        internalGetConfig() {
            return config_;
        }
        private MapFieldLite<String, String>
        internalGetMutableConfig() {
            // The shared empty map and any map frozen by makeImmutable are copied before the first
            // change. After that, the copy is changed in place.
            if (!config_.isMutable()) {
                config_ = config_.mutableCopy();
            }
            return config_;
        }
        private Map<String, String> getMutableConfigMap() {
            return internalGetMutableConfig();
        }

        @Override
        public int getConfigCount() {
            return internalGetConfig().size();
        }
        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        @Override
        public boolean containsConfig(
                String key) {
            // A null key fails with NullPointerException instead of returning false.
            key.getClass();
            return internalGetConfig().containsKey(key);
        }
        /**
         * Use {@link #getConfigMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getConfig() {
            return getConfigMap();
        }
        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        @Override
        public Map<String, String> getConfigMap() {
            // A read-only view. Writes to it throw, and config changes go only through the
            // Builder.
            return Collections.unmodifiableMap(
                    internalGetConfig());
        }
        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        @Override
        public String getConfigOrDefault(
                String key,
                String defaultValue) {
            // A null key throws. The default is returned only when the key is absent, so a stored
            // empty string still wins over defaultValue.
            key.getClass();
            Map<String, String> map =
                    internalGetConfig();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        @Override
        public String getConfigOrThrow(
                String key) {
            // A null key throws NullPointerException, and an absent key throws
            // IllegalArgumentException with no message.
            key.getClass();
            Map<String, String> map =
                    internalGetConfig();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached and -1 means not yet computed. Every map entry counts toward it,
            // including entries whose key and value are both empty.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (Map.Entry<String, String> entry
                    : internalGetConfig().entrySet()) {
                // Each entry is sized as a full nested message under field 1, so an empty map adds
                // 0 bytes.
                size += ConfigDefaultEntryHolder.defaultEntry.computeMessageSize(
                        1, entry.getKey(), entry.getValue());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws java.io.IOException {
            for (Map.Entry<String, String> entry
                    : internalGetConfig().entrySet()) {
                // Entries are written in the map's iteration order, one field-1 message per entry.
                ConfigDefaultEntryHolder.defaultEntry.serializeTo(
                        output, 1, entry.getKey(), entry.getValue());
            }
        }

        public static CreateChannelReq parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CreateChannelReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CreateChannelReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static CreateChannelReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CreateChannelReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CreateChannelReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CreateChannelReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CreateChannelReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CreateChannelReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static CreateChannelReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(CreateChannelReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code CreateChannelReq}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        CreateChannelReq, Builder> implements
                CreateChannelReqOrBuilder {
            // Construct using CreateChannelReq.newBuilder()
            private Builder() {
                // The builder starts on the frozen default, and its first write makes a private
                // copy.
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getConfigCount() {
                // Counts through the read-only view, so the result matches getConfigCount on the
                // built message.
                return instance.getConfigMap().size();
            }
            /**
             * <pre>
             * channel configuration
             * </pre>
             *
             * <code>map&lt;string, string&gt; config = 1;</code>
             */
            @Override
            public boolean containsConfig(
                    String key) {
                key.getClass();
                return instance.getConfigMap().containsKey(key);
            }
            /**
             * Use {@link #getConfigMap()} instead.
             */
            @Override
            @Deprecated
            public Map<String, String> getConfig() {
                return getConfigMap();
            }
            /**
             * <pre>
             * channel configuration
             * </pre>
             *
             * <code>map&lt;string, string&gt; config = 1;</code>
             */
            @Override
            public Map<String, String> getConfigMap() {
                return Collections.unmodifiableMap(
                        instance.getConfigMap());
            }
            /**
             * <pre>
             * channel configuration
             * </pre>
             *
             * <code>map&lt;string, string&gt; config = 1;</code>
             */
            @Override
            public String getConfigOrDefault(
                    String key,
                    String defaultValue) {
                key.getClass();
                Map<String, String> map =
                        instance.getConfigMap();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }
            /**
             * <pre>
             * channel configuration
             * </pre>
             *
             * <code>map&lt;string, string&gt; config = 1;</code>
             */
            @Override
            public String getConfigOrThrow(
                    String key) {
                key.getClass();
                Map<String, String> map =
                        instance.getConfigMap();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            public Builder clearConfig() {
                copyOnWrite();
                instance.getMutableConfigMap().clear();
                return this;
            }
            /**
             * <pre>
             * channel configuration
             * </pre>
             *
             * <code>map&lt;string, string&gt; config = 1;</code>
             */
            public Builder removeConfig(
                    String key) {
                key.getClass();
                // Removing a key that is not present leaves the map unchanged.
                copyOnWrite();
                instance.getMutableConfigMap().remove(key);
                return this;
            }
            /**
             * <pre>
             * channel configuration
             * </pre>
             *
             * <code>map&lt;string, string&gt; config = 1;</code>
             */
            public Builder putConfig(
                    String key,
                    String value) {
                // Both key and value are checked for null before copyOnWrite, so a rejected put
                // leaves the builder's message untouched.
                key.getClass();
                value.getClass();
                copyOnWrite();
                instance.getMutableConfigMap().put(key, value);
                return this;
            }
            /**
             * <pre>
             * channel configuration
             * </pre>
             *
             * <code>map&lt;string, string&gt; config = 1;</code>
             */
            public Builder putAllConfig(
                    Map<String, String> values) {
                // Unlike putConfig, the map of values is not checked for null here before
                // copyOnWrite runs.
                copyOnWrite();
                instance.getMutableConfigMap().putAll(values);
                return this;
            }
        }
        @Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CreateChannelReq();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezes the map so later writes must go through a mutable copy.
                    // DEFAULT_INSTANCE relies on this from its static block onward.
                    config_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CreateChannelReq other = (CreateChannelReq) arg1;
                    // The visitor combines the two maps. On a merge, keys from other override keys
                    // already present.
                    config_ = visitor.visitMap(config_, other.internalGetConfig());
                    GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
                            GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // tag 0 ends the input; unknown fields are skipped
                            int tag = input.readTag();
                            // A tag of 0 means the input has ended. Any tag not handled below is
                            // skipped by skipField.
                            if (tag != 0) {
                                // Tag 10 is field 1 with wire type 2: 1 << 3 | 2 = 10. Each map
                                // entry arrives as its own nested message under that tag. A later
                                // entry with a key already in the map replaces the earlier value.
                                if (tag == 10) {
                                    // The map may still be the shared empty field or a frozen one,
                                    // so it is copied before entries are parsed into it.
                                    if (!config_.isMutable()) {
                                        config_ = config_.mutableCopy();
                                    }
                                    ConfigDefaultEntryHolder.defaultEntry.parseInto(config_, input, extensionRegistry);
                                    continue;
                                }
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are wrapped in a RuntimeException, with whatever
                            // entries were already read attached as the unfinished message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // IOExceptions are recast as InvalidProtocolBufferException so there is one
                            // failure type. Only the original message text is carried over.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    break;
                }
                case GET_PARSER: {
                    Parser<CreateChannelReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (CreateChannelReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CreateChannelReq>(
                                                DEFAULT_INSTANCE);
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


        private static final CreateChannelReq DEFAULT_INSTANCE = new CreateChannelReq();
        static {
            // Freezes the default instance's config map at class load, so every builder must copy
            // it before writing.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static CreateChannelReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<CreateChannelReq> PARSER;

        public static Parser<CreateChannelReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface CreateChannelReqOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        int getConfigCount();
        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        boolean containsConfig(
                String key);
        /**
         * Use {@link #getConfigMap()} instead.
         */
        @Deprecated
        Map<String, String>
        getConfig();
        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        Map<String, String>
        getConfigMap();
        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        String getConfigOrDefault(
                String key,
                String defaultValue);
        /**
         * <pre>
         * channel configuration
         * </pre>
         *
         * <code>map&lt;string, string&gt; config = 1;</code>
         */
        String getConfigOrThrow(
                String key);

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    public static final class ProtoMamMessageRequest extends GeneratedMessageLite<ProtoMamMessageRequest, ProtoMamMessageRequest.Builder> implements ProtoMamMessageRequestOrBuilder {
        public static final int IDS_FIELD_NUMBER = 1;
        public static final int LIMIT_FIELD_NUMBER = 2;
        private static final ProtoMamMessageRequest DEFAULT_INSTANCE = new ProtoMamMessageRequest();
        private static volatile Parser<ProtoMamMessageRequest> PARSER;
        private int bitField0_;
        private int limit_;
        private Internal.ProtobufList<String> ids_ = GeneratedMessageLite.emptyProtobufList();

        static {
            // The shared default must not change, because every builder and parse starts from it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ProtoMamMessageRequest() {
        }

        public static ProtoMamMessageRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ProtoMamMessageRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ProtoMamMessageRequest parseFrom(InputStream inStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inStream, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public List<String> getIdsList() {
            return this.ids_;
        }

        @Override
        public int getIdsCount() {
            return this.ids_.size();
        }

        @Override
        public String getIds(int index) {
            return this.ids_.get(index);
        }

        @Override
        public ByteString getIdsBytes(int index) {
            // Re-encodes the string on every call; nothing is cached.
            return ByteString.copyFromUtf8(this.ids_.get(index));
        }

        private void ensureIdsIsMutable() {
            // The shared empty list and frozen lists cannot be modified, so the first write copies
            // them.
            if (!this.ids_.isModifiable()) {
                this.ids_ = GeneratedMessageLite.mutableCopy(this.ids_);
            }
        }

        private void setIds(int index, String value) {
            // Throws NullPointerException for a null id before the list is touched.
            value.getClass();
            ensureIdsIsMutable();
            this.ids_.set(index, value);
        }

        private void addIds(String value) {
            value.getClass();
            ensureIdsIsMutable();
            this.ids_.add(value);
        }

        private void addAllIds(Iterable<String> values) {
            ensureIdsIsMutable();
            AbstractMessageLite.addAll(values, this.ids_);
        }

        private void clearIds() {
            this.ids_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addIdsBytes(ByteString value) {
            value.getClass();
            // Throws IllegalArgumentException if the bytes are not valid UTF-8, so only text ids
            // are stored.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureIdsIsMutable();
            this.ids_.add(value.toStringUtf8());
        }

        @Override
        public int getLimit() {
            return this.limit_;
        }

        private void setLimit(int value) {
            this.limit_ = value;
        }

        private void clearLimit() {
            this.limit_ = 0;
        }

        // Single entry point the lite runtime uses for construction, merging and parsing.
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ProtoMamMessageRequest();
                case IS_INITIALIZED:
                    // There are no required fields, so any instance counts as initialized.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list. Later writes go through ensureIdsIsMutable, which copies
                    // it first.
                    this.ids_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ProtoMamMessageRequest other = (ProtoMamMessageRequest) arg1;
                    // Lists are combined by the visitor, so a merge appends the other ids after
                    // these.
                    this.ids_ = visitor.visitList(this.ids_, other.ids_);
                    int i = this.limit_;
                    // Zero counts as unset, so a merge only takes the other limit when it is
                    // non-zero. A limit of 0 cannot override this limit.
                    boolean equals = i != 0;
                    int i2 = other.limit_;
                    this.limit_ = visitor.visitInt(equals, i, i2 != 0, i2);
                    // The presence bits are combined only when merging, not for other visitors.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of input, which ends the loop.
                            int tag = input.readTag();
                            if (tag != 0) {
                                // field 1 (ids), length-delimited
                                if (tag == 10) {
                                    // Invalid UTF-8 is rejected here rather than stored.
                                    String s = input.readStringRequireUtf8();
                                    if (!this.ids_.isModifiable()) {
                                        this.ids_ = GeneratedMessageLite.mutableCopy(this.ids_);
                                    }
                                    this.ids_.add(s);
                                    continue;
                                }
                                // field 2 (limit), varint
                                if (tag == 16) {
                                    // If field 2 appears more than once, the last value wins.
                                    this.limit_ = input.readInt32();
                                    continue;
                                }
                                // Unknown fields are skipped so newer senders can add fields.
                                // skipField returns false on an end-group tag, which also ends the
                                // loop.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures are wrapped unchecked and carry the partly parsed
                            // message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking; PARSER is volatile so other threads see a fully
                    // built parser.
                    if (PARSER == null) {
                        synchronized (ProtoMamMessageRequest.class) {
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
        public void writeTo(CodedOutputStream output) throws IOException {
            // Ids are written in list order, each as its own field 1 entry, so order survives a
            // round trip.
            for (int i = 0; i < this.ids_.size(); i++) {
                output.writeString(1, this.ids_.get(i));
            }
            int i2 = this.limit_;
            // A zero limit is not written; a reader gets 0 either way.
            if (i2 != 0) {
                output.writeInt32(2, i2);
            }
        }

        @Override
        public int getSerializedSize() {
            // The size is computed once and cached; -1 means it has not been computed yet.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.ids_.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.ids_.get(i));
            }
            // Each id costs one tag byte, because field 1 with wire type 2 encodes as the single
            // byte 10. Example: ids "ab" and "c" give (1+2) + (1+1) = 5 data bytes plus 2 tag
            // bytes = 7; a limit of 5 adds computeInt32Size(2, 5) = 2, for 9 in total.
            int size2 = 0 + dataSize + (getIdsList().size() * 1);
            int i2 = this.limit_;
            if (i2 != 0) {
                size2 += CodedOutputStream.computeInt32Size(2, i2);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        public static ProtoMamMessageRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Builder newBuilder(ProtoMamMessageRequest prototype) {
            // Starts from the default and merges the prototype in, so the prototype itself is not
            // changed.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static ProtoMamMessageRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoMamMessageRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoMamMessageRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoMamMessageRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoMamMessageRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoMamMessageRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoMamMessageRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoMamMessageRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ProtoMamMessageRequest, Builder> implements ProtoMamMessageRequestOrBuilder {
            private Builder() {
                super(ProtoMamMessageRequest.DEFAULT_INSTANCE);
            }

            @Override
            public List<String> getIdsList() {
                // Read-only view, so changes must go through the builder methods.
                return Collections.unmodifiableList(((ProtoMamMessageRequest) this.instance).getIdsList());
            }

            @Override
            public int getIdsCount() {
                return this.instance.getIdsCount();
            }

            @Override
            public String getIds(int index) {
                return this.instance.getIds(index);
            }

            @Override
            public ByteString getIdsBytes(int index) {
                return this.instance.getIdsBytes(index);
            }

            public Builder setIds(int index, String value) {
                // Copies the instance before changing it, so messages already built from this
                // builder stay unchanged.
                copyOnWrite();
                ((ProtoMamMessageRequest) this.instance).setIds(index, value);
                return this;
            }

            public Builder addIds(String value) {
                copyOnWrite();
                ((ProtoMamMessageRequest) this.instance).addIds(value);
                return this;
            }

            public Builder addAllIds(Iterable<String> values) {
                copyOnWrite();
                ((ProtoMamMessageRequest) this.instance).addAllIds(values);
                return this;
            }

            public Builder clearIds() {
                copyOnWrite();
                ((ProtoMamMessageRequest) this.instance).clearIds();
                return this;
            }

            public Builder addIdsBytes(ByteString value) {
                copyOnWrite();
                ((ProtoMamMessageRequest) this.instance).addIdsBytes(value);
                return this;
            }

            @Override
            public int getLimit() {
                return this.instance.getLimit();
            }

            public Builder setLimit(int value) {
                copyOnWrite();
                ((ProtoMamMessageRequest) this.instance).setLimit(value);
                return this;
            }

            public Builder clearLimit() {
                copyOnWrite();
                ((ProtoMamMessageRequest) this.instance).clearLimit();
                return this;
            }
        }
    }

    public interface ProtoMamMessageRequestOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getIds(int index);

        ByteString getIdsBytes(int index);

        int getIdsCount();

        List<String> getIdsList();

        int getLimit();

        @Override
        boolean isInitialized();
    }

    public interface ProtoMamMessageResponseOrBuilder extends MessageLiteOrBuilder {

        ProtoMamMessageResponse.Message getMessages(int index);

        int getMessagesCount();

        List<ProtoMamMessageResponse.Message> getMessagesList();

        @Override
        MessageLite getDefaultInstanceForType();

        @Override
        boolean isInitialized();
    }

    /**
     * Response holding a repeated Message list in field 1. It has no scalar fields, so an empty
     * response is 0 bytes on the wire.
     */
    public static final class ProtoMamMessageResponse extends GeneratedMessageLite<ProtoMamMessageResponse, ProtoMamMessageResponse.Builder> implements ProtoMamMessageResponseOrBuilder {
        private static final ProtoMamMessageResponse DEFAULT_INSTANCE = new ProtoMamMessageResponse();
        public static final int MESSAGES_FIELD_NUMBER = 1;
        private static volatile Parser<ProtoMamMessageResponse> PARSER;
        private Internal.ProtobufList<Message> messages_ = GeneratedMessageLite.emptyProtobufList();

        static {
            // The default instance is shared by every caller and by parsing, so it is frozen once
            // at class load.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ProtoMamMessageResponse() {
        }

        public static ProtoMamMessageResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void addAllMessages(Iterable<? extends Message> iterable) {
            ensureMessagesIsMutable();
            AbstractMessageLite.addAll(iterable, this.messages_);
        }

        /**
         * Null is rejected before the list is touched, so a failed call leaves messages_
         * unchanged. The index must be in 0..size, or the list throws.
         */
        private void addMessages(int i, Message message) {
            if (message != null) {
                ensureMessagesIsMutable();
                this.messages_.add(i, message);
                return;
            }
            throw new NullPointerException();
        }

        private void addMessages(Message message) {
            if (message != null) {
                ensureMessagesIsMutable();
                this.messages_.add(message);
                return;
            }
            throw new NullPointerException();
        }

        private void clearMessages() {
            // This resets to the shared empty list instead of clearing in place, which needs no
            // copy. The next add copies it through ensureMessagesIsMutable.
            this.messages_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void ensureMessagesIsMutable() {
            // messages_ may be the shared empty list or a list frozen by makeImmutable. Writing to
            // either directly would throw, or would change state seen by other instances, so a
            // private copy is made before the first write.
            if (!this.messages_.isModifiable()) {
                this.messages_ = GeneratedMessageLite.mutableCopy(this.messages_);
            }
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The argument is merged into a fresh builder, so the builder never shares mutable state
         * with it.
         */
        public static Builder newBuilder(ProtoMamMessageResponse protoMamMessageResponse) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(protoMamMessageResponse);
        }

        public static ProtoMamMessageResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ProtoMamMessageResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ProtoMamMessageResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoMamMessageResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoMamMessageResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoMamMessageResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoMamMessageResponse parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static ProtoMamMessageResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static ProtoMamMessageResponse parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static ProtoMamMessageResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static Parser<ProtoMamMessageResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * i must be in 0..size-1, or the list throws IndexOutOfBoundsException.
         */
        private void removeMessages(int i) {
            ensureMessagesIsMutable();
            this.messages_.remove(i);
        }

        private void setMessages(int i, Message message) {
            if (message != null) {
                ensureMessagesIsMutable();
                this.messages_.set(i, message);
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ProtoMamMessageResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list, so any later write has to go through a copy first.
                    this.messages_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // The other message's list is handed to the visitor together with this one.
                    // For a merge, both lists end up in the result.
                    this.messages_ = ((GeneratedMessageLite.Visitor) arg0).visitList(this.messages_, ((ProtoMamMessageResponse) arg1).messages_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            // readTag returns 0 at end of input, which ends the loop. A repeated
                            // tag 10 appends again rather than replacing, so a list split across
                            // the stream is joined.
                            if (tag != 0) {
                                // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) |
                                // 2. It must stay in step with MESSAGES_FIELD_NUMBER and with
                                // writeMessage(1, ...) in writeTo, or parsed and written data stop
                                // matching.
                                if (tag == 10) {
                                    if (!this.messages_.isModifiable()) {
                                        // Same copy-before-write rule as ensureMessagesIsMutable,
                                        // applied inline for the first element read from the
                                        // stream.
                                        this.messages_ = GeneratedMessageLite.mutableCopy(this.messages_);
                                    }
                                    this.messages_.add(input.readMessage(Message.parser(), extensionRegistry));
                                    continue;
                                }
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = true;
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached, so a caller can still read
                            // what was parsed before the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // Plain I/O failures are turned into the same parse exception type,
                            // keeping the text of the original message, so callers handle a single
                            // kind of failure.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                    }
                    break;
                // Falls through to the shared return of DEFAULT_INSTANCE at the end of the method.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy creation. PARSER is volatile so that another thread
                    // never sees a half-built parser, and the lock makes sure only one parser is
                    // created.
                    if (PARSER == null) {
                        synchronized (ProtoMamMessageResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        public Message getMessages(int i) {
            return this.messages_.get(i);
        }

        @Override
        public int getMessagesCount() {
            return this.messages_.size();
        }

        @Override
        public List<Message> getMessagesList() {
            return this.messages_;
        }

        public MessageOrBuilder getMessagesOrBuilder(int i) {
            return this.messages_.get(i);
        }

        public List<? extends MessageOrBuilder> getMessagesOrBuilderList() {
            return this.messages_;
        }

        @Override
        public int getSerializedSize() {
            int memoized = this.memoizedSerializedSize;
            // -1 marks "not yet computed". The cached value is only correct while the fields stay
            // unchanged. The private mutators are reached from Builder methods that call
            // copyOnWrite first.
            if (memoized != -1) {
                return memoized;
            }
            int size = 0;
            for (int index = 0; index < this.messages_.size(); index++) {
                // Each element costs its tag byte, a varint length and its own size. A 20-byte
                // Message therefore adds 1 + 1 + 20 = 22, and an empty list gives 0.
                size += CodedOutputStream.computeMessageSize(1, this.messages_.get(index));
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.messages_.size(); i++) {
                output.writeMessage(1, this.messages_.get(i));
            }
        }

        private void addMessages(int i, Message.Builder builder) {
            ensureMessagesIsMutable();
            // build() is called now, so later changes to the builder do not reach the stored
            // element.
            this.messages_.add(i, builder.build());
        }

        private void addMessages(Message.Builder builder) {
            ensureMessagesIsMutable();
            this.messages_.add(builder.build());
        }

        private void setMessages(int i, Message.Builder builder) {
            ensureMessagesIsMutable();
            this.messages_.set(i, builder.build());
        }

        /**
         * Every mutator calls copyOnWrite before changing the instance, so a message already
         * returned by build() is not changed afterward.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ProtoMamMessageResponse, Builder> implements ProtoMamMessageResponseOrBuilder {
            private Builder() {
                super(ProtoMamMessageResponse.DEFAULT_INSTANCE);
            }

            public Builder addAllMessages(Iterable<? extends Message> iterable) {
                // copyOnWrite must come first; otherwise the change would land on an instance that
                // may already have been handed out.
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).addAllMessages(iterable);
                return this;
            }

            public Builder addMessages(int i, Message message) {
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).addMessages(i, message);
                return this;
            }

            public Builder addMessages(Message message) {
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).addMessages(message);
                return this;
            }

            public Builder clearMessages() {
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).clearMessages();
                return this;
            }

            @Override
            public Message getMessages(int i) {
                return ((ProtoMamMessageResponse) this.instance).getMessages(i);
            }

            @Override
            public int getMessagesCount() {
                return ((ProtoMamMessageResponse) this.instance).getMessagesCount();
            }

            @Override
            public List<Message> getMessagesList() {
                // Wrapped so that callers cannot change the builder's list without going through
                // copyOnWrite.
                return Collections.unmodifiableList(((ProtoMamMessageResponse) this.instance).getMessagesList());
            }

            public Builder removeMessages(int i) {
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).removeMessages(i);
                return this;
            }

            public Builder setMessages(int i, Message message) {
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).setMessages(i, message);
                return this;
            }

            public Builder addMessages(int i, Message.Builder builder) {
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).addMessages(i, builder);
                return this;
            }

            public Builder addMessages(Message.Builder builder) {
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).addMessages(builder);
                return this;
            }

            public Builder setMessages(int i, Message.Builder builder) {
                copyOnWrite();
                ((ProtoMamMessageResponse) this.instance).setMessages(i, builder);
                return this;
            }
        }

        /**
         * Entry with id (1), xml (2), timestamp (3, int64) and from (4). All four fields use
         * proto3 defaults: "" and 0 are treated as absent and are never written.
         */
        public static final class Message extends GeneratedMessageLite<Message, Message.Builder> implements MessageOrBuilder {
            private static final Message DEFAULT_INSTANCE = new Message();
            public static final int FROM_FIELD_NUMBER = 4;
            public static final int ID_FIELD_NUMBER = 1;
            private static volatile Parser<Message> PARSER = null;
            public static final int TIMESTAMP_FIELD_NUMBER = 3;
            public static final int XML_FIELD_NUMBER = 2;
            private long timestamp_;
            private String id_ = "";
            private String xml_ = "";
            private String from_ = "";

            static {
                // Frozen at class load because every Builder and parser starts from this shared
                // instance.
                DEFAULT_INSTANCE.makeImmutable();
            }

            private Message() {
            }

            public static Message getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            private void clearFrom() {
                this.from_ = getDefaultInstance().getFrom();
            }

            private void clearId() {
                this.id_ = getDefaultInstance().getId();
            }

            private void clearTimestamp() {
                // 0 is both the default and the "unset" value for the timestamp.
                this.timestamp_ = 0;
            }

            private void clearXml() {
                this.xml_ = getDefaultInstance().getXml();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Message message) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(message);
            }

            public static Message parseDelimitedFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static Message parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
            }

            public static Message parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Message parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Message parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Message parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Message parseFrom(InputStream inputStream) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
            }

            public static Message parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
            }

            public static Message parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
            }

            public static Message parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
            }

            public static Parser<Message> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * Null is rejected with NullPointerException, so from_ is never null; writeTo and
             * getSerializedSize depend on that.
             */
            private void setFrom(String str) {
                if (str != null) {
                    this.from_ = str;
                    return;
                }
                throw new NullPointerException();
            }

            private void setFromBytes(ByteString value) {
                if (value != null) {
                    // Bytes that are not valid UTF-8 are rejected before storing, matching
                    // readStringRequireUtf8 on the parse side.
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.from_ = value.toStringUtf8();
                    return;
                }
                throw new NullPointerException();
            }

            private void setId(String str) {
                if (str != null) {
                    this.id_ = str;
                    return;
                }
                throw new NullPointerException();
            }

            private void setIdBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.id_ = value.toStringUtf8();
                    return;
                }
                throw new NullPointerException();
            }

            private void setTimestamp(long timestamp) {
                this.timestamp_ = timestamp;
            }

            private void setXml(String str) {
                if (str != null) {
                    this.xml_ = str;
                    return;
                }
                throw new NullPointerException();
            }

            private void setXmlBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.xml_ = value.toStringUtf8();
                    return;
                }
                throw new NullPointerException();
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                // Set only when this message's own timestamp is non-zero; it is the "has" flag
                // that VISIT passes for this side.
                boolean hasTimestamp = false;
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Message();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    // Message holds only Strings and a long, so there is no mutable field to
                    // freeze here.
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        Message message = (Message) arg1;
                        // Presence is judged by non-empty and non-zero values, so an empty string
                        // or a 0 timestamp in the other message never counts as set. A 0 timestamp
                        // cannot be told apart from an unset one.
                        this.id_ = ((GeneratedMessageLite.Visitor) arg0).visitString(!this.id_.isEmpty(), this.id_, !message.id_.isEmpty(), message.id_);
                        this.xml_ = ((GeneratedMessageLite.Visitor) arg0).visitString(!this.xml_.isEmpty(), this.xml_, !message.xml_.isEmpty(), message.xml_);
                        long timestamp = this.timestamp_;
                        if (timestamp != 0) {
                            hasTimestamp = true;
                        }
                        this.timestamp_ = ((GeneratedMessageLite.Visitor) arg0).visitLong(hasTimestamp, timestamp, message.timestamp_ != 0, message.timestamp_);
                        this.from_ = ((GeneratedMessageLite.Visitor) arg0).visitString(!this.from_.isEmpty(), this.from_, !message.from_.isEmpty(), message.from_);
                        GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tags are (field number << 3) | wire type. Here 10 = field 1
                                    // string, 18 = field 2 string, 24 = field 3 varint and 34 =
                                    // field 4 string. Changing a field number or type means
                                    // changing these tags, the *_FIELD_NUMBER constants, writeTo
                                    // and getSerializedSize together.
                                    if (tag == 10) {
                                        this.id_ = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    if (tag == 18) {
                                        this.xml_ = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    // A later occurrence of the same scalar tag overwrites the
                                    // earlier one, so the last value in the stream wins.
                                    if (tag == 24) {
                                        this.timestamp_ = input.readInt64();
                                        continue;
                                    }
                                    if (tag == 34) {
                                        this.from_ = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    // Unknown tags are skipped and not kept, so a field this class
                                    // does not know is dropped on a parse-and-rewrite round trip.
                                    // skipField returns false on an end-group tag, which ends the
                                    // loop like tag 0.
                                    if (input.skipField(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException ioException) {
                                throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                            } catch (Throwable throwable) {
                                throw throwable;
                            }
                        }
                        break;
                    case GET_DEFAULT_INSTANCE:
                        break;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (Message.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
            public String getFrom() {
                return this.from_;
            }

            @Override
            public ByteString getFromBytes() {
                // The string is encoded again on every call; each call returns a new ByteString.
                return ByteString.copyFromUtf8(this.from_);
            }

            @Override
            public String getId() {
                return this.id_;
            }

            @Override
            public ByteString getIdBytes() {
                return ByteString.copyFromUtf8(this.id_);
            }

            @Override
            public int getSerializedSize() {
                // Same -1 sentinel as the outer message; the cache goes stale if fields change
                // after the first call.
                int memoized = this.memoizedSerializedSize;
                if (memoized != -1) {
                    return memoized;
                }
                // Empty strings and a zero timestamp are never written, so they cost 0 bytes. For
                // example, id "abc" costs 1 tag byte + 1 length byte + 3 = 5, and timestamp 1
                // costs 1 + 1 = 2. A negative timestamp is a 10-byte varint, so it costs 11. This
                // sum must match exactly what writeTo emits.
                int size = !this.id_.isEmpty() ? CodedOutputStream.computeStringSize(1, getId()) + 0 : 0;
                if (!this.xml_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, getXml());
                }
                long timestamp = this.timestamp_;
                if (timestamp != 0) {
                    size += CodedOutputStream.computeInt64Size(3, timestamp);
                }
                if (!this.from_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(4, getFrom());
                }
                this.memoizedSerializedSize = size;
                return size;
            }

            @Override
            public long getTimestamp() {
                return this.timestamp_;
            }

            @Override
            public String getXml() {
                return this.xml_;
            }

            @Override
            public ByteString getXmlBytes() {
                return ByteString.copyFromUtf8(this.xml_);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Fields are written in field-number order, and only when they hold a non-default
                // value. Its size is given by getSerializedSize.
                if (!this.id_.isEmpty()) {
                    output.writeString(1, getId());
                }
                if (!this.xml_.isEmpty()) {
                    output.writeString(2, getXml());
                }
                long timestamp = this.timestamp_;
                if (timestamp != 0) {
                    output.writeInt64(3, timestamp);
                }
                if (!this.from_.isEmpty()) {
                    output.writeString(4, getFrom());
                }
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Message, Builder> implements MessageOrBuilder {
                private Builder() {
                    super(Message.DEFAULT_INSTANCE);
                }

                public Builder clearFrom() {
                    copyOnWrite();
                    ((Message) this.instance).clearFrom();
                    return this;
                }

                public Builder clearId() {
                    copyOnWrite();
                    ((Message) this.instance).clearId();
                    return this;
                }

                public Builder clearTimestamp() {
                    copyOnWrite();
                    ((Message) this.instance).clearTimestamp();
                    return this;
                }

                public Builder clearXml() {
                    copyOnWrite();
                    ((Message) this.instance).clearXml();
                    return this;
                }

                @Override
                public String getFrom() {
                    return ((Message) this.instance).getFrom();
                }

                @Override
                public ByteString getFromBytes() {
                    return ((Message) this.instance).getFromBytes();
                }

                @Override
                public String getId() {
                    return ((Message) this.instance).getId();
                }

                @Override
                public ByteString getIdBytes() {
                    return ((Message) this.instance).getIdBytes();
                }

                @Override
                public long getTimestamp() {
                    return ((Message) this.instance).getTimestamp();
                }

                @Override
                public String getXml() {
                    return ((Message) this.instance).getXml();
                }

                @Override
                public ByteString getXmlBytes() {
                    return ((Message) this.instance).getXmlBytes();
                }

                public Builder setFrom(String str) {
                    copyOnWrite();
                    ((Message) this.instance).setFrom(str);
                    return this;
                }

                public Builder setFromBytes(ByteString value) {
                    copyOnWrite();
                    ((Message) this.instance).setFromBytes(value);
                    return this;
                }

                public Builder setId(String str) {
                    copyOnWrite();
                    ((Message) this.instance).setId(str);
                    return this;
                }

                public Builder setIdBytes(ByteString value) {
                    copyOnWrite();
                    ((Message) this.instance).setIdBytes(value);
                    return this;
                }

                public Builder setTimestamp(long timestamp) {
                    copyOnWrite();
                    ((Message) this.instance).setTimestamp(timestamp);
                    return this;
                }

                public Builder setXml(String str) {
                    copyOnWrite();
                    ((Message) this.instance).setXml(str);
                    return this;
                }

                public Builder setXmlBytes(ByteString value) {
                    copyOnWrite();
                    ((Message) this.instance).setXmlBytes(value);
                    return this;
                }
            }
        }

        public interface MessageOrBuilder extends MessageLiteOrBuilder {
            String getFrom();

            ByteString getFromBytes();

            String getId();

            ByteString getIdBytes();

            long getTimestamp();

            String getXml();

            ByteString getXmlBytes();

            @Override
            MessageLite getDefaultInstanceForType();

            @Override
            boolean isInitialized();
        }
    }

  public interface ProtoUserRegisterResponseOrBuilder extends
      MessageLiteOrBuilder {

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
     * Response with passwd in field 1 and a ProtoUserRoster in field 2.
     */
    public static final class ProtoUserRegisterResponse extends GeneratedMessageLite<ProtoUserRegisterResponse, ProtoUserRegisterResponse.Builder> implements ProtoUserRegisterResponseOrBuilder {
        private static final ProtoUserRegisterResponse DEFAULT_INSTANCE = new ProtoUserRegisterResponse();
        public static final int PASSWD_FIELD_NUMBER = 1;
        private static volatile Parser<ProtoUserRegisterResponse> PARSER = null;
        public static final int PROTOUSERRESERVE_FIELD_NUMBER = 2;
        private String passwd_ = "";
        /**
         * A message-typed field: null means unset, unlike the string fields, which use "" as their
         * default.
         */
        private ProtoUserRoster protoUserReserve_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ProtoUserRegisterResponse() {
        }

        public static ProtoUserRegisterResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void clearPasswd() {
            this.passwd_ = getDefaultInstance().getPasswd();
        }

        /**
         * Setting the field back to null marks it as unset again.
         */
        private void clearProtoUserReserve() {
            this.protoUserReserve_ = null;
        }

        private void mergeProtoUserReserve(ProtoUserRoster protoUserRoster) {
            ProtoUserRoster current = this.protoUserReserve_;
            // When nothing is set, or only the shared default is set, the argument is stored as it
            // is instead of being merged.
            if (current == null || current == ProtoUserRoster.getDefaultInstance()) {
                this.protoUserReserve_ = protoUserRoster;
                return;
            }
            // Otherwise the argument's set fields are merged over a copy of the current value.
            // buildPartial builds without an initialization check.
            this.protoUserReserve_ = ProtoUserRoster.newBuilder(this.protoUserReserve_).mergeFrom(protoUserRoster).buildPartial();
        }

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
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProtoUserRegisterResponse parseFrom(
        com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProtoUserRegisterResponse parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
            } catch (InvalidProtocolBufferException e) {
              // The exception is wrapped in a RuntimeException that carries this partly filled
              // message. An IOException is first turned into an InvalidProtocolBufferException.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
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

      public static ProtoUserRoster parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ProtoUserRoster)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ProtoUserRoster parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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

      public static ProtoUserRoster parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ProtoUserRoster)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static ProtoUserRoster parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                int tag = input.readTag();
                if (tag != 0) {
                  // 10 = field 1 << 3 | wire type 2 (length-delimited). Tags 18, 26 and 34 are
                  // fields 2 to 4 in the same way.
                  if (tag == 10) {
                    this.username_ = input.readStringRequireUtf8();
                    continue;
                  }
                  if (tag == 18) {
                    this.alias_ = input.readStringRequireUtf8();
                    continue;
                  }
                  if (tag == 26) {
                    this.pictureUrl_ = input.readStringRequireUtf8();
                    continue;
                  }
                  if (tag == 34) {
                    this.description_ = input.readStringRequireUtf8();
                    continue;
                  }
                  // 40 = field 5 << 3 | wire type 0 (varint).
                  if (tag == 40) {
                    this.version_ = input.readInt64();
                    continue;
                  }
                  // Unknown fields are skipped so that newer senders do not break parsing. A false
                  // result ends the loop.
                  if (input.skipField(tag)) {
                    continue;
                  }
                }
                done = true;
              } catch (InvalidProtocolBufferException e) {
                // Parse errors leave the fields read so far in this instance. That partial message
                // is attached to the exception before it is rethrown unchecked.
                throw new RuntimeException(e.setUnfinishedMessage(this));
              } catch (IOException e) {
                // I/O failures are turned into the same parse exception, so callers see a single
                // error type.
                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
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
          size += CodedOutputStream.computeInt64Size(5, version); 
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
          output.writeInt64(5, version); 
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
    public static interface ProtoUserRosterOrBuilder extends MessageLiteOrBuilder {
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
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUserRegisterRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoUserRegisterRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUserRegisterRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
              int tag = input.readTag();
              // Tags are (field number << 3) | wire type, so 10, 18 and 26 are fields 1, 2 and 3
              // with wire type 2 (length-delimited). For example, 3 << 3 | 2 = 26.
              switch (tag) {
                // Tag 0 ends the loop; no valid field uses number 0.
                case 0:
                  done = true;
                  break;
                case 10: {
                  String s = input.readStringRequireUtf8();
  
                  // If the field appears more than once on the wire, each read overwrites the
                  // last, so the last occurrence wins.
                  username_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();
  
                  clientToken_ = s;
                  break;
                }
                case 26: {
                  String s = input.readStringRequireUtf8();
  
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
            } catch (InvalidProtocolBufferException e) {
              // The failure is wrapped in an unchecked exception that carries this partially
              // filled message.
              throw new RuntimeException(e.setUnfinishedMessage(
                  this));
            } catch (java.io.IOException e) {
              // Any other I/O failure is reported as an InvalidProtocolBufferException too, so callers
              // see one kind of parse failure.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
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
      MessageLiteOrBuilder {
  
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
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUserReserveRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoUserReserveRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUserReserveRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
              int tag = input.readTag();
              // Only tags 10 (field 1) and 18 (field 2) are read. Tag 26, which the register
              // request reads as code, is skipped here and dropped.
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 10: {
                  String s = input.readStringRequireUtf8();
  
                  username_ = s;
                  break;
                }
                case 18: {
                  String s = input.readStringRequireUtf8();
  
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
            } catch (InvalidProtocolBufferException e) {
              // The failure is wrapped in an unchecked exception that carries the partially filled
              // message.
              throw new RuntimeException(e.setUnfinishedMessage(
                  this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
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
      MessageLiteOrBuilder {
  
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

    /**
     * Message with two string fields: username (field 1) and password (field 2). Both default to
     * the empty string and never hold null. An empty value counts as unset and is left out of the
     * encoding.
     */
    public static final class ProtoAuthCheckRequest extends GeneratedMessageLite<ProtoAuthCheckRequest, ProtoAuthCheckRequest.Builder> implements ProtoAuthCheckRequestOrBuilder {
        private static final ProtoAuthCheckRequest DEFAULT_INSTANCE;
        public static final int PASSWORD_FIELD_NUMBER = 2;
        private static volatile Parser<ProtoAuthCheckRequest> PARSER = null;
        public static final int USERNAME_FIELD_NUMBER = 1;
        private String password_ = "";
        private String username_ = "";

        /**
         * Mutates its own copy of the message. copyOnWrite runs before every change, so a message
         * already returned from build() is not altered by later setter calls.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ProtoAuthCheckRequest, Builder> implements ProtoAuthCheckRequestOrBuilder {
            private Builder() {
                super(ProtoAuthCheckRequest.DEFAULT_INSTANCE);
            }

            @Override // cu.todus.proto.ApiProto.ProtoAuthCheckRequestOrBuilder
            public String getUsername() {
                return ((ProtoAuthCheckRequest) this.instance).getUsername();
            }

            public Builder clearUsername() {
                copyOnWrite();
                ((ProtoAuthCheckRequest) this.instance).clearUsername();
                return this;
            }

            @Override // cu.todus.proto.ApiProto.ProtoAuthCheckRequestOrBuilder
            public ByteString getUsernameBytes() {
                return ((ProtoAuthCheckRequest) this.instance).getUsernameBytes();
            }

            public Builder setUsername(String str) {
                copyOnWrite();
                ((ProtoAuthCheckRequest) this.instance).setUsername(str);
                return this;
            }

            public Builder setUsernameBytes(ByteString bytes) {
                copyOnWrite();
                ((ProtoAuthCheckRequest) this.instance).setUsernameBytes(bytes);
                return this;
            }

            @Override // cu.todus.proto.ApiProto.ProtoAuthCheckRequestOrBuilder
            public String getPassword() {
                return ((ProtoAuthCheckRequest) this.instance).getPassword();
            }

            public Builder clearPassword() {
                copyOnWrite();
                ((ProtoAuthCheckRequest) this.instance).clearPassword();
                return this;
            }

            @Override // cu.todus.proto.ApiProto.ProtoAuthCheckRequestOrBuilder
            public ByteString getPasswordBytes() {
                return ((ProtoAuthCheckRequest) this.instance).getPasswordBytes();
            }

            public Builder setPassword(String str) {
                copyOnWrite();
                ((ProtoAuthCheckRequest) this.instance).setPassword(str);
                return this;
            }

            public Builder setPasswordBytes(ByteString bytes) {
                copyOnWrite();
                ((ProtoAuthCheckRequest) this.instance).setPasswordBytes(bytes);
                return this;
            }
        }

        private ProtoAuthCheckRequest() {
        }

        @Override // cu.todus.proto.ApiProto.ProtoAuthCheckRequestOrBuilder
        public String getUsername() {
            return this.username_;
        }

        @Override // cu.todus.proto.ApiProto.ProtoAuthCheckRequestOrBuilder
        public ByteString getUsernameBytes() {
            // A new ByteString is encoded on every call; callers that need it more than once
            // should keep the result.
            return ByteString.copyFromUtf8(this.username_);
        }

        /**
         * getClass() acts as a null check: null throws NullPointerException here, so the isEmpty()
         * calls in writeTo and getSerializedSize never see null.
         */
        private void setUsername(String str) {
            str.getClass();
            this.username_ = str;
        }

        private void clearUsername() {
            // Resets to the default instance's empty string, which also drops the field from the
            // encoding.
            this.username_ = getDefaultInstance().getUsername();
        }

        private void setUsernameBytes(ByteString bytes) {
            bytes.getClass();
            // Bytes that are not valid UTF-8 are rejected with an exception here instead of being
            // decoded and stored.
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.username_ = bytes.toStringUtf8();
        }

        @Override // cu.todus.proto.ApiProto.ProtoAuthCheckRequestOrBuilder
        public String getPassword() {
            return this.password_;
        }

        @Override // cu.todus.proto.ApiProto.ProtoAuthCheckRequestOrBuilder
        public ByteString getPasswordBytes() {
            return ByteString.copyFromUtf8(this.password_);
        }

        private void setPassword(String str) {
            str.getClass();
            this.password_ = str;
        }

        private void clearPassword() {
            this.password_ = getDefaultInstance().getPassword();
        }

        private void setPasswordBytes(ByteString bytes) {
            bytes.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.password_ = bytes.toStringUtf8();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field number and only when non-empty. These
            // conditions must stay identical to those in getSerializedSize, or the cached size
            // will not match the bytes written.
            if (!this.username_.isEmpty()) {
                output.writeString(1, getUsername());
            }
            if (!this.password_.isEmpty()) {
                output.writeString(2, getPassword());
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Caching is valid only because the
            // message does not change after build.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.username_.isEmpty()) {
                // Example: username "bob" costs 1 tag byte + 1 length byte + 3 data bytes = 5.
                size = 0 + CodedOutputStream.computeStringSize(1, getUsername());
            }
            if (!this.password_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getPassword());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            // Single entry point the library base class uses for construction, builders, merging
            // and parsing of this type.
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ProtoAuthCheckRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ProtoAuthCheckRequest other = (ProtoAuthCheckRequest) arg1;
                    // An empty string on either side counts as absent. In a merge, a non-empty
                    // value from other replaces this one, and an empty one leaves this one in
                    // place.
                    this.username_ = visitor.visitString(!this.username_.isEmpty(), this.username_, !other.username_.isEmpty(), other.username_);
                    this.password_ = visitor.visitString(!this.password_.isEmpty(), this.password_, !other.password_.isEmpty(), other.password_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is field number << 3 | wire type, so 10 = 1 << 3 | 2 is field
                            // 1 and 18 = 2 << 3 | 2 is field 2, both length-delimited. A tag of 0
                            // ends the loop. Any other tag is skipped, and a skip that returns
                            // false also ends the loop.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                // If the same field occurs more than once, each occurrence
                                // overwrites the last, so the final value in the stream wins.
                                this.username_ = input.readStringRequireUtf8();
                            } else if (tag == 18) {
                                this.password_ = input.readStringRequireUtf8();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Errors leave the loop as a RuntimeException wrapping
                            // InvalidProtocolBufferException, which carries this partly filled message.
                            // I/O failures get the same wrapping and keep their message text.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Lazy creation with a double check. PARSER is volatile, so a thread that sees
                    // it non-null also sees a fully constructed parser.
                    if (PARSER == null) {
                        synchronized (ProtoAuthCheckRequest.class) {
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

        public static ProtoAuthCheckRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ProtoAuthCheckRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // The default instance is created and frozen once, at class load. Builders start from
            // it and the clear methods read their defaults from it, so it must never be modified.
            ProtoAuthCheckRequest protoAuthCheckRequest = new ProtoAuthCheckRequest();
            DEFAULT_INSTANCE = protoAuthCheckRequest;
            protoAuthCheckRequest.makeImmutable();
        }

        public static ProtoAuthCheckRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoAuthCheckRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoAuthCheckRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoAuthCheckRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoAuthCheckRequest parseFrom(InputStream input) throws IOException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoAuthCheckRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoAuthCheckRequest parseFrom(CodedInputStream input) throws IOException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoAuthCheckRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ProtoAuthCheckRequest prototype) {
            // Starts from the defaults and merges prototype in. Only fields that are non-default
            // in prototype are carried over, which amounts to a copy.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Expects a varint length prefix ahead of the message bytes, the layout that
         * writeDelimitedTo produces.
         */
        public static ProtoAuthCheckRequest parseDelimitedFrom(InputStream input) throws IOException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoAuthCheckRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProtoAuthCheckRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code can read fields
     * without knowing which one it holds.
     */
    public interface ProtoAuthCheckRequestOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getPassword();

        ByteString getPasswordBytes();

        String getUsername();

        ByteString getUsernameBytes();

        @Override
        boolean isInitialized();
    }

    /**
     * Response with success (field 1, bool), tokenString (field 2, string) and expireTime (field
     * 3, long). The defaults false, "" and 0 are never written, so a response with success=false,
     * no token and expireTime 0 encodes to zero bytes.
     */
    public static final class ProtoUserAuthTokenResponse extends GeneratedMessageLite<ProtoUserAuthTokenResponse, ProtoUserAuthTokenResponse.Builder> implements ProtoUserAuthTokenResponseOrBuilder {
        private static final ProtoUserAuthTokenResponse DEFAULT_INSTANCE;
        public static final int EXPIRETIME_FIELD_NUMBER = 3;
        private static volatile Parser<ProtoUserAuthTokenResponse> PARSER = null;
        public static final int SUCCESS_FIELD_NUMBER = 1;
        public static final int TOKENSTRING_FIELD_NUMBER = 2;
        private long expireTime_;
        private boolean success_;
        private String tokenString_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<ProtoUserAuthTokenResponse, Builder> implements ProtoUserAuthTokenResponseOrBuilder {
            private Builder() {
                super(ProtoUserAuthTokenResponse.DEFAULT_INSTANCE);
            }

            @Override // cu.todus.proto.ApiProto.ProtoUserAuthTokenResponseOrBuilder
            public boolean getSuccess() {
                return ((ProtoUserAuthTokenResponse) this.instance).getSuccess();
            }

            public Builder clearSuccess() {
                copyOnWrite();
                ((ProtoUserAuthTokenResponse) this.instance).clearSuccess();
                return this;
            }

            public Builder setSuccess(boolean value) {
                copyOnWrite();
                ((ProtoUserAuthTokenResponse) this.instance).setSuccess(value);
                return this;
            }

            @Override // cu.todus.proto.ApiProto.ProtoUserAuthTokenResponseOrBuilder
            public String getTokenString() {
                return ((ProtoUserAuthTokenResponse) this.instance).getTokenString();
            }

            public Builder clearTokenString() {
                copyOnWrite();
                ((ProtoUserAuthTokenResponse) this.instance).clearTokenString();
                return this;
            }

            @Override // cu.todus.proto.ApiProto.ProtoUserAuthTokenResponseOrBuilder
            public ByteString getTokenStringBytes() {
                return ((ProtoUserAuthTokenResponse) this.instance).getTokenStringBytes();
            }

            public Builder setTokenString(String tokenString) {
                copyOnWrite();
                ((ProtoUserAuthTokenResponse) this.instance).setTokenString(tokenString);
                return this;
            }

            public Builder setTokenStringBytes(ByteString bytes) {
                copyOnWrite();
                ((ProtoUserAuthTokenResponse) this.instance).setTokenStringBytes(bytes);
                return this;
            }

            @Override // cu.todus.proto.ApiProto.ProtoUserAuthTokenResponseOrBuilder
            public long getExpireTime() {
                return ((ProtoUserAuthTokenResponse) this.instance).getExpireTime();
            }

            public Builder clearExpireTime() {
                copyOnWrite();
                ((ProtoUserAuthTokenResponse) this.instance).clearExpireTime();
                return this;
            }

            public Builder setExpireTime(long value) {
                copyOnWrite();
                ((ProtoUserAuthTokenResponse) this.instance).setExpireTime(value);
                return this;
            }
        }

        private ProtoUserAuthTokenResponse() {
        }

        @Override // cu.todus.proto.ApiProto.ProtoUserAuthTokenResponseOrBuilder
        public boolean getSuccess() {
            return this.success_;
        }

        private void setSuccess(boolean value) {
            this.success_ = value;
        }

        /**
         * Equivalent to setSuccess(false). false is the default and is not encoded.
         */
        private void clearSuccess() {
            this.success_ = false;
        }

        @Override // cu.todus.proto.ApiProto.ProtoUserAuthTokenResponseOrBuilder
        public String getTokenString() {
            return this.tokenString_;
        }

        @Override // cu.todus.proto.ApiProto.ProtoUserAuthTokenResponseOrBuilder
        public ByteString getTokenStringBytes() {
            return ByteString.copyFromUtf8(this.tokenString_);
        }

        private void setTokenString(String value) {
            value.getClass();
            this.tokenString_ = value;
        }

        private void clearTokenString() {
            this.tokenString_ = getDefaultInstance().getTokenString();
        }

        private void setTokenStringBytes(ByteString bytes) {
            bytes.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.tokenString_ = bytes.toStringUtf8();
        }

        @Override // cu.todus.proto.ApiProto.ProtoUserAuthTokenResponseOrBuilder
        public long getExpireTime() {
            return this.expireTime_;
        }

        private void setExpireTime(long value) {
            this.expireTime_ = value;
        }

        private void clearExpireTime() {
            // 0 is the default. After a round trip, an expire time of 0 cannot be told apart from
            // one that was never set.
            this.expireTime_ = 0;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            boolean success = this.success_;
            // Only true is written. Its tag is 8 = 1 << 3 | 0, a varint field.
            if (success) {
                output.writeBool(1, success);
            }
            if (!this.tokenString_.isEmpty()) {
                output.writeString(2, getTokenString());
            }
            long expireTime = this.expireTime_;
            // Any non-zero value is written, negative values included.
            if (expireTime != 0) {
                output.writeInt64(3, expireTime);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            boolean success = this.success_;
            if (success) {
                // Example: success=true adds 2 bytes, one for the tag and one for the value.
                size = 0 + CodedOutputStream.computeBoolSize(1, success);
            }
            if (!this.tokenString_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, getTokenString());
            }
            long expireTime = this.expireTime_;
            if (expireTime != 0) {
                size += CodedOutputStream.computeInt64Size(3, expireTime);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new ProtoUserAuthTokenResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ProtoUserAuthTokenResponse other = (ProtoUserAuthTokenResponse) arg1;
                    boolean success = this.success_;
                    boolean otherSuccess = other.success_;
                    // Here the value serves as its own presence flag: false counts as absent. A
                    // merge can therefore turn false into true but never true into false.
                    this.success_ = visitor.visitBoolean(success, success, otherSuccess, otherSuccess);
                    this.tokenString_ = visitor.visitString(!this.tokenString_.isEmpty(), this.tokenString_, !other.tokenString_.isEmpty(), other.tokenString_);
                    long expireTime = this.expireTime_;
                    boolean hasExpireTime = expireTime != 0;
                    long otherExpireTime = other.expireTime_;
                    // 0 likewise counts as absent, so merging in a response whose expireTime is 0
                    // keeps the current value.
                    this.expireTime_ = visitor.visitLong(hasExpireTime, expireTime, otherExpireTime != 0, otherExpireTime);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Tags 8 = 1 << 3 | 0 (field 1, varint), 18 = 2 << 3 | 2 (field 2,
                            // length-delimited) and 24 = 3 << 3 | 0 (field 3, varint). Any other
                            // tag is skipped, not stored. A repeated field keeps the last value
                            // read.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.success_ = input.readBool();
                            } else if (tag == 18) {
                                this.tokenString_ = input.readStringRequireUtf8();
                            } else if (tag == 24) {
                                this.expireTime_ = input.readInt64();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException ioException) {
                            // I/O failures are rewrapped the same way as parse errors, so callers
                            // see one exception shape for both.
                            throw new RuntimeException(new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable t) {
                            throw t;
                        }
                    }
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ProtoUserAuthTokenResponse.class) {
                            if (PARSER == null) {
                                // Parser shared by every call and thread. It builds new messages
                                // starting from the frozen DEFAULT_INSTANCE.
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

        public static ProtoUserAuthTokenResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ProtoUserAuthTokenResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            ProtoUserAuthTokenResponse protoUserAuthTokenResponse = new ProtoUserAuthTokenResponse();
            DEFAULT_INSTANCE = protoUserAuthTokenResponse;
            protoUserAuthTokenResponse.makeImmutable();
        }

        public static ProtoUserAuthTokenResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoUserAuthTokenResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoUserAuthTokenResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoUserAuthTokenResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoUserAuthTokenResponse parseFrom(InputStream input) throws IOException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoUserAuthTokenResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoUserAuthTokenResponse parseFrom(CodedInputStream input) throws IOException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoUserAuthTokenResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ProtoUserAuthTokenResponse prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static ProtoUserAuthTokenResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoUserAuthTokenResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (ProtoUserAuthTokenResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public interface ProtoUserAuthTokenResponseOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        long getExpireTime();

        boolean getSuccess();

        String getTokenString();

        ByteString getTokenStringBytes();

        @Override
        boolean isInitialized();
    }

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
            throws InvalidProtocolBufferException {
      // Every parse overload starts from DEFAULT_INSTANCE. Fields missing from the input read as
      // "" or false.
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUserAuthTokenRequest parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoUserAuthTokenRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUserAuthTokenRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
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
              int tag = input.readTag();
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
                    String s = input.readStringRequireUtf8();
                    // If a field appears twice in the input, the later value overwrites the
                    // earlier one, so the last occurrence wins.
                    username_ = s;
                    break;
                  }
                  case 18: {
                    String s = input.readStringRequireUtf8();
                    password_ = s;
                    break;
                  }
                  case 26: {
                    String s = input.readStringRequireUtf8();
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
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so parse errors leave wrapped in a
              // RuntimeException. This instance goes with the error and holds every field read
              // before the failure.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O errors are first turned into an InvalidProtocolBufferException, so the wrapper
              // always carries the same error type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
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
      MessageLiteOrBuilder {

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
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoPresignedUrlResponse parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoPresignedUrlResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoPresignedUrlResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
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
              int tag = input.readTag();
              if (tag == 0) {
                done = true;
              } else {
                switch (tag) {
                  case 10: {
                    String s = input.readStringRequireUtf8();
                    put_ = s;
                    break;
                  }
                  case 18: {
                    String s = input.readStringRequireUtf8();
                    get_ = s;
                    break;
                  }
                  // 24 = (3 << 3) | 0 is field 3 as a varint. The string fields use 10 and 18, as
                  // in the request message.
                  case 24: {
                    success_ = input.readBool();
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
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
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
      MessageLiteOrBuilder {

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
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProtoPresignedUrlRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoPresignedUrlRequest parseFrom(
            byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProtoPresignedUrlRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
              int tag = input.readTag();
              // A tag of 0 marks the end of input and ends the loop.
              if (tag != 0) {
                // Tag 8 is (1 << 3) | 0, field 1 with wire type 0 (varint); tag 16 below is (2 <<
                // 3) | 0, field 2 as a varint.
                if (tag == 8) {

                  type_ = input.readInt32();
                  continue;
                } else if (tag == 16) {

                  persistent_ = input.readBool();
                  continue;
                }
                // unknown fields are skipped; stop only at end of input or an end-group tag
                if (input.skipField(tag)) {
                  continue;
                }
              }
              // Reached on tag 0 or when skipField reports the end of a group.
              done = true;
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so parse errors leave as
              // RuntimeException, with the partly filled message attached to the cause.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O failures are turned into the same exception type, keeping the original
              // message text.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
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
            .computeInt32Size(1, type_);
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
        output.writeInt32(1, type_);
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
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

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
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProtoUsersMeResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoUsersMeResponse parseFrom(
            byte[] data)
        throws InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProtoUsersMeResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
              int tag = input.readTag();
              if (tag != 0) {
                // Tag 8 is (1 << 3) | 0, field 1 with wire type 0 (varint); any other tag goes to
                // skipField.
                if (tag == 8) {

                  success_ = input.readBool();
                  continue;
                }
                // unknown fields are skipped; stop only at end of input or an end-group tag
                if (input.skipField(tag)) {
                  continue;
                }
              }
              done = true;
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so parse errors leave as
              // RuntimeException, with the partly filled message attached to the cause.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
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
      MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <code>bool success = 1;</code>
     * @return The success.
     */
    boolean getSuccess();

    @Override
    boolean isInitialized();
  }

  
  /**
   * Read access shared by the roster response and its Builder.
   */
  public interface ProtoUsersRosterResponseOrBuilder extends
      MessageLiteOrBuilder {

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
    public interface ProtoUserRosterOrBuilder extends MessageLiteOrBuilder {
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
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUsersRosterResponse parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoUsersRosterResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUsersRosterResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
            } catch (InvalidProtocolBufferException e) {
              // Parse errors escape dynamicMethod as unchecked exceptions that carry the partly
              // merged message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O failures are first wrapped as InvalidProtocolBufferException so callers see one
              // error type with the partial message attached.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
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

            public static ProtoUserRoster parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ProtoUserRoster parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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

            public static ProtoUserRoster parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ProtoUserRoster parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                                                this.username_ = input.readStringRequireUtf8();
                                                continue;
                                            }
                                            // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a
                                            // varint for the version.
                                            if (tag == 16) {
                                                this.version_ = input.readInt64();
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
                                    } catch (InvalidProtocolBufferException e) {
                                        // dynamicMethod declares no checked exceptions, so parse
                                        // errors leave wrapped in a RuntimeException. The partly
                                        // filled message is attached for the caller.
                                        throw new RuntimeException(e.setUnfinishedMessage(this));
                                    }
                                } catch (IOException e2) {
                                    // An I/O failure is turned into an InvalidProtocolBufferException
                                    // first, so callers see one exception type either way.
                                    throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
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
                    size += CodedOutputStream.computeInt64Size(2, version);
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
                    output.writeInt64(2, version);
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
  }

  /**
   * Read access shared by the request and its Builder. The only field is the userInfo map.
   */
  public interface ProtoUsersMeRequestOrBuilder extends
      MessageLiteOrBuilder {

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
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUsersMeRequest parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoUsersMeRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ProtoUsersMeRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
            } catch (InvalidProtocolBufferException e) {
              // Failures propagate unchecked and carry the partially filled message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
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

        public static ProtoUsersRosterRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoUsersRosterRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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

        public static ProtoUsersRosterRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoUsersRosterRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
                                            String number = input.readStringRequireUtf8();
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
                                } catch (InvalidProtocolBufferException e) {
                                    // Checked parse errors are rethrown unchecked, with the partly
                                    // parsed request attached.
                                    throw new RuntimeException(e.setUnfinishedMessage(this));
                                }
                            } catch (IOException e2) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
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

    public interface ProtoUsersRosterRequestOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getNumbers(int i);

        ByteString getNumbersBytes(int i);

        int getNumbersCount();

        List<String> getNumbersList();

        @Override
        boolean isInitialized();
    }

    /**
     * Implemented by both the message and its Builder, so code that only reads can accept either.
     */
    public interface ProtoMucMembersResponseOrBuilder extends
            MessageLiteOrBuilder {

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
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoMucMembersResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoMucMembersResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoMucMembersResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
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
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors leave
                            // wrapped in RuntimeException, with the partly filled message
                            // attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures become the same exception type, so callers see
                            // one kind of parse error.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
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
                    output.writeInt32(3, affiliation_);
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
                    size += CodedOutputStream.computeInt32Size(3, affiliation_);
                }
                memoizedSerializedSize = size;
                return size;
            }

            public static ProtoMucMember parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ProtoMucMember parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ProtoMucMember parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ProtoMucMember parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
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
                                        user_ = input.readStringRequireUtf8();
                                        continue;
                                    }
                                    // field 3, varint
                                    if (tag == 24) {
                                        affiliation_ = input.readInt32();
                                        continue;
                                    }
                                    if (input.skipField(tag)) {
                                        continue;
                                    }
                                }
                                done = true;
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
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
        public interface ProtoMucMemberOrBuilder extends MessageLiteOrBuilder {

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

  public interface ProtoMucMembersRequestOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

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

    public static ProtoMucMembersRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ProtoMucMembersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProtoMucMembersRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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

    public static ProtoMucMembersRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ProtoMucMembersRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProtoMucMembersRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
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
          GeneratedMessageLite.MergeFromVisitor visitorInstance = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        case MERGE_FROM_STREAM:
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          while (!done) {
            try {
              // A tag is the field number shifted left three bits, ORed with the wire type. A tag
              // of 0 marks the end of the input, so the loop stops there.
              int tag = input.readTag();
              if (tag != 0) {
                // 10 is field 1 (1<<3) with wire type 2, length-delimited, which holds the UTF-8
                // muc id.
                if (tag == 10) {
                  this.mucId_ = input.readStringRequireUtf8();
                  continue;
                } else if (tag == 16) {
                  this.offset_ = input.readInt32();
                  continue;
                } else if (tag == 24) {
                  this.limit_ = input.readInt32();
                  continue;
                } else if (input.skipField(tag)) {
                  continue;
                }
              }
              done = true;
            } catch (InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e2) {
              throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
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
        size2 += CodedOutputStream.computeInt32Size(2, offset);
      }
      int limit = this.limit_;
      if (limit != 0) {
        size2 += CodedOutputStream.computeInt32Size(3, limit);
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
        output.writeInt32(2, offset);
      }
      int limit = this.limit_;
      if (limit != 0) {
        output.writeInt32(3, limit);
      }
    }
  }

  /**
   * Message holding three strings, a string-to-string map, a repeated string field and one int
   * field. Empty strings and zero are not sent, so they cannot be told apart from absent fields.
   */
  public static final class ProtoMucShareIdResponse extends
      GeneratedMessageLite<
          ProtoMucShareIdResponse, ProtoMucShareIdResponse.Builder> implements
      ProtoMucShareIdResponseOrBuilder {
    private ProtoMucShareIdResponse() {
      luser_ = "";
      lserver_ = "";
      version_ = "";
      admins_ = GeneratedMessageLite.emptyProtobufList();
    }
    private int bitField0_;
    public static final int LUSER_FIELD_NUMBER = 1;
    private String luser_;
    /**
     * <code>string luser = 1;</code>
     * @return The luser.
     */
    @Override
    public String getLuser() {
      return luser_;
    }
    /**
     * <code>string luser = 1;</code>
     * @return The bytes for luser.
     */
    @Override
    public com.google.protobuf.ByteString
        getLuserBytes() {
      // Encodes a new ByteString on every call, because the field is stored only as a String.
      return com.google.protobuf.ByteString.copyFromUtf8(luser_);
    }
    /**
     * <code>string luser = 1;</code>
     * @param value The luser to set.
     */
    private void setLuser(
        String value) {
      // Rejects null with a NullPointerException before the field is touched. The other setters
      // and the key lookups check the same way.
      value.getClass();

      luser_ = value;
    }
    /**
     * <code>string luser = 1;</code>
     */
    private void clearLuser() {
      // Resets the field to the value the constructor gives the default instance.
      luser_ = getDefaultInstance().getLuser();
    }
    /**
     * <code>string luser = 1;</code>
     * @param value The bytes for luser to set.
     */
    private void setLuserBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      // Invalid UTF-8 throws IllegalArgumentException here, before the assignment, so the field
      // keeps its old value.
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      luser_ = value.toStringUtf8();

    }

    public static final int LSERVER_FIELD_NUMBER = 2;
    private String lserver_;
    /**
     * <code>string lserver = 2;</code>
     * @return The lserver.
     */
    @Override
    public String getLserver() {
      return lserver_;
    }
    /**
     * <code>string lserver = 2;</code>
     * @return The bytes for lserver.
     */
    @Override
    public com.google.protobuf.ByteString
        getLserverBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(lserver_);
    }
    /**
     * <code>string lserver = 2;</code>
     * @param value The lserver to set.
     */
    private void setLserver(
        String value) {
      value.getClass();

      lserver_ = value;
    }
    /**
     * <code>string lserver = 2;</code>
     */
    private void clearLserver() {
      lserver_ = getDefaultInstance().getLserver();
    }
    /**
     * <code>string lserver = 2;</code>
     * @param value The bytes for lserver to set.
     */
    private void setLserverBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      lserver_ = value.toStringUtf8();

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
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      version_ = value.toStringUtf8();

    }

    public static final int CONFIG_FIELD_NUMBER = 4;
    public static final class ConfigDefaultEntryHolder {
      public static final MapEntryLite<
          String, String> defaultEntry =
              MapEntryLite
              .newDefaultInstance(
                  WireFormat.FieldType.STRING,
                  "",
                  WireFormat.FieldType.STRING,
                  "");

      private ConfigDefaultEntryHolder() {}
    }
    private MapFieldLite<
        String, String> config_ =
            MapFieldLite.emptyMapField();
    private MapFieldLite<String, String>
    internalGetConfig() {
      return config_;
    }
    private MapFieldLite<String, String>
    internalGetMutableConfig() {
      // Copy on first write. The starting map is a shared empty map, and MAKE_IMMUTABLE may have
      // frozen it, so it is never changed in place.
      if (!config_.isMutable()) {
        config_ = config_.mutableCopy();
      }
      return config_;
    }
    private java.util.Map<String, String>
    getMutableConfigMap() {
      return internalGetMutableConfig();
    }

    @Override
    public int getConfigCount() {
      return internalGetConfig().size();
    }
    /**
     * <code>map&lt;string, string&gt; config = 4;</code>
     */

    @Override
    public boolean containsConfig(
        String key) {
      key.getClass();
      return internalGetConfig().containsKey(key);
    }
    /**
     * Use {@link #getConfigMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<String, String> getConfig() {
      return getConfigMap();
    }
    /**
     * <code>map&lt;string, string&gt; config = 4;</code>
     */
    @Override

    public java.util.Map<String, String> getConfigMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetConfig());
    }
    /**
     * <code>map&lt;string, string&gt; config = 4;</code>
     */
    @Override

    public String getConfigOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      MapFieldLite<String, String> map =
          internalGetConfig();
      // Values are never null because putConfig rejects null, so this returns either the stored
      // value or defaultValue.
      return map.containsKey(key) ? (String) map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; config = 4;</code>
     */
    @Override

    public String getConfigOrThrow(
        String key) {
      key.getClass();
      MapFieldLite<String, String> map =
          internalGetConfig();
      // A missing key throws IllegalArgumentException with no message.
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return (String) map.get(key);
    }

    public static final int ADMINS_FIELD_NUMBER = 5;
    private Internal.ProtobufList<String> admins_;
    /**
     * <code>repeated string admins = 5;</code>
     * @return A list containing the admins.
     */
    @Override
    public java.util.List<String>
        getAdminsList() {
      // Returns the backing list itself. Once MAKE_IMMUTABLE has run, it cannot be modified
      // through this view.
      return admins_;
    }
    /**
     * <code>repeated string admins = 5;</code>
     * @return The count of admins.
     */
    @Override
    public int getAdminsCount() {
      return admins_.size();
    }
    /**
     * <code>repeated string admins = 5;</code>
     * @param index The index of the element to return.
     * @return The admins at the given index.
     */
    @Override
    public String getAdmins(int index) {
      return admins_.get(index);
    }
    /**
     * <code>repeated string admins = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the admins at the given index.
     */
    @Override
    public com.google.protobuf.ByteString
        getAdminsBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          admins_.get(index));
    }
    private void ensureAdminsIsMutable() {
      Internal.ProtobufList<String> tmp = admins_;
      // The initial list is a shared empty list, and a frozen message's list is immutable, so both
      // are copied before the first change.
      if (!tmp.isModifiable()) {
        admins_ =
            GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    /**
     * <code>repeated string admins = 5;</code>
     * @param index The index to set the value at.
     * @param value The admins to set.
     */
    private void setAdmins(
        int index, String value) {
      value.getClass();
      ensureAdminsIsMutable();
      admins_.set(index, value);
    }
    /**
     * <code>repeated string admins = 5;</code>
     * @param value The admins to add.
     */
    private void addAdmins(
        String value) {
      value.getClass();
      ensureAdminsIsMutable();
      admins_.add(value);
    }
    /**
     * <code>repeated string admins = 5;</code>
     * @param values The admins to add.
     */
    private void addAllAdmins(
        Iterable<String> values) {
      ensureAdminsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, admins_);
    }
    /**
     * <code>repeated string admins = 5;</code>
     */
    private void clearAdmins() {
      // Replaces the list rather than clearing it, so a list already handed out by getAdminsList
      // keeps its contents.
      admins_ = GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * <code>repeated string admins = 5;</code>
     * @param value The bytes of the admins to add.
     */
    private void addAdminsBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      // Validation runs before the list is touched, so rejected bytes add nothing.
      ensureAdminsIsMutable();
      admins_.add(value.toStringUtf8());
    }

    public static final int CANTAFF_FIELD_NUMBER = 6;
    private int cantAff_;
    /**
     * <code>cantAff = 6;</code>
     * @return The cantAff.
     */
    @Override
    public int getCantAff() {
      return cantAff_;
    }
    /**
     * <code>cantAff = 6;</code>
     * @param value The cantAff to set.
     */
    private void setCantAff(int value) {

      cantAff_ = value;
    }
    /**
     * <code>cantAff = 6;</code>
     */
    private void clearCantAff() {

      cantAff_ = 0;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      // Fields equal to their default (the empty string here) are left off the wire. Fields are
      // written in ascending field-number order.
      if (!luser_.isEmpty()) {
        output.writeString(1, getLuser());
      }
      if (!lserver_.isEmpty()) {
        output.writeString(2, getLserver());
      }
      if (!version_.isEmpty()) {
        output.writeString(3, getVersion());
      }
      // Each entry is written as a separate field-4 record, in the map's iteration order.
      for (Map.Entry<String, String> entry : internalGetConfig().entrySet()) {
        ConfigDefaultEntryHolder.defaultEntry.serializeTo(
            output, 4, entry.getKey(), entry.getValue());
      }
      for (int i = 0; i < admins_.size(); i++) {
        output.writeString(5, admins_.get(i));
      }
      // Zero is the default and is never written, so a reader cannot tell 0 from an absent field.
      if (cantAff_ != 0) {
        output.writeInt32(6, cantAff_);
      }
    }

    @Override
    public int getSerializedSize() {
      // A value of -1 means the size has not been computed yet. The cached size holds only while
      // the message is unchanged; the setters are private and reached only through a Builder that
      // copies first.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (!luser_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream.computeStringSize(1, getLuser());
      }
      if (!lserver_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream.computeStringSize(2, getLserver());
      }
      if (!version_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream.computeStringSize(3, getVersion());
      }
      // Each map entry is sized as its own nested message under field 4, and an empty map adds
      // nothing.
      for (Map.Entry<String, String> entry : internalGetConfig().entrySet()) {
        size += ConfigDefaultEntryHolder.defaultEntry.computeMessageSize(
            4, entry.getKey(), entry.getValue());
      }
      // For example, admins ["ab", "c"] gives dataSize (1+2) + (1+1) = 5, and adding one tag byte
      // per element makes 7.
      int dataSize = 0;
      for (int i = 0; i < admins_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream.computeStringSizeNoTag(admins_.get(i));
      }
      // One tag byte per admins element
      size += dataSize + getAdminsList().size() * 1;
      if (cantAff_ != 0) {
        size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, cantAff_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ProtoMucShareIdResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProtoMucShareIdResponse parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoMucShareIdResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProtoMucShareIdResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoMucShareIdResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ProtoMucShareIdResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoMucShareIdResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoMucShareIdResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoMucShareIdResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ProtoMucShareIdResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProtoMucShareIdResponse prototype) {
      // Starts from the default instance and merges prototype into it, so only fields that are set
      // in prototype carry over.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code ProtoMucShareIdResponse}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ProtoMucShareIdResponse, Builder> implements
        ProtoMucShareIdResponseOrBuilder {
      // Construct using cu.todus.proto.ApiProto.ProtoMucShareIdResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string luser = 1;</code>
       * @return The luser.
       */
      @Override
      public String getLuser() {
        return instance.getLuser();
      }
      /**
       * <code>string luser = 1;</code>
       * @return The bytes for luser.
       */
      @Override
      public com.google.protobuf.ByteString
          getLuserBytes() {
        return instance.getLuserBytes();
      }
      /**
       * <code>string luser = 1;</code>
       * @param value The luser to set.
       * @return This builder for chaining.
       */
      public Builder setLuser(
          String value) {
        // Every builder mutator calls copyOnWrite first, so a message already returned by build()
        // is not changed by later edits.
        copyOnWrite();
        instance.setLuser(value);
        return this;
      }
      /**
       * <code>string luser = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearLuser() {
        copyOnWrite();
        instance.clearLuser();
        return this;
      }
      /**
       * <code>string luser = 1;</code>
       * @param value The bytes for luser to set.
       * @return This builder for chaining.
       */
      public Builder setLuserBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLuserBytes(value);
        return this;
      }

      /**
       * <code>string lserver = 2;</code>
       * @return The lserver.
       */
      @Override
      public String getLserver() {
        return instance.getLserver();
      }
      /**
       * <code>string lserver = 2;</code>
       * @return The bytes for lserver.
       */
      @Override
      public com.google.protobuf.ByteString
          getLserverBytes() {
        return instance.getLserverBytes();
      }
      /**
       * <code>string lserver = 2;</code>
       * @param value The lserver to set.
       * @return This builder for chaining.
       */
      public Builder setLserver(
          String value) {
        copyOnWrite();
        instance.setLserver(value);
        return this;
      }
      /**
       * <code>string lserver = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearLserver() {
        copyOnWrite();
        instance.clearLserver();
        return this;
      }
      /**
       * <code>string lserver = 2;</code>
       * @param value The bytes for lserver to set.
       * @return This builder for chaining.
       */
      public Builder setLserverBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLserverBytes(value);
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


      @Override
      public int getConfigCount() {
        return instance.getConfigMap().size();
      }
      /**
       * <code>map&lt;string, string&gt; config = 4;</code>
       */
      @Override
      public boolean containsConfig(
          String key) {
        key.getClass();
        return instance.getConfigMap().containsKey(key);
      }

      public Builder clearConfig() {
        copyOnWrite();
        instance.getMutableConfigMap().clear();
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; config = 4;</code>
       */

      public Builder removeConfig(
          String key) {
        // Null is rejected before copyOnWrite, so a failed call leaves the builder untouched.
        // Removing a key that is absent does nothing.
        key.getClass();
        copyOnWrite();
        instance.getMutableConfigMap().remove(key);
        return this;
      }
      /**
       * Use {@link #getConfigMap()} instead.
       */
      @Override
      @Deprecated
      public java.util.Map<String, String> getConfig() {
        return getConfigMap();
      }
      /**
       * <code>map&lt;string, string&gt; config = 4;</code>
       */
      @Override
      public java.util.Map<String, String> getConfigMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getConfigMap());
      }
      /**
       * <code>map&lt;string, string&gt; config = 4;</code>
       */
      @Override
      public String getConfigOrDefault(
          String key,
          String defaultValue) {
        key.getClass();
        java.util.Map<String, String> map =
            instance.getConfigMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      /**
       * <code>map&lt;string, string&gt; config = 4;</code>
       */
      @Override
      public String getConfigOrThrow(
          String key) {
        key.getClass();
        java.util.Map<String, String> map =
            instance.getConfigMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder putConfig(
          String key,
          String value) {
        // Both key and value must be non-null and are checked before any copy. Putting an existing
        // key replaces its value.
        key.getClass();
        value.getClass();
        copyOnWrite();
        instance.getMutableConfigMap().put(key, value);
        return this;
      }
      /**
       * <code>map&lt;string, string&gt; config = 4;</code>
       */
      public Builder putAllConfig(
          java.util.Map<String, String> values) {
        copyOnWrite();
        instance.getMutableConfigMap().putAll(values);
        return this;
      }

      /**
       * <code>repeated string admins = 5;</code>
       * @return A list containing the admins.
       */
      @Override
      public java.util.List<String>
          getAdminsList() {
        // Wrapped so callers cannot change the builder's list without going through copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getAdminsList());
      }
      /**
       * <code>repeated string admins = 5;</code>
       * @return The count of admins.
       */
      @Override
      public int getAdminsCount() {
        return instance.getAdminsCount();
      }
      /**
       * <code>repeated string admins = 5;</code>
       * @param index The index of the element to return.
       * @return The admins at the given index.
       */
      @Override
      public String getAdmins(int index) {
        return instance.getAdmins(index);
      }
      /**
       * <code>repeated string admins = 5;</code>
       * @param index The index of the value to return.
       * @return The bytes of the admins at the given index.
       */
      @Override
      public com.google.protobuf.ByteString
          getAdminsBytes(int index) {
        return instance.getAdminsBytes(index);
      }
      /**
       * <code>repeated string admins = 5;</code>
       * @param index The index to set the value at.
       * @param value The admins to set.
       * @return This builder for chaining.
       */
      public Builder setAdmins(
          int index, String value) {
        // The index must be in 0..count-1, and an out-of-range index throws from the list.
        copyOnWrite();
        instance.setAdmins(index, value);
        return this;
      }
      /**
       * <code>repeated string admins = 5;</code>
       * @param value The admins to add.
       * @return This builder for chaining.
       */
      public Builder addAdmins(
          String value) {
        copyOnWrite();
        instance.addAdmins(value);
        return this;
      }
      /**
       * <code>repeated string admins = 5;</code>
       * @param values The admins to add.
       * @return This builder for chaining.
       */
      public Builder addAllAdmins(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllAdmins(values);
        return this;
      }
      /**
       * <code>repeated string admins = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearAdmins() {
        copyOnWrite();
        instance.clearAdmins();
        return this;
      }
      /**
       * <code>repeated string admins = 5;</code>
       * @param value The bytes of the admins to add.
       * @return This builder for chaining.
       */
      public Builder addAdminsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addAdminsBytes(value);
        return this;
      }

      /**
       * <code>cantAff = 6;</code>
       * @return The cantAff.
       */
      @Override
      public int getCantAff() {
        return instance.getCantAff();
      }
      /**
       * <code>cantAff = 6;</code>
       * @param value The cantAff to set.
       * @return This builder for chaining.
       */
      public Builder setCantAff(int value) {
        copyOnWrite();
        instance.setCantAff(value);
        return this;
      }
      /**
       * <code>cantAff = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearCantAff() {
        copyOnWrite();
        instance.clearCantAff();
        return this;
      }
    }
    /**
     * Single entry point the lite runtime calls for construction, freezing, merging, stream
     * parsing and parser lookup. Any other operation throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      boolean done = false;
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ProtoMucShareIdResponse();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the map and the list, so any later edit has to go through the copy steps in
          // the mutators.
          config_.makeImmutable();
          admins_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          ProtoMucShareIdResponse other = (ProtoMucShareIdResponse) arg1;
          // The visitor decides each string using the non-empty flags. In a merge, a non-empty
          // value from other replaces this one.
          luser_ = visitor.visitString(!luser_.isEmpty(), luser_,
              !other.luser_.isEmpty(), other.luser_);
          lserver_ = visitor.visitString(!lserver_.isEmpty(), lserver_,
              !other.lserver_.isEmpty(), other.lserver_);
          version_ = visitor.visitString(!version_.isEmpty(), version_,
              !other.version_.isEmpty(), other.version_);
          // The map and the list are combined by the visitor. In a merge, other's entries are
          // added to this message's entries.
          config_ = visitor.visitMap(config_, other.internalGetConfig());
          admins_ = visitor.visitList(admins_, other.admins_);
          cantAff_ = visitor.visitInt(cantAff_ != 0, cantAff_,
              other.cantAff_ != 0, other.cantAff_);
          // Presence bits are combined only for a merge, not for other visitors.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          // Each pass reads one tag and stores at most one field. Repeats of a singular field
          // overwrite the earlier value, so the last one in the input wins.
          while (!done) {
            try {
              // Each tag is (field number << 3) | wire type; 0 marks the end of input
              int tag = input.readTag();
              if (tag != 0) {
                // 10 is (1 << 3) | 2, which is field 1 with the length-delimited wire type. 18 and
                // 26 follow the same pattern for fields 2 and 3.
                if (tag == 10) {
                  luser_ = input.readStringRequireUtf8();
                  continue;
                }
                if (tag == 18) {
                  lserver_ = input.readStringRequireUtf8();
                  continue;
                }
                if (tag == 26) {
                  version_ = input.readStringRequireUtf8();
                  continue;
                }
                // 34 is (4 << 3) | 2. Each map entry arrives as its own tag-34 record, so the map
                // is made mutable once and then filled one entry at a time.
                if (tag == 34) {
                  if (!config_.isMutable()) {
                    config_ = config_.mutableCopy();
                  }
                  ConfigDefaultEntryHolder.defaultEntry.parseInto(config_, input, extensionRegistry);
                  continue;
                }
                // 42 is (5 << 3) | 2. Elements are appended in wire order and duplicates are kept.
                if (tag == 42) {
                  String s = input.readStringRequireUtf8();
                  if (!admins_.isModifiable()) {
                    admins_ = GeneratedMessageLite.mutableCopy(admins_);
                  }
                  admins_.add(s);
                  continue;
                }
                // 48 is (6 << 3) | 0, a varint field, and a later occurrence replaces an earlier
                // one.
                if (tag == 48) {
                  cantAff_ = input.readInt32();
                  continue;
                }
                // Tags of unlisted fields are skipped so that input carrying extra fields still
                // parses. When skipField returns false, the loop stops just as it does on tag 0.
                if (input.skipField(tag)) {
                  continue;
                }
              }
              done = true;
            } catch (InvalidProtocolBufferException e) {
              // Fields read before the error stay in this object, and that partial message is
              // attached to the exception before it is wrapped.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // I/O failures are turned into the same exception type, so callers see a single kind
              // of parse error.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<ProtoMucShareIdResponse> parser = PARSER;
          // Double-checked locking on the volatile PARSER ensures only one parser is created, even
          // when the first calls happen concurrently.
          if (parser == null) {
            synchronized (ProtoMucShareIdResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<ProtoMucShareIdResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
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


    private static final ProtoMucShareIdResponse DEFAULT_INSTANCE;
    static {
      // The default instance is frozen at class load. Every new message and builder starts from
      // it, so it must never be changed.
      DEFAULT_INSTANCE = new ProtoMucShareIdResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }
    public static ProtoMucShareIdResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ProtoMucShareIdResponse> PARSER;

    public static Parser<ProtoMucShareIdResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ProtoMucShareIdResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>string luser = 1;</code>
     * @return The luser.
     */
    String getLuser();
    /**
     * <code>string luser = 1;</code>
     * @return The bytes for luser.
     */
    com.google.protobuf.ByteString
        getLuserBytes();

    /**
     * <code>string lserver = 2;</code>
     * @return The lserver.
     */
    String getLserver();
    /**
     * <code>string lserver = 2;</code>
     * @return The bytes for lserver.
     */
    com.google.protobuf.ByteString
        getLserverBytes();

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

    /**
     * <code>map&lt;string, string&gt; config = 4;</code>
     */
    int getConfigCount();
    /**
     * <code>map&lt;string, string&gt; config = 4;</code>
     */
    boolean containsConfig(
        String key);
    /**
     * Use {@link #getConfigMap()} instead.
     */
    @Deprecated
    java.util.Map<String, String>
    getConfig();
    /**
     * <code>map&lt;string, string&gt; config = 4;</code>
     */
    java.util.Map<String, String>
    getConfigMap();
    /**
     * <code>map&lt;string, string&gt; config = 4;</code>
     */

    String getConfigOrDefault(
        String key,
        String defaultValue);
    /**
     * <code>map&lt;string, string&gt; config = 4;</code>
     */

    String getConfigOrThrow(
        String key);

    /**
     * <code>repeated string admins = 5;</code>
     * @return A list containing the admins.
     */
    java.util.List<String>
        getAdminsList();
    /**
     * <code>repeated string admins = 5;</code>
     * @return The count of admins.
     */
    int getAdminsCount();
    /**
     * <code>repeated string admins = 5;</code>
     * @param index The index of the element to return.
     * @return The admins at the given index.
     */
    String getAdmins(int index);
    /**
     * <code>repeated string admins = 5;</code>
     * @param index The index of the value to return.
     * @return The bytes of the admins at the given index.
     */
    com.google.protobuf.ByteString
        getAdminsBytes(int index);

    /**
     * <code>cantAff = 6;</code>
     * @return The cantAff.
     */
    int getCantAff();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }

    /**
     * Request message with a share id string (field 1) and a success flag (field 2); instances are
     * immutable and change only through Builder, which copies before each write.
     */
    public static final class ProtoMucShareIdRequest extends
            GeneratedMessageLite<ProtoMucShareIdRequest, ProtoMucShareIdRequest.Builder> implements
            ProtoMucShareIdRequestOrBuilder {
        private ProtoMucShareIdRequest() {
            // Starting from "" rather than null lets writeTo, getSerializedSize and VISIT call
            // isEmpty() without a null check.
            shareId_ = "";
        }
        public static final int SHAREID_FIELD_NUMBER = 1;
        private String shareId_;
        public String getShareId() {
            return shareId_;
        }
        private void clearShareId() {
            // Resets to the default instance's value, which is "", so a cleared field is again
            // left off the wire.
            shareId_ = getDefaultInstance().getShareId();
        }
        private void setShareId(
                String value) {
            // Null is rejected up front, so shareId_ is never null and isEmpty() below cannot
            // throw.
            if (value == null) {
                throw new NullPointerException();
            }
            shareId_ = value;
        }
        public com.google.protobuf.ByteString getShareIdBytes() {
            // Encodes the stored string again on each call; the bytes are not cached.
            return ByteString.copyFromUtf8(shareId_);
        }
        private void setShareIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected before anything is stored, so a failed call leaves the
            // field unchanged.
            checkByteStringIsUtf8(value);
            shareId_ = value.toStringUtf8();
        }
        public static final int SUCCESS_FIELD_NUMBER = 2;
        private boolean success_;
        public boolean getSuccess() {
            return success_;
        }
        private void clearSuccess() {

            success_ = false;
        }
        private void setSuccess(boolean value) {

            success_ = value;
        }

        /**
         * Fields go out in ascending field number, and default values ("" and false) are skipped,
         * so a default-valued field reads back the same as an absent one.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!shareId_.isEmpty()) {
                output.writeString(1, getShareId());
            }
            if (success_ != false) {
                output.writeBool(2, success_);
            }
        }

        public int getSerializedSize() {
            // -1 marks a size not yet computed; the cached value stays correct because a message
            // is not changed after building.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!shareId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getShareId());
            }
            if (success_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(2, success_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ProtoMucShareIdRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ProtoMucShareIdRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ProtoMucShareIdRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ProtoMucShareIdRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ProtoMucShareIdRequest parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucShareIdRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ProtoMucShareIdRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucShareIdRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ProtoMucShareIdRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucShareIdRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen default instance; the builder copies it before its first change.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ProtoMucShareIdRequest prototype) {
            // Merging follows VISIT rules: only the prototype's non-empty share id and true
            // success overwrite the fresh builder's defaults.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ProtoMucShareIdRequest, Builder>
                implements
                ProtoMucShareIdRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public String getShareId() {
                return instance.getShareId();
            }  public Builder setShareId(
                    String value) {
                // Copying first means a message already returned by build() is never changed by
                // later setter calls.
                copyOnWrite();
                instance.setShareId(value);
                return this;
            }
            public com.google.protobuf.ByteString getShareIdBytes() {
                return instance.getShareIdBytes();
            }
            public Builder setShareIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setShareIdBytes(value);
                return this;
            } public Builder clearShareId() {
                copyOnWrite();
                instance.clearShareId();
                return this;
            }

            public boolean getSuccess() {
                return instance.getSuccess();
            }  public Builder setSuccess(boolean value) {
                copyOnWrite();
                instance.setSuccess(value);
                return this;
            }  public Builder clearSuccess() {
                copyOnWrite();
                instance.clearSuccess();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ProtoMucShareIdRequest();
                }
                case IS_INITIALIZED: {
                    // There are no required fields, so a non-null result always reports the
                    // message as initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Both fields are immutable values, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ProtoMucShareIdRequest other = (ProtoMucShareIdRequest) arg1;
                    // The has-flags are "non-empty" and "true". When merging, a non-empty or true
                    // value in other replaces this one, and an empty or false value in other
                    // leaves this one as it is.
                    shareId_ = visitor.visitString(
                            !shareId_.isEmpty(), shareId_,
                            !other.shareId_.isEmpty(), other.shareId_);
                    success_ = visitor.visitBoolean(
                            success_ != false, success_,
                            other.success_ != false, other.success_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean tag_done = false;
                        while (!tag_done) {
                            // A tag packs (field number << 3) | wire type. 0 means the input
                            // ended.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    tag_done = true;
                                    break;
                                default: {
                                    // Unknown fields are skipped and not kept. skipField returns
                                    // false on an end-group tag, which also ends this message.
                                    if (!input.skipField(tag))
                                        tag_done = true;
                                    break;
                                }
                                // 10 = (1 << 3) | 2, field 1 as a length-delimited string.
                                case 10: {
                                    // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException
                                    // here instead of being stored.
                                    String s = input.readStringRequireUtf8();
                                    shareId_ = s;
                                    break;
                                }
                                // 16 = (2 << 3) | 0, field 2 as a varint.
                                case 16: {

                                    success_ = input.readBool();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked exception is wrapped because dynamicMethod cannot throw it.
                        // The fields read so far go along as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are turned into InvalidProtocolBufferException so callers
                        // handle a single exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation. PARSER is volatile, so a thread that sees it
                    // non-null also sees it fully built.
                    if (PARSER == null) {
                        synchronized (ProtoMucShareIdRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<ProtoMucShareIdRequest>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached only by MERGE_FROM_STREAM, which fills this instance in place.
            return DEFAULT_INSTANCE;
        }

        private static final ProtoMucShareIdRequest DEFAULT_INSTANCE;
        static {
            // DEFAULT_INSTANCE is assigned before makeImmutable, so it is already non-null when
            // makeImmutable calls back into dynamicMethod.
            ProtoMucShareIdRequest defaultInstance = new ProtoMucShareIdRequest();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static ProtoMucShareIdRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ProtoMucShareIdRequest> PARSER;

        public static Parser<ProtoMucShareIdRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ProtoMucShareIdRequestOrBuilder extends
            MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        String getShareId();
        ByteString getShareIdBytes();

        boolean getSuccess();

        @Override
        boolean isInitialized();
    }

    /**
     * Response message with a success flag (field 1) and a repeated list of room id strings (field
     * 2).
     */
    public static final class ProtoMucListResponse extends
            GeneratedMessageLite<ProtoMucListResponse, ProtoMucListResponse.Builder> implements
            ProtoMucListResponseOrBuilder {
        private ProtoMucListResponse() {
            // The shared empty list cannot be changed. Every write path first goes through
            // ensureRoomIdIsMutable or mutableCopy.
            roomId_ = emptyProtobufList();
        }
        private int bitField0_;
        public static final int SUCCESS_FIELD_NUMBER = 1;
        private boolean success_;
        public boolean getSuccess() {
            return success_;
        }
        private void clearSuccess() {

            success_ = false;
        }
        private void setSuccess(boolean value) {

            success_ = value;
        }

        public static final int ROOMID_FIELD_NUMBER = 2;
        private Internal.ProtobufList<String> roomId_;
        public List<String>
        getRoomIdList() {
            return roomId_;
        }
        public int getRoomIdCount() {
            return roomId_.size();
        }
        public String getRoomId(int index) {
            // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
            return roomId_.get(index);
        }
        public com.google.protobuf.ByteString getRoomIdBytes(int index) {
            return ByteString.copyFromUtf8(roomId_.get(index));
        }
        private void ensureRoomIdIsMutable() {
            // A frozen or shared list is replaced by a changeable copy, so the default instance
            // and built messages stay unchanged.
            if (!roomId_.isModifiable()) {
                roomId_ =
                        mutableCopy(roomId_);
            }
        }
        private void setRoomId(
                int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRoomIdIsMutable();
            // Only replaces an existing entry, so the index must already be inside the list.
            roomId_.set(index, value);
        }
        private void addRoomId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRoomIdIsMutable();
            roomId_.add(value);
        }
        private void addAllRoomId(
                Iterable<String> values) {
            ensureRoomIdIsMutable();
            // addAll does not go through addRoomId, so the null check there is not applied here.
            AbstractMessageLite.addAll(
                    values, roomId_);
        }
        private void clearRoomId() {
            // The list is replaced rather than cleared, because the current one may be frozen or
            // shared.
            roomId_ = emptyProtobufList();
        }
        private void addRoomIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            ensureRoomIdIsMutable();
            // UTF-8 is checked before the list is touched, so invalid input adds nothing.
            roomId_.add(value.toStringUtf8());
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (success_ != false) {
                output.writeBool(1, success_);
            }
            // Each room id is written as its own field-2 entry, in list order, and an empty list
            // writes nothing.
            for (int i = 0; i < roomId_.size(); i++) {
                output.writeString(2, roomId_.get(i));
            }
        }

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (success_ != false) {
                size += CodedOutputStream
                        .computeBoolSize(1, success_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < roomId_.size(); i++) {
                    dataSize += CodedOutputStream
                            .computeStringSizeNoTag(roomId_.get(i));
                }
                size += dataSize;
                // The tag for field 2 is 18, which fits in one byte, so each entry costs one tag
                // byte plus its length prefix and data. For ["ab", "c"] with success true: data
                // (1+2)+(1+1)=5, tags 2, bool 2, giving 9.
                size += 1 * getRoomIdList().size();
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ProtoMucListResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ProtoMucListResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ProtoMucListResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ProtoMucListResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ProtoMucListResponse parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucListResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ProtoMucListResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucListResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ProtoMucListResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucListResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(ProtoMucListResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ProtoMucListResponse, Builder>
                implements
                ProtoMucListResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean getSuccess() {
                return instance.getSuccess();
            }  public Builder setSuccess(boolean value) {
                copyOnWrite();
                instance.setSuccess(value);
                return this;
            }  public Builder clearSuccess() {
                copyOnWrite();
                instance.clearSuccess();
                return this;
            }

            public List<String>
            getRoomIdList() {
                // The list is wrapped as read-only so callers cannot change the instance without
                // going through copyOnWrite.
                return Collections.unmodifiableList(
                        instance.getRoomIdList());
            }
            public int getRoomIdCount() {
                return instance.getRoomIdCount();
            }
            public String getRoomId(int index) {
                return instance.getRoomId(index);
            }
            public com.google.protobuf.ByteString getRoomIdBytes(int index) {
                return instance.getRoomIdBytes(index);
            }
            public Builder setRoomId(
                    int index, String value) {
                // The index refers to the builder's current list and must already exist.
                copyOnWrite();
                instance.setRoomId(index, value);
                return this;
            }  public Builder addRoomId(
                    String value) {
                copyOnWrite();
                instance.addRoomId(value);
                return this;
            }  public Builder addAllRoomId(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllRoomId(values);
                return this;
            }  public Builder clearRoomId() {
                copyOnWrite();
                instance.clearRoomId();
                return this;
            }  public Builder addRoomIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addRoomIdBytes(value);
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ProtoMucListResponse();
                }
                case IS_INITIALIZED: {
                    // There are no required fields, so a non-null result always reports the
                    // message as initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Freezing the list makes later changes to a built or parsed message throw.
                    // Setters get past this only by copying.
                    roomId_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ProtoMucListResponse other = (ProtoMucListResponse) arg1;
                    success_ = visitor.visitBoolean(
                            success_ != false, success_,
                            other.success_ != false, other.success_);
                    // When merging, other's room ids are added after this message's own ids, and
                    // this message's ids are not replaced.
                    roomId_= visitor.visitList(roomId_, other.roomId_);
                    // The presence bits are combined only when merging. Other visitors leave
                    // bitField0_ unchanged.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean tag_done = false;
                        while (!tag_done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    tag_done = true;
                                    break;
                                default: {
                                    if (!input.skipField(tag))
                                        tag_done = true;
                                    break;
                                }
                                // 8 = (1 << 3) | 0, field 1 as a varint.
                                case 8: {

                                    success_ = input.readBool();
                                    break;
                                }
                                // 18 = (2 << 3) | 2. Each occurrence adds one entry, so repeated
                                // tags build the list in stream order and duplicates are kept.
                                case 18: {
                                    String s = input.readStringRequireUtf8();
                                    // A freshly created instance still holds the shared empty
                                    // list, so it is copied before the first add.
                                    if (!roomId_.isModifiable()) {
                                        roomId_ =
                                                mutableCopy(roomId_);
                                    }
                                    roomId_.add(s);
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked exception is wrapped because dynamicMethod cannot throw it.
                        // Entries read so far go along as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    break;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation. PARSER is volatile, so a thread that sees it
                    // non-null also sees it fully built.
                    if (PARSER == null) {
                        synchronized (ProtoMucListResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<ProtoMucListResponse>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default:
                    throw new UnsupportedOperationException();
            }
            // Reached only by MERGE_FROM_STREAM, which fills this instance in place.
            return DEFAULT_INSTANCE;
        }

        private static final ProtoMucListResponse DEFAULT_INSTANCE;
        static {
            // DEFAULT_INSTANCE is assigned before makeImmutable, so it is already non-null when
            // MAKE_IMMUTABLE freezes its list.
            ProtoMucListResponse defaultInstance = new ProtoMucListResponse();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static ProtoMucListResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ProtoMucListResponse> PARSER;

        public static Parser<ProtoMucListResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface ProtoMucListResponseOrBuilder extends
            MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        boolean getSuccess();

        List<String>
        getRoomIdList();
        int getRoomIdCount();
        String getRoomId(int index);
        ByteString getRoomIdBytes(int index);

        @Override
        boolean isInitialized();
    }

  public interface ProtoMucInfoResponseOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();
    List<ProtoMucInfoResponse.ProtoMucInfo> getMucsList();
    ProtoMucInfoResponse.ProtoMucInfo getMucs(int index);
    int getMucsCount();
    @Override
    boolean isInitialized();
  }

  public interface ProtoMucListRequestOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();
    String getDomain();
    ByteString getDomainBytes();
    @Override
    boolean isInitialized();
  }

  /**
   * Request that carries only a domain string, as proto field 1.
   */
  public static final class ProtoMucListRequest extends
      GeneratedMessageLite<ProtoMucListRequest, ProtoMucListRequest.Builder> implements
      ProtoMucListRequestOrBuilder {
    /**
     * Starts at "" rather than null, so the isEmpty() checks in writeTo, getSerializedSize and
     * VISIT never see null.
     */
    private ProtoMucListRequest() {
      domain_ = "";
    }
    public static final int DOMAIN_FIELD_NUMBER = 1;
    private String domain_;
    public String getDomain() {
      return domain_;
    }
    public ByteString
        getDomainBytes() {
      // Encodes a new UTF-8 ByteString on every call, so callers should keep the result if they
      // need it more than once.
      return ByteString.copyFromUtf8(domain_);
    }
    private void setDomain(String value) {
      // Rejects null, so domain_ never becomes null after construction.
      if (value == null) {
    throw new NullPointerException();
  }

      domain_ = value;
    }
    private void clearDomain() {

      // Resets to the default instance's value, which is the "" set in the constructor.
      domain_ = getDefaultInstance().getDomain();
    }
    private void setDomainBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before they are stored, which keeps domain_ a
  // well-formed string.
  AbstractMessageLite.checkByteStringIsUtf8(value);

      domain_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // An empty domain is not written, so "" and an unset domain give the same bytes on the wire.
      if (!domain_.isEmpty()) {
        output.writeString(1, getDomain());
      }
    }

    @Override
    public int getSerializedSize() {
      // Uses -1 to mean "not yet computed". The cached size is only correct while the message
      // stays unchanged after it is built.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // This test must match the one in writeTo, or the computed size and the written bytes would
      // disagree.
      if (!domain_.isEmpty()) {
        size += CodedOutputStream
          .computeStringSize(1, getDomain());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ProtoMucListRequest parseFrom(
        ByteString value)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }
    public static ProtoMucListRequest parseFrom(
        ByteString value,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, value, extensionRegistry);
    }
    public static ProtoMucListRequest parseFrom(byte[] value)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }
    public static ProtoMucListRequest parseFrom(
        byte[] value,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, value, extensionRegistry);
    }
    public static ProtoMucListRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoMucListRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoMucListRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoMucListRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoMucListRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoMucListRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Each builder starts from a copy of the immutable default instance, never the shared
      // instance itself.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProtoMucListRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front end for the message. Every setter calls copyOnWrite first, so messages already
     * built from this builder keep their values.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ProtoMucListRequest, Builder> implements
        ProtoMucListRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public String getDomain() {
        return instance.getDomain();
      }
      public ByteString
          getDomainBytes() {
        return instance.getDomainBytes();
      }
      public Builder setDomain(
          String value) {
        copyOnWrite();
        instance.setDomain(value);
        return this;
      }
      public Builder clearDomain() {
        copyOnWrite();
        instance.clearDomain();
        return this;
      }
      public Builder setDomainBytes(
          ByteString value) {
        copyOnWrite();
        instance.setDomainBytes(value);
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Single entry point the protobuf-lite runtime uses for construction, merging, parsing and
      // parser lookup. Any unlisted operation throws UnsupportedOperationException.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ProtoMucListRequest();
        }
        // A non-null return reports the message as initialized. This message has no required
        // fields, so it always is.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze here, because the only field is an immutable String.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          ProtoMucListRequest other = (ProtoMucListRequest) arg1;
          // Non-emptiness stands in for presence, so an empty string counts as unset when two
          // messages are combined.
          domain_ = visitor.visitString(!domain_.isEmpty(),
              domain_, !other.domain_.isEmpty(), other.domain_);
          GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
              GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
              (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // A tag of 0 means the input has ended and stops the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped and dropped. skipField returns false on an
                  // end-group tag, which also ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }

                  break;
                }
                // field 1 (domain), length-delimited
                case 10: {
                  // Tag 10 is field 1 shifted left by three, plus wire type 2: (1 << 3) | 2.
                  // Invalid UTF-8 makes the read throw.
                  String s = input.readStringRequireUtf8();

                   domain_ = s;
                } break;

              }
            } catch (InvalidProtocolBufferException e) {
              // Parse errors leave as RuntimeException, carrying the partly filled message. Plain
              // IOExceptions are first wrapped as InvalidProtocolBufferException.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // After the read loop ends, control falls into this case, so MERGE_FROM_STREAM returns
        // DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER creates the parser once, even when
          // several threads race on first use.
          if (PARSER == null) {    synchronized (ProtoMucListRequest.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }
    private static final ProtoMucListRequest DEFAULT_INSTANCE;
    static {
      // Frozen at class load, so this shared instance cannot change through any reference.
      DEFAULT_INSTANCE = new ProtoMucListRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ProtoMucListRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ProtoMucListRequest> PARSER;

    public static Parser<ProtoMucListRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public static final class ProtoMucInfoResponse extends
      GeneratedMessageLite<ProtoMucInfoResponse, ProtoMucInfoResponse.Builder> implements
      ProtoMucInfoResponseOrBuilder {
    public interface ProtoMucInfoOrBuilder extends MessageLiteOrBuilder {
      String getMucId();
      ByteString getMucIdBytes();
      String getVersion();
      ByteString getVersionBytes();
      int getConfigCount();
      boolean containsConfig(String key);
      @Deprecated
      Map<String, String> getConfig();
      Map<String, String> getConfigMap();
      String getConfigOrDefault(String key, String defaultValue);
      String getConfigOrThrow(String key);
      @Override
      MessageLite getDefaultInstanceForType();
      @Override
      boolean isInitialized();
    }
    private ProtoMucInfoResponse() {
      // Starts with the shared immutable empty list. The first write goes through a mutable copy.
      mucs_ = emptyProtobufList();
    }
    public static final int MUCS_FIELD_NUMBER = 2;
    /**
     * Repeated field 2. Element order is kept exactly through add, set, parse and write.
     */
    private Internal.ProtobufList<ProtoMucInfo> mucs_;
    public List<ProtoMucInfo> getMucsList() {
      return mucs_;
    }
    /**
     * Returns mucs_ itself, not a copy.
     */
    public List<
        ? extends ProtoMucInfoOrBuilder> 
        getMucsOrBuilderList() {
      return mucs_;
    }
    public int getMucsCount() {
      return mucs_.size();
    }
    public ProtoMucInfo getMucs(int index) {
      return mucs_.get(index);
    }
    public ProtoMucInfoOrBuilder getMucsOrBuilder(
        int index) {
      return mucs_.get(index);
    }
    private void ensureMucsIsMutable() {
      // Lists from the default, built or parsed messages are made immutable. Writing without this
      // copy would throw.
      if (!mucs_.isModifiable()) {
        mucs_ =
            GeneratedMessageLite.mutableCopy(mucs_);
       }
    }

    private void setMucs(
        int index, ProtoMucInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMucsIsMutable();
      mucs_.set(index, value);
    }
    private void setMucs(
        int index, ProtoMucInfo.Builder builderForValue) {
      ensureMucsIsMutable();
      mucs_.set(index, builderForValue.build());
    }
    private void addMucs(ProtoMucInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMucsIsMutable();
      mucs_.add(value);
    }
    private void addMucs(
        int index, ProtoMucInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMucsIsMutable();
      mucs_.add(index, value);
    }
    private void addMucs(
        ProtoMucInfo.Builder builderForValue) {
      ensureMucsIsMutable();
      mucs_.add(builderForValue.build());
    }
    private void addMucs(
        int index, ProtoMucInfo.Builder builderForValue) {
      ensureMucsIsMutable();
      mucs_.add(index, builderForValue.build());
    }
    private void addAllMucs(
        Iterable<? extends ProtoMucInfo> values) {
      ensureMucsIsMutable();
      AbstractMessageLite.addAll(
          values, mucs_);
    }
    private void clearMucs() {
      // Swaps in the immutable empty list instead of clearing in place. Clearing in place would
      // throw on a frozen list.
      mucs_ = emptyProtobufList();
    }
    private void removeMucs(int index) {
      ensureMucsIsMutable();
      mucs_.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Each element is written as its own field-2 entry, in list order. An empty list writes no
      // bytes.
      for (int i = 0; i < mucs_.size(); i++) {
        output.writeMessage(2, mucs_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < mucs_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, mucs_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ProtoMucInfoResponse parseFrom(
        ByteString value)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }
    public static ProtoMucInfoResponse parseFrom(
        ByteString value,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, value, extensionRegistry);
    }
    public static ProtoMucInfoResponse parseFrom(byte[] value)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }
    public static ProtoMucInfoResponse parseFrom(
        byte[] value,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, value, extensionRegistry);
    }
    public static ProtoMucInfoResponse parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoMucInfoResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoMucInfoResponse parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoMucInfoResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProtoMucInfoResponse parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ProtoMucInfoResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProtoMucInfoResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          ProtoMucInfoResponse, Builder> implements
        ProtoMucInfoResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public List<ProtoMucInfo> getMucsList() {
        // Wrapped so callers cannot change the builder's list without going through copyOnWrite.
        return Collections.unmodifiableList(
              instance.getMucsList());
      }
      public int getMucsCount() {
        return instance.getMucsCount();
      }
      public ProtoMucInfo getMucs(int index) {
        return instance.getMucs(index);
      }
      public Builder setMucs(
          int index, ProtoMucInfo value) {
        copyOnWrite();
        instance.setMucs(index, value);
        return this;
      }
      public Builder setMucs(
          int index, ProtoMucInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setMucs(index, builderForValue);
        return this;
      }
      public Builder addMucs(ProtoMucInfo value) {
        copyOnWrite();
        instance.addMucs(value);
        return this;
      }
      public Builder addMucs(
          int index, ProtoMucInfo value) {
        copyOnWrite();
        instance.addMucs(index, value);
        return this;
      }
      public Builder addMucs(
          ProtoMucInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addMucs(builderForValue);
        return this;
      }
      public Builder addMucs(
          int index, ProtoMucInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addMucs(index, builderForValue);
        return this;
      }
      public Builder addAllMucs(
          Iterable<? extends ProtoMucInfo> values) {
        copyOnWrite();
        instance.addAllMucs(values);
        return this;
      }
      public Builder clearMucs() {
        copyOnWrite();
        instance.clearMucs();
        return this;
      }
      public Builder removeMucs(int index) {
        copyOnWrite();
        instance.removeMucs(index);
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ProtoMucInfoResponse();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list, so getMucsList on a built or default message cannot be used to
          // change it.
          mucs_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor =
              (GeneratedMessageLite.Visitor) arg0;
          ProtoMucInfoResponse other = (ProtoMucInfoResponse) arg1;
          // The visitor decides how the two lists combine. No per-element presence test is made
          // here.
          mucs_= visitor.visitList(
              mucs_, other.mucs_);
          GeneratedMessageLite.MergeFromVisitor mergeFromVisitor =
              GeneratedMessageLite.MergeFromVisitor.INSTANCE;
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
              (CodedInputStream) arg0;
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
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }

                  break;
                }
                // field 2 (mucs), length-delimited
                case 18: {
                  // Tag 18 is (2 << 3) | 2. Copying the list first is needed because a fresh
                  // instance holds the immutable empty list.
                  if (!mucs_.isModifiable()) {
                    mucs_ = 
                        GeneratedMessageLite.mutableCopy(mucs_);
                  }
                  // Every field-2 entry appends, so repeated occurrences or concatenated inputs
                  // add up rather than replace.
                  mucs_.add(
                      input.readMessage(ProtoMucInfo.parser(), extensionRegistry));
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Same wrapping as in ProtoMucListRequest. Elements already read stay in the
              // unfinished message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (ProtoMucInfoResponse.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }
    private static final ProtoMucInfoResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ProtoMucInfoResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ProtoMucInfoResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ProtoMucInfoResponse> PARSER;

    public static Parser<ProtoMucInfoResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

        public static final class ProtoMucInfo extends GeneratedMessageLite<ProtoMucInfo, ProtoMucInfo.Builder>
                implements ProtoMucInfoOrBuilder {
            private static final ProtoMucInfo DEFAULT_INSTANCE;
            private static volatile Parser<ProtoMucInfo> PARSER;
            public static final int MUCID_FIELD_NUMBER = 1;
            public static final int VERSION_FIELD_NUMBER = 2;
            public static final int CONFIG_FIELD_NUMBER = 4;
            private String mucId_;
            private String version_;
            private MapFieldLite<String, String> config_;
            private int bitField0_;

            private ProtoMucInfo() {
                config_ = MapFieldLite.emptyMapField();
                mucId_ = "";
                version_ = "";
            }

            private MapFieldLite<String, String> internalGetConfig() {
                return config_;
            }

            /**
             * Copies the map on first write when the current one is frozen, so a shared or
             * immutable map is never changed in place.
             */
            private MapFieldLite<String, String> internalGetMutableConfig() {
                if (!config_.isMutable()) {
                    config_ = config_.mutableCopy();
                }
                return config_;
            }

            @Override
            public boolean containsConfig(String key) {
                // throw null raises a NullPointerException. A null key is rejected rather than
                // reported as absent.
                if (key == null) {
                    throw null;
                } else {
                    return internalGetConfig().containsKey(key);
                }
            }

            @Override
            @Deprecated
            public Map<String, String> getConfig() {
                return getConfigMap();
            }

            @Override
            public int getConfigCount() {
                return internalGetConfig().size();
            }

            @Override
            public Map<String, String> getConfigMap() {
                return Collections.unmodifiableMap(internalGetConfig());
            }

            @Override
            public String getConfigOrDefault(String key, String defaultValue) {
                if (key == null) {
                    throw null;
                } else {
                    Map<String, String> map = internalGetConfig();
                    return map.containsKey(key) ? map.get(key) : defaultValue;
                }
            }

            @Override
            public String getConfigOrThrow(String key) {
                // A missing key raises IllegalArgumentException. Callers that cannot tolerate
                // absence should use getConfigOrDefault.
                if (key == null) {
                    throw null;
                } else {
                    Map<String, String> map = internalGetConfig();
                    if (map.containsKey(key)) {
                        return map.get(key);
                    } else {
                        throw new IllegalArgumentException();
                    }
                }
            }

            private Map<String, String> getMutableConfigMap() {
                return internalGetMutableConfig();
            }

            @Override
            public String getMucId() {
                return mucId_;
            }

            @Override
            public ByteString getMucIdBytes() {
                // Re-encodes the string into a new ByteString on every call.
                return ByteString.copyFromUtf8(mucId_);
            }

            private void setMucId(String value) {
                // getClass() serves as a null check, throwing NullPointerException for a null
                // value before the field is touched.
                value.getClass();
                mucId_ = value;
            }

            private void clearMucId() {
                // Resets to the default instance's value rather than null, so the getters never
                // return null.
                mucId_ = getDefaultInstance().getMucId();
            }

            private void setMucIdBytes(ByteString value) {
                value.getClass();
                // Rejects bytes that are not valid UTF-8 with an exception, so mucId_ only ever
                // holds text that round-trips.
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                mucId_ = value.toStringUtf8();
            }

            @Override
            public String getVersion() {
                return version_;
            }

            @Override
            public ByteString getVersionBytes() {
                return ByteString.copyFromUtf8(version_);
            }

            private void setVersion(String value) {
                value.getClass();
                version_ = value;
            }

            private void clearVersion() {
                version_ = getDefaultInstance().getVersion();
            }

            private void setVersionBytes(ByteString value) {
                value.getClass();
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                version_ = value.toStringUtf8();
            }

            public static ProtoMucInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
                // All parse entry points start from the frozen default instance. The result is a
                // new message, and the default is never filled in.
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ProtoMucInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ProtoMucInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ProtoMucInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ProtoMucInfo parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ProtoMucInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ProtoMucInfo parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static ProtoMucInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ProtoMucInfo parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ProtoMucInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(ProtoMucInfo prototype) {
                // Starts from a copy of the defaults and merges prototype in. Non-empty strings
                // and all map entries from prototype carry over.
                return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Mutators call copyOnWrite first, so a message already returned from build() is not
             * changed by further builder calls.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<ProtoMucInfo, Builder> implements ProtoMucInfoOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                @Override
                public boolean containsConfig(String key) {
                    if (key == null) {
                        throw null;
                    } else {
                        // Reads go through the message's unmodifiable view. Callers cannot alter
                        // the map except through the put/remove/clear methods.
                        return ((ProtoMucInfo) this.instance).getConfigMap().containsKey(key);
                    }
                }

                @Override
                @Deprecated
                public Map<String, String> getConfig() {
                    return getConfigMap();
                }

                @Override
                public int getConfigCount() {
                    return ((ProtoMucInfo) this.instance).getConfigMap().size();
                }

                @Override
                public Map<String, String> getConfigMap() {
                    return Collections.unmodifiableMap(((ProtoMucInfo) this.instance).getConfigMap());
                }

                @Override
                public String getConfigOrDefault(String key, String defaultValue) {
                    if (key == null) {
                        throw null;
                    } else {
                        Map<String, String> map = ((ProtoMucInfo) this.instance).getConfigMap();
                        return map.containsKey(key) ? map.get(key) : defaultValue;
                    }
                }

                @Override
                public String getConfigOrThrow(String key) {
                    if (key == null) {
                        throw null;
                    } else {
                        Map<String, String> map = ((ProtoMucInfo) this.instance).getConfigMap();
                        if (map.containsKey(key)) {
                            return map.get(key);
                        } else {
                            throw new IllegalArgumentException();
                        }
                    }
                }

                public Builder clearConfig() {
                    // Must precede the write. Without it the frozen map of a built or default
                    // instance would be modified.
                    copyOnWrite();
                    ((ProtoMucInfo) this.instance).getMutableConfigMap().clear();
                    return this;
                }

                public Builder removeConfig(String key) {
                    if (key == null) {
                        throw null;
                    } else {
                        copyOnWrite();
                        ((ProtoMucInfo) this.instance).getMutableConfigMap().remove(key);
                        return this;
                    }
                }

                public Builder putConfig(String key, String value) {
                    // Null keys and null values are both rejected with NullPointerException before
                    // any copy is made.
                    if (key == null) {
                        throw null;
                    } else if (value == null) {
                        throw null;
                    } else {
                        copyOnWrite();
                        ((ProtoMucInfo) this.instance).getMutableConfigMap().put(key, value);
                        return this;
                    }
                }

                public Builder putAllConfig(Map<String, String> values) {
                    copyOnWrite();
                    ((ProtoMucInfo) this.instance).getMutableConfigMap().putAll(values);
                    return this;
                }

                @Override
                public String getMucId() {
                    return ((ProtoMucInfo) this.instance).getMucId();
                }

                @Override
                public ByteString getMucIdBytes() {
                    return ((ProtoMucInfo) this.instance).getMucIdBytes();
                }

                public Builder setMucId(String value) {
                    copyOnWrite();
                    ((ProtoMucInfo) this.instance).setMucId(value);
                    return this;
                }

                public Builder clearMucId() {
                    copyOnWrite();
                    ((ProtoMucInfo) this.instance).clearMucId();
                    return this;
                }

                public Builder setMucIdBytes(ByteString value) {
                    copyOnWrite();
                    ((ProtoMucInfo) this.instance).setMucIdBytes(value);
                    return this;
                }

                @Override
                public String getVersion() {
                    return ((ProtoMucInfo) this.instance).getVersion();
                }

                @Override
                public ByteString getVersionBytes() {
                    return ((ProtoMucInfo) this.instance).getVersionBytes();
                }

                public Builder setVersion(String value) {
                    copyOnWrite();
                    ((ProtoMucInfo) this.instance).setVersion(value);
                    return this;
                }

                public Builder clearVersion() {
                    copyOnWrite();
                    ((ProtoMucInfo) this.instance).clearVersion();
                    return this;
                }

                public Builder setVersionBytes(ByteString value) {
                    copyOnWrite();
                    ((ProtoMucInfo) this.instance).setVersionBytes(value);
                    return this;
                }
            }

            @Override
            public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new ProtoMucInfo();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    // Freezes the config map so the default instance and built messages reject
                    // writes. internalGetMutableConfig works on a copy after this point.
                    case MAKE_IMMUTABLE:
                        config_.makeImmutable();
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT:
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        ProtoMucInfo other = (ProtoMucInfo) arg1;
                        // proto3 presence is inferred from non-emptiness. On a merge, a non-empty
                        // value in other overwrites this one, and an empty one leaves this one
                        // alone.
                        mucId_ = visitor.visitString(!mucId_.isEmpty(), mucId_, !other.mucId_.isEmpty(), other.mucId_);
                        version_ = visitor.visitString(!version_.isEmpty(), version_, !other.version_.isEmpty(), other.version_);
                        config_ = visitor.visitMap(config_, other.internalGetConfig());
                        // Only a merge combines presence bits. Other visitors leave bitField0_
                        // unchanged.
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    case MERGE_FROM_STREAM:
                        CodedInputStream input = (CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            try {
                                // A tag of 0 means the input is exhausted. skipField returns false
                                // on an end-group tag, which also ends this message. Any other
                                // unknown field, including a field 3 sent by a peer, is skipped.
                                int tag = input.readTag();
                                if (tag != 0) {
                                    // Tags are (field number << 3) | wire type, and all three
                                    // fields use wire type 2 (length-delimited): 1 << 3 | 2 = 10
                                    // for mucId, 2 << 3 | 2 = 18 for version, 4 << 3 | 2 = 34 for
                                    // each config entry.
                                    if (tag == 10) {
                                        mucId_ = input.readStringRequireUtf8();
                                    } else if (tag == 18) {
                                        version_ = input.readStringRequireUtf8();
                                    } else if (tag == 34) {
                                        // The shared default instance's map is frozen, so the map
                                        // is copied before the first entry is added. Each tag-34
                                        // record carries one key/value pair, and a repeated key
                                        // replaces the earlier value.
                                        if (!config_.isMutable()) {
                                            config_ = config_.mutableCopy();
                                        }
                                        ConfigDefaultEntryHolder.defaultEntry.parseInto(config_, input, extensionRegistry);
                                    } else if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                } else {
                                    done = true;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e2) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        break;
                    // Falls out of the switch to return DEFAULT_INSTANCE.
                    case GET_DEFAULT_INSTANCE:
                        break;
                    case GET_PARSER:
                        // Double-checked lazy creation. PARSER is volatile, so a thread that skips
                        // the lock still sees a fully built parser.
                        if (PARSER == null) {
                            synchronized (ProtoMucInfo.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    default:
                        throw new UnsupportedOperationException();
                }
                return DEFAULT_INSTANCE;
            }

            public static ProtoMucInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<ProtoMucInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            static {
                // The instance is published before it is frozen, so makeImmutable already sees
                // DEFAULT_INSTANCE set. Every builder starts from this shared, frozen instance.
                ProtoMucInfo protoMucInfo = new ProtoMucInfo();
                DEFAULT_INSTANCE = protoMucInfo;
                protoMucInfo.makeImmutable();
            }

            /**
             * A holder class, so the entry prototype is built only when config is first parsed,
             * written or sized. Keys and values are both UTF-8 strings, and a side missing on the
             * wire takes that side's default.
             */
            public static final class ConfigDefaultEntryHolder {
                public static final MapEntryLite<String, String> defaultEntry;

                private ConfigDefaultEntryHolder() {
                }

                static {
                    WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
                    defaultEntry = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
                }
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Empty strings are not written, matching proto3 defaults. An empty mucId and an
                // empty version therefore serialize to nothing. This must agree with
                // getSerializedSize and with the presence test in VISIT.
                if (!mucId_.isEmpty()) {
                    output.writeString(1, getMucId());
                }
                if (!version_.isEmpty()) {
                    output.writeString(2, getVersion());
                }
                // Each map entry is written as its own field-4 record, in the map's iteration
                // order.
                for (Map.Entry<String, String> entry : internalGetConfig().entrySet()) {
                    ConfigDefaultEntryHolder.defaultEntry.serializeTo(output, 4, entry.getKey(), entry.getValue());
                }
            }

            @Override
            public int getSerializedSize() {
                // -1 marks "not yet computed". Caching is only correct because a built message no
                // longer changes. Any mutation after this point would leave a stale size.
                int memoized = this.memoizedSerializedSize;
                if (memoized != -1) {
                    return memoized;
                }
                int size = 0;
                // Must mirror writeTo field for field. A mismatch would make a length-prefixed
                // write disagree with the bytes actually emitted.
                if (!mucId_.isEmpty()) {
                    size = 0 + CodedOutputStream.computeStringSize(1, getMucId());
                }
                if (!version_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(2, getVersion());
                }
                for (Map.Entry<String, String> entry : internalGetConfig().entrySet()) {
                    size += ConfigDefaultEntryHolder.defaultEntry.computeMessageSize(4, entry.getKey(), entry.getValue());
                }
                this.memoizedSerializedSize = size;
                return size;
            }
        }
  }

    /**
     * Read access shared by the message and its builder, so callers can read either one through
     * the same type.
     */
    public interface ProtoMucConfigResponseOrBuilder extends
        MessageLiteOrBuilder {

        @java.lang.Override
        MessageLite getDefaultInstanceForType();

        ProtoMucConfigResponse.ProtoMucInfo getProtoMucInfoResponse(int index);

        int getProtoMucInfoResponseCount();

        List<ProtoMucConfigResponse.ProtoMucInfo> getProtoMucInfoResponseList();

        boolean getSuccess();

        @java.lang.Override
        boolean isInitialized();
    }

    /**
     * Response holding a success flag (field 1) and a repeated list of info entries (field 2).
     * Instances are changed only through their Builder.
     */
    public  static final class ProtoMucConfigResponse extends
        GeneratedMessageLite<
            ProtoMucConfigResponse, ProtoMucConfigResponse.Builder> implements
        ProtoMucConfigResponseOrBuilder {

        /**
         * Read access shared by an info entry and its builder.
         */
        public interface ProtoMucInfoOrBuilder extends
            MessageLiteOrBuilder {

            boolean containsAff(String key);

            boolean containsConfig(String key);

            @Deprecated
            Map<String, String> getAff();

            int getAffCount();

            Map<String, String> getAffMap();

            String getAffOrDefault(String key, String defaultValue);

            String getAffOrThrow(String key);

            @Deprecated
            Map<String, String> getConfig();

            int getConfigCount();

            Map<String, String> getConfigMap();

            String getConfigOrDefault(String key, String defaultValue);

            String getConfigOrThrow(String key);

            @java.lang.Override
            MessageLite getDefaultInstanceForType();

            String getMucId();

            ByteString getMucIdBytes();

            String getVersion();

            ByteString getVersionBytes();

            @java.lang.Override
            boolean isInitialized();
        }

        /**
         * The fields start as proto3 defaults: false and the shared empty list.
         */
        private ProtoMucConfigResponse() {
            success_ = false;
            protoMucInfoResponse_ = emptyProtobufList();
        }

        private int bitField0_;
        public static final int SUCCESS_FIELD_NUMBER = 1;
        private boolean success_;
        @java.lang.Override
        public boolean getSuccess() {
            return success_;
        }
        private void setSuccess(boolean value) {
            
            success_ = value;
        }
        private void clearSuccess() {

            success_ = false;
        }

        public static final int PROTOMUCINFORESPONSE_FIELD_NUMBER = 2;
        private Internal.ProtobufList<ProtoMucInfo> protoMucInfoResponse_;
        @java.lang.Override
        public List<ProtoMucInfo> getProtoMucInfoResponseList() {
            return protoMucInfoResponse_;
        }
        /**
         * The same list object is returned here, viewed as read-only entries.
         */
        public List<? extends ProtoMucInfoOrBuilder> 
                getProtoMucInfoResponseOrBuilderList() {
            return protoMucInfoResponse_;
        }
        @java.lang.Override
        public int getProtoMucInfoResponseCount() {
            return protoMucInfoResponse_.size();
        }
        @java.lang.Override
        public ProtoMucInfo getProtoMucInfoResponse(int index) {
            return protoMucInfoResponse_.get(index);
        }
        public ProtoMucInfoOrBuilder getProtoMucInfoResponseOrBuilder(
                int index) {
            return protoMucInfoResponse_.get(index);
        }
        /**
         * Lists taken from the default instance, or frozen by makeImmutable, cannot be changed in
         * place. They are copied once, and later changes go to the copy.
         */
        private void ensureProtoMucInfoResponseIsMutable() {
            if (!protoMucInfoResponse_.isModifiable()) {
                protoMucInfoResponse_ =
                        GeneratedMessageLite.mutableCopy(protoMucInfoResponse_);
            }
        }
        private void setProtoMucInfoResponse(
            int index, ProtoMucInfo value) {
            // Throws NullPointerException on a null value before anything is changed, so no null
            // entry can enter the list.
            value.getClass();
            ensureProtoMucInfoResponseIsMutable();
            protoMucInfoResponse_.set(index, value);
        }
        private void setProtoMucInfoResponse(
            int index, ProtoMucInfo.Builder builderForValue) {
            ensureProtoMucInfoResponseIsMutable();
            protoMucInfoResponse_.set(index, builderForValue.build());
        }
        private void addProtoMucInfoResponse(ProtoMucInfo value) {
            value.getClass();
            ensureProtoMucInfoResponseIsMutable();
            protoMucInfoResponse_.add(value);
        }
        private void addProtoMucInfoResponse(
            int index, ProtoMucInfo value) {
            value.getClass();
            ensureProtoMucInfoResponseIsMutable();
            protoMucInfoResponse_.add(index, value);
        }
        private void addProtoMucInfoResponse(
            ProtoMucInfo.Builder builderForValue) {
            ensureProtoMucInfoResponseIsMutable();
            protoMucInfoResponse_.add(builderForValue.build());
        }
        private void addProtoMucInfoResponse(
            int index, ProtoMucInfo.Builder builderForValue) {
            ensureProtoMucInfoResponseIsMutable();
            protoMucInfoResponse_.add(index, builderForValue.build());
        }
        /**
         * The whole iterable is added through AbstractMessageLite.addAll, which rejects null
         * elements.
         */
        private void addAllProtoMucInfoResponse(
            Iterable<? extends ProtoMucInfo> values) {
            ensureProtoMucInfoResponseIsMutable();
            AbstractMessageLite.addAll(
                values, protoMucInfoResponse_);
        }
        private void clearProtoMucInfoResponse() {
            // Swaps in the shared empty list instead of clearing in place. A list still referenced
            // elsewhere stays as it was.
            protoMucInfoResponse_ = emptyProtobufList();
        }
        /**
         * The index must be in range, otherwise the list throws.
         */
        private void removeProtoMucInfoResponse(int index) {
            ensureProtoMucInfoResponseIsMutable();
            protoMucInfoResponse_.remove(index);
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            boolean success = success_;
            // A false value is not written at all, so a message with only the default has an empty
            // body. getSerializedSize must skip it in the same way, or the memoized size and the
            // bytes written will disagree.
            if (success) {
                output.writeBool(1, success);
            }
            // Entries are written in list order, each as a length-delimited field 2.
            for (int index = 0; index < protoMucInfoResponse_.size(); index++) {
                output.writeMessage(2, protoMucInfoResponse_.get(index));
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. The cached size is never
            // reset here, so it is only sound while this instance is no longer changed.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            boolean success = success_;
            int index = 0;
            if (success) {
                // One tag byte plus one value byte, so a true flag adds 2 to the size.
                size = CodedOutputStream.computeBoolSize(1, success) + 0;
            } else {
                size = 0;
            }
            for (; index < protoMucInfoResponse_.size(); index++) {
                size += CodedOutputStream.computeMessageSize(2, protoMucInfoResponse_.get(index));
            }
            memoizedSerializedSize = size;
            return size;
        }

        public static ProtoMucConfigResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ProtoMucConfigResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ProtoMucConfigResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ProtoMucConfigResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ProtoMucConfigResponse parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucConfigResponse parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then exactly that many bytes as one message. This allows
         * several messages to follow each other on one stream.
         */
        public static ProtoMucConfigResponse parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucConfigResponse parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ProtoMucConfigResponse parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucConfigResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from the default instance and merges the prototype into it, so the prototype
         * itself is not changed.
         */
        public static Builder newBuilder(ProtoMucConfigResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Every mutator calls copyOnWrite first, so a message already returned by build() is never
         * changed by later builder calls.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ProtoMucConfigResponse, Builder> implements
                ProtoMucConfigResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @java.lang.Override
            public boolean getSuccess() {
                return instance.getSuccess();
            }
            public Builder setSuccess(boolean value) {
                copyOnWrite();
                instance.setSuccess(value);
                return this;
            }
            public Builder clearSuccess() {
                copyOnWrite();
                instance.clearSuccess();
                return this;
            }

            /**
             * The instance list may be modifiable while the builder is active, so callers get a
             * read-only view.
             */
            @java.lang.Override
            public List<ProtoMucInfo> getProtoMucInfoResponseList() {
                return Collections.unmodifiableList(
                        instance.getProtoMucInfoResponseList());
            }
            @java.lang.Override
            public int getProtoMucInfoResponseCount() {
                return instance.getProtoMucInfoResponseCount();
            }
            @java.lang.Override
            public ProtoMucInfo getProtoMucInfoResponse(int index) {
                return instance.getProtoMucInfoResponse(index);
            }
            public Builder setProtoMucInfoResponse(
                    int index, ProtoMucInfo value) {
                copyOnWrite();
                instance.setProtoMucInfoResponse(index, value);
                return this;
            }
            public Builder setProtoMucInfoResponse(
                    int index, ProtoMucInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setProtoMucInfoResponse(index,
                        builderForValue.build());
                return this;
            }
            public Builder addProtoMucInfoResponse(ProtoMucInfo value) {
                copyOnWrite();
                instance.addProtoMucInfoResponse(value);
                return this;
            }
            public Builder addProtoMucInfoResponse(
                    int index, ProtoMucInfo value) {
                copyOnWrite();
                instance.addProtoMucInfoResponse(index, value);
                return this;
            }
            public Builder addProtoMucInfoResponse(
                    ProtoMucInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addProtoMucInfoResponse(builderForValue.build());
                return this;
            }
            public Builder addProtoMucInfoResponse(
                    int index, ProtoMucInfo.Builder builderForValue) {
                copyOnWrite();
                instance.addProtoMucInfoResponse(index, builderForValue.build());
                return this;
            }
            public Builder addAllProtoMucInfoResponse(
                    Iterable<? extends ProtoMucInfo> values) {
                copyOnWrite();
                instance.addAllProtoMucInfoResponse(values);
                return this;
            }
            public Builder clearProtoMucInfoResponse() {
                copyOnWrite();
                instance.clearProtoMucInfoResponse();
                return this;
            }
            public Builder removeProtoMucInfoResponse(int index) {
                copyOnWrite();
                instance.removeProtoMucInfoResponse(index);
                return this;
            }

        }
        @java.lang.Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ProtoMucConfigResponse();
                }
                // A non-null result signals that the message is initialized. It has no required
                // fields, so the check always passes.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes the repeated field so later changes must go through a mutable copy.
                case MAKE_IMMUTABLE: {
                    protoMucInfoResponse_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Merges the other message's fields into this one
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ProtoMucConfigResponse other = (ProtoMucConfigResponse) arg1;
                    // Both presence arguments are the plain values, so a false in the other
                    // message counts as unset and does not overwrite this one.
                    success_ = visitor.visitBoolean(
                            success_, success_,
                            other.success_, other.success_);
                    // The visitor decides how the two lists combine. When merging, entries from
                    // the other message are added after the ones already here.
                    protoMucInfoResponse_= visitor.visitList(
                            protoMucInfoResponse_, other.protoMucInfoResponse_);
                    // bitField0_ is combined only when merging. Other visitors leave it alone.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. A
                                // repeated occurrence overwrites the earlier value.
                                case 8: {

                                    success_ = input.readBool();
                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3)
                                // | 2 = 18. Each occurrence appends one nested entry, so entries
                                // keep their stream order.
                                case 18: {
                                    // The list may be the shared immutable empty list or one
                                    // frozen by makeImmutable, so it is copied before the first
                                    // add.
                                    if (!protoMucInfoResponse_.isModifiable()) {
                                        protoMucInfoResponse_ = GeneratedMessageLite.mutableCopy(protoMucInfoResponse_);
                                    }
                                    protoMucInfoResponse_.add(
                                            input.readMessage(ProtoMucInfo.parser(), extensionRegistry));
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped; stop when skipping is not possible
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached so the caller can see what was
                        // read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking. PARSER is volatile, so a thread that sees it as
                    // non-null also sees a fully built parser.
                    if (PARSER == null) {        synchronized (ProtoMucConfigResponse.class) {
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


        private static final ProtoMucConfigResponse DEFAULT_INSTANCE = new ProtoMucConfigResponse();
        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ProtoMucConfigResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ProtoMucConfigResponse> PARSER;

        public static Parser<ProtoMucConfigResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * One message with fields mucId (1), version (2), aff (3) and config (4). Both maps are
         * string to string. Instances are changed only through Builder.
         */
        public static final class ProtoMucInfo extends com.google.protobuf.GeneratedMessageLite<ProtoMucInfo, ProtoMucInfo.Builder> implements ProtoMucInfoOrBuilder {
            private int bitField0_;
            public static final int MUCID_FIELD_NUMBER = 1;
            private String mucId_;

            public static final int VERSION_FIELD_NUMBER = 2;
            private String version_;

            public static final int AFF_FIELD_NUMBER = 3;
            private MapFieldLite<String, String> aff_;

            public static final int CONFIG_FIELD_NUMBER = 4;
            private MapFieldLite<String, String> config_;

            /**
             * Strings start empty and maps start as the shared empty map field, so no getter ever
             * returns null.
             */
            private ProtoMucInfo() {
                mucId_ = "";
                version_="";
                aff_ = MapFieldLite.emptyMapField();
                config_= MapFieldLite.emptyMapField();
            }

            @Override
            public String getMucId() {
                return mucId_;
            }

            @Override
            public com.google.protobuf.ByteString getMucIdBytes() {
                // This encodes the string again on every call and returns a new ByteString each
                // time.
                return com.google.protobuf.ByteString.copyFromUtf8(mucId_);
            }

            private void setMucId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                mucId_ = value;
            }

            private void setMucIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes that are not valid UTF-8 are rejected before anything is stored.
                checkByteStringIsUtf8(value);
                mucId_ = value.toStringUtf8();
            }

            private void clearMucId() {

                // This resets to the default instance's value, which the constructor leaves empty,
                // so the field is then left out when writing.
                mucId_ = getDefaultInstance().getMucId();
            }

            /**
             * This is the prototype for one config entry, with string key and string value, both
             * defaulting to empty. It is used to size, write and parse each entry. The nested
             * holder class is initialized only on first use.
             */
            public static final class ConfigDefaultEntryHolder {
                public static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

                private ConfigDefaultEntryHolder() {
                }
            }

            /**
             * This is the prototype for one aff entry, shared by getSerializedSize, writeTo and
             * parsing, just like the config one.
             */
            public static final class AffDefaultEntryHolder {
                public static final MapEntryLite<String, String> defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");

                private AffDefaultEntryHolder() {
                }
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                // -1 means the size has not been computed yet; after the first call, the cached
                // value is returned.
                if (size != -1) return size;

                // This must follow the same emptiness tests as writeTo, or the stated size will
                // not match the bytes written. For example, mucId "ab" costs 1 tag byte + 1 length
                // byte + 2 = 4.
                size = 0;
                if (!mucId_.isEmpty()) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeStringSize(1, getMucId());
                }
                if (!version_.isEmpty()) {
                    size += com.google.protobuf.CodedOutputStream
                            .computeStringSize(2, getVersion());
                }
                // Each map entry is sized as its own embedded key/value record under field 3. An
                // empty map adds nothing.
                for (Map.Entry<String, String> entry
                        : internalGetAff().entrySet()) {
                    com.google.protobuf.MapEntryLite<String, String> affDefaultEntry = AffDefaultEntryHolder.defaultEntry;
                    size += affDefaultEntry.computeMessageSize(3, entry.getKey(), entry.getValue());
                }
                for (Map.Entry<String, String> entry
                        : internalGetConfig().entrySet()) {
                    com.google.protobuf.MapEntryLite<String, String> configDefaultEntry = ConfigDefaultEntryHolder.defaultEntry;
                    size += configDefaultEntry.computeMessageSize(4, entry.getKey(), entry.getValue());
                }
                // The cache is never reset here. This works only because builders copy the message
                // before changing it, and a fresh copy starts at -1.
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
                // Fields are written in ascending field number order, and an empty string is left
                // out, matching getSerializedSize.
                if (!mucId_.isEmpty()) {
                    output.writeString(1, getMucId());
                }
                if(!version_.isEmpty()){
                    output.writeString(2,getVersion());
                }

                // Each entry becomes a separate record tagged with field 3, so the number of
                // records equals getAffCount().
                for (Map.Entry<String, String> entry
                        : internalGetAff().entrySet()) {
                    com.google.protobuf.MapEntryLite<String, String> affDefaultEntry = AffDefaultEntryHolder.defaultEntry;
                    affDefaultEntry.serializeTo(output, 3, entry.getKey(), entry.getValue());
                }
                for (Map.Entry<String, String> entry
                        : internalGetConfig().entrySet()) {
                    com.google.protobuf.MapEntryLite<String, String> configDefaultEntry = ConfigDefaultEntryHolder.defaultEntry;
                    configDefaultEntry.serializeTo(output, 4, entry.getKey(), entry.getValue());
                }
            }

            @Override
            public Object dynamicMethod(
                    GeneratedMessageLite.MethodToInvoke method,
                    Object arg0,
                    Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        // This gives a fresh instance with empty defaults; its cached size starts
                        // unset.
                        return new ProtoMucInfo();
                    }
                    case IS_INITIALIZED: {
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE: {
                        // Freezing the maps means any later change must first take a mutable copy;
                        // see internalGetMutableAff.
                        aff_.makeImmutable();
                        config_.makeImmutable();
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case VISIT: {
                        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                        ProtoMucInfo other = (ProtoMucInfo) arg1;
                        // Proto3 strings have no presence bit, so "has a value" means non-empty.
                        // During a merge, a non-empty value in other replaces this one.
                        mucId_ = visitor.visitString(
                                !mucId_.isEmpty(), mucId_,
                                !other.mucId_.isEmpty(), other.mucId_);

                        version_ = visitor.visitString(!version_.isEmpty(),version_,
                                !other.version_.isEmpty(),other.version_);

                        // During a merge, other's entries are added to this map, and keys found in
                        // both take other's value.
                        aff_ = visitor.visitMap(aff_,
                                        other.internalGetAff());
                        config_ = visitor.visitMap(config_,
                                        other.internalGetConfig());

                        // Presence bits are combined only for a merge; other visitors leave
                        // bitField0_ as it is.
                        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                            bitField0_ |= other.bitField0_;
                        }
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                        boolean done = false;
                        while (!done) {
                            int tag;
                            try {
                                // The tag combines field number and wire type as (field << 3) | 2
                                // for these length-delimited fields. For example, field 1 gives 8
                                // + 2 = 10, field 2 gives 18, field 3 gives 26 and field 4 gives
                                // 34; any other tag goes to the default branch.
                                tag = input.readTag();
                                switch (tag) {
                                    // A tag of 0 stops the loop; no real field uses field number
                                    // 0.
                                    case 0:
                                        done = true;
                                        break;
                                    case 10: {
                                        String s = input.readStringRequireUtf8();

                                        mucId_ = s;
                                        break;
                                    }
                                    case 18:{
                                        String v = input.readStringRequireUtf8();
                                        version_ = v;
                                        break;
                                    }
                                    case 26: {
                                        // Map fields start as the shared frozen empty map, or are
                                        // frozen by MAKE_IMMUTABLE, so they are copied before the
                                        // first entry is parsed into them. A later entry with the
                                        // same key replaces the earlier one.
                                        if (!aff_.isMutable()) {
                                            aff_ = aff_.mutableCopy();
                                        }
                                        AffDefaultEntryHolder.defaultEntry.parseInto(
                                                aff_, input, extensionRegistry);
                                        break;
                                    }
                                    case 34: {
                                        if (!config_.isMutable()) {
                                            config_ = config_.mutableCopy();
                                        }
                                        ConfigDefaultEntryHolder.defaultEntry.parseInto(
                                                config_, input, extensionRegistry);
                                        break;
                                    }
                                    // Fields with unknown tags are skipped and not kept, so they
                                    // are lost when this message is written again. When skipField
                                    // returns false, the loop ends as well.
                                    default: {
                                        if (!input.skipField(tag)) {
                                            done = true; // reached EOF or end group tag
                                        }
                                        break;
                                    }
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // dynamicMethod declares no checked exceptions, so parse errors
                                // leave wrapped in a RuntimeException. The partly filled message
                                // is attached so the caller can see what was read before the
                                // failure.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (java.io.IOException e) {
                                // Plain I/O errors are turned into the same message exception
                                // type, so callers unwrap one kind of cause either way.
                                throw new RuntimeException(
                                        new InvalidProtocolBufferException(
                                                e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                    }
                    // fall through
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    case GET_PARSER: {
                        if (PARSER == null) {
                            // This is double-checked locking: PARSER is volatile, so a thread that
                            // sees it as non-null also sees a fully built parser, and only one is
                            // ever created.
                            synchronized (ProtoMucInfo.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<ProtoMucInfo>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    }
                }
                // Any method kind not listed above is refused.
                throw new UnsupportedOperationException();
            }

            public static ProtoMucInfo getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Builder newBuilder() {
                // Each builder starts from the frozen default instance, so building without any
                // changes gives an equal empty message.
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(ProtoMucInfo prototype) {
                // The prototype's non-empty strings and all of its map entries are merged into the
                // new builder.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * This reads a length prefix first, then exactly that many bytes as one message.
             */
            public static ProtoMucInfo parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static ProtoMucInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ProtoMucInfo parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ProtoMucInfo parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static ProtoMucInfo parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ProtoMucInfo parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ProtoMucInfo parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static ProtoMucInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static ProtoMucInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static ProtoMucInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Parser<ProtoMucInfo> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            private static volatile Parser<ProtoMucInfo> PARSER;

            private static final ProtoMucInfo DEFAULT_INSTANCE;

            static {
                // The default instance is frozen right after construction. Every builder starts
                // from it, so it must never change afterwards.
                DEFAULT_INSTANCE = new ProtoMucInfo();
                DEFAULT_INSTANCE.makeImmutable();
            }

            @Override
            public int getAffCount() {
                return internalGetAff().size();
            }

            @Override
            public boolean containsAff(String key) {
                // Null keys are refused up front because the map never holds one.
                if(key == null){
                    throw new NullPointerException();
                }

                return internalGetAff().containsKey(key);
            }

            @Override
            @Deprecated
            public Map<String, String> getAff() {
                return getAffMap();
            }

            @Override
            public Map<String, String> getAffMap() {
                // This is a read-only view, not a copy. It shows the current map, and writes
                // through it throw.
                return Collections.unmodifiableMap(
                        internalGetAff());
            }

            @Override
            public String getAffOrDefault(String key, String defaultValue) {
                if(key==null){
                    throw new NullPointerException();
                }
                Map<String, String> map = internalGetAff();
                // This uses containsKey rather than a null result, so a null defaultValue is still
                // returned exactly as given.
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public String getAffOrThrow(String key) {
                if(key==null){
                    throw new NullPointerException();
                }
                Map<String, String> map = internalGetAff();
                if (!map.containsKey(key)) {
                    // An absent key throws IllegalArgumentException rather than returning null.
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            @Override
            public int getConfigCount() {
                return internalGetConfig().size();
            }

            @Override
            public boolean containsConfig(String key) {
                if(key==null){
                    throw new NullPointerException();
                }

                return internalGetConfig().containsKey(key);
            }

            @Override
            @Deprecated
            public Map<String, String> getConfig() {
                return getConfigMap();
            }

            @Override
            public Map<String, String> getConfigMap() {
                return Collections.unmodifiableMap(
                        internalGetConfig());
            }

            @Override
            public String getConfigOrDefault(String key, String defaultValue) {
                if(key==null){
                    throw new NullPointerException();
                }
                Map<String, String> map = internalGetConfig();
                return map.containsKey(key) ? map.get(key) : defaultValue;
            }

            @Override
            public String getConfigOrThrow(String key) {
                if(key==null){
                    throw new NullPointerException();
                }
                Map<String, String> map = internalGetConfig();
                if (!map.containsKey(key)) {
                    throw new IllegalArgumentException();
                }
                return map.get(key);
            }

            private Map<String, String> getMutableAffMap() {
                return internalGetMutableAff();
            }

            /**
             * This swaps in a writable copy only if the current map is frozen, so the default
             * instance's map is never changed.
             */
            private MapFieldLite<String, String>
            internalGetMutableAff() {
                if (!aff_.isMutable()) {
                    aff_ = aff_.mutableCopy();
                }
                return aff_;
            }

            /**
             * This returns the field itself, which may be the frozen map. Callers here only read
             * from it.
             */
            private MapFieldLite<String, String>
            internalGetAff() {
                return aff_;
            }

            private Map<String, String> getMutableConfigMap() {
                return internalGetMutableConfig();
            }

            /**
             * This works the same as internalGetMutableAff, but for config.
             */
            private MapFieldLite<String, String>
            internalGetMutableConfig() {
                if (!config_.isMutable()) {
                    config_ = config_.mutableCopy();
                }
                return config_;
            }

            private MapFieldLite<String, String>
            internalGetConfig() {
                return config_;
            }

            /**
             * The builder holds a private instance and calls copyOnWrite before each change.
             * Because of this, messages already built, and the default instance, are never
             * altered.
             */
            public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ProtoMucInfo, ProtoMucInfo.Builder> implements ProtoMucInfoOrBuilder {
                private Builder() {
                    // Building starts from the frozen default instance; the first change copies
                    // it.
                    super(DEFAULT_INSTANCE);

                }

                @Override
                public String getMucId() {
                    return instance.getMucId();
                }

                @Override
                public com.google.protobuf.ByteString getMucIdBytes() {
                    return instance.getMucIdBytes();
                }

                public Builder setMucId(
                        String value) {
                    // The copy comes before the setter runs, so a null value still causes a copy
                    // before the setter throws.
                    copyOnWrite();
                    instance.setMucId(value);
                    return this;
                }

                public Builder setMucIdBytes(
                        com.google.protobuf.ByteString value) {
                    copyOnWrite();
                    instance.setMucIdBytes(value);
                    return this;
                }

                public Builder clearMucId() {
                    copyOnWrite();
                    instance.clearMucId();
                    return this;
                }

    /**
     * Reads go straight to the current instance and do not copy it.
     */
    @Override
    public int getAffCount() {
        return instance.getAffMap().size();
    }

    @Override
    public boolean containsAff(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        return instance.getAffMap().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getAff() {
        return getAffMap();
    }

    @Override
    public Map<String, String> getAffMap() {
        return Collections.unmodifiableMap(
                instance.getAffMap());
    }

    @Override
    public String getAffOrDefault(String key, String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = instance.getAffMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public String getAffOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = instance.getAffMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    public Builder clearAff() {
        copyOnWrite();
        // copyOnWrite gives a private instance, and getMutableAffMap then replaces a frozen map
        // with a writable one before it is cleared.
        instance.getMutableAffMap().clear();
        return this;
    }

    /**
     * <code>map&lt;string, string&gt; aff = 3;</code>
     */

    public Builder removeAff(
            String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        // The key is checked before copying, so a null key leaves the builder unchanged.
        copyOnWrite();
        instance.getMutableAffMap().remove(key);
        return this;
    }

    /**
     * <code>map&lt;string, string&gt; aff = 3;</code>
     */
    public Builder putAff(
            String key,
            String value) {
        // Null keys and values are kept out of the map, so writeTo never has to encode one.
        if (key == null) {
            throw new NullPointerException();
        }
        if (value == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        instance.getMutableAffMap().put(key, value);
        return this;
    }

    /**
     * <code>map&lt;string, string&gt; aff = 3;</code>
     */
    public Builder putAllAff(
            Map<String, String> values) {
        copyOnWrite();
        instance.getMutableAffMap().putAll(values);
        return this;
    }

    @Override
    public int getConfigCount() {
        return instance.getConfigMap().size();
    }

    @Override
    public boolean containsConfig(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        return instance.getConfigMap().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> getConfig() {
        return getConfigMap();
    }

    @Override
    public Map<String, String> getConfigMap() {
        return Collections.unmodifiableMap(
                instance.getConfigMap());
    }

    @Override
    public String getConfigOrDefault(String key, String defaultValue) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = instance.getConfigMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public String getConfigOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        Map<String, String> map = instance.getConfigMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    /**
     * This clears only config; aff and the string fields are left as they are.
     */
    public Builder clearConfig() {
        copyOnWrite();
        instance.getMutableConfigMap().clear();
        return this;
    }

    /**
     * <code>map&lt;string, string&gt; config = 4;</code>
     */

    public Builder removeConfig(
            String key) {
        if (key == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        instance.getMutableConfigMap().remove(key);
        return this;
    }

    /**
     * <code>map&lt;string, string&gt; config = 4;</code>
     */
    public Builder putConfig(
            String key,
            String value) {
        // Null keys and values are kept out of the config map, the same as for putAff.
        if (key == null) {
            throw new NullPointerException();
        }
        if (value == null) {
            throw new NullPointerException();
        }
        copyOnWrite();
        instance.getMutableConfigMap().put(key, value);
        return this;
    }

    /**
     * <code>map&lt;string, string&gt; config = 4;</code>
     */
    public Builder putAllConfig(
            Map<String, String> values) {
        copyOnWrite();
        instance.getMutableConfigMap().putAll(values);
        return this;
    }

    @Override
    public String getVersion() {
        return instance.getVersion();
    }

    @Override
    public com.google.protobuf.ByteString
    getVersionBytes() {
        return instance.getVersionBytes();
    }

    public Builder setVersion(
            String value) {
        copyOnWrite();
        // The null check is done in the message's setVersion, after the copy has been made.
        instance.setVersion(value);
        return this;
    }
    public Builder setVersionBytes(
            com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVersionBytes(value);
        return this;
    }

    /**
     * This resets version to the default instance's value, which leaves it out when writing.
     */
    public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
    }
            }
            /**
             * <code>string version = 2;</code>
             */
            @Override
            public String getVersion() {
                return version_;
            }
            /**
             * <code>string version = 2;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getVersionBytes() {
                // This encodes the string again on every call and returns a new ByteString each
                // time.
                return com.google.protobuf.ByteString.copyFromUtf8(version_);
            }
            /**
             * <code>string version = 2;</code>
             */
            private void setVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                version_ = value;
            }

            private void clearVersion() {

                // Like clearMucId, this resets version to the default instance's value.
                version_ = getDefaultInstance().getVersion();
            }

            /**
             * <code>string version = 2;</code>
             */
            private void setVersionBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes that are not valid UTF-8 are rejected before version is replaced.
                checkByteStringIsUtf8(value);
                version_ = value.toStringUtf8();
            }

        }
    }

    /**
     * Read access shared by the request and its builder.
     */
    public interface ProtoMucInfoRequestOrBuilder extends
        MessageLiteOrBuilder {

        @java.lang.Override
        MessageLite getDefaultInstanceForType();

        List<String>
        getGroupsList();
        int getGroupsCount();
        String getGroups(int index);
        ByteString
        getGroupsBytes(int index);

        @java.lang.Override
        boolean isInitialized();
    }

    /**
     * Request carrying a repeated list of group strings as field 1.
     */
    public  static final class ProtoMucInfoRequest extends
        GeneratedMessageLite<
            ProtoMucInfoRequest, ProtoMucInfoRequest.Builder> implements
        ProtoMucInfoRequestOrBuilder {
        private ProtoMucInfoRequest() {
            groups_ = emptyProtobufList();
        }

        public static final int GROUPS_FIELD_NUMBER = 1;
        private Internal.ProtobufList<String> groups_;
        @java.lang.Override
        public List<String>
        getGroupsList() {
            return groups_;
        }
        @java.lang.Override
        public int getGroupsCount() {
            return groups_.size();
        }
        @java.lang.Override
        public String getGroups(int index) {
            return groups_.get(index);
        }
        /**
         * Builds a new UTF-8 ByteString from the stored String on every call. Keep the result if
         * it is needed more than once.
         */
        @java.lang.Override
        public ByteString
        getGroupsBytes(int index) {
            return ByteString.copyFromUtf8(
                    groups_.get(index));
        }
        /**
         * Copies the list once when it is shared or frozen, so that the default instance and
         * already-built messages never change.
         */
        private void ensureGroupsIsMutable() {
            if (!groups_.isModifiable()) {
                groups_ =
                        GeneratedMessageLite.mutableCopy(groups_);
            }
        }
        private void setGroups(
            int index,
                String value) {
            // Rejects null with NullPointerException before the list is touched.
            value.getClass();
            ensureGroupsIsMutable();
            groups_.set(index, value);
        }
        private void addGroups(
                String value) {
            value.getClass();
            ensureGroupsIsMutable();
            groups_.add(value);
        }
        private void addAllGroups(
                Iterable<String> values) {
            ensureGroupsIsMutable();
            AbstractMessageLite.addAll(
                    values, groups_);
        }
        private void clearGroups() {
            // Replaces rather than empties, so a list shared with another message is left
            // untouched.
            groups_ = emptyProtobufList();
        }
        private void addGroupsBytes(
                ByteString value) {
            // Null is rejected first. Bytes that are not valid UTF-8 are then refused before
            // anything is added, so the list holds only decodable strings.
            value.getClass();
            AbstractMessageLite.checkByteStringIsUtf8(value);
            ensureGroupsIsMutable();
            groups_.add(value.toStringUtf8());
        }

        @java.lang.Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Each group is written as its own field 1 entry, in list order.
            for (int index = 0; index < groups_.size(); index++) {
                output.writeString(1, groups_.get(index));
            }
        }

        @java.lang.Override
        public int getSerializedSize() {
            // A value of -1 means not computed yet. Once the size is computed, it is cached for
            // good.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // Each string counts its length varint plus its UTF-8 bytes. For example, "ab" and "c"
            // give (1 + 2) + (1 + 1) = 5, and two tag bytes bring the total to 7.
            int dataSize = 0;
            for (int index = 0; index < groups_.size(); index++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(groups_.get(index));
            }
            // One tag byte per element of field 1
            return memoizedSerializedSize = 0 + dataSize + getGroupsList().size() * 1;
        }

        public static ProtoMucInfoRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ProtoMucInfoRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ProtoMucInfoRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static ProtoMucInfoRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ProtoMucInfoRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucInfoRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length prefix before the message bytes.
         */
        public static ProtoMucInfoRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucInfoRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ProtoMucInfoRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static ProtoMucInfoRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * The prototype's fields are merged into a fresh builder. The prototype is left unchanged.
         */
        public static Builder newBuilder(ProtoMucInfoRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ProtoMucInfoRequest, Builder> implements
                ProtoMucInfoRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * Returned read-only because the underlying list may still be modified through this
             * builder.
             */
            @java.lang.Override
            public List<String>
            getGroupsList() {
                return Collections.unmodifiableList(
                        instance.getGroupsList());
            }
            @java.lang.Override
            public int getGroupsCount() {
                return instance.getGroupsCount();
            }
            @java.lang.Override
            public String getGroups(int index) {
                return instance.getGroups(index);
            }
            @java.lang.Override
            public ByteString getGroupsBytes(int index) {
                return instance.getGroupsBytes(index);
            }
            public Builder setGroups(
                    int index, String value) {
                copyOnWrite();
                instance.setGroups(index, value);
                return this;
            }
            public Builder addGroups(
                    String value) {
                copyOnWrite();
                instance.addGroups(value);
                return this;
            }
            public Builder addAllGroups(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllGroups(values);
                return this;
            }
            public Builder clearGroups() {
                copyOnWrite();
                instance.clearGroups();
                return this;
            }
            public Builder addGroupsBytes(
                    ByteString value) {
                copyOnWrite();
                instance.addGroupsBytes(value);
                return this;
            }

        }
        @java.lang.Override
        public final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ProtoMucInfoRequest();
                }
                // With no required fields, the initialization check always returns a non-null
                // result.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    groups_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Merges the other message's fields into this one
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ProtoMucInfoRequest other = (ProtoMucInfoRequest) arg1;
                    groups_= visitor.visitList(
                            groups_, other.groups_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3)
                                // | 2 = 10. Invalid UTF-8 makes the read throw, which aborts the
                                // whole parse.
                                case 10: {
                                    String s = input.readStringRequireUtf8();
                                    // The list is copied before the first add for the same reason
                                    // as ensureGroupsIsMutable: it may be shared and immutable.
                                    if (!groups_.isModifiable()) {
                                        groups_ = GeneratedMessageLite.mutableCopy(groups_);
                                    }
                                    groups_.add(s);
                                    break;
                                }
                                default: {
                                    // Unknown fields are skipped; stop when skipping is not possible
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER, so at most one parser is kept
                    // even when first calls race.
                    if (PARSER == null) {        synchronized (ProtoMucInfoRequest.class) {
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


        private static final ProtoMucInfoRequest DEFAULT_INSTANCE = new ProtoMucInfoRequest();
        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static ProtoMucInfoRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<ProtoMucInfoRequest> PARSER;

        public static Parser<ProtoMucInfoRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum MessageErrors implements Internal.EnumLite {
        ChannelExists(0),
        NoErrors(1),
        InvalidConfig(2),
        ChannelNotExists(3),
        NotChannelAdmin(4),
        FullChannel(5),
        NotChannelCreator(6),
        CreatorCantUnsubscribe(7),
        UNRECOGNIZED(-1);

        /**
         * These constants must match the numbers passed to the constructors and the cases in
         * forNumber. NoErrors is 1, not 0.
         */
        public static final int ChannelExists_VALUE = 0;
        public static final int ChannelNotExists_VALUE = 3;
        public static final int CreatorCantUnsubscribe_VALUE = 7;
        public static final int FullChannel_VALUE = 5;
        public static final int InvalidConfig_VALUE = 2;
        public static final int NoErrors_VALUE = 1;
        public static final int NotChannelAdmin_VALUE = 4;
        public static final int NotChannelCreator_VALUE = 6;

        private static final Internal.EnumLiteMap<MessageErrors> internalValueMap =
                new Internal.EnumLiteMap<MessageErrors>() {

                    // Has the same behaviour as forNumber, including null for unknown numbers.
                    public MessageErrors findValueByNumber(int number) {
                        return MessageErrors.forNumber(number);
                    }
                };
        private final int value;

        MessageErrors(int value) {
            this.value = value;
        }

        // UNRECOGNIZED has no wire number and is never returned here
        public static MessageErrors forNumber(int value) {
            switch (value) {
                case 0:
                    return ChannelExists;
                case 1:
                    return NoErrors;
                case 2:
                    return InvalidConfig;
                case 3:
                    return ChannelNotExists;
                case 4:
                    return NotChannelAdmin;
                case 5:
                    return FullChannel;
                case 6:
                    return NotChannelCreator;
                case 7:
                    return CreatorCantUnsubscribe;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<MessageErrors> internalGetValueMap() {
            return internalValueMap;
        }

        @Deprecated
        public static MessageErrors valueOf(int value) {
            return forNumber(value);
        }

        @Override
        public final int getNumber() {
            // Returns -1 for UNRECOGNIZED.
            return this.value;
        }
    }

    public static final class ProtoMucConfigRequest extends GeneratedMessageLite<ProtoMucConfigRequest, ProtoMucConfigRequest.Builder>
            implements ProtoMucConfigRequestOrBuilder {
        /**
         * Changing this number also changes the tag 10 used in parsing and the one-byte tag cost
         * in getSerializedSize.
         */
        public static final int GROUPS_FIELD_NUMBER = 1;
        private static final ProtoMucConfigRequest DEFAULT_INSTANCE = new ProtoMucConfigRequest();
        private static volatile Parser<ProtoMucConfigRequest> PARSER;
        private Internal.ProtobufList<String> groups_ = emptyProtobufList();

        static {
            // The shared default is frozen at class load. Every later change must then go through
            // a mutable copy, so the default's list is never altered.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ProtoMucConfigRequest() {
        }

        private void addAllGroups(Iterable<String> values) {
            ensureGroupsIsMutable();
            AbstractMessageLite.addAll(values, this.groups_);
        }

        private void addGroups(String str) {
            // Null entries are rejected with NullPointerException, and the list is not touched.
            if (str != null) {
                ensureGroupsIsMutable();
                this.groups_.add(str);
                return;
            }
            throw new NullPointerException();
        }

        private void addGroupsBytes(ByteString value) {
            if (value != null) {
                // UTF-8 is checked before the list is made mutable or touched. Invalid bytes throw
                // and leave the list unchanged.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                ensureGroupsIsMutable();
                this.groups_.add(value.toStringUtf8());
                return;
            }
            throw new NullPointerException();
        }

        private void clearGroups() {
            // Swaps in the shared empty list instead of clearing in place, so a list obtained
            // before the call keeps its contents.
            this.groups_ = emptyProtobufList();
        }

        /**
         * Copies only when the current list refuses changes. Later adds then reuse the same copy.
         */
        private void ensureGroupsIsMutable() {
            if (!this.groups_.isModifiable()) {
                this.groups_ = GeneratedMessageLite.mutableCopy(this.groups_);
            }
        }

        public static ProtoMucConfigRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ProtoMucConfigRequest protoMucConfigRequest) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(protoMucConfigRequest);
        }

        public static ProtoMucConfigRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoMucConfigRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoMucConfigRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoMucConfigRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ProtoMucConfigRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoMucConfigRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoMucConfigRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ProtoMucConfigRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ProtoMucConfigRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ProtoMucConfigRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<ProtoMucConfigRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setGroups(int index, String str) {
            if (str != null) {
                ensureGroupsIsMutable();
                // An index outside 0..count-1 throws from the list and nothing is changed.
                this.groups_.set(index, str);
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ProtoMucConfigRequest();
                case IS_INITIALIZED:
                    // No required fields exist, so the default instance is returned as the
                    // initialized marker.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    this.groups_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ProtoMucConfigRequest other = (ProtoMucConfigRequest) arg1;
                    this.groups_ = visitor.visitList(this.groups_, other.groups_);
                    GeneratedMessageLite.MergeFromVisitor mergeVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                    return this;
                case MERGE_FROM_STREAM:
                    int done = 0;
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    while (done == 0) {
                        try {
                            int tag = input.readTag();
                            // A zero tag ends the loop. So does a tag that skipField declines to
                            // skip.
                            if (tag != 0) {
                                // field 1 (groups), length-delimited
                                if (tag == 10) {
                                    String s = input.readStringRequireUtf8();
                                    // The list may be the shared immutable empty list, so it is
                                    // copied before the first add.
                                    if (!this.groups_.isModifiable()) {
                                        this.groups_ = GeneratedMessageLite.mutableCopy(this.groups_);
                                    }
                                    this.groups_.add(s);
                                    continue;
                                }
                                // Tags other than 10 are passed to skipField so unknown fields
                                // don't stop the parse.
                                if (input.skipField(tag)) {
                                    continue;
                                }
                            }
                            done = 1;
                        } catch (InvalidProtocolBufferException e) {
                            // The parse error is rethrown unchecked, with the partly filled
                            // message attached for the caller.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Plain I/O failures are turned into InvalidProtocolBufferException, keeping
                            // only the text of the original message.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                // When the read loop finishes, MERGE_FROM_STREAM has no return of its own and
                // falls through to here, so a stream merge yields DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked creation of one parser per class. PARSER is volatile so other
                    // threads see it fully built.
                    if (PARSER == null) {
                        synchronized (ProtoMucConfigRequest.class) {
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
        public String getGroups(int index) {
            return this.groups_.get(index);
        }

        @Override
        public ByteString getGroupsBytes(int index) {
            // Builds a new ByteString from the stored String on each call.
            return ByteString.copyFromUtf8(this.groups_.get(index));
        }

        @Override
        public int getGroupsCount() {
            return this.groups_.size();
        }

        @Override
        public List<String> getGroupsList() {
            return this.groups_;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // -1 marks the size as not yet computed. Any other value is reused without walking the
            // list again.
            if (size != -1) {
                return size;
            }
            int dataSize = 0;
            for (int i = 0; i < this.groups_.size(); i++) {
                dataSize += CodedOutputStream.computeStringSizeNoTag(this.groups_.get(i));
            }
            // Each entry costs one tag byte, because field 1 with wire type 2 gives tag 10, which
            // fits in one varint byte. For ["ab", "c"] that is (1+2) + (1+1) + 2 = 7 bytes.
            int totalSize = 0 + dataSize + (getGroupsList().size() * 1);
            this.memoizedSerializedSize = totalSize;
            return totalSize;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes one field-1 record per entry, in list order. Parsing appends them back in the
            // same order.
            for (int i = 0; i < this.groups_.size(); i++) {
                output.writeString(1, this.groups_.get(i));
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ProtoMucConfigRequest, Builder> implements ProtoMucConfigRequestOrBuilder {
            /**
             * Starts from the shared default. Each mutator calls copyOnWrite first, so the default
             * itself is never edited.
             */
            private Builder() {
                super(ProtoMucConfigRequest.DEFAULT_INSTANCE);
            }

            public Builder addAllGroups(Iterable<String> values) {
                copyOnWrite();
                ((ProtoMucConfigRequest) this.instance).addAllGroups(values);
                return this;
            }

            public Builder addGroups(String str) {
                copyOnWrite();
                ((ProtoMucConfigRequest) this.instance).addGroups(str);
                return this;
            }

            public Builder addGroupsBytes(ByteString value) {
                copyOnWrite();
                ((ProtoMucConfigRequest) this.instance).addGroupsBytes(value);
                return this;
            }

            public Builder clearGroups() {
                copyOnWrite();
                ((ProtoMucConfigRequest) this.instance).clearGroups();
                return this;
            }

            @Override
            public String getGroups(int index) {
                return this.instance.getGroups(index);
            }

            @Override
            public ByteString getGroupsBytes(int index) {
                return this.instance.getGroupsBytes(index);
            }

            @Override
            public int getGroupsCount() {
                return this.instance.getGroupsCount();
            }

            @Override
            public List<String> getGroupsList() {
                // Wrapped read-only so callers can't change the instance without going through
                // copyOnWrite.
                return Collections.unmodifiableList(((ProtoMucConfigRequest) this.instance).getGroupsList());
            }

            public Builder setGroups(int index, String str) {
                copyOnWrite();
                ((ProtoMucConfigRequest) this.instance).setGroups(index, str);
                return this;
            }
        }
    }

    public interface ProtoMucConfigRequestOrBuilder extends MessageLiteOrBuilder {

        @Override
        MessageLite getDefaultInstanceForType();

        String getGroups(int i);

        ByteString getGroupsBytes(int i);

        int getGroupsCount();

        List<String> getGroupsList();

        @Override
        boolean isInitialized();
    }
}
