/*
 * Shared keys and numbers for the select screens. The strings name Intent extras that carry inputs
 * into a picker and the picked entity back out. The ints are passed as request and result codes so
 * a caller can tell which picker answered.
 */
package cn.lorleria.dcmes.view.custom;

public interface IntentConst {
    String SelectSupplier = "SelectSupplier";
    String SelectCustomer = "SelectCustomer";
    String SelectWH = "SelectWH";
    String WHId = "WHId";
    String WHName = "WHName";
    String SelectLocCollect = "SelectLocCollect";
    String LocCollectId = "LocCollectId";
    String LocCollectName = "LocCollectName";
    String SelectLoc = "SelectLoc";
    String SelectFlot = "SelectFlot";
    String SelectFlotBarcode = "SelectFlotBarcode";
    String SelectPickFlot = "SelectPickFlot";
    String MaterialCode = "MaterialCode";
    String MaterialName = "MaterialName";
    String ProcessControlCode = "ProcessControlCode";
    String ProcessControlName = "ProcessControlName";
    String MachineCode = "MachineCode";
    String SelectMaterial = "SelectMaterial";
    String PushDown = "PushDown";
    String StaffStore = "StaffStore";

    /**
     * Pickers pass these to setResult as the result code instead of RESULT_OK. SelectLocCode also
     * serves as the request code when one picker starts another.
     */
    int SelectSupplierCode = 3000;
    int SelectCustomerCode = 4000;
    int SelectWHCode = 5000;
    int SelectLocCollectCode = 6000;
    int SelectLocCode = 7000;
    int SelectFlotCode = 8000;
    int SelectPickFlotCode = 9000;
    int SelectMaterialCode = 10000;
    int SaveSuccessCode = 5000;
}
