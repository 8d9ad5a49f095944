/*
 * Shows one repair work order, fetched by the "repairId" intent extra through the presenter, and
 * lets the user pass it to another handler or open it for disposal. Each request shows the loading
 * dialog first, and each presenter callback (getDataNext, getNameNext, deliverNext and their error
 * twins) cancels it before acting. The deliver dialog loads candidates into a NameAdapter via
 * deliverName; picking a row stores nameBean, and submit sends deliver with it. The dispose button
 * hands the loaded bean to RepairDisposeActivity as a sticky EventBus event, and an EventBus
 * "finish" event closes this screen.
 */
package com.jk.industrialpark.ui.activity.repairsService;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.DisposeAdapter;
import com.jk.industrialpark.adapter.NameAdapter;
import com.jk.industrialpark.adapter.PhotoAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.EventBean;
import com.jk.industrialpark.bean.NameBean;
import com.jk.industrialpark.bean.RepairServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpDeliverBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpDeliverName;
import com.jk.industrialpark.bean.httpRequestBeans.HttpRepairDetailBean;
import com.jk.industrialpark.constract.RepairServiceDetailConstract;
import com.jk.industrialpark.http.Constants;
import com.jk.industrialpark.presenter.RepairServiceDetailPresenter;
import com.jk.industrialpark.ui.activity.ImageLookActivity;
import com.jk.industrialpark.utils.DialogUtil;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.ToastUtil;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工单详情
 */
public class RepairServiceDetailActivity extends BaseActivity<RepairServiceDetailConstract.View, RepairServiceDetailPresenter>
        implements RepairServiceDetailConstract.View, PhotoAdapter.OnItemClick, NameAdapter.OnItemClick {
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.viewdatum)
    View viewdatum;
    @BindView(R.id.datumhint)
    TextView datumhint;
    @BindView(R.id.classifyhint)
    TextView classifyhint;
    @BindView(R.id.classify)
    TextView classify;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.classifyline)
    View classifyline;
    @BindView(R.id.rl_classify)
    RelativeLayout rlClassify;
    @BindView(R.id.namehint)
    TextView namehint;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.viewline)
    View viewline;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.locationhint)
    TextView locationhint;
    @BindView(R.id.location)
    EditText location;
    @BindView(R.id.locationline)
    View locationline;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.rl_equipment)
    RelativeLayout rlEquipment;
    @BindView(R.id.viewbg)
    View viewbg;
    @BindView(R.id.viewdescribe)
    View viewdescribe;
    @BindView(R.id.describehint)
    TextView describehint;
    @BindView(R.id.describe)
    EditText describe;
    @BindView(R.id.textNum)
    TextView textNum;
    @BindView(R.id.rl_describe)
    RelativeLayout rlDescribe;
    @BindView(R.id.viewbg1)
    View viewbg1;
    @BindView(R.id.viewphoto)
    View viewphoto;
    @BindView(R.id.photohint)
    TextView photohint;
    @BindView(R.id.photomaxnum)
    TextView photomaxnum;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.deliver)
    TextView deliver;
    @BindView(R.id.dispose)
    TextView dispose;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.disposeRecyclerView)
    RecyclerView disposeRecyclerView;
    /**
     * Work order from the last non-null getDataNext; stays null until then, and the dispose button
     * does nothing while it is null.
     */
    RepairServiceBean bean;
    private DisposeAdapter disposeAdapter;
    /**
     * Photo grid adapter; getDataNext fills it and onItemClickListener(int) reads its preview
     * list.
     */
    PhotoAdapter adapter;
    /**
     * Name list adapter, recreated each time showDialogs runs; getNameNext and the search button
     * act on whichever instance the latest dialog made.
     */
    NameAdapter adapters;
    /**
     * Handler picked in the deliver dialog; null means nobody is chosen, and submit then only
     * shows a toast.
     */
    NameBean nameBean;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_repair_service_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The presenter gets this activity as its view so it can call the *Next and *Error callbacks
     * below.
     */
    @Override
    public RepairServiceDetailPresenter initPresenter() {
        return new RepairServiceDetailPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("工单详情");
        // Hints are emptied so that fields with no fetched value show nothing.
        name.setHint("");
        location.setHint("");
        describe.setHint("");
        //显示返回图标
        showBackwardViewIco(R.drawable.back_image);

        llEdit.setVisibility(View.VISIBLE);
        // Registration lets back() receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        setData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops every sticky event, including the "dispose" event posted from onViewClicked, so a
        // later subscriber does not receive a stale work order.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Closes this screen when any poster sends an EventBean of type "finish"; a null event or any
     * other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void back(EventBean event) {
        if (event != null) {
            if ("finish".equals(event.getType())) {
                finish();
            }
        }
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        //页面返回
        finish();
    }

    /**
     * Sends the detail request and builds both adapters; getDataNext writes into disposeAdapter
     * and adapter, so both must exist before it runs.
     */
    private void setData() {
        //显示加载提示框
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
        presenter.getData(new HttpRepairDetailBean(getIntent().getStringExtra("repairId")));
        disposeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        disposeAdapter = new DisposeAdapter(this, R.layout.list_item_dispose);
        disposeRecyclerView.setAdapter(disposeAdapter);
        // Photos are laid out three per row.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PhotoAdapter(this, R.layout.list_item_show_photo, false, this);
        recycler.setAdapter(adapter);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start this screen.
     */
    public static void startActivity(Context context, String repairId) {
        Intent intent = new Intent(context, RepairServiceDetailActivity.class);
        intent.putExtra("repairId", repairId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick({R.id.deliver, R.id.dispose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.deliver:
                showDialogs();
                break;
            case R.id.dispose:
                //去处置
                if (bean != null) {
                    EventBean event = new EventBean();
                    event.setType("dispose");
                    event.setObject(bean);
                    // Posted sticky so the event stays stored and reaches RepairDisposeActivity
                    // when it subscribes after starting.
                    EventBus.getDefault().postSticky(event);
                    RepairDisposeActivity.startActivity(this);
                }
                break;
        }
    }

    /**
     * Builds the bottom dialog, issues the first name request, and wires search, cancel and
     * submit; all three listeners share nameBean and adapters with the item click callback.
     */
    private void showDialogs() {
        // A new dialog starts with nobody chosen.
        nameBean = null;
        View dialogview = LayoutInflater.from(this).inflate(R.layout.layout_dialog_deliver, null);

        DialogUtil.customViewShowBottom(this, dialogview);
        TextView cancel = dialogview.findViewById(R.id.cancel);
        TextView submit = dialogview.findViewById(R.id.submit);
        TextView search = dialogview.findViewById(R.id.search);
        EditText editText = dialogview.findViewById(R.id.edit_search);
        //搜索按钮监听
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新数据
                LoadingDialogUtil.showLoadingProgressDialog(RepairServiceDetailActivity.this, getResources().getString(R.string.loading));
                // Empties the list shown now, and the choice made in it. getNameNext fills it with
                // the search result.
                adapters.getDataAll().clear();
                nameBean = null;
                HttpDeliverName stationBean = new HttpDeliverName();
                stationBean.setParkId(Constants.parkId);
                stationBean.setUserType(Constants.userType);
                // The search text is trimmed, so "  Li " is sent as "Li".
                stationBean.setNameOrPhone(editText.getText().toString().trim());
                presenter.deliverName(stationBean);
            }
        });

        //搜索输入框
        editText.setHint(getResources().getString(R.string.namePhoneHint));

        RecyclerView phoneRecycler = dialogview.findViewById(R.id.recyclerPhone);
        phoneRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapters = new NameAdapter(this, R.layout.list_item_name, this);
        // The first load sends only park id and user type, with no name or phone filter.
        HttpDeliverName stationBean = new HttpDeliverName();
        stationBean.setParkId(Constants.parkId);
        stationBean.setUserType(Constants.userType);
        //转交人联网请求
        presenter.deliverName(stationBean);
        phoneRecycler.setAdapter(adapters);
        //显示加载提示框
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));

        //取消按钮监听
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLog.i("取消");
                // The keyboard is hidden while the dialog's EditText still has a window token,
                // before the dialog is dismissed.
                hide(editText);
                DialogUtil.dismissDialog();
            }
        });

        //提交按钮监听
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //提交
                if (nameBean != null) {
                    HttpDeliverBean bean = new HttpDeliverBean();
                    bean.setReportId(getIntent().getStringExtra("repairId"));
                    // The user id is turned into a string by concatenation, so 42 becomes "42".
                    bean.setHandlerUserId(nameBean.getUserId() + "");
                    bean.setHandlerUserName(nameBean.getUserName());
                    presenter.deliver(bean);
                    //显示加载提示框
                    LoadingDialogUtil.showLoadingProgressDialog(RepairServiceDetailActivity.this, getResources().getString(R.string.loading));
                    // The dialog closes right after sending; the loading dialog stays up until
                    // deliverNext or deliverError cancels it.
                    DialogUtil.dismissDialog();
                } else {
                    ToastUtil.toast(RepairServiceDetailActivity.this, "请先选择转交人");
                }
            }
        });
    }

    public void hide(EditText editText) {
        InputMethodManager manager = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
        // HIDE_NOT_ALWAYS hides the keyboard only if the user did not open it explicitly.
        manager.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * A null bean only cancels the loading dialog; the fields and lists keep what they showed
     * before.
     */
    @Override
    public void getDataNext(RepairServiceBean bean) {
        //隐藏加载提示框
        LoadingDialogUtil.cancelProgressDialog();
        if (bean != null) {
            this.bean = bean;
            name.setText(bean.getReportDeviceName());
            location.setText(bean.getReportLocation());
            describe.setText(bean.getReportContent());
            // The counter shows the length of the description, so a 25-character text reads
            // "25/300".
            textNum.setText(describe.getText().toString().length() + "/300");
            //工单状态为 1 时隐藏编辑栏
            if (bean.getState() == 1) {
                // A work order in state 1 hides the whole rlEdit bar; any other state shows it.
                rlEdit.setVisibility(View.GONE);
            } else {
                rlEdit.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(bean.getReportAttachment())) {
                // The attachment string is split on commas, so "a.jpg,b.jpg" gives two photos; an
                // empty or null string leaves the grid unchanged.
                List<String> photos = Arrays.asList(bean.getReportAttachment().split(","));
                if (photos != null) {
                    adapter.setData(photos);
                }
            }
            // The follow-up list is shown only when the bean carries one; otherwise the list view
            // is hidden.
            if (bean.getReportFollow() != null) {
                disposeRecyclerView.setVisibility(View.VISIBLE);
                disposeAdapter.setData(bean.getReportFollow());
            } else {
                disposeRecyclerView.setVisibility(View.GONE);
            }
            disposeRecyclerView.setHasFixedSize(true);
            disposeRecyclerView.setNestedScrollingEnabled(false);
            recycler.setHasFixedSize(true);
            recycler.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void getDataError(String error) {
        //隐藏加载提示框
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, error);
    }

    @Override
    public void getNameNext(List<NameBean> list) {
        //隐藏加载提示框
        LoadingDialogUtil.cancelProgressDialog();
        // Replaces the list in the current dialog's adapter with the server result, for both the
        // first load and searches.
        adapters.setData(list);
    }

    @Override
    public void getNameError(String error) {
        //隐藏加载提示框
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, error);
    }

    @Override
    public void deliverNext() {
        //隐藏加载提示框
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, "转交成功");
        // After a successful transfer, the screen closes.
        finish();
    }

    @Override
    public void deliverError(String error) {
        //隐藏加载提示框
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, error);
    }

    @Override
    public void onItemClickListener(int pos, ArrayList<ThumbViewInfo> list) {

    }


    /**
     * Opens ImageLookActivity on the tapped photo, with the adapter's preview list, a numeric page
     * indicator and single-tap close.
     */
    @Override
    public void onItemClickListener(int pos) {
        //图片预览
        GPreviewBuilder.from(this)
                .to(ImageLookActivity.class)
                .setData(adapter.getPreviewList())
                .setCurrentIndex(pos)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * Marks the tapped row as checked and remembers its person for submit; ignored if no dialog
     * adapter exists.
     */
    @Override
    public void onItemClickListener(NameBean bean, int position) {
        if (adapters != null) {
            adapters.setCheck(position);
            nameBean = bean;
        }
    }
}
