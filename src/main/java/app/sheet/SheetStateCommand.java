package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import n0.i_2;

public final class SheetStateCommand implements i_2 {
    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetStateCommand(BottomSheetBehavior behavior, int i) {
        this.behavior = behavior;
        this.state = i;
    }

    /**
     * Always reports the action as handled after passing the stored state to the behavior.
     */
    @Override
    public final boolean a(View view) {
        this.behavior.B(this.state);
        return true;
    }
}
