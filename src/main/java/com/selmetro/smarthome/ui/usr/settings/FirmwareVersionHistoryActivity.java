/*
 * Lists the firmware versions returned for one device and opens a detail screen for a tapped
 * entry. initView reads device_id from the launching intent, binds the views and calls loadData,
 * which sets the page state and asks DeviceUtils for the history with handler as the reply target.
 * The handler puts the result into vlist and into the adapter together, so row positions in the
 * list view match indexes in vlist. onItemClick then passes the chosen version and its change log
 * to KeyUpdatesActivity.
 */
package com.selmetro.smarthome.ui.usr.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmetro.smarthome.R;
import com.selmetro.smarthome.model.LastPackageUpgrade;
import com.selmetro.smarthome.mvp.customview.StateButton;
import com.selmetro.smarthome.ui.base.BaseActivity;
import com.selmetro.smarthome.utils.DeviceUtils;
import com.selmetro.smarthome.utils.StrUtils;

import java.util.ArrayList;

/**
 *    Shows the firmware version history of the device specified by device_id.
 *    Selecting an entry opens KeyUpdatesActivity with that version's change log.
 */
public class FirmwareVersionHistoryActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener{
    private static final String TAG = "FirmwareVersionHistoryActivity" ;
    
    LinearLayout   back;
    TextView       main_title;
    
    
    ProgressBar    pBar;
    LinearLayout   loadFailed;
    RelativeLayout content;
    LinearLayout   listViewLayout;
    RelativeLayout noVersionLayout;
    ListView       devicesLv;
    String device_id = "";
    
    
    StateButton retryBt;
    
    
    /**
     * Starts empty and is handed to the adapter in initView; the 256 case replaces it with the
     * received list and gives the adapter that same reference, so onItemClick indexes exactly the
     * rows on screen.
     */
    ArrayList<LastPackageUpgrade> vlist = new ArrayList<LastPackageUpgrade>();
    
    
    /**
     *   Handler receiving the version history result (256) or a failure (257).
     */
    Handler handler = new Handler() {
         @Override
         public void handleMessage(Message msg) {
        	 switch (msg.what) {
        	 
        	 
        	 case 256: { 
        		 @SuppressWarnings("unchecked")
        		 ArrayList<LastPackageUpgrade> list = (ArrayList<LastPackageUpgrade>) msg.obj;
        		 Log.d("version", "list = " + msg.obj);
        		 
        		 // State 2 is set for every 256 reply before the null check, so the null-list
        		 // branch below also leaves the page in that state, just with noVersionLayout
        		 // showing instead of the list.
        		 StrUtils.setPageLoadState(content, loadFailed, pBar, 2);
     			 // A null list keeps the previous vlist and adapter data and only swaps in
     			 // noVersionLayout; a non-null empty list still shows listViewLayout, with zero
     			 // rows.
     			 if ( list == null  )  {
     				listViewLayout.setVisibility(View.GONE);
     				noVersionLayout.setVisibility(View.VISIBLE);
         			break;
     			 }
     			 else {
     				listViewLayout.setVisibility(View.VISIBLE);
     				noVersionLayout.setVisibility(View.GONE);
     			 }
     			
     			vlist = list;
     			adapter.updateData(vlist);
     			break;
        	 }
        	
        	 case 257:
        		// Failure only sets state 3; vlist and the adapter keep what they held, and
        		// retryBt can call loadData again.
        		StrUtils.setPageLoadState(content, loadFailed, pBar, 3);	 
        	    break;
        	 default:
        	    break;
             }
             super.handleMessage(msg);
         }
    };
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.firmware_version_history);

         initView();
    }
    
    @Override
    protected String tag() {
         return null;
    }
    
    
    void initView() {
		
    	// getStringExtra returns null when the launching intent has no device_id, and that null is
    	// what loadData passes on.
    	device_id = getIntent().getStringExtra("device_id");
		
		
		/** Top bar title*/
		main_title = (TextView)findViewById(R.id.main_title);
		main_title.setText(getString(R.string.firmware_update_version_history));
    	
		
		back = (LinearLayout)findViewById(R.id.back);
 	   	back.setOnClickListener(this);
 	   	
 	   	
 	   	
    	/** Views switched between loading, failed and loaded states*/
    	pBar = (ProgressBar)findViewById(R.id.pBar);
        loadFailed = (LinearLayout)findViewById(R.id.loadFailed);
        content = (RelativeLayout)findViewById(R.id.content);
        listViewLayout = (LinearLayout)findViewById(R.id.listViewLayout);
        noVersionLayout = (RelativeLayout)findViewById(R.id.noVersionLayout);
		loadData();
			
 	   	retryBt = (StateButton)findViewById(R.id.retryBt);
		retryBt.setOnClickListener(this);
        
		/** Create a listView to display simple version of history */
		devicesLv = (ListView)findViewById(R.id.devicesLv);
		
		// The adapter gets no click listener here; row taps reach onItemClick through the list
		// view instead.
		adapter = new FMSimpleListAdapter(this, vlist,null);
		devicesLv.setAdapter(adapter);
		devicesLv.setOnItemClickListener(this);
		

    }

    FMSimpleListAdapter adapter;

	/**
	 * Called from initView and from retryBt; each call sets state 1 before issuing the request, so
	 * every retry tap starts a new request.
	 */
	void loadData() {
		/** Request the device version history */ 
        StrUtils.setPageLoadState(content, loadFailed, pBar, 1);
		DeviceUtils.getSingleDeviceFMVersionHistory(device_id, handler);
	}
    
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		
		case R.id.retryBt:
			
	    	loadData();
			break;
		
		default:
			break;
		}
	}
    
	
    
    
    
    @Override
     public void onActivityResult(int requestCode, int resultCode,
         Intent data) {
         super.onActivityResult(requestCode, resultCode, data);
    }
    

    /**
     * Rows are read straight from the list field, which updateData replaces wholesale; that list
     * must not be null, since getCount calls size() on it.
     */
    class FMSimpleListAdapter extends BaseAdapter {
   
   	 IDeviceUpdateTextOnclickListener clickListener;
   	 
    	private LayoutInflater inflater;
    	public FMSimpleListAdapter(Context context, ArrayList<LastPackageUpgrade> itemList,IDeviceUpdateTextOnclickListener clickListener) {
    		list = itemList;
    		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
    		this.clickListener = clickListener;
    	}
    	
    	
    	class ViewHolder {
    	
    		TextView versionTitle;		
    	    
    		
    	}
    	
    	private ArrayList<LastPackageUpgrade> list;
    	
    	public void updateData(ArrayList<LastPackageUpgrade> list) {
    		this.list = list;
    		this.notifyDataSetChanged();
    	}


    	@Override
    	public int getCount() {
    	   return list.size();
    	}

    	@Override
    	public Object getItem(int i) {
    	   return list.get(i);
    	}

    	@Override
    	public long getItemId(int i) {
    	   // Every row reports id 0, so onItemClick finds the entry by position, not by id.
    	   return 0;
    	}

    	@Override
    	public boolean isEmpty() {
    		// Reports non-empty whatever the size; the activity shows noVersionLayout itself when
    		// it receives a null list.
    		return false;
    	}

    	@Override
    	public View getView(final int position, View convertView, ViewGroup viewGroup) {
    		ViewHolder holder = null;
    		// a fresh row is always inflated; convertView is not reused
    		if (true) {
    			convertView = inflater.inflate(R.layout.version_history_item, null);
    			holder = new ViewHolder();

    		
    			
    			holder.versionTitle = (TextView) convertView.findViewById(R.id.versionTitle);
    			

    			
    			convertView.setTag(holder);
    		} else {
    			holder = (ViewHolder) convertView.getTag();
    		}
    		
    	   

    		/** 更新hold*/
    		final LastPackageUpgrade packageUpgrade = list.get(position);
    		
    		
    		// Example: an entry whose getVersion() is 1.2.0 renders as the firmware_update_version
    		// string, a space, then 1.2.0.
    		holder.versionTitle.setText(getString(R.string.firmware_update_version) + " " + packageUpgrade.getVersion());

    		
    		return convertView;
    	}
    }
    
    
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes vlist directly, which holds because the adapter was given the same
		// list; a null entry is skipped without navigating.
		LastPackageUpgrade lastPackageUpgrade = vlist.get(position);
		// The extra keys version and change_log must match the keys KeyUpdatesActivity reads in
		// its initView.
		if(lastPackageUpgrade != null) {
			
			/** Show the version and its change log in KeyUpdatesActivity*/
			startActivity(new Intent(this, KeyUpdatesActivity.class).putExtra("version", lastPackageUpgrade.getVersion()).
					putExtra("change_log", lastPackageUpgrade.getChange_log()));	
		}
		
	}




  
}
