/*
 * Builds the launcher activity from the package's launch intent, advances the main looper 1500 ms
 * so the splash starts its successor, builds that activity and prints its view tree. It asserts
 * nothing: it fails only by an exception, such as a null intent when nothing was started within
 * the wait.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import host.SharedStorageProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app's start under Robolectric, its host: launches the launcher activity as Android's
 * launcher would, waits out the splash and prints the screen then showing. Run on its own:
 * mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // One storage tree, as on a device: public directories under the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The shared-storage provider is registered under each of its authorities so Uris for any
        // of them resolve.
        for (String authority : SharedStorageProvider.AUTHORITIES) {
            Robolectric.setupContentProvider(SharedStorageProvider.class, authority);
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity welcome = launch(launch);
        // Long enough for the splash's delayed start of the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Activity screen = launch(shadowOf(welcome).getNextStartedActivity());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView(), "");
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's component, so whatever the manifest names is
        // built, with the intent passed on for its extras.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view, String indent) {
        // Only ids in the app's own resource package 0x7f are named; framework and unset ids are
        // skipped, though their children are still walked.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            String visibility = view.isShown() ? "shown" : "not shown";
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + text + " (" + visibility + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
