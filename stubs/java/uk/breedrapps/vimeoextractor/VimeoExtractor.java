/* Stand-in for AndroidVimeoExtractor's VimeoExtractor (library not served here).
   fetchVideoWithURL takes a Vimeo address ("https://api.vimeo.com/videos/<id>", also
   "https://vimeo.com/<id>" or "https://player.vimeo.com/video/<id>"), keeps the numeric video id and
   asks the LMS server setting for the video's player config, through OkHttp 3 on a background thread:
       GET <lms.server>vimeo/video/<id>/config      (lms.server: System property, default
                                                    "https://lms.example/"; a non-empty referrer is
                                                    sent as the Referer header)
   The answer must be JSON of this shape (other fields are ignored):
       {"request":{"files":{"progressive":[{"quality":"360p","url":"https://.../360.mp4"},
                                           {"quality":"720p","url":"https://.../720.mp4"}]}}}
   onSuccess gets a VimeoVideo whose getStreams() maps each quality to its url. onFailure gets the
   error for an address without a video id, a network error, a non-2xx answer, JSON not of that shape
   or an empty "progressive" list. Both callbacks run on the Android main thread. */
package uk.breedrapps.vimeoextractor;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VimeoExtractor {

    private static VimeoExtractor instance;

    private final OkHttpClient client = new OkHttpClient();

    private VimeoExtractor() {
    }

    public static synchronized VimeoExtractor getInstance() {
        if (instance == null)
            instance = new VimeoExtractor();
        return instance;
    }

    public void fetchVideoWithURL(String videoURL, String referrer, final OnVimeoExtractionListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        String id = videoId(videoURL);
        if (id == null) {
            fail(main, listener, new IllegalArgumentException("no Vimeo video id in " + videoURL));
            return;
        }
        String server = System.getProperty("lms.server", "https://lms.example/");
        if (!server.endsWith("/"))
            server += "/";
        Request.Builder request;
        try {
            request = new Request.Builder().url(server + "vimeo/video/" + id + "/config");
        } catch (IllegalArgumentException e) {
            fail(main, listener, e);
            return;
        }
        if (referrer != null && !referrer.isEmpty())
            request.header("Referer", referrer);
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(main, listener, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final VimeoVideo video;
                try {
                    video = parse(response);
                } catch (IOException | JSONException e) {
                    fail(main, listener, e);
                    return;
                } finally {
                    response.close();
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(video);
                    }
                });
            }
        });
    }

    /** The first all-digit path segment of the address, or null. */
    private static String videoId(String videoURL) {
        HttpUrl url = videoURL == null ? null : HttpUrl.parse(videoURL);
        if (url == null)
            return null;
        for (String segment : url.pathSegments()) {
            if (!segment.isEmpty() && segment.matches("[0-9]+"))
                return segment;
        }
        return null;
    }

    private static VimeoVideo parse(Response response) throws IOException, JSONException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null)
            throw new IOException("HTTP " + response.code() + " " + response.message() + " for " + response.request().url());
        JSONArray progressive = new JSONObject(body.string())
                .getJSONObject("request")
                .getJSONObject("files")
                .getJSONArray("progressive");
        Map<String, String> streams = new LinkedHashMap<>();
        for (int i = 0; i < progressive.length(); i++) {
            JSONObject stream = progressive.getJSONObject(i);
            streams.put(stream.getString("quality"), stream.getString("url"));
        }
        if (streams.isEmpty())
            throw new JSONException("no progressive streams for " + response.request().url());
        return new VimeoVideo(streams);
    }

    private static void fail(Handler main, final OnVimeoExtractionListener listener, final Throwable error) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(error);
            }
        });
    }
}
