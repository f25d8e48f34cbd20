// Stand-in for AndroidX's ActivityResult under its shrunk name: l the result code, m the data.
package androidx.activity.result;

import android.content.Intent;

public class a_2 {
    public final int l;
    public final Intent m;

    public a_2(int resultCode, Intent data) {
        this.l = resultCode;
        this.m = data;
    }
}
