// Stand-in for AndroidX's ActivityResultLauncher: starts an input for a result.
package androidx.activity.result;

public interface ActivityResultLauncher<I> {
    void launch(I input);
}
