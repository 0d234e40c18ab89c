// Stand-in for the callback run after a response is delivered.
package nf;

public interface p_2 extends Runnable {
}
