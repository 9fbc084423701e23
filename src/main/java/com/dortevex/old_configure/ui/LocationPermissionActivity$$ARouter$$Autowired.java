/*
 * Fills LocationPermissionActivity's locationPermissionRequired field from the launching intent's
 * "location_permission_required" boolean extra when ARouter injects the activity.
 */
package com.dortevex.old_configure.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LocationPermissionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LocationPermissionActivity substitute = (LocationPermissionActivity)target;
    // The field's own value is the fallback, so without the extra it keeps its initializer value
    // of true.
    substitute.locationPermissionRequired = substitute.getIntent().getBooleanExtra("location_permission_required", substitute.locationPermissionRequired);
  }
}
