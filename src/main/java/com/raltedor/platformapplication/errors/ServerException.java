/*
 * Checked AppException subtype that only passes its message to the parent.
 */
package com.raltedor.platformapplication.errors;

public class ServerException extends AppException {

    public ServerException(String msg) {
        super(msg);
    }
}
