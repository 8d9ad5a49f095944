/*
 * Collects invoice header details for a set of electronic invoice items and submits one invoicing
 * request. The caller passes the items and an amount string. Tapping the amount row opens
 * AmountDetailActivity with the same items. Submitting first validates the title, the tax number
 * for enterprises and the email, then builds a request with one entry for each item. Form values
 * are stored under the key "billings" in onDestroy and restored in initInput, which runs only
 * after the storage permissions are granted through the permissions dispatcher. The presenter
 * reports back through getDataNext, which closes the screen, or through getDataError.
 */
package com.jk.industrialpark.ui.activity.electronicInvoice;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.jk.industrialpark.R;
import com.jk.industrialpark.base.BaseActivity;
import com.jk.industrialpark.bean.BillingSPBean;
import com.jk.industrialpark.bean.ElectronicBean;
import com.jk.industrialpark.bean.httpRequestBeans.HttpBillingBean;
import com.jk.industrialpark.constract.BillingConstract;
import com.jk.industrialpark.presenter.BillingPresenter;
import com.jk.industrialpark.utils.LoadingDialogUtil;
import com.jk.industrialpark.utils.MyLog;
import com.jk.industrialpark.utils.SPUtil;
import com.jk.industrialpark.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class BillingActivity extends BaseActivity<BillingConstract.View, BillingPresenter> implements BillingConstract.View {


    @BindView(R.id.amountHint)
    TextView amountHint;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.rl_amount)
    RelativeLayout rlAmount;
    @BindView(R.id.datumhint)
    TextView datumhint;
    @BindView(R.id.billTypeHint)
    TextView billTypeHint;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.billhint)
    TextView billhint;
    @BindView(R.id.edit_bill)
    EditText editBill;
    @BindView(R.id.more)
    ImageView more;
    @BindView(R.id.edit_amount)
    TextView editAmount;
    @BindView(R.id.emaiHint)
    TextView emaiHint;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.viewdatum)
    View viewdatum;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.TFNHint)
    TextView TFNHint;
    @BindView(R.id.edit_TFN)
    EditText editTFN;
    @BindView(R.id.rl_TFN)
    RelativeLayout rlTFN;
    @BindView(R.id.enterprise)
    RadioButton enterprise;
    @BindView(R.id.person)
    RadioButton person;

    /**
     * Set in initView; both the amount row and submit use it.
     */
    List<ElectronicBean> bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BillingPresenter initPresenter() {
        return new BillingPresenter(this);
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        finish();
    }

    public static void startActivity(Activity activity, List<ElectronicBean> bean, String amount) {
        Intent intent = new Intent(activity, BillingActivity.class);
        intent.putExtra("beans", (Serializable) bean);
        intent.putExtra("amount", amount);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitle("开具发票");
        // The amount is shown exactly as passed and later sent back unchanged in the request, so
        // the caller decides its formatting.
        amount.setText(getIntent().getStringExtra("amount"));
        showBackwardViewIco(R.drawable.back_image);
        initListener();
        bean = (List<ElectronicBean>) getIntent().getSerializableExtra("beans");

        //进行缓存
        BillingActivityPermissionsDispatcher.initInputWithPermissionCheck(this);
    }

    /**
     * Restores the form saved by onDestroy. The radio is checked first because its change listener
     * clears the title and tax number fields; setting the text afterwards keeps the restored
     * values. When nothing was saved, the form is left untouched.
     */
    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    void initInput() {
        BillingSPBean bill = SPUtil.getObject("billings", BillingSPBean.class);
        if (bill != null) {
            MyLog.i("非空");
            radioGroup.check(bill.isIsperson() ? R.id.person : R.id.enterprise);
            editBill.setText(bill.getFront());
            editTFN.setText(bill.getTFN());
            email.setText(bill.getEmail());
        } else {
            MyLog.i("空");
        }
    }

    /**
     * Shows no explanation and asks for the permissions straight away.
     */
    @OnShowRationale({
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    void showDialog(final PermissionRequest request) {
        request.proceed();
    }

    /**
     * Called on a denial while a rationale is still allowed; the saved form is then not restored,
     * but the screen stays usable.
     */
    @OnPermissionDenied({
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void permissionsFail() {
        MyLog.i("权限失败");
    }

    /**
     * Called on a denial when no rationale is allowed, which the dispatcher treats as a permanent
     * refusal; it opens this app's system settings page so that access can be granted there.
     */
    @OnNeverAskAgain({
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    public void neverAsk() {

        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(localIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to the dispatcher, which matches its own request code and then runs
        // initInput or one of the denial callbacks; without this, the restore after a granted
        // request would never run.
        BillingActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    private void initListener() {
        // Switching the invoice type clears the title and tax number and records whether
        // enterprise is picked; the tax number row is shown only for enterprises, and check and
        // submit both read isenterprise.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                editBill.setText("");
                editTFN.setText("");

                switch (checkedId) {
                    case R.id.enterprise:
                        isenterprise = true;
                        rlTFN.setVisibility(View.VISIBLE);
                        break;
                    case R.id.person:
                        rlTFN.setVisibility(View.GONE);
                        isenterprise = false;
                        break;
                }
            }
        });


    }

    /**
     * Stays false until the enterprise radio is checked through the listener; onDestroy stores its
     * negation as the person flag.
     */
    boolean isenterprise = false;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_billing;
    }

    @OnClick({R.id.rl_amount, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_amount:
                // Opens the detail screen for the same items.
                AmountDetailActivity.startActivity(this, bean);
                break;
            case R.id.submit:
                if (check()) {
                    submit();
                }
                break;
        }
    }


    private void submit() {
        HttpBillingBean h = new HttpBillingBean();

        h.setInvoiceAmount(amount.getText().toString().trim());
        h.setInvoiceTitle(editBill.getText().toString().trim());
        h.setInvoiceContent("");
        // The record count is the number of items; for example, three items give 3 here and three
        // detail entries below.
        h.setDetailRecordNumber(bean.size());
        h.setParkId(SPUtil.getParkId());
        // Only enterprises send a tax code; for a person it is left unset rather than sent as an
        // empty value.
        if (isenterprise) {
            h.setTaxCode(editTFN.getText().toString().trim());
        }
        h.setAcceptEmailAddress(email.getText().toString().trim());

        List<HttpBillingBean.InvoiceDetailListBean> beans = new ArrayList<>();

        for (ElectronicBean b : bean) {
            HttpBillingBean.InvoiceDetailListBean bl = new HttpBillingBean.InvoiceDetailListBean();
            bl.setBusinessId(b.getOrderId());
            bl.setSubjectCode(b.getSubjectCode());
            bl.setSubjectName(b.getSubjectName());
            beans.add(bl);
        }
        h.setInvoiceDetailList(beans);
        presenter.getData(h);
    }

    /**
     * Checks the title, then the tax number (enterprise only), then the email, and stops at the
     * first empty field with a toast, so each tap shows only one message. Whitespace-only input
     * counts as empty.
     */
    private boolean check() {
        if (TextUtils.isEmpty(editBill.getText().toString().trim())) {
            ToastUtil.toast(this, "请输入发票抬头");
            return false;
        }
        if (isenterprise) {
            if (TextUtils.isEmpty(editTFN.getText().toString().trim())) {
                ToastUtil.toast(this, "请输入税号");
                return false;
            }
        }
        if (TextUtils.isEmpty(email.getText().toString().trim())) {
            ToastUtil.toast(this, "请输入电子邮箱");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {

        // Saves the current form on every destroy, including after a successful submit. Empty
        // fields are stored as empty strings, and the first argument is the person flag, the
        // inverse of isenterprise.
        BillingSPBean bean = new BillingSPBean(
                isenterprise ? false : true,
                !TextUtils.isEmpty(editBill.getText().toString().trim()) ? editBill.getText().toString().trim() : "",
                !TextUtils.isEmpty(email.getText().toString().trim()) ? email.getText().toString().trim() : "",
                !TextUtils.isEmpty(editTFN.getText().toString().trim()) ? editTFN.getText().toString().trim() : ""
        );

        SPUtil.putObject("billings", bean);
        super.onDestroy();
    }

    @Override
    public void getDataNext() {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, "开票成功");
        finish();
    }

    @Override
    public void getDataError(String message) {
        LoadingDialogUtil.cancelProgressDialog();
        ToastUtil.toast(this, message);
    }
}
