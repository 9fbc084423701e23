/*
 * Walks the user through wiring the switch as a sixteen-step guide, showing one step at a time on
 * a single screen. curIndex holds the current step, and updateUI maps each step number to a title,
 * description, button text, image and the visibility of the No button and the connect-later link
 * through setUIContent. onClick moves forward and branches at the neutral-wire and ground-wire
 * questions, while onBackPressed moves back and uses hasGroundWire to undo a skipped step. After
 * the last step, Next opens ReadyFoundDeviceActivity with the three extras read in onCreate.
 * Leaving setup instead closes the listed setup screens through AppManager.
 */
package com.selmetro.smarthome.ui.device.smartswitch_T1211;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetro.smarthome.AppManager;
import com.selmetro.smarthome.R;
import com.dortevex.basiccomp.utils.LogUtil;
import com.selmetro.smarthome.ui.base.TitleActivity;
import com.selmetro.smarthome.ui.device.ReadyFoundDeviceActivity;
import com.selmetro.smarthome.utils.UiUtils;
import com.selmetro.smarthome.widgt.DialogViewHoler;

public class WireUpGuideActivity extends TitleActivity
        implements View.OnClickListener{
    private static final String TAG = "WireUpGuideActivity";

    private DialogViewHoler dialogViewHoler = null;

    private LinearLayout mWholeLayout;
    private TextView mSubTitle;
    private TextView mDescription;
    private ImageView mGuidImage;
    private Button mNextBtn;
    private Button mNoBtn;
    private TextView mConnectLater;
    /**
     * Exit-setup dialog built by showEndDialog; the reference is kept so a repeat call can dismiss
     * the previous dialog and onCancelClicked can close it.
     */
    private Dialog endDialog;

    /**
     * Current step number, always written by updateUI or just before calling it.
     */
    private int curIndex = WIRE_UP_GUID_START;
    /**
     * False only after the user answers No at the ground-wire question; onBackPressed reads it to
     * tell whether the ground-connect step was skipped.
     */
    private boolean hasGroundWire = true;
    private String ap_prefix = "";
    private String product_name = "";
    private String product_code = "";

    /**
     * Step numbers in display order. Next adds one and Back subtracts one, so the numbers must
     * stay contiguous from START to ON_CIRCUIT_BREAK, and the skip logic relies on
     * CONNECT_GROUND_WIRE sitting directly between FIND_GROUND_WIRE and CONNECT_NEUTRAL_WIRE.
     */
    private static final int WIRE_UP_GUID_START = 1;
    private static final int WIRE_UP_GUID_CHECK_WIFI_STRENGTH = 2;
    private static final int WIRE_UP_GUID_TOOLES_NEED = 3;
    private static final int WIRE_UP_GUID_OFF_CIRCUIT_BREAK = 4;
    private static final int WIRE_UP_GUID_TAKE_OFF_FACEPLATE = 5;
    private static final int WIRE_UP_GUID_DETACH_SWITCH = 6;
    private static final int WIRE_UP_GUID_DOUBLE_CHECK_POWER = 7;
    private static final int WIRE_UP_GUID_FIND_NEUTRAL_WIRE = 8;
    private static final int WIRE_UP_GUID_FIND_GROUND_WIRE = 9;
    private static final int WIRE_UP_GUID_CONNECT_GROUND_WIRE = 10;
    private static final int WIRE_UP_GUID_CONNECT_NEUTRAL_WIRE = 11;
    private static final int WIRE_UP_GUID_FOUND_LL_WIRE = 12;
    private static final int WIRE_UP_GUID_CONNECT_LL_WIRE = 13;
    private static final int WIRE_UP_GUID_DOUBLE_CHECK_WIRES = 14;
    private static final int WIRE_UP_GUID_ATTACH_FACEPLATE = 15;
    private static final int WIRE_UP_GUID_ON_CIRCUIT_BREAK = 16;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wireup_guild);

        // The title bar stays blank; each step's heading goes in subTitle instead.
        setTitle("");
        setTitleBarBottomDividerVisiable(View.GONE);

        mWholeLayout = (LinearLayout) findViewById(R.id.mWholeLayout);
        mSubTitle = (TextView) findViewById(R.id.subTitle);
        mDescription = (TextView) findViewById(R.id.description);
        mGuidImage = (ImageView) findViewById(R.id.guid_image);
        mNextBtn = (Button) findViewById(R.id.nextBtn);
        mNoBtn = (Button) findViewById(R.id.noBtn);
        mNextBtn.setOnClickListener(this);
        mNoBtn.setOnClickListener(this);

        mConnectLater = (TextView)findViewById(R.id.connect_later);
        mConnectLater.setClickable(true);
        mConnectLater.setOnClickListener(this);

        curIndex = WIRE_UP_GUID_START;

        getIntentData();

        // Must come after the findViewById calls, since setUIContent writes to those views.
        updateUI(curIndex);
    }


    private void getIntentData() {
        final Intent i = getIntent();
        if (i != null) {
            ap_prefix = i.getStringExtra("ap_prefix");
            product_code = i.getStringExtra("product_code");
            product_name = getIntent().getStringExtra("product_name");

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Stores index as curIndex before drawing, so callers may pass a new value directly; an index
     * outside 1 to 16 reaches default and leaves the views unchanged.
     */
    private void updateUI(int index) {
        curIndex = index;
        switch (index) {
            case WIRE_UP_GUID_START:
                setUIContent(R.string.switch_wire_up_start_title,
                        R.string.switch_wire_up_start_content,
                        R.string.switch_wire_up_start_btn_tx,
                        View.GONE,
                        View.GONE,
                        R.drawable.switch_wireup_1_start);
                break;

            case WIRE_UP_GUID_CHECK_WIFI_STRENGTH:
                setUIContent(R.string.switch_wire_up_check_wifi_strength_title,
                        R.string.switch_wire_up_check_wifi_strength_content,
                        R.string.switch_wire_up_next_btn_tx,
                        View.GONE,
                        View.GONE,
                        R.drawable.switch_wireup_2_chech_wifi);
                break;

            case WIRE_UP_GUID_TOOLES_NEED:
                setUIContent(R.string.switch_wire_up_tools_needed_title,
                        R.string.switch_wire_up_tools_needed_content,
                        R.string.switch_wire_up_next_btn_tx,
                        View.GONE,
                        View.GONE,
                        R.drawable.switch_wireup_3_tools);
                break;

            case WIRE_UP_GUID_OFF_CIRCUIT_BREAK:
                setUIContent(R.string.switch_wire_up_off_circuit_break_title,
                        R.string.switch_wire_up_off_circuit_break_content,
                        R.string.switch_wire_up_next_btn_tx,
                        View.GONE,
                        View.GONE,
                        R.drawable.switch_wireup_4_off_break);
                break;

            case WIRE_UP_GUID_TAKE_OFF_FACEPLATE:
                setUIContent(R.string.switch_wire_up_take_off_faceplate_title,
                        R.string.switch_wire_up_take_off_faceplate_content,
                        R.string.switch_wire_up_next_btn_tx,
                        View.GONE,
                        View.GONE,
                        R.drawable.switch_wireup_5_off_faceplate);
                break;

            case WIRE_UP_GUID_DETACH_SWITCH:
                setUIContent(R.string.switch_wire_up_detach_switch_title,
                        R.string.switch_wire_up_detach_switch_content,
                        R.string.switch_wire_up_next_btn_tx,
                        View.GONE,
                        View.GONE,
                        R.drawable.switch_wireup_6_detach_switch);
                break;

            case WIRE_UP_GUID_DOUBLE_CHECK_POWER:
                setUIContent(R.string.switch_wire_up_double_check_pw_title,
                        R.string.switch_wire_up_double_check_pw_content,
                        R.string.switch_wire_up_next_btn_tx,
                        View.GONE,
                        View.GONE,
                        R.drawable.switch_wireup_7_double_check_pw);
                break;

            case WIRE_UP_GUID_FIND_NEUTRAL_WIRE:
                // Question step: the main button reads yes and the No button is shown, here and at
                // the ground-wire step only.
                setUIContent(R.string.switch_wire_up_find_neutral_wire_title,
                        R.string.switch_wire_up_find_neutral_wire_content,
                        R.string.eh_yes,
                        View.VISIBLE,
                        View.GONE,
                        R.drawable.switch_wireup_8_find_natural);
                break;

            case WIRE_UP_GUID_FIND_GROUND_WIRE:
                setUIContent(R.string.switch_wire_up_find_ground_wire_title,
                        R.string.switch_wire_up_find_ground_wire_content,
                        R.string.eh_yes,
                        View.VISIBLE,
                        View.GONE,
                        R.drawable.switch_wireup_9_find_ground);
                break;

            case WIRE_UP_GUID_CONNECT_GROUND_WIRE:
                // Reached only when the user answers yes to the ground-wire question; No there
                // jumps from 9 to 11.
                setUIContent(R.string.switch_wire_up_cnn_ground_wire_title,
                        R.string.switch_wire_up_cnn_ground_wire_content,
                        R.string.switch_wire_up_next_btn_tx,
                        View.GONE,
                        View.GONE,
                        R.drawable.switch_wireup_10_cnn_ground);
                break;

            case WIRE_UP_GUID_CONNECT_NEUTRAL_WIRE:
                setUIContent(R.string.switch_wire_up_cnn_neutral_wire_title,
                        R.string.switch_wire_up_cnn_neutral_wire_content,
                        R.string.switch_wire_up_next_btn_tx,
                        View.GONE,
                        View.GONE,
                        R.drawable.switch_wireup_11_cnn_natural);
                break;

            case WIRE_UP_GUID_FOUND_LL_WIRE:
                setUIContent(R.string.switch_wire_up_find_ll_wires_title,
                        R.string.switch_wire_up_find_ll_wires_content,
                        R.string.switch_wire_up_next_btn_tx,
                        View.GONE,
                        View.GONE,
                        R.drawable.switch_wireup_12_find_ll_wires);
                break;

            case WIRE_UP_GUID_CONNECT_LL_WIRE:
                // Colours the highlight substring black inside the content. The span starts at its
                // first occurrence and runs for its length, so the substring must appear in the
                // content. For example, a highlight of length 5 found at offset 12 gives a span
                // from 12 to 17, end exclusive.
                final String ts = getString(R.string.switch_wire_up_cnn_ll_wires_content);
                final int fstart = ts.indexOf(getString(R.string.switch_wire_up_cnn_ll_wires_content_black));
                final int fend = fstart + getString(R.string.switch_wire_up_cnn_ll_wires_content_black).length();
                final SpannableStringBuilder style = new SpannableStringBuilder(ts);
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)),
                        fstart,fend,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Uses the SpannableStringBuilder overload so the colour span is kept; the int
                // overload would load plain text from resources.
                setUIContent(R.string.switch_wire_up_cnn_ll_wires_title,
                        style,
                        R.string.switch_wire_up_next_btn_tx,
                        View.GONE,
                        View.GONE,
                        R.drawable.switch_wireup_13_cnn_ll_wires);
                break;

            case WIRE_UP_GUID_DOUBLE_CHECK_WIRES:
                setUIContent(R.string.switch_wire_up_double_check_wires_title,
                        R.string.switch_wire_up_double_check_wires_content,
                        R.string.switch_wire_up_next_btn_tx,
                        View.GONE,
                        View.GONE,
                        R.drawable.switch_wireup_14_double_check_wire);
                break;

            case WIRE_UP_GUID_ATTACH_FACEPLATE:
                setUIContent(R.string.switch_wire_up_attach_faceplate_title,
                        R.string.switch_wire_up_attach_faceplate_content,
                        R.string.switch_wire_up_next_btn_tx,
                        View.GONE,
                        View.GONE,
                        R.drawable.switch_wireup_15_attach_faceplate);
                break;

            case WIRE_UP_GUID_ON_CIRCUIT_BREAK:
                // Last step: the button text changes and connect-later appears; no other step
                // makes it visible.
                setUIContent(R.string.switch_wire_up_on_circuit_break_title,
                        R.string.switch_wire_up_on_circuit_break_content,
                        R.string.switch_wire_up_cnn_wifi_btn_tx,
                        View.GONE,
                        View.VISIBLE,
                        R.drawable.switch_wireup_16_on_break);
                break;

            default:
                break;
        }
    }

    /**
     * Each call sets all six views, so no text, image or visibility carries over from the previous
     * step.
     */
    private void setUIContent(int subTitleId,int descriptionId,
            int nextBtnTvId,int noBtnVisible,int connectLaterVisible,int guideImageId){
        mSubTitle.setText(subTitleId);
        mDescription.setText(descriptionId);
        mNextBtn.setText(nextBtnTvId);
        mNoBtn.setVisibility(noBtnVisible);
        mConnectLater.setVisibility(connectLaterVisible);
        mGuidImage.setImageResource(guideImageId);
    }

    private void setUIContent(int subTitleId,SpannableStringBuilder descriptionTv,
            int nextBtnTvId,int noBtnVisible,int connectLaterVisible,int guideImageId){
        mSubTitle.setText(subTitleId);
        mDescription.setText(descriptionTv);
        mNextBtn.setText(nextBtnTvId);
        mNoBtn.setVisibility(noBtnVisible);
        mConnectLater.setVisibility(connectLaterVisible);
        mGuidImage.setImageResource(guideImageId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.nextBtn:
                // At the last step, Next launches ReadyFoundDeviceActivity without changing
                // curIndex or finishing this screen, so coming back here shows step 16 again.
                if(curIndex >= WIRE_UP_GUID_ON_CIRCUIT_BREAK){
                    final Intent intent = new Intent(this, ReadyFoundDeviceActivity.class)
                            .putExtra("product_name", product_name);
                    intent.putExtra("ap_prefix", ap_prefix);
                    intent.putExtra("product_code", product_code);
                    startActivity(intent);
                    return;
                }
                // Restores the flag in case an earlier No here was undone with Back. For example,
                // No jumps from 9 to 11, Back returns to 9, and Next now goes to 10, so a later
                // Back from 11 steps only to 10.
                if(curIndex == WIRE_UP_GUID_FIND_GROUND_WIRE){
                    hasGroundWire = true;
                }
                curIndex++;
                updateUI(curIndex);
                break;
            case R.id.noBtn:
                // At step 8, No leaves curIndex unchanged and opens the exit dialog, so the user
                // can stay on this step.
                if(curIndex == WIRE_UP_GUID_FIND_NEUTRAL_WIRE){
                    showEndDialog();
                }
                // No ground wire: skip step 10 and go from 9 straight to 11, clearing
                // hasGroundWire so Back can undo the skip.
                if(curIndex == WIRE_UP_GUID_FIND_GROUND_WIRE){
                    hasGroundWire = false;
                    curIndex++;
                    curIndex++;
                    updateUI(curIndex);
                }
                break;
            case R.id.connect_later:
                // Connect-later is shown only on the last step and ends the whole setup flow
                // rather than just this screen.
                finishActivities();
                break;
            default:
                return;
        }
    }

    private void showEndDialog() {
        // A dialog still showing is dismissed before the reference is replaced, so only one exit
        // dialog is open at a time.
        if(endDialog != null && endDialog.isShowing()){
            endDialog.dismiss();
        }
        endDialog = new Dialog(this, R.style.DialogSlideAnim);
        // onOKClicked and onCancelClicked below recognise this dialog by the same exitSetup tag
        // passed here.
        UiUtils.initDialogWithTextButton(endDialog, this,
                R.layout.dialog_with_textbutton,
                mWholeLayout,
                getString(R.string.switch_wire_up_end_title), //tx1
                getString(R.string.switch_wire_up_end_content), //tx2
                this,  //btnListener
                "exitSetup", //tag1
                null, //tag2
                getString(R.string.switch_wire_up_check_btn_tx), //btn1
                getString(R.string.switch_wire_up_exit_btn_tx)); //btn2
        endDialog.show();
    }

    @Override
    public void onOKClicked(String action) {
        // exitSetup ends setup by closing the listed screens; any other action is left to
        // TitleActivity.
        if ("exitSetup".equals(action)) {
            finishActivities();
        } else {
            super.onOKClicked(action);
        }
    }

    @Override
    public void onCancelClicked(String action) {
        if ("exitSetup".equals(action)) {
            // The guard skips dialogs already closed; clearing the reference afterwards leaves no
            // stale dialog for later checks.
            if(endDialog !=null && endDialog.isShowing()){
                endDialog.dismiss();
                endDialog = null;
            }
        } else {
            super.onCancelClicked(action);
        }
    }

    private void finishActivities(){
        // Screens are named by plain strings, so renaming any of these classes means updating this
        // list; it includes both this activity and SwitchBeforeConfigActivity.
        final String[] activites = {"SelectDeviceActivity",
                "SetupAddActivity",
                "PreconfiguredDeviceHelp",
                "SwitchBeforeConfigActivity",
                "WireUpGuideActivity"};
        AppManager.getAppManager().finishSpecifiedActivity(activites);
    }

    @Override
    public void onBackPressed() {
        LogUtil.verbose(TAG,"onBackPressed curIndex " + curIndex);

        // The paths shown never move curIndex past 16; an index beyond that falls through to the
        // default back handling.
        if(curIndex > WIRE_UP_GUID_ON_CIRCUIT_BREAK){
            Log.e(TAG, "error index");
            super.onBackPressed();
            return;
        }

        // From step 11 with no ground wire, go back two steps to 9, mirroring the skip made by No.
        if(curIndex == WIRE_UP_GUID_CONNECT_NEUTRAL_WIRE
                && !hasGroundWire){
            curIndex--;
            curIndex--;
            updateUI(curIndex);
        } else if(curIndex > WIRE_UP_GUID_START){
            curIndex--;
            updateUI(curIndex);
        } else {
            super.onBackPressed();
            return;
        }
    }
}
