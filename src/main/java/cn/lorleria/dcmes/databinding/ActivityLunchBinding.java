/*
 * Gives typed access to the activity_lunch layout: its LinearLayout root and the tv_copyright text
 * view. Both inflate overloads end in bind. bind looks up the required view and either builds the
 * binding or throws with the missing id's resource name.
 */
package cn.lorleria.dcmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.dcmes.R;

public final class ActivityLunchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopyright;

  private ActivityLunchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopyright) {
    this.rootView = rootView;
    this.tvCopyright = tvCopyright;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while the
    // inflater still returns the layout's own root, which bind needs. Attaching is done by hand
    // afterwards.
    View root = inflater.inflate(R.layout.activity_lunch, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLunchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      // The cast requires activity_lunch's top element to be a LinearLayout. Any other root type
      // fails here with ClassCastException.
      return new ActivityLunchBinding((LinearLayout) rootView, tvCopyright);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example cn.lorleria.dcmes:id/tv_copyright.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
