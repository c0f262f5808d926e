/*
 * Defines the room ranking contract. Four Model requests cover daily and weekly contribution and
 * charm rankings; all take the same RoomConDayRequest and return HttpResponse typed by
 * RankListData items. The View's single showRankList callback receives the list.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.room_rank_list.request.RoomConDayRequest;
import cn.com.lanvano.mvp.model.bean.room_rank_list.response.RankListData;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface RoomRankListContract {
    interface View extends IView {
        /**
         * One callback serves all four rankings, so the int type is what tells them apart; the
         * values used for it are not fixed in this contract.
         */
        void showRankList(int type, List<RankListData> rankListData);
    }

    interface Model extends IModel {
        /**
         * 房间今日贡献榜
         *
         * @param roomConDayRequest
         * @return
         */
        Observable<HttpResponse<RankListData>> roomConDay(RoomConDayRequest roomConDayRequest);


        /**
         * 房间本周贡献榜
         *
         * @param roomConDayRequest
         * @return
         */
        Observable<HttpResponse<RankListData>> roomConWeek(RoomConDayRequest roomConDayRequest);


        /**
         * 房间今日魅力榜
         *
         * @param roomConDayRequest
         * @return
         */
        Observable<HttpResponse<RankListData>> roomCharmDay(RoomConDayRequest roomConDayRequest);


        /**
         * 房间本周魅力榜
         *
         * @param roomConDayRequest
         * @return
         */
        Observable<HttpResponse<RankListData>> roomCharmWeek(RoomConDayRequest roomConDayRequest);


    }
}
