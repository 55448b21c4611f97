/*
 * Declares one callback, tryClick, which takes no arguments and returns nothing.
 */
package cn.lorleria.dcmes.callback;

public interface FailLoadCallback {
	/**
	 * try点击
	 */
	void tryClick();
}
