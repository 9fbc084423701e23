/*
 * Fixes the header binding type of BaseViewBindingActivity to the common header layout, so
 * subclasses supply only the content binding and view model types.
 */
package com.dortevex.renvevik.common.base.activity;

import androidx.lifecycle.AndroidViewModel;
import androidx.viewbinding.ViewBinding;

import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderViewbindingLayoutBinding;

public abstract class BaseCommonHeaderViewBindingActivity<T extends ViewBinding, VM extends AndroidViewModel> extends BaseViewBindingActivity<T, VM, CommonHeaderViewbindingLayoutBinding> {
}
