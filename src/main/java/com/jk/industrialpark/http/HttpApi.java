/*
 * Gives the app one static entry point per server endpoint, for policies, messages, bills, energy,
 * assets, repairs, houses, shops, parks and login. Every method follows the same two steps. It
 * asks the service from HttpMethod.getInstance().getAppService() to build an Observable for one
 * request, and then passes that Observable and the caller's observer to toSubscribe. The token and
 * request bean are forwarded unchanged. No method here reads a response or keeps state between
 * calls, so the caller's observer decides what happens with each result or error.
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
import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.List;

/**
 * Holds only static methods and has no fields, so callers never create an instance and calls do
 * not affect one another here.
 */
public class HttpApi {
    /**
     * Callers get results only through the observer they pass in, since the method itself returns
     * nothing; the token goes first to the service method, ahead of the request bean.
     */
    public static void getPolicyList(DisposableObserver<HttpResult<List<PolicyBean>>> subscriber,
                                     String token,
                                     HttpPolicyBean policyBean) {
        // The Observable is a raw type, so the compiler does not check that the service's response
        // type matches the observer's HttpResult type argument; a mismatch would only show up at
        // runtime when the observer handles the item.
        Observable observable = HttpMethod.getInstance().getAppService().getPolicyList(token, policyBean);
        // Nothing here subscribes on its own; the observer receives the request's outcome only
        // through toSubscribe, so dropping this line means the request never reaches the observer.
        HttpMethod.getInstance().toSubscribe(observable, subscriber);

    }

    /**
     * HttpPolicyDetailBean is also the request body for getCompanyServiceDetail, so a change to
     * that bean affects both endpoints.
     */
    public static void getPolicyDetail(DisposableObserver<HttpResult<PolicyBean>> subscriber,
                                       String token, HttpPolicyDetailBean policyDetailBean) {
        Observable observable = HttpMethod.getInstance().getAppService().getPolicyDetail(token, policyDetailBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }


    //消息详情
    public static void getMessageDetail(DisposableObserver<HttpResult<MessageBean>> subscriber,
                                        String token, HttpMessageDetailBean messageDetailBean) {

        // One message comes back as a single MessageBean, while getMessageList below returns a
        // list of the same type.
        Observable observable = HttpMethod.getInstance().getAppService().getMessageDetail(token, messageDetailBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    //消息列表
    public static void getMessageList(DisposableObserver<HttpResult<List<MessageBean>>> subscriber,
                                      String token, HttpPageBean pageBean) {

        // HttpPageBean is shared with navigationList, so a change to the paging fields affects
        // both lists.
        Observable observable = HttpMethod.getInstance().getAppService().getMessageList(token, pageBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }


    /**
     * 电子账单列表
     */
    public static void getpaymentOrderList(DisposableObserver<HttpResult<List<ElectronicBean>>> subscriber,
                                           String token, HttpElectronicBean electronicBean) {
        // HttpElectronicBean is also sent by getEnergyList, so both list requests take the same
        // filter fields.
        Observable observable = HttpMethod.getInstance().getAppService().getpaymentOrderList(token, electronicBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);

    }

    /**
     * 历史账单
     */
    public static void getBillingHistoryList(DisposableObserver<HttpResult<List<BillingHistoryBean>>> subscriber,
                                             String token, HttpElectronicHistoryBean historyBean) {
        // History uses its own request bean, HttpElectronicHistoryBean, instead of the
        // HttpElectronicBean used by the payment order list.
        Observable observable = HttpMethod.getInstance().getAppService().getBillingHistoryList(token, historyBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    //历史账单详情
    public static void getBillingHistoryDetail(DisposableObserver<HttpResult<BillingHistoryDetailBean>> subscriber,
                                               String token, HttpBillingHistoryDetailBean detailBean) {

        // The detail type, BillingHistoryDetailBean, is separate from the BillingHistoryBean items
        // of the history list, so the two screens cannot share one model.
        Observable observable = HttpMethod.getInstance().getAppService().getBillingHistoryDetail(token, detailBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }


    /**
     * 提交账单
     */
    public static void submitBilling(DisposableObserver<HttpResult> subscriber,
                                     String token, HttpBillingBean billingBean) {

        // The observer is typed with a raw HttpResult, so the caller gets a status and message but
        // no typed data payload.
        Observable observable = HttpMethod.getInstance().getAppService().submitBilling(token, billingBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    //获取金额
    public static void getAmount(DisposableObserver<HttpResult<AmountBean>> subscriber,
                                 String token, HttpAmountBean amountBean){
       // Returns one AmountBean for the HttpAmountBean sent, not a list.
       Observable observable = HttpMethod.getInstance().getAppService().getAmount(token,amountBean);
       HttpMethod.getInstance().toSubscribe(observable,subscriber);
    }

    /**
     * List items are BillBean, and getBillingDetail returns the same BillBean type for a single
     * bill.
     */
    public static void getBillList(DisposableObserver<HttpResult<List<BillBean>>> subscriber,
                                   String token, HttpBillBean billBean) {
        Observable observable = HttpMethod.getInstance().getAppService().getBillList(token, billBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    //账单详情
    public static void getBillingDetail(DisposableObserver<HttpResult<BillBean>> subscriber,
                                        String token, HttpBillingDetailBean billingDetailBean) {
        // Detail is requested with HttpBillingDetailBean but comes back as the same BillBean type
        // that the bill list holds.
        Observable observable = HttpMethod.getInstance().getAppService().getBillingDetail(token, billingDetailBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * Unlike energyConsumptionList, which takes HttpEnergyConsumptionBean and returns
     * EnergyConsumptionBean items, this request reuses HttpElectronicBean and returns EnergyBean
     * items.
     */
    public static void getEnergyList(DisposableObserver<HttpResult<List<EnergyBean>>> subscriber,
                                     String token, HttpElectronicBean electronicBean) {
        Observable observable = HttpMethod.getInstance().getAppService().getEnergyList(token, electronicBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * HttpAssetsBean is also the request body of getEquipmentType.
     */
    public static void getAssetsList(DisposableObserver<HttpResult<List<AssetsBean>>> subscriber,
                                     String token, HttpAssetsBean assetsBean) {

        Observable observable = HttpMethod.getInstance().getAppService().getAssetsList(token, assetsBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    public static void getAssetsDetail(DisposableObserver<HttpResult<AssetsBean>> subscriber,
                                       String token, HttpAssetsDetailBean detailBean) {
        // A single asset comes back as the same AssetsBean type that getAssetsList returns in a
        // list.
        Observable observable = HttpMethod.getInstance().getAppService().getAssetsDetail(token, detailBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 提交图片
     */
    public static void submitPhoto(DisposableObserver<HttpResult<String>> subscriber, String token, String filePath) {
        // Building a File only wraps the path and does not check that the file exists; a null path
        // makes the File constructor throw NullPointerException before any request is built.
        File file = new File(filePath);

        // "picfile" is passed as the part name for the multipart body, and the observer expects a
        // String in the result's data.
        Observable observable = HttpMethod.getInstance().getAppService().submitPhoto(token, RxPartMapUtils.filesToMultipartBodyParts(file, "picfile"));
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    public static void submitAssetsDetail(DisposableObserver<HttpResult> subscriber, String token, HttpAsstsSubmitBean assetsBean) {

        // HttpAsstsSubmitBean is a separate type from the HttpAssetsBean and HttpAssetsDetailBean
        // used to read assets, and the reply carries no typed data.
        Observable observable = HttpMethod.getInstance().getAppService().submitAssetsDetail(token, assetsBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }


    //意见反馈
    public static void putOpinion(DisposableObserver<HttpResult> subscriber, String token, HttpOpinionBean opinionBean) {
        // Only the status of the HttpResult is typed, so success is all the observer can read
        // back.
        Observable observable = HttpMethod.getInstance().getAppService().putOpinion(token, opinionBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取报修服务列表
     */
    public static void getRepairServiceList(DisposableObserver<HttpResult<List<RepairServiceBean>>> subscriber,
                                            String token, HttpRepairServiceListBean repairListBean) {

        // getMalFunctionList and relatedTomeList also return RepairServiceBean lists, but each of
        // the three uses its own service method.
        Observable observable = HttpMethod.getInstance().getAppService().getRepairServiceList(token, repairListBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 获取报修详情
     */
    public static void getRepairServiceDetail(DisposableObserver<HttpResult<RepairServiceBean>> subscriber
            , String token, HttpRepairDetailBean httpRepairDetailBean) {
        // Detail comes back as a single RepairServiceBean, the same type the repair lists hold.
        Observable observable = HttpMethod.getInstance().getAppService().getRepairServiceDetail(token, httpRepairDetailBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);

    }

    /**
     * 报修指派
     */
    public static void deliver(DisposableObserver<HttpResult> subscriber,
                               String token, HttpDeliverBean deliverBean) {
        // Returns a raw HttpResult, so the observer learns only whether the assignment was
        // accepted.
        Observable observable = HttpMethod.getInstance().getAppService().deliver(token, deliverBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    //报修指派的维修人员姓名
    public static void deliverName(DisposableObserver<HttpResult<List<NameBean>>> subscriber, String token,
                                   HttpDeliverName name) {
        // The reply is a list of NameBean built from the HttpDeliverName request.
        Observable observable = HttpMethod.getInstance().getAppService().deliverName(token, name);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);

    }

    //处理报修
    public static void dispose(DisposableObserver<HttpResult> subscriber, String token
            , HttpDispose dispose) {
        // Like deliver and addRepair, this returns a raw HttpResult with no typed data.
        Observable observable = HttpMethod.getInstance().getAppService().dispose(token, dispose);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    //新建报修
    public static void addRepair(DisposableObserver<HttpResult> subscriber, String token
            , HttpAddRepairBean addRepairBean) {
        // Creating a repair sends HttpAddRepairBean and returns a raw HttpResult, so no new record
        // comes back in typed form.
        Observable observable = HttpMethod.getInstance().getAppService().addRepair(token, addRepairBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    //获取设备类型列表
    public static void getEquipmentType(DisposableObserver<HttpResult<List<EquipmentTypeBean>>> subscriber,
                                        String token, HttpAssetsBean assetsBean) {
        // Reuses HttpAssetsBean, the same request body as getAssetsList, but returns
        // EquipmentTypeBean items.
        Observable observable = HttpMethod.getInstance().getAppService().getEquipmentType(token, assetsBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }


    //企业服务的列表获取
    public static void getCompanyServiceList(DisposableObserver<HttpResult<List<EnterpriseServiceBean>>> subscriber,
                                             String token, HttpPolicyBean policyBean) {
        // Sends HttpPolicyBean, the same request type as getPolicyList, shopList and
        // shopIndexList.
        Observable observable = HttpMethod.getInstance().getAppService().getCompanyServiceList(token, policyBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    //企业服务的详情获取
    public static void getCompanyServiceDetail(DisposableObserver<HttpResult<EnterpriseServiceBean>> subscriber,
                                               String token, HttpPolicyDetailBean policyDetailBean) {
        // Shares HttpPolicyDetailBean with getPolicyDetail but returns an EnterpriseServiceBean.
        Observable observable = HttpMethod.getInstance().getAppService().getCompanyServiceDetail(token, policyDetailBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    //房源模块
    public static void getHouseList(DisposableObserver<HttpResult<List<HouseResourceBean>>> subscriber,
                                    String token, HttpHouseListBean houseListBean) {
        // House list and detail both use HouseResourceBean, as a list here and as one object in
        // getHouseDetail.
        Observable observable = HttpMethod.getInstance().getAppService().getHouseList(token, houseListBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    public static void getHouseDetail(DisposableObserver<HttpResult<HouseResourceBean>> subscriber,
                                      String token, HttpHouseDetailBean houseDetailBean) {
        // Returns one HouseResourceBean for the HttpHouseDetailBean sent.
        Observable observable = HttpMethod.getInstance().getAppService().getHouseDetail(token, houseDetailBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    public static void submitHouse(DisposableObserver<HttpResult> subscriber, String token
            , HttpHouseSubmitBean houseSubmitBean) {
        // Submission returns a raw HttpResult with no typed data.
        Observable observable = HttpMethod.getInstance().getAppService().submitHouse(token, houseSubmitBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }


    //获取报修故障列表
    public static void getMalFunctionList(DisposableObserver<HttpResult<List<RepairServiceBean>>> subscriber,
                                          String token,
                                          HttpMalfunctionBean malfunctionBean) {
        // getMalFunctionList and relatedTomeList take the same HttpMalfunctionBean and return the
        // same List<RepairServiceBean>; only the service method called differs.
        Observable observable = HttpMethod.getInstance().getAppService().getMalFunctionList(token, malfunctionBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }


    //获取与我相关故障列表
    public static void relatedTomeList(DisposableObserver<HttpResult<List<RepairServiceBean>>> subscriber,
                                       String token, HttpMalfunctionBean malfunctionBean) {
        // Same request and result types as getMalFunctionList, sent to a different service method.
        Observable observable = HttpMethod.getInstance().getAppService().relatedTomeList(token, malfunctionBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 验证码登录
     */
    public static void LoginCode(DisposableObserver<HttpResult<UserInfoBean>> subscriber,
                                 HttpLoginCodeBean loginCodeBean) {
        // One of the calls that take no token, since login is what yields the UserInfoBean.
        Observable observable = HttpMethod.getInstance().getAppService().loginCode(loginCodeBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);

    }

    //密码登录
    public static void LoginPassword(DisposableObserver<HttpResult<UserInfoBean>> subscriber,
                                     HttpLoginPasswordBean loginPasswordBean) {
        // Also takes no token and returns the same UserInfoBean as code login.
        Observable observable = HttpMethod.getInstance().getAppService().loginPassword(loginPasswordBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    //发送验证码
    public static void sendCode(DisposableObserver<HttpResult> subscriber, HttpLoginCodeBean loginCodeBean) {
        // Reuses HttpLoginCodeBean, the same body as LoginCode, needs no token, and returns a raw
        // HttpResult.
        Observable observable = HttpMethod.getInstance().getAppService().sendCode(loginCodeBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    //商铺详情
    public static void shopDetail(DisposableObserver<HttpResult<ShopBean>> subscriber,
                                  String token, HttpShopDetailBean shopDetailBean) {
        // Returns one ShopBean for the HttpShopDetailBean sent.
        Observable observable = HttpMethod.getInstance().getAppService().shopDetail(token, shopDetailBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    public static void navigationList(DisposableObserver<HttpResult<List<NavigationBean>>> subscriber,
                                      String token, HttpPageBean pageBean) {
        // Takes the same HttpPageBean as getMessageList.
        Observable observable = HttpMethod.getInstance().getAppService().navigationList(token, pageBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    //全部商家
    public static void shopList(DisposableObserver<HttpResult<List<ShopBean>>> subscriber,
                                String token, HttpPolicyBean policyBean) {
        // shopList and shopIndexList take the same HttpPolicyBean and return the same
        // List<ShopBean>; only the service method differs.
        Observable observable = HttpMethod.getInstance().getAppService().shopList(token, policyBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);

    }

    public static void shopIndexList(DisposableObserver<HttpResult<List<ShopBean>>> subscriber,
                                     String token,HttpPolicyBean policyBean){
          // Same request and result types as shopList, sent to a different service method.
          Observable observable = HttpMethod.getInstance().getAppService().shopIndexList(token,policyBean);
          HttpMethod.getInstance().toSubscribe(observable,subscriber);
    }
    //首页
    public static void index(DisposableObserver<HttpResult<IndexBean>> subscriber,HttpSetParkBean setParkBean){
         // Takes no token, only the HttpSetParkBean, and returns one IndexBean.
         Observable observable = HttpMethod.getInstance().getAppService().index(setParkBean);
         HttpMethod.getInstance().toSubscribe(observable,subscriber);
    }
    //登录页banner
    public static void loginBg(DisposableObserver<HttpResult<LoginBgsBean>> subscriber){
        // Takes neither a token nor a request bean, so it can run before login.
        Observable observable = HttpMethod.getInstance().getAppService().loginBg();
        HttpMethod.getInstance().toSubscribe(observable,subscriber);
    }

    public static void energyConsumptionList(DisposableObserver<HttpResult<List<EnergyConsumptionBean>>> subscriber,
                                             String token, HttpEnergyConsumptionBean consumptionBean){
        // Returns a list of EnergyConsumptionBean; energyConsumptionDetail returns a single object
        // of the same type.
        Observable  observable = HttpMethod.getInstance().getAppService().energyConsumptionList(token,consumptionBean);
        HttpMethod.getInstance().toSubscribe(observable,subscriber);
    }

    public static void energyConsumptionDetail(DisposableObserver<HttpResult<EnergyConsumptionBean>> subscriber,
                                               String token,HttpEnergyConsumptionDetailBean detailBean){
        // Detail uses its own request bean but the same EnergyConsumptionBean result type as the
        // list.
        Observable observable = HttpMethod.getInstance().getAppService().energyConsumptionDetail(token,detailBean);
        HttpMethod.getInstance().toSubscribe(observable,subscriber);
    }

    public static void meterReading(DisposableObserver<HttpResult> subscriber, String token, HttpMeterReadingBean meterReadingBean) {

        // Returns a raw HttpResult, so only the status of the reading submission reaches the
        // observer.
        Observable observable = HttpMethod.getInstance().getAppService().meterReading(token, meterReadingBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * 修改密码
     */
    public static void editPWD(DisposableObserver<HttpResult> subscriber, String token, HttpEditPWDBean pwdBean){
        // Returns a raw HttpResult with no typed data.
        Observable observable = HttpMethod.getInstance().getAppService().editPWD(token,pwdBean);
        HttpMethod.getInstance().toSubscribe(observable,subscriber);
    }
    //修改头像
    public static void updateAvatar(DisposableObserver<HttpResult> subscriber,String token,HttpMineAvatarBean mineAvatarBean){
     // Sends HttpMineAvatarBean and returns a raw HttpResult.
     Observable observable = HttpMethod.getInstance().getAppService().updateAvatar(token,mineAvatarBean);
     HttpMethod.getInstance().toSubscribe(observable,subscriber);
    }


    //所有园区
        public static void getAllParks(DisposableObserver<HttpResult<ParkBean>> subscriber,String token) {
            // Takes only the token and no request bean, and the result is typed as a single
            // ParkBean rather than a list.
            Observable observable = HttpMethod.getInstance().getAppService().getAllParks(token);
            HttpMethod.getInstance().toSubscribe(observable, subscriber);
        }

        //切换园区
    public static void switchPark(DisposableObserver<HttpResult<ParkBean>> subscriber,String token,HttpSetParkBean  parkBean) {
        // Sends HttpSetParkBean, the same body as index and getTypes, and returns a ParkBean like
        // getAllParks.
        Observable observable = HttpMethod.getInstance().getAppService().switchPark(token, parkBean);
        HttpMethod.getInstance().toSubscribe(observable, subscriber);
    }

    //服务类型
    public static void getTypes(DisposableObserver<HttpResult<List<EnterServiceTypeBean>>> subscriber,String token,HttpSetParkBean typeBean){
        // Reuses HttpSetParkBean as the request and returns EnterServiceTypeBean items.
        Observable observable =HttpMethod.getInstance().getAppService().getTypes(token,typeBean);
        HttpMethod.getInstance().toSubscribe(observable,subscriber);
    }

    //投诉
    public static void complaint(DisposableObserver<HttpResult> subscriber,String token, HttpComplaintBean complaintBean){
        // Returns a raw HttpResult with no typed data.
        Observable observable = HttpMethod.getInstance().getAppService().complaint(token,complaintBean);
        HttpMethod.getInstance().toSubscribe(observable,subscriber);
    }

    //其他功能
    public static void contentInfoDetail(DisposableObserver<HttpResult<OtherFunctionBean>> subscriber,String token, HttpOtherFunctionBean  httpOtherFunctionBean){
        // Returns one OtherFunctionBean for the HttpOtherFunctionBean sent.
        Observable observable = HttpMethod.getInstance().getAppService().contentInfoDetail(token,httpOtherFunctionBean);
        HttpMethod.getInstance().toSubscribe(observable,subscriber);
    }

    //获取房源缴费类型名称列表
    public static void housesCostTypeList(DisposableObserver<HttpResult<List<BillTypeBean>>> subscriber){
        // Takes neither a token nor a request bean and returns a BillTypeBean list.
        Observable observable = HttpMethod.getInstance().getAppService().housesCostTypeList();
        HttpMethod.getInstance().toSubscribe(observable,subscriber);
    }
}
