// Stand-in for the app's backend: the HttpResponse shape of every answer (code, msg, data as a list).
package cn.com.lanvano.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What every endpoint answers: code 200 is success; any other code is a failure whose msg the app
 * shows. data is always a list (empty on failure), since the app reads single objects as
 * getData().get(0) and some callers read its size without a null check.
 */
final class Reply {
    static final int SUCCESS = 200;

    final int code;
    final String msg;
    final List<Object> data;

    private Reply(int code, String msg, List<Object> data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    static Reply ok(Object... items) {
        return new Reply(SUCCESS, "success", new ArrayList<>(Arrays.asList(items)));
    }

    static Reply okList(List<?> items) {
        return new Reply(SUCCESS, "success", new ArrayList<>(items));
    }

    static Reply fail(int code, String msg) {
        return new Reply(code, msg, new ArrayList<>());
    }

    /** Thrown by an endpoint to answer with a failure code and message. */
    static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
