/*
 * Computes per-item offsets for a RecyclerView, taking the span count from a GridLayoutManager, or
 * 1 for any other layout manager, on every call. Each item's horizontal inset depends on its
 * column: the first and last columns use the edge spacings only when includeEdge is set, and other
 * columns share horizontalSpacing. Right-to-left layouts mirror the left and right values. The
 * first row gets top spacing and every item gets bottom spacing.
 */
package com.dortevex.configure.common.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.basiccomp.utils.RtlUtil;

public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
  private int spanCount;//每一行的个数
  /**
   * 每个布局之间的间距：固定大小
   */
  private int horizontalSpacing;
  private int verticalSpacing;
  /**
   * 第一列起始相对于边界是否需要间距，true：需要    false：不需要
   * 最后一列相对于边界是否需要间距，true：需要    false：不需要
   */
  private boolean includeEdge;

  /**
   * includeEdge为true才有效：第一列和最后一列相对于边界的间距
   */
  private int edgeStartSpacing;
  private int edgeEndSpacing;

  private void setLtrLayoutRect(Rect outRect, int column) {
    // With spanCount 1 the only column is 0, so this branch handles it and the last-column branch
    // is never reached.
    if (column == 0) {
      // 第一列：只有includeEdge为true时才设置左边间距
      outRect.left = includeEdge ? edgeStartSpacing - column * edgeStartSpacing / spanCount : 0;
      outRect.right = (column + 1) * horizontalSpacing / spanCount;
    } else if (column == spanCount - 1) {
      // 最后一列：只有includeEdge为true时才设置右边间距
      outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
      // In the last column, column + 1 equals spanCount, so the end inset is the full
      // edgeEndSpacing. With spanCount 3 and horizontalSpacing 30, the left inset is 10.
      outRect.right = includeEdge ? (column + 1) * edgeEndSpacing / spanCount : 0;
    } else {
      // With spanCount 4 and horizontalSpacing 40, column 1 gets left 30 and right 20, and column
      // 2 gets left 20 and right 30, which leaves a 40 gap between them.
      outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
      outRect.right = (column + 1) * horizontalSpacing / spanCount;
    }
  }

  private void setRtlLayoutRect(Rect outRect, int column) {
    // 与从左到右布局相同，左右互换
    if (column == 0) {
      outRect.right = includeEdge ? edgeStartSpacing - column * edgeStartSpacing / spanCount : 0;
      outRect.left = (column + 1) * horizontalSpacing / spanCount;
    } else if (column == spanCount - 1) {
      outRect.right = horizontalSpacing - column * horizontalSpacing / spanCount;
      outRect.left = includeEdge ? (column + 1) * edgeEndSpacing / spanCount : 0;
    } else {
      outRect.right = horizontalSpacing - column * horizontalSpacing / spanCount;
      outRect.left = (column + 1) * horizontalSpacing / spanCount;
    }
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    int position = parent.getChildAdapterPosition(view);
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    // Stored in the field because both layout helpers read it, so it must be set before they are
    // called.
    spanCount = layoutManager instanceof GridLayoutManager
        ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    int column = position % spanCount;

    if (RtlUtil.isRtl()) {
      setRtlLayoutRect(outRect, column);
    } else {
      setLtrLayoutRect(outRect, column);
    }

    //第一行设置顶部间距
    if (position < spanCount) {
      outRect.top = verticalSpacing;
    }
    outRect.bottom = verticalSpacing;
  }
}
