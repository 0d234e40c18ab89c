// Stand-in for the fingerprint dialog's timeout runnable: resets the dialog to the fingerprint state (1).
package androidx.lifecycle;

public class f0_2 implements Runnable {
    public final Observer a;

    public f0_2(Observer a) {
        this.a = a;
    }

    @Override
    public void run() {
        a.onChanged(1);
    }
}
