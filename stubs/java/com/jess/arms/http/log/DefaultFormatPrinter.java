// Stand-in for MVPArms' DefaultFormatPrinter: writes requests and responses to the log through Timber.
package com.jess.arms.http.log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;
import timber.log.Timber;

public class DefaultFormatPrinter implements FormatPrinter {
    private static final String TAG = "ArmsHttpLog";

    @Override
    public void printJsonRequest(Request request, String bodyString) {
        Timber.tag(TAG).d("Request %s %s\n%s\nBody: %s", request.method(), request.url(), request.headers(), bodyString);
    }

    /**
     * Bodies are logged raw, without the JSON and XML pretty-printing done by MVPArms' printer.
     */
    @Override
    public void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers, MediaType contentType,
                                  String bodyString, List<String> segments, String message, String responseUrl) {
        Timber.tag(TAG).d("Response %s %d %s (%d ms, success=%s) %s\n%s\nBody: %s",
                responseUrl, code, message, chainMs, isSuccessful, contentType, headers, bodyString);
    }
}
