package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Maps a wire number to statusInfo; numbers other than 1 and 2 give null.
 */
final class LocalInfo$StatusMessage$statusInfo$1 implements Internal.EnumLiteMap<LocalInfo.StatusMessage.statusInfo> {
    LocalInfo$StatusMessage$statusInfo$1() {
    }

    @Override
    public LocalInfo.StatusMessage.statusInfo findValueByNumber(int number) {
        return LocalInfo.StatusMessage.statusInfo.forNumber(number);
    }
}
