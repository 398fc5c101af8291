/*
 * Server reply with a result string, a message and an untyped data payload, readable through
 * getters only.
 */
package com.velvolix.ruida.model;

/**
 * 服务器返回的数据：结果（"1"为成功）、提示信息和数据
 */
public class JsonT {
    private String result;
    private String message;
    private Object data;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
