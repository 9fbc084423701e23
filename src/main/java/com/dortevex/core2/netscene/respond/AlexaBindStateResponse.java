/*
 * Response whose only own field is the boolean is_bind.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;

public class AlexaBindStateResponse extends BaseRespond {
    public boolean is_bind;
}
