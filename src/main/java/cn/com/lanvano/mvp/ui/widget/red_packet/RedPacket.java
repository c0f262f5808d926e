package cn.com.lanvano.mvp.ui.widget.red_packet;

/**
 * One falling red packet of a rain; index is its number within that rain.
 */
public class RedPacket {

    public int index;

    public RedPacket(int index) {
        this.index = index;
    }
}
