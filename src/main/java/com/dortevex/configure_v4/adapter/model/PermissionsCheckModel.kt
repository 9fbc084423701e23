/*
 * Builds, for one permission or system-switch key, the drawable and string resource IDs that a
 * guide item needs, and exposes the item's check state as the multi-item type that a
 * BaseRecyclerViewAdapter list switches on. Each guide field defaults to a companion lookup keyed
 * on the permission string, so a caller normally passes only permission and itemType, plus
 * isSupport5G for the Wi-Fi case. Keys are either Android manifest permission constants or the
 * literal switch keys "bluetooth_on", "wifi_on" and "location_on". Unknown keys get resource ID 0,
 * empty arrays and maps, and no reason panel. equals and hashCode are written by hand because the
 * array fields would otherwise be compared by reference.
 */
package com.dortevex.configure_v4.adapter.model

import android.Manifest
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dortevex.config_net.R

/**
 * desc : 巡检
 */
data class PermissionsCheckModel(
    val permission: String,//权限或者 系统开关的stirng类型
    val guideImageResId: Int = getGuideImageResId(permission),//指引图片
    val guideTitleResId: Int = getGuideTitleResId(permission),//指引title资源ID
    val guideTitleStr: String? = "",//指引title字段
    val guideTitlePlaceholderResId: Array<Int> = getTitlePlaceholderResId(permission),//title 占位符资源ID
    val guideSubTitleResId: Int = getGuideNoteResId(permission),//指引subTitle资源ID
    val guideOperationResId: Int = getGuideOperationResId(permission),//指引 待操作文案资源ID
    private val isSupport5G: Boolean = false,
    val guideStepTitleMap: Map<Int, Array<Int>> = getGuideStepTitleMap(permission),//指引子步骤 title
    val guideStepMap: Map<Int, Array<Int>> = getGuideStepMap(permission, isSupport5G),//指引子步骤
    val isShowGuideReason: Boolean = getShowGuideReason(permission),//隐私声明展示
    val guideReasonResId: Int = R.string.addrobot_allow_lct_why,//隐私声明title
    override var itemType: Int//巡检状态
) : MultiItemEntity {

    /**
     * Arrays are compared with contentEquals, and guideStepMap is compared entry by entry, so two
     * separately built models for the same key and flags are equal. guideTitleStr,
     * guideStepTitleMap, isShowGuideReason and guideReasonResId are not compared, so models that
     * differ only in those fields count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PermissionsCheckModel

        if (permission != other.permission) return false
        if (guideImageResId != other.guideImageResId) return false
        if (guideTitleResId != other.guideTitleResId) return false
        if (!guideTitlePlaceholderResId.contentEquals(other.guideTitlePlaceholderResId)) return false
        if (guideSubTitleResId != other.guideSubTitleResId) return false
        if (guideOperationResId != other.guideOperationResId) return false
        if (isSupport5G != other.isSupport5G) return false
        if (guideStepMap.size != other.guideStepMap.size) return false
        // A key that is missing from other gives null?.contentEquals = null, and null != true is
        // true, so the models are unequal. Together with the size check above, this makes the step
        // maps equal only if they have the same keys and the same array contents.
        if (guideStepMap.any { (key, value) -> other.guideStepMap[key]?.contentEquals(value) != true }) return false
        if (itemType != other.itemType) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, and uses the same content-based treatment of
     * arrays, so equal models always produce equal hash codes.
     */
    override fun hashCode(): Int {
        var result = permission.hashCode()
        result = 31 * result + guideImageResId
        result = 31 * result + guideTitleResId
        result = 31 * result + guideTitlePlaceholderResId.contentHashCode()
        result = 31 * result + guideSubTitleResId
        result = 31 * result + guideOperationResId
        result = 31 * result + isSupport5G.hashCode()
        // Each entry adds key xor contentHashCode(value), and addition does not depend on order,
        // so the map's iteration order cannot change the hash. This matches equals, which also
        // ignores order.
        result = 31 * result + guideStepMap.entries.fold(0) { acc, entry -> acc + (entry.key xor entry.value.contentHashCode()) }
        result = 31 * result + itemType
        return result
    }

    companion object {
        /**
         * Maps each known key to its guide drawable. BLUETOOTH_CONNECT and any other unlisted key
         * fall through to else.
         */
        private fun getGuideImageResId(permission: String): Int {
            return when (permission) {
                ((Manifest.permission.ACCESS_COARSE_LOCATION)) -> {
                    R.drawable.anim_permission_access_coares_location_guide
                }

                ((Manifest.permission.ACCESS_FINE_LOCATION)) -> {
                    R.drawable.anim_permission_access_fine_location_guide
                }

                ((Manifest.permission.BLUETOOTH_SCAN)) -> {
                    R.drawable.anim_permission_bluetooth_scan_guide
                }

                "bluetooth_on" -> {
                    R.drawable.anim_permission_bluetooth_on_guide
                }

                "wifi_on" -> {
                    R.drawable.anim_permission_wifi_on_guide
                }
                //LOCATION
                "location_on" -> {
                    R.drawable.anim_permission_location_on_guide
                }
                //未命中权限
                else -> {
                    // Resource ID 0 is never a valid Android resource, so callers must check for
                    // it before they load an image. The same 0 sentinel is returned by the other
                    // Int lookups below.
                    0
                }
            }
        }

        /**
         * Picks the main guide title string. The title may contain placeholders that are filled
         * from guideTitlePlaceholderResId.
         */
        private fun getGuideTitleResId(permission: String): Int {
            return when (permission) {
                ((Manifest.permission.ACCESS_COARSE_LOCATION)) -> {
                    R.string.addrobot_allow_name_lct
                }

                ((Manifest.permission.ACCESS_FINE_LOCATION)) -> {
                    R.string.addrobot_allow_iosname_turn1_acclct
                }

                ((Manifest.permission.BLUETOOTH_SCAN)) -> {
                    R.string.addrobot_allow_andrname_turn_bt
                }

                "bluetooth_on" -> {
                    R.string.addrobot_allow_name_turn_bt
                }
                //WIFI link
                "wifi_on" -> {
                    R.string.addrobot_allow_name_wifi_link
                }

                "location_on" -> {
                    R.string.addrobot_allow_andrname_turn1_lct
                }
                //未命中权限
                else -> {
                    0
                }
            }
        }

        /**
         * Every known key shares button1, except "wifi_on", which gets button2. Unknown keys get
         * 0.
         */
        private fun getGuideOperationResId(permission: String): Int {
            return when (permission) {
                ((Manifest.permission.ACCESS_FINE_LOCATION)) -> {
                    R.string.addrobot_allow_button1
                }

                ((Manifest.permission.ACCESS_COARSE_LOCATION)) -> {
                    R.string.addrobot_allow_button1
                }

                ((Manifest.permission.BLUETOOTH_SCAN)) -> {
                    R.string.addrobot_allow_button1
                }

                "bluetooth_on" -> {
                    R.string.addrobot_allow_button1
                }

                "location_on" -> {
                    R.string.addrobot_allow_button1
                }
                //wifi
                "wifi_on" -> {
                    R.string.addrobot_allow_button2
                }
                //未命中权限
                else -> {
                    0
                }
            }
        }

        /**
         * Both location permissions use the location note. "location_on" uses the Bluetooth note,
         * as do BLUETOOTH_SCAN and "bluetooth_on". "wifi_on" has its own note.
         */
        private fun getGuideNoteResId(permission: String): Int {
            return when (permission) {
                ((Manifest.permission.ACCESS_FINE_LOCATION)) -> {
                    R.string.addrobot_allow_location_note
                }

                ((Manifest.permission.ACCESS_COARSE_LOCATION)) -> {
                    R.string.addrobot_allow_location_note
                }

                ((Manifest.permission.BLUETOOTH_SCAN)) -> {
                    R.string.addrobot_allow_bt_note
                }

                "bluetooth_on" -> {
                    R.string.addrobot_allow_bt_note
                }

                "location_on" -> {
                    R.string.addrobot_allow_bt_note
                }

                //wifi
                "wifi_on" -> {
                    R.string.addrobot_allow_wifi_note
                }
                //未命中权限
                else -> {
                    0
                }
            }
        }

        /**
         * Each key is the string resource ID of one step's text, and its value is the argument
         * array for that step. For the location permissions, "wifi_on" and BLUETOOTH_SCAN, the
         * first element is the step's ordinal and is followed by at most one string resource ID.
         * The "bluetooth_on" and "location_on" entries hold only a resource ID. mapOf keeps
         * insertion order, so steps iterate in the order listed. A repeated key would overwrite
         * the earlier entry, so each step text can appear only once per permission.
         */
        private fun getGuideStepMap(permission: String, support5g: Boolean): Map<Int, Array<Int>> {
            return when (permission) {

                ((Manifest.permission.ACCESS_COARSE_LOCATION)) -> {
                    // Coarse location has four steps numbered 1 to 4. Steps 2 and 3 each carry a
                    // setting-name string as a second argument.
                    mapOf(
                        Pair(R.string.addrobot_allow_general_step1, arrayOf(1)),
                        Pair(
                            R.string.addrobot_allow_general_enter,
                            arrayOf(2, R.string.addrobot_allow_andrname_turn1_lct)
                        ),
                        Pair(
                            R.string.addrobot_allow_general_select,
                            arrayOf(3, R.string.addrobot_allow_adrname_select_lct)
                        ),
                        Pair(R.string.addrobot_allow_general_laststep, arrayOf(4))
                    )
                }
                ((Manifest.permission.ACCESS_FINE_LOCATION)) -> {
                    // Fine location repeats the coarse steps and inserts a "turn1" step with
                    // ordinal 4 for the precise-location switch. This moves the last step to
                    // ordinal 5.
                    mapOf(
                        Pair(R.string.addrobot_allow_general_step1, arrayOf(1)),
                        Pair(
                            R.string.addrobot_allow_general_enter,
                            arrayOf(2, R.string.addrobot_allow_andrname_turn1_lct)
                        ),
                        Pair(
                            R.string.addrobot_allow_general_select,
                            arrayOf(3, R.string.addrobot_allow_adrname_select_lct)
                        ),
                        Pair(
                            R.string.addrobot_allow_general_turn1,
                            arrayOf(4, R.string.addrobot_allow_adrname_turn1_acclct)
                        ),
                        Pair(R.string.addrobot_allow_general_laststep, arrayOf(5))
                    )
                }
                ((Manifest.permission.BLUETOOTH_SCAN)) -> {
                    // Bluetooth scan has two steps: turn on the named switch as step 1, then the
                    // final step as step 2.
                    mapOf(
                        Pair(
                            R.string.addrobot_allow_general_turn1,
                            arrayOf(1, R.string.addrobot_allow_andrname_turn_bt)
                        ),
                        Pair(R.string.addrobot_allow_general_laststep, arrayOf(2))
                    )
                }

                ((Manifest.permission.BLUETOOTH_CONNECT)) -> {
                    // BLUETOOTH_CONNECT yields no steps here. It has no case in the image, title,
                    // operation or note lookups, so those return 0 for it.
                    emptyMap()
                }


                //开启蓝牙 权限
                "bluetooth_on" -> {
                    mapOf(
                        Pair(
                            R.string.addrobot_allow_turnonbt_guide_ios_andr,
                            arrayOf(R.string.addrobot_allow_name_turn_bt)
                        )
                    )
                }
                //开启<WIFI Link型号> 权限
                "wifi_on" -> {
                    // Step 1, entering Wi-Fi settings, is the same in both branches. Only the step
                    // 2 text differs. For example, isSupport5G = true selects linkwifi, and false
                    // selects link24wifi.
                    if (support5g) {
                        mapOf(
                            Pair(R.string.addrobot_allow_enter_wifi_setting, arrayOf(1)),
                            Pair(R.string.addrobot_allow_linkwifi_ios_andr, arrayOf(2))
                        )
                    } else {
                        mapOf(
                            Pair(R.string.addrobot_allow_enter_wifi_setting, arrayOf(1)),
                            Pair(R.string.addrobot_allow_link24wifi_ios_andr, arrayOf(2))
                        )
                    }
                }
                //开启定位权限
                "location_on" -> {
                    // This reuses the Bluetooth turn-on guide text, but its argument is the
                    // location setting name, so the same template names a different switch.
                    mapOf(
                        Pair(
                            R.string.addrobot_allow_turnonbt_guide_ios_andr,
                            arrayOf(R.string.addrobot_allow_andrname_turn1_lct)
                        )
                    )
                }
                //未命中权限
                else -> {
                    emptyMap()
                }
            }
        }

        /**
         * Arguments for the title's format placeholders. "wifi_on" has no case here and falls to
         * else, so its title gets no arguments.
         */
        private fun getTitlePlaceholderResId(permission: String): Array<Int> {
            return when (permission) {

                ((Manifest.permission.ACCESS_COARSE_LOCATION)) -> {
                    arrayOf(R.string.addrobot_allow_name_lct)
                }

                ((Manifest.permission.ACCESS_FINE_LOCATION)) -> {
                    arrayOf(R.string.addrobot_allow_name_lct)
                }

                ((Manifest.permission.BLUETOOTH_SCAN)) -> {
                    arrayOf(R.string.addrobot_allow_andrname_turn_bt)
                }

                ((Manifest.permission.BLUETOOTH_CONNECT)) -> {
                    // An empty array means the title has no arguments to substitute, the same
                    // result as an unknown key.
                    arrayOf()
                }

                "location_on" -> {
                    arrayOf(R.string.addrobot_allow_andrname_turn1_lct)
                }

                //开启蓝牙 权限
                "bluetooth_on" -> {
                    arrayOf(R.string.addrobot_allow_name_turn_bt)
                }

                else -> {
                    arrayOf()
                }
            }
        }

        /**
         * Only ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION show the privacy reason panel,
         * whose title is guideReasonResId. Every other key, known or not, returns false.
         */
        private fun getShowGuideReason(permission: String): Boolean {
            return when (permission) {
                ((Manifest.permission.ACCESS_FINE_LOCATION)) -> {
                    true
                }

                ((Manifest.permission.ACCESS_COARSE_LOCATION)) -> {
                    true
                }

                ((Manifest.permission.BLUETOOTH_SCAN)) -> {
                    false
                }

                //开启蓝牙 权限
                "bluetooth_on" -> {
                    false
                }
                //开启<WIFI Link型号> 权限
                "wifi_on" -> {
                    false
                }
                //开启定位权限
                "location_on" -> {
                    false
                }
                //未命中权限
                else -> {
                    false
                }
            }
        }

        /**
         * Returns at most one entry: the heading text resource ID mapped to its format arguments.
         * Both location permissions use the generic location name, while "location_on" uses the
         * location switch name.
         */
        private fun getGuideStepTitleMap(permission: String): Map<Int, Array<Int>> {
            return when (permission) {

                ((Manifest.permission.ACCESS_COARSE_LOCATION)) -> {
                    mapOf(
                        Pair(
                            R.string.addrobot_allow_turnon_title,
                            arrayOf(R.string.addrobot_allow_name_lct)
                        )
                    )
                }

                ((Manifest.permission.ACCESS_FINE_LOCATION)) -> {
                    mapOf(
                        Pair(
                            R.string.addrobot_allow_turnon_title,
                            arrayOf(R.string.addrobot_allow_name_lct)
                        )
                    )
                }

                ((Manifest.permission.BLUETOOTH_SCAN)) -> {
                    mapOf(
                        Pair(
                            R.string.addrobot_allow_turnon_title,
                            arrayOf(R.string.addrobot_allow_andrname_turn_bt)
                        )
                    )
                }

                ((Manifest.permission.BLUETOOTH_CONNECT)) -> {
                    // BLUETOOTH_CONNECT yields no step heading, the same result as an unknown key.
                    emptyMap()
                }

                //开启定位权限
                "location_on" -> {
                    mapOf(
                        Pair(
                            R.string.addrobot_allow_turnon_title,
                            arrayOf(R.string.addrobot_allow_andrname_turn1_lct)
                        )
                    )
                }
                //WIFI link
                "wifi_on" -> {
                    // The Wi-Fi heading uses a separate link title and takes no arguments, so its
                    // array is empty rather than holding a setting name.
                    mapOf(
                        Pair(R.string.addrobot_allow_link_title, arrayOf())
                    )
                }

                //开启蓝牙 权限
                "bluetooth_on" -> {
                    mapOf(
                        Pair(
                            R.string.addrobot_allow_turnon_title,
                            arrayOf(R.string.addrobot_allow_name_turn_bt)
                        )
                    )
                }
                //未命中权限
                else -> {
                    emptyMap()
                }
            }
        }
    }

}
