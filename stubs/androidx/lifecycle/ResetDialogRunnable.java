// Stand-in for the fingerprint dialog's timeout runnable: resets the dialog to the fingerprint state (1).
package androidx.lifecycle;

public class ResetDialogRunnable implements Runnable {
    public final Observer observer;

    public ResetDialogRunnable(Observer observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.onChanged(1);
    }
}
