/*
 * Holds typed references to the views of the activity_wh_in_three layout so callers can reach each
 * one without repeated lookups. The inflate overloads build the view tree from that layout and
 * pass it to bind. bind searches the tree for thirty-five required child ids and creates an
 * instance only when every one is found. If any id is missing, the search stops at the first
 * absent view and raises a NullPointerException naming it. Each view reference is set once in the
 * private constructor and exposed as a public final field, and the root is returned through
 * getRoot.
 */
package cn.lorleria.dcmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.dcmes.R;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot without knowing the
 * layout's other views.
 */
public final class ActivityWhInThreeBinding implements ViewBinding {
  /**
   * This is the view passed to bind, stored as a LinearLayout because bind casts it to that type.
   * findViewById searched this view and its descendants to fill every other field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout barContainer;

  /**
   * This is one of five EditText fields. The binding stores only the reference, so callers read
   * and write the text on the view itself.
   */
  @NonNull
  public final EditText etMaterialBarcode;

  @NonNull
  public final EditText etWhInFaux001;

  @NonNull
  public final EditText etWhInFaux002;

  @NonNull
  public final EditText etWhInFirstQty;

  @NonNull
  public final EditText etWhInRealQty;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * This is the first of five RelativeLayout fields. Like every field here it is non-null once
   * construction succeeds, so callers need no null checks.
   */
  @NonNull
  public final RelativeLayout rlWhInFaux001;

  @NonNull
  public final RelativeLayout rlWhInFaux002;

  @NonNull
  public final RelativeLayout rlWhInFaux003;

  @NonNull
  public final RelativeLayout rlWhInFaux004;

  @NonNull
  public final RelativeLayout rlWhInLoc;

  /**
   * Typed as LinearLayout to match the cast made when bind finds tv_back, so TextView methods such
   * as setText are not available on it.
   */
  @NonNull
  public final LinearLayout tvBack;

  @NonNull
  public final TextView tvMaterialBarcode;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle10;

  @NonNull
  public final TextView tvTitle11;

  @NonNull
  public final TextView tvTitle12;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final TextView tvTitle7;

  @NonNull
  public final TextView tvTitle8;

  @NonNull
  public final TextView tvTitle9;

  @NonNull
  public final TextView tvWhInFaux003;

  @NonNull
  public final TextView tvWhInFaux004;

  @NonNull
  public final TextView tvWhInLoc;

  @NonNull
  public final TextView tvWhInMaterialCode;

  @NonNull
  public final TextView tvWhInMaterialName;

  @NonNull
  public final TextView tvWhInProduceDate;

  @NonNull
  public final TextView tvWhInQualityDate;

  @NonNull
  public final TextView tvWhInWh;

  /**
   * The constructor is private so that bind is the only way to build an instance, which guarantees
   * every field was found first. Its thirty-six parameters are matched by position and many share
   * a type, so reordering the arguments in the call inside bind still compiles but wires fields to
   * the wrong views.
   */
  private ActivityWhInThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout barContainer, @NonNull EditText etMaterialBarcode,
      @NonNull EditText etWhInFaux001, @NonNull EditText etWhInFaux002,
      @NonNull EditText etWhInFirstQty, @NonNull EditText etWhInRealQty,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlWhInFaux001,
      @NonNull RelativeLayout rlWhInFaux002, @NonNull RelativeLayout rlWhInFaux003,
      @NonNull RelativeLayout rlWhInFaux004, @NonNull RelativeLayout rlWhInLoc,
      @NonNull LinearLayout tvBack, @NonNull TextView tvMaterialBarcode, @NonNull TextView tvSave,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle10, @NonNull TextView tvTitle11,
      @NonNull TextView tvTitle12, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4, @NonNull TextView tvTitle5, @NonNull TextView tvTitle6,
      @NonNull TextView tvTitle7, @NonNull TextView tvTitle8, @NonNull TextView tvTitle9,
      @NonNull TextView tvWhInFaux003, @NonNull TextView tvWhInFaux004, @NonNull TextView tvWhInLoc,
      @NonNull TextView tvWhInMaterialCode, @NonNull TextView tvWhInMaterialName,
      @NonNull TextView tvWhInProduceDate, @NonNull TextView tvWhInQualityDate,
      @NonNull TextView tvWhInWh) {
    // Each assignment stores a reference only; the views stay part of the tree under rootView.
    this.rootView = rootView;
    this.barContainer = barContainer;
    this.etMaterialBarcode = etMaterialBarcode;
    this.etWhInFaux001 = etWhInFaux001;
    this.etWhInFaux002 = etWhInFaux002;
    this.etWhInFirstQty = etWhInFirstQty;
    this.etWhInRealQty = etWhInRealQty;
    this.llContainer = llContainer;
    this.rlWhInFaux001 = rlWhInFaux001;
    this.rlWhInFaux002 = rlWhInFaux002;
    this.rlWhInFaux003 = rlWhInFaux003;
    this.rlWhInFaux004 = rlWhInFaux004;
    this.rlWhInLoc = rlWhInLoc;
    this.tvBack = tvBack;
    this.tvMaterialBarcode = tvMaterialBarcode;
    this.tvSave = tvSave;
    this.tvTitle1 = tvTitle1;
    this.tvTitle10 = tvTitle10;
    this.tvTitle11 = tvTitle11;
    this.tvTitle12 = tvTitle12;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
    this.tvWhInFaux003 = tvWhInFaux003;
    this.tvWhInFaux004 = tvWhInFaux004;
    this.tvWhInLoc = tvWhInLoc;
    this.tvWhInMaterialCode = tvWhInMaterialCode;
    this.tvWhInMaterialName = tvWhInMaterialName;
    this.tvWhInProduceDate = tvWhInProduceDate;
    this.tvWhInQualityDate = tvWhInQualityDate;
    this.tvWhInWh = tvWhInWh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was handed to bind, which for the inflate overloads is the
    // freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static ActivityWhInThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container and the
    // root is left unattached. The caller must add it, for example through
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhInThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when attaching is wanted, so the inflater returns the
    // layout's own root rather than the parent. The parent still supplies layout parameters for
    // that root.
    View root = inflater.inflate(R.layout.activity_wh_in_three, parent, false);
    // Attaching is done here by hand after inflation. If attachToParent is true but parent is
    // null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing required view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWhInThreeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup below breaks out of this block on its first null result. Control reaches the
    // return only when all thirty-five lookups succeed.
    missingId: {
      id = R.id.bar_container;
      // findViewById infers its return type from the variable, so a view of another class under
      // this id fails here with ClassCastException instead of giving null.
      ConstraintLayout barContainer = rootView.findViewById(id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.et_material_barcode;
      EditText etMaterialBarcode = rootView.findViewById(id);
      if (etMaterialBarcode == null) {
        break missingId;
      }

      id = R.id.et_wh_in_faux001;
      EditText etWhInFaux001 = rootView.findViewById(id);
      if (etWhInFaux001 == null) {
        break missingId;
      }

      id = R.id.et_wh_in_faux002;
      EditText etWhInFaux002 = rootView.findViewById(id);
      if (etWhInFaux002 == null) {
        break missingId;
      }

      id = R.id.et_wh_in_first_qty;
      EditText etWhInFirstQty = rootView.findViewById(id);
      if (etWhInFirstQty == null) {
        break missingId;
      }

      id = R.id.et_wh_in_real_qty;
      EditText etWhInRealQty = rootView.findViewById(id);
      if (etWhInRealQty == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_wh_in_faux001;
      RelativeLayout rlWhInFaux001 = rootView.findViewById(id);
      if (rlWhInFaux001 == null) {
        break missingId;
      }

      id = R.id.rl_wh_in_faux002;
      RelativeLayout rlWhInFaux002 = rootView.findViewById(id);
      if (rlWhInFaux002 == null) {
        break missingId;
      }

      id = R.id.rl_wh_in_faux003;
      RelativeLayout rlWhInFaux003 = rootView.findViewById(id);
      if (rlWhInFaux003 == null) {
        break missingId;
      }

      id = R.id.rl_wh_in_faux004;
      RelativeLayout rlWhInFaux004 = rootView.findViewById(id);
      if (rlWhInFaux004 == null) {
        break missingId;
      }

      id = R.id.rl_wh_in_loc;
      RelativeLayout rlWhInLoc = rootView.findViewById(id);
      if (rlWhInLoc == null) {
        break missingId;
      }

      id = R.id.tv_back;
      LinearLayout tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_material_barcode;
      TextView tvMaterialBarcode = rootView.findViewById(id);
      if (tvMaterialBarcode == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The title ids are checked in the order 1, 10, 11, 12, then 2 to 9. This order only affects
      // which id is reported when several are absent.
      id = R.id.tv_title10;
      TextView tvTitle10 = rootView.findViewById(id);
      if (tvTitle10 == null) {
        break missingId;
      }

      id = R.id.tv_title11;
      TextView tvTitle11 = rootView.findViewById(id);
      if (tvTitle11 == null) {
        break missingId;
      }

      id = R.id.tv_title12;
      TextView tvTitle12 = rootView.findViewById(id);
      if (tvTitle12 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = rootView.findViewById(id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = rootView.findViewById(id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = R.id.tv_title6;
      TextView tvTitle6 = rootView.findViewById(id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = R.id.tv_title7;
      TextView tvTitle7 = rootView.findViewById(id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = R.id.tv_title8;
      TextView tvTitle8 = rootView.findViewById(id);
      if (tvTitle8 == null) {
        break missingId;
      }

      id = R.id.tv_title9;
      TextView tvTitle9 = rootView.findViewById(id);
      if (tvTitle9 == null) {
        break missingId;
      }

      id = R.id.tv_wh_in_faux003;
      TextView tvWhInFaux003 = rootView.findViewById(id);
      if (tvWhInFaux003 == null) {
        break missingId;
      }

      id = R.id.tv_wh_in_faux004;
      TextView tvWhInFaux004 = rootView.findViewById(id);
      if (tvWhInFaux004 == null) {
        break missingId;
      }

      id = R.id.tv_wh_in_loc;
      TextView tvWhInLoc = rootView.findViewById(id);
      if (tvWhInLoc == null) {
        break missingId;
      }

      id = R.id.tv_wh_in_material_code;
      TextView tvWhInMaterialCode = rootView.findViewById(id);
      if (tvWhInMaterialCode == null) {
        break missingId;
      }

      id = R.id.tv_wh_in_material_name;
      TextView tvWhInMaterialName = rootView.findViewById(id);
      if (tvWhInMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_wh_in_produce_date;
      TextView tvWhInProduceDate = rootView.findViewById(id);
      if (tvWhInProduceDate == null) {
        break missingId;
      }

      id = R.id.tv_wh_in_quality_date;
      TextView tvWhInQualityDate = rootView.findViewById(id);
      if (tvWhInQualityDate == null) {
        break missingId;
      }

      id = R.id.tv_wh_in_wh;
      TextView tvWhInWh = rootView.findViewById(id);
      if (tvWhInWh == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Calling bind on any other view
      // whose subtree holds all these ids throws ClassCastException here.
      return new ActivityWhInThreeBinding((LinearLayout) rootView, barContainer, etMaterialBarcode,
          etWhInFaux001, etWhInFaux002, etWhInFirstQty, etWhInRealQty, llContainer,
          rlWhInFaux001, rlWhInFaux002, rlWhInFaux003, rlWhInFaux004, rlWhInLoc, tvBack,
          tvMaterialBarcode, tvSave, tvTitle1, tvTitle10, tvTitle11, tvTitle12, tvTitle2,
          tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7, tvTitle8, tvTitle9, tvWhInFaux003,
          tvWhInFaux004, tvWhInLoc, tvWhInMaterialCode, tvWhInMaterialName, tvWhInProduceDate,
          tvWhInQualityDate, tvWhInWh);
    }
    // Reached only through a break. getResourceName turns the int id into a name of the form
    // package:id/entry, so a missing tv_save gives the message "Missing required view with ID:
    // <package>:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, so restoring it may reveal the next absent id on
    // the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
