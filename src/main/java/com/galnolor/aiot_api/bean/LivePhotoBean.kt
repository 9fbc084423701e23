/*
 * Holds one snapshot result as an id and its data, both nullable and null until set.
 */
package com.galnolor.aiot_api.bean

/**
 * 可视化免唤醒截图结果
 */

class LivePhotoBean {
     var photo_id: String? = null
     var photo_data: String? = null
     /**
      * A null field prints as the text null inside the quotes.
      */
     override fun toString(): String {
          return "LivePhotoBean(photo_id='$photo_id', photo_data='$photo_data')"
     }
}
