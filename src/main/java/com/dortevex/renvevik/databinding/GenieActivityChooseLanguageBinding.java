/*
 * Declares the typed view fields and the bindable HeaderInfo of a choose-language layout. The
 * subclass constructor fills the fields. The subclass's setHeaderInfo writes headerInfo and
 * schedules the header update.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class GenieActivityChooseLanguageBinding extends androidx.databinding.ViewDataBinding {

    // ******************** Variables ********************

    @NonNull
    public final CommonHeaderLayoutBinding headerLayout;
    /**
     * Taken from the constructor's currentLanguageTextView argument.
     */
    @NonNull
    public final TextView currentLanguageText;
    @NonNull
    public final Button nextButton;
    /**
     * Written by the subclass's setHeaderInfo and read there in executeBindings; it stays null
     * until set.
     */
    @Bindable
    protected HeaderInfo headerInfo;
    // ******************** Constructor ********************

    protected GenieActivityChooseLanguageBinding(Object bindingComponent, View root, int localFieldCount
            , CommonHeaderLayoutBinding HeaderLayout
            , @NonNull TextView currentLanguageTextView
            , @NonNull Button nextButton1
            , @NonNull TextView text3
            , @NonNull TextView text4
    ){
        // text3 and text4 are accepted but not kept, so only the header, the current-language text
        // and the next button are reachable.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = HeaderLayout;
        this.currentLanguageText = currentLanguageTextView;
        this.nextButton= nextButton1;
    }

    // ******************** Internal Data ********************

    public abstract void setHeaderInfo(@Nullable HeaderInfo HeaderInfo);

}
