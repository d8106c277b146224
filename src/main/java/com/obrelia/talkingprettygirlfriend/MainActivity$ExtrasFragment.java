/*
 * Builds the extras page of the pager: it inflates the layout, binds a volume slider and several
 * floating buttons, seeds the slider from the music stream's maximum and the saved volume, and
 * syncs the mute and avatar icons before attaching click listeners and ads. Mute handling drives
 * the music stream directly. Muting sets the stream to zero and disables the slider, and unmuting
 * restores the stored volume. The avatar icon follows MainActivity's isHideAvatar flag rather than
 * a preference read here. Listener classes in another package reach the private methods and the
 * handler only through the static bridge methods.
 */
package com.obrelia.talkingprettygirlfriend;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rey.material.widget.FloatingActionButton;
import com.rey.material.widget.Slider;
import com.obrelia.common.util.SingletonCommonUtil;
import com.obrelia.talkingprettygirlfriend.access.SettingsPreferences;
import com.obrelia.talkingprettygirlfriend.common.Constants;

import unnamed.AvatarToggleClickListener;
import unnamed.ExtrasActionClickListener;
import unnamed.ExtrasBackClickListener;
import unnamed.ExtrasDialogDismissCallback;
import unnamed.ExtrasInterstitialHandler;
import unnamed.ExtrasPageChangeListener;
import unnamed.LanguageSelectionListener;
import unnamed.MoreAppsClickListener;
import unnamed.MuteClickListener;
import unnamed.ResetConfirmClickListener;
import unnamed.ShareClickListener;
import unnamed.VolumeSliderListener;

public class MainActivity$ExtrasFragment extends BaseFragment {
   private ViewGroup container;
   private Slider volumeSlider;
   private FloatingActionButton muteButton;
   private FloatingActionButton shareButton;
   private FloatingActionButton languageButton;
   private FloatingActionButton moreAppsButton;
   private FloatingActionButton avatarButton;
   private FloatingActionButton rateButton;
   /**
    * Handler bound to this fragment at construction; listeners get this same instance through
    * getHandler.
    */
   private Handler handler = new ExtrasInterstitialHandler(this);
   private LayoutInflater inflater;


   /**
    * Static bridges like this one let the listener classes, which live in another package, call
    * this fragment's private members.
    */
   public static Handler getHandler(MainActivity$ExtrasFragment fragment) {
      return fragment.handler;
   }

   public static void updateMuteState(MainActivity$ExtrasFragment fragment, boolean showToast) {
      fragment.updateMuteState(showToast);
   }

   public static void showInfoDialog(MainActivity$ExtrasFragment fragment) {
      fragment.showInfoDialog();
   }

   public static void updateAvatarState(MainActivity$ExtrasFragment fragment, boolean showToast) {
      fragment.updateAvatarState(showToast);
   }

   public static void showLanguageDialog(MainActivity$ExtrasFragment fragment) {
      fragment.showLanguageDialog();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      this.context = this.getActivity().getApplicationContext();
      // Only a MainActivity host is stored, and the registrations below dereference this.activity,
      // so the fragment expects MainActivity as its host.
      if(activity instanceof MainActivity) {
         this.activity = (MainActivity)activity;
      }

      // Registration happens on every attach, and the activity keeps every registration, so each
      // attach adds another pair of listeners.
      this.activity.registerPageChangeListener(new ExtrasPageChangeListener(this));
      this.activity.registerBackKeyPressedListener(new ExtrasBackClickListener(this));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.inflater = inflater;
      this.container = container;
      Bundle args = this.getArguments();
      args.getInt(Constants.FRAGMENT_PAGE_NUM);
      this.view = (ViewGroup)inflater.inflate(R.layout.ac_fr_extras, container, false);
      this.volumeSlider = (Slider)this.view.findViewById(R.id.volumeSlider);
      this.muteButton = (FloatingActionButton)this.view.findViewById(R.id.muteButton);
      this.shareButton = (FloatingActionButton)this.view.findViewById(R.id.volumeUpButton);
      this.languageButton = (FloatingActionButton)this.view.findViewById(R.id.volumeDownButton);
      this.moreAppsButton = (FloatingActionButton)this.view.findViewById(R.id.languageButton);
      this.avatarButton = (FloatingActionButton)this.view.findViewById(R.id.avatarButton);
      this.rateButton = (FloatingActionButton)this.view.findViewById(R.id.infoButton);
      int maxVolume = this.getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
      int savedVolume = this.getSettingsPreferencesInstances().getVolume();
      // The slider runs from 3 up to the stream maximum, e.g. 3..15 when the device reports 15
      // steps, and then starts at the saved volume.
      this.volumeSlider.setValueRange(3, maxVolume, true);
      this.volumeSlider.setValue(savedVolume, true);
      // Icons are synced silently here; toasts are only shown when a listener calls these after a
      // user toggle.
      this.updateAvatarState(false);
      this.updateMuteState(false);
      // Listeners are attached only after every widget field above is assigned, because initView
      // dereferences them.
      this.initView(this.view);
      this.showAdBannerAdMob();
      this.initInterstitialAdMob();
      return this.view;
   }

   private void showLanguageDialog() {
      // The dialog opens with no choice (-1), and the stored language code then picks the row:
      // "en" gives 0, "es" gives 1 and "fr" gives 2. Any other code leaves nothing selected, so
      // the order of R.array.languages must match these indexes.
      MaterialDialog.Builder builder = (new MaterialDialog.Builder(this.activity)).title(R.string.language_dialog_title).items(R.array.languages);
      LanguageSelectionListener selectionListener = new LanguageSelectionListener(this);
      MaterialDialog dialog = builder.itemsCallbackSingleChoice(-1, selectionListener).positiveText(R.string.language_dialog_ok).show();
      String userLanguage = this.getSettingsPreferencesInstances().getUserLanguage();
      if(userLanguage.equals("en")) {
         dialog.setSelectedIndex(0);
      } else if(userLanguage.equals("es")) {
         dialog.setSelectedIndex(1);
      } else if(userLanguage.equals("fr")) {
         dialog.setSelectedIndex(2);
      }
   }

   @Override
   protected void speakMyWord(String text) {
      this.activity.fireSpeakMyWordEvent(text);
   }

   @Override
   protected void initView(View view) {
      super.initView(view);
      this.muteButton.setOnClickListener(new MuteClickListener(this));
      this.shareButton.setOnClickListener(new ShareClickListener(this));
      this.languageButton.setOnClickListener(new ExtrasActionClickListener(this));
      this.moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));
      this.volumeSlider.setOnPositionChangeListener(new VolumeSliderListener(this));
      this.avatarButton.setOnClickListener(new AvatarToggleClickListener(this));
      this.rateButton.setOnClickListener(new ResetConfirmClickListener(this));
   }

   @Override
   public void beforeFinish() {}

   /**
    * Any exception while building or showing the dialog is swallowed, so a failure only means no
    * dialog appears.
    */
   private void showInfoDialog() {
      MaterialDialog.Builder builder;
      try {
         builder = (new MaterialDialog.Builder(this.activity)).cancelable(true);
         builder.content(this.getString(R.string.other_language_msg))
            .onNegative(new ExtrasDialogDismissCallback(this))
            .show();
      } catch (Exception e) {
         ;
      }
   }

   /**
    * Reads the hide flag from the activity, so the activity must update isHideAvatar before this
    * runs for the icon and toast to match.
    */
   private void updateAvatarState(boolean showToast) {
      if(this.activity.isHideAvatar) {
         this.avatarButton.setIcon(this.getResources().getDrawable(R.mipmap.ic_avatar_hidden), true);
         if(showToast) {
            SingletonCommonUtil.showToastMessage(this.context, this.getString(R.string.avatar_hidden_msg), true);
         }
      } else {
         this.avatarButton.setIcon(this.getResources().getDrawable(R.mipmap.ic_avatar_shown), true);
         if(showToast) {
            SingletonCommonUtil.showToastMessage(this.context, this.getString(R.string.avatar_shown_msg), true);
         }
      }
   }

   /**
    * When muted, the icon switches off, the slider is disabled and the music stream is set to 0.
    * When unmuted, the slider is enabled and the stream goes back to getVolume(). Flag 0 in
    * setStreamVolume shows no system volume UI. Exceptions are swallowed, so a failure partway
    * leaves the icon and stream as they were at that point.
    */
   private void updateMuteState(boolean showToast) {
      try {
         SettingsPreferences preferences = this.getSettingsPreferencesInstances();
         if(preferences.isMute()) {
            this.muteButton.setIcon(this.getResources().getDrawable(R.mipmap.ic_mute_on), true);
            this.volumeSlider.setEnabled(false);
            this.getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            if(showToast) {
               SingletonCommonUtil.showToastMessage(this.context, this.getString(R.string.muted_msg), true);
            }
         } else {
            this.muteButton.setIcon(this.getResources().getDrawable(R.mipmap.ic_volume_on), true);
            this.volumeSlider.setEnabled(true);
            this.getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, this.getVolume(), 0);
            if(showToast) {
               SingletonCommonUtil.showToastMessage(this.context, this.getString(R.string.unmuted_msg), true);
            }
         }
      } catch (Exception e) {
         ;
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }
}
