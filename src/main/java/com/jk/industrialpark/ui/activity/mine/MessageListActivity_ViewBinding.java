/*
 * Fills MessageListActivity's recycler, refresh layout and loading layout fields from its layout,
 * and nulls them again in unbind.
 */
package com.jk.industrialpark.ui.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageListActivity_ViewBinding implements Unbinder {
    private MessageListActivity target;

    @UiThread
    public MessageListActivity_ViewBinding(MessageListActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageListActivity_ViewBinding(MessageListActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing or the view belongs to
        // another class.
        target.messageListrecycler = Utils.findRequiredViewAsType(source, R.id.messageListrecycler, "field 'messageListrecycler'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageListActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.messageListrecycler = null;
        target.refresh = null;
        target.loadLayout = null;
    }
}
