/*
 * Abstract base that holds the context, MediaPlayer and Visualizer shared with subclasses and
 * tears them down. init(Context) stores the context and then calls the subclass's init, so
 * subclasses must set their own fields before calling it. As a sensor listener it shuts playback
 * down when the proximity sensor reads 0.
 */
package com.obrelia.talkingprettygirlfriend.view;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;

import com.obrelia.common.util.AppLogger;
import com.obrelia.talkingprettygirlfriend.access.Constants;

public abstract class BaseVisualizer implements SensorEventListener, Constants
{
	protected Context context;

	protected boolean isTerminated = false;
	protected Visualizer mVisualizer;
	public MediaPlayer mMediaPlayer;
	
	protected abstract void init();
	protected void init(Context context)
	{
		this.context = context;
		init();
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) 
	{
		
	}
	
	@Override
	public void onSensorChanged(SensorEvent event) 
	{
		int sensorType = event.sensor.getType();
		switch (sensorType) 
		{
		    // Check if "move" sensor (motion) has been invoked
		    case Sensor.TYPE_ACCELEROMETER:
		    break;

		    // Check if "proximity" sensor has been invoked
		    case Sensor.TYPE_PROXIMITY:
			    float distance = event.values[0];
			    // Only a reading of exactly 0 counts as near; accelerometer events fall through
			    // with no action.
			    if (distance==0) 
			    {
			        shutdown();
			    }
			    break;
	     }
	}
	
	/**
	 * Does nothing without a player. Otherwise it stops the player if playing, releases and nulls
	 * it, releases the visualizer and marks the instance terminated; errors are logged and
	 * swallowed.
	 */
	public void stopPlay()
	{
		if(mMediaPlayer!=null)
		{
			try
			{
				if(isPlaying()){
					mMediaPlayer.stop();
				}
			
				if(mMediaPlayer!=null) 
				{
					mMediaPlayer.release();
					mMediaPlayer = null;
				}
			
				if(mVisualizer!=null)
				{
					mVisualizer.release();
				}
				isTerminated = true;
			}
			catch(Exception e) {
				logVisualizer("#Exception stopPlay: "+e.getMessage()); 
			}
			catch(Error err) {
				logVisualizer("#Error stopPlay: "+err.getMessage()); 
			}
		}
	}
	
	public void shutdown()
	{
		stopPlay();
		
		// Covers the case where stopPlay threw before nulling the player.
		if(mMediaPlayer!=null) 
		{
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}
	
	/**
	 * Any exception, including one from a null player, yields false.
	 */
	public boolean isPlaying()
	{
		boolean isPlaying = false;
		
		try
		{
			isPlaying = mMediaPlayer.isPlaying();
		}
		catch(IllegalStateException e) { isPlaying = false; }
		catch(Exception e) {}
		catch(Error err) {}
		
		return isPlaying;
	}
	
	private static final void logVisualizer(String msg)
	{
		AppLogger.log("BaseVisualizer","BV - "+msg);
	}
}
