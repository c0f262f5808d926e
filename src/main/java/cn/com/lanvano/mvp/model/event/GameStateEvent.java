/*
 * Serializable event pairing a chat-room Game with a ChatRoomMessage. It has no constructor
 * arguments, so both fields stay null until their setters run.
 */
package cn.com.lanvano.mvp.model.event;

import cn.com.lanvano.integration.im.chat_room.bean.Game;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.io.Serializable;

public class GameStateEvent implements Serializable {

    Game game;
    ChatRoomMessage message;

    public Game getGame() {
        return game;
    }

    public ChatRoomMessage getMessage() {
        return message;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public void setMessage(ChatRoomMessage message) {
        this.message = message;
    }
}
