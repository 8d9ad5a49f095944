/*
 * Drives the park app's home screen: a banner, a per-user-type grid of service shortcuts, a list
 * of content sections, a grid of other functions and a grid of nearby shops, all filled from
 * IndexPresenter callbacks. At startup initView either asks the presenter for park info (when
 * MainActivity's park id is -100) or sets the park directly. A default-branch getParkInfoNext or a
 * setParkNext then stores park and user data, requests index data and the surrounding list, and
 * rebuilds the shortcut grid. Tapping the project header sets isSwitch, so the next park-info
 * reply opens a bottom-sheet park picker instead. Picking a park calls setPark, which leads back
 * through setParkNext.
 */
package com.jk.industrialpark.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.FunctionAdapter;
import com.jk.industrialpark.adapter.ImageAdapter;
import com.jk.industrialpark.adapter.IndexAdapter;
import com.jk.industrialpark.adapter.IndexSurroundingAdapter;
import com.jk.industrialpark.adapter.OtherFunctionAdapter;
import com.jk.industrialpark.adapter.ParkAdapter;
import com.jk.industrialpark.application.MyApplication;
import com.jk.industrialpark.base.BaseFragment;
import com.jk.industrialpark.bean.IndexBean;
import com.jk.industrialpark.bean.ParkBean;
import com.jk.industrialpark.bean.PolicyBean;
import com.jk.industrialpark.bean.ShopBean;
import com.jk.industrialpark.bean.UserInfoBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpPolicyDetailBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpSetParkBean;
import com.jk.industrialpark.constract.IndexConstract;
import com.jk.industrialpark.http.UrlConfig;
import com.jk.industrialpark.presenter.IndexPresenter;
import com.jk.industrialpark.ui.activity.ComplaintActivity;
import com.jk.industrialpark.ui.activity.IndexOtherFunctionActivity;
import com.jk.industrialpark.ui.activity.LoginActivity;
import com.jk.industrialpark.ui.activity.MainActivity;
import com.jk.industrialpark.ui.activity.PotentialClientsActivity;
import com.jk.industrialpark.ui.activity.SearchActivity;
import com.jk.industrialpark.ui.activity.WebViewActivity;
import com.jk.industrialpark.ui.activity.assetsManagement.AssetsManagementActivity;
import com.jk.industrialpark.ui.activity.bill.BillListActivity;
import com.jk.industrialpark.ui.activity.electronicInvoice.ElectronicInvoiceActivity;
import com.jk.industrialpark.ui.activity.energyConsumptionManagement.EnergyConsumptionManagementActivity;
import com.jk.industrialpark.ui.activity.enterpriseService.EnterpriseServiceActivity;
import com.jk.industrialpark.ui.activity.housingResource.HousingResourceListActivity;
import com.jk.industrialpark.ui.activity.malfunctionRepair.MalfunctionRepairListActivity;
import com.jk.industrialpark.ui.activity.partyBuilding.PartyBuildDetailActivity;
import com.jk.industrialpark.ui.activity.partyBuilding.PartyBuildListActivity;
import com.jk.industrialpark.ui.activity.policy.PolicyActivity;
import com.jk.industrialpark.ui.activity.repairsService.RepairServiceActivity;
import com.jk.industrialpark.utils.DialogUtil;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.utils.recyclerUtils.FullyGridLayoutManager;
import com.jk.industrialpark.utils.recyclerUtils.FullyLinearLayoutManager;
import com.jk.industrialpark.widget.MaxHeightRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/***
 * 我的首页
 */

public class IndexFragment extends BaseFragment<IndexConstract.View, IndexPresenter>
        implements FunctionAdapter.OnItemClick, IndexAdapter.OnIndexItemClick, IndexConstract.View,
        IndexSurroundingAdapter.OnSurroundingItemClick, OtherFunctionAdapter.OnItemClick {
    /**
     * Top carousel; initAd builds a new adapter for it on every index data reply.
     */
    @BindView(R.id.bgabanner)
    Banner bgabanner;
    /**
     * Four-column grid of shortcuts whose four entries setFunctionData picks from the stored user
     * type.
     */
    @BindView(R.id.functionrecyclerView)
    RecyclerView functionrecyclerView;
    /**
     * Three-column grid of nearby shops filled by getSurroundingNext.
     */
    @BindView(R.id.ambitusrecyclerView)
    RecyclerView ambitusrecyclerView;
    /**
     * Vertical list of content sections filled from IndexBean types.
     */
    @BindView(R.id.indexView)
    RecyclerView indexView;
    @BindView(R.id.ambitus)
    TextView ambitus;
    /**
     * Three-column grid filled from IndexBean infos; taps open IndexOtherFunctionActivity.
     */
    @BindView(R.id.otherFunctionrecyclerView)
    RecyclerView otherFunctionrecyclerView;
    @BindView(R.id.ambitusmore)
    TextView ambitusmore;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ambitusline)
    View ambitusline;
    @BindView(R.id.img_search)
    ImageView imgSearch;
    /**
     * Header text showing the current park name; set from MainActivity's name or the default park
     * name.
     */
    @BindView(R.id.mine)
    TextView mine;
    @BindView(R.id.rlProject)
    RelativeLayout rlProject;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Adapters are created once in initView and only refilled afterwards, so the presenter
     * callbacks assume initView has already run.
     */
    private FunctionAdapter functionAdapter;
    private IndexSurroundingAdapter indexSurroundingAdapter;
    private IndexAdapter indexAdapter;
    private OtherFunctionAdapter otherFunctionAdapter;
    /**
     * Name of the current park; emptied when the picker opens and set again when a park is chosen
     * there.
     */
    private String parkName;
    private ImageAdapter imageAdapter;
    /**
     * True only between a header tap and the next park-info reply, where it selects the picker
     * branch; getParkInfoError, setParkNext and a completed getParkInfoNext all reset it to false.
     */
    private boolean isSwitch;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_index_fragment;
    }

    /**
     * Each call replaces the banner adapter and re-registers the click listener, so the banner
     * always shows the latest reply's banners; a tap opens the banner's url in WebViewActivity
     * only when that url is not empty.
     */
    public void initAd(List<IndexBean.BannersBean> banners) {
        imageAdapter = new ImageAdapter(banners, getContext());
        // Gallery effect with zero margins and 0.5 scale is applied before the adapter is
        // attached.
        bgabanner.setBannerGalleryEffect(0, 0, 0.5f);
        bgabanner.setAdapter(imageAdapter);

        bgabanner.setIndicator(new CircleIndicator(getContext()));
        bgabanner.setLoopTime(3000);
        bgabanner.setIndicatorWidth(20, 20);

        bgabanner.start();
        bgabanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // A position with no banner item ends the tap with nothing opened.
                if (imageAdapter.getData(position) == null)
                    return;
                // A null or empty url leaves the tap without effect.
                if (!TextUtils.isEmpty(imageAdapter.getData(position).getUrl())
                        && (!TextUtils.isEmpty(imageAdapter.getData(position).getUrl()))) {
                    WebViewActivity.startActivity(getActivity(), imageAdapter.getData(position).getUrl(), "", "", "", false);
                }
            }
        });
    }


    /**
     * Sets up the four lists with span counts 3, 3, 4 and a linear list, passes this fragment as
     * every adapter's click listener, then picks the startup path from MainActivity's park id.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ambitusrecyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(), 3));
        otherFunctionrecyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(), 3));
        functionrecyclerView.setLayoutManager(new FullyGridLayoutManager(getContext(), 4));
        indexView.setLayoutManager(new FullyLinearLayoutManager(getContext()));
        // Each adapter gets its own row layout; the fragment implements all four click interfaces,
        // so item taps arrive in the onItemClickListener overloads below.
        functionAdapter = new FunctionAdapter(getContext(), R.layout.list_item_function, this);
        indexAdapter = new IndexAdapter(getContext(), R.layout.list_item_index, this);
        indexSurroundingAdapter = new IndexSurroundingAdapter(getContext(), R.layout.list_item_index_surrounding, this);
        otherFunctionAdapter = new OtherFunctionAdapter(getContext(), R.layout.list_item_other_function, this);
        functionrecyclerView.setAdapter(functionAdapter);
        ambitusrecyclerView.setAdapter(indexSurroundingAdapter);
        otherFunctionrecyclerView.setAdapter(otherFunctionAdapter);
        indexView.setAdapter(indexAdapter);

        // This dialog is closed by whichever reply comes first: getDataNext or getDataError,
        // getParkInfoNext or getParkInfoError, setParkNext or setParkError.
        LoadingDialogUtil.showLoadingProgressDialog(getActivity());
        //初始化进来判断
        MyLog.i("MainParkId" + ((MainActivity) getActivity()).getParkId());
        // The cast means the fragment must be hosted by MainActivity. With park id -100, isSwitch
        // is set false so the park-info reply takes the default-park branch. Any other id is sent
        // straight to setPark, and the stored name is shown until setParkNext arrives.
        if (((MainActivity) getActivity()).getParkId() == -100) {
            isSwitch = false;
            presenter.getParkInfo();
        } else {
            presenter.setPark(new HttpSetParkBean(((MainActivity) getActivity()).getParkId()));
            parkName = ((MainActivity) getActivity()).getParkName();
            mine.setText(parkName);
        }

    }

    /**
     * First normalizes the stored user type: type 1 or 2 is kept only when the user's park id list
     * contains its current park id, otherwise it becomes 3. The result is saved, and four
     * shortcuts are then chosen for that type. Example: type 2 with park ids [5, 7] and park id 9
     * is saved as type 3, so the grid shows zbpt, zszc, fyxx and zhdj.
     */
    private void setFunctionData() {
        List<ParkBean.ItemsBean.PersonalServiceBean> list = new ArrayList<>();
        UserInfoBean userInfoBean = SPUtil.getUserInfo();
        if (userInfoBean != null) {
            if (userInfoBean.getUserType() == 1 || userInfoBean.getUserType() == 2) {
                if (userInfoBean.getParkIds().contains(userInfoBean.getParkId())) {
                    userInfoBean.setUserType(userInfoBean.getUserType());
                } else {
                    userInfoBean.setUserType(3);
                }
            } else {
                userInfoBean.setUserType(userInfoBean.getUserType());
            }
            MyLog.i(userInfoBean.getUserType() + "type");

            // Saving back under "userinfo" makes later SPUtil.getUserInfo checks, such as the type
            // checks in the shortcut click handler, see the normalized type.
            SPUtil.putObject("userinfo", userInfoBean);
        }
        // No stored user falls to case 3. A type outside 1 to 3 matches no case, and the grid
        // keeps whatever list it showed before.
        switch (userInfoBean == null ? 3 : userInfoBean.getUserType()) {
            // Type 1 gets bsbx, zcgl, nhgl and yxkh, in that grid order; four items fill exactly
            // one row of the four-column grid.
            case 1: {
                ParkBean.ItemsBean.PersonalServiceBean personalServiceBean5 = new ParkBean.ItemsBean.PersonalServiceBean();
                personalServiceBean5.setName("报事报修");
                personalServiceBean5.setKey("bsbx");
                personalServiceBean5.setImg(R.drawable.baoshi);

                ParkBean.ItemsBean.PersonalServiceBean personalServiceBean6 = new ParkBean.ItemsBean.PersonalServiceBean();
                personalServiceBean6.setName("资产管理");
                personalServiceBean6.setKey("zcgl");
                personalServiceBean6.setImg(R.drawable.zichan);

                ParkBean.ItemsBean.PersonalServiceBean personalServiceBean7 = new ParkBean.ItemsBean.PersonalServiceBean();
                personalServiceBean7.setName("能耗管理");
                personalServiceBean7.setKey("nhgl");
                personalServiceBean7.setImg(R.drawable.nenghao);

                ParkBean.ItemsBean.PersonalServiceBean personalServiceBean9 = new ParkBean.ItemsBean.PersonalServiceBean();
                personalServiceBean9.setName("意向客户");
                personalServiceBean9.setKey("yxkh");
                personalServiceBean9.setImg(R.drawable.yixiang);

                list.add(personalServiceBean5);
                list.add(personalServiceBean6);
                list.add(personalServiceBean7);
                list.add(personalServiceBean9);
                functionAdapter.setData(list);
                break;
            }
            // Type 2 gets qyfw, wyfy, gzbx and cyzc.
            case 2: {

                ParkBean.ItemsBean.PersonalServiceBean personalServiceBean10 = new ParkBean.ItemsBean.PersonalServiceBean();
                personalServiceBean10.setName("企业服务");
                personalServiceBean10.setKey("qyfw");
                personalServiceBean10.setImg(R.drawable.qiye);

                ParkBean.ItemsBean.PersonalServiceBean personalServiceBean1 = new ParkBean.ItemsBean.PersonalServiceBean();
                personalServiceBean1.setName("物业费用");
                personalServiceBean1.setKey("wyfy");
                personalServiceBean1.setImg(R.drawable.wuyefeiyong);

                ParkBean.ItemsBean.PersonalServiceBean personalServiceBean2 = new ParkBean.ItemsBean.PersonalServiceBean();
                personalServiceBean2.setName("故障报修");
                personalServiceBean2.setKey("gzbx");
                personalServiceBean2.setImg(R.drawable.guzhang);

                ParkBean.ItemsBean.PersonalServiceBean personalServiceBean3 = new ParkBean.ItemsBean.PersonalServiceBean();
                personalServiceBean3.setName("产业政策");
                personalServiceBean3.setKey("cyzc");
                personalServiceBean3.setImg(R.drawable.chanye);

                list.add(personalServiceBean10);
                list.add(personalServiceBean1);
                list.add(personalServiceBean2);
                list.add(personalServiceBean3);
                functionAdapter.setData(list);
                break;
            }
            // Type 3, which includes signed-out users and users demoted above, gets zbpt, zszc,
            // fyxx and zhdj.
            case 3: {
                ParkBean.ItemsBean.PersonalServiceBean personalServiceBean4 = new ParkBean.ItemsBean.PersonalServiceBean();
                personalServiceBean4.setName("周边配套");
                personalServiceBean4.setKey("zbpt");
                personalServiceBean4.setImg(R.drawable.zhoubian);

                ParkBean.ItemsBean.PersonalServiceBean personalServiceBean = new ParkBean.ItemsBean.PersonalServiceBean();
                personalServiceBean.setName("招商政策");
                personalServiceBean.setKey("zszc");
                personalServiceBean.setImg(R.drawable.zhaoshang);

                ParkBean.ItemsBean.PersonalServiceBean personalServiceBean1 = new ParkBean.ItemsBean.PersonalServiceBean();
                personalServiceBean1.setName("房源信息");
                personalServiceBean1.setKey("fyxx");
                personalServiceBean1.setImg(R.drawable.fangyuan);

                ParkBean.ItemsBean.PersonalServiceBean personalServiceBean2 = new ParkBean.ItemsBean.PersonalServiceBean();
                personalServiceBean2.setName("智慧党建");
                personalServiceBean2.setKey("zhdj");
                personalServiceBean2.setImg(R.drawable.dangjian);

                list.add(personalServiceBean4);
                list.add(personalServiceBean);
                list.add(personalServiceBean1);
                list.add(personalServiceBean2);
                functionAdapter.setData(list);
                break;
            }
        }
    }

    @Override
    public IndexPresenter initPresenter() {
        return new IndexPresenter(getContext());
    }

    /**
     * The header tap sets isSwitch before requesting park info, so getParkInfoNext opens the park
     * picker instead of reloading the default park.
     */
    @OnClick({R.id.img_search, R.id.ambitusmore, R.id.rlProject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.ambitusmore:
                // The more link opens the same list activity as the zbpt shortcut.
                startActivity(new Intent(getActivity(), PartyBuildListActivity.class));
                break;
            case R.id.rlProject:
                isSwitch = true;
                LoadingDialogUtil.showLoadingProgressDialog(getActivity());
                presenter.getParkInfo();
                break;
        }
    }

    /**
     * Routes a shortcut by its key. With no stored user, keys that need login open LoginActivity.
     * Among signed-in users, bsbx also requires type 1, and wyfy and gzbx require type 2; others
     * get a permission toast. zszc, qyfw, zbpt, fyxx, cyzc and zhdj open without any user check.
     * An unmatched key does nothing.
     */
    @Override
    public void onItemClickListener(ParkBean.ItemsBean.PersonalServiceBean personalServiceBean) {
        switch (personalServiceBean.getKey()) {
            case "bsbx":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    if (SPUtil.getUserInfo().getUserType() == 1) {
                        startActivity(new Intent(getActivity(), RepairServiceActivity.class));
                    } else {
                        ToastUtil.toast(getActivity(), "该账号无此功能操作权限");
                    }
                }

                break;
            case "zszc":
                // The integer given to PolicyActivity selects the listing: 1 here, 3 for cyzc and
                // 2 for zhdj, the same values the section more-links use.
                PolicyActivity.startActivity(getActivity(), 1);
                break;
            case "wyfy":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    if (SPUtil.getUserInfo().getUserType() == 2) {
                        startActivity(new Intent(getActivity(), BillListActivity.class));
                    } else {
                        ToastUtil.toast(getActivity(), "该账号无此功能操作权限");
                    }
                }
                break;
            case "gzbx":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    if (SPUtil.getUserInfo().getUserType() == 2) {
                        startActivity(new Intent(getActivity(), MalfunctionRepairListActivity.class));
                    } else {
                        ToastUtil.toast(getActivity(), "该账号无此功能操作权限");
                    }
                }
                break;
            case "qyfw":
                startActivity(new Intent(getActivity(), EnterpriseServiceActivity.class));

                break;
            case "zbpt":
                startActivity(new Intent(getActivity(), PartyBuildListActivity.class));
                break;
            case "fyxx":
                startActivity(new Intent(getActivity(), HousingResourceListActivity.class));
                break;
            case "cyzc":
                PolicyActivity.startActivity(getActivity(), 3);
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
            case "zhdj":
                //智慧党建
                PolicyActivity.startActivity(getActivity(), 2);
                break;
            case "dzfp":
                //电子发票
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), ElectronicInvoiceActivity.class));
                }
                break;
            case "tsjy":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), ComplaintActivity.class));
                }
                // falls through
            case "yxkh":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), PotentialClientsActivity.class));
                }

                break;
        }
    }

    /**
     * Reply to presenter.getData, which getParkInfoNext and setParkNext request. It closes the
     * loading dialog, rebuilds the banner and refills the section and other-function lists.
     */
    @Override
    public void getDataNext(IndexBean bean) {
        LoadingDialogUtil.cancelProgressDialog();
        initAd(bean.getBanners());
        indexAdapter.setData(bean.getTypes());
        otherFunctionAdapter.setData(bean.getInfos());
    }

    @Override
    public void getDataError(String msg) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(getContext(), msg);
    }

    /**
     * Receives the first page of up to three shops requested by the two park handlers.
     */
    @Override
    public void getSurroundingNext(List<ShopBean> bean) {
        indexSurroundingAdapter.setData(bean);
    }

    /**
     * Errors are ignored, so the shop grid keeps its previous items.
     */
    @Override
    public void getSurroundingError(String msg) {

    }

    /**
     * Clearing isSwitch here keeps a failed header tap from turning a later park-info reply into a
     * picker.
     */
    @Override
    public void getParkInfoError(String msg) {
        LoadingDialogUtil.cancelProgressDialog();
        isSwitch = false;
    }

    /**
     * In switch mode it only shows the picker, or a toast when the park list is null or empty.
     * Otherwise it adopts the default park: it stores name and id, refreshes the stored user,
     * requests index data and shops, and rebuilds the shortcut grid.
     */
    @Override
    public void getParkInfoNext(ParkBean bean) {
        UserInfoBean userInfoBean = SPUtil.getUserInfo();
        // Any exception is only logged; steps after the throw point, including the isSwitch reset,
        // are then skipped.
        try {
            LoadingDialogUtil.cancelProgressDialog();
            if (isSwitch) {
                if (bean == null || bean.getList() == null || bean.getList().size() <= 0) {
                    ToastUtil.toast(getContext(), (getResources().getString(R.string.empty)));
                } else {
                    showParkDialog( bean.getList());
                }
            } else {
                // The fallback text is for display only; MainActivity and parkName receive the raw
                // default name even when it is empty.
                mine.setText(TextUtils.isEmpty(bean.getDefaultParkName()) ? "未知园区" : bean.getDefaultParkName());
                ((MainActivity) getActivity()).setParkName(bean.getDefaultParkName());
                parkName = bean.getDefaultParkName();
                // The stored park id is what section taps later send with their detail requests.
                SPUtil.putParkId(bean.getDefaultParkId());
                // Avatar and type are copied only when a user is stored and the reply carries one;
                // the object written is the one read at the top of the method.
                if (SPUtil.getUserInfo() != null && bean.getUser() != null) {
                    userInfoBean.setAvatar(bean.getUser().getAvatar());
                    userInfoBean.setUserType(bean.getUser().getUserType());
                    SPUtil.putObject("userinfo", userInfoBean);
                }
                presenter.getData();
                ((MainActivity) getActivity()).setParkId(bean.getDefaultParkId());
                // Requests the first page of three shops for the default park.
                HttpPolicyBean policyBean = new HttpPolicyBean();
                policyBean.setPageSize(3);
                policyBean.setPageNum(1);
                policyBean.setParkId(bean.getDefaultParkId());
                presenter.getSurrounding(policyBean);
                // Fixed size and disabled nested scrolling are set again on every default-park
                // reply; none of these calls depend on the reply.
                functionrecyclerView.setHasFixedSize(true);
                functionrecyclerView.setNestedScrollingEnabled(false);
                ambitusrecyclerView.setHasFixedSize(true);
                ambitusrecyclerView.setNestedScrollingEnabled(false);
                indexView.setHasFixedSize(true);
                indexView.setNestedScrollingEnabled(false);

                // Runs after the user type is saved, so the grid normalizes the type just
                // received.
                setFunctionData();
            }
            isSwitch = false;
        } catch (Exception e) {
            MyLog.i(e.getLocalizedMessage());
        }
    }

    /**
     * Clears parkName and shows the given parks in a bottom sheet. Choosing one shows loading,
     * stores its name in MainActivity and its id in SPUtil, calls setPark and closes the sheet.
     * Cancel only closes it, leaving parkName empty and the header unchanged.
     */
    private void showParkDialog(List<ParkBean.ListBean> list) {
        MyLog.i(isSwitch + "是否选择");
        parkName = "";
        View view = layoutInflater.inflate(R.layout.dialog_park, null);
        MaxHeightRecyclerView parkRecyclerView = view.findViewById(R.id.parkRecyclerView);
        TextView cancel = view.findViewById(R.id.cancel);
        ParkAdapter parkAdapter = new ParkAdapter(getContext(), R.layout.list_item_park, new ParkAdapter.OnItemClick() {
            @Override
            public void onItemClickListener(ParkBean.ListBean listBean) {
                LoadingDialogUtil.showLoadingProgressDialog(getActivity());
                parkName = listBean.getParkName();
                ((MainActivity) getActivity()).setParkName(parkName);
                SPUtil.putParkId(listBean.getParkId());
                presenter.setPark(new HttpSetParkBean(listBean.getParkId()));
                DialogUtil.dismissDialog();
                // The grid is rebuilt at once from the user type already stored; setParkNext
                // rebuilds it again after saving the server's user type.
                setFunctionData();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.dismissDialog();
            }
        });
        parkAdapter.setData(list);
        parkRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        parkRecyclerView.setAdapter(parkAdapter);
        DialogUtil.customViewShowBottom(getContext(), view);
    }

    /**
     * Only closes the dialog; the name and id already stored by the picker stay as they are.
     */
    @Override
    public void setParkError(String error) {
        LoadingDialogUtil.cancelProgressDialog();
    }

    /**
     * Reply to setPark from both initView and the picker. It resets isSwitch, registers the park's
     * push tag and refreshes the stored user. It then repeats the default-park refresh using the
     * reply's park id.
     */
    @Override
    public void setParkNext(ParkBean bean) {
        isSwitch = false;
        LoadingDialogUtil.cancelProgressDialog();
        UserInfoBean userInfoBean = SPUtil.getUserInfo();
        // The tag set holds only the reply's tag id, and filterValidTags drops invalid entries
        // before JPush replaces the device tags.
        Set<String> set = new HashSet<>();
        set.add(bean.getJpushTagId());
        JPushInterface.setTags(getActivity(), 103, JPushInterface.filterValidTags(set));
        // Same refresh as in getParkInfoNext: only when a user is stored and the reply carries
        // one.
        if (SPUtil.getUserInfo() != null && bean.getUser() != null) {
            userInfoBean.setAvatar(bean.getUser().getAvatar());
            userInfoBean.setUserType(bean.getUser().getUserType());
            SPUtil.putObject("userinfo", userInfoBean);
        }
        // Header text comes from MainActivity's name, set either by the picker or before startup,
        // not from the reply.
        mine.setText(((MainActivity) getActivity()).getParkName());
        presenter.getData();
        ((MainActivity) getActivity()).setParkId(bean.getParkId());
        // Requests the first page of three shops for the park just set.
        HttpPolicyBean policyBean = new HttpPolicyBean();
        policyBean.setPageSize(3);
        policyBean.setPageNum(1);
        policyBean.setParkId(bean.getParkId());
        presenter.getSurrounding(policyBean);
        functionrecyclerView.setHasFixedSize(true);
        functionrecyclerView.setNestedScrollingEnabled(false);
        ambitusrecyclerView.setHasFixedSize(true);
        ambitusrecyclerView.setNestedScrollingEnabled(false);
        indexView.setHasFixedSize(true);
        indexView.setNestedScrollingEnabled(false);

        // Runs last, after the user type from this reply is saved.
        setFunctionData();
    }

    /**
     * Opens a content detail page whose url is the app base url for the current url type plus the
     * detail path and news id; title, digest and cover picture are also passed through.
     */
    @Override
    public void getH5Next(PolicyBean bean) {
        WebViewActivity.startActivity(getActivity(), UrlConfig.getAppUrl(MyApplication.getInstance().getUrlType()) + "/api/contentNews/showContentDetail?id=" + bean.getNewsId(), bean.getTitle(), bean.getDigest(), bean.getCoverPicture(), true);
    }

    /**
     * Errors are ignored, so a failed detail request opens nothing.
     */
    @Override
    public void getH5Error(String msg) {

    }

    /**
     * Section item taps request the detail for its news id and the park id stored in SPUtil; the
     * result arrives in getH5Next.
     */
    @Override
    public void onItemClickListener(IndexBean.TypesBean typesBean) {
        HttpPolicyDetailBean detailBean = new HttpPolicyDetailBean();
        detailBean.setNewsId(typesBean.getNewsId());
        detailBean.setParkId(SPUtil.getParkId());
        presenter.getH5Data(detailBean);
    }

    /**
     * Routes a section's more link by its type name. Unlike the shortcut grid, there are no
     * user-type checks, only a login redirect for some sections when no user is stored. Names that
     * match no case do nothing.
     */
    @Override
    public void onMoreClickListener(IndexBean.TypesBean typesBean) {
        switch (typesBean.getTypeName()) {
            case "房源信息":
                startActivity(new Intent(getActivity(), HousingResourceListActivity.class));
                break;
            case "招商政策":
                PolicyActivity.startActivity(getActivity(), 1);
                break;
            case "周边配套":
                startActivity(new Intent(getActivity(), PartyBuildListActivity.class));
                break;
            case "企业服务":
                startActivity(new Intent(getActivity(), EnterpriseServiceActivity.class));
                break;
            case "产业政策":
                PolicyActivity.startActivity(getActivity(), 3);
                break;
            case "智慧党建":
                PolicyActivity.startActivity(getActivity(), 2);
                break;

            case "物业费用":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), BillListActivity.class));
                }

                break;
            case "故障报修":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), MalfunctionRepairListActivity.class));
                }
                break;
            case "投诉建议":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), ComplaintActivity.class));
                }
                break;
            case "电子发票":
                //电子发票
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), ElectronicInvoiceActivity.class));
                }
                break;
            case "报事报修":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), RepairServiceActivity.class));
                }
                break;
            case "能耗管理":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), EnergyConsumptionManagementActivity.class));
                }
                break;
            case "资产管理":
                if (SPUtil.getUserInfo() == null) {
                    LoginActivity.startActivity(getActivity(), true);
                } else {
                    startActivity(new Intent(getActivity(), AssetsManagementActivity.class));
                }
                break;
        }

    }

    /**
     * The numeric business id is passed on as a string.
     */
    @Override
    public void onSurroundingItemClickListener(ShopBean shopBean) {
        PartyBuildDetailActivity.startActivity(getActivity(), shopBean.getBusinessId() + "");
    }

    /**
     * Passes the info id and type name to IndexOtherFunctionActivity.
     */
    @Override
    public void onItemClickListener(IndexBean.InfosBean infosBean) {
        IndexOtherFunctionActivity.startActivity(getActivity(), infosBean.getInfoId(), infosBean.getTypeName());

    }

}
