/*
 * Holds two boolean flags, shown and granted, both starting false, and exposes them as read-only
 * LiveData so only this class can change them.
 */
package com.dortevex.configure_v4.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.configure.common.LiveDataHelp

class PermissionCheckViewModel : ViewModel() {

    private val grantState = MutableLiveData(false)
    private val showState = MutableLiveData(false)

    val showState_LD: LiveData<Boolean>  get() = showState
    val grantState_LD: LiveData<Boolean>  get() = grantState

    /**
     * Sets the show flag before the grant flag, both to the same value.
     */
    fun setAllStates(state: Boolean) {
        showState.setLiveDataValue(state)
        grantState.setLiveDataValue(state)
    }

    /**
     * Changes only the grant flag; the show flag keeps its last value.
     */
    fun setGrantState(state: Boolean) {
        LiveDataHelp.postOrSetValue(grantState, state)
    }
}
