/*
 * Binds FAQ entries into expandable rows: the question as plain text, and the answer rendered from
 * HTML, with its image sources fetched through OkHttpUtils and drawn once they arrive. The arrow
 * background and the ExpandableLinearLayout state both follow item.isExpandable on every bind, so
 * a reused row shows this entry's state, not the previous one's.
 */
package com.selmetro.smarthome.mvp.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.mvp.adapter.base.CommonAdapter;
import com.selmetro.smarthome.mvp.customview.ExpandableLinearLayout;
import com.selmetro.smarthome.mvp.customview.URLDrawable;
import com.selmetro.smarthome.mvp.model.bean.response.FAQBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.util.List;

import okhttp3.Call;

public class FAQAdapter extends CommonAdapter<FAQBean> {

    public FAQAdapter(Context context, int layoutId, List<FAQBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(CustomViewHolder viewHolder, FAQBean item, int position) {
        final ExpandableLinearLayout ell = viewHolder.findViewById(R.id.ell_faq);
        // Each bind creates a new TextImageGetter tied to this row's answer TextView, which is the
        // view a finished download refreshes.
        viewHolder.setText(R.id.tv_faq_question, item.question)
                .setText(R.id.tv_faq_answer, Html.fromHtml(item.answer, new TextImageGetter(viewHolder.findViewById(R.id.tv_faq_answer)), null))
                .setBackgroundRes(R.id.bt_faq_arrow, item.isExpandable ? R.drawable.faq_shrink_up : R.drawable.faq_shrink_down);
        if (item.isExpandable) {
            ell.expand(false);
        } else {
            ell.collapse(false);
        }
    }

    final class TextImageGetter implements Html.ImageGetter {
        private TextView tv;

        public TextImageGetter(TextView tv) {
            this.tv = tv;
        }

        @Override
        public Drawable getDrawable(String source) {
            // An empty URLDrawable is returned at once so that Html.fromHtml can finish, and the
            // download fills its bitmap later; onError does nothing, so on a failed request the
            // image stays empty.
            Drawable drawable = new URLDrawable();
            try {
                final URLDrawable imageDrawable = (URLDrawable) drawable;
                OkHttpUtils.get()
                        .url(source)
                        .build()
                        .execute(new BitmapCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(Bitmap response, int id) {
                                if (response != null) {
                                    imageDrawable.bitmap = response;
                                    // Bounds match the bitmap's pixel size; for example, a 640 by
                                    // 480 bitmap gets 0, 0, 640, 480, the space the text layout
                                    // reserves for it.
                                    imageDrawable.setBounds(0, 0, response.getWidth(), response.getHeight());
                                    // Re-set the text so the loaded image gets laid out
                                    tv.invalidate();
                                    tv.setText(tv.getText());
                                }
                            }
                        });


            } catch (Exception e) {
                e.printStackTrace();
                // An exception while starting the request returns null in place of the
                // placeholder.
                drawable = null;
            }
            return drawable;
        }

    }
}
