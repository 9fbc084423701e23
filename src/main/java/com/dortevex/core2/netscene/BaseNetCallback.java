package com.dortevex.core2.netscene;

import com.weldelia.eufycommon.user.response.BaseRespond;

/**
 * Has no members; it only carries the result and response type parameters.
 */
public interface BaseNetCallback<Result, Respond extends BaseRespond> {

}
