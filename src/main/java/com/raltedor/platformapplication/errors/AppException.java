/*
 * Checked exception holding only a message; ClientException and ServerException extend it.
 */
package com.raltedor.platformapplication.errors;

public class AppException extends Exception {
    public AppException(String msg) {
        super(msg);
    }
}
