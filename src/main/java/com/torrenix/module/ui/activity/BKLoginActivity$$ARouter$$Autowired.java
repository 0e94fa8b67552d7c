/*
 * Lets ARouter fill BKLoginActivity's target from the launching intent's "target" string extra.
 */
package com.torrenix.module.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BKLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BKLoginActivity substitute = (BKLoginActivity)target;
    // Stays null when the extra is missing; onCreate passes it to the view model.
    substitute.target = substitute.getIntent().getStringExtra("target");
  }
}
