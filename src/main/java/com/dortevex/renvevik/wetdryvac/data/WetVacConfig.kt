/*
 * Holds the paths to the .pag animation assets for each wet/dry vacuum model: home features,
 * charging, the self-clean steps and error states. The constructor defaults are the T2770 assets.
 * T2750 replaces most of them but keeps the T2770 paths for home_stream, home_air_dry,
 * home_descaling and charging. getConfig turns a product code string into one of the two shared
 * instances.
 */
package com.dortevex.renvevik.wetdryvac.data

/**
 * error_brush_replace and error_filter_replace default to the home_* value this constructor call
 * received. That value is read once, when the object is built, so assigning a home_* var later
 * leaves them unchanged.
 */
class WetVacConfig (

    var home_3d: String = "wetdry/2770/t2770_home_3d.pag", //扫描3D
    var home_ozone: String = "wetdry/2770/t2770_home_ozone.pag",//消毒
    var home_stream: String = "wetdry/2770/t2770_home_stream.pag",
    var home_air_dry: String = "wetdry/2770/t2770_home_air_dry.pag",//吹干机
    var home_brush_replace: String = "wetdry/2770/t2770_home_brush_replace.pag",//滚刷更换
    var home_filter_replace: String = "wetdry/2770/t2770_home_filter_replace.pag",//滤芯更换
    var home_descaling: String = "wetdry/2770/t2770_home_descaling.pag",//水垢清洁
    var charging: String = "wetdry/2770/t2770_charging.pag",//充电

    var self_clean_step_1: String = "wetdry/2770/t2770_self_clean_step1_washing_brush.pag",//清洁滚刷
    var self_clean_step_2: String = "wetdry/2770/t2770_self_clean_step1_washing_brush.pag",
    var self_clean_step_3: String = "wetdry/2770/t2770_self_clean_step3_recycle_water.pag", //回收水
    var self_clean_step_4: String = "wetdry/2770/t2770_self_clean_step4_drying.pag",
    var self_clean_step_complete: String = "wetdry/2770/t2770_self_clean_step_complete.pag", //完成
    var self_clean_error_clean_sewage_tank: String ="wetdry/2770/t2770_self_clean_error_clean_sewage_tank.pag",//请清洁污水箱

    var error_duct_pressure: String = "wetdry/2770/t2770_error_duct_pressure.pag",//管道风压低
    var error_brush_replace: String = home_brush_replace, //滚刷更换
    var error_brush_blockage: String = "wetdry/2770/t2770_error_brush_blockage.pag",//滚刷堵塞
    var error_filter_blockage: String = "wetdry/2770/t2770_error_filter_blockage.pag",//滤芯堵塞
    var error_filter_replace: String = home_filter_replace, //滤芯更换
    var error_water_tank_no_water: String = "wetdry/2770/t2770_error_water_tank_no_water.pag",//清水箱内无水
    var error_water_tank_uninstall: String = "wetdry/2770/t2770_error_water_tank_uninstall.pag",//请安装清水箱
    var error_sewage_tank_uninstall: String = "wetdry/2770/t2770_error_sewage_tank_uninstall.pag",//请安装污水箱
    var error_sewage_tank_clean: String = "wetdry/2770/t2770_error_sewage_tank_clean.pag",//请清洁污水箱
    var error_add_detergent: String = "wetdry/2770/t2770_error_add_detergent.pag"//请添加清洁剂



    ) {
    companion object {
        /**
         * T2770 and T2750 are single shared instances whose properties are var. Assigning a field
         * on one of them changes it for every caller that got that instance from getConfig.
         */
        @JvmField
        val T2770 = WetVacConfig()


        /**
         * error_filter_replace is not passed here, so it copies this call's home_filter_replace
         * and resolves to the 2750 filter-replace asset. error_brush_replace is passed explicitly,
         * which gives it its own file rather than the home path.
         */
        @JvmField
        val T2750 = WetVacConfig(
            home_3d = "wetdry/2750/t2750_home_3d.pag", //扫描3D
            home_ozone = "wetdry/2750/t2750_home_ozone.pag",//消毒
            home_brush_replace = "wetdry/2750/t2750_home_brush_replace.pag",//滚刷更换
            home_filter_replace = "wetdry/2750/t2750_home_filter_replace.pag",//滤芯更换
            self_clean_step_1 = "wetdry/2750/t2750_self_clean_step1_washing_brush.pag",//清洁滚刷
            self_clean_step_2 = "wetdry/2750/t2750_self_clean_step1_washing_brush.pag",
            self_clean_step_3 = "wetdry/2750/t2750_self_clean_step3_recycle_water.pag", //回收水
            self_clean_step_4 = "wetdry/2750/t2750_self_clean_step4_drying.pag",
            self_clean_step_complete = "wetdry/2750/t2750_self_clean_step_complete.pag", //完成
            self_clean_error_clean_sewage_tank ="wetdry/2750/t2750_self_clean_error_clean_sewage_tank.pag",//请清洁污水箱
            error_duct_pressure= "wetdry/2750/t2750_error_duct_pressure.pag",//管道风压低
            error_brush_replace = "wetdry/2750/t2750_error_brush_replace.pag",
            error_brush_blockage = "wetdry/2750/t2750_error_brush_blockage.pag",//滚刷堵塞
            error_filter_blockage = "wetdry/2750/t2750_error_filter_blockage.pag",//滤芯堵塞
            error_water_tank_no_water = "wetdry/2750/t2750_error_water_tank_no_water.pag",//清水箱内无水
            error_water_tank_uninstall = "wetdry/2750/t2750_error_water_tank_uninstall.pag",//请安装清水箱
            error_sewage_tank_uninstall = "wetdry/2750/t2750_error_sewage_tank_uninstall.pag",//请安装污水箱
            error_sewage_tank_clean = "wetdry/2750/t2750_error_sewage_tank_clean.pag",//请清洁污水箱
            error_add_detergent = "wetdry/2750/t2750_error_add_detergent.pag"//请添加清洁剂
        )

        /**
         * The match is exact and case-sensitive. "T2750" returns T2750, while "T2770", "t2750", an
         * empty string or any other code returns T2770.
         */
        fun getConfig(mProductCode: String): WetVacConfig {
            return if (mProductCode == "T2770") T2770 else if (mProductCode == "T2750") T2750 else T2770
        }
    }
}
