/*
 * Defines the protobuf-lite messages exchanged with a base station. StationRequest holds two
 * optional parts, an AutoActionCfg of standing settings and a ManualActionCmd of boolean commands;
 * AutoActionCfg nests dust-collection, wash, dry and hair-cutting configs, several of which reuse
 * the Duration level message. StationResponse and its StationStatus have no setters and are read
 * with parseFrom, returning water readings, the AutoActionCfg in force and a status. Each type
 * keeps a frozen DEFAULT_INSTANCE, any setters are private and reached only through a
 * copy-on-write Builder, proto3 writing skips default values, and dynamicMethod handles parsing,
 * merging and parser creation.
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
 * Base station: automatic-action settings and manual commands sent on dp 173, and the station's
 * answer with its settings and state.
 */
public final class Station {
    /**
     * Only a namespace; the private constructor keeps the holder from being created.
     */
    private Station() {
    }

    public interface StationRequestOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Field 1 is autoCfg_ and field 2 is manualCmd_, both length-delimited sub-messages. Either,
     * both or neither may be present; a request with neither serializes to nothing beyond any
     * unknown fields.
     */
    public static final class StationRequest extends GeneratedMessageLite<StationRequest, StationRequest.Builder> implements StationRequestOrBuilder {
        private static final StationRequest DEFAULT_INSTANCE = new StationRequest();
        private static volatile Parser<StationRequest> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null means absent: the has* methods test exactly that, and the getters swap in the
         * default instance so callers never see null.
         */
        private AutoActionCfg autoCfg_;
        private ManualActionCmd manualCmd_;

        private StationRequest() {
        }

        public boolean hasAutoCfg() {
            return autoCfg_ != null;
        }

        /**
         * An unset field reads as AutoActionCfg's default, so hasAutoCfg is the only way to tell
         * unset from present-but-all-defaults.
         */
        public AutoActionCfg getAutoCfg() {
            return autoCfg_ == null ? AutoActionCfg.getDefaultInstance() : autoCfg_;
        }

        /**
         * Private and reached through the Builder after copyOnWrite; null is rejected with
         * NullPointerException because null is reserved to mean absent.
         */
        private void setAutoCfg(AutoActionCfg value) {
            if (value == null) {
                throw new NullPointerException();
            }
            autoCfg_ = value;
        }

        public boolean hasManualCmd() {
            return manualCmd_ != null;
        }

        public ManualActionCmd getManualCmd() {
            return manualCmd_ == null ? ManualActionCmd.getDefaultInstance() : manualCmd_;
        }

        private void setManualCmd(ManualActionCmd value) {
            if (value == null) {
                throw new NullPointerException();
            }
            manualCmd_ = value;
        }

        public static StationRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StationRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the empty default and merges prototype in, so both sub-messages are copied
         * by reference into the new builder's working instance only where prototype has them.
         */
        public static Builder newBuilder(StationRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Writes each present sub-message as tag, length varint and its own bytes; getAutoCfg
         * cannot fall back to the default here because the null check has already passed.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (autoCfg_ != null) {
                output.writeMessage(1, getAutoCfg());
            }
            if (manualCmd_ != null) {
                output.writeMessage(2, getManualCmd());
            }
            unknownFields.writeTo(output);
        }

        /**
         * computeMessageSize asks the sub-message for its own size, which is itself cached, so
         * nested sizes are computed once: an AutoActionCfg holding only detergent = true is 2
         * bytes inside, and 1 tag + 1 length + 2 = 4 bytes here.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (autoCfg_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getAutoCfg());
            }
            if (manualCmd_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getManualCmd());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StationRequest();
                // Non-null means initialized; none of these messages has required fields.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Sub-messages are immutable values once built, and there are no repeated fields,
                // so nothing needs freezing.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // visitMessage merges the two sub-messages field by field when both are present,
                // so merging a request that has only manualCmd set leaves this request's autoCfg_
                // untouched.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    StationRequest other = (StationRequest) arg1;
                    autoCfg_ = visitor.visitMessage(autoCfg_, other.autoCfg_);
                    manualCmd_ = visitor.visitMessage(manualCmd_, other.manualCmd_);
                    return this;
                }
                // Loops over tags until end of input; a sub-message seen twice is combined with
                // the earlier copy instead of replacing it.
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
                                // Tag 10 is field 1, wire type 2. If autoCfg_ was already read,
                                // the new occurrence is merged over the old through a builder, and
                                // buildPartial skips the initialization check.
                                case 10: {
                                    AutoActionCfg.Builder subBuilder = null;
                                    if (autoCfg_ != null) {
                                        subBuilder = autoCfg_.toBuilder();
                                    }
                                    autoCfg_ = input.readMessage(AutoActionCfg.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(autoCfg_);
                                        autoCfg_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 18 is field 2, handled the same way for manualCmd_.
                                case 18: {
                                    ManualActionCmd.Builder subBuilder = null;
                                    if (manualCmd_ != null) {
                                        subBuilder = manualCmd_.toBuilder();
                                    }
                                    manualCmd_ = input.readMessage(ManualActionCmd.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(manualCmd_);
                                        manualCmd_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                default:
                                    // Unknown tags land in unknownFields and are written back by
                                    // writeTo; false from parseUnknownField marks an end-group tag
                                    // and stops the loop.
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod cannot declare the checked exception;
                            // the partly parsed request is attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O errors become InvalidProtocolBufferException so callers see a
                            // single failure type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Signals completion only; the parsed fields are in this instance.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking on the volatile PARSER so at most one parser is
                    // installed even under concurrent first use.
                    if (PARSER == null) {
                        synchronized (StationRequest.class) {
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
         * Mirrors the message accessors; each sub-message has two setter overloads, one for a
         * finished value and one for a builder that is built on the spot.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<StationRequest, Builder> implements StationRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasAutoCfg() {
                return instance.hasAutoCfg();
            }

            public AutoActionCfg getAutoCfg() {
                return instance.getAutoCfg();
            }

            public Builder setAutoCfg(AutoActionCfg value) {
                copyOnWrite();
                instance.setAutoCfg(value);
                return this;
            }

            /**
             * build() runs before the store, so the caller's builder can be reused or changed
             * afterwards without affecting this request.
             */
            public Builder setAutoCfg(AutoActionCfg.Builder builderForValue) {
                copyOnWrite();
                instance.setAutoCfg(builderForValue.build());
                return this;
            }

            public boolean hasManualCmd() {
                return instance.hasManualCmd();
            }

            public ManualActionCmd getManualCmd() {
                return instance.getManualCmd();
            }

            public Builder setManualCmd(ManualActionCmd value) {
                copyOnWrite();
                instance.setManualCmd(value);
                return this;
            }

            /**
             * Same pattern as setAutoCfg(AutoActionCfg.Builder): the command is built immediately
             * and stored as a value.
             */
            public Builder setManualCmd(ManualActionCmd.Builder builderForValue) {
                copyOnWrite();
                instance.setManualCmd(builderForValue.build());
                return this;
            }
        }
    }

    public interface AutoActionCfgOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Field numbers 1 to 7: collectdustV2_ at 1, the booleans detergent_ and makeDisinfectant_ at
     * 2 and 3, collectdust_ at 4, then wash_, dry_ and cutHair_ at 5, 6 and 7. StationResponse
     * reads the same type as autoCfgStatus_, so a change to its fields affects both the request
     * and the reply.
     */
    public static final class AutoActionCfg extends GeneratedMessageLite<AutoActionCfg, AutoActionCfg.Builder> implements AutoActionCfgOrBuilder {
        private static final AutoActionCfg DEFAULT_INSTANCE = new AutoActionCfg();
        private static volatile Parser<AutoActionCfg> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Stored independently of collectdust_; nothing here makes the two exclusive, so a message
         * may carry both, either or neither.
         */
        private CollectDustCfgV2 collectdustV2_;
        /**
         * Plain proto3 booleans without presence: false and unset look the same on the wire, and
         * false is never written.
         */
        private boolean detergent_;
        private boolean makeDisinfectant_;
        /**
         * Nullable like the other sub-message fields; null means absent and the getter substitutes
         * the default.
         */
        private CollectDustCfg collectdust_;
        private WashCfg wash_;
        private DryCfg dry_;
        private CutHairCfg cutHair_;

        private AutoActionCfg() {
        }

        public boolean hasCollectdustV2() {
            return collectdustV2_ != null;
        }

        public CollectDustCfgV2 getCollectdustV2() {
            return collectdustV2_ == null ? CollectDustCfgV2.getDefaultInstance() : collectdustV2_;
        }

        private void setCollectdustV2(CollectDustCfgV2 value) {
            if (value == null) {
                throw new NullPointerException();
            }
            collectdustV2_ = value;
        }

        public boolean getDetergent() {
            return detergent_;
        }

        private void setDetergent(boolean value) {
            detergent_ = value;
        }

        public boolean getMakeDisinfectant() {
            return makeDisinfectant_;
        }

        private void setMakeDisinfectant(boolean value) {
            makeDisinfectant_ = value;
        }

        public boolean hasCollectdust() {
            return collectdust_ != null;
        }

        public CollectDustCfg getCollectdust() {
            return collectdust_ == null ? CollectDustCfg.getDefaultInstance() : collectdust_;
        }

        private void setCollectdust(CollectDustCfg value) {
            if (value == null) {
                throw new NullPointerException();
            }
            collectdust_ = value;
        }

        public boolean hasWash() {
            return wash_ != null;
        }

        public WashCfg getWash() {
            return wash_ == null ? WashCfg.getDefaultInstance() : wash_;
        }

        private void setWash(WashCfg value) {
            if (value == null) {
                throw new NullPointerException();
            }
            wash_ = value;
        }

        public boolean hasDry() {
            return dry_ != null;
        }

        public DryCfg getDry() {
            return dry_ == null ? DryCfg.getDefaultInstance() : dry_;
        }

        private void setDry(DryCfg value) {
            if (value == null) {
                throw new NullPointerException();
            }
            dry_ = value;
        }

        public boolean hasCutHair() {
            return cutHair_ != null;
        }

        public CutHairCfg getCutHair() {
            return cutHair_ == null ? CutHairCfg.getDefaultInstance() : cutHair_;
        }

        private void setCutHair(CutHairCfg value) {
            if (value == null) {
                throw new NullPointerException();
            }
            cutHair_ = value;
        }

        public static AutoActionCfg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<AutoActionCfg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AutoActionCfg prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Output follows field-number order: 1, the booleans 2 and 3, then 4 to 7. A config with
         * only makeDisinfectant_ true writes tag 24 and the byte 1.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (collectdustV2_ != null) {
                output.writeMessage(1, getCollectdustV2());
            }
            if (detergent_) {
                output.writeBool(2, detergent_);
            }
            if (makeDisinfectant_) {
                output.writeBool(3, makeDisinfectant_);
            }
            if (collectdust_ != null) {
                output.writeMessage(4, getCollectdust());
            }
            if (wash_ != null) {
                output.writeMessage(5, getWash());
            }
            if (dry_ != null) {
                output.writeMessage(6, getDry());
            }
            if (cutHair_ != null) {
                output.writeMessage(7, getCutHair());
            }
            unknownFields.writeTo(output);
        }

        /**
         * computeBoolSize is 2 for these low field numbers, one tag byte and one value byte; the
         * two booleans together add at most 4 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (collectdustV2_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getCollectdustV2());
            }
            if (detergent_) {
                size += CodedOutputStream.computeBoolSize(2, detergent_);
            }
            if (makeDisinfectant_) {
                size += CodedOutputStream.computeBoolSize(3, makeDisinfectant_);
            }
            if (collectdust_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getCollectdust());
            }
            if (wash_ != null) {
                size += CodedOutputStream.computeMessageSize(5, getWash());
            }
            if (dry_ != null) {
                size += CodedOutputStream.computeMessageSize(6, getDry());
            }
            if (cutHair_ != null) {
                size += CodedOutputStream.computeMessageSize(7, getCutHair());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AutoActionCfg();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // For the booleans the value doubles as its presence flag, so in a merge a false
                // from other counts as absent and cannot clear a true already here; only true
                // values carry over.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    AutoActionCfg other = (AutoActionCfg) arg1;
                    collectdustV2_ = visitor.visitMessage(collectdustV2_, other.collectdustV2_);
                    detergent_ = visitor.visitBoolean(detergent_, detergent_, other.detergent_, other.detergent_);
                    makeDisinfectant_ = visitor.visitBoolean(makeDisinfectant_, makeDisinfectant_, other.makeDisinfectant_, other.makeDisinfectant_);
                    collectdust_ = visitor.visitMessage(collectdust_, other.collectdust_);
                    wash_ = visitor.visitMessage(wash_, other.wash_);
                    dry_ = visitor.visitMessage(dry_, other.dry_);
                    cutHair_ = visitor.visitMessage(cutHair_, other.cutHair_);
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
                                // Tag 10, field 1: CollectDustCfgV2, merged into any earlier
                                // occurrence.
                                case 10: {
                                    CollectDustCfgV2.Builder subBuilder = null;
                                    if (collectdustV2_ != null) {
                                        subBuilder = collectdustV2_.toBuilder();
                                    }
                                    collectdustV2_ = input.readMessage(CollectDustCfgV2.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(collectdustV2_);
                                        collectdustV2_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 16 is field 2 as a varint (2 << 3 | 0); readBool treats any
                                // non-zero varint as true.
                                case 16:
                                    detergent_ = input.readBool();
                                    break;
                                // Tag 24 is field 3 as a varint.
                                case 24:
                                    makeDisinfectant_ = input.readBool();
                                    break;
                                // Tag 34 is field 4, length-delimited (4 << 3 | 2): the
                                // CollectDustCfg config.
                                case 34: {
                                    CollectDustCfg.Builder subBuilder = null;
                                    if (collectdust_ != null) {
                                        subBuilder = collectdust_.toBuilder();
                                    }
                                    collectdust_ = input.readMessage(CollectDustCfg.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(collectdust_);
                                        collectdust_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 42 is field 5 (5 << 3 | 2).
                                case 42: {
                                    WashCfg.Builder subBuilder = null;
                                    if (wash_ != null) {
                                        subBuilder = wash_.toBuilder();
                                    }
                                    wash_ = input.readMessage(WashCfg.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(wash_);
                                        wash_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 50 is field 6.
                                case 50: {
                                    DryCfg.Builder subBuilder = null;
                                    if (dry_ != null) {
                                        subBuilder = dry_.toBuilder();
                                    }
                                    dry_ = input.readMessage(DryCfg.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(dry_);
                                        dry_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 58 is field 7.
                                case 58: {
                                    CutHairCfg.Builder subBuilder = null;
                                    if (cutHair_ != null) {
                                        subBuilder = cutHair_.toBuilder();
                                    }
                                    cutHair_ = input.readMessage(CutHairCfg.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(cutHair_);
                                        cutHair_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                default:
                                    // Any other tag is kept as an unknown field; false means an
                                    // end-group tag, which ends this message.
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
                        synchronized (AutoActionCfg.class) {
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
         * Setter pairs for the five sub-messages and plain setters for the two booleans; every
         * setter copies before writing so built messages stay unchanged.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<AutoActionCfg, Builder> implements AutoActionCfgOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasCollectdustV2() {
                return instance.hasCollectdustV2();
            }

            public CollectDustCfgV2 getCollectdustV2() {
                return instance.getCollectdustV2();
            }

            public Builder setCollectdustV2(CollectDustCfgV2 value) {
                copyOnWrite();
                instance.setCollectdustV2(value);
                return this;
            }

            /**
             * The passed builder is built at once; later edits to it do not reach this config.
             */
            public Builder setCollectdustV2(CollectDustCfgV2.Builder builderForValue) {
                copyOnWrite();
                instance.setCollectdustV2(builderForValue.build());
                return this;
            }

            public boolean getDetergent() {
                return instance.getDetergent();
            }

            /**
             * Setting false stores false, which then is simply not written; there is no way to
             * send an explicit false.
             */
            public Builder setDetergent(boolean value) {
                copyOnWrite();
                instance.setDetergent(value);
                return this;
            }

            public boolean getMakeDisinfectant() {
                return instance.getMakeDisinfectant();
            }

            public Builder setMakeDisinfectant(boolean value) {
                copyOnWrite();
                instance.setMakeDisinfectant(value);
                return this;
            }

            public boolean hasCollectdust() {
                return instance.hasCollectdust();
            }

            public CollectDustCfg getCollectdust() {
                return instance.getCollectdust();
            }

            public Builder setCollectdust(CollectDustCfg value) {
                copyOnWrite();
                instance.setCollectdust(value);
                return this;
            }

            public Builder setCollectdust(CollectDustCfg.Builder builderForValue) {
                copyOnWrite();
                instance.setCollectdust(builderForValue.build());
                return this;
            }

            public boolean hasWash() {
                return instance.hasWash();
            }

            public WashCfg getWash() {
                return instance.getWash();
            }

            public Builder setWash(WashCfg value) {
                copyOnWrite();
                instance.setWash(value);
                return this;
            }

            public Builder setWash(WashCfg.Builder builderForValue) {
                copyOnWrite();
                instance.setWash(builderForValue.build());
                return this;
            }

            public boolean hasDry() {
                return instance.hasDry();
            }

            public DryCfg getDry() {
                return instance.getDry();
            }

            public Builder setDry(DryCfg value) {
                copyOnWrite();
                instance.setDry(value);
                return this;
            }

            public Builder setDry(DryCfg.Builder builderForValue) {
                copyOnWrite();
                instance.setDry(builderForValue.build());
                return this;
            }

            public boolean hasCutHair() {
                return instance.hasCutHair();
            }

            public CutHairCfg getCutHair() {
                return instance.getCutHair();
            }

            public Builder setCutHair(CutHairCfg value) {
                copyOnWrite();
                instance.setCutHair(value);
                return this;
            }

            public Builder setCutHair(CutHairCfg.Builder builderForValue) {
                copyOnWrite();
                instance.setCutHair(builderForValue.build());
                return this;
            }
        }
    }

    public interface CollectDustCfgV2OrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * A Common.Switch sub-message at field 1 and a Mode sub-message at field 2. Both track
     * presence, so an absent switch is distinguishable from one holding its defaults.
     */
    public static final class CollectDustCfgV2 extends GeneratedMessageLite<CollectDustCfgV2, CollectDustCfgV2.Builder> implements CollectDustCfgV2OrBuilder {
        private static final CollectDustCfgV2 DEFAULT_INSTANCE = new CollectDustCfgV2();
        private static volatile Parser<CollectDustCfgV2> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Both null until set through the Builder or read from the wire.
         */
        private Common.Switch sw_;
        private Mode mode_;

        private CollectDustCfgV2() {
        }

        public interface ModeOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * Three varint fields: time_ (1) and task_ (2) as int32, and value_ (3) as a Value number
         * choosing BY_TASK or BY_TIME. Nothing here ties time_ or task_ to the chosen value; both
         * are stored and sent on their own.
         */
        public static final class Mode extends GeneratedMessageLite<Mode, Mode.Builder> implements ModeOrBuilder {
            private static final Mode DEFAULT_INSTANCE = new Mode();
            private static volatile Parser<Mode> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Signed int32: a negative number is sign-extended to a 10-byte varint, so time_ = -1
             * costs 11 bytes with its tag, while time_ = 30 costs 2.
             */
            private int time_;
            private int task_;
            /**
             * Raw Value number, kept even when unknown so it survives a round trip.
             */
            private int value_;

            private Mode() {
            }

            /**
             * BY_TASK is number 0, so a Mode set to BY_TASK omits field 3, and a Mode whose field
             * 3 never arrives also reads as BY_TASK.
             */
            public enum Value implements Internal.EnumLite {
                BY_TASK(0),
                BY_TIME(1),
                UNRECOGNIZED(-1),
                ;

                public static final int BY_TASK_VALUE = 0;
                public static final int BY_TIME_VALUE = 1;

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
                    switch (value) {
                        case 0:
                            return BY_TASK;
                        case 1:
                            return BY_TIME;
                        default:
                            return null;
                    }
                }
            }

            public int getTime() {
                return time_;
            }

            private void setTime(int value) {
                time_ = value;
            }

            public int getTask() {
                return task_;
            }

            private void setTask(int value) {
                task_ = value;
            }

            public int getValueValue() {
                return value_;
            }

            /**
             * value_ = 1 gives BY_TIME; value_ = 4 gives UNRECOGNIZED while getValueValue still
             * returns 4.
             */
            public Value getValue() {
                Value result = Value.forNumber(value_);
                return result == null ? Value.UNRECOGNIZED : result;
            }

            private void setValueValue(int value) {
                value_ = value;
            }

            /**
             * A null argument throws NullPointerException from getNumber.
             */
            private void setValue(Value value) {
                value_ = value.getNumber();
            }

            public static Mode getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Mode> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Mode prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Example: time_ = 30, task_ = 0, value_ = BY_TIME writes tag 8, 30, tag 24, 1, four
             * bytes, with task_ skipped because it is zero.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (time_ != 0) {
                    output.writeInt32(1, time_);
                }
                if (task_ != 0) {
                    output.writeInt32(2, task_);
                }
                if (value_ != 0) {
                    output.writeEnum(3, value_);
                }
                unknownFields.writeTo(output);
            }

            /**
             * Must add exactly what writeTo emits: the same three non-zero checks and the same
             * field numbers.
             */
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (time_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, time_);
                }
                if (task_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, task_);
                }
                if (value_ != 0) {
                    size += CodedOutputStream.computeEnumSize(3, value_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Mode();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        Mode other = (Mode) arg1;
                        // A zero in other counts as absent, so merging never resets time_, task_
                        // or value_ back to zero.
                        time_ = visitor.visitInt(time_ != 0, time_, other.time_ != 0, other.time_);
                        task_ = visitor.visitInt(task_ != 0, task_, other.task_ != 0, other.task_);
                        value_ = visitor.visitInt(value_ != 0, value_, other.value_ != 0, other.value_);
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
                                    // Tags 8, 16 and 24 are fields 1, 2 and 3, each with wire type
                                    // 0.
                                    case 8:
                                        time_ = input.readInt32();
                                        break;
                                    case 16:
                                        task_ = input.readInt32();
                                        break;
                                    case 24:
                                        // readEnum keeps any number, known or not; getValue maps
                                        // unknown ones to UNRECOGNIZED when read.
                                        value_ = input.readEnum();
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
             * Exposes both the raw-number and the enum setters for value_, so a number with no
             * Value constant can still be stored and sent.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<Mode, Builder> implements ModeOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public int getTime() {
                    return instance.getTime();
                }

                public Builder setTime(int value) {
                    copyOnWrite();
                    instance.setTime(value);
                    return this;
                }

                public int getTask() {
                    return instance.getTask();
                }

                public Builder setTask(int value) {
                    copyOnWrite();
                    instance.setTask(value);
                    return this;
                }

                public int getValueValue() {
                    return instance.getValueValue();
                }

                public Value getValue() {
                    return instance.getValue();
                }

                public Builder setValueValue(int value) {
                    copyOnWrite();
                    instance.setValueValue(value);
                    return this;
                }

                public Builder setValue(Value value) {
                    copyOnWrite();
                    instance.setValue(value);
                    return this;
                }
            }
        }

        public boolean hasSw() {
            return sw_ != null;
        }

        /**
         * Returns the shared default Switch when unset; hasSw tells the two cases apart.
         */
        public Common.Switch getSw() {
            return sw_ == null ? Common.Switch.getDefaultInstance() : sw_;
        }

        private void setSw(Common.Switch value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sw_ = value;
        }

        /**
         * True only once a Mode was stored or parsed, even if that Mode holds only defaults.
         */
        public boolean hasMode() {
            return mode_ != null;
        }

        public Mode getMode() {
            return mode_ == null ? Mode.getDefaultInstance() : mode_;
        }

        private void setMode(Mode value) {
            if (value == null) {
                throw new NullPointerException();
            }
            mode_ = value;
        }

        public static CollectDustCfgV2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CollectDustCfgV2> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CollectDustCfgV2 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * A present sub-message is written even when empty, as its tag and a zero length; an
         * absent one writes nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (sw_ != null) {
                output.writeMessage(1, getSw());
            }
            if (mode_ != null) {
                output.writeMessage(2, getMode());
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
            if (sw_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getSw());
            }
            if (mode_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getMode());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CollectDustCfgV2();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    CollectDustCfgV2 other = (CollectDustCfgV2) arg1;
                    // visitMessage merges sw_ and mode_ separately, so a merge that carries only a
                    // Mode leaves the switch here as it was.
                    sw_ = visitor.visitMessage(sw_, other.sw_);
                    mode_ = visitor.visitMessage(mode_, other.mode_);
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
                                // Tag 10 is field 1, the Switch; a repeated occurrence is merged
                                // into the earlier one.
                                case 10: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (sw_ != null) {
                                        subBuilder = sw_.toBuilder();
                                    }
                                    sw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(sw_);
                                        sw_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 18 is field 2, the Mode, merged the same way, so its int
                                // fields take the later non-zero values.
                                case 18: {
                                    Mode.Builder subBuilder = null;
                                    if (mode_ != null) {
                                        subBuilder = mode_.toBuilder();
                                    }
                                    mode_ = input.readMessage(Mode.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(mode_);
                                        mode_ = subBuilder.buildPartial();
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
                        synchronized (CollectDustCfgV2.class) {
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
         * Each sub-message has a value setter and a builder setter; both copy the working instance
         * first.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CollectDustCfgV2, Builder> implements CollectDustCfgV2OrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasSw() {
                return instance.hasSw();
            }

            public Common.Switch getSw() {
                return instance.getSw();
            }

            public Builder setSw(Common.Switch value) {
                copyOnWrite();
                instance.setSw(value);
                return this;
            }

            public Builder setSw(Common.Switch.Builder builderForValue) {
                copyOnWrite();
                instance.setSw(builderForValue.build());
                return this;
            }

            public boolean hasMode() {
                return instance.hasMode();
            }

            public Mode getMode() {
                return instance.getMode();
            }

            public Builder setMode(Mode value) {
                copyOnWrite();
                instance.setMode(value);
                return this;
            }

            public Builder setMode(Mode.Builder builderForValue) {
                copyOnWrite();
                instance.setMode(builderForValue.build());
                return this;
            }
        }
    }

    public interface CollectDustCfgOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * A single Cfg number at field 1 choosing among FREQ_1, FREQ_2 and FREQ_3.
     */
    public static final class CollectDustCfg extends GeneratedMessageLite<CollectDustCfg, CollectDustCfg.Builder> implements CollectDustCfgOrBuilder {
        private static final CollectDustCfg DEFAULT_INSTANCE = new CollectDustCfg();
        private static volatile Parser<CollectDustCfg> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Raw number; FREQ_1 is 0, so choosing FREQ_1 and leaving cfg_ unset produce identical
         * bytes.
         */
        private int cfg_;

        private CollectDustCfg() {
        }

        /**
         * Numbers 0, 1 and 2; UNRECOGNIZED is never sent as a value of its own by the readers
         * here, it only reports numbers outside that range.
         */
        public enum Cfg implements Internal.EnumLite {
            FREQ_1(0),
            FREQ_2(1),
            FREQ_3(2),
            UNRECOGNIZED(-1),
            ;

            public static final int FREQ_1_VALUE = 0;
            public static final int FREQ_2_VALUE = 1;
            public static final int FREQ_3_VALUE = 2;

            private final int value;

            Cfg(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static Cfg forNumber(int value) {
                switch (value) {
                    case 0:
                        return FREQ_1;
                    case 1:
                        return FREQ_2;
                    case 2:
                        return FREQ_3;
                    default:
                        return null;
                }
            }
        }

        public int getCfgValue() {
            return cfg_;
        }

        /**
         * cfg_ = 2 gives FREQ_3; cfg_ = 7 gives UNRECOGNIZED while getCfgValue still returns 7.
         */
        public Cfg getCfg() {
            Cfg result = Cfg.forNumber(cfg_);
            return result == null ? Cfg.UNRECOGNIZED : result;
        }

        private void setCfgValue(int value) {
            cfg_ = value;
        }

        /**
         * A null argument throws NullPointerException from getNumber.
         */
        private void setCfg(Cfg value) {
            cfg_ = value.getNumber();
        }

        public static CollectDustCfg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CollectDustCfg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CollectDustCfg prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * FREQ_2 writes tag 8 then 1, two bytes; FREQ_1 writes nothing.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (cfg_ != 0) {
                output.writeEnum(1, cfg_);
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
            if (cfg_ != 0) {
                size += CodedOutputStream.computeEnumSize(1, cfg_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CollectDustCfg();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    CollectDustCfg other = (CollectDustCfg) arg1;
                    // A zero in other counts as absent, so merging cannot switch a FREQ_2 or
                    // FREQ_3 back to FREQ_1.
                    cfg_ = visitor.visitInt(cfg_ != 0, cfg_, other.cfg_ != 0, other.cfg_);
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
                                // Tag 8 is field 1 as a varint; any number is stored as read.
                                case 8:
                                    cfg_ = input.readEnum();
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
                        synchronized (CollectDustCfg.class) {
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
         * Both setters write cfg_; setCfgValue accepts numbers with no Cfg constant.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CollectDustCfg, Builder> implements CollectDustCfgOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getCfgValue() {
                return instance.getCfgValue();
            }

            public Cfg getCfg() {
                return instance.getCfg();
            }

            public Builder setCfgValue(int value) {
                copyOnWrite();
                instance.setCfgValue(value);
                return this;
            }

            public Builder setCfg(Cfg value) {
                copyOnWrite();
                instance.setCfg(value);
                return this;
            }
        }
    }

    public interface DurationOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * A single Level number at field 1, used as BackwashFreq.duration_, WashCfg.washDuration_ and
     * DryCfg.duration_, so a change here reaches all three.
     */
    public static final class Duration extends GeneratedMessageLite<Duration, Duration.Builder> implements DurationOrBuilder {
        private static final Duration DEFAULT_INSTANCE = new Duration();
        private static volatile Parser<Duration> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Raw Level number, kept as read even when no constant matches.
         */
        private int level_;

        private Duration() {
        }

        /**
         * SHORT is 0 and so the wire default: a present Duration holding SHORT serializes as an
         * empty sub-message, two bytes in its parent (tag and zero length), while an absent one
         * costs nothing.
         */
        public enum Level implements Internal.EnumLite {
            SHORT(0),
            MEDIUM(1),
            LONG(2),
            UNRECOGNIZED(-1),
            ;

            public static final int SHORT_VALUE = 0;
            public static final int MEDIUM_VALUE = 1;
            public static final int LONG_VALUE = 2;

            private final int value;

            Level(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static Level forNumber(int value) {
                switch (value) {
                    case 0:
                        return SHORT;
                    case 1:
                        return MEDIUM;
                    case 2:
                        return LONG;
                    default:
                        return null;
                }
            }
        }

        public int getLevelValue() {
            return level_;
        }

        /**
         * level_ = 1 gives MEDIUM; a number with no constant gives UNRECOGNIZED and stays
         * available through getLevelValue.
         */
        public Level getLevel() {
            Level result = Level.forNumber(level_);
            return result == null ? Level.UNRECOGNIZED : result;
        }

        private void setLevelValue(int value) {
            level_ = value;
        }

        private void setLevel(Level value) {
            level_ = value.getNumber();
        }

        public static Duration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Duration> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Duration prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * LONG writes tag 8 then 2; SHORT writes no bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (level_ != 0) {
                output.writeEnum(1, level_);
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
            if (level_ != 0) {
                size += CodedOutputStream.computeEnumSize(1, level_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Duration();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    Duration other = (Duration) arg1;
                    // Merging keeps this level unless other holds a non-zero one, so a merged
                    // SHORT never overrides MEDIUM or LONG.
                    level_ = visitor.visitInt(level_ != 0, level_, other.level_ != 0, other.level_);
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
                                // Tag 8, field 1, varint.
                                case 8:
                                    level_ = input.readEnum();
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
                        synchronized (Duration.class) {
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
         * Offers raw-number and enum setters; both copy the working instance before writing.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<Duration, Builder> implements DurationOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getLevelValue() {
                return instance.getLevelValue();
            }

            public Level getLevel() {
                return instance.getLevel();
            }

            public Builder setLevelValue(int value) {
                copyOnWrite();
                instance.setLevelValue(value);
                return this;
            }

            public Builder setLevel(Level value) {
                copyOnWrite();
                instance.setLevel(value);
                return this;
            }
        }
    }

    public interface WashCfgOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * A BackwashFreq sub-message at field 1, a Duration at field 2 and a Cfg number at field 3
     * with constants CLOSE and STANDARD.
     */
    public static final class WashCfg extends GeneratedMessageLite<WashCfg, WashCfg.Builder> implements WashCfgOrBuilder {
        private static final WashCfg DEFAULT_INSTANCE = new WashCfg();
        private static volatile Parser<WashCfg> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Sub-message fields with presence: null means absent and the getters substitute defaults.
         */
        private BackwashFreq washFreq_;
        private Duration washDuration_;
        /**
         * No presence: CLOSE and unset are the same on the wire.
         */
        private int cfg_;

        private WashCfg() {
        }

        /**
         * CLOSE is 0, so a WashCfg set to CLOSE omits field 3 and any WashCfg whose field 3 is
         * missing reads as CLOSE.
         */
        public enum Cfg implements Internal.EnumLite {
            CLOSE(0),
            STANDARD(1),
            UNRECOGNIZED(-1),
            ;

            public static final int CLOSE_VALUE = 0;
            public static final int STANDARD_VALUE = 1;

            private final int value;

            Cfg(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static Cfg forNumber(int value) {
                switch (value) {
                    case 0:
                        return CLOSE;
                    case 1:
                        return STANDARD;
                    default:
                        return null;
                }
            }
        }

        public interface BackwashFreqOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * A Mode number at field 1, a Duration at field 2 and a Common.Numerical at field 3. The
         * Mode constants are ByArea (1) and ByTime (2), so unlike the other enums in this class
         * the default number 0 matches no constant.
         */
        public static final class BackwashFreq extends GeneratedMessageLite<BackwashFreq, BackwashFreq.Builder> implements BackwashFreqOrBuilder {
            private static final BackwashFreq DEFAULT_INSTANCE = new BackwashFreq();
            private static volatile Parser<BackwashFreq> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Starts at 0, which getMode reports as UNRECOGNIZED until ByArea or ByTime is stored;
             * since both are non-zero, a stored mode is always written.
             */
            private int mode_;
            /**
             * Shares the Duration type with WashCfg and DryCfg; null means absent.
             */
            private Duration duration_;
            /**
             * One Common.Numerical whatever the mode; nothing here checks it against mode_.
             */
            private Common.Numerical timeOrArea_;

            private BackwashFreq() {
            }

            /**
             * Numbers 1 and 2 only: forNumber(0) returns null, which matters because 0 is what
             * every unset or default BackwashFreq holds.
             */
            public enum Mode implements Internal.EnumLite {
                ByArea(1),
                ByTime(2),
                UNRECOGNIZED(-1),
                ;

                public static final int ByArea_VALUE = 1;
                public static final int ByTime_VALUE = 2;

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
                        case 1:
                            return ByArea;
                        case 2:
                            return ByTime;
                        default:
                            return null;
                    }
                }
            }

            public int getModeValue() {
                return mode_;
            }

            /**
             * For a freshly built BackwashFreq, mode_ = 0 and forNumber(0) is null, so this
             * returns UNRECOGNIZED; mode_ = 2 returns ByTime.
             */
            public Mode getMode() {
                Mode result = Mode.forNumber(mode_);
                return result == null ? Mode.UNRECOGNIZED : result;
            }

            private void setModeValue(int value) {
                mode_ = value;
            }

            /**
             * A null argument throws NullPointerException from getNumber.
             */
            private void setMode(Mode value) {
                mode_ = value.getNumber();
            }

            public boolean hasDuration() {
                return duration_ != null;
            }

            public Duration getDuration() {
                return duration_ == null ? Duration.getDefaultInstance() : duration_;
            }

            private void setDuration(Duration value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                duration_ = value;
            }

            public boolean hasTimeOrArea() {
                return timeOrArea_ != null;
            }

            public Common.Numerical getTimeOrArea() {
                return timeOrArea_ == null ? Common.Numerical.getDefaultInstance() : timeOrArea_;
            }

            private void setTimeOrArea(Common.Numerical value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                timeOrArea_ = value;
            }

            public static BackwashFreq getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<BackwashFreq> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(BackwashFreq prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Example: mode_ = ByArea with an empty Duration present writes tag 8, 1, then tag 18
             * and a zero length: four bytes; timeOrArea_ is skipped while null.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (mode_ != 0) {
                    output.writeEnum(1, mode_);
                }
                if (duration_ != null) {
                    output.writeMessage(2, getDuration());
                }
                if (timeOrArea_ != null) {
                    output.writeMessage(3, getTimeOrArea());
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
                if (mode_ != 0) {
                    size += CodedOutputStream.computeEnumSize(1, mode_);
                }
                if (duration_ != null) {
                    size += CodedOutputStream.computeMessageSize(2, getDuration());
                }
                if (timeOrArea_ != null) {
                    size += CodedOutputStream.computeMessageSize(3, getTimeOrArea());
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new BackwashFreq();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        BackwashFreq other = (BackwashFreq) arg1;
                        // Merges mode_ only when other's is non-zero, and merges both sub-messages
                        // with visitMessage.
                        mode_ = visitor.visitInt(mode_ != 0, mode_, other.mode_ != 0, other.mode_);
                        duration_ = visitor.visitMessage(duration_, other.duration_);
                        timeOrArea_ = visitor.visitMessage(timeOrArea_, other.timeOrArea_);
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
                                    // Tag 8 is field 1; readEnum keeps numbers with no constant,
                                    // including 0.
                                    case 8:
                                        mode_ = input.readEnum();
                                        break;
                                    // Tag 18 is field 2, a Duration, merged into any earlier
                                    // occurrence.
                                    case 18: {
                                        Duration.Builder subBuilder = null;
                                        if (duration_ != null) {
                                            subBuilder = duration_.toBuilder();
                                        }
                                        duration_ = input.readMessage(Duration.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(duration_);
                                            duration_ = subBuilder.buildPartial();
                                        }
                                        break;
                                    }
                                    // Tag 26 is field 3 (3 << 3 | 2), the Common.Numerical, merged
                                    // the same way.
                                    case 26: {
                                        Common.Numerical.Builder subBuilder = null;
                                        if (timeOrArea_ != null) {
                                            subBuilder = timeOrArea_.toBuilder();
                                        }
                                        timeOrArea_ = input.readMessage(Common.Numerical.parser(), extensionRegistry);
                                        if (subBuilder != null) {
                                            subBuilder.mergeFrom(timeOrArea_);
                                            timeOrArea_ = subBuilder.buildPartial();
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
                            synchronized (BackwashFreq.class) {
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
             * Builder with raw and enum setters for mode_ and value and builder setters for both
             * sub-messages; all copy first.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<BackwashFreq, Builder> implements BackwashFreqOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }

                public int getModeValue() {
                    return instance.getModeValue();
                }

                public Mode getMode() {
                    return instance.getMode();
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

                public boolean hasDuration() {
                    return instance.hasDuration();
                }

                public Duration getDuration() {
                    return instance.getDuration();
                }

                public Builder setDuration(Duration value) {
                    copyOnWrite();
                    instance.setDuration(value);
                    return this;
                }

                public Builder setDuration(Duration.Builder builderForValue) {
                    copyOnWrite();
                    instance.setDuration(builderForValue.build());
                    return this;
                }

                public boolean hasTimeOrArea() {
                    return instance.hasTimeOrArea();
                }

                public Common.Numerical getTimeOrArea() {
                    return instance.getTimeOrArea();
                }

                public Builder setTimeOrArea(Common.Numerical value) {
                    copyOnWrite();
                    instance.setTimeOrArea(value);
                    return this;
                }

                public Builder setTimeOrArea(Common.Numerical.Builder builderForValue) {
                    copyOnWrite();
                    instance.setTimeOrArea(builderForValue.build());
                    return this;
                }
            }
        }

        public boolean hasWashFreq() {
            return washFreq_ != null;
        }

        /**
         * Returns BackwashFreq's default when unset, whose getMode is UNRECOGNIZED as traced
         * above.
         */
        public BackwashFreq getWashFreq() {
            return washFreq_ == null ? BackwashFreq.getDefaultInstance() : washFreq_;
        }

        private void setWashFreq(BackwashFreq value) {
            if (value == null) {
                throw new NullPointerException();
            }
            washFreq_ = value;
        }

        public boolean hasWashDuration() {
            return washDuration_ != null;
        }

        public Duration getWashDuration() {
            return washDuration_ == null ? Duration.getDefaultInstance() : washDuration_;
        }

        private void setWashDuration(Duration value) {
            if (value == null) {
                throw new NullPointerException();
            }
            washDuration_ = value;
        }

        public int getCfgValue() {
            return cfg_;
        }

        public Cfg getCfg() {
            Cfg result = Cfg.forNumber(cfg_);
            return result == null ? Cfg.UNRECOGNIZED : result;
        }

        private void setCfgValue(int value) {
            cfg_ = value;
        }

        private void setCfg(Cfg value) {
            cfg_ = value.getNumber();
        }

        public static WashCfg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WashCfg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(WashCfg prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Example: only cfg_ = STANDARD writes tag 24, 1; adding an empty BackwashFreq puts tag 10
         * and a zero length in front, since field 1 is written first.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (washFreq_ != null) {
                output.writeMessage(1, getWashFreq());
            }
            if (washDuration_ != null) {
                output.writeMessage(2, getWashDuration());
            }
            if (cfg_ != 0) {
                output.writeEnum(3, cfg_);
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
            // Counted in the same order and under the same conditions as writeTo.
            if (washFreq_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getWashFreq());
            }
            if (washDuration_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getWashDuration());
            }
            if (cfg_ != 0) {
                size += CodedOutputStream.computeEnumSize(3, cfg_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WashCfg();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    WashCfg other = (WashCfg) arg1;
                    // Sub-messages merge field by field; cfg_ takes other's value only when
                    // non-zero.
                    washFreq_ = visitor.visitMessage(washFreq_, other.washFreq_);
                    washDuration_ = visitor.visitMessage(washDuration_, other.washDuration_);
                    cfg_ = visitor.visitInt(cfg_ != 0, cfg_, other.cfg_ != 0, other.cfg_);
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
                                // Tag 10 is field 1, the BackwashFreq, merged into any earlier
                                // occurrence.
                                case 10: {
                                    BackwashFreq.Builder subBuilder = null;
                                    if (washFreq_ != null) {
                                        subBuilder = washFreq_.toBuilder();
                                    }
                                    washFreq_ = input.readMessage(BackwashFreq.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(washFreq_);
                                        washFreq_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 18 is field 2, a Duration, merged the same way.
                                case 18: {
                                    Duration.Builder subBuilder = null;
                                    if (washDuration_ != null) {
                                        subBuilder = washDuration_.toBuilder();
                                    }
                                    washDuration_ = input.readMessage(Duration.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(washDuration_);
                                        washDuration_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 24 is field 3, the Cfg number.
                                case 24:
                                    cfg_ = input.readEnum();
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
                        synchronized (WashCfg.class) {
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
         * Builder setters cover both sub-messages and both forms of cfg_.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<WashCfg, Builder> implements WashCfgOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasWashFreq() {
                return instance.hasWashFreq();
            }

            public BackwashFreq getWashFreq() {
                return instance.getWashFreq();
            }

            public Builder setWashFreq(BackwashFreq value) {
                copyOnWrite();
                instance.setWashFreq(value);
                return this;
            }

            public Builder setWashFreq(BackwashFreq.Builder builderForValue) {
                copyOnWrite();
                instance.setWashFreq(builderForValue.build());
                return this;
            }

            public boolean hasWashDuration() {
                return instance.hasWashDuration();
            }

            public Duration getWashDuration() {
                return instance.getWashDuration();
            }

            public Builder setWashDuration(Duration value) {
                copyOnWrite();
                instance.setWashDuration(value);
                return this;
            }

            public Builder setWashDuration(Duration.Builder builderForValue) {
                copyOnWrite();
                instance.setWashDuration(builderForValue.build());
                return this;
            }

            public int getCfgValue() {
                return instance.getCfgValue();
            }

            public Cfg getCfg() {
                return instance.getCfg();
            }

            public Builder setCfgValue(int value) {
                copyOnWrite();
                instance.setCfgValue(value);
                return this;
            }

            public Builder setCfg(Cfg value) {
                copyOnWrite();
                instance.setCfg(value);
                return this;
            }
        }
    }

    public interface DryCfgOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * A Cfg number at field 1 (CLOSE, STANDARD, QUICK) and an optional Duration at field 2; the
     * field order differs from WashCfg, where the enum comes last.
     */
    public static final class DryCfg extends GeneratedMessageLite<DryCfg, DryCfg.Builder> implements DryCfgOrBuilder {
        private static final DryCfg DEFAULT_INSTANCE = new DryCfg();
        private static volatile Parser<DryCfg> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * No presence: CLOSE is 0 and is not written.
         */
        private int cfg_;
        private Duration duration_;

        private DryCfg() {
        }

        /**
         * Numbers 0, 1 and 2; anything else reads as UNRECOGNIZED through getCfg.
         */
        public enum Cfg implements Internal.EnumLite {
            CLOSE(0),
            STANDARD(1),
            QUICK(2),
            UNRECOGNIZED(-1),
            ;

            public static final int CLOSE_VALUE = 0;
            public static final int STANDARD_VALUE = 1;
            public static final int QUICK_VALUE = 2;

            private final int value;

            Cfg(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static Cfg forNumber(int value) {
                switch (value) {
                    case 0:
                        return CLOSE;
                    case 1:
                        return STANDARD;
                    case 2:
                        return QUICK;
                    default:
                        return null;
                }
            }
        }

        public int getCfgValue() {
            return cfg_;
        }

        /**
         * cfg_ = 2 gives QUICK; cfg_ = 9 gives UNRECOGNIZED and getCfgValue still returns 9.
         */
        public Cfg getCfg() {
            Cfg result = Cfg.forNumber(cfg_);
            return result == null ? Cfg.UNRECOGNIZED : result;
        }

        private void setCfgValue(int value) {
            cfg_ = value;
        }

        private void setCfg(Cfg value) {
            cfg_ = value.getNumber();
        }

        public boolean hasDuration() {
            return duration_ != null;
        }

        public Duration getDuration() {
            return duration_ == null ? Duration.getDefaultInstance() : duration_;
        }

        private void setDuration(Duration value) {
            if (value == null) {
                throw new NullPointerException();
            }
            duration_ = value;
        }

        public static DryCfg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DryCfg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(DryCfg prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Example: cfg_ = QUICK with duration_ absent writes tag 8 then 2, two bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (cfg_ != 0) {
                output.writeEnum(1, cfg_);
            }
            if (duration_ != null) {
                output.writeMessage(2, getDuration());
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
            if (cfg_ != 0) {
                size += CodedOutputStream.computeEnumSize(1, cfg_);
            }
            if (duration_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getDuration());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new DryCfg();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    DryCfg other = (DryCfg) arg1;
                    // cfg_ changes only if other's is non-zero; duration_ merges or is taken from
                    // whichever side has one.
                    cfg_ = visitor.visitInt(cfg_ != 0, cfg_, other.cfg_ != 0, other.cfg_);
                    duration_ = visitor.visitMessage(duration_, other.duration_);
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
                                // Tag 8 is field 1, the Cfg number.
                                case 8:
                                    cfg_ = input.readEnum();
                                    break;
                                // Tag 18 is field 2, the Duration, merged into any earlier
                                // occurrence.
                                case 18: {
                                    Duration.Builder subBuilder = null;
                                    if (duration_ != null) {
                                        subBuilder = duration_.toBuilder();
                                    }
                                    duration_ = input.readMessage(Duration.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(duration_);
                                        duration_ = subBuilder.buildPartial();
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
                        synchronized (DryCfg.class) {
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
         * Both forms of the cfg_ setter and both duration setters copy the working instance first.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DryCfg, Builder> implements DryCfgOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getCfgValue() {
                return instance.getCfgValue();
            }

            public Cfg getCfg() {
                return instance.getCfg();
            }

            public Builder setCfgValue(int value) {
                copyOnWrite();
                instance.setCfgValue(value);
                return this;
            }

            public Builder setCfg(Cfg value) {
                copyOnWrite();
                instance.setCfg(value);
                return this;
            }

            public boolean hasDuration() {
                return instance.hasDuration();
            }

            public Duration getDuration() {
                return instance.getDuration();
            }

            public Builder setDuration(Duration value) {
                copyOnWrite();
                instance.setDuration(value);
                return this;
            }

            public Builder setDuration(Duration.Builder builderForValue) {
                copyOnWrite();
                instance.setDuration(builderForValue.build());
                return this;
            }
        }
    }

    public interface CutHairCfgOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * One Common.Switch sub-message at field 1; an unset switch and a present default one differ
     * only in hasSw and in two bytes on the wire.
     */
    public static final class CutHairCfg extends GeneratedMessageLite<CutHairCfg, CutHairCfg.Builder> implements CutHairCfgOrBuilder {
        private static final CutHairCfg DEFAULT_INSTANCE = new CutHairCfg();
        private static volatile Parser<CutHairCfg> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Null means absent.
         */
        private Common.Switch sw_;

        private CutHairCfg() {
        }

        public boolean hasSw() {
            return sw_ != null;
        }

        /**
         * The shared default Switch stands in when unset.
         */
        public Common.Switch getSw() {
            return sw_ == null ? Common.Switch.getDefaultInstance() : sw_;
        }

        private void setSw(Common.Switch value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sw_ = value;
        }

        public static CutHairCfg getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CutHairCfg> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CutHairCfg prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Writes the switch only when present, as tag 10, length and its bytes.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (sw_ != null) {
                output.writeMessage(1, getSw());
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
            if (sw_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getSw());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new CutHairCfg();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    CutHairCfg other = (CutHairCfg) arg1;
                    // Merges the two switches when both exist, or takes whichever is present.
                    sw_ = visitor.visitMessage(sw_, other.sw_);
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
                                // Tag 10 is field 1; a repeated occurrence is merged into the
                                // earlier one.
                                case 10: {
                                    Common.Switch.Builder subBuilder = null;
                                    if (sw_ != null) {
                                        subBuilder = sw_.toBuilder();
                                    }
                                    sw_ = input.readMessage(Common.Switch.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(sw_);
                                        sw_ = subBuilder.buildPartial();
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
                        synchronized (CutHairCfg.class) {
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
         * Value and builder setters for sw_, each copying first.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CutHairCfg, Builder> implements CutHairCfgOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasSw() {
                return instance.hasSw();
            }

            public Common.Switch getSw() {
                return instance.getSw();
            }

            public Builder setSw(Common.Switch value) {
                copyOnWrite();
                instance.setSw(value);
                return this;
            }

            public Builder setSw(Common.Switch.Builder builderForValue) {
                copyOnWrite();
                instance.setSw(builderForValue.build());
                return this;
            }
        }
    }

    public interface ManualActionCmdOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Six independent boolean commands at fields 1 to 6. Only true values are written, so a
     * command with every flag false serializes to nothing beyond unknown fields, and several flags
     * set true go out together in one message.
     */
    public static final class ManualActionCmd extends GeneratedMessageLite<ManualActionCmd, ManualActionCmd.Builder> implements ManualActionCmdOrBuilder {
        private static final ManualActionCmd DEFAULT_INSTANCE = new ManualActionCmd();
        private static volatile Parser<ManualActionCmd> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * No presence: an unsent flag and a false flag read the same after parsing.
         */
        private boolean goCollectDust_;
        private boolean goDry_;
        private boolean goSelfcleaning_;
        private boolean goRemoveScale_;
        private boolean selfMaintain_;
        private boolean goCutHair_;

        private ManualActionCmd() {
        }

        public boolean getGoCollectDust() {
            return goCollectDust_;
        }

        private void setGoCollectDust(boolean value) {
            goCollectDust_ = value;
        }

        public boolean getGoDry() {
            return goDry_;
        }

        private void setGoDry(boolean value) {
            goDry_ = value;
        }

        public boolean getGoSelfcleaning() {
            return goSelfcleaning_;
        }

        private void setGoSelfcleaning(boolean value) {
            goSelfcleaning_ = value;
        }

        public boolean getGoRemoveScale() {
            return goRemoveScale_;
        }

        private void setGoRemoveScale(boolean value) {
            goRemoveScale_ = value;
        }

        public boolean getSelfMaintain() {
            return selfMaintain_;
        }

        private void setSelfMaintain(boolean value) {
            selfMaintain_ = value;
        }

        public boolean getGoCutHair() {
            return goCutHair_;
        }

        private void setGoCutHair(boolean value) {
            goCutHair_ = value;
        }

        public static ManualActionCmd getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ManualActionCmd> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ManualActionCmd prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Each true flag costs 2 bytes: goDry_ and goCutHair_ true give tag 16, 1, tag 48, 1, four
         * bytes in all.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (goCollectDust_) {
                output.writeBool(1, goCollectDust_);
            }
            if (goDry_) {
                output.writeBool(2, goDry_);
            }
            if (goSelfcleaning_) {
                output.writeBool(3, goSelfcleaning_);
            }
            if (goRemoveScale_) {
                output.writeBool(4, goRemoveScale_);
            }
            if (selfMaintain_) {
                output.writeBool(5, selfMaintain_);
            }
            if (goCutHair_) {
                output.writeBool(6, goCutHair_);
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
            // Mirrors writeTo: 2 bytes per true flag, at most 12 for all six, plus unknown fields.
            if (goCollectDust_) {
                size += CodedOutputStream.computeBoolSize(1, goCollectDust_);
            }
            if (goDry_) {
                size += CodedOutputStream.computeBoolSize(2, goDry_);
            }
            if (goSelfcleaning_) {
                size += CodedOutputStream.computeBoolSize(3, goSelfcleaning_);
            }
            if (goRemoveScale_) {
                size += CodedOutputStream.computeBoolSize(4, goRemoveScale_);
            }
            if (selfMaintain_) {
                size += CodedOutputStream.computeBoolSize(5, selfMaintain_);
            }
            if (goCutHair_) {
                size += CodedOutputStream.computeBoolSize(6, goCutHair_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ManualActionCmd();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    ManualActionCmd other = (ManualActionCmd) arg1;
                    // Each flag doubles as its presence flag, so merging can only add commands: a
                    // false in other never clears a true here.
                    goCollectDust_ = visitor.visitBoolean(goCollectDust_, goCollectDust_, other.goCollectDust_, other.goCollectDust_);
                    goDry_ = visitor.visitBoolean(goDry_, goDry_, other.goDry_, other.goDry_);
                    goSelfcleaning_ = visitor.visitBoolean(goSelfcleaning_, goSelfcleaning_, other.goSelfcleaning_, other.goSelfcleaning_);
                    goRemoveScale_ = visitor.visitBoolean(goRemoveScale_, goRemoveScale_, other.goRemoveScale_, other.goRemoveScale_);
                    selfMaintain_ = visitor.visitBoolean(selfMaintain_, selfMaintain_, other.selfMaintain_, other.selfMaintain_);
                    goCutHair_ = visitor.visitBoolean(goCutHair_, goCutHair_, other.goCutHair_, other.goCutHair_);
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
                                // Tags 8, 16, 24, 32, 40 and 48 are fields 1 to 6 with wire type 0
                                // (field << 3).
                                case 8:
                                    goCollectDust_ = input.readBool();
                                    break;
                                case 16:
                                    goDry_ = input.readBool();
                                    break;
                                case 24:
                                    goSelfcleaning_ = input.readBool();
                                    break;
                                case 32:
                                    goRemoveScale_ = input.readBool();
                                    break;
                                case 40:
                                    selfMaintain_ = input.readBool();
                                    break;
                                case 48:
                                    goCutHair_ = input.readBool();
                                    break;
                                default:
                                    // Unknown tags are kept; false marks an end-group tag and
                                    // stops the loop.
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
                        synchronized (ManualActionCmd.class) {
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
         * One setter per flag, each copying the working instance before writing.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<ManualActionCmd, Builder> implements ManualActionCmdOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean getGoCollectDust() {
                return instance.getGoCollectDust();
            }

            public Builder setGoCollectDust(boolean value) {
                copyOnWrite();
                instance.setGoCollectDust(value);
                return this;
            }

            public boolean getGoDry() {
                return instance.getGoDry();
            }

            public Builder setGoDry(boolean value) {
                copyOnWrite();
                instance.setGoDry(value);
                return this;
            }

            public boolean getGoSelfcleaning() {
                return instance.getGoSelfcleaning();
            }

            public Builder setGoSelfcleaning(boolean value) {
                copyOnWrite();
                instance.setGoSelfcleaning(value);
                return this;
            }

            public boolean getGoRemoveScale() {
                return instance.getGoRemoveScale();
            }

            public Builder setGoRemoveScale(boolean value) {
                copyOnWrite();
                instance.setGoRemoveScale(value);
                return this;
            }

            public boolean getSelfMaintain() {
                return instance.getSelfMaintain();
            }

            public Builder setSelfMaintain(boolean value) {
                copyOnWrite();
                instance.setSelfMaintain(value);
                return this;
            }

            public boolean getGoCutHair() {
                return instance.getGoCutHair();
            }

            public Builder setGoCutHair(boolean value) {
                copyOnWrite();
                instance.setGoCutHair(value);
                return this;
            }
        }
    }

    public interface StationResponseOrBuilder extends MessageLiteOrBuilder {
    }

    /**
     * Read with parseFrom or parseDelimitedFrom, since its Builder has no setters. Fields 1 to 5
     * are cleanWater_ (Common.Numerical), autoCfgStatus_ (AutoActionCfg), cleanLevel_ (a
     * WaterLevel number), status_ (StationStatus) and dirtyLevel_ (a WaterLevel number).
     */
    public static final class StationResponse extends GeneratedMessageLite<StationResponse, StationResponse.Builder> implements StationResponseOrBuilder {
        private static final StationResponse DEFAULT_INSTANCE = new StationResponse();
        private static volatile Parser<StationResponse> PARSER;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Sub-message fields are null until parsed; the getters substitute defaults.
         */
        private Common.Numerical cleanWater_;
        private AutoActionCfg autoCfgStatus_;
        /**
         * Raw WaterLevel numbers, and the only way to read the levels, since WaterLevel has no
         * numbered constants.
         */
        private int cleanLevel_;
        /**
         * Nested StationStatus; absent until field 4 is parsed.
         */
        private StationStatus status_;
        private int dirtyLevel_;

        private StationResponse() {
        }

        /**
         * Declares only UNRECOGNIZED, so forNumber returns null for every input and getCleanLevel
         * and getDirtyLevel always report UNRECOGNIZED; getCleanLevelValue and getDirtyLevelValue
         * hold the actual numbers.
         */
        public enum WaterLevel implements Internal.EnumLite {
            UNRECOGNIZED(-1),
            ;

            private final int value;

            WaterLevel(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Returns null for a number no constant has.
             */
            public static WaterLevel forNumber(int value) {
                // No case matches, so every number ends in the default branch.
                switch (value) {
                    default:
                        return null;
                }
            }
        }

        public interface StationStatusOrBuilder extends MessageLiteOrBuilder {
        }

        /**
         * A State number at field 1 and a cuttingHair_ boolean at field 2; with no setters, values
         * come only from parsing or merging.
         */
        public static final class StationStatus extends GeneratedMessageLite<StationStatus, StationStatus.Builder> implements StationStatusOrBuilder {
            private static final StationStatus DEFAULT_INSTANCE = new StationStatus();
            private static volatile Parser<StationStatus> PARSER;

            static {
                DEFAULT_INSTANCE.makeImmutable();
            }

            /**
             * Raw State number, kept as read.
             */
            private int state_;
            private boolean cuttingHair_;

            private StationStatus() {
            }

            /**
             * WASHING is number 0, the default, so a status whose field 1 is absent reads as
             * WASHING; any other number reads as UNRECOGNIZED with the number still in
             * getStateValue.
             */
            public enum State implements Internal.EnumLite {
                WASHING(0),
                UNRECOGNIZED(-1),
                ;

                public static final int WASHING_VALUE = 0;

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
                            return WASHING;
                        default:
                            return null;
                    }
                }
            }

            public int getStateValue() {
                return state_;
            }

            /**
             * state_ = 3 gives UNRECOGNIZED; state_ = 0 gives WASHING.
             */
            public State getState() {
                State result = State.forNumber(state_);
                return result == null ? State.UNRECOGNIZED : result;
            }

            public boolean getCuttingHair() {
                return cuttingHair_;
            }

            public static StationStatus getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<StationStatus> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }

            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(StationStatus prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Writes state_ only when non-zero and cuttingHair_ only when true.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if (state_ != 0) {
                    output.writeEnum(1, state_);
                }
                if (cuttingHair_) {
                    output.writeBool(2, cuttingHair_);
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
                if (cuttingHair_) {
                    size += CodedOutputStream.computeBoolSize(2, cuttingHair_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new StationStatus();
                    case IS_INITIALIZED:
                        return DEFAULT_INSTANCE;
                    case MAKE_IMMUTABLE:
                        return null;
                    case NEW_BUILDER:
                        return new Builder();
                    case VISIT: {
                        Visitor visitor = (Visitor) arg0;
                        StationStatus other = (StationStatus) arg1;
                        state_ = visitor.visitInt(state_ != 0, state_, other.state_ != 0, other.state_);
                        // A false cuttingHair_ in other counts as absent, so merging keeps a true
                        // already here.
                        cuttingHair_ = visitor.visitBoolean(cuttingHair_, cuttingHair_, other.cuttingHair_, other.cuttingHair_);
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
                                    // Tag 8 is field 1, the State number.
                                    case 8:
                                        state_ = input.readEnum();
                                        break;
                                    // Tag 16 is field 2; any non-zero varint reads as true.
                                    case 16:
                                        cuttingHair_ = input.readBool();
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
                            synchronized (StationStatus.class) {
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
             * Has no setters; newBuilder(prototype) can copy parsed content in.
             */
            public static final class Builder extends GeneratedMessageLite.Builder<StationStatus, Builder> implements StationStatusOrBuilder {
                private Builder() {
                    super(DEFAULT_INSTANCE);
                }
            }
        }

        public boolean hasCleanWater() {
            return cleanWater_ != null;
        }

        /**
         * Returns the default Numerical when field 1 was not received.
         */
        public Common.Numerical getCleanWater() {
            return cleanWater_ == null ? Common.Numerical.getDefaultInstance() : cleanWater_;
        }

        public boolean hasAutoCfgStatus() {
            return autoCfgStatus_ != null;
        }

        public AutoActionCfg getAutoCfgStatus() {
            return autoCfgStatus_ == null ? AutoActionCfg.getDefaultInstance() : autoCfgStatus_;
        }

        public int getCleanLevelValue() {
            return cleanLevel_;
        }

        /**
         * cleanLevel_ = 3 makes forNumber return null, so this returns UNRECOGNIZED while
         * getCleanLevelValue returns 3.
         */
        public WaterLevel getCleanLevel() {
            WaterLevel result = WaterLevel.forNumber(cleanLevel_);
            return result == null ? WaterLevel.UNRECOGNIZED : result;
        }

        public boolean hasStatus() {
            return status_ != null;
        }

        /**
         * Returns StationStatus's default when field 4 was not received, which reads as WASHING
         * with cuttingHair false.
         */
        public StationStatus getStatus() {
            return status_ == null ? StationStatus.getDefaultInstance() : status_;
        }

        public int getDirtyLevelValue() {
            return dirtyLevel_;
        }

        /**
         * Same as getCleanLevel: always UNRECOGNIZED, with the number in getDirtyLevelValue.
         */
        public WaterLevel getDirtyLevel() {
            WaterLevel result = WaterLevel.forNumber(dirtyLevel_);
            return result == null ? WaterLevel.UNRECOGNIZED : result;
        }

        public static StationResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<StationResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Parses the whole array as one response; malformed data raises
         * InvalidProtocolBufferException.
         */
        public static StationResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static StationResponse parseFrom(InputStream input) throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }

        /**
         * Reads one length-prefixed response and returns null if the stream ends before it starts.
         */
        public static StationResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(StationResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Mixed message and enum fields go out in field order 1 to 5; present sub-messages are
         * written even when empty, enums only when non-zero.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (cleanWater_ != null) {
                output.writeMessage(1, getCleanWater());
            }
            if (autoCfgStatus_ != null) {
                output.writeMessage(2, getAutoCfgStatus());
            }
            if (cleanLevel_ != 0) {
                output.writeEnum(3, cleanLevel_);
            }
            if (status_ != null) {
                output.writeMessage(4, getStatus());
            }
            if (dirtyLevel_ != 0) {
                output.writeEnum(5, dirtyLevel_);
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
            if (cleanWater_ != null) {
                size += CodedOutputStream.computeMessageSize(1, getCleanWater());
            }
            if (autoCfgStatus_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getAutoCfgStatus());
            }
            if (cleanLevel_ != 0) {
                size += CodedOutputStream.computeEnumSize(3, cleanLevel_);
            }
            if (status_ != null) {
                size += CodedOutputStream.computeMessageSize(4, getStatus());
            }
            if (dirtyLevel_ != 0) {
                size += CodedOutputStream.computeEnumSize(5, dirtyLevel_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new StationResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    StationResponse other = (StationResponse) arg1;
                    cleanWater_ = visitor.visitMessage(cleanWater_, other.cleanWater_);
                    autoCfgStatus_ = visitor.visitMessage(autoCfgStatus_, other.autoCfgStatus_);
                    // Enum numbers merge only when other's is non-zero; the three sub-messages
                    // merge field by field.
                    cleanLevel_ = visitor.visitInt(cleanLevel_ != 0, cleanLevel_, other.cleanLevel_ != 0, other.cleanLevel_);
                    status_ = visitor.visitMessage(status_, other.status_);
                    dirtyLevel_ = visitor.visitInt(dirtyLevel_ != 0, dirtyLevel_, other.dirtyLevel_ != 0, other.dirtyLevel_);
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
                                // Tag 10 is field 1, the Numerical, merged into any earlier
                                // occurrence.
                                case 10: {
                                    Common.Numerical.Builder subBuilder = null;
                                    if (cleanWater_ != null) {
                                        subBuilder = cleanWater_.toBuilder();
                                    }
                                    cleanWater_ = input.readMessage(Common.Numerical.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(cleanWater_);
                                        cleanWater_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 18 is field 2: a whole AutoActionCfg, whose own nested
                                // configs are merged in turn when it repeats.
                                case 18: {
                                    AutoActionCfg.Builder subBuilder = null;
                                    if (autoCfgStatus_ != null) {
                                        subBuilder = autoCfgStatus_.toBuilder();
                                    }
                                    autoCfgStatus_ = input.readMessage(AutoActionCfg.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(autoCfgStatus_);
                                        autoCfgStatus_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 24 is field 3, the clean-water level number.
                                case 24:
                                    cleanLevel_ = input.readEnum();
                                    break;
                                // Tag 34 is field 4, the StationStatus, merged into any earlier
                                // occurrence.
                                case 34: {
                                    StationStatus.Builder subBuilder = null;
                                    if (status_ != null) {
                                        subBuilder = status_.toBuilder();
                                    }
                                    status_ = input.readMessage(StationStatus.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(status_);
                                        status_ = subBuilder.buildPartial();
                                    }
                                    break;
                                }
                                // Tag 40 is field 5 (5 << 3 | 0), the dirty-water level number.
                                case 40:
                                    dirtyLevel_ = input.readEnum();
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
                    // Signals completion; the parsed response is this instance.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (StationResponse.class) {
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
         * Has no setters; only newBuilder(prototype) gives it content.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<StationResponse, Builder> implements StationResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
        }
    }
}
