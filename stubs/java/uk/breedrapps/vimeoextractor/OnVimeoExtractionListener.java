/* Stand-in for AndroidVimeoExtractor's OnVimeoExtractionListener (library not served here); both
   callbacks run on the Android main thread. */
package uk.breedrapps.vimeoextractor;

public interface OnVimeoExtractionListener {

    void onSuccess(VimeoVideo video);

    void onFailure(Throwable throwable);
}
