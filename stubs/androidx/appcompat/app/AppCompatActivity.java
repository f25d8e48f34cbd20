// Stand-in for AppCompat's AppCompatActivity: the screens' base, on the platform Activity. It gives
// screens the night mode set through AppCompatDelegate.setDefaultNightMode (before they are made,
// or in onCreate before their layout), its delegate, and launchers for activity results.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import java.util.ArrayList;

/**
 * Unlike AppCompat, this stub extends Activity instead of FragmentActivity, numbers result
 * requests by registration order from 0 instead of using a result registry, and applies night mode
 * only when attached or in setContentView(int).
 */
public class AppCompatActivity extends Activity {
    private final ArrayList<ActivityResultCallback<ActivityResult>> resultCallbacks = new ArrayList<>();
    private final ArrayList<StartActivityForResult> resultContracts = new ArrayList<>();
    private AppCompatDelegateImpl delegate;

    private Resources nightResources;
    private Resources.Theme nightTheme;

    private static int nightBit() {
        int mode = AppCompatDelegate.nightMode;
        return mode == AppCompatDelegate.MODE_NIGHT_YES ? Configuration.UI_MODE_NIGHT_YES
                : mode == AppCompatDelegate.MODE_NIGHT_NO ? Configuration.UI_MODE_NIGHT_NO : 0;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        int night = nightBit();
        if (night != 0) {
            Configuration override = new Configuration();
            override.uiMode = (base.getResources().getConfiguration().uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
            applyOverrideConfiguration(override);
        }
    }

    /** A mode set in onCreate before the layout applies to this screen's layout too. */
    @Override
    public void setContentView(int layoutResID) {
        int night = nightBit();
        Configuration config = new Configuration(getResources().getConfiguration());
        if (night != 0 && (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) != night) {
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
            nightResources = createConfigurationContext(config).getResources();
            nightTheme = nightResources.newTheme();
            nightTheme.applyStyle(getThemeResId(), true);
        }
        super.setContentView(layoutResID);
    }

    @Override
    public Resources getResources() {
        return nightResources != null ? nightResources : super.getResources();
    }

    @Override
    public Resources.Theme getTheme() {
        return nightTheme != null ? nightTheme : super.getTheme();
    }

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    public final ActivityResultLauncher<Intent> registerForActivityResult(StartActivityForResult contract,
            ActivityResultCallback<ActivityResult> callback) {
        final int requestCode = resultCallbacks.size();
        resultCallbacks.add(callback);
        resultContracts.add(contract);
        return intent -> startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode < 0 || requestCode >= resultCallbacks.size()) {
            return;
        }
        ActivityResult result = resultContracts.get(requestCode).parseResult(resultCode, data);
        resultCallbacks.get(requestCode).onActivityResult(result);
    }
}
