/*
 * Generic envelope that Jackson maps to and from the server's JSON answers, binding the keys code,
 * msg and data to fields of the same name. T is the payload type, so each request chooses its own,
 * and a caller reads getData only after checking getCode.
 */
package com.ralvanix.meeting.model.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The envelope of every HTTP answer: {"code", "msg", "data"}; "200" is success.
 */
public class BaseResponseBody<T> {
    @JsonProperty("code")
    private String code;
    @JsonProperty("msg")
    private String msg;
    @JsonProperty("data")
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseResponseBody{code='" + code + "', msg='" + msg + "', data=" + data + "}";
    }
}
