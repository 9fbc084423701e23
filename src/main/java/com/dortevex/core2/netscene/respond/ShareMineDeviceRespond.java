/*
 * Holds a response with three public receiver strings, each null until assigned.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;

public class ShareMineDeviceRespond extends BaseRespond{

    public String receiver = null;
    public String receiver_avatar = null;
    public String receiver_name = null;
}
