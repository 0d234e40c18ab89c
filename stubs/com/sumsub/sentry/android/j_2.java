// Stand-in for the library's multi-kind callable: kind 8 fetches the settings JSON of a TaskHolder's fetcher.
package com.sumsub.sentry.android;

import java.util.concurrent.Callable;

public class j_2 implements Callable<Object> {
    public final Object holder;
    public final int kind;

    public j_2(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return ((crashlytics.SettingsFetcher) ((app.core.TaskHolder) holder).primary).fetch();
    }
}
