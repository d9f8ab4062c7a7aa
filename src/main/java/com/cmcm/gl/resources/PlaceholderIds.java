/*
 * Declares an empty final class with no fields or methods to read.
 */
package com.cmcm.gl.resources;

public final class PlaceholderIds {
}
