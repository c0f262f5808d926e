/*
 * Search model that forwards a RequestSearch to the room Retrofit service's indexSearch call and
 * returns its Observable of Search results untouched. Gson and Application are injected into
 * fields after construction and set to null in onDestroy.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.SearchContract;
import cn.com.lanvano.mvp.model.api.service.RoomService;
import cn.com.lanvano.mvp.model.bean.discover.request.RequestSearch;
import cn.com.lanvano.mvp.model.bean.discover.response.Search;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    Gson mGson;
    Application mApplication;

    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HttpResponse<Search>> indexSearch(RequestSearch search) {
        // Search is served by RoomService; no validation happens here, so the request reaches the
        // service call as given.
        return mRepositoryManager.obtainRetrofitService(RoomService.class).indexSearch(search);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
