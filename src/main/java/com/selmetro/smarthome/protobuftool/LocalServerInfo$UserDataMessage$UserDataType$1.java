package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Maps a wire number to its UserDataType, or null when none matches.
 */
final class LocalServerInfo$UserDataMessage$UserDataType$1
    implements Internal.EnumLiteMap<LocalServerInfo.UserDataMessage.UserDataType>
{

   LocalServerInfo$UserDataMessage$UserDataType$1()
   {
   }

   @Override
   public LocalServerInfo.UserDataMessage.UserDataType findValueByNumber(int number)
   {
      return LocalServerInfo.UserDataMessage.UserDataType.forNumber(number);
   }
}
