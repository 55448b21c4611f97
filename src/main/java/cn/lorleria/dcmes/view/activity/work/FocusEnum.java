/*
 * Names the three scan input fields that ScanWorkActivity tracks as the target for incoming scans.
 */
package cn.lorleria.dcmes.view.activity.work;

public enum FocusEnum {
    order,
    machine,
    process
}
