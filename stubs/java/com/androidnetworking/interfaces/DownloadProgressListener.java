/* Stand-in for Fast Android Networking's DownloadProgressListener (library not served here); called
   on the main thread. totalBytes is -1 while the server gives no length; the last call reports the
   final size. */
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {

    void onProgress(long bytesDownloaded, long totalBytes);
}
