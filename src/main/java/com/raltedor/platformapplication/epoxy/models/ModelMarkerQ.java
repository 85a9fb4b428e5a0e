/*
 * Declares an empty interface with no members, usable only as a type tag.
 */
package com.raltedor.platformapplication.epoxy.models;

public interface ModelMarkerQ {
}
