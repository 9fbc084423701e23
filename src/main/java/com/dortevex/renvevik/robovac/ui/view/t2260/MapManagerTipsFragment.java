/*
 * Shows a tips page in the map manager pager: a title, a text, an image and a button taken from a
 * serializable TipsItemData passed in newInstance. Pressing the button asks the host activity,
 * which must implement OnFragmentInteractionListener, to create a map. The data is read in
 * onCreate and applied to the views once, when the root view is first inflated.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.robovac.model.MapManagerModel;

public class MapManagerTipsFragment extends Fragment implements View.OnClickListener {

    private OnFragmentInteractionListener mListener;

    private static final String ARG_TIPS_DATA = "arg_tips_data";
    /**
     * Read from the arguments in onCreate; it stays null when no arguments were given, and the
     * views then keep the layout's own text and image.
     */
    private MapManagerModel.TipsItemData mTipsItemData;

    private static final String TAG = "MapManagerTipsFragment";

    private View                 mRootView   = null;
    private TextView             mTvTitle    = null;
    private TextView             mTvContent  = null;
    private ImageView            mIvMapEmpty = null;
    private Button               mTipsBtn = null;

    public static MapManagerTipsFragment newInstance(MapManagerModel.TipsItemData tipsData) {
        MapManagerTipsFragment fragment = new MapManagerTipsFragment();
        Bundle                args     = new Bundle();
        args.putSerializable(ARG_TIPS_DATA, tipsData);
        fragment.setArguments(args);
        LogUtil.d(MapManagerTipsFragment.class, "newInstance()");
        return fragment;
    }

    public MapManagerTipsFragment() {
        LogUtil.d(this, "ManagerItemFragment()");
    }

    /**
     * Runs only from onCreateView after every view has been looked up, so the views are not null
     * here. tipsImage is passed as a drawable resource id.
     */
    private void initText() {
        if (mTipsItemData!= null) {
            mTvTitle.setText(mTipsItemData.tipsTitle);
            mTvContent.setText(mTipsItemData.tipsContent);
            mTipsBtn.setText(mTipsItemData.tipsBtnText);
            mIvMapEmpty.setImageResource(mTipsItemData.tipsImage);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.d(this, "onAttach()");
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Only the tips button is handled; clicks that arrive after onDetach has cleared the listener
     * are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tips_button:
                if (mListener != null) {
                    mListener.onCreateMap();
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(this, "onCreate()");

        if (getArguments() != null) {
            mTipsItemData = (MapManagerModel.TipsItemData) getArguments().getSerializable(ARG_TIPS_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LogUtil.d(this, "onCreateView()");
        // The root view is kept for the life of the fragment, so the lookups, the click listener
        // and initText run only on first inflation and not each time the view is recreated.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_map_manager_tips_item, container, false);
            // Title and content ids come from the com.dranetor.map.ui resources, so the layout must use
            // those ids.
            mTvTitle = mRootView.findViewById(com.dranetor.map.ui.R.id.tv_title);
            mTvContent   = mRootView.findViewById(com.dranetor.map.ui.R.id.tv_content);

            mTipsBtn     = mRootView.findViewById(R.id.tips_button);
            mIvMapEmpty  = mRootView.findViewById(R.id.iv_map_empty);
            mTipsBtn.setOnClickListener(this);

            mRootView.findViewById(R.id.map_time);
            initText();
        }
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d(this, "onDestroyView()");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.d(this, "onDetach()");
        // Cleared so the fragment holds no reference to the activity after detaching; onClick
        // checks it for null.
        mListener = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.d(this, "setUserVisibleHint() isVisibleToUser = " + isVisibleToUser + ", " + this);
    }
}
