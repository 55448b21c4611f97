/*
 * Binds the activity_wh_in_ppp layout to typed fields. inflate builds the view tree without
 * attaching it yet and passes the root to bind. bind finds every required view by ID, stops at the
 * first one missing and otherwise hands all 20 to the private constructor. The object keeps only
 * these final references and no other state, and getRoot returns the same root that was bound. Any
 * change to the layout's IDs or view types must be matched here, or bind throws at runtime.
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
import androidx.viewbinding.ViewBinding;

import cn.lorleria.dcmes.R;

/**
 * View binding for activity_wh_in_ppp, the half-product warehouse-in form: a LinearLayout root
 * and the 20 views WhInPPPActivity uses. Unlike activity_wh_in, the row labels, the title bar and
 * the form container carry no id, so they have no field here.
 */
public final class ActivityWhInPppBinding implements ViewBinding {
  /**
   * The inflated root; only bind sets it, through the private constructor, so it is always the
   * view that was searched.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fails if the layout lacks et_material_barcode, and throws ClassCastException if that ID
   * belongs to a view that is not an EditText.
   */
  @NonNull
  public final EditText etMaterialBarcode;

  /**
   * Faux001 and Faux002 are typed in, so they are EditText; Faux003 and Faux004 further down are
   * picked from a list and are TextView.
   */
  @NonNull
  public final EditText etWhInFaux001;

  @NonNull
  public final EditText etWhInFaux002;

  /**
   * The two quantity inputs are EditTexts holding whatever was typed; the binding does no parsing,
   * so empty or non-numeric text reaches whoever reads them.
   */
  @NonNull
  public final EditText etWhInFirstQty;

  @NonNull
  public final EditText etWhInRealQty;

  /**
   * The optional rows. The activity shows or hides each one per the scanned document, so the
   * views with these IDs must be RelativeLayouts.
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
   * tvBack is a LinearLayout, not a TextView, despite its prefix. bind looks it up with that type.
   */
  @NonNull
  public final LinearLayout tvBack;

  @NonNull
  public final TextView tvSave;

  /**
   * tvWhInFaux003, tvWhInFaux004 and tvWhInLoc hold values inside rows that have their own
   * RelativeLayout fields, so text and visibility are set on different references.
   */
  @NonNull
  public final TextView tvWhInFaux003;

  @NonNull
  public final TextView tvWhInFaux004;

  @NonNull
  public final TextView tvWhInLoc;

  /**
   * The material, date and warehouse fields are TextViews, so the layout may declare them as
   * TextView or a subclass such as EditText; any other type makes the assignment in bind throw
   * ClassCastException.
   */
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
   * Private: instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityWhInPppBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMaterialBarcode, @NonNull EditText etWhInFaux001,
      @NonNull EditText etWhInFaux002, @NonNull EditText etWhInFirstQty,
      @NonNull EditText etWhInRealQty, @NonNull RelativeLayout rlWhInFaux001,
      @NonNull RelativeLayout rlWhInFaux002, @NonNull RelativeLayout rlWhInFaux003,
      @NonNull RelativeLayout rlWhInFaux004, @NonNull RelativeLayout rlWhInLoc,
      @NonNull LinearLayout tvBack, @NonNull TextView tvSave, @NonNull TextView tvWhInFaux003,
      @NonNull TextView tvWhInFaux004, @NonNull TextView tvWhInLoc,
      @NonNull TextView tvWhInMaterialCode, @NonNull TextView tvWhInMaterialName,
      @NonNull TextView tvWhInProduceDate, @NonNull TextView tvWhInQualityDate,
      @NonNull TextView tvWhInWh) {
    this.rootView = rootView;
    this.etMaterialBarcode = etMaterialBarcode;
    this.etWhInFaux001 = etWhInFaux001;
    this.etWhInFaux002 = etWhInFaux002;
    this.etWhInFirstQty = etWhInFirstQty;
    this.etWhInRealQty = etWhInRealQty;
    this.rlWhInFaux001 = rlWhInFaux001;
    this.rlWhInFaux002 = rlWhInFaux002;
    this.rlWhInFaux003 = rlWhInFaux003;
    this.rlWhInFaux004 = rlWhInFaux004;
    this.rlWhInLoc = rlWhInLoc;
    this.tvBack = tvBack;
    this.tvSave = tvSave;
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
    // Returns the root given to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityWhInPppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the layout_ attributes of the XML root because
    // there is no parent to build LayoutParams from; the root then takes default LayoutParams when
    // it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhInPppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters. Attaching is
    // done by addView below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wh_in_ppp, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so a bind failure leaves it inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhInPppBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block stands in for a goto: each missing view breaks out to the shared error path
    // below, and the block is left normally only through the return.
    missingId: {
      id = R.id.et_material_barcode;
      // findViewById searches the root and all its descendants and returns one match; the
      // assignment to EditText casts it, so a view with this ID but another type throws
      // ClassCastException here rather than the missing-view error.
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

      // Each rl row must be a RelativeLayout or a subclass of it; declaring a row as, say, a
      // ConstraintLayout instead makes this lookup throw ClassCastException.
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

      // R.id.tv_back is the same ID that activity_work uses; only this tree is searched, so the
      // reuse does not clash.
      id = R.id.tv_back;
      LinearLayout tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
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

      // The cast runs only after all 20 lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view exception below.
      return new ActivityWhInPppBinding((LinearLayout) rootView, etMaterialBarcode, etWhInFaux001,
          etWhInFaux002, etWhInFirstQty, etWhInRealQty, rlWhInFaux001, rlWhInFaux002, rlWhInFaux003,
          rlWhInFaux004, rlWhInLoc, tvBack, tvSave, tvWhInFaux003, tvWhInFaux004, tvWhInLoc,
          tvWhInMaterialCode, tvWhInMaterialName, tvWhInProduceDate, tvWhInQualityDate, tvWhInWh);
    }
    // id still holds the lookup that failed, because each one is assigned just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the ID into package:type/entry, so a missing tv_save reads Missing
    // required view with ID: cn.lorleria.dcmes:id/tv_save; NullPointerException is unchecked, so
    // callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
