package cn.com.lanvano.mvp.ui.holder;

/**
 * Tag of a CP card's buttons in the chat: the CP record and which action the button takes.
 */
public class CpViewTag {

    private final int recordId;
    private final int type;

    public CpViewTag(int recordId, int type) {
        this.recordId = recordId;
        this.type = type;
    }

    public int getRecordId() {
        return recordId;
    }

    public int getType() {
        return type;
    }
}
