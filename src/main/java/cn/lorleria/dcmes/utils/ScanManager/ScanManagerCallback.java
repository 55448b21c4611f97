/*
 * Receives the decoded text of each barcode read by the scanning module.
 */
package cn.lorleria.dcmes.utils.ScanManager;

/**
 * 扫描结果回调
 */
public interface ScanManagerCallback {

    void onResult(String result);
}
