/*
 * Binds the asset detail screen's views into fields of AssetsDetailActivity and routes clicks on
 * the contact and purchase views to its onViewClicked(View). The constructor resolves every view
 * by id under the given root. It keeps the two clickable views in their own fields so that unbind
 * can later detach their listeners. unbind nulls each bound field, which leaves the activity
 * holding no views; it may run only once per binding.
 */
package com.jk.industrialpark.ui.activity.assetsManagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.jk.industrialpark.widget.LoadingLayout;

public class AssetsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private AssetsDetailActivity target;

  /**
   * Holds the contact view so unbind can remove its click listener after the activity's field has
   * been nulled.
   */
  private View view7f0902cf;

  /**
   * Holds the purchase view for the same reason as the contact view.
   */
  private View view7f0903dc;

  /**
   * Searches from the window's decor view, so the activity's content layout must already be set;
   * otherwise the required lookups below fail.
   */
  public AssetsDetailActivity_ViewBinding(AssetsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssetsDetailActivity_ViewBinding(AssetsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws with the quoted field name when the id is absent under source,
    // and the AsType variants also throw when the view is not of the given class, so a layout
    // missing any id stops binding here.
    target.viewdatum = Utils.findRequiredView(source, R.id.viewdatum, "field 'viewdatum'");
    target.datumhint = Utils.findRequiredViewAsType(source, R.id.datumhint, "field 'datumhint'", TextView.class);
    target.nodeHint = Utils.findRequiredViewAsType(source, R.id.nodeHint, "field 'nodeHint'", TextView.class);
    target.node = Utils.findRequiredViewAsType(source, R.id.node, "field 'node'", TextView.class);
    target.viewnode = Utils.findRequiredView(source, R.id.viewnode, "field 'viewnode'");
    target.nameHint = Utils.findRequiredViewAsType(source, R.id.nameHint, "field 'nameHint'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.viewname = Utils.findRequiredView(source, R.id.viewname, "field 'viewname'");
    target.locationHint = Utils.findRequiredViewAsType(source, R.id.locationHint, "field 'locationHint'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    target.viewlocation = Utils.findRequiredView(source, R.id.viewlocation, "field 'viewlocation'");
    target.modelHint = Utils.findRequiredViewAsType(source, R.id.modelHint, "field 'modelHint'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.viewmodel = Utils.findRequiredView(source, R.id.viewmodel, "field 'viewmodel'");
    target.patrolHint = Utils.findRequiredViewAsType(source, R.id.patrolHint, "field 'patrolHint'", TextView.class);
    target.patrol = Utils.findRequiredViewAsType(source, R.id.patrol, "field 'patrol'", TextView.class);
    target.viewpatrol = Utils.findRequiredView(source, R.id.viewpatrol, "field 'viewpatrol'");
    target.manufacturerHint = Utils.findRequiredViewAsType(source, R.id.manufacturerHint, "field 'manufacturerHint'", TextView.class);
    target.manufacturer = Utils.findRequiredViewAsType(source, R.id.manufacturer, "field 'manufacturer'", TextView.class);
    target.viewmanufacturer = Utils.findRequiredView(source, R.id.viewmanufacturer, "field 'viewmanufacturer'");
    target.installHint = Utils.findRequiredViewAsType(source, R.id.installHint, "field 'installHint'", TextView.class);
    target.install = Utils.findRequiredViewAsType(source, R.id.install, "field 'install'", TextView.class);
    target.viewinstall = Utils.findRequiredView(source, R.id.viewinstall, "field 'viewinstall'");
    target.maintenanceHint = Utils.findRequiredViewAsType(source, R.id.maintenanceHint, "field 'maintenanceHint'", TextView.class);
    target.maintenance = Utils.findRequiredViewAsType(source, R.id.maintenance, "field 'maintenance'", TextView.class);
    target.viewmaintenance = Utils.findRequiredView(source, R.id.viewmaintenance, "field 'viewmaintenance'");
    // Contact is looked up once as a plain View and then cast, so the field and the click listener
    // refer to the same instance.
    view = Utils.findRequiredView(source, R.id.contact, "field 'contact' and method 'onViewClicked'");
    target.contact = Utils.castView(view, R.id.contact, "field 'contact'", TextView.class);
    view7f0902cf = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the activity can tell contact and purchase apart,
        // since both share this one handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchase' and method 'onViewClicked'");
    target.purchase = Utils.castView(view, R.id.purchase, "field 'purchase'", TextView.class);
    view7f0903dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The operation row and the loading layout are bound only as fields and get no listeners.
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.loadLayout = Utils.findRequiredViewAsType(source, R.id.loadLayout, "field 'loadLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    AssetsDetailActivity target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the fields, so even if a later step throws, this
    // binding is already marked as cleared.
    this.target = null;

    target.viewdatum = null;
    target.datumhint = null;
    target.nodeHint = null;
    target.node = null;
    target.viewnode = null;
    target.nameHint = null;
    target.name = null;
    target.viewname = null;
    target.locationHint = null;
    target.location = null;
    target.viewlocation = null;
    target.modelHint = null;
    target.model = null;
    target.viewmodel = null;
    target.patrolHint = null;
    target.patrol = null;
    target.viewpatrol = null;
    target.manufacturerHint = null;
    target.manufacturer = null;
    target.viewmanufacturer = null;
    target.installHint = null;
    target.install = null;
    target.viewinstall = null;
    target.maintenanceHint = null;
    target.maintenance = null;
    target.viewmaintenance = null;
    target.contact = null;
    target.purchase = null;
    target.llOperation = null;
    target.loadLayout = null;

    // The anonymous listeners capture the activity, so detaching them stops the contact and
    // purchase views from keeping it reachable.
    view7f0902cf.setOnClickListener(null);
    view7f0902cf = null;
    view7f0903dc.setOnClickListener(null);
    view7f0903dc = null;
  }
}
