/*
 * Holds one line of warehouse-inbound data as a plain mutable bean, with a private field and a
 * public getter and setter for each value. It groups source-bill references, MO references,
 * material and quantities, owner and keeper, link fields, stock and location, four auxiliary
 * properties, lot, dates and expiry, and four F_ora fields. Nearly every value is kept as text.
 * Only the stock-location flag and three of the auxiliary-property flags are booleans. Getters
 * return fields unchanged, except the two expiry getters, which turn null into an empty string.
 * Nothing is validated or converted between fields, so callers decide what each string holds and
 * in what format.
 */
package cn.lorleria.dcmes.entity.WhIn;

/**
 * No constructor is declared, so a new instance starts with every String field null and every
 * boolean flag false until its setters are called.
 */
public class InReqRes {

    /**
     * 源单类型
     */
    private String FSrcBillType;
    /**
     * 源单编号
     */
    private String FSrcBillNo;
    /**
     * 源单InterID
     */
    private String FSrcInterId;

    /**
     * 源单分录ID
     */
    private String FSrcEntryId;

    /**
     * 源单分录序号
     */
    private String FSrcEntrySeq;
    /**
     * MO 单编号
     */
    private String FMoBillNo;

    /**
     * MO 单ID
     */
    private String FMoId;
    /**
     * MO 单分录ID
     */
    private String FMoEntryId;
    /**
     * MO 单主分录ID
     */
    private String FMOMAINENTRYID;
    /**
     * 序号
     */
    private String FMoEntrySeq;
    /**
     * Unlike the Is* fields below, this flag is a String, so its value is whatever text the caller
     * sets and is never checked against true or false.
     */
    private String FIsNew;
    private String FISBACKFLUSH; //倒冲标识

    private String FMaterialId;
    private String FMaterialName;
    /**
     * Both quantities are stored as text and never parsed here, so a caller that needs arithmetic
     * must convert them and handle null or non-numeric values itself.
     */
    private String FMustQty;
    private String FRealQty;

    private String FInStockType;
    private String FProductType;
    private String FCostRate;
    private String FWorkShopId1;
    private String FOwnerTypeId;
    private String FOwnerId;
    private String FKeeperTypeId;
    private String FKeeperId;
    /**
     * These four link fields are set and read independently; nothing here requires them to be
     * filled together or checks that they agree.
     */
    private String FEntity_Link_FRuleId;
    private String FEntity_Link_FSTableName;
    private String FEntity_Link_FSBillId;
    private String FEntity_Link_FSId;
    private String FStockId;
    private String FStockName;
    /**
     * This flag sits beside FStockLocId and FStockLocName, but the class does not tie them
     * together: setting the flag leaves both strings untouched, and setting them leaves the flag
     * as it was.
     */
    private boolean IsStockLoc;
    private String FStockLocId;
    private String FStockLocName;
    private String FAuxPropId_001;
    /**
     * Each boolean IsFAuxPropId_00n flag pairs with the string FAuxPropId_00n and shares its
     * setter name. The argument type alone decides which of the two fields a setter call writes.
     */
    private boolean IsFAuxPropId_001;
    private String FAuxPropId_002;
    private boolean IsFAuxPropId_002;
    private String FAuxPropId_003;
    private String FAuxPropId_003Name;
    private boolean IsFAuxPropId_003;
    private String FAuxPropId_004;
    private String FAuxPropId_004Name;
    private boolean IsFAuxPropId_004;
    private String FLot;
    /**
     * The two produce-date fields are separate strings, and neither setter derives or updates the
     * other.
     */
    private String FProduceDate; //生产日期
    private String FProduceDateString; //生产日期
    /**
     * Null in either expiry field is hidden from readers, because their getters return an empty
     * string instead.
     */
    private String FExpPeriod;  //有效期
    private String FExpUnit; //有效期单位
    /**
     * The four F_ora fields are plain strings with no conversion, defaulting to null like the
     * other text fields.
     */
    private String F_ora_Decimal;
    private String F_ora_Base;
    private String F_ora_Base1;
    private String F_ora_Base2;

    public String getFSrcBillType() {
        return FSrcBillType;
    }

    public void setFSrcBillType(String fsrcbilltype) {
        this.FSrcBillType = fsrcbilltype;
    }

    public String getFSrcBillNo() {
        return FSrcBillNo;
    }

    public void setFSrcBillNo(String fsrcbillno) {
        this.FSrcBillNo = fsrcbillno;
    }

    public String getFSrcInterId() {
        return FSrcInterId;
    }

    public void setFSrcInterId(String fsrcinterid) {
        this.FSrcInterId = fsrcinterid;
    }

    public String getFSrcEntryId() {
        return FSrcEntryId;
    }

    public void setFSrcEntryId(String fsrcentryid) {
        this.FSrcEntryId = fsrcentryid;
    }

    public String getFSrcEntrySeq() {
        return FSrcEntrySeq;
    }

    public void setFSrcEntrySeq(String fsrcentryseq) {
        this.FSrcEntrySeq = fsrcentryseq;
    }


    public String getFMoBillNo() {
        return FMoBillNo;
    }

    public void setFMoBillNo(String fmobillno) {
        this.FMoBillNo = fmobillno;
    }

    public String getFMoId() {
        return FMoId;
    }

    public void setFMoId(String fmoid) {
        this.FMoId = fmoid;
    }


    public String getFMoEntryId() {
        return FMoEntryId;
    }

    public void setFMoEntryId(String fmoentryid) {
        this.FMoEntryId = fmoentryid;
    }

    public String getFMOMAINENTRYID() {
        return FMOMAINENTRYID;
    }

    public void setFMOMAINENTRYID(String fmomainentryid) {
        this.FMOMAINENTRYID = fmomainentryid;
    }

    public String getFMoEntrySeq() {
        return FMoEntrySeq;
    }

    public void setFMoEntrySeq(String fmoentryseq) {
        this.FMoEntrySeq = fmoentryseq;
    }

    public String getFIsNew() {
        return FIsNew;
    }

    public void setFIsNew(String fisnew) {
        this.FIsNew = fisnew;
    }

    public String getFISBACKFLUSH() {
        return FISBACKFLUSH;
    }

    public void setFISBACKFLUSH(String fisbackflush) {
        this.FISBACKFLUSH = fisbackflush;
    }

    public String getFMaterialId() {
        return FMaterialId;
    }

    public void setFMaterialId(String fmaterialid) {
        this.FMaterialId = fmaterialid;
    }

    public String getFMaterialName() {
        return FMaterialName;
    }

    public void setFMaterialName(String fmaterialname) {
        this.FMaterialName = fmaterialname;
    }

    public String getFMustQty() {
        return FMustQty;
    }

    public void setFMustQty(String fmustqty) {
        this.FMustQty = fmustqty;
    }

    public String getFRealQty() {
        return FRealQty;
    }

    public void setFRealQty(String frealqty) {
        this.FRealQty = frealqty;
    }

    public String getFInStockType() {
        return FInStockType;
    }

    public void setFInStockType(String finstocktype) {
        this.FInStockType = finstocktype;
    }

    public String getFProductType() {
        return FProductType;
    }

    public void setFProductType(String fproducttype) {
        this.FProductType = fproducttype;
    }

    public String getFCostRate() {
        return FCostRate;
    }

    public void setFCostRate(String fcostrate) {
        this.FCostRate = fcostrate;
    }

    public String getFWorkShopId1() {
        return FWorkShopId1;
    }

    public void setFWorkShopId1(String fworkshopid) {
        this.FWorkShopId1 = fworkshopid;
    }

    public String getFOwnerTypeId() {
        return FOwnerTypeId;
    }

    public void setFOwnerTypeId(String fownertypeid) {
        this.FOwnerTypeId = fownertypeid;
    }

    public String getFOwnerId() {
        return FOwnerId;
    }

    public void setFOwnerId(String fownerid) {
        this.FOwnerId = fownerid;
    }

    public String getFKeeperTypeId() {
        return FKeeperTypeId;
    }

    public void setFKeeperTypeId(String fkeepertypeid) {
        this.FKeeperTypeId = fkeepertypeid;
    }

    public String getFKeeperId() {
        return FKeeperId;
    }

    public void setFKeeperId(String fkeeperid) {
        this.FKeeperId = fkeeperid;
    }

    public String getFEntity_Link_FRuleId() {
        return FEntity_Link_FRuleId;
    }

    public void setFEntity_Link_FRuleId(String fruleid) {
        this.FEntity_Link_FRuleId = fruleid;
    }

    public String getFEntity_Link_FSTableName() {
        return FEntity_Link_FSTableName;
    }

    public void setFEntity_Link_FSTableName(String fstablename) {
        this.FEntity_Link_FSTableName = fstablename;
    }

    public String getFEntity_Link_FSBillId() {
        return FEntity_Link_FSBillId;
    }

    public void setFEntity_Link_FSBillId(String fsbillid) {
        this.FEntity_Link_FSBillId = fsbillid;
    }

    public String getFEntity_Link_FSId() {
        return FEntity_Link_FSId;
    }

    public void setFEntity_Link_FSId(String fsid) {
        this.FEntity_Link_FSId = fsid;
    }

    public String getFStockId() {
        return FStockId;
    }

    public void setFStockId(String fstockid) {
        this.FStockId = fstockid;
    }

    public String getFStockName() {
        return FStockName;
    }

    public void setFStockName(String fstockname) {
        this.FStockName = fstockname;
    }

    /**
     * Under JavaBeans naming, this getter and its setter expose the flag as a boolean property
     * called stockLoc, not IsStockLoc.
     */
    public boolean isStockLoc() {
        return IsStockLoc;
    }

    public void setStockLoc(boolean stockLoc) {
        IsStockLoc = stockLoc;
    }

    public String getFStockLocId() {
        return FStockLocId;
    }

    public void setFStockLocId(String fstocklocid) {
        this.FStockLocId = fstocklocid;
    }

    public String getFStockLocName() {
        return FStockLocName;
    }

    public void setFStockLocName(String FStockLocName) {
        this.FStockLocName = FStockLocName;
    }

    public String getFAuxPropId_001() {
        return FAuxPropId_001;
    }

    public void setFAuxPropId_001(String fauxpropid) {
        this.FAuxPropId_001 = fauxpropid;
    }

    /**
     * This boolean getter shares the property name FAuxPropId_001 with the String getter above,
     * and it reads the separate flag field.
     */
    public boolean isFAuxPropId_001() {
        return IsFAuxPropId_001;
    }

    /**
     * Overload resolution picks this method for a boolean argument and the String version for
     * text. For example, setFAuxPropId_001(true) sets only the flag, setFAuxPropId_001("A") sets
     * only the value, and a literal null resolves to the String overload because null cannot bind
     * to a primitive boolean.
     */
    public void setFAuxPropId_001(boolean fauxpropid) {
        this.IsFAuxPropId_001 = fauxpropid;
    }

    public String getFAuxPropId_002() {
        return FAuxPropId_002;
    }

    public void setFAuxPropId_002(String fauxpropid) {
        this.FAuxPropId_002 = fauxpropid;
    }

    public boolean isFAuxPropId_002() {
        return IsFAuxPropId_002;
    }

    public void setFAuxPropId_002(boolean fauxpropid) {
        this.IsFAuxPropId_002 = fauxpropid;
    }

    public String getFAuxPropId_003() {
        return FAuxPropId_003;
    }

    public void setFAuxPropId_003(String fauxpropid) {
        this.FAuxPropId_003 = fauxpropid;
    }

    public String getFAuxPropId_003Name() {
        return FAuxPropId_003Name;
    }

    /**
     * This writes only FAuxPropId_003Name; the id in FAuxPropId_003 and its boolean flag stay
     * unchanged.
     */
    public void setFAuxPropId_003Name(String fauxpropid) {
        this.FAuxPropId_003Name = fauxpropid;
    }

    public boolean isFAuxPropId_003() {
        return IsFAuxPropId_003;
    }

    /**
     * Same overload pattern as for 001: a boolean argument sets IsFAuxPropId_003, while a String
     * argument goes to the id setter above.
     */
    public void setFAuxPropId_003(boolean fauxpropid) {
        this.IsFAuxPropId_003 = fauxpropid;
    }

    public String getFAuxPropId_004() {
        return FAuxPropId_004;
    }

    public void setFAuxPropId_004(String fauxpropid) {
        this.FAuxPropId_004 = fauxpropid;
    }

    public String getFAuxPropId_004Name() {
        return FAuxPropId_004Name;
    }

    /**
     * This writes only FAuxPropId_004Name, leaving FAuxPropId_004 and IsFAuxPropId_004 as they
     * were.
     */
    public void setFAuxPropId_004Name(String fauxpropid) {
        this.FAuxPropId_004Name = fauxpropid;
    }

    public boolean isFAuxPropId_004() {
        return IsFAuxPropId_004;
    }

    public void setFAuxPropId_004(boolean fauxpropid) {
        this.IsFAuxPropId_004 = fauxpropid;
    }

    public String getFLot() {
        return FLot;
    }

    public void setFLot(String flot) {
        this.FLot = flot;
    }

    public String getFProduceDate() {
        return FProduceDate;
    }

    public void setFProduceDate(String fproducedate) {
        this.FProduceDate = fproducedate;
    }
    public String getFProduceDateString() {
        return FProduceDateString;
    }

    /**
     * Setting this text form of the produce date does not touch FProduceDate, so the two can
     * disagree if callers set only one.
     */
    public void setFProduceDateString(String fproducedateString) {
        this.FProduceDateString = fproducedateString;
    }


    public String getFExpPeriod() {
        // If the period was never set, this returns "" rather than null, so a caller cannot tell
        // an unset period from one explicitly set to "". For example, a fresh instance yields ""
        // here.
        return FExpPeriod == null ? "" : FExpPeriod;
    }

    public void setFExpPeriod(String fexpperiod) {
        this.FExpPeriod = fexpperiod;
    }

    public String getFExpUnit() {
        // Behaves like getFExpPeriod: a null unit is returned as "", while any non-null value
        // passes through unchanged.
        return FExpUnit == null ? "" : FExpUnit;
    }
    public void setFExpUnit(String fExpUnit) {
        this.FExpUnit = fExpUnit;
    }

    public String getF_ora_Decimal() {
        return F_ora_Decimal;
    }

    public void setF_ora_Decimal(String f_ora_decimal) {
        this.F_ora_Decimal = f_ora_decimal;
    }
    public String getF_ora_Base() {
        return F_ora_Base;
    }

    public void setF_ora_Base(String f_ora_base) {
        this.F_ora_Base = f_ora_base;
    }
    public String getF_ora_Base1() {
        return F_ora_Base1;
    }

    public void setF_ora_Base1(String f_ora_base1) {
        this.F_ora_Base1 = f_ora_base1;
    }
    public String getF_ora_Base2() {
        return F_ora_Base2;
    }

    public void setF_ora_Base2(String f_ora_base2) {
        this.F_ora_Base2 = f_ora_base2;
    }

}
