// Stand-in for MVPArms' RequestInterceptor: prints requests and responses at the configured level and hands each text body to the GlobalHttpHandler.
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class RequestInterceptor implements Interceptor {
    public enum Level {
        NONE,
        REQUEST,
        RESPONSE,
        ALL
    }

    private final GlobalHttpHandler mHandler;
    private final FormatPrinter mPrinter;
    private final Level mPrintLevel;

    public RequestInterceptor(GlobalHttpHandler handler, FormatPrinter printer, Level printLevel) {
        mHandler = handler;
        mPrinter = printer == null ? new DefaultFormatPrinter() : printer;
        mPrintLevel = printLevel == null ? Level.ALL : printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mPrintLevel == Level.ALL || mPrintLevel == Level.REQUEST) {
            mPrinter.printJsonRequest(request, requestBody(request));
        }
        long start = System.nanoTime();
        // MVPArms logs an exception thrown by the call before rethrowing it; here it passes
        // through unlogged.
        Response response = chain.proceed(request);
        long chainMs = (System.nanoTime() - start) / 1_000_000;

        String bodyString = responseBody(response.body());
        if (mPrintLevel == Level.ALL || mPrintLevel == Level.RESPONSE) {
            MediaType contentType = response.body() == null ? null : response.body().contentType();
            mPrinter.printJsonResponse(chainMs, response.isSuccessful(), response.code(), response.headers().toString(),
                    contentType, bodyString, request.url().encodedPathSegments(), response.message(),
                    request.url().toString());
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    private static String requestBody(Request request) throws IOException {
        RequestBody body = request.body();
        if (body == null) {
            return null;
        }
        Buffer buffer = new Buffer();
        // Any request body is read as text; MVPArms sends non-text bodies to printFileRequest
        // instead.
        body.writeTo(buffer);
        return buffer.readString(charset(body.contentType()));
    }

    /**
     * Reads a text body without consuming it, so the response can still be read afterwards.
     */
    private static String responseBody(ResponseBody body) throws IOException {
        if (body == null || !isText(body.contentType())) {
            return null;
        }
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        // MVPArms decompresses a gzip or zlib Content-Encoding before printing; here the buffered
        // bytes are read as they are.
        return source.buffer().clone().readString(charset(body.contentType()));
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml");
    }

    private static Charset charset(MediaType type) {
        Charset charset = type == null ? null : type.charset();
        return charset == null ? StandardCharsets.UTF_8 : charset;
    }
}
