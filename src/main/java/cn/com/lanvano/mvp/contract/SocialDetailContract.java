/*
 * Backs a detail screen for a feel. The Model deletes, loads, comments on, likes and lists
 * comments for it, and the View has one success callback for each. Delete and detail both take
 * FeelDetailRequest; delete returns an Integer and detail a FeelDetailResponse. Comment listing is
 * typed by FeelCommentsResponse items, while onFeelCommentListSuc takes a List of them.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.social.request.FeelCommentRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelCommentsRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelDetailRequest;
import cn.com.lanvano.mvp.model.bean.social.request.FeelLikeRequest;
import cn.com.lanvano.mvp.model.bean.social.response.FeelCommentsResponse;
import cn.com.lanvano.mvp.model.bean.social.response.FeelDetailResponse;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SocialDetailContract {
    interface View extends IView {
        void onFeelDelSuc();

        void onFeelDetailSuc(FeelDetailResponse feelDetailResponse);

        void onFeelCommentListSuc(List<FeelCommentsResponse> comments);

        /**
         * Takes no arguments, so the View gets no new comment data with it.
         */
        void onFeelCommentSuc();

        void onFeelLikeSuc();
    }

    interface Model extends IModel {
        Observable<HttpResponse<Integer>> feelDelete(FeelDetailRequest feelDetailRequest);

        Observable<HttpResponse<FeelDetailResponse>> feelDetail(FeelDetailRequest feelDetailRequest);

        Observable<HttpResponse<Object>> feelComment(FeelCommentRequest feelCommentRequest);

        Observable<HttpResponse<Object>> feelLike(FeelLikeRequest feelLikeRequest);

        Observable<HttpResponse<FeelCommentsResponse>> feelCommentList(FeelCommentsRequest feelCommentsRequest);
    }
}
