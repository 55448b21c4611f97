// Stand-in for the handheld's scanner SDK (com.android.decode), which no registry here serves:
// told of each decoded barcode.
package com.android.decode;

public interface ReadListener {
    void onRead(DecodeResult decodeResult);
}
