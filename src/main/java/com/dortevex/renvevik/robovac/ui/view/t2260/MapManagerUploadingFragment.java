/*
 * Shows one tip page, a text and an image, taken from a TipsItemData that is passed in through
 * newInstance. newInstance stores the data in the fragment's argument Bundle, onCreate reads it
 * back into mTipsItemData, and onCreateView inflates the layout and binds the data. onCreateView
 * inflates only on the first call and keeps the root in mRootView, so a later call returns the
 * same cached view without re-binding it. The remaining lifecycle overrides only log, which makes
 * the order of callbacks visible for this page.
 */
package com.dortevex.renvevik.robovac.ui.view.t2260;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dranetor.map.ui.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.renvevik.robovac.model.MapManagerModel;
import com.dortevex.renvevik.utils.FrescoUtils;

public class MapManagerUploadingFragment extends Fragment {
  private static final String TAG = "MapManagerUploadingFragment";
  private static final String ARG_TIPS_DATA = "arg_tips_data";

  //views
  private View mRootView = null;
  /**
   * Both view fields are set only inside the first onCreateView and stay null until then.
   */
  private TextView mTvContent = null;
  private SimpleDraweeView mIvMapUpload = null;

  //data
  private MapManagerModel.TipsItemData mTipsItemData;

  public MapManagerUploadingFragment() {
    // Required empty public constructor
    LogUtil.d(TAG, "MapManagerUploadingFragment()");
  }

  /**
   * Must run after the views are looked up; if no tips data arrived, both views keep whatever the
   * layout gives them.
   */
  private void initText() {
    if (mTipsItemData == null) return;

    mTvContent.setText(mTipsItemData.tipsContent);

    // tipsImage is passed to FrescoUtils.setResImage, so it is treated as a resource reference for
    // the drawee view.
    FrescoUtils.setResImage(mIvMapUpload, mTipsItemData.tipsImage);
  }

  /**
   * The data goes into the arguments rather than a field, so the framework can restore it when it
   * recreates the fragment; putSerializable requires the item to be Serializable.
   */
  public static MapManagerUploadingFragment newInstance(MapManagerModel.TipsItemData data) {
    MapManagerUploadingFragment fragment = new MapManagerUploadingFragment();
    Bundle args = new Bundle();
    args.putSerializable(ARG_TIPS_DATA, data);
    fragment.setArguments(args);
    LogUtil.d(TAG, "newInstance()");
    return fragment;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    LogUtil.d(TAG, "setUserVisibleHint() isVisibleToUser = " + isVisibleToUser + ", " + this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    LogUtil.d(TAG, "onAttach()");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LogUtil.d(TAG, "onCreate()");
    // A fragment built with the no-argument constructor has no arguments, and mTipsItemData stays
    // null.
    if (getArguments() != null) {
      mTipsItemData = (MapManagerModel.TipsItemData) getArguments().getSerializable(ARG_TIPS_DATA);
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
    LogUtil.d(TAG, "onCreateView()");

    // Inflate the layout for this fragment
    if (null == mRootView) {
      mRootView = inflater.inflate(com.dortevex.renvevik.R.layout.fragment_map_manager_uploading_item, container, false);
      mTvContent = mRootView.findViewById(R.id.tv_content);
      mIvMapUpload = mRootView.findViewById(com.dortevex.renvevik.R.id.iv_map_upload);
      mRootView.findViewById(com.dortevex.renvevik.R.id.map_time);
      initText();
    }
    return mRootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    LogUtil.d(TAG, "onDestroyView()");
  }

  @Override
  public void onDetach() {
    super.onDetach();
    LogUtil.d(TAG, "onDetach()");
  }

}
