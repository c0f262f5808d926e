/*
 * Hooks into every OkHttp exchange to encrypt outgoing request bodies and decrypt incoming
 * response text with AESCipher. Before a request is sent, a non-empty body is read, encrypted and
 * URL-encoded, then sent again as a POST with a JSON media type. After a response arrives, its
 * text is decrypted and wrapped in a new body. If either step throws, the stack trace is printed
 * and the request or response goes on without that change.
 */
package cn.com.lanvano.app.http;

import android.content.Context;
import android.text.TextUtils;

import cn.com.lanvano.utils.AESCipher;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        //得到原json
        RequestBody requestBody = request.body();
        Buffer buffer = new Buffer();
        if (requestBody != null) {
            try {
                // OkHttp reports -1 for a body of unknown length and 0 for an empty one; both skip
                // encryption and are sent as they are.
                if (requestBody.contentLength() > 0) {
                    requestBody.writeTo(buffer);
                    String body = buffer.readString(Charset.defaultCharset());
                    if (!TextUtils.isEmpty(body)) {
                        body = AESCipher.encrypt(body);
                        body = URLEncoder.encode(body, "utf-8");
                        RequestBody newRequestBody = RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"),
                                body);
                        // The rebuilt request always uses POST, whatever method the original
                        // request had.
                        request = request.newBuilder()
                                .post(newRequestBody)
                                .build();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Runs for every request, encrypted or not, adding an Accept-Encoding header.
        return request.newBuilder()
                .addHeader("Accept-Encoding", "*/*")
                .build();
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        try {
            // An empty result skips decryption and returns the response as received.
            if (!TextUtils.isEmpty(httpResult)) {
                httpResult = AESCipher.decrypt(httpResult);
                ResponseBody responseBody = ResponseBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        httpResult);
                Response newResponse = response.newBuilder().body(responseBody).build();
                return newResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return response;
    }

}
