/*
 * Receives the name saved in the rename dialog and logs it. It applies the name to the activity
 * only when it is non-empty, so a whitespace-only name is still applied.
 */
package com.dortevex.renvevik.scene

import android.text.TextUtils
import android.util.Log
import com.dortevex.renvevik.scene.dialog.RenameDialog

public class SceneNameRenameListener(
    private val activity: com.dortevex.renvevik.scene.SceneDetailActivity,
) : RenameDialog.OnSaveClickListener {
    public override fun save(name: String) {
        Log.d(this@SceneNameRenameListener.activity.TAG, "新名称: ${name}")
        if (!TextUtils.isEmpty(name)) {
            this@SceneNameRenameListener.activity.setSceneName(name)
        }
    }
}
