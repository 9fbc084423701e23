/*
 * Handles the delete confirmation. It shows loading, then runs the scene removal in the activity's
 * lifecycle scope and sends its results through filtering and result handling.
 */
package com.dortevex.renvevik.scene

import androidx.lifecycle.lifecycleScope
import com.dranetor.ui.widget.dialog.EufyConfirmDialog
import kotlinx.coroutines.launch

public class DeleteSceneDialogListener(
    private val activity: com.dortevex.renvevik.scene.SceneDetailActivity,
) : EufyConfirmDialog.OnDialogClickListener {
    public override fun onSubmit() {
        this@DeleteSceneDialogListener.activity.showLoadingWithOutTime()
        this@DeleteSceneDialogListener.activity.lifecycleScope.launch {
            val flow = this@DeleteSceneDialogListener.activity.mViewModel.removeScene()
            // Results flagged isFromDefault are dropped before they reach the collector that
            // closes the activity.
            DeleteSceneFilteredFlow(flow).collect(DeleteSceneResultCollector(this@DeleteSceneDialogListener.activity))
        }
    }

    public override fun onCancel() {}
}
