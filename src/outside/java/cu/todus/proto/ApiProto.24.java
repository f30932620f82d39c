package cu.todus.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

public final class ApiProto {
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
        output.t0(6, cantAff_);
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
        size += com.google.protobuf.CodedOutputStream.u(6, cantAff_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ProtoMucShareIdResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProtoMucShareIdResponse parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProtoMucShareIdResponse parseFrom(byte[] data)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ProtoMucShareIdResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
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
              int tag = input.L();
              if (tag != 0) {
                // 10 is (1 << 3) | 2, which is field 1 with the length-delimited wire type. 18 and
                // 26 follow the same pattern for fields 2 and 3.
                if (tag == 10) {
                  luser_ = input.K();
                  continue;
                }
                if (tag == 18) {
                  lserver_ = input.K();
                  continue;
                }
                if (tag == 26) {
                  version_ = input.K();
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
                  String s = input.K();
                  if (!admins_.isModifiable()) {
                    admins_ = GeneratedMessageLite.mutableCopy(admins_);
                  }
                  admins_.add(s);
                  continue;
                }
                // 48 is (6 << 3) | 0, a varint field, and a later occurrence replaces an earlier
                // one.
                if (tag == 48) {
                  cantAff_ = input.t();
                  continue;
                }
                // Tags of unlisted fields are skipped so that input carrying extra fields still
                // parses. When skipField returns false, the loop stops just as it does on tag 0.
                if (input.skipField(tag)) {
                  continue;
                }
              }
              done = true;
            } catch (InvalidMessageException e) {
              // Fields read before the error stay in this object, and that partial message is
              // attached to the exception before it is wrapped.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // I/O failures are turned into the same exception type, so callers see a single kind
              // of parse error.
              throw new RuntimeException(
                  new InvalidMessageException(e.getMessage()).setUnfinishedMessage(this));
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
      MessageOrBuilder2 {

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
}
