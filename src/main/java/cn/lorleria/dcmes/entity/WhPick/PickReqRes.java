/*
 * Holds one pick line as a set of plain mutable properties: material and stock codes and names,
 * stock location, plan and feed order references, owner and keeper, unit codes, quantities, source
 * bill and link data, lot, auxiliary properties and expiry data. Each value lives in its own
 * private field behind a getter and setter. No method reads or changes another field, so nothing
 * is derived or kept in step here, and the setters can be called in any order. Quantities, dates
 * and ids are all kept as strings, with no parsing, range check or format check.
 */
package cn.lorleria.dcmes.entity.WhPick;

/**
 * 领料
 * Holder for one pick line. Every field starts as null or false. Only getFLot, getFExpPeriod and
 * getFExpUnit turn null into something else; every other getter can return null.
 */
public class PickReqRes {

    /**
     * 物料编码
     */
    private String FMaterialId;

    public String getFMaterialId() {
        return FMaterialId;
    }

    public void setFMaterialId(String FMaterialId) {
        this.FMaterialId = FMaterialId;
    }

    /**
     * 物料名称
     */
    private String FMaterialName;

    public String getFMaterialName() {
        return FMaterialName;
    }

    public void setFMaterialName(String FMaterialName) {
        this.FMaterialName = FMaterialName;
    }
    /**
     * 仓库编码
     */
    private String FStockId;

    public String getFStockId() {
        return FStockId;
    }

    public void setFStockId(String FStockId) {
        this.FStockId = FStockId;
    }
    /**
     * 仓库名称
     */
    private String FStockName;

    public String getFStockName() {
        return FStockName;
    }

    public void setFStockName(String FStockName) {
        this.FStockName = FStockName;
    }

    /**
     * As a primitive boolean this field reads false until it is set, and it cannot hold an unset
     * state. Its accessors follow the boolean pattern, so the getter is isFIsOpenLocation rather
     * than getFIsOpenLocation.
     */
    private boolean FIsOpenLocation;

    public boolean isFIsOpenLocation() {
        return FIsOpenLocation;
    }

    public void setFIsOpenLocation(boolean FIsOpenLocation) {
        this.FIsOpenLocation = FIsOpenLocation;
    }
    /**
     * 仓位
     */
    private String FStockLocId;

    public String getFStockLocId() {
        return FStockLocId;
    }

    public void setFStockLocId(String FStockLocId) {
        this.FStockLocId = FStockLocId;
    }
    /**
     *仓位名称
     */
    private String FStockLocName;

    public String getFStockLocName() {
        return FStockLocName;
    }

    public void setFStockLocName(String FStockLocName) {
        this.FStockLocName = FStockLocName;
    }
    /**
     * 库存状态
     */
    private String FStockStatusId;

    public String getFStockStatusId() {
        return FStockStatusId;
    }

    public void setFStockStatusId(String FStockStatusId) {
        this.FStockStatusId = FStockStatusId;
    }
    /**
     * Kept as a raw string like the other ids. Nothing in the class looks it up or ties it to
     * FMoBillNo or any other field.
     */
    private String FEntryWorkShopId;

    public String getFEntryWorkShopId() {
        return FEntryWorkShopId;
    }

    public void setFEntryWorkShopId(String FEntryWorkShopId) {
        this.FEntryWorkShopId = FEntryWorkShopId;
    }
    /**
     * 计划单号
     */
    private String FMoBillNo;

    public String getFMoBillNo() {
        return FMoBillNo;
    }

    public void setFMoBillNo(String FMoBillNo) {
        this.FMoBillNo = FMoBillNo;
    }
    /**
     * 计划单明细ID
     */
    private String FMoEntryId;

    public String getFMoEntryId() {
        return FMoEntryId;
    }

    public void setFMoEntryId(String FMoEntryId) {
        this.FMoEntryId = FMoEntryId;
    }
    /**
     * 投料单号
     */
    private String FPPBomBillNo;

    public String getFPPBomBillNo() {
        return FPPBomBillNo;
    }

    public void setFPPBomBillNo(String FPPBomBillNo) {
        this.FPPBomBillNo = FPPBomBillNo;
    }
    /**
     * 投料单明细ID
     */
    private String FPPBomEntryId;

    public String getFPPBomEntryId() {
        return FPPBomEntryId;
    }

    public void setFPPBomEntryId(String FPPBomEntryId) {
        this.FPPBomEntryId = FPPBomEntryId;
    }
    /**
     * 货主类型
     */
    private String FOwnerTypeId;

    public String getFOwnerTypeId() {
        return FOwnerTypeId;
    }

    public void setFOwnerTypeId(String FOwnerTypeId) {
        this.FOwnerTypeId = FOwnerTypeId;
    }
    /**
     * 应发量
     */
    private String FAppQty;

    /**
     * Quantities are strings, so no arithmetic, rounding or numeric check happens here. A value
     * such as "12.50" comes back exactly as stored, text like "abc" is accepted unchanged, and an
     * unset quantity comes back as null.
     */
    public String getFAppQty() {
        return FAppQty;
    }

    public void setFAppQty(String FAppQty) {
        this.FAppQty = FAppQty;
    }
    /**
     * 基本单位应发量
     */
    private String FBaseAppQty;

    /**
     * The base-unit and stock-unit quantities are set independently of FAppQty, and nothing here
     * converts between units. If FAppQty is set to "2" in a unit worth 10 base units, FBaseAppQty
     * is not made "20"; it keeps whatever the caller stored, or null.
     */
    public String getFBaseAppQty() {
        return FBaseAppQty;
    }

    public void setFBaseAppQty(String FBaseAppQty) {
        this.FBaseAppQty = FBaseAppQty;
    }
    /**
     * 库存单位应发量
     */
    private String FStockAppQty;

    public String getFStockAppQty() {
        return FStockAppQty;
    }

    public void setFStockAppQty(String FStockAppQty) {
        this.FStockAppQty = FStockAppQty;
    }
    /**
     * 库存单位实发量
     */
    private String FStockActualQty;

    /**
     * Stock-unit actual quantity, separate from FActualQty and FBaseActualQty below. Setting one
     * of the three never updates the others.
     */
    public String getFStockActualQty() {
        return FStockActualQty;
    }

    public void setFStockActualQty(String FStockActualQty) {
        this.FStockActualQty = FStockActualQty;
    }
    /**
     * 基本单位库存实发量
     */
    private String FBaseStockActualQty;

    public String getFBaseStockActualQty() {
        return FBaseStockActualQty;
    }

    public void setFBaseStockActualQty(String FBaseStockActualQty) {
        this.FBaseStockActualQty = FBaseStockActualQty;
    }
    /**
     * 实际数量调整标志
     */
    private String FStockFlag;

    /**
     * Held as a String rather than a boolean, so any text is accepted, and an unset value reads as
     * null, not false.
     */
    public String getFStockFlag() {
        return FStockFlag;
    }

    public void setFStockFlag(String FStockFlag) {
        this.FStockFlag = FStockFlag;
    }
    /**
     * 工序
     */
    private String FOperId;

    public String getFOperId() {
        return FOperId;
    }

    public void setFOperId(String FOperId) {
        this.FOperId = FOperId;
    }
    /**
     * 当检查库存可用量时，预留类型
     */
    private String FRESERVETYPE;

    public String getFRESERVETYPE() {
        return FRESERVETYPE;
    }

    public void setFRESERVETYPE(String FRESERVETYPE) {
        this.FRESERVETYPE = FRESERVETYPE;
    }
    /**
     * 计划单内码
     */
    private String FMoId;

    public String getFMoId() {
        return FMoId;
    }

    public void setFMoId(String FMoId) {
        this.FMoId = FMoId;
    }
    /**
     * 计划单明细行号
     */
    private String FMoEntrySeq;

    public String getFMoEntrySeq() {
        return FMoEntrySeq;
    }

    public void setFMoEntrySeq(String FMoEntrySeq) {
        this.FMoEntrySeq = FMoEntrySeq;
    }
    /**
     * 保管者类型
     */
    private String FKeeperTypeId;

    public String getFKeeperTypeId() {
        return FKeeperTypeId;
    }

    public void setFKeeperTypeId(String FKeeperTypeId) {
        this.FKeeperTypeId = FKeeperTypeId;
    }
    /**
     * 保管者
     */
    private String FKeeperId;

    public String getFKeeperId() {
        return FKeeperId;
    }

    public void setFKeeperId(String FKeeperId) {
        this.FKeeperId = FKeeperId;
    }
    /**
     * 货主
     */
    private String FOwnerId;

    public String getFOwnerId() {
        return FOwnerId;
    }

    public void setFOwnerId(String FOwnerId) {
        this.FOwnerId = FOwnerId;
    }
    /**
     * 单位编码
     */
    private String FUnitID;

    /**
     * FUnitID, FBaseUnitId and FStockUnitId sit beside the quantities, but nothing in the class
     * links a unit code to any quantity field or checks that one is present when the other is.
     */
    public String getFUnitID() {
        return FUnitID;
    }

    public void setFUnitID(String FUnitID) {
        this.FUnitID = FUnitID;
    }
    /**
     * 基本单位编码
     */
    private String FBaseUnitId;

    public String getFBaseUnitId() {
        return FBaseUnitId;
    }

    public void setFBaseUnitId(String FBaseUnitId) {
        this.FBaseUnitId = FBaseUnitId;
    }
    /**
     * 库存单位编码
     */
    private String FStockUnitId;

    public String getFStockUnitId() {
        return FStockUnitId;
    }

    public void setFStockUnitId(String FStockUnitId) {
        this.FStockUnitId = FStockUnitId;
    }
    /**
     * 实发量
     */
    private String FActualQty;

    public String getFActualQty() {
        return FActualQty;
    }

    public void setFActualQty(String FActualQty) {
        this.FActualQty = FActualQty;
    }
    /**
     * 基本单位实发量
     */
    private String FBaseActualQty;

    public String getFBaseActualQty() {
        return FBaseActualQty;
    }

    public void setFBaseActualQty(String FBaseActualQty) {
        this.FBaseActualQty = FBaseActualQty;
    }
    /**
     * 上级货主类型
     */
    private String FParentOwnerTypeId;

    /**
     * The parent owner type, parent owner and parent material fields are independent strings. A
     * parent owner can be set without its type, and no pairing is enforced.
     */
    public String getFParentOwnerTypeId() {
        return FParentOwnerTypeId;
    }

    public void setFParentOwnerTypeId(String FParentOwnerTypeId) {
        this.FParentOwnerTypeId = FParentOwnerTypeId;
    }
    /**
     * 上级货主
     */
    private String FParentOwnerId;

    public String getFParentOwnerId() {
        return FParentOwnerId;
    }

    public void setFParentOwnerId(String FParentOwnerId) {
        this.FParentOwnerId = FParentOwnerId;
    }
    /**
     * 上级货主物料
     */
    private String FParentMaterialId;

    public String getFParentMaterialId() {
        return FParentMaterialId;
    }

    public void setFParentMaterialId(String FParentMaterialId) {
        this.FParentMaterialId = FParentMaterialId;
    }
    /**
     * 源单类型
     */
    private String FSrcBillType;

    public String getFSrcBillType() {
        return FSrcBillType;
    }

    public void setFSrcBillType(String FSrcBillType) {
        this.FSrcBillType = FSrcBillType;
    }
    /**
     * 源单编号
     */
    private String FSrcBillNo;

    public String getFSrcBillNo() {
        return FSrcBillNo;
    }

    public void setFSrcBillNo(String FSrcBillNo) {
        this.FSrcBillNo = FSrcBillNo;
    }
    /**
     * 来源单据内码
     */
    private String FEntrySrcInterId;

    /**
     * The FEntrySrc fields and FSrcBillType/FSrcBillNo describe the source side as separate
     * strings; none of them is derived from or checked against another.
     */
    public String getFEntrySrcInterId() {
        return FEntrySrcInterId;
    }

    public void setFEntrySrcInterId(String FEntrySrcInterId) {
        this.FEntrySrcInterId = FEntrySrcInterId;
    }
    /**
     * 分录内码
     */
    private String FEntrySrcEnteryId;

    public String getFEntrySrcEnteryId() {
        return FEntrySrcEnteryId;
    }

    public void setFEntrySrcEnteryId(String FEntrySrcEnteryId) {
        this.FEntrySrcEnteryId = FEntrySrcEnteryId;
    }
    /**
     * 分录行号
     */
    private String FEntrySrcEntrySeq;

    public String getFEntrySrcEntrySeq() {
        return FEntrySrcEntrySeq;
    }

    public void setFEntrySrcEntrySeq(String FEntrySrcEntrySeq) {
        this.FEntrySrcEntrySeq = FEntrySrcEntrySeq;
    }
    /**
     * 批号
     */
    private String FLot;

    /**
     * A lot that was never set, or was set to null, reads back as an empty string. It therefore
     * looks the same as an explicitly empty lot, and the getter never returns null.
     */
    public String getFLot() {
        return FLot == null?"":FLot;
    }

    public void setFLot(String FLot) {
        this.FLot = FLot;
    }
    /**
     * BOM版本
     */
    private String FAuxPropId_001;

    /**
     * Each of FAuxPropId_001 to _004 has a String value and a separate boolean flag, and the two
     * setters share the name setFAuxPropId_00N. The argument type picks the field:
     * setFAuxPropId_001("V1") writes only the value, setFAuxPropId_001(true) writes only the flag,
     * and a literal null goes to the String overload because a primitive boolean cannot take null.
     */
    public String getFAuxPropId_001() {
        return FAuxPropId_001;
    }

    public void setFAuxPropId_001(String FAuxPropId_001) {
        this.FAuxPropId_001 = FAuxPropId_001;
    }
    /**
     * 是否启用
     */
    private boolean IsFAuxPropId_001;

    /**
     * Reads the boolean flag, not the String value, which is read through getFAuxPropId_001. The
     * two getters share a name stem but never touch each other's field, and the flag reads false
     * until it is set.
     */
    public boolean isFAuxPropId_001() {
        return IsFAuxPropId_001;
    }

    public void setFAuxPropId_001(boolean FAuxPropId_001) {
        this.IsFAuxPropId_001 = FAuxPropId_001;
    }
    /**
     * BOM版本号
     */
    private String FAuxPropId_002;

    public String getFAuxPropId_002() {
        return FAuxPropId_002;
    }

    public void setFAuxPropId_002(String FAuxPropId_002) {
        this.FAuxPropId_002 = FAuxPropId_002;
    }
    /**
     * 是否启用
     */
    private boolean IsFAuxPropId_002;

    public boolean isFAuxPropId_002() {
        return IsFAuxPropId_002;
    }

    public void setFAuxPropId_002(boolean FAuxPropId_002) {
        this.IsFAuxPropId_002 = FAuxPropId_002;
    }
    /**
     * 生产车间
     */
    private String FAuxPropId_003;

    public String getFAuxPropId_003() {
        return FAuxPropId_003;
    }

    public void setFAuxPropId_003(String FAuxPropId_003) {
        this.FAuxPropId_003 = FAuxPropId_003;
    }

    /**
     * 生产车间名称
     */
    private String FAuxPropId_003Name;

    /**
     * The name is stored separately from the code in FAuxPropId_003. Setting the code does not
     * fill or clear the name, so the two can disagree.
     */
    public String getFAuxPropId_003Name() {
        return FAuxPropId_003Name;
    }

    public void setFAuxPropId_003Name(String FAuxPropId_003Name) {
        this.FAuxPropId_003Name = FAuxPropId_003Name;
    }
    /**
     * 是否启用
     */
    private boolean IsFAuxPropId_003;

    public boolean isFAuxPropId_003() {
        return IsFAuxPropId_003;
    }

    public void setFAuxPropId_003(boolean FAuxPropId_003) {
        this.IsFAuxPropId_003 = FAuxPropId_003;
    }
    /**
     * 生产部门
     */
    private String FAuxPropId_004;

    public String getFAuxPropId_004() {
        return FAuxPropId_004;
    }

    public void setFAuxPropId_004(String FAuxPropId_004) {
        this.FAuxPropId_004 = FAuxPropId_004;
    }
    /**
     * 生产部门名称
     */
    private String FAuxPropId_004Name;

    public String getFAuxPropId_004Name() {
        return FAuxPropId_004Name;
    }

    public void setFAuxPropId_004Name(String FAuxPropId_004Name) {
        this.FAuxPropId_004Name = FAuxPropId_004Name;
    }
    /**
     * 是否启用
     */
    private boolean IsFAuxPropId_004;

    public boolean isFAuxPropId_004() {
        return IsFAuxPropId_004;
    }

    public void setFAuxPropId_004(boolean FAuxPropId_004) {
        this.IsFAuxPropId_004 = FAuxPropId_004;
    }
    /**
     * 流程ID
     */
    private String FEntity_Link_FFlowId;

    /**
     * The FEntity_Link fields are independent strings with no grouping object. A partly filled
     * link, for example a flow id with no rule id, is stored as given.
     */
    public String getFEntity_Link_FFlowId() {
        return FEntity_Link_FFlowId;
    }

    public void setFEntity_Link_FFlowId(String FEntity_Link_FFlowId) {
        this.FEntity_Link_FFlowId = FEntity_Link_FFlowId;
    }
    /**
     * 流程线ID
     */
    private String FEntity_Link_FFlowLineId;

    public String getFEntity_Link_FFlowLineId() {
        return FEntity_Link_FFlowLineId;
    }

    public void setFEntity_Link_FFlowLineId(String FEntity_Link_FFlowLineId) {
        this.FEntity_Link_FFlowLineId = FEntity_Link_FFlowLineId;
    }
    /**
     * 规则ID
     */
    private String FEntity_Link_FRuleId;

    public String getFEntity_Link_FRuleId() {
        return FEntity_Link_FRuleId;
    }

    public void setFEntity_Link_FRuleId(String FEntity_Link_FRuleId) {
        this.FEntity_Link_FRuleId = FEntity_Link_FRuleId;
    }
    /**
     * 源单表名
     */
    private String FEntity_Link_FSTableName;

    public String getFEntity_Link_FSTableName() {
        return FEntity_Link_FSTableName;
    }

    public void setFEntity_Link_FSTableName(String FEntity_Link_FSTableName) {
        this.FEntity_Link_FSTableName = FEntity_Link_FSTableName;
    }
    /**
     * 源单内码
     */
    private String FEntity_Link_FSBillId;

    public String getFEntity_Link_FSBillId() {
        return FEntity_Link_FSBillId;
    }

    public void setFEntity_Link_FSBillId(String FEntity_Link_FSBillId) {
        this.FEntity_Link_FSBillId = FEntity_Link_FSBillId;
    }
    /**
     * 源单ID
     */
    private String FEntity_Link_FSId;

    public String getFEntity_Link_FSId() {
        return FEntity_Link_FSId;
    }

    public void setFEntity_Link_FSId(String FEntity_Link_FSId) {
        this.FEntity_Link_FSId = FEntity_Link_FSId;
    }
    /**
     *明细行流程用(分）子单据基本单位实发数
     */
    private String FEntity_Link_FBaseActualQtyOld;

    /**
     * Like the other quantities this is text, and it is never compared with or copied from
     * FBaseActualQty.
     */
    public String getFEntity_Link_FBaseActualQtyOld() {
        return FEntity_Link_FBaseActualQtyOld;
    }

    public void setFEntity_Link_FBaseActualQtyOld(String FEntity_Link_FBaseActualQtyOld) {
        this.FEntity_Link_FBaseActualQtyOld = FEntity_Link_FBaseActualQtyOld;
    }
    /**
     * 流程内码
     */
    private String FBFLOWID;

    public String getFBFLOWID() {
        return FBFLOWID;
    }

    public void setFBFLOWID(String FBFLOWID) {
        this.FBFLOWID = FBFLOWID;
    }
    /**
     * 生产日期
     */
    private String FProduceDate;

    /**
     * FProduceDate and FProduceDateString are kept apart. Setting either one leaves the other
     * unchanged, and neither is parsed as a date.
     */
    public String getFProduceDate() {
        return FProduceDate;
    }

    public void setFProduceDate(String FProduceDate) {
        this.FProduceDate = FProduceDate;
    }
    /**
     * 生产日期字符
     */
    private String FProduceDateString;

    public String getFProduceDateString() {
        return FProduceDateString;
    }

    public void setFProduceDateString(String FProduceDateString) {
        this.FProduceDateString = FProduceDateString;
    }
    /**
     * 有效期
     */
    private String FExpPeriod;

    /**
     * Unset or null reads back as an empty string, as with FExpUnit below, so a caller building
     * text from the period and its unit never meets null.
     */
    public String getFExpPeriod() {
        return FExpPeriod==null?"":FExpPeriod;
    }

    public void setFExpPeriod(String FExpPeriod) {
        this.FExpPeriod = FExpPeriod;
    }
    /**
     * 有效期单位
     */
    private String FExpUnit;

    /**
     * Returns an empty string in place of null, so a missing unit and an empty unit look the same
     * to callers.
     */
    public String getFExpUnit() {
        return FExpUnit==null?"":FExpUnit;
    }

    public void setFExpUnit(String FExpUnit) {
        this.FExpUnit = FExpUnit;
    }
    /**
     * 判断包装单位
     */
    private boolean IsEnable;

    /**
     * The accessors drop the "Is" prefix of the field: isEnable and setEnable read and write
     * IsEnable, which is false until it is set.
     */
    public boolean isEnable() {
        return IsEnable;
    }

    public void setEnable(boolean enable) {
        IsEnable = enable;
    }
}
