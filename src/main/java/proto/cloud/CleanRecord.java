/*
 * Defines protocol buffer lite messages for clean and cruise records. There are two summary
 * messages, CleanRecordDesc and CruiseRecordDesc, which hold times, a duration, a finish reason
 * and a nested Extra. There are also two payload messages, CleanRecordData and CruiseRecordData,
 * which bundle zone, room, map, path and obstacle sub-messages from Stream and P2Pdata with raw
 * path bytes. Values are changed only through each message's Builder, which calls copyOnWrite and
 * then the message's private setters. writeTo and a memoised getSerializedSize both skip zero,
 * empty or unset fields. Parsing runs through dynamicMethod's MERGE_FROM_STREAM loop, which the
 * static parseFrom helpers reach through a lazily created parser.
 */
package proto.cloud;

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
import java.io.InputStream;
import java.util.Objects;

import proto.cloud.p2p.P2Pdata;
import proto.cloud.stream.Stream;

/**
 * Holder class that nests every message, enum and OrBuilder interface of these records, so callers
 * reach them as CleanRecord.CleanRecordDesc, CleanRecord.CruiseRecordData and so on.
 */
public final class CleanRecord {
  /**
   * Private constructor: the holder has only static members and no code creates an instance of it.
   */
  private CleanRecord() {}

  /**
   * Summary of one clean run. It holds start and end time as uint64 fields 1 and 2, duration and
   * area as uint32 fields 3 and 4, an optional CleanType message as field 5, a FinishReason enum
   * as field 6 and an optional Extra as field 7. Scalars equal to zero count as absent and are
   * never written.
   */
  public static final class CleanRecordDesc extends
      GeneratedMessageLite<
          CleanRecordDesc, CleanRecordDesc.Builder> implements
      CleanRecordDescOrBuilder {
    /**
     * Private, so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE branch of
     * dynamicMethod, a Builder or a parser.
     */
    private CleanRecordDesc() {
    }

    /**
     * Wire enum for field 6. Numbers 0 to 3 map to named constants, and UNRECOGNIZED holds -1 for
     * any number forNumber does not know. The message stores the raw int, so an unknown number
     * read from the wire is kept, and only getFinishReason reports it as UNRECOGNIZED.
     */
    public enum FinishReason
        implements Internal.EnumLite {
      COMPLETED(0),
      MANUDAL(1),
      LOW_POWER(2),
      EXCEPTION(3),
      UNRECOGNIZED(-1),
      ;

      /**
       * Plain int constants for switching over getFinishReasonValue. UNRECOGNIZED has no such
       * constant because forNumber never matches -1.
       */
      public static final int COMPLETED_VALUE = 0;
      public static final int MANUDAL_VALUE = 1;
      public static final int LOW_POWER_VALUE = 2;
      public static final int EXCEPTION_VALUE = 3;

      /**
       * Returns the number given to the constructor. For UNRECOGNIZED that number is -1, so
       * passing it to setFinishReason stores -1 and writeTo then writes it, since it differs from
       * 0.
       */
      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * Int overload that only delegates to forNumber. It is separate from the String-based
       * Enum.valueOf and, like forNumber, returns null for unknown numbers.
       */
      @Deprecated
      public static FinishReason valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps a wire number to its constant. It returns null, not UNRECOGNIZED, for anything
       * outside 0 to 3: forNumber(7) is null. Callers such as getFinishReason turn that null into
       * UNRECOGNIZED.
       */
      public static FinishReason forNumber(int value) {
        switch (value) {
          case 0: return COMPLETED;
          case 1: return MANUDAL;
          case 2: return LOW_POWER;
          case 3: return EXCEPTION;
          default: return null;
        }
      }

      /**
       * Gives the lite runtime the number-to-constant lookup through the Internal.EnumLiteMap
       * interface.
       */
      public static Internal.EnumLiteMap<FinishReason>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * The anonymous map holds no table of its own and defers to forNumber, so it also answers
       * null for unknown numbers.
       */
      private static final Internal.EnumLiteMap<
          FinishReason> internalValueMap =
            new Internal.EnumLiteMap<FinishReason>() {
              @Override
              public FinishReason findValueByNumber(int number) {
                return FinishReason.forNumber(number);
              }
            };

      private final int value;

      private FinishReason(int value) {
        this.value = value;
      }
    }

    /**
     * Detail message nested in CleanRecordDesc. It holds a Mode enum as field 1 and three uint32
     * codes: mus as field 2, errorCode as field 3 and promptCode as field 4. All four default to
     * zero and are left off the wire when zero, so an all-default Extra serialises to zero bytes.
     */
    public static final class Extra extends
        GeneratedMessageLite<
            Extra, Extra.Builder> implements
        ExtraOrBuilder {
      private Extra() {
      }

      /**
       * Mode numbers 0 to 5 map to constants, with UNRECOGNIZED at -1 for any other number.
       * Because AUTO is 0, it is also the value an unset or cleared mode reads as.
       */
      public enum Mode
          implements Internal.EnumLite {
        AUTO(0),
        SELECT_ROOM(1),
        SELECT_ZONE(2),
        SPOT(3),
        SCHEDULE_AUTO_CLEAN(4),
        SCHEDULE_ROOMS_CLEAN(5),
        UNRECOGNIZED(-1),
        ;

        public static final int AUTO_VALUE = 0;
        public static final int SELECT_ROOM_VALUE = 1;
        public static final int SELECT_ZONE_VALUE = 2;
        public static final int SPOT_VALUE = 3;
        public static final int SCHEDULE_AUTO_CLEAN_VALUE = 4;
        public static final int SCHEDULE_ROOMS_CLEAN_VALUE = 5;

        @Override
        public final int getNumber() {
          return value;
        }

        @Deprecated
        public static Mode valueOf(int value) {
          return forNumber(value);
        }

        /**
         * Returns null for numbers outside 0 to 5, for example 6 or -1. getMode converts that null
         * into UNRECOGNIZED, and the raw number stays in mode_.
         */
        public static Mode forNumber(int value) {
          switch (value) {
            case 0: return AUTO;
            case 1: return SELECT_ROOM;
            case 2: return SELECT_ZONE;
            case 3: return SPOT;
            case 4: return SCHEDULE_AUTO_CLEAN;
            case 5: return SCHEDULE_ROOMS_CLEAN;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<Mode>
            internalGetValueMap() {
          return internalValueMap;
        }
        /**
         * Anonymous lookup that defers to Mode.forNumber, so it answers null for the same unknown
         * numbers.
         */
        private static final Internal.EnumLiteMap<
            Mode> internalValueMap =
              new Internal.EnumLiteMap<Mode>() {
                @Override
                public Mode findValueByNumber(int number) {
                  return Mode.forNumber(number);
                }
              };

        private final int value;

        private Mode(int value) {
          this.value = value;
        }
      }

      public static final int MODE_FIELD_NUMBER = 1;
      /**
       * Stored as the raw wire number, not as a Mode. A number with no constant, such as 9,
       * survives parsing and is written back unchanged by writeTo.
       */
      private int mode_;

      /**
       * Returns the stored number as it is, including numbers that getMode would report as
       * UNRECOGNIZED.
       */
      public int getModeValue() {
        return mode_;
      }

      /**
       * Translates the raw number on each call instead of caching a Mode, so an unknown number
       * yields UNRECOGNIZED while mode_ keeps its value.
       */
      public Mode getMode() {
        Mode result = Mode.forNumber(mode_);
        return result == null ? Mode.UNRECOGNIZED : result;
      }

      /**
       * Accepts any int without checking it against Mode. setModeValue(9) stores 9, and writeTo
       * writes it as field 1.
       */
      private void setModeValue(int value) {
        mode_ = value;
      }

      /**
       * Throws NullPointerException for null before anything changes, then stores the constant's
       * number; UNRECOGNIZED stores -1.
       */
      private void setMode(Mode value) {
        Objects.requireNonNull(value);
        mode_ = value.getNumber();
      }

      /**
       * Zero is AUTO's number, so after clearing, getMode returns AUTO and writeTo omits field 1.
       */
      private void clearMode() {
        mode_ = 0;
      }

      public static final int MUS_FIELD_NUMBER = 2;
      /**
       * Holds a uint32 in a Java int. A wire value above 2147483647 shows up here as a negative
       * int but is written back with the same 32 bits.
       */
      private int mus_;

      public int getMus() {
        return mus_;
      }

      private void setMus(int value) {
        mus_ = value;
      }

      private void clearMus() {
        mus_ = 0;
      }

      public static final int ERROR_CODE_FIELD_NUMBER = 3;
      /**
       * Same uint32-in-int storage as mus_. Zero counts as absent, so a zero code never appears on
       * the wire.
       */
      private int errorCode_;

      public int getErrorCode() {
        return errorCode_;
      }

      private void setErrorCode(int value) {
        errorCode_ = value;
      }

      private void clearErrorCode() {
        errorCode_ = 0;
      }

      public static final int PROMPT_CODE_FIELD_NUMBER = 4;
      /**
       * Field 4, stored and defaulted like errorCode_. It is read with readUInt32 under tag 32 and
       * written only when non-zero.
       */
      private int promptCode_;

      public int getPromptCode() {
        return promptCode_;
      }

      private void setPromptCode(int value) {
        promptCode_ = value;
      }

      private void clearPromptCode() {
        promptCode_ = 0;
      }

      /**
       * Writes fields in ascending number order and skips each field equal to its default. The
       * branches must stay in step with getSerializedSize, whose result sizes the output before
       * writing.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        // AUTO's number is 0, so this is the proto3 default check. An unknown stored number such
        // as 9 still passes it and is written.
        if (mode_ != Mode.AUTO.getNumber()) {
          output.writeEnum(1, mode_);
        }
        if (mus_ != 0) {
          output.writeUInt32(2, mus_);
        }
        if (errorCode_ != 0) {
          output.writeUInt32(3, errorCode_);
        }
        if (promptCode_ != 0) {
          output.writeUInt32(4, promptCode_);
        }
      }

      @Override
      public int getSerializedSize() {
        // memoizedSerializedSize comes from the runtime base class, where -1 means "not yet
        // computed". Any other value is a size already cached for this instance. The cache stays
        // correct because builders copy an instance before changing it once it has been built.
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if (mode_ != Mode.AUTO.getNumber()) {
          // For mode_ = 3 (SPOT), tag 8 takes one byte and the varint 3 takes one byte, so this
          // adds 2.
          size += CodedOutputStream.computeEnumSize(1, mode_);
        }
        if (mus_ != 0) {
          // For mus_ = 300, this adds one tag byte plus two varint bytes, 3 in all. A negative int
          // is sized as an unsigned 32-bit value and costs five varint bytes.
          size += CodedOutputStream.computeUInt32Size(2, mus_);
        }
        if (errorCode_ != 0) {
          size += CodedOutputStream.computeUInt32Size(3, errorCode_);
        }
        if (promptCode_ != 0) {
          size += CodedOutputStream.computeUInt32Size(4, promptCode_);
        }
        // Caches the total, so later calls, including those made while a parent message is sizing
        // this one as a nested field, return at once.
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Parses a complete buffer into a new Extra, using DEFAULT_INSTANCE as the type prototype.
       * Malformed input raises InvalidProtocolBufferException, not a partial message.
       */
      public static Extra parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      /**
       * Same as the single-argument form, but the registry is passed through. Extra's own parse
       * loop does not read the registry.
       */
      public static Extra parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Extra parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Extra parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      /**
       * Reads the stream up to its end, so the stream must hold exactly one Extra and nothing
       * after it.
       */
      public static Extra parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Extra parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix and then exactly that many bytes, so several messages can
       * follow each other in one stream. The runtime returns null when the stream is already at
       * its end.
       */
      public static Extra parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Extra parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Parses from the stream's current position until its end or its current limit, leaving the
       * stream positioned after the consumed bytes.
       */
      public static Extra parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Extra parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Returns a builder whose starting state is the empty default message.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Starts from an empty builder and merges the prototype into it. Fields that are zero in the
       * prototype stay at zero, so the result equals the prototype.
       */
      public static Builder newBuilder(Extra prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Mutable front for Extra. Each setter calls copyOnWrite and then the message's matching
       * private setter on instance, and returns this for chaining. copyOnWrite keeps a message
       * already returned by build() from seeing later changes.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
              Extra, Builder> implements
          ExtraOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        /**
         * Lets callers store a number that Mode has no constant for; getModeValue on the built
         * message returns it unchanged.
         */
        public Builder setModeValue(int value) {
          copyOnWrite();
          instance.setModeValue(value);
          return this;
        }

        /**
         * Null is rejected inside the message's setter, and copyOnWrite has already run by then,
         * so a failed call still leaves the builder's content unchanged.
         */
        public Builder setMode(Mode value) {
          copyOnWrite();
          instance.setMode(value);
          return this;
        }

        public Builder clearMode() {
          copyOnWrite();
          instance.clearMode();
          return this;
        }

        public Builder setMus(int value) {
          copyOnWrite();
          instance.setMus(value);
          return this;
        }

        public Builder clearMus() {
          copyOnWrite();
          instance.clearMus();
          return this;
        }

        public Builder setErrorCode(int value) {
          copyOnWrite();
          instance.setErrorCode(value);
          return this;
        }

        public Builder clearErrorCode() {
          copyOnWrite();
          instance.clearErrorCode();
          return this;
        }

        public Builder setPromptCode(int value) {
          copyOnWrite();
          instance.setPromptCode(value);
          return this;
        }

        public Builder clearPromptCode() {
          copyOnWrite();
          instance.clearPromptCode();
          return this;
        }
      }

      // Lite runtime entry point: instance creation, merging, wire parsing and parser lookup.
      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        // Dispatches each runtime request. Cases that return at once hand back a new instance,
        // builder, flag or parser. MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out to the
        // shared DEFAULT_INSTANCE return at the end, and any other request throws
        // UnsupportedOperationException.
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Extra();
          }
          // No field here is required, so the answer is always a non-null object, which the
          // runtime reads as "initialized".
          case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
          }
          // Every field is a primitive int, so there is nothing to freeze and null is enough.
          case MAKE_IMMUTABLE: {
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          // Used by the runtime to merge and compare. Each visitInt receives a presence flag for
          // both sides, here "non-zero". Under a merge, a non-zero value in other replaces this
          // one and a zero in other leaves it alone: merging mus 5 into mus 0 gives 5, and merging
          // mus 0 into mus 5 keeps 5.
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            Extra other = (Extra) arg1;
            mode_ = visitor.visitInt(mode_ != 0, mode_, other.mode_ != 0, other.mode_);
            mus_ = visitor.visitInt(mus_ != 0, mus_, other.mus_ != 0, other.mus_);
            errorCode_ = visitor.visitInt(errorCode_ != 0, errorCode_,
                other.errorCode_ != 0, other.errorCode_);
            promptCode_ = visitor.visitInt(promptCode_ != 0, promptCode_,
                other.promptCode_ != 0, other.promptCode_);
            return this;
          }
          // Reads tags until readTag returns 0 at the end of input or the current limit. A tag is
          // the field number shifted left three bits, ORed with the wire type: field 1 as a varint
          // is 8, field 2 is 16, field 3 is 24 and field 4 is 32. A field seen twice keeps its
          // last value.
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
                  case 8:
                    // Stores the raw enum number without checking it against Mode, matching
                    // setModeValue, so unknown numbers are kept rather than dropped.
                    mode_ = input.readEnum();
                    break;
                  case 16:
                    mus_ = input.readUInt32();
                    break;
                  case 24:
                    errorCode_ = input.readUInt32();
                    break;
                  case 32:
                    promptCode_ = input.readUInt32();
                    break;
                  // Tags that do not match are skipped and discarded. This includes a known field
                  // number sent with another wire type, such as tag 10 for field 1. skipField
                  // returns false only for an end-group tag, and that also ends the loop.
                  default:
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so a parse error is wrapped in a
              // RuntimeException. The partly filled message is attached through
              // setUnfinishedMessage, so callers can see what had been read before the failure.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain IOExceptions from the underlying stream are first turned into
              // InvalidProtocolBufferException, so both catch paths carry the same exception type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
            }
            break;
          }
          // Nothing to do here: breaking out reaches the shared return of DEFAULT_INSTANCE below.
          case GET_DEFAULT_INSTANCE: {
            break;
          }
          // Double-checked locking on the volatile PARSER. The first read avoids locking once the
          // parser exists, and the second read inside the lock stops two racing threads from each
          // creating one. Each class gets one parser, built from DEFAULT_INSTANCE.
          case GET_PARSER: {
            Parser<Extra> parser = PARSER;
            if (parser == null) {
              synchronized (Extra.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Extra>(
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
        // Shared result for MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE. Parsing has already filled
        // this instance in place.
        return DEFAULT_INSTANCE;
      }

      /**
       * Shared empty Extra. getExtra returns it when the field is unset, and builders and parsers
       * start from it.
       */
      private static final Extra DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Extra();
        // Frozen right after construction, before any other code can obtain the shared default.
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static Extra getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Filled in lazily by GET_PARSER. It is volatile, so a fully built parser published by one
       * thread is seen by others without locking.
       */
      private static volatile Parser<Extra> PARSER;

      /**
       * Goes through getParserForType, which reaches the GET_PARSER branch and creates the parser
       * on first use.
       */
      public static Parser<Extra> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    /**
     * Marker interface shared by Extra and its Builder. It declares no accessors of its own, so
     * getters are called on the message type.
     */
    public interface ExtraOrBuilder extends
        MessageLiteOrBuilder {
    }

    public static final int START_TIME_FIELD_NUMBER = 1;
    /**
     * A uint64 kept in a Java long. Zero means unset and is never written, and values at or above
     * 2^63 read as negative but round-trip with the same bits.
     */
    private long startTime_;

    public long getStartTime() {
      return startTime_;
    }

    private void setStartTime(long value) {
      startTime_ = value;
    }

    private void clearStartTime() {
      startTime_ = 0L;
    }

    public static final int END_TIME_FIELD_NUMBER = 2;
    /**
     * Same storage and zero rule as startTime_. The code does not check its order against
     * startTime_, so any pair of values is accepted.
     */
    private long endTime_;

    public long getEndTime() {
      return endTime_;
    }

    private void setEndTime(long value) {
      endTime_ = value;
    }

    private void clearEndTime() {
      endTime_ = 0L;
    }

    public static final int DURATION_FIELD_NUMBER = 3;
    /**
     * A uint32 in a Java int, field 3 with tag 24. Zero is omitted on write, and values above
     * 2147483647 appear negative.
     */
    private int duration_;

    public int getDuration() {
      return duration_;
    }

    private void setDuration(int value) {
      duration_ = value;
    }

    private void clearDuration() {
      duration_ = 0;
    }

    public static final int AREA_FIELD_NUMBER = 4;
    /**
     * A uint32 in a Java int, field 4 with tag 32. Like the other scalars it is dropped from the
     * wire when zero.
     */
    private int area_;

    public int getArea() {
      return area_;
    }

    private void setArea(int value) {
      area_ = value;
    }

    private void clearArea() {
      area_ = 0;
    }

    public static final int CLEAN_TYPE_FIELD_NUMBER = 5;
    /**
     * Null means absent. hasCleanType tests exactly that, while getCleanType substitutes the
     * default CleanType, so readers never receive null.
     */
    private CleanParamOuterClass.CleanType cleanType_;

    public boolean hasCleanType() {
      return cleanType_ != null;
    }

    public CleanParamOuterClass.CleanType getCleanType() {
      // A caller cannot use the returned object alone to tell an unset field from one explicitly
      // set to an empty CleanType; hasCleanType is needed for that.
      return cleanType_ == null ? CleanParamOuterClass.CleanType.getDefaultInstance() : cleanType_;
    }

    private void setCleanType(CleanParamOuterClass.CleanType value) {
      Objects.requireNonNull(value);
      cleanType_ = value;
    }

    /**
     * Calls build() on the given builder and keeps the result, so later changes to that builder do
     * not reach this field.
     */
    private void setCleanType(CleanParamOuterClass.CleanType.Builder builderForValue) {
      cleanType_ = builderForValue.build();
    }

    /**
     * If nothing or only the default instance is stored, value is taken as it is. Otherwise the
     * stored and new messages are merged field by field, with value's set fields winning, and
     * buildPartial produces the result without an initialization check.
     */
    private void mergeCleanType(CleanParamOuterClass.CleanType value) {
      if (cleanType_ != null &&
          cleanType_ != CleanParamOuterClass.CleanType.getDefaultInstance()) {
        cleanType_ =
          CleanParamOuterClass.CleanType.newBuilder(cleanType_).mergeFrom(value).buildPartial();
      } else {
        cleanType_ = value;
      }
    }

    /**
     * Resets to null, so hasCleanType turns false and writeTo omits field 5. Storing the default
     * instance instead would still write field 5 as tag 42 plus length 0, which is two bytes.
     */
    private void clearCleanType() {
      cleanType_ = null;
    }

    public static final int FINISH_REASON_FIELD_NUMBER = 6;
    /**
     * Raw enum number as read or set. Unknown numbers are kept as they are, and 0 (COMPLETED) is
     * not written.
     */
    private int finishReason_;

    public int getFinishReasonValue() {
      return finishReason_;
    }

    /**
     * Unknown raw numbers such as 7 come back as UNRECOGNIZED; getFinishReasonValue still returns
     * 7.
     */
    public FinishReason getFinishReason() {
      FinishReason result = FinishReason.forNumber(finishReason_);
      return result == null ? FinishReason.UNRECOGNIZED : result;
    }

    private void setFinishReasonValue(int value) {
      finishReason_ = value;
    }

    private void setFinishReason(FinishReason value) {
      Objects.requireNonNull(value);
      finishReason_ = value.getNumber();
    }

    /**
     * Zero is COMPLETED, so a cleared reason and an explicit COMPLETED produce the same bytes and
     * cannot be told apart after parsing.
     */
    private void clearFinishReason() {
      finishReason_ = 0;
    }

    public static final int EXTRA_FIELD_NUMBER = 7;
    /**
     * Optional nested Extra. Null means absent, and getExtra falls back to Extra's shared default.
     */
    private Extra extra_;

    public boolean hasExtra() {
      return extra_ != null;
    }

    public Extra getExtra() {
      return extra_ == null ? Extra.getDefaultInstance() : extra_;
    }

    private void setExtra(Extra value) {
      Objects.requireNonNull(value);
      extra_ = value;
    }

    private void setExtra(Extra.Builder builderForValue) {
      extra_ = builderForValue.build();
    }

    /**
     * Keeps the stored Extra's values unless value has a non-zero replacement. A stored Extra with
     * mode SPOT merged with one holding only errorCode 4 gives mode SPOT and errorCode 4.
     */
    private void mergeExtra(Extra value) {
      if (extra_ != null &&
          extra_ != Extra.getDefaultInstance()) {
        extra_ =
          Extra.newBuilder(extra_).mergeFrom(value).buildPartial();
      } else {
        extra_ = value;
      }
    }

    /**
     * Returns the field to null, so field 7 is no longer written, even though getExtra keeps
     * returning a usable default.
     */
    private void clearExtra() {
      extra_ = null;
    }

    /**
     * Writes fields 1 to 7 in ascending order. Scalars and the enum are skipped at zero. Message
     * fields are written whenever they are non-null, even when empty, so presence of CleanType or
     * Extra survives a round trip.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (startTime_ != 0L) {
        output.writeUInt64(1, startTime_);
      }
      if (endTime_ != 0L) {
        output.writeUInt64(2, endTime_);
      }
      if (duration_ != 0) {
        output.writeUInt32(3, duration_);
      }
      if (area_ != 0) {
        output.writeUInt32(4, area_);
      }
      if (cleanType_ != null) {
        output.writeMessage(5, getCleanType());
      }
      // COMPLETED is 0, so this is the proto3 default test. Any other number, including unknown
      // ones, is written.
      if (finishReason_ != FinishReason.COMPLETED.getNumber()) {
        output.writeEnum(6, finishReason_);
      }
      if (extra_ != null) {
        output.writeMessage(7, getExtra());
      }
    }

    @Override
    public int getSerializedSize() {
      // Returns the cached size when one exists. Nested CleanType and Extra sizes are added
      // through their own memoised getSerializedSize.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (startTime_ != 0L) {
        // A uint64 varint takes one to ten bytes. For example, a startTime_ of 1000 needs two
        // varint bytes plus one tag byte.
        size += CodedOutputStream.computeUInt64Size(1, startTime_);
      }
      if (endTime_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(2, endTime_);
      }
      if (duration_ != 0) {
        size += CodedOutputStream.computeUInt32Size(3, duration_);
      }
      if (area_ != 0) {
        size += CodedOutputStream.computeUInt32Size(4, area_);
      }
      if (cleanType_ != null) {
        // Sizes field 5 as tag, length varint and body. An empty CleanType still costs 2 bytes:
        // one for tag 42 and one for the length 0.
        size += CodedOutputStream.computeMessageSize(5, getCleanType());
      }
      if (finishReason_ != FinishReason.COMPLETED.getNumber()) {
        size += CodedOutputStream.computeEnumSize(6, finishReason_);
      }
      if (extra_ != null) {
        // For an Extra holding only mode SPOT, whose body is 2 bytes, this adds one tag byte, one
        // length byte and the 2 body bytes, 4 in total.
        size += CodedOutputStream.computeMessageSize(7, getExtra());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a full buffer into a new CleanRecordDesc. Malformed bytes raise
     * InvalidProtocolBufferException.
     */
    public static CleanRecordDesc parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CleanRecordDesc parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CleanRecordDesc parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CleanRecordDesc parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CleanRecordDesc parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CleanRecordDesc parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed record, leaving the stream after it so the next record can be read
     * the same way.
     */
    public static CleanRecordDesc parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CleanRecordDesc parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CleanRecordDesc parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CleanRecordDesc parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default message; every field reads as zero, COMPLETED or unset until a
     * setter runs.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Produces a builder holding the prototype's values. The merge skips zero scalars, which are
     * already zero in the fresh builder, so nothing is lost.
     */
    public static Builder newBuilder(CleanRecordDesc prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * This Builder declares only setters, clearers and merge methods and no getters, so values are
     * read from the message returned by build(). Each method calls copyOnWrite before changing
     * instance.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            CleanRecordDesc, Builder> implements
        CleanRecordDescOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setStartTime(long value) {
        copyOnWrite();
        instance.setStartTime(value);
        return this;
      }

      public Builder clearStartTime() {
        copyOnWrite();
        instance.clearStartTime();
        return this;
      }

      public Builder setEndTime(long value) {
        copyOnWrite();
        instance.setEndTime(value);
        return this;
      }

      public Builder clearEndTime() {
        copyOnWrite();
        instance.clearEndTime();
        return this;
      }

      public Builder setDuration(int value) {
        copyOnWrite();
        instance.setDuration(value);
        return this;
      }

      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
        return this;
      }

      public Builder setArea(int value) {
        copyOnWrite();
        instance.setArea(value);
        return this;
      }

      public Builder clearArea() {
        copyOnWrite();
        instance.clearArea();
        return this;
      }

      public Builder setCleanType(CleanParamOuterClass.CleanType value) {
        copyOnWrite();
        instance.setCleanType(value);
        return this;
      }

      /**
       * Captures the given builder's current state through build(); later edits to that builder
       * are not seen here.
       */
      public Builder setCleanType(
          CleanParamOuterClass.CleanType.Builder builderForValue) {
        copyOnWrite();
        instance.setCleanType(builderForValue);
        return this;
      }

      /**
       * Merges into whatever CleanType the builder already holds, following the message's
       * mergeCleanType rules.
       */
      public Builder mergeCleanType(CleanParamOuterClass.CleanType value) {
        copyOnWrite();
        instance.mergeCleanType(value);
        return this;
      }

      public Builder clearCleanType() {
        copyOnWrite();
        instance.clearCleanType();
        return this;
      }

      /**
       * Stores any int, including numbers with no FinishReason constant; getFinishReason later
       * reports those as UNRECOGNIZED.
       */
      public Builder setFinishReasonValue(int value) {
        copyOnWrite();
        instance.setFinishReasonValue(value);
        return this;
      }

      public Builder setFinishReason(FinishReason value) {
        copyOnWrite();
        instance.setFinishReason(value);
        return this;
      }

      public Builder clearFinishReason() {
        copyOnWrite();
        instance.clearFinishReason();
        return this;
      }

      public Builder setExtra(Extra value) {
        copyOnWrite();
        instance.setExtra(value);
        return this;
      }

      public Builder setExtra(
          Extra.Builder builderForValue) {
        copyOnWrite();
        instance.setExtra(builderForValue);
        return this;
      }

      /**
       * Adds value's non-zero fields to the stored Extra, or stores value directly when none, or
       * only the default, is held.
       */
      public Builder mergeExtra(Extra value) {
        copyOnWrite();
        instance.mergeExtra(value);
        return this;
      }

      public Builder clearExtra() {
        copyOnWrite();
        instance.clearExtra();
        return this;
      }
    }

    // Lite runtime entry point: instance creation, merging, wire parsing and parser lookup.
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Dispatch for runtime requests, with the same structure as Extra's: MERGE_FROM_STREAM and
      // GET_DEFAULT_INSTANCE fall through to the shared DEFAULT_INSTANCE return, and unknown
      // requests throw.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CleanRecordDesc();
        }
        // No required fields exist here or in Extra, so initialization is always reported as
        // complete.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // No field holds a mutable collection, so there is nothing to freeze and null is returned.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Merges with a non-zero-wins rule for the four scalars and the finish reason, so
        // COMPLETED in other never replaces a stored reason. visitMessage merges cleanType_ and
        // extra_ when both sides hold one, and otherwise takes whichever is present.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          CleanRecordDesc other = (CleanRecordDesc) arg1;
          startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
              other.startTime_ != 0L, other.startTime_);
          endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
              other.endTime_ != 0L, other.endTime_);
          duration_ = visitor.visitInt(duration_ != 0, duration_,
              other.duration_ != 0, other.duration_);
          area_ = visitor.visitInt(area_ != 0, area_, other.area_ != 0, other.area_);
          cleanType_ = visitor.visitMessage(cleanType_, other.cleanType_);
          finishReason_ = visitor.visitInt(finishReason_ != 0, finishReason_,
              other.finishReason_ != 0, other.finishReason_);
          extra_ = visitor.visitMessage(extra_, other.extra_);
          return this;
        }
        // Tags 8, 16, 24 and 32 are varint fields 1 to 4, and 48 is the finish reason (6<<3). Tags
        // 42 and 58 are fields 5 and 7 with wire type 2 (length-delimited): 5<<3|2 = 42 and 7<<3|2
        // = 58.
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
                  startTime_ = input.readUInt64();
                  break;
                case 16:
                  endTime_ = input.readUInt64();
                  break;
                case 24:
                  duration_ = input.readUInt32();
                  break;
                case 32:
                  area_ = input.readUInt32();
                  break;
                // If a CleanType is already held, for example from an earlier field 5 in the same
                // stream, the new one is merged into it instead of replacing it. This follows
                // protobuf's rule for repeated embedded messages.
                case 42: {
                  CleanParamOuterClass.CleanType.Builder subBuilder = null;
                  if (cleanType_ != null) {
                    subBuilder = cleanType_.toBuilder();
                  }
                  // readMessage reads the length prefix, limits the nested parse to that many
                  // bytes and passes the same extension registry down.
                  cleanType_ = input.readMessage(CleanParamOuterClass.CleanType.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(cleanType_);
                    cleanType_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 48:
                  finishReason_ = input.readEnum();
                  break;
                // Same merge-on-repeat handling as field 5. Two Extra entries in one stream
                // combine their non-zero fields.
                case 58: {
                  Extra.Builder subBuilder = null;
                  if (extra_ != null) {
                    subBuilder = extra_.toBuilder();
                  }
                  extra_ = input.readMessage(Extra.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(extra_);
                    extra_ = subBuilder.buildPartial();
                  }
                  break;
                }
                default:
                  // Tags this message does not declare, such as field 8, are skipped without being
                  // stored, so re-serialising drops them.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped because dynamicMethod declares no checked exceptions. The partly parsed
            // record travels with the exception as its unfinished message.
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
          // Creates the single shared parser on first request. The volatile field plus the locked
          // recheck keeps concurrent first calls from building two.
          Parser<CleanRecordDesc> parser = PARSER;
          if (parser == null) {
            synchronized (CleanRecordDesc.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CleanRecordDesc>(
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

    /**
     * Empty, frozen CleanRecordDesc used as the prototype for parsing and building, and returned
     * by getDefaultInstance.
     */
    private static final CleanRecordDesc DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CleanRecordDesc();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CleanRecordDesc getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CleanRecordDesc> PARSER;

    /**
     * Reaches GET_PARSER through getParserForType, so the first call creates the parser.
     */
    public static Parser<CleanRecordDesc> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Marker interface implemented by CleanRecordDesc and its Builder; it adds no methods.
   */
  public interface CleanRecordDescOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * Bulk payload for one clean record. It has nine optional parts: restricted zone (1), temporary
   * data (2), room params (3), raw path bytes (6), map (10), room outline (11), obstacle info
   * (12), P2P map (20) and P2P path (21). Field numbers not listed, such as 4, 5 or 13, are
   * skipped when parsing.
   */
  public static final class CleanRecordData extends
      GeneratedMessageLite<
          CleanRecordData, CleanRecordData.Builder> implements
      CleanRecordDataOrBuilder {
    private CleanRecordData() {
    }
    public static final int RESTRICTED_ZONE_FIELD_NUMBER = 1;
    /**
     * Null means absent. Like every message field here, the getter substitutes the type's default
     * instance, and only hasRestrictedZone shows whether a value was set.
     */
    private Stream.RestrictedZone restrictedZone_;

    public boolean hasRestrictedZone() {
      return restrictedZone_ != null;
    }

    public Stream.RestrictedZone getRestrictedZone() {
      return restrictedZone_ == null ? Stream.RestrictedZone.getDefaultInstance() : restrictedZone_;
    }

    private void setRestrictedZone(Stream.RestrictedZone value) {
      Objects.requireNonNull(value);
      restrictedZone_ = value;
    }

    private void setRestrictedZone(Stream.RestrictedZone.Builder builderForValue) {
      restrictedZone_ = builderForValue.build();
    }

    /**
     * Takes value directly when nothing or only the default is held. Otherwise it merges value
     * into a copy of the stored zone, and buildPartial skips the initialization check.
     */
    private void mergeRestrictedZone(Stream.RestrictedZone value) {
      if (restrictedZone_ != null &&
          restrictedZone_ != Stream.RestrictedZone.getDefaultInstance()) {
        restrictedZone_ =
          Stream.RestrictedZone.newBuilder(restrictedZone_).mergeFrom(value).buildPartial();
      } else {
        restrictedZone_ = value;
      }
    }

    private void clearRestrictedZone() {
      restrictedZone_ = null;
    }

    public static final int TEMP_DATA_FIELD_NUMBER = 2;
    /**
     * Optional Stream.TemporaryData at field 2, tag 18. It follows the same null-means-absent and
     * merge rules as the other message fields.
     */
    private Stream.TemporaryData tempData_;

    public boolean hasTempData() {
      return tempData_ != null;
    }

    public Stream.TemporaryData getTempData() {
      return tempData_ == null ? Stream.TemporaryData.getDefaultInstance() : tempData_;
    }

    private void setTempData(Stream.TemporaryData value) {
      Objects.requireNonNull(value);
      tempData_ = value;
    }

    private void setTempData(Stream.TemporaryData.Builder builderForValue) {
      tempData_ = builderForValue.build();
    }

    private void mergeTempData(Stream.TemporaryData value) {
      if (tempData_ != null &&
          tempData_ != Stream.TemporaryData.getDefaultInstance()) {
        tempData_ =
          Stream.TemporaryData.newBuilder(tempData_).mergeFrom(value).buildPartial();
      } else {
        tempData_ = value;
      }
    }

    private void clearTempData() {
      tempData_ = null;
    }

    public static final int ROOM_PARAMS_FIELD_NUMBER = 3;
    /**
     * Optional Stream.RoomParams at field 3, tag 26.
     */
    private Stream.RoomParams roomParams_;

    public boolean hasRoomParams() {
      return roomParams_ != null;
    }

    public Stream.RoomParams getRoomParams() {
      return roomParams_ == null ? Stream.RoomParams.getDefaultInstance() : roomParams_;
    }

    private void setRoomParams(Stream.RoomParams value) {
      Objects.requireNonNull(value);
      roomParams_ = value;
    }

    private void setRoomParams(Stream.RoomParams.Builder builderForValue) {
      roomParams_ = builderForValue.build();
    }

    private void mergeRoomParams(Stream.RoomParams value) {
      if (roomParams_ != null &&
          roomParams_ != Stream.RoomParams.getDefaultInstance()) {
        roomParams_ =
          Stream.RoomParams.newBuilder(roomParams_).mergeFrom(value).buildPartial();
      } else {
        roomParams_ = value;
      }
    }

    private void clearRoomParams() {
      roomParams_ = null;
    }

    public static final int PATH_DATA_FIELD_NUMBER = 6;
    /**
     * Starts as ByteString.EMPTY rather than null, so getPathData never returns null. An empty
     * value counts as absent and is not written.
     */
    private ByteString pathData_ = ByteString.EMPTY;

    public ByteString getPathData() {
      return pathData_;
    }

    /**
     * Null is rejected with NullPointerException. The stored ByteString is kept by reference; this
     * is sound because a ByteString cannot be changed.
     */
    private void setPathData(ByteString value) {
      Objects.requireNonNull(value);
      pathData_ = value;
    }

    private void clearPathData() {
      // Reads the default instance's value, which is ByteString.EMPTY because nothing ever sets
      // the default's pathData_. That leaves field 6 unwritten.
      pathData_ = getDefaultInstance().getPathData();
    }

    public static final int MAP_FIELD_NUMBER = 10;
    /**
     * Field 10, tag 82 (10<<3|2). It holds a Stream.Map with the usual null-means-absent rule.
     */
    private Stream.Map map_;

    public boolean hasMap() {
      return map_ != null;
    }

    public Stream.Map getMap() {
      return map_ == null ? Stream.Map.getDefaultInstance() : map_;
    }

    private void setMap(Stream.Map value) {
      Objects.requireNonNull(value);
      map_ = value;
    }

    private void setMap(Stream.Map.Builder builderForValue) {
      map_ = builderForValue.build();
    }

    private void mergeMap(Stream.Map value) {
      if (map_ != null &&
          map_ != Stream.Map.getDefaultInstance()) {
        map_ =
          Stream.Map.newBuilder(map_).mergeFrom(value).buildPartial();
      } else {
        map_ = value;
      }
    }

    private void clearMap() {
      map_ = null;
    }

    public static final int ROOM_OUTLINE_FIELD_NUMBER = 11;
    /**
     * Field 11, tag 90. An earlier room outline in the same stream is merged with a later one
     * rather than replaced.
     */
    private Stream.RoomOutline roomOutline_;

    public boolean hasRoomOutline() {
      return roomOutline_ != null;
    }

    public Stream.RoomOutline getRoomOutline() {
      return roomOutline_ == null ? Stream.RoomOutline.getDefaultInstance() : roomOutline_;
    }

    private void setRoomOutline(Stream.RoomOutline value) {
      Objects.requireNonNull(value);
      roomOutline_ = value;
    }

    private void setRoomOutline(Stream.RoomOutline.Builder builderForValue) {
      roomOutline_ = builderForValue.build();
    }

    private void mergeRoomOutline(Stream.RoomOutline value) {
      if (roomOutline_ != null &&
          roomOutline_ != Stream.RoomOutline.getDefaultInstance()) {
        roomOutline_ =
          Stream.RoomOutline.newBuilder(roomOutline_).mergeFrom(value).buildPartial();
      } else {
        roomOutline_ = value;
      }
    }

    private void clearRoomOutline() {
      roomOutline_ = null;
    }

    public static final int OBSTACLE_INFO_FIELD_NUMBER = 12;
    /**
     * Field 12, tag 98, holding Stream.ObstacleInfo.
     */
    private Stream.ObstacleInfo obstacleInfo_;

    public boolean hasObstacleInfo() {
      return obstacleInfo_ != null;
    }

    public Stream.ObstacleInfo getObstacleInfo() {
      return obstacleInfo_ == null ? Stream.ObstacleInfo.getDefaultInstance() : obstacleInfo_;
    }

    private void setObstacleInfo(Stream.ObstacleInfo value) {
      Objects.requireNonNull(value);
      obstacleInfo_ = value;
    }

    private void setObstacleInfo(Stream.ObstacleInfo.Builder builderForValue) {
      obstacleInfo_ = builderForValue.build();
    }

    private void mergeObstacleInfo(Stream.ObstacleInfo value) {
      if (obstacleInfo_ != null &&
          obstacleInfo_ != Stream.ObstacleInfo.getDefaultInstance()) {
        obstacleInfo_ =
          Stream.ObstacleInfo.newBuilder(obstacleInfo_).mergeFrom(value).buildPartial();
      } else {
        obstacleInfo_ = value;
      }
    }

    private void clearObstacleInfo() {
      obstacleInfo_ = null;
    }

    public static final int MAP_P2P_FIELD_NUMBER = 20;
    /**
     * Field 20, tag 162 (20<<3|2). Because 162 is above 127, its tag varint takes two bytes, so
     * this field costs one byte more in overhead than the fields numbered up to 15.
     */
    private P2Pdata.CompleteMap mapP2P_;

    public boolean hasMapP2P() {
      return mapP2P_ != null;
    }

    public P2Pdata.CompleteMap getMapP2P() {
      return mapP2P_ == null ? P2Pdata.CompleteMap.getDefaultInstance() : mapP2P_;
    }

    private void setMapP2P(P2Pdata.CompleteMap value) {
      Objects.requireNonNull(value);
      mapP2P_ = value;
    }

    private void setMapP2P(P2Pdata.CompleteMap.Builder builderForValue) {
      mapP2P_ = builderForValue.build();
    }

    private void mergeMapP2P(P2Pdata.CompleteMap value) {
      if (mapP2P_ != null &&
          mapP2P_ != P2Pdata.CompleteMap.getDefaultInstance()) {
        mapP2P_ =
          P2Pdata.CompleteMap.newBuilder(mapP2P_).mergeFrom(value).buildPartial();
      } else {
        mapP2P_ = value;
      }
    }

    private void clearMapP2P() {
      mapP2P_ = null;
    }

    public static final int PATH_P2P_FIELD_NUMBER = 21;
    /**
     * Field 21, tag 170, holding a P2Pdata.CompletePath. It also needs a two-byte tag.
     */
    private P2Pdata.CompletePath pathP2P_;

    public boolean hasPathP2P() {
      return pathP2P_ != null;
    }

    public P2Pdata.CompletePath getPathP2P() {
      return pathP2P_ == null ? P2Pdata.CompletePath.getDefaultInstance() : pathP2P_;
    }

    private void setPathP2P(P2Pdata.CompletePath value) {
      Objects.requireNonNull(value);
      pathP2P_ = value;
    }

    private void setPathP2P(P2Pdata.CompletePath.Builder builderForValue) {
      pathP2P_ = builderForValue.build();
    }

    private void mergePathP2P(P2Pdata.CompletePath value) {
      if (pathP2P_ != null &&
          pathP2P_ != P2Pdata.CompletePath.getDefaultInstance()) {
        pathP2P_ =
          P2Pdata.CompletePath.newBuilder(pathP2P_).mergeFrom(value).buildPartial();
      } else {
        pathP2P_ = value;
      }
    }

    private void clearPathP2P() {
      pathP2P_ = null;
    }

    /**
     * Writes the nine fields in ascending number order. Each message field is written when
     * non-null, even if empty, and pathData only when it holds at least one byte.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (restrictedZone_ != null) {
        output.writeMessage(1, getRestrictedZone());
      }
      if (tempData_ != null) {
        output.writeMessage(2, getTempData());
      }
      if (roomParams_ != null) {
        output.writeMessage(3, getRoomParams());
      }
      // For a 3-byte pathData, the output is tag 50, length 3 and then the bytes, 5 bytes in all.
      if (!pathData_.isEmpty()) {
        output.writeBytes(6, pathData_);
      }
      if (map_ != null) {
        output.writeMessage(10, getMap());
      }
      if (roomOutline_ != null) {
        output.writeMessage(11, getRoomOutline());
      }
      if (obstacleInfo_ != null) {
        output.writeMessage(12, getObstacleInfo());
      }
      if (mapP2P_ != null) {
        output.writeMessage(20, getMapP2P());
      }
      if (pathP2P_ != null) {
        output.writeMessage(21, getPathP2P());
      }
    }

    @Override
    public int getSerializedSize() {
      // Returns the cached size if one was computed. Otherwise it sums each present field; nested
      // sizes come from each sub-message's own memoised getSerializedSize.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (restrictedZone_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getRestrictedZone());
      }
      if (tempData_ != null) {
        size += CodedOutputStream.computeMessageSize(2, getTempData());
      }
      if (roomParams_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getRoomParams());
      }
      if (!pathData_.isEmpty()) {
        size += CodedOutputStream.computeBytesSize(6, pathData_);
      }
      if (map_ != null) {
        size += CodedOutputStream.computeMessageSize(10, getMap());
      }
      if (roomOutline_ != null) {
        size += CodedOutputStream.computeMessageSize(11, getRoomOutline());
      }
      if (obstacleInfo_ != null) {
        size += CodedOutputStream.computeMessageSize(12, getObstacleInfo());
      }
      if (mapP2P_ != null) {
        // Even an empty CompleteMap costs 3 bytes here: two for tag 162 and one for the length 0.
        size += CodedOutputStream.computeMessageSize(20, getMapP2P());
      }
      if (pathP2P_ != null) {
        size += CodedOutputStream.computeMessageSize(21, getPathP2P());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a full buffer into a new CleanRecordData, delegating to the runtime with
     * DEFAULT_INSTANCE as prototype.
     */
    public static CleanRecordData parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CleanRecordData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CleanRecordData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CleanRecordData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CleanRecordData parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CleanRecordData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length and then that many bytes, so records written one after another with a
     * length prefix can be read back in turn.
     */
    public static CleanRecordData parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CleanRecordData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CleanRecordData parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CleanRecordData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts with every part unset and pathData empty.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CleanRecordData prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for CleanRecordData. Each set, merge and clear method calls copyOnWrite and then
     * forwards to the message's private method of the same name, so the null checks and merge
     * rules live in the message.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            CleanRecordData, Builder> implements
        CleanRecordDataOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setRestrictedZone(Stream.RestrictedZone value) {
        copyOnWrite();
        instance.setRestrictedZone(value);
        return this;
      }

      public Builder setRestrictedZone(
          Stream.RestrictedZone.Builder builderForValue) {
        copyOnWrite();
        instance.setRestrictedZone(builderForValue);
        return this;
      }

      public Builder mergeRestrictedZone(Stream.RestrictedZone value) {
        copyOnWrite();
        instance.mergeRestrictedZone(value);
        return this;
      }

      public Builder clearRestrictedZone() {
        copyOnWrite();
        instance.clearRestrictedZone();
        return this;
      }

      public Builder setTempData(Stream.TemporaryData value) {
        copyOnWrite();
        instance.setTempData(value);
        return this;
      }

      public Builder setTempData(
          Stream.TemporaryData.Builder builderForValue) {
        copyOnWrite();
        instance.setTempData(builderForValue);
        return this;
      }

      public Builder mergeTempData(Stream.TemporaryData value) {
        copyOnWrite();
        instance.mergeTempData(value);
        return this;
      }

      public Builder clearTempData() {
        copyOnWrite();
        instance.clearTempData();
        return this;
      }

      public Builder setRoomParams(Stream.RoomParams value) {
        copyOnWrite();
        instance.setRoomParams(value);
        return this;
      }

      public Builder setRoomParams(
          Stream.RoomParams.Builder builderForValue) {
        copyOnWrite();
        instance.setRoomParams(builderForValue);
        return this;
      }

      public Builder mergeRoomParams(Stream.RoomParams value) {
        copyOnWrite();
        instance.mergeRoomParams(value);
        return this;
      }

      public Builder clearRoomParams() {
        copyOnWrite();
        instance.clearRoomParams();
        return this;
      }

      /**
       * Throws NullPointerException for a null ByteString inside the message's setter. An empty
       * ByteString is accepted but leaves field 6 unwritten.
       */
      public Builder setPathData(ByteString value) {
        copyOnWrite();
        instance.setPathData(value);
        return this;
      }

      public Builder clearPathData() {
        copyOnWrite();
        instance.clearPathData();
        return this;
      }

      public Builder setMap(Stream.Map value) {
        copyOnWrite();
        instance.setMap(value);
        return this;
      }

      public Builder setMap(
          Stream.Map.Builder builderForValue) {
        copyOnWrite();
        instance.setMap(builderForValue);
        return this;
      }

      public Builder mergeMap(Stream.Map value) {
        copyOnWrite();
        instance.mergeMap(value);
        return this;
      }

      public Builder clearMap() {
        copyOnWrite();
        instance.clearMap();
        return this;
      }

      public Builder setRoomOutline(Stream.RoomOutline value) {
        copyOnWrite();
        instance.setRoomOutline(value);
        return this;
      }

      public Builder setRoomOutline(
          Stream.RoomOutline.Builder builderForValue) {
        copyOnWrite();
        instance.setRoomOutline(builderForValue);
        return this;
      }

      public Builder mergeRoomOutline(Stream.RoomOutline value) {
        copyOnWrite();
        instance.mergeRoomOutline(value);
        return this;
      }

      public Builder clearRoomOutline() {
        copyOnWrite();
        instance.clearRoomOutline();
        return this;
      }

      public Builder setObstacleInfo(Stream.ObstacleInfo value) {
        copyOnWrite();
        instance.setObstacleInfo(value);
        return this;
      }

      public Builder setObstacleInfo(
          Stream.ObstacleInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setObstacleInfo(builderForValue);
        return this;
      }

      public Builder mergeObstacleInfo(Stream.ObstacleInfo value) {
        copyOnWrite();
        instance.mergeObstacleInfo(value);
        return this;
      }

      public Builder clearObstacleInfo() {
        copyOnWrite();
        instance.clearObstacleInfo();
        return this;
      }

      public Builder setMapP2P(P2Pdata.CompleteMap value) {
        copyOnWrite();
        instance.setMapP2P(value);
        return this;
      }

      public Builder setMapP2P(
          P2Pdata.CompleteMap.Builder builderForValue) {
        copyOnWrite();
        instance.setMapP2P(builderForValue);
        return this;
      }

      public Builder mergeMapP2P(P2Pdata.CompleteMap value) {
        copyOnWrite();
        instance.mergeMapP2P(value);
        return this;
      }

      public Builder clearMapP2P() {
        copyOnWrite();
        instance.clearMapP2P();
        return this;
      }

      public Builder setPathP2P(P2Pdata.CompletePath value) {
        copyOnWrite();
        instance.setPathP2P(value);
        return this;
      }

      public Builder setPathP2P(
          P2Pdata.CompletePath.Builder builderForValue) {
        copyOnWrite();
        instance.setPathP2P(builderForValue);
        return this;
      }

      public Builder mergePathP2P(P2Pdata.CompletePath value) {
        copyOnWrite();
        instance.mergePathP2P(value);
        return this;
      }

      public Builder clearPathP2P() {
        copyOnWrite();
        instance.clearPathP2P();
        return this;
      }
    }

    // Lite runtime entry point: instance creation, merging, wire parsing and parser lookup.
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Dispatch in the same form as the other messages: the two branches that break reach the
      // shared DEFAULT_INSTANCE return, and any other unknown request throws
      // UnsupportedOperationException.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CleanRecordData();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // All fields are immutable messages or a ByteString, so nothing needs freezing and null is
        // returned.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // visitMessage merges each sub-message when both sides hold one and otherwise keeps
        // whichever is present. For pathData, presence is judged against ByteString.EMPTY, and a
        // present value in other replaces the bytes outright rather than appending.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          CleanRecordData other = (CleanRecordData) arg1;
          restrictedZone_ = visitor.visitMessage(restrictedZone_, other.restrictedZone_);
          tempData_ = visitor.visitMessage(tempData_, other.tempData_);
          roomParams_ = visitor.visitMessage(roomParams_, other.roomParams_);
          pathData_ = visitor.visitByteString(pathData_ != ByteString.EMPTY, pathData_,
              other.pathData_ != ByteString.EMPTY, other.pathData_);
          map_ = visitor.visitMessage(map_, other.map_);
          roomOutline_ = visitor.visitMessage(roomOutline_, other.roomOutline_);
          obstacleInfo_ = visitor.visitMessage(obstacleInfo_, other.obstacleInfo_);
          mapP2P_ = visitor.visitMessage(mapP2P_, other.mapP2P_);
          pathP2P_ = visitor.visitMessage(pathP2P_, other.pathP2P_);
          return this;
        }
        // Tags 10, 18 and 26 are fields 1 to 3 and tag 50 is the path bytes (6<<3|2). Tags 82, 90
        // and 98 are fields 10 to 12, and tags 162 and 170 are fields 20 and 21, all
        // length-delimited.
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
                // Merges a repeated restricted zone into the one already held. Each of the other
                // sub-message cases below uses the same toBuilder, readMessage and buildPartial
                // sequence.
                case 10: {
                  Stream.RestrictedZone.Builder subBuilder = null;
                  if (restrictedZone_ != null) {
                    subBuilder = restrictedZone_.toBuilder();
                  }
                  restrictedZone_ = input.readMessage(Stream.RestrictedZone.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(restrictedZone_);
                    restrictedZone_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 18: {
                  Stream.TemporaryData.Builder subBuilder = null;
                  if (tempData_ != null) {
                    subBuilder = tempData_.toBuilder();
                  }
                  tempData_ = input.readMessage(Stream.TemporaryData.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(tempData_);
                    tempData_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 26: {
                  Stream.RoomParams.Builder subBuilder = null;
                  if (roomParams_ != null) {
                    subBuilder = roomParams_.toBuilder();
                  }
                  roomParams_ = input.readMessage(Stream.RoomParams.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(roomParams_);
                    roomParams_ = subBuilder.buildPartial();
                  }
                  break;
                }
                // Bytes are not merged: a second field 6 in the stream replaces the earlier value
                // completely.
                case 50:
                  pathData_ = input.readBytes();
                  break;
                case 82: {
                  Stream.Map.Builder subBuilder = null;
                  if (map_ != null) {
                    subBuilder = map_.toBuilder();
                  }
                  map_ = input.readMessage(Stream.Map.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(map_);
                    map_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 90: {
                  Stream.RoomOutline.Builder subBuilder = null;
                  if (roomOutline_ != null) {
                    subBuilder = roomOutline_.toBuilder();
                  }
                  roomOutline_ = input.readMessage(Stream.RoomOutline.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(roomOutline_);
                    roomOutline_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 98: {
                  Stream.ObstacleInfo.Builder subBuilder = null;
                  if (obstacleInfo_ != null) {
                    subBuilder = obstacleInfo_.toBuilder();
                  }
                  obstacleInfo_ = input.readMessage(Stream.ObstacleInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(obstacleInfo_);
                    obstacleInfo_ = subBuilder.buildPartial();
                  }
                  break;
                }
                // readMessage is bounded by the nested length prefix, so a CompleteMap cannot read
                // past its own bytes into later fields.
                case 162: {
                  P2Pdata.CompleteMap.Builder subBuilder = null;
                  if (mapP2P_ != null) {
                    subBuilder = mapP2P_.toBuilder();
                  }
                  mapP2P_ = input.readMessage(P2Pdata.CompleteMap.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(mapP2P_);
                    mapP2P_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 170: {
                  P2Pdata.CompletePath.Builder subBuilder = null;
                  if (pathP2P_ != null) {
                    subBuilder = pathP2P_.toBuilder();
                  }
                  pathP2P_ = input.readMessage(P2Pdata.CompletePath.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(pathP2P_);
                    pathP2P_ = subBuilder.buildPartial();
                  }
                  break;
                }
                default:
                  // Undeclared fields are consumed and discarded. skipField returns false only on
                  // an end-group tag, which stops the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Same wrapping as elsewhere. The message filled so far becomes the unfinished message
            // carried by the exception.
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
          // Lazily creates one parser per class. The second read inside the lock stops a racing
          // thread from replacing a parser another thread just published.
          Parser<CleanRecordData> parser = PARSER;
          if (parser == null) {
            synchronized (CleanRecordData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CleanRecordData>(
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

    /**
     * Frozen empty CleanRecordData. The getter-side default for this type, and the prototype
     * handed to every parseFrom helper.
     */
    private static final CleanRecordData DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CleanRecordData();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CleanRecordData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CleanRecordData> PARSER;

    public static Parser<CleanRecordData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Marker interface implemented by CleanRecordData and its Builder; it declares no members.
   */
  public interface CleanRecordDataOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * Summary of one cruise run. It has the same shape as CleanRecordDesc but no area or clean type:
   * times (fields 1 and 2), duration (3), finish reason at field 4 rather than 6, and Extra at
   * field 7. Tags for fields 5 and 6 are skipped when parsing.
   */
  public static final class CruiseRecordDesc extends
      GeneratedMessageLite<
          CruiseRecordDesc, CruiseRecordDesc.Builder> implements
      CruiseRecordDescOrBuilder {
    private CruiseRecordDesc() {
    }

    /**
     * Separate enum from CleanRecordDesc.FinishReason, with the same numbers and names. The two
     * Java types are not interchangeable even though their wire values match.
     */
    public enum FinishReason
        implements Internal.EnumLite {
      COMPLETED(0),
      MANUDAL(1),
      LOW_POWER(2),
      EXCEPTION(3),
      UNRECOGNIZED(-1),
      ;

      public static final int COMPLETED_VALUE = 0;
      public static final int MANUDAL_VALUE = 1;
      public static final int LOW_POWER_VALUE = 2;
      public static final int EXCEPTION_VALUE = 3;

      @Override
      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static FinishReason valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for numbers outside 0 to 3; getFinishReason turns that into UNRECOGNIZED.
       */
      public static FinishReason forNumber(int value) {
        switch (value) {
          case 0: return COMPLETED;
          case 1: return MANUDAL;
          case 2: return LOW_POWER;
          case 3: return EXCEPTION;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<FinishReason>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          FinishReason> internalValueMap =
            new Internal.EnumLiteMap<FinishReason>() {
              @Override
              public FinishReason findValueByNumber(int number) {
                return FinishReason.forNumber(number);
              }
            };

      private final int value;

      private FinishReason(int value) {
        this.value = value;
      }
    }

    /**
     * Cruise detail message with a single Mode enum at field 1. It has none of the code fields of
     * the clean Extra, so tags 16, 24 and 32 are skipped when parsed here.
     */
    public static final class Extra extends
        GeneratedMessageLite<
            Extra, Extra.Builder> implements
        ExtraOrBuilder {
      private Extra() {
      }

      /**
       * Cruise modes 0 to 3, with GLOBAL_CRUISE at 0 as the default an unset mode reads as, and
       * UNRECOGNIZED at -1 for unknown numbers.
       */
      public enum Mode
          implements Internal.EnumLite {
        GLOBAL_CRUISE(0),
        POINT_CRUISE(1),
        ZONES_CRUISE(2),
        SCHEDULE_CRUISE(3),
        UNRECOGNIZED(-1),
        ;

        public static final int GLOBAL_CRUISE_VALUE = 0;
        public static final int POINT_CRUISE_VALUE = 1;
        public static final int ZONES_CRUISE_VALUE = 2;
        public static final int SCHEDULE_CRUISE_VALUE = 3;

        @Override
        public final int getNumber() {
          return value;
        }

        @Deprecated
        public static Mode valueOf(int value) {
          return forNumber(value);
        }

        /**
         * Returns null for numbers outside 0 to 3, for example 4; getMode turns that into
         * UNRECOGNIZED.
         */
        public static Mode forNumber(int value) {
          switch (value) {
            case 0: return GLOBAL_CRUISE;
            case 1: return POINT_CRUISE;
            case 2: return ZONES_CRUISE;
            case 3: return SCHEDULE_CRUISE;
            default: return null;
          }
        }

        public static Internal.EnumLiteMap<Mode>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
            Mode> internalValueMap =
              new Internal.EnumLiteMap<Mode>() {
                @Override
                public Mode findValueByNumber(int number) {
                  return Mode.forNumber(number);
                }
              };

        private final int value;

        private Mode(int value) {
          this.value = value;
        }
      }

      public static final int MODE_FIELD_NUMBER = 1;
      /**
       * Raw enum number, kept unchanged even when no Mode constant matches it.
       */
      private int mode_;

      public int getModeValue() {
        return mode_;
      }

      public Mode getMode() {
        Mode result = Mode.forNumber(mode_);
        return result == null ? Mode.UNRECOGNIZED : result;
      }

      private void setModeValue(int value) {
        mode_ = value;
      }

      /**
       * Throws NullPointerException on null; UNRECOGNIZED stores -1, which writeTo then writes
       * because it is not 0.
       */
      private void setMode(Mode value) {
        Objects.requireNonNull(value);
        mode_ = value.getNumber();
      }

      private void clearMode() {
        mode_ = 0;
      }

      /**
       * Writes nothing when mode is GLOBAL_CRUISE, so an Extra set to that mode is still written
       * by its parent as field 7 with length 0.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if (mode_ != Mode.GLOBAL_CRUISE.getNumber()) {
          output.writeEnum(1, mode_);
        }
      }

      @Override
      public int getSerializedSize() {
        // A single possible field gives a size of 0 or a small value. For mode 2 (ZONES_CRUISE),
        // it is one tag byte plus one varint byte, 2 in all.
        int size = memoizedSerializedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if (mode_ != Mode.GLOBAL_CRUISE.getNumber()) {
          size += CodedOutputStream.computeEnumSize(1, mode_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Extra parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Extra parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Extra parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Extra parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Extra parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Extra parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Extra parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Extra parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Extra parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Extra parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Starts from the default Extra, whose mode reads as GLOBAL_CRUISE.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(Extra prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Builder with only mode setters and a clearer. Each calls copyOnWrite first, so a built
       * Extra is not changed afterwards.
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
              Extra, Builder> implements
          ExtraOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        public Builder setModeValue(int value) {
          copyOnWrite();
          instance.setModeValue(value);
          return this;
        }

        public Builder setMode(Mode value) {
          copyOnWrite();
          instance.setMode(value);
          return this;
        }

        public Builder clearMode() {
          copyOnWrite();
          instance.clearMode();
          return this;
        }
      }

      // Lite runtime entry point: instance creation, merging, wire parsing and parser lookup.
      @Override
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Extra();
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
          // One int field, merged non-zero-wins: merging mode 0 into mode 2 keeps 2.
          case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            Extra other = (Extra) arg1;
            mode_ = visitor.visitInt(mode_ != 0, mode_, other.mode_ != 0, other.mode_);
            return this;
          }
          // Only tag 8 (field 1 as a varint) is read. Every other tag, such as 16, is skipped and
          // dropped until readTag returns 0.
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
                  case 8:
                    mode_ = input.readEnum();
                    break;
                  default:
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Wrapped because dynamicMethod cannot throw checked exceptions; the partial Extra
              // travels with the exception.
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
            // Same lazy, double-checked parser creation as the other messages, locking on this
            // Extra's class.
            Parser<Extra> parser = PARSER;
            if (parser == null) {
              synchronized (Extra.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Extra>(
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

      /**
       * Frozen empty cruise Extra, returned by CruiseRecordDesc.getExtra when that field is unset.
       */
      private static final Extra DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Extra();
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static Extra getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<Extra> PARSER;

      public static Parser<Extra> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    /**
     * Marker interface for the cruise Extra and its Builder, with no members.
     */
    public interface ExtraOrBuilder extends
        MessageLiteOrBuilder {
    }

    public static final int START_TIME_FIELD_NUMBER = 1;
    /**
     * uint64 in a long, field 1 with tag 8. It is dropped when zero and round-trips values at or
     * above 2^63 as negative longs.
     */
    private long startTime_;

    public long getStartTime() {
      return startTime_;
    }

    private void setStartTime(long value) {
      startTime_ = value;
    }

    private void clearStartTime() {
      startTime_ = 0L;
    }

    public static final int END_TIME_FIELD_NUMBER = 2;
    private long endTime_;

    public long getEndTime() {
      return endTime_;
    }

    private void setEndTime(long value) {
      endTime_ = value;
    }

    private void clearEndTime() {
      endTime_ = 0L;
    }

    public static final int DURATION_FIELD_NUMBER = 3;
    private int duration_;

    public int getDuration() {
      return duration_;
    }

    private void setDuration(int value) {
      duration_ = value;
    }

    private void clearDuration() {
      duration_ = 0;
    }

    public static final int FINISH_REASON_FIELD_NUMBER = 4;
    /**
     * Raw finish reason at field 4, read and written under tag 32 (4<<3). Zero means COMPLETED and
     * is omitted.
     */
    private int finishReason_;

    public int getFinishReasonValue() {
      return finishReason_;
    }

    public FinishReason getFinishReason() {
      FinishReason result = FinishReason.forNumber(finishReason_);
      return result == null ? FinishReason.UNRECOGNIZED : result;
    }

    private void setFinishReasonValue(int value) {
      finishReason_ = value;
    }

    private void setFinishReason(FinishReason value) {
      Objects.requireNonNull(value);
      finishReason_ = value.getNumber();
    }

    private void clearFinishReason() {
      finishReason_ = 0;
    }

    public static final int EXTRA_FIELD_NUMBER = 7;
    /**
     * Field 7, tag 58. Field numbers 5 and 6 are not declared in this message.
     */
    private Extra extra_;

    public boolean hasExtra() {
      return extra_ != null;
    }

    public Extra getExtra() {
      return extra_ == null ? Extra.getDefaultInstance() : extra_;
    }

    private void setExtra(Extra value) {
      Objects.requireNonNull(value);
      extra_ = value;
    }

    private void setExtra(Extra.Builder builderForValue) {
      extra_ = builderForValue.build();
    }

    /**
     * Keeps the stored Extra and overlays value's non-zero mode. It takes value directly when
     * nothing or only the default is held.
     */
    private void mergeExtra(Extra value) {
      if (extra_ != null &&
          extra_ != Extra.getDefaultInstance()) {
        extra_ =
          Extra.newBuilder(extra_).mergeFrom(value).buildPartial();
      } else {
        extra_ = value;
      }
    }

    private void clearExtra() {
      extra_ = null;
    }

    /**
     * Writes fields 1 to 4 and then 7, skipping zero scalars and a COMPLETED reason. An Extra is
     * written whenever it is non-null, even if empty.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (startTime_ != 0L) {
        output.writeUInt64(1, startTime_);
      }
      if (endTime_ != 0L) {
        output.writeUInt64(2, endTime_);
      }
      if (duration_ != 0) {
        output.writeUInt32(3, duration_);
      }
      if (finishReason_ != FinishReason.COMPLETED.getNumber()) {
        output.writeEnum(4, finishReason_);
      }
      if (extra_ != null) {
        output.writeMessage(7, getExtra());
      }
    }

    @Override
    public int getSerializedSize() {
      // Memoised size that sums the same fields writeTo writes; both methods must change together.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (startTime_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(1, startTime_);
      }
      if (endTime_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(2, endTime_);
      }
      if (duration_ != 0) {
        size += CodedOutputStream.computeUInt32Size(3, duration_);
      }
      if (finishReason_ != FinishReason.COMPLETED.getNumber()) {
        size += CodedOutputStream.computeEnumSize(4, finishReason_);
      }
      if (extra_ != null) {
        size += CodedOutputStream.computeMessageSize(7, getExtra());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a full buffer into a new CruiseRecordDesc; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static CruiseRecordDesc parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CruiseRecordDesc parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CruiseRecordDesc parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CruiseRecordDesc parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CruiseRecordDesc parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CruiseRecordDesc parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed record; the runtime returns null if the stream is already
     * exhausted.
     */
    public static CruiseRecordDesc parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CruiseRecordDesc parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CruiseRecordDesc parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CruiseRecordDesc parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CruiseRecordDesc prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for CruiseRecordDesc. It forwards each call to the private setter on instance after
     * copyOnWrite and exposes no getters.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            CruiseRecordDesc, Builder> implements
        CruiseRecordDescOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setStartTime(long value) {
        copyOnWrite();
        instance.setStartTime(value);
        return this;
      }

      public Builder clearStartTime() {
        copyOnWrite();
        instance.clearStartTime();
        return this;
      }

      public Builder setEndTime(long value) {
        copyOnWrite();
        instance.setEndTime(value);
        return this;
      }

      public Builder clearEndTime() {
        copyOnWrite();
        instance.clearEndTime();
        return this;
      }

      public Builder setDuration(int value) {
        copyOnWrite();
        instance.setDuration(value);
        return this;
      }

      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
        return this;
      }

      public Builder setFinishReasonValue(int value) {
        copyOnWrite();
        instance.setFinishReasonValue(value);
        return this;
      }

      public Builder setFinishReason(FinishReason value) {
        copyOnWrite();
        instance.setFinishReason(value);
        return this;
      }

      public Builder clearFinishReason() {
        copyOnWrite();
        instance.clearFinishReason();
        return this;
      }

      public Builder setExtra(Extra value) {
        copyOnWrite();
        instance.setExtra(value);
        return this;
      }

      public Builder setExtra(
          Extra.Builder builderForValue) {
        copyOnWrite();
        instance.setExtra(builderForValue);
        return this;
      }

      public Builder mergeExtra(Extra value) {
        copyOnWrite();
        instance.mergeExtra(value);
        return this;
      }

      public Builder clearExtra() {
        copyOnWrite();
        instance.clearExtra();
        return this;
      }
    }

    // Lite runtime entry point: instance creation, merging, wire parsing and parser lookup.
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Runtime dispatch laid out like CleanRecordDesc's, with this type's fields and parser.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CruiseRecordDesc();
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
        // Non-zero-wins merge for the times, duration and finish reason. visitMessage merges the
        // two Extras when both exist.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          CruiseRecordDesc other = (CruiseRecordDesc) arg1;
          startTime_ = visitor.visitLong(startTime_ != 0L, startTime_,
              other.startTime_ != 0L, other.startTime_);
          endTime_ = visitor.visitLong(endTime_ != 0L, endTime_,
              other.endTime_ != 0L, other.endTime_);
          duration_ = visitor.visitInt(duration_ != 0, duration_,
              other.duration_ != 0, other.duration_);
          finishReason_ = visitor.visitInt(finishReason_ != 0, finishReason_,
              other.finishReason_ != 0, other.finishReason_);
          extra_ = visitor.visitMessage(extra_, other.extra_);
          return this;
        }
        // Tags 8, 16 and 24 are fields 1 to 3, tag 32 is the finish reason at field 4, and tag 58
        // is the length-delimited Extra at field 7.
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
                  startTime_ = input.readUInt64();
                  break;
                case 16:
                  endTime_ = input.readUInt64();
                  break;
                case 24:
                  duration_ = input.readUInt32();
                  break;
                case 32:
                  finishReason_ = input.readEnum();
                  break;
                // A repeated field 7 in one stream is merged into the Extra already read instead
                // of replacing it.
                case 58: {
                  Extra.Builder subBuilder = null;
                  if (extra_ != null) {
                    subBuilder = extra_.toBuilder();
                  }
                  extra_ = input.readMessage(Extra.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(extra_);
                    extra_ = subBuilder.buildPartial();
                  }
                  break;
                }
                default:
                  // Other tags, such as 42 or 48, are skipped and dropped. A false result from
                  // skipField, which happens for an end-group tag, ends the loop.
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
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
          break;
        }
        case GET_DEFAULT_INSTANCE: {
          break;
        }
        case GET_PARSER: {
          // One parser per class, created on first request behind a volatile read and a locked
          // recheck.
          Parser<CruiseRecordDesc> parser = PARSER;
          if (parser == null) {
            synchronized (CruiseRecordDesc.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CruiseRecordDesc>(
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

    /**
     * Frozen empty CruiseRecordDesc, the prototype for builders and parsers.
     */
    private static final CruiseRecordDesc DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CruiseRecordDesc();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CruiseRecordDesc getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CruiseRecordDesc> PARSER;

    public static Parser<CruiseRecordDesc> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Marker interface implemented by CruiseRecordDesc and its Builder.
   */
  public interface CruiseRecordDescOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * Bulk payload for one cruise record. It has the same kinds of parts as CleanRecordData plus
   * Stream.CruiseData, but numbered differently: obstacle info 4, path bytes 5, cruise data 6, map
   * 7 and room outline 8, with the P2P map and path kept at 20 and 21. Bytes of one data message
   * therefore do not land in the matching fields of the other.
   */
  public static final class CruiseRecordData extends
      GeneratedMessageLite<
          CruiseRecordData, CruiseRecordData.Builder> implements
      CruiseRecordDataOrBuilder {
    private CruiseRecordData() {
    }
    public static final int RESTRICTED_ZONE_FIELD_NUMBER = 1;
    /**
     * Field 1, tag 10. Null means absent; the getter returns the default zone instead of null.
     */
    private Stream.RestrictedZone restrictedZone_;

    public boolean hasRestrictedZone() {
      return restrictedZone_ != null;
    }

    public Stream.RestrictedZone getRestrictedZone() {
      return restrictedZone_ == null ? Stream.RestrictedZone.getDefaultInstance() : restrictedZone_;
    }

    private void setRestrictedZone(Stream.RestrictedZone value) {
      Objects.requireNonNull(value);
      restrictedZone_ = value;
    }

    private void setRestrictedZone(Stream.RestrictedZone.Builder builderForValue) {
      restrictedZone_ = builderForValue.build();
    }

    private void mergeRestrictedZone(Stream.RestrictedZone value) {
      if (restrictedZone_ != null &&
          restrictedZone_ != Stream.RestrictedZone.getDefaultInstance()) {
        restrictedZone_ =
          Stream.RestrictedZone.newBuilder(restrictedZone_).mergeFrom(value).buildPartial();
      } else {
        restrictedZone_ = value;
      }
    }

    private void clearRestrictedZone() {
      restrictedZone_ = null;
    }

    public static final int TEMP_DATA_FIELD_NUMBER = 2;
    /**
     * Field 2, tag 18, holding Stream.TemporaryData with the same null-means-absent rule.
     */
    private Stream.TemporaryData tempData_;

    public boolean hasTempData() {
      return tempData_ != null;
    }

    public Stream.TemporaryData getTempData() {
      return tempData_ == null ? Stream.TemporaryData.getDefaultInstance() : tempData_;
    }

    private void setTempData(Stream.TemporaryData value) {
      Objects.requireNonNull(value);
      tempData_ = value;
    }

    private void setTempData(Stream.TemporaryData.Builder builderForValue) {
      tempData_ = builderForValue.build();
    }

    private void mergeTempData(Stream.TemporaryData value) {
      if (tempData_ != null &&
          tempData_ != Stream.TemporaryData.getDefaultInstance()) {
        tempData_ =
          Stream.TemporaryData.newBuilder(tempData_).mergeFrom(value).buildPartial();
      } else {
        tempData_ = value;
      }
    }

    private void clearTempData() {
      tempData_ = null;
    }

    public static final int ROOM_PARAMS_FIELD_NUMBER = 3;
    private Stream.RoomParams roomParams_;

    public boolean hasRoomParams() {
      return roomParams_ != null;
    }

    public Stream.RoomParams getRoomParams() {
      return roomParams_ == null ? Stream.RoomParams.getDefaultInstance() : roomParams_;
    }

    private void setRoomParams(Stream.RoomParams value) {
      Objects.requireNonNull(value);
      roomParams_ = value;
    }

    private void setRoomParams(Stream.RoomParams.Builder builderForValue) {
      roomParams_ = builderForValue.build();
    }

    private void mergeRoomParams(Stream.RoomParams value) {
      if (roomParams_ != null &&
          roomParams_ != Stream.RoomParams.getDefaultInstance()) {
        roomParams_ =
          Stream.RoomParams.newBuilder(roomParams_).mergeFrom(value).buildPartial();
      } else {
        roomParams_ = value;
      }
    }

    private void clearRoomParams() {
      roomParams_ = null;
    }

    public static final int OBSTACLE_INFO_FIELD_NUMBER = 4;
    /**
     * Field 4 here, tag 34, although CleanRecordData keeps obstacle info at field 12.
     */
    private Stream.ObstacleInfo obstacleInfo_;

    public boolean hasObstacleInfo() {
      return obstacleInfo_ != null;
    }

    public Stream.ObstacleInfo getObstacleInfo() {
      return obstacleInfo_ == null ? Stream.ObstacleInfo.getDefaultInstance() : obstacleInfo_;
    }

    private void setObstacleInfo(Stream.ObstacleInfo value) {
      Objects.requireNonNull(value);
      obstacleInfo_ = value;
    }

    private void setObstacleInfo(Stream.ObstacleInfo.Builder builderForValue) {
      obstacleInfo_ = builderForValue.build();
    }

    private void mergeObstacleInfo(Stream.ObstacleInfo value) {
      if (obstacleInfo_ != null &&
          obstacleInfo_ != Stream.ObstacleInfo.getDefaultInstance()) {
        obstacleInfo_ =
          Stream.ObstacleInfo.newBuilder(obstacleInfo_).mergeFrom(value).buildPartial();
      } else {
        obstacleInfo_ = value;
      }
    }

    private void clearObstacleInfo() {
      obstacleInfo_ = null;
    }

    public static final int PATH_DATA_FIELD_NUMBER = 5;
    /**
     * Field 5, tag 42. It starts as ByteString.EMPTY, and an empty value is not written.
     */
    private ByteString pathData_ = ByteString.EMPTY;

    public ByteString getPathData() {
      return pathData_;
    }

    private void setPathData(ByteString value) {
      Objects.requireNonNull(value);
      pathData_ = value;
    }

    private void clearPathData() {
      // Resets to the default instance's ByteString.EMPTY, so field 5 drops out of writeTo.
      pathData_ = getDefaultInstance().getPathData();
    }

    public static final int CRUISE_DATA_FIELD_NUMBER = 6;
    /**
     * Field 6, tag 50, a part that CleanRecordData has no counterpart for.
     */
    private Stream.CruiseData cruiseData_;

    public boolean hasCruiseData() {
      return cruiseData_ != null;
    }

    public Stream.CruiseData getCruiseData() {
      return cruiseData_ == null ? Stream.CruiseData.getDefaultInstance() : cruiseData_;
    }

    private void setCruiseData(Stream.CruiseData value) {
      Objects.requireNonNull(value);
      cruiseData_ = value;
    }

    private void setCruiseData(Stream.CruiseData.Builder builderForValue) {
      cruiseData_ = builderForValue.build();
    }

    /**
     * Takes value directly when nothing or only the default CruiseData is held; otherwise it
     * merges value's set fields into a copy of the stored data.
     */
    private void mergeCruiseData(Stream.CruiseData value) {
      if (cruiseData_ != null &&
          cruiseData_ != Stream.CruiseData.getDefaultInstance()) {
        cruiseData_ =
          Stream.CruiseData.newBuilder(cruiseData_).mergeFrom(value).buildPartial();
      } else {
        cruiseData_ = value;
      }
    }

    private void clearCruiseData() {
      cruiseData_ = null;
    }

    public static final int MAP_FIELD_NUMBER = 7;
    /**
     * Field 7 here, tag 58, while CleanRecordData keeps its map at field 10.
     */
    private Stream.Map map_;

    public boolean hasMap() {
      return map_ != null;
    }

    public Stream.Map getMap() {
      return map_ == null ? Stream.Map.getDefaultInstance() : map_;
    }

    private void setMap(Stream.Map value) {
      Objects.requireNonNull(value);
      map_ = value;
    }

    private void setMap(Stream.Map.Builder builderForValue) {
      map_ = builderForValue.build();
    }

    private void mergeMap(Stream.Map value) {
      if (map_ != null &&
          map_ != Stream.Map.getDefaultInstance()) {
        map_ =
          Stream.Map.newBuilder(map_).mergeFrom(value).buildPartial();
      } else {
        map_ = value;
      }
    }

    private void clearMap() {
      map_ = null;
    }

    public static final int ROOM_OUTLINE_FIELD_NUMBER = 8;
    /**
     * Field 8, tag 66.
     */
    private Stream.RoomOutline roomOutline_;

    public boolean hasRoomOutline() {
      return roomOutline_ != null;
    }

    public Stream.RoomOutline getRoomOutline() {
      return roomOutline_ == null ? Stream.RoomOutline.getDefaultInstance() : roomOutline_;
    }

    private void setRoomOutline(Stream.RoomOutline value) {
      Objects.requireNonNull(value);
      roomOutline_ = value;
    }

    private void setRoomOutline(Stream.RoomOutline.Builder builderForValue) {
      roomOutline_ = builderForValue.build();
    }

    private void mergeRoomOutline(Stream.RoomOutline value) {
      if (roomOutline_ != null &&
          roomOutline_ != Stream.RoomOutline.getDefaultInstance()) {
        roomOutline_ =
          Stream.RoomOutline.newBuilder(roomOutline_).mergeFrom(value).buildPartial();
      } else {
        roomOutline_ = value;
      }
    }

    private void clearRoomOutline() {
      roomOutline_ = null;
    }

    public static final int MAP_P2P_FIELD_NUMBER = 20;
    /**
     * Field 20, tag 162, with a two-byte tag because 162 exceeds 127.
     */
    private P2Pdata.CompleteMap mapP2P_;

    public boolean hasMapP2P() {
      return mapP2P_ != null;
    }

    public P2Pdata.CompleteMap getMapP2P() {
      return mapP2P_ == null ? P2Pdata.CompleteMap.getDefaultInstance() : mapP2P_;
    }

    private void setMapP2P(P2Pdata.CompleteMap value) {
      Objects.requireNonNull(value);
      mapP2P_ = value;
    }

    private void setMapP2P(P2Pdata.CompleteMap.Builder builderForValue) {
      mapP2P_ = builderForValue.build();
    }

    private void mergeMapP2P(P2Pdata.CompleteMap value) {
      if (mapP2P_ != null &&
          mapP2P_ != P2Pdata.CompleteMap.getDefaultInstance()) {
        mapP2P_ =
          P2Pdata.CompleteMap.newBuilder(mapP2P_).mergeFrom(value).buildPartial();
      } else {
        mapP2P_ = value;
      }
    }

    private void clearMapP2P() {
      mapP2P_ = null;
    }

    public static final int PATH_P2P_FIELD_NUMBER = 21;
    private P2Pdata.CompletePath pathP2P_;

    public boolean hasPathP2P() {
      return pathP2P_ != null;
    }

    public P2Pdata.CompletePath getPathP2P() {
      return pathP2P_ == null ? P2Pdata.CompletePath.getDefaultInstance() : pathP2P_;
    }

    private void setPathP2P(P2Pdata.CompletePath value) {
      Objects.requireNonNull(value);
      pathP2P_ = value;
    }

    private void setPathP2P(P2Pdata.CompletePath.Builder builderForValue) {
      pathP2P_ = builderForValue.build();
    }

    private void mergePathP2P(P2Pdata.CompletePath value) {
      if (pathP2P_ != null &&
          pathP2P_ != P2Pdata.CompletePath.getDefaultInstance()) {
        pathP2P_ =
          P2Pdata.CompletePath.newBuilder(pathP2P_).mergeFrom(value).buildPartial();
      } else {
        pathP2P_ = value;
      }
    }

    private void clearPathP2P() {
      pathP2P_ = null;
    }

    /**
     * Writes fields in ascending order: 1 to 8, then 20 and 21. Message parts are written when
     * non-null and the path bytes when non-empty.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (restrictedZone_ != null) {
        output.writeMessage(1, getRestrictedZone());
      }
      if (tempData_ != null) {
        output.writeMessage(2, getTempData());
      }
      if (roomParams_ != null) {
        output.writeMessage(3, getRoomParams());
      }
      if (obstacleInfo_ != null) {
        output.writeMessage(4, getObstacleInfo());
      }
      if (!pathData_.isEmpty()) {
        output.writeBytes(5, pathData_);
      }
      if (cruiseData_ != null) {
        output.writeMessage(6, getCruiseData());
      }
      if (map_ != null) {
        output.writeMessage(7, getMap());
      }
      if (roomOutline_ != null) {
        output.writeMessage(8, getRoomOutline());
      }
      if (mapP2P_ != null) {
        output.writeMessage(20, getMapP2P());
      }
      if (pathP2P_ != null) {
        output.writeMessage(21, getPathP2P());
      }
    }

    @Override
    public int getSerializedSize() {
      // Cached size when available; otherwise a sum over exactly the fields writeTo emits.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (restrictedZone_ != null) {
        size += CodedOutputStream.computeMessageSize(1, getRestrictedZone());
      }
      if (tempData_ != null) {
        size += CodedOutputStream.computeMessageSize(2, getTempData());
      }
      if (roomParams_ != null) {
        size += CodedOutputStream.computeMessageSize(3, getRoomParams());
      }
      if (obstacleInfo_ != null) {
        size += CodedOutputStream.computeMessageSize(4, getObstacleInfo());
      }
      if (!pathData_.isEmpty()) {
        // For 10 path bytes, this adds one tag byte, one length byte and 10 data bytes, 12 in
        // total.
        size += CodedOutputStream.computeBytesSize(5, pathData_);
      }
      if (cruiseData_ != null) {
        size += CodedOutputStream.computeMessageSize(6, getCruiseData());
      }
      if (map_ != null) {
        size += CodedOutputStream.computeMessageSize(7, getMap());
      }
      if (roomOutline_ != null) {
        size += CodedOutputStream.computeMessageSize(8, getRoomOutline());
      }
      if (mapP2P_ != null) {
        size += CodedOutputStream.computeMessageSize(20, getMapP2P());
      }
      if (pathP2P_ != null) {
        size += CodedOutputStream.computeMessageSize(21, getPathP2P());
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a full buffer into a new CruiseRecordData using DEFAULT_INSTANCE as prototype.
     */
    public static CruiseRecordData parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CruiseRecordData parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CruiseRecordData parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static CruiseRecordData parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CruiseRecordData parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CruiseRecordData parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed CruiseRecordData and leaves the stream after it.
     */
    public static CruiseRecordData parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static CruiseRecordData parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CruiseRecordData parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static CruiseRecordData parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starting with all parts unset and pathData empty.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(CruiseRecordData prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder for CruiseRecordData. Every method runs copyOnWrite and then the message's private
     * method of the same name, returning this for chaining.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            CruiseRecordData, Builder> implements
        CruiseRecordDataOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setRestrictedZone(Stream.RestrictedZone value) {
        copyOnWrite();
        instance.setRestrictedZone(value);
        return this;
      }

      public Builder setRestrictedZone(
          Stream.RestrictedZone.Builder builderForValue) {
        copyOnWrite();
        instance.setRestrictedZone(builderForValue);
        return this;
      }

      public Builder mergeRestrictedZone(Stream.RestrictedZone value) {
        copyOnWrite();
        instance.mergeRestrictedZone(value);
        return this;
      }

      public Builder clearRestrictedZone() {
        copyOnWrite();
        instance.clearRestrictedZone();
        return this;
      }

      public Builder setTempData(Stream.TemporaryData value) {
        copyOnWrite();
        instance.setTempData(value);
        return this;
      }

      public Builder setTempData(
          Stream.TemporaryData.Builder builderForValue) {
        copyOnWrite();
        instance.setTempData(builderForValue);
        return this;
      }

      public Builder mergeTempData(Stream.TemporaryData value) {
        copyOnWrite();
        instance.mergeTempData(value);
        return this;
      }

      public Builder clearTempData() {
        copyOnWrite();
        instance.clearTempData();
        return this;
      }

      public Builder setRoomParams(Stream.RoomParams value) {
        copyOnWrite();
        instance.setRoomParams(value);
        return this;
      }

      public Builder setRoomParams(
          Stream.RoomParams.Builder builderForValue) {
        copyOnWrite();
        instance.setRoomParams(builderForValue);
        return this;
      }

      public Builder mergeRoomParams(Stream.RoomParams value) {
        copyOnWrite();
        instance.mergeRoomParams(value);
        return this;
      }

      public Builder clearRoomParams() {
        copyOnWrite();
        instance.clearRoomParams();
        return this;
      }

      public Builder setObstacleInfo(Stream.ObstacleInfo value) {
        copyOnWrite();
        instance.setObstacleInfo(value);
        return this;
      }

      public Builder setObstacleInfo(
          Stream.ObstacleInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setObstacleInfo(builderForValue);
        return this;
      }

      public Builder mergeObstacleInfo(Stream.ObstacleInfo value) {
        copyOnWrite();
        instance.mergeObstacleInfo(value);
        return this;
      }

      public Builder clearObstacleInfo() {
        copyOnWrite();
        instance.clearObstacleInfo();
        return this;
      }

      /**
       * A null ByteString fails inside the message's setter. An empty one is stored but not
       * serialised.
       */
      public Builder setPathData(ByteString value) {
        copyOnWrite();
        instance.setPathData(value);
        return this;
      }

      public Builder clearPathData() {
        copyOnWrite();
        instance.clearPathData();
        return this;
      }

      public Builder setCruiseData(Stream.CruiseData value) {
        copyOnWrite();
        instance.setCruiseData(value);
        return this;
      }

      public Builder setCruiseData(
          Stream.CruiseData.Builder builderForValue) {
        copyOnWrite();
        instance.setCruiseData(builderForValue);
        return this;
      }

      /**
       * Merges into any CruiseData already held, following the message's mergeCruiseData rules.
       */
      public Builder mergeCruiseData(Stream.CruiseData value) {
        copyOnWrite();
        instance.mergeCruiseData(value);
        return this;
      }

      public Builder clearCruiseData() {
        copyOnWrite();
        instance.clearCruiseData();
        return this;
      }

      public Builder setMap(Stream.Map value) {
        copyOnWrite();
        instance.setMap(value);
        return this;
      }

      public Builder setMap(
          Stream.Map.Builder builderForValue) {
        copyOnWrite();
        instance.setMap(builderForValue);
        return this;
      }

      public Builder mergeMap(Stream.Map value) {
        copyOnWrite();
        instance.mergeMap(value);
        return this;
      }

      public Builder clearMap() {
        copyOnWrite();
        instance.clearMap();
        return this;
      }

      public Builder setRoomOutline(Stream.RoomOutline value) {
        copyOnWrite();
        instance.setRoomOutline(value);
        return this;
      }

      public Builder setRoomOutline(
          Stream.RoomOutline.Builder builderForValue) {
        copyOnWrite();
        instance.setRoomOutline(builderForValue);
        return this;
      }

      public Builder mergeRoomOutline(Stream.RoomOutline value) {
        copyOnWrite();
        instance.mergeRoomOutline(value);
        return this;
      }

      public Builder clearRoomOutline() {
        copyOnWrite();
        instance.clearRoomOutline();
        return this;
      }

      public Builder setMapP2P(P2Pdata.CompleteMap value) {
        copyOnWrite();
        instance.setMapP2P(value);
        return this;
      }

      public Builder setMapP2P(
          P2Pdata.CompleteMap.Builder builderForValue) {
        copyOnWrite();
        instance.setMapP2P(builderForValue);
        return this;
      }

      public Builder mergeMapP2P(P2Pdata.CompleteMap value) {
        copyOnWrite();
        instance.mergeMapP2P(value);
        return this;
      }

      public Builder clearMapP2P() {
        copyOnWrite();
        instance.clearMapP2P();
        return this;
      }

      public Builder setPathP2P(P2Pdata.CompletePath value) {
        copyOnWrite();
        instance.setPathP2P(value);
        return this;
      }

      public Builder setPathP2P(
          P2Pdata.CompletePath.Builder builderForValue) {
        copyOnWrite();
        instance.setPathP2P(builderForValue);
        return this;
      }

      public Builder mergePathP2P(P2Pdata.CompletePath value) {
        copyOnWrite();
        instance.mergePathP2P(value);
        return this;
      }

      public Builder clearPathP2P() {
        copyOnWrite();
        instance.clearPathP2P();
        return this;
      }
    }

    // Lite runtime entry point: instance creation, merging, wire parsing and parser lookup.
    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Runtime dispatch for CruiseRecordData, in the same form as the other three messages.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new CruiseRecordData();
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
        // Sub-messages merge when both sides hold one. pathData is replaced whenever other's value
        // differs from ByteString.EMPTY, and never concatenated.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          CruiseRecordData other = (CruiseRecordData) arg1;
          restrictedZone_ = visitor.visitMessage(restrictedZone_, other.restrictedZone_);
          tempData_ = visitor.visitMessage(tempData_, other.tempData_);
          roomParams_ = visitor.visitMessage(roomParams_, other.roomParams_);
          obstacleInfo_ = visitor.visitMessage(obstacleInfo_, other.obstacleInfo_);
          pathData_ = visitor.visitByteString(pathData_ != ByteString.EMPTY, pathData_,
              other.pathData_ != ByteString.EMPTY, other.pathData_);
          cruiseData_ = visitor.visitMessage(cruiseData_, other.cruiseData_);
          map_ = visitor.visitMessage(map_, other.map_);
          roomOutline_ = visitor.visitMessage(roomOutline_, other.roomOutline_);
          mapP2P_ = visitor.visitMessage(mapP2P_, other.mapP2P_);
          pathP2P_ = visitor.visitMessage(pathP2P_, other.pathP2P_);
          return this;
        }
        // Tags 10, 18, 26 and 34 are fields 1 to 4, tag 42 is the path bytes, and tags 50, 58 and
        // 66 are fields 6 to 8. Tags 162 and 170 are the P2P parts, all length-delimited.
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
                case 10: {
                  Stream.RestrictedZone.Builder subBuilder = null;
                  if (restrictedZone_ != null) {
                    subBuilder = restrictedZone_.toBuilder();
                  }
                  restrictedZone_ = input.readMessage(Stream.RestrictedZone.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(restrictedZone_);
                    restrictedZone_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 18: {
                  Stream.TemporaryData.Builder subBuilder = null;
                  if (tempData_ != null) {
                    subBuilder = tempData_.toBuilder();
                  }
                  tempData_ = input.readMessage(Stream.TemporaryData.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(tempData_);
                    tempData_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 26: {
                  Stream.RoomParams.Builder subBuilder = null;
                  if (roomParams_ != null) {
                    subBuilder = roomParams_.toBuilder();
                  }
                  roomParams_ = input.readMessage(Stream.RoomParams.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(roomParams_);
                    roomParams_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 34: {
                  Stream.ObstacleInfo.Builder subBuilder = null;
                  if (obstacleInfo_ != null) {
                    subBuilder = obstacleInfo_.toBuilder();
                  }
                  obstacleInfo_ = input.readMessage(Stream.ObstacleInfo.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(obstacleInfo_);
                    obstacleInfo_ = subBuilder.buildPartial();
                  }
                  break;
                }
                // A second field 5 in the stream replaces the earlier bytes completely, unlike the
                // sub-message fields, which merge.
                case 42:
                  pathData_ = input.readBytes();
                  break;
                // Merges a repeated CruiseData into the one already read, using the sub-builder
                // and buildPartial sequence.
                case 50: {
                  Stream.CruiseData.Builder subBuilder = null;
                  if (cruiseData_ != null) {
                    subBuilder = cruiseData_.toBuilder();
                  }
                  cruiseData_ = input.readMessage(Stream.CruiseData.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(cruiseData_);
                    cruiseData_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 58: {
                  Stream.Map.Builder subBuilder = null;
                  if (map_ != null) {
                    subBuilder = map_.toBuilder();
                  }
                  map_ = input.readMessage(Stream.Map.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(map_);
                    map_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 66: {
                  Stream.RoomOutline.Builder subBuilder = null;
                  if (roomOutline_ != null) {
                    subBuilder = roomOutline_.toBuilder();
                  }
                  roomOutline_ = input.readMessage(Stream.RoomOutline.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(roomOutline_);
                    roomOutline_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 162: {
                  P2Pdata.CompleteMap.Builder subBuilder = null;
                  if (mapP2P_ != null) {
                    subBuilder = mapP2P_.toBuilder();
                  }
                  mapP2P_ = input.readMessage(P2Pdata.CompleteMap.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(mapP2P_);
                    mapP2P_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 170: {
                  P2Pdata.CompletePath.Builder subBuilder = null;
                  if (pathP2P_ != null) {
                    subBuilder = pathP2P_.toBuilder();
                  }
                  pathP2P_ = input.readMessage(P2Pdata.CompletePath.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(pathP2P_);
                    pathP2P_ = subBuilder.buildPartial();
                  }
                  break;
                }
                default:
                  // Undeclared tags are skipped and lost on re-serialising; an end-group tag ends
                  // the loop.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors are wrapped, with the partly filled record attached as the unfinished
            // message.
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
          // Creates the parser once, behind a volatile read and a locked recheck on this class.
          Parser<CruiseRecordData> parser = PARSER;
          if (parser == null) {
            synchronized (CruiseRecordData.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<CruiseRecordData>(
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

    /**
     * Frozen empty CruiseRecordData, returned by getDefaultInstance and used as the parsing
     * prototype.
     */
    private static final CruiseRecordData DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new CruiseRecordData();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static CruiseRecordData getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CruiseRecordData> PARSER;

    /**
     * First call reaches GET_PARSER through getParserForType and creates the shared parser.
     */
    public static Parser<CruiseRecordData> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Marker interface implemented by CruiseRecordData and its Builder; it declares no members.
   */
  public interface CruiseRecordDataOrBuilder extends
      MessageLiteOrBuilder {
  }
}
