/*
 * Declares an empty package-private final class that has no members at all.
 */
package com.appspot.swisscodemonkeys.client;


final class UserProfileInfoFactory {

}
