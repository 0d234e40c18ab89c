// Stand-in for the fingerprint dialog's timeout runnable: resets the dialog to the fingerprint state (1).
package androidx.lifecycle;

public class f0_2 implements Runnable {
    public final m0_2 a;

    public f0_2(m0_2 a) {
        this.a = a;
    }

    @Override
    public void run() {
        a.onChanged(1);
    }
}
