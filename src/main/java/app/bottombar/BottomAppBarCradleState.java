/*
 * Subclasses the material EdgeTreatment with four public float fields for left, right, top and
 * bottom, and adds no logic of its own.
 */
package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;

public final class BottomAppBarCradleState extends EdgeTreatment implements Cloneable {
    public float left;
    public float right;
    public float top;
    public float bottom;
}
