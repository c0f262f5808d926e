/*
 * Upload request carrying a file value and the name of the place to save it.
 */
package cn.com.lanvano.mvp.model.bean.common.request;

public class OssUploadRequest {
    /**
     * filePic : xxx
     * savePlaceName : dev/chat
     */

    String filePic;
    /**
     * Always sent as "user", because no constructor or setter changes it.
     */
    String savePlaceName="user";

    public OssUploadRequest(String filePic) {
        this.filePic = filePic;
    }

    public String getFilePic() {
        return filePic;
    }

    public void setFilePic(String filePic) {
        this.filePic = filePic;
    }
}
