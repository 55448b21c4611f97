/*
 * Builds one collapsible row of a stock transfer from a scanned stock record. It lets the user
 * choose a destination warehouse and, when that warehouse uses locations, a destination location.
 * The choosing itself is done by the WhItemCallback given to setAllotCallback, which answers
 * through lambdas that update whResponse and locResponse. getData then joins the record's fixed
 * source fields with the edited quantity and the chosen destination into a transfer request. Rows
 * start collapsed, and the location row stays hidden until a warehouse that uses locations is
 * chosen.
 */
package cn.lorleria.dcmes.view.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.lorleria.dcmes.R;
import cn.lorleria.dcmes.databinding.CustomWhAllotItemBinding;
import cn.lorleria.dcmes.entity.GetLoc.LocResponse;
import cn.lorleria.dcmes.entity.GetStockByBarCode.GetStockByBarCodeResponse;
import cn.lorleria.dcmes.entity.GetWareStockList.GetWareStockListResponse;
import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectRequest;
import cn.lorleria.dcmes.view.activity.wh.callback.WhItemCallback;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

public class WhAllotItemView extends LinearLayout implements View.OnClickListener {
    private final Context mContext;
    private CustomWhAllotItemBinding binding;
    private WhItemCallback<GetStockByBarCodeResponse> callback;
    private GetWareStockListResponse whResponse; // 入库仓库
    private LocResponse locResponse; // 入库仓位
    /**
     * The scanned record is never replaced, and every source field of the request is copied from
     * it.
     */
    private final GetStockByBarCodeResponse response;
    /**
     * The barcode that produced this row, passed back to onDelete together with the row.
     */
    private final String barcode;

    public WhAllotItemView(Context context, GetStockByBarCodeResponse response, String barcode) {
        super(context);
        this.mContext = context;
        this.response = response;
        this.barcode = barcode;
        init();
    }

    public void init() {
        // Inflating with attachToParent true adds the layout straight into this LinearLayout.
        binding = CustomWhAllotItemBinding.inflate(LayoutInflater.from(mContext), this, true);
        binding.tvAllotMaterialCode.setText(response.getFMaterialId());
        // The name and the lot are joined with two spaces, so a name "Bolt" with lot "L01" shows
        // as "Bolt  L01".
        binding.tvMaterialName.setText(response.getFMaterialName() + "  " + response.getFLot());
        binding.etAllotQty.setText(response.getFBaseQty());
        binding.etAllotBatch.setText(response.getFLot());
        binding.tvAllotProduceDate.setText(response.getFProduceDate());
        // The period and the unit are joined with no separator, so 12 and "M" show as "12M".
        binding.tvAllotQualityDate.setText(response.getFExpPeriod() + response.getFExpUnit());
        binding.tvAllotOutWh.setText(response.getFStockName());
        binding.tvAllotOutLoc.setText(response.getFStockLocName());
        binding.tvAllotFaux001.setText(response.getFAuxPropId_001());
        // Each auxiliary property is still filled in but hidden when its flag on the record is
        // false.
        if (!response.getIsFAuxPropId_001()) {
            binding.tvAllotFaux001.setVisibility(GONE);
        }
        binding.tvAllotFaux002.setText(response.getFAuxPropId_002());
        if (!response.getIsFAuxPropId_002()) {
            binding.tvAllotFaux002.setVisibility(GONE);
        }
        binding.tvAllotFaux003.setText(response.getFAuxPropId_003Name());
        if (!response.getIsFAuxPropId_003()) {
            binding.tvAllotFaux003.setVisibility(GONE);
        }
        binding.tvAllotFaux004.setText(response.getFAuxPropId_004Name());
        if (!response.getIsFAuxPropId_004()) {
            binding.tvAllotFaux004.setVisibility(GONE);
        }
        initTextViewEvent();
    }

    private void initTextViewEvent() {
        // The details start collapsed, and the location row stays hidden until a warehouse that
        // uses locations is chosen.
        binding.llContainer.setVisibility(GONE);
        binding.rlAllotLoc.setVisibility(GONE);
        binding.tvDelete.setOnClickListener(this);
        binding.rlCollapse.setOnClickListener(this);
        binding.tvAllotInWh.setOnClickListener(this);
        binding.tvAllotInLoc.setOnClickListener(this);
    }

    private String convertTime(String time) {
        return TimeUtils.date2String(TimeUtils.string2Date(time, "yyyy-MM-dd'T'hh:mm:ss"), "yyyy-MM-dd");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_delete) {
            // Every handler does nothing until setAllotCallback has been called.
            if (callback != null) {
                callback.onDelete(this, barcode);
            }
        } else if (view.getId() == R.id.rl_collapse) {
            if (binding.llContainer.getVisibility() == VISIBLE) {
                binding.ivIconCollapse.animate().rotation(0.0f);
                binding.llContainer.setVisibility(GONE);
            } else {
                binding.ivIconCollapse.animate().rotation(90.0f);
                binding.llContainer.setVisibility(VISIBLE);
            }
        } else if (view.getId() == R.id.tv_allot_in_wh) {
            if (callback != null) {
                callback.onSelectWH(whResponse -> {
                    // A location belongs to its warehouse, so another warehouse drops the earlier one.
                    if (this.whResponse != null && !ObjectUtils.equals(whResponse.getCode(), this.whResponse.getCode())) {
                        binding.tvAllotInLoc.setText(StringUtils.getString(R.string.allot_in_loc_hint));
                        locResponse = null;
                    }
                    this.whResponse = whResponse;
                    binding.tvAllotInWh.setText(this.whResponse.getName());
                    // A warehouse without locations hides the row and clears any chosen location,
                    // so getData cannot send one left over from an earlier pick.
                    if (this.whResponse.isFIsOpenLocation()) {
                        binding.rlAllotLoc.setVisibility(VISIBLE);
                    } else {
                        binding.rlAllotLoc.setVisibility(GONE);
                        binding.tvAllotInLoc.setText(StringUtils.getString(R.string.allot_in_loc_hint));
                        locResponse = null;
                    }
                });
            }
        } else if (view.getId() == R.id.tv_allot_in_loc) {
            if (callback != null) {
                // The current warehouse is passed along and may still be null if none has been
                // chosen yet.
                callback.onSelectLoc(whResponse, locResponse -> {
                    this.locResponse = locResponse;
                    binding.tvAllotInLoc.setText(this.locResponse.getName());
                });
            }
        }
    }

    /**
     * Simulates a tap on the header, so the expanded state flips and the arrow turns just as it
     * does on a real tap.
     */
    public void collapseToggle() {
        if (binding != null) {
            binding.rlCollapse.callOnClick();
        }
    }

    public void setAllotCallback(WhItemCallback<GetStockByBarCodeResponse> callback) {
        this.callback = callback;
    }

    /**
     * A new request is built on each call. The destination fields are set only once a warehouse
     * has been chosen.
     */
    public TransferDirectRequest getData(int i) {
        TransferDirectRequest request = new TransferDirectRequest();
        request.setFMaterialId(response.getFMaterialId());
        request.setFAuxPropId_001(response.getFAuxPropId_001());
        request.setFAuxPropId_002(response.getFAuxPropId_002());
        request.setFAuxPropId_003(response.getFAuxPropId_003());
        request.setFAuxPropId_004(response.getFAuxPropId_004());
        request.setFUnitID(response.getFBaseUnitId());
        // The same entered text feeds both the base quantity and the ordinary quantity, with no
        // unit conversion between them.
        request.setFBaseQty(binding.etAllotQty.getText().toString());
        request.setFQty(binding.etAllotQty.getText().toString());
        request.setFLot(response.getFLot());
        request.setFSrcStockId(response.getFStockId());
        request.setFSrcStockLocId(response.getFStockLocId());
        if (null != whResponse) {
            request.setFDestStockId(String.valueOf(whResponse.getCode()));
            request.setFIsOpenLocation(whResponse.isFIsOpenLocation());
            // A location is sent only when the warehouse uses locations and one has actually been
            // chosen.
            if (whResponse.isFIsOpenLocation() && null != locResponse) {
                request.setFDestStockLocId(locResponse.getCode());
            }
        }
        // Stock status, owner, keeper, lot and material are copied unchanged from source to
        // destination, so only the warehouse and the location differ.
        request.setFSrcStockStatusId(response.getFStockStatusId());
        request.setFProduceDate(response.getFProduceDate());
        request.setFDestStockStatusId(response.getFStockStatusId());
        request.setFOwnerTypeOutId(response.getFOwnerTypeId());
        request.setFOwnerOutId(response.getFOwnerId());
        request.setFOwnerTypeId(response.getFOwnerTypeId());
        request.setFOwnerId(response.getFOwnerId());
        request.setFBaseUnitId(response.getFBaseUnitId());
        request.setFKeeperTypeId(response.getFKeeperTypeId());
        request.setFKeeperId(response.getFKeeperId());
        request.setFKeeperTypeOutId(response.getFKeeperTypeId());
        request.setFKeeperOutId(response.getFKeeperId());
        request.setFDestLot(response.getFLot());
        request.setFDestMaterialId(response.getFMaterialId());
        request.setFExpPeriod(response.getFExpPeriod());
        request.setFExpUnit(response.getFExpUnit());
        request.setFExpiryDate(response.getFExpiryDate());
        return request;
    }
}
