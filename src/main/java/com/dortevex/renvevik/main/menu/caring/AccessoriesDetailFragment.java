/*
 * Shows one accessory as a pager page: a progress header with an optional low-life warning, a list
 * of steps and buttons for reset and purchase. The accessory and the device id arrive as arguments
 * from newInstance2. Button taps are forwarded to the hosting activity through IAccessoriesAction.
 * The header, the buttons and the step list are rebuilt in every onResume, so the page always
 * shows the accessory's current data.
 */
package com.dortevex.renvevik.main.menu.caring;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.main.menu.caring.adapter.FragmentAdapter;
import com.dortevex.renvevik.main.menu.caring.model.base.BaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.IResetAbleAccessories;
import com.dortevex.renvevik.main.menu.caring.model.base.PurchaseAccessories;
import com.dortevex.renvevik.main.menu.caring.model.sensor.Sensor;

public class AccessoriesDetailFragment extends Fragment {
    private RecyclerView recyclerView = null;
    protected AccessoriesProgressLayout mAccessoriesProgressLayout = null;
    protected View mAccessoriesWarning = null;
    protected TextView mWarningText = null;

    protected BaseAccessories mAccessories = null;
    private String deviceId;

    private Button singleButton = null;
    private Button endButton = null;
    private Button startButton = null;
    private View spaceView = null;
    private IAccessoriesAction actionListener = null;

    /**
     * The accessory is passed as a Parcelable, so the fragment works with its own copy from the
     * arguments, not the caller's object.
     */
    public static AccessoriesDetailFragment newInstance2(BaseAccessories accessories, String deviceId) {
        AccessoriesDetailFragment fragment = new AccessoriesDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("accessories", accessories);
        args.putString("deviceId", deviceId);
        fragment.setArguments(args);
        LogUtil.debugClass(AccessoriesDetailFragment.class,"newInstance() color = " + accessories);
        return fragment;
    }

    /**
     * The hosting activity implements this to handle a page's reset and purchase taps.
     */
    public interface IAccessoriesAction {
        void onAccessoriesReset(AccessoriesDetailFragment fragment, BaseAccessories accessories);
        void onAccessoriesPurchase(BaseAccessories accessories);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, actionListener stays null and taps do
        // nothing.
        if(context instanceof IAccessoriesAction) {
            actionListener = (IAccessoriesAction) context;
        }
    }

    /**
     * Sensors get the "clean" message and every other accessory gets the "replace" message; both
     * messages are filled with the title and the hours.
     */
    protected String getWarningText(IResetAbleAccessories accessories,
                                     String title, int usedHour) {
        String message;

        if (accessories instanceof Sensor) {
            message = getString(R.string.accessory_card_msg_low_clean, title, usedHour);
        } else {
            message = getString(R.string.accessory_card_msg_low_replace, title, usedHour);
        }

        return message;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.debug(this, "onCreate()");
        if (getArguments() != null) {
            mAccessories = getArguments().getParcelable("accessories");
            deviceId = getArguments().getString("deviceId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.accessories_detail_fragment, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.step_recyclerview);
        singleButton = (Button) view.findViewById(R.id.single_button);
        // endButton is bound to the start_button view and startButton to the end_button view;
        // updateButtons wires their listeners to match.
        endButton = (Button) view.findViewById(R.id.start_button);
        startButton = (Button) view.findViewById(R.id.end_button);
        spaceView = view.findViewById(R.id.btn_space);
        mAccessoriesProgressLayout = (AccessoriesProgressLayout) view.findViewById(R.id.accessories_progress_layout);
        mAccessoriesWarning = view.findViewById(R.id.accessories_warning);
        mWarningText = (TextView) view.findViewById(R.id.accessories_warning_text);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the page resumes, so the data shown always reflects the current state of
        // mAccessories.
        initAccessoriesTitle();
        updateButtons();
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter for the steps is created on every resume.
        FragmentAdapter adapter = new FragmentAdapter(mAccessories.getStepDates(),
                deviceId);
        recyclerView.setAdapter(adapter);
    }

    private void onStartButtonClick(View v) {
        if(actionListener != null) {
            actionListener.onAccessoriesReset(this, mAccessories);
        }
    }

    private void onEndButtonClick(View v) {
        if(actionListener != null) {
            actionListener.onAccessoriesPurchase(mAccessories);
        }
    }

    private void onSingleResetClick(View v) {
        if(actionListener != null) {
            actionListener.onAccessoriesReset(this, mAccessories);
        }
    }

    private void onSinglePurchaseClick(View v) {
        if(actionListener != null) {
            actionListener.onAccessoriesPurchase(mAccessories);
        }
    }

    protected boolean getResetAble() {
        return mAccessories instanceof IResetAbleAccessories;
    }

    protected boolean getPurchasable() {
        return mAccessories instanceof PurchaseAccessories;
    }

    /**
     * Must run after onCreateView, because it uses the bound buttons. It picks a layout: two
     * buttons when the accessory can be both reset and bought, one button when only one action
     * applies, and no buttons when neither applies.
     */
    public void updateButtons() {
        boolean isResettable = getResetAble();
        boolean isPurchasable = getPurchasable();

        if (isResettable && isPurchasable) {
            // INVISIBLE hides the view but keeps its space in the layout.
            singleButton.setVisibility(View.INVISIBLE);
            endButton.setVisibility(View.VISIBLE);
            startButton.setVisibility(View.VISIBLE);
            spaceView.setVisibility(View.VISIBLE);

            // In the two-button layout, endButton triggers reset and startButton triggers
            // purchase.
            endButton.setOnClickListener(v -> onStartButtonClick(v));
            startButton.setOnClickListener(v -> onEndButtonClick(v));
        } else {
            singleButton.setVisibility(View.VISIBLE);
            endButton.setVisibility(View.INVISIBLE);
            startButton.setVisibility(View.INVISIBLE);
            spaceView.setVisibility(View.INVISIBLE);

            if (isResettable) {
                singleButton.setText(R.string.common_reset);
                singleButton.setOnClickListener(v -> onSingleResetClick(v));
            } else if (isPurchasable) {
                singleButton.setText(R.string.accessory_card_btn_purchase);
                singleButton.setOnClickListener(v -> onSinglePurchaseClick(v));
            } else {
                // GONE frees the buttons' space; the list then gets 10 dp of bottom padding.
                singleButton.setVisibility(View.GONE);
                endButton.setVisibility(View.GONE);
                startButton.setVisibility(View.GONE);
                spaceView.setVisibility(View.GONE);
                recyclerView.setPaddingRelative(recyclerView.getPaddingStart(),
                        recyclerView.getPaddingTop(), recyclerView.getPaddingEnd(), SizeUtils.dp2px(10f));
            }
        }

    }


    protected void initAccessoriesTitle() {
        // The warning is hidden first and shown again only when the progress layout reports urgent
        // status.
        mAccessoriesWarning.setVisibility(View.GONE);
        mAccessoriesProgressLayout.setIsTitle(true);

        if (mAccessories instanceof IResetAbleAccessories) {
            IResetAbleAccessories timeBaseAccess = ((IResetAbleAccessories) mAccessories);
            int usedTime = timeBaseAccess.getUsedTime();
            int maxTime = timeBaseAccess.getTotalTime();
            mAccessoriesProgressLayout.updateData(mAccessories, maxTime, usedTime);

            if (mAccessoriesProgressLayout.isUrgentStatus()) {
                mAccessoriesWarning.setVisibility(View.VISIBLE);
                String name = getString(mAccessories.getNameRes());
                mWarningText.setText(getWarningText(timeBaseAccess, name,
                        mAccessoriesProgressLayout.getLeftHour()));
            }
        } else {
            // An accessory that cannot be reset has no time values, so its usage description is
            // shown instead.
            mAccessoriesProgressLayout.updateData(mAccessories, mAccessories.getUsedDes());
        }
    }

}
