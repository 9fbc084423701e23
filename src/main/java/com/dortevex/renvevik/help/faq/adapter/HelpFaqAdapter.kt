/*
 * Binds FAQ entries into rows of the given layout on top of BaseRecyclerAdapter3, each row being a
 * question over an expandable answer. convert fills the answer, optionally inserting a resource
 * string and passing the text through SpannableUtil. It then sets the question and opens or closes
 * the ExpandableLayout from the item's selected flag. Last, it puts a shrunken up or down arrow
 * beside the question, on the left in RTL and on the right otherwise.
 */
package com.dortevex.renvevik.help.faq.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView

import com.dortevex.basiccomp.utils.RtlUtil
import com.dortevex.renvevik.R
import com.dortevex.renvevik.commonmodule.utils.SpannableUtil
import com.dortevex.renvevik.help.faq.view.ExpandableLayout
import com.dortevex.renvevik.source.ReferralTip

class HelpFaqAdapter(context: Context, dataList: List<ReferralTip>, layoutId: Int) :
    BaseRecyclerAdapter3<ReferralTip>(context, dataList, layoutId) {
    /**
     * Loaded once per adapter and shared by every row, so each bind sets bounds on the same
     * instance.
     */
    private var drawableUp: Drawable? =
        context.getResources().getDrawable(com.dortevex.renvevik.R.drawable.robovac_icon_arrow_up)
    private var drawableDown: Drawable? =
        context.getResources().getDrawable(com.dortevex.renvevik.R.drawable.robovac_icon_arrow_down)

    override fun convert(holder: BaseViewHolder3, t: ReferralTip, position: Int) {
        // A null or empty answer leaves mTvHelpAnswer empty.
        holder.setText<TextView>(com.dortevex.renvevik.R.id.mTvHelpAnswer, "")
        t.answer?.run {
            if(isNotEmpty()){
                val endSymb = mContext.getResources().getString(com.dortevex.renvevik.R.string.symbol_replace)
                // When the answer contains the symbol_replace string, the answer is used as a
                // format pattern with keyName as its only argument. The SpannableUtil result for
                // that text and keyName replaces the plain answer.
                if(contains(endSymb)){
                    val keyName = mContext.getResources().getString(
                        com.dortevex.renvevik.R.string.referral_help_term1_youcannot
                    )
                    val replaceText = String.format(this,keyName)
                    SpannableUtil.getKeyBoldSpan(replaceText,keyName).run {
                        holder.setText<TextView>(com.dortevex.renvevik.R.id.mTvHelpAnswer, this)
                    }
                }else{
                    holder.setText<TextView>(com.dortevex.renvevik.R.id.mTvHelpAnswer, t.answer)
                }
            }
        }
        holder.setText<TextView>(com.dortevex.renvevik.R.id.mTvHelpQuestion, t.question)
        val expandView = holder.getView<ExpandableLayout>(com.dortevex.renvevik.R.id.expand_faq)
        val textView = holder.getView<TextView>(com.dortevex.renvevik.R.id.mTvHelpQuestion)
        // Expanded state is reapplied on every bind because holders are recycled; without this, a
        // reused row keeps the previous item's open or closed state.
        val drawable = if (t.selected) {
            expandView.expand(false)
            drawableUp
        } else {
            expandView.collapse(false)
            drawableDown
        }
        drawable?.run {
            // setCompoundDrawables draws with bounds already set, so they are set here to 70% of
            // intrinsic size with integer math: 24 by 24 becomes 16 by 16.
            setBounds(0, 0, getIntrinsicWidth() * 7 / 10, getIntrinsicHeight() * 7 / 10)
        }
        // The array order is left, top, right, bottom; only the left slot (RTL) or the right slot
        // is replaced, and the other three are kept.
        val cds: Array<Drawable?> = textView.getCompoundDrawables()
        if (RtlUtil.isRtl()) {
            textView.setCompoundDrawables(drawable, cds[1], cds[2], cds[3])
        } else {
            textView.setCompoundDrawables(cds[0], cds[1], drawable, cds[3])
        }
    }

}
