/*
 * A RelativeLayout that stacks three children and links them: an ExpandableListView, a vertical
 * index bar on its right edge, and a hidden letter bubble in the centre. setIndex fills the bar
 * with one evenly weighted label per entry, and setAdapter expands every group. Touching the bar
 * maps the finger's height to an entry, shows that entry in the bubble and moves the list to the
 * group at the same position. Group clicks are swallowed, so the groups stay expanded. setIndex
 * must be given a non-empty list before the bar is touched, because onTouch divides by the list's
 * size and reads from it.
 */
package com.selmetro.smarthome.mvp.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.utils.DimensionUtils;

import java.util.List;

public class IndexExpandableListView extends RelativeLayout implements ExpandableListView.OnGroupClickListener, View.OnTouchListener{
    private ExpandableListView elv;
    private TextView tvIndexChar;
    private LinearLayout ll_index;
    /**
     * Index labels in the same order as the adapter's groups; entry i selects group i in onTouch.
     */
    private List<String> indexList;

    public IndexExpandableListView(Context context){
        super(context);
        init();
    }

    public IndexExpandableListView(Context context, AttributeSet attrs){
        super(context, attrs);
        init();
    }

    public IndexExpandableListView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Children are added in drawing order: the list first, then the bar and the bubble, which are
     * drawn over it.
     */
    private void init(){
        //初始化ExpandableListView
        elv = new ExpandableListView(getContext());
        //设置点击事件
        elv.setOnGroupClickListener(this);
        //去除旁边的箭头
        elv.setGroupIndicator(null);
        //设置ExpandableListView的布局参数
        LayoutParams elvLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        elv.setLayoutParams(elvLayoutParams);
        //将ExpandableListView添加到RelativeLayout中
        addView(elv);

        //初始化索引字母栏
        ll_index = new LinearLayout(getContext());
        //设置布局参数 由于索引字母栏显示在右侧 所以布局是右上右下
        LayoutParams ll_indexLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        // The bar hugs the right edge and spans the full height, so its height equals the
        // getHeight() used in onTouch.
        ll_indexLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        //配置布局参数给索引栏
        ll_index.setLayoutParams(ll_indexLayoutParams);
        //设置方向
        ll_index.setOrientation(LinearLayout.VERTICAL);
        //设置背景
        ll_index.setBackgroundColor(getResources().getColor(R.color.index_bg));
        //设置索引栏的触摸事件
        ll_index.setOnTouchListener(this);
        //将索引栏添加到RelativeLayout
        addView(ll_index);

        ////初始化索引字符变量
        //设置布局参数 让布局显示在中心位置
        LayoutParams ll_indexCharLayoutParams = new LayoutParams(DimensionUtils.dip2px(getContext(), 100),
                DimensionUtils.dip2px(getContext(), 100));
        // The bubble is a fixed 100dp square over the middle of the list and stays GONE until the
        // bar is touched.
        ll_indexCharLayoutParams.addRule(CENTER_IN_PARENT);
        //初始化Textview(即变量)
        tvIndexChar = new TextView(getContext());
        //布局居中
        tvIndexChar.setGravity(Gravity.CENTER);
        //字体颜色
        tvIndexChar.setTextColor(Color.WHITE);
        //字体大小
        tvIndexChar.setTextSize(18);
        //设置隐藏
        tvIndexChar.setVisibility(GONE);
        //添加布局参数
        tvIndexChar.setLayoutParams(ll_indexCharLayoutParams);
        //设置背景
        tvIndexChar.setBackgroundResource(R.drawable.shape_index_char_bg);
        //添加到RelativeLayout
        addView(tvIndexChar);}

    /**
     * Returning true consumes the group click, so tapping a header never collapses or re-expands
     * its group.
     */
    @Override
    public boolean onGroupClick(final ExpandableListView parent, final View v, int groupPosition, long id){
        //拦截点击事件
        return true;
    }

    /**
     * Each call appends labels to the bar, and the list is kept by reference for onTouch.
     * Returning this allows chaining, for example setIndex(letters).setAdapter(adapter).
     */
    public IndexExpandableListView setIndex(List<String> index){
        indexList = index;
        for (int i = 0; i < index.size(); i++)
        {
            //初始化布局文件
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
            //初始化权重 即 一个Textview占一定的比例 保证每个Textview都能在整个高度中按比例均匀分布开
            params.weight = 1;
            //初始化Textview
            TextView textView = new TextView(getContext());
            //设置Textview的布局参数
            textView.setLayoutParams(params);
            //设置Textview的左右padding  为6DP
            textView.setPadding(DimensionUtils.dip2px(getContext(), 6), 0, DimensionUtils.dip2px(getContext(), 6), 0);
            //设置Textview的字体大小为12
            textView.setTextSize(12);
            //设置Textview的值
            textView.setText(index.get(i));
            //设置Textview的颜色
            textView.setTextColor(Color.WHITE);
            //设置Textview的居中
            textView.setGravity(Gravity.CENTER);
            //将Textview添加到右侧索引栏中
            ll_index.addView(textView);
        }
        return this;
    }

    /**
     * Expands only the groups present at this moment; groups the adapter gains later are not
     * expanded here.
     */
    public void setAdapter(BaseExpandableListAdapter adapter){
        //将adapter设置给ExpandableListView
        elv.setAdapter(adapter);
        //设置全部展开
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++)
        {
            elv.expandGroup(i);
        }
    }

    public void setOnChildClickListener(ExpandableListView.OnChildClickListener l){
        elv.setOnChildClickListener(l);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event){

        //计算出点击了哪个
        int index = (int) (event.getY() / ((float) getHeight() / indexList.size()));
        // While dragging, the finger can move below or above the bar and give a y outside it, so
        // clamp to the last or first entry.
        if (index >= indexList.size()){
            index = indexList.size() - 1;
        }
        else if (index < 0){
            index = 0;
        }
        // UP and CANCEL both end the gesture; the bubble must hide on either, or it could stay on
        // screen.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
            //手指松开时索引中间的变量 要隐藏
            tvIndexChar.setVisibility(GONE);
        }
        else{
            //手指不松开 就把索引中间的变量显示出来
            tvIndexChar.setVisibility(VISIBLE);
            //设置变量的值
            tvIndexChar.setText(indexList.get(index));
            //设置第几个为选中状态  并显示指定组的内容
            elv.setSelectedGroup(index);
        }
        // Consuming every event, including DOWN, is what makes the following MOVE and UP events
        // reach this listener.
        return true;}
}
