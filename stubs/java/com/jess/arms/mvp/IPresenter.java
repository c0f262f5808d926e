// Stand-in for MVPArms' IPresenter: a presenter that starts with its screen and ends with it.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
