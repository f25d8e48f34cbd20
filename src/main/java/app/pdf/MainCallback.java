package app.pdf;

import initialization.InitCallback;

public final class MainCallback implements InitCallback {
    /**
     * Nothing runs when initialization finishes; the class only fills the interface.
     */
    @Override
    public final void onFinished() {
    }
}
