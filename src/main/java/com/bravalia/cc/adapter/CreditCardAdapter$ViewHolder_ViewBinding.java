/*
 * Wires a card row's image, name and bank views into CreditCardAdapter.ViewHolder and sends taps
 * on the row's card view to its onClick. ButterKnife.bind in the holder's constructor creates this
 * binding, with the inflated item view as the source. unbind clears the target first, so a second
 * call throws, and then it nulls the three fields and detaches the listener.
 */
package com.bravalia.cc.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravalia.cc.R;

public class CreditCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditCardAdapter.ViewHolder target;

  private View cardView;

  @UiThread
  public CreditCardAdapter$ViewHolder_ViewBinding(final CreditCardAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.network = Utils.findRequiredViewAsType(source, R.id.img, "field 'network'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.text_card_name, "field 'name'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.text_bank_name, "field 'bank'", TextView.class);
    // The click target is a separate view from the three fields, so it is kept in cardView for
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.card, "method 'onClick'");
    cardView = view;
    // The debouncing listener keeps a fast double tap on a row from launching the detail screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.network = null;
    target.name = null;
    target.bank = null;

    cardView.setOnClickListener(null);
    cardView = null;
  }
}
