/*
 * Provides a shared base for screens that pair a presenter with a view binding: onCreate builds
 * the presenter, inflates the binding, sets it as content and then hands off to initViewAndData.
 * Loading calls show or dismiss a wait dialog, and a press outside a focused EditText drops its
 * focus and hides the soft keyboard.
 */
package cn.lorleria.dcmes;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.dcmes.mvp.BasePresenter;
import cn.lorleria.dcmes.mvp.BaseView;
import cn.lorleria.dcmes.utils.LogCat;

import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.WaitDialog;

public abstract class BaseActivity<P extends BasePresenter, V extends ViewBinding> extends AppCompatActivity implements BaseView {

  protected P mvpPresenter;
  protected V binding;

  /**
   * Called first in onCreate, before super.onCreate and before any content exists, so
   * implementations cannot reach binding yet.
   */
  protected abstract P createPresenter();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    mvpPresenter = createPresenter();
    // Window features must be requested before content is added, which is why this precedes
    // super.onCreate and setContentView.
    getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
    super.onCreate(savedInstanceState);
    // Changes the shared default toast maker, so toasts made through it are centred from here on,
    // not only on this screen.
    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
    binding = getContentViewLayoutID();
    setContentView(binding.getRoot());

    LogCat.e("进入*************" + this.getClass().getName() + "*************");
    // Runs last, so subclasses can rely on both mvpPresenter and binding being set.
    initViewAndData();
  }

  protected abstract V getContentViewLayoutID();

  protected abstract void initViewAndData();

  @Override
  public void showLoading(String loadingTip) {
    WaitDialog.show(this, loadingTip);
  }

  @Override
  public void hideLoading() {
    WaitDialog.dismiss();
  }


  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Only the initial press is checked for hiding the keyboard; it is then dispatched normally,
    // so the pressed view still receives it.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      if (isShouldHideInput(v, ev)) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
          imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
      }
      return super.dispatchTouchEvent(ev);
    }
    // 必不可少，否则所有的组件都不会有TouchEvent了
    if (getWindow().superDispatchTouchEvent(ev)) {
      return true;
    }
    // Same order as the default Activity dispatch: the view tree first, then the activity's own
    // onTouchEvent.
    return onTouchEvent(ev);
  }

  /**
   * Returns true only when v is an EditText and the touch lies strictly outside its on-window
   * rectangle, and it clears v's focus in that case. Example: a field at (100, 200) sized 300x50
   * spans x 100–400 and y 200–250; a tap at (150, 220) returns false, while a tap at (50, 220)
   * clears focus and returns true. Edge points count as outside, and a null or non-EditText view
   * returns false.
   */
  public boolean isShouldHideInput(View v, MotionEvent event) {
    if (v != null && (v instanceof EditText)) {
      int[] leftTop = {0, 0};
      //获取输入框当前的location位置
      v.getLocationInWindow(leftTop);
      int left = leftTop[0];
      int top = leftTop[1];
      int bottom = top + v.getHeight();
      int right = left + v.getWidth();
      if (event.getX() > left && event.getX() < right
          && event.getY() > top && event.getY() < bottom) {
        // 点击的是输入框区域，保留点击EditText的事件
        return false;
      } else {
        v.clearFocus();
        return true;
      }
    }
    return false;
  }
}
