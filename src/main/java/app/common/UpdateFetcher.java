/*
 * Performs the network half of an update check: it opens the version URL, parses the response with
 * the manager's XML parser and emits the resulting map. Any failure, including the 10-second
 * connect timeout, is returned as an error observable, so the observer's onError runs instead of
 * the stream throwing.
 */
package app.common;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import io.reactivex.functions.Function;

class UpdateFetcher implements Function<String, io.reactivex.ObservableSource<Map<String, String>>> {
    private final UpdateManager manager;

    UpdateFetcher(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public io.reactivex.ObservableSource<Map<String, String>> apply(String url) throws Exception {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            InputStream inputStream = connection.getInputStream();
            Map<String, String> result = manager.parseVersionXml(inputStream);
            return io.reactivex.Observable.just(result);
        } catch (Exception e) {
            return io.reactivex.Observable.error(e);
        }
    }
}
