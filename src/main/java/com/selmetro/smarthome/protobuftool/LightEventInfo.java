/*
 * Holds two protobuf-lite messages for light control: one carries brightness and colour
 * temperature, the other red, green, blue and brightness. Each message keeps its values in int
 * fields plus a presence bit mask. Setters and stream parsing turn a field's bit on, and writeTo
 * and getSerializedSize emit only fields whose bit is on, so a value explicitly set to 0 still
 * reaches the wire. Built messages are not changed in place: values are set through a Builder, and
 * parsing goes through a parser created lazily from each class's frozen default instance.
 */
package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Container for the lamp control messages carried inside the T1012/T1013 light data. It is never
 * instantiated.
 */
public final class LightEventInfo {
    /**
     * Private and never called, so the outer class serves only as a namespace for the nested
     * message types.
     */
    private LightEventInfo() {
    }

    /**
     * Marker interface shared by the message and its builder; it declares no accessors of its own.
     */
    public interface LampLightLevelCtlMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * White light: lum (field 1) and colorTemp (field 2), both optional uint32.
     */
    public static final class LampLightLevelCtlMessage extends GeneratedMessageLite<LampLightLevelCtlMessage, LampLightLevelCtlMessage.Builder> implements LampLightLevelCtlMessageOrBuilder {
        /**
         * Frozen empty message built in the static block below. It seeds every Builder, backs
         * getDefaultInstance and is the instance the lazily made parser starts from.
         */
        private static final LampLightLevelCtlMessage DEFAULT_INSTANCE;
        /**
         * Created on the first GET_PARSER request. It is volatile so that the double-checked lock
         * in dynamicMethod publishes a fully built parser to other threads.
         */
        private static volatile Parser<LampLightLevelCtlMessage> PARSER;
        /**
         * Presence bits are lum 1 and colorTemp 2.
         */
        private int bitField0_;
        private int lum_;
        private int colorTemp_;

        static {
            LampLightLevelCtlMessage defaultInstance = new LampLightLevelCtlMessage();
            DEFAULT_INSTANCE = defaultInstance;
            // Freezing the shared default means no builder or merge can alter the instance every
            // other message starts from.
            defaultInstance.makeImmutable();
        }

        private LampLightLevelCtlMessage() {
        }

        public static LampLightLevelCtlMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LampLightLevelCtlMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Bit 1 is set by setLum and by parsing tag 8. getLum returns 0 when the bit is clear, so
         * only this method tells an unset brightness from a real 0.
         */
        public boolean hasLum() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getLum() {
            return this.lum_;
        }

        /**
         * Bit 2 is set by setColorTemp or by parsing tag 16; without it getColorTemp's 0 means
         * "not given".
         */
        public boolean hasColorTemp() {
            return (this.bitField0_ & 2) == 2;
        }

        public int getColorTemp() {
            return this.colorTemp_;
        }

        /**
         * Private, so it is reached only through Builder.setLum after copyOnWrite. It marks the
         * field present before storing the value.
         */
        private void setLum(int value) {
            this.bitField0_ |= 1;
            this.lum_ = value;
        }

        private void setColorTemp(int value) {
            this.bitField0_ |= 2;
            this.colorTemp_ = value;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Worked example: after setLum(0) bit 1 is on, so this writes tag byte 0x08 and then
            // varint 0x00, two bytes, even though the value is zero.
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.lum_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.colorTemp_);
            }
            // Fields that parseUnknownField kept during parsing are written after the known ones,
            // so they survive a parse-then-write round trip.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize holds -1 until the first computation. Later calls return the
            // cached size, which stays valid because a built message is not modified.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // computeUInt32Size counts the one-byte tag plus the varint. For example, lum 300
                // needs two varint bytes, so it adds 3.
                size += CodedOutputStream.computeUInt32Size(1, this.lum_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, this.colorTemp_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // GeneratedMessageLite routes creation, freezing, builder creation, merging, parsing
            // and parser lookup through this one method, with one case for each request.
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LampLightLevelCtlMessage();
                // There are no required fields, so any instance counts as initialized; a non-null
                // result is how that is reported.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // All fields are primitives, so the base class's own freezing is enough and
                // nothing extra is done here.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    LampLightLevelCtlMessage other = (LampLightLevelCtlMessage) arg1;
                    // With the merge visitor the other message's value is taken when its presence
                    // flag is set; otherwise this message's value stays.
                    this.lum_ = visitor.visitInt(hasLum(), this.lum_, other.hasLum(), other.lum_);
                    this.colorTemp_ = visitor.visitInt(hasColorTemp(), this.colorTemp_, other.hasColorTemp(), other.colorTemp_);
                    // Presence bits are combined only for a merge, so after merging, a field set
                    // in either message counts as present. Other visitors leave bitField0_ as it
                    // is.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    // The loop reads tag by tag until tag 0 (end of input) or a tag that
                    // parseUnknownField refuses. A field that appears twice is overwritten, so the
                    // last value wins.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 with varint wire type (1 << 3 | 0). Setting the
                                // bit here means a parsed zero still counts as present.
                                this.bitField0_ |= 1;
                                this.lum_ = input.readUInt32();
                            } else if (tag == 16) {
                                // Tag 16 is field 2 with varint wire type (2 << 3 | 0).
                                this.bitField0_ |= 2;
                                this.colorTemp_ = input.readUInt32();
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // A parse failure leaves as an unchecked exception that carries the
                            // partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain I/O error is first turned into an
                            // InvalidProtocolBufferException, so the wrapped cause is always of
                            // that one type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked lock: the outer test skips locking once a parser exists, and
                    // the inner test stops two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (LampLightLevelCtlMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any request not handled above is reported as unsupported.
                    throw new UnsupportedOperationException();
            }
        }

        /**
         * Starts from the default instance. Each setter calls copyOnWrite first, so an instance
         * already returned by build is not altered, then stores the value together with its
         * presence bit.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LampLightLevelCtlMessage, Builder> implements LampLightLevelCtlMessageOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Returns the builder so calls chain, e.g.
             * newBuilder().setLum(80).setColorTemp(4000).build().
             */
            public Builder setLum(int value) {
                copyOnWrite();
                this.instance.setLum(value);
                return this;
            }

            public Builder setColorTemp(int value) {
                copyOnWrite();
                this.instance.setColorTemp(value);
                return this;
            }
        }
    }

    public interface LampLightRgbCtlMessageOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Colour light: red, green, blue and lum as fields 1 to 4, all optional uint32.
     */
    public static final class LampLightRgbCtlMessage extends GeneratedMessageLite<LampLightRgbCtlMessage, LampLightRgbCtlMessage.Builder> implements LampLightRgbCtlMessageOrBuilder {
        /**
         * Frozen empty message that seeds builders and the parser, as with the white-light
         * message.
         */
        private static final LampLightRgbCtlMessage DEFAULT_INSTANCE;
        private static volatile Parser<LampLightRgbCtlMessage> PARSER;
        /**
         * Presence bits are red 1, green 2, blue 4 and lum 8.
         */
        private int bitField0_;
        /**
         * A colour field is meaningful only when its bit in bitField0_ is on. Otherwise it reads
         * 0.
         */
        private int red_;
        private int green_;
        private int blue_;
        private int lum_;

        static {
            LampLightRgbCtlMessage defaultInstance = new LampLightRgbCtlMessage();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private LampLightRgbCtlMessage() {
        }

        public static LampLightRgbCtlMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LampLightRgbCtlMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Returns 0 both when red was never set and when 0 was set. This class has no has-methods,
         * though writeTo still uses the presence bits to decide what to emit.
         */
        public int getRed() {
            return this.red_;
        }

        public int getGreen() {
            return this.green_;
        }

        public int getBlue() {
            return this.blue_;
        }

        public int getLum() {
            return this.lum_;
        }

        /**
         * Turns on the given presence bit and stores the value in the field that bit stands for.
         * Builders pass 1, 2, 4 or 8 for red, green, blue and lum, and lum is the one handled by
         * the default branch.
         */
        private void set(int bit, int value) {
            this.bitField0_ |= bit;
            switch (bit) {
                case 1: this.red_ = value; break;
                case 2: this.green_ = value; break;
                case 4: this.blue_ = value; break;
                default: this.lum_ = value; break;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.red_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeUInt32(2, this.green_);
            }
            // Presence bit 4 maps to wire field 3 and bit 8 to field 4, so for blue and lum the
            // bit value and the field number differ.
            if ((this.bitField0_ & 4) == 4) {
                output.writeUInt32(3, this.blue_);
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeUInt32(4, this.lum_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The cached size is reused once computed; -1 marks it as not yet computed.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                size += CodedOutputStream.computeUInt32Size(1, this.red_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += CodedOutputStream.computeUInt32Size(2, this.green_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += CodedOutputStream.computeUInt32Size(3, this.blue_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += CodedOutputStream.computeUInt32Size(4, this.lum_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new LampLightRgbCtlMessage();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    Visitor visitor = (Visitor) arg0;
                    LampLightRgbCtlMessage other = (LampLightRgbCtlMessage) arg1;
                    // Both presence masks are read once into locals and tested per colour. With
                    // the merge visitor, a colour set in the other message replaces this one's.
                    int mine = this.bitField0_;
                    int theirs = other.bitField0_;
                    this.red_ = visitor.visitInt((mine & 1) != 0, this.red_, (theirs & 1) != 0, other.red_);
                    this.green_ = visitor.visitInt((mine & 2) != 0, this.green_, (theirs & 2) != 0, other.green_);
                    this.blue_ = visitor.visitInt((mine & 4) != 0, this.blue_, (theirs & 4) != 0, other.blue_);
                    this.lum_ = visitor.visitInt((mine & 8) != 0, this.lum_, (theirs & 8) != 0, other.lum_);
                    // Only a merge adds the other message's presence bits, so a colour present in
                    // either message stays present afterwards.
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= theirs;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Worked example: tag 24 gives field 24 >>> 3 = 3, so the bit is 1 <<
                            // (3 - 1) = 4 and set stores blue. Tag 32 gives field 4, bit 8, which
                            // stores lum.
                            int tag = input.readTag();
                            // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8 || tag == 16 || tag == 24 || tag == 32) {
                                set(1 << ((tag >>> 3) - 1), input.readUInt32());
                            } else if (!parseUnknownField(tag, input)) {
                                // An unrecognised field is kept in unknownFields. A false return,
                                // for an end-group tag, stops the loop.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (LampLightRgbCtlMessage.class) {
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
         * Each setter calls copyOnWrite and then set with the colour's bit: red 1, green 2, blue
         * 4, lum 8.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<LampLightRgbCtlMessage, Builder> implements LampLightRgbCtlMessageOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Chains like the other setters, e.g. newBuilder().setRed(255).setLum(50).build().
             */
            public Builder setRed(int value) {
                copyOnWrite();
                this.instance.set(1, value);
                return this;
            }

            public Builder setGreen(int value) {
                copyOnWrite();
                this.instance.set(2, value);
                return this;
            }

            public Builder setBlue(int value) {
                copyOnWrite();
                this.instance.set(4, value);
                return this;
            }

            public Builder setLum(int value) {
                copyOnWrite();
                this.instance.set(8, value);
                return this;
            }
        }
    }
}
