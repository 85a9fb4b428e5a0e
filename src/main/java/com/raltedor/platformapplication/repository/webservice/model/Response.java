package com.raltedor.platformapplication.repository.webservice.model;

/**
 * The state of a request as published to the screens: loading, a result, or an error. It is also
 * the envelope the server wraps JSON results in ({"status": "SUCCESS", "data": ...}).
 *
 * @param <T> type of the result
 */
public class Response<T> {
    public final Status status;
    public final T data;
    /**
     * The failure of an ERROR response; e holds the same object.
     */
    public final transient Throwable error;
    public final transient Throwable e;

    private Response() {
        this(null, null, null);
    }

    private Response(Status status, T data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
        this.e = error;
    }

    public static <T> Response<T> loading() {
        return new Response<>(Status.LOADING, null, null);
    }

    public static <T> Response<T> success(T data) {
        return new Response<>(Status.SUCCESS, data, null);
    }

    public static <T> Response<T> error(Throwable error) {
        return new Response<>(Status.ERROR, null, error);
    }

    /**
     * The three states of a response.
     */
    public enum Status {
        LOADING,
        SUCCESS,
        ERROR
    }
}
