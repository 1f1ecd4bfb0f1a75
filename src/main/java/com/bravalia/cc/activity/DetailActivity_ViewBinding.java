/*
 * Looks up the detail screen's image and six text views in the given root view and stores them in
 * DetailActivity's fields. It also makes a tap on the button call DetailActivity.delete(). The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. unbind() reverses all of this and may run only once.
 */
package com.bravalia.cc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalia.cc.R;

/**
 * Holds DetailActivity's card views and the delete button's listener until unbind() releases them.
 */
public class DetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second call is detected.
   */
  private DetailActivity target;

  private View btnView;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that message.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.textCard = Utils.findRequiredViewAsType(source, R.id.text_card_name, "field 'textCard'", TextView.class);
    target.textBank = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'textBank'", TextView.class);
    target.textHolder = Utils.findRequiredViewAsType(source, R.id.text_cardholder_name, "field 'textHolder'", TextView.class);
    target.textExpired = Utils.findRequiredViewAsType(source, R.id.text_expired, "field 'textExpired'", TextView.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    target.textCvc = Utils.findRequiredViewAsType(source, R.id.text_cvc, "field 'textCvc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'delete'");
    btnView = view;
    // The debouncing wrapper keeps a quick double tap from calling delete() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.textCard = null;
    target.textBank = null;
    target.textHolder = null;
    target.textExpired = null;
    target.textNumber = null;
    target.textCvc = null;

    // Detaching the listener drops its hold on target, so the button no longer keeps the activity
    // reachable.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
