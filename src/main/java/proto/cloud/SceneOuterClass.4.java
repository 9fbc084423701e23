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
 * Holds the SceneInfo and SceneTask messages with their enums and nested Id.
 */
public final class SceneOuterClass {
  public interface SceneInfoOrBuilder extends MessageLiteOrBuilder {

  }
  /**
   * Describes one scene: its id, validity, the reason it is invalid, name, map id, estimated time,
   * index and type.
   */
  public static final class SceneInfo extends
      GeneratedMessageLite<SceneInfo, SceneInfo.Builder>
      implements SceneInfoOrBuilder {
    /**
     * Protobuf enum {@code SceneInfo.InvalidReason}
     */
    public enum InvalidReason
        implements Internal.EnumLite {
      /**
       * <code>NORMAL = 0;</code>
       */
      NORMAL(0),
      /**
       * <code>MAP_NOT_EXIST = 1;</code>
       */
      MAP_NOT_EXIST(1),
      /**
       * <code>MAP_NOT_AVAILABLE = 2;</code>
       */
      MAP_NOT_AVAILABLE(2),
      /**
       * <code>MAP_NOT_MATCH = 3;</code>
       */
      MAP_NOT_MATCH(3),
      /**
       * <code>OTHER = 4;</code>
       */
      OTHER(4),
      /**
       * <code>DEFAULT = 5;</code>
       */
      DEFAULT(5),
      /**
       * Stands for wire numbers this enum does not list. forNumber never returns it.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>NORMAL = 0;</code>
       */
      public static final int NORMAL_VALUE = 0;
      /**
       * <code>MAP_NOT_EXIST = 1;</code>
       */
      public static final int MAP_NOT_EXIST_VALUE = 1;
      /**
       * <code>MAP_NOT_AVAILABLE = 2;</code>
       */
      public static final int MAP_NOT_AVAILABLE_VALUE = 2;
      /**
       * <code>MAP_NOT_MATCH = 3;</code>
       */
      public static final int MAP_NOT_MATCH_VALUE = 3;
      /**
       * <code>OTHER = 4;</code>
       */
      public static final int OTHER_VALUE = 4;
      /**
       * <code>DEFAULT = 5;</code>
       */
      public static final int DEFAULT_VALUE = 5;


      /**
       * Wire number of the constant; UNRECOGNIZED yields -1 here.
       */
      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static InvalidReason valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number outside 0..5, including -1, so UNRECOGNIZED never comes from
       * here and callers must handle null.
       */
      public static InvalidReason forNumber(int value) {
        switch (value) {
          case 0: return NORMAL;
          case 1: return MAP_NOT_EXIST;
          case 2: return MAP_NOT_AVAILABLE;
          case 3: return MAP_NOT_MATCH;
          case 4: return OTHER;
          case 5: return DEFAULT;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<InvalidReason>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Delegates to forNumber, so map lookups and forNumber always agree, including null for
       * unknown numbers.
       */
      private static final Internal.EnumLiteMap<
          InvalidReason> internalValueMap =
            new Internal.EnumLiteMap<InvalidReason>() {
              @Override
              public InvalidReason findValueByNumber(int number) {
                return InvalidReason.forNumber(number);
              }
            };

      private final int value;

      private InvalidReason(int value) {
        this.value = value;
      }
    }

    /**
     * Protobuf enum {@code SceneInfo.Type}
     */
    public enum Type
        implements Internal.EnumLite {
      /**
       * <code>SCENE_NORMAL = 0;</code>
       */
      SCENE_NORMAL(0),
      /**
       * <code>WHOLE_HOUSE_DAILY_CLEANING = 1;</code>
       */
      WHOLE_HOUSE_DAILY_CLEANING(1),
      /**
       * <code>WHOLE_HOUSE_DEEP_CLEANING = 2;</code>
       */
      WHOLE_HOUSE_DEEP_CLEANING(2),
      /**
       * <code>AFTER_DINNER_CLEANING = 3;</code>
       */
      AFTER_DINNER_CLEANING(3),
      /**
       * <code>PET_AREA_CLEANING = 4;</code>
       */
      PET_AREA_CLEANING(4),
      /**
       * Stands for wire numbers this enum does not list. forNumber never returns it.
       */
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>SCENE_NORMAL = 0;</code>
       */
      public static final int SCENE_NORMAL_VALUE = 0;
      /**
       * <code>WHOLE_HOUSE_DAILY_CLEANING = 1;</code>
       */
      public static final int WHOLE_HOUSE_DAILY_CLEANING_VALUE = 1;
      /**
       * <code>WHOLE_HOUSE_DEEP_CLEANING = 2;</code>
       */
      public static final int WHOLE_HOUSE_DEEP_CLEANING_VALUE = 2;
      /**
       * <code>AFTER_DINNER_CLEANING = 3;</code>
       */
      public static final int AFTER_DINNER_CLEANING_VALUE = 3;
      /**
       * <code>PET_AREA_CLEANING = 4;</code>
       */
      public static final int PET_AREA_CLEANING_VALUE = 4;


      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static Type valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number outside 0..4, including -1.
       */
      public static Type forNumber(int value) {
        switch (value) {
          case 0: return SCENE_NORMAL;
          case 1: return WHOLE_HOUSE_DAILY_CLEANING;
          case 2: return WHOLE_HOUSE_DEEP_CLEANING;
          case 3: return AFTER_DINNER_CLEANING;
          case 4: return PET_AREA_CLEANING;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<Type>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final Internal.EnumLiteMap<
          Type> internalValueMap =
            new Internal.EnumLiteMap<Type>() {
              @Override
              public Type findValueByNumber(int number) {
                return Type.forNumber(number);
              }
            };

      private final int value;

      private Type(int value) {
        this.value = value;
      }
    }


    /**
     * Protobuf type {@code SceneInfo.Id}
     */
    public static final class Id extends
        GeneratedMessageLite<Id, Id.Builder>
        implements IdOrBuilder {
      /**
       * Instances come only from the builder, the parsers, or the default instance.
       */
      private Id() {
      }
      /**
       * Field number 1; together with wire type 0 it gives the tag 8 matched while parsing.
       */
      public static final int VALUE_FIELD_NUMBER = 1;
      private int value_;
      /**
       * <code>uint32 value = 1;</code>
       */
      public int getValue() {
        return value_;
      }
      /**
       * <code>uint32 value = 1;</code>
       */
      private void setValue(int value) {
        
        value_ = value;
      }
      /**
       * <code>uint32 value = 1;</code>
       */
      private void clearValue() {
        
        value_ = 0;
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Zero is the proto3 default and is not written. A parsed message without field 1 reads
        // back as 0, so "unset" and 0 cannot be told apart.
        if (value_ != 0) {
          output.writeUInt32(1, value_);
        }
      }

      @Override
      public int getSerializedSize() {
        // -1 means the size has not been computed yet. Once stored, the cached value is returned
        // without looking at value_ again.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (value_ != 0) {
          // Tag byte plus varint, e.g. value 300 takes 1 + 2 = 3 bytes. A negative int is treated
          // as a uint32 above 2^31 and needs a 5-byte varint, so 6 bytes in total.
          size += CodedOutputStream
            .computeUInt32Size(1, value_);
        }
        memoizedSerializedSize = size;
        return size;
      }

      public static Id parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Id parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Id parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Id parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Id parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Id parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix first, then exactly that many bytes as one message.
       */
      public static Id parseDelimitedFrom(InputStream input)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Id parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Id parseFrom(
          CodedInputStream input)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Id parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        // Starts from the frozen default instance; the first setter call copies it.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(Id prototype) {
        // The prototype's set fields are merged onto the default, so the builder starts as a copy
        // of prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Protobuf type {@code SceneInfo.Id}
       */
      public static final class Builder extends
          GeneratedMessageLite.Builder<
            Id, Builder> implements
          IdOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        /**
         * <code>uint32 value = 1;</code>
         */
        public Builder setValue(int value) {
          // copyOnWrite copies the shared instance before the first change, so messages already
          // built from this builder and the default instance stay unchanged.
          copyOnWrite();
          instance.setValue(value);
          return this;
        }
      }
      @Override
      @SuppressWarnings({"unchecked", "fallthrough"})
      protected final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Id();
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
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            Id other = (Id) arg1;
            // Presence is inferred from a nonzero value, so on merge a nonzero value in other wins
            // and a zero never overwrites. For example, merging 7 into 5 gives 7, but merging 0
            // into 5 keeps 5.
            value_ = visitor.visitInt(value_ != 0, value_,
                other.value_ != 0, other.value_);
            GeneratedMessageLite.MergeFromVisitor mfv =
                GeneratedMessageLite.MergeFromVisitor
                .INSTANCE;
            return this;
          }
          case MERGE_FROM_STREAM: {
            CodedInputStream input =
                (CodedInputStream) arg0;
            ExtensionRegistryLite extensionRegistry =
                (ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  // Tag 0 means the input is exhausted, which ends the loop normally.
                  case 0:
                    done = true;
                    break;
                  default: {
                    // Unknown fields are skipped and not kept. skipField returns false on an
                    // end-group tag, which also ends this message.
                    if (!input.skipField(tag)) {
                      done = true;
                    }
                    break;
                  }
                  // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
                  case 8: {
                    value_ = input.readUInt32();
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The checked parse error is wrapped so it can leave dynamicMethod. The message
              // parsed so far is attached to it.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
            // falls through: parsing ends by returning the default instance
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            // Lazy double-checked creation. PARSER is volatile, so a thread that sees it non-null
            // also sees a fully built parser.
            Parser<Id> parser = PARSER;
            if (parser == null) {
              synchronized (Id.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Id>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
        }
        throw new UnsupportedOperationException();
      }


      private static final Id DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Id();
        // The default instance is shared by every builder and parser, so it is frozen before any
        // use.
        DEFAULT_INSTANCE.makeImmutable();
      }

      public static Id getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<Id> PARSER;

      public static Parser<Id> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    public interface IdOrBuilder extends MessageLiteOrBuilder {

    }
    /**
     * Null until an id is set.
     */
    private Id id_;
    /**
     * <code>.SceneInfo.Id id = 1;</code>
     */
    private void setId(Id.Builder builderForValue) {
      // Stores a built snapshot; later changes to builderForValue do not reach id_.
      id_ = builderForValue.build();
    }

    private boolean valid_;
    private int invalidReason_;
    private String name_ = "";
    private int mapid_;
    private int estimateTime_;
    private int index_;
    private int type_;

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // A null id_ means the field is absent, which is distinct from an empty Id that is present.
      // Only a present id is written.
      if (id_ != null) {
        output.writeMessage(1, getId());
      }
      // Fields are written in ascending field-number order, 1 through 8. Each is skipped at its
      // default: false, 0, or empty string.
      boolean valid = this.valid_;
      if (valid != false) {
        output.writeBool(2, valid);
      }
      // The reason is kept as a raw int, so numbers without a constant still round-trip. NORMAL
      // (0) is the default and is not written.
      if (invalidReason_ != InvalidReason.NORMAL.getNumber()) {
        output.writeEnum(3, invalidReason_);
      }
      // An empty name is the default and is not written.
      if (!name_.isEmpty()) {
        output.writeString(4, getName());
      }
      if (mapid_ != 0) {
        // uint32 values above 2^31 - 1 live in a negative int and are still written as unsigned.
        output.writeUInt32(5, mapid_);
      }
      if (estimateTime_ != 0) {
        output.writeUInt32(6, estimateTime_);
      }
      if (index_ != 0) {
        output.writeUInt32(7, index_);
      }
      // SCENE_NORMAL (0) is the default type and is omitted like other zero values.
      if (type_ != Type.SCENE_NORMAL.getNumber()) {
        output.writeEnum(8, type_);
      }
    }

    public static SceneInfo parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SceneInfo parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SceneInfo parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SceneInfo parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SceneInfo parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SceneInfo parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SceneInfo parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SceneInfo parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder(SceneInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code SceneInfo}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SceneInfo, Builder> implements
        SceneInfoOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>.SceneInfo.Id id = 1;</code>
       */
      public Builder setId(Id value) {
        copyOnWrite();
        instance.setId(value);
        return this;
        }
      /**
       * <code>.SceneInfo.Id id = 1;</code>
       */
      public Builder setIdFromBuilder(
          Id.Builder builderForValue) {
        copyOnWrite();
        instance.setId(builderForValue);
        return this;
      }
      /**
       * <code>bool valid = 2;</code>
       */
      public Builder setValid(boolean value) {
        copyOnWrite();
        instance.setValid(value);
        return this;
      }
      /**
       * <code>.SceneInfo.InvalidReason invalid_reason = 3;</code>
       */
      public Builder setInvalidReasonValue(int value) {
        copyOnWrite();
        instance.setInvalidReasonValue(value);
        return this;
      }
      /**
       * <code>.SceneInfo.InvalidReason invalid_reason = 3;</code>
       */
      public Builder setInvalidReason(InvalidReason value) {
        copyOnWrite();
        instance.setInvalidReason(value);
        return this;
      }
      /**
       * <code>string name = 4;</code>
       */
      public Builder setName(
          String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * <code>uint32 mapid = 5;</code>
       */
      public Builder setMapid(int value) {
        copyOnWrite();
        instance.setMapid(value);
        return this;
      }
      /**
       * <code>.SceneInfo.Type type = 8;</code>
       */
      public Builder setType(Type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
    }


    private static final SceneInfo DEFAULT_INSTANCE = new SceneInfo();

    private static volatile Parser<SceneInfo> PARSER;
  }

  public interface SceneTaskOrBuilder extends MessageLiteOrBuilder {

  }
  /**
   * Protobuf type {@code SceneTask}
   */
  public static final class SceneTask extends
      GeneratedMessageLite<SceneTask, SceneTask.Builder>
      implements SceneTaskOrBuilder {
    private SceneTask() {
    }

    /**
     * Holds the one active member of the task oneof; taskCase_ says which one: 0 for none, 3 for
     * current_room, 4 for all_rooms. Setting either member overwrites the other.
     */
    private Object task_;
    /**
     * 0 means no member of the oneof is set.
     */
    private int taskCase_ = 0;

    /**
     * Resets both parts of the oneof together so taskCase_ and task_ never disagree.
     */
    private void clearTask() {
      taskCase_ = 0;
      task_ = null;
    }

    public static final int INDEX_FIELD_NUMBER = 1;
    private int index_;
    /**
     * <code>index = 1;</code>
     */
    private void setIndex(int value) {
      
      index_ = value;
    }
    /**
     * <code>index = 1;</code>
     */
    private void clearIndex() {
      
      index_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * <code>.SceneTask.Type type = 2;</code>
     */
    private void setTypeValue(int value) {
        // Stores the number as given without checking it against Type, so unknown numbers are
        // kept.
        type_ = value;
    }
    /**
     * <code>.SceneTask.Type type = 2;</code>
     */
    private void setType(Type value) {
      // A null type throws NullPointerException. Only the wire number is stored.
      Objects.requireNonNull(value);
      type_ = value.getNumber();
      
    }
    /**
     * <code>.SceneTask.Type type = 2;</code>
     */
    private void clearType() {
      
      type_ = 0;
    }

    public static final int CURRENT_ROOM_FIELD_NUMBER = 3;
    /**
     * <code>.SceneTask.CurrentRoom current_room = 3;</code>
     */
    private void setCurrentRoom(CurrentRoom value) {
      Objects.requireNonNull(value);
    // Replaces whichever oneof member was set before.
    task_ = value;
      taskCase_ = 3;
    }
    /**
     * <code>.SceneTask.CurrentRoom current_room = 3;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeCurrentRoom(CurrentRoom value) {
      // Merges into the existing current_room only when that member is already active and is not
      // the shared default instance; the reference comparison is deliberate. Otherwise the
      // incoming value replaces task_, and a previously set all_rooms is dropped.
      if (taskCase_ == 3 &&
          task_ != CurrentRoom.getDefaultInstance()) {
        task_ = CurrentRoom.newBuilder((CurrentRoom) task_)
            .mergeFrom(value).buildPartial();
      } else {
        task_ = value;
      }
      taskCase_ = 3;
    }
    /**
     * <code>.SceneTask.CurrentRoom current_room = 3;</code>
     */
    private void clearCurrentRoom() {
      // Clears only when current_room is the active member, so calling this while all_rooms is set
      // leaves all_rooms untouched.
      if (taskCase_ == 3) {
        taskCase_ = 0;
        task_ = null;
      }
    }

    public static final int ALL_ROOMS_FIELD_NUMBER = 4;
    /**
     * <code>.SceneTask.AllRooms all_rooms = 4;</code>
     */
    private void setAllRooms(AllRooms value) {
      Objects.requireNonNull(value);
    task_ = value;
      taskCase_ = 4;
    }
    /**
     * <code>.SceneTask.AllRooms all_rooms = 4;</code>
     */
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeAllRooms(AllRooms value) {
      // Same rule as for current_room: merge only into an active, non-default all_rooms, otherwise
      // replace it. A previously set current_room is dropped.
      if (taskCase_ == 4 &&
          task_ != AllRooms.getDefaultInstance()) {
        task_ = AllRooms.newBuilder((AllRooms) task_)
            .mergeFrom(value).buildPartial();
      } else {
        task_ = value;
      }
      taskCase_ = 4;
    }
    /**
     * <code>.SceneTask.AllRooms all_rooms = 4;</code>
     */
    private void clearAllRooms() {
      // Clears only when all_rooms is the active member; an active current_room stays.
      if (taskCase_ == 4) {
        taskCase_ = 0;
        task_ = null;
      }
    }

    public static SceneTask parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SceneTask parseDelimitedFrom(InputStream input)
        throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Protobuf type {@code SceneTask}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          SceneTask, Builder> implements
        SceneTaskOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>index = 1;</code>
       */
      public Builder setIndex(int value) {
        copyOnWrite();
        instance.setIndex(value);
        return this;
      }
      /**
       * <code>.SceneTask.Type type = 2;</code>
       */
      public Builder setType(Type value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      /**
       * <code>.SceneTask.CurrentRoom current_room = 3;</code>
       */
      public Builder setCurrentRoom(CurrentRoom.Builder builderForValue) {
        copyOnWrite();
        instance.setCurrentRoom(builderForValue);
        return this;
      }
      /**
       * <code>.SceneTask.AllRooms all_rooms = 4;</code>
       */
      public Builder setAllRooms(AllRooms value) {
        copyOnWrite();
        instance.setAllRooms(value);
        return this;
      }
    }


    private static final SceneTask DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SceneTask();
      // Frozen because every builder and parse call starts from this shared instance.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static SceneTask getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<SceneTask> PARSER;

    public static Parser<SceneTask> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
