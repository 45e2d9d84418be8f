package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Debug-build server picker: the chosen entry of server_url becomes the "server_key" preference,
 * and the next API object is made for it.
 */
public class ServerSelectionActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final String[] serverUrls = getResources().getStringArray(R.array.server_url);
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, serverUrls));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				AppUtil.saveStringToPrefs(ServerSelectionActivity.this, "server_key", serverUrls[position]);
				AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(ServerSelectionActivity.this);
				finish();
			}
		});
		setContentView(list);
	}
}
