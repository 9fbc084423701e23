/*
 * Shows the firmware update history of the current device as a list of rows whose descriptions can
 * be shown or hidden. onCreate binds the views, takes the controller from TuyaDeviceSkeleton and
 * calls loadData. loadData asks TuyaOTAProcess for the device's history, and the answer comes back
 * through the three callback methods. Each history entry becomes a VersionBean and an inflated
 * row, stored at the same index in two parallel lists. That index is also the row's tag, so
 * onClick can find the entry and toggle its description.
 */
package com.selmetro.smarthome.ui.device.tuya_process;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvevik.lib_tuya.controller.RobovacTuyaController;
import com.renvevik.lib_tuya.controller.TuyaBaseController;
import com.dortevex.lib_tuya.ota.HistoryBean;
import com.renvevik.lib_tuya.ota.TuyaOTAProcess;
import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.customview.StateButton;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.ui.device.tuya_process.control.TuyaDeviceSkeleton;
import com.selmetro.smarthome.utils.StrUtils;

import java.util.ArrayList;
import java.util.List;

public class TuyaDeviceFirmwareVersionHistoryActivity extends BaseActivity implements TuyaOTAProcess.ITuyaGetDeviceFirmwareUpdateHistoryCallback, View.OnClickListener {

    @Override
    protected String tag() {
        return null;
    }

    @BindView(R.id.retryBt)
    StateButton retryBt;
    @BindView(R.id.pBar)
    ProgressBar pBar;
    @BindView(R.id.loadFailed)
    LinearLayout loadFailed;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.listViewLayout)
    LinearLayout listViewLayout;
    @BindView(R.id.noVersionLayout)
    RelativeLayout noVersionLayout;
    @BindView(R.id.main_title)
    TextView main_title;
    @BindView(R.id.back)
    LinearLayout back;

    private LayoutInflater inflater;
    private TuyaBaseController mController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tuya_firmware_version_history);
        inflater = LayoutInflater.from(this);
        ButterKnife.bind(this);
        // The cast requires the current controller to be a RobovacTuyaController or null; a null
        // controller makes loadData report failure at once.
        mController = (RobovacTuyaController) TuyaDeviceSkeleton.getInstance().getCurRobovacTuyaController();
        initView();
        loadData();
    }

    private void loadData() {
        // Page state 1 is set before the request; the callbacks later set state 2 on an answer or
        // state 3 on failure.
        StrUtils.setPageLoadState(content, loadFailed, pBar, 1);
        if(mController!=null){
            TuyaOTAProcess.getInstance().getDeviceFirmwareUpdateHistories(mController.getTuyaDeviceId(),this);
        } else {
            onGetFirmwareUpdateHistoryFailed();
        }
    }

    void initView(){
    }

    /**
     * Inflates one row with the version as its title and the description as its body. It tags the
     * clickable item with the row's position so onClick can find the entry.
     */
    private View initSingleVersionView(VersionBean versionBean,int position){
        View view = inflater.inflate(R.layout.tuya_version_history_item,null);
        TextView versionTitle = view.findViewById(R.id.versionTitle);
        versionTitle.setText(versionBean.resultBean.getVersion());
        View tuya_version_item = view.findViewById(R.id.tuya_version_item);
        tuya_version_item.setTag(position);
        TextView version_content = view.findViewById(R.id.version_content);
        version_content.setText(versionBean.resultBean.getDesc());
        tuya_version_item.setOnClickListener(this);
        return  view;
    }

    @Override
    public void onGetFirmwareUpdateHistorySuccess(List<HistoryBean> resultBeanList) {
        StrUtils.setPageLoadState(content, loadFailed, pBar, 2);
        listViewLayout.setVisibility(View.VISIBLE);
        noVersionLayout.setVisibility(View.GONE);
        // An empty list is handed to the no-history handler, which hides the list layout shown
        // just above.
        if(resultBeanList.size()==0){
            onGetFirmwareUpdateHistorySuccessWithNoHistory();
        }
        else{
            if(viewList == null){
                viewList = new ArrayList<>();
            }
            if(versionBeanList == null){
                versionBeanList = new ArrayList<>();
            }
            // Rows are appended in the order of the result list, so index i in versionBeanList, in
            // viewList and in the row tag all refer to the same entry.
            for(int i = 0;i < resultBeanList.size(); i++){
                VersionBean versionBean = new VersionBean();
                versionBean.resultBean = resultBeanList.get(i);
                versionBean.position = i;
                versionBeanList.add(versionBean);
                View view = initSingleVersionView(versionBean, i);
                viewList.add(view);
                listViewLayout.addView(view);
            }
        }
    }

    @Override
    public void onGetFirmwareUpdateHistorySuccessWithNoHistory() {
        StrUtils.setPageLoadState(content, loadFailed, pBar, 2);
        noVersionLayout.setVisibility(View.VISIBLE);
        listViewLayout.setVisibility(View.GONE);
    }

    @Override
    public void onGetFirmwareUpdateHistoryFailed() {
        StrUtils.setPageLoadState(content, loadFailed, pBar, 3);
    }

    private List<VersionBean> versionBeanList;
    private List<View> viewList;

    /**
     * Pairs a history entry with its row position and with whether its description is shown;
     * ifExpand starts false.
     */
    class VersionBean{
        public HistoryBean resultBean;
        public int position = -1;
        public boolean ifExpand = false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tuya_version_item:{
                // The position comes from the tag set in initSingleVersionView. The first tap sets
                // ifExpand to true, which shows the description and the faq_shrink_down arrow; the
                // next tap hides the description again.
                Integer pp = (Integer) view.getTag();
                if(pp!=null){
                    VersionBean versionBean = versionBeanList.get(pp);
                    versionBean.ifExpand = !versionBean.ifExpand;
                    ImageView icon = viewList.get(pp).findViewById(R.id.expand_arrow);
                    icon.setImageResource(versionBean.ifExpand ? R.drawable.faq_shrink_down : R.drawable.faq_shrink_up);
                    viewList.get(pp).findViewById(R.id.version_content).setVisibility(versionBean.ifExpand ? View.VISIBLE : View.GONE);
                }
                break;
            }
        }
    }
}
