/*
 * Declares a ranking screen contract whose Model offers four parameterless RxJava queries, weekly
 * and monthly for contribution and for charm, each typed by RankListData.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.RankListData;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CharmRankContract {
    interface View extends IView {

        /**
         * Receives the ranking rows as a list, while the Model responses are typed by the single
         * element RankListData.
         */
        void showRankData(List<RankListData> rankData);
        //设置前3名
        void showTop3(List<RankListData> rankData);

    }

    interface Model extends IModel {
        Observable<HttpResponse<RankListData>> weekContribution();
        Observable<HttpResponse<RankListData>> monthContribution();
        Observable<HttpResponse<RankListData>> weekCharm();
        Observable<HttpResponse<RankListData>> monothCharm();
    }
}
