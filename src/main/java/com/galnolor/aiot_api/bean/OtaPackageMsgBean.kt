/*
 * Holds the OTA handshake response: whether and how an upgrade is offered, the target ROM version,
 * a full package descriptor and text explaining the upgrade. The nested PackageMsg describes the
 * file to fetch by size, path, MD5 checksum and name.
 */
package com.galnolor.aiot_api.bean

/**
 * ota握手包的返回
 *
 */
class OtaPackageMsgBean {
     var ota_upgrade_type = 0
     var device_type: String = ""
     /**
      * 0--No upgrade is required;
      * 1--Optional upgrade prompt;
      * 2--Mandatory upgrade prompt.
      */
     var upgrade_type = 0
     var upgrade_notification = 0
     var is_key_version = false
     var rom_version = 0
     var rom_version_name: String = ""
     var force_upgrade = false
     var upgrade_flag = 0
     /**
      * Starts as an empty PackageMsg rather than null, so callers can read its fields without a
      * null check.
      */
     var full_package: PackageMsg = PackageMsg()
     var ota_uuid: String = ""
     var current_device_version: String = ""
     var up_forced = false
     var reason: String = ""
     var introduction: String = ""

     /**
      * file_size : 10
      * file_path : _file_path
      * file_md5 : _file_md5
      * file_name : _file_name
      */
     class PackageMsg {
          /**
           * Held as a Long, so sizes beyond the Int limit still fit.
           */
          var file_size: Long = 0
          var file_path: String = ""
          var file_md5: String = ""
          var file_name: String = ""
     }
}
