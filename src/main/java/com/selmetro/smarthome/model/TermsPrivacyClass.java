/*
 * Carries three document URLs and an int type as one mutable value, read and written only through
 * getters and setters.
 */
package com.selmetro.smarthome.model;

public class TermsPrivacyClass {
    String termsOfServiceUrl;
    String privacyOfPolicyUrl;
    String dataPolicyUrl;

    /**
     * type has no named values here, so its meaning comes from whatever code assigns it. It
     * defaults to 0.
     */
    int type;
    public String getDataPolicyUrl() {
        return dataPolicyUrl;
    }

    public void setDataPolicyUrl(String dataPolicyUrl) {
        this.dataPolicyUrl = dataPolicyUrl;
    }



    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTermsOfServiceUrl() {
        return termsOfServiceUrl;
    }

    public void setTermsOfServiceUrl(String termsOfServiceUrl) {
        this.termsOfServiceUrl = termsOfServiceUrl;
    }

    public String getPrivacyOfPolicyUrl() {
        return privacyOfPolicyUrl;
    }

    public void setPrivacyOfPolicyUrl(String privacyOfPolicyUrl) {
        this.privacyOfPolicyUrl = privacyOfPolicyUrl;
    }




    /**
     * Prints each URL in single quotes, so a URL that was never set shows as 'null'. type is
     * printed as a bare number.
     */
    @Override
    public String toString() {
        return "TermsPrivacyClass{" +
                "termsOfServiceUrl='" + termsOfServiceUrl + '\'' +
                ", privacyOfPolicyUrl='" + privacyOfPolicyUrl + '\'' +
                ", dataPolicyUrl='" + dataPolicyUrl + '\'' +
                ", type=" + type +
                '}';
    }
}
