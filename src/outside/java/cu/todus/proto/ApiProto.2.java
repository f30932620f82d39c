package cu.todus.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

/**
 * Outer holder with no state of its own; it only nests the message types of this file.
 */
public final class ApiProto {

  public interface GetPacksRespOrBuilder extends
      MessageOrBuilder2 {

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
        output.x0(1, packs_.get(i));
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
          .D(1, packs_.get(i));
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
              int tag = input.L();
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
          } catch (InvalidMessageException e) {
            // Both failure kinds leave as RuntimeException wrapping InvalidMessageException,
            // carrying this partly filled message. An IOException keeps only its message text.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this));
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
        MessageOrBuilder2 {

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
          output.v0(4, createdAt_);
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
            .w(4, createdAt_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Pack parseFrom(
          com.google.protobuf.ByteString data)
          throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Pack parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Pack parseFrom(
          byte[] data)
          throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }
      public static Pack parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidMessageException {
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
                int tag = input.L();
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
                    String s = input.K();

                    title_ = s;
                    break;
                  }
                  // 18 = (field 2 << 3) | 2, the name string.
                  case 18: {
                    String s = input.K();

                    name_ = s;
                    break;
                  }
                  // 26 = (field 3 << 3) | 2, the thumb string.
                  case 26: {
                    String s = input.K();

                    thumb_ = s;
                    break;
                  }
                  // 32 = (field 4 << 3) | wire type 0, the varint createdAt.
                  case 32: {

                    createdAt_ = input.u();
                    break;
                  }
                }
              }
            } catch (InvalidMessageException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this));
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
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPacksResp parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetPacksResp parseFrom(
        byte[] data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetPacksResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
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

}
