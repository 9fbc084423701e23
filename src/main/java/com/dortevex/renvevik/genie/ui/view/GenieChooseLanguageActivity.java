/*
 * Lets the user pick a language for a Genie device, stores the choice and moves on to the
 * add-device page. loadLanguages first shows any languages cached in Realm for the product code,
 * then fetches the list from the server, shows it and replaces the cache. setLanguages fills two
 * index-aligned lists of codes and display names and picks a default index from the system locale;
 * updateLanguageUi shows the selected name, or disables Next when nothing is loaded. A wheel
 * dialog records a pending index that becomes selectedIndex only when Done is tapped.
 */
package com.dortevex.renvevik.genie.ui.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.GenieGetLanguagesResponse;
import com.dortevex.core.netscene.respond.GenieLanguage;
import com.dortevex.core.storage.db.DatabaseSdk;
import com.dortevex.core.storage.db.table.LanguageBean;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dranetor.ui.widget.wheelview.LoopView;
import com.dranetor.ui.widget.wheelview.OnItemSelectedListener;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.helper.AddDeviceModeHelper;
import com.dortevex.renvevik.configure.model.AddDeviceMode;
import com.dortevex.renvevik.databinding.GenieActivityChooseLanguageBinding;
import com.dortevex.renvevik.genie.model.GenieModel;
import com.dortevex.renvevik.utils.DimensionUtils;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/genie/choose_language")
public class GenieChooseLanguageActivity extends BaseActivity<GenieActivityChooseLanguageBinding, BaseViewModel>
        implements OnItemSelectedListener {

    /**
     * Filled from the "productCode" intent extra by the route injector; keys both the Realm query
     * and the server request for languages.
     */
    @Autowired(name = "productCode")
    String productCode;

    /**
     * Codes and display names are kept at the same index, so one selectedIndex addresses both;
     * setLanguages only adds a pair when both values are non-empty.
     */
    private List<String> languageCodes = new ArrayList<>();
    private List<String> languageNames = new ArrayList<>();
    /**
     * Fallback code used when the system locale matches no entry, and when Next is tapped with no
     * valid selection.
     */
    private String defaultLanguage = "en-US";
    /**
     * Index into both language lists of the language shown and sent on Next.
     */
    private int selectedIndex;

    /**
     * Wheel position while the dialog is open; it is copied into selectedIndex only when Done is
     * tapped, so closing the dialog any other way keeps the old choice.
     */
    private int pendingLanguageIndex;
    private Dialog dialog;
    private GenieModel model;
    /**
     * Counts calls to loadLanguages, retries included; updateLanguageUi shows the load-failed
     * toast only once this reaches MAX_LOAD_RETRIES, so an empty list on the first load shows no
     * toast.
     */
    private int loadCount = 0;
    private int MAX_LOAD_RETRIES = 2;

    // Returns the given index, or for -1 the index matching the system locale, falling back to en-US.
    private int findDefaultLanguageIndex(int languageIndex) {

        if (languageIndex != -1) {
            return languageIndex;
        }

        // Builds a code such as "en-GB" from the locale's language and country; the match below
        // ignores case, so an entry "EN-gb" would also match.
        String lang_coun = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();

        LogUtil.verbose("GenieChooseLanguageActi", "sys default lang_coun ", lang_coun);
        boolean isFind = false;
        int defaultIndex = 0;

        for (int i = 0; i < languageCodes.size(); i++) {

            LogUtil.verbose("GenieChooseLanguageActi", "mLanguageArr.get(i) ", String.valueOf(i), "= ", languageCodes.get(i),
                    "   lang_coun  ", lang_coun);
            if (languageCodes.get(i).equalsIgnoreCase(lang_coun)) {
                isFind = true;
                defaultIndex = i;
                break;
            }
        }

        // Example: with system locale fr-CA and codes [de-DE, en-US, fr-FR] there is no exact
        // match, so this second pass returns 1; if en-US were absent too, defaultIndex stays 0,
        // which is also the result for an empty list.
        if (!isFind) {
            for (int i = 0; i < languageCodes.size(); i++) {
                if (languageCodes.get(i).equalsIgnoreCase(defaultLanguage)) {
                    defaultIndex = i;
                    break;
                }
            }
        }

        return defaultIndex;
    }

    /**
     * Shows cached languages at once, then always asks the server; a server success overwrites
     * both the UI lists and the cache, while a failure calls showError without clearing the lists
     * already filled from the cache.
     */
    private void loadLanguages() {
        // Counted before either source is read, so the first call makes loadCount 1 and the first
        // retry makes it 2.
        ++loadCount;

        RealmQuery<LanguageBean> query = DatabaseSdk.getRealm().where(LanguageBean.class);
        query.equalTo("product_code", productCode);
        RealmResults<LanguageBean> results = query.findAll();

        // copyFromRealm returns unmanaged copies, so these beans stay readable after saveLanguages
        // deletes the cached rows.
        List<LanguageBean> languageBeans = DatabaseSdk.getRealm().copyFromRealm(results);
        // An empty cache skips setLanguages, so the UI is left untouched until the server answers.
        if (languageBeans != null && languageBeans.size() > 0) {
            setLanguages(languageBeans);
        }

        model.getLanguages(productCode, new NetCallback<GenieGetLanguagesResponse>() {
            @Override
            public void onStart() {
                showLoading3();
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                ToastUtils.showShort(errorMsg);
                hideLoading();
                showError(getString(R.string.genie_choose_language_title));
            }

            @Override
            public void onSuccess(GenieGetLanguagesResponse respond) {
                hideLoading();
                List<GenieLanguage> languages = respond.languages;
                // A null or empty server list is treated as a failure and leaves the cache as it
                // was.
                if (languages == null || languages.size() == 0) {
                    showError(getString(R.string.genie_choose_language_title));
                } else {
                    List<LanguageBean> list = new ArrayList<>();
                    for (int i = 0; i < languages.size(); i++) {
                        GenieLanguage language = languages.get(i);
                        LanguageBean languageBean = new LanguageBean();
                        languageBean.setLanguage_name(language.display_text);
                        languageBean.setLanguage(language.language);
                        // Each bean is tagged with the product code so the next cache query by
                        // product_code finds it.
                        languageBean.setProduct_code(productCode);
                        list.add(languageBean);
                    }

                    if (list.size() > 0) {
                        setLanguages(list);
                    } else {
                        updateLanguageUi();
                    }
                    saveLanguages(list, productCode);
                }
            }
        });
    }

    /**
     * Replaces the cached languages for one product: existing rows for productCode are deleted in
     * one transaction and the new list is inserted in a second, so rows for other products stay
     * untouched.
     */
    private static void saveLanguages(final List<LanguageBean> languages,String productCode){

        RealmQuery<LanguageBean> query = DatabaseSdk.getRealm().where(LanguageBean.class);
        query.equalTo("product_code", productCode);
        RealmResults<LanguageBean> results = query.findAll();
        if (results != null && results.size() > 0){
            DatabaseSdk.getRealm().beginTransaction();
            results.deleteAllFromRealm();
            DatabaseSdk.getRealm().commitTransaction();
        }

        DatabaseSdk.getRealm().beginTransaction();
        DatabaseSdk.getRealm().insertOrUpdate(languages);
        DatabaseSdk.getRealm().commitTransaction();
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.genie_activity_choose_language;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected void setupBinding(GenieActivityChooseLanguageBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected void initData(Bundle saveInstanceState) {

        model = new GenieModel();

        Drawable drawable = ContextCompat.getDrawable(this,
                R.drawable.ic_icon_outline_down2);
        // Tints the down arrow with the theme's t3 color and sizes it to 16 dp square; setBounds
        // is needed because setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws
        // with the drawable's existing bounds.
        drawable = VectorDrawableUtils.tintDrawable(drawable, ThemeAttrValueUtil.getAttrData(R.attr.t3));
        drawable.setBounds(0, 0, SizeUtils.dp2px(16.0F), SizeUtils.dp2px(16.0F));
        binding.currentLanguageText.setCompoundDrawables(null, null, drawable, null);

        // model must be set before this call, since loadLanguages sends its request through it.
        loadLanguages();
    }

    /**
     * Opens a bottom, full-width dialog whose wheel lists languageNames starting at languageIndex;
     * wheel moves reach onItemSelected, and the Done button is routed to this activity's onClick.
     */
    private void showLanguageDialog(int languageIndex) {
        // Resets the pending index so tapping Done without moving the wheel keeps the current
        // language.
        pendingLanguageIndex = languageIndex;

        dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.color_transparent)));

        View contentView = LayoutInflater.from(this).inflate(R.layout.genie_dialog_choose_language, null, false);
        contentView.findViewById(R.id.tv_done).setOnClickListener(this);
        dialog.setContentView(contentView);

        LoopView loopView = (LoopView) contentView.findViewById(R.id.choose_language);
        loopView.setItems(languageNames);
        loopView.setCurrentPosition(languageIndex);
        loopView.setListener(this);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Anchors the window to the bottom-start corner and stretches it to the full display
        // width.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.START;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.width = DimensionUtils.getDisplayMetrics().widthPixels;
        dialog.show();
    }

    @Override
    public void onItemSelected(int index) {
        pendingLanguageIndex = index;
    }

    /**
     * Rebuilds both lists from scratch, drops beans with an empty code or name, then resets
     * selectedIndex to the locale default, so a server reply that arrives after the cache also
     * resets any choice made in the meantime.
     */
    private synchronized void setLanguages(List<LanguageBean> languageBeans) {
        languageCodes.clear();
        languageNames.clear();

        // A null list leaves both lists empty, so no language is shown and Next is disabled.
        if (languageBeans == null ) {
            updateLanguageUi();
            return;
        }

        for (LanguageBean languageBean : languageBeans) {
            String language = languageBean.getLanguage();
            String display_text = languageBean.getLanguage_name();

            if (!TextUtils.isEmpty(language) && !TextUtils.isEmpty(display_text)) {
                languageCodes.add(language);
                languageNames.add(display_text);
            }
        }

        selectedIndex = findDefaultLanguageIndex(-1);
        updateLanguageUi();
    }

    /**
     * Example: an empty list on the first load (loadCount 1) only hides the name and disables
     * Next; after one retry (loadCount 2) the load-failed toast also appears.
     */
    private void updateLanguageUi() {
        LogUtil.verbose("GenieChooseLanguageActi", "update ui mLanguageName.size() ", String.valueOf(languageNames.size()));
        if (languageNames.size() > 0) {
            binding.currentLanguageText.setVisibility(View.VISIBLE);
            binding.currentLanguageText.setText(languageNames.get(selectedIndex));
            binding.nextButton.setEnabled(true);
        }else {
            binding.currentLanguageText.setVisibility(View.GONE);
            binding.nextButton.setEnabled(false);
            if (loadCount >= MAX_LOAD_RETRIES) {
                ToastUtils.showShort(getString(R.string.genie_choose_language_load_failed));
            }
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        showLoadingPage();
        loadLanguages();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Done commits the wheel position; findDefaultLanguageIndex returns any index other than
        // -1 unchanged, so the wheel index is used as it is.
        if(v.getId() == R.id.tv_done) {
            selectedIndex = findDefaultLanguageIndex(pendingLanguageIndex);
            binding.currentLanguageText.setText(languageNames.get(selectedIndex));
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Takes a View so it can serve as a click handler; reopens the dialog at the current
     * selection.
     */
    public void showChooseLanguageDialog(View view) {
        showLanguageDialog(selectedIndex);
    }

    public void onNextClik(View view) {
        // Falls back to en-US when selectedIndex is not a valid index, for example with no
        // languages loaded (size 0, index 0).
        String selectedLanguage = defaultLanguage;
        if (languageCodes != null && languageCodes.size() > selectedIndex) {
            selectedLanguage = languageCodes.get(selectedIndex);
        }

        // The code is stored in ConfigModelManager rather than in the bundle; only the Genie
        // add-device mode travels with the navigation.
        ConfigModelManager.getInstance().setGenieLanguage(selectedLanguage);

        AddDeviceMode addDeviceMode = AddDeviceModeHelper.createGenieMode();

        Bundle bundle = new Bundle();
        bundle.putParcelable("key_add_device_model", addDeviceMode);
        Utils.navigate("/configure/add_device_page", bundle);
    }
}
