package com.dortevex.core2.netscene.request;

import java.util.ArrayList;

/**
 * Adds an extra string to the parent group body. All other fields come from the parent
 * constructor.
 */
public class TuyaCreateGroupRequestBody extends CreateGroupRequestBody {
    public String extra;

    public TuyaCreateGroupRequestBody(String appCode, String name, String type, ArrayList<String> deviceIds, String extra) {
        super(appCode, name, type, deviceIds);
        this.extra = extra;
    }
}
