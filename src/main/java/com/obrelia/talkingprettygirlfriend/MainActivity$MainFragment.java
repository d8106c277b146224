/*
 * Runs the chat page. onSpokenByHuman shows the user's text as a right-hand bubble and passes it
 * to sendMessage, which stores any spoken name, starts an AiResponseTask and queues a delayed
 * acknowledgement on the fragment's handler. invokeAIServerResponse posts the query as JSON to a
 * REST server and turns failures or malformed replies into canned online or offline messages. Bot
 * text is either shown as a bubble or queued and played by an avatar built from nine bitmap
 * frames. The flags inProgress, listening, pendingSpeech and keyboardVisible are shared with
 * listener classes through static bridges, and setupChatUi must create the recognizer and REST
 * client before anything is sent.
 */
package com.obrelia.talkingprettygirlfriend;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.beardedhen.androidbootstrap.BootstrapEditText;
import com.skyfishjy.library.RippleBackground;
import com.software.shell.fab.ActionButton;
import com.obrelia.common.util.AppLogger;
import com.obrelia.common.util.SingletonCommonUtil;
import com.obrelia.common.util.util.TTSQueueSet;
import com.obrelia.common.util.widgets.TitleTextView;
import com.obrelia.talkingprettygirlfriend.bean.AIRequest;
import com.obrelia.talkingprettygirlfriend.bean.AIResponse;
import com.obrelia.talkingprettygirlfriend.common.Access;
import com.obrelia.talkingprettygirlfriend.common.Constants;
import com.obrelia.talkingprettygirlfriend.listener.MessageListener;
import com.obrelia.talkingprettygirlfriend.plugin.DiscussArrayAdapter;
import com.obrelia.talkingprettygirlfriend.plugin.OneComment;
import com.obrelia.talkingprettygirlfriend.process.Translate;
import com.obrelia.talkingprettygirlfriend.util.Converter;
import com.obrelia.talkingprettygirlfriend.util.Dictionary;

import java.util.ArrayList;
import java.util.List;

import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.json.MappingJacksonHttpMessageConverter;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

import unnamed.AiResponseTask;
import unnamed.BackPressedClickListener;
import unnamed.ChatBotResponseListener;
import unnamed.DelayedMessageClickListener;
import unnamed.MainFragmentHandler;
import unnamed.PageChangeListener;
import unnamed.ScrollToLastItemRunnable;
import unnamed.SendChatClickListener;
import unnamed.ShowKeyboardClickListener;
import unnamed.SpeakCompletionListener;
import unnamed.SpeakWordClickListener;
import unnamed.SpeechRecognitionListener;
import unnamed.StartListeningClickListener;
import unnamed.UpdateStatusTextRunnable;
import unnamed.VibrateAndStopClickListener;
import unnamed.VibrateClickListener;

public class MainActivity$MainFragment extends BaseFragment {
   private TitleTextView titleView;
   private RippleBackground rippleBackground;
   private boolean listening;
   private LayoutInflater inflater;
   private ViewGroup container;
   private BootstrapButton sendButton;
   private BootstrapEditText inputText;
   private ActionButton keyboardButton;
   private ImageView speakToggleImage;
   private ActionButton micButton;
   private RelativeLayout avatarLayout;
   private ImageView avatarImage;
   private LinearLayout chatKeyboardLayout;
   private ListView chatListView;
   private DiscussArrayAdapter chatAdapter;
   /**
    * Set while the chat keyboard is open; toggleVoiceInput ignores the mic while it is true.
    */
   private boolean inProgress = false;
   /**
    * Cleared on every send and on request failure; resumePendingSpeechText only speaks after some
    * listener has set it back to true.
    */
   private boolean pendingSpeech = false;
   private boolean unusedFlag = false;
   /**
    * Decides whether a bot bubble should also end the "Thinking..." text state.
    */
   private boolean keyboardVisible = false;
   /**
    * Reset to 0 before each queued utterance.
    */
   private int speakingPosition = 0;
   /**
    * Static, so the history list outlives fragment instances; setHistory swaps the whole list
    * rather than copying into it.
    */
   private static ArrayList<String> history = new ArrayList<>();
   private Translate translator;
   private Dictionary dictionary;
   private SpeechRecognizer speechRecognizer;
   private Intent recognizerIntent;
   private RestTemplate restTemplate;
   private AIRequest aiRequest;
   private AvatarMain avatar;
   private final TTSQueueSet ttsQueue = new TTSQueueSet();
   /**
    * Reused: loadAvatarFrames clears it before refilling, and the list passed to AvatarMain is
    * this same object.
    */
   private List<Bitmap> frames = new ArrayList<>();
   private Converter bitmapConverter = new Converter(Constants.IMAGE_COMPRESS_DEFAULT);
   /**
    * Receives the numeric message codes posted below (3, 6, 101, 105 and 106) and acts on them
    * after their delays.
    */
   private final Handler handler = new MainFragmentHandler(this);
   /**
    * Default distance in pixels. onCreateView overwrites it with 80dp in pixels, and
    * endVoiceProcessing slides the keyboard layout down by this amount.
    */
   public static int slideDistance = 300;


   public static ActionButton getKeyboardButton(MainActivity$MainFragment fragment) {
      return fragment.keyboardButton;
   }

   public static ArrayList getHistory() {
      return history;
   }

   public static ArrayList setHistory(ArrayList list) {
      history = list;
      return list;
   }

   public static void resumePendingSpeech(MainActivity$MainFragment fragment, String text) {
      fragment.resumePendingSpeechText(text);
   }

   public static void updateAvatarVisibility(MainActivity$MainFragment fragment, boolean speak) {
      fragment.updateAvatarVisibility(speak);
   }

   public static void showChatMessage(MainActivity$MainFragment fragment, boolean left, String message) {
      fragment.showChatMessage(left, message);
   }

   public static ActionButton getMicButton(MainActivity$MainFragment fragment) {
      return fragment.micButton;
   }

   public static void onSpokenByHuman(MainActivity$MainFragment fragment, String textFromHuman) {
      fragment.onSpokenByHuman(textFromHuman);
   }

   public static void setChatKeyboardVisible(MainActivity$MainFragment fragment, boolean visible) {
      fragment.setChatKeyboardVisible(visible);
   }

   public static void log(String msg) {
      logLine(msg);
   }

   public static LinearLayout getChatKeyboardLayout(MainActivity$MainFragment fragment) {
      return fragment.chatKeyboardLayout;
   }

   public static String normalizeLineBreaks(MainActivity$MainFragment fragment, String text) {
      return fragment.normalizeLineBreaks(text);
   }

   /**
    * Returns the value so callers can assign and test it in one expression.
    */
   public static boolean setListening(MainActivity$MainFragment fragment, boolean value) {
      fragment.listening = value;
      return value;
   }

   public static RippleBackground getRippleBackground(MainActivity$MainFragment fragment) {
      return fragment.rippleBackground;
   }

   public static void setVoiceLoading(MainActivity$MainFragment fragment, boolean isLoading) {
      fragment.setVoiceLoadingState(isLoading);
   }

   public static void toggleVoiceInput(MainActivity$MainFragment fragment) {
      fragment.toggleVoiceInput();
   }

   public static void setTextLoading(MainActivity$MainFragment fragment, boolean isLoading) {
      fragment.setTextLoadingState(isLoading);
   }

   public static void speakNextInQueue(MainActivity$MainFragment fragment) {
      fragment.speakNextInQueue();
   }

   public static boolean setPendingSpeech(MainActivity$MainFragment fragment, boolean value) {
      fragment.pendingSpeech = value;
      return value;
   }

   public static ListView getChatListView(MainActivity$MainFragment fragment) {
      return fragment.chatListView;
   }

   public static SpeechRecognizer getSpeechRecognizer(MainActivity$MainFragment fragment) {
      return fragment.speechRecognizer;
   }

   public static Translate getTranslator(MainActivity$MainFragment fragment) {
      return fragment.getTranslator();
   }

   public static boolean isInProgress(MainActivity$MainFragment fragment) {
      return fragment.inProgress;
   }

   public static void scrollToBottom(MainActivity$MainFragment fragment) {
      fragment.scrollMyListViewToBottom();
   }

   public static void stopSpeaking(MainActivity$MainFragment fragment) {
      fragment.stopListeningVoice();
   }

   public static Handler getHandler(MainActivity$MainFragment fragment) {
      return fragment.handler;
   }

   public static TitleTextView getTitleView(MainActivity$MainFragment fragment) {
      return fragment.titleView;
   }

   public static TTSQueueSet getTtsQueue(MainActivity$MainFragment fragment) {
      return fragment.ttsQueue;
   }

   public static void stopSpeakingNow(MainActivity$MainFragment fragment) {
      fragment.stopSpeakingNow();
   }

   public static BootstrapEditText getInputText(MainActivity$MainFragment fragment) {
      return fragment.inputText;
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      this.context = this.getActivity().getApplicationContext();
      if(activity instanceof MainActivity) {
         this.activity = (MainActivity)activity;
      }

      this.activity.registerSpeakMyWordListener(new SpeakWordClickListener(this));
      this.activity.registerPageChangeListener(new PageChangeListener(this));
      this.activity.registerBackKeyPressedListener(new BackPressedClickListener(this));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.inflater = inflater;
      this.container = container;
      // 80dp is converted for the current screen, e.g. 160px at density 2.0.
      slideDistance = SingletonCommonUtil.getPxFromDpVal(this.context, 80);
      Bundle args = this.getArguments();
      args.getInt(Constants.FRAGMENT_PAGE_NUM);
      this.view = (ViewGroup)inflater.inflate(R.layout.ac_fr_main, container, false);

      // An Error here, such as running out of memory while decoding the avatar frames, shows the
      // low-memory alert. The avatar may then stay null, which speakMyWord checks before speaking.
      try {
         this.rippleBackground = (RippleBackground)this.view.findViewById(R.id.rippleBackground);
         this.inputText = (BootstrapEditText)this.view.findViewById(R.id.inputText);
         this.keyboardButton = (ActionButton)this.view.findViewById(R.id.keyboardButton);
         this.micButton = (ActionButton)this.view.findViewById(R.id.micButton);
         this.sendButton = (BootstrapButton)this.view.findViewById(R.id.sendButton);
         this.speakToggleImage = (ImageView)this.view.findViewById(R.id.speakToggleImage);
         this.chatKeyboardLayout = (LinearLayout)this.view.findViewById(R.id.chatKeyboardLayout);
         this.avatarLayout = (RelativeLayout)this.view.findViewById(R.id.avatarLayout);
         this.titleView = (TitleTextView)this.view.findViewById(R.id.titleView);
         this.chatListView = (ListView)this.view.findViewById(R.id.chatListView);
         this.chatAdapter = new DiscussArrayAdapter(this.context, R.layout.listitem_discuss);
         this.chatListView.setAdapter(this.chatAdapter);
         this.chatListView.setDividerHeight(0);
         this.chatListView.setDivider(null);
         this.avatarImage = (ImageView)this.view.findViewById(R.id.avatarImage);
         this.avatar = new AvatarMain(this.context, "TalkingGirlFriend", 5, this.avatarImage, this.loadAvatarFrames());
         this.setChatKeyboardVisible(false);
         this.updateAvatarVisibility(true);
      } catch (Error e) {
         e.printStackTrace();
         this.showLowMemoryAlert();
      } catch (Exception e) {
         e.printStackTrace();
      }

      // These calls run even when the block above failed, in this order: base view setup, chat
      // wiring, then interstitial ads.
      this.initView(this.view);
      this.setupChatUi();
      this.initInterstitialAdMob();
      // permitAll lifts StrictMode's thread checks, so blocking work such as the REST call may run
      // on the calling thread. The version check guards the StrictMode API.
      if(Build.VERSION.SDK_INT > 9) {
         StrictMode.ThreadPolicy policy = (new StrictMode.ThreadPolicy.Builder()).permitAll().build();
         StrictMode.setThreadPolicy(policy);
      }

      // The greeting and banner only appear once the showcase has been completed.
      if(this.getSettingsPreferencesInstances().isShowcaseCompleted()) {
         this.greatUser();
         this.showAdBannerAdMob();
         this.greetUser();
      }

      return this.view;
   }

   private void greetUser() {
      String userName = this.getSettingsPreferencesInstances().getUsername();
      String userLanguage = this.getSettingsPreferencesInstances().getUserLanguage();
      if(userName == null) {
         this.showChatMessage(true, "Hey, What is your good name?");
      } else if(userLanguage.equals("en")) {
         this.sendMessage("I am " + userName, null);
      } else if(userLanguage.equals("es")) {
         this.sendMessage("soy " + userName, null);
      } else if(userLanguage.equals("fr")) {
         this.sendMessage("je suis " + userName, null);
      }

   }

   @Override
   protected void initView(View view) {
      super.initView(view);
   }

   /**
    * Shows or hides the avatar image and swaps the matching background, based on the activity's
    * isHideAvatar flag.
    */
   private void updateAvatarVisibility(boolean speak) {
      if(this.activity.isHideAvatar) {
         this.avatarImage.setVisibility(View.GONE);
         this.avatarLayout.setBackgroundResource(R.mipmap.avatar_bg_hidden);
      } else {
         this.avatarImage.setVisibility(View.VISIBLE);
         this.avatarLayout.setBackgroundResource(R.mipmap.avatar_bg_shown);
      }

   }

   @Override
   public void beforeFinish() {}

   /**
    * Destroys any previous recognizer first so only one is live. It then builds a free-form intent
    * that asks for partial results and at most one final result.
    */
   private void setupSpeechRecognizer() {
      if(this.speechRecognizer != null) {
         this.speechRecognizer.destroy();
      }

      this.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this.context);
      this.recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
      this.recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
      this.recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.activity.getPackageName());
      this.recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
      this.recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
      this.speechRecognizer.setRecognitionListener(new SpeechRecognitionListener(this));
   }

   /**
    * Posts code 105 to the handler after 300 ms.
    */
   private void scheduleAvatarRefresh() {
      this.handler.sendEmptyMessageDelayed(105, 300L);
   }

   private void hideChatButtons() {
      this.keyboardButton.hide();
      this.micButton.hide();
   }

   /**
    * Marks voice input as busy and posts code 106 after 600 ms.
    */
   private void beginVoiceProcessing() {
      this.inProgress = true;
      this.handler.sendEmptyMessageDelayed(106, 600L);
   }

   /**
    * Clears the busy flag, returns the ripple to its resting position and slides the keyboard
    * layout down by slideDistance.
    */
   private void endVoiceProcessing() {
      this.inProgress = false;
      this.rippleBackground.animate().translationY(0.0F);
      this.chatKeyboardLayout.animate().translationY(slideDistance);
   }

   /**
    * Runs a blocking POST with the stored language and the query, against the URL in system
    * property ai.server.url or the built-in default. Any exception gives a null response and
    * clears pendingSpeech. A null reply, or one containing "();", is replaced with
    * server_error_reply when the device has internet and with offline_reply otherwise. The title
    * status is updated to match.
    */
   public String invokeAIServerResponse(String query) {
      logLine("sending Spring REST request...");
      this.aiRequest.setLanguageCode(this.getSettingsPreferencesInstances().getUserLanguage());
      this.aiRequest.setQuery(query);

      AIResponse response;
      try {
         response = this.restTemplate.postForObject(System.getProperty("ai.server.url", "https://chatbot-host.example/AIEngine/response")
            , this.aiRequest
            , AIResponse.class);
      } catch (ResourceAccessException e) {
         this.pendingSpeech = false;
         response = null;
      } catch (Exception e) {
         this.pendingSpeech = false;
         response = null;
      }

      String reply = null;
      if(response != null) {
         reply = response.getReply();
      }

      boolean isInvalidResponse;
      if(reply == null) {
         isInvalidResponse = true;
      } else {
         isInvalidResponse = reply.contains("();");
      }

      if(isInvalidResponse) {
         if(SingletonCommonUtil.isInternetAvailable(this.context)) {
            reply = this.getResources().getString(R.string.server_error_reply);
            this.reportServerError(true);
         } else {
            reply = this.getResources().getString(R.string.offline_reply);
            this.reportServerError(false);
         }
      }

      return reply;
   }

   /**
    * Posts to the UI thread so the status text can be changed even when this is called from a
    * background task.
    */
   private void reportServerError(boolean isOnline) {
      Runnable updateStatus = new UpdateStatusTextRunnable(this, isOnline);
      this.activity.runOnUiThread(updateStatus);
   }

   /**
    * Uses "-1" as the device ID if ANDROID_ID cannot be read. The Jackson converter lets
    * RestTemplate write AIRequest and read AIResponse as JSON.
    */
   private void initRestClient() {
      String androidId = "-1";

      try {
         androidId = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);
      } catch (Exception e) {
         ;
      }

      this.restTemplate = new RestTemplate();
      this.aiRequest = new AIRequest();
      this.aiRequest.setDeviceId(androidId);
      this.restTemplate.setRequestFactory(new HttpComponentsClientHttpRequestFactory());
      this.restTemplate.getMessageConverters().add(new MappingJacksonHttpMessageConverter());
   }

   /**
    * Passing true hides the mic and keyboard buttons, marks voice input busy and stops the
    * recognizer. Passing false schedules the avatar refresh and slides the layout away.
    * keyboardVisible is updated last in both branches, so an exception before it leaves the flag
    * unchanged.
    */
   private void setChatKeyboardVisible(boolean isVisible) {
      try {
         if(isVisible) {
            this.hideChatButtons();
            this.beginVoiceProcessing();
            this.stopListeningVoice();
            this.keyboardVisible = true;
         } else {
            this.scheduleAvatarRefresh();
            this.endVoiceProcessing();
            this.keyboardVisible = false;
         }
      } catch (Exception e) {
         logLine("### Exception setChatKeyboradVisibility: " + e.getMessage());
      }

   }

   /**
    * Decodes nine drawables in order; clearing first keeps repeated calls from doubling the list.
    */
   private List<Bitmap> loadAvatarFrames() {
      logLine("Frames loaded...");
      this.frames.clear();
      this.frames.add(this.bitmapConverter.convertToBitmap(this.context, R.drawable.avatar_frame1));
      this.frames.add(this.bitmapConverter.convertToBitmap(this.context, R.drawable.avatar_frame2));
      this.frames.add(this.bitmapConverter.convertToBitmap(this.context, R.drawable.avatar_frame3));
      this.frames.add(this.bitmapConverter.convertToBitmap(this.context, R.drawable.avatar_frame4));
      this.frames.add(this.bitmapConverter.convertToBitmap(this.context, R.drawable.avatar_frame5));
      this.frames.add(this.bitmapConverter.convertToBitmap(this.context, R.drawable.avatar_frame6));
      this.frames.add(this.bitmapConverter.convertToBitmap(this.context, R.drawable.avatar_frame7));
      this.frames.add(this.bitmapConverter.convertToBitmap(this.context, R.drawable.avatar_frame8));
      this.frames.add(this.bitmapConverter.convertToBitmap(this.context, R.drawable.avatar_frame9));
      return this.frames;
   }

   /**
    * When mute is on in preferences or there is no avatar, the text only appears as a bubble.
    * Otherwise it is queued and the next queued item is spoken.
    */
   @Override
   public void speakMyWord(String text) {
      if(this.getSettingsPreferencesInstances().isMute() || this.avatar == null) {
         this.showChatMessage(true, text);
      } else {
         this.ttsQueue.addTTStoQueue(text);
         this.speakNextInQueue();
      }

   }

   /**
    * Interrupts any unfinished speech, then takes the head of the queue and removes it before
    * playing. An empty or null entry plays nothing. Access.isMute forces volume 0 even if
    * preferences changed after setupChatUi. Errors and exceptions from play are printed and
    * dropped, so that item is lost.
    */
   private void speakNextInQueue() {
      if(this.avatar != null && !this.avatar.isCompleted()) {
         this.stopSpeakingNow();
      }

      this.speakingPosition = 0;
      String nextText = this.ttsQueue.getNextTTSfromQueue();
      if(!TextUtils.isEmpty(nextText)) {
         this.ttsQueue.removePrevTTSfromQueue();

         try {
            int volume = this.getVolume();
            if(Access.isMute) {
               volume = 0;
            }

            logLine("speak volume: " + volume);
            this.avatar.play(nextText, volume, new SpeakCompletionListener(this, nextText));
         } catch (Error e) {
            e.printStackTrace();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   /**
    * Turns both break tags into newlines, e.g. "Hi<br/>there" becomes "Hi\nthere"; null is
    * returned as is. replaceAll treats the tags as regexes, which has no effect here because they
    * hold no special characters.
    */
   private String normalizeLineBreaks(String text) {
      if(text != null) {
         if(text.contains("<br/>")) {
            text = text.replaceAll("<br/>", "\n");
         }

         if(text.contains("<br>")) {
            text = text.replaceAll("<br>", "\n");
         }
      }

      return text;
   }

   /**
    * Order matters: the recognizer and REST client are created before the click listeners that can
    * start voice input or sends are attached. Access.isMute is a static copy of the mute
    * preference that speakNextInQueue reads.
    */
   private void setupChatUi() {
      if(this.getUtitlityInstance().isInternetAvailable(this.context)) {
         this.titleView.setText(this.getResources().getString(R.string.title_online));
      } else {
         this.titleView.setText(this.getResources().getString(R.string.title_offline));
      }
      // Posts code 3 at once.
      this.handler.sendEmptyMessage(3);

      this.setupSpeechRecognizer();
      this.dictionary = new Dictionary();
      this.setVoiceLoadingState(false);
      this.setTextLoadingState(false);
      Access.isMute = this.getSettingsPreferencesInstances().isMute();
      this.initRestClient();
      if(Access.isMute) {
         this.showChatMessage(true, this.getResources().getString(R.string.muted_chat_msg));
      }

      this.avatarImage.setOnClickListener(new VibrateClickListener(this));
      this.keyboardButton.setOnClickListener(new VibrateAndStopClickListener(this));
      this.sendButton.setOnClickListener(new SendChatClickListener(this));
      this.inputText.setOnClickListener(new ShowKeyboardClickListener(this));
      this.speakToggleImage.setOnClickListener(new StartListeningClickListener(this));
      this.micButton.setOnClickListener(new DelayedMessageClickListener(this));
   }

   /**
    * Exceptions from terminate are dropped, so stopping never fails the caller.
    */
   private void stopSpeakingNow() {
      if(this.avatar != null) {
         try {
            this.avatar.terminate();
         } catch (Exception e) {
            ;
         }
      }

   }

   /**
    * User text goes on the right (left is false) before it is sent with a ChatBotResponseListener.
    */
   private void onSpokenByHuman(String text) {
      logLine("spoken by human...");
      this.showChatMessage(false, text);
      this.sendToAi(text);
   }

   private void sendToAi(String text) {
      this.sendMessage(text, new ChatBotResponseListener(this));
   }

   /**
    * The first matching phrase in this order wins, so "my name is " is checked before the shorter
    * "my name ". The name is everything after the first occurrence, lowercased: "Hello, my name is
    * Ana Lopez" stores "ana lopez". Input ending right at the phrase stores an empty name. Null
    * input, or input with no listed phrase, leaves the stored name alone.
    */
   private void captureUserName(String input) {
      if(input != null) {
         String lowerInput = input.toLowerCase();
         String prefix = null;
         if(lowerInput.contains("i am ")) {
            prefix = "i am ";
         } else if(lowerInput.contains("call me ")) {
            prefix = "call me ";
         } else if(lowerInput.contains("my name is ")) {
            prefix = "my name is ";
         } else if(lowerInput.contains("my name ")) {
            prefix = "my name ";
         } else if(lowerInput.contains("soy ")) {
            prefix = "soy ";
         } else if(lowerInput.contains("mi nombre es ")) {
            prefix = "mi nombre es ";
         } else if(lowerInput.contains("llámame ")) {
            prefix = "llámame ";
         }

         if(prefix != null) {
            try {
               int index = lowerInput.indexOf(prefix);
               String name = lowerInput.substring(prefix.length() + index, lowerInput.length());
               this.getSettingsPreferencesInstances().setUsername(name);
            } catch (Exception e) {
               logLine("## Exception on capturing user input: " + e.getMessage());
            }
         }

      }
   }

   /**
    * Captures the name before the request starts and clears pendingSpeech. The acknowledgement
    * carries 101 in its Bundle under key "what" and the input under "input_text", not in
    * Message.what, so the handler must read both from getData(). It is delivered after
    * ACK_WAIT_TIME.
    */
   private void sendMessage(String input, MessageListener listener) {
      this.captureUserName(input);
      this.pendingSpeech = false;
      new AiResponseTask(this, listener).execute(input);
      Message message = new Message();
      Bundle data = new Bundle();
      data.putInt("what", 101);
      data.putString("input_text", input);
      message.setData(data);
      this.handler.sendMessageDelayed(message, Constants.ACK_WAIT_TIME);
   }

   /**
    * Speaks the next queued item only when pendingSpeech has been set.
    */
   private void resumePendingSpeechText(String text) {
      if(this.pendingSpeech) {
         this.speakNextInQueue();
      }

   }

   /**
    * Left bubbles are bot replies; while the keyboard is open, they also end the text loading
    * state. Code 6 is posted after 500 ms even when adding the bubble failed.
    */
   private void showChatMessage(boolean left, String output) {
      try {
         if(this.chatAdapter != null) {
            this.chatAdapter.add(new OneComment(left, output));
         }

         if(left && this.keyboardVisible) {
            this.setTextLoadingState(false);
         }
      } catch (Exception e) {
         logLine("### Exception at showChatMessage: " + e.getMessage());
      }

      this.handler.sendEmptyMessageDelayed(6, 500L);
   }

   private void setSpeakToggleImage(boolean isListening) {
      try {
         if(isListening) {
            this.speakToggleImage.setImageResource(R.mipmap.ic_speak_listening);
         } else {
            this.speakToggleImage.setImageResource(R.mipmap.ic_speak_idle);
         }
      } catch (Exception e) {
         logLine("### Exception at : " + e.getMessage());
      }

   }

   /**
    * The toggle icon always changes; the ripple animation only runs when getSystemHeapMemory
    * reports at least 256.
    */
   private void setVoiceLoadingState(boolean isLoading) {
      this.setSpeakToggleImage(isLoading);
      if(SingletonCommonUtil.getSystemHeapMemory() >= 256L) {
         try {
            if(isLoading) {
               logLine("Showing loading icon...");
               this.rippleBackground.startRippleAnimation();
            } else {
               logLine("Hiding loading icon...");
               this.rippleBackground.stopRippleAnimation();
            }
         } catch (Exception e) {
            logLine("### EXception at showLoadingForVoiceInput: " + e.getMessage());
         }
      }

   }

   /**
    * Loading puts "Thinking..." into the input and disables it and the send button; ending clears
    * the text and re-enables both.
    */
   private void setTextLoadingState(boolean isLoading) {
      try {
         if(isLoading) {
            logLine("Showing loading text...");
            this.inputText.setText("Thinking...");
            this.sendButton.setEnabled(false);
            this.inputText.setEnabled(false);
            this.scrollMyListViewToBottom();
         } else {
            logLine("Hiding loading text...");
            this.inputText.setText(null);
            this.sendButton.setEnabled(true);
            this.inputText.setEnabled(true);
         }
      } catch (Exception e) {
         logLine("### EXception at showLoadingForTextInput: " + e.getMessage());
      }

   }

   /**
    * Posting to the list view defers the scroll until the adapter change has been laid out.
    */
   private void scrollMyListViewToBottom() {
      logLine("scrollMyListViewToBottom...");

      try {
         this.chatListView.post(new ScrollToLastItemRunnable(this));
      } catch (Exception e) {
         logLine("### Exception at scrollMyListViewToBottom: " + e.getMessage());
      }

   }

   /**
    * Does nothing while inProgress is set. When listening, it stops the recognizer. Otherwise it
    * starts listening only if some activity handles ACTION_RECOGNIZE_SPEECH, and shows
    * no_recognizer_msg when none does. The listening flag is not changed here; it is updated
    * through setListening.
    */
   private void toggleVoiceInput() {
      if(!this.inProgress) {
         if(this.listening) {
            this.stopListeningVoice();
            this.setSpeakToggleImage(false);
            this.setVoiceLoadingState(false);
         } else {
            this.setSpeakToggleImage(true);

            try {
               List<ResolveInfo> activities = this.context.getPackageManager()
                  .queryIntentActivities(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0);
               if(activities != null && activities.size() != 0) {
                  this.speechRecognizer.startListening(this.recognizerIntent);
               } else {
                  SingletonCommonUtil.getDialogPluginInstance().showInfoDialog(this.context, this.getString(R.string.no_recognizer_msg));
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

   }

   /**
    * Calls stopListening, then cancel; exceptions, such as from a null recognizer, are dropped.
    */
   private void stopListeningVoice() {
      try {
         this.speechRecognizer.stopListening();
         this.speechRecognizer.cancel();
      } catch (Exception e) {
         ;
      }

   }

   /**
    * Created on first use and kept for later calls.
    */
   private Translate getTranslator() {
      if(this.translator == null) {
         this.translator = new Translate();
      }

      return this.translator;
   }

   @Override
   public void onDestroy() {
      // All three shutdown steps share one try, so an exception in one skips the steps after it;
      // super.onDestroy still runs.
      try {
         this.avatar.shutdown();
         this.ttsQueue.emptyTTSqueue();
         this.speechRecognizer.destroy();
      } catch (Exception e) {
         e.printStackTrace();
      }

      super.onDestroy();
   }

   /**
    * Every line is tagged "MainFragment" and prefixed with "MF - ".
    */
   private static final void logLine(String msg) {
      AppLogger.log("MainFragment", "MF - " + msg);
   }
}
