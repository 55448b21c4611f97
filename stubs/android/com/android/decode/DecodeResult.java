// Stand-in for the handheld's scanner SDK (com.android.decode), which no registry here serves:
// one decoded barcode. A test delivers a scan as the hardware would, with
// ScanManagerUtils.getInstance().onRead(new DecodeResult("...")).
package com.android.decode;

public class DecodeResult {
    private final String text;

    public DecodeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
