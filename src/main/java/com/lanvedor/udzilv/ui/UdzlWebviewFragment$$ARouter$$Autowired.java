/*
 * Fills UdzlWebviewFragment.url from the "url" entry of its arguments Bundle when ARouter
 * injection runs; the recipe fragment's tab handlers pass that same key.
 */
package com.lanvedor.udzilv.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UdzlWebviewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UdzlWebviewFragment substitute = (UdzlWebviewFragment)target;
    // Bundle.getString yields null when the key is absent, and that null replaces the empty
    // default.
    substitute.url = substitute.getArguments().getString("url");
  }
}
