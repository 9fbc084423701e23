/*
 * Shows the FAQ device list with a search box that acts only as a button. setupSearchView restyles
 * the platform SearchView's inner text field, magnifier icon and plate background, then disables
 * the whole view tree. A tap on the content layout opens the device search page with request code
 * 101. The select-mode flag is read from the launch extras in createViewModel, passed to
 * FAQAllDeviceViewModel and forwarded to the search page. When that page returns result 101 in
 * select mode, onActivityResult hands the same Intent back to this page's caller and closes the
 * page.
 */
package com.dortevex.renvevik.help.faq.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.basiccomp.utils.Utils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.FaqAllDeviceActivityBinding;
import com.dortevex.renvevik.help.faq.viewmodel.FAQAllDeviceViewModel;

import java.lang.reflect.Field;

/**
 * FAQ所有设备页面。
 */
@Route(path = "/help/faq_all_device")
public class FAQAllDeviceActivity extends BaseActivity<FaqAllDeviceActivityBinding, FAQAllDeviceViewModel>
{
    /** 是否是选择模式。 */
    private boolean isSelectDevice;

    // 递归禁用/取消禁用所有子视图
    private void setViewsEnabled(View v, boolean enabled)
    {
        // Recurses depth first, so no descendant of a disabled parent stays enabled, and clearing
        // focus leaves no disabled child holding focus.
        v.setEnabled(enabled);
        v.clearFocus();
        if(v instanceof ViewGroup)
        {
            ViewGroup parent = (ViewGroup) v;
            for(int i = 0; i < parent.getChildCount(); i++)
            {
                setViewsEnabled(parent.getChildAt(i), enabled);
            }
        }
    }

    // 延迟隐藏键盘。
    private void hideKeyboard(final View view)
    {
        // The Handler is bound to the calling thread's looper, here the main thread, so the hide
        // runs on the UI thread 50 ms later instead of inside onResume itself.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                LogUtil.debug(this, "hideKeyboard");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if(imm != null)
                {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }, 50);
    }

    private void setupSearchView()
    {
        // The SearchView's inner views have framework ids, so they are looked up at run time by
        // their "android:id/..." resource names; the null checks skip the styling when a view is
        // not found.
        int id = binding.searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = binding.searchView.findViewById(id);
        if(textView != null)
        {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            // Only the left padding changes, to 16 raw pixels (setPadding takes pixels, not dp);
            // top, right and bottom keep their current values.
            textView.setPadding(16, textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom());
            textView.setHintTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t3));
            Typeface typeface = ResourcesCompat.getFont(this, R.font.open_sans_light);
            textView.setTypeface(typeface);
        }

        id = binding.searchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView imageView = binding.searchView.findViewById(id);
        // The icon's start margin is set to 0 and it is sized to 20 dp square, then tinted with
        // the same t3 theme color as the hint.
        if(imageView != null)
        {
            ((ViewGroup.MarginLayoutParams) imageView.getLayoutParams()).setMarginStart(0);
            ((ViewGroup.MarginLayoutParams) imageView.getLayoutParams()).width = SizeUtils.dp2px(20.0F);
            ((ViewGroup.MarginLayoutParams) imageView.getLayoutParams()).height = SizeUtils.dp2px(20.0F);
            imageView.setImageDrawable(VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_outline_search, ThemeAttrValueUtil.getAttrData(R.attr.t3)));
        }

        // 禁用SearchView和所有子视图的点击响应。
        setViewsEnabled(binding.searchView, false);

        // 通过反射修改搜索框的背景。
        try
        {
            // mSearchPlate is a private field of SearchView and is reached by reflection; any
            // failure is caught and printed, and the plate then keeps its default background.
            Field f = binding.searchView.getClass().getDeclaredField("mSearchPlate");
            f.setAccessible(true);
            View view = (View)f.get(binding.searchView);
            view.setBackgroundResource(R.drawable.faq_searchview_not_clickable_bg);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // Because the SearchView tree is disabled, taps are handled by contentLayout, and 101 is
        // the request code that onActivityResult checks.
        binding.contentLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle bundle = new Bundle();
                bundle.putBoolean("select_device_key", isSelectDevice);
                Utils.navigate(activity, "/help/faq_search_device", bundle, 101);
            }
        });
    }

    @Override
    protected void setupBinding(FaqAllDeviceActivityBinding binding)
    {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState)
    {
        return R.layout.faq_all_device_activity;
    }

    @Override
    protected FAQAllDeviceViewModel createViewModel()
    {
        // The extras are read here because the view model constructor needs isSelectDevice;
        // without extras the flag stays false.
        setTheme(R.style.t16_l);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            isSelectDevice = bundle.getBoolean("select_device_key", false);
            LogUtil.debug("faq", "isSelectDevice = " + isSelectDevice);
        }

        return new FAQAllDeviceViewModel(this, isSelectDevice);
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        viewModel.setRootView(findViewById(R.id.root));
        setupSearchView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen device is forwarded only in select mode and only for request and result code
        // 101; a null Intent leaves this page open.
        if(isSelectDevice && requestCode == 101 && resultCode == 101)
        {
            if(data != null)
            {
                setResult(101, data);
                finish();
            }
        }
    }

    // 返回按钮点击响应。
    public void onFinishClick(View view)
    {
        finish();
    }

    @Override
    protected void onResume()
    {
        hideKeyboard(binding.searchView);
        super.onResume();
    }
}
