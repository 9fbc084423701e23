/*
 * Defines the protobuf-lite message types for a device work status: a top-level WorkStatus with
 * eleven optional nested-message fields and one enum number, and each nested type carries a few
 * scalar or enum fields of its own. Bytes come in through WorkStatus.parseFrom or
 * parseDelimitedFrom. These reach the MERGE_FROM_STREAM branch of dynamicMethod, which loops over
 * wire tags and hands each nested field to that type's parser, which runs the nested type's own
 * loop. Output goes the other way through writeTo, and getSerializedSize caches a byte count that
 * has to match writeTo exactly. Each class keeps one immutable default instance and one lazily
 * created parser, both static and shared between threads.
 */
package proto.cloud;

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

/**
 * Work status the device reports on dp 153.
 */
public final class WorkStatusOuterClass {
    /**
     * The constructor is private and empty, so the outer class is only a namespace for the nested
     * types and is never instantiated.
     */
    private WorkStatusOuterClass() {
    }

    /**
     * Marker interface that both WorkStatus and its Builder implement. It declares no accessors,
     * so reads go through the concrete WorkStatus getters.
     */
    public interface WorkStatusOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * The top-level message. Each of the eleven nested-message fields is null when absent, and
     * state_ holds a raw enum number. Fields are filled in place only by the VISIT and
     * MERGE_FROM_STREAM branches of dynamicMethod, because the class declares no public setters.
     */
    public static final class WorkStatus extends GeneratedMessageLite<WorkStatus, WorkStatus.Builder> implements WorkStatusOrBuilder {
        /**
         * The shared empty message that getDefaultInstance returns, that seeds every Builder and
         * parser, and that getters return for absent fields. It is declared above the static
         * block, so it exists by the time makeImmutable runs on it.
         */
        private static final WorkStatus DEFAULT_INSTANCE = new WorkStatus();
        /**
         * Stays null until the first GET_PARSER request. It is volatile so that the double-checked
         * locking in dynamicMethod shows other threads a fully built parser.
         */
        private static volatile Parser<WorkStatus> PARSER;

        static {
            // Marks the shared default immutable, including its unknown-field set, before any
            // getter or builder can hand it out.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * This nested-message field and the others below it stay null until their tag is read or
         * merged. Each hasX method tests for that null, and each getX method returns the nested
         * type's default instead.
         */
        private Mode mode_;
        private CurrentScene currentScene_;
        private Cleaning cleaning_;
        private Station station_;
        /**
         * Raw number of field 5, kept as an int so that numbers with no State constant survive
         * parsing and are written back unchanged. A value of 0 means unset, and writeTo leaves it
         * out.
         */
        private int state_;
        private SmartFollow smartFollow_;
        private GoHome goHome_;
        private Charging charging_;
        private Upgrading upgrading_;
        private Mapping mapping_;
        private GoWash goWash_;
        private Cruisiing cruisiing_;

        /**
         * Private, so instances come only from DEFAULT_INSTANCE, the NEW_MUTABLE_INSTANCE branch,
         * or the library's builder and parser machinery.
         */
        private WorkStatus() {
        }

        /**
         * The constants are declared out of numeric order, so a constant's ordinal differs from
         * its wire number; use getNumber and forNumber, never ordinal. No constant has the number
         * 0, so an unset state_ maps to UNRECOGNIZED.
         */
        public enum State implements Internal.EnumLite {
            REMOTE_CTRL(4),
            FAST_MAPPING(1),
            SLEEP(2),
            FAULT(3),
            /**
             * getState returns this sentinel for numbers that forNumber does not match. Its -1
             * never reaches the wire, because writeTo serializes the raw state_ int and not this
             * constant.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * Compile-time int copies of the wire numbers, usable as case labels in a switch on
             * getStateValue.
             */
            public static final int REMOTE_CTRL_VALUE = 4;
            public static final int FAST_MAPPING_VALUE = 1;
            public static final int SLEEP_VALUE = 2;
            public static final int FAULT_VALUE = 3;

            /**
             * The wire number for this constant, set once in the constructor. UNRECOGNIZED holds
             * -1 here.
             */
            private final int value;

            State(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static State forNumber(int value) {
                // A plain switch over the four assigned numbers, so 0, 5, negative numbers and
                // anything else fall to default. Example: forNumber(2) gives SLEEP and
                // forNumber(0) gives null.
                switch (value) {
                    case 4:
                        return REMOTE_CTRL;
                    case 1:
                        return FAST_MAPPING;
                    case 2:
                        return SLEEP;
                    case 3:
                        return FAULT;
                    default:
                        return null;
                }
            }
        }

        /**
         * Marker interface for Mode and its Builder, with no accessors declared.
         */
        public interface ModeOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Nested message used as field 1 of WorkStatus. Its only field is an enum number, also
         * numbered 1.
         */
        public static final class Mode extends GeneratedMessageLite<Mode, Mode.Builder> implements ModeOrBuilder {
            /**
             * The frozen empty Mode, whose value_ is 0. WorkStatus.getMode returns it when field 1
             * is absent.
             */
            private static final Mode DEFAULT_INSTANCE = new Mode();
            /**
             * Lazily created on the first GET_PARSER request. WorkStatus uses it for every tag 10
             * it reads.
             */
            private static volatile Parser<Mode> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Raw Value number. The default 0 is AUTO and is omitted on the wire, so after a round
             * trip AUTO cannot be told apart from a Mode with no value written.
             */
            private int value_;

            private Mode() {
            }

            /**
             * Unlike WorkStatus.State, the numbers here run 0 to 5 in declaration order, so
             * ordinal and wire number happen to agree for the named constants; still use
             * getNumber.
             */
            public enum Value implements Internal.EnumLite {
                AUTO(0),
                SELECT_ROOM(1),
                SELECT_ZONE(2),
                SPOT(3),
                SMART_FOLLOW(4),
                SCENE(5),
                /**
                 * UNRECOGNIZED reports -1 from getNumber, but serialization reads value_ directly,
                 * so -1 is never written for it.
                 */
                UNRECOGNIZED(-1),
                ;

                /**
                 * Constant copies of the numbers, so that callers can switch on getValueValue
                 * without calling forNumber.
                 */
                public static final int AUTO_VALUE = 0;
                public static final int SELECT_ROOM_VALUE = 1;
                public static final int SELECT_ZONE_VALUE = 2;
                public static final int SPOT_VALUE = 3;
                public static final int SMART_FOLLOW_VALUE = 4;
                public static final int SCENE_VALUE = 5;

                private final int value;

                Value(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static Value forNumber(int value) {
                    // Example: a payload carrying 7 gets null here. getValue turns that into
                    // UNRECOGNIZED, while getValueValue still returns 7.
                    switch (value) {
                        case 0:
                            return AUTO;
                        case 1:
                            return SELECT_ROOM;
                        case 2:
                            return SELECT_ZONE;
                        case 3:
                            return SPOT;
                        case 4:
                            return SMART_FOLLOW;
                        case 5:
                            return SCENE;
                        default:
                            return null;
                    }
                }
            }

            /**
             * Returns the raw number, including numbers with no Value constant. Use it when the
             * exact number has to be passed on or compared.
             */
            public int getValueValue() {
                return value_;
            }

            /**
             * Looks up value_ through forNumber and replaces null with UNRECOGNIZED, so the result
             * is never null. Example: value_ 3 gives SPOT and value_ 9 gives UNRECOGNIZED.
             */
            public Value getValue() {
                Value result = Value.forNumber(value_);
                return result == null ? Value.UNRECOGNIZED : result;
            }

            /**
             * Returns the frozen shared instance, whose getValue is AUTO because its value_ is 0.
             */
            public static Mode getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Delegates to getParserForType, which lands in the GET_PARSER branch of
             * dynamicMethod. WorkStatus calls this for every tag 10.
             */
            public static Parser<Mode> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            /**
             * toBuilder on the empty default gives a builder that starts with value_ at 0.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Starts from the empty default and merges prototype in, so a non-zero value_ in
             * prototype is carried over and a zero one leaves the builder at AUTO.
             */
            public static Builder newBuilder(Mode prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Proto3 scalar rule: 0 is skipped. Example: value_ 3 writes tag byte 8 (field 1,
                // varint) and then varint 3, two bytes in all.
                if (value_ != 0) {
                    output.writeEnum(1, value_);
                }
                // Writes back any fields the parse loop did not handle, so unrecognised tags from
                // the input reappear in the output.
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // memoizedSerializedSize is -1 until the first call, and later calls return the
                // cached count. The cache stays correct only while the fields are not changed
                // after that first call.
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                // Must test the same condition as writeTo. If the two differ, the cached size no
                // longer matches the bytes written and any length prefix built from it is wrong.
                // Example: value_ 3 adds computeEnumSize(1, 3) = 1 tag byte + 1 varint byte = 2.
                if (value_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, value_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * The single entry point the library base class uses to create, freeze, merge, parse
             * and look up parsers. Each MethodToInvoke branch returns the object that operation
             * expects, and any other operation throws UnsupportedOperationException.
             */
            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    // Gives the base class a fresh, mutable Mode to fill during parsing or
                    // building.
                    case NEW_MUTABLE_INSTANCE:
                        return new Mode();
                    // The base class reads a non-null result as initialized. There are no required
                    // fields, so nothing needs checking.
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    // There are no repeated or map fields to freeze, so the base class work on
                    // unknown fields is all that is needed.
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    // Serves both merging and equality. The flags tell the visitor whether each
                    // side holds a non-zero value, and the visitor's result is stored back into
                    // value_. In a merge, a non-zero value from other replaces this one.
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Mode other = (Mode) arg1;
                        value_ = visitor.visitInt(value_ != 0, value_, other.value_ != 0, other.value_);
                        return this;
                    }
                    // Reads tag and value pairs until the input ends. Tag 8 is field 1 with varint
                    // wire type (1 << 3 | 0). A later occurrence of tag 8 overwrites an earlier
                    // one.
                    case MERGE_FROM_STREAM: {
                        CodedInputStream input = (CodedInputStream) arg0;
                        boolean done = false;
                        while (!done) {
                            try {
                                int tag = input.readTag();
                                switch (tag) {
                                    // readTag returns 0 at the end of the input, which ends the
                                    // loop.
                                    case 0:
                                        done = true;
                                        break;
                                    case 8:
                                        // readEnum returns any number, known or not, so an
                                        // unexpected value is kept and not dropped.
                                        value_ = input.readEnum();
                                        break;
                                    default:
                                        // Any other tag goes to parseUnknownField, which stores it
                                        // in unknownFields for writeTo to emit again; a false
                                        // return ends the loop. This includes field 1 sent with
                                        // the length-delimited wire type, which is tag 10.
                                        if (!parseUnknownField(tag, input)) {
                                            done = true;
                                        }
                                        break;
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // dynamicMethod declares no checked exceptions, so the parse error
                                // travels wrapped in a RuntimeException. setUnfinishedMessage
                                // attaches this partly filled Mode.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // Other I/O failures become InvalidProtocolBufferException first,
                                // keeping only their message, so every failure reaches callers as
                                // the same exception type.
                                throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                            }
                        }
                        // This return value only signals that parsing finished. The parsed data is
                        // in this instance, not in the returned default.
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        // Double-checked locking on the class object. The volatile read skips the
                        // lock once PARSER exists, and the second check inside the lock stops two
                        // racing threads from each building a parser.
                        if (PARSER == null) {
                            synchronized (Mode.class) {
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
             * Declares only a constructor, so the builder has no field setters of its own. Content
             * enters through inherited merge methods and leaves through buildPartial or build.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Mode, Builder> implements ModeOrBuilder {
                private Builder() {
                    // Seeds the builder from the frozen default. The base class copies it before
                    // the first change, so the shared instance is not altered.
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Marker interface for CurrentScene and its Builder, with no accessors declared.
         */
        public interface CurrentSceneOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Nested message used as field 2 of WorkStatus: an int32 id in field 1 and a UTF-8 string
         * name in field 2.
         */
        public static final class CurrentScene extends GeneratedMessageLite<CurrentScene, CurrentScene.Builder> implements CurrentSceneOrBuilder {
            /**
             * The frozen empty scene, with id 0 and an empty name. WorkStatus.getCurrentScene
             * returns it when field 2 is absent.
             */
            private static final CurrentScene DEFAULT_INSTANCE = new CurrentScene();
            private static volatile Parser<CurrentScene> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int id_;
            /**
             * Starts as a non-null string, so getName and the isEmpty checks below never see null.
             */
            private String name_ = "";

            private CurrentScene() {
            }

            /**
             * Returns 0 both when the id was never sent and when it was sent as 0, because 0 is
             * never written.
             */
            public int getId() {
                return id_;
            }

            public String getName() {
                return name_;
            }

            public static CurrentScene getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<CurrentScene> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(CurrentScene prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Skipped when 0. Example: id_ 5 writes tag 8 and varint 5, two bytes. int32
                // encoding sign-extends negatives, so any negative id costs ten varint bytes.
                if (id_ != 0) {
                    output.writeInt32(1, id_);
                }
                // Written only when non-empty, with tag 18 (field 2, wire type 2), then a length
                // varint, then the UTF-8 bytes. Example: a three-letter ASCII name takes 1 + 1 + 3
                // = 5 bytes.
                if (!name_.isEmpty()) {
                    output.writeString(2, name_);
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
                    // Example: id_ -1 adds 1 tag byte plus 10 varint bytes, 11 in all, while id_ 5
                    // adds 2.
                    size += CodedOutputStream.computeInt32Size(1, id_);
                }
                if (!name_.isEmpty()) {
                    // Counts the tag, the length varint and the UTF-8 byte length, which is larger
                    // than name_.length() for non-ASCII characters.
                    size += CodedOutputStream.computeStringSize(2, name_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new CurrentScene();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    // Scalar and string fields use the same present-if-non-default rule, so a
                    // merge keeps this instance's values wherever other holds 0 or an empty name.
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        CurrentScene other = (CurrentScene) arg1;
                        id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                        // visitString receives emptiness as the presence flag, so an empty name in
                        // other never overwrites a non-empty one here.
                        name_ = visitor.visitString(!name_.isEmpty(), name_, !other.name_.isEmpty(), other.name_);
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
                                    // Tag 8 is field 1 as a varint, read as a signed 32-bit id.
                                    case 8:
                                        id_ = input.readInt32();
                                        break;
                                    case 18:
                                        // Tag 18 is field 2, length-delimited.
                                        // readStringRequireUtf8 throws
                                        // InvalidProtocolBufferException for malformed UTF-8, and
                                        // the catch below wraps it.
                                        name_ = input.readStringRequireUtf8();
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
                        // Signals completion only. The id and name read above live in this
                        // instance.
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            // Locks on CurrentScene.class, so parser creation for this type does
                            // not wait on the other nested types.
                            synchronized (CurrentScene.class) {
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
             * Builder with no setters declared; WorkStatus uses it through toBuilder and
             * buildPartial when field 2 appears more than once.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<CurrentScene, Builder> implements CurrentSceneOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Marker interface for Cleaning and its Builder, with no accessors declared.
         */
        public interface CleaningOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Nested message used as field 3 of WorkStatus: a RunState number in field 1, a Mode
         * number in field 2 and a bool in field 3.
         */
        public static final class Cleaning extends GeneratedMessageLite<Cleaning, Cleaning.Builder> implements CleaningOrBuilder {
            /**
             * The frozen empty Cleaning. Its getState reads DOING because state_ is 0, so check
             * WorkStatus.hasCleaning before relying on that.
             */
            private static final Cleaning DEFAULT_INSTANCE = new Cleaning();
            private static volatile Parser<Cleaning> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Raw RunState number, where 0 is DOING and is omitted on the wire.
             */
            private int state_;
            /**
             * Raw number for the nested Cleaning.Mode enum. Cleaning.Mode names no numbers, so
             * this int is the only usable form of the value.
             */
            private int mode_;
            /**
             * false is the default and is never written, so after parsing false cannot be told
             * apart from an absent field 3.
             */
            private boolean scheduledTask_;

            private Cleaning() {
            }

            /**
             * Names only the number 0, so an unset or zero state_ reads as DOING and every other
             * number reads as UNRECOGNIZED.
             */
            public enum RunState implements Internal.EnumLite {
                DOING(0),
                UNRECOGNIZED(-1),
                ;

                public static final int DOING_VALUE = 0;

                private final int value;

                RunState(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static RunState forNumber(int value) {
                    // Only 0 matches. Example: forNumber(0) gives DOING and forNumber(1) gives
                    // null.
                    switch (value) {
                        case 0:
                            return DOING;
                        default:
                            return null;
                    }
                }
            }

            /**
             * Declares no numbered constants, so getMode can only yield UNRECOGNIZED, and
             * getModeValue is the only way to read the number received.
             */
            public enum Mode implements Internal.EnumLite {
                UNRECOGNIZED(-1),
                ;

                private final int value;

                Mode(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static Mode forNumber(int value) {
                    // The switch has only a default branch, so every input, 0 included, returns
                    // null.
                    switch (value) {
                        default:
                            return null;
                    }
                }
            }

            /**
             * Raw field 1 number. Use it to tell an unrecognised number apart from UNRECOGNIZED.
             */
            public int getStateValue() {
                return state_;
            }

            /**
             * Example: state_ 0 gives DOING, while state_ 4 gives UNRECOGNIZED and getStateValue
             * still returns 4.
             */
            public RunState getState() {
                RunState result = RunState.forNumber(state_);
                return result == null ? RunState.UNRECOGNIZED : result;
            }

            public int getModeValue() {
                return mode_;
            }

            /**
             * Always returns UNRECOGNIZED, since Mode.forNumber returns null for every number.
             * Callers that branch on the mode have to use getModeValue.
             */
            public Mode getMode() {
                Mode result = Mode.forNumber(mode_);
                return result == null ? Mode.UNRECOGNIZED : result;
            }

            /**
             * Returns false both when field 3 was absent and when it was false.
             */
            public boolean getScheduledTask() {
                return scheduledTask_;
            }

            public static Cleaning getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Cleaning> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Cleaning prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Fields go out in number order, each skipped at its default. Example: state_ 0,
                // mode_ 2 and scheduledTask_ true write tag 16 and 2, then tag 24 and 1, four
                // bytes, and field 1 is left out.
                if (state_ != 0) {
                    output.writeEnum(1, state_);
                }
                if (mode_ != 0) {
                    output.writeEnum(2, mode_);
                }
                // A true bool is encoded as varint 1 after tag 24 (field 3, varint).
                if (scheduledTask_) {
                    output.writeBool(3, scheduledTask_);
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
                // Example: state_ 0 adds nothing, and mode_ 2 adds computeEnumSize(2, 2) = 2.
                if (state_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, state_);
                }
                if (mode_ != 0) {
                    size += CodedOutputStream.computeEnumSize(2, mode_);
                }
                // computeBoolSize is 1 tag byte plus 1 value byte, so a true flag adds 2.
                if (scheduledTask_) {
                    size += CodedOutputStream.computeBoolSize(3, scheduledTask_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Cleaning();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Cleaning other = (Cleaning) arg1;
                        // The two enum numbers merge like plain ints: a non-zero number from other
                        // replaces this one.
                        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
                        mode_ = visitor.visitInt(mode_ != 0, mode_, other.mode_ != 0, other.mode_);
                        // The bool is passed as its own presence flag, so false counts as unset
                        // and a merge can turn false into true but never true into false.
                        scheduledTask_ = visitor.visitBoolean(scheduledTask_, scheduledTask_, other.scheduledTask_, other.scheduledTask_);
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
                                    // Tags 8, 16 and 24 are fields 1, 2 and 3, all with varint
                                    // wire type.
                                    case 8:
                                        state_ = input.readEnum();
                                        break;
                                    case 16:
                                        mode_ = input.readEnum();
                                        break;
                                    case 24:
                                        // readBool treats any non-zero varint as true.
                                        scheduledTask_ = input.readBool();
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
                        // Signals completion only. The parsed fields are in this Cleaning.
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            // Locks on Cleaning.class, separate from the other types' locks.
                            synchronized (Cleaning.class) {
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
             * Builder with no setters of its own; WorkStatus uses toBuilder and buildPartial on it
             * to merge repeated field 3 occurrences.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Cleaning, Builder> implements CleaningOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Marker interface for Station and its Builder, with no accessors declared.
         */
        public interface StationOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Nested message used as field 4 of WorkStatus, with no declared fields. Anything it
         * parses is kept in unknownFields and written again by writeTo.
         */
        public static final class Station extends GeneratedMessageLite<Station, Station.Builder> implements StationOrBuilder {
            /**
             * The frozen empty Station that WorkStatus.getStation returns when field 4 is absent.
             */
            private static final Station DEFAULT_INSTANCE = new Station();
            private static volatile Parser<Station> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private Station() {
            }

            public static Station getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Station> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Station prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // With no declared fields, serialization is just the unknown fields kept from
                // parsing, in the order they were stored.
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                // The size is only the unknown fields, so an empty Station has size 0 while still
                // being written by WorkStatus as tag 34 and length 0.
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Station();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        // With no declared fields, there is nothing to compare or merge here, and
                        // this is returned unchanged.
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
                                    default:
                                        // Every non-zero tag reaches this branch, so all content
                                        // of a Station payload ends up in unknownFields.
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
                        // Signals completion only. The unknown fields gathered above belong to
                        // this instance.
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            // Locks on Station.class for its one-time parser creation.
                            synchronized (Station.class) {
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
             * Builder with no setters of its own; its content can come only from merging other
             * Station instances.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Station, Builder> implements StationOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Marker interface for SmartFollow and its Builder, with no accessors declared.
         */
        public interface SmartFollowOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Nested message used as field 6 of WorkStatus: a State number in field 1, a Mode number
         * in field 2, an int32 area in field 3 and an int64 elapsed time in field 4.
         */
        public static final class SmartFollow extends GeneratedMessageLite<SmartFollow, SmartFollow.Builder> implements SmartFollowOrBuilder {
            /**
             * The frozen empty SmartFollow. It reads as DOING and FOLLOWING with area 0 and
             * elapsed time 0, because every 0 is a default.
             */
            private static final SmartFollow DEFAULT_INSTANCE = new SmartFollow();
            private static volatile Parser<SmartFollow> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int state_;
            private int mode_;
            /**
             * An int32 on the wire, so a negative area costs ten varint bytes. The code attaches
             * no unit to it.
             */
            private int area_;
            /**
             * An int64 on the wire. The code attaches no unit to it, and values up to 127 fit in
             * one varint byte.
             */
            private long elapsedTime_;

            private SmartFollow() {
            }

            /**
             * Names only 0, so an unset state and an explicit 0 both read as DOING.
             */
            public enum State implements Internal.EnumLite {
                DOING(0),
                UNRECOGNIZED(-1),
                ;

                public static final int DOING_VALUE = 0;

                private final int value;

                State(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static State forNumber(int value) {
                    switch (value) {
                        case 0:
                            return DOING;
                        default:
                            return null;
                    }
                }
            }

            /**
             * FOLLOWING is 0, the default, so an absent mode also reads as FOLLOWING. SEARCHING
             * (1) is the only named value that writeTo ever emits.
             */
            public enum Mode implements Internal.EnumLite {
                FOLLOWING(0),
                SEARCHING(1),
                UNRECOGNIZED(-1),
                ;

                public static final int FOLLOWING_VALUE = 0;
                public static final int SEARCHING_VALUE = 1;

                private final int value;

                Mode(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static Mode forNumber(int value) {
                    // Example: forNumber(1) gives SEARCHING and forNumber(2) gives null.
                    switch (value) {
                        case 0:
                            return FOLLOWING;
                        case 1:
                            return SEARCHING;
                        default:
                            return null;
                    }
                }
            }

            public int getStateValue() {
                return state_;
            }

            /**
             * Never returns null. Any non-zero state_ becomes UNRECOGNIZED, and getStateValue
             * keeps the number.
             */
            public State getState() {
                State result = State.forNumber(state_);
                return result == null ? State.UNRECOGNIZED : result;
            }

            public int getModeValue() {
                return mode_;
            }

            /**
             * Example: mode_ 1 gives SEARCHING, while mode_ 2 gives UNRECOGNIZED and getModeValue
             * still returns 2.
             */
            public Mode getMode() {
                Mode result = Mode.forNumber(mode_);
                return result == null ? Mode.UNRECOGNIZED : result;
            }

            public int getArea() {
                return area_;
            }

            /**
             * Returns 0L when field 4 was absent, since 0 is never written.
             */
            public long getElapsedTime() {
                return elapsedTime_;
            }

            public static SmartFollow getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<SmartFollow> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(SmartFollow prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Each field is skipped at its default. Example: only mode_ 1 set writes tag 16
                // and 1, two bytes.
                if (state_ != 0) {
                    output.writeEnum(1, state_);
                }
                if (mode_ != 0) {
                    output.writeEnum(2, mode_);
                }
                if (area_ != 0) {
                    // Tag 24 is field 3 as a varint. Example: area_ 200 needs two varint bytes, so
                    // three bytes with the tag.
                    output.writeInt32(3, area_);
                }
                if (elapsedTime_ != 0L) {
                    // Example: elapsedTime_ 300 writes tag 32 and then the two-byte varint for
                    // 300, three bytes in all.
                    output.writeInt64(4, elapsedTime_);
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
                if (state_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, state_);
                }
                if (mode_ != 0) {
                    size += CodedOutputStream.computeEnumSize(2, mode_);
                }
                if (area_ != 0) {
                    // Example: area_ 200 adds 1 + 2 = 3.
                    size += CodedOutputStream.computeInt32Size(3, area_);
                }
                // Compares against 0L to match the writeTo condition exactly. Example:
                // elapsedTime_ 300 adds 3.
                if (elapsedTime_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(4, elapsedTime_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new SmartFollow();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        SmartFollow other = (SmartFollow) arg1;
                        // All four fields follow the non-zero presence rule, so in a merge a field
                        // where other holds 0 keeps this instance's value.
                        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
                        mode_ = visitor.visitInt(mode_ != 0, mode_, other.mode_ != 0, other.mode_);
                        area_ = visitor.visitInt(area_ != 0, area_, other.area_ != 0, other.area_);
                        // visitLong applies the same rule as visitInt, only for the 64-bit field.
                        elapsedTime_ = visitor.visitLong(elapsedTime_ != 0L, elapsedTime_, other.elapsedTime_ != 0L, other.elapsedTime_);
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
                                    // Tags 8, 16, 24 and 32 are fields 1 to 4, all varint. Tag 24
                                    // reads a signed 32-bit area and tag 32 a signed 64-bit
                                    // elapsed time.
                                    case 8:
                                        state_ = input.readEnum();
                                        break;
                                    case 16:
                                        mode_ = input.readEnum();
                                        break;
                                    case 24:
                                        area_ = input.readInt32();
                                        break;
                                    case 32:
                                        elapsedTime_ = input.readInt64();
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
                        // Signals completion only. The four fields are now set on this instance.
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            // Locks on SmartFollow.class for its one-time parser creation.
                            synchronized (SmartFollow.class) {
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
             * Builder with no setters of its own; used by WorkStatus to merge repeated tag 50
             * occurrences.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<SmartFollow, Builder> implements SmartFollowOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Marker interface for GoHome and its Builder, with no accessors declared.
         */
        public interface GoHomeOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Nested message used as field 7 of WorkStatus, holding one RunState number in field 1.
         */
        public static final class GoHome extends GeneratedMessageLite<GoHome, GoHome.Builder> implements GoHomeOrBuilder {
            /**
             * The frozen empty GoHome, which reads as PAUSED because its state_ is 0.
             */
            private static final GoHome DEFAULT_INSTANCE = new GoHome();
            private static volatile Parser<GoHome> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int state_;

            private GoHome() {
            }

            /**
             * Names only PAUSED (0), so an absent state reads as PAUSED and every non-zero number
             * reads as UNRECOGNIZED.
             */
            public enum RunState implements Internal.EnumLite {
                PAUSED(0),
                UNRECOGNIZED(-1),
                ;

                public static final int PAUSED_VALUE = 0;

                private final int value;

                RunState(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static RunState forNumber(int value) {
                    // Only 0 matches. Example: forNumber(0) gives PAUSED and forNumber(1) gives
                    // null.
                    switch (value) {
                        case 0:
                            return PAUSED;
                        default:
                            return null;
                    }
                }
            }

            public int getStateValue() {
                return state_;
            }

            /**
             * Example: state_ 2 gives UNRECOGNIZED, while getStateValue still returns 2.
             */
            public RunState getState() {
                RunState result = RunState.forNumber(state_);
                return result == null ? RunState.UNRECOGNIZED : result;
            }

            public static GoHome getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<GoHome> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(GoHome prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // PAUSED is 0 and is never written. Example: state_ 2 writes tag 8 and 2, two
                // bytes.
                if (state_ != 0) {
                    output.writeEnum(1, state_);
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
                // Example: state_ 2 adds 2, and state_ 0 adds nothing, so an all-default GoHome
                // has size 0 apart from unknown fields.
                if (state_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, state_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new GoHome();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        GoHome other = (GoHome) arg1;
                        // A non-zero state from other replaces this one in a merge. A zero state
                        // in other leaves this one as it is.
                        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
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
                                        // Tag 8 is field 1 as a varint. Any number is accepted and
                                        // kept raw.
                                        state_ = input.readEnum();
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
                        // Signals completion only. The state read above is in this instance.
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            // Locks on GoHome.class for its one-time parser creation.
                            synchronized (GoHome.class) {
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
             * Builder with no setters of its own; used by WorkStatus to merge repeated tag 58
             * occurrences.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<GoHome, Builder> implements GoHomeOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Marker interface for Charging and its Builder, with no accessors declared.
         */
        public interface ChargingOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Nested message used as field 8 of WorkStatus, holding one State number in field 1.
         */
        public static final class Charging extends GeneratedMessageLite<Charging, Charging.Builder> implements ChargingOrBuilder {
            /**
             * The frozen empty Charging that getCharging returns when field 8 is absent. Its state
             * number is 0.
             */
            private static final Charging DEFAULT_INSTANCE = new Charging();
            private static volatile Parser<Charging> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int state_;

            private Charging() {
            }

            /**
             * Declares no numbered constants, so getState can only return UNRECOGNIZED and
             * getStateValue carries the actual number.
             */
            public enum State implements Internal.EnumLite {
                UNRECOGNIZED(-1),
                ;

                private final int value;

                State(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static State forNumber(int value) {
                    // There is no case label, so every number, 0 included, gives null.
                    switch (value) {
                        default:
                            return null;
                    }
                }
            }

            /**
             * The only way to read the state received, since the State enum names nothing. 0 means
             * unset.
             */
            public int getStateValue() {
                return state_;
            }

            public State getState() {
                State result = State.forNumber(state_);
                return result == null ? State.UNRECOGNIZED : result;
            }

            public static Charging getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Charging> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Charging prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Example: state_ 5 writes tag 8 and 5, two bytes, and 0 writes nothing.
                if (state_ != 0) {
                    output.writeEnum(1, state_);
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
                // Matches writeTo: state_ 5 adds 2 and state_ 0 adds 0.
                if (state_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, state_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Charging();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Charging other = (Charging) arg1;
                        // In a merge, a non-zero number from other wins and a zero one keeps this
                        // instance's value.
                        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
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
                                        // Tag 8 is field 1 as a varint, stored raw whatever its
                                        // value.
                                        state_ = input.readEnum();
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
                        // Signals completion only. The result is this Charging.
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            // Locks on Charging.class for its one-time parser creation.
                            synchronized (Charging.class) {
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
             * Builder with no setters of its own; used by WorkStatus to merge repeated tag 66
             * occurrences.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Charging, Builder> implements ChargingOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Marker interface for Upgrading and its Builder, with no accessors declared.
         */
        public interface UpgradingOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Nested message used as field 9 of WorkStatus, holding one State number in field 1.
         */
        public static final class Upgrading extends GeneratedMessageLite<Upgrading, Upgrading.Builder> implements UpgradingOrBuilder {
            /**
             * The frozen empty Upgrading that getUpgrading returns when field 9 is absent.
             */
            private static final Upgrading DEFAULT_INSTANCE = new Upgrading();
            private static volatile Parser<Upgrading> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int state_;

            private Upgrading() {
            }

            /**
             * Has no numbered constants, so any state maps to UNRECOGNIZED and only the raw number
             * tells states apart.
             */
            public enum State implements Internal.EnumLite {
                UNRECOGNIZED(-1),
                ;

                private final int value;

                State(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static State forNumber(int value) {
                    switch (value) {
                        default:
                            return null;
                    }
                }
            }

            /**
             * Raw field 1 number. It is 0 both when unset and when sent as 0.
             */
            public int getStateValue() {
                return state_;
            }

            public State getState() {
                State result = State.forNumber(state_);
                return result == null ? State.UNRECOGNIZED : result;
            }

            public static Upgrading getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Upgrading> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Upgrading prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Skipped when 0. Example: state_ 1 writes tag 8 and 1, two bytes.
                if (state_ != 0) {
                    output.writeEnum(1, state_);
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
                // Mirrors the writeTo condition so that the cached size matches the bytes written.
                if (state_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, state_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Upgrading();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Upgrading other = (Upgrading) arg1;
                        // A non-zero number from other replaces this one in a merge.
                        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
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
                                        // Tag 8 is field 1 as a varint, kept raw.
                                        state_ = input.readEnum();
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
                        // Signals completion only. The parsed state is in this Upgrading.
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            // Locks on Upgrading.class for its one-time parser creation.
                            synchronized (Upgrading.class) {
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
             * Builder with no setters of its own; used by WorkStatus to merge repeated tag 74
             * occurrences.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Upgrading, Builder> implements UpgradingOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Marker interface for Mapping and its Builder, with no accessors declared.
         */
        public interface MappingOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Nested message used as field 10 of WorkStatus, holding one State number in field 1.
         */
        public static final class Mapping extends GeneratedMessageLite<Mapping, Mapping.Builder> implements MappingOrBuilder {
            /**
             * The frozen empty Mapping that getMapping returns when field 10 is absent.
             */
            private static final Mapping DEFAULT_INSTANCE = new Mapping();
            private static volatile Parser<Mapping> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int state_;

            private Mapping() {
            }

            /**
             * Declares no numbered constants, so getState always gives UNRECOGNIZED. The top-level
             * WorkStatus.State FAST_MAPPING is a separate enum and does not affect this one.
             */
            public enum State implements Internal.EnumLite {
                UNRECOGNIZED(-1),
                ;

                private final int value;

                State(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static State forNumber(int value) {
                    switch (value) {
                        default:
                            return null;
                    }
                }
            }

            /**
             * Raw field 1 number, where 0 means unset.
             */
            public int getStateValue() {
                return state_;
            }

            public State getState() {
                State result = State.forNumber(state_);
                return result == null ? State.UNRECOGNIZED : result;
            }

            public static Mapping getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Mapping> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Mapping prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Example: state_ 3 writes tag 8 and 3, and a negative number takes ten varint
                // bytes.
                if (state_ != 0) {
                    output.writeEnum(1, state_);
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
                // Example: state_ 3 adds 2.
                if (state_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, state_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Mapping();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Mapping other = (Mapping) arg1;
                        // Merges like a plain int: a non-zero number from other wins.
                        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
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
                                        // Tag 8 is field 1 as a varint, kept raw.
                                        state_ = input.readEnum();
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
                        // Signals completion only. The state read above is in this Mapping.
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            // Locks on Mapping.class for its one-time parser creation.
                            synchronized (Mapping.class) {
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
             * Builder with no setters of its own; used by WorkStatus to merge repeated tag 82
             * occurrences.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Mapping, Builder> implements MappingOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Marker interface for GoWash and its Builder, with no accessors declared.
         */
        public interface GoWashOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Nested message used as field 11 of WorkStatus, holding a RunState number in field 1 and
         * a Mode number in field 2.
         */
        public static final class GoWash extends GeneratedMessageLite<GoWash, GoWash.Builder> implements GoWashOrBuilder {
            /**
             * The frozen empty GoWash that getGoWash returns when field 11 is absent. Both of its
             * numbers are 0.
             */
            private static final GoWash DEFAULT_INSTANCE = new GoWash();
            private static volatile Parser<GoWash> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int state_;
            private int mode_;

            private GoWash() {
            }

            /**
             * Has no numbered constants, so getState always gives UNRECOGNIZED.
             */
            public enum RunState implements Internal.EnumLite {
                UNRECOGNIZED(-1),
                ;

                private final int value;

                RunState(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static RunState forNumber(int value) {
                    switch (value) {
                        default:
                            return null;
                    }
                }
            }

            /**
             * Also has no numbered constants, so getMode always gives UNRECOGNIZED. Read both
             * fields through their Value getters.
             */
            public enum Mode implements Internal.EnumLite {
                UNRECOGNIZED(-1),
                ;

                private final int value;

                Mode(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static Mode forNumber(int value) {
                    switch (value) {
                        default:
                            return null;
                    }
                }
            }

            /**
             * Raw field 1 number, where 0 means unset.
             */
            public int getStateValue() {
                return state_;
            }

            public RunState getState() {
                RunState result = RunState.forNumber(state_);
                return result == null ? RunState.UNRECOGNIZED : result;
            }

            /**
             * Raw field 2 number, where 0 means unset.
             */
            public int getModeValue() {
                return mode_;
            }

            public Mode getMode() {
                Mode result = Mode.forNumber(mode_);
                return result == null ? Mode.UNRECOGNIZED : result;
            }

            public static GoWash getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<GoWash> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(GoWash prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Both fields are skipped at 0. Example: state_ 1 and mode_ 2 write tag 8 and 1,
                // then tag 16 and 2, four bytes.
                if (state_ != 0) {
                    output.writeEnum(1, state_);
                }
                if (mode_ != 0) {
                    output.writeEnum(2, mode_);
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
                if (state_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, state_);
                }
                // Example: state_ 1 and mode_ 2 give 2 + 2 = 4.
                if (mode_ != 0) {
                    size += CodedOutputStream.computeEnumSize(2, mode_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new GoWash();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        GoWash other = (GoWash) arg1;
                        // Each number is merged on its own, so other can replace mode_ while
                        // leaving state_ alone when its own state_ is 0.
                        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
                        mode_ = visitor.visitInt(mode_ != 0, mode_, other.mode_ != 0, other.mode_);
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
                                    // Tags 8 and 16 are fields 1 and 2, both varint, stored raw.
                                    case 8:
                                        state_ = input.readEnum();
                                        break;
                                    case 16:
                                        mode_ = input.readEnum();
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
                        // Signals completion only. Both numbers are in this GoWash.
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            // Locks on GoWash.class for its one-time parser creation.
                            synchronized (GoWash.class) {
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
             * Builder with no setters of its own; used by WorkStatus to merge repeated tag 90
             * occurrences.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<GoWash, Builder> implements GoWashOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * Marker interface for Cruisiing and its Builder, with no accessors declared.
         */
        public interface CruisiingOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Nested message used as field 12 of WorkStatus, holding a RunState number in field 1 and
         * a Mode number in field 2.
         */
        public static final class Cruisiing extends GeneratedMessageLite<Cruisiing, Cruisiing.Builder> implements CruisiingOrBuilder {
            /**
             * The frozen empty Cruisiing that getCruisiing returns when field 12 is absent.
             */
            private static final Cruisiing DEFAULT_INSTANCE = new Cruisiing();
            private static volatile Parser<Cruisiing> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            private int state_;
            private int mode_;

            private Cruisiing() {
            }

            /**
             * Has no numbered constants, so getState always gives UNRECOGNIZED.
             */
            public enum RunState implements Internal.EnumLite {
                UNRECOGNIZED(-1),
                ;

                private final int value;

                RunState(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static RunState forNumber(int value) {
                    switch (value) {
                        default:
                            return null;
                    }
                }
            }

            /**
             * Has no numbered constants, so getMode always gives UNRECOGNIZED as well.
             */
            public enum Mode implements Internal.EnumLite {
                UNRECOGNIZED(-1),
                ;

                private final int value;

                Mode(int value) {
                    this.value = value;
                }

                @Override
                public final int getNumber() {
                    return value;
                }

                /**
                 * Returns null for a number no constant has.
                 */
                public static Mode forNumber(int value) {
                    switch (value) {
                        default:
                            return null;
                    }
                }
            }

            /**
             * Raw field 1 number, and the only readable form of the state.
             */
            public int getStateValue() {
                return state_;
            }

            public RunState getState() {
                RunState result = RunState.forNumber(state_);
                return result == null ? RunState.UNRECOGNIZED : result;
            }

            /**
             * Raw field 2 number, and the only readable form of the mode.
             */
            public int getModeValue() {
                return mode_;
            }

            public Mode getMode() {
                Mode result = Mode.forNumber(mode_);
                return result == null ? Mode.UNRECOGNIZED : result;
            }

            public static Cruisiing getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Cruisiing> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Cruisiing prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Example: only mode_ 4 set writes tag 16 and 4, two bytes, and field 1 is left
                // out.
                if (state_ != 0) {
                    output.writeEnum(1, state_);
                }
                if (mode_ != 0) {
                    output.writeEnum(2, mode_);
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
                if (state_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, state_);
                }
                // Example: mode_ 4 alone gives 2.
                if (mode_ != 0) {
                    size += CodedOutputStream.computeEnumSize(2, mode_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Cruisiing();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Cruisiing other = (Cruisiing) arg1;
                        // Both numbers merge independently under the non-zero rule.
                        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
                        mode_ = visitor.visitInt(mode_ != 0, mode_, other.mode_ != 0, other.mode_);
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
                                    // Tags 8 and 16 are fields 1 and 2, both varint, stored raw.
                                    case 8:
                                        state_ = input.readEnum();
                                        break;
                                    case 16:
                                        mode_ = input.readEnum();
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
                        // Signals completion only. The parsed numbers are in this Cruisiing.
                        return DEFAULT_INSTANCE;
                    }
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        if (PARSER == null) {
                            // Locks on Cruisiing.class for its one-time parser creation.
                            synchronized (Cruisiing.class) {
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
             * Builder with no setters of its own; used by WorkStatus to merge repeated tag 98
             * occurrences.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Cruisiing, Builder> implements CruisiingOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        /**
         * True once field 1 has been parsed or merged, even if the Mode inside is empty. An empty
         * Mode is still written as tag 10 with length 0, so presence survives a round trip.
         */
        public boolean hasMode() {
            return mode_ != null;
        }

        /**
         * Never null. An absent field gives the shared default, whose getValue is AUTO, so hasMode
         * is the only way to tell an absent mode from AUTO.
         */
        public Mode getMode() {
            return mode_ == null ? Mode.getDefaultInstance() : mode_;
        }

        public boolean hasCurrentScene() {
            return currentScene_ != null;
        }

        /**
         * An absent scene gives the default, with id 0 and an empty name.
         */
        public CurrentScene getCurrentScene() {
            return currentScene_ == null ? CurrentScene.getDefaultInstance() : currentScene_;
        }

        public boolean hasCleaning() {
            return cleaning_ != null;
        }

        /**
         * An absent field gives a default whose getState reads DOING, since DOING is 0, so check
         * hasCleaning before trusting that state.
         */
        public Cleaning getCleaning() {
            return cleaning_ == null ? Cleaning.getDefaultInstance() : cleaning_;
        }

        public boolean hasStation() {
            return station_ != null;
        }

        /**
         * Station has no accessors of its own, so for most callers hasStation is the useful part.
         */
        public Station getStation() {
            return station_ == null ? Station.getDefaultInstance() : station_;
        }

        /**
         * Raw field 5 number, where 0 means unset.
         */
        public int getStateValue() {
            return state_;
        }

        /**
         * Returns UNRECOGNIZED both for unknown numbers and for the unset 0, because State names
         * only 1 to 4. Example: state_ 3 gives FAULT and state_ 0 gives UNRECOGNIZED.
         */
        public State getState() {
            State result = State.forNumber(state_);
            return result == null ? State.UNRECOGNIZED : result;
        }

        public boolean hasSmartFollow() {
            return smartFollow_ != null;
        }

        /**
         * An absent field gives a default that reads as DOING, FOLLOWING, area 0 and elapsed time
         * 0.
         */
        public SmartFollow getSmartFollow() {
            return smartFollow_ == null ? SmartFollow.getDefaultInstance() : smartFollow_;
        }

        public boolean hasGoHome() {
            return goHome_ != null;
        }

        /**
         * An absent field gives a default whose getState reads PAUSED.
         */
        public GoHome getGoHome() {
            return goHome_ == null ? GoHome.getDefaultInstance() : goHome_;
        }

        public boolean hasCharging() {
            return charging_ != null;
        }

        /**
         * An absent field gives the default with state number 0, the same as a Charging sent with
         * no state.
         */
        public Charging getCharging() {
            return charging_ == null ? Charging.getDefaultInstance() : charging_;
        }

        public boolean hasUpgrading() {
            return upgrading_ != null;
        }

        /**
         * An absent field gives the default with state number 0; use hasUpgrading to tell the two
         * apart.
         */
        public Upgrading getUpgrading() {
            return upgrading_ == null ? Upgrading.getDefaultInstance() : upgrading_;
        }

        public boolean hasMapping() {
            return mapping_ != null;
        }

        /**
         * An absent field gives the default with state number 0; use hasMapping to tell the two
         * apart.
         */
        public Mapping getMapping() {
            return mapping_ == null ? Mapping.getDefaultInstance() : mapping_;
        }

        public boolean hasGoWash() {
            return goWash_ != null;
        }

        /**
         * An absent field gives the default with both numbers at 0.
         */
        public GoWash getGoWash() {
            return goWash_ == null ? GoWash.getDefaultInstance() : goWash_;
        }

        public boolean hasCruisiing() {
            return cruisiing_ != null;
        }

        /**
         * An absent field gives the default with both numbers at 0.
         */
        public Cruisiing getCruisiing() {
            return cruisiing_ == null ? Cruisiing.getDefaultInstance() : cruisiing_;
        }

        public static WorkStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WorkStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses one complete WorkStatus with no length prefix. Malformed bytes give
         * InvalidProtocolBufferException.
         */
        public static WorkStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        /**
         * Reads the stream to its end as one message, so it cannot read one message out of a
         * longer stream; parseDelimitedFrom does that.
         */
        public static WorkStatus parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Reads a varint length first and then only that many bytes, so several messages written
         * with a length prefix can be read one after another from the same stream.
         */
        public static WorkStatus parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * toBuilder on the empty default gives a builder with every field absent.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty and merges prototype in, so nested messages present in prototype become
         * present in the builder.
         */
        public static Builder newBuilder(WorkStatus prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in ascending number order, 1 to 12, with the enum at 5 between the
            // nested messages. Each present nested message is written as tag, length varint and
            // then its own writeTo bytes. Example: mode_ with value 3 gives 10, 2, 8, 3.
            if (mode_ != null) {
                output.writeMessage(1, getMode());
            }
            if (currentScene_ != null) {
                output.writeMessage(2, getCurrentScene());
            }
            if (cleaning_ != null) {
                output.writeMessage(3, getCleaning());
            }
            if (station_ != null) {
                output.writeMessage(4, getStation());
            }
            // Example: state_ 4 writes tag 40 (field 5, varint) and 4, two bytes. State 0 writes
            // nothing.
            if (state_ != 0) {
                output.writeEnum(5, state_);
            }
            if (smartFollow_ != null) {
                output.writeMessage(6, getSmartFollow());
            }
            if (goHome_ != null) {
                output.writeMessage(7, getGoHome());
            }
            if (charging_ != null) {
                output.writeMessage(8, getCharging());
            }
            if (upgrading_ != null) {
                output.writeMessage(9, getUpgrading());
            }
            if (mapping_ != null) {
                output.writeMessage(10, getMapping());
            }
            if (goWash_ != null) {
                output.writeMessage(11, getGoWash());
            }
            // Field 12 uses tag 98, still a single byte, because field numbers up to 15 fit in a
            // one-byte tag.
            if (cruisiing_ != null) {
                output.writeMessage(12, getCruisiing());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Cached like the nested types. computeMessageSize calls each nested
            // getSerializedSize, which caches as well, so writeMessage can get the length prefix
            // without recomputing it.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Example: a WorkStatus with only mode_ set, holding value 3, has size 1 tag byte + 1
            // length byte + 2 = 4.
            if (mode_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getMode());
            }
            if (currentScene_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getCurrentScene());
            }
            if (cleaning_ != null) {
                size += CodedOutputStream.computeMessageSize(3, getCleaning());
            }
            if (station_ != null) {
                // A non-null but empty Station still costs 2 bytes: tag 34 and length 0.
                size += CodedOutputStream.computeMessageSize(4, getStation());
            }
            // Example: state_ 4 adds 2 to the total.
            if (state_ != 0) {
                size += CodedOutputStream.computeEnumSize(5, state_);
            }
            if (smartFollow_ != null) {
                size += CodedOutputStream.computeMessageSize(6, getSmartFollow());
            }
            if (goHome_ != null) {
                size += CodedOutputStream.computeMessageSize(7, getGoHome());
            }
            if (charging_ != null) {
                size += CodedOutputStream.computeMessageSize(8, getCharging());
            }
            if (upgrading_ != null) {
                size += CodedOutputStream.computeMessageSize(9, getUpgrading());
            }
            if (mapping_ != null) {
                size += CodedOutputStream.computeMessageSize(10, getMapping());
            }
            if (goWash_ != null) {
                size += CodedOutputStream.computeMessageSize(11, getGoWash());
            }
            if (cruisiing_ != null) {
                size += CodedOutputStream.computeMessageSize(12, getCruisiing());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WorkStatus();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Merging and equality both go through here. visitMessage gets the two nested
                // messages, either of which may be null: in a merge a null side takes the other's
                // message, and two non-null messages are merged field by field.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    WorkStatus other = (WorkStatus) arg1;
                    mode_ = visitor.visitMessage(mode_, other.mode_);
                    currentScene_ = visitor.visitMessage(currentScene_, other.currentScene_);
                    cleaning_ = visitor.visitMessage(cleaning_, other.cleaning_);
                    station_ = visitor.visitMessage(station_, other.station_);
                    // The enum number uses the same non-zero presence rule as the nested scalars.
                    state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
                    smartFollow_ = visitor.visitMessage(smartFollow_, other.smartFollow_);
                    goHome_ = visitor.visitMessage(goHome_, other.goHome_);
                    charging_ = visitor.visitMessage(charging_, other.charging_);
                    upgrading_ = visitor.visitMessage(upgrading_, other.upgrading_);
                    mapping_ = visitor.visitMessage(mapping_, other.mapping_);
                    goWash_ = visitor.visitMessage(goWash_, other.goWash_);
                    cruisiing_ = visitor.visitMessage(cruisiing_, other.cruisiing_);
                    return this;
                }
                // Unlike the nested loops, this one takes extensionRegistry from arg1 and passes
                // it to each nested readMessage.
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
                                // Tag 10 is field 1, length-delimited. If mode_ is already set,
                                // the new occurrence is merged into a builder of the old one and
                                // does not replace it. Example: a first Mode with value 3 followed
                                // by an empty Mode leaves value 3.
                                case 10: {
                                    Mode.Builder subBuilder = null;
                                    if (mode_ != null) {
                                        subBuilder = mode_.toBuilder();
                                    }
                                    // readMessage reads the length prefix and parses exactly that
                                    // many bytes with Mode's parser, which runs Mode's own
                                    // MERGE_FROM_STREAM branch.
                                    mode_ = input.readMessage(Mode.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(mode_);
                                        // buildPartial skips the initialization check, which these
                                        // messages with no required fields do not need.
                                        mode_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 18 is field 2. Example of the merge: a first scene with id 3
                                // and a second with only a name give id 3 with that name.
                                case 18: {
                                    CurrentScene.Builder subBuilder = null;
                                    if (currentScene_ != null) {
                                        subBuilder = currentScene_.toBuilder();
                                    }
                                    currentScene_ = input.readMessage(CurrentScene.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(currentScene_);
                                        currentScene_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 26 is field 3. Repeats merge field by field, so a later true
                                // scheduledTask_ sets the flag, while a later false cannot clear
                                // it.
                                case 26: {
                                    Cleaning.Builder subBuilder = null;
                                    if (cleaning_ != null) {
                                        subBuilder = cleaning_.toBuilder();
                                    }
                                    cleaning_ = input.readMessage(Cleaning.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(cleaning_);
                                        cleaning_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 34 is field 4. A repeated Station merges by appending the
                                // new unknown fields to the old ones.
                                case 34: {
                                    Station.Builder subBuilder = null;
                                    if (station_ != null) {
                                        subBuilder = station_.toBuilder();
                                    }
                                    station_ = input.readMessage(Station.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(station_);
                                        station_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 40 is field 5 with varint wire type. As a scalar, a repeat
                                // simply overwrites the earlier number.
                                case 40:
                                    state_ = input.readEnum();
                                    break;
                                // Tag 50 is 6 << 3 | 2, the length-delimited field 6, and it
                                // merges on repeat like the fields above.
                                case 50: {
                                    SmartFollow.Builder subBuilder = null;
                                    if (smartFollow_ != null) {
                                        subBuilder = smartFollow_.toBuilder();
                                    }
                                    smartFollow_ = input.readMessage(SmartFollow.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(smartFollow_);
                                        smartFollow_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 58 is field 7, with the same merge on repeat.
                                case 58: {
                                    GoHome.Builder subBuilder = null;
                                    if (goHome_ != null) {
                                        subBuilder = goHome_.toBuilder();
                                    }
                                    goHome_ = input.readMessage(GoHome.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(goHome_);
                                        goHome_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 66 is field 8, with the same merge on repeat.
                                case 66: {
                                    Charging.Builder subBuilder = null;
                                    if (charging_ != null) {
                                        subBuilder = charging_.toBuilder();
                                    }
                                    charging_ = input.readMessage(Charging.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(charging_);
                                        charging_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 74 is field 9, with the same merge on repeat.
                                case 74: {
                                    Upgrading.Builder subBuilder = null;
                                    if (upgrading_ != null) {
                                        subBuilder = upgrading_.toBuilder();
                                    }
                                    upgrading_ = input.readMessage(Upgrading.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(upgrading_);
                                        upgrading_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 82 is field 10, with the same merge on repeat.
                                case 82: {
                                    Mapping.Builder subBuilder = null;
                                    if (mapping_ != null) {
                                        subBuilder = mapping_.toBuilder();
                                    }
                                    mapping_ = input.readMessage(Mapping.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(mapping_);
                                        mapping_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 90 is field 11. Each of its two numbers merges on its own.
                                case 90: {
                                    GoWash.Builder subBuilder = null;
                                    if (goWash_ != null) {
                                        subBuilder = goWash_.toBuilder();
                                    }
                                    goWash_ = input.readMessage(GoWash.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(goWash_);
                                        goWash_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 98 is field 12, the last field this loop knows.
                                case 98: {
                                    Cruisiing.Builder subBuilder = null;
                                    if (cruisiing_ != null) {
                                        subBuilder = cruisiing_.toBuilder();
                                    }
                                    cruisiing_ = input.readMessage(Cruisiing.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(cruisiing_);
                                        cruisiing_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Unlisted tags are kept in unknownFields, including a known field
                                // number sent with another wire type, such as 42 for field 5
                                // length-delimited.
                                default:
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled WorkStatus, with any nested messages already read,
                            // is attached to the wrapped exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Signals completion only. The parsed WorkStatus is this instance.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        // Locks on WorkStatus.class for its one-time parser creation, separate
                        // from the nested types' locks.
                        synchronized (WorkStatus.class) {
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
         * Declares only a constructor, so the builder has no setters of its own. It gets content
         * through inherited merge methods, for example newBuilder(prototype).
         */
        public static final class Builder extends GeneratedMessageLite.Builder<WorkStatus, Builder> implements WorkStatusOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
