/*
 * Turns resource names into Android resource ids at run time, searching the current app's package.
 * Each public getter only fixes the resource type string and passes the name to one private
 * helper. As a result, all getters share its extension trimming and its 0 result for misses.
 */
package com.weldelia.eufycommon.util

import android.text.TextUtils
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.Utils

object ResourceUtil {
    private fun getIdentifierByType(resourceName: String, defType: String): Int {
        // An empty name returns 0 without a lookup, matching what getIdentifier returns when
        // nothing is found, so callers should treat 0 as missing.
        if (TextUtils.isEmpty(resourceName)) {
            return 0
        }
        var dealName = resourceName
        // Drop a trailing file extension such as ".png"
        val tag = resourceName.lastIndexOf(".")
        // Only the last dot is cut: "bg.9.png" becomes "bg.9", while a name with no dot is used as
        // is.
        if (tag != -1) {
            dealName = resourceName.substring(0, tag)
        }
        LogUtil.d("----", "dealName = $dealName")
        // The type comes from the calling getter, e.g. getDrawableId passes "drawable".
        return Utils.getContext().resources.getIdentifier(dealName, defType, Utils.getContext().packageName)
    }

    fun getAnimId(resourceName: String): Int {
        return getIdentifierByType(resourceName, "anim")
    }

    fun getArrayId(resourceName: String): Int {
        return getIdentifierByType(resourceName, "array")
    }

    fun getAttrId(resourceName: String): Int {
        return getIdentifierByType(resourceName, "attr")
    }

    fun getBoolId(resourceName: String): Int {
        return getIdentifierByType(resourceName, "bool")
    }

    fun getColorId(resourceName: String): Int {
        return getIdentifierByType(resourceName, "color")
    }

    fun getDimenId(resourceName: String): Int {
        return getIdentifierByType(resourceName, "dimen")
    }

    fun getDrawableId(resourceName: String): Int {
        return getIdentifierByType(resourceName, "drawable")
    }

    fun getId(resourceName: String): Int {
        return getIdentifierByType(resourceName, "id")
    }

    fun getIntegerId(resourceName: String): Int {
        return getIdentifierByType(resourceName, "integer")
    }

    fun getLayoutId(resourceName: String): Int {
        return getIdentifierByType(resourceName, "layout")
    }

    fun getMipmapId(resourceName: String): Int {
        return getIdentifierByType(resourceName, "mipmap")
    }

    fun getStringId(resourceName: String): Int {
        return getIdentifierByType(resourceName, "string")
    }

    fun getStyleId(resourceName: String): Int {
        return getIdentifierByType(resourceName, "style")
    }
}
