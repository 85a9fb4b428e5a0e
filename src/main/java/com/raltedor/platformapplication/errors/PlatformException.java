/*
 * Checked exception with just a message; it extends Exception directly, not AppException.
 */
package com.raltedor.platformapplication.errors;

public class PlatformException extends Exception {
    public PlatformException(String msg) {
        super(msg);
    }
}
