/*
 * Bottom sheet that offers rename and delete for one map, whose id arrives through newInstance.
 * initData reads that id and dismisses the sheet when it is missing or -1. onAttach takes the host
 * context as the listener that performs the rename and delete and decides whether deletion is
 * allowed. The layout binds ClickProxy, whose handlers first close the sheet and then open a name
 * dialog or a delete confirmation on the activity.
 */
package com.dortevex.renvevik.robovac.ui.view.t2080.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.dranetor.map.operate.dialog.MoppingNameDialog
import com.dranetor.ui.widget.dialog.MoppingConfirmDialog
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.common.base.dialog.BaseBottomBindingDialogFragment
import com.dortevex.renvevik.commonmodule.utils.EufyToast
import com.dortevex.renvevik.databinding.Dialog2080MapOperationBinding

class T2080MapOperateDialog:
        BaseBottomBindingDialogFragment<Dialog2080MapOperationBinding>() {

    companion object {
        private val TAG = T2080MapOperateDialog::class.simpleName
        private const val MAP_ID = "map_id"
        /**
         * This is the only path that stores the map id; a dialog created without it closes itself
         * in initData.
         */
        fun newInstance(mapId: Int): T2080MapOperateDialog {
            val dialog = T2080MapOperateDialog()
            val bundle = Bundle().apply {
                putInt(MAP_ID, mapId)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    interface T2080MapOperateDialogListener {
        fun canDeleteMap(mapId: Int): Boolean
        fun deleteMap(mapId: Int)
        fun renameMap(mapId: Int, name: String)
    }

    /**
     * Stays null when the host does not implement the interface, and every call uses ?., so rename
     * and delete then reach nobody.
     */
    var mListener: T2080MapOperateDialogListener? = null

    private var mMapId = -1

    override fun initData() {
        super.initData()
        if (arguments == null) {
            dismissAllowingStateLoss()
            return
        }
        // getInt falls back to -1 when the key is absent, so a missing id and an explicit -1 are
        // both rejected.
        val id = arguments?.getInt(MAP_ID, -1)
        if (id == null || id == -1) {
            dismissAllowingStateLoss()
            return
        }
        mMapId = id
    }

    override fun initView() {
        super.initView()
        mBinding.click = ClickProxy()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_2080_map_operation
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mListener = context as T2080MapOperateDialogListener
        } catch (e: ClassCastException) {
            LogUtil.e(TAG, context.toString() + "must implement T2080MapOperateDialogListener")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun dialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun cancelOnTouchOutside(): Boolean {
        return true;
    }


    inner class ClickProxy {
        fun renameMap() {
            // The sheet is closed before the name dialog appears, so cancelling the name dialog
            // does not bring the sheet back.
            dismissAllowingStateLoss()
            val dialog = MoppingNameDialog(requireActivity(), "", false)
            dialog.setListener(object : MoppingNameDialog.OnViewClickListener {
                override fun save(name: String) {
                    dialog.cancel()
                    mListener?.renameMap(mMapId, name)
                }
            })
            dialog.show()
        }

        fun deleteMap() {
            dismissAllowingStateLoss()
            // Only an explicit false blocks deletion; with a null listener the comparison is null,
            // not false, so the confirmation still appears.
            if (mListener?.canDeleteMap(mMapId) == false) {
                EufyToast.show(requireContext(), getString(R.string.dialog_create_map_unavailable))
                return
            }
            val dialog = MoppingConfirmDialog.Builder().apply {
                leftText = getString(R.string.common_cancel)
                contentText = getString(R.string.delete_map_dialog)
                // Inside apply this name refers to the builder's listener property, which is why
                // the fragment's own listener is reached through this@T2080MapOperateDialog below.
                mListener = object : MoppingConfirmDialog.OnDialogClickListener {
                    override fun onLeftClick() {}

                    override fun onRightClick() {
                        this@T2080MapOperateDialog.mListener?.deleteMap(mMapId)
                    }
                }
            }.create(requireActivity())
            dialog.show()
        }
    }
}
