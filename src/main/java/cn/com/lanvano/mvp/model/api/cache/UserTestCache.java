/*
 * Wraps the login request in an RxCache provider so that its reply can be reused for two minutes
 * for each DynamicKey value.
 */
package cn.com.lanvano.mvp.model.api.cache;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.user.response.UserInfo;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

/**
 * RxCache builds the implementation; the passed Observable runs only on a cache miss, an expiry or
 * an eviction, and Reply reports whether the data came from the cache or the network.
 */
public interface UserTestCache {

    /**
     * 登录信息缓存两分钟
     * @param observable
     * @param provider
     * @param mEvictProvider
     * @return Observable<Reply<HttpResponse<UserInfo>>>
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<HttpResponse<UserInfo>>>
    login(Observable<HttpResponse<UserInfo>> observable, DynamicKey provider, EvictProvider mEvictProvider);

}
