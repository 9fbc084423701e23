// Stand-in for the Tuya smart-home SDK (not served by any registry): only what the app calls.
// Hand-written: the setters keep their value for the matching getter.
package com.tuya.smart.android.base.bean;

public class CountryBean {
    private String abbr;
    private String chinese;
    private String code;
    private String english;
    private String spell;

    public CountryBean() {
    }

    public CountryBean(String abbr, String code, String english, String chinese, String spell) {
        this.abbr = abbr;
        this.code = code;
        this.english = english;
        this.chinese = chinese;
        this.spell = spell;
    }

    public String getAbbr() { return abbr; }
    public void setAbbr(String abbr) { this.abbr = abbr; }
    public String getChinese() { return chinese; }
    public void setChinese(String chinese) { this.chinese = chinese; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getEnglish() { return english; }
    public void setEnglish(String english) { this.english = english; }
    public String getSpell() { return spell; }
    public void setSpell(String spell) { this.spell = spell; }
}
