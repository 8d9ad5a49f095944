/*
 * Shows one repair report, fetched by the id that startActivity puts in the intent. initView sets
 * up a read-only photo grid and a follow-up list, then calls loadingData, which opens a loading
 * dialog and asks the presenter for the record. The presenter answers through getDataNext or
 * getDataError, and both close the dialog. getDataNext maps the numeric state to a label, fills
 * the text fields, splits the attachment string into the photo grid, and shows the follow-up list
 * when one is present. Tapping a photo opens the full-screen previewer at that photo.
 */
package com.jk.industrialpark.ui.activity.malfunctionRepair;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.DisposeAdapter;
import com.jk.industrialpark.adapter.PhotoAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.NameBean;
import com.jk.industrialpark.bean.RepairServiceBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpRepairDetailBean;
import com.jk.industrialpark.constract.RepairServiceDetailConstract;
import com.jk.industrialpark.presenter.RepairServiceDetailPresenter;
import com.jk.industrialpark.ui.activity.ImageLookActivity;
import com.jk.industrialpark.utils.ImageLoader;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.ToastUtil;
import com.jk.industrialpark.utils.recyclerUtils.FullyGridLayoutManager;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the detail view contract, so the presenter can call back into the get/deliver
 * callbacks. It also implements the photo adapter's click interface, so taps in the grid reach
 * onItemClickListener.
 */
public class MalFunctionRepairDetailActivity extends BaseActivity<RepairServiceDetailConstract.View, RepairServiceDetailPresenter> implements RepairServiceDetailConstract.View, PhotoAdapter.OnItemClick {

    @BindView(R.id.viewdatum)
    View viewdatum;
    @BindView(R.id.datumhint)
    TextView datumhint;
    @BindView(R.id.rl_status)
    RelativeLayout rlStatus;
    @BindView(R.id.viewline)
    View viewline;
    @BindView(R.id.locationline)
    View locationline;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
    @BindView(R.id.viewbg)
    View viewbg;
    @BindView(R.id.viewbg1)
    View viewbg1;
    @BindView(R.id.classifyline)
    View classifyline;
    @BindView(R.id.rl_classify)
    RelativeLayout rlClassify;
    @BindView(R.id.viewdescribe)
    View viewdescribe;
    @BindView(R.id.rl_describe)
    RelativeLayout rlDescribe;
    @BindView(R.id.viewphoto)
    View viewphoto;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.rl_equipment)
    RelativeLayout rlEquipment;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.classify)
    TextView classify;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.location)
    EditText location;
    @BindView(R.id.photohint)
    TextView photohint;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.classifyhint)
    TextView classifyhint;
    @BindView(R.id.namehint)
    TextView namehint;
    @BindView(R.id.locationhint)
    TextView locationhint;
    @BindView(R.id.describehint)
    TextView describehint;
    @BindView(R.id.describe)
    EditText describe;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.deliver)
    TextView deliver;
    @BindView(R.id.dispose)
    TextView dispose;
    @BindView(R.id.ll_edit)
    LinearLayout llEdit;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.textNum)
    TextView textNum;
    @BindView(R.id.photomaxnum)
    TextView photomaxnum;
    @BindView(R.id.disposeRecyclerView)
    RecyclerView disposeRecyclerView;
    /**
     * The photo grid adapter. onItemClickListener reads its preview list, so the previewer shows
     * the same photos, in the same order, as the grid.
     */
    PhotoAdapter adapter;
    /**
     * Holds the follow-up entries of the report. Set in initView and filled only in getDataNext.
     */
    private DisposeAdapter disposeAdapter;


    @Override
    public RepairServiceDetailPresenter initPresenter() {
        // Passes this activity as the contract view, so results come back through getDataNext and
        // getDataError.
        return new RepairServiceDetailPresenter(this);
    }

    @Override
    protected void onBackward(View v) {
        super.onBackward(v);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_mal_function_repair_detail;
    }

    /**
     * The id goes under the key "id", which loadingData reads back. If the activity is started
     * without this helper and without that extra, the request is built with a null id.
     */
    public static void startActivity(Activity activity, String id) {
        Intent intent = new Intent(activity, MalFunctionRepairDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Empty hints keep blank fields free of prompt text, because this screen only displays
        // values.
        name.setHint("");
        location.setHint("");
        describe.setHint("");
        // The preview library needs its image loader before any preview opens, so it is set here,
        // before any tap can reach onItemClickListener.
        ZoomMediaLoader.getInstance().init(new ImageLoader());
        setTitle("报修详情");
        showBackwardViewIco(R.drawable.back_image);
        // The photos are laid out three per row.
        recycler.setLayoutManager(new FullyGridLayoutManager(this, 3));
        rlStatus.setVisibility(View.VISIBLE);
        // Passes this activity as the click callback, so a tapped photo's position arrives in
        // onItemClickListener(int).
        adapter = new PhotoAdapter(this, R.layout.list_item_show_photo, false, this);
        recycler.setAdapter(adapter);
        disposeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        disposeAdapter = new DisposeAdapter(this, R.layout.list_item_dispose);
        disposeRecyclerView.setAdapter(disposeAdapter);


        // Runs last so both adapters are already attached when getDataNext calls setData on them.
        loadingData();
    }

    private void loadingData() {
        // The dialog stays up until getDataNext or getDataError cancels it.
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
        HttpRepairDetailBean httpRepairDetailBean = new HttpRepairDetailBean(getIntent().getStringExtra("id"));
        presenter.getData(httpRepairDetailBean);
    }

    @Override
    public void getDataNext(RepairServiceBean bean) {
        // The dialog is dismissed before the null check, so a null bean also closes it; in that
        // case nothing is filled.
        LoadingDialogUtil.cancelProgressDialog();
        if (bean != null) {
            // Any state other than 0, 1 or 2 leaves the status text blank. For example, state 2
            // takes the third case and shows "处理中".
            String statusContext = "";
            switch (bean.getState()) {
                case 0:
                    statusContext = "待处理";
                    break;
                case 1:
                    statusContext = "已解决";
                    break;
                case 2:
                    statusContext = "处理中";
                    break;
            }
            status.setText(statusContext);
            time.setText(bean.getUpdateTime());
            name.setText(bean.getReportDeviceName());
            location.setText(bean.getReportLocation());
            describe.setText(bean.getReportContent());
            time.setText(bean.getUpdateTime());
            // The counter is the length of the description just set, over 300. For example, a
            // 45-character report shows "45/300".
            textNum.setText(describe.getText().toString().length() + "/300");
            if (!TextUtils.isEmpty(bean.getReportAttachment())) {
                MyLog.i(bean.getReportAttachment() + "所有数据");
                // The attachment field holds entries separated by commas. For example,
                // "a.jpg,b.jpg" gives two photos, while "a.jpg,,b.jpg" gives three entries, with
                // an empty one in the middle. Trailing empty parts are dropped by split.
                List<String> list = Arrays.asList(bean.getReportAttachment().split(","));
                if (list != null && list.size() > 0) {
                    adapter.setData(list);
                }
            }
            // A null follow-up list hides the list view. A non-null but empty list still shows the
            // view, with no rows.
            if (bean.getReportFollow() != null) {
                disposeRecyclerView.setVisibility(View.VISIBLE);
                disposeAdapter.setData(bean.getReportFollow());
            } else {
                disposeRecyclerView.setVisibility(View.GONE);
            }
            // For both lists, fixed size tells RecyclerView that content changes do not resize it,
            // and disabling nested scrolling keeps them from joining a parent's nested scroll.
            disposeRecyclerView.setHasFixedSize(true);
            disposeRecyclerView.setNestedScrollingEnabled(false);
            recycler.setHasFixedSize(true);
            recycler.setNestedScrollingEnabled(false);
        }


    }

    /**
     * Required by the contract, but does nothing on this screen.
     */
    @Override
    public void getNameNext(List<NameBean> list) {

    }

    /**
     * The dialog is dismissed and the message shown; the fields stay empty.
     */
    @Override
    public void getDataError(String msg) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, msg);
    }

    @Override
    public void getNameError(String msg) {

    }

    @Override
    public void deliverNext() {
        // On a successful submit: shows a toast, closes the dialog, and leaves the screen.
        ToastUtil.toast(this, "提交成功");
        LoadingDialogUtil.cancelProgressDialog();
        finish();
    }

    @Override
    public void deliverError(String msg) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, msg);
    }

    @Override
    public void onItemClickListener(int position) {
        // Opens the previewer at the tapped position, with a number indicator and single-fling
        // mode. The data is the adapter's preview list.
        GPreviewBuilder.from(this)
                .to(ImageLookActivity.class)
                .setData(adapter.getPreviewList())
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * Required by PhotoAdapter.OnItemClick, but empty; taps on this screen are handled by the
     * single-argument overload.
     */
    @Override
    public void onItemClickListener(int position, ArrayList<ThumbViewInfo> list) {

    }


    /**
     * Adds nothing beyond the base class teardown.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

}
