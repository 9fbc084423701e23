/*
 * Hosts the live device search for the FAQ. setupSearchView restyles the SearchView's inner text
 * field, plate background, magnifier icon and close icon. It then registers the view model as the
 * query text listener and requests focus. The select-mode flag comes from the launch extras in
 * createViewModel and is passed to FAQSearchDeviceViewModel, which handles the queries. Unlike the
 * all-device page, this SearchView stays enabled and uses the normal plate background.
 */
package com.dortevex.renvevik.help.faq.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.darkmode.ThemeAttrValueUtil;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.FaqSearchDeviceActivityBinding;
import com.dortevex.renvevik.help.faq.viewmodel.FAQSearchDeviceViewModel;

import java.lang.reflect.Field;

/**
 * Faq支持的所有设备搜索页面。
 */
@Route(path = "/help/faq_search_device")
public class FAQSearchDeviceActivity extends BaseActivity<FaqSearchDeviceActivityBinding, FAQSearchDeviceViewModel>
{
    /** 是否是选择模式。 */
    private boolean isSelectDevice;

    private void setupSearchView()
    {
        // The inner views are looked up by framework resource name at run time, and each null
        // check skips the styling when a view is missing.
        int id = binding.searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = binding.searchView.findViewById(id);
        if(textView != null)
        {
            // The hint uses the t3 theme color and typed text uses t1.
            textView.setHintTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t3));
            textView.setTextColor(ThemeAttrValueUtil.getAttrData(R.attr.t1));
            Typeface typeface = ResourcesCompat.getFont(this, R.font.open_sans_light);
            textView.setTypeface(typeface);
        }

        // 通过反射修改搜索框的背景。
        try
        {
            // mSearchPlate is a private SearchView field reached by reflection; if the lookup or
            // access fails, the error is printed and the default plate background stays.
            Field f = binding.searchView.getClass().getDeclaredField("mSearchPlate");
            f.setAccessible(true);
            View view = (View)f.get(binding.searchView);
            view.setBackgroundResource(R.drawable.faq_searchview_normal_bg);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        id = binding.searchView.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView imageView = binding.searchView.findViewById(id);
        // The icon's start margin is set to 0 and it is sized to 20 dp square, tinted like the
        // hint.
        if(imageView != null)
        {
            ((ViewGroup.MarginLayoutParams) imageView.getLayoutParams()).setMarginStart(0);
            ((ViewGroup.MarginLayoutParams) imageView.getLayoutParams()).width = SizeUtils.dp2px(20.0F);
            ((ViewGroup.MarginLayoutParams) imageView.getLayoutParams()).height = SizeUtils.dp2px(20.0F);
            imageView.setImageDrawable(VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_outline_search, ThemeAttrValueUtil.getAttrData(R.attr.t3)));
        }

        id = binding.searchView.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView closeView = binding.searchView.findViewById(id);
        if(closeView != null)
        {
            ((ViewGroup.MarginLayoutParams) closeView.getLayoutParams()).width = SizeUtils.dp2px(20.0F);
            ((ViewGroup.MarginLayoutParams) closeView.getLayoutParams()).height = SizeUtils.dp2px(20.0F);
            // The close button gets its tinted icon as its background rather than as its image
            // drawable, at 20 dp square.
            closeView.setBackground(VectorDrawableUtils.getTintedDrawable(R.drawable.ic_icon_outline_close, ThemeAttrValueUtil.getAttrData(R.attr.t3)));
        }

        // Every text change and submit in the SearchView goes to the view model.
        binding.searchView.setOnQueryTextListener(viewModel);
        binding.searchView.requestFocus();
    }

    @Override
    protected void setupBinding(FaqSearchDeviceActivityBinding binding)
    {
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState)
    {
        return R.layout.faq_search_device_activity;
    }

    @Override
    protected FAQSearchDeviceViewModel createViewModel()
    {
        setTheme(R.style.t16_l);
        // The extras are read here because the view model constructor takes isSelectDevice;
        // without extras the flag stays false.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null)
        {
            isSelectDevice = bundle.getBoolean("select_device_key", false);
            LogUtil.debug("faq", "isSelectDevice = " + isSelectDevice);
        }

        return new FAQSearchDeviceViewModel(this, isSelectDevice);
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        viewModel.setRootView(findViewById(R.id.root));
        setupSearchView();
    }

    // 返回按钮点击响应。
    public void onFinishClick(View view)
    {
        finish();
    }
}
