package com.dortevex.renvevik.scene.adapter

import com.dortevex.renvevik.scene.base.BaseItemTouchHelperCallback

/**
 * Slide-to-delete for the scene list rows; the base callback slides a row by at most scrollX.
 */
class SceneListItemTouchHelper(mListener: BaseItemTouchHelperCallback.OnItemPositionChangeListener?, scrollX: Int) :
    BaseItemTouchHelperCallback(mListener, scrollX)
