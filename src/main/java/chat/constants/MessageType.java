/*
 * Integer codes for message content kinds (101–103) and sending states (201–203), each one more
 * than the previous.
 */
package chat.constants;

public class MessageType {
    public static final int TYPE_FACE = 101;//输入的文本
    public static final int TYPE_AT = TYPE_FACE+1;//@某人
    public static final int TYPE_EMOJI = TYPE_AT+1;//表情

    public static final int STATE_SENDING = 201;//正在发送
    public static final int STATE_SENT = STATE_SENDING+1;//发送成功
    public static final int STATE_FAILED = STATE_SENT+1;//发送失败


}
