/* Stand-in for Fast Android Networking's DownloadListener (library not served here); called on the
   main thread. */
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface DownloadListener {

    void onDownloadComplete();

    void onError(ANError anError);
}
