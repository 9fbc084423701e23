/*
 * Holds the icon, texts and warning flags of a configuration-failure screen as LiveData.
 * convertFailCode picks the title and contents: if setFailureTypeNormal(false) was called first,
 * it raises the voice or the text warning, depending on isSupportVoice, and uses the
 * external-network texts. Otherwise it raises showWarning and asks
 * ProductResetDataHelp.getConfigureFailParams for texts matching the error code and strategy type.
 * The icon keeps its initial value.
 */
package com.dortevex.configure.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.weldelia.eufyutils.utils.extensions.setLiveDataValue
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.config_net.R
import com.dortevex.configure.common.LiveDataHelp
import com.dortevex.configure.common.manager.ProductResetDataHelp

class ConfigureFailViewModel : ViewModel() {

    private val iconRes = MutableLiveData(R.drawable.icon_configure_failed)
    private val titleRes = MutableLiveData(R.string.add_dev_connect_fail_external_network_normally_title)
    private val contentsRes = MutableLiveData(R.string.add_dev_connect_fail_external_network_normally_contents)
    private val showWarning = MutableLiveData(false)
    private val showVoiceWarning = MutableLiveData(false)
    private val showTextWarning = MutableLiveData(false)
    private val isFailureTypeNormal = MutableLiveData(true)


    fun convertFailCode(
        errorCode: String?,
        configureStrategyType: String?,
        isSupportVoice: Boolean = false
    ) {
        LogUtil.d(
            TAG,
            "convertFailCode() errorCode:$errorCode, configureStrategyType:$configureStrategyType, isSupportVoice:$isSupportVoice"
        )
        val titleRes: Int
        val contentsRes: Int
        // Only an explicit false selects this branch; the initial true or a null value falls to
        // the else branch. Warning flags are only ever set to true here, so repeated calls can
        // leave both voice and text warnings raised.
        if (isFailureTypeNormal.value == false) {
            if (isSupportVoice) {
                showVoiceWarning.setLiveDataValue(true)
            } else {
                showTextWarning.setLiveDataValue(true)
            }
            titleRes = R.string.add_dev_connect_fail_external_network_normally_title
            contentsRes = R.string.add_dev_connect_fail_external_network_normally_contents
        } else {
            showWarning.setLiveDataValue(true)
            // The lookup needs both values; if either is null the external-network title and
            // contents, the same as the initial values, are used instead.
            if (errorCode != null && configureStrategyType != null) {
                val configureFailParams =
                    ProductResetDataHelp.getConfigureFailParams(errorCode, configureStrategyType)
                titleRes = configureFailParams.title
                contentsRes = configureFailParams.content
            } else {
                titleRes = R.string.add_dev_connect_fail_external_network_normally_title
                contentsRes = R.string.add_dev_connect_fail_external_network_normally_contents
            }
        }
        LiveDataHelp.postOrSetValue(this.titleRes, titleRes)
        LiveDataHelp.postOrSetValue(this.contentsRes, contentsRes)
    }

    fun getContentsRes(): LiveData<Int> = contentsRes

    fun getIconRes(): LiveData<Int> = iconRes

    fun getTitleRes(): LiveData<Int> = titleRes

    fun getTextWarning(): LiveData<Boolean> = showTextWarning
    fun getShowWarning(): LiveData<Boolean> = showWarning

    fun getFailureTypeNormal(): LiveData<Boolean> = isFailureTypeNormal

    fun getVoiceWarning(): LiveData<Boolean> = showVoiceWarning

    /**
     * Must be called before convertFailCode, which reads this flag to choose its branch.
     */
    fun setFailureTypeNormal(b: Boolean) {
        isFailureTypeNormal.setLiveDataValue(b)
    }

    companion object {
        private val TAG = ConfigureFailViewModel::class.simpleName
    }
}
