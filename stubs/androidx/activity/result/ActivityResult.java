// Stand-in for AndroidX's ActivityResult.
package androidx.activity.result;

import android.content.Intent;

public class ActivityResult extends a_2 {
    public ActivityResult(int resultCode, Intent data) {
        super(resultCode, data);
    }

    public int getResultCode() {
        return l;
    }

    public Intent getData() {
        return m;
    }
}
