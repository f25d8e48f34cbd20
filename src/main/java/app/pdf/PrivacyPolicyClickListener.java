/*
 * Drawer item listener that closes MainActivity's drawers and opens the privacy policy web page
 * with an ACTION_VIEW intent. The intent is started from the activity held by appHelper.
 */
package app.pdf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.history.menu.PermissionHelper;

import com.zallazo.pdfpassword.activity.MainActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public PrivacyPolicyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.drawerLayout.closeDrawers();
        PermissionHelper helper = activity.appHelper;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/policy.html"));
        helper.activity.startActivity(intent);
    }
}
