/*
 * Connects HouseResourceDetailActivity's annotated fields to views found by id under a root view,
 * which is the window's decor view by default. It also wires the img, contact and purchase views
 * to onViewClicked. Each lookup throws an exception naming the field if the view is missing or has
 * the wrong type. The three clickable views are kept here so that unbind can remove their
 * listeners after clearing every field. unbind works once, and a second call throws
 * IllegalStateException.
 */
package com.jk.industrialpark.ui.activity.housingResource;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;

public class HouseResourceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private HouseResourceDetailActivity target;

  /**
   * The clickable views are kept only so that unbind can detach their listeners.
   */
  private View view7f0800da;

  private View view7f08007f;

  private View view7f08017d;

  public HouseResourceDetailActivity_ViewBinding(HouseResourceDetailActivity target) {
    // Uses the whole window as the search root, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public HouseResourceDetailActivity_ViewBinding(final HouseResourceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view7f0800da = view;
    // The debouncing listener drops rapid repeat taps before passing the click to onViewClicked,
    // which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.housename = Utils.findRequiredViewAsType(source, R.id.housename, "field 'housename'", TextView.class);
    target.areahint = Utils.findRequiredViewAsType(source, R.id.areahint, "field 'areahint'", TextView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.priceunit = Utils.findRequiredViewAsType(source, R.id.priceunit, "field 'priceunit'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.pricehint = Utils.findRequiredViewAsType(source, R.id.pricehint, "field 'pricehint'", TextView.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    // viewdatum and view are bound as plain Views, with no cast.
    target.viewdatum = Utils.findRequiredView(source, R.id.viewdatum, "field 'viewdatum'");
    target.datumhint = Utils.findRequiredViewAsType(source, R.id.datumhint, "field 'datumhint'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.contact, "field 'contact' and method 'onViewClicked'");
    target.contact = Utils.castView(view, R.id.contact, "field 'contact'", TextView.class);
    view7f08007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchase' and method 'onViewClicked'");
    target.purchase = Utils.castView(view, R.id.purchase, "field 'purchase'", TextView.class);
    view7f08017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseResourceDetailActivity target = this.target;
    // Guards against a second unbind after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.housename = null;
    target.areahint = null;
    target.area = null;
    target.priceunit = null;
    target.price = null;
    target.pricehint = null;
    target.rlPrice = null;
    target.viewdatum = null;
    target.datumhint = null;
    target.view = null;
    target.contact = null;
    target.purchase = null;
    target.llOperation = null;
    target.introduce = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    view7f0800da.setOnClickListener(null);
    view7f0800da = null;
    view7f08007f.setOnClickListener(null);
    view7f08007f = null;
    view7f08017d.setOnClickListener(null);
    view7f08017d = null;
  }
}
