/*
 * Serializable holder for one stock record: material, lot, stock and location ids and names, owner
 * and keeper ids, three quantities, and production and expiry data. Every field is text except the
 * four boolean flags, so quantities and dates are neither parsed nor checked here. Each of the
 * four FAuxPropId slots has a text value and a flag; slots 003 and 004 also have a name. Each flag
 * has two accessor pairs over the same field, and the value setters are overloaded by argument
 * type, so the type passed decides which field changes.
 */
package cn.lorleria.dcmes.entity.GetStockByBarCode;

import java.io.Serializable;

public class GetStockByBarCodeResponse implements Serializable{
    private String FMaterialId;
    private String FMaterialName;
    /**
     * Text value of slot 001. setFAuxPropId_001(String) writes it, while
     * setFAuxPropId_001(boolean) writes the flag below instead.
     */
    private String FAuxPropId_001;
    /**
     * Flag for slot 001, reached by getIsFAuxPropId_001/setIsFAuxPropId_001 and by
     * isFAuxPropId_001/setFAuxPropId_001(boolean). Both pairs share this one field, and as a
     * primitive it reads false until set.
     */
    private boolean IsFAuxPropId_001;
    private String FAuxPropId_002;
    private boolean IsFAuxPropId_002;
    private String FAuxPropId_003;
    /**
     * A name field exists only for slots 003 and 004; slots 001 and 002 have none.
     */
    private String FAuxPropId_003Name;
    private boolean IsFAuxPropId_003;
    private String FAuxPropId_004;
    private String FAuxPropId_004Name;
    private boolean IsFAuxPropId_004;
    /**
     * FQty, FBaseQty and FBaseAVBQty are separate text fields. Nothing here relates them, parses
     * them or checks them against FStockUnitId or FBaseUnitId.
     */
    private String FQty;
    private String FBaseQty;
    private String FBaseAVBQty;
    private String FStockUnitId;
    private String FLot;
    private String FStockId;
    private String FStockName;
    private String FStockLocId;
    private String FStockLocName;
    private String FStockStatusId;
    /**
     * The date is held as text, in whatever form it was set.
     */
    private String FProduceDate;
    private String FOwnerTypeId;
    private String FOwnerId;
    private String FBaseUnitId;
    private String FKeeperTypeId;
    private String FKeeperId;
    private String FExpPeriod;

    public String getFExpPeriod() {
        return FExpPeriod;
    }

    public void setFExpPeriod(String value) {
        this.FExpPeriod = value;
    }
    /**
     * Declared between accessors, but still an ordinary instance field like those above.
     */
    private String FExpUnit;

    public String getFExpUnit() {
        return FExpUnit;
    }

    public void setFExpUnit(String value) {
        this.FExpUnit = value;
    }
    /**
     * Stored as given; this class never computes it from FProduceDate, FExpPeriod and FExpUnit.
     */
    private String FExpiryDate;

    public String getFExpiryDate() {
        return FExpiryDate;
    }

    public void setFExpiryDate(String value) {
        this.FExpiryDate = value;
    }
    public String getFMaterialName() {
        return this.FMaterialName;
    }
    public void setFMaterialName(String value) {
        this.FMaterialName = value;
    }

    public void setFMaterialId(String value) {
        this.FMaterialId = value;
    }
    public String getFMaterialId() {
        return this.FMaterialId;
    }
    /**
     * Overloaded with setFAuxPropId_001(boolean): a String argument lands here and a boolean lands
     * in the flag. A null literal also picks this String version, because null cannot convert to a
     * primitive boolean.
     */
    public void setFAuxPropId_001(String value) {
        this.FAuxPropId_001 = value;
    }
    public String getFAuxPropId_001() {
        return this.FAuxPropId_001;
    }
    /**
     * Writes the same field as setFAuxPropId_001(boolean), so whichever of the two is called last
     * wins.
     */
    public void setIsFAuxPropId_001(boolean value) {
        this.IsFAuxPropId_001 = value;
    }
    public boolean getIsFAuxPropId_001() {
        return this.IsFAuxPropId_001;
    }
    /**
     * Slot 002 follows the same overload rule: setFAuxPropId_002("x") sets this text, and
     * setFAuxPropId_002(true) sets IsFAuxPropId_002.
     */
    public void setFAuxPropId_002(String value) {
        this.FAuxPropId_002 = value;
    }
    public String getFAuxPropId_002() {
        return this.FAuxPropId_002;
    }
    public void setIsFAuxPropId_002(boolean value) {
        this.IsFAuxPropId_002 = value;
    }
    public boolean getIsFAuxPropId_002() {
        return this.IsFAuxPropId_002;
    }
    /**
     * Same overload rule for slot 003; the name has its own setter and is never derived from the
     * value.
     */
    public void setFAuxPropId_003(String value) {
        this.FAuxPropId_003 = value;
    }
    public String getFAuxPropId_003() {
        return this.FAuxPropId_003;
    }
    public void setFAuxPropId_003Name(String value) {
        this.FAuxPropId_003Name = value;
    }
    public String getFAuxPropId_003Name() {
        return this.FAuxPropId_003Name;
    }
    public void setIsFAuxPropId_003(boolean value) {
        this.IsFAuxPropId_003 = value;
    }
    public boolean getIsFAuxPropId_003() {
        return this.IsFAuxPropId_003;
    }
    /**
     * Slot 004 mirrors 003: a text value, a separate name, and a flag settable through two
     * setters.
     */
    public void setFAuxPropId_004(String value) {
        this.FAuxPropId_004 = value;
    }
    public String getFAuxPropId_004() {
        return this.FAuxPropId_004;
    }
    public void setFAuxPropId_004Name(String value) {
        this.FAuxPropId_004Name = value;
    }
    public String getFAuxPropId_004Name() {
        return this.FAuxPropId_004Name;
    }
    public void setIsFAuxPropId_004(boolean value) {
        this.IsFAuxPropId_004 = value;
    }
    public boolean getIsFAuxPropId_004() {
        return this.IsFAuxPropId_004;
    }
    public void setFStockUnitId(String value) {
        this.FStockUnitId = value;
    }
    public String getFStockUnitId() {
        return this.FStockUnitId;
    }
    public void setFLot(String value) {
        this.FLot = value;
    }
    public String getFLot() {
        return this.FLot;
    }
    public void setFStockId(String value) {
        this.FStockId = value;
    }
    public String getFStockId() {
        return this.FStockId;
    }
    public void setFStockName(String value) {
        this.FStockName = value;
    }
    public String getFStockName() {
        return this.FStockName;
    }
    public void setFStockLocId(String value) {
        this.FStockLocId = value;
    }
    public String getFStockLocId() {
        return this.FStockLocId;
    }
    public void setFStockLocName(String value) {
        this.FStockLocName = value;
    }
    public String getFStockLocName() {
        return this.FStockLocName;
    }
    public void setFStockStatusId(String value) {
        this.FStockStatusId = value;
    }
    public String getFStockStatusId() {
        return this.FStockStatusId;
    }
    public void setFProduceDate(String value) {
        this.FProduceDate = value;
    }
    public String getFProduceDate() {
        return this.FProduceDate;
    }
    public void setFOwnerTypeId(String value) {
        this.FOwnerTypeId = value;
    }
    public String getFOwnerTypeId() {
        return this.FOwnerTypeId;
    }
    public void setFOwnerId(String value) {
        this.FOwnerId = value;
    }
    public String getFOwnerId() {
        return this.FOwnerId;
    }
    public void setFBaseUnitId(String value) {
        this.FBaseUnitId = value;
    }
    public String getFBaseUnitId() {
        return this.FBaseUnitId;
    }
    public void setFKeeperTypeId(String value) {
        this.FKeeperTypeId = value;
    }
    public String getFKeeperTypeId() {
        return this.FKeeperTypeId;
    }
    public void setFKeeperId(String value) {
        this.FKeeperId = value;
    }
    public String getFKeeperId() {
        return this.FKeeperId;
    }
    public void setFBaseAVBQty(String value) {
        this.FBaseAVBQty = value;
    }
    public String getFBaseAVBQty() {
        return this.FBaseAVBQty;
    }
    public void setFBaseQty(String value) {
        this.FBaseQty = value;
    }
    public String getFBaseQty() {
        return this.FBaseQty;
    }
    public void setFQty(String value) {
        this.FQty = value;
    }
    public String getFQty() {
        return this.FQty;
    }
    /**
     * isFAuxPropId_001 reads the same flag as getIsFAuxPropId_001, so the two accessor pairs are
     * interchangeable.
     */
    public boolean isFAuxPropId_001() {
        return IsFAuxPropId_001;
    }
    /**
     * The boolean overload; see the String overload of the same name for which call lands where.
     */
    public void setFAuxPropId_001(boolean value) {
        this.IsFAuxPropId_001 = value;
    }
    public boolean isFAuxPropId_002() {
        return IsFAuxPropId_002;
    }
    public void setFAuxPropId_002(boolean value) {
        this.IsFAuxPropId_002 = value;
    }
    public boolean isFAuxPropId_003() {
        return IsFAuxPropId_003;
    }
    public void setFAuxPropId_003(boolean value) {
        this.IsFAuxPropId_003 = value;
    }
    public boolean isFAuxPropId_004() {
        return IsFAuxPropId_004;
    }
    public void setFAuxPropId_004(boolean value) {
        this.IsFAuxPropId_004 = value;
    }

}
