package app.player.common.event;

/**
 * Posted when the network changes; connected holds the last known state.
 */
public class NetworkEvent {
    public static boolean connected;
}
