/*
 * Runnable for the welcome screen that starts MainActivity and then finishes WelcomeActivity, so
 * the welcome screen does not stay open behind the main screen.
 */
package app.pdf;

import android.content.Intent;

import com.zallazo.pdfpassword.activity.MainActivity;
import com.zallazo.pdfpassword.activity.WelcomeActivity;

public final class StartMainRunnable implements Runnable {

    public final WelcomeActivity activity;

    public StartMainRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
