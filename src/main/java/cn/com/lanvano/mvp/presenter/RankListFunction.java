/*
 * Acts as an RxJava map step that hands each RankListData to the stored CharmRankPresenter$1
 * through onRankListData, then passes the same object on unchanged.
 */
package cn.com.lanvano.mvp.presenter;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.RankListData;

import io.reactivex.functions.Function;

public final class RankListFunction implements Function {
    public final CharmRankPresenter$1 subscriber;

    public RankListFunction(CharmRankPresenter$1 subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final Object apply(Object obj) {
        ExSubscriber exSubscriber = this.subscriber;
        // Any other element type fails this cast with ClassCastException.
        RankListData data = (RankListData) obj;
        exSubscriber.onRankListData(data);
        return data;
    }
}
