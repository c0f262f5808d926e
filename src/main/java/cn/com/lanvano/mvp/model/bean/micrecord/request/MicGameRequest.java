/*
 * Holds four int values for a seat-related room request. Build it empty and fill it through the
 * setters, or build it in one call with the four-argument constructor. Any value not supplied
 * stays at the int default of 0.
 */
package cn.com.lanvano.mvp.model.bean.micrecord.request;

public class MicGameRequest {
    int adminOnly;
    int roomId;
    int seatIndex;
    int type;

    public int getAdminOnly() {
        return adminOnly;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public int getType() {
        return type;
    }

    public MicGameRequest(){

    }

    public void setAdminOnly(int adminOnly) {
        this.adminOnly = adminOnly;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The arguments run roomId, type, seatIndex, adminOnly, not the field order. All are int, so a
     * misordered call compiles and silently stores values in the wrong fields.
     */
    public MicGameRequest(int roomId, int type, int seatIndex, int adminOnly){
        this.roomId = roomId;
        this.type = type;
        this.seatIndex = seatIndex;
        this.adminOnly = adminOnly;
    }
}
