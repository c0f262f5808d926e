/*
 * Declares the contract for giving diamonds to another user: the Model looks up a user's base
 * info, fetches the caller's income and submits the transfer, each as an RxJava Observable of
 * HttpResponse, and the View shows the user, the income and success.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.income.response.Income;
import cn.com.lanvano.mvp.model.bean.user.request.BaseUserInfoRequest;
import cn.com.lanvano.mvp.model.bean.user.request.ExchargeDiamondToUserRequest;
import cn.com.lanvano.mvp.model.bean.user.response.BaseUserInfo;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface GiveDiamondContract {
    interface View extends IView {

        //显示用户数据
        void showUserInfo(BaseUserInfo userInfo);
        //显示收益数据
        void showIncome(Income income);
        //赠送钻石成功
        void onGiveDiamondSuc();

    }

    /**
     * The transfer declares an Object payload with no typed result.
     */
    interface Model extends IModel {
        //获取用户信息
        Observable<HttpResponse<BaseUserInfo>> baseUserInfo(BaseUserInfoRequest baseUserInfoRequest);
        //获取台票
        Observable<HttpResponse<Income>> findMyIncome();
        //赠送钻石
        Observable<HttpResponse<Object>> exchargeDiamondToUser(ExchargeDiamondToUserRequest exchargeDiamondToUserRequest);
    }
}
