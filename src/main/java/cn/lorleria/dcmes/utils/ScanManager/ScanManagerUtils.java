/*
 * Wraps the device's BarcodeManager as one shared scanner that passes each decoded barcode text to
 * a single callback. start stores the callback, sends a property-setting broadcast and registers
 * this object as the read listener. stop stops decoding, unregisters the listener and releases the
 * manager. Only the callback from the most recent start receives results.
 */
package cn.lorleria.dcmes.utils.ScanManager;

import android.content.Intent;

import cn.lorleria.dcmes.App;

import com.android.decode.BarcodeManager;
import com.android.decode.DecodeResult;
import com.android.decode.ReadListener;

/**
 * 扫描模块
 */
public class ScanManagerUtils implements ReadListener {

    private static ScanManagerUtils instance;
    private BarcodeManager mBarcodeManager;
    private ScanManagerCallback callback;

    /**
     * Created on the first call and returned on every later call, so all screens share one scanner
     * and one callback slot.
     */
    public static ScanManagerUtils getInstance() {
        if (instance == null){
            instance = new ScanManagerUtils();
        }
        return instance;
    }

    /**
     * Replaces any earlier callback before the listener is registered, so results always go to the
     * newest caller.
     */
    public void start(ScanManagerCallback callback) {
        this.callback = callback;
        initByMoByData();
    }

    /**
     * Does nothing when start was never called or stop has already run.
     */
    public void stop() {
        if (mBarcodeManager != null) {
            mBarcodeManager.stopDecode();
            mBarcodeManager.removeReadListener(this);
            mBarcodeManager.release();
            // A released manager is not used again: the next start makes a new one.
            mBarcodeManager = null;
        }
    }

    /**
     * 通过广播设置扫描属性，然后注册读码监听
     */
    private void initByMoByData() {
        if (mBarcodeManager == null) {
            mBarcodeManager = new BarcodeManager();
        }
        Intent intent = new Intent("com.android.action.setPropertyString");
        intent.putExtra("PropertyID", 39);
        intent.putExtra("PropertyString", "");
        App.getInstance().sendBroadcast(intent);
        mBarcodeManager.isInitialized();
        mBarcodeManager.addReadListener(this);
    }

    @Override
    public void onRead(final DecodeResult decodeResult) {
        // start sets callback before this listener is added, so it is present whenever reads
        // arrive.
        callback.onResult(decodeResult.getText());
    }
}
