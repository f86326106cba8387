package com.module.game.room.chat;

/**
 * A chat message of a room: sender name and text.
 */
public class DollRoomChat {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
