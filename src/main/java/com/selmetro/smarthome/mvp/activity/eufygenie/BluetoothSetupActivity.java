/*
 * Runs Bluetooth discovery on the device at the given ip and pairs it with a result the user
 * picks, handling every reply by request id in onSuccess and onAfter. Request 1 starts discovery;
 * five seconds later, message 100 sends request 2 to fetch the results, which the presenter shows
 * together with the known history. Tapping a result sends request 3 to connect, and then message
 * 200 polls the pair status (request 4) every second until it reaches a final value. On success
 * the screen shows a toast, sends event 16 through EufyObservable so the device list reloads, and
 * closes. The select entry's isConnecting flag blocks other taps and makes leaving during pairing
 * ask for confirmation.
 */
package com.selmetro.smarthome.mvp.activity.eufygenie;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.activity.BaseActivity;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.GenieBaseModel;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieBTHistory;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieBTHistoryListBean;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieGetBTStatusBean;
import com.selmetro.smarthome.mvp.observer.EufyObservable;
import com.selmetro.smarthome.mvp.presenter.eufygenie.impl.GenieBluetoothSetupPresenterImpl;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.mvp.utils.NetworkUtil;
import com.selmetro.smarthome.mvp.utils.ToastUtil;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl.GenieBluetoothSetupViewDelegateImpl;

public class BluetoothSetupActivity extends BaseActivity<GenieBluetoothSetupViewDelegateImpl, BaseModel, GenieBluetoothSetupPresenterImpl> implements AdapterView.OnItemClickListener {

    private GenieBaseModel genieBaseModel;

    private String ip;
    /**
     * Raw JSON of the known devices from the caller; it is absent when that list was empty, which
     * leaves historyListBean null.
     */
    private String historyList;
    private GenieBTHistoryListBean historyListBean;

    /**
     * Filled by request 2; onItemClick uses the tapped position directly as an index into its
     * list.
     */
    private GenieBTHistoryListBean discoveryListBean;

    /**
     * Result being paired; while its isConnecting is true, taps are ignored and back press asks
     * first.
     */
    private GenieBTHistory select;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (genieBaseModel != null) {
            genieBaseModel.cancelTag();
        }
        if (handler != null) {
            // Clears both the pending discovery fetch and any queued status poll.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public Class<GenieBluetoothSetupPresenterImpl> getPresenterClass() {
        return GenieBluetoothSetupPresenterImpl.class;
    }

    @Override
    public ActivityConfig initActivityConfig() {
        return new ActivityConfig().setFirstLayoutId(R.layout.activity_genie_bluetooth_setup)
                .setTitleBarBuilder(new TitleBar.Builder().setTitleStringId(R.string.bluetooth_setup).setShowProgressBar(false));
    }

    @Override
    public void getIntentData(Intent intent) {
        ip = intent.getStringExtra("ip");
        historyList = intent
                .getStringExtra("historyList");
        if (!TextUtils.isEmpty(historyList)) {
            historyListBean = JsonUtil.fromJsonToObject(historyList, GenieBTHistoryListBean.class);
        }
        genieBaseModel = new GenieBaseModel();
    }

    /**
     * Request 1 only starts discovery; the results are read later by the handler, not from this
     * reply.
     */
    @Override
    public void initData() {
        genieBaseModel.request(1, String.format("http://%s/httpapi.asp?command=startbtdiscovery:5", ip), this);
    }

    /**
     * No request here shows a loading dialog.
     */
    @Override
    public void onBefore(int id) {
    }

    /**
     * Message 100 fetches the discovery results once; message 200 is the pair-status tick that
     * onSuccess reschedules.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                genieBaseModel.request(2, String.format("http://%s/httpapi.asp?command=getbtdiscoveryresult", ip), BluetoothSetupActivity.this);
            } else if (msg.what == 200) {
                genieBaseModel.request(4, String.format("http://%s/httpapi.asp?command=getbtpairstatus", ip), BluetoothSetupActivity.this);
            }
        }
    };

    @Override
    public void onSuccess(String json, int id) {
        if (id == 1) {
            // Waits 5000 ms after discovery starts before reading the results, and they are read
            // only once.
            handler.sendEmptyMessageDelayed(100, 5000);
        } else if (id == 2) {
            discoveryListBean = JsonUtil.fromJsonToObject(json, GenieBTHistoryListBean.class);
            if (mPresenter != null) {
                // The history passed along is null when the caller sent none.
                mPresenter.setDiscoveryResult(getApplicationContext(), discoveryListBean, historyListBean);
            }
        } else if (id == 3) {
            handler.sendEmptyMessageDelayed(200, 1000);
        } else if (id == 4) {
            GenieGetBTStatusBean statusBean = JsonUtil.fromJsonToObject(json, GenieGetBTStatusBean.class);
            // Result 2 means pairing is done; event 16 makes the device list screen reload, and
            // this screen then closes.
            if (statusBean.result == 2) {
                ToastUtil.showToast(R.string.pair_successful);
                EufyObservable.getInstance().notifyObservers(16, null);
                finish();
            } else if (statusBean.result == -1 || statusBean.result == 0) {
                select.isConnecting = false;
                if (mPresenter != null) {
                    mPresenter.notifyAdapter();
                }
                DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                        new ConfirmDialog.Builder().setMessage(String.format(getString(R.string.pairing_unsuccessful), TextUtils.isEmpty(select.name) ? select.ad : select.name)).setNegativeTextId(R.string.eh_ok).setStrTitleId(R.string.pair_failed));
                select = null;
            } else {
                // Any other value keeps polling after another second.
                handler.sendEmptyMessageDelayed(200, 1000);
            }

        }
    }

    @Override
    public void onAfter(boolean result, int id) {
        if (!result) {
            // A failed connect or poll ends the attempt, so taps and plain back work again.
            if (id == 3 || id == 4) {
                select.isConnecting = false;
                if (mPresenter != null) {
                    mPresenter.notifyAdapter();
                }
            }
            if (mPresenter != null) {
                DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                        new ConfirmDialog.Builder().setStrMsgId(NetworkUtil.isNetworkAvailable(getApplicationContext()) ? R.string.genie_main_spotify_when_device_and_phone_in_different_network : R.string.disconnected_from_network)
                                .setPositiveTextId(R.string.eh_ok).setCancelable(false)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Only failures to start discovery or fetch its results
                                        // close the screen, since without them no results can be
                                        // shown; a failed pairing keeps the user on the list.
                                        switch (id) {
                                            case 1:
                                            case 2:
                                                finish();
                                                break;
                                            default:
                                                break;

                                        }
                                    }
                                }));

            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (select != null && select.isConnecting) {
            return;
        } else {
            // The tapped position maps directly into discoveryListBean.list, and the chosen entry
            // is marked connecting before the request goes out.
            select = discoveryListBean.list.get(position);
            select.isConnecting = true;
            if (mPresenter != null) {
                mPresenter.notifyAdapter();
            }
            genieBaseModel.request(3, String.format("http://%s/httpapi.asp?command=connectbta2dpsynk:%s", ip, select.ad), this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sb_cancel_bluetooth_setup) {
            onBackPressed();
        } else if (v.getId() == getResources().getIdentifier("rl_titlebar_left", "id", getPackageName())) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving during pairing needs confirmation, and only the positive button closes the
        // screen; onDestroy then cancels the requests and the queued polls.
        if (select != null && select.isConnecting) {
            DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setStrMsgId(R.string.confirm_exit_pairing).setPositiveTextId(R.string.eh_yes).setNegativeTextId(R.string.account_settings_avatar_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_positive) {
                        finish();
                    }
                }
            }));
        } else {
            super.onBackPressed();
        }
    }
}
