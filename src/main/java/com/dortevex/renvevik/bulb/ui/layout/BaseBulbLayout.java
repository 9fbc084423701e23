/*
 * Keeps the root view for bulb layouts and a static effect-shown flag shared by all instances,
 * which subclasses read through getEffectShow and which the setter logs before storing.
 */
package com.dortevex.renvevik.bulb.ui.layout;

import android.view.View;

import com.dortevex.basiccomp.utils.LogUtil;

public abstract class BaseBulbLayout
{
  private static boolean effectShow;
  protected View rootView = null;

  public BaseBulbLayout(View root)
  {
    rootView = root;
  }

  public static boolean getEffectShow() {
    return effectShow;
  }

  public static void setEffectShow2(boolean show)
  {
    LogUtil.debug("", "BaseBulbLayout setEffectShow() effectShow = " + show);
    effectShow = show;
  }
}
