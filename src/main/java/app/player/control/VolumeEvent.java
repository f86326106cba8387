/*
 * EventBus payload whose value RtcPlayerWrapper stores as its volume level.
 */
package app.player.control;

public class VolumeEvent {
    public int value;
}
