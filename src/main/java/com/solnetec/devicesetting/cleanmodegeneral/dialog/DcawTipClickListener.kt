/*
 * Both button callbacks are empty, so closing the tip triggers nothing.
 */
package com.solnetec.devicesetting.cleanmodegeneral.dialog

import com.dranetor.ui.CommonConfirmDialog

class DcawTipClickListener : CommonConfirmDialog.OnDialogClickListener {
    override fun onSubmit() {}
    override fun onCancel() {}
}
