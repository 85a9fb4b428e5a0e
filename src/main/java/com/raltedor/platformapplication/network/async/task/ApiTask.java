package com.raltedor.platformapplication.network.async.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a call off the main thread and hands its result to onSuccess, or what it threw to
 * onError; both run on the main thread.
 *
 * @param <T> type of the call's result
 */
public abstract class ApiTask<T> {
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "api-task");
        thread.setDaemon(true);
        return thread;
    });

    private final ApiCall<T> call;

    public ApiTask(ApiCall<T> call) {
        this.call = call;
    }

    public void execute() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                T result = call.call();
                mainHandler.post(() -> onSuccess(result));
            } catch (Throwable throwable) {
                mainHandler.post(() -> onError(throwable));
            }
        });
    }

    public abstract void onSuccess(T result);

    public abstract void onError(Throwable throwable);

    /**
     * The work of a task, usually a repository or server call.
     */
    public interface ApiCall<T> {
        T call() throws Exception;
    }
}
