/*
 * Dialog button listener that closes the dialog and opens this app's system details settings,
 * started for a result with request code 101.
 */
package app.history.menu;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class SettingsClickListener implements DialogInterface.OnClickListener {

    public final PermissionHelper helper;

    public SettingsClickListener(PermissionHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" Uri naming the app's own package picks this app's details screen.
        Uri uri = Uri.fromParts("package", helper.activity.getPackageName(), null);
        intent.setData(uri);
        helper.activity.startActivityForResult(intent, 101);
    }
}
