/*
 * Hosts the fragment pager and acts as a small event bus. Fragments register OnClickViewListener
 * callbacks for page changes, the back key and spoken words, and each fire method calls every
 * registered callback in order. On creation the activity records the current music volume, which
 * the extras page changes, and restores it in onDestroy. Back presses go to the fragments, and
 * handleBackPress implements press-twice-to-exit with a static counter. askPermissions reconciles
 * stored grants with the system and requests whatever is still missing.
 */
package com.obrelia.talkingprettygirlfriend;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.animation.DecelerateInterpolator;

import com.ToxicBakery.viewpager.transforms.BackgroundToForegroundTransformer;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.obrelia.common.util.SingletonCommonUtil;
import com.obrelia.common.util.listener.OnClickViewListener;
import com.obrelia.common.util.util.FixedSpeedScroller;
import com.obrelia.talkingprettygirlfriend.access.SettingsPreferences;
import com.obrelia.talkingprettygirlfriend.common.Constants;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.MainBackPressedListener;
import unnamed.MainCompleteListener;
import unnamed.MainPageChangeListener;
import unnamed.MainPagerAdapter;
import unnamed.MainPagerHandler;

public class MainActivity extends BaseActivity implements Constants {
	private final Handler handler = new MainPagerHandler(this);

	private ViewPager viewPager;
	private int savedVolume;
	/**
	 * Static, so the count survives activity recreation; setBackPressCount lets other code reset
	 * it.
	 */
	private static int backPressCount = 0;
	private static boolean exiting;
	public boolean isHideAvatar;	
	
	private List<OnClickViewListener> pageChangeListeners = new ArrayList<OnClickViewListener>();
	private List<OnClickViewListener> backKeyListeners = new ArrayList<OnClickViewListener>();
	private List<OnClickViewListener> speakWordListeners = new ArrayList<OnClickViewListener>();

	private MainPagerAdapter pagerAdapter;
	
    final String[] requiredPermissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		context = getApplicationContext();

		// Every launch marks the showcase intro status and resets the stored volume to VOLUME_LOW.
		getSettingsPreferencesInstances().setShowcaseIntroStatus(true);
		getSettingsPreferencesInstances().setVolume(VOLUME_LOW);
		
		AudioManager audioManager = SingletonCommonUtil.getAudioManagerInstance(context);		
		// Captured before any fragment changes the stream, so restoreVolume can put it back.
		savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		isHideAvatar = getSettingsPreferencesInstances().isAvatarHide();
		
		setupViewPager();
		
		// Posts code 0 to the pager handler after 1.5 s.
		handler.sendEmptyMessageDelayed(0, 1500L);
		stayScreenOn();
		
		checkForUpdates();
		
	}
	
	private void setupViewPager() {
		pagerAdapter = new MainPagerAdapter(getFragmentManager());
		this.viewPager = (ViewPager) findViewById(R.id.view_pager);		
		this.viewPager.setAdapter(pagerAdapter);
		// The pager opens on FRAGMENT_EXTRAS_PAGE.
		this.viewPager.setCurrentItem(FRAGMENT_EXTRAS_PAGE);
		viewPager.setPageTransformer(false, new BackgroundToForegroundTransformer());

		// swap the pager's internal scroller for one with a fixed, slower animation duration
		try {
			Field mScroller;
			// mScroller is a private field of ViewPager. If it is missing or inaccessible, the
			// exception is ignored and the default scroller stays.
			mScroller = ViewPager.class.getDeclaredField("mScroller");
			mScroller.setAccessible(true);
			FixedSpeedScroller scroller = new FixedSpeedScroller(viewPager.getContext(), new DecelerateInterpolator());
			// Each page animation lasts 1000 ms.
			scroller.setDurationAnim(1000);
			mScroller.set(viewPager, scroller);
		} catch (NoSuchFieldException e) {

		} catch (IllegalArgumentException e) {

		} catch (IllegalAccessException e) {

		}

		this.viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
	}

	public static ViewPager getViewPager(MainActivity act) {
		return act.viewPager;
	}

	/**
	 * Traced from 0: the first press shows the toast and the count becomes 1. The second press
	 * resets the count to 0, sets exiting and finishes, and then the count is incremented back to
	 * 1.
	 */
	private void handleBackPress() {
		if (backPressCount >= 1) {
			backPressCount = 0;
			try {
				exiting = true;
				finish();
			} catch (Exception e) {
			}
		} else {
			SingletonCommonUtil.showToastMessage(context, "Press again to exit.", true);
		}
		backPressCount++;
	}

	public static int setBackPressCount(int backPressCount) {
		MainActivity.backPressCount = backPressCount;
		return backPressCount;
	}

	public static boolean isExiting() {
		return exiting;
	}

	public static boolean setExiting(boolean exiting) {
		MainActivity.exiting = exiting;
		return exiting;
	}

	public static Handler getHandler(MainActivity act) {
		return act.handler;
	}

	public static void triggerBackPress(MainActivity act) {
		act.handleBackPress();
	}	
	
	/**
	 * Nulls are skipped but duplicates are not, so a listener registered twice runs twice per
	 * event.
	 */
	public void registerPageChangeListener(OnClickViewListener listener) {
		if (listener != null) {
			this.pageChangeListeners.add(listener);
		}
	}	
	public void firePageChangeEvent(Object param) {
		// Callbacks run in registration order on the caller's thread.
		for (OnClickViewListener cl : this.pageChangeListeners) {
			if (cl != null) {
				cl.onClick(param);
			}
		}
	}

	public void registerBackKeyPressedListener(OnClickViewListener l) {
		if (l != null) {
			this.backKeyListeners.add(l);
		}
	}	
	public void fireBackKeyPressedEvent(Object param) {
		for (OnClickViewListener l : this.backKeyListeners) {
			if (l != null) {
				l.onClick(param);
			}
		}
	}
	
	public void registerSpeakMyWordListener(OnClickViewListener l) {
		if (l != null) {
			this.speakWordListeners.add(l);
		}
	}	
	public void fireSpeakMyWordEvent(Object param) {
		for (OnClickViewListener l : this.speakWordListeners) {
			if (l != null) {
				l.onClick(param);
			}
		}
	}

	private void checkForUpdates() {
		SingletonCommonUtil.checkForPlayStoreUpdates(context, new MainCompleteListener(this));		
	}

	@Override
	public void onBackPressed() {
		// super is not called, so the system's default back handling does not run. The fragments'
		// back listeners receive a MainBackPressedListener as the event parameter.
		fireBackKeyPressedEvent(new MainBackPressedListener(this));		
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void restoreVolume() {
		AudioManager audioManager = SingletonCommonUtil.getAudioManagerInstance(context);
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
	}
	
	@Override
	protected void onDestroy() {
		// Volume is restored before super, so the stream is back at its startup level as the
		// activity ends.
		restoreVolume();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Releases the wake lock on every pause.
		releaseWakelock();
		super.onPause();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		GoogleAnalytics.getInstance(getApplicationContext()).reportActivityStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(getApplicationContext()).reportActivityStop(this);
	}	

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		switch (requestCode) {
			// Only request 200 is handled. Each granted entry is saved, and denied ones are not
			// removed from the stored set.
			case 200:
				SettingsPreferences settings = getSettingsPreferencesInstances();
				for(int i=0;i<permissions.length;i++){
					if(grantResults[i] == PackageManager.PERMISSION_GRANTED){
						settings.saveGrantedPermissions(permissions[i]);
					}
				}
				break;
		}
	}

    public void askPermissions(){
        // Runtime permission requests exist only from API 23, so on older versions this method
        // does nothing.
        if(Build.VERSION.SDK_INT >= 23){
            // Any exception ends the check silently without requesting anything.
            try{
                SettingsPreferences settings = getSettingsPreferencesInstances();
                // Example: stored {RECORD_AUDIO} with READ_PHONE_STATE not granted. The set stays
                // {RECORD_AUDIO}, its size of 1 differs from 2, and only READ_PHONE_STATE is
                // requested, with code 200.
                Set<String> grantedPermissions = new HashSet<>(settings.getGrantedPermissions());
                //a permission revoked in the system settings since it was stored is not granted any more
                for(String rp: requiredPermissions){
                    if(checkSelfPermission(rp) != PackageManager.PERMISSION_GRANTED)
                        grantedPermissions.remove(rp);
                }

                //if grantedPermission length == requiredPermissions length, then nothing needs to be requested
                if(grantedPermissions.size() != requiredPermissions.length){
                    //create temp list of permission not granted
                    List<String> tempPermissions = new ArrayList<>(Arrays.asList(requiredPermissions));
                    //remove permission granted, and leave permission not grated
                    for(String gp: grantedPermissions){
                        for(int i=0;i<tempPermissions.size();i++){
                            if(gp.equals(tempPermissions.get(i)))
                                tempPermissions.remove(tempPermissions.get(i));
                        }
                    }

                    //request permission for all not grated
                    if(tempPermissions.size() > 0)
                        requestPermissions(tempPermissions.toArray(new String[tempPermissions.size()]), 200);
                }
            }
            catch (Exception e1) {}
        }
    }
}
