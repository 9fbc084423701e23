/*
 * Asks the user to confirm restoring a saved map and previews that map. onCreate inflates the
 * binding, loads the text patterns and computes a width. It then draws the map bitmap
 * asynchronously through DrawT2260PathTask. The callback places the bitmap in the map view and
 * fills in the name and save-time texts. The OK button hands mMapData.tuyaMapid to the listener
 * and dismisses the dialog; Cancel only dismisses. If no listener was set, OK just dismisses.
 * onStart sizes and positions the window each time the dialog starts.
 */
package com.dortevex.renvevik.robovac.ui.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.databinding.DialogX8evRestorationMapBinding
import com.dortevex.renvevik.robovac.path.t2260.DrawT2260PathTask
import com.dortevex.renvevik.robovac.path.t2260.T2260MapData
import com.dortevex.renvevik.robovac.utils.RobovacDataUtil
import com.dortevex.renvevik.utils.ScreenUtils
import com.dortevex.renvevik.utils.T2260MapUtil

class X8EVRestorationMapDialog(
    val mContext: Context,
    var mMapData: T2260MapData,
    var mDeviceId: String
) : Dialog(mContext) {

    private val mRes: Resources by lazy {
        mContext.resources
    }
    private var mWidth: Int = 0
    private var mBitmap: Bitmap? = null
    private var mViewClickListener: ViewClickListener? = null
    private lateinit var mBinding: DialogX8evRestorationMapBinding
    private lateinit var nameString: String
    private lateinit var dateString: String

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = DialogX8evRestorationMapBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // These patterns must be loaded before initViewDatas. The bitmap callback reads them in
        // updateViewAfterLoadMap, and an unset lateinit would throw there.
        nameString = mRes.getString(R.string.map_revert_confirm)
        dateString = mRes.getString(R.string.map_revert_savetime)

        // The width is the screen width minus twice dp_24. For example, with a 1080 px screen and
        // dp_24 resolving to 72 px, mWidth is 936.
        mWidth = ScreenUtils.getScreenWidth(mContext) -
                mRes.getDimensionPixelSize(R.dimen.dp_24) * 2
        initViewDatas()

        mBinding.btnX8evRestorationMapOk.setOnClickListener {
            mViewClickListener?.onRevertMap(mMapData.tuyaMapid)
            dismiss()
        }

        mBinding.btnX8evRestorationMapCancel.setOnClickListener {
            dismiss()
        }
    }


    private fun createBitmapAsync(callBack: DrawT2260PathTask.OnPathBitmapCallBack) {
        LogUtil.d(this, "createBitmapAsync()")
        // The draw width takes off another twice dp_24. Continuing the example, 936 − 144 gives
        // 792 px.
        mMapData.viewWidth = mWidth - mRes.getDimensionPixelSize(R.dimen.dp_24) * 2
        DrawT2260PathTask.execute(mMapData, callBack)
    }

    private fun displayImageView() {
        LogUtil.d(this, "displayImageView() mMapImageView = ${mBinding}.viewX8evRestorationMap, mBitmap = $mBitmap")
        // With a null bitmap the map view is left unchanged. The texts are still filled in
        // afterwards by updateViewAfterLoadMap.
        if (mBinding.viewX8evRestorationMap != null && mBitmap != null) {
            T2260MapUtil.setMapOrientation(mBinding.viewX8evRestorationMap, mDeviceId, mMapData.mapId)
            mBinding.viewX8evRestorationMap.setIsHolderUpdateZone(false)
            mBinding.viewX8evRestorationMap.setIsHolderUpdateGoThere(false)

            mBinding.viewX8evRestorationMap.setImageBitmap(mBitmap!!, mMapData)
            mBinding.viewX8evRestorationMap.initArgs()
        }
    }

    private fun initViewDatas() {
        createBitmapAsync(createCallBack)
    }

    /**
     * This property is set while the object is constructed, so it already exists when onCreate
     * reaches initViewDatas.
     */
    private val createCallBack = object : DrawT2260PathTask.OnPathBitmapCallBack {
        override fun onPathBitmap(bitmap: Bitmap?, tagData: T2260MapData?) {
            mBitmap = bitmap

            displayImageView()
            updateViewAfterLoadMap()
        }
    }

    public fun setViewClickListener(viewClickListener: ViewClickListener) {
        this.mViewClickListener = viewClickListener
    }

    public fun updateViewAfterLoadMap() {
        // TextUtils.isEmpty treats both null and empty names as missing, and either case falls
        // back to the default map name.
        val mapName = if (TextUtils.isEmpty(mMapData.mapName)) mRes.getString(R.string.edit_map_map_default_name) else mMapData.mapName

        // nameString is a format pattern, and the map name is its only argument.
        mBinding.txtX8evRestorationMapDesc.text = String.format(
                nameString,
                mapName
        )

        // The save-time label and the formatted time are joined with no separator, because the
        // empty string adds nothing.
        mBinding.txtX8evRestorationMapDate.text = dateString + "" + RobovacDataUtil.formatDateString(mContext, RobovacDataUtil.getShowTime(mMapData))
    }

    interface ViewClickListener {
        /**
         * The listener receives tuyaMapid, not mapId.
         */
        fun onRevertMap(tuyaMapid: Int)
    }

    override fun onStart() {
        super.onStart()

        setCancelable(true)
        window?.apply {
            // 设置背景颜色
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

            setWindowAnimations(0)

            val params = attributes
            params?.apply {
                dimAmount = 0.5F // 设置背景窗体灰度

                // The window width is the screen width minus twice dp_30, calculated separately
                // from mWidth.
                width = ScreenUtils.getScreenWidth(mContext) - mRes.getDimensionPixelSize(R.dimen.dp_30) * 2
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // Because gravity is TOP, y is an offset of dp_114 down from the top of the
                // screen.
                y = mRes.getDimensionPixelSize(R.dimen.dp_114)
                gravity = Gravity.TOP
            }

            // The edited attributes are assigned back to the window so that they take effect.
            window?.attributes = params
        }
    }
}
