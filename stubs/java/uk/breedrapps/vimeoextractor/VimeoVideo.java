/* Stand-in for AndroidVimeoExtractor's VimeoVideo (library not served here): the progressive streams
   read from a video's player config, quality (e.g. "360p") -> stream URL, in the config's order. */
package uk.breedrapps.vimeoextractor;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class VimeoVideo {

    private final Map<String, String> streams;

    VimeoVideo(Map<String, String> streams) {
        this.streams = Collections.unmodifiableMap(new LinkedHashMap<>(streams));
    }

    public Map<String, String> getStreams() {
        return streams;
    }
}
