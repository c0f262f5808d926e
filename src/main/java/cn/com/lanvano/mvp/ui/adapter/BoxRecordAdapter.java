/*
 * Binds box records in one of two column arrangements picked by recordType. convert reads
 * recordType on every bind, so a change through setRecordType applies to rows bound afterwards.
 */
package cn.com.lanvano.mvp.ui.adapter;

import cn.com.lanvano.R;
import cn.com.lanvano.mvp.model.bean.box.reponse.BoxRecord;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BoxRecordAdapter extends BaseQuickAdapter<BoxRecord, BaseViewHolder> {
    public static final int RECORDTIME=1;
    public static final int RECORDAWARD=2;
    /**
     * Defaults to RECORDTIME; any value other than RECORDTIME takes the else branch.
     */
    private int recordType=RECORDTIME;
    public BoxRecordAdapter(List<BoxRecord> dataList) {
        super(R.layout.item_box_record, dataList);
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    @Override
    protected void convert(BaseViewHolder helper, BoxRecord item) {
        if(recordType==RECORDTIME){
            // Takes the first ten characters of createTime; a createTime shorter than ten
            // characters throws StringIndexOutOfBoundsException.
            helper.setText(R.id.tv_time,item.createTime.substring(0,10));
            helper.setText(R.id.tv_name,item.awName);
            helper.setText(R.id.tv_count,item.diamondPrice+"");

            // setGone(true) hides the view, so this arrangement hides the centre label and icon
            // and shows the right ones; the other branch does the reverse.
            helper.setGone(R.id.tv_center_jiazhi,true);
            helper.setGone(R.id.iv_center_zuan,true);
            helper.setGone(R.id.tv_right_jiazhi,false);
            helper.setGone(R.id.iv_right_zuan,false);
        }else {
            helper.setText(R.id.tv_time,item.awName);
            helper.setText(R.id.tv_name,item.diamondPrice+"");
            helper.setText(R.id.tv_count,item.createTime.substring(0,10));

            helper.setGone(R.id.tv_center_jiazhi,false);
            helper.setGone(R.id.iv_center_zuan,false);
            helper.setGone(R.id.tv_right_jiazhi,true);
            helper.setGone(R.id.iv_right_zuan,true);
        }
    }
}
