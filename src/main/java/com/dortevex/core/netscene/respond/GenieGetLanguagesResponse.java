/*
 * Response wrapping a list of GenieLanguage entries, null until assigned.
 */
package com.dortevex.core.netscene.respond;

import java.util.List;

public class GenieGetLanguagesResponse extends BaseRespond {
    public List<GenieLanguage> languages;
}
