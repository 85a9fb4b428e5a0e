/*
 * Unchecked exception whose only content is the message passed to RuntimeException.
 */
package com.raltedor.platformapplication.auth.viewmodel;

public class AppRuntimeException extends RuntimeException {
  public AppRuntimeException(String message) {
    super(message);
  }
}
