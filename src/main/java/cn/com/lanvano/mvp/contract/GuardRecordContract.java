/*
 * Declares a paged record list contract: the Model's radioList takes a PageRequest and returns an
 * RxJava Observable of HttpResponse typed GuardRecord, which the View shows as a list.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.PageRequest;
import cn.com.lanvano.mvp.model.bean.income.response.GuardRecord;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GuardRecordContract {
    interface View extends IView {
        //显示守护记录
        void setIncomeRecord(List<GuardRecord> recordList);


    }

    interface Model extends IModel {

        //守护排行榜
        Observable<HttpResponse<GuardRecord>> radioList(PageRequest pageRequest);

    }
}
