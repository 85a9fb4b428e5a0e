/*
 * Empty marker interface: it declares no methods, so implementing it adds no behavior.
 */
package com.raltedor.platformapplication.epoxy;

public interface EpoxyMarker {
}
