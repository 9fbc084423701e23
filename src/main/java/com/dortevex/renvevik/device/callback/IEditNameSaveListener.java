package com.dortevex.renvevik.device.callback;

import android.view.View;

/**
 * @brief 编辑保存名字监听器.
 */
public interface IEditNameSaveListener {

      /**
       * @brief 名称保存点击.
       *
       * @param view             wrapper view
       * @param editedName       正在编辑的名字
       */
      void onEditNameSave(View view, String editedName);

}
