/*
 * Drawer menu listener that first closes all of MainActivity's drawers and then starts
 * HowItWorksActivity with an explicit intent.
 */
package app.pdf;

import android.content.Intent;
import android.view.View;

import com.zallazo.pdfpassword.activity.HowItWorksActivity;
import com.zallazo.pdfpassword.activity.MainActivity;

public final class HowItWorksClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public HowItWorksClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.drawerLayout.closeDrawers();
        activity.startActivity(new Intent(activity, HowItWorksActivity.class));
    }
}
