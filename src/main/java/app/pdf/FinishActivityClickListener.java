/*
 * Click listener that finishes the HowItWorksActivity it was given, closing that screen when its
 * view is clicked.
 */
package app.pdf;

import android.view.View;

import com.zallazo.pdfpassword.activity.HowItWorksActivity;

public final class FinishActivityClickListener implements View.OnClickListener {

    public final HowItWorksActivity activity;

    public FinishActivityClickListener(HowItWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
