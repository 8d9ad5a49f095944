/*
 * Shows a single page of equipment types for the current park and hands the one the user taps back
 * to the screen that opened it. initView sets up the list and starts the load. The presenter
 * answers through getDataNext or getDataError; both close the loading dialog and switch the
 * loading layout to success or empty. A tap marks the row, puts the chosen bean in the result
 * intent under "equipmentbean" and finishes with RESULT_OK, so the caller reads the choice in its
 * activity-result callback.
 */
package com.jk.industrialpark.ui.activity.repairsService;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jk.industrialpark.R;
import com.jk.industrialpark.adapter.EquipmentTypeAdapter;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.EquipmentTypeBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpAssetsBean;
import com.jk.industrialpark.constract.EquipmentTypeListConstract;
import com.jk.industrialpark.presenter.EquipmentTypeListPresenter;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.widget.LoadingLayout;

import java.util.List;

public class RepairTypeActivity extends BaseActivity<EquipmentTypeListConstract.View, EquipmentTypeListPresenter> implements
        EquipmentTypeAdapter.OnItemClick, EquipmentTypeListConstract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.loadLayout)
    LoadingLayout loadLayout;
    /**
     * Created in initView, so it is null before the view is set up; the click handler checks for
     * that.
     */
    private EquipmentTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public EquipmentTypeListPresenter initPresenter() {
        return new EquipmentTypeListPresenter(this);
    }

    @Override
    protected void initView() {
        setTitle("新增报事");
        showBackwardViewIco(R.drawable.back_image);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EquipmentTypeAdapter(this, R.layout.list_item_equipment_type, this);
        recycler.setAdapter(adapter);
        // Runs after the adapter is attached, because getDataNext writes the reply straight into
        // the adapter.
        loadingData();
    }




    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    /**
     * This class never changes pageNum or pageSize, so only one page of types is ever requested.
     * The park id is read from SPUtil each time.
     */
    private void loadingData() {
        HttpAssetsBean httpBean = new HttpAssetsBean();
        httpBean.setPageSize(pageSize);
        httpBean.setPageNum(pageNum);
        httpBean.setParkId(SPUtil.getParkId());
        presenter.getData(httpBean);
        loadLayout.setStatus(LoadingLayout.LOADING);
        LoadingDialogUtil.showLoadingProgressDialog(this, getResources().getString(R.string.loading));
    }

    @Override
    public void onItemClickListener(EquipmentTypeBean checkEquipment, int position) {
        if (adapter != null) {
            // The row is marked before the screen closes, so the selection shows for the instant
            // the list is still visible.
            adapter.setCheck(position);
            Intent intent = new Intent();
            intent.putExtra("equipmentbean", checkEquipment);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_repair_type;
    }

    @Override
    public void getDataNext(List<EquipmentTypeBean> models) {
        LoadingDialogUtil.cancelProgressDialog();
        // A null list and an empty list both end in the EMPTY state, and nothing is added to the
        // adapter.
        if (null != models && models.size() > 0) {
            loadLayout.setStatus(LoadingLayout.SUCCESS);
            adapter.addDataAll(models);
        } else {
            loadLayout.setStatus(LoadingLayout.EMPTY);
        }


    }

    @Override
    public void getDataError(String msg) {
        LoadingDialogUtil.cancelProgressDialog();

      // A failed load looks the same as an empty result: the message is dropped and only the empty
      // state is shown.
      loadLayout.setStatus(LoadingLayout.EMPTY);
    }
}
