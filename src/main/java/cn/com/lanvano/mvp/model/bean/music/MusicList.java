/*
 * Wraps a list of Music items; data starts as an empty list.
 */
package cn.com.lanvano.mvp.model.bean.music;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MusicList implements Serializable{
    public List<Music> data = new ArrayList<>();
}
