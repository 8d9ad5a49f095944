/*
 * Connects EditPWDActivity's annotated fields to the views of its layout and routes taps on the
 * save view to onViewClicked; unbind later clears those links.
 */
package com.jk.industrialpark.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class EditPWDActivity_ViewBinding implements Unbinder {
    private EditPWDActivity target;

    private View saveView;

    @UiThread
    public EditPWDActivity_ViewBinding(EditPWDActivity target) {
        // With no root given, views are looked up under the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditPWDActivity_ViewBinding(final EditPWDActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the quoted field when the id is absent or the
        // view has another type, rather than leaving a null field.
        target.pwdHint = Utils.findRequiredViewAsType(source, R.id.pwd_hint, "field 'pwdHint'", TextView.class);
        target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", EditText.class);
        target.pwdaginHint = Utils.findRequiredViewAsType(source, R.id.pwdagin_hint, "field 'pwdaginHint'", TextView.class);
        target.editPwdagin = Utils.findRequiredViewAsType(source, R.id.edit_pwdagin, "field 'editPwdagin'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
        target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
        // The raw view is kept apart from target.save so that unbind can still detach the listener
        // after the field is cleared.
        saveView = view;
        // The debouncing listener filters rapid repeat taps, so a quick double tap starts a single
        // submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditPWDActivity target = this.target;
        if (target == null) {
            // A second unbind fails here instead of passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pwdHint = null;
        target.editPwd = null;
        target.pwdaginHint = null;
        target.editPwdagin = null;
        target.save = null;

        saveView.setOnClickListener(null);
        saveView = null;
    }
}
