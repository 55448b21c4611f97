/*
 * Generic result holder that pairs a text code and an error text with a payload of caller-chosen
 * type T; all three stay null until set.
 */
package cn.lorleria.dcmes.entity;

public class BaseInnerEntity<T> {
    private String Code;
    private T Data;
    private String Error;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }
}
