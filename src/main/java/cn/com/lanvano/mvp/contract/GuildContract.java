/*
 * Declares a family ranking contract whose Model offers this week's and last week's rankings as
 * parameterless RxJava Observables of HttpResponse typed FamilyData, shown by the View as one
 * list.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.family.response.FamilyData;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GuildContract {

    interface View extends IView {
        //显示家族排行榜
        void showFamilyRankList(List<FamilyData> familyList);
    }

    interface Model extends IModel {
        //获取本周家族排行
        Observable<HttpResponse<FamilyData>> familyCurrentWeek();
        //获取上周家族排行
        Observable<HttpResponse<FamilyData>> familyLastWeek();
    }
}
