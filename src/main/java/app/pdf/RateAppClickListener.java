/*
 * Drawer item listener that closes the drawers, logs the app's package name and opens the app's
 * store page with an ACTION_VIEW intent, started from the activity held by appHelper.
 */
package app.pdf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.zallazo.pdfpassword.activity.MainActivity;

public final class RateAppClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.drawerLayout.closeDrawers();
        Activity helperActivity = activity.appHelper.activity;
        Log.e("tag", "package " + helperActivity.getPackageName());
        // The store URL carries a fixed package id; it is not built from the name logged above.
        helperActivity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/details?id=com.zallazo.pdfpassword")));
    }
}
