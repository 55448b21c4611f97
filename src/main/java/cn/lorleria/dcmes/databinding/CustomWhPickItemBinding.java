/*
 * Binds the views of the custom_wh_pick_item layout to typed fields, so a picking row's callers
 * reach its inputs, labels and header actions without doing their own lookups. inflate builds the
 * layout, attaches it to a parent if asked, and passes the root to bind. bind searches the root
 * for every required ID and either returns a binding that holds all of them or throws, naming the
 * first ID it could not find. The binding keeps no state beyond these fixed view references, so
 * one instance serves one inflated row for that row's whole life.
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
 * View binding for custom_wh_pick_item, one picking row inside WhPickItemView: a LinearLayout root
 * with a header (rlCollapse, tvIsEnable, tvCopy, tvDelete) and a collapsible body (llContainer).
 */
public final class CustomWhPickItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, as the
   * ViewBinding contract asks.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three EditText fields are bound from et_pick_faux001, et_pick_faux002 and
   * et_pick_real_qty. Every other value in the row sits in a TextView.
   */
  @NonNull
  public final EditText etPickFaux001;

  @NonNull
  public final EditText etPickFaux002;

  @NonNull
  public final EditText etPickRealQty;

  /**
   * This field is required like every other one, so a layout without iv_icon_collapse fails in
   * bind even though nothing here reads the icon.
   */
  @NonNull
  public final ImageView ivIconCollapse;

  /**
   * The collapsible body. It starts gone and rlCollapse toggles it.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlCollapse;

  /**
   * These containers are bound separately from the views inside them. Setting one of them to GONE
   * hides its whole subtree, because Android neither lays out nor draws the children of a gone
   * parent.
   */
  @NonNull
  public final RelativeLayout rlPickFaux001;

  @NonNull
  public final RelativeLayout rlPickFaux002;

  @NonNull
  public final RelativeLayout rlPickFaux003;

  @NonNull
  public final RelativeLayout rlPickFaux004;

  @NonNull
  public final RelativeLayout rlPickLoc;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIsEnable;

  @NonNull
  public final TextView tvMaterialName;

  @NonNull
  public final TextView tvPickApplyQty;

  /**
   * WhPickItemView reads the text of tvPickBatch and tvPickProduceDate back into the request, so
   * the layout gives them a hint, never a placeholder text.
   */
  @NonNull
  public final TextView tvPickBatch;

  @NonNull
  public final TextView tvPickFaux003;

  @NonNull
  public final TextView tvPickFaux004;

  @NonNull
  public final TextView tvPickMaterialCode;

  @NonNull
  public final TextView tvPickOutLoc;

  @NonNull
  public final TextView tvPickOutWh;

  @NonNull
  public final TextView tvPickProduceDate;

  @NonNull
  public final TextView tvPickQualityDate;

  private CustomWhPickItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etPickFaux001,
      @NonNull EditText etPickFaux002, @NonNull EditText etPickRealQty,
      @NonNull ImageView ivIconCollapse, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rlCollapse, @NonNull RelativeLayout rlPickFaux001,
      @NonNull RelativeLayout rlPickFaux002, @NonNull RelativeLayout rlPickFaux003,
      @NonNull RelativeLayout rlPickFaux004, @NonNull RelativeLayout rlPickLoc,
      @NonNull TextView tvCopy, @NonNull TextView tvDelete, @NonNull TextView tvIsEnable,
      @NonNull TextView tvMaterialName, @NonNull TextView tvPickApplyQty,
      @NonNull TextView tvPickBatch, @NonNull TextView tvPickFaux003,
      @NonNull TextView tvPickFaux004, @NonNull TextView tvPickMaterialCode,
      @NonNull TextView tvPickOutLoc, @NonNull TextView tvPickOutWh,
      @NonNull TextView tvPickProduceDate, @NonNull TextView tvPickQualityDate) {
    this.rootView = rootView;
    this.etPickFaux001 = etPickFaux001;
    this.etPickFaux002 = etPickFaux002;
    this.etPickRealQty = etPickRealQty;
    this.ivIconCollapse = ivIconCollapse;
    this.llContainer = llContainer;
    this.rlCollapse = rlCollapse;
    this.rlPickFaux001 = rlPickFaux001;
    this.rlPickFaux002 = rlPickFaux002;
    this.rlPickFaux003 = rlPickFaux003;
    this.rlPickFaux004 = rlPickFaux004;
    this.rlPickLoc = rlPickLoc;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvIsEnable = tvIsEnable;
    this.tvMaterialName = tvMaterialName;
    this.tvPickApplyQty = tvPickApplyQty;
    this.tvPickBatch = tvPickBatch;
    this.tvPickFaux003 = tvPickFaux003;
    this.tvPickFaux004 = tvPickFaux004;
    this.tvPickMaterialCode = tvPickMaterialCode;
    this.tvPickOutLoc = tvPickOutLoc;
    this.tvPickOutWh = tvPickOutWh;
    this.tvPickProduceDate = tvPickProduceDate;
    this.tvPickQualityDate = tvPickQualityDate;
  }

  /**
   * Declares LinearLayout instead of View, which narrows the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout params from a container and is not
   * attached, and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static CustomWhPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static CustomWhPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item views call this with (LayoutInflater.from(context), this, true): the layout root is
    // inflated with the item view's layout params and then added to it, so the layout must not be
    // a <merge>. attachToRoot stays false, so the root, not the parent, is bound below.
    View root = inflater.inflate(R.layout.custom_wh_pick_item, parent, false);
    // addView with one argument appends the row after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds from the row's root, not from parent. Lookups therefore stay inside this row even when
    // parent already holds other rows with the same IDs.
    return bind(root);
  }

  /**
   * Takes any view, not only one made by inflate. findViewById searches rootView and its
   * descendants, and when an ID repeats it returns the first match.
   */
  @NonNull
  public static CustomWhPickItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets all twenty-four failed checks jump to one error path with break
    // instead of repeating the throw. The block is left only by the return at its end or by a
    // break.
    missingId: {
      // The order of lookups decides which ID is reported when several are absent: the first one
      // in this sequence wins. For example, with both tv_copy and et_pick_faux001 gone, the
      // message names et_pick_faux001.
      id = R.id.et_pick_faux001;
      EditText etPickFaux001 = rootView.findViewById(id);
      if (etPickFaux001 == null) {
        break missingId;
      }

      id = R.id.et_pick_faux002;
      EditText etPickFaux002 = rootView.findViewById(id);
      if (etPickFaux002 == null) {
        break missingId;
      }

      id = R.id.et_pick_real_qty;
      EditText etPickRealQty = rootView.findViewById(id);
      if (etPickRealQty == null) {
        break missingId;
      }

      id = R.id.iv_icon_collapse;
      ImageView ivIconCollapse = rootView.findViewById(id);
      if (ivIconCollapse == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_collapse;
      RelativeLayout rlCollapse = rootView.findViewById(id);
      if (rlCollapse == null) {
        break missingId;
      }

      id = R.id.rl_pick_faux001;
      RelativeLayout rlPickFaux001 = rootView.findViewById(id);
      if (rlPickFaux001 == null) {
        break missingId;
      }

      id = R.id.rl_pick_faux002;
      RelativeLayout rlPickFaux002 = rootView.findViewById(id);
      if (rlPickFaux002 == null) {
        break missingId;
      }

      id = R.id.rl_pick_faux003;
      RelativeLayout rlPickFaux003 = rootView.findViewById(id);
      if (rlPickFaux003 == null) {
        break missingId;
      }

      id = R.id.rl_pick_faux004;
      RelativeLayout rlPickFaux004 = rootView.findViewById(id);
      if (rlPickFaux004 == null) {
        break missingId;
      }

      id = R.id.rl_pick_loc;
      RelativeLayout rlPickLoc = rootView.findViewById(id);
      if (rlPickLoc == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_is_enable;
      TextView tvIsEnable = rootView.findViewById(id);
      if (tvIsEnable == null) {
        break missingId;
      }

      id = R.id.tv_material_name;
      TextView tvMaterialName = rootView.findViewById(id);
      if (tvMaterialName == null) {
        break missingId;
      }

      id = R.id.tv_pick_apply_qty;
      TextView tvPickApplyQty = rootView.findViewById(id);
      if (tvPickApplyQty == null) {
        break missingId;
      }

      id = R.id.tv_pick_batch;
      TextView tvPickBatch = rootView.findViewById(id);
      if (tvPickBatch == null) {
        break missingId;
      }

      id = R.id.tv_pick_faux003;
      TextView tvPickFaux003 = rootView.findViewById(id);
      if (tvPickFaux003 == null) {
        break missingId;
      }

      id = R.id.tv_pick_faux004;
      TextView tvPickFaux004 = rootView.findViewById(id);
      if (tvPickFaux004 == null) {
        break missingId;
      }

      id = R.id.tv_pick_material_code;
      TextView tvPickMaterialCode = rootView.findViewById(id);
      if (tvPickMaterialCode == null) {
        break missingId;
      }

      id = R.id.tv_pick_out_loc;
      TextView tvPickOutLoc = rootView.findViewById(id);
      if (tvPickOutLoc == null) {
        break missingId;
      }

      id = R.id.tv_pick_out_wh;
      TextView tvPickOutWh = rootView.findViewById(id);
      if (tvPickOutWh == null) {
        break missingId;
      }

      id = R.id.tv_pick_produce_date;
      TextView tvPickProduceDate = rootView.findViewById(id);
      if (tvPickProduceDate == null) {
        break missingId;
      }

      id = R.id.tv_pick_quality_date;
      TextView tvPickQualityDate = rootView.findViewById(id);
      if (tvPickQualityDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CustomWhPickItemBinding((LinearLayout) rootView, etPickFaux001, etPickFaux002,
          etPickRealQty, ivIconCollapse, llContainer, rlCollapse, rlPickFaux001, rlPickFaux002,
          rlPickFaux003, rlPickFaux004, rlPickLoc, tvCopy, tvDelete, tvIsEnable, tvMaterialName,
          tvPickApplyQty, tvPickBatch, tvPickFaux003, tvPickFaux004, tvPickMaterialCode,
          tvPickOutLoc, tvPickOutWh, tvPickProduceDate, tvPickQualityDate);
    }
    // id still holds the lookup that failed, because each one is assigned just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in the form package:id/entry, so the message shows
    // exactly which view the layout lacks. The error is a NullPointerException, so a caller
    // catching one sees it the same way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
