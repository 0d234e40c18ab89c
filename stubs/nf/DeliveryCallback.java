// Stand-in for the callback run after a response is delivered.
package nf;

public interface DeliveryCallback extends Runnable {
}
