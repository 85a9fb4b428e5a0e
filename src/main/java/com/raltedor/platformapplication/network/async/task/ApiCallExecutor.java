package com.raltedor.platformapplication.network.async.task;

/**
 * Runs a call off the main thread for its side effects only; its result and any failure are
 * dropped.
 *
 * @param <T> type of the call's result
 */
public class ApiCallExecutor<T> {
    private final ApiTask.ApiCall<T> call;

    public ApiCallExecutor(ApiTask.ApiCall<T> call) {
        this.call = call;
    }

    public void execute() {
        ApiTask.EXECUTOR.execute(() -> {
            try {
                call.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
