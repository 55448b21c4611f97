/*
 * A read-only holder: no setter or constructor takes values, so the fields are set only by
 * whatever deserializes the answer. T names the payload type.
 */
package cn.lorleria.dcmes.entity;

/**
 * Outer envelope of every MES answer: a numeric code (200 on success), an info text for failures
 * and the payload, which is a BaseInnerEntity.
 */
public class BaseEntity<T> {
    private int Code;
    private String Info;
    private T Data;

    public int getCode() {
        return Code;
    }

    public String getInfo() {
        return Info;
    }

    public T getData() {
        return Data;
    }
}
