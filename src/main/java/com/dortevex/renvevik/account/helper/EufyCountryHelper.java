/*
 * Keeps one shared, in-memory country list built from ApiUrlProvider's default data and sorted
 * into sections by the uppercase first letter of a name. In Chinese mode that name is the spell
 * field; otherwise it is the English name. loadCountryData fills countries and groupList,
 * getGroupedCountries rebuilds them when the saved language changes, and the lookups find nothing
 * until a load has run. Keyword search runs in an AsyncTask over the flat list and reports to the
 * latest callback on the main thread. isChinese, which adapters read through isChineseMode,
 * chooses both the sort key and which name is shown or matched.
 */
package com.dortevex.renvevik.account.helper;

import android.content.Context;
import android.os.AsyncTask;

import com.galnolor.tuya.account.TuyaAccountUtils;
import com.weldelia.eufycommon.bean.entity.CountryEntity;
import com.weldelia.eufycommon.helper.EufySpHelper;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.RenveVikApplication;
import com.dortevex.renvevik.account.location.EufyCountryBean;
import com.dortevex.renvevik.account.location.EufyCountryGroupBean;
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;
import com.tuya.smart.android.base.bean.CountryBean;
import com.tuya.smart.android.base.provider.ApiUrlProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class EufyCountryHelper {
    /**
     * 是否中文
     */
    private boolean isChinese = false;
    /**
     * Language the grouped list was last built in.
     */
    private boolean loadedChinese = false;
    private ArrayList<EufyCountryGroupBean> groupList = new ArrayList<>();
    private ArrayList<CountryBean> countries = new ArrayList<>();
    private LocationSearchCallBack searchCallBack = null;
    private LocationSearchTask searchTask = null;

    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same lists and flags.
     */
    private static final EufyCountryHelper instance = new EufyCountryHelper();

    public static EufyCountryHelper getInstance() {
        return instance;
    }

    private EufyCountryHelper() {

    }

    /**
     * Clearing the callback as well means that a result which still arrives is not delivered,
     * because onPostExecute checks for null.
     */
    public void cancelSearch() {
        if (searchTask != null) {
            searchTask.cancel(true);
            searchTask = null;
        }

        searchCallBack = null;
    }

    /**
     * In Chinese mode the Chinese name is matched case-sensitively; otherwise the English name is
     * matched ignoring case, so "fra" finds "France". An empty keyword matches every country. Runs
     * on the AsyncTask worker thread and reads whatever list countries holds at that moment.
     */
    private ArrayList<CountryBean> searchByKeyword(String keyword) {
        ArrayList<CountryBean> results = new ArrayList<>();
        for (CountryBean eufyCountryBean : countries) {
            if (isChinese) {
                if (eufyCountryBean.getChinese().contains(keyword)) {
                    results.add(eufyCountryBean);
                }
            } else {
                if (eufyCountryBean.getEnglish().toLowerCase().contains(keyword.toLowerCase())) {
                    results.add(eufyCountryBean);
                }
            }
        }
        return results;
    }

    /**
     * Scans the flat list filled by loadCountryData and returns the first match, or null when
     * nothing matches or no load has run yet.
     */
    public CountryBean findCountryByAbbr(String abbr) {
        CountryBean countryBean = null;
        for (CountryBean eufyCountryBean : countries) {
            if (eufyCountryBean.getAbbr().equals(abbr)) {
                countryBean = eufyCountryBean;
                break;
            }
        }
        return countryBean;
    }

    public CountryBean getDefaultCountry() {
        // Reads the abbreviation that LocationAdapter saves through setCurCountryAbbr2 and
        // resolves it in the grouped list, so the result also carries its section and row.
        String defaultAbbr = SpHelper.getCurCountryAbbr2(RenveVikApplication.getAppContext());
        return findGroupedCountryByAbbr(defaultAbbr);
    }

    /**
     * groupIndex is the section in groupList and posIndex the row inside it, so a caller can
     * locate the country again; a null bean gives null.
     */
    public EufyCountryBean toEufyCountryBean(CountryBean bean, int groupIndex, int posIndex) {
        if (bean == null) {
            return null;
        }
        EufyCountryBean countryBean = new EufyCountryBean();

        countryBean.setPosIndex(posIndex);
        countryBean.setGroupIndex(groupIndex);

        countryBean.setAbbr(bean.getAbbr());
        countryBean.setChinese(bean.getChinese());
        countryBean.setCode(bean.getCode());
        countryBean.setEnglish(bean.getEnglish());
        countryBean.setSpell(bean.getSpell());

        return countryBean;
    }

    public EufyCountryBean findGroupedCountryByAbbr(String abbr) {
        CountryBean bean = null;
        EufyCountryGroupBean curGroup = null;

        // Walks the sections in order, so the first matching abbreviation wins; the loop counters
        // become the indices, e.g. the second country of the first section yields groupIndex 0,
        // posIndex 1.
        for (int g = 0; g < groupList.size(); g++) {
            curGroup = groupList.get(g);
            for (int c = 0; c < curGroup.getCountries().size(); c++) {
                bean = curGroup.getCountries().get(c);
                if (bean.getAbbr().equals(abbr)) {
                    return toEufyCountryBean(bean, g, c);
                }
            }
        }
        return null;
    }

    /**
     * The parameter shadows the field, so the caller chooses which name language is compared;
     * names must match exactly, and a null name finds nothing.
     */
    public EufyCountryBean findCountryByName(boolean isChinese, String name) {
        CountryBean bean = null;
        EufyCountryGroupBean curGroup = null;

        for (int g = 0; g < groupList.size(); g++) {
            curGroup = groupList.get(g);
            for (int c = 0; c < curGroup.getCountries().size(); c++) {
                bean = curGroup.getCountries().get(c);
                String tmpName = isChinese ?
                        bean.getChinese() : bean.getEnglish();
                if (tmpName.equals(name)) {
                    return toEufyCountryBean(bean, g, c);
                }
            }
        }
        return null;
    }

    public ArrayList<EufyCountryGroupBean> getGroupedCountries() {
        // The list is rebuilt only when the saved language differs from the one it was built in.
        // Otherwise the cached list is returned, which is
        // empty if it was never loaded.
        if (refreshChineseFlag() != loadedChinese) {
            LogUtil.debug("EufyCountryHelper", "system language has changed!");
            loadCountryData();
        }
        return groupList;
    }

    /**
     * Updates isChinese as a side effect, so isChineseMode changes at once even before the lists
     * are rebuilt; a saved value such as "zh" or "zh_CN" counts as Chinese.
     */
    public boolean refreshChineseFlag() {
        isChinese = LanguageUtil.getSavedLanguage(RenveVikApplication.getAppContext()).startsWith("zh");
        return isChinese;
    }

    /**
     * 根据当前语言设置加载、整理国家数据
     */
    public synchronized void loadCountryData() {
        LogUtil.debug("EufyCountryHelper", "initCountryData");
        // Must be set before sorting, because the comparator and getInitialLetter read it to
        // choose between the spell field and the English name.
        isChinese = LanguageUtil.getSavedLanguage(RenveVikApplication.getAppContext()).startsWith("zh");

        ArrayList<CountryBean> tmp = ApiUrlProvider.getDefaultCountryData();
        ArrayList<Character> initials = new ArrayList<>();
        ArrayList<EufyCountryGroupBean> findCountries = new ArrayList<>();

        Character initial = null;
        CountryBean temp = null;
        EufyCountryGroupBean locationBean = null;
        // Sorting only by initial puts each initial in one contiguous run, and since
        // Collections.sort is stable, countries keep their source order inside a section.
        Collections.sort(tmp, new CountryComparator());
        ArrayList<CountryBean> curChildList = new ArrayList<>();
        // With empty source data the loop never runs and groupList becomes empty.
        for (int i = 0; i < tmp.size(); i++) {
            temp = tmp.get(i);
            initial = getInitialLetter(temp);
            // A new initial closes the previous section and opens the next one, numbered by how
            // many initials have appeared so far; e.g. A, A, B gives A at index 0 with two
            // countries and B at index 1 with one.
            if (!initials.contains(initial)) {
                initials.add(initial);

                if (locationBean != null) {
                    locationBean.setCountries(curChildList);
                    findCountries.add(locationBean);
                }

                locationBean = new EufyCountryGroupBean();
                locationBean.setIndex(initials.size() - 1);
                locationBean.setInitial(initial);

                curChildList = new ArrayList<>();
            }
            curChildList.add(temp);
            // The last group has no following initial to close it, so it is added when the last
            // element is reached.
            if (i == tmp.size() - 1) {
                locationBean.setCountries(curChildList);
                findCountries.add(locationBean);
            }
        }
        // The fields are replaced only after the new lists are complete, and loadedChinese records
        // the language they were built for so that getGroupedCountries can detect a later change.
        countries = tmp;
        groupList = findCountries;
        loadedChinese = isChinese;
    }

    /**
     * 按首字母排序 切换中英文排序 切换中英文排序规则不变(ABCD)
     */
    private class CountryComparator implements Comparator<CountryBean> {

        @Override
        public int compare(CountryBean left, CountryBean right) {
            // 按首字母的ASCII码大小排序
            Character initialL = getInitialLetter(left);
            Character initialR = getInitialLetter(right);

            // The chars unbox and subtract to an int, so 'A' against 'B' is negative and equal
            // initials compare as 0.
            return initialL - initialR;
        }
    }

    /**
     * Takes the first character of the spell field in Chinese mode, or of the English name
     * otherwise, and uppercases it; the name must be non-empty, since toCharArray()[0] has no
     * element for an empty string.
     */
    public char getInitialLetter(CountryBean bean) {
        String name = isChineseMode() ?
                bean.getSpell() : bean.getEnglish();
        char letter = name.toCharArray()[0];
        if (!Character.isUpperCase(letter)) {
            //首字母不是大写字符, 转换为大写
            letter = Character.toUpperCase(letter);
        }
        return letter;
    }

    public boolean isChineseMode() {
        return isChinese;
    }

    /**
     * LocationAdapter compares this result with isChineseMode to decide whether to ask before
     * switching region.
     */
    public boolean isRestrictedCode(String code) {
        return TuyaAccountUtils.isChinaCountryCode(code);
    }

    /**
     * Whether the country code is China's (the new sign-up's name for isRestrictedCode).
     */
    public boolean isInChinese(String code) {
        return isRestrictedCode(code);
    }

    /**
     * The country with this abbreviation, or null when the list has none.
     */
    public CountryEntity getCountryBean(String abbr) {
        // Uses the flat list, so it returns null until loadCountryData has run; the fields of the
        // found country are copied into a new CountryEntity.
        CountryBean bean = findCountryByAbbr(abbr);
        if (bean == null) {
            return null;
        }
        CountryEntity entity = new CountryEntity();
        entity.setAbbr(bean.getAbbr());
        entity.setChinese(bean.getChinese());
        entity.setCode(bean.getCode());
        entity.setEnglish(bean.getEnglish());
        entity.setSpell(bean.getSpell());
        return entity;
    }

    /**
     * The country saved as the current one, or null when none is saved.
     */
    public CountryEntity getCountryBeanFromSp(Context context) {
        // The abbreviation comes from EufySpHelper, not from the SpHelper key that
        // getDefaultCountry reads.
        return getCountryBean(EufySpHelper.getCurCountryAbbr(context));
    }

    /**
     * The country for a system country abbreviation such as "US".
     */
    public CountryEntity getEufyCountryBean(String abbr) {
        return getCountryBean(abbr);
    }

    /**
     * The callback is set first, then any running task is cancelled; a cancelled AsyncTask skips
     * onPostExecute, so only the newest search reports.
     */
    public void searchCountries(LocationSearchCallBack callBack, String keyword) {
        searchCallBack = callBack;
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        searchTask = new LocationSearchTask(keyword);
        searchTask.execute();
    }

    public interface LocationSearchCallBack {
        void onSearchResult(ArrayList<CountryBean> results);
    }

    /**
     * 异步搜索任务
     */
    private class LocationSearchTask extends AsyncTask<String, Integer, ArrayList<CountryBean>> {

        private String keyword = "";

        public LocationSearchTask(String keyword) {
            super();
            this.keyword = keyword;
        }

        @Override
        protected ArrayList<CountryBean> doInBackground(String... strings) {
            // The varargs are empty and unused; the keyword comes from the constructor.
            return searchByKeyword(keyword);
        }

        @Override
        protected void onPostExecute(ArrayList<CountryBean> results) {
            super.onPostExecute(results);
            if (searchCallBack != null) {
                searchCallBack.onSearchResult(results);
            }
        }
    }

}
