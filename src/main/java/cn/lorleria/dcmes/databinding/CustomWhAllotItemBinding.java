/*
 * Binds the custom_wh_allot_item layout to 19 typed views for one transfer row. inflate builds the
 * row's tree, adds it to the parent when asked and passes the root to bind. bind finds each view
 * by ID, stops at the first one missing and otherwise calls the private constructor. Each call
 * gives a new tree with its own views, so several rows in one parent keep separate references even
 * though they share IDs. getRoot returns the bound root.
 */
package cn.lorleria.dcmes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.dcmes.R;

/**
 * View binding for custom_wh_allot_item, one transfer row inside WhAllotItemView: a LinearLayout
 * root with a header (rlCollapse, tvDelete) and a collapsible body (llContainer).
 */
public final class CustomWhAllotItemBinding implements ViewBinding {
  /**
   * Only the private constructor sets it, from bind's argument, so it is always the view that was
   * searched.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The batch and the quantity are the only inputs in the row; the binding stores raw EditTexts
   * and does no parsing or checks.
   */
  @NonNull
  public final EditText etAllotBatch;

  @NonNull
  public final EditText etAllotQty;

  @NonNull
  public final ImageView ivIconCollapse;

  /**
   * The collapsible body. It starts gone and rlCollapse toggles it.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * The destination-location row; gone until the picked warehouse has locations.
   */
  @NonNull
  public final RelativeLayout rlAllotLoc;

  /**
   * rlCollapse must be a RelativeLayout or a subclass of it; declaring it as another layout makes
   * its lookup in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlCollapse;

  /**
   * All four Faux values are TextViews here, unlike the wh-in form where Faux001 and Faux002 are
   * EditTexts, so in this row none of them takes typing unless the layout makes it editable.
   */
  @NonNull
  public final TextView tvAllotFaux001;

  @NonNull
  public final TextView tvAllotFaux002;

  @NonNull
  public final TextView tvAllotFaux003;

  @NonNull
  public final TextView tvAllotFaux004;

  @NonNull
  public final TextView tvAllotInLoc;

  @NonNull
  public final TextView tvAllotInWh;

  @NonNull
  public final TextView tvAllotMaterialCode;

  @NonNull
  public final TextView tvAllotOutLoc;

  @NonNull
  public final TextView tvAllotOutWh;

  @NonNull
  public final TextView tvAllotProduceDate;

  @NonNull
  public final TextView tvAllotQualityDate;

  /**
   * tvDelete is a TextView, so any TextView subclass, such as Button, works for this ID in the
   * layout.
   */
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMaterialName;

  /**
   * Private, so every instance comes from bind with all 19 references already checked for null.
   */
  private CustomWhAllotItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etAllotBatch,
      @NonNull EditText etAllotQty, @NonNull ImageView ivIconCollapse,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlAllotLoc,
      @NonNull RelativeLayout rlCollapse, @NonNull TextView tvAllotFaux001,
      @NonNull TextView tvAllotFaux002, @NonNull TextView tvAllotFaux003,
      @NonNull TextView tvAllotFaux004, @NonNull TextView tvAllotInLoc,
      @NonNull TextView tvAllotInWh, @NonNull TextView tvAllotMaterialCode,
      @NonNull TextView tvAllotOutLoc, @NonNull TextView tvAllotOutWh,
      @NonNull TextView tvAllotProduceDate, @NonNull TextView tvAllotQualityDate,
      @NonNull TextView tvDelete, @NonNull TextView tvMaterialName) {
    this.rootView = rootView;
    this.etAllotBatch = etAllotBatch;
    this.etAllotQty = etAllotQty;
    this.ivIconCollapse = ivIconCollapse;
    this.llContainer = llContainer;
    this.rlAllotLoc = rlAllotLoc;
    this.rlCollapse = rlCollapse;
    this.tvAllotFaux001 = tvAllotFaux001;
    this.tvAllotFaux002 = tvAllotFaux002;
    this.tvAllotFaux003 = tvAllotFaux003;
    this.tvAllotFaux004 = tvAllotFaux004;
    this.tvAllotInLoc = tvAllotInLoc;
    this.tvAllotInWh = tvAllotInWh;
    this.tvAllotMaterialCode = tvAllotMaterialCode;
    this.tvAllotOutLoc = tvAllotOutLoc;
    this.tvAllotOutWh = tvAllotOutWh;
    this.tvAllotProduceDate = tvAllotProduceDate;
    this.tvAllotQualityDate = tvAllotQualityDate;
    this.tvDelete = tvDelete;
    this.tvMaterialName = tvMaterialName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the bound root typed as LinearLayout; when attachToParent is true, this is the child
    // that was added, not the parent.
    return rootView;
  }

  @NonNull
  public static CustomWhAllotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are dropped, and the root gets default
    // LayoutParams when it is added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomWhAllotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item views call this with (LayoutInflater.from(context), this, true): the layout root is
    // inflated with the item view's layout params and then added to it, so the layout must not be
    // a <merge>. attachToRoot stays false, so the root, not the parent, is bound below.
    View root = inflater.inflate(R.layout.custom_wh_allot_item, parent, false);
    if (attachToParent) {
      // The row is added before bind runs, so if a view is missing, the exception comes after the
      // row is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomWhAllotItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks to the shared error path below; the only normal exit is the return
    // at the block's end.
    missingId: {
      id = R.id.et_allot_batch;
      // findViewById searches only this row's tree, so sibling rows in the same parent, which
      // reuse these IDs, are never matched.
      EditText etAllotBatch = rootView.findViewById(id);
      if (etAllotBatch == null) {
        break missingId;
      }

      id = R.id.et_allot_qty;
      EditText etAllotQty = rootView.findViewById(id);
      if (etAllotQty == null) {
        break missingId;
      }

      id = R.id.iv_icon_collapse;
      ImageView ivIconCollapse = rootView.findViewById(id);
      if (ivIconCollapse == null) {
        break missingId;
      }

      id = R.id.ll_container;
      // llContainer and rlAllotLoc start gone but are still found, since findViewById ignores
      // visibility; they must exist in the layout all the same.
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_allot_loc;
      RelativeLayout rlAllotLoc = rootView.findViewById(id);
      if (rlAllotLoc == null) {
        break missingId;
      }

      id = R.id.rl_collapse;
      RelativeLayout rlCollapse = rootView.findViewById(id);
      if (rlCollapse == null) {
        break missingId;
      }

      id = R.id.tv_allot_faux001;
      TextView tvAllotFaux001 = rootView.findViewById(id);
      if (tvAllotFaux001 == null) {
        break missingId;
      }

      id = R.id.tv_allot_faux002;
      TextView tvAllotFaux002 = rootView.findViewById(id);
      if (tvAllotFaux002 == null) {
        break missingId;
      }

      id = R.id.tv_allot_faux003;
      TextView tvAllotFaux003 = rootView.findViewById(id);
      if (tvAllotFaux003 == null) {
        break missingId;
      }

      id = R.id.tv_allot_faux004;
      TextView tvAllotFaux004 = rootView.findViewById(id);
      if (tvAllotFaux004 == null) {
        break missingId;
      }

      id = R.id.tv_allot_in_loc;
      TextView tvAllotInLoc = rootView.findViewById(id);
      if (tvAllotInLoc == null) {
        break missingId;
      }

      id = R.id.tv_allot_in_wh;
      TextView tvAllotInWh = rootView.findViewById(id);
      if (tvAllotInWh == null) {
        break missingId;
      }

      id = R.id.tv_allot_material_code;
      TextView tvAllotMaterialCode = rootView.findViewById(id);
      if (tvAllotMaterialCode == null) {
        break missingId;
      }

      id = R.id.tv_allot_out_loc;
      TextView tvAllotOutLoc = rootView.findViewById(id);
      if (tvAllotOutLoc == null) {
        break missingId;
      }

      id = R.id.tv_allot_out_wh;
      TextView tvAllotOutWh = rootView.findViewById(id);
      if (tvAllotOutWh == null) {
        break missingId;
      }

      id = R.id.tv_allot_produce_date;
      TextView tvAllotProduceDate = rootView.findViewById(id);
      if (tvAllotProduceDate == null) {
        break missingId;
      }

      id = R.id.tv_allot_quality_date;
      TextView tvAllotQualityDate = rootView.findViewById(id);
      if (tvAllotQualityDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      // A missing tv_delete stops binding before tv_material_name is even searched.
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CustomWhAllotItemBinding((LinearLayout) rootView, etAllotBatch, etAllotQty,
          ivIconCollapse, llContainer, rlAllotLoc, rlCollapse, tvAllotFaux001, tvAllotFaux002,
          tvAllotFaux003, tvAllotFaux004, tvAllotInLoc, tvAllotInWh, tvAllotMaterialCode,
          tvAllotOutLoc, tvAllotOutWh, tvAllotProduceDate, tvAllotQualityDate, tvDelete,
          tvMaterialName);
    }
    // id still holds the lookup that failed, because each one is assigned just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives package:type/entry, so a missing tv_delete reads Missing required view
    // with ID: cn.lorleria.dcmes:id/tv_delete; the exception is unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
