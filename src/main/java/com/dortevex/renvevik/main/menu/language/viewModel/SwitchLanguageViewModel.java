/*
 * Supplies the language picker's data. getCurrentLanguageIndex finds which entry of the language
 * array matches the stored language key, and buildLanguageItems turns the parallel name and tag
 * arrays into LanguageItem rows with only that index selected. It also owns a UserSettingsModel,
 * which release drops after the base release.
 */
package com.dortevex.renvevik.main.menu.language.viewModel;

import android.app.Activity;

import androidx.core.os.LocaleListCompat;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.model.BaseModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.dortevex.renvevik.main.menu.timezone.UserSettingsModel;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class SwitchLanguageViewModel extends BaseViewModel {

    private UserSettingsModel userSettings;

    public SwitchLanguageViewModel(@NonNull Activity activity) {
        super(activity);
        userSettings = new UserSettingsModel();
    }

    @Override
    protected BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void release() {
        super.release();
        userSettings = null;
    }

    public int getCurrentLanguageIndex() {
        String[] languages = activity.getResources().getStringArray(R.array.language_arr);
        // The language code of the first entry in the default locale list is passed to SpHelper
        // together with the activity when the saved key is read.
        String currentLanguage = SpHelper.getLanguageKey(activity, LocaleListCompat.getDefault().get(0).getLanguage());
        // The comparison ignores case, so "EN" matches "en". The first matching position wins, and
        // -1 comes back when nothing matches, which leaves every row unselected in
        // buildLanguageItems.
        for (int i = 0; i < languages.length; i++)
            if (languages[i].equalsIgnoreCase(currentLanguage))
                return i;
        return -1;
    }

    public UserSettingsModel getUserSettings() {
        return userSettings;
    }

    public List<LanguageItem> buildLanguageItems(int selecteIndex) {
        LogUtil.warn(tag, "selecteIndex ", String.valueOf(selecteIndex));
        List<LanguageItem> languageItems = new ArrayList<>();
        String[] languageNames = activity.getResources().getStringArray(R.array.language_name_arr);
        String[] languages= activity.getResources().getStringArray(R.array.language_arr);
        LanguageItem languageItem;
        // The loop runs over the names array and reads the tag array at the same index, so
        // language_arr needs at least as many entries as language_name_arr. With 5 names and 4
        // tags, the read at index 4 throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < languageNames.length; i++) {
            languageItem = new LanguageItem();
            languageItem.setName(languageNames[i]);
            languageItem.setLocaleTag(languages[i]);
            languageItem.setSummary("");
            if (i == selecteIndex) {
                languageItem.setSelected(true);
            } else {
                languageItem.setSelected(false);
            }
            languageItems.add(languageItem);
        }
        return languageItems;
    }
}
