/*
 * Declares the server's HTTP endpoints as a Retrofit interface. Every call returns an RxJava
 * Observable, so the request is sent only when that Observable is subscribed. Paths are relative
 * and resolve against the base URL the Retrofit instance is built with. Several reads return
 * exactly the type that a later POST takes as its body, which makes fetch-then-submit pairs: the
 * InReqRes fetched by FBillNo matches ProductionInWareHouse, the List of PickReqRes matches
 * Picking, and the PushDownAndSave from PushDown matches OperationReportSave.
 */
package cn.lorleria.dcmes.net.api;

import cn.lorleria.dcmes.entity.BaseEntity;
import cn.lorleria.dcmes.entity.BaseInnerEntity;
import cn.lorleria.dcmes.entity.BaseWcfEntity;
import cn.lorleria.dcmes.entity.GetCustomerList.GetCustomerListResponse;
import cn.lorleria.dcmes.entity.GetEmpInfo.GetEmpInfoResponse;
import cn.lorleria.dcmes.entity.GetFlotByProCode.GetFlotByProCodeResponse;
import cn.lorleria.dcmes.entity.GetLoc.LocResponse;
import cn.lorleria.dcmes.entity.GetProcessPlan.GetProcessPlanResponse;
import cn.lorleria.dcmes.entity.GetProductList.GetProductListResponse;
import cn.lorleria.dcmes.entity.GetStockByBarCode.GetStockByBarCodeResponse;
import cn.lorleria.dcmes.entity.GetSupplierList.GetSupplierListResponse;
import cn.lorleria.dcmes.entity.GetWareStockList.GetWareStockListResponse;
import cn.lorleria.dcmes.entity.PushDown.PushDownAndSave;
import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectRequest;
import cn.lorleria.dcmes.entity.TransferDirect.TransferDirectResponse;
import cn.lorleria.dcmes.entity.UpdateEntity;
import cn.lorleria.dcmes.entity.UploadEntity;
import cn.lorleria.dcmes.entity.WhIn.InReqRes;
import cn.lorleria.dcmes.entity.WhIn.InResponse;
import cn.lorleria.dcmes.entity.WhPick.PickReqRes;
import cn.lorleria.dcmes.entity.WhPick.PickResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Most responses arrive as BaseEntity wrapping BaseInnerEntity wrapping the payload, which is
 * either one object or a List. CheckUpdate instead uses BaseWcfEntity under a Srv/Base.svc path,
 * and UploadCrashFile returns BaseEntity<UploadEntity> with no inner layer, so callers must unwrap
 * these differently. Query names are sent exactly as annotated: both picking-list calls send their
 * barCode argument as FBillNo, and GetLocListByWSIdAndLCId sends locGroupId as LCId. Retrofit
 * leaves out a query whose value is null, and UploadCrashFile needs an already built
 * MultipartBody.Part.
 */
public interface ApiCenter {

    /**
     * 检查更新
     */

    @GET("Srv/Base.svc/CheckUpdate")
    Observable<BaseWcfEntity<UpdateEntity>> CheckUpdate(@Query("Code") String code, @Query("Ver") String ver);

    /**
     * 上传Crash
     */
    @Multipart
    @POST("Profile/UploadCrashFile")
    Observable<BaseEntity<UploadEntity>> UploadCrashFile(@Part MultipartBody.Part file);

    /**
     * 通过员工信息
     */
    @GET("BaseInfo/GetEmpInfo")
    Observable<BaseEntity<BaseInnerEntity<GetEmpInfoResponse>>> GetEmpInfo(@Query("staffNumber") String staffNumber);

    /**
     * 获取客户
     */
    @GET("BaseInfo/GetCustomerList")
    Observable<BaseEntity<BaseInnerEntity<List<GetCustomerListResponse>>>> GetCustomerList(@Query("filterString") String filterString);

    /**
     * 供应商
     */
    @GET("BaseInfo/GetSupplierList")
    Observable<BaseEntity<BaseInnerEntity<List<GetSupplierListResponse>>>> GetSupplierList(@Query("filterString") String filterString);

    /**
     * 产品列表
     */
    @GET("BaseInfo/GetProductList")
    Observable<BaseEntity<BaseInnerEntity<List<GetProductListResponse>>>> GetProductList(@Query("filterString") String filterString);

    /**
     * 获取仓库内批次
     */
    @GET("OutInStock/GetFlotByProCode")
    Observable<BaseEntity<BaseInnerEntity<List<GetFlotByProCodeResponse>>>> GetFlotByProCode(@Query("ProCode") String proCode, @Query("Flot") String Flot);

    /**
     * 仓库列表
     */
    @GET("BaseInfo/GetWareStockList")
    Observable<BaseEntity<BaseInnerEntity<List<GetWareStockListResponse>>>> GetWareStockList(@Query("filterString") String filterString);

    /**
     * 库位列表
     */
    @GET("BaseInfo/GetLocListByWSIdAndLCId")
    Observable<BaseEntity<BaseInnerEntity<List<LocResponse>>>> GetLocListByWSIdAndLCId(@Query("WSId") String wsId, @Query("LCId") String locGroupId);

    /**
     * 通过库存列表
     */
    @GET("BaseInfo/GetLocCollectionListByWSId")
    Observable<BaseEntity<BaseInnerEntity<List<LocResponse>>>> GetLocCollectionListByWSId(@Query("WSId") String wsId);


    /**
     * 获取库存信息
     */
    @GET("OutInStock/GetStockByBarCode")
    Observable<BaseEntity<BaseInnerEntity<List<GetStockByBarCodeResponse>>>> GetStockByBarCode(@Query("barCode") String barCode);

    /**
     * 批准上传库存（调库）
     */
    @POST("OutInStock/TransferDirect")
    Observable<BaseEntity<BaseInnerEntity<TransferDirectResponse>>> TransferDirect(@Body List<TransferDirectRequest> request);


    /**
     * 获取未上传库存（半成品仓）
     */
    @GET("OutInStock/GetHalfStockByProCode")
    Observable<BaseEntity<BaseInnerEntity<GetStockByBarCodeResponse>>> GetHalfStockByProCode(@Query("FBillNo") String FBillNo);

    /**
     * 批准上传库存（入库）
     */
    @POST("OutInStock/ProductionInWareHouse")
    Observable<BaseEntity<BaseInnerEntity<InResponse>>> ProductionInWareHouse(@Body InReqRes request);

    /**
     * 获取已上传的申请说（申请单信息）
     */
    @GET("OutInStock/GetProductionInWareHouseByBarcode")
    Observable<BaseEntity<BaseInnerEntity<InReqRes>>> GetProductionInWareHouseByBarcode(@Query("FBillNo") String FBillNo);

    /**
     * 获取未上传库存（半成品仓）
     */
    @GET("OutInStock/GetHalfProductionInWareHouseByBarcode")
    Observable<BaseEntity<BaseInnerEntity<InReqRes>>> GetHalfProductionInWareHouseByBarcode(@Query("FBillNo") String FBillNo);


    /**
     * 获取三号仓未上传库存
     */
    @GET("OutInStock/GetThreeProductionInWareHouseByBarcode")
    Observable<BaseEntity<BaseInnerEntity<InReqRes>>> GetThreeProductionInWareHouseByBarcode(@Query("FBillNo") String FBillNo);


    /**
     * 申请领料
     */
    @GET("OutInStock/GetPickingListByBarcode")
    public Observable<BaseEntity<BaseInnerEntity<List<PickReqRes>>>> GetPickingListByBarcode(@Query("FBillNo") String barCode);

    /**
     * 申请领料
     */
    @GET("OutInStock/GetHalfPickingListByBarcode")
    public Observable<BaseEntity<BaseInnerEntity<List<PickReqRes>>>> GetHalfPickingListByBarcode(@Query("FBillNo") String barCode);

    /**
     * 申请领料确认
     */
    @POST("OutInStock/Picking")
    public Observable<BaseEntity<BaseInnerEntity<PickResponse>>> Picking(@Body List<PickReqRes> reqRes);

    /**
     * 获取排程工序
     */
    @GET("ReportWork/GetProcessPlan")
    Observable<BaseEntity<BaseInnerEntity<List<GetProcessPlanResponse>>>> GetProcessPlan(@Query("fBillNo") String fBillNo, @Query("machineCode") String machineCode, @Query("processCode") String processCode);

    /**
     * 获取汇报工序
     */
    @GET("ReportWork/PushDown")
    Observable<BaseEntity<BaseInnerEntity<PushDownAndSave>>> PushDown(@Query("Fid") String Fid, @Query("EntryId") String EntryId, @Query("DetailId") String DetailId, @Query("FMONumber") String FMONumber,
                                                                       @Query("FOperNumber") String FOperNumber);

    /**
     * 批准汇报
     */
    @POST("ReportWork/OperationReportSave")
    Observable<BaseEntity<BaseInnerEntity<Object>>> OperationReportSave(@Body PushDownAndSave request);

}
