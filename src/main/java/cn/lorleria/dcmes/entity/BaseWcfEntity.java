/*
 * Read-only response envelope with an int status, a message and a payload of type T. It has no
 * setters, so only reflection can assign its private fields.
 */
package cn.lorleria.dcmes.entity;

import java.io.Serializable;

/**
 * 返回的wcf
 */
public class BaseWcfEntity<T> implements Serializable {
    /**
     * A nested envelope of the same shape, so a payload may sit one level down; null unless
     * filled.
     */
    private BaseWcfEntity<T> d;
    private int Status;
    private String Msg;
    private T Data;

    public int getStatus() {
        return Status;
    }
    public T getData() {
        return Data;
    }
    public String getMsg() {
        return Msg;
    }
    public BaseWcfEntity<T> getD() {
        return d;
    }
}
