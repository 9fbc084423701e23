/*
 * Demo screen that drives two tip views from buttons. One is warningTip from the layout. Its
 * buttons show or hide it, switch setTipMode between 0, 1 and 2, or restyle its text from the
 * first line break to the end. The other is a FlowTipView created in initialize, hidden at first,
 * highlighted and added to flTest. The Add and Delete buttons show and hide that one. Every
 * handler reads the binding when clicked, so none of them may run after the view is destroyed.
 */
package com.dranetor.ui.fragment

import android.text.style.ClickableSpan
import android.view.View
import com.dranetor.ui.databinding.FragmentTipBinding
import com.dranetor.ui.widget.FlowTipView
import com.dortevex.basiccomp.utils.LogUtil
import com.dortevex.basiccomp.utils.ToastUtils

class TipFragment : BaseVMFragment<FragmentTipBinding>() {

    private fun onHideClick(view: View) {
        requireBinding().warningTip.hide()
    }

    private fun onShowClick(view: View) {
        requireBinding().warningTip.show()
    }

    private fun onLinkClick(view: View) {
        val sdv = requireBinding().warningTip
        // The range starts at the first "\n" and ends at the text length, so the newline is
        // included. For "Title\nBody", start is 5 and end is 10.
        sdv.highlightText(sdv.getTipText().indexOf("\n"), sdv.getTipText().length,
            -0xffff01, isUnderline = true, clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    LogUtil.d("you click this text")
                    // getTipText is read when the span is clicked, so the toast shows whatever
                    // text the tip holds at that moment.
                    ToastUtils.showShort("you click this text:" + sdv.getTipText())
                }
            })
    }

    private fun onAddClick(flowTipView: FlowTipView, view: View) {
        flowTipView.show()
    }

    private fun onDeleteClick(flowTipView: FlowTipView, view: View) {
        flowTipView.hide()
    }

    private fun onSuccessStyleClick(view: View) {
        // Each of the three style buttons passes its own mode value: 0 here, 1 and 2 below.
        requireBinding().warningTip.setTipMode(0)
    }

    private fun onWarningStyleClick(view: View) {
        requireBinding().warningTip.setTipMode(1)
    }

    private fun onErrorStyleClick(view: View) {
        requireBinding().warningTip.setTipMode(2)
    }

    private fun onColorClick(view: View) {
        val sdv = requireBinding().warningTip
        sdv.highlightText(
            sdv.getTipText().indexOf("\n"), sdv.getTipText().length,
            -0x10000
        )
    }

    private fun onUnderlineClick(view: View) {
        val sdv = requireBinding().warningTip
        sdv.highlightText(
            sdv.getTipText().indexOf("\n"), sdv.getTipText().length,
            isUnderline = true
        )
    }

    override fun inflateBinding(): FragmentTipBinding {
        return FragmentTipBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        requireBinding().btnHide.setOnClickListener(this::onHideClick)
        requireBinding().btnShow.setOnClickListener(this::onShowClick)
        requireBinding().btnSuccessStyle.setOnClickListener(this::onSuccessStyleClick)
        requireBinding().btnWarningStyle.setOnClickListener(this::onWarningStyleClick)
        requireBinding().btnErrorStyle.setOnClickListener(this::onErrorStyleClick)
        requireBinding().btnColor.setOnClickListener(this::onColorClick)
        requireBinding().btnUnderline.setOnClickListener(this::onUnderlineClick)
        requireBinding().btnClickListener.setOnClickListener(this::onLinkClick)

        // A local instance; the Add and Delete lambdas capture it, so they always act on the view
        // created in this call.
        val flowTipView = FlowTipView(hostContext)
        flowTipView.setTip("this is a simple top tip.")
        // Starts GONE, so it only appears after the Add button calls show.
        flowTipView.visibility = View.GONE
        // Applies the highlight to positions 0 to 10 of "this is a simple top tip.", which is the
        // part "this is a " before "simple".
        flowTipView.highlightText(0, 10, -0xff0100, 16, true)
        requireBinding().flTest.addView(flowTipView)

        requireBinding().btnAdd.setOnClickListener { view -> onAddClick(flowTipView, view) }
        requireBinding().btnDelete.setOnClickListener { view -> onDeleteClick(flowTipView, view) }
    }

}
