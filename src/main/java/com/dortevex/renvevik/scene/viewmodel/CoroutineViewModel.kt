/*
 * Gives subclasses a launch helper that runs a plain, non-suspending block on a chosen dispatcher.
 * Each block runs in a fresh scope that stays tracked until its job completes, and onDestroy
 * cancels every scope still tracked.
 */
package com.dortevex.renvevik.scene.viewmodel

import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.renvevik.commonmodule.base.activity.BaseViewAction
import com.dortevex.renvevik.commonmodule.base.model.BaseModel
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

abstract class CoroutineViewModel : BaseViewModel<BaseModel, BaseViewAction>() {

    /**
     * Each launch call adds one scope here until its job completes; onDestroy cancels every scope in the list.
     */
    protected val coroutineScopeList: MutableList<CoroutineScope> = CopyOnWriteArrayList()

    /**
     * @param dispatcher 使用协程时的线程模式（协程的入口方法）
     */
    protected fun launch(dispatcher: CoroutineDispatcher, block: () -> Unit) {
        val scope = CoroutineScope(dispatcher)
        coroutineScopeList.add(scope)
        scope.launch(dispatcher) { block() }.invokeOnCompletion { coroutineScopeList.remove(scope) }
    }


    override fun onDestroy() {
        LogUtil.d(this::class.java.simpleName, "begian cancel all jobs!!")
        // Iterating the copy-on-write list walks a snapshot, so completion handlers that remove
        // scopes during cancellation do not disturb this loop.
        coroutineScopeList.forEach { it.cancel() }
    }
}
