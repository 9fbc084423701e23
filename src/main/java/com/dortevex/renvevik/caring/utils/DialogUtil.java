/*
 * Static helpers that build dialog fragments, set them up and show them on the given
 * FragmentManager, each under a tag equal to its class name. The two upgrade dialogs are made
 * non-cancelable, so a back press or an outside tap does not dismiss them. The robot error dialogs
 * keep the default cancel behaviour and get all their content through their constructors.
 */
package com.dortevex.renvevik.caring.utils;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dortevex.renvevik.caring.dialog.UpgradeFailureDialog;
import com.dortevex.renvevik.caring.dialog.UpgradeSuccessDialog;
import com.dortevex.renvevik.robovac.dialog.RobovacT218XErrorDialog;
import com.dortevex.renvevik.robovac.dialog.RobovacT226XErrorDialog;

public class DialogUtil {

    private DialogUtil() {
    }

    /**
     * show Upgrade failure dialog
     * @param fragmentManager
     */
    public static void showUpgradeFailureDialog(FragmentManager fragmentManager) {
        DialogFragment dialogFragment = new UpgradeFailureDialog();
        dialogFragment.setCancelable(false);
        dialogFragment.show(fragmentManager, "UpgradeFailureDialog");
    }

    /**
     * show Upgrade success dialog
     * @param fragmentManager
     */
    public static void showUpgradeSuccessDialog(FragmentManager fragmentManager, String upgradeCode, String coverUrl) {
        // The upgrade code and the cover URL are set on the fragment before show is called.
        UpgradeSuccessDialog upgradeSuccessDialog = new UpgradeSuccessDialog();
        upgradeSuccessDialog.setCancelable(false);
        upgradeSuccessDialog.setUpgradeCode(upgradeCode);
        upgradeSuccessDialog.setUrl(coverUrl);
        upgradeSuccessDialog.show(fragmentManager, "UpgradeSuccessDialog");
    }

    /** A T218X robot's error: title, note and picture, with a start button to the error's page. */
    public static void showRobovacT218XErrorDialog(FragmentManager fragmentManager, String errorUrl, String title, String desc, int iconRes) {
        new RobovacT218XErrorDialog(errorUrl, title, desc, iconRes).show(fragmentManager, "RobovacT218XErrorDialog");
    }

    /** A T226X robot's error: title, note and picture. */
    public static void showRobovacT226XErrorDialog(FragmentManager fragmentManager, String title, String desc, int iconRes) {
        // Unlike the T218X variant, this one takes no error URL.
        new RobovacT226XErrorDialog(title, desc, iconRes).show(fragmentManager, "RobovacT226XErrorDialog");
    }
}
