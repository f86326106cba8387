/*
 * Client game broadcast topic keyed by group and game: gameId 5 in group 3 gives
 * "machine/client/broadcast/game/3/5/" followed by the action.
 */
package app.mqtt.topic;

public abstract class GameBroadcastTopic extends TopicBase {

    private final long gameId;
    private final long groupId;

    public GameBroadcastTopic(long gameId, long groupId) {
        this.gameId  = gameId;
        this.groupId = groupId;
    }

    @Override
    public String getPath() {
        return clientRoot + "/broadcast/game/" + groupId + "/" + gameId + "/" + getAction();
    }

    public long getGameId() {
        return gameId;
    }
}
