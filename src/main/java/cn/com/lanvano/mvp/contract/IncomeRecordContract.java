/*
 * Declares a paged income and expense record contract: findMyIncomeList takes a PageRequest and
 * returns an RxJava Observable of HttpResponse typed IncomeRecord, and the View shows the records
 * as a list.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.PageRequest;
import cn.com.lanvano.mvp.model.bean.income.response.IncomeRecord;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface IncomeRecordContract {
    interface View extends IView {
        //显示收支记录
        void showIncomeRecord(List<IncomeRecord> incomeRecords);

    }

    interface Model extends IModel {
        //获得收支记录
        Observable<HttpResponse<IncomeRecord>> findMyIncomeList(PageRequest pageRequest);
    }
}
