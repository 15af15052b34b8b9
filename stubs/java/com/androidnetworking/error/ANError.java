/* Stand-in for Fast Android Networking's ANError (library not served here): the failure handed to
   DownloadListener.onError, for a network/file error or a non-2xx answer (message "HTTP <code> ..."). */
package com.androidnetworking.error;

public class ANError extends Exception {

    public ANError(String message) {
        super(message);
    }

    public ANError(Throwable cause) {
        super(cause);
    }
}
