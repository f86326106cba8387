/*
 * Exposes a shared static string naming the voice channel.
 */
package app.config2;

public class ChannelNames {
    public static String VOICE_CHANNEL = "im_voice";
}
