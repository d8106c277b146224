/*
 * Turns a single-choice language pick into a locale code saved in the settings preferences. The
 * labels English, Spanish and French map to "en", "es" and "fr", compared case-insensitively.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obrelia.talkingprettygirlfriend.MainActivity$ExtrasFragment;

public class LanguageSelectionListener implements MaterialDialog.ListCallbackSingleChoice {

    final MainActivity$ExtrasFragment fragment;

    public LanguageSelectionListener(MainActivity$ExtrasFragment fragment) {
        this.fragment = fragment;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.afollestad.materialdialogs.MaterialDialog.ListCallbackSingleChoice#onSelection(com.afollestad.materialdialogs.MaterialDialog, android.view.View, int, java.lang.CharSequence)
     */
    @Override
    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
        // A null label counts as English, so it stores "en".
        String str = text == null ? "English" : text.toString();
        String locale = null;

        // The label "others" shows the info dialog. It then matches none of the names below, so
        // null is passed to setUserLanguage, as it is for any other label.
        if (str.equalsIgnoreCase("others")) {
            MainActivity$ExtrasFragment.showInfoDialog(fragment);
        }

        if (str.equalsIgnoreCase("English")) {
            locale = "en";
        } else if (str.equalsIgnoreCase("Spanish")) {
            locale = "es";
        } else if (str.equalsIgnoreCase("French")) {
            locale = "fr";
        }

        fragment.getSettingsPreferencesInstances().setUserLanguage(locale);

        // Returning true lets the dialog accept the chosen item.
        return true;
    }

}
