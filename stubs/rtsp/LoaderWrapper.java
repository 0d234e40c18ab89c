// Stand-in for the RTSP period's loader of one track.
package rtsp;

import java.util.concurrent.ThreadFactory;

public class LoaderWrapper {
    public final LoadInfo loadInfo;
    public final Loader loader;

    public LoaderWrapper(MediaPeriod period, MediaTrack track, int trackId, ThreadFactory threadFactory) {
        loadInfo = new LoadInfo(new DataLoadable(trackId, track));
        loader = new Loader(threadFactory);
    }

    public static class LoadInfo {
        public final DataLoadable loadable;

        LoadInfo(DataLoadable loadable) {
            this.loadable = loadable;
        }
    }

    // Runs the load on a thread from the factory.
    public static class Loader {
        final ThreadFactory threadFactory;

        Loader(ThreadFactory threadFactory) {
            this.threadFactory = threadFactory;
        }

        /**
         * Callback and retryCount are ignored; the library's Loader reports load completion and
         * errors to its callback.
         */
        public void startLoading(DataLoadable loadable, handlers.SessionListener callback, int retryCount) {
            threadFactory.newThread(loadable::load).start();
        }
    }
}
