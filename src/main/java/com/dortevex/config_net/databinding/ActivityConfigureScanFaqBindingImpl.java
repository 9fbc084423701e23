/*
 * Binds the scan FAQ screen: question and answer text, like and dislike selection, visibility of
 * the loading, content and failure areas, the header, and four click targets. The constructor
 * resolves a 14-slot view array, links the header and loading layouts as contained bindings,
 * creates four click listeners with source ids 1 to 4, and invalidates everything. Setters and
 * LiveData change callbacks set bits in mDirtyFlags. executeBindings copies those bits, reads and
 * re-registers the view model's LiveData for the bits that are set, and then updates only the
 * views whose masks match. Clicks come back through _internalCallbackOnClick and are passed to the
 * click proxy when one is set.
 */
package com.dortevex.config_net.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.config_net.BR;
import com.dortevex.renvevik.commonmodule.R;

public class ActivityConfigureScanFaqBindingImpl extends ActivityConfigureScanFaqBinding implements com.dortevex.config_net.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: root at 0, bound views at 1 to 8, the two includes at 9 and 10, and
        // views looked up by id only at 11 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_new_header_layout", "loading_progress"},
            new int[] {9, 10},
            new int[] {R.layout.common_new_header_layout, R.layout.loading_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortevex.config_net.R.id.tv_helpful, 11);
        sViewsWithIds.put(com.dortevex.config_net.R.id.prompt_icon, 12);
        sViewsWithIds.put(com.dortevex.config_net.R.id.prompt_tv, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    /**
     * Each listener calls _internalCallbackOnClick with the source id it was built with; all four
     * are created once, in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public ActivityConfigureScanFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityConfigureScanFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable fields, with ids 0 to 4 as in onFieldChange: loading, evaluation,
        // current FAQ, FAQ state and header.
        super(bindingComponent, root, 5
            , (com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.headerLayout);
        this.ivDislike.setTag(null);
        this.ivLike.setTag(null);
        setContainedBinding(this.loading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.retryBtn.setTag(null);
        this.tvAnswer.setTag(null);
        this.tvQuestion.setTag(null);
        this.tvUnresolved.setTag(null);
        setRootTag(root);
        // These are created before invalidateAll so that the first executeBindings pass has
        // non-null listeners to attach.
        mCallback25 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.dortevex.config_net.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit and is part of every mask in executeBindings, so
                // the next pass updates every view.
                mDirtyFlags = 0x100L;
        }
        headerLayout.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        // The loading include is checked as well, since its pending work also needs an
        // executeBindings pass.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id not handled here returns false, and the binding is left unchanged.
        if (BR.headerInfo == variableId) {
            setHeaderInfo((com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.dortevex.configure.ui.activity.ConfigureScanFAQActivity.ClickProxy) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.dortevex.configure.ui.viewModel.ConfigureScanFAQViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.headerInfo);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dortevex.configure.ui.activity.ConfigureScanFAQActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings contains 0x40, because the listeners read mClick at click
            // time; a new proxy takes effect without touching any view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dortevex.configure.ui.viewModel.ConfigureScanFAQViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of masks 0x182, 0x184 and 0x188, so a new view model causes all three
            // LiveData values to be fetched and registered again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData registrations made in executeBindings observe through this owner; the two
        // includes receive it as well so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding) object, fieldId);
            case 1 :
                // Ids 1 to 3 match the updateLiveDataRegistration calls in executeBindings, which
                // is what makes these casts hold.
                return onChangeViewModelCurrentEvaluationType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelFaqBeanData((androidx.lifecycle.LiveData<com.dortevex.core.netscene.respond.GetDeviceFaqV2Response.FaqsBean>) object, fieldId);
            case 3 :
                return onChangeViewModelGetDataState((androidx.lifecycle.LiveData<com.dortevex.renvevik.common.data.CommonState>) object, fieldId);
            case 4 :
                return onChangeHeaderLayout((com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.dortevex.renvevik.commonmodule.databinding.LoadingProgressBinding Loading, int fieldId) {
        // Only a full _all change sets a bit; returning true asks the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentEvaluationType(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentEvaluationType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaqBeanData(androidx.lifecycle.LiveData<com.dortevex.core.netscene.respond.GetDeviceFaqV2Response.FaqsBean> ViewModelFaqBeanData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetDataState(androidx.lifecycle.LiveData<com.dortevex.renvevik.common.data.CommonState> ViewModelGetDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.dortevex.renvevik.commonmodule.databinding.CommonNewHeaderLayoutBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that setters set during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo headerInfo = mHeaderInfo;
        boolean viewModelEvaluationIsEvaluationDislike = false;
        boolean viewModelEvaluationIsEvaluationLike = false;
        com.dortevex.configure.ui.viewModel.ConfigureScanFAQViewModel viewModel = mViewModel;
        java.lang.Integer viewModelEvaluationGetValue = null;
        com.dortevex.core.netscene.respond.GetDeviceFaqV2Response.FaqsBean viewModelFaqBeanGetValue = null;
        boolean viewModelShowGone = false;
        int viewModelEvaluationInlineVmGetValue2Switch = 0;
        com.dortevex.renvevik.common.data.CommonState viewModelDataGetValue = null;
        java.lang.String viewModelFaqBeanGetValueQuestion = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEvaluation = null;
        boolean viewModelShowVisible = false;
        boolean viewModelShowLoading = false;
        androidx.lifecycle.LiveData<com.dortevex.core.netscene.respond.GetDeviceFaqV2Response.FaqsBean> viewModelFaqBean = null;
        androidx.lifecycle.LiveData<com.dortevex.renvevik.common.data.CommonState> viewModelData = null;
        java.lang.String viewModelFaqBeanGetValueAnswer = null;

        // 0x18e is 0x100 | 0x80 | 0x8 | 0x4 | 0x2; when only the header, click or include bits are
        // set, all view-model reads are skipped.
        if ((dirtyFlags & 0x18eL) != 0) {


                if ((dirtyFlags & 0x182L) != 0) {

                        // With a null view model the LiveData stays null, and registering null
                        // removes any earlier observer for local id 1.
                        if (viewModel != null) {
                            viewModelEvaluation = viewModel.getEvaluation();
                        }
                        updateLiveDataRegistration(1, viewModelEvaluation);


                        if (viewModelEvaluation != null) {
                            viewModelEvaluationGetValue = viewModelEvaluation.getValue();
                        }
                        // safeUnbox turns null into 0, so an unset evaluation selects neither
                        // icon; for example, a value of 2 gives like false and dislike true.
                        viewModelEvaluationInlineVmGetValue2Switch = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEvaluationGetValue);

                    // 1 marks the FAQ as liked, 2 as disliked
                    viewModelEvaluationIsEvaluationLike = (viewModelEvaluationInlineVmGetValue2Switch) == (1);
                    viewModelEvaluationIsEvaluationDislike = (viewModelEvaluationInlineVmGetValue2Switch) == (2);
                }


                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            viewModelFaqBean = viewModel.getCurrentFaq();
                        }
                        updateLiveDataRegistration(2, viewModelFaqBean);


                        if (viewModelFaqBean != null) {
                            viewModelFaqBeanGetValue = viewModelFaqBean.getValue();
                        }


                        // With no FAQ loaded, both strings stay null and the question and answer
                        // views end up with no text.
                        if (viewModelFaqBeanGetValue != null) {
                            viewModelFaqBeanGetValueQuestion = viewModelFaqBeanGetValue.getQuestion();
                            viewModelFaqBeanGetValueAnswer = viewModelFaqBeanGetValue.getAnswer();
                        }
                }


                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            viewModelData = viewModel.getFaqState();
                        }
                        updateLiveDataRegistration(3, viewModelData);


                        if (viewModelData != null) {
                            viewModelDataGetValue = viewModelData.getValue();
                        }


                        // A given state matches at most one constant: FAIL shows group 7, SUCCESS
                        // shows group 6, ING shows the loading root, and a null state hides all
                        // three.
                        viewModelShowGone = (viewModelDataGetValue) == (com.dortevex.renvevik.common.data.CommonState.COMMON_STATE_FAIL);
                        viewModelShowVisible = (viewModelDataGetValue) == (com.dortevex.renvevik.common.data.CommonState.COMMON_STATE_SUCCESS);
                        viewModelShowLoading = (viewModelDataGetValue) == (com.dortevex.renvevik.common.data.CommonState.COMMON_STATE_ING);
                }
        }
        // 0x120 combines the headerInfo bit 0x20 with the full-refresh bit.
        if ((dirtyFlags & 0x120L) != 0) {
                this.headerLayout.setHeaderInfo(headerInfo);
        }
        // The listeners are fixed objects, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x100L) != 0) {
                this.ivDislike.setOnClickListener(mCallback24);
                this.ivLike.setOnClickListener(mCallback23);
                this.retryBtn.setOnClickListener(mCallback26);
                this.tvUnresolved.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setSelected(this.ivDislike, viewModelEvaluationIsEvaluationDislike);
                com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setSelected(this.ivLike, viewModelEvaluationIsEvaluationLike);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                // Example: the SUCCESS state passes false, true and false in turn to the loading
                // root, group 6 and group 7.
                com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.loading.getRoot(), viewModelShowLoading);
                com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView6, viewModelShowVisible);
                com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.mboundView7, viewModelShowGone);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnswer, viewModelFaqBeanGetValueAnswer);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestion, viewModelFaqBeanGetValueQuestion);
        }
        // The includes are flushed after this binding's own views, which includes applying the
        // headerInfo passed to the header above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(loading);
    }

    // source ids: 1 like, 2 dislike, 3 unresolved, 4 retry
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1 : {
                // A tap made before setClick, or after clearing it with null, is dropped without
                // error.
                com.dortevex.configure.ui.activity.ConfigureScanFAQActivity.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onLikeClick();
                }
                break;
            }
            case 2 : {
                com.dortevex.configure.ui.activity.ConfigureScanFAQActivity.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onDislikeClick();
                }
                break;
            }
            case 3 : {
                com.dortevex.configure.ui.activity.ConfigureScanFAQActivity.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onFeedbackClick();
                }
                break;
            }
            case 4 : {
                com.dortevex.configure.ui.activity.ConfigureScanFAQActivity.ClickProxy click = mClick;
                boolean clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onRefreshClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): viewModel.evaluation
        flag 2 (0x4L): viewModel.faqBean
        flag 3 (0x8L): viewModel.data
        flag 4 (0x10L): headerLayout
        flag 5 (0x20L): headerInfo
        flag 6 (0x40L): click
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
