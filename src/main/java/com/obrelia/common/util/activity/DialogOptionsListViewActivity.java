/*
 * Takes the string list from the "msg" extra and shows each string as a row. On a tap it
 * broadcasts a bean that carries only the tapped string, then closes.
 */
package com.obrelia.common.util.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obrelia.common.util.R;
import com.obrelia.common.util.bean.DialogDetailsBean;

import java.util.ArrayList;

/**
 * Lists the options in the "msg" extra and broadcasts the chosen one on
 * com.obrelia.DIALOG_OPTIONS_INTENT.
 */
public class DialogOptionsListViewActivity extends Activity implements AdapterView.OnItemClickListener {

	private ArrayList<String> options;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_options_list_view);
		options = getIntent().getStringArrayListExtra("msg");
		final ListView list = (ListView) findViewById(R.id.dialog_options_list);
		list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, options));
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Title, message and button texts stay null; a receiver finds the choice only through
		// getButtonClicked.
		final DialogDetailsBean clicked = new DialogDetailsBean(null, null, null, null);
		// position indexes the same list the adapter was built from, so tapping row 2 sends
		// options.get(2).
		clicked.setButtonClicked(options.get(position));
		sendBroadcast(new Intent("com.obrelia.DIALOG_OPTIONS_INTENT").putExtra("msg", clicked));
		// Called after the broadcast, so one tap both reports the choice and closes the list.
		finish();
	}
}
