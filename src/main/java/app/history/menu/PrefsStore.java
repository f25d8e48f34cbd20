/*
 * Opens the app's private shared preferences file "pdf-password-app" and keeps one editor for it;
 * edits take effect only after apply or commit.
 */
package app.history.menu;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    public PrefsStore(Context context){
        this.prefs = context.getSharedPreferences("pdf-password-app", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }
}
