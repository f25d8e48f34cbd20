/*
 * Handles Dexter's answer to the storage permission request. It sets the helper's granted flag.
 * When every permission is granted, it makes sure a PdfPassword folder exists under the public
 * Documents directory. When any permission is permanently denied, it forces granted to false and
 * shows a dialog that offers the app's settings page or cancel.
 */
package app.history.menu;

import android.os.Environment;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.List;

public final class PermissionsListener implements MultiplePermissionsListener {
    public final PermissionHelper helper;

    public PermissionsListener(PermissionHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // The request goes on at once, without showing any rationale.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            helper.granted = true;
            File documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            File pdfPasswordFolder = new File(documentsDir, "PdfPassword");
            // The folder is created only if missing; mkdirs also creates the parent directories it
            // needs.
            if (!pdfPasswordFolder.exists()) {
                pdfPasswordFolder.mkdirs();
            }
        } else {
            helper.granted = false;
        }
        // Checked separately from the grant result, so the settings dialog appears only for
        // permanent denials.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            helper.granted = false;
            AlertDialog.Builder builder = new AlertDialog.Builder(helper.activity);
            // The builder's params are set directly instead of through setter calls.
            AlertController.AlertParams params = builder.P;
            params.mTitle = "Need Permissions";
            // A non-cancelable dialog cannot be dismissed with back or an outside touch, so the
            // user must press a button.
            params.mCancelable = false;
            params.mMessage = "This app needs  permission to use this feature. You can grant them in app settings.";
            SettingsClickListener settingsClickListener = new SettingsClickListener(helper);
            params.mPositiveButtonText = "GOTO SETTINGS";
            params.mPositiveButtonListener = settingsClickListener;
            params.mNegativeButtonText = "Cancel";
            params.mNegativeButtonListener = new CancelClickListener();
            builder.create().show();
        }
    }
}
