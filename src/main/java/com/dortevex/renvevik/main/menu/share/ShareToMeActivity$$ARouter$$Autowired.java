/*
 * Injector that ARouter runs with a ShareToMeActivity as target. It casts the target and copies
 * five intent extras into the fields whose @Autowired names match the keys; an absent extra yields
 * null.
 */
package com.dortevex.renvevik.main.menu.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.core.netscene.bean.DeviceShareBean;

public class ShareToMeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareToMeActivity substitute = (ShareToMeActivity)target;
    substitute.deviceId = substitute.getIntent().getStringExtra("device_id");
    substitute.aliasName = substitute.getIntent().getStringExtra("alias_name");
    substitute.deviceIcon = substitute.getIntent().getStringExtra("device_icon");
    // The share arrives as a Parcelable and is cast to DeviceShareBean; an extra of another type
    // would throw ClassCastException here.
    substitute.deviceShare = (DeviceShareBean) substitute.getIntent().getParcelableExtra("device_share");
    substitute.productCode = substitute.getIntent().getStringExtra("product_code");
  }
}
