/*
 * ARouter injector that copies the string extras "type", "labelName", "date" and "amountType" from
 * the launching Intent into BKClassifySummaryActivity's public fields of the same names. An extra
 * the Intent lacks leaves its field null.
 */
package com.torrenix.module.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BKClassifySummaryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BKClassifySummaryActivity substitute = (BKClassifySummaryActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.labelName = substitute.getIntent().getStringExtra("labelName");
    substitute.date = substitute.getIntent().getStringExtra("date");
    substitute.amountType = substitute.getIntent().getStringExtra("amountType");
  }
}
