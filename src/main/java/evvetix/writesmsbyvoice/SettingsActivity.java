package evvetix.writesmsbyvoice;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import melrezo.voicesmswrite.R;

/**
 * Settings screen: punctuation by voice on or off, and the spoken word for each mark. The values
 * go to the default shared preferences, where the dictation reads them.
 */
public class SettingsActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
    }
}
