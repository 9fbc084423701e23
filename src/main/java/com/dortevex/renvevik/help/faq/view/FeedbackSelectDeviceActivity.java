/*
 * Lists every FAQ product device as a tappable row and returns the one the user picks. onCreate
 * sets the layout and the status bar style, and then loadDevices inflates one row per device from
 * FaqDeviceUtils into the content container. Each row is tagged with its bean, and the row whose
 * code matches the incoming product code is preselected. A tap marks only the tapped device,
 * updates each row's select icon, and 200 ms later finishes with result code 1, carrying the
 * chosen product code and name.
 */
package com.dortevex.renvevik.help.faq.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.StatusBarActivity;
import com.dortevex.renvevik.databinding.ItemSelectDeviceBinding;
import com.dortevex.renvevik.help.faq.bean.FaqDeviceBean;
import com.dortevex.renvevik.help.faq.viewmodel.FaqDeviceUtils;
import com.dortevex.renvevik.help.faq.viewmodel.SingleSelectDeviceViewModel;
import com.dortevex.renvevik.utils.FrescoUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/help/select_device")
public class FeedbackSelectDeviceActivity extends StatusBarActivity implements View.OnClickListener
{
    /** 所有的问题产品列表。 */
    private List<FaqDeviceBean> devices;
    /** 装载产品选择条目的父容器。 */
    private View container;
    /** 装载产品条目View的集合。 */
    private List<View> itemViews = new ArrayList<>();
    private String productCode = "";

    private void loadDevices()
    {
        Bundle bundle = getIntent().getExtras();
        // The launch extras are expected here; a null product code matches only a bean whose code
        // is also null, because TextUtils.equals treats two nulls as equal.
        productCode = bundle.getString("product_code");

        container = findViewById(R.id.content);
        devices = FaqDeviceUtils.loadProductDevices();
        boolean selectDeviceExisted = !TextUtils.isEmpty(productCode);
        for(FaqDeviceBean bean: devices)
        {
            // Rows are inflated with attachToRoot false and added by hand, so each one can also be
            // kept in itemViews for the icon updates in onClick.
            ItemSelectDeviceBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_select_device, (ViewGroup) container, false);
            binding.setViewModel(new SingleSelectDeviceViewModel(this, bean));
            if(TextUtils.equals(productCode, bean.productCode))
            {
                // isExpanded serves as the selection mark, and onClick later reads it to show or
                // hide each row's select icon.
                bean.isExpanded = true;
            }

            binding.getRoot().setOnClickListener(this);
            // The tag links a row back to its bean; onClick reads it both for the tapped row and
            // for every row during the icon update.
            binding.getRoot().setTag(bean);
            FrescoUtils.setUriImage(binding.icon, bean.iconUrl);
            ((ViewGroup) container).addView(binding.getRoot());
            itemViews.add(binding.getRoot());
        }
    }

    @Override
    public void onClick(View v)
    {
        final FaqDeviceBean selected = (FaqDeviceBean) v.getTag();
        if(selected != null)
        {
            selected.isExpanded = true;
        }

        for(FaqDeviceBean bean: devices)
        {
            // Unmarks every device whose product code differs from the tapped one, so only beans
            // that share the tapped code keep their mark.
            if(!selected.productCode.equals(bean.productCode))
            {
                bean.isExpanded = false;
            }
        }

        for(View itemView: itemViews)
        {
            FaqDeviceBean bean = (FaqDeviceBean)itemView.getTag();
            if(bean != null)
            {
                // Rows whose bean is marked show the select icon, and all other rows hide it with
                // GONE.
                itemView.findViewById(R.id.select_icon).setVisibility(bean.isExpanded? View.VISIBLE: View.GONE);
            }
        }

        // The result is posted 200 ms later, so the updated select icon stays visible briefly
        // before the page closes.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                Intent intent = new Intent();
                intent.putExtra("product_code", selected == null? "": selected.productCode);
                intent.putExtra("product_name", selected == null? "": selected.name);
                setResult(1, intent);
                finish();
            }
        }, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_select_device_activity);
        applyStatusBarStyle();
        loadDevices();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Both lists are emptied and released here, after super.onDestroy.
        if(devices != null)
        {
            devices.clear();
            devices = null;
        }

        if(itemViews != null)
        {
            itemViews.clear();
            itemViews = null;
        }
    }
}
