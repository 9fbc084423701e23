/*
 * Base for a language row binding: it keeps the divider view and the bindable LanguageItem and
 * leaves setItem to a subclass. In the shown subclass, setItem also observes the item's property
 * changes.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortevex.renvevik.main.menu.language.viewModel.LanguageItem;

public abstract class LanguageListItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @Bindable
    protected LanguageItem item;

    protected LanguageListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    public abstract void setItem(@Nullable LanguageItem item);
}
