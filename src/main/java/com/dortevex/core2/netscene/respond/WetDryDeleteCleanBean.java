/*
 * Response holding an int code beside the fields inherited from BaseRespond.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;

public class WetDryDeleteCleanBean extends BaseRespond {
    public int code;
}
