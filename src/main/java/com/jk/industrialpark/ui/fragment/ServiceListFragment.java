/*
 * Builds a service screen of three four-column grids (personal, enterprise, property) and fills
 * them from one park's service lists fetched through the presenter. Setup shows a loading dialog.
 * If the host MainActivity holds no park id yet, the fragment first asks for park info, stores the
 * default park id and then requests that park; otherwise it requests the park at once. The park
 * reply registers a push tag, closes the dialog, hides empty sections and loads the adapters. Taps
 * are routed by item key to screens, and most of them need a stored user first.
 */
package com.jk.industrialpark.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.FunctionAdapter;
import com.jk.industrialpark.base.BaseFragment;
import com.jk.industrialpark.bean.ParkBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpSetParkBean;
import com.jk.industrialpark.constract.ServiceConstract;
import com.jk.industrialpark.presenter.ServicePresenter;
import com.jk.industrialpark.ui.activity.ComplaintActivity;
import com.jk.industrialpark.ui.activity.LoginActivity;
import com.jk.industrialpark.ui.activity.MainActivity;
import com.jk.industrialpark.ui.activity.PotentialClientsActivity;
import com.jk.industrialpark.ui.activity.assetsManagement.AssetsManagementActivity;
import com.jk.industrialpark.ui.activity.bill.BillListActivity;
import com.jk.industrialpark.ui.activity.electronicInvoice.ElectronicInvoiceActivity;
import com.jk.industrialpark.ui.activity.energyConsumptionManagement.EnergyConsumptionManagementActivity;
import com.jk.industrialpark.ui.activity.enterpriseService.EnterpriseServiceActivity;
import com.jk.industrialpark.ui.activity.housingResource.HousingResourceListActivity;
import com.jk.industrialpark.ui.activity.malfunctionRepair.MalfunctionRepairListActivity;
import com.jk.industrialpark.ui.activity.partyBuilding.PartyBuildListActivity;
import com.jk.industrialpark.ui.activity.policy.PolicyActivity;
import com.jk.industrialpark.ui.activity.repairsService.RepairServiceActivity;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.PlatFormUtils;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * The fragment is both the presenter's view and the click listener of all three adapters, so one
 * key-based handler serves every grid; it casts its host to MainActivity throughout, so it must be
 * attached to one.
 */
public class ServiceListFragment extends BaseFragment<ServiceConstract.View, ServicePresenter> implements FunctionAdapter.OnItemClick, ServiceConstract.View {

    @BindView(R.id.personalServiceRecyclerView)
    RecyclerView personalServiceRecyclerView;
    @BindView(R.id.enterpriseServiceRecyclerView)
    RecyclerView enterpriseServiceRecyclerView;
    @BindView(R.id.propertyServiceRecyclerView)
    RecyclerView propertyServiceRecyclerView;
    @BindView(R.id.mine)
    TextView mine;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.personalService)
    TextView personalService;
    @BindView(R.id.enterpriseService)
    TextView enterpriseService;
    @BindView(R.id.propertyService)
    TextView propertyService;
    @BindView(R.id.personalView)
    View personalView;
    @BindView(R.id.enterpriseView)
    View enterpriseView;
    @BindView(R.id.propertyView)
    View propertyView;
    /**
     * All three adapters use the same item layout and this fragment as listener; they are created
     * in initView and only get data in setParkNext.
     */
    private FunctionAdapter personalServiceAdapter;
    private FunctionAdapter enterpriseServiceAdapter;
    private FunctionAdapter propertyServiceAdapter;

    /**
     * Both values go into the fragment arguments under the keys "usertype" and "servicetype".
     */
    public static ServiceListFragment newInstance(String type, String serviceType) {
        ServiceListFragment serviceListFragment = new ServiceListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("usertype", type);
        bundle.putString("servicetype", serviceType);
        serviceListFragment.setArguments(bundle);
        return serviceListFragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // A span count of 4 wraps items into rows of four, e.g. six services show as a row of four
        // and a row of two.
        personalServiceRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        enterpriseServiceRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        propertyServiceRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        personalServiceAdapter = new FunctionAdapter(getContext(), R.layout.list_item_service, this);
        enterpriseServiceAdapter = new FunctionAdapter(getContext(), R.layout.list_item_service, this);
        propertyServiceAdapter = new FunctionAdapter(getContext(), R.layout.list_item_service, this);
        personalServiceRecyclerView.setAdapter(personalServiceAdapter);
        enterpriseServiceRecyclerView.setAdapter(enterpriseServiceAdapter);
        propertyServiceRecyclerView.setAdapter(propertyServiceAdapter);
        // The dialog stays up until a park reply arrives: setParkError, setParkNext and
        // getParkInfoError close it, while getParkInfoNext leaves it open because it chains into
        // another setPark request.
        LoadingDialogUtil.showLoadingProgressDialog(getActivity());
        MyLog.i("serviceParkId" + ((MainActivity) getActivity()).getParkId());
        // A park id below 1 counts as "no park chosen", e.g. 0 triggers the park-info lookup
        // first, while 5 goes straight to setPark with 5.
        if (((MainActivity) getActivity()).getParkId() < 1) {
            presenter.getParkInfo();
        } else {
            presenter.setPark(new HttpSetParkBean(((MainActivity) getActivity()).getParkId()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_service_list;
    }

    @Override
    public ServicePresenter initPresenter() {
        return new ServicePresenter(getActivity());
    }

    /**
     * Overridden so the screen adaptation aspect is woven in here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClickListener(ParkBean.ItemsBean.PersonalServiceBean bean) {
        // Routing depends only on the item's key string, so the same key does the same thing
        // whichever grid it sits in; a key not listed here does nothing.
        switch (bean.getKey()) {
            case "zszc":
                // The three PolicyActivity keys share one screen and differ only by the integer
                // passed (1, 2 or 3).
                PolicyActivity.startActivity(getActivity(), 1);
                break;
            case "fyxx":
                startActivity(new Intent(getActivity(), HousingResourceListActivity.class));
                break;
            case "zhdj":
                PolicyActivity.startActivity(getActivity(), 2);
                break;
            case "zbpt":
                startActivity(new Intent(getActivity(), PartyBuildListActivity.class));
                break;
            case "qyfw":
                startActivity(new Intent(getActivity(), EnterpriseServiceActivity.class));
                break;
            case "cyzc":
                PolicyActivity.startActivity(getActivity(), 3);
                break;
            case "gzbx":
                // From here on, each case except the last two checks for a stored user first; with
                // none, LoginActivity is opened with true and the target screen is not started.
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), MalfunctionRepairListActivity.class));
                }
                break;
            case "bsbx":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), RepairServiceActivity.class));
                }
                break;
            case "dzfp":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), ElectronicInvoiceActivity.class));
                }
                break;
            case "wyfy":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), BillListActivity.class));
                }
                break;
            case "zcgl":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), AssetsManagementActivity.class));
                }
                break;
            case "nhgl":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), EnergyConsumptionManagementActivity.class));
                }
                break;
            case "tsjy":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), ComplaintActivity.class));
                }
                break;
            case "yxkh":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), PotentialClientsActivity.class));
                }
                break;
            // Both keys fall through to the same action and open the Alipay app.
            case "sqsc":
            case "gsdj":
                openAliApp();
                break;

        }

    }

    /**
     * 打开支付宝小程序
     */
    private void openAliApp() {
        // The install check comes before the intent so that, with no Alipay client, the user only
        // sees a toast and no VIEW intent is fired.
        if (!PlatFormUtils.checkAliPayInstalled(getContext())) {
            ToastUtil.toast(getContext(), "请先安装支付宝客户端!");
            return;
        }
        // Uri.encode percent-escapes the app id so it is safe as a query value in the alipays
        // scheme URI.
        String url = "alipays://platformapi/startapp?appId=" + Uri.encode("YOUR_ALIPAY_APP_ID");
        getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    @Override
    public void setParkError(String msg) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(getActivity(), msg);
    }

    @Override
    public void setParkNext(ParkBean parkBean) {
        // A one-element set holding the park's push tag; JPush's filterValidTags drops invalid
        // tags before setTags, and 103 is passed as the call's sequence number.
        Set<String> set = new HashSet<>();
        set.add(parkBean.getJpushTagId());
        JPushInterface.setTags(getActivity(), 103, JPushInterface.filterValidTags(set));
        LoadingDialogUtil.cancelProgressDialog();
        // A section header and its divider show only when that list is non-null and non-empty,
        // e.g. an empty enterprise list hides both while its grid still receives the empty list.
        personalService.setVisibility(parkBean.getItems().getPersonalService() != null && parkBean.getItems().getPersonalService().size() > 0 ? View.VISIBLE : View.GONE);
        enterpriseService.setVisibility(parkBean.getItems().getEnterpriseService() != null && parkBean.getItems().getEnterpriseService().size() > 0 ? View.VISIBLE : View.GONE);
        propertyService.setVisibility(parkBean.getItems().getPropertyService() != null && parkBean.getItems().getPropertyService().size() > 0 ? View.VISIBLE : View.GONE);
        personalView.setVisibility(parkBean.getItems().getPersonalService() != null && parkBean.getItems().getPersonalService().size() > 0 ? View.VISIBLE : View.GONE);
        enterpriseView.setVisibility(parkBean.getItems().getEnterpriseService() != null && parkBean.getItems().getEnterpriseService().size() > 0 ? View.VISIBLE : View.GONE);
        propertyView.setVisibility(parkBean.getItems().getPropertyService() != null && parkBean.getItems().getPropertyService().size() > 0 ? View.VISIBLE : View.GONE);
        // The lists are handed to the adapters as returned, so a null list reaches setData
        // unchanged.
        personalServiceAdapter.setData(parkBean.getItems().getPersonalService());
        enterpriseServiceAdapter.setData(parkBean.getItems().getEnterpriseService());
        propertyServiceAdapter.setData(parkBean.getItems().getPropertyService());
    }

    @Override
    public void getParkInfoError(String msg) {
        ToastUtil.toast(getActivity(), msg);
        LoadingDialogUtil.cancelProgressDialog();
    }

    @Override
    public void getParkInfoNext(ParkBean parkBean) {
        ((MainActivity) getActivity()).setParkId(parkBean.getDefaultParkId());
        ((MainActivity) getActivity()).setParkName(parkBean.getDefaultParkName());
        SPUtil.putParkId(parkBean.getDefaultParkId());
        presenter.setPark(new HttpSetParkBean(((MainActivity) getActivity()).getParkId()));
    }
}
