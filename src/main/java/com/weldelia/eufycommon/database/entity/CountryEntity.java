/*
 * Keeps the same five-string country record as the bean package's CountryEntity, here with no Room
 * annotations, so it is a plain holder with getters, setters and a quoted debug string.
 */
package com.weldelia.eufycommon.database.entity;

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
    // Null fields print as the word null inside their quotes, because string concatenation
    // converts a null reference to that text.
    return "CountryEntity{" +
        "abbr='" + abbr + '\'' +
        ", chinese='" + chinese + '\'' +
        ", code='" + code + '\'' +
        ", english='" + english + '\'' +
        ", spell='" + spell + '\'' +
        '}';
  }
}
