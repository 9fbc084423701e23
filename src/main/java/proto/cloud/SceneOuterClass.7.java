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

/**
 * Holds the SceneTask message together with its nested General message and the CleanMode and Type
 * enums.
 */
public final class SceneOuterClass {
   public static final class SceneTask extends GeneratedMessageLite<SceneTask, SceneTask.Builder> implements SceneTaskOrBuilder {
      private static volatile Parser<SceneTask> PARSER;

      /**
       * Every setter calls copyOnWrite first, so messages already built from this builder are not
       * changed by later edits.
       */
      public static final class Builder extends GeneratedMessageLite.Builder<SceneTask, SceneTask.Builder> implements SceneTaskOrBuilder {
         private Builder() {
            super(SceneTask.DEFAULT_INSTANCE);
         }

         public SceneTask.Builder setAllRooms(AllRooms rooms) {
            this.copyOnWrite();
            ((SceneTask)this.instance).setAllRooms(rooms);
            return this;
         }

         public SceneTask.Builder setCurrentRoom(CurrentRoom.Builder builder) {
            this.copyOnWrite();
            ((SceneTask)this.instance).setCurrentRoom(builder);
            return this;
         }

         public SceneTask.Builder setIndex(int index) {
            this.copyOnWrite();
            ((SceneTask)this.instance).setIndex(index);
            return this;
         }

         public SceneTask.Builder setType(Type type) {
            this.copyOnWrite();
            ((SceneTask)this.instance).setType(type);
            return this;
         }
      }
      public interface GeneralOrBuilder extends MessageLiteOrBuilder {
      }

      /**
       * Field numbers 1 to 5 map to wire tags as (number << 3) | wireType. Messages use type 2 and
       * cleanTimes uses type 0, which gives tags 10, 16, 26, 34 and 42 in the parser.
       */
      public static final class General extends GeneratedMessageLite<General, General.Builder> implements GeneralOrBuilder {
         public static final int CLEAN_EXTENT_FIELD_NUMBER = 5;
         public static final int CLEAN_TIMES_FIELD_NUMBER = 2;
         public static final int CLEAN_TYPE_FIELD_NUMBER = 1;
         private static final General DEFAULT_INSTANCE;
         public static final int FAN_FIELD_NUMBER = 3;
         public static final int MOP_MODE_FIELD_NUMBER = 4;
         private static volatile Parser<General> PARSER;
         /**
          * Null in any message field means "absent". The getters substitute the default instance,
          * and the has methods report whether the field is non-null.
          */
         private CleanParamOuterClass.CleanExtent cleanExtent_;
         /**
          * This field has no presence tracking: 0 and "never set" cannot be told apart.
          */
         private int cleanTimes_;
         private CleanParamOuterClass.CleanType cleanType_;
         private CleanParamOuterClass.Fan fan_;
         private CleanParamOuterClass.MopMode mopMode_;

         private General() {
         }

         /**
          * Clearing sets the field to null, so hasCleanExtent becomes false and the field is no
          * longer serialized.
          */
         private void clearCleanExtent() {
            this.cleanExtent_ = null;
         }

         private void clearCleanTimes() {
            this.cleanTimes_ = 0;
         }

         private void clearCleanType() {
            this.cleanType_ = null;
         }

         private void clearFan() {
            this.fan_ = null;
         }

         private void clearMopMode() {
            this.mopMode_ = null;
         }

         public static SceneTask.General getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         /**
          * If nothing is held yet, or only the shared default instance is held, the incoming value
          * is stored as is. Otherwise it is merged field by field into a copy, and buildPartial
          * skips any initialization check.
          */
         private void mergeCleanExtent(CleanParamOuterClass.CleanExtent value) {
            CleanParamOuterClass.CleanExtent current = this.cleanExtent_;
            if (current != null && current != CleanParamOuterClass.CleanExtent.getDefaultInstance()) {
               this.cleanExtent_ = (CleanParamOuterClass.CleanExtent)((CleanParamOuterClass.CleanExtent.Builder)CleanParamOuterClass.CleanExtent.newBuilder(this.cleanExtent_).mergeFrom(value)).buildPartial();
            } else {
               this.cleanExtent_ = value;
            }

         }

         /**
          * This follows the same merge rule as mergeCleanExtent.
          */
         private void mergeCleanType(CleanParamOuterClass.CleanType value) {
            CleanParamOuterClass.CleanType current = this.cleanType_;
            if (current != null && current != CleanParamOuterClass.CleanType.getDefaultInstance()) {
               this.cleanType_ = (CleanParamOuterClass.CleanType)((CleanParamOuterClass.CleanType.Builder)CleanParamOuterClass.CleanType.newBuilder(this.cleanType_).mergeFrom(value)).buildPartial();
            } else {
               this.cleanType_ = value;
            }

         }

         /**
          * This follows the same merge rule as mergeCleanExtent.
          */
         private void mergeFan(CleanParamOuterClass.Fan value) {
            CleanParamOuterClass.Fan current = this.fan_;
            if (current != null && current != CleanParamOuterClass.Fan.getDefaultInstance()) {
               this.fan_ = (CleanParamOuterClass.Fan)((CleanParamOuterClass.Fan.Builder)CleanParamOuterClass.Fan.newBuilder(this.fan_).mergeFrom(value)).buildPartial();
            } else {
               this.fan_ = value;
            }

         }

         /**
          * This follows the same merge rule as mergeCleanExtent.
          */
         private void mergeMopMode(CleanParamOuterClass.MopMode value) {
            CleanParamOuterClass.MopMode current = this.mopMode_;
            if (current != null && current != CleanParamOuterClass.MopMode.getDefaultInstance()) {
               this.mopMode_ = (CleanParamOuterClass.MopMode)((CleanParamOuterClass.MopMode.Builder)CleanParamOuterClass.MopMode.newBuilder(this.mopMode_).mergeFrom(value)).buildPartial();
            } else {
               this.mopMode_ = value;
            }

         }

         public static SceneTask.General.Builder newBuilder() {
            return (SceneTask.General.Builder)DEFAULT_INSTANCE.toBuilder();
         }

         public static SceneTask.General parseDelimitedFrom(InputStream input) throws IOException {
            return (SceneTask.General)parseDelimitedFrom(DEFAULT_INSTANCE, input);
         }

         public static SceneTask.General parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (SceneTask.General)parseFrom(DEFAULT_INSTANCE, data);
         }

         public static Parser<SceneTask.General> parser() {
            return DEFAULT_INSTANCE.getParserForType();
         }

         /**
          * A null argument throws NullPointerException; use the clear method to unset the field
          * instead.
          */
         private void setCleanExtent(CleanParamOuterClass.CleanExtent value) {
            Objects.requireNonNull(value);
            this.cleanExtent_ = value;
         }

         /**
          * Any int is accepted. Setting 0 is the same as clearing, because 0 is not serialized.
          */
         private void setCleanTimes(int value) {
            this.cleanTimes_ = value;
         }

         private void setCleanType(CleanParamOuterClass.CleanType value) {
            Objects.requireNonNull(value);
            this.cleanType_ = value;
         }

         private void setFan(CleanParamOuterClass.Fan value) {
            Objects.requireNonNull(value);
            this.fan_ = value;
         }

         private void setMopMode(CleanParamOuterClass.MopMode value) {
            Objects.requireNonNull(value);
            this.mopMode_ = value;
         }

         /**
          * This is the single dispatch point the lite runtime calls for construction, merging,
          * parsing and parser lookup. Operations not listed here throw
          * UnsupportedOperationException.
          */
         @Override
         protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            boolean done = false;
            switch(method) {
            case NEW_MUTABLE_INSTANCE:
               return new SceneTask.General();
            case IS_INITIALIZED:
               return DEFAULT_INSTANCE;
            // There is nothing to freeze, because every field is a scalar or a single message
            // reference.
            case MAKE_IMMUTABLE:
               return null;
            case NEW_BUILDER:
               return new SceneTask.General.Builder();
            // Within VISIT, done is reused to mean "other has a nonzero cleanTimes". Because
            // cleanTimes has no presence bit, zero counts as unset on both sides.
            case VISIT:
               Visitor visitor = (Visitor)arg0;
               SceneTask.General other = (SceneTask.General)arg1;
               this.cleanType_ = visitor.visitMessage(this.cleanType_, other.cleanType_);
               int thisCleanTimes = this.cleanTimes_;
               boolean thisHasCleanTimes;
               if (thisCleanTimes != 0) {
                  thisHasCleanTimes = true;
               } else {
                  thisHasCleanTimes = false;
               }

               int otherCleanTimes = other.cleanTimes_;
               if (otherCleanTimes != 0) {
                  done = true;
               }

               this.cleanTimes_ = visitor.visitInt(thisHasCleanTimes, thisCleanTimes, done, otherCleanTimes);
               this.fan_ = visitor.visitMessage(this.fan_, other.fan_);
               this.mopMode_ = visitor.visitMessage(this.mopMode_, other.mopMode_);
               this.cleanExtent_ = visitor.visitMessage(this.cleanExtent_, other.cleanExtent_);
               return this;
            // Reads tags until a 0 tag, which means end of input, or until skipField returns
            // false, which happens on an end-group tag. Unknown tags are skipped and their bytes
            // are not kept, so re-serializing drops them.
            case MERGE_FROM_STREAM:
               CodedInputStream input = (CodedInputStream)arg0;

               ExtensionRegistryLite registry;
               while(true) {
                  registry = (ExtensionRegistryLite)arg1;
                  if (done) {
                     break;
                  }

                  try {
                     int tag = input.readTag();
                     if (tag != 0) {
                        if (tag != 10) {
                           GeneratedMessageLite.Builder builder;
                           if (tag == 16) {
                              // The uint32 is stored in a Java int, so values above 2147483647
                              // read back negative. For example, 3000000000 becomes -1294967296.
                              this.cleanTimes_ = input.readUInt32();
                           } else if (tag == 26) {
                              builder = null;
                              if (this.fan_ != null) {
                                 builder = (CleanParamOuterClass.Fan.Builder)this.fan_.toBuilder();
                              }

                              // A repeated occurrence of a message field is merged into the value
                              // already held rather than replacing it. For example, two Fan
                              // entries in one stream combine field by field, and later scalars
                              // win.
                              this.fan_ = (CleanParamOuterClass.Fan)input.readMessage(CleanParamOuterClass.Fan.parser(), registry);
                              if (builder != null) {
                                 builder.mergeFrom(this.fan_);
                                 this.fan_ = (CleanParamOuterClass.Fan)builder.buildPartial();
                              }
                           } else if (tag == 34) {
                              builder = null;
                              if (this.mopMode_ != null) {
                                 builder = (CleanParamOuterClass.MopMode.Builder)this.mopMode_.toBuilder();
                              }

                              this.mopMode_ = (CleanParamOuterClass.MopMode)input.readMessage(CleanParamOuterClass.MopMode.parser(), registry);
                              if (builder != null) {
                                 builder.mergeFrom(this.mopMode_);
                                 this.mopMode_ = (CleanParamOuterClass.MopMode)builder.buildPartial();
                              }
                           } else if (tag == 42) {
                              builder = null;
                              if (this.cleanExtent_ != null) {
                                 builder = (CleanParamOuterClass.CleanExtent.Builder)this.cleanExtent_.toBuilder();
                              }

                              this.cleanExtent_ = (CleanParamOuterClass.CleanExtent)input.readMessage(CleanParamOuterClass.CleanExtent.parser(), registry);
                              if (builder != null) {
                                 builder.mergeFrom(this.cleanExtent_);
                                 this.cleanExtent_ = (CleanParamOuterClass.CleanExtent)builder.buildPartial();
                              }
                           } else if (!input.skipField(tag)) {
                              done = true;
                           }
                        } else {
                           // Field 1 (tag 10) gets the same merge-on-repeat handling as the other
                           // message fields.
                           GeneratedMessageLite.Builder typeBuilder = null;
                           if (this.cleanType_ != null) {
                              typeBuilder = (CleanParamOuterClass.CleanType.Builder)this.cleanType_.toBuilder();
                           }

                           this.cleanType_ = (CleanParamOuterClass.CleanType)input.readMessage(CleanParamOuterClass.CleanType.parser(), registry);
                           if (typeBuilder != null) {
                              typeBuilder.mergeFrom(this.cleanType_);
                              this.cleanType_ = (CleanParamOuterClass.CleanType)typeBuilder.buildPartial();
                           }
                        }
                     } else {
                        done = true;
                     }
                  } catch (InvalidProtocolBufferException e) {
                     // Both failure paths leave the partly filled message attached to the
                     // exception and rethrow it unchecked.
                     throw new RuntimeException(e.setUnfinishedMessage(this));
                  } catch (IOException e) {
                     throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                  }
               }
            // MERGE_FROM_STREAM has no return of its own. Once the loop breaks it falls through
            // here and ends at the final return of DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE:
               break;
            case GET_PARSER:
               // This is double-checked locking. PARSER is volatile, so a thread that sees a
               // non-null value also sees a fully built parser. At most one parser is created.
               if (PARSER == null) {
                  synchronized(SceneTask.General.class) {
                     if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     }
                  }
               }

               return PARSER;
            default:
               throw new UnsupportedOperationException();
            }

            return DEFAULT_INSTANCE;
         }

         public CleanParamOuterClass.CleanExtent getCleanExtent() {
            CleanParamOuterClass.CleanExtent value = this.cleanExtent_;
            if (value == null) {
               value = CleanParamOuterClass.CleanExtent.getDefaultInstance();
            }

            return value;
         }

         public int getCleanTimes() {
            return this.cleanTimes_;
         }

         public CleanParamOuterClass.CleanType getCleanType() {
            CleanParamOuterClass.CleanType value = this.cleanType_;
            if (value == null) {
               value = CleanParamOuterClass.CleanType.getDefaultInstance();
            }

            return value;
         }

         public CleanParamOuterClass.Fan getFan() {
            CleanParamOuterClass.Fan value = this.fan_;
            if (value == null) {
               value = CleanParamOuterClass.Fan.getDefaultInstance();
            }

            return value;
         }

         public CleanParamOuterClass.MopMode getMopMode() {
            CleanParamOuterClass.MopMode value = this.mopMode_;
            if (value == null) {
               value = CleanParamOuterClass.MopMode.getDefaultInstance();
            }

            return value;
         }

         @Override
         public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. After the first call the
            // result is cached.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               // This method must test the same fields, with the same conditions, as writeTo, or
               // the size will not match the bytes written. A set but empty message still costs 2
               // bytes here: 1 tag byte plus 1 length byte.
               if (this.cleanType_ != null) {
                  size = 0 + CodedOutputStream.computeMessageSize(1, this.getCleanType());
               }

               int cleanTimes = this.cleanTimes_;
               int total = size;
               // Zero is never written. For example, cleanTimes 300 costs 1 tag byte plus 2 varint
               // bytes, which is 3.
               if (cleanTimes != 0) {
                  total = size + CodedOutputStream.computeUInt32Size(2, cleanTimes);
               }

               size = total;
               if (this.fan_ != null) {
                  size = total + CodedOutputStream.computeMessageSize(3, this.getFan());
               }

               total = size;
               if (this.mopMode_ != null) {
                  total = size + CodedOutputStream.computeMessageSize(4, this.getMopMode());
               }

               size = total;
               if (this.cleanExtent_ != null) {
                  size = total + CodedOutputStream.computeMessageSize(5, this.getCleanExtent());
               }

               this.memoizedSerializedSize = size;
               return size;
            }
         }

         public boolean hasCleanExtent() {
            boolean result;
            if (this.cleanExtent_ != null) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         public boolean hasCleanType() {
            boolean result;
            if (this.cleanType_ != null) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         public boolean hasFan() {
            boolean result;
            if (this.fan_ != null) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         public boolean hasMopMode() {
            boolean result;
            if (this.mopMode_ != null) {
               result = true;
            } else {
               result = false;
            }

            return result;
         }

         @Override
         public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field-number order. A message field is written only
            // when it is non-null, and cleanTimes only when it is nonzero.
            if (this.cleanType_ != null) {
               output.writeMessage(1, this.getCleanType());
            }

            int cleanTimes = this.cleanTimes_;
            if (cleanTimes != 0) {
               output.writeUInt32(2, cleanTimes);
            }

            if (this.fan_ != null) {
               output.writeMessage(3, this.getFan());
            }

            if (this.mopMode_ != null) {
               output.writeMessage(4, this.getMopMode());
            }

            if (this.cleanExtent_ != null) {
               output.writeMessage(5, this.getCleanExtent());
            }

         }

         /**
          * The builder starts from the default instance, and the prototype's set fields are then
          * merged in.
          */
         public static SceneTask.General.Builder newBuilder(SceneTask.General prototype) {
            return ((SceneTask.General.Builder)DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
         }

         public static SceneTask.General parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return (SceneTask.General)parseDelimitedFrom(DEFAULT_INSTANCE, input, registry);
         }

         public static SceneTask.General parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (SceneTask.General)parseFrom(DEFAULT_INSTANCE, data, registry);
         }

         public static SceneTask.General parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SceneTask.General)parseFrom(DEFAULT_INSTANCE, data);
         }

         /**
          * The field stores what build() returns, not the builder itself.
          */
         private void setCleanExtent(CleanParamOuterClass.CleanExtent.Builder builder) {
            this.cleanExtent_ = builder.build();
         }

         private void setCleanType(CleanParamOuterClass.CleanType.Builder builder) {
            this.cleanType_ = builder.build();
         }

         private void setFan(CleanParamOuterClass.Fan.Builder builder) {
            this.fan_ = builder.build();
         }

         private void setMopMode(CleanParamOuterClass.MopMode.Builder builder) {
            this.mopMode_ = builder.build();
         }

         public static SceneTask.General parseFrom(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
            return (SceneTask.General)parseFrom(DEFAULT_INSTANCE, data, registry);
         }

         public static SceneTask.General parseFrom(InputStream input) throws IOException {
            return (SceneTask.General)parseFrom(DEFAULT_INSTANCE, input);
         }

         public static SceneTask.General parseFrom(InputStream input, ExtensionRegistryLite registry) throws IOException {
            return (SceneTask.General)parseFrom(DEFAULT_INSTANCE, input, registry);
         }

         public static SceneTask.General parseFrom(CodedInputStream input) throws IOException {
            return (SceneTask.General)parseFrom(DEFAULT_INSTANCE, input);
         }

         public static SceneTask.General parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            return (SceneTask.General)parseFrom(DEFAULT_INSTANCE, input, registry);
         }

         static {
            General defaultInstance = new General();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
         }

         /**
          * This builder uses the same copy-on-write pattern as the SceneTask builder.
          */
         public static final class Builder extends GeneratedMessageLite.Builder<SceneTask.General, SceneTask.General.Builder> implements SceneTask.GeneralOrBuilder {
            private Builder() {
               super(SceneTask.General.DEFAULT_INSTANCE);
            }

            public SceneTask.General.Builder setCleanExtent(CleanParamOuterClass.CleanExtent.Builder builder) {
               this.copyOnWrite();
               ((SceneTask.General)this.instance).setCleanExtent(builder);
               return this;
            }

            public SceneTask.General.Builder setCleanTimes(int value) {
               this.copyOnWrite();
               ((SceneTask.General)this.instance).setCleanTimes(value);
               return this;
            }

            public SceneTask.General.Builder setCleanType(CleanParamOuterClass.CleanType.Builder builder) {
               this.copyOnWrite();
               ((SceneTask.General)this.instance).setCleanType(builder);
               return this;
            }

            public SceneTask.General.Builder setFan(CleanParamOuterClass.Fan.Builder builder) {
               this.copyOnWrite();
               ((SceneTask.General)this.instance).setFan(builder);
               return this;
            }

            public SceneTask.General.Builder setMopMode(CleanParamOuterClass.MopMode.Builder builder) {
               this.copyOnWrite();
               ((SceneTask.General)this.instance).setMopMode(builder);
               return this;
            }
         }
      }

      /**
       * forNumber maps only 0 and 1 and returns null for any other number. It never returns
       * UNRECOGNIZED, whose getNumber gives -1.
       */
      public static enum CleanMode implements Internal.EnumLite {
         GENERAL(0),
         SMART(1),
         UNRECOGNIZED(-1);

         public static final int GENERAL_VALUE = 0;
         public static final int SMART_VALUE = 1;
         /**
          * The protobuf runtime uses this map to look up constants by wire number. It simply
          * delegates to forNumber.
          */
         private static final Internal.EnumLiteMap<SceneTask.CleanMode> valueMap = new Internal.EnumLiteMap<SceneTask.CleanMode>() {
            @Override
            public SceneTask.CleanMode findValueByNumber(int number) {
               return SceneTask.CleanMode.forNumber(number);
            }
         };
         private final int value;

         private CleanMode(int value) {
            this.value = value;
         }

         /**
          * For example, 2 and -1 both return null.
          */
         public static SceneTask.CleanMode forNumber(int number) {
            if (number != 0) {
               return number != 1 ? null : SMART;
            } else {
               return GENERAL;
            }
         }

         public static Internal.EnumLiteMap<SceneTask.CleanMode> internalGetValueMap() {
            return valueMap;
         }

         /**
          * This is kept as an alias with the same results as forNumber.
          */
         @Deprecated
         public static SceneTask.CleanMode valueOf(int number) {
            return forNumber(number);
         }

         @Override
         public final int getNumber() {
            return this.value;
         }
      }

      /**
       * This follows the same mapping rule as CleanMode. 0 is CURRENT_ROOM, 1 is ALL_ROOMS, and
       * any other number gives null.
       */
      public static enum Type implements Internal.EnumLite {
         CURRENT_ROOM(0),
         ALL_ROOMS(1),
         UNRECOGNIZED(-1);

         public static final int ALL_ROOMS_VALUE = 1;
         public static final int CURRENT_ROOM_VALUE = 0;
         private static final Internal.EnumLiteMap<SceneTask.Type> valueMap = new Internal.EnumLiteMap<SceneTask.Type>() {
            @Override
            public SceneTask.Type findValueByNumber(int number) {
               return SceneTask.Type.forNumber(number);
            }
         };
         private final int value;

         private Type(int value) {
            this.value = value;
         }

         /**
          * For example, 2 returns null rather than UNRECOGNIZED.
          */
         public static SceneTask.Type forNumber(int number) {
            if (number != 0) {
               return number != 1 ? null : ALL_ROOMS;
            } else {
               return CURRENT_ROOM;
            }
         }

         public static Internal.EnumLiteMap<SceneTask.Type> internalGetValueMap() {
            return valueMap;
         }

         @Deprecated
         public static SceneTask.Type valueOf(int number) {
            return forNumber(number);
         }

         @Override
         public final int getNumber() {
            return this.value;
         }
      }
   }

   public interface SceneTaskOrBuilder extends MessageLiteOrBuilder {
   }
}
