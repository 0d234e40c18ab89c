// Stand-in for a method channel: decodes calls arriving on a messenger channel and answers through yi.f_2.
package zi;

public class q_2 {
    final n.k m;
    final String n;
    final x_2 c;

    public q_2(n.k m, String n, x_2 c, Object taskQueue) {
        this.m = m;
        this.n = n;
        this.c = c;
    }

    public void b(o_2 handler) {
        m.setMessageHandler(n, (msg, reply) -> handler.onMethodCall(c.decodeMethodCall(msg), new yi.f_2(c, reply)));
    }
}
