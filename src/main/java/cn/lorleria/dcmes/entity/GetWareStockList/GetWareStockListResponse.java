/*
 * Holds one warehouse entry from a warehouse-list response: id, name and code as strings, plus a
 * flag for whether storage locations are enabled. The class is Serializable, and the flag reads
 * false until it is set.
 */
package cn.lorleria.dcmes.entity.GetWareStockList;

import java.io.Serializable;

/**
 * 获取仓库列表的响应实体
 */

public class GetWareStockListResponse implements Serializable {
    // 仓库编号
    private String Id;
    // 仓库名称
    private String Name;
    // 仓库代码
    private String Code;
    // 是否启用库位
    private boolean FIsOpenLocation;

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        Id = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        Name = value;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String value) {
        Code = value;
    }

    public boolean isFIsOpenLocation() {
        return FIsOpenLocation;
    }

    public void setFIsOpenLocation(boolean value) {
        FIsOpenLocation = value;
    }
}
