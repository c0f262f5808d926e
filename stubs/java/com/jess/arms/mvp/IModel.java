// Stand-in for MVPArms' IModel: a model that releases what it holds when its presenter ends.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
