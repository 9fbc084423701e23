/*
 * Holds one country record as five plain string fields (abbreviation, Chinese name, code, English
 * name and spelling) with getters and setters; every field starts null and nothing is checked on
 * set.
 */
package com.weldelia.eufycommon.bean.entity;

/**
 * Description: 存储国家信息的实体类
 */

public class CountryEntity {

  private String abbr;
  private String chinese;
  private String code;
  private String english;
  private String spell;

  public String getAbbr() {
    return abbr;
  }

  public String getChinese() {
    return chinese;
  }

  public String getCode() {
    return code;
  }

  public String getEnglish() {
    return english;
  }

  public String getSpell() {
    return spell;
  }

  public void setAbbr(String abbr) {
    this.abbr = abbr;
  }

  public void setChinese(String chinese) {
    this.chinese = chinese;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setEnglish(String english) {
    this.english = english;
  }

  public void setSpell(String spell) {
    this.spell = spell;
  }

  @Override
  public String toString() {
    // String concatenation turns a null field into the text null, so an unset field prints as
    // 'null' inside its quotes rather than being left out.
    return "CountryEntity{" +
        "abbr='" + abbr + '\'' +
        ", chinese='" + chinese + '\'' +
        ", code='" + code + '\'' +
        ", english='" + english + '\'' +
        ", spell='" + spell + '\'' +
        '}';
  }
}
