/*
 * Captures the List of FAQ DataBean type, so Gson can parse stored FAQ JSON.
 */
package com.dortevex.renvevik.device.database;

import com.google.gson.reflect.TypeToken;
import com.dortevex.core.netscene.respond.GetDeviceFaqResponse;

import java.util.List;

class FaqDataBeanListTypeToken extends TypeToken<List<GetDeviceFaqResponse.DataBean>> {
}
