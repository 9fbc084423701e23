/*
 * Holds a settings response: a result code, a message and a nested electricity price block. Both
 * classes are plain property holders with a getter and setter for each field. None of the setters
 * check their values.
 */
package com.dortevex.core2.netscene.config.data;

public class SettingBean {

    private int res_code;
    private String message;
    /**
     * Null until set. getElectric_price returns it as stored.
     */
    private ElectricPriceBean electric_price;

    public int getRes_code() {
        return res_code;
    }

    public String getMessage() {
        return message;
    }

    public ElectricPriceBean getElectric_price() {
        return electric_price;
    }

    public void setRes_code(int res_code) {
        this.res_code = res_code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setElectric_price(ElectricPriceBean electric_price) {
        this.electric_price = electric_price;
    }

    @Override
    public String toString() {
        return "SettingBean{" +
                "res_code=" + res_code +
                ", message='" + message + '\'' +
                ", electric_price=" + electric_price +
                '}';
    }

    /**
     * Carries an integer price together with a currency code and a currency symbol, each as a
     * separate string.
     */
    public static class ElectricPriceBean {

        private int price;
        private String currency;
        private String currency_symbol;

        public int getPrice() {
            return price;
        }

        public String getCurrency() {
            return currency;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        @Override
        public String toString() {
            // Prints currency, currency_symbol and then price, which is a different order from the
            // field declarations.
            return "ElectricPriceBean{" +
                    "currency='" + currency + '\'' +
                    ", currency_symbol='" + currency_symbol + '\'' +
                    ", price=" + price +
                    '}';
        }
    }
}
