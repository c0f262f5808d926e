package cn.com.lanvano.mvp.model.bean.pos;

/**
 * The user's last location, sent for the nearby list.
 */
public class PosUpReq {
    String city;
    double lat;
    double lon;
    String position;

    public void setCity(String city) {
        this.city = city;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
