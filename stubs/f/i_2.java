// Stand-in for AppCompat's AppCompatActivity: the screens' base, on the platform Activity. It gives
// screens the night mode set through k_2.v (before they are made, or in onCreate before their
// layout), its delegate, and launchers for activity results.
package f;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;

public class i_2 extends Activity {
    private final ArrayList<Object> resultCallbacks = new ArrayList<>();
    private final ArrayList<d.c_2> resultContracts = new ArrayList<>();
    private l_2 delegate;

    private Resources nightResources;
    private Resources.Theme nightTheme;

    private static int nightBit() {
        return k_2.nightMode == 2 ? Configuration.UI_MODE_NIGHT_YES
                : k_2.nightMode == 1 ? Configuration.UI_MODE_NIGHT_NO : 0;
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

    public k_2 B() {
        if (delegate == null) {
            delegate = new l_2(this);
        }
        return delegate;
    }

    public final ActivityResultLauncher<Intent> registerForActivityResult(d.c_2 contract, androidx.activity.result.b_2 callback) {
        return register(contract, callback);
    }

    public final ActivityResultLauncher<Intent> registerForActivityResult(d.c_2 contract, ActivityResultCallback<ActivityResult> callback) {
        return register(contract, callback);
    }

    private ActivityResultLauncher<Intent> register(d.c_2 contract, Object callback) {
        final int requestCode = resultCallbacks.size();
        resultCallbacks.add(callback);
        resultContracts.add(contract);
        return intent -> startActivityForResult(intent, requestCode);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode < 0 || requestCode >= resultCallbacks.size()) {
            return;
        }
        ActivityResult result = resultContracts.get(requestCode).b(resultCode, data);
        Object callback = resultCallbacks.get(requestCode);
        if (callback instanceof androidx.activity.result.b_2) {
            ((androidx.activity.result.b_2) callback).a(result);
        } else {
            ((ActivityResultCallback<ActivityResult>) callback).onActivityResult(result);
        }
    }
}
