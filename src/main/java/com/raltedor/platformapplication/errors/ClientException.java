/*
 * Checked AppException subtype that only passes its message to the parent.
 */
package com.raltedor.platformapplication.errors;

public class ClientException extends AppException {
    public ClientException(String msg) {
        super(msg);
    }
}
