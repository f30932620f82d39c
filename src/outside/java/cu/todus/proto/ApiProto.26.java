package cu.todus.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.InvalidMessageException;
import unnamed.MessageOrBuilder2;

/**
 * Holds the generated protobuf-lite message classes. Each message shares one immutable default
 * instance, which serves as both its prototype and its parser source.
 */
public final class ApiProto {
  public interface ProtoMucInfoResponseOrBuilder extends MessageOrBuilder2 {
    @Override
    MessageLite getDefaultInstanceForType();
    List<ProtoMucInfoResponse.ProtoMucInfo> getMucsList();
    ProtoMucInfoResponse.ProtoMucInfo getMucs(int index);
    int getMucsCount();
    @Override
    boolean isInitialized();
  }
  public interface ProtoMucListRequestOrBuilder extends MessageOrBuilder2 {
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
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }
    public static ProtoMucListRequest parseFrom(
        ByteString value,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, value, extensionRegistry);
    }
    public static ProtoMucListRequest parseFrom(byte[] value)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }
    public static ProtoMucListRequest parseFrom(
        byte[] value,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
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
            } catch (InvalidMessageException e) {
              // Parse errors leave as RuntimeException, carrying the partly filled message. Plain
              // IOExceptions are first wrapped as InvalidMessageException.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidMessageException(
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
    public interface ProtoMucInfoOrBuilder extends MessageOrBuilder2 {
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
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }
    public static ProtoMucInfoResponse parseFrom(
        ByteString value,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, value, extensionRegistry);
    }
    public static ProtoMucInfoResponse parseFrom(byte[] value)
        throws InvalidMessageException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, value);
    }
    public static ProtoMucInfoResponse parseFrom(
        byte[] value,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidMessageException {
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
            } catch (InvalidMessageException e) {
              // Same wrapping as in ProtoMucListRequest. Elements already read stay in the
              // unfinished message.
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
  }

}
