/*
 * Base screen that ties a data-binding layout, a view model and shared loading, empty and error
 * pages into the activity lifecycle. onCreate runs ARouter injection, the launch check and the
 * locale, then takes one of two paths: view binding, or data binding, which inflates the layout,
 * creates and binds the view model and calls initData before the view model's onCreate. Later
 * lifecycle callbacks go to the view model when it exists. The placeholder pages replace the root
 * content through showContentView, and showContentLayout puts the bound layout back. The finishing
 * flag keeps onDestroy from disposing a view model already disposed in onPause or kept for a theme
 * recreate.
 */
package com.dortevex.renvevik.commonmodule.base.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.UiUtils;
import com.dortevex.renvevik.commonmodule.R;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.base.vmodel.HeaderInfo;
import com.dortevex.renvevik.commonmodule.darkmode.SkinEngine;
import com.dortevex.renvevik.commonmodule.dialog.LoadingDialog;
import com.dortevex.renvevik.commonmodule.utils.LanguageUtil;
import com.dortevex.renvevik.commonmodule.utils.SpHelper;

public abstract class BaseActivity<T extends ViewDataBinding, VM extends BaseViewModel>
    extends StatusBarActivity implements BaseViewAction, View.OnClickListener {

  protected final String TAG = getClass().getSimpleName();

  protected AppCompatActivity activity;

  // The activity under the name the older pages read it.
  protected AppCompatActivity mContext;

  protected LoadingDialog loadingDialog = null;

  // When set, the loading dialog closes itself 20 s after it is shown (as the scene screens' base).
  protected boolean isAutoCloseLoading = false;

  /**
   * One Runnable instance, so removeCallbacks in showLoading3 can cancel the close it posted
   * earlier.
   */
  private final Runnable autoCloseLoading = this::hideLoading;

  protected T binding;

  protected VM viewModel;

  /**
   * Set when the activity is finishing or being recreated; onDestroy then skips disposing the view
   * model.
   */
  protected boolean finishing;

  /**
   * True from onStop until the next onResume.
   */
  protected boolean stopped = false;

  protected HeaderInfo headerInfo;

  // The module and name of this page's events, set by initEventData.
  protected String mEventModule;

  protected String mEventName;

  protected void initEventData() {
  }

  private View emptyView;

  private View errorView;

  private View loadingView;

  /**
   * The back button goes to onClick, which finishes the activity.
   */
  private View createEmptyView(String title, String emptyMsg) {
    View emptyView = View.inflate(activity, R.layout.common_include_loading_empty_layout, null);
    emptyView.findViewById(R.id.prompt_empty_back).setOnClickListener(this);
    TextView titleTv = emptyView.findViewById(R.id.prompt_empty_title);
    titleTv.setText(title);
    TextView tv = emptyView.findViewById(R.id.prompt_empty_tv);
    tv.setText(emptyMsg);
    return emptyView;
  }

  /**
   * Both buttons go to onClick: retry calls onRetry and back finishes.
   */
  private View createErrorView(String title, String errorMsg) {
    View errorView = View.inflate(activity, R.layout.common_include_loading_error_layout, null);
    errorView.findViewById(R.id.retry_btn).setOnClickListener(this);
    errorView.findViewById(R.id.prompt_back).setOnClickListener(this);
    TextView tv = (TextView) errorView.findViewById(R.id.prompt_tv);
    tv.setText(errorMsg);
    TextView titleTv = (TextView) errorView.findViewById(R.id.title_tv);
    titleTv.setText(title);
    return errorView;
  }


  private void showContentView(View childView) {
    // 获取activity中的根布局
    ViewGroup rootView = UiUtils.getRootView(activity);
    // 如果目前还没有布局显示
    if(rootView.getChildAt(0) == null) {
      rootView.addView(childView);
    } else {
      // 如果已经有布局显示，则判断当前布局是否与即将显示的布局一致，一致则不进行添加，不一致则进行添加
      if(UiUtils.isChildShown(rootView, childView)) {
        LogUtil.d(this, "此布局已经处于显示状态了，无需再次显示");
      } else {
        // setContentView replaces the current child, so only one of the bound layout and the
        // placeholder pages is attached at a time.
        setContentView(childView);
      }
    }

  }

  @Override
  public void showLoading3() {
    // Created on first use and reused afterwards, the same way getLoadingDialog does it.
    if(loadingDialog == null) {
      loadingDialog = LoadingDialog.createLoadingDialog(this);
    }
    if(isAutoCloseLoading) {
      // Removing first restarts the countdown, so after repeated shows the dialog closes 20 s
      // after the latest call, not the first.
      getWindow().getDecorView().removeCallbacks(autoCloseLoading);
      getWindow().getDecorView().postDelayed(autoCloseLoading, 20000L);
    }
    loadingDialog.show();
  }

  @Override
  public void hideLoading() {
    // Does nothing while the activity is finishing, or when the dialog was never created or is
    // already hidden.
    if(loadingDialog != null && !isFinishing() && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void showLoadingPage() {
    if(loadingView == null) {
      // The bound layout's root serves as the loading page, so this puts the bound layout itself
      // on screen.
      loadingView = binding.getRoot();
    }
    showContentView(loadingView);
  }

  @Override
  public void showError(String msg) {
    // msg becomes the error page's title and the shared loading-failure string its body text.
    showErrorView(msg, getString(R.string.common_page_loading_fail));
  }


  public void showEmptyView(String title, String emptyMsg) {
    if(emptyView == null) {
      // Built only on the first call; later calls reuse it and keep the first title and message.
      emptyView = createEmptyView(title, emptyMsg);
    }
    showContentView(emptyView);
    // Runs after the view is attached, because setFitsSystemWindows acts on the root's first
    // child.
    setFitsSystemWindows(true);
  }

  public void showErrorView(String title, String errorMsg) {
    if(errorView == null) {
      // A reused error page gets the new title and message each time.
      errorView = createErrorView(title, errorMsg);
    } else {
      ((TextView) errorView.findViewById(R.id.prompt_tv)).setText(errorMsg);
      ((TextView) errorView.findViewById(R.id.title_tv)).setText(title);
    }
    showContentView(errorView);
    setFitsSystemWindows(true);
  }

  public boolean isErrorViewShown() {
    // 获取activity中的根布局，判断错误布局是否正在显示
    return errorView != null && UiUtils.isChildShown(UiUtils.getRootView(activity), errorView) ? true : false;
  }

  @Override
  public void onClick(View v) {
    int vid = v.getId();
    if(vid == R.id.retry_btn) {
      onRetry();
    } else if(vid == R.id.prompt_back || vid == R.id.prompt_empty_back) {
      finish();
    }
  }


  /**
   * 点击错误页面的重试按钮时调用。
   * 子类可重写该方法
   */
  public void onRetry() {
  }

  public LoadingDialog getLoadingDialog() {
    if(loadingDialog == null) {
      loadingDialog = LoadingDialog.createLoadingDialog(this);
    }
    return loadingDialog;
  }


  @Override
  public void onConfigurationChanged(@NonNull Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // The theme and recreate steps below run only when SpHelper.isLightMode returns true.
    if (!SpHelper.isLightMode(this)) {
      return;
    }
    boolean isDarkMode = SpHelper.isDarkMode(this);
    LogUtil.d(logTag, "onConfigurationChanged, isDarkMode -> " + isDarkMode);
    // 应用夜间模式
    SkinEngine.getInstance().setTheme(isDarkMode ? R.style.ThemeDarkMode : R.style.ThemeLightMode);

    // 若子类处理了夜间模式的config change，则不执行activity重建
    if (isConfigChangeHandled(newConfig, isDarkMode)) {
      return;
    }

    // Set before recreate so the onDestroy that follows keeps the view model instead of disposing
    // it.
    finishing = true;
    recreate();
  }

  /**
   * Subclasses return true after restyling their own views to avoid the recreate; the default
   * false always recreates.
   */
  protected boolean isConfigChangeHandled(@NonNull Configuration newConfig, boolean isDarkMode) {
    return false;
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs first so ARouter-injected fields are set before initEventData and checkLaunchParams
    // read them.
    ARouter.getInstance().inject(this);
    activity = this;
    mContext = this;
    initEventData();
    // When the check fails nothing else is set up, so binding and viewModel stay null; the
    // lifecycle methods below null-check viewModel for this case.
    if(!checkLaunchParams()) {
      finish();
      return;
    }
    LanguageUtil.applyLocale(this);

    if(isSupportViewBinding()) {
      // View-binding screens inflate their own content, header and view model.
      showContentLayout();
      applyStatusBarStyle();
      initData(savedInstanceState);
      return;
    }
    // Inflated with no parent; showLoadingPage then attaches its root as the content.
    binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(savedInstanceState), null, false);
    showLoadingPage();
    // Comes after the content is attached, since setFitsSystemWindows changes the root's first
    // child.
    applyStatusBarStyle();

    // Created before setupBinding so subclasses can bind it (mBinding is set for that). Its
    // onCreate runs only after initData.
    mBinding = binding;
    viewModel = createViewModel();
    setupBinding(binding);
    initData(savedInstanceState);
    if(viewModel != null) {
      viewModel.onCreate();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    stopped = false;
    if(viewModel != null) {
      viewModel.onResume();
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    stopped = true;
    if(viewModel != null) {
      viewModel.onStop();
    }
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    if(viewModel != null) {
      viewModel.onRestart();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    if(viewModel != null) {
      // A finishing activity disposes the view model here instead of pausing it; finishing then
      // keeps onDestroy from disposing it again.
      if (isFinishing()) {
        viewModel.disposeModel();
      } else {
        viewModel.onPause();
      }
    }
    if(isFinishing()) {
      finishing = true;
      mIfActivityDestroy = true;
    }
  }



  @Override protected void onStart() {
    super.onStart();
    if(viewModel != null) {
      viewModel.onStart();
    }
  }


  @Override
  protected void onDestroy() {
    // Dismissed before super.onDestroy so the dialog's window is not left attached to the
    // destroyed activity.
    if(loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    super.onDestroy();
    // Reached when neither onPause nor a theme recreate set finishing, so the view model is
    // disposed here.
    if(!finishing) {
      if(viewModel != null) {
        viewModel.disposeModel();
      }
      finishing = true;
    }
  }


  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if(viewModel != null) {
      viewModel.onNewIntent(intent);
    }
  }

  /**
   * Returning false makes onCreate finish the activity before any layout is inflated.
   */
  protected boolean checkLaunchParams() {
    return initData();
  }

  /**
   * 必须实现，初始化binding配置
   * @param binding
   */
  protected void setupBinding(final T binding) {
    // mViewModel copies viewModel, which is why onCreate calls createViewModel before this.
    mBinding = binding;
    mViewModel = viewModel;
    initHeaderInfo(binding);
  }

  /**
   * Delegates to initLayout, which returns 0 unless a subclass overrides it.
   */
  protected int getLayoutId(Bundle savedInstanceState) {
    return initLayout(savedInstanceState);
  }


  protected VM createViewModel() {
    return initViewModel();
  }

  protected void initData(Bundle savedInstanceState) {
    initComp(savedInstanceState);
  }

  // The same steps under the names the other screens give them: initData() checks the launch
  // (false finishes), then initViewModel, initLayout, initHeaderInfo and initComp.
  protected T mBinding;

  protected VM mViewModel;

  protected boolean initData() {
    return true;
  }

  protected int initLayout(Bundle savedInstanceState) {
    return 0;
  }

  protected VM initViewModel() {
    return null;
  }

  protected void initHeaderInfo(T binding) {
  }

  protected void initComp(Bundle savedInstanceState) {
  }

  // Set in onPause once the activity is finishing.
  protected boolean mIfActivityDestroy;

  /**
   * Returning true takes the view-binding path in onCreate: no data-binding inflate, no
   * createViewModel and no viewModel.onCreate.
   */
  protected boolean isSupportViewBinding() {
    return false;
  }

  /**
   * Shows the bound layout again in place of the loading, empty or error page.
   */
  public void showContentLayout() {
    // Goes through showContentView, so it only logs when the bound root is already on screen.
    showContentView(binding.getRoot());
  }

  // The loading dialog under the names the Kotlin screens call.
  public void showDialog() {
    showLoading3();
  }

  public void dismissDialog() {
    hideLoading();
  }

}
