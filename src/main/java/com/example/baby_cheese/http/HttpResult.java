package com.example.baby_cheese.http;

import com.example.baby_cheese.common.Constants;

/**
 * The envelope of every answer: a code, a status and a message around the data.
 */
public class HttpResult<T> {

    private String code;
    private boolean status;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return Constants.REQUEST_CODE.equals(code) && status == Constants.REQUEST_STATUS;
    }

    public String getCode() {
        return code;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
