/*
 * Response whose only own field is an invitation_code string.
 */
package com.dortevex.core2.netscene.respond;

import com.dortevex.core.netscene.respond.BaseRespond;

public class InvitationResponse extends BaseRespond {
    public String invitation_code;
}
