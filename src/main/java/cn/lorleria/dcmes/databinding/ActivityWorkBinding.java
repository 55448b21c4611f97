/*
 * Binds the activity_work layout to 32 typed fields for the work-report form. inflate builds the
 * tree detached and passes its root to bind. bind looks each view up by ID in a fixed order,
 * throws on the first one missing and otherwise calls the private constructor with all of them.
 * The fields fall into ConstraintLayout row containers, EditText inputs and TextView labels and
 * values, with tvBack as a LinearLayout. The object holds no other state, and getRoot returns the
 * bound root.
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

/**
 * View binding for activity_work, the work-report form: a LinearLayout root and the 32 views
 * WorkActivity uses.
 */
public final class ActivityWorkBinding implements ViewBinding {
  /**
   * Set only through the private constructor from bind's argument, so getRoot always returns the
   * view that was searched.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The switchable rows. Demotion, inspect and quality start visible and the activity hides the
   * ones the process control does not use; over-quality, product flow card, customer and supplier
   * start gone in the layout and are only ever made visible.
   */
  @NonNull
  public final ConstraintLayout clWorkDemotionQty;

  /**
   * Each cl row is a separate ConstraintLayout from the EditText that carries its value;
   * visibility goes on the row and text on the EditText, so changing one does not change the
   * other.
   */
  @NonNull
  public final ConstraintLayout clWorkInspectQty;

  /**
   * clWorkOverQualityQty is only a container; its values live in etWorkOverQualityQty and
   * tvDataWorkOverQualityQty, three distinct views with related names.
   */
  @NonNull
  public final ConstraintLayout clWorkOverQualityQty;

  @NonNull
  public final ConstraintLayout clWorkProductFlowCard;

  @NonNull
  public final ConstraintLayout clWorkQualityQty;

  /**
   * The customer and supplier rows pair a container with a TextView value, tvWorkTargetCustomer or
   * tvWorkTargetSupplier, rather than with an EditText.
   */
  @NonNull
  public final ConstraintLayout clWorkTargetCustomer;

  @NonNull
  public final ConstraintLayout clWorkTargetSupplier;

  /**
   * etMaintainMeasure lacks the Work infix of its neighbours because its ID is
   * et_maintain_measure; renaming the field means renaming that ID.
   */
  @NonNull
  public final EditText etMaintainMeasure;

  @NonNull
  public final EditText etWorkBatchNo;

  /**
   * The quantity inputs are plain EditTexts holding typed text; the binding does no parsing or
   * range checks, so empty or non-numeric text reaches whoever reads them.
   */
  @NonNull
  public final EditText etWorkDemotionQty;

  @NonNull
  public final EditText etWorkDisplayQty;

  @NonNull
  public final EditText etWorkIndustrialWasteQty;

  @NonNull
  public final EditText etWorkInspectQty;

  @NonNull
  public final EditText etWorkOverQualityQty;

  /**
   * etWorkProductFlowCard is an input, while tvDataWorkProductFlowCard below is a separate
   * TextView with the same suffix; the two are distinct views with distinct IDs.
   */
  @NonNull
  public final EditText etWorkProductFlowCard;

  @NonNull
  public final EditText etWorkQualityQty;

  /**
   * etWorkRealFinishQty, etWorkBatchNo and etWorkStaffNumber have no cl row field, so the binding
   * offers no container to hide them as a group.
   */
  @NonNull
  public final EditText etWorkRealFinishQty;

  @NonNull
  public final EditText etWorkStaffNumber;

  /**
   * tvBack is a LinearLayout, not a TextView, despite its prefix. bind looks it up with that type.
   */
  @NonNull
  public final LinearLayout tvBack;

  /**
   * The tvDataWork fields are the read-only summary at the top of the form.
   */
  @NonNull
  public final TextView tvDataWorkOverQualityQty;

  @NonNull
  public final TextView tvDataWorkPrevProcess;

  @NonNull
  public final TextView tvDataWorkProcessControl;

  @NonNull
  public final TextView tvDataWorkProcessName;

  @NonNull
  public final TextView tvDataWorkProductCode;

  @NonNull
  public final TextView tvDataWorkProductFlowCard;

  @NonNull
  public final TextView tvDataWorkProductName;

  @NonNull
  public final TextView tvDataWorkTargetCustomer;

  @NonNull
  public final TextView tvDataWorkTargetSupplier;

  /**
   * tvSave is a TextView; bind accepts any TextView subclass such as Button for this ID, but not
   * an ImageView or a layout.
   */
  @NonNull
  public final TextView tvSave;

  /**
   * tvWorkOverQty is a TextView, not an EditText like the other quantities, so it takes no input
   * unless the layout makes it editable.
   */
  @NonNull
  public final TextView tvWorkOverQty;

  @NonNull
  public final TextView tvWorkTargetCustomer;

  @NonNull
  public final TextView tvWorkTargetSupplier;

  /**
   * Private, so every instance comes from bind with all 32 references already checked for null.
   */
  private ActivityWorkBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clWorkDemotionQty, @NonNull ConstraintLayout clWorkInspectQty,
      @NonNull ConstraintLayout clWorkOverQualityQty,
      @NonNull ConstraintLayout clWorkProductFlowCard, @NonNull ConstraintLayout clWorkQualityQty,
      @NonNull ConstraintLayout clWorkTargetCustomer,
      @NonNull ConstraintLayout clWorkTargetSupplier, @NonNull EditText etMaintainMeasure,
      @NonNull EditText etWorkBatchNo, @NonNull EditText etWorkDemotionQty,
      @NonNull EditText etWorkDisplayQty, @NonNull EditText etWorkIndustrialWasteQty,
      @NonNull EditText etWorkInspectQty, @NonNull EditText etWorkOverQualityQty,
      @NonNull EditText etWorkProductFlowCard, @NonNull EditText etWorkQualityQty,
      @NonNull EditText etWorkRealFinishQty, @NonNull EditText etWorkStaffNumber,
      @NonNull LinearLayout tvBack, @NonNull TextView tvDataWorkOverQualityQty,
      @NonNull TextView tvDataWorkPrevProcess, @NonNull TextView tvDataWorkProcessControl,
      @NonNull TextView tvDataWorkProcessName, @NonNull TextView tvDataWorkProductCode,
      @NonNull TextView tvDataWorkProductFlowCard, @NonNull TextView tvDataWorkProductName,
      @NonNull TextView tvDataWorkTargetCustomer, @NonNull TextView tvDataWorkTargetSupplier,
      @NonNull TextView tvSave, @NonNull TextView tvWorkOverQty,
      @NonNull TextView tvWorkTargetCustomer, @NonNull TextView tvWorkTargetSupplier) {
    // The constructor only stores references and checks nothing; it relies on bind for non-null
    // views.
    this.rootView = rootView;
    this.clWorkDemotionQty = clWorkDemotionQty;
    this.clWorkInspectQty = clWorkInspectQty;
    this.clWorkOverQualityQty = clWorkOverQualityQty;
    this.clWorkProductFlowCard = clWorkProductFlowCard;
    this.clWorkQualityQty = clWorkQualityQty;
    this.clWorkTargetCustomer = clWorkTargetCustomer;
    this.clWorkTargetSupplier = clWorkTargetSupplier;
    this.etMaintainMeasure = etMaintainMeasure;
    this.etWorkBatchNo = etWorkBatchNo;
    this.etWorkDemotionQty = etWorkDemotionQty;
    this.etWorkDisplayQty = etWorkDisplayQty;
    this.etWorkIndustrialWasteQty = etWorkIndustrialWasteQty;
    this.etWorkInspectQty = etWorkInspectQty;
    this.etWorkOverQualityQty = etWorkOverQualityQty;
    this.etWorkProductFlowCard = etWorkProductFlowCard;
    this.etWorkQualityQty = etWorkQualityQty;
    this.etWorkRealFinishQty = etWorkRealFinishQty;
    this.etWorkStaffNumber = etWorkStaffNumber;
    this.tvBack = tvBack;
    this.tvDataWorkOverQualityQty = tvDataWorkOverQualityQty;
    this.tvDataWorkPrevProcess = tvDataWorkPrevProcess;
    this.tvDataWorkProcessControl = tvDataWorkProcessControl;
    this.tvDataWorkProcessName = tvDataWorkProcessName;
    this.tvDataWorkProductCode = tvDataWorkProductCode;
    this.tvDataWorkProductFlowCard = tvDataWorkProductFlowCard;
    this.tvDataWorkProductName = tvDataWorkProductName;
    this.tvDataWorkTargetCustomer = tvDataWorkTargetCustomer;
    this.tvDataWorkTargetSupplier = tvDataWorkTargetSupplier;
    this.tvSave = tvSave;
    this.tvWorkOverQty = tvWorkOverQty;
    this.tvWorkTargetCustomer = tvWorkTargetCustomer;
    this.tvWorkTargetSupplier = tvWorkTargetSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the bound root typed as LinearLayout, which the View return type of ViewBinding
    // allows through covariance.
    return rootView;
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the XML root's layout_ attributes are dropped and the
    // root takes default LayoutParams when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching is
    // done by addView below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work, parent, false);
    if (attachToParent) {
      // The view is in parent before bind runs, so a missing view still leaves it attached when
      // bind throws.
      parent.addView(root);
    }
    // Binding the detached root rather than parent keeps the search to this layout's own views.
    return bind(root);
  }

  @NonNull
  public static ActivityWorkBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path; the only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.cl_work_demotion_qty;
      // ConstraintLayout here is the androidx class; a row declared with another layout class,
      // such as LinearLayout, throws ClassCastException on this assignment.
      ConstraintLayout clWorkDemotionQty = rootView.findViewById(id);
      if (clWorkDemotionQty == null) {
        break missingId;
      }

      id = R.id.cl_work_inspect_qty;
      ConstraintLayout clWorkInspectQty = rootView.findViewById(id);
      if (clWorkInspectQty == null) {
        break missingId;
      }

      id = R.id.cl_work_over_quality_qty;
      // Every cl row must exist in the layout even when it starts hidden; a gone view is still
      // found by findViewById, but a removed one makes bind throw.
      ConstraintLayout clWorkOverQualityQty = rootView.findViewById(id);
      if (clWorkOverQualityQty == null) {
        break missingId;
      }

      id = R.id.cl_work_product_flow_card;
      ConstraintLayout clWorkProductFlowCard = rootView.findViewById(id);
      if (clWorkProductFlowCard == null) {
        break missingId;
      }

      id = R.id.cl_work_quality_qty;
      ConstraintLayout clWorkQualityQty = rootView.findViewById(id);
      if (clWorkQualityQty == null) {
        break missingId;
      }

      id = R.id.cl_work_target_customer;
      ConstraintLayout clWorkTargetCustomer = rootView.findViewById(id);
      if (clWorkTargetCustomer == null) {
        break missingId;
      }

      id = R.id.cl_work_target_supplier;
      ConstraintLayout clWorkTargetSupplier = rootView.findViewById(id);
      if (clWorkTargetSupplier == null) {
        break missingId;
      }

      id = R.id.et_maintain_measure;
      // findViewById searches the root and all its descendants and returns one match, so an ID
      // declared twice in the layout binds just one of those views.
      EditText etMaintainMeasure = rootView.findViewById(id);
      if (etMaintainMeasure == null) {
        break missingId;
      }

      id = R.id.et_work_batch_no;
      EditText etWorkBatchNo = rootView.findViewById(id);
      if (etWorkBatchNo == null) {
        break missingId;
      }

      id = R.id.et_work_demotion_qty;
      EditText etWorkDemotionQty = rootView.findViewById(id);
      if (etWorkDemotionQty == null) {
        break missingId;
      }

      id = R.id.et_work_display_qty;
      EditText etWorkDisplayQty = rootView.findViewById(id);
      if (etWorkDisplayQty == null) {
        // etWorkDisplayQty is an EditText by type; whether it accepts typing depends on the
        // layout, not on this binding.
        break missingId;
      }

      id = R.id.et_work_industrial_waste_qty;
      EditText etWorkIndustrialWasteQty = rootView.findViewById(id);
      if (etWorkIndustrialWasteQty == null) {
        break missingId;
      }

      id = R.id.et_work_inspect_qty;
      EditText etWorkInspectQty = rootView.findViewById(id);
      if (etWorkInspectQty == null) {
        break missingId;
      }

      id = R.id.et_work_over_quality_qty;
      EditText etWorkOverQualityQty = rootView.findViewById(id);
      if (etWorkOverQualityQty == null) {
        break missingId;
      }

      id = R.id.et_work_product_flow_card;
      EditText etWorkProductFlowCard = rootView.findViewById(id);
      if (etWorkProductFlowCard == null) {
        break missingId;
      }

      id = R.id.et_work_quality_qty;
      EditText etWorkQualityQty = rootView.findViewById(id);
      if (etWorkQualityQty == null) {
        break missingId;
      }

      id = R.id.et_work_real_finish_qty;
      // etWorkRealFinishQty must stay an EditText or a subclass of it; changing it to a plain
      // TextView in the layout breaks this assignment.
      EditText etWorkRealFinishQty = rootView.findViewById(id);
      if (etWorkRealFinishQty == null) {
        break missingId;
      }

      id = R.id.et_work_staff_number;
      EditText etWorkStaffNumber = rootView.findViewById(id);
      if (etWorkStaffNumber == null) {
        break missingId;
      }

      id = R.id.tv_back;
      // R.id.tv_back is the same ID that activity_wh_in_ppp uses; only this tree is searched, so
      // the two layouts do not clash.
      LinearLayout tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_data_work_over_quality_qty;
      // From here the lookups are TextViews; an EditText or Button with one of these IDs still
      // binds, since both extend TextView.
      TextView tvDataWorkOverQualityQty = rootView.findViewById(id);
      if (tvDataWorkOverQualityQty == null) {
        break missingId;
      }

      id = R.id.tv_data_work_prev_process;
      TextView tvDataWorkPrevProcess = rootView.findViewById(id);
      if (tvDataWorkPrevProcess == null) {
        break missingId;
      }

      id = R.id.tv_data_work_process_control;
      TextView tvDataWorkProcessControl = rootView.findViewById(id);
      if (tvDataWorkProcessControl == null) {
        break missingId;
      }

      id = R.id.tv_data_work_process_name;
      TextView tvDataWorkProcessName = rootView.findViewById(id);
      if (tvDataWorkProcessName == null) {
        break missingId;
      }

      id = R.id.tv_data_work_product_code;
      TextView tvDataWorkProductCode = rootView.findViewById(id);
      if (tvDataWorkProductCode == null) {
        break missingId;
      }

      id = R.id.tv_data_work_product_flow_card;
      TextView tvDataWorkProductFlowCard = rootView.findViewById(id);
      if (tvDataWorkProductFlowCard == null) {
        break missingId;
      }

      id = R.id.tv_data_work_product_name;
      TextView tvDataWorkProductName = rootView.findViewById(id);
      if (tvDataWorkProductName == null) {
        break missingId;
      }

      id = R.id.tv_data_work_target_customer;
      TextView tvDataWorkTargetCustomer = rootView.findViewById(id);
      if (tvDataWorkTargetCustomer == null) {
        break missingId;
      }

      id = R.id.tv_data_work_target_supplier;
      TextView tvDataWorkTargetSupplier = rootView.findViewById(id);
      if (tvDataWorkTargetSupplier == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_work_over_qty;
      TextView tvWorkOverQty = rootView.findViewById(id);
      if (tvWorkOverQty == null) {
        break missingId;
      }

      id = R.id.tv_work_target_customer;
      TextView tvWorkTargetCustomer = rootView.findViewById(id);
      if (tvWorkTargetCustomer == null) {
        break missingId;
      }

      id = R.id.tv_work_target_supplier;
      // Last of the 32 lookups, in the same order as the constructor's parameters; adding a view
      // means a new field, a constructor parameter and a lookup placed before the return.
      TextView tvWorkTargetSupplier = rootView.findViewById(id);
      if (tvWorkTargetSupplier == null) {
        break missingId;
      }

      // The cast runs only after all 32 lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view exception below.
      return new ActivityWorkBinding((LinearLayout) rootView, clWorkDemotionQty, clWorkInspectQty,
          clWorkOverQualityQty, clWorkProductFlowCard, clWorkQualityQty, clWorkTargetCustomer,
          clWorkTargetSupplier, etMaintainMeasure, etWorkBatchNo, etWorkDemotionQty,
          etWorkDisplayQty, etWorkIndustrialWasteQty, etWorkInspectQty, etWorkOverQualityQty,
          etWorkProductFlowCard, etWorkQualityQty, etWorkRealFinishQty, etWorkStaffNumber, tvBack,
          tvDataWorkOverQualityQty, tvDataWorkPrevProcess, tvDataWorkProcessControl,
          tvDataWorkProcessName, tvDataWorkProductCode, tvDataWorkProductFlowCard,
          tvDataWorkProductName, tvDataWorkTargetCustomer, tvDataWorkTargetSupplier, tvSave,
          tvWorkOverQty, tvWorkTargetCustomer, tvWorkTargetSupplier);
    }
    // id still holds the lookup that failed, because each one is assigned just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives package:type/entry, so a missing tv_save reads Missing required view
    // with ID: cn.lorleria.dcmes:id/tv_save; the exception is unchecked, so callers need no throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
