// Stand-in for the handheld's scanner SDK (com.android.decode), which no registry here serves:
// there is no scanner, so nothing is ever read; it only keeps the listeners it is given.
package com.android.decode;

import java.util.ArrayList;
import java.util.List;

public class BarcodeManager {
    private final List<ReadListener> listeners = new ArrayList<>();

    public boolean isInitialized() {
        return true;
    }

    public void addReadListener(ReadListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeReadListener(ReadListener listener) {
        listeners.remove(listener);
    }

    public void stopDecode() {
    }

    public void release() {
    }
}
