package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Maps a wire number to Command_Type; numbers outside 0..2 give null.
 */
final class LocalInfo$LocalMessage$Command_Type$1 implements Internal.EnumLiteMap<LocalInfo.LocalMessage.Command_Type> {
    LocalInfo$LocalMessage$Command_Type$1() {
    }

    @Override
    public LocalInfo.LocalMessage.Command_Type findValueByNumber(int number) {
        return LocalInfo.LocalMessage.Command_Type.forNumber(number);
    }
}
