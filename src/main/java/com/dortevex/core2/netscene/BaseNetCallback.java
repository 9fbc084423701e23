/*
 * Empty generic interface pairing a result type with a response type bounded by BaseRespond.
 */
package com.dortevex.core2.netscene;

import com.dortevex.core.netscene.respond.BaseRespond;

public interface BaseNetCallback<Result, Respond extends BaseRespond> {

}
