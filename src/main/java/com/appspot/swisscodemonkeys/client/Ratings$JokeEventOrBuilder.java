/*
 * Shared by the JokeEvent message and its builder; it declares nothing of its own.
 */
package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.MessageLiteOrBuilder;

public abstract interface Ratings$JokeEventOrBuilder extends MessageLiteOrBuilder {
}
