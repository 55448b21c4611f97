/*
 * Gives typed access to the fifteen views of the activity_scan_work layout besides its
 * ConstraintLayout root: a bar container, three EditTexts, the ll_container and tv_back
 * LinearLayouts, and nine TextViews. The inflate calls feed bind, which checks the ids in field
 * order and builds the binding only once all fifteen are found.
 */
package cn.lorleria.dcmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.dcmes.R;

public final class ActivityScanWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barContainer;

  @NonNull
  public final EditText etScanWorkMachineNo;

  @NonNull
  public final EditText etScanWorkOrderNo;

  @NonNull
  public final EditText etScanWorkProcessNo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout tvBack;

  @NonNull
  public final TextView tvPrevProcess;

  @NonNull
  public final TextView tvProcessControl;

  @NonNull
  public final TextView tvProcessName;

  @NonNull
  public final TextView tvProcessNo;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWorkTitle1;

  @NonNull
  public final TextView tvWorkTitle2;

  @NonNull
  public final TextView tvWorkTitle3;

  private ActivityScanWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout barContainer, @NonNull EditText etScanWorkMachineNo,
      @NonNull EditText etScanWorkOrderNo, @NonNull EditText etScanWorkProcessNo,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout tvBack,
      @NonNull TextView tvPrevProcess, @NonNull TextView tvProcessControl,
      @NonNull TextView tvProcessName, @NonNull TextView tvProcessNo, @NonNull TextView tvPush,
      @NonNull TextView tvStatus, @NonNull TextView tvWorkTitle1, @NonNull TextView tvWorkTitle2,
      @NonNull TextView tvWorkTitle3) {
    this.rootView = rootView;
    this.barContainer = barContainer;
    this.etScanWorkMachineNo = etScanWorkMachineNo;
    this.etScanWorkOrderNo = etScanWorkOrderNo;
    this.etScanWorkProcessNo = etScanWorkProcessNo;
    this.llContainer = llContainer;
    this.tvBack = tvBack;
    this.tvPrevProcess = tvPrevProcess;
    this.tvProcessControl = tvProcessControl;
    this.tvProcessName = tvProcessName;
    this.tvProcessNo = tvProcessNo;
    this.tvPush = tvPush;
    this.tvStatus = tvStatus;
    this.tvWorkTitle1 = tvWorkTitle1;
    this.tvWorkTitle2 = tvWorkTitle2;
    this.tvWorkTitle3 = tvWorkTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for resolving layout params. With attachToRoot false the inflater returns
    // the layout's own root, not the parent, and bind must receive that root.
    View root = inflater.inflate(R.layout.activity_scan_work, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanWorkBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved. Because it is reassigned before every findViewById,
    // it still names the failing view when the block is left by break.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // single throw below.
    missingId: {
      id = R.id.bar_container;
      ConstraintLayout barContainer = rootView.findViewById(id);
      if (barContainer == null) {
        break missingId;
      }

      // Ids are checked in declaration order. If et_scan_work_machine_no exists but
      // et_scan_work_order_no does not, the search ends at the order field and later views are
      // never tried.
      id = R.id.et_scan_work_machine_no;
      EditText etScanWorkMachineNo = rootView.findViewById(id);
      if (etScanWorkMachineNo == null) {
        break missingId;
      }

      id = R.id.et_scan_work_order_no;
      EditText etScanWorkOrderNo = rootView.findViewById(id);
      if (etScanWorkOrderNo == null) {
        break missingId;
      }

      id = R.id.et_scan_work_process_no;
      EditText etScanWorkProcessNo = rootView.findViewById(id);
      if (etScanWorkProcessNo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_back;
      // tv_back is typed as a LinearLayout, so the layout must place that id on a LinearLayout. A
      // TextView there would fail the implicit cast on assignment.
      LinearLayout tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_prev_process;
      TextView tvPrevProcess = rootView.findViewById(id);
      if (tvPrevProcess == null) {
        break missingId;
      }

      id = R.id.tv_process_control;
      TextView tvProcessControl = rootView.findViewById(id);
      if (tvProcessControl == null) {
        break missingId;
      }

      id = R.id.tv_process_name;
      TextView tvProcessName = rootView.findViewById(id);
      if (tvProcessName == null) {
        break missingId;
      }

      id = R.id.tv_process_no;
      TextView tvProcessNo = rootView.findViewById(id);
      if (tvProcessNo == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = rootView.findViewById(id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_work_title1;
      TextView tvWorkTitle1 = rootView.findViewById(id);
      if (tvWorkTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_work_title2;
      TextView tvWorkTitle2 = rootView.findViewById(id);
      if (tvWorkTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_work_title3;
      TextView tvWorkTitle3 = rootView.findViewById(id);
      if (tvWorkTitle3 == null) {
        break missingId;
      }

      // Every local is non-null here, matching the @NonNull fields. The root cast needs
      // activity_scan_work's top element to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityScanWorkBinding((ConstraintLayout) rootView, barContainer,
          etScanWorkMachineNo, etScanWorkOrderNo, etScanWorkProcessNo, llContainer, tvBack,
          tvPrevProcess, tvProcessControl, tvProcessName, tvProcessNo, tvPush, tvStatus,
          tvWorkTitle1, tvWorkTitle2, tvWorkTitle3);
    }
    // Example message: Missing required view with ID: cn.lorleria.dcmes:id/tv_work_title3.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception covers a layout that omits the id and a root from some other layout
    // passed to bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
