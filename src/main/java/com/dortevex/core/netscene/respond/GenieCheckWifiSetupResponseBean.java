/*
 * Response carrying one nested speaker record, whose only field is an alias name, exposed both as
 * a public field and through getters.
 */
package com.dortevex.core.netscene.respond;

public class GenieCheckWifiSetupResponseBean extends BaseRespond {
    public GenieBean genie;

    public GenieBean getGenie() {
        return genie;
    }

    /** The speaker as the cloud keeps it. */
    public static class GenieBean {
        public String alias_name;

        public String getAlias_name() {
            return alias_name;
        }
    }
}
