package com.raltedor.platformserver;

/** A failed request: the HTTP status and the message the app shows. */
final class ApiError extends RuntimeException {

    final int status;

    ApiError(int status, String message) {
        super(message);
        this.status = status;
    }
}
