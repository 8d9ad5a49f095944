/*
 * Declares the park app's backend HTTP endpoints as a Retrofit interface, where each method maps
 * to one POST route and returns an RxJava Observable of HttpResult, typed by the payload the
 * caller expects. Request data travels as the @Body object, and the session token goes as the
 * accessToken query parameter. Calls that create or update something return a raw HttpResult with
 * no payload type. sendCode, loginCode, loginPassword, loginBg, index and housesCostTypeList take
 * no token. getAllParks takes only the token and no body.
 */
package com.jk.industrialpark.http;

import com.jk.industrialpark.bean.AmountBean;
import com.jk.industrialpark.bean.AssetsBean;
import com.jk.industrialpark.bean.BillBean;
import com.jk.industrialpark.bean.BillTypeBean;
import com.jk.industrialpark.bean.BillingHistoryBean;
import com.jk.industrialpark.bean.BillingHistoryDetailBean;
import com.jk.industrialpark.bean.ElectronicBean;
import com.jk.industrialpark.bean.EnergyBean;
import com.jk.industrialpark.bean.EnergyConsumptionBean;
import com.jk.industrialpark.bean.EnterServiceTypeBean;
import com.jk.industrialpark.bean.EnterpriseServiceBean;
import com.jk.industrialpark.bean.EquipmentTypeBean;
import com.jk.industrialpark.bean.HouseResourceBean;
import com.jk.industrialpark.bean.IndexBean;
import com.jk.industrialpark.bean.LoginBgsBean;
import com.jk.industrialpark.bean.MessageBean;
import com.jk.industrialpark.bean.NameBean;
import com.jk.industrialpark.bean.NavigationBean;
import com.jk.industrialpark.bean.OtherFunctionBean;
import com.jk.industrialpark.bean.ParkBean;
import com.jk.industrialpark.bean.PolicyBean;
import com.jk.industrialpark.bean.RepairServiceBean;
import com.jk.industrialpark.bean.ShopBean;
import com.jk.industrialpark.bean.UserInfoBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAddRepairBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAmountBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAssetsBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAssetsDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAsstsSubmitBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillingBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillingDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillingHistoryDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpComplaintBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpDeliverBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpDeliverName;
import com.jk.industrialpark.bean.httpRequestBeans.HttpDispose;
import com.jk.industrialpark.bean.httpRequestBeans.HttpEditPWDBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpElectronicBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpElectronicHistoryBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpEnergyConsumptionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpEnergyConsumptionDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpHouseDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpHouseListBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpHouseSubmitBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpLoginCodeBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpLoginPasswordBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMalfunctionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMessageDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMeterReadingBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpMineAvatarBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpOpinionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpOtherFunctionBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPageBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpRepairDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpRepairServiceListBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpSetParkBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpShopDetailBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime, and with the RxJava adapter no request is sent
 * until the returned Observable is subscribed. Paths without a leading slash are resolved under
 * the base URL. getBillingHistoryDetail's "/api/..." path starts from the host root instead, so it
 * drops any path prefix in the base URL. getBillList and getEnergyList post to the same
 * api/housesCost/list route but send different bodies and parse the reply into different bean
 * lists. submitPhoto is the only multipart call: it sends one file part and expects a String
 * payload back.
 */
public interface AppService {


    /**
     * 根据手机号发送验证码
     */
    @POST("api/sso/sendCode")
    Observable<HttpResult> sendCode(@Body HttpLoginCodeBean httpLoginBean);

    /**
     * 手机号和验证码实现登录功能
     */
    @POST("api/sso/loginbycode")
    Observable<HttpResult<UserInfoBean>> loginCode(@Body HttpLoginCodeBean httpLoginBean);

    /**
     * 手机号和密码实现登录功能
     */
    @POST("api/sso/login")
    Observable<HttpResult<UserInfoBean>> loginPassword(@Body HttpLoginPasswordBean httpLoginBean);

    /**
     * 获取登录参数
     */
    @POST("api/sso/getLoginParams")
    Observable<HttpResult<LoginBgsBean>> loginBg();

    /**
     * 首页数据
     */
    @POST("api/index/main")
    Observable<HttpResult<IndexBean>> index(@Body HttpSetParkBean httpSetParkBean);

    /**
     * 获取全部园区
     */
    @POST("api/index/getAllParks")
    Observable<HttpResult<ParkBean>> getAllParks(@Query("accessToken") String accessToken);

    /*切换园区*/
    @POST("api/index/switchPark")
    Observable<HttpResult<ParkBean>> switchPark(@Query("accessToken") String accessToken, @Body HttpSetParkBean httpSetParkBean);

    /*修改头像*/
    @POST("api/user/updateAvatar")
    Observable<HttpResult> updateAvatar(@Query("accessToken") String accessToken, @Body HttpMineAvatarBean httpMineAvatarBean);

    /*修改密码*/
    @POST("api/user/updatePwd")
    Observable<HttpResult> editPWD(@Query("accessToken") String accessToken, @Body HttpEditPWDBean httpEditPWDBean);

    /*新增意见*/
    @POST("api/opinion/add")
    Observable<HttpResult> putOpinion(@Query("accessToken") String accessToken, @Body HttpOpinionBean httpOpinionBean);

    /*周边导航*/
    @POST("api/surroundBusinessType/list")
    Observable<HttpResult<List<NavigationBean>>> navigationList(@Query("accessToken") String accessToken, @Body HttpPageBean httpPageBean);

    /*周边商家*/
    @POST("api/index/surroundList")
    Observable<HttpResult<List<ShopBean>>> shopIndexList(@Query("accessToken") String accessToken, @Body HttpPolicyBean httpPageBean);

    /*周边商家列表*/
    @POST("api/surroundBusiness/list")
    Observable<HttpResult<List<ShopBean>>> shopList(@Query("accessToken") String accessToken, @Body HttpPolicyBean httpPageBean);

    /*周边商家详情*/
    @POST("api/surroundBusiness/selectById")
    Observable<HttpResult<ShopBean>> shopDetail(@Query("accessToken") String accessToken, @Body HttpShopDetailBean httpShopDetailBean);

    /*金额统计*/
    @POST("api/invoice/getDetaillist")
    Observable<HttpResult<AmountBean>> getAmount(@Query("accessToken") String accessToken, @Body HttpAmountBean httpAmountBean);

    /*新增开票*/
    @POST("api/invoice/add")
    Observable<HttpResult> submitBilling(@Query("accessToken") String accessToken, @Body HttpBillingBean httpBillingBean);

    /*电子账单*/
    @POST("api/paymentOrderDetail/detailList")
    Observable<HttpResult<List<ElectronicBean>>> getpaymentOrderList(@Query("accessToken") String accessToken, @Body HttpElectronicBean httpElectronicBean);

    /*账单类型*/
    @POST("api/housesCost/housesCostTypeList")
    Observable<HttpResult<List<BillTypeBean>>> housesCostTypeList();

    /*账单列表*/
    @POST("api/housesCost/list")
    Observable<HttpResult<List<BillBean>>> getBillList(@Query("accessToken") String accessToken, @Body HttpBillBean httpBillBean);

    /*账单详情*/
    @POST("api/housesCost/selectById")
    Observable<HttpResult<BillBean>> getBillingDetail(@Query("accessToken") String accessToken, @Body HttpBillingDetailBean httpBillingDetailBean);

    /*消息*/
    @POST("api/message/list")
    Observable<HttpResult<List<MessageBean>>> getMessageList(@Query("accessToken") String accessToken, @Body HttpPageBean httpPageBean);

    /*消息详情*/
    @POST("api/message/selectById")
    Observable<HttpResult<MessageBean>> getMessageDetail(@Query("accessToken") String accessToken, @Body HttpMessageDetailBean httpMessageDetailBean);

    /*政策资讯*/
    @POST("api/contentNews/list")
    Observable<HttpResult<List<PolicyBean>>> getPolicyList(@Query("accessToken") String accessToken, @Body HttpPolicyBean httpPolicyBean);

    /*政策资讯详情*/
    @POST("api/contentNews/selectById")
    Observable<HttpResult<PolicyBean>> getPolicyDetail(@Query("accessToken") String accessToken, @Body HttpPolicyDetailBean httpPolicyDetailBean);

    /*企业服务列表*/
    @POST("api/companyService/list")
    Observable<HttpResult<List<EnterpriseServiceBean>>> getCompanyServiceList(@Query("accessToken") String accessToken, @Body HttpPolicyBean httpPolicyBean);

    /*企业服务详情*/
    @POST("api/companyService/selectById")
    Observable<HttpResult<EnterpriseServiceBean>> getCompanyServiceDetail(@Query("accessToken") String accessToken, @Body HttpPolicyDetailBean httpPolicyDetailBean);

    /*抄/读表记录*/
    @POST("api/meterReading/edit")
    Observable<HttpResult> meterReading(@Query("accessToken") String accessToken, @Body HttpMeterReadingBean httpMeterReadingBean);

    /*用电能耗*/
    @POST("api/meterReading/list")
    Observable<HttpResult<List<EnergyConsumptionBean>>> energyConsumptionList(@Query("accessToken") String accessToken, @Body HttpEnergyConsumptionBean httpEnergyConsumptionBean);

    /*能耗详情*/
    @POST("api/meterReading/selectById")
    Observable<HttpResult<EnergyConsumptionBean>> energyConsumptionDetail(@Query("accessToken") String accessToken, @Body HttpEnergyConsumptionDetailBean httpEnergyConsumptionDetailBean);

    /*电费*/
    @POST("api/housesCost/list")
    Observable<HttpResult<List<EnergyBean>>> getEnergyList(@Query("accessToken") String accessToken, @Body HttpElectronicBean httpElectronicBean);

    /*账单历史详情*/
    @POST("/api/invoice/selectById")
    Observable<HttpResult<BillingHistoryDetailBean>> getBillingHistoryDetail(@Query("accessToken") String accessToken, @Body HttpBillingHistoryDetailBean httpBillingHistoryDetailBean);

    /*账单历史*/
    @POST("api/invoice/list")
    Observable<HttpResult<List<BillingHistoryBean>>> getBillingHistoryList(@Query("accessToken") String accessToken, @Body HttpElectronicHistoryBean httpElectronicHistoryBean);

    /*房源租赁*/
    @POST("api/housesSale/relation-list")
    Observable<HttpResult<List<HouseResourceBean>>> getHouseList(@Query("accessToken") String accessToken, @Body HttpHouseListBean httpHouseListBean);

    /*房源租赁详情*/
    @POST("api/housesSale/selectRelationById")
    Observable<HttpResult<HouseResourceBean>> getHouseDetail(@Query("accessToken") String accessToken, @Body HttpHouseDetailBean httpHouseDetailBean);

    /*提交房源租赁信息*/
    @POST("api/housesSaleCustomer/add")
    Observable<HttpResult> submitHouse(@Query("accessToken") String accessToken, @Body HttpHouseSubmitBean httpHouseSubmitBean);

    /*设备资产列表*/
    @POST("api/asset/list")
    Observable<HttpResult<List<AssetsBean>>> getAssetsList(@Query("accessToken") String accessToken, @Body HttpAssetsBean httpAssetsBean);
    /*设备类型*/
    @POST("api/reportType/list")
    Observable<HttpResult<List<EquipmentTypeBean>>> getEquipmentType(@Query("accessToken") String accessToken, @Body HttpAssetsBean httpAssetsBean);

    /*设备资产详情*/
    @POST("api/asset/selectById")
    Observable<HttpResult<AssetsBean>> getAssetsDetail(@Query("accessToken") String accessToken, @Body HttpAssetsDetailBean httpAssetsDetailBean);

    /*提交设备巡检记录*/
    @POST("api/assetInspectionRecord/add")
    Observable<HttpResult> submitAssetsDetail(@Query("accessToken") String accessToken, @Body HttpAsstsSubmitBean httpAsstsSubmitBean);

    /*提交报告故障信息*/
    @POST("api/report/add")
    Observable<HttpResult> addRepair(@Query("accessToken") String accessToken, @Body HttpAddRepairBean httpAddRepairBean);

    /*报修分页*/
    @POST("api/report/detailList")
    Observable<HttpResult<List<RepairServiceBean>>> getRepairServiceList(@Query("accessToken") String accessToken, @Body HttpRepairServiceListBean httpRepairServiceListBean);

    /*报修详情*/
    @POST("api/report/selectById")
    Observable<HttpResult<RepairServiceBean>> getRepairServiceDetail(@Query("accessToken") String accessToken, @Body HttpRepairDetailBean httpRepairDetailBean);

    /*投诉建议添加*/
    @POST("api/complaint/add")
    Observable<HttpResult> complaint(@Query("accessToken") String accessToken, @Body HttpComplaintBean httpComplaintBean);

    /*我的报修列表*/
    @POST("api/report/list")
    Observable<HttpResult<List<RepairServiceBean>>> getMalFunctionList(@Query("accessToken") String accessToken, @Body HttpMalfunctionBean httpMalfunctionBean);

    /*其他功能*/
    @POST("api/contentInfo/selectById")
    Observable<HttpResult<OtherFunctionBean>> contentInfoDetail(@Query("accessToken") String accessToken, @Body HttpOtherFunctionBean httpOtherFunctionBean);

    /*相关任务*/
    @POST("api/report/relatedTomeList")
    Observable<HttpResult<List<RepairServiceBean>>> relatedTomeList(@Query("accessToken") String accessToken, @Body HttpMalfunctionBean httpMalfunctionBean);

    /*处理报修*/
    @POST("api/report/edit")
    Observable<HttpResult> dispose(@Query("accessToken") String accessToken, @Body HttpDispose httpDispose);

    /*上传图片*/
    @Multipart
    @POST("api/report/upload")
    Observable<HttpResult<String>> submitPhoto(@Query("accessToken") String accessToken, @Part MultipartBody.Part body);

    /*派单*/
    @POST("api/reportAssign/add")
    Observable<HttpResult> deliver(@Query("accessToken") String accessToken, @Body HttpDeliverBean httpDeliverBean);

    /*派单人员*/
    @POST("api/user/list")
    Observable<HttpResult<List<NameBean>>> deliverName(@Query("accessToken") String accessToken, @Body HttpDeliverName httpDeliverName);

    /*企业服务类型*/
    @POST("api/companyService/getTypes")
    Observable<HttpResult<List<EnterServiceTypeBean>>> getTypes(@Query("accessToken") String accessToken, @Body HttpSetParkBean httpSetParkBean);


}
