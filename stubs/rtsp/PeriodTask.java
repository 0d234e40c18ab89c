// Stand-in for the tasks posted on the RTSP period's handler; kind 0 marks its tracks ended.
package rtsp;

public class PeriodTask implements Runnable {
    public final MediaPeriod period;
    public final int kind;

    public PeriodTask(MediaPeriod period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
        period.tracksEnded = true;
    }
}
