package app.pdf;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zallazo.pdfpassword.activity.MainActivity;
import com.zallazo.pdfpassword.activity.ResultActivity;

public final class ResultNavigationClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final AlertDialog dialog;
    public final String status;

    public ResultNavigationClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
        // status is always "Important" here.
        this.status = "Important";
    }

    @Override
    public final void onClick(View v) {
        // On every click the dialog is cancelled and resetSelectedPdfView is called, whatever the
        // status.
        dialog.cancel();
        if (status.equalsIgnoreCase("success")) {
            Intent intent;
            // From API 33 ResultActivity opens without a permission check; below it, only when
            // checkStoragePermission returns true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent = new Intent(activity, ResultActivity.class);
                activity.startActivity(intent);
            } else if (activity.appHelper.checkStoragePermission()) {
                intent = new Intent(activity, ResultActivity.class);
                activity.startActivity(intent);
            }
        }
        activity.resetSelectedPdfView();
    }
}
