/*
 * Room member list model that makes no network calls. It only holds the repository manager passed
 * to the constructor plus injected Gson and Application fields, which onDestroy clears after the
 * base teardown.
 */
package cn.com.lanvano.mvp.model;

import android.app.Application;

import cn.com.lanvano.mvp.contract.RoomMemberListContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

/**
 * Description:房间成员列表model
 **/
@ActivityScope
public class RoomMemberListModel extends BaseModel implements RoomMemberListContract.Model {
    Gson mGson;
    Application mApplication;

    public RoomMemberListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
