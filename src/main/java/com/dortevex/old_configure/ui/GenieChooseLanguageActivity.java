/*
 * Lets the user pick a language for the product given by productCode, then opens the add-device
 * page with that choice. loadLanguageList first shows any LanguageBean rows cached in Realm for
 * the product. It then asks GenieModel for the list over the network. On success it rebuilds the
 * list, shows it and replaces the cache; on failure it shows an error view whose retry loads
 * again. languageCodes and languageNames are parallel lists indexed by selectedLanguageIndex. The
 * bottom wheel dialog tracks the scrolled row in wheelPosition and copies it into
 * selectedLanguageIndex only when Done is tapped.
 */
package com.dortevex.old_configure.ui;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.dranetor.ui.widget.wheelview.LoopView;
import com.dranetor.ui.widget.wheelview.OnItemSelectedListener;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldelia.eufycommon.base.darkmode.ThemeAttrValueUtil;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.ToastUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.config_net.R;
import com.dortevex.renvevik.databinding.GenieActivityChooseLanguageBinding;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.respond.GenieGetLanguagesResponse;
import com.dortevex.core.netscene.respond.GenieLanguage;
import com.dortevex.core2.storage.db.DatabaseSdk;
import com.dortevex.core2.storage.db.table.LanguageBean;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.genie.model.GenieModel;
import com.dortevex.renvevik.configure.ConfigModelManager;
import com.dortevex.renvevik.configure.helper.AddDeviceModeHelper;
import com.dortevex.renvevik.configure.model.AddDeviceMode;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @ClassName GenieChooseLanguageActivity.java
 * @Description 精灵选择语言界面
 */
@Route(path = "/configure_net/choose_language")
public class GenieChooseLanguageActivity extends BaseActivity<GenieActivityChooseLanguageBinding, BaseViewModel> implements OnItemSelectedListener {

    /**
     * Committed index into both languageCodes and languageNames; the header text shows it and
     * onNextClik sends its code on.
     */
    private int selectedLanguageIndex; //选择语言弹窗当前position
    /**
     * Row the wheel is on while the dialog is open; if the dialog closes without Done,
     * selectedLanguageIndex keeps its old value.
     */
    private int wheelPosition; //选择语言弹窗侯选position

    @Autowired(name = "productCode")
    String productCode;

    private GenieModel genieModel;
    /**
     * Kept in step with languageNames: updateLanguageWheel adds to both together, so the same
     * index gives a code and its display name.
     */
    private List<String> languageCodes = new ArrayList<>(); //语言码(en-US)列表
    private List<String> languageNames = new ArrayList<>(); //语言名称(English)列表
    /**
     * Incremented on every loadLanguageList call, retries included; updateUI shows the load-failed
     * toast only once this reaches maxLoadAttempts.
     */
    private int loadAttempts = 0; //语言加载尝试次数(语言列表加载失败)
    private int maxLoadAttempts = 2; //语言加载(失败)最大尝试次数
    /**
     * Fallback used when the device locale is not in the list and when the next step finds no
     * valid selection.
     */
    private String defaultLanguageCode = "en-US";  //默认语言码
    /**
     * Kept in a field so the Done click can dismiss the dialog that showChooseLanguageDialog
     * created.
     */
    private Dialog dialog;

    @Override
    protected void initHeaderInfo(GenieActivityChooseLanguageBinding binding) {
        HeaderInfo headerInfo = new HeaderInfo(this);
        headerInfo.startIconRes.set(R.drawable.ic_icon_outline_left1);
        binding.setHeaderInfo(headerInfo);
    }

    @Override
    protected BaseViewModel initViewModel() {
        return null;
    }

    @Override
    protected void initComp(Bundle savedInstanceState) {
        genieModel = new GenieModel();
        // Tints the down-arrow vector with theme attribute t3 and sizes it to 16dp square;
        // setCompoundDrawables draws nothing useful unless bounds are set first.
        Drawable drawable = VectorDrawableUtils.changeSvgDrawableColor(ContextCompat.getDrawable(this, R.drawable.ic_icon_outline_down2), ThemeAttrValueUtil.getThemeResourceValue(R.attr.t3));
        drawable.setBounds(0, 0, SizeUtils.dp2px(16f), SizeUtils.dp2px(16f));
        mBinding.currentLanguageText.setCompoundDrawables(null, null, drawable, null);

        loadLanguageList();
    }

    @Override
    protected int initLayout(Bundle savedInstanceState) {
        return R.layout.genie_activity_choose_language;
    }

    @Override
    public void onRetry() {
        // Hides the error layout and reloads, which counts as another attempt toward the failure
        // toast.
        super.onRetry();
        showContentLayout();
        loadLanguageList();
    }

    /**
     * 获取选中的语言下标
     */
    private int getSelectedLangItem(int index) {
        // Any index other than -1 is returned unchanged; -1 asks for a choice based on the device
        // locale.
        if (index != -1) {
            return index;
        }

        // Builds a key such as "en" + "-" + "GB" = "en-GB", matched case-insensitively against the
        // codes; a locale with no country gives "en-", which matches only a code written that way.
        String default_lang_coun = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry();

        LogUtil.verbose("GenieChooseLanguageActi", "sys default lang_coun ", default_lang_coun);
        boolean found = false;
        int position = 0;
        for (int i = 0; i < languageCodes.size(); i++) {
            LogUtil.verbose("GenieChooseLanguageActi", "mLanguageArr.get(i) ", String.valueOf(i), "= ", languageCodes.get(i), "   lang_coun  ", default_lang_coun);
            if (languageCodes.get(i).equalsIgnoreCase(default_lang_coun)) {
                found = true;
                position = i;
                break;
            }
        }

        //没有找到默认语言，用en-US
        if (!found) {
            for (int j = 0; j < languageCodes.size(); j++) {
                if (languageCodes.get(j).equalsIgnoreCase(defaultLanguageCode)) {
                    position = j;
                    return position;
                }
            }
        }
        //en-US也没有时，默认选中第一个语言
        return position;
    }


    /**
     * 加载语言列表(先从本地数据库拿，网络请求，然后将请求的走入本地数据库)
     */
    private void loadLanguageList() {
        // Counted before any result arrives, so a success still adds to the count.
        loadAttempts++;
        RealmQuery<LanguageBean> realmQuery = DatabaseSdk.getRealm().where(LanguageBean.class);
        realmQuery.equalTo("product_code", productCode);
        RealmResults<LanguageBean> results = realmQuery.findAll();

        // copyFromRealm makes unmanaged copies, so this list stays readable after saveLanguageInfo
        // deletes the managed rows.
        List<LanguageBean> list = DatabaseSdk.getRealm().copyFromRealm(results);
        // The cached list shows at once and the network response later replaces it, which resets
        // the selection.
        if (list != null && list.size() > 0) {
            updateLanguageWheel(list);
        }

        //调接口获取语言列表
        genieModel.getLanguages(productCode, new NetCallback<GenieGetLanguagesResponse>() {
            @Override
            public void onStart() {
                showDialog();
            }

            @Override
            public void onSuccess(GenieGetLanguagesResponse obj) {
                dismissDialog();

                List<GenieLanguage> tempList = obj.languages;
                // A null or empty server list shows the error view even when a cached list is
                // already displayed.
                if (tempList == null || tempList.size() == 0) {
                    showError(getString(R.string.genie_choose_language_title));
                    return;
                }

                List<LanguageBean> languageBeanList = new ArrayList<>();
                for (int i = 0; i < tempList.size(); i++) {
                    GenieLanguage genieLanguage = tempList.get(i);
                    LanguageBean languageBean = new LanguageBean();
                    languageBean.setLanguage_name(genieLanguage.display_text);
                    languageBean.setLanguage(genieLanguage.language);
                    languageBean.setProduct_code(productCode);
                    languageBeanList.add(languageBean);
                }

                if (languageBeanList.size() > 0) {
                    updateLanguageWheel(languageBeanList);
                } else {
                    updateUI();
                }

                // Saved after the UI update; each bean carries productCode, so the next
                // loadLanguageList query finds these rows.
                saveLanguageInfo(languageBeanList, productCode);
            }

            @Override
            public void onFail(int code, String error) {
                ToastUtils.showShort(error);
                dismissDialog();
                showError(getString(R.string.genie_choose_language_title));
            }
        });
    }

    /**
     * 将语言列表存入数据库
     */
    private static void saveLanguageInfo(List<LanguageBean> languageBeanList, String productCode) {
        RealmQuery<LanguageBean> realmQuery = DatabaseSdk.getRealm().where(LanguageBean.class);
        realmQuery.equalTo("product_code", productCode);
        RealmResults<LanguageBean> results = realmQuery.findAll();
        if (results != null && results.size() > 0) {
            DatabaseSdk.getRealm().beginTransaction();
            results.deleteAllFromRealm();
            DatabaseSdk.getRealm().commitTransaction();
        }

        DatabaseSdk.getRealm().beginTransaction();
        DatabaseSdk.getRealm().insertOrUpdate(languageBeanList);
        DatabaseSdk.getRealm().commitTransaction();
    }

    /**
     * 更新语言选择滚轮item数据
     */
    private synchronized void updateLanguageWheel(List<LanguageBean> languageBeanList) {
        // Both lists are cleared first. A null list leaves them empty, so updateUI hides the text
        // and disables next.
        languageCodes.clear();
        languageNames.clear();
        if (languageBeanList == null) {
            updateUI();
            return;
        }

        for (LanguageBean languageBean : languageBeanList) {
            String language = languageBean.getLanguage();
            String languageName = languageBean.getLanguage_name();

            // Entries missing either a code or a name are dropped from both lists, so the indices
            // stay aligned.
            if (TextUtils.isEmpty(language) || TextUtils.isEmpty(languageName)) {
                continue;
            }

            languageCodes.add(language);
            languageNames.add(languageName);
        }

        // Each rebuild resets the selection from the locale, so a pick made from the cached list
        // is overwritten when the network list arrives.
        selectedLanguageIndex = getSelectedLangItem(-1);
        updateUI();
    }

    /**
     * 更改语言选中项
     */
    private void updateUI() {
        LogUtil.verbose("GenieChooseLanguageActi", "update ui mLanguageName.size() ", String.valueOf(languageNames.size()));
        // With entries, it shows the selected name and enables next; with none, it hides the text
        // and disables next. For example, a first empty load (attempts=1) shows no toast, and a
        // retry (attempts=2) shows it.
        if (languageNames.size() > 0) {
            mBinding.currentLanguageText.setVisibility(View.VISIBLE);
            mBinding.currentLanguageText.setText(languageNames.get(selectedLanguageIndex));
            mBinding.nextButton.setEnabled(true);
        } else {
            mBinding.currentLanguageText.setVisibility(View.GONE);
            mBinding.nextButton.setEnabled(false);
            if (loadAttempts >= maxLoadAttempts) {
                ToastUtils.showShort(getString(R.string.genie_choose_language_load_failed));
            }
        }
    }

    @Override
    public void onItemSelected(int itemIndex) {
        // Only records the candidate row; nothing is committed until Done.
        wheelPosition = itemIndex;
    }

    /**
     * 语言选择弹窗
     */
    private void showChooseLanguageDialog(int position) {
        //注意要将LoopView的当前position设为wheelPosition
        wheelPosition = position;

        dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_transparent)));

        View view = LayoutInflater.from(this).inflate(R.layout.genie_dialog_choose_language, null, false);
        View mTvDone = view.findViewById(R.id.tv_done);
        // Done routes to this activity's onClick, which commits wheelPosition.
        mTvDone.setOnClickListener(this);
        dialog.setContentView(view);
        LoopView mChooseLanguage = view.findViewById(R.id.choose_language);
        mChooseLanguage.setItems(languageNames);
        mChooseLanguage.setCurrentPosition(position);
        mChooseLanguage.setListener(this);
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        // Anchors the dialog at the bottom-left, spanning the full display width from the system
        // display metrics.
        wlp.gravity = Gravity.START | Gravity.BOTTOM;
        wlp.x = 0;
        wlp.y = 0;
        wlp.width = Resources.getSystem().getDisplayMetrics().widthPixels;
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_done) {
            // A wheel position other than -1 passes through getSelectedLangItem unchanged and
            // becomes the committed index.
            selectedLanguageIndex = getSelectedLangItem(wheelPosition);
            mBinding.currentLanguageText.setText(languageNames.get(selectedLanguageIndex));
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public void showChooseLanguageDialog(View view) {
        // Opens the wheel positioned on the currently committed language.
        showChooseLanguageDialog(selectedLanguageIndex);
    }

    public void onNextClik(View view) {
        // Falls back to en-US when the index is out of range; for example, with an empty list,
        // size 0 > 0 fails and "en-US" is sent.
        String language = defaultLanguageCode;
        if (languageCodes != null && languageCodes.size() > selectedLanguageIndex) {
            language = languageCodes.get(selectedLanguageIndex);
        }
        // The route's pages (renvevik/configure) read their own manager: the product line the list kept and the language go there.
        ConfigModelManager.getInstance().setProducts(com.dortevex.old_configure.ConfigModelManager.getInstance().getProducts());
        ConfigModelManager.getInstance().setGenieLanguage(language);
        // The Genie add-device mode is passed under key_add_device_model to the add-device page.
        AddDeviceMode addDeviceMode = AddDeviceModeHelper.createGenieMode();
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_add_device_model", addDeviceMode);
        Utils.startActivity("/configure/add_device_page", bundle);
    }
}
