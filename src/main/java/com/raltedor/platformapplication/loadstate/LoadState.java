/*
 * Three phases of a load: finished, in progress, or failed.
 */
package com.raltedor.platformapplication.loadstate;

public enum LoadState {

    LOADED,

    LOADING,

    ERROR

}
