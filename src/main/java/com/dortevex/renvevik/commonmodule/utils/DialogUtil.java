package com.dortevex.renvevik.commonmodule.utils;

import androidx.fragment.app.FragmentManager;

import com.dortevex.renvevik.commonmodule.dialog.ConfirmDialog;
import com.dortevex.renvevik.commonmodule.dialog.OKDialog;

/**
 * 窗口工具类
 */
public class DialogUtil {

    /**
     * Static-only helper; not meant to be instantiated.
     */
    private DialogUtil() {
    }

    /**
     * 招呼ダイアログ表示
     *
     * @param fm              FragmentManager
     * @param msg             表示内容
     * @param okBtnMsg        OKボタン表示内容
     * @param cancelBtnMsg    キャンセルボタン表示内容
     * @param certainListener OKボタン押下イベントリスナー
     */
    public static void showConfirmDialog(FragmentManager fm, CharSequence msg,
                                         String okBtnMsg, String cancelBtnMsg, final ConfirmDialog.OnConfirmClickListener certainListener) {
        // Shows the dialog with no title.
        showConfirmDialog(fm, null, msg, okBtnMsg, cancelBtnMsg, certainListener);
    }

    /**
     * OKボタンだけを表示する
     *
     * @param fm          FragmentManager
     * @param message     表示内容
     * @param onlyShowOK  是否只需要显示OK按钮
     * @param okListener  OKクリックリスナー
     */
    public static void showOKDialog(FragmentManager fm,
                                    CharSequence message, boolean onlyShowOK,
                                    final OKDialog.OnOKClickListener okListener) {
        // A new dialog is created on every call. Earlier dialogs shown under the same "OKDialog"
        // tag are not reused.
        OKDialog mOKDialog = new OKDialog();
        mOKDialog.setContent(message)
                .setOnlyShowOK(onlyShowOK)
                .setOnOKClickListener(okListener);
        mOKDialog.show(fm, "OKDialog");
    }


    /**
     * 招呼ダイアログ表示
     *
     * @param fm              FragmentManager
     * @param title           ダイアログタイトル
     * @param msg             表示内容
     * @param okBtnMsg        OKボタン表示内容
     * @param cancelBtnMsg    キャンセルボタン表示内容
     * @param certainListener OKボタン押下イベントリスナー
     */
    public static void showConfirmDialog(FragmentManager fm, CharSequence title,
                                         CharSequence msg, String okBtnMsg, String cancelBtnMsg,
                                         final ConfirmDialog.OnConfirmClickListener certainListener) {
        // Cancel is passed as true, and no cancel listener is set.
        showConfirmDialog(fm, title, msg, okBtnMsg, cancelBtnMsg, true, certainListener, null);
    }

    /**
     * 招呼ダイアログ表示
     *
     * @param fm              FragmentManager
     * @param title           ダイアログタイトル
     * @param msg             表示内容
     * @param okBtnMsg        OKボタン表示内容
     * @param cancelBtnMsg    キャンセルボタン表示内容
     * @param certainListener OKボタン押下イベントリスナー
     * @param cancelListener  キャンセルボタン押下イベントリスナー
     */
    public static void showConfirmDialog(FragmentManager fm, CharSequence title,
                                         CharSequence msg, String okBtnMsg, String cancelBtnMsg,
                                         final ConfirmDialog.OnConfirmClickListener certainListener,
                                         final ConfirmDialog.OnCancelClickListener cancelListener) {
        showConfirmDialog(fm, title, msg, okBtnMsg, cancelBtnMsg, true, certainListener, cancelListener);
    }

    /**
     * 招呼ダイアログ表示
     *
     * @param fm              FragmentManager
     * @param title           ダイアログタイトル
     * @param msg             表示内容
     * @param okBtnMsg        OKボタン表示内容
     * @param cancelBtnMsg    キャンセルボタン表示内容
     * @param cancel          キャンセル設定
     * @param certainListener OKボタン押下イベントリスナー
     * @param cancelListener  キャンセルボタン押下イベントリスナー
     */
    public static void showConfirmDialog(FragmentManager fm, CharSequence title,
                                         CharSequence msg, String okBtnMsg, String cancelBtnMsg,
                                         boolean cancel,
                                         final ConfirmDialog.OnConfirmClickListener certainListener,
                                         final ConfirmDialog.OnCancelClickListener cancelListener) {
        // Every showConfirmDialog overload ends here. A new dialog is shown on each call, tagged
        // "ConfirmDialog".
        ConfirmDialog mConfirmDialog = new ConfirmDialog();
        mConfirmDialog.setTitle(title)
                .setContent(msg)
                .setConfirmText(okBtnMsg)
                .setCancelText(cancelBtnMsg)
                .setCancel(cancel)
                .setOnConfirmClickListener(certainListener)
                .setOnCancelClickListener(cancelListener);
        mConfirmDialog.show(fm, "ConfirmDialog");
    }
}
