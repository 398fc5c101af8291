/*
 * Server reply holding a success flag, which stays false when the reply omits it, plus a message
 * and an untyped payload.
 */
package com.velvolix.ruida.model;

/**
 * 服务器返回的数据：是否成功、提示信息和数据
 */
public class Json {
    private boolean success = false;
    private String msg;
    private Object obj;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getObj() {
        return obj;
    }
}
