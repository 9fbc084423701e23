package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.GenieLanguage;

import com.weldelia.eufycommon.user.response.BaseRespond;

import java.util.List;

/**
 * languages stays null, not empty, when nothing assigns it.
 */
public class GenieGetLanguagesResponse extends BaseRespond {
    public List<GenieLanguage> languages;
}
