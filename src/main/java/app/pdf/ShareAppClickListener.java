/*
 * Click handler for the drawer's share entry: it closes the main activity's drawers, then builds a
 * send intent carrying the app's store link and starts it wrapped in a chooser, through the
 * activity that appHelper holds, so the user picks the receiving app.
 */
package app.pdf;

import android.content.Intent;
import android.view.View;

import com.zallazo.pdfpassword.activity.MainActivity;

public final class ShareAppClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ShareAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.drawerLayout.closeDrawers();
        // The store link goes out as plain text through the system chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.zallazo.pdfpassword");
        activity.appHelper.activity.startActivity(Intent.createChooser(intent, "Share App"));
    }
}
