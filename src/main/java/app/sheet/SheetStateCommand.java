/*
 * Accessibility action that moves a bottom sheet to the state given at construction.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class SheetStateCommand implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateCommand(BottomSheetBehavior behavior, int i) {
        this.behavior = behavior;
        this.state = i;
    }

    @Override
    public final boolean perform(View view) {
        this.behavior.setState(this.state);
        // Returning true tells the accessibility framework the action was handled, whatever
        // setState did.
        return true;
    }
}
