/*
 * A named thread with a volatile cancel flag that its run loop has to poll; cancel neither
 * interrupts nor stops the thread.
 */
package particle.anim;

public class CancellableThread extends Thread {
    volatile boolean cancelled;

    public CancellableThread(String name) {
        super(name);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }
}
