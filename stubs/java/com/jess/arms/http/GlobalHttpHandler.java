// Stand-in for MVPArms' GlobalHttpHandler: sees every request before it is sent and every response body after it arrives.
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    /**
     * @param httpResult the response body as text, or null when it is not text
     */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
