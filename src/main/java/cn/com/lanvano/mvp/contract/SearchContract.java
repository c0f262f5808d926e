/*
 * Declares a search contract. Its Model indexSearch returns HttpResponse typed by Search items,
 * and its View callback takes a List of Search on success.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.discover.request.RequestSearch;
import cn.com.lanvano.mvp.model.bean.discover.response.Search;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {
    interface View extends IView {
        void onIndexSearchSuc(List<Search> items);
    }

    interface Model extends IModel {
        Observable<HttpResponse<Search>> indexSearch(RequestSearch search);
    }
}
