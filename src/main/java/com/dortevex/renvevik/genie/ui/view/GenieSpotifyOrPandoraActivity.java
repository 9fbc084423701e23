/*
 * Shows a two-page vertical pager for one music service, chosen by pageType. buildPages turns
 * pageType into SpotifyOrPandora items, and SpotifyOrPandoraAdapter renders them in a
 * RecyclerView. A PagerSnapHelper makes the list snap page by page only while the first page
 * shows. The scroll listener records the first visible position in currentPage and swaps the start
 * icon between an arrow and a tinted close icon. It also detaches the snap helper when the user
 * leaves page 0 and reattaches it when scrolling stops back on page 0. onCancelBtnClick reads the
 * same currentPage to either finish or scroll back to the top.
 */
package com.dortevex.renvevik.genie.ui.view;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dortevex.basiccomp.utils.LogUtil;
import com.dortevex.basiccomp.utils.SizeUtils;
import com.dortevex.renvevik.utils.ScreenUtils;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.activity.BaseActivity;
import com.dortevex.renvevik.commonmodule.base.vmodel.BaseViewModel;
import com.dortevex.renvevik.commonmodule.utils.VectorDrawableUtils;
import com.dortevex.renvevik.databinding.GenieActivitySpotifyOrPandoraBinding;
import com.dortevex.renvevik.genie.bean.SpotifyOrPandora;
import com.dortevex.renvevik.genie.ui.adapter.SpotifyOrPandoraAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/genie/spotify_or_pandora")
public class GenieSpotifyOrPandoraActivity extends BaseActivity<GenieActivitySpotifyOrPandoraBinding, BaseViewModel> {
    /**
     * Filled from the "pageType" extra. An absent extra leaves it at 0, so buildPages takes its
     * first case, and any value other than 0 or 1 gives an empty list.
     */
    @Autowired(name = "pageType")
    int pageType;

    /**
     * Adapter position of the first visible item, changed only in onScrolled. It starts at 0 to
     * match the top page. The idle check and onCancelBtnClick both decide by whether it is 0.
     */
    private int currentPage;
    /**
     * Kept in a field so the scroll listener can detach it with attachToRecyclerView(null) and
     * attach it again later.
     */
    private PagerSnapHelper snapHelper;
    private SpotifyOrPandoraAdapter adapter;

    @Override
    protected int getLayoutId(final @Nullable Bundle savedInstanceState) {
        return R.layout.genie_activity_spotify_or_pandora;
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }

    @Override
    protected void setupBinding(final GenieActivitySpotifyOrPandoraBinding binding) {
        // Do Nothing!
    }

    @Override
    protected void initData(@Nullable final Bundle savedInstanceState) {
        setDarkModeStatusBar();
        setFitsSystemWindows(false);
        // Called right after setFitsSystemWindows(false); it moves startIcon down by the status
        // bar height itself.
        applyStatusBarMargins();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);

        // The list is empty when pageType is neither 0 nor 1; the adapter and listeners are still
        // set up in that case.
        List<SpotifyOrPandora> data = buildPages();

        adapter = new SpotifyOrPandoraAdapter(data);

        binding.recyclerView.setAdapter(adapter);

        // Custom snap distance. The x part is always 0. The y part is computed only when the list scrolls
        // vertically, and is 0 otherwise.
        snapHelper = new PagerSnapHelper() {
            // Created on the first vertical snap and reused afterwards, so it stays bound to the
            // layout manager passed in on that first call.
            private OrientationHelper orientationHelper;

            // Snaps the target page to the start edge instead of the center
            @Nullable
            @Override
            public int[] calculateDistanceToFinalSnap(@NonNull final RecyclerView.LayoutManager layoutManager, @NonNull final View targetView) {
                int[] out = new int[2];
                out[0] = 0;
                if (layoutManager.canScrollVertically()) {
                    if (orientationHelper == null) {
                        orientationHelper = OrientationHelper.createVerticalHelper(layoutManager);
                    }
                    // With clipToPadding on, the distance is the target's decorated top minus the
                    // top padding. For example, a page whose top sits at 1200px in a list with 0
                    // padding gives out[1] = 1200, which scrolls it up until its top meets the
                    // list's top. With clipToPadding off, the helper's end offset is subtracted
                    // instead.
                    out[1] = orientationHelper.getDecoratedStart(targetView) - (layoutManager.getClipToPadding() ? orientationHelper.getStartAfterPadding() : orientationHelper.getEnd());
                } else {
                    out[1] = 0;
                }
                return out;
            }
        };

        // Snapping starts enabled, matching currentPage's initial value of 0.
        snapHelper.attachToRecyclerView(binding.recyclerView);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private LinearLayoutManager layoutManager;

            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, final int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Snapping is restored only once scrolling has fully stopped on the first page,
                // for example after onCancelBtnClick scrolls back to position 0. On later pages
                // the list keeps scrolling freely.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Stop Scroll
                    if (currentPage == 0) {
                        snapHelper.attachToRecyclerView(binding.recyclerView);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager == null) {
                    // Fetched once and cast to LinearLayoutManager, the type initData installs;
                    // any other manager type would throw ClassCastException here.
                    layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                }

                // Returns RecyclerView.NO_POSITION (-1) when no item is visible, as on an empty
                // list, and that value takes the else branch below.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Icons and snapping change only when the first visible position changes, not on
                // every scrolled pixel.
                if (currentPage == firstVisibleItemPosition) {
                    return;
                }
                currentPage = firstVisibleItemPosition;
                if (currentPage == 0) {
                    // Back on the top page the plain arrow returns; snapping comes back later in
                    // onScrollStateChanged, not here.
                    binding.startIcon.setImageResource(R.drawable.ic_icon_outline_left1_white);
                } else {
                    binding.startIcon.setImageResource(R.drawable.ic_icon_outline_close);
                    VectorDrawableUtils.setTint(binding.startIcon, R.color.brand);
                    // Leaving page 0, for example moving from position 0 to 1, shows a
                    // brand-tinted close icon and turns snapping off.
                    snapHelper.attachToRecyclerView(null);
                }
            }
        });
    }

    /**
     * Each known pageType yields two items. The first has type 0 and carries a title, an icon
     * drawable passed through setType, and a subtitle. The second has type 1 and carries the title
     * plus two strings passed as image and play URLs. Case 0 draws on the spotify resources and
     * case 1 on the pandora ones.
     */
    private List<SpotifyOrPandora> buildPages() {
        List<SpotifyOrPandora> result = new ArrayList<>();

        switch (pageType) {
        case 0:
            SpotifyOrPandora firstSpotify = new SpotifyOrPandora(0);
            firstSpotify.setTitle(getString(R.string.common_spotify));
            firstSpotify.setType(R.drawable.genie_icon_spotify);
            firstSpotify.setSubtitle(getString(R.string.genie_spotify_top_page_text));

            SpotifyOrPandora secondSpotify = new SpotifyOrPandora(1);
            secondSpotify.setTitle(getString(R.string.common_spotify));
            secondSpotify.setImageUrl(getString(R.string.genie_spotify_bottom_page_part_1_text));
            secondSpotify.setPlayUrl(getString(R.string.genie_spotify_bottom_page_part_2_text));

            result.add(firstSpotify);
            result.add(secondSpotify);
            break;
        case 1:
            SpotifyOrPandora firstPandora = new SpotifyOrPandora(0);
            firstPandora.setTitle(getString(R.string.common_pandora));
            firstPandora.setType(R.drawable.genie_icon_pandora);
            firstPandora.setSubtitle(getString(R.string.genie_pandora_top_page_text));

            SpotifyOrPandora secondPandora = new SpotifyOrPandora(1);
            secondPandora.setTitle(getString(R.string.common_pandora));
            secondPandora.setImageUrl(getString(R.string.genie_pandora_bottom_page_part_1_text));
            secondPandora.setPlayUrl(getString(R.string.genie_pandora_bottom_page_part_2_text));

            result.add(firstPandora);
            result.add(secondPandora);
            break;
        default:
            // Any other pageType only logs a warning and returns the empty list, so the pager
            // shows nothing.
            LogUtil.warn(this, "unknown pageType, so I don't known how to create data to fill the page");
            break;
        }

        return result;
    }

    /**
     * The clicked View is ignored. On the top page the activity closes. On any other page the list
     * scrolls to position 0, after which onScrolled restores the arrow icon and
     * onScrollStateChanged re-enables snapping.
     */
    public void onCancelBtnClick(final View view) {
        if (currentPage == 0) {
            finish();
        } else {
            binding.recyclerView.smoothScrollToPosition(0);
        }
    }

    private void applyStatusBarMargins() {
        // Runs only on API 23 (M) and higher; below that, startIcon keeps the margins from its
        // layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(activity);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.startIcon.getLayoutParams();
            params.setMarginStart(SizeUtils.dp2px(16f));
            // The top margin is the status bar height plus 8dp. For example, a 72px status bar at
            // density 3 gives 72 + 24 = 96px, with a 48px left margin. setMargins sets the left
            // margin to the same 16dp as the start margin above.
            params.setMargins(SizeUtils.dp2px(16f), statusBarHeight + SizeUtils.dp2px(8f), 0, 0);
        }
    }
}
