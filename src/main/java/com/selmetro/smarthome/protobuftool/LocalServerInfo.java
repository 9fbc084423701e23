/*
 * Defines a family of protobuf lite messages: an outer LocalServerMessage with required intValue
 * and stringValue fields and at most one nested payload (a ping packet, an OTA packet, user data
 * or device info), where OtaPacketMessage can in turn carry one OtaUpdateDataMessage chunk. Each
 * message records field presence as bits in bitField0_, writes only the fields whose bit is set,
 * and reads fields back in the MERGE_FROM_STREAM loop of its dynamicMethod, keyed on wire tags.
 * Callers fill values through each Builder, which copies before writing and then calls the
 * message's private setters. Callers read values through has and get methods that fall back to
 * defaults when a field is absent. Serialized sizes and required-field checks are cached on each
 * instance, so an instance is not expected to change after it is built.
 */
package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.Objects;

/**
 * Holds only the nested message, builder and enum types; the private constructor keeps it from
 * being instantiated.
 */
public final class LocalServerInfo {
  private LocalServerInfo() {}

  /**
   * Outer message. Field 1 intValue and field 2 stringValue are required. Fields 3 to 6 form a
   * oneof: the chosen member sits in playload_, and its field number sits in playloadCase_.
   */
  public static final class LocalServerMessage extends
      GeneratedMessageLite<LocalServerMessage, LocalServerMessage.Builder> implements
      LocalServerMessageOrBuilder {
    /**
     * Created lazily in the GET_PARSER case; it is volatile so that the double-checked lock there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<LocalServerMessage> PARSER;
    /**
     * Shared immutable prototype: builders start from it, parse methods use it to find the parser,
     * and dynamicMethod returns it as the non-null "yes" answer of IS_INITIALIZED.
     */
    private static final LocalServerMessage DEFAULT_INSTANCE = new LocalServerMessage();
    /**
     * Presence bits for the plain fields: 0x1 means intValue is set and 0x2 means stringValue is
     * set; the oneof members have no bits and are tracked by playloadCase_ instead.
     */
    private int bitField0_;
    /**
     * Holds the current oneof member, or null while playloadCase_ is 0; every cast of it elsewhere
     * relies on playloadCase_ naming the matching type.
     */
    private Object playload_;
    private int intValue_;
    /**
     * 0 means no payload; 3, 4, 5 or 6 is the field number of the member held in playload_. Each
     * setter overwrites both fields, so at most one payload exists at a time.
     */
    private int playloadCase_ = 0;
    // -1: not yet checked, 0: not initialized, 1: initialized
    private byte memoizedIsInitialized = -1;
    private String stringValue_ = "";

    static {
      // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in text order; it
      // freezes the prototype that every builder and parser starts from.
      DEFAULT_INSTANCE.makeImmutable();
    }

    private LocalServerMessage() {
    }

    /**
     * The builder begins on DEFAULT_INSTANCE itself; its first setter copies it, so the shared
     * default is never written.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Goes through the parser obtained via the GET_PARSER case. Malformed bytes raise
     * InvalidProtocolBufferException, as does a message that lacks intValue or stringValue,
     * because the lite runtime's parseFrom checks required fields after reading.
     */
    public static LocalServerMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Reachable only through Builder.setStringValue, which copies first; a null value throws
     * before the bit is set, so a rejected call changes nothing.
     */
    private void setStringValue(String value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000002;
      stringValue_ = value;
    }

    /**
     * Any int is accepted, including negatives, which writeTo encodes as unsigned 32-bit values.
     */
    private void setIntValue(int value) {
      bitField0_ |= 0x00000001;
      intValue_ = value;
    }

    /**
     * Calling build() on the nested builder throws if that OTA packet lacks its required
     * packetType. Switching the case to 4 drops whatever ping, user-data or device-info payload
     * was held before.
     */
    private void setOtaPacket(OtaPacketMessage.Builder builderForValue) {
      playload_ = builderForValue.build();
      playloadCase_ = 4;
    }

    /**
     * Stores the given message as is, without checking its required fields; the outer
     * IS_INITIALIZED check catches an incomplete one later.
     */
    private void setOtaPacket(OtaPacketMessage value) {
      Objects.requireNonNull(value);
      playload_ = value;
      playloadCase_ = 4;
    }

    /**
     * Like the other payload setters, this replaces any current payload and sets the case to 3, so
     * a later setOtaPacket call discards this ping.
     */
    private void setPingPacket(PingPacketMessage.Builder builderForValue) {
      playload_ = builderForValue.build();
      playloadCase_ = 3;
    }

    private void setUserData(UserDataMessage.Builder builderForValue) {
      playload_ = builderForValue.build();
      playloadCase_ = 5;
    }

    private void setUserData(UserDataMessage value) {
      Objects.requireNonNull(value);
      playload_ = value;
      playloadCase_ = 5;
    }

    /**
     * Never returns null: when another member or none is set, it returns the shared default
     * DevinfoMessage, so use hasDevinfoMessage to tell "absent" from "empty".
     */
    public DevinfoMessage getDevinfoMessage() {
      if (playloadCase_ == 6) {
        return (DevinfoMessage) playload_;
      }
      return DevinfoMessage.getDefaultInstance();
    }

    public String getStringValue() {
      return stringValue_;
    }

    public int getIntValue() {
      return intValue_;
    }

    /**
     * When the case is not 4, this returns OtaPacketMessage's default instance, whose
     * getPacketType falls back to REQUEST_UPDATE_FIRMWARE; check hasOtaPacket before trusting that
     * value.
     */
    public OtaPacketMessage getOtaPacket() {
      if (playloadCase_ == 4) {
        return (OtaPacketMessage) playload_;
      }
      return OtaPacketMessage.getDefaultInstance();
    }

    public PingPacketMessage getPingPacket() {
      if (playloadCase_ == 3) {
        return (PingPacketMessage) playload_;
      }
      return PingPacketMessage.getDefaultInstance();
    }

    /**
     * playloadCase_ only ever holds 0, 3, 4, 5 or 6 in this class, so forNumber finds a constant
     * here and never returns null.
     */
    public PlayloadCase getPlayloadCase() {
      return PlayloadCase.forNumber(playloadCase_);
    }

    public UserDataMessage getUserData() {
      if (playloadCase_ == 5) {
        return (UserDataMessage) playload_;
      }
      return UserDataMessage.getDefaultInstance();
    }

    /**
     * Presence of oneof members comes from playloadCase_, not from bitField0_.
     */
    public boolean hasDevinfoMessage() {
      return playloadCase_ == 6;
    }

    public boolean hasStringValue() {
      return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public boolean hasIntValue() {
      return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public boolean hasOtaPacket() {
      return playloadCase_ == 4;
    }

    public boolean hasPingPacket() {
      return playloadCase_ == 3;
    }

    public boolean hasUserData() {
      return playloadCase_ == 5;
    }

    /**
     * Fields are written in field-number order, and only fields that are present are written, so a
     * set value of 0 is still written. At most one of the four payload branches can match.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        // Example: intValue -1 is written as the unsigned value 0xFFFFFFFF, a 5-byte varint after
        // the 1-byte tag 8, and readUInt32 reads it back as -1.
        output.writeUInt32(1, intValue_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        // Writes tag 18, then the UTF-8 byte length as a varint, then the bytes.
        output.writeString(2, getStringValue());
      }
      if (playloadCase_ == 3) {
        // Writes tag 26, the nested size, and the nested bytes. Example: a ping with type
        // PING_RESPONSE is 2 bytes inside, so this field takes 1 + 1 + 2 = 4 bytes.
        output.writeMessage(3, (PingPacketMessage) playload_);
      }
      if (playloadCase_ == 4) {
        output.writeMessage(4, (OtaPacketMessage) playload_);
      }
      if (playloadCase_ == 5) {
        output.writeMessage(5, (UserDataMessage) playload_);
      }
      if (playloadCase_ == 6) {
        output.writeMessage(6, (DevinfoMessage) playload_);
      }
      // Written last, so fields and enum numbers that parsing did not recognise are sent out again
      // unchanged.
      unknownFields.writeTo(output);
    }

    /**
     * Must count exactly what writeTo writes: buffers are sized from this number, so a field added
     * to only one of the two methods breaks serialization.
     */
    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet. The cached value is never reset, which is why
      // instances must not change after their size is first taken.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        // Example: intValue 300 takes 1 tag byte plus a 2-byte varint, so 3 bytes in total.
        size += CodedOutputStream
          .computeUInt32Size(1, intValue_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        // Example: stringValue "abc" adds 1 tag byte, 1 length byte and 3 data bytes, so 5 bytes
        // in total.
        size += CodedOutputStream
          .computeStringSize(2, getStringValue());
      }
      if (playloadCase_ == 3) {
        // Counts the tag, the varint length prefix and the nested message's own getSerializedSize,
        // which is cached on the nested instance in turn.
        size += CodedOutputStream
          .computeMessageSize(3, (PingPacketMessage) playload_);
      }
      if (playloadCase_ == 4) {
        size += CodedOutputStream
          .computeMessageSize(4, (OtaPacketMessage) playload_);
      }
      if (playloadCase_ == 5) {
        size += CodedOutputStream
          .computeMessageSize(5, (UserDataMessage) playload_);
      }
      if (playloadCase_ == 6) {
        size += CodedOutputStream
          .computeMessageSize(6, (DevinfoMessage) playload_);
      }
      // The unknown fields kept from parsing add their encoded size here, matching the
      // unknownFields.writeTo call in writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Single dispatch point through which the lite runtime asks for new instances, required-field
     * checks, merges, parsing and the parser. Cases that end with break fall through to the final
     * return of DEFAULT_INSTANCE.
     */
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // A fresh mutable instance, used as the target when a builder copies or the parser
          // reads.
          return new LocalServerMessage();
        }
        // A non-null return means every required field is present, and null means one is missing.
        // The cached byte answers repeat calls without walking nested messages again.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // When arg0 is false, the answer is computed but not stored, so a later change to the
          // instance can still alter it.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Checks run in order and stop at the first failure. Example: a message with stringValue
          // set but no intValue returns null here without looking at the payload.
          if (!hasIntValue()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasStringValue()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // A nested payload is checked only when present. Since the case holds one number, at
          // most one of these four branches does any work; an absent payload does not count as
          // missing.
          if (hasPingPacket()) {
            if (!getPingPacket().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (hasOtaPacket()) {
            if (!getOtaPacket().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (hasUserData()) {
            if (!getUserData().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (hasDevinfoMessage()) {
            if (!getDevinfoMessage().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: every field is a scalar, a String, or a message reference, with no
        // lists or maps.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Combines this instance with other field by field. The visitor decides each result from
        // the two values and their presence flags; for a merge, a field present in other wins.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          LocalServerMessage other = (LocalServerMessage) arg1;
          intValue_ = visitor.visitInt(hasIntValue(), intValue_, other.hasIntValue(), other.intValue_);
          stringValue_ = visitor.visitString(hasStringValue(), stringValue_, other.hasStringValue(), other.stringValue_);
          // Dispatches on other's member; the boolean tells the visitor whether this instance
          // already holds the same member, in which case the two messages are merged rather than
          // replaced.
          switch (other.getPlayloadCase()) {
            case PINGMESSAGE:
              playload_ = visitor.visitOneofMessage(playloadCase_ == 3, playload_, other.playload_);
              break;
            case OTAMESSAGE:
              playload_ = visitor.visitOneofMessage(playloadCase_ == 4, playload_, other.playload_);
              break;
            case USRMESSAGE:
              playload_ = visitor.visitOneofMessage(playloadCase_ == 5, playload_, other.playload_);
              break;
            case DEVINFOMESSAGE:
              playload_ = visitor.visitOneofMessage(playloadCase_ == 6, playload_, other.playload_);
              break;
            case PLAYLOAD_NOT_SET:
              visitor.visitOneofNotSet(playloadCase_ != 0);
              break;
            default:
              break;
          }
          // Only the merge visitor updates presence, leaving other visitors to compare or combine
          // values without touching bits or the case.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            // The case is copied only when other has a payload. Example: this holds a ping (3) and
            // other has none (0), so the case stays 3; if other held an OTA packet (4), it would
            // become 4.
            if (other.playloadCase_ != 0) {
              playloadCase_ = other.playloadCase_;
            }
            // OR-ing the bits keeps a field marked present when either side had it.
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads fields from the stream into this instance until the end of input or an end-group
        // tag; a later value for the same scalar field overwrites the earlier one.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // A tag is the field number shifted left 3 bits, OR-ed with the wire type. So 8 is
              // field 1 as a varint, 18 is field 2 as length-delimited, and 26, 34, 42 and 50 are
              // fields 3 to 6 as length-delimited. readTag returns 0 at the end of input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  bitField0_ |= 0x00000001;
                  intValue_ = input.readUInt32();
                  break;
                }
                case 18: {
                  // The bit is set only after readString returns, so a failed read leaves
                  // stringValue marked as absent.
                  String value = input.readString();
                  bitField0_ |= 0x00000002;
                  stringValue_ = value;
                  break;
                }
                case 26: {
                  // Merge into an already present message of the same kind.
                  PingPacketMessage.Builder subBuilder = null;
                  // Merging applies only when the held member is also a ping. Example: a stream
                  // with an OTA packet followed by a ping ends with only the ping, because the
                  // case changes and the earlier payload is dropped.
                  if (playloadCase_ == 3) {
                    subBuilder = ((PingPacketMessage) playload_).toBuilder();
                  }
                  // Both playload_ and playloadCase_ are assigned only after readMessage returns,
                  // so a read failure leaves the previous payload and case consistent in the
                  // unfinished message.
                  playload_ = input.readMessage(PingPacketMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((PingPacketMessage) playload_);
                    // buildPartial skips the required-field check, because fields of the merged
                    // ping may still arrive later in the stream; the check happens once the whole
                    // message has been read.
                    playload_ = subBuilder.buildPartial();
                  }
                  playloadCase_ = 3;
                  break;
                }
                case 34: {
                  OtaPacketMessage.Builder subBuilder = null;
                  if (playloadCase_ == 4) {
                    subBuilder = ((OtaPacketMessage) playload_).toBuilder();
                  }
                  playload_ = input.readMessage(OtaPacketMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((OtaPacketMessage) playload_);
                    playload_ = subBuilder.buildPartial();
                  }
                  playloadCase_ = 4;
                  break;
                }
                case 42: {
                  UserDataMessage.Builder subBuilder = null;
                  if (playloadCase_ == 5) {
                    subBuilder = ((UserDataMessage) playload_).toBuilder();
                  }
                  playload_ = input.readMessage(UserDataMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((UserDataMessage) playload_);
                    playload_ = subBuilder.buildPartial();
                  }
                  playloadCase_ = 5;
                  break;
                }
                case 50: {
                  DevinfoMessage.Builder subBuilder = null;
                  if (playloadCase_ == 6) {
                    subBuilder = ((DevinfoMessage) playload_).toBuilder();
                  }
                  playload_ = input.readMessage(DevinfoMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((DevinfoMessage) playload_);
                    playload_ = subBuilder.buildPartial();
                  }
                  playloadCase_ = 6;
                  break;
                }
                default: {
                  // parseUnknownField stores unrecognised fields in unknownFields so writeTo can
                  // emit them again. It returns false on an end-group tag, which ends this
                  // message's loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so parse errors leave wrapped in a
              // RuntimeException. The partly filled instance is attached so the caller can see
              // what was read before the failure.
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              // Plain I/O failures are turned into InvalidProtocolBufferException first, so
              // callers receive one exception type for every parse failure.
              InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
              wrapped.setUnfinishedMessage(this);
              throw new RuntimeException(wrapped);
            }
          }
          break;
        }
        // Ends the switch and reaches the shared return of DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // Double-checked locking: the unlocked read avoids synchronizing on every call, and the
          // second read inside the lock stops two threads from each creating a parser.
          if (PARSER == null) {
            synchronized (LocalServerMessage.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          // Any other request from the runtime is not handled by this message type.
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    /**
     * Each setter calls copyOnWrite, then the private setter on the builder's own instance, then
     * returns this so calls can be chained.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<LocalServerMessage, Builder> implements
        LocalServerMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setStringValue(
          String value) {
        // copyOnWrite gives the builder its own instance before any change, so DEFAULT_INSTANCE
        // and messages already built from this builder keep their values and their cached sizes
        // stay correct.
        copyOnWrite();
        instance.setStringValue(value);
        return this;
      }

      public Builder setIntValue(int value) {
        copyOnWrite();
        instance.setIntValue(value);
        return this;
      }

      public Builder setOtaPacket(
          OtaPacketMessage.Builder builderForValue) {
        copyOnWrite();
        // The nested builder's build() runs here, at set time, so an incomplete OTA packet fails
        // now rather than when the outer message is built.
        instance.setOtaPacket(builderForValue);
        return this;
      }

      public Builder setOtaPacket(OtaPacketMessage value) {
        copyOnWrite();
        instance.setOtaPacket(value);
        return this;
      }

      public Builder setPingPacket(
          PingPacketMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setPingPacket(builderForValue);
        return this;
      }

      public Builder setUserData(
          UserDataMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setUserData(builderForValue);
        return this;
      }

      public Builder setUserData(UserDataMessage value) {
        copyOnWrite();
        instance.setUserData(value);
        return this;
      }
    }

    // Which of the payload messages is set.
    public enum PlayloadCase
        implements Internal.EnumLite {
      /**
       * Each constant carries the oneof field number it stands for; PLAYLOAD_NOT_SET carries 0.
       */
      PINGMESSAGE(3),
      OTAMESSAGE(4),
      USRMESSAGE(5),
      DEVINFOMESSAGE(6),
      PLAYLOAD_NOT_SET(0);
      private final int value;
      private PlayloadCase(int value) {
        this.value = value;
      }

      /**
       * Returns null for numbers that match no member, such as 1, 2 or 7.
       */
      public static PlayloadCase forNumber(int value) {
        switch (value) {
          case 3: return PINGMESSAGE;
          case 4: return OTAMESSAGE;
          case 5: return USRMESSAGE;
          case 6: return DEVINFOMESSAGE;
          case 0: return PLAYLOAD_NOT_SET;
          default: return null;
        }
      }

      @Override
      public int getNumber() {
        return this.value;
      }
    }
  }

  /**
   * Adds nothing to MessageLiteOrBuilder; both the message and its builder implement it.
   */
  public interface LocalServerMessageOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * Device-info payload: field 1 devInfoType is a required enum and field 2 payload is optional
   * raw bytes.
   */
  public static final class DevinfoMessage extends
      GeneratedMessageLite<DevinfoMessage, DevinfoMessage.Builder> implements
      DevinfoMessageOrBuilder {
    private static volatile Parser<DevinfoMessage> PARSER;
    private static final DevinfoMessage DEFAULT_INSTANCE = new DevinfoMessage();
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    /**
     * Starts at 1, which is REQUEST_KEYCODE, so an unset type still holds a valid enum number;
     * hasDevInfoType tells whether the type was actually set.
     */
    private int devInfoType_ = 1;
    /**
     * Empty bytes until set; hasPayload, not the length, tells whether the field was sent.
     */
    private ByteString payload_ = ByteString.EMPTY;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private DevinfoMessage() {
    }

    public static DevinfoMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Used by LocalServerMessage's MERGE_FROM_STREAM to read field 6.
     */
    public static Parser<DevinfoMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    public boolean hasPayload() {
      return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public boolean hasDevInfoType() {
      return (bitField0_ & 0x00000001) == 0x00000001;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Example: type RESPONSE_KEYCODE and a 3-byte payload serialize to 2 bytes for the enum plus
      // 1 + 1 + 3 bytes for the payload, so 7 bytes in total.
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        output.writeEnum(1, devInfoType_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        output.writeBytes(2, payload_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        size += CodedOutputStream
          .computeEnumSize(1, devInfoType_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        size += CodedOutputStream
          .computeBytesSize(2, payload_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new DevinfoMessage();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Only the type is required; a message with a payload but no type fails this check.
          if (!hasDevInfoType()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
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
          DevinfoMessage other = (DevinfoMessage) arg1;
          devInfoType_ = visitor.visitInt(hasDevInfoType(), devInfoType_, other.hasDevInfoType(), other.devInfoType_);
          // ByteString values are immutable, so taking other's payload during a merge shares it
          // without copying.
          payload_ = visitor.visitByteString(hasPayload(), payload_, other.hasPayload(), other.payload_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  // readEnum returns the raw number, and the range check below decides whether it
                  // becomes the field value.
                  int rawValue = input.readEnum();
                  // Unrecognized enum numbers are kept as unknown fields.
                  if (DevInfoType.forNumber(rawValue) == null) {
                    // The presence bit stays clear in this branch. Example: a number 3 arrives,
                    // forNumber(3) is null, the value goes to unknownFields under field 1, and
                    // hasDevInfoType remains false, so IS_INITIALIZED fails unless a valid number
                    // also arrived.
                    super.mergeVarintField(1, rawValue);
                  } else {
                    bitField0_ |= 0x00000001;
                    devInfoType_ = rawValue;
                  }
                  break;
                }
                case 18: {
                  bitField0_ |= 0x00000002;
                  payload_ = input.readBytes();
                  break;
                }
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
              wrapped.setUnfinishedMessage(this);
              throw new RuntimeException(wrapped);
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (DevinfoMessage.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<DevinfoMessage, Builder> implements
        DevinfoMessageOrBuilder {
      /**
       * Starts on DEFAULT_INSTANCE, like the other builders in this file.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }
    }

    /**
     * Valid numbers are 1 and 2; any other number read for field 1 is kept as an unknown field.
     */
    public enum DevInfoType
        implements Internal.EnumLite {
      REQUEST_KEYCODE(1),
      RESPONSE_KEYCODE(2);

      private static final Internal.EnumLiteMap<DevInfoType> internalValueMap = new Internal.EnumLiteMap<DevInfoType>() {
        @Override
        public LocalServerInfo.DevinfoMessage.DevInfoType findValueByNumber(int number) {
          return LocalServerInfo.DevinfoMessage.DevInfoType.forNumber(number);
        }
      };
      private final int value;

      private DevInfoType(int value) {
        this.value = value;
      }

      /**
       * Returns null for numbers outside 1 and 2, including 0.
       */
      public static DevInfoType forNumber(int value) {
        switch (value) {
          case 1: return REQUEST_KEYCODE;
          case 2: return RESPONSE_KEYCODE;
          default: return null;
        }
      }

      @Override
      public final int getNumber() {
        return value;
      }
    }
  }

  public interface DevinfoMessageOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * OTA packet: field 1 packetType is required. Field 2 sequence, field 3 data and field 4
   * failCause are optional, and data must pass its own required-field check when present.
   */
  public static final class OtaPacketMessage extends
      GeneratedMessageLite<OtaPacketMessage, OtaPacketMessage.Builder> implements
      OtaPacketMessageOrBuilder {
    private static volatile Parser<OtaPacketMessage> PARSER;
    private static final OtaPacketMessage DEFAULT_INSTANCE = new OtaPacketMessage();
    /**
     * Bits: 0x1 packetType, 0x2 sequence, 0x4 data, 0x8 failCause.
     */
    private int bitField0_;
    private int sequence_;
    /**
     * null until data is set or parsed; getData substitutes the default chunk, so readers never
     * see null.
     */
    private OtaUpdateDataMessage data_;
    private byte memoizedIsInitialized = -1;
    /**
     * Both initial values are 1, the same constants the getters fall back to, so an unset enum
     * field reads as REQUEST_UPDATE_FIRMWARE or ERASE_SECTION_FAILD.
     */
    private int packetType_ = 1;
    private int failCause_ = 1;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private OtaPacketMessage() {
    }

    public static OtaPacketMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Used by LocalServerMessage's MERGE_FROM_STREAM to read field 4.
     */
    public static Parser<OtaPacketMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setData(
        OtaUpdateDataMessage.Builder builderForValue) {
      // build() throws if the chunk lacks index, length or content, so an incomplete chunk cannot
      // be attached through this overload.
      data_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }

    private void setData(OtaUpdateDataMessage value) {
      Objects.requireNonNull(value);
      data_ = value;
      bitField0_ |= 0x00000004;
    }

    private void setSequence(int value) {
      bitField0_ |= 0x00000002;
      sequence_ = value;
    }

    /**
     * Only the enum's number is stored; the getter turns it back into a constant.
     */
    private void setPacketType(OtaPacketType value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000001;
      packetType_ = value.getNumber();
    }

    /**
     * When failCause is unset, the stored 1 maps to ERASE_SECTION_FAILD, so the result alone
     * cannot tell a reported erase failure from no cause; check hasFailCause first.
     */
    public FailCause getFailCause() {
      FailCause result = FailCause.forNumber(failCause_);
      return result == null ? FailCause.ERASE_SECTION_FAILD : result;
    }

    public OtaUpdateDataMessage getData() {
      return data_ == null ? OtaUpdateDataMessage.getDefaultInstance() : data_;
    }

    /**
     * The fallback matters only if packetType_ holds a number outside 1 to 8. Parsing never stores
     * such a number, because unknown numbers go to unknownFields.
     */
    public OtaPacketType getPacketType() {
      OtaPacketType result = OtaPacketType.forNumber(packetType_);
      return result == null ? OtaPacketType.REQUEST_UPDATE_FIRMWARE : result;
    }

    public boolean hasFailCause() {
      return (bitField0_ & 0x00000008) == 0x00000008;
    }

    public boolean hasData() {
      return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public boolean hasSequence() {
      return (bitField0_ & 0x00000002) == 0x00000002;
    }

    public boolean hasPacketType() {
      return (bitField0_ & 0x00000001) == 0x00000001;
    }

    /**
     * Example: packetType OTA_UPDATE_DATA_SEND (3) and sequence 5, with no data and no failCause,
     * serialize to bytes 08 03 10 05, which is 4 bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        output.writeEnum(1, packetType_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        output.writeUInt32(2, sequence_);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        // Goes through getData rather than data_, so the write always receives a non-null message.
        output.writeMessage(3, getData());
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        output.writeEnum(4, failCause_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        size += CodedOutputStream
          .computeEnumSize(1, packetType_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        size += CodedOutputStream
          .computeUInt32Size(2, sequence_);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        size += CodedOutputStream
          .computeMessageSize(3, getData());
      }
      if ((bitField0_ & 0x00000008) == 0x00000008) {
        size += CodedOutputStream
          .computeEnumSize(4, failCause_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new OtaPacketMessage();
        }
        // Only packetType is required here. An attached data chunk must be complete, but an absent
        // one passes.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (!hasPacketType()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (hasData()) {
            if (!getData().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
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
          OtaPacketMessage other = (OtaPacketMessage) arg1;
          packetType_ = visitor.visitInt(hasPacketType(), packetType_, other.hasPacketType(), other.packetType_);
          sequence_ = visitor.visitInt(hasSequence(), sequence_, other.hasSequence(), other.sequence_);
          // Unlike the scalar fields, this passes no presence flags: the visitor works on the two
          // references, with null meaning absent, and merges the chunks when both exist.
          data_ = visitor.visitMessage(data_, other.data_);
          failCause_ = visitor.visitInt(hasFailCause(), failCause_, other.hasFailCause(), other.failCause_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  // Same rule as the other enum fields: only numbers 1 to 8 set the presence bit.
                  int rawValue = input.readEnum();
                  // Unrecognized enum numbers are kept as unknown fields.
                  if (OtaPacketType.forNumber(rawValue) == null) {
                    super.mergeVarintField(1, rawValue);
                  } else {
                    bitField0_ |= 0x00000001;
                    packetType_ = rawValue;
                  }
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  sequence_ = input.readUInt32();
                  break;
                }
                case 26: {
                  // Merge into an already present data message.
                  OtaUpdateDataMessage.Builder subBuilder = null;
                  // Presence is tested through the bit, not through a null check, so a chunk is
                  // merged only when one was already set or parsed.
                  if ((bitField0_ & 0x00000004) == 0x00000004) {
                    subBuilder = data_.toBuilder();
                  }
                  // Example: two field-3 entries in one stream, the first with index 1 and the
                  // second with index 2, merge into one chunk with index 2, while fields only the
                  // first one had are kept.
                  data_ = input.readMessage(OtaUpdateDataMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(data_);
                    data_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                case 32: {
                  int rawValue = input.readEnum();
                  // Unknown fail-cause numbers are stored under field 4 in unknownFields and leave
                  // hasFailCause false.
                  if (FailCause.forNumber(rawValue) == null) {
                    super.mergeVarintField(4, rawValue);
                  } else {
                    bitField0_ |= 0x00000008;
                    failCause_ = rawValue;
                  }
                  break;
                }
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
              wrapped.setUnfinishedMessage(this);
              throw new RuntimeException(wrapped);
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (OtaPacketMessage.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    /**
     * Exposes setters for data, sequence and packetType; each copies the instance before changing
     * it.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<OtaPacketMessage, Builder> implements
        OtaPacketMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setData(
          OtaUpdateDataMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setData(builderForValue);
        return this;
      }

      public Builder setData(OtaUpdateDataMessage value) {
        copyOnWrite();
        instance.setData(value);
        return this;
      }

      public Builder setSequence(int value) {
        copyOnWrite();
        instance.setSequence(value);
        return this;
      }

      public Builder setPacketType(OtaPacketType value) {
        copyOnWrite();
        instance.setPacketType(value);
        return this;
      }
    }

    /**
     * Valid numbers are 1 to 4, and 1 doubles as the fallback for an unset failCause.
     */
    public enum FailCause
        implements Internal.EnumLite {
      ERASE_SECTION_FAILD(1),
      DATA_OFFSET_ERROR(2),
      SWITCH_SIGN_FAILD(3),
      BRUN_UNFINISHED_ERROR(4);

      private static final Internal.EnumLiteMap<FailCause> internalValueMap = new Internal.EnumLiteMap<FailCause>() {
        @Override
        public LocalServerInfo.OtaPacketMessage.FailCause findValueByNumber(int number) {
          return LocalServerInfo.OtaPacketMessage.FailCause.forNumber(number);
        }
      };
      private final int value;

      private FailCause(int value) {
        this.value = value;
      }

      public static FailCause forNumber(int value) {
        switch (value) {
          case 1: return ERASE_SECTION_FAILD;
          case 2: return DATA_OFFSET_ERROR;
          case 3: return SWITCH_SIGN_FAILD;
          case 4: return BRUN_UNFINISHED_ERROR;
          default: return null;
        }
      }

      @Override
      public final int getNumber() {
        return value;
      }
    }

    /**
     * Valid numbers are 1 to 8; REQUEST_UPDATE_FIRMWARE (1) doubles as the fallback for an unset
     * or unknown packetType.
     */
    public enum OtaPacketType
        implements Internal.EnumLite {
      REQUEST_UPDATE_FIRMWARE(1),
      PERMIT_UPDATE(2),
      OTA_UPDATE_DATA_SEND(3),
      UPDATE_DATA_VERIFY(4),
      OTA_UPDATE_ABORT(5),
      OTA_COMPLETE_NOTIFY(6),
      OTA_STATUS_FAILD(7),
      OTA_STATUS_SUCCESS(8);

      private static final Internal.EnumLiteMap<OtaPacketType> internalValueMap = new Internal.EnumLiteMap<OtaPacketType>() {
        @Override
        public LocalServerInfo.OtaPacketMessage.OtaPacketType findValueByNumber(int number) {
          return LocalServerInfo.OtaPacketMessage.OtaPacketType.forNumber(number);
        }
      };
      private final int value;

      private OtaPacketType(int value) {
        this.value = value;
      }

      public static OtaPacketType forNumber(int value) {
        switch (value) {
          case 1: return REQUEST_UPDATE_FIRMWARE;
          case 2: return PERMIT_UPDATE;
          case 3: return OTA_UPDATE_DATA_SEND;
          case 4: return UPDATE_DATA_VERIFY;
          case 5: return OTA_UPDATE_ABORT;
          case 6: return OTA_COMPLETE_NOTIFY;
          case 7: return OTA_STATUS_FAILD;
          case 8: return OTA_STATUS_SUCCESS;
          default: return null;
        }
      }

      @Override
      public final int getNumber() {
        return value;
      }
    }
  }

  public interface OtaPacketMessageOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * Data chunk: index, length and content are all required, so a chunk missing any one of them
   * fails IS_INITIALIZED.
   */
  public static final class OtaUpdateDataMessage extends
      GeneratedMessageLite<OtaUpdateDataMessage, OtaUpdateDataMessage.Builder> implements
      OtaUpdateDataMessageOrBuilder {
    private static volatile Parser<OtaUpdateDataMessage> PARSER;
    private static final OtaUpdateDataMessage DEFAULT_INSTANCE = new OtaUpdateDataMessage();
    /**
     * Bits: 0x1 index, 0x2 length, 0x4 content; the bit values follow field numbers 1, 2 and 3.
     */
    private int bitField0_;
    private int index_;
    private int length_;
    private byte memoizedIsInitialized = -1;
    private ByteString content_ = ByteString.EMPTY;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private OtaUpdateDataMessage() {
    }

    public static OtaUpdateDataMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Used by OtaPacketMessage's MERGE_FROM_STREAM to read field 3.
     */
    public static Parser<OtaUpdateDataMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setIndex(int value) {
      bitField0_ |= 0x00000001;
      index_ = value;
    }

    /**
     * Rejects null before setting the bit, so a failed call leaves content marked as absent.
     */
    private void setContent(ByteString value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000004;
      content_ = value;
    }

    private void setLength(int value) {
      bitField0_ |= 0x00000002;
      length_ = value;
    }

    /**
     * Returns the empty initial bytes when content is unset; use hasContent to tell an absent
     * chunk body from an empty one.
     */
    public ByteString getContent() {
      return content_;
    }

    public boolean hasIndex() {
      return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public boolean hasContent() {
      return (bitField0_ & 0x00000004) == 0x00000004;
    }

    public boolean hasLength() {
      return (bitField0_ & 0x00000002) == 0x00000002;
    }

    /**
     * Example: index 2, length 4 and 4 content bytes serialize to (1+1) + (1+1) + (1+1+4) = 10
     * bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        output.writeUInt32(1, index_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        output.writeUInt32(2, length_);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        output.writeBytes(3, content_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        size += CodedOutputStream
          .computeUInt32Size(1, index_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        size += CodedOutputStream
          .computeUInt32Size(2, length_);
      }
      if ((bitField0_ & 0x00000004) == 0x00000004) {
        size += CodedOutputStream
          .computeBytesSize(3, content_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new OtaUpdateDataMessage();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Example: a chunk with index and content but no length stops at the second check and
          // returns null.
          if (!hasIndex()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasLength()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasContent()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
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
          OtaUpdateDataMessage other = (OtaUpdateDataMessage) arg1;
          index_ = visitor.visitInt(hasIndex(), index_, other.hasIndex(), other.index_);
          length_ = visitor.visitInt(hasLength(), length_, other.hasLength(), other.length_);
          content_ = visitor.visitByteString(hasContent(), content_, other.hasContent(), other.content_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  // The bit is set before the read, so a failed read leaves index marked as
                  // present in the unfinished message.
                  bitField0_ |= 0x00000001;
                  index_ = input.readUInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  length_ = input.readUInt32();
                  break;
                }
                case 26: {
                  bitField0_ |= 0x00000004;
                  content_ = input.readBytes();
                  break;
                }
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
              wrapped.setUnfinishedMessage(this);
              throw new RuntimeException(wrapped);
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (OtaUpdateDataMessage.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<OtaUpdateDataMessage, Builder> implements
        OtaUpdateDataMessageOrBuilder {
      /**
       * Starts on DEFAULT_INSTANCE; the setters below copy before writing, as in the other
       * builders.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setIndex(int value) {
        copyOnWrite();
        instance.setIndex(value);
        return this;
      }

      public Builder setContent(ByteString value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }

      public Builder setLength(int value) {
        copyOnWrite();
        instance.setLength(value);
        return this;
      }
    }
  }

  public interface OtaUpdateDataMessageOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * User-data payload: field 1 type is a required enum and field 2 content is optional bytes.
   */
  public static final class UserDataMessage extends
      GeneratedMessageLite<UserDataMessage, UserDataMessage.Builder> implements
      UserDataMessageOrBuilder {
    private static volatile Parser<UserDataMessage> PARSER;
    private static final UserDataMessage DEFAULT_INSTANCE = new UserDataMessage();
    private int bitField0_;
    /**
     * Starts at 0, which is sendUsrDataToDev, so an unset type still holds a valid enum number;
     * hasType is what tells it was sent.
     */
    private int type_;
    private byte memoizedIsInitialized = -1;
    private ByteString content_ = ByteString.EMPTY;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private UserDataMessage() {
    }

    public static UserDataMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Used by LocalServerMessage's MERGE_FROM_STREAM to read field 5.
     */
    public static Parser<UserDataMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setType(UserDataType value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000001;
      type_ = value.getNumber();
    }

    private void setContent(ByteString value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000002;
      content_ = value;
    }

    /**
     * Empty until set or parsed; hasContent distinguishes absent from empty.
     */
    public ByteString getContent() {
      return content_;
    }

    public boolean hasType() {
      return (bitField0_ & 0x00000001) == 0x00000001;
    }

    public boolean hasContent() {
      return (bitField0_ & 0x00000002) == 0x00000002;
    }

    /**
     * Example: type getDevStatusData (1) with 2 content bytes serializes to 2 + (1+1+2) = 6 bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        output.writeEnum(1, type_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        output.writeBytes(2, content_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        size += CodedOutputStream
          .computeEnumSize(1, type_);
      }
      if ((bitField0_ & 0x00000002) == 0x00000002) {
        size += CodedOutputStream
          .computeBytesSize(2, content_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new UserDataMessage();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Content is optional, so a message carrying only a type passes this check.
          if (!hasType()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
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
          UserDataMessage other = (UserDataMessage) arg1;
          type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
          content_ = visitor.visitByteString(hasContent(), content_, other.hasContent(), other.content_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  int rawValue = input.readEnum();
                  // Unrecognized enum numbers are kept as unknown fields.
                  if (UserDataType.forNumber(rawValue) == null) {
                    super.mergeVarintField(1, rawValue);
                  } else {
                    bitField0_ |= 0x00000001;
                    type_ = rawValue;
                  }
                  break;
                }
                case 18: {
                  bitField0_ |= 0x00000002;
                  content_ = input.readBytes();
                  break;
                }
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
              wrapped.setUnfinishedMessage(this);
              throw new RuntimeException(wrapped);
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (UserDataMessage.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    /**
     * Exposes setType and setContent; each copies the instance, and both reject null before
     * changing anything.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<UserDataMessage, Builder> implements
        UserDataMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setType(UserDataType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }

      public Builder setContent(ByteString value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
    }

    /**
     * Valid numbers are 0 to 2. Because 0 is a real constant, a type set to sendUsrDataToDev is
     * still written, since writeTo checks the presence bit and not the value.
     */
    public enum UserDataType
        implements Internal.EnumLite {
      sendUsrDataToDev(0),
      getDevStatusData(1),
      sendStausDataToApp(2);

      private static final Internal.EnumLiteMap<UserDataType> internalValueMap = new Internal.EnumLiteMap<UserDataType>() {
        @Override
        public LocalServerInfo.UserDataMessage.UserDataType findValueByNumber(int number) {
          return LocalServerInfo.UserDataMessage.UserDataType.forNumber(number);
        }
      };
      private final int value;

      private UserDataType(int value) {
        this.value = value;
      }

      public static UserDataType forNumber(int value) {
        switch (value) {
          case 0: return sendUsrDataToDev;
          case 1: return getDevStatusData;
          case 2: return sendStausDataToApp;
          default: return null;
        }
      }

      @Override
      public final int getNumber() {
        return value;
      }
    }
  }

  public interface UserDataMessageOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * Ping packet: field 1 type is its only field and is required.
   */
  public static final class PingPacketMessage extends
      GeneratedMessageLite<PingPacketMessage, PingPacketMessage.Builder> implements
      PingPacketMessageOrBuilder {
    private static volatile Parser<PingPacketMessage> PARSER;
    private static final PingPacketMessage DEFAULT_INSTANCE = new PingPacketMessage();
    private int bitField0_;
    /**
     * Starts at 0, the same number getType falls back to, so an unset type reads as PING_REQUEST.
     */
    private int type_;
    private byte memoizedIsInitialized = -1;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private PingPacketMessage() {
    }

    public static PingPacketMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Used by LocalServerMessage's MERGE_FROM_STREAM to read field 3.
     */
    public static Parser<PingPacketMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    private void setType(PingPacketType value) {
      Objects.requireNonNull(value);
      bitField0_ |= 0x00000001;
      type_ = value.getNumber();
    }

    /**
     * Falls back to PING_REQUEST only for a stored number outside 0 and 1, which parsing never
     * stores because unknown numbers go to unknownFields.
     */
    public PingPacketType getType() {
      PingPacketType result = PingPacketType.forNumber(type_);
      return result == null ? PingPacketType.PING_REQUEST : result;
    }

    public boolean hasType() {
      return (bitField0_ & 0x00000001) == 0x00000001;
    }

    /**
     * Example: type PING_REQUEST, once set, serializes to bytes 08 00, which is 2 bytes; an unset
     * type writes nothing, apart from any kept unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        output.writeEnum(1, type_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001) {
        size += CodedOutputStream
          .computeEnumSize(1, type_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PingPacketMessage();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The type is the only requirement, so a ping without it fails here and makes any
          // enclosing LocalServerMessage fail too.
          if (!hasType()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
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
          PingPacketMessage other = (PingPacketMessage) arg1;
          type_ = visitor.visitInt(hasType(), type_, other.hasType(), other.type_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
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
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  int rawValue = input.readEnum();
                  // Unrecognized enum numbers are kept as unknown fields.
                  if (PingPacketType.forNumber(rawValue) == null) {
                    super.mergeVarintField(1, rawValue);
                  } else {
                    bitField0_ |= 0x00000001;
                    type_ = rawValue;
                  }
                  break;
                }
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              e.setUnfinishedMessage(this);
              throw new RuntimeException(e);
            } catch (IOException e) {
              InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e.getMessage());
              wrapped.setUnfinishedMessage(this);
              throw new RuntimeException(wrapped);
            }
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (PingPacketMessage.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<PingPacketMessage, Builder> implements
        PingPacketMessageOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * Rejects null before copying finishes its change, so the builder's values stay as they were
       * when null is passed.
       */
      public Builder setType(PingPacketType value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
    }

    /**
     * Valid numbers are 0 and 1; PING_REQUEST (0) is also the value an unset type reads as.
     */
    public enum PingPacketType
        implements Internal.EnumLite {
      PING_REQUEST(0),
      PING_RESPONSE(1);

      private static final Internal.EnumLiteMap<PingPacketType> internalValueMap = new Internal.EnumLiteMap<PingPacketType>() {
        @Override
        public LocalServerInfo.PingPacketMessage.PingPacketType findValueByNumber(int number) {
          return LocalServerInfo.PingPacketMessage.PingPacketType.forNumber(number);
        }
      };
      private final int value;

      private PingPacketType(int value) {
        this.value = value;
      }

      public static PingPacketType forNumber(int value) {
        switch (value) {
          case 0: return PING_REQUEST;
          case 1: return PING_RESPONSE;
          default: return null;
        }
      }

      @Override
      public final int getNumber() {
        return value;
      }
    }
  }

  /**
   * Adds nothing to MessageLiteOrBuilder; both PingPacketMessage and its builder implement it.
   */
  public interface PingPacketMessageOrBuilder extends
      MessageLiteOrBuilder {
  }
}
