/*
 * Shows a battery S1 error dialog for one device, styled by the UI mode that BatteryScErrorFactory
 * picks from the device's product code. onCreate inflates the binding and looks up the device by
 * id, dismissing at once if none is found. Otherwise initViews applies the colours and icon, and
 * then the text and both buttons are set. The confirm button opens the form route or the feedback
 * route, depending on isNotCommitForm, and each button dismisses the dialog and finishes the host
 * activity. onStart makes the dialog non-cancelable and sizes and places its window.
 */
package com.solnetec.devicesetting.abnormalbatteryhandling.ui

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil
import com.weldelia.eufycommon.helper.EufySpHelper
import com.solnetec.devicesetting.R
import com.solnetec.devicesetting.abnormalbatteryhandling.devices.BatteryScErrorFactory
import com.solnetec.devicesetting.abnormalbatteryhandling.uimode.BaseUIModeInteface
import com.solnetec.devicesetting.abnormalbatteryhandling.utils.BatteryScErrorDataUtil
import com.solnetec.devicesetting.databinding.DialogBatteryS1ErrorGuidanceBinding
import com.dortevex.basiccomp.utils.Utils
import com.dortevex.renvevik.device.Device
import com.dortevex.renvevik.device.DeviceManager
import com.dortevex.green_lantern.manager.PromptConfig

class BatteryS1ErrorDialog(private val mDesc: String, private val mDeviceId: String
                           , private val mUrl: String, private val isNotCommitForm: Boolean
                           , val activity: FragmentActivity
)
  : Dialog(activity) {

    private lateinit var mBinding: DialogBatteryS1ErrorGuidanceBinding
    private lateinit var mDevice: Device

    /**
     * Must run only after mDevice is set, because it reads the product code. A zero attribute id
     * from the UI mode means a fixed colour resource is used instead of a theme attribute.
     */
    private fun initViews() {
        val the = BatteryScErrorFactory
        val productCode = mDevice.productCode
        val baseUIModeInteface: BaseUIModeInteface = the.getUiModeByProductCode(productCode)
        //设置背景
        mBinding.viewGroupBatteryS1Error.setBackgroundResource(baseUIModeInteface.getBackgroundShapeId())
        //设置标题颜色
        val titleColor: Int
        val titleAttrTextColorId = baseUIModeInteface.getTitleAttrTextColorId()
        titleColor = if (titleAttrTextColorId == 0) {
            ContextCompat.getColor(
                context!!,
                baseUIModeInteface.getTitleTextColorId()
            )
        } else {
            //获取夜间模式需要使用的 资源
            ThemeAttrValueUtil.getThemeResourceValue(titleAttrTextColorId)
        }
        mBinding.txtBatteryS1ErrorTitle.setTextColor(titleColor)

        var titleIconId = 0
        val titleIconLightId = baseUIModeInteface.getTitleIconLightId()
        // With no light icon id, the image gets resource 0; otherwise the dark or light icon is
        // picked by the stored dark mode flag. Either way, onCreate replaces this icon afterwards.
        if (titleIconLightId == 0) {
            mBinding.imgBatteryS1ErrorIcon.setImageResource(titleIconLightId)
        } else {
            //夜间模式适配
            val titleIconDarkId = baseUIModeInteface.getTitleIconDarkId()
            //深色模式适配的图标
            titleIconId =
                if (EufySpHelper.isDarkMode(context)) titleIconDarkId else titleIconLightId
            mBinding.imgBatteryS1ErrorIcon.setImageResource(titleIconId)
        }
        //设置文字描述的颜色
        val descColor: Int
        // Same rule as for the title: a zero attribute id falls back to the plain colour resource.
        val descAttrTextColorId = baseUIModeInteface.getDescAttrTextColorId()
        descColor = if (descAttrTextColorId == 0) {
            ContextCompat.getColor(
                context!!,
                baseUIModeInteface.getDescTextColorId()
            )
        } else {
            //获取夜间模式需要使用的 资源
            ThemeAttrValueUtil.getThemeResourceValue(descAttrTextColorId)
        }
        mBinding.txtBatteryS1ErrorDesc.setTextColor(descColor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogBatteryS1ErrorGuidanceBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // With no matching device, the dismissal is posted to the root view instead of running
        // inside onCreate, and onCreate returns early, so mDevice stays uninitialised and
        // initViews is never reached.
        val deviceById = DeviceManager.getInstance().getDeviceById(mDeviceId)
        if (deviceById == null) {
            mBinding.root.post { dismiss() }
            return
        }
        mDevice = deviceById
        initViews()
        // The label follows the same flag the click handler uses: true shows "contact now" and
        // opens the form, and false shows "feedback".
        val i = if (isNotCommitForm) {
            R.string.button_contact_now
        } else R.string.button_feedback
        mBinding.btnBatteryS1ErrorOk.text = activity.resources.getString(i)
        mBinding.imgBatteryS1ErrorIcon.setImageResource(
            if (EufySpHelper.isDarkMode(activity)) {
                R.mipmap.icon_battery_s1_error_dark
            } else R.mipmap.icon_battery_s1_error_light
        )
        mBinding.txtBatteryS1ErrorDesc.text = mDesc
        mBinding.btnBatteryS1ErrorOk.setOnClickListener {
            if (isNotCommitForm) {
                // The form route receives the raw url, a title derived from that url, and the
                // device id.
                val bundle = Bundle()
                bundle.putString("url", mUrl)
                bundle.putString("title", BatteryScErrorDataUtil.getWebViewTitle(mUrl))
                bundle.putString("device_id", mDeviceId)
                Utils.startActivity("/robovac/control_panel/battery_s1_error_handing_form", bundle)
            } else {
                val bundle = Bundle()
                val productCode = mDevice.productCode
                // PromptConfig is built from false, the device id, and the product code of the
                // device looked up in onCreate.
                bundle.putParcelable(
                    "prompt_config",
                    PromptConfig(false, mDeviceId, productCode)
                )
                Utils.startActivity("/prompt/feed_back", bundle)
            }
            // Both outcomes close the dialog and also finish the activity passed in.
            dismiss()
            activity.finish()
        }
        mBinding.btnBatteryS1ErrorCancel.setOnClickListener {
            dismiss()
            activity.finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps do not close the dialog, so the two buttons are the way
        // out.
        setCancelable(false)
        val window = window
        if (window != null) {
            // A transparent window background lets the shape drawable set in initViews show its
            // own outline.
            window.setBackgroundDrawable(ColorDrawable(0))
            window.setWindowAnimations(0)
            val window1 = getWindow()
            if (window1 != null) {
                val attributes: WindowManager.LayoutParams? = window.attributes
                if (attributes != null) {
                    // The area behind the dialog is half dimmed. Width comes from the dp_327
                    // dimension and height wraps the content; with TOP gravity, y is the offset
                    // from the top edge.
                    attributes.dimAmount = 0.5f

                    attributes.width = Utils.getContext().resources.getDimensionPixelSize(R.dimen.dp_327)
                    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    attributes.y = Utils.getContext().resources.getDimensionPixelSize(R.dimen.dp_237)
                    attributes.gravity = Gravity.TOP
                }
                // window and window1 both come from getWindow(), so the edited attributes are
                // written back to the same window.
                window1.setAttributes(attributes)
            }
        }
    }
}
