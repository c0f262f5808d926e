/*
 * Carries one String id, set once in the constructor, with no accessors.
 */
package cn.com.lanvano.mvp.model.bean.social.request;

import java.io.Serializable;

public class FeelLikeRequest implements Serializable{
    String id;

    public FeelLikeRequest(String id){
        this.id = id;
    }
}
