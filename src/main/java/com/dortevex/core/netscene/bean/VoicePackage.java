/*
 * Describes one voice package: its package data plus four state flags (using, needUpdate, loading,
 * per_playing) that all start false.
 */
package com.dortevex.core.netscene.bean;

public class VoicePackage {
    public int id;
    public String md5;
    public String name;
    public String product_code;
    public String language_code;
    public String preview_url;
    public int size;
    public int version;
    public String url;
    public boolean isCustomVoice;

    public boolean using;
    public boolean needUpdate; //当前实例是否需要更新
    public boolean loading = false; //下载中
    public boolean per_playing = false;  //试听中

    @Override
    public String toString() {
        // Leaves out url, preview_url, isCustomVoice and per_playing, and puts the int version in
        // quotes.
        return "VoicePackage{" +
                "id=" + id +
                ", md5='" + md5 + '\'' +
                ", name='" + name + '\'' +
                ", product_code='" + product_code + '\'' +
                ", language_code='" + language_code + '\'' +
                ", size=" + size +
                ", version='" + version + '\'' +
                ", using=" + using +
                ", needUpdate=" + needUpdate +
                ", loading=" + loading +
                '}';
    }
}
