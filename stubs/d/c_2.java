// Stand-in for AndroidX's ActivityResultContracts.StartActivityForResult: turns a result into an
// ActivityResult.
package d;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

public class c_2 {
    public final ActivityResult b(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
