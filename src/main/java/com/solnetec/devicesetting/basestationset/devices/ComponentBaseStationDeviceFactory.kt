/*
 * Chooses, by product code, the base-station settings for a robot device. createDevice returns the
 * time/progress action, getBaseStationDataList builds the rows as ComponentMultiItemParam, and
 * getDeviceUIMode returns the UI mode. Each per-product builder casts the device to
 * IStationControlService to read the current switch states. It asks the view model for the texts
 * shown on option lines: wash, dry time, dry mode and dust collection. Rows with an option line
 * get a one-entry radio map from createDataMap; plain switches get an empty map. Lists are rebuilt
 * on every call and reflect the states at that moment.
 */
package com.solnetec.devicesetting.basestationset.devices

import android.content.Context
import com.dranetor.ui.widget.model.CommonRadioBean
import com.dranetor.ui.widget.model.CommonRadioInputTextBean
import com.solnetec.devicesetting.R
import com.solnetec.devicesetting.basestationset.bean.ComponentMultiItemParam
import com.solnetec.devicesetting.basestationset.interfaces.BaseDeviceAction
import com.solnetec.devicesetting.basestationset.uimode.DeviceStationUIMode
import com.solnetec.devicesetting.basestationset.vm.ComponentBaseStationSettingViewModel
import com.dortevex.renvevik.commonmodule.constant.ProductTypeUtils
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.device.robovac.IStationControlService
import com.dortevex.renvevik.utils.ProductsConstantsUtils

object ComponentBaseStationDeviceFactory {

    /**
     * Wraps one option line in a single-element list: a CommonRadioInputTextBean with the fixed
     * first argument 1, the resolved title string and the given text. Every builder uses this list
     * as the only key of a radio map whose value is 0.
     */
    private fun createDataMap(
        context: Context,
        titleResId: Int,
        text: String
    ): List<CommonRadioBean> {
        return ArrayList<CommonRadioBean>().apply {
            add(
                CommonRadioInputTextBean(
                    1, context.resources.getString(titleResId), text
                )
            )
        }
    }

    /**
     * 机器人的拖洗产品
     */
    private fun newAIotRobovacProductItemList(
        context: Context,
        device: Device,
        mViewModel: ComponentBaseStationSettingViewModel
    ): List<ComponentMultiItemParam> {
        // Precondition for every builder: the device must implement IStationControlService, or
        // this cast throws ClassCastException before any row is built.
        val iStationService = device as IStationControlService
        // Three rows in fixed order: mop washing (type 9, id 1), mop drying (type 8, id 4) and
        // dust emptying (type 5, id 5). Each reads its switch from the station service at call
        // time and carries one option line. The dust description formats its string resource with
        // the fixed argument "10".
        return listOf(
            // 自动清洗拖布
            ComponentMultiItemParam.Build().setType(9)
                .setId(1)
                .setTitle(context.resources.getString(R.string.station_setting_auto_mop_washing_title))
                .setDescription(context.resources.getString(R.string.station_setting_auto_mop_washing_des))
                .setCurrentValue(iStationService.isAutoWashOpen())
                .setRadioDataMap(
                    mapOf(
                        Pair(
                            createDataMap(
                                context,
                                R.string.wash_mop_frequency_title,
                                mViewModel.getAutoWashText(context)
                            ), 0
                        )
                    )
                ).Builder(),

            // 自动烘干拖布
            ComponentMultiItemParam.Build().setType(8)
                .setId(4)
                .setTitle(context.resources.getString(R.string.auto_drying_mop_title))
                .setDescription(context.resources.getString(R.string.auto_drying_mop_des))
                .setCurrentValue(iStationService.isAutoDryOpen())
                .setRadioDataMap(
                    mapOf(
                        Pair(
                            createDataMap(
                                context,
                                R.string.auto_drying_mop_drying_duration,
                                mViewModel.getAutoDryTimeText(context)
                            ), 0
                        )
                    )
                ).Builder(),

            // 自动倒尘
            ComponentMultiItemParam.Build().setType(5)
                .setId(5)
                .setTitle(context.resources.getString(R.string.auto_empty_toggle))
                .setDescription(context.resources.getString(R.string.auto_empty_note_variable, "10"))
                .setCurrentValue(iStationService.isAutoDustOn())
                .setRadioDataMap(
                    mapOf(
                        Pair(
                            createDataMap(
                                context,
                                R.string.auto_empty_frequency,
                                mViewModel.getDustCollectionText(context)
                            ), 0
                        )
                    )
                ).Builder(),
        )
    }

    // L50
    private fun newL50ProductItemList(
        context: Context,
        device: Device,
        mViewModel: ComponentBaseStationSettingViewModel
    ): List<ComponentMultiItemParam> {
        // This list can grow: it always holds the dust row (type 5, id 5). It adds the
        // hair-cutting switch (type 1, id 9) only when commonOperateService reports support, so
        // its size is 1 or 2.
        val iStationService = device as IStationControlService
        val itemList = ArrayList<ComponentMultiItemParam>()
        // The dust description here comes from auto_empty_note5, and its option line shows the
        // dust collection text.
        val autoCollect = ComponentMultiItemParam.Build().setType(5)
            .setId(5)
            .setTitle(context.resources.getString(R.string.auto_empty_toggle))
            .setDescription(context.resources.getString(R.string.auto_empty_note5))
            .setCurrentValue(iStationService.isAutoDustOn())
            .setRadioDataMap(
                mapOf(
                    Pair(
                        createDataMap(
                            context,
                            R.string.auto_empty_frequency,
                            mViewModel.getDustCollectionText(context)
                        ), 0
                    )
                )
            )
            .Builder()
        itemList.add(autoCollect)
        // 理发
        if (device.commonOperateService.isSupportCutHair()) {
            // 去毛发
            val removeHair = ComponentMultiItemParam.Build().setType(1)
                .setId(9)
                .setTitle(context.resources.getString(R.string.auto_cut_hair))
                .setDescription(context.resources.getString(R.string.auto_cut_hair_note))
                .setCurrentValue(iStationService.isAutoCutHairOpen())
                .setRadioDataMap(mapOf())
                .Builder()
            // The hair-cutting row is a plain switch with an empty radio map, so it has no option
            // line.
            itemList.add(removeHair)
        }
        return itemList
    }

    /**
     * 拖布清洗机器人表象定义属性
     */
    private fun newMoppingRobovacProductItemList(
        context: Context,
        device: Device,
        mViewModel: ComponentBaseStationSettingViewModel
    ): List<ComponentMultiItemParam> {
        // Same cast precondition as the other builders.
        val iStationService = device as IStationControlService
        // Two rows, matching the first two AIoT rows in type and id: washing (9, 1) and drying (8,
        // 4). This list has no dust row.
        return listOf(
            // 自动清洗拖布
            ComponentMultiItemParam.Build().setType(9)
                .setId(1)
                .setTitle(context.resources.getString(R.string.station_setting_auto_mop_washing_title))
                .setDescription(context.resources.getString(R.string.station_setting_auto_mop_washing_des))
                .setCurrentValue(iStationService.isAutoWashOpen())
                .setRadioDataMap(
                    mapOf(
                        Pair(
                            createDataMap(
                                context,
                                R.string.wash_mop_frequency_title,
                                mViewModel.getAutoWashText(context)
                            ), 0
                        )
                    )
                ).Builder(),

            // 自动烘干拖布
            ComponentMultiItemParam.Build().setType(8)
                .setId(4)
                .setTitle(context.resources.getString(R.string.auto_drying_mop_title))
                .setDescription(context.resources.getString(R.string.auto_drying_mop_des))
                .setCurrentValue(iStationService.isAutoDryOpen())
                .setRadioDataMap(
                    mapOf(
                        Pair(
                            createDataMap(
                                context,
                                R.string.auto_drying_mop_drying_duration,
                                mViewModel.getAutoDryTimeText(context)
                            ), 0
                        )
                    )
                ).Builder(),
        )
    }

    /**
     * 拖布清洗机器人表象定义属性
     */
    private fun newRaccoonProductItemList(
        context: Context,
        device: Device,
        mViewModel: ComponentBaseStationSettingViewModel
    ): List<ComponentMultiItemParam> {
        // Same cast precondition as the other builders.
        val iStationService = device as IStationControlService
        // Four rows: dust (type 5, id 5), then drying (type 5, id 6), whose option line shows the
        // drying mode text, not the drying time. Detergent (id 7) and disinfectant (id 8) follow,
        // both type 1 switches with empty radio maps.
        return listOf(
            // 显示的是倒尘信息
            ComponentMultiItemParam.Build().setType(5)
                .setId(5)
                .setTitle(context.resources.getString(R.string.auto_empty_toggle))
                .setDescription(context.resources.getString(R.string.auto_empty_note2))
                .setCurrentValue(iStationService.isAutoDustOn())
                .setRadioDataMap(
                    mapOf(
                        Pair(
                            createDataMap(
                                context,
                                R.string.auto_empty_frequency,
                                mViewModel.getDustCollectionText(context)
                            ), 0
                        )
                    )
                ).Builder(),

            // 自动烘干拖布
            ComponentMultiItemParam.Build().setType(5)
                .setId(6)
                .setTitle(context.resources.getString(R.string.auto_drying_mop_title))
                .setDescription(context.resources.getString(R.string.auto_drying_mop_des))
                .setCurrentValue(iStationService.isAutoDryOpen())
                .setRadioDataMap(
                    mapOf(
                        Pair(
                            createDataMap(
                                context,
                                R.string.station_setting_drying_mode_title,
                                mViewModel.getAutoDryModeText(context)
                            ), 0
                        )
                    )
                ).Builder(),

            // 自动添加清洁剂
            ComponentMultiItemParam.Build().setType(1)
                .setId(7)
                .setTitle(context.resources.getString(R.string.station_setting_auto_add_detergent_title))
                .setDescription(context.resources.getString(R.string.station_setting_auto_add_detergent_des))
                .setCurrentValue(iStationService.isAutoAddDetergentOpen())
                .setRadioDataMap(mapOf())
                .Builder(),

            // 自动制备消毒液
            ComponentMultiItemParam.Build().setType(1)
                .setId(8)
                .setTitle(context.resources.getString(R.string.station_setting_ozone_title))
                .setDescription(context.resources.getString(R.string.station_setting_ozone_des))
                .setCurrentValue(iStationService.isAutomaticPreparationDisinfectantsOpen())
                .setRadioDataMap(mapOf())
                .Builder()
        )
    }

    /**
     * 去除毛发表象的产品定义
     */
    private fun newRemoveSingleCutHairProductItemList(
        context: Context,
        device: Device,
        mViewModel: ComponentBaseStationSettingViewModel
    ): List<ComponentMultiItemParam> {
        // Same cast precondition as the other builders.
        val iStationService = device as IStationControlService
        val itemParams = ArrayList<ComponentMultiItemParam>()
        // The only row is the dust switch (type 5, id 5) under the hair-cut emptying title and
        // note. It still reads isAutoDustOn and the dust collection text.
        val autoCollect = ComponentMultiItemParam.Build().setType(5)
            .setId(5)
            .setTitle(context.resources.getString(R.string.robovac_empty_haircut))
            .setDescription(context.resources.getString(R.string.robovac_empty_haircut_note))
            .setCurrentValue(iStationService.isAutoDustOn())
            .setRadioDataMap(
                mapOf(
                    Pair(
                        createDataMap(
                            context,
                            R.string.auto_empty_frequency,
                            mViewModel.getDustCollectionText(context)
                        ), 0
                    )
                )
            )
            .Builder()
        itemParams.add(autoCollect)
        // Always returns exactly one row.
        return itemParams
    }

    /**
     * X8产品表象定义属性
     */
    private fun newX8ProductItemList(
        context: Context,
        device: Device,
        mViewModel: ComponentBaseStationSettingViewModel
    ): List<ComponentMultiItemParam> {
        // Same cast precondition as the other builders.
        val iStationService = device as IStationControlService
        // One row, identical in type, id, description and option line to the first Raccoon row.
        return listOf(
            // X8 自动倒尘
            ComponentMultiItemParam.Build().setType(5)
                .setId(5)
                .setTitle(context.resources.getString(R.string.auto_empty_toggle))
                .setDescription(context.resources.getString(R.string.auto_empty_note2))
                .setCurrentValue(iStationService.isAutoDustOn())
                .setRadioDataMap(
                    mapOf(
                        Pair(
                            createDataMap(
                                context,
                                R.string.auto_empty_frequency,
                                mViewModel.getDustCollectionText(context)
                            ), 0
                        )
                    )
                ).Builder()
        )
    }

    // 根据不同类型产品定义属性
    fun createDevice(productCode: String): BaseDeviceAction {
        // AIoT codes get AIotStationAction; every other code, mopping or not, gets
        // X9BaseStationAction.
        return if (ProductTypeUtils.isAIOTDevice(productCode)) {
            AIotStationAction()
        } else if (ProductsConstantsUtils.isMoppingRobovacProduct(productCode)) {
            X9BaseStationAction()
        } else {
            X9BaseStationAction()
        }
    }

    /**
     * Sends the code to one builder. Checks run top to bottom and the first match wins, so a code
     * that passes several checks gets the earliest list. Mopping products and codes that match
     * nothing both get the mopping list.
     */
    fun getBaseStationDataList(
        context: Context,
        device: Device,
        viewModel: ComponentBaseStationSettingViewModel
    ): List<ComponentMultiItemParam> {
        return if (ProductTypeUtils.isAIOTDevice(device.productCode)) {
            // AIoT is tested first, so an AIoT code always gets the three-row list with washing,
            // drying and dust.
            newAIotRobovacProductItemList(context, device, viewModel)
        } else if (ProductTypeUtils.isL60Device(device.productCode) || ProductTypeUtils.isL60HybirdDevice(device.productCode)) {
            // 去除毛发的类型
            newRemoveSingleCutHairProductItemList(context, device, viewModel)
        } else if (ProductTypeUtils.isL50SeriesDevice(device.productCode)) {
            // l50sd的 类型
            newL50ProductItemList(context, device, viewModel)
        } else if (ProductsConstantsUtils.isRaccoonRobovacProduct(device.productCode)) {
            // 洗得净的 对应的机器人
            newRaccoonProductItemList(context, device, viewModel)
        } else if (ProductTypeUtils.isX8ProProduct(device.productCode)) {
            // x8pro 机器人
            newX8ProductItemList(context, device, viewModel)
        } else if (ProductsConstantsUtils.isMoppingRobovacProduct(device.productCode)) {
            // 洗地机
            newMoppingRobovacProductItemList(context, device, viewModel)
        } else {
            // 洗地机
            newMoppingRobovacProductItemList(context, device, viewModel)
        }
    }

    /**
     * Every device gets a new default DeviceStationUIMode; the mopping check does not change the
     * result.
     */
    fun getDeviceUIMode(device: Device): DeviceStationUIMode {
        return if (ProductsConstantsUtils.isMoppingRobovacProduct(device.productCode)) {
            DeviceStationUIMode()
        } else {
            DeviceStationUIMode()
        }
    }
}
