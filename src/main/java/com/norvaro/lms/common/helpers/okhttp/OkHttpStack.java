/*
 * Adapts the upload service's HttpStack to OkHttp. createNewConnection gives each upload a new
 * OkHttpStackConnection, and every connection uses the one client passed in. The upload task sets
 * headers and the body length on a connection, then calls getResponse. getResponse builds the
 * request, runs it synchronously and streams the body through the task's delegate while OkHttp
 * sends it. close releases the response afterwards.
 */
package com.norvaro.lms.common.helpers.okhttp;

import net.gotev.uploadservice.NameValue;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.http.BodyWriter;
import net.gotev.uploadservice.http.HttpConnection;
import net.gotev.uploadservice.http.HttpStack;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSink;

/**
 * The upload service's HTTP stack on OkHttp: each upload opens one connection, and the upload
 * task writes its body straight into OkHttp's request.
 */
public class OkHttpStack implements HttpStack {

    /**
     * The same client serves every connection this stack creates.
     */
    private final OkHttpClient client;

    public OkHttpStack(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public HttpConnection createNewConnection(String method, String url) throws IOException {
        // A URL that OkHttp cannot parse reaches the caller as an IOException from this
        // constructor.
        return new OkHttpStackConnection(client, method, url);
    }

    /**
     * One request. setHeaders and setTotalBodyBytes come first; getResponse then sends it.
     */
    static class OkHttpStackConnection implements HttpConnection {

        private final OkHttpClient client;
        private final String method;
        private final Request.Builder requestBuilder;
        /**
         * Stays null until a Content-Type header is set, and also when MediaType.parse cannot read
         * the header's value.
         */
        private MediaType contentType;
        /**
         * -1 tells OkHttp the length is unknown.
         */
        private long bodyLength = -1;
        /**
         * Kept after getResponse so that close() can release it.
         */
        private Response response;

        OkHttpStackConnection(OkHttpClient client, String method, String url) throws IOException {
            this.client = client;
            // Uppercased so the GET/HEAD check below and OkHttp's own method check both match,
            // e.g. "post" becomes "POST".
            this.method = method.toUpperCase();
            try {
                this.requestBuilder = new Request.Builder().url(url);
            } catch (IllegalArgumentException e) {
                // OkHttp's builder throws IllegalArgumentException for a malformed URL; it is
                // rewrapped as the IOException this interface declares.
                throw new IOException("Bad upload URL: " + url, e);
            }
        }

        @Override
        public HttpConnection setHeaders(List<NameValue> requestHeaders) throws IOException {
            for (NameValue header : requestHeaders) {
                if ("Content-Type".equalsIgnoreCase(header.getName())) {
                    // The parsed type feeds the RequestBody's contentType(); the raw header is
                    // still added below.
                    contentType = MediaType.parse(header.getValue().trim());
                }
                // addHeader keeps repeated names, so every header is passed on as given,
                // Content-Type included.
                requestBuilder.addHeader(header.getName(), header.getValue());
            }
            return this;
        }

        /**
         * With a fixed length OkHttp sends Content-Length; otherwise the body goes out chunked.
         */
        @Override
        public HttpConnection setTotalBodyBytes(long totalBodyBytes, boolean isFixedLengthStreamingMode) {
            bodyLength = isFixedLengthStreamingMode ? totalBodyBytes : -1;
            return this;
        }

        @Override
        public ServerResponse getResponse(final RequestBodyDelegate delegate) throws IOException {
            RequestBody body = null;
            // OkHttp's Request.Builder refuses a body on GET and HEAD, so those two methods get a
            // null body.
            if (!"GET".equals(method) && !"HEAD".equals(method)) {
                body = new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return contentType;
                    }

                    @Override
                    public long contentLength() {
                        return bodyLength;
                    }

                    @Override
                    public void writeTo(final BufferedSink sink) throws IOException {
                        // OkHttp calls writeTo while sending; the delegate then pushes the whole
                        // upload through this writer into OkHttp's sink.
                        delegate.onBodyReady(new BodyWriter() {
                            @Override
                            public void write(byte[] bytes) throws IOException {
                                sink.write(bytes);
                            }

                            @Override
                            public void write(byte[] bytes, int lengthToWriteFromStart) throws IOException {
                                // Writes only the first lengthToWriteFromStart bytes of the
                                // buffer, e.g. 300 of a 4096-byte buffer after a short read.
                                sink.write(bytes, 0, lengthToWriteFromStart);
                            }

                            @Override
                            public void flush() throws IOException {
                                sink.flush();
                            }
                        });
                    }

                    /**
                     * The upload task counts progress as it writes, so the body must not be
                     * written a second time on a retry.
                     */
                    @Override
                    public boolean isOneShot() {
                        return true;
                    }
                };
            }

            // execute() blocks the calling upload thread until the server answers.
            response = client.newCall(requestBuilder.method(method, body).build()).execute();

            ResponseBody responseBody = response.body();
            // The whole response body is read into memory; a response without a body gives an
            // empty array.
            byte[] bytes = responseBody != null ? responseBody.bytes() : new byte[0];
            return new ServerResponse(response.code(), bytes, readHeaders(response.headers()));
        }

        /**
         * A header sent more than once keeps its values joined with ",".
         */
        private static LinkedHashMap<String, String> readHeaders(Headers headers) {
            // LinkedHashMap keeps the names in the order headers.names() yields them.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (String name : headers.names()) {
                List<String> values = headers.values(name);
                StringBuilder joined = new StringBuilder();
                for (String value : values) {
                    // A comma is added only between values, e.g. Set-Cookie "a" and "b" give
                    // "a,b".
                    if (joined.length() > 0) joined.append(',');
                    joined.append(value);
                }
                map.put(name, joined.toString());
            }
            return map;
        }

        @Override
        public void close() {
            if (response != null) {
                response.close();
                // Set to null so a second close() does nothing.
                response = null;
            }
        }
    }
}
