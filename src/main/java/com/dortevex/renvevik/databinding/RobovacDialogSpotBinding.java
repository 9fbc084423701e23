/*
 * Base binding for the spot dialog layout; its constructor forwards only the component, root and
 * local field count to ViewDataBinding.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RobovacDialogSpotBinding extends ViewDataBinding {
  protected RobovacDialogSpotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCanel, TextView btnPause, TextView btnStop) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
