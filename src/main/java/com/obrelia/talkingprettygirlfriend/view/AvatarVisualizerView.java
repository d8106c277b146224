/*
 * Animates an avatar ImageView in step with a cached mp3. Playback reads the file from the app's
 * cache directory, a Visualizer on the player's audio session captures waveform data, and
 * showFrame swaps between nine preloaded bitmaps. A caller invokes play, which defers
 * startPlayback through a Handler message; startPlayback sets the music volume, prepares the
 * player and wires listener objects that reach back in through the static call methods.
 * releasePlayer restores the volumes it changed, frees the player and visualizer and then reports
 * completion to the OnCompleteListener. A non-null audioManager marks volumes as changed and not
 * yet restored.
 */
package com.obrelia.talkingprettygirlfriend.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.Visualizer;
import android.os.Environment;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obrelia.common.util.AppLogger;
import com.obrelia.common.util.listener.OnCompleteListener;
import com.obrelia.talkingprettygirlfriend.access.Constants;
import com.obrelia.common.util.plugin.PhoneStatePlugin;

import java.io.File;
import java.io.IOException;
import java.util.List;

import unnamed.AvatarOverlayView;
import unnamed.MediaCompletionListener;
import unnamed.MediaErrorListener;
import unnamed.MediaPreparedListener;
import unnamed.VisualizerHandler;
import unnamed.WaveformCaptureListener;

public class AvatarVisualizerView extends BaseVisualizer implements Constants
{
	/**
	 * The bitmaps shown by showFrame for frame numbers 1 to 9, filled from the constructor's list
	 * by loadFrames.
	 */
	private Bitmap frame1, frame2, frame3, frame4, frame5, frame6, frame7, frame8, frame9;
	/**
	 * A volumeLevel of zero or less means the current music stream volume is used instead of a
	 * fixed level; maxFrame is the frame number that showFrame damps.
	 */
	private int maxFrame, volumeLevel;
	private OnCompleteListener completeListener;
	
	private AudioManager audioManager;
	private boolean useStreamVolume = false;
	private ImageView imageView;
	
	private String audioFilePath = null;
	private AvatarOverlayView visualizerView;
	/**
	 * Ring volume saved before lowering it while the phone rings; -1 means nothing was lowered,
	 * and restoreVolumes then leaves the ring stream alone.
	 */
	private int savedRingVolume = -1;
	
	private int streamType = AudioManager.STREAM_MUSIC;
	
	int originalVolume, adjustedVolume, maxVolume;
	protected List<Bitmap> bitmap;
	
	Handler handler = new VisualizerHandler(this);
	int frameCounter = 0;
	
	protected String appName;
	
	/**
	 * These static entry points forward to private methods, so the listener and handler objects
	 * built with this instance can drive it.
	 */
	public static void callSafeRelease(AvatarVisualizerView view)
	{
		view.safeRelease();
	}
	
	public static void callShowFrame(AvatarVisualizerView view, int frame)
	{
		view.showFrame(frame);
	}
	
	public static void callStartPlayback(AvatarVisualizerView view, boolean shouldRetry)
	{
		view.startPlayback(shouldRetry);
	}
	
	public static void logMessage(String msg)
	{
		logVisualizer(msg);
	}
	
	public static void callReleasePlayer(AvatarVisualizerView view)
	{
		view.releasePlayer();
	}
	
	/**
	 * Fields are assigned before super.init because that call runs init, which reads bitmap.
	 */
	public AvatarVisualizerView(Context context, String appName, int volumeLevel, int maxFrame, ImageView imageView, List<Bitmap> bitmap)
	{
		this.context 	= context;
		this.appName 	= appName;
    	this.maxFrame 	= maxFrame;
    	this.bitmap 	= bitmap;
    	this.volumeLevel = volumeLevel;
        this.imageView = imageView;
        
        super.init(context);
	}
	
	/**
	 * Only stored; the new level takes effect the next time initVolume runs at playback start.
	 */
	public void updateVolume(int volumeLevel)
	{
		logVisualizer("updating earlier volume: "+volumeLevel);
		this.volumeLevel = volumeLevel;
	}
    
    @Override
	protected void init() 
	{
    	try
    	{
    		loadFrames(bitmap);
    	}
    	catch (Exception e1) {
			e1.printStackTrace();
			logVisualizer("### Exception at oncreate: "+e1.getMessage());
		}
    	catch (Error er) { logVisualizer("### Error at oncreate: "+er.getMessage()); }
	}
    
    	
	/**
	 * Accepts exactly nine bitmaps in display order; any other count throws, which init catches
	 * and logs, leaving every frame field null.
	 */
	private void loadFrames(List<Bitmap> bitmap) throws Exception 
	{
		int size = bitmap.size();
		
		if(size > 9)
		{
			throw new Exception("Images can not be more than 08");
		}
		else if(size < 9)
		{
			throw new Exception("Should pass 08 images for animate");
		}
		else
		{
			frame1 = bitmap.get(0);
	    	frame2 = bitmap.get(1);
	    	frame3 = bitmap.get(2);
	    	frame4 = bitmap.get(3);
	    	frame5 = bitmap.get(4);
	    	frame6 = bitmap.get(5);
	    	frame7 = bitmap.get(6);
	    	frame8 = bitmap.get(7);
	    	frame9 = bitmap.get(8);
		}
	}

	private void setupVisualizer() 
	{
		try
		{
			//setup visualizer
	        visualizerView = new AvatarOverlayView(context);
	        visualizerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	    	
	    	int audioSessionId = mMediaPlayer.getAudioSessionId();
	        mVisualizer = new Visualizer(audioSessionId);
	        // Uses the largest capture size the device allows.
	        mVisualizer.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
	        
	        // Waveform capture only, with FFT off, at half the maximum capture rate.
	        mVisualizer.setDataCaptureListener(new WaveformCaptureListener(this),
                    Visualizer.getMaxCaptureRate() / 2, true, false);
		}
        catch(Exception e)
        {
        	// The error is logged here and not rethrown, after the player is stopped and the
        	// visualizer released.
        	e.printStackTrace();
        	stopPlay();
        	if(mVisualizer!=null)
        	{
        		mVisualizer.release();
        	}
        	logVisualizer("### Exception @ setupVisualizerFxAndUI: "+e.getMessage());
        }
        catch(Error err) { logVisualizer("### Error @ setupVisualizerFxAndUI: "+err.getMessage()); }
    }

	private void showFrame(int frame)
	{
		// Example with maxFrame 9: on three calls out of four, frame 9 is pre-decremented to 8,
		// and every fourth call shows 9. The inner checks pull the result back into range: 11
		// becomes 10 and then 9, and frame 1 at maxFrame 1 becomes 0 and is bumped back to 1.
		if(maxFrame==frame)
		{
			//At the top frame, step back one frame except on every fourth call
			if(!tickFrameCounter())
			{
				if(--frame>9)
				{
					frame--;
				}
				else if(frame<1)
				{
					frame++;
				}
			}
		}
		
		// Numbers outside 1 to 9 match no case and leave the current image unchanged.
		switch(frame)
		{
			case 1:
				imageView.setImageBitmap(frame1);
			break;
			case 2:
				imageView.setImageBitmap(frame2);
			break;
			case 3:
				imageView.setImageBitmap(frame3);
			break;
			case 4:
				imageView.setImageBitmap(frame4);
			break;
			case 5:
				imageView.setImageBitmap(frame5);
			break;
			case 6:
				imageView.setImageBitmap(frame6);
			break;
			case 7:
				imageView.setImageBitmap(frame7);
			break;
			case 8:
				imageView.setImageBitmap(frame8);
			break;
			case 9:
				imageView.setImageBitmap(frame9);
			break;
		}
	}

	/**
	 * Returns true on every fourth call: the counter goes 1, 2, 3 returning false, then 4 resets
	 * it to 0 and returns true.
	 */
	private boolean tickFrameCounter() 
	{
		frameCounter++;
		if(frameCounter>3)
		{
			frameCounter = 0;
			return true;
		}
		return false;
	}

	private void initVolume(){
		//Do nothing if context is not set
		if(context==null){
			return;
		}
		
		try
		{
		//Initialize audio manager
			if(audioManager==null){
				audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
			}
			
			boolean inRinging = new PhoneStatePlugin(context).isPhoneRinging();
			// The stream type is reset to music on each call.
			useStreamVolume = volumeLevel<=0;
			streamType = AudioManager.STREAM_MUSIC;
			
			//Phone is not ringing
			if(!inRinging)
			{
				adjustedVolume = (useStreamVolume)? audioManager.getStreamVolume(streamType)
									: volumeLevel;
				// With a wired headset or A2DP output, levels above 1 drop by one: 5 becomes 4,
				// while 1 or 0 stay as they are.
				if(audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn())
				{
					adjustedVolume = (adjustedVolume>1)? adjustedVolume-1 : adjustedVolume;
				}
			}
			else
			{
				// The ring volume is saved only while no earlier value is held. Ring 5 is lowered
				// to 3 and 5 is saved; ring 2 would give 0, so nothing is lowered and the sentinel
				// goes back to -1.
				if(savedRingVolume==-1)
				{
					savedRingVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
					
					//Automatically decrease ring volume by 2
					int ringVolume = (savedRingVolume-2); 
					if(ringVolume>0)
					{
						audioManager.setStreamVolume(AudioManager.STREAM_RING, ringVolume, 0);
					}
					else
					{
						savedRingVolume = -1;
					}
				}
				
				// While ringing, music that is already active forces the current stream volume
				// instead of the requested level.
				if(useStreamVolume || audioManager.isMusicActive())
				{
					adjustedVolume = audioManager.getStreamVolume(streamType);
				}
				else
				{
					adjustedVolume = volumeLevel;
				}
			}
			// Read before startPlayback changes the stream volume, so restoreVolumes can put it
			// back.
			originalVolume = audioManager.getStreamVolume(streamType);
			maxVolume = audioManager.getStreamMaxVolume(streamType);
		}
		catch(Exception e){ logVisualizer("### Exception occured at initVolume: "+e.getMessage()); }
		catch(Error err) { logVisualizer("### Error occured at initVolume: "+err.getMessage()); }
	}
	
	/**
	 * The listener is kept for notifyComplete, and the start is deferred by posting message 1 to
	 * the handler 100 ms later.
	 */
	public void play(OnCompleteListener completeListener)
	{
		this.completeListener = completeListener;
		handler.sendEmptyMessageDelayed(1, 100L);
	}
	
	public void terminate()
	{
		stopPlay();
	}

	private void startPlayback(boolean shouldRetry)
	{
		isTerminated = false;
		try
		{
			Environment.getExternalStorageDirectory().getAbsolutePath();
			
			// The audio is always read from appName plus ".mp3" in the app cache directory.
			File baseDir = context.getCacheDir();
			String filename = appName+".mp3";
			audioFilePath  = baseDir.toString()+"/"+filename;
			
			File audioFile = new File(audioFilePath);
			boolean fileExists = audioFile.exists();
			
			// The length is counted in whole kilobytes by truncation. A file under 1000 bytes (999
			// / 1000 = 0) returns here without releasing anything or notifying the listener.
			int fileLength = (int)(audioFile.length()/1000);
			if(fileLength<1)
			{
				return;
			}
	    	
			if(fileExists)
			{
				initVolume();
				
				// Create MediaPlayer instance
				if(mMediaPlayer==null) { mMediaPlayer = new MediaPlayer(); }
				
				int savedVolume = 0;
				// Example: an adjustedVolume of 6 sets the stream to 6, while 0 or below is raised
				// to 1.
				savedVolume = (adjustedVolume+savedVolume)>0? adjustedVolume+savedVolume : 1;
				audioManager.setStreamVolume(streamType, savedVolume, 0);
					
				try
				{
					mMediaPlayer.setDataSource(audioFilePath);
				}
				catch(IllegalStateException ise){
					// The earlier player is still in use, so it is stopped and a fresh one takes the file.
					logVisualizer("### IllegalStateException: "+ise.getMessage());
					stopPlay();
					mMediaPlayer = new MediaPlayer();
					mMediaPlayer.setDataSource(audioFilePath);
				}
				
				logVisualizer("VOLUME_STREAM: "+streamType);
				mMediaPlayer.setAudioStreamType(streamType);
				
				// Prepare mediaplayer
				mMediaPlayer.setOnPreparedListener(new MediaPreparedListener(this));
				
				// The visualizer needs the player's audio session id, so it is built after the
				// player exists and enabled before prepare.
				setupVisualizer();
				mVisualizer.setEnabled(true);
				
				mMediaPlayer.setOnCompletionListener(new MediaCompletionListener(this));
				mMediaPlayer.setOnErrorListener(new MediaErrorListener(this));
				// Prepares synchronously; an IOException lands in the catch below, which releases the
				// player and reports completion.
				mMediaPlayer.prepare();
			}
			else if(shouldRetry)
			{
				// Retries after one second by posting the same message that play sends.
				handler.sendEmptyMessageDelayed(1, 1000);
			}
			else
			{
				releasePlayer();
			}
		}
		catch(IOException e){ e.printStackTrace(); releasePlayer(); }
		catch(Exception e){ e.printStackTrace(); releasePlayer(); }
	}
	
	/**
	 * Passes null as the result; called from releasePlayer's finally block.
	 */
	private void notifyComplete()
	{
		if(completeListener!=null)
		{
			completeListener.onComplete(null);
		}
	}
	
	/**
	 * Puts the music stream back to originalVolume and restores the ring stream if it was lowered.
	 * It then clears audioManager so safeRelease sees the volumes as restored; failures are
	 * ignored.
	 */
	private void restoreVolumes()
	{
		try
		{
			if(audioManager!=null){
				
				audioManager.setStreamVolume(streamType, originalVolume, 0);
				
				//Restore ring volume
				if(savedRingVolume>-1)
				{
					audioManager.setStreamVolume(AudioManager.STREAM_RING, savedRingVolume, 0);
					savedRingVolume = -1;
				}
				
				audioManager = null;
			}
		}
		catch(Exception e){}
	}

	/**
	 * Each step has its own try, so a failure disabling the visualizer does not stop the volume
	 * restore and release. The visualizer is released only when a player is still held.
	 * notifyComplete runs in finally, so the listener hears completion even when release throws.
	 */
	private void releasePlayer() 
	{	
		try 
		{
			try
			{
				mVisualizer.setEnabled(false);
			}
			catch(Exception e)
			{
				logVisualizer("Exception at setEnabled false visualizer: "+e.getMessage());
			}
			
			try
			{
				restoreVolumes();

				if(mMediaPlayer!=null) 
				{
					mMediaPlayer.release();
					if(mVisualizer!=null)
					{
						mVisualizer.release();
					}
					mMediaPlayer = null;
				}
			}
			catch (Exception e) { e.printStackTrace(); }
		}
		catch(Exception e){ e.printStackTrace(); }
		catch(Error err){ err.printStackTrace(); }
		finally
		{
			notifyComplete();
		}
	}

	/**
	 * Releases only while audioManager is set, that is after initVolume and before restoreVolumes
	 * clears it. A repeated call therefore normally does nothing and does not notify the listener
	 * twice.
	 */
	private void safeRelease() 
	{
		try
		{
			if(audioManager!=null){
				releasePlayer();
			}
		}
		catch(Exception e) { e.printStackTrace(); }
	}
	
	public boolean isExternalStorageWritable() 
	{
	    String state = Environment.getExternalStorageState();
	    if (Environment.MEDIA_MOUNTED.equals(state)) 
	    {
	        return true;
	    }
	    return false;
	}
	
	/**
	 * Also true when storage is mounted read-only, unlike isExternalStorageWritable, which needs a
	 * full mount.
	 */
	public boolean isExternalStorageReadable() 
	{
	    String state = Environment.getExternalStorageState();
	    if(Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) 
	    {
	        return true;
	    }
	    return false;
	}
	
	private static void logVisualizer(String msg)
	{
		AppLogger.log("AvatarVisualizerView", msg);
	}
}
