/*
 * Serializable holder for the file name and picture URL that an image upload returns.
 */
package cn.com.lanvano.mvp.model.bean.background_image.response;

import java.io.Serializable;

public class UploadImageResult implements Serializable {
    /**
     * fileName : 1576159513846.png
     * picUrl :
     */

    public String fileName;
    public String picUrl;
}
