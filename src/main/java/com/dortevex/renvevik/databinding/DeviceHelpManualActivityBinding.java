/*
 * Declares the typed view fields and the bindable header-info variable of the manual screen, which
 * has a PDF view, a progress bar, a container and an included header; a subclass fills the fields
 * and implements the setter.
 */
package com.dortevex.renvevik.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.databinding.CommonHeaderLayoutBinding;

public abstract class DeviceHelpManualActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonHeaderLayoutBinding commonHeader;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout root;

  /**
   * getHeaderInfo returns this as it is, and it may be null; it is written only through the
   * subclass's setHeaderInfo.
   */
  @Bindable
  protected HeaderInfo headerInfo;

  /**
   * Views are assigned by position, and container and root are both RelativeLayout, so swapping
   * them would still compile.
   */
  protected DeviceHelpManualActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonHeaderLayoutBinding commonHeader, RelativeLayout container,
      PDFView pdfView, ProgressBar progressBar, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeader = commonHeader;
    this.container = container;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.root = root;
  }

  @Nullable
  public HeaderInfo getHeaderInfo() {
    return headerInfo;
  }

  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);
}
