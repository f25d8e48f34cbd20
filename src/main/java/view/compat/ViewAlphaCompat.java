/*
 * Reads and writes a view's alpha, trying the transition alpha methods first and falling back to
 * plain alpha. The static flag is shared by both methods, so after the first NoSuchMethodError
 * every later call goes straight to getAlpha or setAlpha.
 */
package view.compat;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.transition.ViewUtilsBase;

public class ViewAlphaCompat extends ViewUtilsBase {
    public static boolean sTryTransitionAlphaFields = true;

    @SuppressLint("NewApi")
    public float getViewAlpha(View view){
        if ( sTryTransitionAlphaFields ) {
            try {
                return view.getTransitionAlpha();
            } catch ( NoSuchMethodError exc ) {
                sTryTransitionAlphaFields = false;
            }
        } //end if

        return view.getAlpha();
    } //end func
    
    @SuppressLint("NewApi")
    public void setViewAlpha(View view, float alpha){
        if ( sTryTransitionAlphaFields ) {
            try {
                view.setTransitionAlpha(alpha);
                // The return skips setAlpha, so only the transition alpha changes when the first
                // call works.
                return;
            } catch ( NoSuchMethodError exc ) {
                sTryTransitionAlphaFields = false;
            }
        }

        view.setAlpha(alpha);
    }
}
