/*
 * Dexter error listener whose onError does nothing, so errors from permission requests are
 * ignored.
 */
package app.history.menu;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

public final class PermissionErrorListener implements PermissionRequestErrorListener {
    public PermissionErrorListener() {
    }

    @Override
    public final void onError(DexterError dexterError) {
    }
}
