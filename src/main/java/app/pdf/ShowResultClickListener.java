/*
 * Button listener for AddPasswordActivity's result dialog. It always cancels the dialog. Only when
 * status equals "success", ignoring case, does it open ResultActivity with the extra "clear" set
 * to true.
 */
package app.pdf;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zallazo.pdfpassword.activity.AddPasswordActivity;
import com.zallazo.pdfpassword.activity.ResultActivity;

public final class ShowResultClickListener implements View.OnClickListener {

    public final AddPasswordActivity activity;
    public final AlertDialog dialog;
    public final String status;

    public ShowResultClickListener(AddPasswordActivity activity, AlertDialog dialog, String status) {
        this.activity = activity;
        this.dialog = dialog;
        this.status = status;
    }

    @Override
    public final void onClick(View v) {
        dialog.cancel();
        // Any other status, such as "Important", only closes the dialog.
        if (status.equalsIgnoreCase("success")) {
            Intent intent;
            // From API 33 no permission check is made; below it nothing opens when
            // checkStoragePermission returns false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent = new Intent(activity, ResultActivity.class);
            } else {
                // Below API 33 nothing opens when checkStoragePermission returns false.
                if (!activity.pdfTool.checkStoragePermission()) {
                    return;
                }
                intent = new Intent(activity, ResultActivity.class);
            }
            // Both branches reach here with the same intent; the clear extra is added only at this
            // point.
            activity.startActivity(intent.putExtra("clear", true));
        }
    }
}
