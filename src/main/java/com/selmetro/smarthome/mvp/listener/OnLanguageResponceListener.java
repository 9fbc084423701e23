/*
 * Callback pair for loading the language list: a list of language entries on success, or an error
 * code and message on failure.
 */
package com.selmetro.smarthome.mvp.listener;

import com.selmetro.smarthome.model.LanguageBean;

import java.util.List;

public interface OnLanguageResponceListener {
    void onLoadLanguageSucess(List<LanguageBean> languageBeans);

    void onLoadLanguageFailed(int errCode, String errMsg);
}
