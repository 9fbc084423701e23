/*
 * Shows and dismisses one confirm dialog and one loading dialog per FragmentManager, finding each
 * by a fixed tag. Showing removes any earlier fragment with that tag and adds the new one in the
 * same transaction, so two never stack. Commits allow state loss, so they do not throw after the
 * activity has saved its state, and exceptions are swallowed.
 */
package com.selmetro.smarthome.mvp.utils;

import android.app.Activity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selmetro.smarthome.mvp.dialog.ConfirmDialog;
import com.selmetro.smarthome.mvp.dialog.LoadingDialog;

public class DialogUtil {
    private DialogUtil() {
    }

    public static ConfirmDialog showConfirmDialog(FragmentManager fragmentManager, ConfirmDialog.Builder builder) {
        ConfirmDialog confirmDialog = null;
        // If an exception comes after build, the built dialog is still returned even though it may
        // not have been added. The loading variant returns null in that case.
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment prev = fragmentManager.findFragmentByTag("ConfirmDialog");
            if (prev != null) {
                ft.remove(prev);
            }
            confirmDialog = builder.build();
            ft.add(confirmDialog, "ConfirmDialog");
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            // ignored.
        }
        return confirmDialog;
    }

    public static void dismissConfirmDialog(FragmentManager fragmentManager) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // A fragment under this tag that is not a DialogFragment throws ClassCastException
            // here, which is caught and ignored. The transaction begun above holds no operations
            // and is committed empty.
            DialogFragment prev = (DialogFragment) fragmentManager.findFragmentByTag("ConfirmDialog");
            if (prev != null) {
                prev.dismiss();
            }
            if (ft != null) {
                ft.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // ignored.
        }
    }

    /**
     * Returns true only when a fragment with the tag exists and is attached to the given activity.
     * It does not check whether the dialog is on screen.
     */
    public static boolean isConfirmDialogShow(FragmentManager fragmentManager, Activity activity) {
        boolean isShow = false;
        Fragment dialog = fragmentManager.findFragmentByTag("ConfirmDialog");
        if (dialog == null) {
            isShow = false;
        } else if (dialog.getActivity() != activity) {
            isShow = false;
        } else {
            isShow = true;
        }
        return isShow;
    }

    /**
     * Same steps as showConfirmDialog, except that on any exception it prints the stack trace and
     * returns null.
     */
    public static LoadingDialog showLoadingDialog(FragmentManager fragmentManager, LoadingDialog.Builder builder) {
        LoadingDialog loadingDialog = null;
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment prev = fragmentManager.findFragmentByTag("LoadingDialog");
            if (prev != null) {
                ft.remove(prev);
            }
            loadingDialog = builder.build();
            ft.add(loadingDialog, "LoadingDialog");
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog = null;
        }
        return loadingDialog;
    }

    /**
     * Failures such as a wrongly typed fragment under the tag are swallowed silently.
     */
    public static void dismissLoadingDialog(FragmentManager fragmentManager) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            DialogFragment prev = (DialogFragment) fragmentManager.findFragmentByTag("LoadingDialog");
            if (prev != null) {
                prev.dismiss();
            }
            if (ft != null) {
                ft.commitAllowingStateLoss();
            }
        } catch (Exception e) {

        }
    }
}
