/*
 * Holds extra settings for one device: a uuid, a language, three on/off service flags and a nested
 * UpgradeSettingBean for the automatic upgrade window. Every field is private, with a plain getter
 * and setter and no checks, and the booleans start false. Neither class overrides toString, equals
 * or hashCode, so logging shows Object's default form, and two beans with the same values are not
 * equal.
 */
package com.dortevex.core.netscene.bean;

public class GenieExtBean {
    private String genie_uuid;
    private String language;
    /**
     * Null until set, so callers reading the window must check for null first.
     */
    private UpgradeSettingBean upgrade_setting;

    private boolean alexa_enabled;
    private boolean pandora_enabled;
    private boolean spotify_enabled;

    public String getGenie_uuid() {
        return genie_uuid;
    }

    public String getLanguage() {
        return language;
    }

    public UpgradeSettingBean getUpgrade_setting() {
        return upgrade_setting;
    }

    public boolean isAlexa_enabled() {
        return alexa_enabled;
    }

    public boolean isPandora_enabled() {
        return pandora_enabled;
    }

    public boolean isSpotify_enabled() {
        return spotify_enabled;
    }

    public void setAlexa_enabled(boolean alexa_enabled) {
        this.alexa_enabled = alexa_enabled;
    }

    public void setGenie_uuid(String genie_uuid) {
        this.genie_uuid = genie_uuid;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPandora_enabled(boolean pandora_enabled) {
        this.pandora_enabled = pandora_enabled;
    }

    public void setSpotify_enabled(boolean spotify_enabled) {
        this.spotify_enabled = spotify_enabled;
    }

    public void setUpgrade_setting(UpgradeSettingBean upgrade_setting) {
        this.upgrade_setting = upgrade_setting;
    }

    /**
     * Keeps the window as separate hour and minute ints plus an enable flag. Nothing here keeps
     * hours within 0 to 23 or minutes within 0 to 59, and nothing checks that the start comes
     * before the end.
     */
    public static class UpgradeSettingBean {
        private int end_hour;
        private int end_minute;
        private boolean enable_auto;
        private int start_hour;
        private int start_minute;

        public int getEnd_hour() {
            return end_hour;
        }

        public int getEnd_minute() {
            return end_minute;
        }

        public int getStart_hour() {
            return start_hour;
        }

        public int getStart_minute() {
            return start_minute;
        }

        public boolean isEnable_auto() {
            return enable_auto;
        }

        public void setEnable_auto(boolean enable_auto) {
            this.enable_auto = enable_auto;
        }

        public void setEnd_hour(int end_hour) {
            this.end_hour = end_hour;
        }

        public void setEnd_minute(int end_minute) {
            this.end_minute = end_minute;
        }

        public void setStart_hour(int start_hour) {
            this.start_hour = start_hour;
        }

        public void setStart_minute(int start_minute) {
            this.start_minute = start_minute;
        }
    }
}
