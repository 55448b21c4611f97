/*
 * Collects the fields for saving one direct-transfer line: material and four auxiliary properties,
 * quantity and base quantity, lot numbers, and source and destination warehouse, location and
 * status. It also holds owner and keeper fields and expiry data. Every value except the location
 * flag is an unvalidated String, so the caller must already format quantities and dates; strings
 * that are never set stay null. The accessors are plain field reads and writes.
 */
package cn.lorleria.dcmes.entity.TransferDirect;

/**
 * 调拨单保存请求
 */

public class TransferDirectRequest {
    // 物料编号
    private String FMaterialId;
    // 辅助属性1
    private String FAuxPropId_001;
    // 辅助属性2
    private String FAuxPropId_002;
    // 辅助属性3
    private String FAuxPropId_003;
    // 辅助属性4
    private String FAuxPropId_004;
    // 单位编号
    private String FUnitID;
    // 数量
    private String FQty;
    // 批号
    private String FLot;
    // 源库存编号
    private String FSrcStockId;
    // 源库存仓位
    private String FSrcStockLocId;
    // 目标库存编号
    private String FDestStockId;
    // 目标库存仓位
    private String FDestStockLocId;
    // 是否启用库位
    private boolean FIsOpenLocation;
    // 源库存状态
    private String FSrcStockStatusId;
    // 生产日期
    private String FProduceDate;
    // 目标库存状态
    private String FDestStockStatusId;
    // 货主类型转
    private String FOwnerTypeOutId;
    // 货主转
    private String FOwnerOutId;
    // 货主类型
    private String FOwnerTypeId;
    // 货主
    private String FOwnerId;
    // 基本单位编号
    private String FBaseUnitId;
    // 基本数量
    private String FBaseQty;
    // 保管者类型
    private String FKeeperTypeId;
    // 保管者
    private String FKeeperId;
    // 保管者类型转
    private String FKeeperTypeOutId;
    // 保管者转
    private String FKeeperOutId;
    // 目标批号
    private String FDestLot;
    // 目标物料编号
    private String FDestMaterialId;
    // 有效日期
    private String FExpiryDate;
    // 保质期
    private String FExpPeriod;
    // 有效单位
    private String FExpUnit;

    /**
     * The flag is a primitive boolean, so a request that never sets it reads as locations disabled
     * (false) rather than unknown.
     */
    public boolean isFIsOpenLocation() {
        return FIsOpenLocation;
    }

    public void setFIsOpenLocation(boolean value) {
        FIsOpenLocation = value;
    }

    /**
     * Stores the reference as given, with no trimming or null check. Every setter in this class
     * behaves the same way.
     */
    public void setFMaterialId(String value) {
        FMaterialId = value;
    }

    public String getFMaterialId() {
        return FMaterialId;
    }

    public void setFAuxPropId_001(String value) {
        FAuxPropId_001 = value;
    }

    public String getFAuxPropId_001() {
        return FAuxPropId_001;
    }

    public void setFAuxPropId_002(String value) {
        FAuxPropId_002 = value;
    }

    public String getFAuxPropId_002() {
        return FAuxPropId_002;
    }

    public void setFAuxPropId_003(String value) {
        FAuxPropId_003 = value;
    }

    public String getFAuxPropId_003() {
        return FAuxPropId_003;
    }

    public void setFAuxPropId_004(String value) {
        FAuxPropId_004 = value;
    }

    public String getFAuxPropId_004() {
        return FAuxPropId_004;
    }

    public void setFUnitID(String value) {
        FUnitID = value;
    }

    public String getFUnitID() {
        return FUnitID;
    }

    /**
     * The quantity is passed as text, for example "10" or "2.5", with no numeric check. FBaseQty
     * is set separately, and nothing keeps the two quantities consistent.
     */
    public void setFQty(String value) {
        FQty = value;
    }

    public String getFQty() {
        return FQty;
    }

    public void setFLot(String value) {
        FLot = value;
    }

    public String getFLot() {
        return FLot;
    }

    public void setFSrcStockId(String value) {
        FSrcStockId = value;
    }

    public String getFSrcStockId() {
        return FSrcStockId;
    }

    /**
     * The source location id is stored whether or not FIsOpenLocation is true. This class never
     * checks the two against each other.
     */
    public void setFSrcStockLocId(String value) {
        FSrcStockLocId = value;
    }

    public String getFSrcStockLocId() {
        return FSrcStockLocId;
    }

    public void setFDestStockId(String value) {
        FDestStockId = value;
    }

    public String getFDestStockId() {
        return FDestStockId;
    }

    /**
     * The destination location is likewise stored regardless of the location flag, and it is
     * independent of the source location.
     */
    public void setFDestStockLocId(String value) {
        FDestStockLocId = value;
    }

    public String getFDestStockLocId() {
        return FDestStockLocId;
    }

    public void setFSrcStockStatusId(String value) {
        FSrcStockStatusId = value;
    }

    public String getFSrcStockStatusId() {
        return FSrcStockStatusId;
    }

    /**
     * The production date is a plain String with no parsing, so it must already be in the format
     * the receiver expects.
     */
    public void setFProduceDate(String value) {
        FProduceDate = value;
    }

    public String getFProduceDate() {
        return FProduceDate;
    }

    public void setFDestStockStatusId(String value) {
        FDestStockStatusId = value;
    }

    public String getFDestStockStatusId() {
        return FDestStockStatusId;
    }

    /**
     * The Out-suffixed owner fields sit beside the unsuffixed FOwnerTypeId and FOwnerId. Each is a
     * separate field, and setting one never fills the other.
     */
    public void setFOwnerTypeOutId(String value) {
        FOwnerTypeOutId = value;
    }

    public String getFOwnerTypeOutId() {
        return FOwnerTypeOutId;
    }

    public void setFOwnerOutId(String value) {
        FOwnerOutId = value;
    }

    public String getFOwnerOutId() {
        return FOwnerOutId;
    }

    public void setFOwnerTypeId(String value) {
        FOwnerTypeId = value;
    }

    public String getFOwnerTypeId() {
        return FOwnerTypeId;
    }

    public void setFOwnerId(String value) {
        FOwnerId = value;
    }

    public String getFOwnerId() {
        return FOwnerId;
    }

    /**
     * The base unit and base quantity are kept apart from FUnitID and FQty. No conversion between
     * the two units happens here.
     */
    public void setFBaseUnitId(String value) {
        FBaseUnitId = value;
    }

    public String getFBaseUnitId() {
        return FBaseUnitId;
    }

    public void setFBaseQty(String value) {
        FBaseQty = value;
    }

    public String getFBaseQty() {
        return FBaseQty;
    }

    public void setFKeeperTypeId(String value) {
        FKeeperTypeId = value;
    }

    public String getFKeeperTypeId() {
        return FKeeperTypeId;
    }

    public void setFKeeperId(String value) {
        FKeeperId = value;
    }

    public String getFKeeperId() {
        return FKeeperId;
    }

    /**
     * The Out-suffixed keeper fields mirror the owner pair. They are also set independently of
     * FKeeperTypeId and FKeeperId.
     */
    public void setFKeeperTypeOutId(String value) {
        FKeeperTypeOutId = value;
    }

    public String getFKeeperTypeOutId() {
        return FKeeperTypeOutId;
    }

    public void setFKeeperOutId(String value) {
        FKeeperOutId = value;
    }

    public String getFKeeperOutId() {
        return FKeeperOutId;
    }

    /**
     * The destination lot is separate from FLot. If it is left unset, it stays null rather than
     * copying the source lot.
     */
    public void setFDestLot(String value) {
        FDestLot = value;
    }

    public String getFDestLot() {
        return FDestLot;
    }

    /**
     * The destination material is separate from FMaterialId and is null until it is set.
     */
    public void setFDestMaterialId(String value) {
        FDestMaterialId = value;
    }

    public String getFDestMaterialId() {
        return FDestMaterialId;
    }

    /**
     * Shelf life as free text. It is read together with FExpUnit, and neither value is checked
     * against FExpiryDate.
     */
    public String getFExpPeriod() {
        return FExpPeriod;
    }

    public void setFExpPeriod(String value) {
        this.FExpPeriod = value;
    }

    public String getFExpUnit() {
        return FExpUnit;
    }

    public void setFExpUnit(String value) {
        this.FExpUnit = value;
    }

    /**
     * The expiry date is stored as a String without parsing, in the same way as FProduceDate.
     */
    public void setFExpiryDate(String value) {
        FExpiryDate = value;
    }

    public String getFExpiryDate() {
        return FExpiryDate;
    }
}
