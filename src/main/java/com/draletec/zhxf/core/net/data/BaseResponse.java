/*
 * What the request helpers need of a reply: whether it succeeded, its payload, code and message.
 */
package com.draletec.zhxf.core.net.data;

public abstract class BaseResponse<T> {

    public abstract boolean isSucces();

    public abstract T getResponseData();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();
}
