/*
 * Declares the contract for a CP detail screen: the Model loads detail, renames, praises, removes
 * and sets a lock, each as an RxJava Observable of HttpResponse with its own request type, and the
 * View shows the matching results.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.integration.im.chat_room.bean.CpInfo;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.cp.request.CpEditNameRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpIndexRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpPraiseRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpRemoveRequest;
import cn.com.lanvano.mvp.model.bean.cp.request.CpSetLockRequest;
import cn.com.lanvano.mvp.model.bean.cp.response.CpIndexBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CpDetailContract {

    interface View extends IView {
        void showEditCpNameResult(String cpName);

        void showCpDetail(CpIndexBean cpDetail);

        void onPraiseSuc(int praiseType);

        /**
         * Reports a lock change through two flags: whether it was a reset and whether it
         * succeeded.
         */
        void showCpLockResult(boolean isReset, boolean isSuccess);
    }

    interface Model extends IModel {

        Observable<HttpResponse<CpIndexBean>> cpInfo(CpIndexRequest request);

        Observable<HttpResponse<Integer>> cpEditName(CpEditNameRequest request);

        Observable<HttpResponse<Integer>> cpPraise(CpPraiseRequest request);

        /**
         * Removal returns a CpInfo payload, unlike the Integer or Object results of the other
         * writes.
         */
        Observable<HttpResponse<CpInfo>>  cpRemove(CpRemoveRequest request);

        Observable<HttpResponse<Object>> cpSetLock(CpSetLockRequest request);
    }
}
