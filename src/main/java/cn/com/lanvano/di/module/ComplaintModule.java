/*
 * Maps a ComplaintModel to the ComplaintContract.Model type its callers depend on.
 */
package cn.com.lanvano.di.module;

import cn.com.lanvano.mvp.contract.ComplaintContract;
import cn.com.lanvano.mvp.model.ComplaintModel;

public abstract class ComplaintModule {
    abstract ComplaintContract.Model bindComplaintModel(ComplaintModel model);
}
