/*
 * Shows one firmware version and its change log, both taken from intent extras set by the item
 * click in FirmwareVersionHistoryActivity. onCreate sets the layout before initView so that the
 * findViewById lookups resolve; the back bar and the back key both close the screen.
 */
package com.selmetro.smarthome.ui.usr.settings;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.ui.base.BaseActivity;

public class KeyUpdatesActivity extends BaseActivity implements View.OnClickListener{
	private static final String TAG = "FirmwareVersionHistoryActivity" ;
	
	String versionString = "";
	String change_log = "";
	LinearLayout   back;
	TextView       main_title;
	TextView       version ;
	TextView       changeLog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.key_updates);

		initView();
	}
	
	@Override
	protected String tag() {
	    return null;
	}
	
	

	void initView() {
		// Both extras are null if absent; string concatenation then renders the version label
		// ending in the text null, while the change log view receives null directly.
		versionString = getIntent().getStringExtra("version");
		change_log = getIntent().getStringExtra("change_log");
		
		
		/** Top bar title*/
		main_title = (TextView)findViewById(R.id.main_title);
		main_title.setText(getString(R.string.firmware_update_key_updates));
	    
		
		version  = (TextView) findViewById(R.id.version);
		changeLog = (TextView) findViewById(R.id.changeLog);
		// Lets a change log longer than the view scroll inside its TextView instead of being cut
		// off at the view's height.
		changeLog.setMovementMethod(new ScrollingMovementMethod());
		
		back = (LinearLayout)findViewById(R.id.back);
		back.setOnClickListener(this);
		
		version.setText(getString(R.string.firmware_update_version) +  " " + versionString );
		changeLog.setText( change_log );
		
		}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:

			finish();


			break;

		default:
			break;
		}
	}
	
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
	}

}
