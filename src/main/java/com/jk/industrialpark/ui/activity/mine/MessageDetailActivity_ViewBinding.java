/*
 * Assigns MessageDetailActivity's seven view fields from its layout, and unbind sets them back to
 * null. There are no listeners, so lookups are all it does.
 */
package com.jk.industrialpark.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.LoadingLayout;

public class MessageDetailActivity_ViewBinding implements Unbinder {
    private MessageDetailActivity target;

    @UiThread
    public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
        // Views are looked up under the window's decor view, which needs the content view to be
        // set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
        this.target = target;

        // viewdatum is taken as a plain View with no type check. Every other field is checked
        // against its declared class and fails with an exception naming the field if the id is
        // missing or the type differs.
        target.viewdatum = Utils.findRequiredView(source, R.id.viewdatum, "field 'viewdatum'");
        target.datumhint = Utils.findRequiredViewAsType(source, R.id.datumhint, "field 'datumhint'", TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
        target.promulgator = Utils.findRequiredViewAsType(source, R.id.promulgator, "field 'promulgator'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.richText = Utils.findRequiredViewAsType(source, R.id.richText, "field 'richText'", TextView.class);
        target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageDetailActivity target = this.target;
        if (target == null) {
            // Unbinding twice throws rather than passing silently.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks this binder as spent before the fields are nulled.
        this.target = null;

        target.viewdatum = null;
        target.datumhint = null;
        target.time = null;
        target.promulgator = null;
        target.img = null;
        target.richText = null;
        target.loadLayout = null;
    }
}
