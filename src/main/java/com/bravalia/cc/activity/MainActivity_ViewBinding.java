/*
 * Finds MainActivity's toolbar and list in the given root view and stores them in its fields. It
 * also makes a tap on the fab call onClickFab(). The one-argument constructor searches the
 * window's decor view, so the content view must already be set. unbind() clears the fields and the
 * fab's listener, and throws if called twice.
 */
package com.bravalia.cc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalia.cc.R;

/**
 * Holds MainActivity's toolbar and list, and the fab's listener, until unbind() releases them.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View fabView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The fab is looked up only for its click; it is kept in fabView so unbind() can detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.fab, "method 'onClickFab'");
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFab();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycler = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
