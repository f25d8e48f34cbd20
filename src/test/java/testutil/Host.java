package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import host.SharedStorageProvider;

import java.io.File;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** What the tests need of the host: shared storage, PDFs on it, and the app's background tasks. */
public final class Host {
    private static PausedExecutorService background;

    /** Registers the shared-storage stand-in and queues AsyncTasks until finishTasks. */
    public static void setUp() {
        // One storage tree, as on a device: public directories under the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        for (String authority : SharedStorageProvider.AUTHORITIES) {
            Robolectric.setupContentProvider(SharedStorageProvider.class, authority);
        }
        background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    /** Runs the queued background work on its thread, then what it posted to the main thread. */
    public static void finishTasks() {
        shadowOf(Looper.getMainLooper()).idle();
        while (background.runAll() > 0) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A one-page PDF at that path on storage; protected when a password is given. */
    public static File pdf(String path, String owner, String user) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            if (owner != null) {
                document.protect(new StandardProtectionPolicy(owner, user, new AccessPermission()));
            }
            document.save(file);
        }
        return file;
    }
}
