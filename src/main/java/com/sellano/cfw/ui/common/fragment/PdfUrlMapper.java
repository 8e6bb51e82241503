/*
 * Maps a downloaded response body to the cache file path written by PdfViewFragment.saveToCache,
 * which it reaches through the package-level cacheResponse bridge.
 */
package com.sellano.cfw.ui.common.fragment;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

class PdfUrlMapper implements Function<ResponseBody, String> {
    final PdfViewFragment fragment;

    PdfUrlMapper(PdfViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String apply(ResponseBody body) throws Exception {
        return PdfViewFragment.cacheResponse(fragment, body.byteStream());
    }
}
