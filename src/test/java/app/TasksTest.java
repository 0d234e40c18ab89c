/*
 * Robolectric tests for task listeners and continuations built from ChannelHandler and TaskHolder,
 * and for removing a completed source from a tracker under its lock. Further tests cover a binder
 * request to a fake host, building rollout assignments from config caches, and scheduling of a
 * realtime stream. Listeners run either on NOW or on a single-thread executor. Helper methods
 * build caches and TaskHolders from lenient JSON, so each test states only its inputs and expected
 * outputs.
 */
package app;

import static org.junit.Assert.*;

import android.os.*;
import app.channel.ChannelHandler;
import app.core.TaskHolder;
import com.google.android.gms.tasks.*;
import java.util.*;
import java.util.concurrent.*;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import remote.*;
import rollouts.RolloutAssignment;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * Runs each listener on the calling thread, so a listener added to an already finished task
     * has fired by the time the add call returns.
     */
    static final Executor NOW = Runnable::run;

    @Test
    public void eachOutcomeReleasesLatch() {
        for (Task t : List.of(Tasks.forResult(1), Tasks.forException(new Exception()), Tasks.forCanceled())) {
            ChannelHandler h = new ChannelHandler(0);
            // One handler is added as success, failure and cancel listener; whichever of them
            // fires for the given outcome must bring its latch to zero.
            t.addOnSuccessListener(NOW, h).addOnFailureListener(NOW, h).addOnCanceledListener(NOW, h);
            assertEquals(0, ((CountDownLatch) h.target).getCount());
        }
    }

    @Test
    public void continuationGivesCopyOfList() {
        List<Object> l = new ArrayList<>(List.of("a", "b"));
        Task<Object> t = Tasks.<Object>forResult(null).continueWithTask(NOW, new ChannelHandler(l));
        assertEquals(l, t.getResult());
        // The continuation yields an equal list that is a separate instance.
        assertNotSame(l, t.getResult());
    }

    @Test
    public void completeRemovesPendingUnderLock() throws Exception {
        provide.TaskTracker tr = new provide.TaskTracker();
        var s = new com.google.android.gms.tasks.TaskCompletionSource<Object>();
        tr.pending.add(s);
        ExecutorService ex = Executors.newSingleThreadExecutor();
        s.getTask().addOnCompleteListener(ex, new TaskHolder(0, s, tr));
        // Holding the tracker's lock stops the listener on the executor thread from removing the
        // source. The 200 ms sleep gives the listener time to reach the lock, and the source must
        // still be pending.
        synchronized (tr.lock) {
            s.setResult(1);
            Thread.sleep(200);
            assertTrue(tr.pending.contains(s));
        }
        // Waiting for the executor to finish lets the listener complete its removal before pending
        // is checked.
        ex.shutdown();
        ex.awaitTermination(5, TimeUnit.SECONDS);
        assertTrue(tr.pending.isEmpty());
    }

    @Test
    public void acceptSendsRequestToHost() {
        int[] code = {0};
        Binder host = new Binder() {
            // Plays the remote service: records the transaction code, checks the interface token
            // and reads a callback binder, an int and a string. It then replies one-way on the
            // callback with the int followed by the uppercased string.
            protected boolean onTransact(int c, Parcel d, Parcel r, int f) throws RemoteException {
                code[0] = c;
                d.enforceInterface("s9.IService");
                IBinder cb = d.readStrongBinder();
                Parcel a = Parcel.obtain();
                a.writeString(d.readInt() + d.readString().toUpperCase());
                cb.transact(1, a, null, FLAG_ONEWAY);
                a.recycle();
                return true;
            }
        };
        var src = new com.google.android.gms.tasks.TaskCompletionSource<Object>();
        new ChannelHandler(new s9.ServiceApi(), new s9.ServiceRequest("ping")).accept(new s9.ServiceClient(host), src);
        // The request must go out as transaction 2 and carry the int 1 and "ping", which come back
        // as "1PING".
        assertEquals(2, code[0]);
        assertEquals("1PING", src.getTask().getResult());
    }

    /**
     * A null json gives a client with a null container. org.json accepts unquoted names and
     * values, so {a:A} maps a to "A".
     */
    static ConfigCacheClient cache(String json) throws JSONException {
        return new ConfigCacheClient(json == null ? null : new ConfigContainer(new JSONObject(json), null, 0));
    }

    static Set state(ConfigCacheClient active, String meta) throws Exception {
        // The defaults hold a=X and d=D. The 7 passed with the metadata reappears as the last
        // field of every expected assignment.
        TaskHolder th = new TaskHolder(0, cache("{a:X,d:D}"), active);
        return th.buildRolloutsState(new ConfigContainer(null, new JSONArray(meta), 7)).assignments();
    }

    static RolloutAssignment as(String id, String key, String value) {
        return new RolloutAssignment(id, "v", key, value, 7);
    }

    @Test
    public void rolloutTakesActiveValueOfFirstKey() throws Exception {
        // Only the first affected key is used, and its value comes from the active config rather
        // than the defaults.
        assertEquals(Set.of(as("r", "a", "A")),
                state(cache("{a:A,b:B}"), "[{rolloutId:r,variantId:v,affectedParameterKeys:[a,b]}]"));
    }

    @Test
    public void rolloutFallbacksAndMalformed() throws Exception {
        String m = "[{rolloutId:r1,variantId:v,affectedParameterKeys:[d]},{rolloutId:r2,variantId:v,affectedParameterKeys:[]},"
                + "{rolloutId:r3,variantId:v,affectedParameterKeys:[z]}]";
        // For r1, key d is missing from the active config and falls back to its default D. For r2,
        // an empty key list gives an empty key and value. For r3, a key found in neither config
        // gives an empty value.
        assertEquals(Set.of(as("r1", "d", "D"), as("r2", "", ""), as("r3", "z", "")), state(cache("{a:A}"), m));
        // With no active container, the default X is used.
        assertEquals(Set.of(as("r", "a", "X")), state(cache(null), "[{rolloutId:r,variantId:v,affectedParameterKeys:[a]}]"));
        try {
            // Metadata that lacks variantId and affectedParameterKeys must raise
            // RemoteConfigClientException.
            state(cache("{}"), "[{rolloutId:r}]");
            fail();
        } catch (remoteerrors.RemoteConfigClientException expected) {
        }
    }

    static int realtime(boolean listener) throws Exception {
        // By default a ScheduledThreadPoolExecutor still runs delayed tasks after shutdown, so
        // awaitTermination waits for any task beginRealtimeStream scheduled.
        ScheduledThreadPoolExecutor ex = new ScheduledThreadPoolExecutor(1);
        TaskHolder th = new TaskHolder(null, null, null, null, null, null, ex);
        if (listener) ((Set) th.primary).add(new Object());
        th.beginRealtimeStream();
        ex.shutdown();
        ex.awaitTermination(5, TimeUnit.SECONDS);
        // Exactly one task must be scheduled when primary holds a listener, and none otherwise;
        // attempts is then read from the client in secondary.
        assertEquals(listener ? 1 : 0, ex.getTaskCount());
        return ((RealtimeHttpClient) th.secondary).attempts;
    }

    @Test
    public void realtimeConnectsWithListener() throws Exception {
        assertEquals(1, realtime(true));
    }

    @Test
    public void realtimeWithoutListenerSchedulesNothing() throws Exception {
        assertEquals(0, realtime(false));
    }
}
