// Stand-in for the library's multi-kind callable: kind 8 fetches the settings JSON of a TaskHolder's fetcher.
package com.sumsub.sentry.android;

import java.util.concurrent.Callable;

public class j_2 implements Callable<Object> {
    public final Object a;
    public final int kind;

    public j_2(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return ((crashlytics.SettingsFetcher) ((app.core.TaskHolder) a).primary).fetch();
    }
}
