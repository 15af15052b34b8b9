/*
 * Sends each OkHttp logging-interceptor message to the shared application logger.
 */
package app.http;

import okhttp3.logging.HttpLoggingInterceptor;

import app.common.log.AppLogger;

public class HttpLogForwarder implements HttpLoggingInterceptor.Logger {

	@Override
	public void log(String message) {
		// Every message is passed through unchanged at level 4.
		AppLogger.getInstance().log(4, message, null);
	}

}
