package cu.todus.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

public final class ApiProto {

  public interface GetInfoChannelRespOrBuilder extends
      MessageOrBuilder2 {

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
    MessageLite getDefaultInstanceForType_2();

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
        output.t0(2, version_);
      }
      if (official_) {
        output.writeBool(3, official_);
      }
      if (!creator_.isEmpty()) {
        output.writeString(4, getCreator());
      }
      if (createDate_ != 0L) {
        output.v0(5, createDate_);
      }
      if (affCount_ != 0L) {
        output.v0(6, affCount_);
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
        size += CodedOutputStream.u(2, version_);
      }
      if (official_) {
        size += CodedOutputStream.computeBoolSize(3, official_);
      }
      if (!creator_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(4, getCreator());
      }
      if (createDate_ != 0L) {
        size += CodedOutputStream.w(5, createDate_);
      }
      if (affCount_ != 0L) {
        size += CodedOutputStream.w(6, affCount_);
      }
      // Caching is sound only because the setters are private and are reached only through
      // Builder, which calls copyOnWrite before every change.
      memoizedSerializedSize = size;
      return size;
    }

    public static GetInfoChannelResp parseFrom(
        ByteString data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetInfoChannelResp parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GetInfoChannelResp parseFrom(byte[] data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GetInfoChannelResp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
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
              int tag = input.L();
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

                  version_ = input.t();
                  break;
                }
                case 24: {

                  official_ = input.l();
                  break;
                }
                case 34: {
                  String s = input.K();

                  creator_ = s;
                  break;
                }
                case 40: {

                  createDate_ = input.u();
                  break;
                }
                case 48: {

                  affCount_ = input.u();
                  break;
                }
              }
            } catch (InvalidMessageException e) {
              // Parse and I/O failures are rethrown unchecked, with this partly filled message
              // attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidMessageException(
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

}
