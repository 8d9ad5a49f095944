/*
 * Connects the fragment's view fields to views in its inflated layout and clears them again. The
 * constructor looks up each field by id, and the quoted field names describe the field in the
 * error raised when a required view is absent or of the wrong type. unbind nulls every field and
 * may run only once per binding.
 */
package com.jk.industrialpark.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class ServiceListFragment_ViewBinding implements Unbinder {
  private ServiceListFragment target;

  /**
   * Every field is required, so inflating a layout without one of these ids fails here rather than
   * later.
   */
  public ServiceListFragment_ViewBinding(ServiceListFragment target, View source) {
    this.target = target;

    target.personalServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.personalServiceRecyclerView, "field 'personalServiceRecyclerView'", RecyclerView.class);
    target.enterpriseServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.enterpriseServiceRecyclerView, "field 'enterpriseServiceRecyclerView'", RecyclerView.class);
    target.propertyServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.propertyServiceRecyclerView, "field 'propertyServiceRecyclerView'", RecyclerView.class);
    target.mine = Utils.findRequiredViewAsType(source, R.id.mine, "field 'mine'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.personalService = Utils.findRequiredViewAsType(source, R.id.personalService, "field 'personalService'", TextView.class);
    target.enterpriseService = Utils.findRequiredViewAsType(source, R.id.enterpriseService, "field 'enterpriseService'", TextView.class);
    target.propertyService = Utils.findRequiredViewAsType(source, R.id.propertyService, "field 'propertyService'", TextView.class);
    // The divider fields are plain Views, so no type cast is checked for them.
    target.personalView = Utils.findRequiredView(source, R.id.personalView, "field 'personalView'");
    target.enterpriseView = Utils.findRequiredView(source, R.id.enterpriseView, "field 'enterpriseView'");
    target.propertyView = Utils.findRequiredView(source, R.id.propertyView, "field 'propertyView'");
  }

  @Override
  public void unbind() {
    ServiceListFragment target = this.target;
    // The binding is single use: after the first unbind, target is null and any further call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personalServiceRecyclerView = null;
    target.enterpriseServiceRecyclerView = null;
    target.propertyServiceRecyclerView = null;
    target.mine = null;
    target.rlTitle = null;
    target.personalService = null;
    target.enterpriseService = null;
    target.propertyService = null;
    target.personalView = null;
    target.enterpriseView = null;
    target.propertyView = null;
  }
}
