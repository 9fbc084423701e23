package com.dortevex.renvevik.help.question.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortevex.core2.netscene.respond.QuestionIndexResponse;
import com.dortevex.renvevik.R;
import com.dortevex.renvevik.commonmodule.base.BaseRecyclerAdapter;
import com.dortevex.renvevik.help.question.viewmodel.QuestionViewModel;

import java.text.SimpleDateFormat;

/**
 * Lists questionnaires, one row each, showing filled or unfilled state and the validity period.
 * Only ItemViewHolder is ever created, so every position binds. Tapping the unfilled block hands
 * the item and the whole list to the view model's routeQuestionH5.
 */
public class QuestionAdapter extends BaseRecyclerAdapter<QuestionIndexResponse.Question, RecyclerView.ViewHolder> {

    private QuestionViewModel mViewModel;
    /**
     * Uses the device's default locale and time zone; fields come out as year.month.day with dots.
     */
    private SimpleDateFormat mDataFormat = new SimpleDateFormat("yyyy.MM.dd");

    public QuestionAdapter(Context context, QuestionViewModel viewModel) {
        super(context);
        mViewModel = viewModel;
    }

    private void onQuestionClick(QuestionIndexResponse.Question question, View v) {
        mViewModel.routeQuestionH5(question, getItems());
    }

    private void bind(QuestionIndexResponse.Question item, ItemViewHolder holder) {
        // Status 0 shows the tappable unfilled block; every other status shows the filled label
        // instead.
        if (item.status == 0) {
            holder.mFlStateNotFill.setVisibility(View.VISIBLE);
            holder.mTvStateFill.setVisibility(View.GONE);
        } else {
            holder.mFlStateNotFill.setVisibility(View.GONE);
            holder.mTvStateFill.setVisibility(View.VISIBLE);
        }

        //start_time，end_time 单位为秒
        String start = mDataFormat.format(item.start_time * 1000L);
        // The long literal makes the product long; for example 86400 seconds becomes 86400000 ms
        // before formatting.
        String end = mDataFormat.format(item.end_time * 1000L);
        holder.mTvTime.setText(start + " - " + end);

        // Only the unfilled block gets a listener; rebinding a recycled holder replaces it with
        // one for the new item.
        holder.mFlStateNotFill.setOnClickListener(v -> {
            onQuestionClick(item, v);
        });
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Guards the cast in case other holder types are introduced.
        if (holder instanceof ItemViewHolder) {
            bind(getItems().get(position), (ItemViewHolder) holder);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflate(R.layout.item_help_question, parent, false));
    }

    /**
     * Caches the row's status and time views so binding skips repeated lookups.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private FrameLayout mFlStateNotFill = null;
        private TextView mTvStateFill = null;
        private TextView mTvTime = null;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            mFlStateNotFill = itemView.findViewById(R.id.fl_state_not_fill);
            mTvStateFill = itemView.findViewById(R.id.tv_state_fill);
            mTvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
