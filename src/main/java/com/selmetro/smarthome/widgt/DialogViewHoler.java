/*
 * Looks up a dialog's close image, two buttons and two text views by id once from the given root
 * view, so callers can reach them as public fields.
 */
package com.selmetro.smarthome.widgt;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmetro.smarthome.R;

public class DialogViewHoler {
	
	public ImageView closeImg;
	public Button viewDevicesBt;
	public Button notNow;
	public TextView title;
	public TextView alertText;
	/**
	 * Any id missing from the passed view leaves its field null.
	 */
	public DialogViewHoler(View view){
		closeImg=(ImageView)view.findViewById(R.id.closeImg);
		viewDevicesBt=(Button)view.findViewById(R.id.viewDevicesBt);
		notNow=(Button)view.findViewById(R.id.notNow);
		title=(TextView)view.findViewById(R.id.title);
		alertText=(TextView)view.findViewById(R.id.alertText);
	}

}
