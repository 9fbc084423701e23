/*
 * Lets a fragment hand its host a Bundle describing changed content, or null.
 */
package com.selmetro.smarthome.ui.main;

import android.os.Bundle;

public interface IMeFragmentCallback {
	void onContentHasUpdate(Bundle bundle);
}
