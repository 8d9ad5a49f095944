/*
 * Connects IndexFragment to fourteen views of its layout and sends clicks on three of them to the
 * fragment's single onViewClicked(View) handler. The constructor resolves every view by id,
 * throwing if one is missing or of the wrong type, and keeps the three clickable views in its own
 * fields. unbind() may run only once: it nulls all fourteen fragment fields, then removes the
 * listeners from the kept views and drops them.
 */
package com.jk.industrialpark.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jk.industrialpark.R;
import com.youth.banner.Banner;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  /**
   * Kept only so unbind() can detach the click listener, since the matching fragment field is
   * nulled before that happens.
   */
  private View imgSearchView;

  private View ambitusmoreView;

  private View rlProjectView;

  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    target.mine = Utils.findRequiredViewAsType(source, R.id.mine, "field 'mine'", TextView.class);
    View view;
    // The view is fetched untyped first because it is needed twice: as the listener host and,
    // after castView, as the typed field; the message names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.img_search, "field 'imgSearch' and method 'onViewClicked'");
    target.imgSearch = Utils.castView(view, R.id.img_search, "field 'imgSearch'", ImageView.class);
    imgSearchView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method, so onViewClicked must tell img_search,
        // ambitusmore and rlProject apart by the id of v.
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.bgabanner = Utils.findRequiredViewAsType(source, R.id.bgabanner, "field 'bgabanner'", Banner.class);
    target.functionrecyclerView = Utils.findRequiredViewAsType(source, R.id.functionrecyclerView, "field 'functionrecyclerView'", RecyclerView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.ambitusline = Utils.findRequiredView(source, R.id.ambitusline, "field 'ambitusline'");
    target.ambitus = Utils.findRequiredViewAsType(source, R.id.ambitus, "field 'ambitus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ambitusmore, "field 'ambitusmore' and method 'onViewClicked'");
    target.ambitusmore = Utils.castView(view, R.id.ambitusmore, "field 'ambitusmore'", TextView.class);
    ambitusmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ambitusrecyclerView = Utils.findRequiredViewAsType(source, R.id.ambitusrecyclerView, "field 'ambitusrecyclerView'", RecyclerView.class);
    target.otherFunctionrecyclerView = Utils.findRequiredViewAsType(source, R.id.otherFunctionrecyclerView, "field 'otherFunctionrecyclerView'", RecyclerView.class);
    target.indexView = Utils.findRequiredViewAsType(source, R.id.indexView, "field 'indexView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rlProject, "field 'rlProject' and method 'onViewClicked'");
    target.rlProject = Utils.castView(view, R.id.rlProject, "field 'rlProject'", RelativeLayout.class);
    rlProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mine = null;
    target.imgSearch = null;
    target.rlTitle = null;
    target.view = null;
    target.bgabanner = null;
    target.functionrecyclerView = null;
    target.line = null;
    target.ambitusline = null;
    target.ambitus = null;
    target.ambitusmore = null;
    target.ambitusrecyclerView = null;
    target.otherFunctionrecyclerView = null;
    target.indexView = null;
    target.rlProject = null;

    // The anonymous listeners capture target, so removing them stops these views from holding on
    // to the fragment after unbind.
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    ambitusmoreView.setOnClickListener(null);
    ambitusmoreView = null;
    rlProjectView.setOnClickListener(null);
    rlProjectView = null;
  }
}
