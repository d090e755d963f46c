/*
 * Request verbs; HttpClient passes each constant's name as the connection's request method.
 */
package com.calravik.retail.android.internal.service.http;

public enum HttpMethod {
	GET, POST, PUT, DELETE
}
