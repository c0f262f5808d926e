/*
 * Drives a diamond transfer: it loads the current user's income, looks up the receiving user and
 * sends the transfer. Each step goes through the model with an RxUtils transform and an
 * ExSubscriber built with mErrorHandler. A successful transfer calls getIncome again, so the view
 * receives the balance as it stands after the transfer. A receiver lookup with no data ends the
 * screen: the view shows a message and closes itself.
 */
package cn.com.lanvano.mvp.presenter;

import android.app.Application;

import cn.com.lanvano.app.http.ExSubscriber;
import cn.com.lanvano.app.utils.RxUtils;
import cn.com.lanvano.mvp.contract.GiveDiamondContract;
import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.income.response.Income;
import cn.com.lanvano.mvp.model.bean.user.request.BaseUserInfoRequest;
import cn.com.lanvano.mvp.model.bean.user.request.ExchargeDiamondToUserRequest;
import cn.com.lanvano.mvp.model.bean.user.response.BaseUserInfo;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class GiveDiamondPresenter extends BasePresenter<GiveDiamondContract.Model, GiveDiamondContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public GiveDiamondPresenter(GiveDiamondContract.Model model, GiveDiamondContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The user's own income and diamonds.
     */
    public void getIncome() {
        // Uses the non-loading transform, unlike the other two requests. Only the first data entry
        // is shown; null or empty data leaves the view unchanged.
        mModel.findMyIncome()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ExSubscriber<Income>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Income> response) {
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            mRootView.showIncome(response.getData().get(0));
                        }
                    }
                });
    }

    /**
     * The receiver, by number or by id (one of them is null). Without a receiver there is nothing
     * to give to, so the screen closes, as P2PChatPresenter does.
     */
    public void getBaseUserInfo(String userNo, String userId) {
        // The arguments reach BaseUserInfoRequest in the order userId, userNo, which is the
        // reverse of this method's parameter order.
        mModel.baseUserInfo(new BaseUserInfoRequest(userId, userNo))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<BaseUserInfo>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<BaseUserInfo> response) {
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            mRootView.showUserInfo(response.getData().get(0));
                        } else {
                            // Reached only from onSuccess, when the response carries no user. The
                            // view shows a fixed failure text and is then closed.
                            mRootView.showMessage("获取用户信息失败");
                            mRootView.killMyself();
                        }
                    }
                });
    }

    /**
     * Gives amount diamonds to the user numbered userNo, then shows the balance that is left.
     */
    public void giveDiamond(int userNo, int amount) {
        // Both numbers are sent as decimal strings: userNo 10086 and amount 50 become "10086" and
        // "50". No range check is made here, so zero or negative amounts are sent unchanged.
        mModel.exchargeDiamondToUser(new ExchargeDiamondToUserRequest(String.valueOf(userNo), String.valueOf(amount)))
                .compose(RxUtils.applySchedulersWithLoading(mRootView))
                .subscribe(new ExSubscriber<Object>(mErrorHandler) {
                    @Override
                    protected void onSuccess(HttpResponse<Object> response) {
                        // The view is told of success before the balance request starts, so its
                        // success handling runs while the old balance is still displayed.
                        mRootView.onGiveDiamondSuc();
                        getIncome();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
