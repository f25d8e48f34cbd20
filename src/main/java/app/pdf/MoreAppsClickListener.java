/*
 * Click handler for a drawer entry: it first closes every open drawer of the main activity, then
 * starts a view intent for the store page through the activity that appHelper holds.
 */
package app.pdf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zallazo.pdfpassword.activity.MainActivity;

public final class MoreAppsClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MoreAppsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.drawerLayout.closeDrawers();
        // Opens the publisher's page in the store.
        activity.appHelper.activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://play.google.com/store/apps/developer?id=Zallazo")));
    }
}
