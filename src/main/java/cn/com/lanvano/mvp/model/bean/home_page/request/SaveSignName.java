/*
 * Request body carrying the signName text to be saved.
 */
package cn.com.lanvano.mvp.model.bean.home_page.request;

public class SaveSignName {
    String signName;

    public SaveSignName(String signName) {
        this.signName = signName;
    }
}
