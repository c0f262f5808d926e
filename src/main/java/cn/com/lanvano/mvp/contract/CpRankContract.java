/*
 * Declares a top-ten CP ranking contract: the Model's cpListTop10 yields an RxJava Observable of
 * HttpResponse typed by CpRankData, and the View shows the rows as a list.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.CpRankData;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CpRankContract {
    interface View extends IView {

        void showRankData(List<CpRankData> list);

    }

    interface Model extends IModel {
        Observable<HttpResponse<CpRankData>> cpListTop10();
    }
}
