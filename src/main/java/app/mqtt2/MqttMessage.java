/*
 * Serializable holder for one message: a state string, a text and a body of any type, each set and
 * read through plain accessors.
 */
package app.mqtt2;

import java.io.Serializable;

public class MqttMessage implements Serializable {
    private String state;
    private String msg;
    private Object body;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getBody() {
        return body;
    }

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public void setState(String state) {
        this.state = state;
    }
}
