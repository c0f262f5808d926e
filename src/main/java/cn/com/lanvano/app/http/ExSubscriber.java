/*
 * Splits each HttpResponse from an Rx stream into success and failure. Successful responses go to
 * the subclass's onSuccess. Failures are wrapped in a ServerException and passed to the
 * RxErrorHandler's handler factory, then the optional onFail hook runs.
 */
package cn.com.lanvano.app.http;

import cn.com.lanvano.app.ServerException;
import cn.com.lanvano.mvp.model.HttpResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory;

import org.simple.eventbus.EventBus;

public abstract class ExSubscriber<T> extends ErrorHandleSubscriber<HttpResponse<T>> {
    private ErrorHandlerFactory mHandlerFactory;

    public ExSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        // Kept so that failures found inside onNext can reach the same error handler as stream
        // errors.
        this.mHandlerFactory = rxErrorHandler.getHandlerFactory();

    }


    @Override
    public void onNext(HttpResponse<T> t) {
        if (t.isSuccess()) {
            onSuccess(t);
        } else {
            // 1401: login is no longer valid
            if (t.getCode() == 1401) {
                // Posts a string event under a tag so subscribers elsewhere can react to the
                // invalid login; the failure path below still runs.
                EventBus.getDefault().post("tag_login_invalid", "tag_login_invalid");
            }
            String msg = t.getMsg();

            ServerException e = new ServerException(t.getCode(), msg, true);
            mHandlerFactory.handleError(e);
            onFail(t);
        }

    }

    protected void onFail(HttpResponse<T> t) {
    }

    protected abstract void onSuccess(HttpResponse<T> t);
}
