/*
 * Lists the Bluetooth devices that the device at the intent's ip remembers, and lets the user
 * connect, disconnect or forget one through HTTP commands sent by GenieBaseModel. Each reply comes
 * back to onBefore, onSuccess and onAfter tagged with a request id: 1 fetches the history, 2 sends
 * a connect or disconnect, 3 polls the pair status, and 4 deletes an entry. The field select holds
 * the one entry being acted on, and while its isConnecting flag is true, new taps are ignored.
 * EufyObservable events drive the rest: type 15 opens the option sheet for an entry, and type 16
 * reloads the list.
 */
package com.selmetro.smarthome.mvp.activity.eufygenie;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.activity.BaseActivity;
import com.selmetro.smarthome.mvp.customview.TitleBar;
import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;
import com.selmetro.smarthome.mvp.model.BaseModel;
import com.selmetro.smarthome.mvp.model.GenieBaseModel;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieBTHistory;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieBTHistoryListBean;
import com.selmetro.smarthome.mvp.model.bean.response.genie.GenieGetBTStatusBean;
import com.selmetro.smarthome.mvp.observer.EufyObservable;
import com.selmetro.smarthome.mvp.observer.EufyObserver;
import com.selmetro.smarthome.mvp.presenter.eufygenie.impl.GenieBluetoothHistoryPresenterImpl;
import com.selmetro.smarthome.mvp.utils.DialogUtil;
import com.dortevex.basiccomp.utils.JsonUtil;
import com.selmetro.smarthome.mvp.utils.NetworkUtil;
import com.selmetro.smarthome.mvp.viewdelegate.eufygenie.impl.GenieBluetoothHistoryViewDelegateImpl;
import com.selmetro.smarthome.utils.DimensionUtils;

public class BluetoothDevicesActivity extends BaseActivity<GenieBluetoothHistoryViewDelegateImpl, BaseModel, GenieBluetoothHistoryPresenterImpl> implements AdapterView.OnItemClickListener, EufyObserver {

    /**
     * Created in getIntentData, so it exists before initData sends the first request; onDestroy
     * cancels its pending requests.
     */
    private GenieBaseModel genieBaseModel;

    private String ip;

    /**
     * Last parsed history; onItemClick uses the tapped position directly as an index into its
     * list, and onClick forwards it to the setup screen.
     */
    private GenieBTHistoryListBean historyListBean;

    /**
     * Option sheet built by showConnectDialog; each of its buttons dismisses it before acting.
     */
    private Dialog dialog;

    /**
     * Entry being connected, disconnected or forgotten, set by onItemClick or by observer type 15.
     * It is cleared when a status poll ends or a delete succeeds, and while its isConnecting is
     * true, new selections are refused.
     */
    private GenieBTHistory select;
    @Override
    public Class<GenieBluetoothHistoryPresenterImpl> getPresenterClass() {
        return GenieBluetoothHistoryPresenterImpl.class;
    }

    @Override
    public ActivityConfig initActivityConfig() {
        return new ActivityConfig().setFirstLayoutId(R.layout.activity_genie_bluetooth_history)
                .setTitleBarBuilder(new TitleBar.Builder().setTitleStringId(R.string.bluetooth_devices).setShowProgressBar(false));
    }

    @Override
    public void getIntentData(Intent intent) {
        ip = intent.getStringExtra("ip");
        genieBaseModel = new GenieBaseModel();
    }

    /**
     * Sends request id 1; on success the presenter gets the parsed list, and on failure a dialog
     * closes this screen.
     */
    @Override
    public void initData() {
        //获取历史列表
        genieBaseModel.request(1, String.format("http://%s/httpapi.asp?command=getbthistory", ip), this);
    }

    @Override
    public void onBefore(int id) {
        // Only the delete request (id 4) shows a blocking loading dialog, and onAfter dismisses it
        // for the same id.
        switch (id) {
            case 4:
                DialogUtil.showLoadingDialog(getSupportFragmentManager(), new LoadingDialog.Builder());
                break;
            default:
                break;
        }
    }

    /**
     * Message 200 is the pair-status poll tick: each one sends request 3, and onSuccess
     * reschedules it one second later until the device reports a final state.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 200) {
                genieBaseModel.request(3, String.format("http://%s/httpapi.asp?command=getbtpairstatus", ip), BluetoothDevicesActivity.this);
            }
        }

        ;
    };

    @Override
    public void onSuccess(String json, int id) {
        // Ids 2 and 3 form a loop: once the connect or disconnect command succeeds, the status is
        // fetched every 1000 ms until it reaches a final value.
        if (id == 1) {
            historyListBean = JsonUtil.fromJsonToObject(json, GenieBTHistoryListBean.class);
            if (mPresenter != null) {
                mPresenter.setHistory(getApplicationContext(), historyListBean);
            }
        } else if (id == 2) {
            handler.sendEmptyMessageDelayed(200, 1000);

        } else if (id == 3) {
//            0 - 空闲 1 - 查找中 2 - 配对成功 -1 - 配对失败
            GenieGetBTStatusBean statusBean = JsonUtil.fromJsonToObject(json, GenieGetBTStatusBean.class);

            // Final states write the outcome into select.ct (1 shown connected, 0 not) and clear
            // select, which unblocks taps; any other value, such as 1, falls to the last branch
            // and polls again.
            if (statusBean.result == 2) {
                select.isConnecting = false;
                select.ct = 1;
                if (mPresenter != null) {
                    mPresenter.notifyAdapter();
                }
                select = null;
            } else if (statusBean.result == -1) {
                select.isConnecting = false;
                select.ct = 0;
                if (mPresenter != null) {
                    mPresenter.notifyAdapter();
                }
                // The message names the device by its name, or by its address when the name is
                // empty.
                DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                        new ConfirmDialog.Builder().setMessage(String.format(getString(R.string.pairing_unsuccessful), TextUtils.isEmpty(select.name) ? select.ad : select.name)).setNegativeTextId(R.string.eh_ok).setStrTitleId(R.string.pair_failed));
                select = null;
            } else if (statusBean.result == 0) {
                select.isConnecting = false;
                select.ct = 0;
                if (mPresenter != null) {
                    mPresenter.notifyAdapter();
                }
                select = null;
            } else {
                handler.sendEmptyMessageDelayed(200, 1000);
            }

        } else if (id == 4) {
            // After a delete, the whole list is reloaded from the device instead of removing the
            // row locally.
            select = null;
            mPresenter.showProgressbar();
            initData();
        }
    }

    @Override
    public void onAfter(boolean result, int id) {
        switch (id) {
            case 4:
                DialogUtil.dismissLoadingDialog(getSupportFragmentManager());
                break;
            default:
                break;
        }
        // Any failed request shows a dialog whose text depends on whether the phone has a network
        // at all, but only while a presenter exists.
        if (!result) {
            if (mPresenter != null) {
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder().setStrMsgId(NetworkUtil.isNetworkAvailable(getApplicationContext()) ? R.string.genie_main_spotify_when_device_and_phone_in_different_network : R.string.disconnected_from_network)
                        .setPositiveTextId(R.string.eh_ok);
                // A failed history load leaves nothing to show, so this dialog cannot be cancelled
                // and its button closes the screen.
                if (id == 1) {
                    builder.setCancelable(false).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                } else if (id == 2 || id == 3) {
                    // A failed connect or poll ends the attempt, and clearing isConnecting lets
                    // taps through again, though select itself stays set.
                    select.isConnecting = false;
                    if (mPresenter != null) {
                        mPresenter.notifyAdapter();
                    }
                }
                DialogUtil.showConfirmDialog(getSupportFragmentManager(),
                        builder);

            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.sb_pair_new_device) {
            Intent intent = new Intent(getApplicationContext(), BluetoothSetupActivity.class);
            intent.putExtra("ip", ip);
            // The history is passed on only when it has entries, so for an empty list the setup
            // screen gets no "historyList" extra.
            if (historyListBean != null && historyListBean.num > 0) {
                intent.putExtra("historyList", JsonUtil.toJson(historyListBean));
            }
            startActivity(intent);
        } else if (v.getId() == R.id.aty_info_option_cancel) {
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (v.getId() == R.id.tv_forget_device) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // This activity is the confirm dialog's listener, so its positive button comes back
            // here as tv_positive and sends the delete.
            DialogUtil.showConfirmDialog(getSupportFragmentManager(), new ConfirmDialog.Builder().setStrMsgId(R.string.confirm_forget_device).setNegativeTextId(R.string.account_settings_avatar_cancel).setPositiveTextId(R.string.eh_yes).setOnClickListener(this));
        } else if (v.getId() == R.id.tv_connect) {
            if (dialog != null) {
                dialog.dismiss();
            }
            // A ct of 0 means not connected, so the option connects; every entry's ct is reset to
            // 0 first, so after a successful poll only this entry shows 1.
            if (select.ct == 0) {
                select.isConnecting = true;
                for (GenieBTHistory genieBTHistory : historyListBean.list) {
                    genieBTHistory.ct = 0;
                }
                if (mPresenter != null) {
                    mPresenter.notifyAdapter();
                }
                if (mPresenter != null) {
                    mPresenter.notifyAdapter();
                }
                genieBaseModel.request(2, String.format("http://%s/httpapi.asp?command=connectbta2dpsynk:%s", ip, select.ad), this);
            } else {
                // A connected entry is disconnected instead, through the same request id 2 and
                // poll loop; a final status of 0 then marks it not connected.
                select.isConnecting = true;
                if (mPresenter != null) {
                    mPresenter.notifyAdapter();
                }
                genieBaseModel.request(2, String.format("http://%s/httpapi.asp?command=disconnectbta2dpsynk:%s", ip, select.ad), this);
            }
        } else if (v.getId() == R.id.tv_positive) {
            // tv_positive comes from the forget confirmation and uses the select set when the
            // option sheet opened.
            genieBaseModel.request(4, String.format("http://%s/httpapi.asp?command=delbthistory:%s", ip, select.ad), this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (genieBaseModel != null) {
            genieBaseModel.cancelTag();
        }
        // Drops any queued poll tick; the observer removed here was added in onCreate.
        handler.removeMessages(200);
        EufyObservable.getInstance().remove(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored while an attempt is running.
        if (select != null && select.isConnecting) {
            return;
        } else {
            select = historyListBean.list.get(position);
            // An entry already shown as connected is left alone, so a tap never disconnects it.
            if (select.ct == 1) {
                select = null;
                return;
            } else {
                for (GenieBTHistory genieBTHistory : historyListBean.list) {
                    genieBTHistory.ct = 0;
                }
                if (mPresenter != null) {
                    mPresenter.notifyAdapter();
                }
                select.isConnecting = true;
                if (mPresenter != null) {
                    mPresenter.notifyAdapter();
                }

                // Same connect command as the option sheet's Connect, after the same reset of all
                // ct values.
                genieBaseModel.request(2, String.format("http://%s/httpapi.asp?command=connectbta2dpsynk:%s", ip, select.ad), this);
            }
        }
    }

    /**
     * Builds a slide-up sheet whose first button reads Connect or Disconnect depending on ct, plus
     * Forget and Cancel, all handled by onClick.
     */
    private void showConnectDialog(int ct) {
        dialog = new Dialog(this, R.style.DialogSlideAnim);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_transparent)));
        View view = LayoutInflater.from(this).inflate(R.layout.connect_deivce_option, (ViewGroup) mPresenter.getRootView(), false);
        TextView tvConnect = (TextView) view.findViewById(R.id.tv_connect);
        tvConnect.setText(ct == 1 ? R.string.disconnect : R.string.connect);
        view.findViewById(R.id.aty_info_option_cancel).setOnClickListener(this);
        tvConnect.setOnClickListener(this);
        view.findViewById(R.id.tv_forget_device).setOnClickListener(this);
        dialog.setContentView(view);
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();

        // Pinned to the bottom-left at offset 0,0 and stretched to the full display width, so it
        // spans the screen's bottom edge.
        wmlp.gravity = Gravity.START | Gravity.BOTTOM;
        wmlp.x = 0;   //x position
        wmlp.y = 0;   // y position
        wmlp.width = DimensionUtils.getDisplay().widthPixels;
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Registers for events such as type 16, which the setup screen sends after a successful
        // pairing.
        EufyObservable.getInstance().add(this);
    }

    @Override
    public void notifyObserver(int type, Object data) {
        // Type 15 carries the chosen GenieBTHistory; it is ignored while an attempt runs, so
        // select is not swapped in the middle of a poll.
        if (type == 15) {
            if (select != null && select.isConnecting) {
                return;
            } else {
                select = (GenieBTHistory) data;
                showConnectDialog(select.ct);
            }
        } else if (type == 16) {
            // Type 16 reloads the history, which is what the setup screen sends after pairing
            // succeeds.
            mPresenter.showProgressbar();
            initData();
        }
    }

}
