package cn.com.lanvano.mvp.model.api.cache;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import io.reactivex.Observable;
import io.rx_cache2.b_2;
import io.rx_cache2.f_2;
import io.rx_cache2.h_2;
import io.rx_cache2.l;

import java.util.concurrent.TimeUnit;

public interface UserTestCache {

    /**
     * 登录信息缓存两分钟
     * @param observable
     * @param provider
     * @param mEvictProvider
     * @return Observable<l<HttpResponse<UserInfo>>>
     */
    @h_2(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<l<HttpResponse<UserInfo>>>
    login(Observable<HttpResponse<UserInfo>> observable, b_2 provider, f_2 mEvictProvider);

}
