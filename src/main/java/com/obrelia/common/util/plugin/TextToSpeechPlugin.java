/*
 * Speaks queued texts through a TextToSpeech engine created on demand, setting the music stream to
 * the configured volume while it talks and restoring the saved volume afterwards. speakMyWord adds
 * the text to the queue and either speaks now or sets speakPending and starts the engine, in which
 * case onInit or initializeTts starts speaking once it is ready. startSpeaking registers a
 * broadcast receiver and, if the TTSDetailsBean asks for them, shake and proximity listeners;
 * speakText then polls the next text and speaks it with QUEUE_FLUSH. onUtteranceCompleted drops
 * the finished entry and either posts message 101 to the handler while text remains or shuts down.
 * shutdownTts unregisters the sensors, releases the engine, restores the volume and reports
 * onTtsStopped; a shake or near proximity calls it directly.
 */
package com.obrelia.common.util.plugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Handler;
import android.speech.tts.TextToSpeech;

import com.obrelia.common.util.AppLogger;
import com.obrelia.common.util.access.Constant;
import com.obrelia.common.util.bean.TTSDetailsBean;
import com.obrelia.common.util.listener.TtsInitializedListener;
import com.obrelia.common.util.listener.TtsListener;
import com.obrelia.common.util.util.TTSQueueSet;

import java.util.Calendar;
import java.util.HashMap;

import unnamed.TtsShutdownHandler;
import unnamed.TtsSpeakHandler;
import unnamed.TtsStopReceiver;

/**
 * This class is responsible for adding required text to be available for
 * speaker to speak, initialize the engine and finally start speaking the text
 * with proper audio setting.
 * 
 */

public class TextToSpeechPlugin implements SensorEventListener, TextToSpeech.OnInitListener,
		TextToSpeech.OnUtteranceCompletedListener, Constant {

	private SensorManager sensorManager;
	private BroadcastReceiver intentReceiver;
	protected Context context;
	private AudioManager audioManager;
	private Sensor proximitySensor;

	private int lastStatus = -1;
	private int lastStreamType = -1;
	/**
	 * -1 means no volume is saved; initVolume saves the music volume only then, and restoreVolume
	 * puts it back and resets this to -1.
	 */
	private int prevMediaVolume = -1, ttsVolume;
	private int maxMediaVolume, maxRingVolume;
	private boolean receiverRegistered = false;
	private long lastMovementTime;

	private int queueLimit = 5;
	private float voicePitch = -1;
	private float voiceSpeed = -1;
	private long lastSpeakTime;

	public TtsInitializedListener Initlistener;
	public TtsListener listener;

	/**
	 * Shared speak parameters: initEngine sets the utterance id and initVolume the stream, and
	 * speakText passes them to speak.
	 */
	HashMap<String, String> utteranceParams = new HashMap<String, String>();

	/**
	 * -1 before any init, initPendingStatus while waiting for onInit, then the status onInit
	 * reported.
	 */
	private int initStatus = -1;
	private int retryCount = 0;
	private TextToSpeech tts;

	private boolean stopOnShake = false;
	private boolean stopOnProximity = false;
	/**
	 * Set once this instance has unregistered its sensors, until startSensors runs again.
	 */
	private boolean sensorsUnregistered = false;

	/**
	 * flag field for partial start-stop of speaking events
	 */
	private boolean speakPending = false;

	/**
	 * Queue field to store the text to be spoken
	 */
	private final TTSQueueSet textQueue = new TTSQueueSet();
	/**
	 * Receives message 101, which onUtteranceCompleted posts with a 10 s delay while text remains
	 * queued.
	 */
	private Handler handler = new TtsShutdownHandler(this);

	/**
	 * -100 differs from TextToSpeech.SUCCESS (0) and ERROR (-1), so a pending init is never
	 * mistaken for a reported status.
	 */
	int initPendingStatus = -100;

	/**
	 * Static accessors let code outside this class reach the private handler and take the next
	 * queued text.
	 */
	public static Handler getHandler(TextToSpeechPlugin plugin) {
		return plugin.handler;
	}

	public static void logMessage(String message) {
		log(message);
	}

	public static String nextQueuedText(TextToSpeechPlugin plugin) {
		return plugin.pollNextText();
	}

	/*
	 * Constructor taking only the context
	 */
	public TextToSpeechPlugin(Context context) {
		this.context = context;
	}

	/**
	 * The configuration bean containing TTS as well as notification params
	 */
	private TTSDetailsBean details;

	/**
	 * Constructor to initialize the class field for details params
	 * 
	 * @param context
	 * @param details
	 */
	public TextToSpeechPlugin(Context context, TTSDetailsBean details) {

		this.context = context;
		this.details = details;
		log("in TextToSpeechPlugin TTS constructor");
		// On a new instance no engine, listener or saved volume exists yet, so this only marks the
		// sensors as unregistered and logs.
		shutdownTts();
	}

	public void setInfoBean(TTSDetailsBean details) {
		this.details = details;
	}

	/**
	 * To store the text to be spoken in a fifo way
	 * 
	 * @param text
	 */
	private boolean enqueue(String text) {
		textQueue.addTTStoQueue(text);
		return true;
	}

	private void dequeuePrevious() {
		textQueue.removePrevTTSfromQueue();
	}

	private String pollNextText() {
		return textQueue.getNextTTSfromQueue();
	}

	private boolean hasQueuedText() {
		return (textQueue.size() > 0);
	}

	/**
	 * Add the word to be spoken to a queue and the initialize the tts instance
	 * 
	 * @param word
	 * @param ttsEvent
	 */
	public void speakMyWord(String word, TtsListener ttsEvent) {
		// Cleared first so that only the branch below decides whether a later onInit or
		// initializeTts starts speaking.
		speakPending = false;
		enqueue(word);
		listener = ttsEvent;

		// A null engine, or one whose onInit has not come yet, means the text waits in the queue
		// until onInit runs; otherwise speaking starts at once.
		if (tts == null) {
			speakPending = true;
			initializeTts(null);
		} else if (initStatus == initPendingStatus) {
			speakPending = true;
		} else {
			startSpeaking();
		}
	}

	private void startSpeaking() {

		if (tts != null) {
			// Registered before each speak; stopSensors releases them, and registerIntentReceiver
			// skips an existing receiver.
			startSensors();
			try {
				boolean isSpeaking = tts.isSpeaking();
				log("isSpeaking: " + isSpeaking + ", STATUS_INIT: " + initStatus);
				if (!isSpeaking) {
					speakText(utteranceParams);
					if (listener != null) {
						// Reported once speak has been requested, not when audio actually begins.
						listener.onTtsStarted();
					} else {
						log("onTtsStarted callback listener is null! sp no events will be shared");
					}
				} else {
					// A busy engine is not interrupted, since speakText uses QUEUE_FLUSH and would
					// cut off the current utterance; a TtsSpeakHandler message is posted 2000 ms
					// later instead.
					new TtsSpeakHandler(this).sendEmptyMessageDelayed(0, 2000);
					log("Waiting for previous TTS end!");
				}

			} catch (Error e) {
				e.printStackTrace();
				handleFailure();
			} catch (Exception e) {
				e.printStackTrace();
				handleFailure();
			}
		} else {
			log("# initializeTts should be called before invoking this method. Terminating playback.");
			if (listener != null) {
				listener.onTtsStopped();
			}
		}
	}

	private void handleFailure() {
		// shutdownTts tells the listener that the speech stopped
		shutdownTts();
	}

	/**
	 * To initialize the TTS instance
	 * 
	 * @param ttsInitEvent
	 */
	public void initializeTts(TtsInitializedListener ttsInitEvent) {
		// Replaced even with null; with an engine already present the callback fires at once and a
		// pending text is spoken.
		this.Initlistener = ttsInitEvent;
		if (tts != null) {
			if (ttsInitEvent != null) {
				ttsInitEvent.onTtsInitialized(this);
			}
			if (speakPending) {
				startSpeaking();
			}
		} else {
			initEngine();
		}
	}

	@SuppressWarnings("deprecation")
	private void initEngine() {
		// The status is reset so it stays at initPendingStatus until onInit reports the result.
		initStatus = initPendingStatus;
		// onUtteranceCompleted does not check this id, so every completed utterance is handled
		// alike.
		utteranceParams.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "completed");

		if (context == null) {
			log("# TTS terminate as Context can not be null!");
			// Without a context no engine can be made; shutdownTts reports onTtsStopped and
			// initStatus stays pending.
			shutdownTts();
		} else if (tts == null) {
			// The constructor returns before the engine is ready; onInit follows with the status.
			tts = new TextToSpeech(context, this);
		} else {
			if (Initlistener != null) {
				Initlistener.onTtsInitialized(this);
			}
		}
	}

	/****** Start of TTS Engine **************/

	private void initVolume() {

		try {
			if (audioManager == null) {
				audioManager = (AudioManager) context
						.getSystemService(Context.AUDIO_SERVICE);
			}

			// The music volume from before the first text is saved, so restoreVolume can put it
			// back after shutdown.
			if (prevMediaVolume < 0) {
				// Example: music at 7 before the first text is saved here and written back by
				// restoreVolume, whatever volume speech used.
				prevMediaVolume = audioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC);
			}
			maxMediaVolume = audioManager
					.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			maxRingVolume = audioManager
					.getStreamMaxVolume(AudioManager.STREAM_RING);

			PhoneStatePlugin phoneState = new PhoneStatePlugin(context);
			log("initVolume() - isPhoneRinging: " + phoneState.isPhoneRinging());

			ttsVolume = details.getVolume();
			// Example: a configured volume of 0 falls back to the current music volume; 8 with a
			// headset becomes 7, while 1 stays 1.
			ttsVolume = ttsVolume < 1 ? audioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC) : ttsVolume;

			if (audioManager.isWiredHeadsetOn()
					|| audioManager.isBluetoothA2dpOn()) {
				log("initVolume() - Reducing the volume as to avoid loud sound");
				ttsVolume = ttsVolume > 1 ? ttsVolume - 1 : ttsVolume;
			}

			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, ttsVolume,
					0);
			// The engine plays on the music stream, the stream whose volume was just set.
			utteranceParams.put(TextToSpeech.Engine.KEY_PARAM_STREAM,
					String.valueOf(AudioManager.STREAM_MUSIC));

		} catch (Exception e) {
			log("### Exception occured at initVolume: " + e.getMessage());
		} catch (Error r) {
			log("### Error occured at initVolume: " + r.getMessage());
		}
		log("ringMaxVolume: " + maxRingVolume + ", mediaMaxVolume: "
				+ maxMediaVolume + ", prevMediaVolume_default: "
				+ prevMediaVolume + ", TTSMediaVolume: " + ttsVolume);
	}

	@Override
	public void onInit(int status) {
		initStatus = status;
		// Even when initialization fails, the init listener is still told; pending speech then
		// runs handleFailure.
		if (status == TextToSpeech.SUCCESS) {
			// Null here means shutdownTts ran before init finished; it returns without telling
			// either listener.
			if (tts == null) {
				log("mTts cant be null!!");
				return;
			}

			tts.setOnUtteranceCompletedListener(this);
		} else {
			log("### Could not initialize TextToSpeech.");
		}
		if (Initlistener != null) {
			Initlistener.onTtsInitialized(this);
		}
		if (speakPending && status == TextToSpeech.SUCCESS) {
			startSpeaking();
		} else if (speakPending) {
			handleFailure();
		}
	}

	public boolean isSpeaking() {
		boolean isSpeaking = false;
		if (tts != null && tts.isSpeaking()) {
			isSpeaking = true;
		}
		log("TTS isSpeaking: " + isSpeaking);
		return isSpeaking;
	}

	@SuppressWarnings("deprecation")
	private void speakText(HashMap<String, String> myHashAlarm) {
		// Taken before the try; a null text is treated as a finished utterance, so the queue moves
		// on or the engine shuts down.
		String text = pollNextText();
		try {
			initVolume();
			if (text != null) {
				float finalPitch = readVoicePitch();
				float finalSpeechRate = readVoiceSpeed();
				// readVoiceSpeed and readVoicePitch already replace negatives; these lines also
				// map 0 to 1.0. Example: pitch -1 becomes 1.6, pitch 0 becomes 1.0.
				finalSpeechRate = finalSpeechRate <= 0 ? 1.0f : finalSpeechRate;
				finalPitch = finalPitch <= 0 ? 1.0f : finalPitch;
				tts.setSpeechRate(finalSpeechRate);
				tts.setPitch(finalPitch);
				retryCount = 0;

				log("speak() - speaking: " + text);
				tts.speak(text, TextToSpeech.QUEUE_FLUSH, myHashAlarm);

				lastSpeakTime = Calendar.getInstance().getTimeInMillis();
			} else {
				log("TTS text is null!!!");
				onUtteranceCompleted(null);
			}
		} catch (Error e) {
			// A failed speak counts as a completed utterance so the queue does not stall.
			onUtteranceCompleted(null);
			e.printStackTrace();
		} catch (Exception e) {
			onUtteranceCompleted(null);
			e.printStackTrace();
		}
	}

	/**
	 * Synchronized; it is reached from sensor events, utterance completion, init failure and
	 * outside callers.
	 */
	public synchronized void shutdownTts() {
		try {
			stopSensors();

			if (tts != null) {
				if (tts.isSpeaking()) {
					log("Stop speaking TTS before shutting down...");
					tts.stop();
				}
				tts.shutdown();
				tts = null;
			}
		} catch (Exception e) {
			log("### Exception at shutdownTts : " + e.getMessage());
		} finally {
			// In finally, so the volume is restored and onTtsStopped is sent even when stop or
			// shutdown throws, and also when no engine existed.
			restoreVolume();
			if (listener != null) {
				listener.onTtsStopped();
			}
		}
		log("TTS instance shutdown completed!");
	}

	private void restoreVolume() {
		try {
			if (audioManager != null && prevMediaVolume >= 0) {
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
						prevMediaVolume, 0);
				log("resetVolume() - mediaVolume restored to prevMediaVolume_default: "
						+ prevMediaVolume);
				prevMediaVolume = -1;
			}
		} catch (Exception e) {
			log("Exception @ resetVolume: " + e.getMessage());
		}
	}

	/*
	 * Keeps the engine alive while more text waits in the queue, otherwise
	 * shuts it down
	 */
	@Override
	public void onUtteranceCompleted(String utteranceId) {
		log("TTS onUtteranceCompleted: " + utteranceId);

		// The queue drops the finished entry before checking whether more text waits.
		dequeuePrevious();
		if (hasQueuedText()) {
			log("Not terminating TTS Engine as other TTS text is waiting in the queue for spoken");
			// Removing first keeps at most one message 101 pending, so each completion restarts
			// the 10-second delay.
			handler.removeMessages(101);
			handler.sendEmptyMessageDelayed(101, 10000);
		} else {
			shutdownTts();
		}
	}

	/*****
	 * End of TTS Engine
	 ***************/

	private float readVoicePitch() {
		voicePitch = details.getVoicePitch();
		voicePitch = (voicePitch < 0.0f) ? 1.6f : voicePitch;
		log("VOICE_PITCH: " + voicePitch);
		return voicePitch;
	}

	private float readVoiceSpeed() {
		voiceSpeed = details.getVoiceSpeed();
		voiceSpeed = (voiceSpeed < 0.0f) ? 1.0f : voiceSpeed;
		log("VOICE_SPEED: " + voiceSpeed);
		return voiceSpeed;
	}

	private void startSensors() {
		sensorsUnregistered = false;
		// Read from the details on every start; 1 enables the option, any other value disables it.
		stopOnShake = details.getIsStopOnDeviceShaked() == 1;
		stopOnProximity = details.getIsStopOnProximityNear() == 1;

		registerIntentReceiver();

		if (stopOnShake) {
			log("listener- register Stop On Phone Shake...");
			// getSensorServiceInstance runs before the argument is evaluated, so sensorManager is
			// set when getDefaultSensor is called on it.
			getSensorServiceInstance().registerListener(this,
					sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_NORMAL);
		}

		if (stopOnProximity) {
			registerProximity();
		}
	}

	@SuppressWarnings("deprecation")
	private void stopSensors() {
		// Keeps repeated shutdowns from unregistering twice; startSensors clears the flag.
		if (sensorsUnregistered) {
			log("sensors has been unregistered already");
		} else {
			try {
				if (intentReceiver != null) {
					context.unregisterReceiver(intentReceiver);
					intentReceiver = null;
				}

				if (stopOnShake) {
					// unregisterListener(this) removes every sensor registered for this listener,
					// proximity included.
					sensorManager.unregisterListener(this);
					getSensorServiceInstance().unregisterListener(this);
				}

				if (stopOnProximity) {
					unregisterProximity();
				}
			} catch (Exception e) {
				log("### Exception at unregisterSensorListener: "
						+ e.getMessage());
				e.printStackTrace();
			}
			sensorsUnregistered = true;
		}
	}

	private void registerIntentReceiver() {
		// One receiver at a time: it is registered again only after stopSensors let it go.
		if (intentReceiver != null) {
			return;
		}
		intentReceiver = new TtsStopReceiver(this);
		context.registerReceiver(intentReceiver, new IntentFilter(
				"com.obrelia.TTS_INTENT"));
	}

	@SuppressWarnings("deprecation")
	public SensorManager getSensorServiceInstance() {
		if (sensorManager == null) {
			try {
				sensorManager = (SensorManager) context
						.getSystemService(Context.SENSOR_SERVICE);
				// The 600 ms shake gate in handleMotion counts from when the manager was first
				// fetched.
				lastMovementTime = System.currentTimeMillis();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return sensorManager;
	}

	private static final void log(String message) {
		AppLogger.log("TextToSpeechPlugin", "TTSP - " + message);
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		int sensorType = event.sensor.getType();
		if (sensorType == Sensor.TYPE_ACCELEROMETER) {
			handleMotion(event);
		} else if (sensorType == Sensor.TYPE_PROXIMITY) {
			float proxiValue = event.values[0];
			log("proximity val:" + proxiValue);
			// Only a reading of exactly 0 counts as near; any other value is treated as far.
			if (proxiValue == 0) {
				log("Proximity mode near detected! shutting down TTS engine");
				shutdownTts();
			} else {
				log("Proximity far");
			}
		}
	}

	private void registerProximity() {
		try {
			log("listener - Registering poximity listeners");
			proximitySensor = getSensorServiceInstance().getDefaultSensor(
					Sensor.TYPE_PROXIMITY);
			getSensorServiceInstance().registerListener(this, proximitySensor,
					SensorManager.SENSOR_DELAY_NORMAL);
		} catch (Exception e) {
			log("Exception at registering proximity sensor: " + e.getMessage());
		} catch (Error r) {
			log("Error at registering proximity sensor: " + r.getMessage());
		}
	}

	private void unregisterProximity() {
		try {
			log("UnRegistering poximity listeners");
			getSensorServiceInstance().unregisterListener(this);
		} catch (Exception e) {
			log("Exception at unRegistering proximity sensor: " + e.getMessage());
		} catch (Error r) {
			log("Error at unRegistering proximity sensor: " + r.getMessage());
		}
	}

	private void handleMotion(SensorEvent event) {
		float[] values = event.values;
		float movementX = values[0];
		float movementY = values[1];
		float movementZ = values[2];
		long now = System.currentTimeMillis();

		// Squared acceleration in units of g squared. Example: a device at rest reads about 9.81
		// m/s² in total, giving about 1.0; reaching 5.0 needs about 2.24 g.
		float totalMovement = (movementX * movementX + movementY * movementY + movementZ
				* movementZ)
				/ (float) (SensorManager.GRAVITY_EARTH * SensorManager.GRAVITY_EARTH);

		// Shake threshold of 5 g^2, checked at most every 600 ms
		if (totalMovement >= 5.0f
				&& now - lastMovementTime >= 600L) {
			// Stored before shutting down so further shakes within 600 ms are ignored.
			lastMovementTime = now;
			log("Device movement detected! shutting down TTS...");
			shutdownTts();
		}
	}
}
