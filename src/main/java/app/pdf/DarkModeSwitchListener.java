/*
 * Reacts to the dark-mode switch. It saves the new state to shared preferences, reads it back to
 * choose the night mode, icon and label, and then restarts MainActivity. The icon and label name
 * the mode the user can switch to next, so while dark mode is on the label reads "Light Mode".
 */
package app.pdf;

import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zallazo.pdfpassword.R;
import com.zallazo.pdfpassword.activity.MainActivity;

import androidx.appcompat.app.AppCompatDelegate;

public final class DarkModeSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final MainActivity activity;

    public DarkModeSwitchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SharedPreferences.Editor editor = activity.settingsStore.editor;
        editor.putBoolean("is_dark_mode", isChecked);
        // commit is synchronous, so the read below sees the value just stored.
        editor.commit();
        TextView view;
        String text;
        // The default true applies only when the key is missing; after the put above, this value
        // equals isChecked.
        if (!activity.settingsStore.prefs.getBoolean("is_dark_mode", true)) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            activity.darkModeIcon.setImageResource(R.drawable.dark_mode);
            view = activity.darkModeText;
            text = "Dark Mode";
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            activity.darkModeIcon.setImageResource(R.drawable.light_mode);
            view = activity.darkModeText;
            text = "Light Mode";
        }
        view.setText(text);
        // Restart so the new theme is applied
        activity.finish();
        activity.startActivity(activity.getIntent());
    }
}
