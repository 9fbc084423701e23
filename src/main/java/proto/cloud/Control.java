/*
 * Defines the protocol-buffer lite messages for a cleaning-mode control request, the device's
 * reply, and the payload messages the request can carry. Each message class stores its fields
 * privately, exposes only getters, and leaves every change to its nested Builder, which calls the
 * message's private setters after copyOnWrite. The protobuf runtime drives each class through
 * dynamicMethod, the one hook for making instances, builders and the parser, for merging through a
 * visitor, and for parsing a stream tag by tag. writeTo and getSerializedSize must list the same
 * fields in the same field-number order, because a sub-message's length prefix comes from its
 * cached size before its body is written. Each class keeps one frozen default instance that unset
 * getters return and builders start from, plus a parser built on first request and then shared.
 */
package proto.cloud;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.List;

/**
 * Cleaning-mode control requests sent on dp 152 and the device's answer.
 */
public final class Control {
    /**
     * Private and never called, so Control is never instantiated; it only groups the message types
     * below as static nested classes.
     */
    private Control() {
    }

    /**
     * Declares nothing beyond MessageLiteOrBuilder, so it only ties the message and its Builder
     * into one family; the field getters are declared on the two classes themselves.
     */
    public interface ModeCtrlRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Top-level request: method (field 1) and seq (field 8) are plain numbers, and fields 2 to 7,
     * 9 and 10 each hold an optional payload message; nothing in the class limits a request to one
     * payload.
     */
    public static final class ModeCtrlRequest extends GeneratedMessageLite<ModeCtrlRequest, ModeCtrlRequest.Builder> implements ModeCtrlRequestOrBuilder {
        /**
         * Shared, frozen empty request: unset getters elsewhere return it, newBuilder starts from
         * it, and the parser is built on it.
         */
        private static final ModeCtrlRequest DEFAULT_INSTANCE = new ModeCtrlRequest();
        /**
         * Null until the first GET_PARSER request; volatile so a parser stored by one thread is
         * seen fully built by every other thread reading this field.
         */
        private static volatile Parser<ModeCtrlRequest> PARSER;

        static {
            // Runs the MAKE_IMMUTABLE branch of dynamicMethod once at class load, before the
            // default instance can be handed out to any caller.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Raw enum number, 0 when unset; kept as an int so a number Method has no constant for
         * still survives a parse and is written back unchanged.
         */
        private int method_;
        /**
         * Each payload field is null while unset; has...() tests for null and get...() substitutes
         * that type's default instance, so callers never see the null.
         */
        private ScheduleAutoClean scheAutoClean_;
        private ScheduleRoomsClean scheRoomsClean_;
        private Goto goTo_;
        private SelectZonesClean selectZonesClean_;
        private SelectRoomsClean selectRoomsClean_;
        private SceneClean sceneClean_;
        /**
         * Plain int32; 0 is both the default and a value writeTo skips, so seq 0 and an unset seq
         * produce the same bytes.
         */
        private int seq_;
        private SpotClean spotClean_;
        private AutoClean autoClean_;

        /**
         * Private: instances come only from DEFAULT_INSTANCE, from NEW_MUTABLE_INSTANCE inside
         * dynamicMethod, and through builders.
         */
        private ModeCtrlRequest() {
        }

        /**
         * Wire numbers are sparse (5, 9, 10, 11, 16) and no constant has number 0, so a request
         * whose method was never set reads back as UNRECOGNIZED from getMethod.
         */
        public enum Method implements Internal.EnumLite {
            START_GOWASH(5),
            START_FAST_MAPPING(9),
            STOP_GOWASH(10),
            STOP_RC_CLEAN(11),
            STOP_SMART_FOLLOW(16),
            /**
             * Stands for any stored number without a constant; it carries -1, a number forNumber
             * never maps back to a constant.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * Plain int constants equal to each constant's number, usable as case labels in a
             * switch over getMethodValue().
             */
            public static final int START_GOWASH_VALUE = 5;
            public static final int START_FAST_MAPPING_VALUE = 9;
            public static final int STOP_GOWASH_VALUE = 10;
            public static final int STOP_RC_CLEAN_VALUE = 11;
            public static final int STOP_SMART_FOLLOW_VALUE = 16;

            private final int value;

            Method(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static Method forNumber(int value) {
                // Used by getMethod, which turns a null result into UNRECOGNIZED; for example 11
                // gives STOP_RC_CLEAN while 12 falls to the default branch.
                switch (value) {
                    case 5:
                        return START_GOWASH;
                    case 9:
                        return START_FAST_MAPPING;
                    case 10:
                        return STOP_GOWASH;
                    case 11:
                        return STOP_RC_CLEAN;
                    case 16:
                        return STOP_SMART_FOLLOW;
                    default:
                        return null;
                }
            }
        }

        /**
         * Returns the number exactly as stored, so a value such as 7 stays 7 here even though
         * getMethod reports UNRECOGNIZED for it.
         */
        public int getMethodValue() {
            return method_;
        }

        /**
         * Example: method_ 10 maps to STOP_GOWASH; method_ 0, the unset state, has no constant and
         * so comes back as UNRECOGNIZED rather than null.
         */
        public Method getMethod() {
            Method result = Method.forNumber(method_);
            return result == null ? Method.UNRECOGNIZED : result;
        }

        /**
         * Private like every setter on the message; only the Builder calls it, after copyOnWrite,
         * so a built request is not changed in place.
         */
        private void setMethodValue(int value) {
            method_ = value;
        }

        /**
         * Stores getNumber() of the constant, so passing UNRECOGNIZED stores -1, and passing null
         * throws NullPointerException when getNumber is called on it.
         */
        private void setMethod(Method value) {
            method_ = value.getNumber();
        }

        /**
         * Presence is tracked by null for payload fields, unlike the int fields, where only a
         * non-zero value counts as present.
         */
        public boolean hasScheAutoClean() {
            return scheAutoClean_ != null;
        }

        /**
         * Never returns null; callers that must tell an empty payload from an unset one need
         * hasScheAutoClean, since both read back as an all-default message.
         */
        public ScheduleAutoClean getScheAutoClean() {
            return scheAutoClean_ == null ? ScheduleAutoClean.getDefaultInstance() : scheAutoClean_;
        }

        /**
         * Null is the unset marker for this field, so the setter rejects it instead of letting a
         * null argument silently clear the field.
         */
        private void setScheAutoClean(ScheduleAutoClean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            scheAutoClean_ = value;
        }

        public boolean hasScheRoomsClean() {
            return scheRoomsClean_ != null;
        }

        public ScheduleRoomsClean getScheRoomsClean() {
            return scheRoomsClean_ == null ? ScheduleRoomsClean.getDefaultInstance() : scheRoomsClean_;
        }

        private void setScheRoomsClean(ScheduleRoomsClean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            scheRoomsClean_ = value;
        }

        public boolean hasGoTo() {
            return goTo_ != null;
        }

        /**
         * When unset this yields Goto's default instance, whose type reads as GOTO_SPOT because
         * that constant has number 0.
         */
        public Goto getGoTo() {
            return goTo_ == null ? Goto.getDefaultInstance() : goTo_;
        }

        private void setGoTo(Goto value) {
            if (value == null) {
                throw new NullPointerException();
            }
            goTo_ = value;
        }

        public boolean hasSelectZonesClean() {
            return selectZonesClean_ != null;
        }

        public SelectZonesClean getSelectZonesClean() {
            return selectZonesClean_ == null ? SelectZonesClean.getDefaultInstance() : selectZonesClean_;
        }

        private void setSelectZonesClean(SelectZonesClean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            selectZonesClean_ = value;
        }

        public boolean hasSelectRoomsClean() {
            return selectRoomsClean_ != null;
        }

        public SelectRoomsClean getSelectRoomsClean() {
            return selectRoomsClean_ == null ? SelectRoomsClean.getDefaultInstance() : selectRoomsClean_;
        }

        private void setSelectRoomsClean(SelectRoomsClean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            selectRoomsClean_ = value;
        }

        public boolean hasSceneClean() {
            return sceneClean_ != null;
        }

        public SceneClean getSceneClean() {
            return sceneClean_ == null ? SceneClean.getDefaultInstance() : sceneClean_;
        }

        private void setSceneClean(SceneClean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sceneClean_ = value;
        }

        /**
         * Returns 0 both when seq was never set and when it was set to 0; the two cases cannot be
         * told apart after serialization.
         */
        public int getSeq() {
            return seq_;
        }

        private void setSeq(int value) {
            seq_ = value;
        }

        public boolean hasSpotClean() {
            return spotClean_ != null;
        }

        public SpotClean getSpotClean() {
            return spotClean_ == null ? SpotClean.getDefaultInstance() : spotClean_;
        }

        private void setSpotClean(SpotClean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            spotClean_ = value;
        }

        public boolean hasAutoClean() {
            return autoClean_ != null;
        }

        public AutoClean getAutoClean() {
            return autoClean_ == null ? AutoClean.getDefaultInstance() : autoClean_;
        }

        private void setAutoClean(AutoClean value) {
            if (value == null) {
                throw new NullPointerException();
            }
            autoClean_ = value;
        }

        /**
         * Returns the same frozen object on every call; it is also what the payload getters return
         * for unset fields.
         */
        public static ModeCtrlRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Reaches the shared parser through getParserForType, which asks dynamicMethod for
         * GET_PARSER and so creates the parser on first use.
         */
        public static Parser<ModeCtrlRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * The builder starts with every field unset; its first setter call gives it its own copy
         * before changing anything.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype into a fresh builder, so every non-zero number and every set
         * payload of the prototype is carried over.
         */
        public static Builder newBuilder(ModeCtrlRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Fields go out in field-number order; ints equal to 0 and null payloads are skipped, and
         * unknownFields come last so data kept from a parse is written back.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (method_ != 0) {
                // Writes tag 8 (field 1, varint) and then the number, for example method 16 takes
                // two bytes: 8 then 16.
                output.writeEnum(1, method_);
            }
            if (scheAutoClean_ != null) {
                // Writes the tag, then the length taken from the payload's getSerializedSize, then
                // its body; the length must match the body, which is why both methods list the
                // same fields.
                output.writeMessage(2, getScheAutoClean());
            }
            if (scheRoomsClean_ != null) {
                output.writeMessage(3, getScheRoomsClean());
            }
            if (goTo_ != null) {
                output.writeMessage(4, getGoTo());
            }
            if (selectZonesClean_ != null) {
                output.writeMessage(5, getSelectZonesClean());
            }
            if (selectRoomsClean_ != null) {
                output.writeMessage(6, getSelectRoomsClean());
            }
            if (sceneClean_ != null) {
                output.writeMessage(7, getSceneClean());
            }
            if (seq_ != 0) {
                // A negative seq is written sign-extended, so it costs a tag byte plus ten varint
                // bytes, eleven bytes in all.
                output.writeInt32(8, seq_);
            }
            if (spotClean_ != null) {
                output.writeMessage(9, getSpotClean());
            }
            if (autoClean_ != null) {
                output.writeMessage(10, getAutoClean());
            }
            // Fields read but not recognised by the parse loop are stored here and written back,
            // so an unrecognised field survives a parse and re-write.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means no size has been computed yet; any other value is the cached result of an
            // earlier call and is returned without walking the fields.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Example: method 5 costs one tag byte and one value byte, 2 bytes; method 16 is still
            // below 128 and also costs 2.
            if (method_ != 0) {
                size += CodedOutputStream.computeEnumSize(1, method_);
            }
            if (scheAutoClean_ != null) {
                // A present payload costs tag, length varint and body even when its body is empty;
                // an empty ScheduleAutoClean adds 2 bytes (tag 18 and length 0), so has...() stays
                // true after a round trip.
                size += CodedOutputStream.computeMessageSize(2, getScheAutoClean());
            }
            if (scheRoomsClean_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getScheRoomsClean());
            }
            if (goTo_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getGoTo());
            }
            if (selectZonesClean_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getSelectZonesClean());
            }
            if (selectRoomsClean_ != null) {
                size += CodedOutputStream.computeMessageSize(6, getSelectRoomsClean());
            }
            if (sceneClean_ != null) {
                size += CodedOutputStream.computeMessageSize(7, getSceneClean());
            }
            if (seq_ != 0) {
                // Example: seq 300 needs a two-byte varint, so with the tag byte the field costs 3
                // bytes.
                size += CodedOutputStream.computeInt32Size(8, seq_);
            }
            if (spotClean_ != null) {
                size += CodedOutputStream.computeMessageSize(9, getSpotClean());
            }
            if (autoClean_ != null) {
                size += CodedOutputStream.computeMessageSize(10, getAutoClean());
            }
            // Unknown fields count toward the size because writeTo writes them out as well.
            size += unknownFields.getSerializedSize();
            // Stores the sum so later calls, such as a parent's computeMessageSize, return it
            // without recomputing.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Single entry point through which the runtime asks this class for instances, builders,
         * merging, parsing and its parser; any other request throws.
         */
        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                // A fresh empty request, used as the target of a parse and as a builder's working
                // copy.
                case NEW_MUTABLE_INSTANCE:
                    return new ModeCtrlRequest();
                // The message has no required fields, so there is nothing to check; a non-null
                // answer reports it as initialized.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Nothing to freeze here, since this message has no list fields; the payload
                // objects it points to are frozen messages themselves.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // The runtime supplies the visitor, which decides per field what to do with this
                // message's value and the other one's, for example a merge.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ModeCtrlRequest other = (ModeCtrlRequest) arg1;
                    // Presence for an int is "non-zero", so under a merge this 5 and other 9 gives
                    // 9, but this 5 and other 0 keeps 5; merging can never reset a field to 0.
                    method_ = visitor.visitInt(method_ != 0, method_, other.method_ != 0, other.method_);
                    // For payloads, a merge keeps ours when other is null, takes other's when ours
                    // is null, and combines the two when both are set.
                    scheAutoClean_ = visitor.visitMessage(scheAutoClean_, other.scheAutoClean_);
                    scheRoomsClean_ = visitor.visitMessage(scheRoomsClean_, other.scheRoomsClean_);
                    goTo_ = visitor.visitMessage(goTo_, other.goTo_);
                    selectZonesClean_ = visitor.visitMessage(selectZonesClean_, other.selectZonesClean_);
                    selectRoomsClean_ = visitor.visitMessage(selectRoomsClean_, other.selectRoomsClean_);
                    sceneClean_ = visitor.visitMessage(sceneClean_, other.sceneClean_);
                    // Same non-zero rule as method: merging a request with seq 0 leaves this seq
                    // as it was.
                    seq_ = visitor.visitInt(seq_ != 0, seq_, other.seq_ != 0, other.seq_);
                    spotClean_ = visitor.visitMessage(spotClean_, other.spotClean_);
                    autoClean_ = visitor.visitMessage(autoClean_, other.autoClean_);
                    return this;
                }
                // Reads tags until readTag returns 0 at the end of input or parseUnknownField
                // reports the end of a group.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is the field number shifted left by three, combined with
                            // the wire type in the low three bits.
                            int tag = input.readTag();
                            switch (tag) {
                                // 0 is the value readTag returns at the end of the input.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1 with wire type 0 (varint); readEnum keeps the
                                // number even when Method has no constant for it.
                                case 8:
                                    method_ = input.readEnum();
                                    break;
                                // Tag 18 is field 2 with wire type 2 (length-delimited).
                                case 18: {
                                    ScheduleAutoClean.Builder subBuilder = null;
                                    // When the field has already been read once, the old value is
                                    // turned into a builder so the next occurrence is merged into
                                    // it rather than replacing it.
                                    if (scheAutoClean_ != null) {
                                        subBuilder = scheAutoClean_.toBuilder();
                                    }
                                    // Reads the length prefix and parses exactly that many bytes
                                    // as a ScheduleAutoClean, using the shared parser of that
                                    // type.
                                    scheAutoClean_ = input.readMessage(ScheduleAutoClean.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        // Example: a first occurrence carrying only fan and a
                                        // second carrying only mopMode end up as one value holding
                                        // both.
                                        subBuilder.mergeFrom(scheAutoClean_);
                                        // buildPartial skips the initialization check, which has
                                        // nothing to find since these messages declare no required
                                        // fields.
                                        scheAutoClean_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 26 is field 3, length-delimited; the same merge-on-repeat
                                // steps apply as for field 2.
                                case 26: {
                                    ScheduleRoomsClean.Builder subBuilder = null;
                                    if (scheRoomsClean_ != null) {
                                        subBuilder = scheRoomsClean_.toBuilder();
                                    }
                                    scheRoomsClean_ = input.readMessage(ScheduleRoomsClean.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(scheRoomsClean_);
                                        scheRoomsClean_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 34 is field 4, the goTo payload.
                                case 34: {
                                    Goto.Builder subBuilder = null;
                                    if (goTo_ != null) {
                                        subBuilder = goTo_.toBuilder();
                                    }
                                    goTo_ = input.readMessage(Goto.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(goTo_);
                                        goTo_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 42 is field 5, the zone-cleaning payload.
                                case 42: {
                                    SelectZonesClean.Builder subBuilder = null;
                                    if (selectZonesClean_ != null) {
                                        subBuilder = selectZonesClean_.toBuilder();
                                    }
                                    selectZonesClean_ = input.readMessage(SelectZonesClean.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(selectZonesClean_);
                                        selectZonesClean_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 50 is field 6, the room-cleaning payload.
                                case 50: {
                                    SelectRoomsClean.Builder subBuilder = null;
                                    if (selectRoomsClean_ != null) {
                                        subBuilder = selectRoomsClean_.toBuilder();
                                    }
                                    selectRoomsClean_ = input.readMessage(SelectRoomsClean.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(selectRoomsClean_);
                                        selectRoomsClean_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 58 is field 7, the scene payload.
                                case 58: {
                                    SceneClean.Builder subBuilder = null;
                                    if (sceneClean_ != null) {
                                        subBuilder = sceneClean_.toBuilder();
                                    }
                                    sceneClean_ = input.readMessage(SceneClean.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(sceneClean_);
                                        sceneClean_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 64 is field 8 with wire type 0; a later occurrence simply
                                // overwrites seq.
                                case 64:
                                    seq_ = input.readInt32();
                                    break;
                                // Tag 74 is field 9, the spot payload.
                                case 74: {
                                    SpotClean.Builder subBuilder = null;
                                    if (spotClean_ != null) {
                                        subBuilder = spotClean_.toBuilder();
                                    }
                                    spotClean_ = input.readMessage(SpotClean.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(spotClean_);
                                        spotClean_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 82 is field 10, the auto-clean payload.
                                case 82: {
                                    AutoClean.Builder subBuilder = null;
                                    if (autoClean_ != null) {
                                        subBuilder = autoClean_.toBuilder();
                                    }
                                    autoClean_ = input.readMessage(AutoClean.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(autoClean_);
                                        autoClean_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Any other tag lands here, including a known field number with an
                                // unexpected wire type, such as tag 10 for field 1, since each
                                // case matches only one exact tag.
                                default:
                                    // parseUnknownField stores the field in unknownFields; a false
                                    // result means the tag closed a group, which ends this loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so the parse error
                            // travels wrapped in a RuntimeException, with this partly filled
                            // request attached to it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures are first turned into
                            // InvalidProtocolBufferException with the same message, so callers see
                            // one exception type carrying the partial request.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The fields read are stored in this instance; the returned default instance
                    // carries none of them.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking: the first null test avoids taking the lock once the
                // parser exists, and the second, under the lock, stops two threads from each
                // creating one.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ModeCtrlRequest.class) {
                            if (PARSER == null) {
                                // The parser is built on the default instance and parses by
                                // creating fresh instances from it, so one parser serves every
                                // parse of this type.
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Reached only for requests this class does not handle.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Holds the working instance; getters read it directly, and every setter first calls
         * copyOnWrite, so a request already returned by build() is not changed by later setter
         * calls.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ModeCtrlRequest, Builder> implements ModeCtrlRequestOrBuilder {
            /**
             * Private: a builder is obtained from newBuilder or toBuilder, and starts from
             * DEFAULT_INSTANCE with every field unset.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Reads the current working instance without copying it.
             */
            public int getMethodValue() {
                return instance.getMethodValue();
            }

            public Method getMethod() {
                return instance.getMethod();
            }

            /**
             * Accepts any int, including numbers without a constant; for example 7 is written
             * as-is and getMethod then reports UNRECOGNIZED.
             */
            public Builder setMethodValue(int value) {
                copyOnWrite();
                instance.setMethodValue(value);
                return this;
            }

            /**
             * Takes a constant; UNRECOGNIZED stores -1, which writeTo then emits as a ten-byte
             * negative varint.
             */
            public Builder setMethod(Method value) {
                copyOnWrite();
                instance.setMethod(value);
                return this;
            }

            public boolean hasScheAutoClean() {
                return instance.hasScheAutoClean();
            }

            public ScheduleAutoClean getScheAutoClean() {
                return instance.getScheAutoClean();
            }

            /**
             * A null argument throws NullPointerException from the message's setter after
             * copyOnWrite has run, leaving every field as it was.
             */
            public Builder setScheAutoClean(ScheduleAutoClean value) {
                copyOnWrite();
                instance.setScheAutoClean(value);
                return this;
            }

            /**
             * Builds the sub-builder at this moment, so changes made to that sub-builder
             * afterwards do not reach this request.
             */
            public Builder setScheAutoClean(ScheduleAutoClean.Builder builderForValue) {
                copyOnWrite();
                instance.setScheAutoClean(builderForValue.build());
                return this;
            }

            public boolean hasScheRoomsClean() {
                return instance.hasScheRoomsClean();
            }

            public ScheduleRoomsClean getScheRoomsClean() {
                return instance.getScheRoomsClean();
            }

            public Builder setScheRoomsClean(ScheduleRoomsClean value) {
                copyOnWrite();
                instance.setScheRoomsClean(value);
                return this;
            }

            public Builder setScheRoomsClean(ScheduleRoomsClean.Builder builderForValue) {
                copyOnWrite();
                instance.setScheRoomsClean(builderForValue.build());
                return this;
            }

            public boolean hasGoTo() {
                return instance.hasGoTo();
            }

            public Goto getGoTo() {
                return instance.getGoTo();
            }

            /**
             * Replaces any goTo value already set; merging into an existing value happens only
             * during a parse or through mergeFrom.
             */
            public Builder setGoTo(Goto value) {
                copyOnWrite();
                instance.setGoTo(value);
                return this;
            }

            public Builder setGoTo(Goto.Builder builderForValue) {
                copyOnWrite();
                instance.setGoTo(builderForValue.build());
                return this;
            }

            public boolean hasSelectZonesClean() {
                return instance.hasSelectZonesClean();
            }

            public SelectZonesClean getSelectZonesClean() {
                return instance.getSelectZonesClean();
            }

            public Builder setSelectZonesClean(SelectZonesClean value) {
                copyOnWrite();
                instance.setSelectZonesClean(value);
                return this;
            }

            public Builder setSelectZonesClean(SelectZonesClean.Builder builderForValue) {
                copyOnWrite();
                instance.setSelectZonesClean(builderForValue.build());
                return this;
            }

            public boolean hasSelectRoomsClean() {
                return instance.hasSelectRoomsClean();
            }

            public SelectRoomsClean getSelectRoomsClean() {
                return instance.getSelectRoomsClean();
            }

            public Builder setSelectRoomsClean(SelectRoomsClean value) {
                copyOnWrite();
                instance.setSelectRoomsClean(value);
                return this;
            }

            public Builder setSelectRoomsClean(SelectRoomsClean.Builder builderForValue) {
                copyOnWrite();
                instance.setSelectRoomsClean(builderForValue.build());
                return this;
            }

            public boolean hasSceneClean() {
                return instance.hasSceneClean();
            }

            public SceneClean getSceneClean() {
                return instance.getSceneClean();
            }

            public Builder setSceneClean(SceneClean value) {
                copyOnWrite();
                instance.setSceneClean(value);
                return this;
            }

            public Builder setSceneClean(SceneClean.Builder builderForValue) {
                copyOnWrite();
                instance.setSceneClean(builderForValue.build());
                return this;
            }

            public int getSeq() {
                return instance.getSeq();
            }

            /**
             * Setting 0 is the same as leaving seq unset, as far as the serialized bytes show.
             */
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }

            public boolean hasSpotClean() {
                return instance.hasSpotClean();
            }

            public SpotClean getSpotClean() {
                return instance.getSpotClean();
            }

            public Builder setSpotClean(SpotClean value) {
                copyOnWrite();
                instance.setSpotClean(value);
                return this;
            }

            public Builder setSpotClean(SpotClean.Builder builderForValue) {
                copyOnWrite();
                instance.setSpotClean(builderForValue.build());
                return this;
            }

            public boolean hasAutoClean() {
                return instance.hasAutoClean();
            }

            public AutoClean getAutoClean() {
                return instance.getAutoClean();
            }

            /**
             * Like the other payload setters, this replaces the whole value rather than merging
             * into the old one.
             */
            public Builder setAutoClean(AutoClean value) {
                copyOnWrite();
                instance.setAutoClean(value);
                return this;
            }

            public Builder setAutoClean(AutoClean.Builder builderForValue) {
                copyOnWrite();
                instance.setAutoClean(builderForValue.build());
                return this;
            }
        }
    }

    /**
     * Marker interface with no members, shared by the reply message and its Builder.
     */
    public interface ModeCtrlResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Reply message with no declared fields: everything a parse reads is kept in unknownFields and
     * written back unchanged by writeTo; it is the one class here offering static parseFrom
     * helpers.
     */
    public static final class ModeCtrlResponse extends GeneratedMessageLite<ModeCtrlResponse, ModeCtrlResponse.Builder> implements ModeCtrlResponseOrBuilder {
        /**
         * Frozen empty reply returned by getDefaultInstance and used as the base for builders and
         * the parser.
         */
        private static final ModeCtrlResponse DEFAULT_INSTANCE = new ModeCtrlResponse();
        private static volatile Parser<ModeCtrlResponse> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ModeCtrlResponse() {
        }

        public static ModeCtrlResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ModeCtrlResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses a complete byte array; an empty array ends the loop at the first readTag, giving
         * a reply with no unknown fields.
         */
        public static ModeCtrlResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Reads the stream through to its end, so the stream must hold exactly one reply.
         */
        public static ModeCtrlResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Reads a varint length prefix and then only that many bytes, so several replies can be
         * read one after another from one stream.
         */
        public static ModeCtrlResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ModeCtrlResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Only unknown fields exist to write, so the output is exactly the fields kept from a
            // parse, and empty for a built reply.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // The size is just the unknown fields' size; for a reply built from scratch it is 0.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ModeCtrlResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // There are no declared fields to visit, so the branch returns this without
                // consulting the visitor.
                case VISIT: {
                    return this;
                }
                // No field of this type holds a message, so the extension registry passed in arg1
                // is never read here.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    // Every tag other than 0 takes this branch, because the reply
                                    // declares no fields.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ModeCtrlResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Has no setters of its own; a reply built from it stays empty unless fields come in
         * through newBuilder(prototype) or a parse.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ModeCtrlResponse, Builder> implements ModeCtrlResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }

    public interface ScheduleAutoCleanOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Payload for request field 2: four optional parameter messages, fan (1), mopMode (2),
     * cleanType (3) and cleanExtent (4), each null while unset.
     */
    public static final class ScheduleAutoClean extends GeneratedMessageLite<ScheduleAutoClean, ScheduleAutoClean.Builder> implements ScheduleAutoCleanOrBuilder {
        private static final ScheduleAutoClean DEFAULT_INSTANCE = new ScheduleAutoClean();
        private static volatile Parser<ScheduleAutoClean> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null means unset for all four fields; the getters substitute each type's default
         * instance.
         */
        private CleanParamOuterClass.Fan fan_;
        private CleanParamOuterClass.MopMode mopMode_;
        private CleanParamOuterClass.CleanType cleanType_;
        private CleanParamOuterClass.CleanExtent cleanExtent_;

        private ScheduleAutoClean() {
        }

        /**
         * True only after a value was set or parsed, even when that value is itself empty.
         */
        public boolean hasFan() {
            return fan_ != null;
        }

        public CleanParamOuterClass.Fan getFan() {
            return fan_ == null ? CleanParamOuterClass.Fan.getDefaultInstance() : fan_;
        }

        /**
         * Rejects null because null is the unset marker; a null argument would otherwise clear the
         * field silently.
         */
        private void setFan(CleanParamOuterClass.Fan value) {
            if (value == null) {
                throw new NullPointerException();
            }
            fan_ = value;
        }

        public boolean hasMopMode() {
            return mopMode_ != null;
        }

        public CleanParamOuterClass.MopMode getMopMode() {
            return mopMode_ == null ? CleanParamOuterClass.MopMode.getDefaultInstance() : mopMode_;
        }

        private void setMopMode(CleanParamOuterClass.MopMode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mopMode_ = value;
        }

        public boolean hasCleanType() {
            return cleanType_ != null;
        }

        public CleanParamOuterClass.CleanType getCleanType() {
            return cleanType_ == null ? CleanParamOuterClass.CleanType.getDefaultInstance() : cleanType_;
        }

        private void setCleanType(CleanParamOuterClass.CleanType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            cleanType_ = value;
        }

        public boolean hasCleanExtent() {
            return cleanExtent_ != null;
        }

        public CleanParamOuterClass.CleanExtent getCleanExtent() {
            return cleanExtent_ == null ? CleanParamOuterClass.CleanExtent.getDefaultInstance() : cleanExtent_;
        }

        private void setCleanExtent(CleanParamOuterClass.CleanExtent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            cleanExtent_ = value;
        }

        public static ScheduleAutoClean getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ScheduleAutoClean> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ScheduleAutoClean prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (fan_ != null) {
                // Example: with only fan set and its body empty, the message is two bytes, tag 10
                // and length 0.
                output.writeMessage(1, getFan());
            }
            if (mopMode_ != null) {
                output.writeMessage(2, getMopMode());
            }
            if (cleanType_ != null) {
                output.writeMessage(3, getCleanType());
            }
            if (cleanExtent_ != null) {
                output.writeMessage(4, getCleanExtent());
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
            if (fan_ != null) {
                // Each present field costs its tag byte, a length varint and the nested message's
                // own cached size.
                size += CodedOutputStream.computeMessageSize(1, getFan());
            }
            if (mopMode_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getMopMode());
            }
            if (cleanType_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getCleanType());
            }
            if (cleanExtent_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getCleanExtent());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ScheduleAutoClean();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Under a merge, each of the four fields is kept, taken from other, or combined,
                // depending on which side has it set.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ScheduleAutoClean other = (ScheduleAutoClean) arg1;
                    fan_ = visitor.visitMessage(fan_, other.fan_);
                    mopMode_ = visitor.visitMessage(mopMode_, other.mopMode_);
                    cleanType_ = visitor.visitMessage(cleanType_, other.cleanType_);
                    cleanExtent_ = visitor.visitMessage(cleanExtent_, other.cleanExtent_);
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
                                // Tag 10 is field 1 (fan), length-delimited; a repeated occurrence
                                // merges into the earlier value.
                                case 10: {
                                    CleanParamOuterClass.Fan.Builder subBuilder = null;
                                    if (fan_ != null) {
                                        subBuilder = fan_.toBuilder();
                                    }
                                    fan_ = input.readMessage(CleanParamOuterClass.Fan.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(fan_);
                                        fan_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 18 is field 2, mopMode here; in ScheduleRoomsClean field 2
                                // is cleanType, so the two schedule types do not share field
                                // numbers.
                                case 18: {
                                    CleanParamOuterClass.MopMode.Builder subBuilder = null;
                                    if (mopMode_ != null) {
                                        subBuilder = mopMode_.toBuilder();
                                    }
                                    mopMode_ = input.readMessage(CleanParamOuterClass.MopMode.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(mopMode_);
                                        mopMode_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 26 is field 3, cleanType in this message.
                                case 26: {
                                    CleanParamOuterClass.CleanType.Builder subBuilder = null;
                                    if (cleanType_ != null) {
                                        subBuilder = cleanType_.toBuilder();
                                    }
                                    cleanType_ = input.readMessage(CleanParamOuterClass.CleanType.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(cleanType_);
                                        cleanType_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 34 is field 4, cleanExtent in this message.
                                case 34: {
                                    CleanParamOuterClass.CleanExtent.Builder subBuilder = null;
                                    if (cleanExtent_ != null) {
                                        subBuilder = cleanExtent_.toBuilder();
                                    }
                                    cleanExtent_ = input.readMessage(CleanParamOuterClass.CleanExtent.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(cleanExtent_);
                                        cleanExtent_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ScheduleAutoClean.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Setters copy on write and then replace the field; none of them merge into an existing
         * value.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ScheduleAutoClean, Builder> implements ScheduleAutoCleanOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasFan() {
                return instance.hasFan();
            }

            public CleanParamOuterClass.Fan getFan() {
                return instance.getFan();
            }

            public Builder setFan(CleanParamOuterClass.Fan value) {
                copyOnWrite();
                instance.setFan(value);
                return this;
            }

            /**
             * Builds the given fan builder immediately; later changes to that builder are not seen
             * here.
             */
            public Builder setFan(CleanParamOuterClass.Fan.Builder builderForValue) {
                copyOnWrite();
                instance.setFan(builderForValue.build());
                return this;
            }

            public boolean hasMopMode() {
                return instance.hasMopMode();
            }

            public CleanParamOuterClass.MopMode getMopMode() {
                return instance.getMopMode();
            }

            public Builder setMopMode(CleanParamOuterClass.MopMode value) {
                copyOnWrite();
                instance.setMopMode(value);
                return this;
            }

            public Builder setMopMode(CleanParamOuterClass.MopMode.Builder builderForValue) {
                copyOnWrite();
                instance.setMopMode(builderForValue.build());
                return this;
            }

            public boolean hasCleanType() {
                return instance.hasCleanType();
            }

            public CleanParamOuterClass.CleanType getCleanType() {
                return instance.getCleanType();
            }

            public Builder setCleanType(CleanParamOuterClass.CleanType value) {
                copyOnWrite();
                instance.setCleanType(value);
                return this;
            }

            public Builder setCleanType(CleanParamOuterClass.CleanType.Builder builderForValue) {
                copyOnWrite();
                instance.setCleanType(builderForValue.build());
                return this;
            }

            public boolean hasCleanExtent() {
                return instance.hasCleanExtent();
            }

            public CleanParamOuterClass.CleanExtent getCleanExtent() {
                return instance.getCleanExtent();
            }

            public Builder setCleanExtent(CleanParamOuterClass.CleanExtent value) {
                copyOnWrite();
                instance.setCleanExtent(value);
                return this;
            }

            public Builder setCleanExtent(CleanParamOuterClass.CleanExtent.Builder builderForValue) {
                copyOnWrite();
                instance.setCleanExtent(builderForValue.build());
                return this;
            }
        }
    }

    public interface ScheduleRoomsCleanOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Payload for request field 3: the same four parameter messages as ScheduleAutoClean under
     * different numbers (fan 1, cleanType 2, cleanExtent 3, mopMode 4) plus a repeated list of
     * rooms as field 5.
     */
    public static final class ScheduleRoomsClean extends GeneratedMessageLite<ScheduleRoomsClean, ScheduleRoomsClean.Builder> implements ScheduleRoomsCleanOrBuilder {
        private static final ScheduleRoomsClean DEFAULT_INSTANCE = new ScheduleRoomsClean();
        private static volatile Parser<ScheduleRoomsClean> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private CleanParamOuterClass.Fan fan_;
        private CleanParamOuterClass.CleanType cleanType_;
        private CleanParamOuterClass.CleanExtent cleanExtent_;
        private CleanParamOuterClass.MopMode mopMode_;
        /**
         * Starts as the shared empty list, which cannot be modified; the first add replaces it
         * with a modifiable copy through ensureRoomsIsMutable.
         */
        private Internal.ProtobufList<Room> rooms_ = emptyProtobufList();

        private ScheduleRoomsClean() {
        }

        public interface RoomOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Room entry with a single int32 id as field 1; a distinct type from
         * SelectRoomsClean.Room, which also carries an order.
         */
        public static final class Room extends GeneratedMessageLite<Room, Room.Builder> implements RoomOrBuilder {
            private static final Room DEFAULT_INSTANCE = new Room();
            private static volatile Parser<Room> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * 0 is both the default and a skipped value, so a room with id 0 serializes to an
             * empty body.
             */
            private int id_;

            private Room() {
            }

            public int getId() {
                return id_;
            }

            private void setId(int value) {
                id_ = value;
            }

            public static Room getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Room> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Room prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // With id 0 nothing but unknown fields is written; the room still appears in its
                // parent's list as a zero-length entry.
                if (id_ != 0) {
                    output.writeInt32(1, id_);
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
                if (id_ != 0) {
                    // Example: id 3 costs 2 bytes (tag and value); a negative id costs 11, since
                    // it is sign-extended to ten varint bytes.
                    size += CodedOutputStream.computeInt32Size(1, id_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Room();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Room other = (Room) arg1;
                        // Merging a Room whose id is 0 leaves this room's id unchanged, because 0
                        // counts as absent.
                        id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                        return this;
                    }
                    // Room has no message fields, so the extension registry argument is not read
                    // in this branch.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    // Tag 8 is field 1 with wire type 0; a later occurrence
                                    // overwrites the earlier id.
                                    case 8:
                                        id_ = input.readInt32();
                                        break;
                                    default:
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (Room.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            /**
             * Only id can be set; setId copies on write first, like every builder setter here.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Room, Builder> implements RoomOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public int getId() {
                    return instance.getId();
                }

                public Builder setId(int value) {
                    copyOnWrite();
                    instance.setId(value);
                    return this;
                }
            }
        }

        public boolean hasFan() {
            return fan_ != null;
        }

        public CleanParamOuterClass.Fan getFan() {
            return fan_ == null ? CleanParamOuterClass.Fan.getDefaultInstance() : fan_;
        }

        private void setFan(CleanParamOuterClass.Fan value) {
            if (value == null) {
                throw new NullPointerException();
            }
            fan_ = value;
        }

        public boolean hasCleanType() {
            return cleanType_ != null;
        }

        public CleanParamOuterClass.CleanType getCleanType() {
            return cleanType_ == null ? CleanParamOuterClass.CleanType.getDefaultInstance() : cleanType_;
        }

        private void setCleanType(CleanParamOuterClass.CleanType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            cleanType_ = value;
        }

        public boolean hasCleanExtent() {
            return cleanExtent_ != null;
        }

        public CleanParamOuterClass.CleanExtent getCleanExtent() {
            return cleanExtent_ == null ? CleanParamOuterClass.CleanExtent.getDefaultInstance() : cleanExtent_;
        }

        private void setCleanExtent(CleanParamOuterClass.CleanExtent value) {
            if (value == null) {
                throw new NullPointerException();
            }
            cleanExtent_ = value;
        }

        public boolean hasMopMode() {
            return mopMode_ != null;
        }

        public CleanParamOuterClass.MopMode getMopMode() {
            return mopMode_ == null ? CleanParamOuterClass.MopMode.getDefaultInstance() : mopMode_;
        }

        private void setMopMode(CleanParamOuterClass.MopMode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mopMode_ = value;
        }

        /**
         * Returns the stored list itself, not a copy; once MAKE_IMMUTABLE has run on it, the list
         * refuses changes.
         */
        public List<Room> getRoomsList() {
            return rooms_;
        }

        public int getRoomsCount() {
            return rooms_.size();
        }

        /**
         * Follows the List contract, so an index outside 0 to getRoomsCount()-1 throws.
         */
        public Room getRooms(int index) {
            return rooms_.get(index);
        }

        /**
         * isModifiable is false for the shared empty list and for a list frozen by MAKE_IMMUTABLE;
         * mutableCopy copies it, leaving the frozen list untouched for other holders.
         */
        private void ensureRoomsIsMutable() {
            if (!rooms_.isModifiable()) {
                rooms_ = GeneratedMessageLite.mutableCopy(rooms_);
            }
        }

        /**
         * Null is rejected before the list is touched, so a failed call leaves the list unchanged.
         */
        private void addRooms(Room value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRoomsIsMutable();
            rooms_.add(value);
        }

        /**
         * Makes the list modifiable first, then hands the adding to AbstractMessageLite.addAll.
         */
        private void addAllRooms(Iterable<? extends Room> values) {
            ensureRoomsIsMutable();
            AbstractMessageLite.addAll(values, rooms_);
        }

        public static ScheduleRoomsClean getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ScheduleRoomsClean> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ScheduleRoomsClean prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Scalar and message fields first in field-number order, then rooms, then unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (fan_ != null) {
                output.writeMessage(1, getFan());
            }
            if (cleanType_ != null) {
                output.writeMessage(2, getCleanType());
            }
            if (cleanExtent_ != null) {
                output.writeMessage(3, getCleanExtent());
            }
            if (mopMode_ != null) {
                output.writeMessage(4, getMopMode());
            }
            // Each room is written as its own field-5 entry in list order, so the order of rooms
            // is kept across a write and parse.
            for (int i = 0; i < rooms_.size(); i++) {
                output.writeMessage(5, rooms_.get(i));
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
            if (fan_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getFan());
            }
            if (cleanType_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getCleanType());
            }
            if (cleanExtent_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getCleanExtent());
            }
            if (mopMode_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getMopMode());
            }
            // Example: two rooms with ids 1 and 2 each cost 1 tag byte, 1 length byte and a 2-byte
            // body, 8 bytes in all.
            for (int i = 0; i < rooms_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, rooms_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ScheduleRoomsClean();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // The rooms list is the one field that can be changed in place, so it is
                    // frozen here along with the message.
                    rooms_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ScheduleRoomsClean other = (ScheduleRoomsClean) arg1;
                    fan_ = visitor.visitMessage(fan_, other.fan_);
                    cleanType_ = visitor.visitMessage(cleanType_, other.cleanType_);
                    cleanExtent_ = visitor.visitMessage(cleanExtent_, other.cleanExtent_);
                    mopMode_ = visitor.visitMessage(mopMode_, other.mopMode_);
                    // Under a merge, other's rooms are appended after this message's rooms;
                    // nothing is replaced or removed.
                    rooms_ = visitor.visitList(rooms_, other.rooms_);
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
                                case 10: {
                                    CleanParamOuterClass.Fan.Builder subBuilder = null;
                                    if (fan_ != null) {
                                        subBuilder = fan_.toBuilder();
                                    }
                                    fan_ = input.readMessage(CleanParamOuterClass.Fan.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(fan_);
                                        fan_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 18: {
                                    CleanParamOuterClass.CleanType.Builder subBuilder = null;
                                    if (cleanType_ != null) {
                                        subBuilder = cleanType_.toBuilder();
                                    }
                                    cleanType_ = input.readMessage(CleanParamOuterClass.CleanType.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(cleanType_);
                                        cleanType_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 26: {
                                    CleanParamOuterClass.CleanExtent.Builder subBuilder = null;
                                    if (cleanExtent_ != null) {
                                        subBuilder = cleanExtent_.toBuilder();
                                    }
                                    cleanExtent_ = input.readMessage(CleanParamOuterClass.CleanExtent.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(cleanExtent_);
                                        cleanExtent_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                case 34: {
                                    CleanParamOuterClass.MopMode.Builder subBuilder = null;
                                    if (mopMode_ != null) {
                                        subBuilder = mopMode_.toBuilder();
                                    }
                                    mopMode_ = input.readMessage(CleanParamOuterClass.MopMode.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(mopMode_);
                                        mopMode_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 42 is field 5; each occurrence adds one room to the end,
                                // unlike the singular fields, which merge into their earlier
                                // value.
                                case 42:
                                    ensureRoomsIsMutable();
                                    rooms_.add(input.readMessage(Room.parser(), extensionRegistry));
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ScheduleRoomsClean.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Besides the four parameter setters, the builder can only add rooms; it offers no way to
         * remove or replace one.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ScheduleRoomsClean, Builder> implements ScheduleRoomsCleanOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasFan() {
                return instance.hasFan();
            }

            public CleanParamOuterClass.Fan getFan() {
                return instance.getFan();
            }

            public Builder setFan(CleanParamOuterClass.Fan value) {
                copyOnWrite();
                instance.setFan(value);
                return this;
            }

            public Builder setFan(CleanParamOuterClass.Fan.Builder builderForValue) {
                copyOnWrite();
                instance.setFan(builderForValue.build());
                return this;
            }

            public boolean hasCleanType() {
                return instance.hasCleanType();
            }

            public CleanParamOuterClass.CleanType getCleanType() {
                return instance.getCleanType();
            }

            public Builder setCleanType(CleanParamOuterClass.CleanType value) {
                copyOnWrite();
                instance.setCleanType(value);
                return this;
            }

            public Builder setCleanType(CleanParamOuterClass.CleanType.Builder builderForValue) {
                copyOnWrite();
                instance.setCleanType(builderForValue.build());
                return this;
            }

            public boolean hasCleanExtent() {
                return instance.hasCleanExtent();
            }

            public CleanParamOuterClass.CleanExtent getCleanExtent() {
                return instance.getCleanExtent();
            }

            public Builder setCleanExtent(CleanParamOuterClass.CleanExtent value) {
                copyOnWrite();
                instance.setCleanExtent(value);
                return this;
            }

            public Builder setCleanExtent(CleanParamOuterClass.CleanExtent.Builder builderForValue) {
                copyOnWrite();
                instance.setCleanExtent(builderForValue.build());
                return this;
            }

            public boolean hasMopMode() {
                return instance.hasMopMode();
            }

            public CleanParamOuterClass.MopMode getMopMode() {
                return instance.getMopMode();
            }

            public Builder setMopMode(CleanParamOuterClass.MopMode value) {
                copyOnWrite();
                instance.setMopMode(value);
                return this;
            }

            public Builder setMopMode(CleanParamOuterClass.MopMode.Builder builderForValue) {
                copyOnWrite();
                instance.setMopMode(builderForValue.build());
                return this;
            }

            public List<Room> getRoomsList() {
                return instance.getRoomsList();
            }

            public int getRoomsCount() {
                return instance.getRoomsCount();
            }

            public Room getRooms(int index) {
                return instance.getRooms(index);
            }

            /**
             * Appends one room after those already present; duplicate rooms are not detected.
             */
            public Builder addRooms(Room value) {
                copyOnWrite();
                instance.addRooms(value);
                return this;
            }

            public Builder addRooms(Room.Builder builderForValue) {
                copyOnWrite();
                instance.addRooms(builderForValue.build());
                return this;
            }

            /**
             * Appends every element of values in iteration order after the existing rooms.
             */
            public Builder addAllRooms(Iterable<? extends Room> values) {
                copyOnWrite();
                instance.addAllRooms(values);
                return this;
            }
        }
    }

    public interface GotoOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Payload for request field 4: a destination Point (1), cleanTimes (2), a type enum (3) and
     * releases (4).
     */
    public static final class Goto extends GeneratedMessageLite<Goto, Goto.Builder> implements GotoOrBuilder {
        private static final Goto DEFAULT_INSTANCE = new Goto();
        private static volatile Parser<Goto> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null while unset; getDestination then returns Point's default instance.
         */
        private Common.Point destination_;
        /**
         * Zero is default and skipped on the wire, like the other int fields here.
         */
        private int cleanTimes_;
        /**
         * Raw enum number; any value other than 0 reads back as UNRECOGNIZED.
         */
        private int type_;
        private int releases_;

        private Goto() {
        }

        /**
         * GOTO_SPOT is number 0, so an explicit GOTO_SPOT and an unset type are the same value and
         * neither is written.
         */
        public enum Type implements Internal.EnumLite {
            GOTO_SPOT(0),
            UNRECOGNIZED(-1),
            ;

            public static final int GOTO_SPOT_VALUE = 0;

            private final int value;

            Type(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static Type forNumber(int value) {
                switch (value) {
                    case 0:
                        return GOTO_SPOT;
                    default:
                        return null;
                }
            }
        }

        public boolean hasDestination() {
            return destination_ != null;
        }

        public Common.Point getDestination() {
            return destination_ == null ? Common.Point.getDefaultInstance() : destination_;
        }

        private void setDestination(Common.Point value) {
            if (value == null) {
                throw new NullPointerException();
            }
            destination_ = value;
        }

        public int getCleanTimes() {
            return cleanTimes_;
        }

        private void setCleanTimes(int value) {
            cleanTimes_ = value;
        }

        public int getTypeValue() {
            return type_;
        }

        /**
         * Example: type_ 0 gives GOTO_SPOT, type_ 2 gives UNRECOGNIZED while getTypeValue still
         * returns 2.
         */
        public Type getType() {
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        private void setTypeValue(int value) {
            type_ = value;
        }

        /**
         * Passing null throws NullPointerException from getNumber; UNRECOGNIZED stores -1.
         */
        private void setType(Type value) {
            type_ = value.getNumber();
        }

        public int getReleases() {
            return releases_;
        }

        private void setReleases(int value) {
            releases_ = value;
        }

        public static Goto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Goto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Goto prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Written in field-number order; an unset destination and zero-valued ints are
            // skipped.
            if (destination_ != null) {
                output.writeMessage(1, getDestination());
            }
            if (cleanTimes_ != 0) {
                output.writeInt32(2, cleanTimes_);
            }
            if (type_ != 0) {
                // Only written for a non-zero type, that is, for a number other than GOTO_SPOT.
                output.writeEnum(3, type_);
            }
            if (releases_ != 0) {
                output.writeInt32(4, releases_);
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
            if (destination_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getDestination());
            }
            if (cleanTimes_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, cleanTimes_);
            }
            if (type_ != 0) {
                size += CodedOutputStream.computeEnumSize(3, type_);
            }
            if (releases_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, releases_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Goto();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Goto other = (Goto) arg1;
                    // Under a merge, destinations are combined when both sides have one.
                    destination_ = visitor.visitMessage(destination_, other.destination_);
                    // Under a merge, a non-zero cleanTimes in other replaces this one; a zero
                    // leaves it as it was.
                    cleanTimes_ = visitor.visitInt(cleanTimes_ != 0, cleanTimes_, other.cleanTimes_ != 0, other.cleanTimes_);
                    type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                    releases_ = visitor.visitInt(releases_ != 0, releases_, other.releases_ != 0, other.releases_);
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
                                // Tag 10 is field 1, destination; a second occurrence merges into
                                // the first point.
                                case 10: {
                                    Common.Point.Builder subBuilder = null;
                                    if (destination_ != null) {
                                        subBuilder = destination_.toBuilder();
                                    }
                                    destination_ = input.readMessage(Common.Point.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(destination_);
                                        destination_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 16 is field 2, cleanTimes, varint.
                                case 16:
                                    cleanTimes_ = input.readInt32();
                                    break;
                                // Tag 24 is field 3; readEnum keeps numbers without a constant
                                // instead of dropping them.
                                case 24:
                                    type_ = input.readEnum();
                                    break;
                                // Tag 32 is field 4, releases, varint.
                                case 32:
                                    releases_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (Goto.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Setters copy on write and then delegate to the private setters of the working instance.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Goto, Builder> implements GotoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasDestination() {
                return instance.hasDestination();
            }

            public Common.Point getDestination() {
                return instance.getDestination();
            }

            public Builder setDestination(Common.Point value) {
                copyOnWrite();
                instance.setDestination(value);
                return this;
            }

            public Builder setDestination(Common.Point.Builder builderForValue) {
                copyOnWrite();
                instance.setDestination(builderForValue.build());
                return this;
            }

            public int getCleanTimes() {
                return instance.getCleanTimes();
            }

            public Builder setCleanTimes(int value) {
                copyOnWrite();
                instance.setCleanTimes(value);
                return this;
            }

            public int getTypeValue() {
                return instance.getTypeValue();
            }

            public Type getType() {
                return instance.getType();
            }

            /**
             * Accepts any int; numbers other than 0 read back as UNRECOGNIZED from getType.
             */
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }

            public Builder setType(Type value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public int getReleases() {
                return instance.getReleases();
            }

            public Builder setReleases(int value) {
                copyOnWrite();
                instance.setReleases(value);
                return this;
            }
        }
    }

    public interface ZonesCruiseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Holds one repeated list of Points as field 1, kept in the order they were added or parsed.
     */
    public static final class ZonesCruise extends GeneratedMessageLite<ZonesCruise, ZonesCruise.Builder> implements ZonesCruiseOrBuilder {
        private static final ZonesCruise DEFAULT_INSTANCE = new ZonesCruise();
        private static volatile Parser<ZonesCruise> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Starts as the shared empty list; ensurePointsIsMutable swaps in a modifiable copy before
         * the first add.
         */
        private Internal.ProtobufList<Common.Point> points_ = emptyProtobufList();

        private ZonesCruise() {
        }

        /**
         * Returns the stored list, which refuses changes after MAKE_IMMUTABLE has run.
         */
        public List<Common.Point> getPointsList() {
            return points_;
        }

        public int getPointsCount() {
            return points_.size();
        }

        public Common.Point getPoints(int index) {
            return points_.get(index);
        }

        /**
         * Copies the list only when it cannot be modified, so repeated adds during one parse reuse
         * the same copy.
         */
        private void ensurePointsIsMutable() {
            if (!points_.isModifiable()) {
                points_ = GeneratedMessageLite.mutableCopy(points_);
            }
        }

        /**
         * Rejects null before touching the list.
         */
        private void addPoints(Common.Point value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePointsIsMutable();
            points_.add(value);
        }

        private void addAllPoints(Iterable<? extends Common.Point> values) {
            ensurePointsIsMutable();
            AbstractMessageLite.addAll(values, points_);
        }

        public static ZonesCruise getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ZonesCruise> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ZonesCruise prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // An empty list writes nothing, so a ZonesCruise with no points and no unknown fields
            // has size 0.
            for (int i = 0; i < points_.size(); i++) {
                output.writeMessage(1, points_.get(i));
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
            for (int i = 0; i < points_.size(); i++) {
                // Each point costs a tag byte, a length varint and the point's own cached size.
                size += CodedOutputStream.computeMessageSize(1, points_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ZonesCruise();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the list so the points of a built message cannot be changed in
                    // place.
                    points_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ZonesCruise other = (ZonesCruise) arg1;
                    // Under a merge, other's points are appended after this message's points.
                    points_ = visitor.visitList(points_, other.points_);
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
                                // Tag 10 is field 1; each occurrence appends one parsed point.
                                case 10:
                                    ensurePointsIsMutable();
                                    points_.add(input.readMessage(Common.Point.parser(), extensionRegistry));
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (ZonesCruise.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Offers only adding points; none can be removed or replaced through this builder.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ZonesCruise, Builder> implements ZonesCruiseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public List<Common.Point> getPointsList() {
                return instance.getPointsList();
            }

            public int getPointsCount() {
                return instance.getPointsCount();
            }

            public Common.Point getPoints(int index) {
                return instance.getPoints(index);
            }

            public Builder addPoints(Common.Point value) {
                copyOnWrite();
                instance.addPoints(value);
                return this;
            }

            public Builder addPoints(Common.Point.Builder builderForValue) {
                copyOnWrite();
                instance.addPoints(builderForValue.build());
                return this;
            }

            public Builder addAllPoints(Iterable<? extends Common.Point> values) {
                copyOnWrite();
                instance.addAllPoints(values);
                return this;
            }
        }
    }

    public interface SelectZonesCleanOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Payload for request field 5: mapId (1), a repeated list of zones (2), a type enum (3) and
     * releases (4).
     */
    public static final class SelectZonesClean extends GeneratedMessageLite<SelectZonesClean, SelectZonesClean.Builder> implements SelectZonesCleanOrBuilder {
        private static final SelectZonesClean DEFAULT_INSTANCE = new SelectZonesClean();
        private static volatile Parser<SelectZonesClean> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Zero is the default and is not written.
         */
        private int mapId_;
        /**
         * Starts as the shared empty list; replaced by a modifiable copy on the first add.
         */
        private Internal.ProtobufList<Zone> zones_ = emptyProtobufList();
        private int type_;
        private int releases_;

        private SelectZonesClean() {
        }

        /**
         * POOP_CLEANING is number 0, so it is also what an unset type reads back as, and it is
         * never written.
         */
        public enum Type implements Internal.EnumLite {
            POOP_CLEANING(0),
            UNRECOGNIZED(-1),
            ;

            public static final int POOP_CLEANING_VALUE = 0;

            private final int value;

            Type(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static Type forNumber(int value) {
                switch (value) {
                    case 0:
                        return POOP_CLEANING;
                    default:
                        return null;
                }
            }
        }

        public interface ZoneOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Single zone: a quadrangle (field 1) and a cleanTimes count (field 2).
         */
        public static final class Zone extends GeneratedMessageLite<Zone, Zone.Builder> implements ZoneOrBuilder {
            private static final Zone DEFAULT_INSTANCE = new Zone();
            private static volatile Parser<Zone> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Null while unset; the getter substitutes Quadrangle's default instance.
             */
            private Common.Quadrangle quadrangle_;
            /**
             * Zero is default and skipped on the wire.
             */
            private int cleanTimes_;

            private Zone() {
            }

            public boolean hasQuadrangle() {
                return quadrangle_ != null;
            }

            public Common.Quadrangle getQuadrangle() {
                return quadrangle_ == null ? Common.Quadrangle.getDefaultInstance() : quadrangle_;
            }

            private void setQuadrangle(Common.Quadrangle value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                quadrangle_ = value;
            }

            public int getCleanTimes() {
                return cleanTimes_;
            }

            private void setCleanTimes(int value) {
                cleanTimes_ = value;
            }

            public static Zone getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Zone> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Zone prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Written in field-number order, skipping an unset quadrangle and a zero
                // cleanTimes.
                if (quadrangle_ != null) {
                    output.writeMessage(1, getQuadrangle());
                }
                if (cleanTimes_ != 0) {
                    output.writeInt32(2, cleanTimes_);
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
                if (quadrangle_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, getQuadrangle());
                }
                if (cleanTimes_ != 0) {
                    // Example: cleanTimes 2 costs 2 bytes, one tag byte and one value byte.
                    size += CodedOutputStream.computeInt32Size(2, cleanTimes_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Zone();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Zone other = (Zone) arg1;
                        // Under a merge, quadrangles are combined when both sides have one.
                        quadrangle_ = visitor.visitMessage(quadrangle_, other.quadrangle_);
                        // Under a merge, a zero cleanTimes in other leaves this one unchanged.
                        cleanTimes_ = visitor.visitInt(cleanTimes_ != 0, cleanTimes_, other.cleanTimes_ != 0, other.cleanTimes_);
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
                                    // Tag 10 is field 1; a repeated occurrence merges into the
                                    // earlier quadrangle.
                                    case 10: {
                                        Common.Quadrangle.Builder subBuilder = null;
                                        if (quadrangle_ != null) {
                                            subBuilder = quadrangle_.toBuilder();
                                        }
                                        quadrangle_ = input.readMessage(Common.Quadrangle.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(quadrangle_);
                                            quadrangle_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    // Tag 16 is field 2, cleanTimes, varint.
                                    case 16:
                                        cleanTimes_ = input.readInt32();
                                        break;
                                    default:
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (Zone.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            /**
             * Builder for one zone; add the built zone to a SelectZonesClean builder to include
             * it.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Zone, Builder> implements ZoneOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public boolean hasQuadrangle() {
                    return instance.hasQuadrangle();
                }

                public Common.Quadrangle getQuadrangle() {
                    return instance.getQuadrangle();
                }

                public Builder setQuadrangle(Common.Quadrangle value) {
                    copyOnWrite();
                    instance.setQuadrangle(value);
                    return this;
                }

                /**
                 * Builds the quadrangle builder now; later changes to it are not seen by this
                 * zone.
                 */
                public Builder setQuadrangle(Common.Quadrangle.Builder builderForValue) {
                    copyOnWrite();
                    instance.setQuadrangle(builderForValue.build());
                    return this;
                }

                public int getCleanTimes() {
                    return instance.getCleanTimes();
                }

                public Builder setCleanTimes(int value) {
                    copyOnWrite();
                    instance.setCleanTimes(value);
                    return this;
                }
            }
        }

        /**
         * Returns 0 both when unset and when set to 0.
         */
        public int getMapId() {
            return mapId_;
        }

        private void setMapId(int value) {
            mapId_ = value;
        }

        /**
         * Returns the stored list; it refuses changes once MAKE_IMMUTABLE has run.
         */
        public List<Zone> getZonesList() {
            return zones_;
        }

        public int getZonesCount() {
            return zones_.size();
        }

        public Zone getZones(int index) {
            return zones_.get(index);
        }

        /**
         * Copies only a list that cannot be modified, leaving any frozen list untouched.
         */
        private void ensureZonesIsMutable() {
            if (!zones_.isModifiable()) {
                zones_ = GeneratedMessageLite.mutableCopy(zones_);
            }
        }

        /**
         * Rejects null before the list is touched.
         */
        private void addZones(Zone value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureZonesIsMutable();
            zones_.add(value);
        }

        private void addAllZones(Iterable<? extends Zone> values) {
            ensureZonesIsMutable();
            AbstractMessageLite.addAll(values, zones_);
        }

        public int getTypeValue() {
            return type_;
        }

        /**
         * Example: type_ 0 gives POOP_CLEANING, type_ 3 gives UNRECOGNIZED.
         */
        public Type getType() {
            Type result = Type.forNumber(type_);
            return result == null ? Type.UNRECOGNIZED : result;
        }

        private void setTypeValue(int value) {
            type_ = value;
        }

        /**
         * Passing null throws NullPointerException from getNumber; UNRECOGNIZED stores -1.
         */
        private void setType(Type value) {
            type_ = value.getNumber();
        }

        public int getReleases() {
            return releases_;
        }

        private void setReleases(int value) {
            releases_ = value;
        }

        public static SelectZonesClean getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SelectZonesClean> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SelectZonesClean prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // mapId goes first since it is field 1, then each zone as field 2, then type and
            // releases.
            if (mapId_ != 0) {
                output.writeInt32(1, mapId_);
            }
            // One field-2 entry per zone, in list order.
            for (int i = 0; i < zones_.size(); i++) {
                output.writeMessage(2, zones_.get(i));
            }
            if (type_ != 0) {
                output.writeEnum(3, type_);
            }
            if (releases_ != 0) {
                output.writeInt32(4, releases_);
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
            if (mapId_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, mapId_);
            }
            for (int i = 0; i < zones_.size(); i++) {
                // Each zone costs a tag byte, a length varint and its own cached size.
                size += CodedOutputStream.computeMessageSize(2, zones_.get(i));
            }
            if (type_ != 0) {
                size += CodedOutputStream.computeEnumSize(3, type_);
            }
            if (releases_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, releases_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SelectZonesClean();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the zones list, the only field here that can be changed in place.
                    zones_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SelectZonesClean other = (SelectZonesClean) arg1;
                    // Under a merge, a zero mapId in other does not overwrite this one.
                    mapId_ = visitor.visitInt(mapId_ != 0, mapId_, other.mapId_ != 0, other.mapId_);
                    // Under a merge, other's zones are appended after this message's zones.
                    zones_ = visitor.visitList(zones_, other.zones_);
                    type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                    releases_ = visitor.visitInt(releases_ != 0, releases_, other.releases_ != 0, other.releases_);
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
                                // Tag 8 is field 1, mapId, varint.
                                case 8:
                                    mapId_ = input.readInt32();
                                    break;
                                // Tag 18 is field 2; each occurrence appends one zone.
                                case 18:
                                    ensureZonesIsMutable();
                                    zones_.add(input.readMessage(Zone.parser(), extensionRegistry));
                                    break;
                                // Tag 24 is field 3; unknown numbers are kept as read.
                                case 24:
                                    type_ = input.readEnum();
                                    break;
                                // Tag 32 is field 4, releases, varint.
                                case 32:
                                    releases_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (SelectZonesClean.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Setters copy on write; zones can only be added, not removed.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SelectZonesClean, Builder> implements SelectZonesCleanOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getMapId() {
                return instance.getMapId();
            }

            public Builder setMapId(int value) {
                copyOnWrite();
                instance.setMapId(value);
                return this;
            }

            public List<Zone> getZonesList() {
                return instance.getZonesList();
            }

            public int getZonesCount() {
                return instance.getZonesCount();
            }

            public Zone getZones(int index) {
                return instance.getZones(index);
            }

            public Builder addZones(Zone value) {
                copyOnWrite();
                instance.addZones(value);
                return this;
            }

            public Builder addZones(Zone.Builder builderForValue) {
                copyOnWrite();
                instance.addZones(builderForValue.build());
                return this;
            }

            /**
             * Appends every given zone in iteration order after those already present.
             */
            public Builder addAllZones(Iterable<? extends Zone> values) {
                copyOnWrite();
                instance.addAllZones(values);
                return this;
            }

            public int getTypeValue() {
                return instance.getTypeValue();
            }

            public Type getType() {
                return instance.getType();
            }

            /**
             * Accepts any int; numbers other than 0 read back as UNRECOGNIZED.
             */
            public Builder setTypeValue(int value) {
                copyOnWrite();
                instance.setTypeValue(value);
                return this;
            }

            public Builder setType(Type value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            public int getReleases() {
                return instance.getReleases();
            }

            public Builder setReleases(int value) {
                copyOnWrite();
                instance.setReleases(value);
                return this;
            }
        }
    }

    public interface RemoteCtrlOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Holds a single direction enum as field 1.
     */
    public static final class RemoteCtrl extends GeneratedMessageLite<RemoteCtrl, RemoteCtrl.Builder> implements RemoteCtrlOrBuilder {
        private static final RemoteCtrl DEFAULT_INSTANCE = new RemoteCtrl();
        private static volatile Parser<RemoteCtrl> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Raw enum number; 0 means BRAKE as well as unset.
         */
        private int direction_;

        private RemoteCtrl() {
        }

        /**
         * BRAKE is number 0, so a RemoteCtrl set to BRAKE serializes to zero bytes.
         */
        public enum Direction implements Internal.EnumLite {
            BRAKE(0),
            FORWARD(1),
            BACK(2),
            LEFT(3),
            RIGHT(4),
            UNRECOGNIZED(-1),
            ;

            public static final int BRAKE_VALUE = 0;
            public static final int FORWARD_VALUE = 1;
            public static final int BACK_VALUE = 2;
            public static final int LEFT_VALUE = 3;
            public static final int RIGHT_VALUE = 4;

            private final int value;

            Direction(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static Direction forNumber(int value) {
                switch (value) {
                    case 0:
                        return BRAKE;
                    case 1:
                        return FORWARD;
                    case 2:
                        return BACK;
                    case 3:
                        return LEFT;
                    case 4:
                        return RIGHT;
                    default:
                        return null;
                }
            }
        }

        public int getDirectionValue() {
            return direction_;
        }

        /**
         * Example: direction_ 4 gives RIGHT, 5 gives UNRECOGNIZED.
         */
        public Direction getDirection() {
            Direction result = Direction.forNumber(direction_);
            return result == null ? Direction.UNRECOGNIZED : result;
        }

        private void setDirectionValue(int value) {
            direction_ = value;
        }

        /**
         * Passing null throws NullPointerException from getNumber; UNRECOGNIZED stores -1.
         */
        private void setDirection(Direction value) {
            direction_ = value.getNumber();
        }

        public static RemoteCtrl getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RemoteCtrl> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(RemoteCtrl prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (direction_ != 0) {
                // Skipped for BRAKE, since its number is 0.
                output.writeEnum(1, direction_);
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
            if (direction_ != 0) {
                // Example: RIGHT costs 2 bytes, one tag byte and one value byte.
                size += CodedOutputStream.computeEnumSize(1, direction_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RemoteCtrl();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    RemoteCtrl other = (RemoteCtrl) arg1;
                    // Example: merging other set to BRAKE into this set to FORWARD keeps FORWARD,
                    // because 0 counts as absent.
                    direction_ = visitor.visitInt(direction_ != 0, direction_, other.direction_ != 0, other.direction_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // Tag 8 is field 1; a later occurrence overwrites the earlier
                                    // direction.
                                    direction_ = input.readEnum();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (RemoteCtrl.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder with the two direction setters, by constant and by raw number.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<RemoteCtrl, Builder> implements RemoteCtrlOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getDirectionValue() {
                return instance.getDirectionValue();
            }

            public Direction getDirection() {
                return instance.getDirection();
            }

            /**
             * Accepts any int; values outside 0 to 4 read back as UNRECOGNIZED.
             */
            public Builder setDirectionValue(int value) {
                copyOnWrite();
                instance.setDirectionValue(value);
                return this;
            }

            public Builder setDirection(Direction value) {
                copyOnWrite();
                instance.setDirection(value);
                return this;
            }
        }
    }

    public interface SelectRoomsCleanOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Payload for request field 6: a repeated list of rooms (1), mapId (2) and cleanTimes (3).
     */
    public static final class SelectRoomsClean extends GeneratedMessageLite<SelectRoomsClean, SelectRoomsClean.Builder> implements SelectRoomsCleanOrBuilder {
        private static final SelectRoomsClean DEFAULT_INSTANCE = new SelectRoomsClean();
        private static volatile Parser<SelectRoomsClean> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Starts as the shared empty list; replaced by a modifiable copy on the first add.
         */
        private Internal.ProtobufList<Room> rooms_ = emptyProtobufList();
        private int mapId_;
        private int cleanTimes_;

        private SelectRoomsClean() {
        }

        public interface RoomOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Room entry with an id (field 1) and an order (field 2); a distinct type from
         * ScheduleRoomsClean.Room.
         */
        public static final class Room extends GeneratedMessageLite<Room, Room.Builder> implements RoomOrBuilder {
            private static final Room DEFAULT_INSTANCE = new Room();
            private static volatile Parser<Room> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int id_;
            /**
             * No rule here ties order to the room's place in the list; the list keeps its own
             * insertion order whatever the order values are.
             */
            private int order_;

            private Room() {
            }

            public int getId() {
                return id_;
            }

            private void setId(int value) {
                id_ = value;
            }

            public int getOrder() {
                return order_;
            }

            private void setOrder(int value) {
                order_ = value;
            }

            public static Room getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Room> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Room prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Both fields are skipped when 0, so a room with id 0 and order 0 has an empty
                // body.
                if (id_ != 0) {
                    output.writeInt32(1, id_);
                }
                if (order_ != 0) {
                    output.writeInt32(2, order_);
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
                // Example: id 3 and order 1 cost 2 bytes each, 4 in total; as a list entry the
                // room then costs 6 with its tag and length.
                if (id_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, id_);
                }
                if (order_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, order_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Room();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Room other = (Room) arg1;
                        // Under a merge, zero values in other leave id and order unchanged.
                        id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                        order_ = visitor.visitInt(order_ != 0, order_, other.order_ != 0, other.order_);
                        return this;
                    }
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    // Tag 8 is field 1, id, varint.
                                    case 8:
                                        id_ = input.readInt32();
                                        break;
                                    // Tag 16 is field 2, order, varint.
                                    case 16:
                                        order_ = input.readInt32();
                                        break;
                                    default:
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            synchronized (Room.class) {
                                if (PARSER == null) {
                                    PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        }
                        return PARSER;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            /**
             * Builder for one room; add the built room to a SelectRoomsClean builder to include
             * it.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Room, Builder> implements RoomOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public int getId() {
                    return instance.getId();
                }

                public Builder setId(int value) {
                    copyOnWrite();
                    instance.setId(value);
                    return this;
                }

                public int getOrder() {
                    return instance.getOrder();
                }

                /**
                 * Any int is accepted, including negatives, which cost ten varint bytes on the
                 * wire.
                 */
                public Builder setOrder(int value) {
                    copyOnWrite();
                    instance.setOrder(value);
                    return this;
                }
            }
        }

        /**
         * Returns the stored list; it refuses changes once MAKE_IMMUTABLE has run.
         */
        public List<Room> getRoomsList() {
            return rooms_;
        }

        public int getRoomsCount() {
            return rooms_.size();
        }

        public Room getRooms(int index) {
            return rooms_.get(index);
        }

        /**
         * Copies only a list that cannot be modified, leaving any frozen list untouched.
         */
        private void ensureRoomsIsMutable() {
            if (!rooms_.isModifiable()) {
                rooms_ = GeneratedMessageLite.mutableCopy(rooms_);
            }
        }

        /**
         * Rejects null before the list is touched.
         */
        private void addRooms(Room value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureRoomsIsMutable();
            rooms_.add(value);
        }

        private void addAllRooms(Iterable<? extends Room> values) {
            ensureRoomsIsMutable();
            AbstractMessageLite.addAll(values, rooms_);
        }

        public int getMapId() {
            return mapId_;
        }

        private void setMapId(int value) {
            mapId_ = value;
        }

        public int getCleanTimes() {
            return cleanTimes_;
        }

        private void setCleanTimes(int value) {
            cleanTimes_ = value;
        }

        public static SelectRoomsClean getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SelectRoomsClean> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SelectRoomsClean prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Rooms come first here because they are field 1, followed by mapId and cleanTimes.
            for (int i = 0; i < rooms_.size(); i++) {
                output.writeMessage(1, rooms_.get(i));
            }
            if (mapId_ != 0) {
                output.writeInt32(2, mapId_);
            }
            if (cleanTimes_ != 0) {
                output.writeInt32(3, cleanTimes_);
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
            // Each room costs a tag byte, a length varint and its own cached size.
            for (int i = 0; i < rooms_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(1, rooms_.get(i));
            }
            if (mapId_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, mapId_);
            }
            if (cleanTimes_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, cleanTimes_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SelectRoomsClean();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Freezes the rooms list, the only field here that can be changed in place.
                    rooms_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SelectRoomsClean other = (SelectRoomsClean) arg1;
                    // Under a merge, other's rooms are appended after this message's rooms.
                    rooms_ = visitor.visitList(rooms_, other.rooms_);
                    mapId_ = visitor.visitInt(mapId_ != 0, mapId_, other.mapId_ != 0, other.mapId_);
                    cleanTimes_ = visitor.visitInt(cleanTimes_ != 0, cleanTimes_, other.cleanTimes_ != 0, other.cleanTimes_);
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
                                // Tag 10 is field 1; each occurrence appends one room.
                                case 10:
                                    ensureRoomsIsMutable();
                                    rooms_.add(input.readMessage(Room.parser(), extensionRegistry));
                                    break;
                                // Tag 16 is field 2, mapId, varint.
                                case 16:
                                    mapId_ = input.readInt32();
                                    break;
                                // Tag 24 is field 3, cleanTimes, varint.
                                case 24:
                                    cleanTimes_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (SelectRoomsClean.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Rooms can only be added through this builder; none can be removed.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SelectRoomsClean, Builder> implements SelectRoomsCleanOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public List<Room> getRoomsList() {
                return instance.getRoomsList();
            }

            public int getRoomsCount() {
                return instance.getRoomsCount();
            }

            public Room getRooms(int index) {
                return instance.getRooms(index);
            }

            public Builder addRooms(Room value) {
                copyOnWrite();
                instance.addRooms(value);
                return this;
            }

            public Builder addRooms(Room.Builder builderForValue) {
                copyOnWrite();
                instance.addRooms(builderForValue.build());
                return this;
            }

            /**
             * Appends every given room in iteration order after those already present.
             */
            public Builder addAllRooms(Iterable<? extends Room> values) {
                copyOnWrite();
                instance.addAllRooms(values);
                return this;
            }

            public int getMapId() {
                return instance.getMapId();
            }

            public Builder setMapId(int value) {
                copyOnWrite();
                instance.setMapId(value);
                return this;
            }

            public int getCleanTimes() {
                return instance.getCleanTimes();
            }

            /**
             * Zero here is the same as unset on the wire.
             */
            public Builder setCleanTimes(int value) {
                copyOnWrite();
                instance.setCleanTimes(value);
                return this;
            }
        }
    }

    public interface SceneCleanOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Payload for request field 7: a single sceneId as field 1.
     */
    public static final class SceneClean extends GeneratedMessageLite<SceneClean, SceneClean.Builder> implements SceneCleanOrBuilder {
        private static final SceneClean DEFAULT_INSTANCE = new SceneClean();
        private static volatile Parser<SceneClean> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Zero is default and not written, so a scene id of 0 cannot be sent as a distinct value.
         */
        private int sceneId_;

        private SceneClean() {
        }

        public int getSceneId() {
            return sceneId_;
        }

        private void setSceneId(int value) {
            sceneId_ = value;
        }

        public static SceneClean getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SceneClean> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SceneClean prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes nothing but unknown fields when sceneId is 0.
            if (sceneId_ != 0) {
                output.writeInt32(1, sceneId_);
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
            if (sceneId_ != 0) {
                // Example: sceneId 200 needs a two-byte varint, 3 bytes with the tag.
                size += CodedOutputStream.computeInt32Size(1, sceneId_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SceneClean();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SceneClean other = (SceneClean) arg1;
                    // Under a merge, a zero sceneId in other leaves this one unchanged.
                    sceneId_ = visitor.visitInt(sceneId_ != 0, sceneId_, other.sceneId_ != 0, other.sceneId_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1; a later occurrence overwrites the earlier id.
                                case 8:
                                    sceneId_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (SceneClean.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder with the single sceneId setter.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SceneClean, Builder> implements SceneCleanOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getSceneId() {
                return instance.getSceneId();
            }

            public Builder setSceneId(int value) {
                copyOnWrite();
                instance.setSceneId(value);
                return this;
            }
        }
    }

    public interface SpotCleanOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Payload for request field 9: a single cleanTimes count as field 1.
     */
    public static final class SpotClean extends GeneratedMessageLite<SpotClean, SpotClean.Builder> implements SpotCleanOrBuilder {
        private static final SpotClean DEFAULT_INSTANCE = new SpotClean();
        private static volatile Parser<SpotClean> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Zero is default and not written.
         */
        private int cleanTimes_;

        private SpotClean() {
        }

        public int getCleanTimes() {
            return cleanTimes_;
        }

        private void setCleanTimes(int value) {
            cleanTimes_ = value;
        }

        public static SpotClean getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SpotClean> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SpotClean prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes nothing but unknown fields when cleanTimes is 0.
            if (cleanTimes_ != 0) {
                output.writeInt32(1, cleanTimes_);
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
            if (cleanTimes_ != 0) {
                // Example: cleanTimes 1 costs 2 bytes.
                size += CodedOutputStream.computeInt32Size(1, cleanTimes_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SpotClean();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    SpotClean other = (SpotClean) arg1;
                    // Under a merge, a zero count in other leaves this one unchanged.
                    cleanTimes_ = visitor.visitInt(cleanTimes_ != 0, cleanTimes_, other.cleanTimes_ != 0, other.cleanTimes_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 8 is field 1; a later occurrence overwrites the earlier
                                // count.
                                case 8:
                                    cleanTimes_ = input.readInt32();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (SpotClean.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder with the single cleanTimes setter.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SpotClean, Builder> implements SpotCleanOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getCleanTimes() {
                return instance.getCleanTimes();
            }

            public Builder setCleanTimes(int value) {
                copyOnWrite();
                instance.setCleanTimes(value);
                return this;
            }
        }
    }

    public interface AutoCleanOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Payload for request field 10: a cleanTimes count (1) and a forceMapping flag (2).
     */
    public static final class AutoClean extends GeneratedMessageLite<AutoClean, AutoClean.Builder> implements AutoCleanOrBuilder {
        private static final AutoClean DEFAULT_INSTANCE = new AutoClean();
        private static volatile Parser<AutoClean> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private int cleanTimes_;
        /**
         * False is the default and is never written.
         */
        private boolean forceMapping_;

        private AutoClean() {
        }

        public int getCleanTimes() {
            return cleanTimes_;
        }

        private void setCleanTimes(int value) {
            cleanTimes_ = value;
        }

        /**
         * Returns false both when unset and when set to false.
         */
        public boolean getForceMapping() {
            return forceMapping_;
        }

        private void setForceMapping(boolean value) {
            forceMapping_ = value;
        }

        public static AutoClean getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AutoClean> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AutoClean prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (cleanTimes_ != 0) {
                output.writeInt32(1, cleanTimes_);
            }
            // Written only when true, as tag 16 followed by a single 1 byte.
            if (forceMapping_) {
                output.writeBool(2, forceMapping_);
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
            if (cleanTimes_ != 0) {
                size += CodedOutputStream.computeInt32Size(1, cleanTimes_);
            }
            if (forceMapping_) {
                // Example: a true flag costs 2 bytes, one tag byte and one value byte.
                size += CodedOutputStream.computeBoolSize(2, forceMapping_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AutoClean();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AutoClean other = (AutoClean) arg1;
                    cleanTimes_ = visitor.visitInt(cleanTimes_ != 0, cleanTimes_, other.cleanTimes_ != 0, other.cleanTimes_);
                    // The flag's value doubles as its presence, so under a merge a true in other
                    // sets it, and a false in other never clears a true.
                    forceMapping_ = visitor.visitBoolean(forceMapping_, forceMapping_, other.forceMapping_, other.forceMapping_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    cleanTimes_ = input.readInt32();
                                    break;
                                // Tag 16 is field 2; readBool treats any non-zero varint as true.
                                case 16:
                                    forceMapping_ = input.readBool();
                                    break;
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (AutoClean.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Builder with setters for the count and the flag.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AutoClean, Builder> implements AutoCleanOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getCleanTimes() {
                return instance.getCleanTimes();
            }

            public Builder setCleanTimes(int value) {
                copyOnWrite();
                instance.setCleanTimes(value);
                return this;
            }

            public boolean getForceMapping() {
                return instance.getForceMapping();
            }

            /**
             * Setting false is the same as leaving the flag unset on the wire.
             */
            public Builder setForceMapping(boolean value) {
                copyOnWrite();
                instance.setForceMapping(value);
                return this;
            }
        }
    }
}
