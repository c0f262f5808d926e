/*
 * Declares the MVP pair for a screen that lists MineShop items and sets or clears a default
 * effect. Model calls return RxJava Observables of HttpResponse; setDefaultEffect and
 * cancelDefaultEffect take the same DefaultEffectRequest type and carry an Object payload.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.dress_up.response.MineShop;
import cn.com.lanvano.mvp.model.bean.user.request.DefaultEffectRequest;
import cn.com.lanvano.mvp.model.bean.user.request.MyEffectRequest;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MineShopContract {
  //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void setMineShop(List<MineShop>mineShops);
    /**
     * Both success callbacks take the single MineShop item concerned, while setMineShop takes the
     * whole list.
     */
    void setDefaultEffectSuccess(MineShop mineShop);
    void cancelDefaultEffectSuccess(MineShop mineShop);
  }

  interface Model extends IModel {
    Observable<HttpResponse<MineShop>>myEffect(MyEffectRequest request);
    Observable<HttpResponse<Object>>setDefaultEffect(DefaultEffectRequest request);
    Observable<HttpResponse<Object>> cancelDefaultEffect(DefaultEffectRequest request);
  }

}
