/*
 * Centered notice that cannot be cancelled; its only exit is a back button that finishes the host
 * activity. The layout is inflated through data binding, and the window width is set to 80% of the
 * screen width, for example 864 px on a 1080 px wide screen.
 */
package com.dortevex.renvevik.robovac.ui.view.mopping.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.DialogNetworkDisableBinding
import com.weldelia.eufyutils.utils.density.DensityUtil

/**
 * The constructor's context property holds the Activity; getActivityContext returns it and the
 * back button finishes it.
 */
class NetWorkDisableDialog(private val context: Activity) : Dialog(context, R.style.RobovacRoomSceduleDialog) {
    fun getActivityContext(): Activity {
        return context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_network_disable, null, false
        ) as DialogNetworkDisableBinding
        setContentView(mBinding.root)
        val window = window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.setWindowAnimations(R.style.Animation_Dialog_EditScheduleStyle)
            window.decorView.setPadding(0, 0, 0, 0)
            val lp = getWindow()!!.attributes
            lp.width = (DensityUtil.getScreenWidth(window.context) * 0.8f).toInt()
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
        // The back key and outside taps cannot close the dialog, which leaves the back button as
        // the only way out.
        setCancelable(false)
        mBinding.tvBack.setOnClickListener(View.OnClickListener { view: View? ->
            context.finish()
        })
    }
}
