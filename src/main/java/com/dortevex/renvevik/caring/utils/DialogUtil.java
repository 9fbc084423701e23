package com.dortevex.renvevik.caring.utils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dortevex.renvevik.caring.dialog.UpgradeFailureDialog;
import com.dortevex.renvevik.caring.dialog.UpgradeSuccessDialog;

public class DialogUtil {

    private DialogUtil() {
    }

    /**
     * show Upgrade failure dialog
     * @param fragmentManager
     */
    public static void showUpgradeFailureDialog(FragmentManager fragmentManager) {
        DialogFragment dialogFragment = new UpgradeFailureDialog();
        // Not cancelable, so back press or an outside tap cannot dismiss it.
        dialogFragment.setCancelable(false);
        dialogFragment.show(fragmentManager, "UpgradeFailureDialog");
    }

    /**
     * show Upgrade success dialog
     * @param fragmentManager
     */
    public static void showUpgradeSuccessDialog(FragmentManager fragmentManager, String upgradeCode, String coverUrl) {
        // Not cancelable. The code and cover URL are handed over before show() adds the dialog
        // under its tag.
        UpgradeSuccessDialog upgradeSuccessDialog = new UpgradeSuccessDialog();
        upgradeSuccessDialog.setCancelable(false);
        upgradeSuccessDialog.setUpgradeCode(upgradeCode);
        upgradeSuccessDialog.setUrl(coverUrl);
        upgradeSuccessDialog.show(fragmentManager, "UpgradeSuccessDialog");
    }
}
