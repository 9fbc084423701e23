/*
 * Lets an upgrade flow request the firmware stream for a numbered application part.
 */
package com.selmetro.smarthome.ui.usr.settings;

import java.io.InputStream;

public interface IMcuUpgradeFMSelect {
	public void firmSelectCallback(int upgradeAppPart); 
	public InputStream getFileStream(int upgradeAppPart);
}
