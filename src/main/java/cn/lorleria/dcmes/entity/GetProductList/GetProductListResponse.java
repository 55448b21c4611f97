/*
 * Serializable holder for one material entry: FMaterialId, FMaterialName, FExpPeriod and FExpUnit
 * as text, plus four boolean flags that each also expose a Chinese yes/no label. Each flag has an
 * is-getter and a setter without the Is prefix, so JavaBeans introspection names the property
 * FAuxPropId_001 (and so on) rather than IsFAuxPropId_001.
 */
package cn.lorleria.dcmes.entity.GetProductList;

import java.io.Serializable;

public class GetProductListResponse implements Serializable{

    /**
     * 物料ID
     */
    private String FMaterialId;
    private String FMaterialName;
    private String FExpPeriod;
    private String FExpUnit;
    /**
     * Primitive booleans, so an unset flag reads as false.
     */
    private boolean IsFAuxPropId_001;
    private boolean IsFAuxPropId_002;
    private boolean IsFAuxPropId_003;
    private boolean IsFAuxPropId_004;
    private String IsFAuxPropId_001Text;
    private String IsFAuxPropId_002Text;
    private String IsFAuxPropId_003Text;
    private String IsFAuxPropId_004Text;

    public String getFMaterialId() {
        return FMaterialId;
    }

    public void setFMaterialId(String materialId) {
        FMaterialId = materialId;
    }

    public String getFMaterialName() {
        return FMaterialName;
    }

    public void setFMaterialName(String materialName) {
        FMaterialName = materialName;
    }

    public String getFExpPeriod() {
        return FExpPeriod;
    }

    public void setFExpPeriod(String expPeriod) {
        FExpPeriod = expPeriod;
    }

    public String getFExpUnit() {
        return FExpUnit;
    }

    public void setFExpUnit(String expUnit) {
        FExpUnit = expUnit;
    }

    public boolean isFAuxPropId_001() {
        return IsFAuxPropId_001;
    }

    public void setFAuxPropId_001(boolean value) {
        this.IsFAuxPropId_001 = value;
    }

    /**
     * Computed on every call from the boolean flag: true gives 是 (yes) and false gives 否 (no). An
     * unset flag is false, so it yields 否.
     */
    public String getIsFAuxPropId_001Text() {
        return IsFAuxPropId_001 ? "是" : "否";
    }

    public boolean isFAuxPropId_002() {
        return IsFAuxPropId_002;
    }

    public void setFAuxPropId_002(boolean value) {
        this.IsFAuxPropId_002 = value;
    }

    /**
     * Same mapping as the 001 label, applied to flag 002.
     */
    public String getIsFAuxPropId_002Text() {
        return IsFAuxPropId_002 ? "是" : "否";
    }

    public boolean isFAuxPropId_003() {
        return IsFAuxPropId_003;
    }

    public void setFAuxPropId_003(boolean value) {
        this.IsFAuxPropId_003 = value;
    }

    /**
     * Same mapping, applied to flag 003.
     */
    public String getIsFAuxPropId_003Text() {
        return IsFAuxPropId_003 ? "是" : "否";
    }

    public boolean isFAuxPropId_004() {
        return IsFAuxPropId_004;
    }

    public void setFAuxPropId_004(boolean value) {
        this.IsFAuxPropId_004 = value;
    }

    /**
     * Same mapping, applied to flag 004.
     */
    public String getIsFAuxPropId_004Text() {
        return IsFAuxPropId_004 ? "是" : "否";
    }


}
