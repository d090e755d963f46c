package com.appspot.swisscodemonkeys.client;

import com.google.protobuf.aj;

/**
 * Marker implementation with no members.
 */
final class UserProfileResponseInfoFactory implements aj {

}
