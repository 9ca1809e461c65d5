/*
 * Binds PhotoGridActivity's list, title and back icon, and wires back taps to finishApp. It
 * implements Unbinder directly, so only these three fields and one listener are bound and cleared.
 */
package com.fenleria.hanuman;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PhotoGridActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which checks it to reject a second call.
   */
  private PhotoGridActivity target;

  private View view7f0900b4;

  @UiThread
  public PhotoGridActivity_ViewBinding(PhotoGridActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoGridActivity_ViewBinding(final PhotoGridActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'finishApp'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0900b4 = view;
    // Debounced, so quick repeated taps reach finishApp once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoGridActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.ivBack = null;

    // Removing the listener drops its reference to target.
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
  }
}
