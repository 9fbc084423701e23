/*
 * Binds the home "mine" screen's views to a main view model, a mine view model and a click proxy.
 * Setters and LiveData change handlers set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, recomputes only the values
 * whose bits are set, and pushes them into the views. Each LiveData read is registered through
 * updateLiveDataRegistration with id 0, 1 or 2, which is how onFieldChange knows which source
 * changed. Seven click listeners are built once in the constructor, and each calls
 * _internalCallbackOnClick with its own source id, which forwards to the current click proxy.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortevex.renvevik.R;

/**
 * Implements the callback listener interface so each of the seven click listeners can call back
 * into this instance with its own source id.
 */
public class FragmentHomeMineBindingImpl extends FragmentHomeMineBinding implements com.dortevex.renvevik.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 12 to 19 in the bindings
        // array. Slots 0 to 11 hold the root and the views this binding updates, which the
        // constructor reads back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.iv_more, 13);
        sViewsWithIds.put(R.id.layout_action, 14);
        sViewsWithIds.put(R.id.barrier_top, 15);
        sViewsWithIds.put(com.dranetor.map.ui.R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.recyclerView2, 17);
        sViewsWithIds.put(R.id.iv_logo, 18);
        sViewsWithIds.put(R.id.view_title, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener stays fixed for the binding's lifetime; the number in its name is the source
     * id it passes to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the view tree under root and fills a 20-slot array (indexes 0 to 19),
     * which the private constructor casts into typed fields.
     */
    public FragmentHomeMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the registration ids 0, 1 and 2 used
        // in executeBindings and onFieldChange. Each cast relies on its slot holding that view
        // type, so moving a view to another slot in the layout makes a cast fail here.
        super(bindingComponent, root, 3
            , (com.dranetor.ui.widget.item.MineItemView) bindings[10]
            , (com.dranetor.ui.widget.item.MineItemView) bindings[8]
            , (com.dranetor.ui.widget.item.MineItemView) bindings[7]
            , (com.dranetor.ui.widget.item.MineItemView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[19]
            );
        // Tags are cleared only on views taken from slots 0 to 11; the views found by id through
        // sViewsWithIds (slots 12 to 19) are left as they are.
        this.actionCare.setTag(null);
        this.actionFeedback.setTag(null);
        this.actionMessage.setTag(null);
        this.actionSharing.setTag(null);
        this.ctlUserInfo.setTag(null);
        this.ivBannerClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sivBanner.setTag(null);
        this.tvAvatarName.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTitleName.setTag(null);
        this.tvUsername.setTag(null);
        // setRootTag stores this binding on the root view, which is how a later lookup of the
        // binding for the same root finds it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.dortevex.renvevik.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with 0x40 alone. 0x40 is inside
        // every mask executeBindings tests (0x49, 0x4a, 0x4b, 0x54 and 0x40), so the first pass
        // reads every value and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits 0 to 5 already pending are dropped. Nothing
                // is lost, because 0x40 by itself makes executeBindings redo every step those bits
                // would have triggered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same number the matching setter passes to notifyPropertyChanged. An
        // unlisted id changes nothing and returns false. A variable of the wrong type makes the
        // cast throw ClassCastException.
        if (79 == variableId) {
            setMainViewModel((com.dortevex.renvevik.main.home.EufyMainVModel) variable);
        }
        else if (83 == variableId) {
            setMineViewModel((com.dortevex.renvevik.main.home.mine.HomeMineViewModel) variable);
        }
        else if (15 == variableId) {
            setClick((com.dortevex.renvevik.main.home.mine.HomeMineFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.dortevex.renvevik.main.home.EufyMainVModel MainViewModel) {
        // executeBindings reads this field only after it has cleared the bits, so a call made
        // during a pass still leaves its bit set for the next pass.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x8 is inside masks 0x49 and 0x4a. A new main view model therefore makes the next
            // pass re-read both its user and red-dot LiveData and re-register them on the new
            // instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setMineViewModel(@Nullable com.dortevex.renvevik.main.home.mine.HomeMineViewModel MineViewModel) {
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            // 0x10 is inside mask 0x54 only, so just the caring LiveData and the two action-item
            // visibilities are redone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dortevex.renvevik.main.home.mine.HomeMineFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 is inside no mask that executeBindings tests, so a new click proxy changes no
            // view. The listeners read mClick at click time, and that alone puts the new proxy
            // into effect.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration: 0 for the user,
        // 1 for the red dot, 2 for caring. Any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelUserBean((androidx.lifecycle.LiveData<com.dortevex.core2.storage.db.table.UserBean>) object, fieldId);
            case 1 :
                return onChangeMainViewModelShowMessageRedDot((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMineViewModelCaringShow((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers sets one bit for its LiveData (0x1, 0x2 or 0x4) only when fieldId
     * is 0, and returns true so a rebind follows. Any other fieldId returns false and marks
     * nothing.
     */
    private boolean onChangeMainViewModelUserBean(androidx.lifecycle.LiveData<com.dortevex.core2.storage.db.table.UserBean> MainViewModelUserBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 falls under masks 0x4a and 0x4b only, so a red-dot change skips the user text and caring
     * steps.
     */
    private boolean onChangeMainViewModelShowMessageRedDot(androidx.lifecycle.LiveData<java.lang.Boolean> MainViewModelShowMessageRedDot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 falls under mask 0x54 only, so only the caring read and the two visibility calls are
     * redone.
     */
    private boolean onChangeMineViewModelCaringShow(androidx.lifecycle.LiveData<java.lang.Boolean> MineViewModelCaringShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock. Changes that arrive during this
        // pass set fresh bits and get their own rebind instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNicknameMainViewModel = null;
        java.lang.String userEmailMainViewModel = null;
        boolean dbShowMessageRedDotBoolean = false;
        boolean caringShowMineViewModel = false;
        java.lang.String avatarNameUserAvatarMainViewModel = null;
        boolean caringShowMineViewModel1 = false;
        com.dortevex.renvevik.main.home.EufyMainVModel mainViewModel = mMainViewModel;
        com.dortevex.renvevik.main.home.mine.HomeMineViewModel mineViewModel = mMineViewModel;
        com.dortevex.core2.storage.db.table.UserBean mainViewModelUserBeanGetValue = null;
        boolean userEmailEmpty = false;
        java.lang.String userMobileMainViewModel = null;
        java.lang.String userNameMainViewModel = null;
        androidx.lifecycle.LiveData<com.dortevex.core2.storage.db.table.UserBean> mainViewModelUserBean = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mineViewModelCaringShow = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainViewModelShowMessageRedDot = null;
        java.lang.Boolean caringShowMineViewModelBoolean = null;
        java.lang.Boolean mainViewModelShowMessageRedDotGetValue = null;

        // 0x4b is the union of the user mask 0x49 and the red-dot mask 0x4a, so this outer test
        // skips both inner blocks only when neither applies.
        if ((dirtyFlags & 0x4bL) != 0) {


            // 0x49 = full pass 0x40 + main view model 0x8 + user LiveData 0x1.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (mainViewModel != null) {
                        // readMainViewModel.userBean
                        mainViewModelUserBean = mainViewModel.getUserBean();
                    }
                    // Registration runs even when the LiveData is null, which drops any observer
                    // still held in slot 0 for a previous main view model.
                    updateLiveDataRegistration(0, mainViewModelUserBean);


                    if (mainViewModelUserBean != null) {
                        // read MainViewModel.userBean.getValue()
                        mainViewModelUserBeanGetValue = mainViewModelUserBean.getValue();
                    }


                    // With no view model, no LiveData or no current user value, email and nickname
                    // stay null and are passed to the text views as null.
                    if (mainViewModelUserBeanGetValue != null) {
                        // read MainViewModel.userBean.getValue().realmGet$email()
                        userEmailMainViewModel = mainViewModelUserBeanGetValue.realmGet$email();
                        // read MainViewModel.userBean.getValue().realmGet$nick_name()
                        userNicknameMainViewModel = mainViewModelUserBeanGetValue.realmGet$nick_name();
                    }

                // read Utils.getAvatarText(MainViewModel.userBean.getValue().realmGet$nick_name())
                avatarNameUserAvatarMainViewModel = com.dortevex.basiccomp.utils.Utils.getAvatarText(userNicknameMainViewModel);
                // read TextUtils.isEmpty(MainViewModel.userBean.getValue().realmGet$email())
                userEmailEmpty = android.text.TextUtils.isEmpty(userEmailMainViewModel);
                // Bits 0x100 and 0x80 go only into the local copy and record which way the email
                // test went; 0x100 gates the mobile read below. Example: the email is "", so
                // isEmpty is true, 0x100 is set, and tvUsername shows the mobile number.
                if((dirtyFlags & 0x49L) != 0) {
                    if(userEmailEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        // 0x4a = full pass 0x40 + main view model 0x8 + red-dot LiveData 0x2.
        if ((dirtyFlags & 0x4aL) != 0) {

                if (mainViewModel != null) {
                    // read mainViewModel.showMessageRedDot
                    mainViewModelShowMessageRedDot = mainViewModel.getShowMessageRedDot();
                }
                updateLiveDataRegistration(1, mainViewModelShowMessageRedDot);


                // safeUnbox below turns a null value into false. A missing view model, missing
                // LiveData or unset value therefore reaches setBadgeView as false.
                if (mainViewModelShowMessageRedDot != null) {
                    // read mainViewModel.showMessageRedDot.getValue()
                    mainViewModelShowMessageRedDotGetValue = mainViewModelShowMessageRedDot.getValue();
                }


                // read ViewDataBinding.safeUnbox(mainViewModel.showMessageRedDot.getValue())
                dbShowMessageRedDotBoolean = androidx.databinding.ViewDataBinding.safeUnbox(mainViewModelShowMessageRedDotGetValue);
            }
        }
        // 0x54 = full pass 0x40 + mine view model 0x10 + caring LiveData 0x4. A null caring value
        // unboxes to false, so actionCare gets false and actionSharing gets true; the two items
        // always receive opposite values.
        if ((dirtyFlags & 0x54L) != 0) {


                if (mineViewModel != null) {
                    // read mineViewModel.caringShow
                    mineViewModelCaringShow = mineViewModel.getCaringShow();
                }
                updateLiveDataRegistration(2, mineViewModelCaringShow);


                if (mineViewModelCaringShow != null) {
                    // read mineViewModel.caringShow.getValue()
                    caringShowMineViewModelBoolean = mineViewModelCaringShow.getValue();
                }


                // read ViewDataBinding.safeUnbox(mineViewModel.caringShow.getValue())
                caringShowMineViewModel = androidx.databinding.ViewDataBinding.safeUnbox(caringShowMineViewModelBoolean);
                // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(mineViewModel.caringShow.getValue()))
                caringShowMineViewModel1 = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!caringShowMineViewModel));
        }

        // This test reads only the local copy, where 0x100 is set only by the email branch above,
        // so the mobile number is read only when the email is empty.
        if ((dirtyFlags & 0x100L) != 0) {

                if (mainViewModelUserBeanGetValue != null) {
                    // read MainViewModel.userBean.getValue().realmGet$mobile()
                    userMobileMainViewModel = mainViewModelUserBeanGetValue.realmGet$mobile();
                }
        }

        // When the user value is null, the email is null, the mobile read is skipped, and the
        // result is null too.
        if ((dirtyFlags & 0x49L) != 0) {
                // the email, or the mobile number when the email is empty
                userNameMainViewModel = userEmailEmpty ? userMobileMainViewModel : userEmailMainViewModel;
        }

        if ((dirtyFlags & 0x54L) != 0) {

            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.actionCare, caringShowMineViewModel);
            com.dortevex.renvevik.common.bindingAdapter.ViewAdapter.setVisible(this.actionSharing, caringShowMineViewModel1);
        }
        // Listeners are attached only on a full pass (0x40). They are never swapped afterward,
        // because the callbacks are final and look up mClick when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.actionCare.setOnClickListener(mCallback7);
            this.actionFeedback.setOnClickListener(mCallback5);
            this.actionMessage.setOnClickListener(mCallback4);
            this.actionSharing.setOnClickListener(mCallback6);
            this.ctlUserInfo.setOnClickListener(mCallback1);
            this.ivBannerClose.setOnClickListener(mCallback3);
            this.sivBanner.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            this.actionMessage.setBadgeView(dbShowMessageRedDotBoolean);
        }
        // The nickname feeds tvNickname, tvTitleName and, through Utils.getAvatarText,
        // tvAvatarName, so all three refresh together.
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatarName, avatarNameUserAvatarMainViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userNicknameMainViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleName, userNicknameMainViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, userNameMainViewModel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each case copies mClick into a local once, so a setClick(null) from another thread
            // between the null check and the call cannot cause a NullPointerException. A null
            // proxy makes the click do nothing. Source ids follow the listeners: 1 user info, 2
            // banner, 3 banner close, 4 message, 5 feedback, 6 sharing, 7 caring.
            case 1: {
                // click Click != null
                com.dortevex.renvevik.main.home.mine.HomeMineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;





                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.userInfoClick();
                }
                break;
            }
            case 2: {
                // click Click != null
                com.dortevex.renvevik.main.home.mine.HomeMineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;





                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.bannerClick();
                }
                break;
            }
            case 3: {
                // click Click != null
                com.dortevex.renvevik.main.home.mine.HomeMineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;





                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.bannerCloseClick();
                }
                break;
            }
            case 4: {
                // click Click != null
                com.dortevex.renvevik.main.home.mine.HomeMineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;





                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.messageClick();
                }
                break;
            }
            case 5: {
                // click Click != null
                com.dortevex.renvevik.main.home.mine.HomeMineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;





                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.feedbackClick();
                }
                break;
            }
            // Case 6 comes from actionSharing, which executeBindings gives the negated caring
            // value that actionCare (case 7) receives directly.
            case 6: {
                // click Click != null
                com.dortevex.renvevik.main.home.mine.HomeMineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;





                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.deviceShareClick();
                }
                break;
            }
            case 7: {
                // click Click != null
                com.dortevex.renvevik.main.home.mine.HomeMineFragment.ClickProxy click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;





                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.eufyCaringClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.userBean
        flag 1 (0x2L): mainViewModel.showMessageRedDot
        flag 2 (0x4L): mineViewModel.caringShow
        flag 3 (0x8L): mainViewModel
        flag 4 (0x10L): mineViewModel
        flag 5 (0x20L): click
        flag 6 (0x40L): null
        flag 7 (0x80L): !TextUtils.isEmpty(MainViewModel.userBean.getValue().realmGet$email())
        flag 8 (0x100L): TextUtils.isEmpty(MainViewModel.userBean.getValue().realmGet$email())
    flag mapping end*/
}
