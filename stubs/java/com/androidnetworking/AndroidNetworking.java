/* Stand-in for Fast Android Networking's AndroidNetworking (library not served here): only the
   download entry point the app calls. The request really goes out through OkHttp 3 (see ANRequest). */
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    private AndroidNetworking() {
    }

    /** Starts building a GET request whose body is saved as dirPath/fileName. */
    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }
}
