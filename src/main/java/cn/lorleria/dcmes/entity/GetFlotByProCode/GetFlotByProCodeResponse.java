/*
 * Serializable holder for one lot record, keeping Flot, ProCode, ProName, Supplier and
 * FInStockDate as text.
 */
package cn.lorleria.dcmes.entity.GetFlotByProCode;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;

public class GetFlotByProCodeResponse implements Serializable {
    private String Flot;
    private String ProCode;
    private String ProName;
    private String Supplier;
    private String FInStockDate;

    public String getFlot() {
        return Flot;
    }

    public void setFlot(String flot) {
        Flot = flot;
    }

    public String getProCode() {
        return ProCode;
    }

    public void setProCode(String proCode) {
        ProCode = proCode;
    }

    public String getProName() {
        return ProName;
    }

    public void setProName(String proName) {
        ProName = proName;
    }

    public String getSupplier() {
        // Returns the stored supplier, or an empty string when it is null or empty as judged by
        // blankj ObjectUtils.isNotEmpty. For example, a null supplier reads as "", so this getter
        // never yields null, unlike the others.
        if (ObjectUtils.isNotEmpty(Supplier)) {
            return Supplier;
        } else {
            return "";
        }
    }

    public void setSupplier(String supplier) {
        Supplier = supplier;
    }

    public String getFInStockDate() {
        return FInStockDate;
    }

    public void setFInStockDate(String inStockDate) {
        FInStockDate = inStockDate;
    }


}
