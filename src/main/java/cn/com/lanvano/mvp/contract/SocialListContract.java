/*
 * Backs a feel list. The Model likes, comments on and lists feels, and the View receives the list,
 * a completion signal, like and comment results, and refresh indicator toggles.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.social.request.FeelCommentRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelLikeRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelListRequest;
import cn.com.lanvano.mvp.model.bean.social.response.FeelDetailResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SocialListContract {
    interface View extends IView {
        void onFeelListSuc(List<FeelDetailResponse> feelDetailResponses);

        /**
         * A separate callback from onFeelListSuc that takes no data.
         */
        void onFeelListComplete();

        /**
         * Carries the list position of the liked item, unlike SocialDetailContract's argument-free
         * onFeelLikeSuc.
         */
        void onFeelLikeSuc(int position);

        /**
         * Carries an int type rather than a position.
         */
        void onFeelCommentSuc(int type);

        void showRefreshing();

        void hideRefreshing();
    }

    interface Model extends IModel {
        /**
         * 点赞
         *
         * @param feelLikeRequest
         * @return
         */
        Observable<HttpResponse<Object>> feelLike(FeelLikeRequest feelLikeRequest);


        /**
         * 发表评论
         *
         * @param feelCommentRequest
         * @return
         */
        Observable<HttpResponse<Object>> feelComment(FeelCommentRequest feelCommentRequest);


        /**
         * 动态列表
         *
         * @param feelListRequest
         * @return
         */
        Observable<HttpResponse<FeelDetailResponse>> feelList(FeelListRequest feelListRequest);


    }
}
