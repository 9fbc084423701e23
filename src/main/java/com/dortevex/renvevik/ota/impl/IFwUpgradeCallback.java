/*
 * Declares callbacks for upgrade progress as a float, completion and failure.
 */
package com.dortevex.renvevik.ota.impl;

public interface IFwUpgradeCallback {

    public void onUpgradeProgress(float progress);

    public void onUpgradeComplete();

    public void onUpgradeFailed();
}
