/*
 * Holds one language row's display values as an observable data-binding model. The setters for
 * summary, locale tag, name and selection store the value and notify listeners with a fixed
 * property id, so bound views refresh. The flagged and extra-info setters only store the value.
 */
package com.dortevex.renvevik.main.menu.language.viewModel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class LanguageItem extends BaseObservable {

    private String summary;

    private String localeTag;

    private String name;

    private String extraInfo;

    private boolean flagged = false;

    private boolean selected;

    @Bindable
    public String getSummary() {
        return summary;
    }

    @Bindable
    public String getLocaleTag() { return localeTag; }

    @Bindable
    public String getName() {
        return name;
    }

    public String getExtraInfo() { return extraInfo; }

    public boolean isFlagged() {
        return flagged;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSummary(String summary) {
        this.summary = summary;
        notifyPropertyChanged(30);
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public void setLocaleTag(String localeTag) { this.localeTag = localeTag; notifyPropertyChanged(57); }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(60);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(81);
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }


    public void setHint(String hint) {
    }
}
