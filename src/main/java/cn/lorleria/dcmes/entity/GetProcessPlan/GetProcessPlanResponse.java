/*
 * Mutable data holder with one getter and one setter per field. Every field except FID is text, so
 * nothing is parsed, converted or validated here. Each getter returns exactly what its setter last
 * stored, or null if the setter was never called. Code and name pairs such as State/StateName and
 * FOptCtrlCode/FOptCtrlName are separate fields that are set one at a time.
 */
package cn.lorleria.dcmes.entity.GetProcessPlan;

public class GetProcessPlanResponse {

    /**
     * Primitive int, so an unset FID reads as 0 and cannot be null.
     */
    private int FID;
    private String FProductId;
    private String ProcessCode;
    private String ProcessName;
    /**
     * State and StateName are independent; setting one leaves the other unchanged, so nothing
     * keeps the name in step with the code.
     */
    private String State;
    private String StateName;
    private String FOperNumber;
    private String FBillNo;
    private String DetailId;
    private String EntryId;
    /**
     * A quantity held as text, so any numeric use needs parsing and must allow for null or a
     * non-numeric value.
     */
    private String FTransInQty;
    private String FMONumber;
    private String MachineCode;
    /**
     * FOptCtrlCode and FOptCtrlName have no link enforced between them; each must be set on its
     * own.
     */
    private String FOptCtrlCode;
    private String FOptCtrlName;

    public String getFMONumber() {
        return FMONumber;
    }

    /**
     * Setter parameters drop the F prefix, but the stored field keeps it; for example,
     * setFMONumber writes FMONumber.
     */
    public void setFMONumber(String moNumber) {
        FMONumber = moNumber;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getFOptCtrlName() {
        return FOptCtrlName;
    }

    public void setFOptCtrlName(String optCtrlName) {
        FOptCtrlName = optCtrlName;
    }

    public String getFTransInQty() {
        return FTransInQty;
    }

    public void setFTransInQty(String transInQty) {
        FTransInQty = transInQty;
    }

    public String getEntryId() {
        return EntryId;
    }

    public void setEntryId(String entryId) {
        EntryId = entryId;
    }

    public String getDetailId() {
        return DetailId;
    }

    public void setDetailId(String detailId) {
        DetailId = detailId;
    }

    public void setFID(int fid) {
        FID = fid;
    }

    public int getFID() {
        return FID;
    }

    public void setFProductId(String productId) {
        FProductId = productId;
    }

    public String getFProductId() {
        return FProductId;
    }

    public void setProcessCode(String processCode) {
        ProcessCode = processCode;
    }

    public String getProcessCode() {
        return ProcessCode;
    }

    public void setProcessName(String processName) {
        ProcessName = processName;
    }

    public String getProcessName() {
        return ProcessName;
    }

    public void setState(String state) {
        State = state;
    }

    public String getState() {
        return State;
    }

    public void setFOperNumber(String operNumber) {
        FOperNumber = operNumber;
    }

    public String getFOperNumber() {
        return FOperNumber;
    }

    public void setFBillNo(String billNo) {
        FBillNo = billNo;
    }

    public String getFBillNo() {
        return FBillNo;
    }

    public void setMachineCode(String machineCode) {
        MachineCode = machineCode;
    }

    public String getMachineCode() {
        return MachineCode;
    }

    public void setFOptCtrlCode(String optCtrlCode) {
        FOptCtrlCode = optCtrlCode;
    }

    public String getFOptCtrlCode() {
        return FOptCtrlCode;
    }


}
