package com.selmetro.smarthome.protobuftool;

import com.google.protobuf.Internal;

/**
 * Maps a wire number to its DevInfoType, or null when none matches.
 */
final class LocalServerInfo$DevinfoMessage$DevInfoType$1
    implements Internal.EnumLiteMap<LocalServerInfo.DevinfoMessage.DevInfoType>
{

   LocalServerInfo$DevinfoMessage$DevInfoType$1()
   {
   }

   @Override
   public LocalServerInfo.DevinfoMessage.DevInfoType findValueByNumber(int number)
   {
      return LocalServerInfo.DevinfoMessage.DevInfoType.forNumber(number);
   }
}
