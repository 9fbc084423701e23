/*
 * Turns a brace-wrapped list of key:value pairs into a JSON object string, returning the input
 * unchanged when it cannot.
 */
package com.dortevex.renvevik.utils

import com.alibaba.fastjson.JSON
import com.dortevex.basiccomp.utils.LogUtil

object StringUtils {
    /**
     * 将字符串转换为Json字符串。转换方式：xxx:1,yyy:1
     */
    fun string2JsonString(data: String?): String? {
        // Null, or a string of at most two characters such as "{}", is returned as is.
        if (data == null || data.length <= 2) {
            return data
        }
        try {
            // Example: "{a:1,b:2}" loses its braces, splits into "a:1" and "b:2", and becomes
            // {"a":"1","b":"2"}; values stay strings and a repeated key keeps its last value.
            if (data.startsWith("{") && data.endsWith("}")) {
                val pO = data.substring(1, data.length - 1)
                val oneO = Regex(",").split(pO, 0).toTypedArray()
                if (oneO.isNotEmpty()) {
                    val allMap = HashMap<String, String?>()
                    for (value in oneO) {
                        // Pieces of two characters or fewer, and pieces without exactly one colon
                        // such as "a:1:2", are dropped.
                        if (value.length > 2) {
                            val aps = Regex(":").split(value, 0).toTypedArray()
                            if (aps.size == 2 && aps[0] != null && aps[1] != null) {
                                allMap[aps[0]] = aps[1]
                            }
                        }
                    }
                    return JSON.toJSONString(allMap)
                }
            }
        } catch (e: java.lang.Exception) {
            LogUtil.e(StringUtils::class.java.name, e.message)
        }
        return data
    }
}
