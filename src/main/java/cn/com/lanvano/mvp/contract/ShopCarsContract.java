/*
 * Fetches goods through FindGoodsRequest, with HttpResponse typed by Goods items, and hands the
 * View a List of Goods together with an int type.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.dress_up.request.FindGoodsRequest;
import cn.com.lanvano.mvp.model.bean.dress_up.response.Goods;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ShopCarsContract {
    interface View extends IView {
        void setDressUp(int type, List<Goods> dressUps);
    }

    interface Model extends IModel {
        Observable<HttpResponse<Goods>> findGoods(FindGoodsRequest findGoodsRequest);
    }
}
