/*
 * Connects AddActivity's annotated widget fields and its save click to views found by id, and
 * undoes that in unbind. The constructor looks up each required view under the source view as the
 * expected widget type. It then attaches a debouncing listener to the button that calls
 * onClikcSave. unbind clears the stored target first, so a second call throws, and then it nulls
 * every field and detaches the listener.
 */
package com.bravalia.cc.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalia.cc.R;

public class AddActivity_ViewBinding implements Unbinder {
  private AddActivity target;

  private View btnView;

  @UiThread
  public AddActivity_ViewBinding(AddActivity target) {
    // The one-argument form uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActivity_ViewBinding(final AddActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field, so a missing or wrongly typed view fails with an
    // error that names it.
    target.textBank = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'textBank'", EditText.class);
    target.textCardHolder = Utils.findRequiredViewAsType(source, R.id.text_cardholder_name, "field 'textCardHolder'", EditText.class);
    target.spinnerNetwork = Utils.findRequiredViewAsType(source, R.id.spinner_network, "field 'spinnerNetwork'", Spinner.class);
    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", EditText.class);
    target.spinnerMonth = Utils.findRequiredViewAsType(source, R.id.spinner_month, "field 'spinnerMonth'", Spinner.class);
    target.spinnerYear = Utils.findRequiredViewAsType(source, R.id.spinner_year, "field 'spinnerYear'", Spinner.class);
    target.textCvc = Utils.findRequiredViewAsType(source, R.id.text_cvc, "field 'textCvc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClikcSave'");
    btnView = view;
    // The debouncing listener keeps a quick double tap from running onClikcSave twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClikcSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBank = null;
    target.textCardHolder = null;
    target.spinnerNetwork = null;
    target.textNumber = null;
    target.spinnerMonth = null;
    target.spinnerYear = null;
    target.textCvc = null;

    // Removing the listener drops the anonymous listener, which holds the final target reference.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
