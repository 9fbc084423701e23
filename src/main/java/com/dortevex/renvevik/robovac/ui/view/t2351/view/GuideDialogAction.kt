package com.dortevex.renvevik.robovac.ui.view.t2351.view

class GuideDialogAction(private val activity: T2351ControlActivity) : () -> Unit {
    override fun invoke() {
        // Shows the OTA, log and upload-image dialogs one after another.
        activity.checkOtaAutoUpgradeDialogShow {
            activity.checkLogDialogShow {
                // The innermost continuation is empty, so the chain ends after the upload-image
                // check.
                activity.checkUploadImageDialogShow {
                }
            }
        }
    }
}
