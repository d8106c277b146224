package com.obrelia.talkingprettygirlfriend.access;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import com.obrelia.common.util.AppLogger;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the Preference/Settings data for User
 */
public class SettingsPreferences extends PreferenceActivity
        implements com.obrelia.talkingprettygirlfriend.common.Constants {

    private SharedPreferences preferences = null;
    private Context context = null;

    private String placeholderText = null;

    public SettingsPreferences(Context context) {
        this.context = context;
        if (context == null) {
            logMessage("# context can not be null!");
        } else {
            // This default-preferences instance is replaced at once by initPreferences, so the
            // named file is the one always used.
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
            initPreferences();
        }
    }

    /**
     * Both branches open the same named file, so data written on one API level is read back on the
     * other.
     */
    private void initPreferences() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            initPreferencesForApi11();
        } else {
            logMessage("Prefrence for API < 11");
            preferences = context.getSharedPreferences("obrelia_talking_girl_friend_pref",
                    MODE_PRIVATE);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initPreferencesForApi11() {
        logMessage("Prefrence for API >= 11");
        // MODE_MULTI_PROCESS makes the file reload when another process writes it.
        preferences = context.getSharedPreferences("obrelia_talking_girl_friend_pref",
                MODE_MULTI_PROCESS);
    }


    public void saveGrantedPermissions(String permission) {
        // The set is copied first, because a set returned by getStringSet must not be changed in
        // place.
        Set<String> strSet = new HashSet<>(getGrantedPermissions());
        try {
            // Adding a permission that is already stored leaves the set unchanged.
            strSet.add(permission);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putStringSet("API23_GRANTED_PERMISSIONS_PREF", strSet);
            // commit writes synchronously. Any failure is swallowed, so a permission that fails to
            // save goes unrecorded.
            editor.commit();
        } catch (Exception e) {
        }
    }

    /**
     * This never returns null. Any read failure or missing key yields an empty set.
     */
    public Set<String> getGrantedPermissions() {
        Set<String> stringSet = null;
        try {
            stringSet = preferences.getStringSet("API23_GRANTED_PERMISSIONS_PREF", new HashSet<String>());
            if (stringSet == null) {
                stringSet = new HashSet<>();
            }
        } catch (Exception e) {
            if (stringSet == null) {
                stringSet = new HashSet<>();
            }
        } finally {
            if (stringSet == null) {
                stringSet = new HashSet<>();
            }
        }
        return stringSet;
    }


    /**
     * Shared preference to store ad shown time
     *
     * @param adShownTime ad shown time
     */
    public void setAdShownTime(long adShownTime) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("ad_shown_time_pref", adShownTime);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the ad shown time
     *
     * @return ad time
     */
    public long getAdShownTime() {
        // -1 means no ad time has been stored yet.
        return preferences.getLong("ad_shown_time_pref", -1);
    }

    /**
     * Shared preference to store volume
     *
     * @param volume volume
     */
    public void setVolume(int volume) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("volume_pref", volume);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the volume status
     *
     * @return volume
     */
    public int getVolume() {
        // The default volume is 9 when none has been saved.
        return preferences.getInt("volume_pref", 9);
    }


    /**
     * Shared preference to store mute mode
     *
     * @param isMute is mute on or off
     */
    public void setMute(boolean isMute) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("mute_pref", isMute);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the mute status
     *
     * @return mute
     */
    public boolean isMute() {
        return preferences.getBoolean("mute_pref", false);
    }

    /**
     * Shared preference to store hide avatar mode
     *
     * @param isAvatarHide is hide avatar on or off
     */
    public void setHideAvatar(boolean isAvatarHide) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("hide_avatar_pref", isAvatarHide);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the hide avatar status
     *
     * @return avatar visibility
     */
    public boolean isAvatarHide() {
        // Avatars are shown by default, because the default here is false.
        return preferences.getBoolean("hide_avatar_pref", false);
    }


    /**
     * Shared preference to store showcase status
     *
     * @param isCompleted is showcase completed
     */
    public void setShowcaseIntroStatus(boolean isCompleted) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("showcase_pref", isCompleted);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the showcase status
     *
     * @return showcase status
     */
    public boolean isShowcaseCompleted() {
        return preferences.getBoolean("showcase_pref", false);
    }


    /**
     * Shared preference to store ad status
     *
     * @param isAdShown is ad shown
     */
    public void setAdShownAfterOpened(boolean isAdShown) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("AD_SHOWN_AFTER_OPENED", isAdShown);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the ad after application opened status
     *
     * @return ad status
     */
    public boolean isAdShownAfterOpened() {
        return preferences.getBoolean("AD_SHOWN_AFTER_OPENED", false);
    }


    /**
     * Shared preference to store username
     *
     * @param username is username
     */
    public void setUsername(String username) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("username_pref", username);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the username
     *
     * @return username
     */
    public String getUsername() {
        // This returns null until a username is saved, so callers must check for it.
        return preferences.getString("username_pref", null);
    }

    /**
     * Shared preference to store user location
     *
     * @param userLocation is user location
     */
    public void setUserLocation(String userLocation) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("user_location_pref", userLocation);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the user location
     *
     * @return user location
     */
    public String getUserLocation() {
        // This returns null until a location is saved.
        return preferences.getString("user_location_pref", null);
    }


    /**
     * Shared preference to store user language
     *
     * @param language is user language
     */
    public void setUserLanguage(String language) {
        try {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("language_pref", language);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the user language
     *
     * @return user language
     */
    public String getUserLanguage() {
        // The language falls back to "en" when none is saved.
        return preferences.getString("language_pref", "en");
    }

    /**
     * Logs the message
     *
     * @param message message
     */
    private static final void logMessage(String message) {
        AppLogger.log("SettingsPreferences", "SP - " + message);
    }

}
