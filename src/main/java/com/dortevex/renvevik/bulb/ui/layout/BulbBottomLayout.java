/*
 * Drives the bottom panel of a bulb controller screen. It picks the single or group container,
 * routes the bottom buttons to listeners or navigation, and keeps five effect objects keyed 0 to 4
 * by mode. showBottomLayout slides the container by its own height and then fades in the mode's
 * view, switchEffect cross-fades between two modes, and showEffect fades the view out and then
 * slides the container back. The animator listeners read the shared mode, currentView and nextView
 * fields, so those must be set before an animator starts; each animator is built once and then
 * reused. A nested network callback turns recommend responses into list data for the recommend
 * effect.
 */
package com.dortevex.renvevik.bulb.ui.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.core.netscene.NetCallback;
import com.dortevex.core.netscene.SimpleNetCallback;
import com.dortevex.core.netscene.respond.FavoriteRecommend;
import com.dortevex.core.netscene.respond.GetFavoriteRecommendResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.bulb.model.RecommendEffectData;
import com.dortevex.renvevik.bulb.ui.layout.effect.BaseEffect;
import com.dortevex.renvevik.bulb.ui.layout.effect.ColorEffect;
import com.dortevex.renvevik.bulb.ui.layout.effect.FlowEffect;
import com.dortevex.renvevik.bulb.ui.layout.effect.MusicEffect;
import com.dortevex.renvevik.bulb.ui.layout.effect.RecommendEffect;
import com.dortevex.renvevik.bulb.ui.layout.effect.WhiteEffect;
import com.dortevex.renvevik.bulb.ui.layout.listener.IBottomListener;
import com.dortevex.renvevik.bulb.ui.layout.listener.IBulbEffectListener;
import com.dortevex.renvevik.bulb.ui.layout.listener.IBulbModeChangeListener;
import com.dortevex.renvevik.commonmodule.utils.ARouterUtils;
import com.dortevex.renvevik.databinding.BulbControllerBottomLayoutBinding;
import com.dortevex.renvevik.device.Device;
import com.dortevex.renvevik.device.DeviceManager;
import com.dortevex.renvevik.device.device.bulb.Bulb;
import com.dortevex.renvevik.utils.ScreenUtils;

import java.util.ArrayList;

public class BulbBottomLayout extends BaseBulbLayout implements View.OnClickListener
{
  /**
   * Fetched from the already inflated bulb_bottom_layout view rather than inflated here; when it
   * is null the constructor only logs, and every other method that touches binding depends on it
   * having been found.
   */
  private BulbControllerBottomLayoutBinding binding = null;
  private IBulbEffectListener effectListener = null;
  private IBottomListener bottomListener = null;

  /**
   * Key into effects: 0 white, 1 color, 2 recommend, 3 flow, 4 music. It stays -1 until a show or
   * switch call sets it, and getEffectView returns null for -1.
   */
  private int mode = -1; // 当前effect mode
  /**
   * Read by fadeInListener, crossFadeListener and switchListener on every frame, so it has to be
   * assigned before the matching animator starts.
   */
  private View currentView = null; // 当前effect view
  private View nextView = null; // 下一个即将显示的effect view
  /**
   * Set by updateBottomContainer to whichever container is visible; slideListener moves only this
   * view.
   */
  private ViewGroup bottomContainer = null; // effect容器
  // 各种effect
  private SparseArray<BaseEffect> effects = new SparseArray<>();
  // 切换effect的动画
  private ValueAnimator switchAnimator = null;
  // 容器下滑动画
  private ValueAnimator showAnimator = null;
  // 容器滑回原位动画
  private ValueAnimator hideAnimator = null;
  // 进入effect动画
  private ValueAnimator showEffectAnimator = null;
  // 退出effect动画
  private ValueAnimator hideEffectAnimator = null;

  private Context context = null;
  private Device device = null;
  /**
   * Fixed at construction; it hides the favourites button and makes setRecommendBulb do nothing.
   */
  private boolean groupMode = false;

  // 按容器高度上下滑动effect容器
  private ValueAnimator.AnimatorUpdateListener slideListener = new ValueAnimator.AnimatorUpdateListener()
  {
    // The offset is height times the animated value, so with a 300 px container a value of 0.5
    // moves it down 150 px, 1 moves it down by its full height and 0 returns it to place. The
    // height is read on every frame.
    public void onAnimationUpdate(ValueAnimator values)
    {
      float value = (Float) values.getAnimatedValue();
      int height = bottomContainer.getHeight();

      bottomContainer.setTranslationY(height * value);
    }
  };

  // 切换effect动画，从当前effect切换到另一个effect
  private AnimatorListenerAdapter switchListener = new AnimatorListenerAdapter()
  {
    // Once the cross-fade ends, every view except the new mode's is set to GONE.
    @Override
    public void onAnimationEnd(Animator animation)
    {
      super.onAnimationEnd(animation);
      if (currentView != null)
      {
        hideOtherEffectViews(mode);
      }
    }

    @Override
    public void onAnimationStart(Animator animation)
    {
      super.onAnimationStart(animation);
      // Both views are made visible only while the effect-shown flag is true; otherwise the alphas
      // still animate but the views stay hidden.
      if (currentView != null && getEffectShow())
      {
        currentView.setVisibility(View.VISIBLE);
      }
      if (nextView != null && getEffectShow())
      {
        nextView.setVisibility(View.VISIBLE);
      }
    }
  };

  // 淡入淡出当前effect view
  private ValueAnimator.AnimatorUpdateListener fadeInListener = new ValueAnimator.AnimatorUpdateListener()
  {
    // Shared by showEffectAnimator (0 to 1) and hideEffectAnimator (1 to 0), so it only copies the
    // value into currentView's alpha, and the direction comes from each animator's range.
    public void onAnimationUpdate(ValueAnimator values)
    {
      float alpha = (Float) values.getAnimatedValue();

      if (currentView != null)
      {
        currentView.setAlpha(alpha);
      }
    }
  };

  // 同时作用两个effect view，使一个淡出，另一个淡入
  private ValueAnimator.AnimatorUpdateListener crossFadeListener = new ValueAnimator.AnimatorUpdateListener()
  {
    // The two alphas always add up to 1; at a value of 0.25 the old view is at 0.75 and the new
    // view is at 0.25.
    public void onAnimationUpdate(ValueAnimator values)
    {
      float alpha = (Float) values.getAnimatedValue();

      if (currentView != null)
      {
        currentView.setAlpha(1f - alpha);
      }
      if (nextView != null)
      {
        nextView.setAlpha(alpha);
      }
    }

  };

  /**
   * The device is looked up by id for the schedule and favourites routes. The container is chosen
   * before the listeners are wired, and the effects exist before the panel height is set.
   */
  public BulbBottomLayout(View root, boolean groupMode, IBulbEffectListener effectListener, IBottomListener bottomListener,
                          String productModel, String deviceId)
  {
    super(root);
    context = root.getContext();
    device = DeviceManager.getInstance().getDeviceById(deviceId);
    this.groupMode = groupMode;
    this.effectListener = effectListener;
    this.bottomListener = bottomListener;

    binding = (BulbControllerBottomLayoutBinding) DataBindingUtil.getBinding(root.findViewById(R.id.bulb_bottom_layout));
    if (null != binding)
    {
      updateBottomContainer(this.groupMode);

      // The close button starts hidden; showBottomLayout shows it and hideBottomLayout hides it
      // again.
      binding.closeView.setVisibility(View.GONE);
      binding.closeView.setOnClickListener(this);
      binding.modeEffectBtn.setOnClickListener(this);
      binding.groupModeEffectBtn.setOnClickListener(this);
      binding.modeScheduleBtn.setOnClickListener(this);
      // In group mode the favourites button is hidden and gets no click listener.
      if (this.groupMode)
      {
        binding.modeFavoritesBtn.setVisibility(View.GONE);
      }
      else
      {
        binding.modeFavoritesBtn.setOnClickListener(this);
      }
      binding.groupModeSettingBtn.setOnClickListener(this);

      initEffects(productModel, this.groupMode);

      // 调节effect 面板的大小
      initLayoutParams();
    }
    else
    {
      LogUtil.error(this, "BulbBottomLayout() null == binding");
    }
  }

  /**
   * 显示effect view，淡入
   */
  private void fadeInEffectView()
  {
    // getEffectView inflates through the effect each time it is called; when no effect matches the
    // mode, nothing is faded in.
    currentView = getEffectView(mode);

    if (null != currentView)
    {
      if (null == showEffectAnimator)
      {
        showEffectAnimator = ValueAnimator.ofFloat(0f, 1f);
        showEffectAnimator.setDuration(200);
        showEffectAnimator.addUpdateListener(fadeInListener);
        // The start listener is attached only when the animator is first created, because later
        // calls reuse the same animator.
        showEffectAnimator.addListener(new AnimatorListenerAdapter()
        {
          @Override
          public void onAnimationStart(Animator animation)
          {
            super.onAnimationStart(animation);
            if (getEffectShow())
            {
              currentView.setVisibility(View.VISIBLE);
            }
          }
        });
      }

      showEffectAnimator.start();
    }
  }

  /**
   * 隐藏关闭按钮，effect容器滑回原位
   */
  private void hideBottomLayout()
  {
    // The container slides from its full height back to 0 over 300 ms.
    binding.closeView.setVisibility(View.GONE);
    if (null == hideAnimator)
    {
      hideAnimator = ValueAnimator.ofFloat(1f, 0f);
      hideAnimator.setDuration(300);
      hideAnimator.addUpdateListener(slideListener);
    }

    hideAnimator.start();
  }

  /**
   * 停止flow effect
   */
  private void stopFlowEffect()
  {
    // Casts the effect at key 3, so it relies on initEffects having stored a FlowEffect there.
    FlowEffect flowEffect = (FlowEffect) effects.get(3);
    flowEffect.resetState();
  }

  /**
   * 重置white effect
   */
  private void stopWhiteEffect()
  {
    WhiteEffect whiteEffect = (WhiteEffect) effects.get(0);
    whiteEffect.resetColorTempApplied();
  }

  /**
   * Returns null for any key without an effect, such as the initial -1.
   */
  private View getEffectView(int mode)
  {
    View effectView = null;
    BaseEffect effect = effects.get(mode);

    if (null != effect)
    {
      effectView = effect.inflateView();
    }

    return effectView;
  }

  /**
   * 隐藏其它effect view
   */
  private void hideOtherEffectViews(int mode)
  {
    // With mode -1 all five views are hidden; with mode 2 the views for keys 0, 1, 3 and 4 are
    // hidden.
    if (0 != mode)
    {
      getEffectView(0).setVisibility(View.GONE);
    }
    if (1 != mode)
    {
      getEffectView(1).setVisibility(View.GONE);
    }
    if (2 != mode)
    {
      getEffectView(2).setVisibility(View.GONE);
    }
    if (3 != mode)
    {
      getEffectView(3).setVisibility(View.GONE);
    }
    if (4 != mode)
    {
      getEffectView(4).setVisibility(View.GONE);
    }
  }

  /**
   * 初始化effect
   */
  private void initEffects(String productModel, boolean groupMode)
  {
    // These keys are the mode numbers used everywhere else in the class. Only the white and color
    // effects receive groupMode.
    effects.put(0, new WhiteEffect(binding.effectStub, bottomListener, productModel, groupMode));
    effects.put(1, new ColorEffect(binding.colorStub, bottomListener, productModel, groupMode));
    effects.put(2, new RecommendEffect(binding.recommendStub, bottomListener, productModel));
    effects.put(3, new FlowEffect(binding.flowStub, bottomListener, productModel));
    effects.put(4, new MusicEffect(binding.musicStub, bottomListener, productModel));
  }

  // 调节effect 面板的大小
  private void initLayoutParams()
  {
    // The panel height is scaled from 156 on a 667-high design. A 1334 px screen gives 156 * 1334
    // / 667 = 312 px. The multiplication comes first so that integer division truncates only once.
    int designHeight = 667; // design height

    int screenHeight = ScreenUtils.getScreenHeight(context);

    LogUtil.debug(this, "initLayoutParams() screenHeight = " + screenHeight);

    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.effectLayout.getLayoutParams();
    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    params.height = 156 * screenHeight / designHeight;
    binding.effectLayout.setLayoutParams(params);
  }

  /**
   * 更新底部effect容器
   */
  private void updateBottomContainer(boolean groupMode)
  {
    // Only one container is shown, and bottomContainer points at it so the slide animations move
    // the visible one.
    if (groupMode)
    {
      binding.bulbBottom.setVisibility(View.GONE);
      binding.groupBulbBottom.setVisibility(View.VISIBLE);
      bottomContainer = binding.groupBulbBottom;
    }
    else
    {
      binding.bulbBottom.setVisibility(View.VISIBLE);
      binding.groupBulbBottom.setVisibility(View.GONE);
      bottomContainer = binding.bulbBottom;
    }
  }


  public void setColorBrightness(int brightness)
  {
    // The value is handed to the color effect at key 1 as its pending color.
    ColorEffect colorEffect = (ColorEffect) effects.get(1);
    colorEffect.setPendingColor(brightness);
  }


  public void setWhiteBrightness(int brightness)
  {
    // The value is handed to the white effect at key 0 as its pending color temperature.
    WhiteEffect colorTempEffect = (WhiteEffect) effects.get(0);
    colorTempEffect.setPendingColorTemp(brightness);
  }

  /**
   * 设置Flow effect的参数
   */
  public void setFlowEffectParams(int state, int time)
  {
    // Delegates to the flow effect at key 3, like setFlowEffectColors below.
    FlowEffect flowEffect = (FlowEffect) effects.get(3);
    flowEffect.setFlowColor(state, time);
  }

  public void setFlowEffectColors(int[] rgb, int delay)
  {
    FlowEffect flowEffect = (FlowEffect) effects.get(3);
    flowEffect.setColorAndTime(rgb, delay);
  }

  /**
   * 设置底部按钮是否可用，禁用时退出effect.
   */
  public void setControlsEnabled(boolean enabled)
  {
    // If the panel is open, shown by the close button being visible, disabling the controls first
    // simulates a close tap so onEffectStopped fires.
    if (!enabled)
    {
      if (View.VISIBLE == binding.closeView.getVisibility())
      {
        binding.closeView.performClick();
      }
    }

    float alpha = 1f;
    if (enabled)
    {
      // The alpha comes from fraction resources, read with base 1 so the stored fraction is
      // returned unscaled.
      alpha = context.getResources().getFraction(R.fraction.common_alpha_enable, 1, 1);
    }
    else
    {
      alpha = context.getResources().getFraction(R.fraction.common_alpha_disable, 1, 1);
    }

    binding.modeEffectBtn.setAlpha(alpha);
    binding.modeScheduleBtn.setAlpha(alpha);
    binding.modeFavoritesBtn.setAlpha(alpha);
    binding.groupModeEffectBtn.setAlpha(alpha);

    // The group setting button and the close button keep their alpha and clickability.
    binding.modeEffectBtn.setClickable(enabled);
    binding.modeScheduleBtn.setClickable(enabled);
    binding.modeFavoritesBtn.setClickable(enabled);
    binding.groupModeEffectBtn.setClickable(enabled);
  }


  /**
   * 隐藏不支持的按钮
   *
   * @param productModel 设备产品代号
   */
  public void hideUnsupportedControls(String productModel)
  {
    // T1011、T1015 隐藏effects控件
    if ("T1011".equals(productModel) || "T1015".equals(productModel))
    {
      // For the two listed models, both effect buttons and the group divider are hidden; every
      // other model is left as it is.
      binding.groupModeEffectBtn.setVisibility(View.GONE);
      binding.groupModeDivider.setVisibility(View.GONE);

      binding.modeEffectBtn.setVisibility(View.GONE);
    }
  }

  /**
   * 滑动effect容器后，淡入对应mode的effectView
   */
  public void showBottomLayout(int mode)
  {
    // mode is stored first because fadeInEffectView reads it when the 200 ms slide ends.
    this.mode = mode;

    binding.closeView.setVisibility(View.VISIBLE);
    if (null == showAnimator)
    {
      showAnimator = ValueAnimator.ofFloat(0f, 1f);
      showAnimator.setDuration(200);
      showAnimator.addUpdateListener(slideListener);
      // Added only when the animator is first built, so later calls reuse one end listener that
      // chains the fade-in.
      showAnimator.addListener(new AnimatorListenerAdapter()
      {
        @Override
        public void onAnimationEnd(Animator animation)
        {
          super.onAnimationEnd(animation);
          fadeInEffectView();
        }
      });
    }

    showAnimator.start();
  }

  /**
   * 开始音乐灯光效果动画
   */
  public void startMusicEffect()
  {
    MusicEffect musicEffect = (MusicEffect) effects.get(4);
    musicEffect.startAnimation();
  }

  /**
   * 停止音乐灯光效果动画
   */
  public void stopMusicEffect()
  {
    MusicEffect musicEffect = (MusicEffect) effects.get(4);
    musicEffect.stopAnimation();
  }

  /**
   * light_mode改变时，分别执行淡出、淡入动画
   *
   * @param newMode
   */
  public void switchEffect(int newMode)
  {
    // Music and flow are stopped whenever the new mode is not theirs, even when the early return
    // below follows.
    if (4 != newMode)
    {
      stopMusicEffect();
    }

    if (3 != newMode)
    {
      stopFlowEffect();
    }

    // When the mode is unchanged or the effect-shown flag is false, nothing animates and mode
    // keeps its old value.
    if (mode == newMode || !getEffectShow())
    {
      return;
    }

    // Both views are captured before mode is overwritten: currentView belongs to the old mode and
    // nextView to the new one.
    currentView = getEffectView(mode);
    nextView = getEffectView(newMode);
    mode = newMode;

    // 开始淡入淡出动画
    if (null == switchAnimator)
    {
      switchAnimator = ValueAnimator.ofFloat(0f, 1f);
      switchAnimator.setDuration(300);
      switchAnimator.addUpdateListener(crossFadeListener);
      switchAnimator.addListener(switchListener);
    }

    switchAnimator.start();
  }

  /**
   * 退出effect
   */
  public void showEffect(int mode)
  {
    // This exits the effect: the white and flow effects are reset, then the mode's view fades from
    // 1 to 0 over 200 ms, and only after that the container slides back and all five views are
    // hidden.
    this.mode = mode;
    currentView = getEffectView(mode);

    // 重置White、Flow effect
    stopWhiteEffect();
    stopFlowEffect();

    // With no view for the mode, for example -1, the container slides back at once without a fade.
    if (null == currentView)
    {
      hideBottomLayout();
    }
    else
    {
      if (null == hideEffectAnimator)
      {
        hideEffectAnimator = ValueAnimator.ofFloat(1f, 0f);
        hideEffectAnimator.setDuration(200);
        hideEffectAnimator.addUpdateListener(fadeInListener);
        hideEffectAnimator.addListener(new AnimatorListenerAdapter()
        {
          @Override
          public void onAnimationEnd(Animator animation)
          {
            super.onAnimationEnd(animation);
            hideBottomLayout();
            hideOtherEffectViews(-1);
          }
        });
      }

      hideEffectAnimator.start();
    }
  }

  @Override
  public void onClick(View v)
  {
    int id = v.getId();

    switch (id)
    {
      // A close tap only notifies the listener; this method plays no animation.
      case R.id.bulb_close_view:
        LogUtil.debug(this, "onClick() onCloseEffectClick");
        if (null != effectListener)
        {
          effectListener.onEffectStopped();
        }
        break;

      case R.id.mode_schedule_btn:
        // The schedule screen is opened through the router with the device id from the constructor
        // lookup.
        ARouterUtils.startRouteWithDeviceId("/bulb/schedule",
            device.getId());
        break;
      case R.id.mode_favorites_btn:
        // The favourites list gets the device id under the "deviceId" key.
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", device.getId());
        Utils.navigate("/bulb/favorites/list", bundle);
        break;

      // Both effect buttons send the same start notification.
      case R.id.mode_effect_btn:
      case R.id.group_mode_effect_btn:
        LogUtil.debug(this, "onClick() group_mode_effect_btn");
        if (null != effectListener)
        {
          effectListener.onEffectStarted();
        }
        break;

      case R.id.group_mode_setting_btn:
        // The group setting button reports through onFavoriteClick2 on the bottom listener.
        bottomListener.onFavoriteClick2();
        break;

      default:
        break;
    }
  }

  ////////////////////////////////////////////////////////////////////////////////
  /////////////////////////////// Recommend Effect ///////////////////////////////
  ////////////////////////////////////////////////////////////////////////////////
  public NetCallback<GetFavoriteRecommendResponse> createRecommendCallback(IBulbModeChangeListener listener)
  {
    // Binds the caller's listener and the recommend effect at key 2 into one callback for the
    // recommend request.
    RecommendEffect recommendEffect = (RecommendEffect) effects.get(2);
    return new RecommendNetCallback(listener, recommendEffect);
  }

  /**
   * 判断是否有recommend数据
   */
  public boolean isRecommendEnabled()
  {
    RecommendEffect recommendEffect = (RecommendEffect) effects.get(2);
    // Reports whether the recommend effect currently holds data.
    return recommendEffect.hasData();
  }

  public void setRecommendBulb(Bulb bulb)
  {
    // 群组模式下不支持
    if (groupMode)
    {
      return;
    }

    RecommendEffect recommendEffect = (RecommendEffect) effects.get(2);
    // Passes the bulb to the recommend effect through onHeartbeat2.
    recommendEffect.onHeartbeat2(bulb);
  }

  /**
   * 刷新effect列表，取消上一次选中项
   */
  public void refreshRecommendEffect()
  {
    RecommendEffect recommendEffect = (RecommendEffect) effects.get(2);
    // Clears the recommend list's current selection.
    recommendEffect.clearSelection();
  }

  public void setBottomLayoutVisible(boolean visible)
  {
    // effect页面隐藏时，停止color flow动画
    if (!visible)
    {
      // The flow effect is stopped whenever the panel is hidden; showing the panel does not
      // restart it.
      stopFlowEffect();
    }

    binding.effectLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * 网络请求获取推荐数据回调，分别设置Recommend模块数据和空提示
   */
  private class RecommendNetCallback extends SimpleNetCallback<GetFavoriteRecommendResponse>
  {
    /**
     * Both fields are set once by the constructor and used in onFail and onSuccess.
     */
    private IBulbModeChangeListener modeChangeListener = null;
    private RecommendEffect recommendEffect = null;

    public RecommendNetCallback(IBulbModeChangeListener modeChangeListener, RecommendEffect recommendEffect)
    {
      this.modeChangeListener = modeChangeListener;
      this.recommendEffect = recommendEffect;
    }

    @Override
    public void onFail(int errorCode, String errorMsg)
    {
      // 失败时，切换到recommend effect页面并显示空提示
      if (null != modeChangeListener)
      {
        // Even on failure the listener is asked to switch to mode 2, so the recommend page shows
        // its empty state.
        modeChangeListener.onModeChanged(2);
      }
      recommendEffect.showEmptyState();
    }

    @Override
    public void onSuccess(GetFavoriteRecommendResponse response)
    {
      // 切换到recommend effect页面，成功时显示推荐数据
      if (null != modeChangeListener)
      {
        modeChangeListener.onModeChanged(2);
      }

      // Only a res_code of 1 builds the list; any other code shows the empty state.
      if (1 == response.res_code)
      {
        // The applied recommend's code, when one is present, marks the matching list item as
        // selected.
        String appliedCode = "";
        if (null != response.applied_recommend)
        {
          appliedCode = response.applied_recommend.code;
        }

        ArrayList<RecommendEffectData> datas = new ArrayList<RecommendEffectData>();
        for (FavoriteRecommend recommend : response.recommends)
        {
          RecommendEffectData data = new RecommendEffectData(recommend);
          if (TextUtils.equals(data.getCode(), appliedCode))
          {
            data.setSelected(true);
          }

          datas.add(data);
        }

        // The list is handed over only when the device is a Bulb; otherwise neither data nor the
        // empty state is shown.
        if (device instanceof Bulb)
        {
          recommendEffect.updateData(datas, (Bulb) device);
        }
      }
      else
      {
        recommendEffect.showEmptyState();
      }
    }
  }
}
