package app.thread;

/**
 * A Runnable decorator that runs the decorated Runnable with background thread priority.
 */
public final class BackgroundRunnable implements Runnable {
    public final Runnable runnable;

    public BackgroundRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // Lowers the calling thread's priority and never restores it, so reused threads stay
        // lowered.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        runnable.run();
    }
}
