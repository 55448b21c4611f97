/*
 * One customer entry with its code and name. It is Serializable, so it can be put into an Intent
 * or Bundle as it is.
 */
package cn.lorleria.dcmes.entity.GetCustomerList;

import java.io.Serializable;

/**
 * 获取客户列表的响应实体
 */
public class GetCustomerListResponse implements Serializable {
    private String Code;
    private String Name;

    public String getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }
}
