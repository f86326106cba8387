package com.module.common.base;

/**
 * Common part of every server answer: state true on success, result the server's result code,
 * msg its message; code tells the caller which request the answer belongs to.
 */
public class RequestBean {

    private boolean state;
    private int result;
    private String msg;
    private int code;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
