/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.appspot.swisscodemonkeys.resources;

public final class Placeholder {
}
