/*
 * Holds a user's settings response, with one bean for each nested object. The setting bean holds
 * the user id, home settings, unit habits, the unsubscribe flag and the locale, and the home
 * settings hold a home and an electric price. The class adds getters and setters for the message
 * and res_code inherited from BaseRespond. Each nested bean only stores and returns its own
 * fields, so any object that was never filled in stays null, and callers walking setting,
 * home_setting and tuya_home must check each level.
 */
package com.dortevex.core2.netscene.request;

import com.dortevex.core.netscene.respond.BaseRespond;

public class UserSettingBody extends BaseRespond {

    /**
     * Null until it is set or filled from a response, so the first step of any chain through
     * getSetting can already be null.
     */
    private SettingBean setting;

    /**
     * Exposes the message inherited from BaseRespond; this class declares no field of its own for
     * it.
     */
    public String getMessage() {
        return message;
    }

    /**
     * Exposes the inherited res_code; it reads as 0 if it was never filled.
     */
    public int getRes_code() {
        return res_code;
    }

    public SettingBean getSetting() {
        return setting;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRes_code(int res_code) {
        this.res_code = res_code;
    }

    public void setSetting(SettingBean setting) {
        this.setting = setting;
    }

    /**
     * Top-level settings object; its four object fields start null and un_subscribe_flag starts
     * false.
     */
    public static class SettingBean {

        private String user_id;
        private HomeSettingBean home_setting;
        private HabitBean habit;
        /**
         * A plain boolean, so a value that was never set reads as false rather than null.
         */
        private boolean un_subscribe_flag;
        private LocaleBean locale;

        public String getUser_id() {
            return user_id;
        }

        public HomeSettingBean getHome_setting() {
            return home_setting;
        }

        public HabitBean getHabit() {
            return habit;
        }

        public boolean isUn_subscribe_flag() {
            return un_subscribe_flag;
        }

        public LocaleBean getLocale() {
            return locale;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setHome_setting(HomeSettingBean home_setting) {
            this.home_setting = home_setting;
        }

        public void setHabit(HabitBean habit) {
            this.habit = habit;
        }

        public void setUn_subscribe_flag(boolean un_subscribe_flag) {
            this.un_subscribe_flag = un_subscribe_flag;
        }

        public void setLocale(LocaleBean locale) {
            this.locale = locale;
        }

        /**
         * Groups the home and the electric price settings; either one may be null on its own.
         */
        public static class HomeSettingBean {

            private TuyaHomeBean tuya_home;
            private ElectricPriceBean electric_price;

            public TuyaHomeBean getTuya_home() {
                return tuya_home;
            }

            public ElectricPriceBean getElectric_price() {
                return electric_price;
            }

            public void setTuya_home(TuyaHomeBean tuya_home) {
                this.tuya_home = tuya_home;
            }

            public void setElectric_price(ElectricPriceBean electric_price) {
                this.electric_price = electric_price;
            }

            /**
             * Two string ids for the home, each null until it is set.
             */
            public static class TuyaHomeBean {

                private String tuya_home_id;
                private String tuya_region_code;

                public String getTuya_home_id() {
                    return tuya_home_id;
                }

                public String getTuya_region_code() {
                    return tuya_region_code;
                }

                public void setTuya_home_id(String tuya_home_id) {
                    this.tuya_home_id = tuya_home_id;
                }

                public void setTuya_region_code(String tuya_region_code) {
                    this.tuya_region_code = tuya_region_code;
                }
            }

            /**
             * A price together with the currency and currency symbol it is given in.
             */
            public static class ElectricPriceBean {

                private String currency_symbol;
                /**
                 * Holds whole numbers only, and reads as 0 when it was never set.
                 */
                private int price;
                private String currency;

                public String getCurrency_symbol() {
                    return currency_symbol;
                }

                public int getPrice() {
                    return price;
                }

                public String getCurrency() {
                    return currency;
                }

                public void setCurrency_symbol(String currency_symbol) {
                    this.currency_symbol = currency_symbol;
                }

                public void setPrice(int price) {
                    this.price = price;
                }

                public void setCurrency(String currency) {
                    this.currency = currency;
                }
            }
        }

        /**
         * Five unit strings, one for each kind of measure, stored as given with no check against a
         * set of allowed units.
         */
        public static class HabitBean {

            private String weight_unit;
            private String temperature_unit;
            private String height_unit;
            private String distance_unit;
            private String blood_pressure_unit;

            public String getWeight_unit() {
                return weight_unit;
            }

            public String getTemperature_unit() {
                return temperature_unit;
            }

            public String getHeight_unit() {
                return height_unit;
            }

            public String getDistance_unit() {
                return distance_unit;
            }

            public String getBlood_pressure_unit() {
                return blood_pressure_unit;
            }

            public void setWeight_unit(String weight_unit) {
                this.weight_unit = weight_unit;
            }

            public void setTemperature_unit(String temperature_unit) {
                this.temperature_unit = temperature_unit;
            }

            public void setHeight_unit(String height_unit) {
                this.height_unit = height_unit;
            }

            public void setDistance_unit(String distance_unit) {
                this.distance_unit = distance_unit;
            }

            public void setBlood_pressure_unit(String blood_pressure_unit) {
                this.blood_pressure_unit = blood_pressure_unit;
            }
        }

        /**
         * Language and timezone strings, stored as given with no parsing or checks.
         */
        public static class LocaleBean {

            private String language;
            private String timezone;

            public String getLanguage() {
                return language;
            }

            public String getTimezone() {
                return timezone;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public void setTimezone(String timezone) {
                this.timezone = timezone;
            }
        }
    }
}
