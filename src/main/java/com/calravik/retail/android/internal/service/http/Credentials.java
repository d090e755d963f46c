/*
 * Holds the username and password for HTTP Basic authentication. Only the password is checked for
 * null, yet equals and hashCode dereference both, so callers must pass a non-null username too.
 */
package com.calravik.retail.android.internal.service.http;

public final class Credentials {
	final String username;
	final String password;

	public Credentials(final String username, final String password) {
		if (password == null) {
			throw new NullPointerException("password");
		}

		this.username = username;
		this.password = password;
	}

	@Override public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		final Credentials that = (Credentials)o;

		return password.equals(that.password) && username.equals(that.username);
	}

	@Override public int hashCode() {
		int result = username.hashCode();

		result = 31 * result + password.hashCode();

		return result;
	}
}
