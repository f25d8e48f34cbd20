/*
 * Shows a fixed help screen. onCreate inflates its layout, titles the shared toolbar, loads the
 * back arrow into the navigation icon with Glide and hides the toolbar's result button. Tapping
 * the icon runs FinishActivityClickListener with this activity.
 */
package com.zallazo.pdfpassword.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.pdf.FinishActivityClickListener;

import com.bumptech.glide.Glide;
import com.zallazo.pdfpassword.R;

import androidx.appcompat.app.AppCompatActivity;

public class HowItWorksActivity extends AppCompatActivity {
    public ImageView navigationIcon;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_it_works);

        ((TextView) findViewById(R.id.toolbar_app_title_text_view)).setText("How it works?");
        navigationIcon = findViewById(R.id.tool_bar_navigation_icon_image_view);
        // The image request goes through Glide's request manager for this activity, so the load is
        // tied to the activity's lifecycle.
        Glide.getRetriever(HowItWorksActivity.this)
                .get(HowItWorksActivity.this)
                .load(R.drawable.ic_round_arrow_back_24)
                .into(navigationIcon);
        navigationIcon.setOnClickListener(new FinishActivityClickListener(HowItWorksActivity.this));
        ((TextView) findViewById(R.id.btn_my_result_text_view)).setVisibility(View.GONE);
    }
}
