/*
 * Registers this class with ARouter at /base/CommonProvider/path as an IProvider, so callers can
 * obtain it by that path.
 */
package com.weldelia.eufyutils.utils.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

@Route(path = "/base/CommonProvider/path", name = "CommonProvider")
public class CommonProvider implements IProvider {

    public void hanlderMessage(String account) {

    }

    @Override
    public void init(Context context) {

    }
}
