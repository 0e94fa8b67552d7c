/*
 * Lets ARouter fill BKInputVerificationCodeActivity's inputCellphoneNumber from the launching
 * intent.
 */
package com.torrenix.module.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BKInputVerificationCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject accepts only that activity; a missing extra leaves the field null.
    BKInputVerificationCodeActivity substitute = (BKInputVerificationCodeActivity)target;
    substitute.inputCellphoneNumber = substitute.getIntent().getStringExtra("inputCellphoneNumber");
  }
}
