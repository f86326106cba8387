/*
 * Mutable bean for a socket message with an id, sender, type, status, content and body. Every
 * field is a reference type, so unset ones stay null, and Gson leaves them out when the processor
 * serializes the heartbeat.
 */
package app.chat.manager.message;

public class ChatMessage {
    //聊天消息id
    private Long msgId;
    //发送方id
    private String sender;

    private Integer type;

    private Integer status;

    //消息具体内容
    private String content;

    private String body;

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public Long getMsgId() {
        return msgId;
    }

    public String getBody() {
        return body;
    }

    public String getSender() {
        return sender;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getType() {
        return type;
    }

    public Integer getStatus() {
        return status;
    }

    public ChatMessage() {
    }

    /**
     * Sets all six fields at once; the no-arg constructor leaves them null for setters or Gson to
     * fill.
     */
    public ChatMessage(Long msgId, String sender, Integer type, Integer status, String content, String body) {
        this.msgId = msgId;
        this.sender = sender;
        this.type = type;
        this.status = status;
        this.content = content;
        this.body = body;
    }
}
