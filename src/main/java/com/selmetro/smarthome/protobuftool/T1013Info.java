/*
 * Defines protocol buffer lite messages. ServerMessage wraps one of six payload messages behind a
 * required sequence number, and DeviceMessage wraps one of two payloads the same way; shared
 * messages describe streams, RGB colours and alarm record lists. Every message except
 * SyncAlarmRecordMessage marks its fields as present with bits in bitField0_, and writeTo,
 * getSerializedSize and the required-field check read those bits, so a stored value counts only
 * once its bit is set. dynamicMethod is the single hook through which the protobuf runtime creates
 * instances, checks required fields, merges, parses streams and gets the lazily built parser. Enum
 * fields are stored only when their number is recognised; any other number is kept among the
 * unknown fields and written out again.
 */
package com.selmetro.smarthome.protobuftool;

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
 * Serves only as a namespace for the nested message and enum types; the private constructor below
 * keeps it from being instantiated.
 */
public final class T1013Info {
  private T1013Info() {}

  /**
   * Envelope with a required int32 sequence in field 1 and a oneof holding at most one payload in
   * fields 2 to 7. The oneof is a single Object slot, remoteMessage_, and remoteMessageCase_ names
   * the type it currently holds. Every getter, writeTo and getSerializedSize check that case
   * number before casting.
   */
  public static final class ServerMessage extends GeneratedMessageLite<ServerMessage, ServerMessage.Builder>
      implements ServerMessageOrBuilder {
    /**
     * Built on first request in the GET_PARSER branch of dynamicMethod. It is volatile, so a
     * thread that reads it as non-null also sees the parser fully constructed.
     */
    private static volatile Parser<ServerMessage> PARSER;
    /**
     * The shared empty message that every Builder starts from. The static block below freezes it
     * before any getter or builder can reach it.
     */
    private static final ServerMessage DEFAULT_INSTANCE = new ServerMessage();
    /**
     * Presence bits. Only bit 1, for sequence, is used here, because the oneof records its own
     * presence through remoteMessageCase_.
     */
    private int bitField0_;
    /**
     * The runtime type must match remoteMessageCase_: 2 Sync_Time_Alarm, 3 SetLightData, 4
     * SetPowerUpLightStatus, 5 SetAwayMode, 6 MsgAck, 7 QueryDevStatus. If they disagree, the
     * casts in the getters, writeTo and getSerializedSize throw ClassCastException.
     */
    private Object remoteMessage_;
    private int sequence_;
    /**
     * 0 means no payload is set. Any other value equals the payload's wire field number, which is
     * why writeTo can pass each case value straight through as the field number.
     */
    private int remoteMessageCase_ = 0;
    /**
     * Cached result of the required-field check: -1 means not yet computed, 1 means it passed, 0
     * means it failed.
     */
    private byte memoizedIsInitialized = -1;

    static {
      // The default instance is returned by getters and copied by builders, so it is frozen before
      // any of them can see it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    private ServerMessage() {}

    /**
     * Returns a Builder over the frozen default. The Builder copies that default on its first
     * setter call, so DEFAULT_INSTANCE itself is never changed.
     */
    public static ServerMessage.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Raises presence bit 1 as well as storing the value; writing sequence_ alone would leave the
     * field unsent and the required check failing. Example: setSequence(0) still marks the field
     * present and sends it, because presence does not depend on the value.
     */
    private void setSequence(int value) {
      bitField0_ |= 1;
      sequence_ = value;
    }

    /**
     * Replaces whatever payload the oneof held, of any type, and switches the case to 3. build()
     * on the argument throws if that SetLightData lacks its required cmdType, so a payload set
     * this way has already passed its check.
     */
    private void setSetLightData(SetLightData.Builder builderForValue) {
      remoteMessage_ = builderForValue.build();
      remoteMessageCase_ = 3;
    }

    /**
     * Returns the payload only while the case is 6; in every other case, including no payload, it
     * returns the MsgAck default instance rather than null. The other payload getters below follow
     * the same rule with their own case numbers.
     */
    public MsgAck getMsgAck() {
      if (remoteMessageCase_ == 6) {
        return (MsgAck) remoteMessage_;
      }
      return MsgAck.getDefaultInstance();
    }

    public QueryDevStatus getQueryDevStatus() {
      if (remoteMessageCase_ == 7) {
        return (QueryDevStatus) remoteMessage_;
      }
      return QueryDevStatus.getDefaultInstance();
    }

    /**
     * Maps the stored number through forNumber. The only values this class ever stores in
     * remoteMessageCase_ are 0 and 2 to 7, and each of these maps to a constant.
     */
    public RemoteMessageCase getRemoteMessageCase() {
      return RemoteMessageCase.forNumber(remoteMessageCase_);
    }

    public SetAwayMode getSetAwayMode() {
      if (remoteMessageCase_ == 5) {
        return (SetAwayMode) remoteMessage_;
      }
      return SetAwayMode.getDefaultInstance();
    }

    public SetLightData getSetLightData() {
      if (remoteMessageCase_ == 3) {
        return (SetLightData) remoteMessage_;
      }
      return SetLightData.getDefaultInstance();
    }

    public SetPowerUpLightStatus getSetPowerUpLightStatus() {
      if (remoteMessageCase_ == 4) {
        return (SetPowerUpLightStatus) remoteMessage_;
      }
      return SetPowerUpLightStatus.getDefaultInstance();
    }

    public Sync_Time_Alarm getSyncTimeAlarm() {
      if (remoteMessageCase_ == 2) {
        return (Sync_Time_Alarm) remoteMessage_;
      }
      return Sync_Time_Alarm.getDefaultInstance();
    }

    /**
     * Presence for a oneof member is the case number alone; no bit in bitField0_ is involved.
     */
    public boolean hasMsgAck() {
      return remoteMessageCase_ == 6;
    }

    public boolean hasQueryDevStatus() {
      return remoteMessageCase_ == 7;
    }

    /**
     * sequence is the one field that IS_INITIALIZED requires, whatever payload is set.
     */
    public boolean hasSequence() {
      return (bitField0_ & 1) == 1;
    }

    public boolean hasSetAwayMode() {
      return remoteMessageCase_ == 5;
    }

    public boolean hasSetLightData() {
      return remoteMessageCase_ == 3;
    }

    public boolean hasSetPowerUpLightStatus() {
      return remoteMessageCase_ == 4;
    }

    public boolean hasSyncTimeAlarm() {
      return remoteMessageCase_ == 2;
    }

    /**
     * Writes fields in ascending field-number order: the sequence if present, then at most one
     * payload (since remoteMessageCase_ holds a single number), then the unknown fields kept from
     * parsing. Example: sequence 5 with a 4-byte SetLightData gives 08 05 1A 04 followed by the 4
     * payload bytes, 8 bytes in all. 0x1A is 26, field 3 length-delimited.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 1) == 1) {
        output.writeInt32(1, sequence_);
      }
      if (remoteMessageCase_ == 2) {
        output.writeMessage(2, (Sync_Time_Alarm) remoteMessage_);
      }
      if (remoteMessageCase_ == 3) {
        output.writeMessage(3, (SetLightData) remoteMessage_);
      }
      if (remoteMessageCase_ == 4) {
        output.writeMessage(4, (SetPowerUpLightStatus) remoteMessage_);
      }
      if (remoteMessageCase_ == 5) {
        output.writeMessage(5, (SetAwayMode) remoteMessage_);
      }
      if (remoteMessageCase_ == 6) {
        output.writeMessage(6, (MsgAck) remoteMessage_);
      }
      if (remoteMessageCase_ == 7) {
        output.writeMessage(7, (QueryDevStatus) remoteMessage_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Caches the encoded length in memoizedSerializedSize, where -1 means not yet computed. The
     * sum must match exactly what writeTo emits. Example: sequence 5 costs computeInt32Size(1, 5)
     * = 1 tag byte plus 1 varint byte = 2. A negative sequence costs 1 + 10 = 11, because int32
     * negatives are sign-extended to 64 bits on the wire.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeInt32Size(1, sequence_);
      }
      if (remoteMessageCase_ == 2) {
        size += CodedOutputStream.computeMessageSize(2, (Sync_Time_Alarm) remoteMessage_);
      }
      if (remoteMessageCase_ == 3) {
        size += CodedOutputStream.computeMessageSize(3, (SetLightData) remoteMessage_);
      }
      if (remoteMessageCase_ == 4) {
        size += CodedOutputStream.computeMessageSize(4, (SetPowerUpLightStatus) remoteMessage_);
      }
      if (remoteMessageCase_ == 5) {
        size += CodedOutputStream.computeMessageSize(5, (SetAwayMode) remoteMessage_);
      }
      if (remoteMessageCase_ == 6) {
        size += CodedOutputStream.computeMessageSize(6, (MsgAck) remoteMessage_);
      }
      if (remoteMessageCase_ == 7) {
        size += CodedOutputStream.computeMessageSize(7, (QueryDevStatus) remoteMessage_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Single entry point the lite runtime uses to create instances, check required fields, freeze,
     * create builders, visit fields for merging or comparison, parse a stream and fetch the
     * parser. arg0 and arg1 change meaning from branch to branch.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ServerMessage();
        // A non-null result (DEFAULT_INSTANCE) means the check passed and null means it failed.
        // arg0 says whether the outcome may be cached in memoizedIsInitialized. A cached 1 or 0
        // short-circuits every later call.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = (Boolean) arg0;
          if (!hasSequence()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          // Only the payload that is actually set is checked; the has-guards skip the other five,
          // whose getters would only return defaults. Example: case 3 holding a SetLightData
          // without cmdType fails here, because SetLightData requires cmdType.
          if (hasSyncTimeAlarm() && !getSyncTimeAlarm().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (hasSetLightData() && !getSetLightData().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (hasSetPowerUpLightStatus() && !getSetPowerUpLightStatus().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (hasSetAwayMode() && !getSetAwayMode().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (hasMsgAck() && !getMsgAck().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (hasQueryDevStatus() && !getQueryDevStatus().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        // Returns without work: this message has no repeated fields to freeze.
        case MAKE_IMMUTABLE:
          return null;
        case NEW_BUILDER:
          return new Builder();
        // Applies the visitor field by field against the other message. For a merge, visitInt
        // takes the other sequence only when the other has one, so merging a message with no
        // sequence keeps this side's value.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          ServerMessage other = (ServerMessage) arg1;
          sequence_ = visitor.visitInt(hasSequence(), sequence_, other.hasSequence(), other.sequence_);
          // The branch is chosen by the other message's case. If the other has no payload, this
          // payload is left alone. If the other has a payload, it is merged into a payload of the
          // same type (flag true) or replaces a payload of a different type (flag false).
          switch (other.getRemoteMessageCase()) {
            case SYNC_TIME_ALARM:
              remoteMessage_ = visitor.visitOneofMessage(remoteMessageCase_ == 2, remoteMessage_, other.remoteMessage_);
              break;
            case SETLIGHT_DATA:
              remoteMessage_ = visitor.visitOneofMessage(remoteMessageCase_ == 3, remoteMessage_, other.remoteMessage_);
              break;
            case SETPOWERUP_LIGHT_STATUS:
              remoteMessage_ = visitor.visitOneofMessage(remoteMessageCase_ == 4, remoteMessage_, other.remoteMessage_);
              break;
            case SETAWAYMODE_STATUS:
              remoteMessage_ = visitor.visitOneofMessage(remoteMessageCase_ == 5, remoteMessage_, other.remoteMessage_);
              break;
            case MSG_ACK:
              remoteMessage_ = visitor.visitOneofMessage(remoteMessageCase_ == 6, remoteMessage_, other.remoteMessage_);
              break;
            case QUERY_STATUS:
              remoteMessage_ = visitor.visitOneofMessage(remoteMessageCase_ == 7, remoteMessage_, other.remoteMessage_);
              break;
            case REMOTEMESSAGE_NOT_SET:
              // For a merge this leaves this side's payload unchanged. Other visitors use the
              // flag, which tells whether this side holds a payload, to detect that only one side
              // has one.
              visitor.visitOneofNotSet(remoteMessageCase_ != 0);
              break;
            default:
              break;
          }
          // The case number and presence bits are combined only for a real merge; other visitors,
          // such as equality, must leave this message unchanged. The case is copied only when the
          // other has one, so merging a message with no payload keeps this side's payload and its
          // case.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            if (other.remoteMessageCase_ != 0) {
              remoteMessageCase_ = other.remoteMessageCase_;
            }
            // OR-ing keeps every field present on either side. Example: this side 0 and other side
            // 1 give 1, so a sequence taken from the other message counts as present.
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until the end of input (tag 0) or an end-group tag. Each tag is (field number
        // << 3) | wire type: 8 is field 1 as a varint, and 18, 26, 34, 42, 50 and 58 are fields 2
        // to 7 as length-delimited messages. Values merge into this instance, so later data
        // overrides or merges with earlier data.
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
                // A sequence that appears twice on the wire keeps the last value read.
                case 8:
                  bitField0_ |= 1;
                  sequence_ = input.readInt32();
                  break;
                // If the oneof already holds a Sync_Time_Alarm, the one just read is merged into
                // it, because a message field seen twice merges; a payload of any other type is
                // simply replaced. buildPartial skips the required check, so an incomplete payload
                // is still kept.
                case 18: {
                  Sync_Time_Alarm.Builder subBuilder = null;
                  if (remoteMessageCase_ == 2) {
                    subBuilder = ((Sync_Time_Alarm) remoteMessage_).toBuilder();
                  }
                  remoteMessage_ = input.readMessage(Sync_Time_Alarm.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((Sync_Time_Alarm) remoteMessage_);
                    remoteMessage_ = subBuilder.buildPartial();
                  }
                  remoteMessageCase_ = 2;
                  break;
                }
                // Tag 26 = 3 << 3 | 2. A second SetLightData merges into the first: fields set in
                // the later one win and fields unset in it survive.
                case 26: {
                  SetLightData.Builder subBuilder = null;
                  if (remoteMessageCase_ == 3) {
                    subBuilder = ((SetLightData) remoteMessage_).toBuilder();
                  }
                  remoteMessage_ = input.readMessage(SetLightData.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((SetLightData) remoteMessage_);
                    remoteMessage_ = subBuilder.buildPartial();
                  }
                  remoteMessageCase_ = 3;
                  break;
                }
                // Tag 34 = 4 << 3 | 2, for SetPowerUpLightStatus. If a different payload type was
                // held, it is replaced and the case moves to 4.
                case 34: {
                  SetPowerUpLightStatus.Builder subBuilder = null;
                  if (remoteMessageCase_ == 4) {
                    subBuilder = ((SetPowerUpLightStatus) remoteMessage_).toBuilder();
                  }
                  remoteMessage_ = input.readMessage(SetPowerUpLightStatus.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((SetPowerUpLightStatus) remoteMessage_);
                    remoteMessage_ = subBuilder.buildPartial();
                  }
                  remoteMessageCase_ = 4;
                  break;
                }
                // Tag 42 = 5 << 3 | 2, for SetAwayMode. The case is updated only after the payload
                // has been read, so a read that throws leaves the earlier case and payload in
                // place.
                case 42: {
                  SetAwayMode.Builder subBuilder = null;
                  if (remoteMessageCase_ == 5) {
                    subBuilder = ((SetAwayMode) remoteMessage_).toBuilder();
                  }
                  remoteMessage_ = input.readMessage(SetAwayMode.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((SetAwayMode) remoteMessage_);
                    remoteMessage_ = subBuilder.buildPartial();
                  }
                  remoteMessageCase_ = 5;
                  break;
                }
                // Tag 50 = 6 << 3 | 2, for MsgAck, with the same merge-or-replace handling as the
                // other payloads.
                case 50: {
                  MsgAck.Builder subBuilder = null;
                  if (remoteMessageCase_ == 6) {
                    subBuilder = ((MsgAck) remoteMessage_).toBuilder();
                  }
                  remoteMessage_ = input.readMessage(MsgAck.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((MsgAck) remoteMessage_);
                    remoteMessage_ = subBuilder.buildPartial();
                  }
                  remoteMessageCase_ = 6;
                  break;
                }
                // Tag 58 = 7 << 3 | 2, for QueryDevStatus, the highest field number this message
                // knows.
                case 58: {
                  QueryDevStatus.Builder subBuilder = null;
                  if (remoteMessageCase_ == 7) {
                    subBuilder = ((QueryDevStatus) remoteMessage_).toBuilder();
                  }
                  remoteMessage_ = input.readMessage(QueryDevStatus.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((QueryDevStatus) remoteMessage_);
                    remoteMessage_ = subBuilder.buildPartial();
                  }
                  remoteMessageCase_ = 7;
                  break;
                }
                // parseUnknownField keeps fields with unrecognised tags in unknownFields, so
                // writeTo sends them again. It returns false on an end-group tag, which stops the
                // loop.
                default:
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
          break;
        }
        // Breaks out to the final return of DEFAULT_INSTANCE; the MERGE_FROM_STREAM branch also
        // ends there after parsing.
        case GET_DEFAULT_INSTANCE:
          break;
        // Double-checked locking: the volatile read skips the lock once the parser exists, and the
        // second null test inside the lock stops two threads from each creating one.
        case GET_PARSER:
          if (PARSER == null) {
            synchronized (ServerMessage.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        // Any request not handled above throws UnsupportedOperationException.
        default:
          throw new UnsupportedOperationException();
      }
      return DEFAULT_INSTANCE;
    }

    /**
     * Mutable front for ServerMessage that sets the sequence and a SetLightData payload. Each
     * setter calls copyOnWrite, so the instance being changed is the builder's own copy and never
     * DEFAULT_INSTANCE or a message already built.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ServerMessage, ServerMessage.Builder>
        implements ServerMessageOrBuilder {
      /**
       * Returns this so calls chain. Example:
       * newBuilder().setSequence(1).setSetLightData(b).build() passes the required check only if b
       * has a cmdType.
       */
      public ServerMessage.Builder setSequence(int value) {
        copyOnWrite();
        instance.setSequence(value);
        return this;
      }

      public ServerMessage.Builder setSetLightData(SetLightData.Builder builderForValue) {
        copyOnWrite();
        instance.setSetLightData(builderForValue);
        return this;
      }

      /**
       * Private; builders come from newBuilder, which goes through toBuilder and the NEW_BUILDER
       * branch.
       */
      private Builder() {
        super(ServerMessage.DEFAULT_INSTANCE);
      }
    }

    /**
     * Names the state of the oneof. Each constant's number equals its payload's field number, and
     * 0 means no payload.
     */
    public enum RemoteMessageCase implements Internal.EnumLite {
      SYNC_TIME_ALARM(2),
      SETLIGHT_DATA(3),
      SETPOWERUP_LIGHT_STATUS(4),
      SETAWAYMODE_STATUS(5),
      MSG_ACK(6),
      QUERY_STATUS(7),
      REMOTEMESSAGE_NOT_SET(0);

      private final int value;

      RemoteMessageCase(int value) {
        this.value = value;
      }

      /**
       * Returns null for 1, for negatives and for numbers above 7. A switch on that null result
       * would throw NullPointerException.
       */
      public static RemoteMessageCase forNumber(int value) {
        switch (value) {
          case 0: return REMOTEMESSAGE_NOT_SET;
          case 2: return SYNC_TIME_ALARM;
          case 3: return SETLIGHT_DATA;
          case 4: return SETPOWERUP_LIGHT_STATUS;
          case 5: return SETAWAYMODE_STATUS;
          case 6: return MSG_ACK;
          case 7: return QUERY_STATUS;
          default: return null;
        }
      }

      @Override
      public int getNumber() {
        return value;
      }
    }

    /**
     * Payload with one required enum, cmdType, in field 1. The value counts as present only when
     * it is a known CmdType number.
     */
    public static final class QueryDevStatus extends GeneratedMessageLite<QueryDevStatus, QueryDevStatus.Builder>
        implements QueryDevStatusOrBuilder {
      private static volatile Parser<QueryDevStatus> PARSER;
      private static final QueryDevStatus DEFAULT_INSTANCE = new QueryDevStatus();
      /**
       * Bit 1 marks cmdType as present; no other bit is used.
       */
      private int bitField0_;
      private int cmdType_;
      private byte memoizedIsInitialized = -1;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private QueryDevStatus() {}

      public static QueryDevStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<QueryDevStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public boolean hasCmdType() {
        return (bitField0_ & 1) == 1;
      }

      /**
       * Example: cmdType 15 encodes as tag 08 followed by the varint 0F, two bytes in all.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
          output.writeEnum(1, cmdType_);
        }
        unknownFields.writeTo(output);
      }

      /**
       * With cmdType unset, the size is that of the unknown fields alone: 0 for a fresh message.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1) {
          size += CodedOutputStream.computeEnumSize(1, cmdType_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new QueryDevStatus();
          // Passes only when cmdType is present. The result is cached only when arg0 allows it.
          case IS_INITIALIZED: {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            boolean shouldMemoize = (Boolean) arg0;
            if (!hasCmdType()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (shouldMemoize) memoizedIsInitialized = 1;
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE:
            return null;
          case NEW_BUILDER:
            return new Builder();
          // This message has one scalar field, so visiting it means one visitInt call; for a
          // merge, the bits are then combined.
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            QueryDevStatus other = (QueryDevStatus) arg1;
            cmdType_ = visitor.visitInt(hasCmdType(), cmdType_, other.hasCmdType(), other.cmdType_);
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          // This message has no sub-messages, so the extension registry in arg1 is never read
          // here.
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 8: {
                    int rawValue = input.readEnum();
                    // numbers outside CmdType are kept as unknown varint fields
                    if (CmdType.forNumber(rawValue) == null) {
                      super.mergeVarintField(1, rawValue);
                    } else {
                      // Only a recognised number sets the presence bit. Example: 16 has no
                      // CmdType, so it goes to unknownFields, hasCmdType stays false, and the
                      // required check then fails even though field 1 was on the wire.
                      bitField0_ |= 1;
                      cmdType_ = rawValue;
                    }
                    break;
                  }
                  default:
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
            // On a clean end of input, control falls to the shared return below.
            break;
          }
          case GET_DEFAULT_INSTANCE:
            break;
          case GET_PARSER:
            if (PARSER == null) {
              synchronized (QueryDevStatus.class) {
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

      /**
       * Has no field setters, so an instance is filled only by parsing or by the Builder's
       * inherited merge methods.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<QueryDevStatus, QueryDevStatus.Builder>
          implements QueryDevStatusOrBuilder {
        private Builder() {
          super(QueryDevStatus.DEFAULT_INSTANCE);
        }
      }
    }

    public interface QueryDevStatusOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Payload with a required enum cmdType (field 1, bit 1) and an optional int32 ackValue (field
     * 2, bit 2).
     */
    public static final class MsgAck extends GeneratedMessageLite<MsgAck, MsgAck.Builder> implements MsgAckOrBuilder {
      private static volatile Parser<MsgAck> PARSER;
      private static final MsgAck DEFAULT_INSTANCE = new MsgAck();
      private int bitField0_;
      private int cmdType_;
      /**
       * Any int32 is stored as read, with no range check. 0 is also the value reported when the
       * field is unset.
       */
      private int ackValue_;
      private byte memoizedIsInitialized = -1;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private MsgAck() {}

      public static MsgAck getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<MsgAck> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Bit 2 marks ackValue; an ackValue of 0 that was set still reports true here.
       */
      public boolean hasAckValue() {
        return (bitField0_ & 2) == 2;
      }

      public boolean hasCmdType() {
        return (bitField0_ & 1) == 1;
      }

      /**
       * Example: cmdType 14 and ackValue 1 produce 08 0E 10 01, four bytes; tag 16 (0x10) is field
       * 2 as a varint.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
          output.writeEnum(1, cmdType_);
        }
        if ((bitField0_ & 2) == 2) {
          output.writeInt32(2, ackValue_);
        }
        unknownFields.writeTo(output);
      }

      /**
       * A negative ackValue adds 11 bytes (1 tag plus 10 varint bytes), and a value from 0 to 127
       * adds 2.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1) {
          size += CodedOutputStream.computeEnumSize(1, cmdType_);
        }
        if ((bitField0_ & 2) == 2) {
          size += CodedOutputStream.computeInt32Size(2, ackValue_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new MsgAck();
          // Only cmdType is required; a missing ackValue does not fail the check.
          case IS_INITIALIZED: {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            boolean shouldMemoize = (Boolean) arg0;
            if (!hasCmdType()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (shouldMemoize) memoizedIsInitialized = 1;
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE:
            return null;
          case NEW_BUILDER:
            return new Builder();
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            MsgAck other = (MsgAck) arg1;
            cmdType_ = visitor.visitInt(hasCmdType(), cmdType_, other.hasCmdType(), other.cmdType_);
            // Both presence flags are passed, so a merge from a message without ackValue keeps
            // this side's ackValue_.
            ackValue_ = visitor.visitInt(hasAckValue(), ackValue_, other.hasAckValue(), other.ackValue_);
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Unknown numbers are set aside exactly as in QueryDevStatus. The raw value is
                  // still fully consumed, so the fields after it line up.
                  case 8: {
                    int rawValue = input.readEnum();
                    if (CmdType.forNumber(rawValue) == null) {
                      super.mergeVarintField(1, rawValue);
                    } else {
                      bitField0_ |= 1;
                      cmdType_ = rawValue;
                    }
                    break;
                  }
                  // Tag 16 is field 2 as a varint. It is read as int32, so a wire value above the
                  // int range is truncated by readInt32.
                  case 16:
                    bitField0_ |= 2;
                    ackValue_ = input.readInt32();
                    break;
                  default:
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
            break;
          }
          case GET_DEFAULT_INSTANCE:
            break;
          case GET_PARSER:
            if (PARSER == null) {
              synchronized (MsgAck.class) {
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

      public static final class Builder extends GeneratedMessageLite.Builder<MsgAck, MsgAck.Builder>
          implements MsgAckOrBuilder {
        private Builder() {
          super(MsgAck.DEFAULT_INSTANCE);
        }
      }
    }

    public interface MsgAckOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Payload with a required enum cmdType (field 1, bit 1) and a required
     * AwayModeMessage.LeaveHomeMessage (field 2, bit 2). Both must be present for the message to
     * pass its check.
     */
    public static final class SetAwayMode extends GeneratedMessageLite<SetAwayMode, SetAwayMode.Builder>
        implements SetAwayModeOrBuilder {
      private static volatile Parser<SetAwayMode> PARSER;
      private static final SetAwayMode DEFAULT_INSTANCE = new SetAwayMode();
      private int bitField0_;
      private int cmdType_;
      /**
       * Null until set or parsed. Whenever bit 2 is set this must be non-null, because the parser
       * calls toBuilder on it without a null test.
       */
      private AwayModeMessage.LeaveHomeMessage leaveHomeMessage_;
      private byte memoizedIsInitialized = -1;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private SetAwayMode() {}

      public static SetAwayMode getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<SetAwayMode> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Substitutes the default instance for null, so callers never receive null even when the
       * field is unset.
       */
      public AwayModeMessage.LeaveHomeMessage getLeaveHomeMessage() {
        return leaveHomeMessage_ == null ? AwayModeMessage.LeaveHomeMessage.getDefaultInstance() : leaveHomeMessage_;
      }

      /**
       * Bit 2 is the only sign that the field was received; a non-null value with the bit clear
       * would not be written.
       */
      public boolean hasLeaveHomeMessage() {
        return (bitField0_ & 2) == 2;
      }

      public boolean hasCmdType() {
        return (bitField0_ & 1) == 1;
      }

      /**
       * Field 2 goes through the getter, and writeTo reaches that line only after the bit test.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
          output.writeEnum(1, cmdType_);
        }
        if ((bitField0_ & 2) == 2) {
          output.writeMessage(2, getLeaveHomeMessage());
        }
        unknownFields.writeTo(output);
      }

      /**
       * Example: a LeaveHomeMessage whose own encoding is 3 bytes costs computeMessageSize(2, …) =
       * 1 tag + 1 length + 3 = 5 bytes.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1) {
          size += CodedOutputStream.computeEnumSize(1, cmdType_);
        }
        if ((bitField0_ & 2) == 2) {
          size += CodedOutputStream.computeMessageSize(2, getLeaveHomeMessage());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new SetAwayMode();
          // Presence of both fields is checked before the nested check, so that check never runs
          // on the default substitute. LeaveHomeMessage must also pass its own check.
          case IS_INITIALIZED: {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            boolean shouldMemoize = (Boolean) arg0;
            if (!hasCmdType()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (!hasLeaveHomeMessage()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (!getLeaveHomeMessage().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (shouldMemoize) memoizedIsInitialized = 1;
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE:
            return null;
          case NEW_BUILDER:
            return new Builder();
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            SetAwayMode other = (SetAwayMode) arg1;
            cmdType_ = visitor.visitInt(hasCmdType(), cmdType_, other.hasCmdType(), other.cmdType_);
            // For a merge, a null side takes the other's message, and two non-null messages are
            // merged. Presence bits are combined just below.
            leaveHomeMessage_ = visitor.visitMessage(leaveHomeMessage_, other.leaveHomeMessage_);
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
                  case 8: {
                    int rawValue = input.readEnum();
                    if (CmdType.forNumber(rawValue) == null) {
                      super.mergeVarintField(1, rawValue);
                    } else {
                      bitField0_ |= 1;
                      cmdType_ = rawValue;
                    }
                    break;
                  }
                  // Tag 18 is field 2 length-delimited. When bit 2 is already set, the new
                  // LeaveHomeMessage is merged into the existing one instead of replacing it.
                  case 18: {
                    AwayModeMessage.LeaveHomeMessage.Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2) {
                      subBuilder = leaveHomeMessage_.toBuilder();
                    }
                    leaveHomeMessage_ = input.readMessage(AwayModeMessage.LeaveHomeMessage.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(leaveHomeMessage_);
                      leaveHomeMessage_ = subBuilder.buildPartial();
                    }
                    // The bit is set after the read, so an exception thrown mid-read leaves it as
                    // it was.
                    bitField0_ |= 2;
                    break;
                  }
                  default:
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
            break;
          }
          case GET_DEFAULT_INSTANCE:
            break;
          case GET_PARSER:
            if (PARSER == null) {
              synchronized (SetAwayMode.class) {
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

      /**
       * Has no field setters; instances come from parsing or from the inherited merge methods.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<SetAwayMode, SetAwayMode.Builder>
          implements SetAwayModeOrBuilder {
        private Builder() {
          super(SetAwayMode.DEFAULT_INSTANCE);
        }
      }
    }

    public interface SetAwayModeOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Payload with required cmdType (field 1) and devMode (field 2), an optional powerUpStatus
     * enum (field 3), and optional rgbCtl (field 4) and levelCtl (field 5) messages. Bits 1, 2, 4,
     * 8 and 0x10 follow that field order.
     */
    public static final class SetPowerUpLightStatus
        extends GeneratedMessageLite<SetPowerUpLightStatus, SetPowerUpLightStatus.Builder>
        implements SetPowerUpLightStatusOrBuilder {
      private static volatile Parser<SetPowerUpLightStatus> PARSER;
      private static final SetPowerUpLightStatus DEFAULT_INSTANCE = new SetPowerUpLightStatus();
      private int bitField0_;
      private int cmdType_;
      /**
       * Holds a LIGHT_DEV_MODE number from 0 to 3 once bit 2 is set; 0 otherwise.
       */
      private int devMode_;
      /**
       * Holds a POWERUP_LIGHT_STATUS number from 0 to 2 once bit 4 is set.
       */
      private int powerUpStatus_;
      private LightEventInfo.LampLightRgbCtlMessage rgbCtl_;
      private LightEventInfo.LampLightLevelCtlMessage levelCtl_;
      private byte memoizedIsInitialized = -1;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private SetPowerUpLightStatus() {}

      public static SetPowerUpLightStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<SetPowerUpLightStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Returns the default instance while rgbCtl_ is null, so the writer and size code can call
       * it without a null test.
       */
      public LightEventInfo.LampLightRgbCtlMessage getRgbCtl() {
        return rgbCtl_ == null ? LightEventInfo.LampLightRgbCtlMessage.getDefaultInstance() : rgbCtl_;
      }

      public LightEventInfo.LampLightLevelCtlMessage getLevelCtl() {
        return levelCtl_ == null ? LightEventInfo.LampLightLevelCtlMessage.getDefaultInstance() : levelCtl_;
      }

      public boolean hasDevMode() {
        return (bitField0_ & 2) == 2;
      }

      public boolean hasPowerUpStatus() {
        return (bitField0_ & 4) == 4;
      }

      public boolean hasRgbCtl() {
        return (bitField0_ & 8) == 8;
      }

      public boolean hasCmdType() {
        return (bitField0_ & 1) == 1;
      }

      public boolean hasLevelCtl() {
        // 0x10 is 16, the fifth bit, reserved here for levelCtl in field 5.
        return (bitField0_ & 0x10) == 16;
      }

      /**
       * Example: cmdType 9, devMode 1 and powerUpStatus 2 encode as 08 09 10 01 18 02, six bytes,
       * before any rgbCtl or levelCtl message.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
          output.writeEnum(1, cmdType_);
        }
        if ((bitField0_ & 2) == 2) {
          output.writeEnum(2, devMode_);
        }
        if ((bitField0_ & 4) == 4) {
          output.writeEnum(3, powerUpStatus_);
        }
        if ((bitField0_ & 8) == 8) {
          output.writeMessage(4, getRgbCtl());
        }
        if ((bitField0_ & 0x10) == 16) {
          output.writeMessage(5, getLevelCtl());
        }
        unknownFields.writeTo(output);
      }

      /**
       * Each enum costs 2 bytes for numbers below 128, and each sub-message costs its own size
       * plus 2 when that size is below 128.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1) {
          size += CodedOutputStream.computeEnumSize(1, cmdType_);
        }
        if ((bitField0_ & 2) == 2) {
          size += CodedOutputStream.computeEnumSize(2, devMode_);
        }
        if ((bitField0_ & 4) == 4) {
          size += CodedOutputStream.computeEnumSize(3, powerUpStatus_);
        }
        if ((bitField0_ & 8) == 8) {
          size += CodedOutputStream.computeMessageSize(4, getRgbCtl());
        }
        if ((bitField0_ & 0x10) == 16) {
          size += CodedOutputStream.computeMessageSize(5, getLevelCtl());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new SetPowerUpLightStatus();
          case IS_INITIALIZED: {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            // cmdType and devMode are required; powerUpStatus is not. Each present sub-message
            // must pass its own check, and an absent one is skipped.
            boolean shouldMemoize = (Boolean) arg0;
            if (!hasCmdType()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (!hasDevMode()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (hasRgbCtl() && !getRgbCtl().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (hasLevelCtl() && !getLevelCtl().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (shouldMemoize) memoizedIsInitialized = 1;
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE:
            return null;
          case NEW_BUILDER:
            return new Builder();
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            SetPowerUpLightStatus other = (SetPowerUpLightStatus) arg1;
            // Each scalar is visited with its own presence flags, and each sub-message with
            // visitMessage; for a merge, the bits are then OR-ed.
            cmdType_ = visitor.visitInt(hasCmdType(), cmdType_, other.hasCmdType(), other.cmdType_);
            devMode_ = visitor.visitInt(hasDevMode(), devMode_, other.hasDevMode(), other.devMode_);
            powerUpStatus_ = visitor.visitInt(hasPowerUpStatus(), powerUpStatus_, other.hasPowerUpStatus(), other.powerUpStatus_);
            rgbCtl_ = visitor.visitMessage(rgbCtl_, other.rgbCtl_);
            levelCtl_ = visitor.visitMessage(levelCtl_, other.levelCtl_);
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
                  case 8: {
                    int rawValue = input.readEnum();
                    if (CmdType.forNumber(rawValue) == null) {
                      super.mergeVarintField(1, rawValue);
                    } else {
                      bitField0_ |= 1;
                      cmdType_ = rawValue;
                    }
                    break;
                  }
                  // Tag 16 carries devMode, checked against LIGHT_DEV_MODE. 0 to 3 are stored
                  // under bit 2; 4, for example, goes to unknownFields as field 2.
                  case 16: {
                    int rawValue = input.readEnum();
                    if (LIGHT_DEV_MODE.forNumber(rawValue) == null) {
                      super.mergeVarintField(2, rawValue);
                    } else {
                      bitField0_ |= 2;
                      devMode_ = rawValue;
                    }
                    break;
                  }
                  // Tag 24 carries powerUpStatus, checked against the nested POWERUP_LIGHT_STATUS,
                  // which accepts only 0, 1 and 2.
                  case 24: {
                    int rawValue = input.readEnum();
                    if (POWERUP_LIGHT_STATUS.forNumber(rawValue) == null) {
                      super.mergeVarintField(3, rawValue);
                    } else {
                      bitField0_ |= 4;
                      powerUpStatus_ = rawValue;
                    }
                    break;
                  }
                  // Tag 34 is field 4 length-delimited. A second rgbCtl on the wire merges into
                  // the first while bit 8 is set.
                  case 34: {
                    LightEventInfo.LampLightRgbCtlMessage.Builder subBuilder = null;
                    if ((bitField0_ & 8) == 8) {
                      subBuilder = rgbCtl_.toBuilder();
                    }
                    rgbCtl_ = input.readMessage(LightEventInfo.LampLightRgbCtlMessage.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(rgbCtl_);
                      rgbCtl_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                  }
                  // Tag 42 is field 5 length-delimited. The bit test uses 0x10 because levelCtl is
                  // the fifth flag here.
                  case 42: {
                    LightEventInfo.LampLightLevelCtlMessage.Builder subBuilder = null;
                    if ((bitField0_ & 0x10) == 16) {
                      subBuilder = levelCtl_.toBuilder();
                    }
                    levelCtl_ = input.readMessage(LightEventInfo.LampLightLevelCtlMessage.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(levelCtl_);
                      levelCtl_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x10;
                    break;
                  }
                  default:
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
            break;
          }
          case GET_DEFAULT_INSTANCE:
            break;
          case GET_PARSER:
            if (PARSER == null) {
              synchronized (SetPowerUpLightStatus.class) {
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

      /**
       * Has no setters, so fields are filled only by parsing or by the inherited merge methods.
       */
      public static final class Builder
          extends GeneratedMessageLite.Builder<SetPowerUpLightStatus, SetPowerUpLightStatus.Builder>
          implements SetPowerUpLightStatusOrBuilder {
        private Builder() {
          super(SetPowerUpLightStatus.DEFAULT_INSTANCE);
        }
      }

      /**
       * Numbers 0 to 2 for field 3 of SetPowerUpLightStatus. forNumber returns null for anything
       * else, and the parser then keeps that number as unknown.
       */
      public enum POWERUP_LIGHT_STATUS implements Internal.EnumLite {
        DEFAULT_SETTING(0),
        SAVE_CUSTOMER_SETTING(1),
        LAST_ON_SETTING(2);

        /**
         * Adapter that looks numbers up through forNumber, in the EnumLiteMap form the protobuf
         * runtime accepts.
         */
        private static final Internal.EnumLiteMap<POWERUP_LIGHT_STATUS> internalValueMap = new Internal.EnumLiteMap<POWERUP_LIGHT_STATUS>() {
          @Override
          public T1013Info.ServerMessage.SetPowerUpLightStatus.POWERUP_LIGHT_STATUS findValueByNumber(int n) {
            return T1013Info.ServerMessage.SetPowerUpLightStatus.POWERUP_LIGHT_STATUS.forNumber(n);
          }
        };
        private final int value;

        POWERUP_LIGHT_STATUS(int value) {
          this.value = value;
        }

        public static POWERUP_LIGHT_STATUS forNumber(int value) {
          switch (value) {
            case 0: return DEFAULT_SETTING;
            case 1: return SAVE_CUSTOMER_SETTING;
            case 2: return LAST_ON_SETTING;
            default: return null;
          }
        }

        @Override
        public final int getNumber() {
          return value;
        }
      }
    }

    public interface SetPowerUpLightStatusOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Payload with a required cmdType (field 1) and optional devMode (2), levelCtl (3), rgbCtl
     * (4), onOffStatus (5) and streamLight (6). Presence bits follow field order: 1, 2, 4, 8,
     * 0x10, 0x20. Its numbering differs from ReportDevBaseInfo, where onOffStatus is field 3.
     */
    public static final class SetLightData extends GeneratedMessageLite<SetLightData, SetLightData.Builder>
        implements SetLightDataOrBuilder {
      private static volatile Parser<SetLightData> PARSER;
      private static final SetLightData DEFAULT_INSTANCE = new SetLightData();
      private int bitField0_;
      private int cmdType_;
      private int devMode_;
      private LightEventInfo.LampLightLevelCtlMessage levelCtl_;
      private LightEventInfo.LampLightRgbCtlMessage rgbCtl_;
      private StreamLight streamLight_;
      private byte memoizedIsInitialized = -1;
      /**
       * Starts at 1, the number of LIGHT_ONOFF_STATUS.ON, not 0. It is still written only once bit
       * 0x10 is set, and a merge where neither side has the field keeps this 1.
       */
      private int onOffStatus_ = 1;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private SetLightData() {}

      public static SetLightData getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Returns a Builder over the frozen default; the first setter call makes the builder's
       * private copy.
       */
      public static SetLightData.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }

      public static Parser<SetLightData> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * requireNonNull throws NullPointerException before the bits are touched, so a failed call
       * changes nothing. The enum's number is stored: STREAMER_LIGHT_MODE becomes 2.
       */
      private void setDevMode(LIGHT_DEV_MODE value) {
        Objects.requireNonNull(value);
        bitField0_ |= 2;
        devMode_ = value.getNumber();
      }

      /**
       * OFF stores 0 and ON stores 1. Either one raises bit 0x10, so an explicit OFF is still sent
       * even though it equals the proto default number.
       */
      private void setOnOffStatus(LIGHT_ONOFF_STATUS value) {
        Objects.requireNonNull(value);
        bitField0_ |= 0x10;
        onOffStatus_ = value.getNumber();
      }

      /**
       * build() throws if the argument's message fails its own required check. The built value
       * then replaces any earlier rgbCtl.
       */
      private void setRgbCtl(LightEventInfo.LampLightRgbCtlMessage.Builder builderForValue) {
        rgbCtl_ = builderForValue.build();
        bitField0_ |= 8;
      }

      /**
       * build() fails only when the StreamLight holds a colorPoint with missing colours or
       * components. A StreamLight without a colorPoint always builds.
       */
      private void setStreamLight(StreamLight.Builder builderForValue) {
        streamLight_ = builderForValue.build();
        bitField0_ |= 0x20;
      }

      /**
       * cmdType is this message's only required field, so this setter must run before build().
       */
      private void setCmdType(CmdType value) {
        Objects.requireNonNull(value);
        bitField0_ |= 1;
        cmdType_ = value.getNumber();
      }

      /**
       * Uses bit 4, not the fifth bit, because levelCtl is field 3 in this message.
       */
      private void setLevelCtl(LightEventInfo.LampLightLevelCtlMessage.Builder builderForValue) {
        levelCtl_ = builderForValue.build();
        bitField0_ |= 4;
      }

      public LightEventInfo.LampLightRgbCtlMessage getRgbCtl() {
        return rgbCtl_ == null ? LightEventInfo.LampLightRgbCtlMessage.getDefaultInstance() : rgbCtl_;
      }

      /**
       * Returns StreamLight's default instance while streamLight_ is null; that default passes
       * StreamLight's check.
       */
      public StreamLight getStreamLight() {
        return streamLight_ == null ? StreamLight.getDefaultInstance() : streamLight_;
      }

      public LightEventInfo.LampLightLevelCtlMessage getLevelCtl() {
        return levelCtl_ == null ? LightEventInfo.LampLightLevelCtlMessage.getDefaultInstance() : levelCtl_;
      }

      public boolean hasDevMode() {
        return (bitField0_ & 2) == 2;
      }

      /**
       * Example: a fresh message reads false here even though onOffStatus_ already holds 1.
       */
      public boolean hasOnOffStatus() {
        return (bitField0_ & 0x10) == 16;
      }

      public boolean hasRgbCtl() {
        return (bitField0_ & 8) == 8;
      }

      public boolean hasStreamLight() {
        return (bitField0_ & 0x20) == 32;
      }

      public boolean hasCmdType() {
        return (bitField0_ & 1) == 1;
      }

      public boolean hasLevelCtl() {
        return (bitField0_ & 4) == 4;
      }

      /**
       * Emits fields 1 to 6 in order. Example: cmdType 7, devMode 0 and onOffStatus OFF produce 08
       * 07 10 00 28 00, six bytes; 0x28 = 40 is field 5 as a varint.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
          output.writeEnum(1, cmdType_);
        }
        if ((bitField0_ & 2) == 2) {
          output.writeEnum(2, devMode_);
        }
        if ((bitField0_ & 4) == 4) {
          output.writeMessage(3, getLevelCtl());
        }
        if ((bitField0_ & 8) == 8) {
          output.writeMessage(4, getRgbCtl());
        }
        if ((bitField0_ & 0x10) == 16) {
          output.writeEnum(5, onOffStatus_);
        }
        if ((bitField0_ & 0x20) == 32) {
          output.writeMessage(6, getStreamLight());
        }
        unknownFields.writeTo(output);
      }

      /**
       * Fields left unset add nothing. A message with only cmdType below 128 therefore measures 2
       * bytes plus the unknown fields.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1) {
          size += CodedOutputStream.computeEnumSize(1, cmdType_);
        }
        if ((bitField0_ & 2) == 2) {
          size += CodedOutputStream.computeEnumSize(2, devMode_);
        }
        if ((bitField0_ & 4) == 4) {
          size += CodedOutputStream.computeMessageSize(3, getLevelCtl());
        }
        if ((bitField0_ & 8) == 8) {
          size += CodedOutputStream.computeMessageSize(4, getRgbCtl());
        }
        if ((bitField0_ & 0x10) == 16) {
          size += CodedOutputStream.computeEnumSize(5, onOffStatus_);
        }
        if ((bitField0_ & 0x20) == 32) {
          size += CodedOutputStream.computeMessageSize(6, getStreamLight());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new SetLightData();
          // Only cmdType is required here; devMode and onOffStatus are optional. Each present
          // sub-message must pass its own check.
          case IS_INITIALIZED: {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            boolean shouldMemoize = (Boolean) arg0;
            if (!hasCmdType()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (hasLevelCtl() && !getLevelCtl().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (hasRgbCtl() && !getRgbCtl().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (hasStreamLight() && !getStreamLight().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (shouldMemoize) memoizedIsInitialized = 1;
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE:
            return null;
          case NEW_BUILDER:
            return new Builder();
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            SetLightData other = (SetLightData) arg1;
            cmdType_ = visitor.visitInt(hasCmdType(), cmdType_, other.hasCmdType(), other.cmdType_);
            devMode_ = visitor.visitInt(hasDevMode(), devMode_, other.hasDevMode(), other.devMode_);
            levelCtl_ = visitor.visitMessage(levelCtl_, other.levelCtl_);
            rgbCtl_ = visitor.visitMessage(rgbCtl_, other.rgbCtl_);
            // visitInt takes the presence flags, so a merge from a message without onOffStatus
            // keeps this side's value, even though both start at 1.
            onOffStatus_ = visitor.visitInt(hasOnOffStatus(), onOffStatus_, other.hasOnOffStatus(), other.onOffStatus_);
            streamLight_ = visitor.visitMessage(streamLight_, other.streamLight_);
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
                  case 8: {
                    int rawValue = input.readEnum();
                    if (CmdType.forNumber(rawValue) == null) {
                      super.mergeVarintField(1, rawValue);
                    } else {
                      bitField0_ |= 1;
                      cmdType_ = rawValue;
                    }
                    break;
                  }
                  // Tag 16 carries devMode, accepted only for LIGHT_DEV_MODE numbers 0 to 3.
                  case 16: {
                    int rawValue = input.readEnum();
                    if (LIGHT_DEV_MODE.forNumber(rawValue) == null) {
                      super.mergeVarintField(2, rawValue);
                    } else {
                      bitField0_ |= 2;
                      devMode_ = rawValue;
                    }
                    break;
                  }
                  // Tag 26 is field 3 length-delimited for levelCtl. Bit 4 decides between merging
                  // into an existing value and storing a fresh one.
                  case 26: {
                    LightEventInfo.LampLightLevelCtlMessage.Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4) {
                      subBuilder = levelCtl_.toBuilder();
                    }
                    levelCtl_ = input.readMessage(LightEventInfo.LampLightLevelCtlMessage.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(levelCtl_);
                      levelCtl_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                  }
                  // Tag 34 is field 4 for rgbCtl. Bit 8 set implies rgbCtl_ is non-null, which the
                  // toBuilder call depends on.
                  case 34: {
                    LightEventInfo.LampLightRgbCtlMessage.Builder subBuilder = null;
                    if ((bitField0_ & 8) == 8) {
                      subBuilder = rgbCtl_.toBuilder();
                    }
                    rgbCtl_ = input.readMessage(LightEventInfo.LampLightRgbCtlMessage.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(rgbCtl_);
                      rgbCtl_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                  }
                  // Tag 40 carries onOffStatus, which accepts only 0 and 1. Example: 2 goes to
                  // unknownFields and leaves bit 0x10 clear.
                  case 40: {
                    int rawValue = input.readEnum();
                    if (LIGHT_ONOFF_STATUS.forNumber(rawValue) == null) {
                      super.mergeVarintField(5, rawValue);
                    } else {
                      bitField0_ |= 0x10;
                      onOffStatus_ = rawValue;
                    }
                    break;
                  }
                  // Tag 50 is field 6 for streamLight. A second occurrence merges, so a later
                  // speed overrides an earlier one and fields absent from the later one remain.
                  case 50: {
                    StreamLight.Builder subBuilder = null;
                    if ((bitField0_ & 0x20) == 32) {
                      subBuilder = streamLight_.toBuilder();
                    }
                    streamLight_ = input.readMessage(StreamLight.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(streamLight_);
                      streamLight_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x20;
                    break;
                  }
                  default:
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
            break;
          }
          case GET_DEFAULT_INSTANCE:
            break;
          case GET_PARSER:
            if (PARSER == null) {
              synchronized (SetLightData.class) {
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

      /**
       * Each setter copies the message on first write, hands the value to the private setter of
       * the same name, and returns this for chaining.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<SetLightData, SetLightData.Builder>
          implements SetLightDataOrBuilder {
        public SetLightData.Builder setDevMode(LIGHT_DEV_MODE value) {
          copyOnWrite();
          instance.setDevMode(value);
          return this;
        }

        public SetLightData.Builder setOnOffStatus(LIGHT_ONOFF_STATUS value) {
          copyOnWrite();
          instance.setOnOffStatus(value);
          return this;
        }

        public SetLightData.Builder setRgbCtl(LightEventInfo.LampLightRgbCtlMessage.Builder builderForValue) {
          copyOnWrite();
          instance.setRgbCtl(builderForValue);
          return this;
        }

        public SetLightData.Builder setStreamLight(StreamLight.Builder builderForValue) {
          copyOnWrite();
          instance.setStreamLight(builderForValue);
          return this;
        }

        /**
         * Example: SetLightData.newBuilder().setDevMode(LIGHT_DEV_MODE.COLOR_LIGHT_MODE).build()
         * throws because cmdType is unset; adding setCmdType(CmdType.REMOTE_SET_LIGHTING_PARA)
         * lets it build.
         */
        public SetLightData.Builder setCmdType(CmdType value) {
          copyOnWrite();
          instance.setCmdType(value);
          return this;
        }

        public SetLightData.Builder setLevelCtl(LightEventInfo.LampLightLevelCtlMessage.Builder builderForValue) {
          copyOnWrite();
          instance.setLevelCtl(builderForValue);
          return this;
        }

        private Builder() {
          super(SetLightData.DEFAULT_INSTANCE);
        }
      }
    }

    public interface SetLightDataOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Payload with three required fields: cmdType (1), an AlarmInfo.SyncTime syncTime (2) and a
     * SyncAlarmRecordMessage alarmRecord (3), with bits 1, 2 and 4.
     */
    public static final class Sync_Time_Alarm extends GeneratedMessageLite<Sync_Time_Alarm, Sync_Time_Alarm.Builder>
        implements Sync_Time_AlarmOrBuilder {
      private static volatile Parser<Sync_Time_Alarm> PARSER;
      private static final Sync_Time_Alarm DEFAULT_INSTANCE = new Sync_Time_Alarm();
      private int bitField0_;
      private int cmdType_;
      private AlarmInfo.SyncTime syncTime_;
      /**
       * Null until parsed; while bit 4 is set it must be non-null, because the parser calls
       * toBuilder on it.
       */
      private SyncAlarmRecordMessage alarmRecord_;
      private byte memoizedIsInitialized = -1;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private Sync_Time_Alarm() {}

      public static Sync_Time_Alarm getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Sync_Time_Alarm> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * The default substitute is an empty record list, which would pass the list's own check, but
       * the presence test below still fails without bit 4.
       */
      public SyncAlarmRecordMessage getAlarmRecord() {
        return alarmRecord_ == null ? SyncAlarmRecordMessage.getDefaultInstance() : alarmRecord_;
      }

      public AlarmInfo.SyncTime getSyncTime() {
        return syncTime_ == null ? AlarmInfo.SyncTime.getDefaultInstance() : syncTime_;
      }

      public boolean hasAlarmRecord() {
        return (bitField0_ & 4) == 4;
      }

      public boolean hasSyncTime() {
        return (bitField0_ & 2) == 2;
      }

      public boolean hasCmdType() {
        return (bitField0_ & 1) == 1;
      }

      /**
       * Example: cmdType 1 followed by a 6-byte syncTime writes 08 01 12 06 and then those 6
       * bytes; 0x12 = 18 is field 2 length-delimited.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
          output.writeEnum(1, cmdType_);
        }
        if ((bitField0_ & 2) == 2) {
          output.writeMessage(2, getSyncTime());
        }
        if ((bitField0_ & 4) == 4) {
          output.writeMessage(3, getAlarmRecord());
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1) {
          size += CodedOutputStream.computeEnumSize(1, cmdType_);
        }
        if ((bitField0_ & 2) == 2) {
          size += CodedOutputStream.computeMessageSize(2, getSyncTime());
        }
        if ((bitField0_ & 4) == 4) {
          size += CodedOutputStream.computeMessageSize(3, getAlarmRecord());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new Sync_Time_Alarm();
          case IS_INITIALIZED: {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            // All three presence tests run before either nested check, so a missing syncTime fails
            // without the alarm records being examined. An alarmRecord with zero records passes,
            // because SyncAlarmRecordMessage checks only the records it holds.
            boolean shouldMemoize = (Boolean) arg0;
            if (!hasCmdType()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (!hasSyncTime()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (!hasAlarmRecord()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (!getSyncTime().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (!getAlarmRecord().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (shouldMemoize) memoizedIsInitialized = 1;
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE:
            return null;
          case NEW_BUILDER:
            return new Builder();
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            Sync_Time_Alarm other = (Sync_Time_Alarm) arg1;
            // visitMessage merges syncTime and alarmRecord with the other side. Merging two
            // alarmRecord values appends the other's records to this side's list.
            cmdType_ = visitor.visitInt(hasCmdType(), cmdType_, other.hasCmdType(), other.cmdType_);
            syncTime_ = visitor.visitMessage(syncTime_, other.syncTime_);
            alarmRecord_ = visitor.visitMessage(alarmRecord_, other.alarmRecord_);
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
                  case 8: {
                    int rawValue = input.readEnum();
                    if (CmdType.forNumber(rawValue) == null) {
                      super.mergeVarintField(1, rawValue);
                    } else {
                      bitField0_ |= 1;
                      cmdType_ = rawValue;
                    }
                    break;
                  }
                  // Tag 18 is field 2 for syncTime. A repeat merges into the existing value while
                  // bit 2 is set.
                  case 18: {
                    AlarmInfo.SyncTime.Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2) {
                      subBuilder = syncTime_.toBuilder();
                    }
                    syncTime_ = input.readMessage(AlarmInfo.SyncTime.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(syncTime_);
                      syncTime_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                  }
                  // Tag 26 is field 3. A second alarmRecord merges into the first, which appends
                  // its records instead of replacing the list.
                  case 26: {
                    SyncAlarmRecordMessage.Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4) {
                      subBuilder = alarmRecord_.toBuilder();
                    }
                    alarmRecord_ = input.readMessage(SyncAlarmRecordMessage.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(alarmRecord_);
                      alarmRecord_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                  }
                  default:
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
            break;
          }
          case GET_DEFAULT_INSTANCE:
            break;
          case GET_PARSER:
            if (PARSER == null) {
              synchronized (Sync_Time_Alarm.class) {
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

      /**
       * Has no setters; instances are filled by parsing or the inherited merge methods.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<Sync_Time_Alarm, Sync_Time_Alarm.Builder>
          implements Sync_Time_AlarmOrBuilder {
        private Builder() {
          super(Sync_Time_Alarm.DEFAULT_INSTANCE);
        }
      }
    }

    public interface Sync_Time_AlarmOrBuilder extends MessageLiteOrBuilder {}
  }

  /**
   * Declares nothing beyond MessageLiteOrBuilder; ServerMessage and its Builder implement it as a
   * common type.
   */
  public interface ServerMessageOrBuilder extends MessageLiteOrBuilder {}

  /**
   * Envelope with a required int32 sequence (field 1) and a oneof that holds either
   * ReportDevBaseInfo (field 2) or Non_ParamMsg (field 3). Like ServerMessage, it keeps the oneof
   * as one Object plus a case number.
   */
  public static final class DeviceMessage extends GeneratedMessageLite<DeviceMessage, DeviceMessage.Builder>
      implements DeviceMessageOrBuilder {
    private static volatile Parser<DeviceMessage> PARSER;
    private static final DeviceMessage DEFAULT_INSTANCE = new DeviceMessage();
    private int bitField0_;
    /**
     * The runtime type must match devMessageCase_: ReportDevBaseInfo for 2, Non_ParamMsg for 3.
     */
    private Object devMessage_;
    private int sequence_;
    /**
     * 0 means no payload; 2 or 3 otherwise, equal to the payload's field number.
     */
    private int devMessageCase_ = 0;
    private byte memoizedIsInitialized = -1;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private DeviceMessage() {}

    /**
     * Parses a whole byte array. Through GeneratedMessageLite.parseFrom, a result that fails the
     * required check is rejected with InvalidProtocolBufferException. Example: bytes 08 01 parse,
     * since sequence 1 is present and the payload is optional; an empty array fails, because
     * sequence is missing.
     */
    public static DeviceMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Every value this class stores (0, 2, 3) maps to a constant, so the result is non-null.
     */
    public DevMessageCase getDevMessageCase() {
      return DevMessageCase.forNumber(devMessageCase_);
    }

    /**
     * Returns the held Non_ParamMsg only while the case is 3; otherwise its default instance,
     * never null.
     */
    public Non_ParamMsg getNonParamMsg() {
      if (devMessageCase_ == 3) {
        return (Non_ParamMsg) devMessage_;
      }
      return Non_ParamMsg.getDefaultInstance();
    }

    /**
     * Returns the held report only while the case is 2; if the oneof holds the other payload, this
     * gives the empty default, not an error.
     */
    public ReportDevBaseInfo getReportDevBaseInfo() {
      if (devMessageCase_ == 2) {
        return (ReportDevBaseInfo) devMessage_;
      }
      return ReportDevBaseInfo.getDefaultInstance();
    }

    /**
     * Returns 0 when unset; hasSequence tells an absent sequence from a real 0.
     */
    public int getSequence() {
      return sequence_;
    }

    public boolean hasNonParamMsg() {
      return devMessageCase_ == 3;
    }

    public boolean hasReportDevBaseInfo() {
      return devMessageCase_ == 2;
    }

    public boolean hasSequence() {
      return (bitField0_ & 1) == 1;
    }

    /**
     * Example: sequence 300 with no payload writes 08 AC 02: the tag, then 300 as a two-byte
     * varint.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 1) == 1) {
        output.writeInt32(1, sequence_);
      }
      if (devMessageCase_ == 2) {
        output.writeMessage(2, (ReportDevBaseInfo) devMessage_);
      }
      if (devMessageCase_ == 3) {
        output.writeMessage(3, (Non_ParamMsg) devMessage_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: sequence 300 costs 1 tag byte plus 2 varint bytes = 3, plus the payload's message
     * size when one is set.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeInt32Size(1, sequence_);
      }
      if (devMessageCase_ == 2) {
        size += CodedOutputStream.computeMessageSize(2, (ReportDevBaseInfo) devMessage_);
      }
      if (devMessageCase_ == 3) {
        size += CodedOutputStream.computeMessageSize(3, (Non_ParamMsg) devMessage_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new DeviceMessage();
        // sequence is required. The one payload that may be set must pass its own check, and an
        // empty oneof passes.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = (Boolean) arg0;
          if (!hasSequence()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (hasReportDevBaseInfo() && !getReportDevBaseInfo().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (hasNonParamMsg() && !getNonParamMsg().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE:
          return null;
        case NEW_BUILDER:
          return new Builder();
        // Same visit rules as ServerMessage's oneof, limited to two payload types; the case switch
        // is driven by the other message.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          DeviceMessage other = (DeviceMessage) arg1;
          sequence_ = visitor.visitInt(hasSequence(), sequence_, other.hasSequence(), other.sequence_);
          switch (other.getDevMessageCase()) {
            case REPORT_DEVBASEINFO:
              devMessage_ = visitor.visitOneofMessage(devMessageCase_ == 2, devMessage_, other.devMessage_);
              break;
            case NONPARAMSG:
              devMessage_ = visitor.visitOneofMessage(devMessageCase_ == 3, devMessage_, other.devMessage_);
              break;
            case DEVMESSAGE_NOT_SET:
              visitor.visitOneofNotSet(devMessageCase_ != 0);
              break;
            default:
              break;
          }
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            if (other.devMessageCase_ != 0) {
              devMessageCase_ = other.devMessageCase_;
            }
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Tags 8, 18 and 26 are fields 1 to 3. A payload of one type read after a payload of the
        // other type replaces it and switches the case.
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
                case 8:
                  bitField0_ |= 1;
                  sequence_ = input.readInt32();
                  break;
                // A second ReportDevBaseInfo merges into the first. Example: a first report with
                // devMode 1 and a second without devMode yields devMode 1.
                case 18: {
                  ReportDevBaseInfo.Builder subBuilder = null;
                  if (devMessageCase_ == 2) {
                    subBuilder = ((ReportDevBaseInfo) devMessage_).toBuilder();
                  }
                  devMessage_ = input.readMessage(ReportDevBaseInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((ReportDevBaseInfo) devMessage_);
                    devMessage_ = subBuilder.buildPartial();
                  }
                  devMessageCase_ = 2;
                  break;
                }
                // Tag 26 is field 3. Non_ParamMsg replaces a ReportDevBaseInfo held earlier rather
                // than merging with it.
                case 26: {
                  Non_ParamMsg.Builder subBuilder = null;
                  if (devMessageCase_ == 3) {
                    subBuilder = ((Non_ParamMsg) devMessage_).toBuilder();
                  }
                  devMessage_ = input.readMessage(Non_ParamMsg.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom((Non_ParamMsg) devMessage_);
                    devMessage_ = subBuilder.buildPartial();
                  }
                  devMessageCase_ = 3;
                  break;
                }
                default:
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
          break;
        }
        case GET_DEFAULT_INSTANCE:
          break;
        case GET_PARSER:
          if (PARSER == null) {
            synchronized (DeviceMessage.class) {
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

    /**
     * Has no setters; DeviceMessage instances here come from parsing.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<DeviceMessage, DeviceMessage.Builder>
        implements DeviceMessageOrBuilder {
      private Builder() {
        super(DeviceMessage.DEFAULT_INSTANCE);
      }
    }

    /**
     * Names the oneof state; each constant's number equals its payload's field number, and 0 means
     * no payload.
     */
    public enum DevMessageCase implements Internal.EnumLite {
      REPORT_DEVBASEINFO(2),
      NONPARAMSG(3),
      DEVMESSAGE_NOT_SET(0);

      private final int value;

      DevMessageCase(int value) {
        this.value = value;
      }

      /**
       * Returns null for 1, for negatives and for anything above 3.
       */
      public static DevMessageCase forNumber(int value) {
        switch (value) {
          case 0: return DEVMESSAGE_NOT_SET;
          case 2: return REPORT_DEVBASEINFO;
          case 3: return NONPARAMSG;
          default: return null;
        }
      }

      @Override
      public int getNumber() {
        return value;
      }
    }

    /**
     * Payload holding only a required cmdType enum in field 1, with bit 1 as its presence flag.
     */
    public static final class Non_ParamMsg extends GeneratedMessageLite<Non_ParamMsg, Non_ParamMsg.Builder>
        implements Non_ParamMsgOrBuilder {
      private static volatile Parser<Non_ParamMsg> PARSER;
      private static final Non_ParamMsg DEFAULT_INSTANCE = new Non_ParamMsg();
      private int bitField0_;
      private int cmdType_;
      private byte memoizedIsInitialized = -1;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private Non_ParamMsg() {}

      public static Non_ParamMsg getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<Non_ParamMsg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public boolean hasCmdType() {
        return (bitField0_ & 1) == 1;
      }

      /**
       * Example: cmdType 6 writes 08 06, two bytes, followed by any unknown fields.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
          output.writeEnum(1, cmdType_);
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1) {
          size += CodedOutputStream.computeEnumSize(1, cmdType_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new Non_ParamMsg();
          // Passes only when cmdType is present, which requires its number to have been a known
          // CmdType.
          case IS_INITIALIZED: {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            boolean shouldMemoize = (Boolean) arg0;
            if (!hasCmdType()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (shouldMemoize) memoizedIsInitialized = 1;
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE:
            return null;
          case NEW_BUILDER:
            return new Builder();
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            Non_ParamMsg other = (Non_ParamMsg) arg1;
            cmdType_ = visitor.visitInt(hasCmdType(), cmdType_, other.hasCmdType(), other.cmdType_);
            if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input = (CodedInputStream) arg0;
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Tag 8 is field 1. A number outside 0 to 15 is kept as an unknown varint, and
                  // the presence bit is not raised.
                  case 8: {
                    int rawValue = input.readEnum();
                    if (CmdType.forNumber(rawValue) == null) {
                      super.mergeVarintField(1, rawValue);
                    } else {
                      bitField0_ |= 1;
                      cmdType_ = rawValue;
                    }
                    break;
                  }
                  default:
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
            break;
          }
          case GET_DEFAULT_INSTANCE:
            break;
          case GET_PARSER:
            if (PARSER == null) {
              synchronized (Non_ParamMsg.class) {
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

      /**
       * Has no setters; values come from parsing or the inherited merge methods.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<Non_ParamMsg, Non_ParamMsg.Builder>
          implements Non_ParamMsgOrBuilder {
        private Builder() {
          super(Non_ParamMsg.DEFAULT_INSTANCE);
        }
      }
    }

    public interface Non_ParamMsgOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Report with three required enums, cmdType (1), devMode (2) and onOffStatus (3); optional
     * levelCtl (4), rgbCtl (5) and streamLight (6) messages; and optional flag (7), param8 (8) and
     * param9 (9). Presence bits run 1, 2, 4 … 0x100 in field order.
     */
    public static final class ReportDevBaseInfo
        extends GeneratedMessageLite<ReportDevBaseInfo, ReportDevBaseInfo.Builder>
        implements ReportDevBaseInfoOrBuilder {
      private static volatile Parser<ReportDevBaseInfo> PARSER;
      private static final ReportDevBaseInfo DEFAULT_INSTANCE = new ReportDevBaseInfo();
      private int bitField0_;
      private int cmdType_;
      private int devMode_;
      private LightEventInfo.LampLightLevelCtlMessage levelCtl_;
      private LightEventInfo.LampLightRgbCtlMessage rgbCtl_;
      private StreamLight streamLight_;
      /**
       * Bool in field 7 under bit 0x40; false when unset.
       */
      private boolean flag_;
      /**
       * int32 in field 8 under bit 0x80; param9_ below uses field 9 and bit 0x100.
       */
      private int param8_;
      private int param9_;
      private byte memoizedIsInitialized = -1;
      /**
       * Starts at 1, so an unset onOffStatus reads as ON through the getter.
       */
      private int onOffStatus_ = 1;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private ReportDevBaseInfo() {}

      public static ReportDevBaseInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<ReportDevBaseInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Falls back to WHITE_LIGHT_MODE (0) for an unknown number. devMode_ starts at 0 and only
       * known values are stored, so an unset field also reads as WHITE_LIGHT_MODE; hasDevMode
       * tells the two apart.
       */
      public LIGHT_DEV_MODE getDevMode() {
        LIGHT_DEV_MODE result = LIGHT_DEV_MODE.forNumber(devMode_);
        return result == null ? LIGHT_DEV_MODE.WHITE_LIGHT_MODE : result;
      }

      /**
       * Because onOffStatus_ starts at 1, a report without field 3 returns ON, not OFF, while
       * hasOnOffStatus stays false.
       */
      public LIGHT_ONOFF_STATUS getOnOffStatus() {
        LIGHT_ONOFF_STATUS result = LIGHT_ONOFF_STATUS.forNumber(onOffStatus_);
        return result == null ? LIGHT_ONOFF_STATUS.ON : result;
      }

      /**
       * Returns the default instance while rgbCtl_ is null, so callers get an empty message rather
       * than null.
       */
      public LightEventInfo.LampLightRgbCtlMessage getRgbCtl() {
        return rgbCtl_ == null ? LightEventInfo.LampLightRgbCtlMessage.getDefaultInstance() : rgbCtl_;
      }

      public StreamLight getStreamLight() {
        return streamLight_ == null ? StreamLight.getDefaultInstance() : streamLight_;
      }

      /**
       * An unset cmdType reads as DEV_REQUSET_TIME_Alarm, the constant numbered 0; hasCmdType
       * tells it apart from a real 0.
       */
      public CmdType getCmdType() {
        CmdType result = CmdType.forNumber(cmdType_);
        return result == null ? CmdType.DEV_REQUSET_TIME_Alarm : result;
      }

      public LightEventInfo.LampLightLevelCtlMessage getLevelCtl() {
        return levelCtl_ == null ? LightEventInfo.LampLightLevelCtlMessage.getDefaultInstance() : levelCtl_;
      }

      /**
       * Returns 0 when unset; hasParam8 tells absence from a real 0.
       */
      public int getParam8() {
        return param8_;
      }

      public boolean hasFlag() {
        return (bitField0_ & 0x40) == 64;
      }

      public boolean hasDevMode() {
        return (bitField0_ & 2) == 2;
      }

      /**
       * 0x100 is 256, the ninth bit, one past the single byte used by bits 1 to 0x80.
       */
      public boolean hasParam9() {
        return (bitField0_ & 0x100) == 256;
      }

      public boolean hasOnOffStatus() {
        return (bitField0_ & 4) == 4;
      }

      public boolean hasRgbCtl() {
        return (bitField0_ & 0x10) == 16;
      }

      public boolean hasStreamLight() {
        return (bitField0_ & 0x20) == 32;
      }

      public boolean hasCmdType() {
        return (bitField0_ & 1) == 1;
      }

      public boolean hasLevelCtl() {
        return (bitField0_ & 8) == 8;
      }

      public boolean hasParam8() {
        return (bitField0_ & 0x80) == 128;
      }

      /**
       * Example: flag true encodes as 38 01 (0x38 = 56 is field 7 as a varint), and param8 300 as
       * 40 AC 02, since 300 needs two varint bytes.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
          output.writeEnum(1, cmdType_);
        }
        if ((bitField0_ & 2) == 2) {
          output.writeEnum(2, devMode_);
        }
        if ((bitField0_ & 4) == 4) {
          output.writeEnum(3, onOffStatus_);
        }
        if ((bitField0_ & 8) == 8) {
          output.writeMessage(4, getLevelCtl());
        }
        if ((bitField0_ & 0x10) == 16) {
          output.writeMessage(5, getRgbCtl());
        }
        if ((bitField0_ & 0x20) == 32) {
          output.writeMessage(6, getStreamLight());
        }
        if ((bitField0_ & 0x40) == 64) {
          output.writeBool(7, flag_);
        }
        if ((bitField0_ & 0x80) == 128) {
          output.writeInt32(8, param8_);
        }
        if ((bitField0_ & 0x100) == 256) {
          output.writeInt32(9, param9_);
        }
        unknownFields.writeTo(output);
      }

      /**
       * computeBoolSize(7, flag_) is always 2 bytes, one for the tag and one for the value,
       * whether the flag is true or false.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1) {
          size += CodedOutputStream.computeEnumSize(1, cmdType_);
        }
        if ((bitField0_ & 2) == 2) {
          size += CodedOutputStream.computeEnumSize(2, devMode_);
        }
        if ((bitField0_ & 4) == 4) {
          size += CodedOutputStream.computeEnumSize(3, onOffStatus_);
        }
        if ((bitField0_ & 8) == 8) {
          size += CodedOutputStream.computeMessageSize(4, getLevelCtl());
        }
        if ((bitField0_ & 0x10) == 16) {
          size += CodedOutputStream.computeMessageSize(5, getRgbCtl());
        }
        if ((bitField0_ & 0x20) == 32) {
          size += CodedOutputStream.computeMessageSize(6, getStreamLight());
        }
        if ((bitField0_ & 0x40) == 64) {
          size += CodedOutputStream.computeBoolSize(7, flag_);
        }
        if ((bitField0_ & 0x80) == 128) {
          size += CodedOutputStream.computeInt32Size(8, param8_);
        }
        if ((bitField0_ & 0x100) == 256) {
          size += CodedOutputStream.computeInt32Size(9, param9_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new ReportDevBaseInfo();
          case IS_INITIALIZED: {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            // Three required enums come first, then nested checks for whichever sub-messages are
            // present. flag, param8 and param9 are never required.
            boolean shouldMemoize = (Boolean) arg0;
            if (!hasCmdType()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (!hasDevMode()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (!hasOnOffStatus()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (hasLevelCtl() && !getLevelCtl().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (hasRgbCtl() && !getRgbCtl().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (hasStreamLight() && !getStreamLight().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (shouldMemoize) memoizedIsInitialized = 1;
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE:
            return null;
          case NEW_BUILDER:
            return new Builder();
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            ReportDevBaseInfo other = (ReportDevBaseInfo) arg1;
            cmdType_ = visitor.visitInt(hasCmdType(), cmdType_, other.hasCmdType(), other.cmdType_);
            devMode_ = visitor.visitInt(hasDevMode(), devMode_, other.hasDevMode(), other.devMode_);
            onOffStatus_ = visitor.visitInt(hasOnOffStatus(), onOffStatus_, other.hasOnOffStatus(), other.onOffStatus_);
            levelCtl_ = visitor.visitMessage(levelCtl_, other.levelCtl_);
            rgbCtl_ = visitor.visitMessage(rgbCtl_, other.rgbCtl_);
            streamLight_ = visitor.visitMessage(streamLight_, other.streamLight_);
            // visitBoolean follows the same presence rule as visitInt, so a merge takes the
            // other's flag only when the other has bit 0x40.
            flag_ = visitor.visitBoolean(hasFlag(), flag_, other.hasFlag(), other.flag_);
            param8_ = visitor.visitInt(hasParam8(), param8_, other.hasParam8(), other.param8_);
            param9_ = visitor.visitInt(hasParam9(), param9_, other.hasParam9(), other.param9_);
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
                  case 8: {
                    int rawValue = input.readEnum();
                    if (CmdType.forNumber(rawValue) == null) {
                      super.mergeVarintField(1, rawValue);
                    } else {
                      bitField0_ |= 1;
                      cmdType_ = rawValue;
                    }
                    break;
                  }
                  case 16: {
                    int rawValue = input.readEnum();
                    if (LIGHT_DEV_MODE.forNumber(rawValue) == null) {
                      super.mergeVarintField(2, rawValue);
                    } else {
                      bitField0_ |= 2;
                      devMode_ = rawValue;
                    }
                    break;
                  }
                  // Tag 24 carries onOffStatus here, while in SetLightData the same value travels
                  // under tag 40.
                  case 24: {
                    int rawValue = input.readEnum();
                    if (LIGHT_ONOFF_STATUS.forNumber(rawValue) == null) {
                      super.mergeVarintField(3, rawValue);
                    } else {
                      bitField0_ |= 4;
                      onOffStatus_ = rawValue;
                    }
                    break;
                  }
                  // Tag 34 is field 4, levelCtl, under bit 8; in SetLightData, levelCtl is field
                  // 3.
                  case 34: {
                    LightEventInfo.LampLightLevelCtlMessage.Builder subBuilder = null;
                    if ((bitField0_ & 8) == 8) {
                      subBuilder = levelCtl_.toBuilder();
                    }
                    levelCtl_ = input.readMessage(LightEventInfo.LampLightLevelCtlMessage.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(levelCtl_);
                      levelCtl_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 8;
                    break;
                  }
                  // Tag 42 is field 5, rgbCtl, tested against 0x10 because it is the fifth flag.
                  case 42: {
                    LightEventInfo.LampLightRgbCtlMessage.Builder subBuilder = null;
                    if ((bitField0_ & 0x10) == 16) {
                      subBuilder = rgbCtl_.toBuilder();
                    }
                    rgbCtl_ = input.readMessage(LightEventInfo.LampLightRgbCtlMessage.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(rgbCtl_);
                      rgbCtl_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x10;
                    break;
                  }
                  // Tag 50 is field 6; a repeated streamLight merges into the existing one while
                  // bit 0x20 is set.
                  case 50: {
                    StreamLight.Builder subBuilder = null;
                    if ((bitField0_ & 0x20) == 32) {
                      subBuilder = streamLight_.toBuilder();
                    }
                    streamLight_ = input.readMessage(StreamLight.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(streamLight_);
                      streamLight_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x20;
                    break;
                  }
                  // Tag 56 is field 7 as a varint; readBool treats any non-zero varint as true.
                  case 56:
                    bitField0_ |= 0x40;
                    flag_ = input.readBool();
                    break;
                  // Tags 64 and 72 are fields 8 and 9 as varints. A later occurrence overwrites
                  // the earlier value.
                  case 64:
                    bitField0_ |= 0x80;
                    param8_ = input.readInt32();
                    break;
                  case 72:
                    bitField0_ |= 0x100;
                    param9_ = input.readInt32();
                    break;
                  default:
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
            break;
          }
          case GET_DEFAULT_INSTANCE:
            break;
          case GET_PARSER:
            if (PARSER == null) {
              synchronized (ReportDevBaseInfo.class) {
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

      public static final class Builder
          extends GeneratedMessageLite.Builder<ReportDevBaseInfo, ReportDevBaseInfo.Builder>
          implements ReportDevBaseInfoOrBuilder {
        private Builder() {
          super(ReportDevBaseInfo.DEFAULT_INSTANCE);
        }
      }
    }

    public interface ReportDevBaseInfoOrBuilder extends MessageLiteOrBuilder {}
  }

  public interface DeviceMessageOrBuilder extends MessageLiteOrBuilder {}

  /**
   * Optional colorPoint message (field 1, bit 1) and optional int32 fields speed (2), param3 (3),
   * param4 (4) and param5 (5), with bits 2 to 0x10. None of its own fields are required.
   */
  public static final class StreamLight extends GeneratedMessageLite<StreamLight, StreamLight.Builder>
      implements StreamLightOrBuilder {
    private static volatile Parser<StreamLight> PARSER;
    private static final StreamLight DEFAULT_INSTANCE = new StreamLight();
    private int bitField0_;
    private ColorPointMessage colorPoint_;
    private int speed_;
    private int param3_;
    private int param4_;
    private int param5_;
    private byte memoizedIsInitialized = -1;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private StreamLight() {}

    public static StreamLight getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static StreamLight.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<StreamLight> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Raises bit 4 with the value, so even param3 0 is written.
     */
    private void setParam3(int value) {
      bitField0_ |= 4;
      param3_ = value;
    }

    /**
     * build() throws unless all four colours are set and each has red, green and blue, because
     * ColorPointMessage and RGBMessage require them.
     */
    private void setColorPoint(ColorPointMessage.Builder builderForValue) {
      colorPoint_ = builderForValue.build();
      bitField0_ |= 1;
    }

    /**
     * Any int is accepted. A negative speed is written as an 11-byte field.
     */
    private void setSpeed(int value) {
      bitField0_ |= 2;
      speed_ = value;
    }

    /**
     * The getters for param3, param4 and param5 return 0 when their field is unset.
     */
    public int getParam3() {
      return param3_;
    }

    public int getParam4() {
      return param4_;
    }

    public int getParam5() {
      return param5_;
    }

    /**
     * Returns the default instance while colorPoint_ is null, and that default fails
     * ColorPointMessage's own check; IS_INITIALIZED only checks it while bit 1 is set.
     */
    public ColorPointMessage getColorPoint() {
      return colorPoint_ == null ? ColorPointMessage.getDefaultInstance() : colorPoint_;
    }

    public int getSpeed() {
      return speed_;
    }

    public boolean hasParam3() {
      return (bitField0_ & 4) == 4;
    }

    public boolean hasParam4() {
      return (bitField0_ & 8) == 8;
    }

    public boolean hasParam5() {
      return (bitField0_ & 0x10) == 16;
    }

    public boolean hasColorPoint() {
      return (bitField0_ & 1) == 1;
    }

    public boolean hasSpeed() {
      return (bitField0_ & 2) == 2;
    }

    /**
     * Example: speed 10 alone writes 10 0A, two bytes. A colorPoint would come first under tag 0A
     * (field 1 length-delimited).
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 1) == 1) {
        output.writeMessage(1, getColorPoint());
      }
      if ((bitField0_ & 2) == 2) {
        output.writeInt32(2, speed_);
      }
      if ((bitField0_ & 4) == 4) {
        output.writeInt32(3, param3_);
      }
      if ((bitField0_ & 8) == 8) {
        output.writeInt32(4, param4_);
      }
      if ((bitField0_ & 0x10) == 16) {
        output.writeInt32(5, param5_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: speed 10 and param5 1 give 2 + 2 = 4 bytes, plus the unknown fields.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeMessageSize(1, getColorPoint());
      }
      if ((bitField0_ & 2) == 2) {
        size += CodedOutputStream.computeInt32Size(2, speed_);
      }
      if ((bitField0_ & 4) == 4) {
        size += CodedOutputStream.computeInt32Size(3, param3_);
      }
      if ((bitField0_ & 8) == 8) {
        size += CodedOutputStream.computeInt32Size(4, param4_);
      }
      if ((bitField0_ & 0x10) == 16) {
        size += CodedOutputStream.computeInt32Size(5, param5_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new StreamLight();
        // An empty StreamLight passes; only a present colorPoint that fails its own check can make
        // this fail.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = (Boolean) arg0;
          if (hasColorPoint() && !getColorPoint().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE:
          return null;
        case NEW_BUILDER:
          return new Builder();
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          StreamLight other = (StreamLight) arg1;
          // For a merge, the colorPoint messages are combined and each int is taken from the other
          // only when the other marks it present.
          colorPoint_ = visitor.visitMessage(colorPoint_, other.colorPoint_);
          speed_ = visitor.visitInt(hasSpeed(), speed_, other.hasSpeed(), other.speed_);
          param3_ = visitor.visitInt(hasParam3(), param3_, other.hasParam3(), other.param3_);
          param4_ = visitor.visitInt(hasParam4(), param4_, other.hasParam4(), other.param4_);
          param5_ = visitor.visitInt(hasParam5(), param5_, other.hasParam5(), other.param5_);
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
                // Tag 10 is field 1 length-delimited. A second colorPoint merges into the first,
                // colour by colour.
                case 10: {
                  ColorPointMessage.Builder subBuilder = null;
                  if ((bitField0_ & 1) == 1) {
                    subBuilder = colorPoint_.toBuilder();
                  }
                  colorPoint_ = input.readMessage(ColorPointMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(colorPoint_);
                    colorPoint_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 1;
                  break;
                }
                // Tags 16, 24, 32 and 40 are fields 2 to 5 as varints, each raising its own bit.
                case 16:
                  bitField0_ |= 2;
                  speed_ = input.readInt32();
                  break;
                case 24:
                  bitField0_ |= 4;
                  param3_ = input.readInt32();
                  break;
                case 32:
                  bitField0_ |= 8;
                  param4_ = input.readInt32();
                  break;
                case 40:
                  bitField0_ |= 0x10;
                  param5_ = input.readInt32();
                  break;
                default:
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
          break;
        }
        case GET_DEFAULT_INSTANCE:
          break;
        case GET_PARSER:
          if (PARSER == null) {
            synchronized (StreamLight.class) {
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

    /**
     * Each setter copies the message first and returns this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<StreamLight, StreamLight.Builder>
        implements StreamLightOrBuilder {
      public StreamLight.Builder setParam3(int value) {
        copyOnWrite();
        instance.setParam3(value);
        return this;
      }

      public StreamLight.Builder setColorPoint(ColorPointMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setColorPoint(builderForValue);
        return this;
      }

      public StreamLight.Builder setSpeed(int value) {
        copyOnWrite();
        instance.setSpeed(value);
        return this;
      }

      private Builder() {
        super(StreamLight.DEFAULT_INSTANCE);
      }
    }
  }

  public interface StreamLightOrBuilder extends MessageLiteOrBuilder {}

  /**
   * Four required RGBMessage colours in fields 1 to 4 with bits 1, 2, 4 and 8. Every colour must
   * be present and complete for the message to pass its check.
   */
  public static final class ColorPointMessage extends GeneratedMessageLite<ColorPointMessage, ColorPointMessage.Builder>
      implements ColorPointMessageOrBuilder {
    private static volatile Parser<ColorPointMessage> PARSER;
    private static final ColorPointMessage DEFAULT_INSTANCE = new ColorPointMessage();
    private int bitField0_;
    private RGBMessage firstColorRgb_;
    private RGBMessage secondColorRgb_;
    private RGBMessage thirdColorRgb_;
    private RGBMessage fourthColorRgb_;
    private byte memoizedIsInitialized = -1;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private ColorPointMessage() {}

    public static ColorPointMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static ColorPointMessage.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<ColorPointMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * build() throws unless the RGB builder has red, green and blue. Example:
     * RGBMessage.newBuilder().setRed(255).setGreen(0) fails at build, because blue is unset.
     */
    private void setFirstColorRgb(RGBMessage.Builder builderForValue) {
      firstColorRgb_ = builderForValue.build();
      bitField0_ |= 1;
    }

    private void setSecondColorRgb(RGBMessage.Builder builderForValue) {
      secondColorRgb_ = builderForValue.build();
      bitField0_ |= 2;
    }

    private void setThirdColorRgb(RGBMessage.Builder builderForValue) {
      thirdColorRgb_ = builderForValue.build();
      bitField0_ |= 4;
    }

    private void setFourthColorRgb(RGBMessage.Builder builderForValue) {
      fourthColorRgb_ = builderForValue.build();
      bitField0_ |= 8;
    }

    /**
     * Returns the RGB default instance while the slot is null. That default lacks all three
     * components, so it would fail RGBMessage's check.
     */
    public RGBMessage getFirstColorRgb() {
      return firstColorRgb_ == null ? RGBMessage.getDefaultInstance() : firstColorRgb_;
    }

    public RGBMessage getSecondColorRgb() {
      return secondColorRgb_ == null ? RGBMessage.getDefaultInstance() : secondColorRgb_;
    }

    public RGBMessage getThirdColorRgb() {
      return thirdColorRgb_ == null ? RGBMessage.getDefaultInstance() : thirdColorRgb_;
    }

    public RGBMessage getFourthColorRgb() {
      return fourthColorRgb_ == null ? RGBMessage.getDefaultInstance() : fourthColorRgb_;
    }

    public boolean hasFirstColorRgb() {
      return (bitField0_ & 1) == 1;
    }

    public boolean hasSecondColorRgb() {
      return (bitField0_ & 2) == 2;
    }

    public boolean hasThirdColorRgb() {
      return (bitField0_ & 4) == 4;
    }

    public boolean hasFourthColorRgb() {
      return (bitField0_ & 8) == 8;
    }

    /**
     * Example: a colour with red 255, green 0 and blue 0 encodes as 08 FF 01 10 00 18 00, 7 bytes,
     * and under field 1 becomes 0A 07 plus those 7, 9 bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 1) == 1) {
        output.writeMessage(1, getFirstColorRgb());
      }
      if ((bitField0_ & 2) == 2) {
        output.writeMessage(2, getSecondColorRgb());
      }
      if ((bitField0_ & 4) == 4) {
        output.writeMessage(3, getThirdColorRgb());
      }
      if ((bitField0_ & 8) == 8) {
        output.writeMessage(4, getFourthColorRgb());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: four colours of 7 bytes each cost 4 × 9 = 36 bytes: each adds a tag and a length
     * byte.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeMessageSize(1, getFirstColorRgb());
      }
      if ((bitField0_ & 2) == 2) {
        size += CodedOutputStream.computeMessageSize(2, getSecondColorRgb());
      }
      if ((bitField0_ & 4) == 4) {
        size += CodedOutputStream.computeMessageSize(3, getThirdColorRgb());
      }
      if ((bitField0_ & 8) == 8) {
        size += CodedOutputStream.computeMessageSize(4, getFourthColorRgb());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new ColorPointMessage();
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // All four presence tests run before any nested check, so a missing colour fails without
          // the components being examined.
          boolean shouldMemoize = (Boolean) arg0;
          if (!hasFirstColorRgb()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasSecondColorRgb()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasThirdColorRgb()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasFourthColorRgb()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!getFirstColorRgb().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!getSecondColorRgb().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!getThirdColorRgb().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!getFourthColorRgb().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE:
          return null;
        case NEW_BUILDER:
          return new Builder();
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          ColorPointMessage other = (ColorPointMessage) arg1;
          // For a merge, each colour is combined with the matching colour of the other; the
          // presence bits are then OR-ed.
          firstColorRgb_ = visitor.visitMessage(firstColorRgb_, other.firstColorRgb_);
          secondColorRgb_ = visitor.visitMessage(secondColorRgb_, other.secondColorRgb_);
          thirdColorRgb_ = visitor.visitMessage(thirdColorRgb_, other.thirdColorRgb_);
          fourthColorRgb_ = visitor.visitMessage(fourthColorRgb_, other.fourthColorRgb_);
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
                // Tag 10 is field 1, the first colour. A repeat merges component by component.
                case 10: {
                  RGBMessage.Builder subBuilder = null;
                  if ((bitField0_ & 1) == 1) {
                    subBuilder = firstColorRgb_.toBuilder();
                  }
                  firstColorRgb_ = input.readMessage(RGBMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(firstColorRgb_);
                    firstColorRgb_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 1;
                  break;
                }
                // Tags 18, 26 and 34 are fields 2, 3 and 4, each handled the same way with bits 2,
                // 4 and 8.
                case 18: {
                  RGBMessage.Builder subBuilder = null;
                  if ((bitField0_ & 2) == 2) {
                    subBuilder = secondColorRgb_.toBuilder();
                  }
                  secondColorRgb_ = input.readMessage(RGBMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(secondColorRgb_);
                    secondColorRgb_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 2;
                  break;
                }
                case 26: {
                  RGBMessage.Builder subBuilder = null;
                  if ((bitField0_ & 4) == 4) {
                    subBuilder = thirdColorRgb_.toBuilder();
                  }
                  thirdColorRgb_ = input.readMessage(RGBMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(thirdColorRgb_);
                    thirdColorRgb_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 4;
                  break;
                }
                case 34: {
                  RGBMessage.Builder subBuilder = null;
                  if ((bitField0_ & 8) == 8) {
                    subBuilder = fourthColorRgb_.toBuilder();
                  }
                  fourthColorRgb_ = input.readMessage(RGBMessage.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(fourthColorRgb_);
                    fourthColorRgb_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 8;
                  break;
                }
                default:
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
          break;
        }
        case GET_DEFAULT_INSTANCE:
          break;
        case GET_PARSER:
          if (PARSER == null) {
            synchronized (ColorPointMessage.class) {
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

    /**
     * Each colour setter builds the given RGB builder, which throws on a missing component, and
     * stores the result.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<ColorPointMessage, ColorPointMessage.Builder>
        implements ColorPointMessageOrBuilder {
      public ColorPointMessage.Builder setFirstColorRgb(RGBMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setFirstColorRgb(builderForValue);
        return this;
      }

      public ColorPointMessage.Builder setSecondColorRgb(RGBMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setSecondColorRgb(builderForValue);
        return this;
      }

      public ColorPointMessage.Builder setThirdColorRgb(RGBMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setThirdColorRgb(builderForValue);
        return this;
      }

      public ColorPointMessage.Builder setFourthColorRgb(RGBMessage.Builder builderForValue) {
        copyOnWrite();
        instance.setFourthColorRgb(builderForValue);
        return this;
      }

      private Builder() {
        super(ColorPointMessage.DEFAULT_INSTANCE);
      }
    }
  }

  public interface ColorPointMessageOrBuilder extends MessageLiteOrBuilder {}

  /**
   * Colour with three required int32 components: red (field 1), green (2) and blue (3). No range
   * is applied, so a value such as 300 or -1 is stored and sent as given; -1 costs 11 bytes.
   */
  public static final class RGBMessage extends GeneratedMessageLite<RGBMessage, RGBMessage.Builder>
      implements RGBMessageOrBuilder {
    private static volatile Parser<RGBMessage> PARSER;
    private static final RGBMessage DEFAULT_INSTANCE = new RGBMessage();
    private int bitField0_;
    private int red_;
    private int green_;
    private int blue_;
    private byte memoizedIsInitialized = -1;

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private RGBMessage() {}

    public static RGBMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static RGBMessage.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Parser<RGBMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * setBlue, setGreen and setRed each raise their own bit (4, 2, 1), so a component set to 0
     * still counts as present.
     */
    private void setBlue(int value) {
      bitField0_ |= 4;
      blue_ = value;
    }

    private void setGreen(int value) {
      bitField0_ |= 2;
      green_ = value;
    }

    private void setRed(int value) {
      bitField0_ |= 1;
      red_ = value;
    }

    /**
     * The component getters return 0 when unset; the has-methods tell absence from 0.
     */
    public int getBlue() {
      return blue_;
    }

    public int getGreen() {
      return green_;
    }

    public int getRed() {
      return red_;
    }

    public boolean hasBlue() {
      return (bitField0_ & 4) == 4;
    }

    public boolean hasGreen() {
      return (bitField0_ & 2) == 2;
    }

    public boolean hasRed() {
      return (bitField0_ & 1) == 1;
    }

    /**
     * Example: red 1, green 2, blue 3 encode as 08 01 10 02 18 03, six bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 1) == 1) {
        output.writeInt32(1, red_);
      }
      if ((bitField0_ & 2) == 2) {
        output.writeInt32(2, green_);
      }
      if ((bitField0_ & 4) == 4) {
        output.writeInt32(3, blue_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 1) == 1) {
        size += CodedOutputStream.computeInt32Size(1, red_);
      }
      if ((bitField0_ & 2) == 2) {
        size += CodedOutputStream.computeInt32Size(2, green_);
      }
      if ((bitField0_ & 4) == 4) {
        size += CodedOutputStream.computeInt32Size(3, blue_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new RGBMessage();
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // All three components are required. The first one missing fails the check, and later
          // ones are not examined.
          boolean shouldMemoize = (Boolean) arg0;
          if (!hasRed()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasGreen()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (!hasBlue()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE:
          return null;
        case NEW_BUILDER:
          return new Builder();
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          RGBMessage other = (RGBMessage) arg1;
          // For a merge, each component is taken from the other only when the other has it.
          // Example: merging a message with only blue 9 keeps this red and green.
          red_ = visitor.visitInt(hasRed(), red_, other.hasRed(), other.red_);
          green_ = visitor.visitInt(hasGreen(), green_, other.hasGreen(), other.green_);
          blue_ = visitor.visitInt(hasBlue(), blue_, other.hasBlue(), other.blue_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // There are no nested messages, so arg1, the extension registry, is never read here.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tags 8, 16 and 24 are fields 1 to 3 as varints. A repeated component keeps the
                // last value.
                case 8:
                  bitField0_ |= 1;
                  red_ = input.readInt32();
                  break;
                case 16:
                  bitField0_ |= 2;
                  green_ = input.readInt32();
                  break;
                case 24:
                  bitField0_ |= 4;
                  blue_ = input.readInt32();
                  break;
                default:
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
          break;
        }
        case GET_DEFAULT_INSTANCE:
          break;
        case GET_PARSER:
          if (PARSER == null) {
            synchronized (RGBMessage.class) {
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

    /**
     * Each setter copies the message first and returns this for chaining; build() then requires
     * all three components.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<RGBMessage, RGBMessage.Builder>
        implements RGBMessageOrBuilder {
      public RGBMessage.Builder setBlue(int value) {
        copyOnWrite();
        instance.setBlue(value);
        return this;
      }

      public RGBMessage.Builder setGreen(int value) {
        copyOnWrite();
        instance.setGreen(value);
        return this;
      }

      public RGBMessage.Builder setRed(int value) {
        copyOnWrite();
        instance.setRed(value);
        return this;
      }

      private Builder() {
        super(RGBMessage.DEFAULT_INSTANCE);
      }
    }
  }

  public interface RGBMessageOrBuilder extends MessageLiteOrBuilder {}

  /**
   * Holds a repeated list of AlarmRecord entries in field 1. It has no presence bits, because a
   * list shows presence through its length.
   */
  public static final class SyncAlarmRecordMessage
      extends GeneratedMessageLite<SyncAlarmRecordMessage, SyncAlarmRecordMessage.Builder>
      implements SyncAlarmRecordMessageOrBuilder {
    private static volatile Parser<SyncAlarmRecordMessage> PARSER;
    private static final SyncAlarmRecordMessage DEFAULT_INSTANCE = new SyncAlarmRecordMessage();
    private byte memoizedIsInitialized = -1;
    /**
     * Starts as the library's shared empty immutable list. Parsing swaps in a mutable copy before
     * the first add, and MAKE_IMMUTABLE freezes the list again.
     */
    private Internal.ProtobufList<AlarmRecord> records_ = GeneratedMessageLite.emptyProtobufList();

    static {
      DEFAULT_INSTANCE.makeImmutable();
    }

    private SyncAlarmRecordMessage() {}

    public static SyncAlarmRecordMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<SyncAlarmRecordMessage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getRecordsCount() - 1.
     */
    public AlarmRecord getRecords(int index) {
      return records_.get(index);
    }

    public int getRecordsCount() {
      return records_.size();
    }

    /**
     * Writes each record as its own field-1 entry, in list order. An empty list writes only the
     * unknown fields. Example: two 5-byte records give 0A 05 … 0A 05 …, 14 bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      for (int i = 0; i < records_.size(); i++) {
        output.writeMessage(1, records_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Each record adds 1 tag byte, its length varint and its own size, so a 200-byte record adds 1
     * + 2 + 200 = 203.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      for (int i = 0; i < records_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(1, records_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE:
          return new SyncAlarmRecordMessage();
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = (Boolean) arg0;
          // An empty list passes. The first record that fails stops the loop, and later records
          // are not examined.
          for (int i = 0; i < getRecordsCount(); i++) {
            if (!getRecords(i).isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        // Freezes the list, so a built message cannot grow afterwards. No other message here has a
        // list to freeze.
        case MAKE_IMMUTABLE:
          records_.makeImmutable();
          return null;
        case NEW_BUILDER:
          return new Builder();
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          SyncAlarmRecordMessage other = (SyncAlarmRecordMessage) arg1;
          // For a merge, visitList appends the other's records after this side's own.
          records_ = visitor.visitList(records_, other.records_);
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
                case 10:
                  // copy the list before the first add if it is still the shared immutable one
                  if (!records_.isModifiable()) {
                    records_ = GeneratedMessageLite.mutableCopy(records_);
                  }
                  // Each tag-10 entry is parsed on its own and appended, so wire order becomes
                  // list order and the records never merge with each other.
                  records_.add(input.readMessage(AlarmRecord.parser(), extensionRegistry));
                  break;
                default:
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
          break;
        }
        case GET_DEFAULT_INSTANCE:
          break;
        case GET_PARSER:
          if (PARSER == null) {
            synchronized (SyncAlarmRecordMessage.class) {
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

    public static final class Builder
        extends GeneratedMessageLite.Builder<SyncAlarmRecordMessage, SyncAlarmRecordMessage.Builder>
        implements SyncAlarmRecordMessageOrBuilder {
      private Builder() {
        super(SyncAlarmRecordMessage.DEFAULT_INSTANCE);
      }
    }

    /**
     * Pairs a required AlarmInfo.Alarm (field 1, bit 1) with a required AlarmEventMessage (field
     * 2, bit 2).
     */
    public static final class AlarmRecord extends GeneratedMessageLite<AlarmRecord, AlarmRecord.Builder>
        implements AlarmRecordOrBuilder {
      private static volatile Parser<AlarmRecord> PARSER;
      private static final AlarmRecord DEFAULT_INSTANCE = new AlarmRecord();
      private int bitField0_;
      private AlarmInfo.Alarm alarm_;
      private AlarmEventMessage event_;
      private byte memoizedIsInitialized = -1;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private AlarmRecord() {}

      public static Parser<AlarmRecord> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      /**
       * Returns AlarmEventMessage's default while event_ is null. That default lacks eventType, so
       * it would fail its own check.
       */
      public AlarmEventMessage getEvent() {
        return event_ == null ? AlarmEventMessage.getDefaultInstance() : event_;
      }

      public AlarmInfo.Alarm getAlarm() {
        return alarm_ == null ? AlarmInfo.Alarm.getDefaultInstance() : alarm_;
      }

      public boolean hasEvent() {
        return (bitField0_ & 2) == 2;
      }

      public boolean hasAlarm() {
        return (bitField0_ & 1) == 1;
      }

      /**
       * Example: an alarm of 4 bytes and an event of 2 bytes write 0A 04 … 12 02 …, 10 bytes.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
          output.writeMessage(1, getAlarm());
        }
        if ((bitField0_ & 2) == 2) {
          output.writeMessage(2, getEvent());
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1) {
          size += CodedOutputStream.computeMessageSize(1, getAlarm());
        }
        if ((bitField0_ & 2) == 2) {
          size += CodedOutputStream.computeMessageSize(2, getEvent());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new AlarmRecord();
          case IS_INITIALIZED: {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            // Both fields must be present, and then both must pass their own checks, in that
            // order.
            boolean shouldMemoize = (Boolean) arg0;
            if (!hasAlarm()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (!hasEvent()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (!getAlarm().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (!getEvent().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (shouldMemoize) memoizedIsInitialized = 1;
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE:
            return null;
          case NEW_BUILDER:
            return new Builder();
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            AlarmRecord other = (AlarmRecord) arg1;
            // For a merge, each sub-message is combined with the other's, or taken from the other
            // when this side is null.
            alarm_ = visitor.visitMessage(alarm_, other.alarm_);
            event_ = visitor.visitMessage(event_, other.event_);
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
                  // Tag 10 is field 1 for the alarm. A repeat merges into the existing alarm while
                  // bit 1 is set.
                  case 10: {
                    AlarmInfo.Alarm.Builder subBuilder = null;
                    if ((bitField0_ & 1) == 1) {
                      subBuilder = alarm_.toBuilder();
                    }
                    alarm_ = input.readMessage(AlarmInfo.Alarm.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(alarm_);
                      alarm_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 1;
                    break;
                  }
                  // Tag 18 is field 2 for the event. A repeat merges, so a later eventType
                  // overrides an earlier one.
                  case 18: {
                    AlarmEventMessage.Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2) {
                      subBuilder = event_.toBuilder();
                    }
                    event_ = input.readMessage(AlarmEventMessage.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(event_);
                      event_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                  }
                  default:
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
            break;
          }
          case GET_DEFAULT_INSTANCE:
            break;
          case GET_PARSER:
            if (PARSER == null) {
              synchronized (AlarmRecord.class) {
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

      /**
       * Has no setters; records are filled by parsing or the inherited merge methods.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<AlarmRecord, AlarmRecord.Builder>
          implements AlarmRecordOrBuilder {
        private Builder() {
          super(AlarmRecord.DEFAULT_INSTANCE);
        }
      }
    }

    public interface AlarmRecordOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Message with a required eventType enum (field 1, bit 1) and optional levelCtl (field 2, bit
     * 2) and rgbCtl (field 3, bit 4) messages.
     */
    public static final class AlarmEventMessage
        extends GeneratedMessageLite<AlarmEventMessage, AlarmEventMessage.Builder>
        implements AlarmEventMessageOrBuilder {
      private static volatile Parser<AlarmEventMessage> PARSER;
      private static final AlarmEventMessage DEFAULT_INSTANCE = new AlarmEventMessage();
      private int bitField0_;
      /**
       * Holds an EventType number from 0 to 3 once bit 1 is set. No getter here maps it back to a
       * constant.
       */
      private int eventType_;
      private LightEventInfo.LampLightLevelCtlMessage levelCtl_;
      private LightEventInfo.LampLightRgbCtlMessage rgbCtl_;
      private byte memoizedIsInitialized = -1;

      static {
        DEFAULT_INSTANCE.makeImmutable();
      }

      private AlarmEventMessage() {}

      public static AlarmEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public static Parser<AlarmEventMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }

      public LightEventInfo.LampLightRgbCtlMessage getRgbCtl() {
        return rgbCtl_ == null ? LightEventInfo.LampLightRgbCtlMessage.getDefaultInstance() : rgbCtl_;
      }

      public LightEventInfo.LampLightLevelCtlMessage getLevelCtl() {
        return levelCtl_ == null ? LightEventInfo.LampLightLevelCtlMessage.getDefaultInstance() : levelCtl_;
      }

      public boolean hasRgbCtl() {
        return (bitField0_ & 4) == 4;
      }

      public boolean hasLevelCtl() {
        return (bitField0_ & 2) == 2;
      }

      public boolean hasEventType() {
        return (bitField0_ & 1) == 1;
      }

      /**
       * Example: eventType 2 alone writes 08 02, two bytes.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
          output.writeEnum(1, eventType_);
        }
        if ((bitField0_ & 2) == 2) {
          output.writeMessage(2, getLevelCtl());
        }
        if ((bitField0_ & 4) == 4) {
          output.writeMessage(3, getRgbCtl());
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((bitField0_ & 1) == 1) {
          size += CodedOutputStream.computeEnumSize(1, eventType_);
        }
        if ((bitField0_ & 2) == 2) {
          size += CodedOutputStream.computeMessageSize(2, getLevelCtl());
        }
        if ((bitField0_ & 4) == 4) {
          size += CodedOutputStream.computeMessageSize(3, getRgbCtl());
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      @Override
      protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE:
            return new AlarmEventMessage();
          case IS_INITIALIZED: {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            // eventType is required. levelCtl and rgbCtl are checked only when present.
            boolean shouldMemoize = (Boolean) arg0;
            if (!hasEventType()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (hasLevelCtl() && !getLevelCtl().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (hasRgbCtl() && !getRgbCtl().isInitialized()) {
              if (shouldMemoize) memoizedIsInitialized = 0;
              return null;
            }
            if (shouldMemoize) memoizedIsInitialized = 1;
            return DEFAULT_INSTANCE;
          }
          case MAKE_IMMUTABLE:
            return null;
          case NEW_BUILDER:
            return new Builder();
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            AlarmEventMessage other = (AlarmEventMessage) arg1;
            eventType_ = visitor.visitInt(hasEventType(), eventType_, other.hasEventType(), other.eventType_);
            levelCtl_ = visitor.visitMessage(levelCtl_, other.levelCtl_);
            rgbCtl_ = visitor.visitMessage(rgbCtl_, other.rgbCtl_);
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
                  // eventType is checked against EventType, 0 to 3. Example: 4 goes to
                  // unknownFields and the required check then fails.
                  case 8: {
                    int rawValue = input.readEnum();
                    if (EventType.forNumber(rawValue) == null) {
                      super.mergeVarintField(1, rawValue);
                    } else {
                      bitField0_ |= 1;
                      eventType_ = rawValue;
                    }
                    break;
                  }
                  // Tag 18 is field 2 for levelCtl. A repeat merges while bit 2 is set.
                  case 18: {
                    LightEventInfo.LampLightLevelCtlMessage.Builder subBuilder = null;
                    if ((bitField0_ & 2) == 2) {
                      subBuilder = levelCtl_.toBuilder();
                    }
                    levelCtl_ = input.readMessage(LightEventInfo.LampLightLevelCtlMessage.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(levelCtl_);
                      levelCtl_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 2;
                    break;
                  }
                  // Tag 26 is field 3 for rgbCtl. A repeat merges while bit 4 is set.
                  case 26: {
                    LightEventInfo.LampLightRgbCtlMessage.Builder subBuilder = null;
                    if ((bitField0_ & 4) == 4) {
                      subBuilder = rgbCtl_.toBuilder();
                    }
                    rgbCtl_ = input.readMessage(LightEventInfo.LampLightRgbCtlMessage.parser(), extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(rgbCtl_);
                      rgbCtl_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 4;
                    break;
                  }
                  default:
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
            break;
          }
          case GET_DEFAULT_INSTANCE:
            break;
          case GET_PARSER:
            if (PARSER == null) {
              synchronized (AlarmEventMessage.class) {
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

      public static final class Builder
          extends GeneratedMessageLite.Builder<AlarmEventMessage, AlarmEventMessage.Builder>
          implements AlarmEventMessageOrBuilder {
        private Builder() {
          super(AlarmEventMessage.DEFAULT_INSTANCE);
        }
      }
    }

    public interface AlarmEventMessageOrBuilder extends MessageLiteOrBuilder {}

    /**
     * Numbers 0 to 3 for field 1 of AlarmEventMessage. forNumber returns null for anything else,
     * and the parser then keeps that number as unknown.
     */
    public enum EventType implements Internal.EnumLite {
      LIGHT_OFF(0),
      CUSTOMER_ON(1),
      DEFAULT_ON(2),
      REVERT_LASTON(3);

      /**
       * Adapter that looks numbers up through forNumber, in the EnumLiteMap form the protobuf
       * runtime accepts.
       */
      private static final Internal.EnumLiteMap<EventType> internalValueMap = new Internal.EnumLiteMap<EventType>() {
        @Override
        public T1013Info.SyncAlarmRecordMessage.EventType findValueByNumber(int n) {
          return T1013Info.SyncAlarmRecordMessage.EventType.forNumber(n);
        }
      };
      private final int value;

      EventType(int value) {
        this.value = value;
      }

      public static EventType forNumber(int value) {
        switch (value) {
          case 0: return LIGHT_OFF;
          case 1: return CUSTOMER_ON;
          case 2: return DEFAULT_ON;
          case 3: return REVERT_LASTON;
          default: return null;
        }
      }

      @Override
      public final int getNumber() {
        return value;
      }
    }
  }

  public interface SyncAlarmRecordMessageOrBuilder extends MessageLiteOrBuilder {}

  /**
   * Numbers 0 to 3 used for devMode in SetLightData, SetPowerUpLightStatus and ReportDevBaseInfo.
   */
  public enum LIGHT_DEV_MODE implements Internal.EnumLite {
    WHITE_LIGHT_MODE(0),
    COLOR_LIGHT_MODE(1),
    STREAMER_LIGHT_MODE(2),
    MUSIC_LIGHT_MODE(3);

    private static final Internal.EnumLiteMap<LIGHT_DEV_MODE> internalValueMap = new Internal.EnumLiteMap<LIGHT_DEV_MODE>() {
      @Override
      public T1013Info.LIGHT_DEV_MODE findValueByNumber(int n) {
        return T1013Info.LIGHT_DEV_MODE.forNumber(n);
      }
    };
    private final int value;

    LIGHT_DEV_MODE(int value) {
      this.value = value;
    }

    /**
     * Returns null for anything outside 0 to 3. ReportDevBaseInfo.getDevMode turns that null into
     * WHITE_LIGHT_MODE.
     */
    public static LIGHT_DEV_MODE forNumber(int value) {
      switch (value) {
        case 0: return WHITE_LIGHT_MODE;
        case 1: return COLOR_LIGHT_MODE;
        case 2: return STREAMER_LIGHT_MODE;
        case 3: return MUSIC_LIGHT_MODE;
        default: return null;
      }
    }

    @Override
    public final int getNumber() {
      return value;
    }
  }

  /**
   * ON is declared first but carries 1, and OFF carries 0, so ordinal() and getNumber() disagree
   * here. Wire values must come from getNumber.
   */
  public enum LIGHT_ONOFF_STATUS implements Internal.EnumLite {
    ON(1),
    OFF(0);

    private static final Internal.EnumLiteMap<LIGHT_ONOFF_STATUS> internalValueMap = new Internal.EnumLiteMap<LIGHT_ONOFF_STATUS>() {
      @Override
      public T1013Info.LIGHT_ONOFF_STATUS findValueByNumber(int n) {
        return T1013Info.LIGHT_ONOFF_STATUS.forNumber(n);
      }
    };
    private final int value;

    LIGHT_ONOFF_STATUS(int value) {
      this.value = value;
    }

    /**
     * Only 0 and 1 are accepted; every other number returns null.
     */
    public static LIGHT_ONOFF_STATUS forNumber(int value) {
      switch (value) {
        case 0: return OFF;
        case 1: return ON;
        default: return null;
      }
    }

    @Override
    public final int getNumber() {
      return value;
    }
  }

  /**
   * Sixteen command numbers, 0 to 15, used by every cmdType field in this class. They are declared
   * in number order, so ordinal() here happens to equal getNumber().
   */
  public enum CmdType implements Internal.EnumLite {
    DEV_REQUSET_TIME_Alarm(0),
    SERVER_RESPONSE_TIME_Alarm(1),
    DEV_RESPONSE_TIME_Alarm_ACK(2),
    DEV_REQUEST_TIME(3),
    SERVER_RESPONSE_TIME(4),
    DEV_RESPONSE_TIME_ACK(5),
    DEV_REPORT_STATUS(6),
    REMOTE_SET_LIGHTING_PARA(7),
    DEV_REQUEST_POWERUP_LIGHT_STATUS(8),
    REMOTE_SET_POWERUP_LIGHT_STATUS(9),
    DEV_RESPONE_POWERUP_LIGHT_ACK(10),
    DEV_REQUEST_AWAYMODE_STATUS(11),
    REMOTE_SET_AWAYMODE_STATUS(12),
    DEV_RESPONE_AWAYMODE_ACK(13),
    REMOTE_RESPONE_MSG_ACK(14),
    REMOTE_QUERY_DEVICE_STATUS(15);

    private static final Internal.EnumLiteMap<CmdType> internalValueMap = new Internal.EnumLiteMap<CmdType>() {
      @Override
      public T1013Info.CmdType findValueByNumber(int n) {
        return T1013Info.CmdType.forNumber(n);
      }
    };
    private final int value;

    CmdType(int value) {
      this.value = value;
    }

    /**
     * Example: 15 maps to REMOTE_QUERY_DEVICE_STATUS, and 16 or -1 map to null, which each parser
     * treats as an unknown value.
     */
    public static CmdType forNumber(int value) {
      switch (value) {
        case 0: return DEV_REQUSET_TIME_Alarm;
        case 1: return SERVER_RESPONSE_TIME_Alarm;
        case 2: return DEV_RESPONSE_TIME_Alarm_ACK;
        case 3: return DEV_REQUEST_TIME;
        case 4: return SERVER_RESPONSE_TIME;
        case 5: return DEV_RESPONSE_TIME_ACK;
        case 6: return DEV_REPORT_STATUS;
        case 7: return REMOTE_SET_LIGHTING_PARA;
        case 8: return DEV_REQUEST_POWERUP_LIGHT_STATUS;
        case 9: return REMOTE_SET_POWERUP_LIGHT_STATUS;
        case 10: return DEV_RESPONE_POWERUP_LIGHT_ACK;
        case 11: return DEV_REQUEST_AWAYMODE_STATUS;
        case 12: return REMOTE_SET_AWAYMODE_STATUS;
        case 13: return DEV_RESPONE_AWAYMODE_ACK;
        case 14: return REMOTE_RESPONE_MSG_ACK;
        case 15: return REMOTE_QUERY_DEVICE_STATUS;
        default: return null;
      }
    }

    @Override
    public final int getNumber() {
      return value;
    }
  }
}
