/*
 * Injector used by ARouter for UdzlAddMealFragment: it reads the serializable "mealEntity" entry
 * from the fragment's arguments into its mealEntity field. A missing entry leaves the field null,
 * which the fragment treats as a new meal.
 */
package com.lanvedor.udzilv.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanvedor.udzilv.entity.UdzlMealEntity;

public class UdzlAddMealFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UdzlAddMealFragment substitute = (UdzlAddMealFragment)target;
    substitute.mealEntity = (com.lanvedor.udzilv.entity.UdzlMealEntity)substitute.getArguments().getSerializable("mealEntity");
  }
}
