/*
 * Activity screen shown when text-to-speech data is required: it inflates its layout and attaches
 * click listeners to an install button and a finished button. Installing is delegated to
 * DependencyResolver, reached through the static callInstallTtsEngine because installTtsEngine is
 * private.
 */
package com.obrelia.talkingprettygirlfriend.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.obrelia.talkingprettygirlfriend.R;
import com.obrelia.talkingprettygirlfriend.util.DependencyResolver;

import unnamed.DependencyTtsClickListener;
import unnamed.FinishClickListener;

public class DependencyResolverTtsDataView extends Activity
{
	public static void callInstallTtsEngine(DependencyResolverTtsDataView view)
	{
		view.installTtsEngine();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.require_tts_data_layout_matrox);
		bindButtons();
	}
	
	private void bindButtons()
	{
		Button buttonInstallTts = (Button)findViewById(R.id.buttonInstallTts);
		Button buttonFinished = (Button)findViewById(R.id.buttonFinished);
		
		buttonInstallTts.setOnClickListener(new DependencyTtsClickListener(this));
		buttonFinished.setOnClickListener(new FinishClickListener(this));
	}
	
	private void installTtsEngine()
	{
		new DependencyResolver().installTtsEngineFromMarket(this);
	}
}
