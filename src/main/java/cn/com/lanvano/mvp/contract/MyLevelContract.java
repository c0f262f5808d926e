/*
 * Declares the MVP pair for a level screen: myLevel and levelConfig take no request and return
 * RxJava Observables of HttpResponse wrapping LevelProgress and LevelConfig, the types
 * setLevelProgress and getLevelConfSuc take, the latter as a List.
 */
package cn.com.lanvano.mvp.contract;

import cn.com.lanvano.mvp.model.HttpResponse;
import cn.com.lanvano.mvp.model.bean.level.response.LevelConfig;
import cn.com.lanvano.mvp.model.bean.level.response.LevelProgress;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MyLevelContract {
  interface View extends IView {
    void getLevelConfSuc(List<LevelConfig> levelConfigs);
    void setLevelProgress(LevelProgress levelProgress);
  }

  interface Model extends IModel {
    Observable<HttpResponse<LevelProgress>> myLevel();

    Observable<HttpResponse<LevelConfig>> levelConfig();

  }
}
