// Stand-in for MVPArms' FormatPrinter: prints the requests and responses RequestInterceptor sees.
package com.jess.arms.http.log;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public interface FormatPrinter {
    void printJsonRequest(Request request, String bodyString);

    void printJsonResponse(long chainMs, boolean isSuccessful, int code, String headers, MediaType contentType,
                           String bodyString, List<String> segments, String message, String responseUrl);
}
