/*
 * Builds one collapsible row of a pick (issue) list, showing and editing a PickReqRes record in
 * place. Warehouse, location, customer, supplier, produce date and lot are all chosen through the
 * WhItemCallback given to setPickCallback. Its lambdas write the picks either into fields of this
 * view or straight into the record. getData then copies the edited text and the chosen codes into
 * the same record and returns it, so the caller gets the object this row was built from. Copy
 * hands the callback a deep clone, so a copied row never shares state with this one.
 */
package cn.lorleria.dcmes.view.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.databinding.CustomWhPickItemBinding;
import cn.lorleria.dcmes.entity.GetCustomerList.GetCustomerListResponse;
import cn.lorleria.dcmes.entity.GetLoc.LocResponse;
import cn.lorleria.dcmes.entity.GetSupplierList.GetSupplierListResponse;
import cn.lorleria.dcmes.entity.GetWareStockList.GetWareStockListResponse;
import cn.lorleria.dcmes.entity.WhPick.PickReqRes;
import cn.lorleria.dcmes.view.activity.wh.callback.WhItemCallback;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;

public class WhPickItemView extends LinearLayout implements View.OnClickListener {
    private final Context mContext;
    private CustomWhPickItemBinding binding;
    private WhItemCallback<PickReqRes> callback;
    private GetWareStockListResponse whResponse; // 出库仓库
    private LocResponse locResponse; // 出库仓位

    private GetCustomerListResponse customerResponse; // 客户
    private GetSupplierListResponse supplierResponse; // 供应商
    /**
     * The record is changed in place by the lambdas and by getData, and getData returns this same
     * object.
     */
    private final PickReqRes response;
    private final String barcode;

    public WhPickItemView(Context context, PickReqRes response, String barcode) {
        super(context);
        this.mContext = context;
        this.response = response;
        this.barcode = barcode;
        init();
    }

    public void init() {
        binding = CustomWhPickItemBinding.inflate(LayoutInflater.from(mContext), this, true);
        binding.tvPickMaterialCode.setText(response.getFMaterialId());
        binding.tvMaterialName.setText(response.getFMaterialName() + "  " + response.getFLot());
        binding.tvPickApplyQty.setText(response.getFAppQty());
        binding.etPickRealQty.setText(response.getFActualQty());
        // Empty values leave the layout's own text in place rather than blanking it.
        if (ObjectUtils.isNotEmpty(response.getFLot())) {
            binding.tvPickBatch.setText(response.getFLot());
        }
        binding.tvPickQualityDate.setText(response.getFExpPeriod() + response.getFExpUnit());
        if (ObjectUtils.isNotEmpty(response.getFStockName())) {
            binding.tvPickOutWh.setText(response.getFStockName());
        }

        // The location row is hidden when the record's warehouse does not use locations.
        if (!response.isFIsOpenLocation()) {
            binding.rlPickLoc.setVisibility(GONE);
        } else {
            if (ObjectUtils.isNotEmpty(response.getFStockLocName())) {
                binding.tvPickOutLoc.setText(response.getFStockLocName());
            }
        }
        if (ObjectUtils.isNotEmpty(response.getFProduceDateString())) {
            binding.tvPickProduceDate.setText(response.getFProduceDateString());
        }
        if (ObjectUtils.isNotEmpty(response.getFAuxPropId_001())) {
            binding.etPickFaux001.setText(response.getFAuxPropId_001());
        }
        if (!response.isFAuxPropId_001()) {
            binding.rlPickFaux001.setVisibility(GONE);
        }
        if (ObjectUtils.isNotEmpty(response.getFAuxPropId_002())) {
            binding.etPickFaux002.setText(response.getFAuxPropId_002());
        }
        if (!response.isFAuxPropId_002()) {
            binding.rlPickFaux002.setVisibility(GONE);
        }
        if (ObjectUtils.isNotEmpty(response.getFAuxPropId_003Name())) {
            binding.tvPickFaux003.setText(response.getFAuxPropId_003Name());
        }
        // The customer and supplier pickers respond to taps only when their flag is set, and their
        // listeners are removed otherwise.
        if (response.isFAuxPropId_003()) {
            binding.tvPickFaux003.setOnClickListener(this);
        } else {
            binding.rlPickFaux003.setVisibility(GONE);
            binding.tvPickFaux003.setOnClickListener(null);
        }
        if (ObjectUtils.isNotEmpty(response.getFAuxPropId_004Name())) {
            binding.tvPickFaux004.setText(response.getFAuxPropId_004Name());
        }
        if (response.isFAuxPropId_004()) {
            binding.tvPickFaux004.setOnClickListener(this);
        } else {
            binding.rlPickFaux004.setVisibility(GONE);
            binding.tvPickFaux004.setOnClickListener(null);
        }
        initTextViewEvent();
    }

    private void initTextViewEvent() {
        binding.llContainer.setVisibility(GONE);
        binding.tvDelete.setOnClickListener(this);
        binding.tvCopy.setOnClickListener(this);
        binding.rlCollapse.setOnClickListener(this);
        setEditViewStatus(response.isEnable());
    }

    /**
     * The four picker listeners are set whatever the flag is, and the flag only changes the notice
     * text.
     */
    private void setEditViewStatus(boolean isEnable) {
        binding.tvPickBatch.setOnClickListener(this);
        binding.tvPickOutWh.setOnClickListener(this);
        binding.tvPickOutLoc.setOnClickListener(this);
        binding.tvPickProduceDate.setOnClickListener(this);
        if (isEnable) {
            binding.tvIsEnable.setText("");
        } else {
            binding.tvIsEnable.setText("库存为空");
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_delete) {
            if (callback != null) {
                callback.onDelete(this, barcode);
            }
        } else if (view.getId() == R.id.tv_copy) {
            if (callback != null) {
                // A deep clone lets the new row change its record without touching this one.
                callback.onCopy(CloneUtils.deepClone(response, PickReqRes.class));
            }
        } else if (view.getId() == R.id.rl_collapse) {
            if (binding.llContainer.getVisibility() == VISIBLE) {
                binding.ivIconCollapse.animate().rotation(0.0f);
                binding.llContainer.setVisibility(GONE);
            } else {
                binding.ivIconCollapse.animate().rotation(90.0f);
                binding.llContainer.setVisibility(VISIBLE);
            }
        } else if (view.getId() == R.id.tv_pick_out_wh) {
            if (callback != null) {
                callback.onSelectWH(whResponse -> {
                    // A location belongs to its warehouse, so another warehouse drops the earlier one.
                    if (!ObjectUtils.equals(whResponse.getCode(), this.whResponse == null ? response.getFStockId() : this.whResponse.getCode())) {
                        locResponse = null;
                        binding.tvPickOutLoc.setText(StringUtils.getString(R.string.pick_out_loc_hint));
                        // The record's location is cleared too, because getData only overwrites
                        // the location id when a new location has been picked.
                        response.setFStockLocId("");
                        response.setFStockLocName("");
                    }
                    this.whResponse = whResponse;
                    binding.tvPickOutWh.setText(this.whResponse.getName());
                    if (this.whResponse.isFIsOpenLocation()) {
                        binding.rlPickLoc.setVisibility(VISIBLE);
                    } else {
                        binding.rlPickLoc.setVisibility(GONE);
                        binding.tvPickOutLoc.setText(StringUtils.getString(R.string.pick_out_loc_hint));
                        response.setFStockLocId("");
                        response.setFStockLocName("");
                    }
                });
            }
        } else if (view.getId() == R.id.tv_pick_out_loc) {
            if (callback != null) {
                // The current warehouse is passed along and is null until one has been picked in
                // this row.
                callback.onSelectLoc(whResponse, locResponse -> {
                    this.locResponse = locResponse;
                    binding.tvPickOutLoc.setText(this.locResponse.getName());
                });
            }
        } else if (view.getId() == R.id.tv_pick_faux003) {
            if (callback != null) {
                callback.onSelectCustomer(customerResponse -> {
                    this.customerResponse = customerResponse;
                    binding.tvPickFaux003.setText(this.customerResponse.getName());
                });
            }
        } else if (view.getId() == R.id.tv_pick_faux004) {
            if (callback != null) {
                callback.onSelectSupplier(supplierResponse -> {
                    this.supplierResponse = supplierResponse;
                    binding.tvPickFaux004.setText(this.supplierResponse.getName());
                });
            }
        } else if (view.getId() == R.id.tv_pick_produce_date) {
            if (callback != null) {
                // The date goes straight into the record as well as onto the screen.
                callback.onSelectProduceDate(produceDate -> {
                    response.setFProduceDate(produceDate);
                    binding.tvPickProduceDate.setText(produceDate);
                });
            }
        }else if (view.getId() == R.id.tv_pick_batch) {
            if (callback != null) {
                // The picker gets a deep clone, so it cannot change this record. The chosen lot's
                // in-stock date is shown as the produce date, and getData later writes it into the
                // record.
                callback.onSelectFlot(flot -> {
                    response.setFLot(flot.getFlot());
                    binding.tvPickBatch.setText(flot.getFlot());

                    binding.tvPickProduceDate.setText(flot.getFInStockDate());


                }, CloneUtils.deepClone(response, PickReqRes.class));
            }
        }
    }

    public void setPickCallback(WhItemCallback<PickReqRes> callback) {
        this.callback = callback;
    }

    /**
     * The record is filled from the screen. The one entered actual quantity goes into all four
     * quantity fields, customer and supplier codes are replaced only after a new pick, and the
     * location id only when the chosen warehouse uses locations and one was picked.
     */
    public PickReqRes getData() {
        response.setFActualQty(binding.etPickRealQty.getText().toString());
        response.setFBaseActualQty(binding.etPickRealQty.getText().toString());
        response.setFStockActualQty(binding.etPickRealQty.getText().toString());
        response.setFBaseStockActualQty(binding.etPickRealQty.getText().toString());
        response.setFLot(binding.tvPickBatch.getText().toString());
        response.setFProduceDate(binding.tvPickProduceDate.getText().toString());
        response.setFProduceDateString(binding.tvPickProduceDate.getText().toString());
        if (response.isFAuxPropId_001()) {
            response.setFAuxPropId_001(binding.etPickFaux001.getText().toString());
        }
        if (response.isFAuxPropId_002()) {
            response.setFAuxPropId_002(binding.etPickFaux002.getText().toString());
        }
        if (response.isFAuxPropId_003() && null != customerResponse) {
            response.setFAuxPropId_003(customerResponse.getCode());
        }
        if (response.isFAuxPropId_004() && null != supplierResponse) {
            response.setFAuxPropId_004(supplierResponse.getCode());
        }
        if (null != whResponse) {
            response.setFStockId(whResponse.getCode());
            response.setFIsOpenLocation(whResponse.isFIsOpenLocation());
            if (whResponse.isFIsOpenLocation() && null != locResponse) {
                response.setFStockLocId(String.valueOf(locResponse.getCode()));
            }
        }
        return response;
    }
}
