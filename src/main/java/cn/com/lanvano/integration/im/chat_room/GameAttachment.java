/*
 * Chat room custom attachment carrying a Game payload; the constructor only sets the inherited
 * type and data.
 */
package cn.com.lanvano.integration.im.chat_room;

import cn.com.lanvano.integration.im.chat_room.bean.Game;
import cn.com.lanvano.integration.im.chat_room.custom_attachment.CustomAttachment;
import cn.com.lanvano.utils.GsonUtil;

public class GameAttachment extends CustomAttachment<Game> {

    public GameAttachment(int type, Game data) {
        this.type = type;
        this.data = data;
    }

    /**
     * The boolean argument is ignored by this serialization.
     */
    @Override
    public String toJson(boolean b) {
        return GsonUtil.getJson(this);
    }
}
