/*
 * Carries one process-plan record as a mutable, Serializable bean: ids of the plan, its entry, the
 * production order and material, several quantities, and four auxiliary properties. Each auxiliary
 * property has a String value and a separate boolean flag, and the flag's setter shares its name
 * with the value's setter, so the argument type decides which field is written. Quantities are
 * kept as strings, so any arithmetic needs parsing by the caller. The two order ids and the
 * operation number are ints and read as 0 until they are set.
 */
package cn.lorleria.dcmes.entity.PushDown;

import java.io.Serializable;

/**
 * 工序计划单
 */

public class PushDownAndSave implements Serializable {
    /**
     * The plan id is a String, unlike the int order ids below, and its format is never checked.
     */
    private String FID;    //工序计划单ID
    private String F_ora_Base1;  //关键件
    private String FDescription;
    private String F_ora_Base2;  //公司
    private String EntryId;    //分录ID
    private String FPrdOrgId;   //生产组织
    private String FBillTypeID;   //单据类型
    /**
     * FMoId, FMoEntryId and FOperNumber are primitive ints, so an unset value reads as 0 rather
     * than null and cannot be told apart from a real 0.
     */
    private int FMoId;   // 生产订单内码
    private String FMoNumber;   //生产任务单编号
    private int FMoEntryId;   //生产任务单分录内码
    private String FMoRowNumber;   //生产任务单分录序号
    private String FSeqNumber;   //作业ID
    private int FOperNumber;   //工序
    private String FOperDescription;   //工序说明
    private String FPrdType;    //产品类型
    private String FMaterialId;    // 产品名称ID
    private String FMaterialName;
    private String FReportType;    //报告类型
    private String FUnitId;    //产品单位ID
    private String FSourceBillType;   //源单类型
    private String FSourceBillNo;   //源单编号
    private String FOptPlanNo;   //加工计划编号
    private String FSrcEntrySeq;    //源单分录序号
    private String FOptBillCreatType;    //加工单创建类型
    private String FConfOptStatus;   //工序计划单状态
    private String FCheckType;   //检验类型
    /**
     * The quantity fields from here on are Strings, so a caller must parse them; null or
     * non-numeric text is stored and returned untouched.
     */
    private String FQuaQty;   //初检合格数量
    private String FFinishQty;   //完工合格数量
    private String FMaterialFailQty;   //物料报废数量
    private String FCheckQty;   //免检数量
    private String FLot;   //批号
    private String FProcessFailQty;   //工序不合格数量
    private String F_ora_Qty;   //工序数量
    private String F_ora_Qty1;//工序不合格数量 首检不合格数量
    private String F_ora_Qty2;  //判废数量
    private String F_ora_Qty3; //让步放行数量
    private String FAuxPropId_001;   //T近视镜片用途
    /**
     * Only properties 003 and 004 carry a display name next to their value, and nothing keeps a
     * name in step with its value.
     */
    private String FAuxPropId_003Name;   //镀膜方式名称
    private String FAuxPropId_004Name;   //预处理名称

    /**
     * Boolean flags paired with each auxiliary value. They start false and are reached only
     * through the isFAuxPropId_00N getters and the boolean overloads of setFAuxPropId_00N.
     */
    private boolean IsFAuxPropId_001;
    private String FAuxPropId_002;   //镜片度数显示
    private boolean IsFAuxPropId_002;
    private String FAuxPropId_003;   //镀膜方式
    private boolean IsFAuxPropId_003;
    private String FAuxPropId_004;   //预处理
    private boolean IsFAuxPropId_004;
    /**
     * Each accessor is a plain field read or write with no validation. The accessors do not follow
     * the order of the field declarations.
     */
    public String getF_ora_Qty2() {
        return F_ora_Qty2;
    }
    public void setF_ora_Qty2(String value) {
        this.F_ora_Qty2 = value;
    }
    public String getF_ora_Qty3() {
        return F_ora_Qty3;
    }
    public void setF_ora_Qty3(String value) {
        this.F_ora_Qty3 = value;
    }
    public String getFLot() {
        return FLot;
    }
    public void setFLot(String value) {
        this.FLot = value;
    }
    public String getFID() {
        return FID;
    }
    public void setFID(String value) {
        this.FID = value;
    }
    public String getEntryId() {
        return EntryId;
    }
    public void setEntryId(String value) {
        this.EntryId = value;
    }
    public String getFPrdOrgId() {
        return FPrdOrgId;
    }
    public void setFPrdOrgId(String value) {
        this.FPrdOrgId = value;
    }
    public String getFBillTypeID() {
        return FBillTypeID;
    }
    public void setFBillTypeID(String value) {
        this.FBillTypeID = value;
    }
    /**
     * Returns 0 when the order id has never been set, because the field is a primitive int.
     */
    public int getFMoId() {
        return FMoId;
    }
    public void setFMoId(int value) {
        this.FMoId = value;
    }
    public String getFMoNumber() {
        return FMoNumber;
    }
    public void setFMoNumber(String value) {
        this.FMoNumber = value;
    }
    public int getFMoEntryId() {
        return FMoEntryId;
    }
    public void setFMoEntryId(int value) {
        this.FMoEntryId = value;
    }
    public String getFMoRowNumber() {
        return FMoRowNumber;
    }
    public void setFMoRowNumber(String value) {
        this.FMoRowNumber = value;
    }
    public String getFSeqNumber() {
        return FSeqNumber;
    }
    public void setFSeqNumber(String value) {
        this.FSeqNumber = value;
    }
    /**
     * The operation number is an int, unlike the String job id in FSeqNumber; an unset value reads
     * as 0.
     */
    public int getFOperNumber() {
        return FOperNumber;
    }
    public void setFOperNumber(int value) {
        this.FOperNumber = value;
    }
    public String getFPrdType() {
        return FPrdType;
    }
    public void setFPrdType(String value) {
        this.FPrdType = value;
    }
    public String getFMaterialId() {
        return FMaterialId;
    }
    public void setFMaterialId(String value) {
        this.FMaterialId = value;
    }
    public String getFMaterialName() {
        return FMaterialName;
    }
    public void setFMaterialName(String value) {
        this.FMaterialName = value;
    }
    public String getFReportType() {
        return FReportType;
    }
    public void setFReportType(String value) {
        this.FReportType = value;
    }
    public String getFUnitId() {
        return FUnitId;
    }
    public void setFUnitId(String value) {
        this.FUnitId = value;
    }
    public String getFSourceBillType() {
        return FSourceBillType;
    }
    public void setFSourceBillType(String value) {
        this.FSourceBillType = value;
    }
    public String getFSourceBillNo() {
        return FSourceBillNo;
    }
    public void setFSourceBillNo(String value) {
        this.FSourceBillNo = value;
    }
    public String getFOptPlanNo() {
        return FOptPlanNo;
    }
    public void setFOptPlanNo(String value) {
        this.FOptPlanNo = value;
    }
    public String getFSrcEntrySeq() {
        return FSrcEntrySeq;
    }
    public void setFSrcEntrySeq(String value) {
        this.FSrcEntrySeq = value;
    }
    public String getFOptBillCreatType() {
        return FOptBillCreatType;
    }
    public void setFOptBillCreatType(String value) {
        this.FOptBillCreatType = value;
    }
    public String getFConfOptStatus() {
        return FConfOptStatus;
    }
    public void setFConfOptStatus(String value) {
        this.FConfOptStatus = value;
    }
    public String getFCheckType() {
        return FCheckType;
    }
    public void setFCheckType(String value) {
        this.FCheckType = value;
    }
    /**
     * Returned exactly as stored, so a value such as "12" stays text and must be parsed before use
     * in any arithmetic.
     */
    public String getFQuaQty() {
        return FQuaQty;
    }
    public void setFQuaQty(String value) {
        this.FQuaQty = value;
    }
    public String getFFinishQty() {
        return FFinishQty;
    }
    public void setFFinishQty(String value) {
        this.FFinishQty = value;
    }
    public String getFMaterialFailQty() {
        return FMaterialFailQty;
    }
    public void setFMaterialFailQty(String value) {
        this.FMaterialFailQty = value;
    }
    public String getFCheckQty() {
        return FCheckQty;
    }
    public void setFCheckQty(String value) {
        this.FCheckQty = value;
    }
    public String getFProcessFailQty() {
        return FProcessFailQty;
    }
    public void setFProcessFailQty(String value) {
        this.FProcessFailQty = value;
    }
    public String getF_ora_Qty() {
        return F_ora_Qty;
    }
    public void setF_ora_Qty(String value) {
        this.F_ora_Qty = value;
    }
    public String getFOperDescription() {
        return FOperDescription;
    }
    public void setFOperDescription(String value) {
        this.FOperDescription = value;
    }
    public String getF_ora_Base1() {
        return F_ora_Base1;
    }
    public void setF_ora_Base1(String value) {
        this.F_ora_Base1 = value;
    }
    public String getF_ora_Base2() {
        return F_ora_Base2;
    }
    public void setF_ora_Base2(String value) {
        this.F_ora_Base2 = value;
    }
    /**
     * Returns the String value of auxiliary property 001; the boolean flag for the same property
     * comes from isFAuxPropId_001.
     */
    public String getFAuxPropId_001() {
        return FAuxPropId_001;
    }
    /**
     * String overload: setFAuxPropId_001("x") writes only the value field and leaves the flag
     * unchanged. A bare null also resolves here, because a primitive boolean cannot take null.
     */
    public void setFAuxPropId_001(String value) {
        this.FAuxPropId_001 = value;
    }
    /**
     * Reads the flag field IsFAuxPropId_001, not the String value. It stays false until the
     * boolean overload below is called.
     */
    public boolean isFAuxPropId_001() {
        return IsFAuxPropId_001;
    }
    /**
     * Boolean overload with the same setter name: setFAuxPropId_001(true) sets only the flag and
     * leaves the String value as it was.
     */
    public void setFAuxPropId_001(boolean value) {
        this.IsFAuxPropId_001 = value;
    }
    public String getFAuxPropId_002() {
        return FAuxPropId_002;
    }
    public void setFAuxPropId_002(String value) {
        this.FAuxPropId_002 = value;
    }
    /**
     * Returns the flag for property 002, which is separate from the String returned by
     * getFAuxPropId_002.
     */
    public boolean isFAuxPropId_002() {
        return IsFAuxPropId_002;
    }
    /**
     * Boolean overload: it writes IsFAuxPropId_002 only, while the String overload above writes
     * FAuxPropId_002.
     */
    public void setFAuxPropId_002(boolean value) {
        this.IsFAuxPropId_002 = value;
    }
    public String getFAuxPropId_003() {
        return FAuxPropId_003;
    }
    public void setFAuxPropId_003(String value) {
        this.FAuxPropId_003 = value;
    }
    /**
     * Display name for property 003. It is set independently of FAuxPropId_003, so the two can
     * disagree.
     */
    public String getFAuxPropId_003Name() {
        return FAuxPropId_003Name;
    }
    public void setFAuxPropId_003Name(String value) {
        this.FAuxPropId_003Name = value;
    }
    public boolean isFAuxPropId_003() {
        return IsFAuxPropId_003;
    }
    /**
     * Boolean overload for the 003 flag. Neither the value nor the display name is touched.
     */
    public void setFAuxPropId_003(boolean value) {
        this.IsFAuxPropId_003 = value;
    }
    public String getFAuxPropId_004() {
        return FAuxPropId_004;
    }
    public void setFAuxPropId_004(String value) {
        this.FAuxPropId_004 = value;
    }
    /**
     * Display name for property 004, stored separately from its value, like the 003 name.
     */
    public String getFAuxPropId_004Name() {
        return FAuxPropId_004Name;
    }
    public void setFAuxPropId_004Name(String value) {
        this.FAuxPropId_004Name = value;
    }
    public boolean isFAuxPropId_004() {
        return IsFAuxPropId_004;
    }
    /**
     * Boolean overload for the 004 flag. It picks this method only for a boolean argument.
     */
    public void setFAuxPropId_004(boolean value) {
        this.IsFAuxPropId_004 = value;
    }
    /**
     * First-inspection failure quantity, stored as text like the other quantities.
     */
    public String getF_ora_Qty1() {
        return F_ora_Qty1;
    }
    public void setF_ora_Qty1(String value) {
        this.F_ora_Qty1 = value;
    }
    public String getFDescription() {
        return FDescription;
    }
    public void setFDescription(String value) {
        this.FDescription = value;
    }
}
