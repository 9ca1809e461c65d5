/*
 * Binds the photo screen's views to PhotoActivity fields and routes taps on five icons to its
 * action methods, with unbind reversing that. The constructor lets BaseActivity_ViewBinding bind
 * the shared views first. It then finds each id under source, stores the cast view on the target,
 * and keeps the raw view so unbind can detach its listener. unbind clears this class's bindings
 * before calling super.unbind.
 */
package com.fenleria.hanuman;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jsibbold.zoomage.ZoomageView;
import com.fenleria.ui.BaseActivity_ViewBinding;

public class PhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, where a null marks the bindings as already cleared.
   */
  private PhotoActivity target;

  /**
   * Kept only so unbind can remove the share listener. The four view fields below do the same for
   * save, favorite, unfavorite and wallpaper.
   */
  private View view7f0900b6;

  private View view7f0900b9;

  private View view7f0900b3;

  private View view7f0900ba;

  private View view7f0900bb;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    // Searches from the window's decor view, so each id must exist somewhere in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.img = Utils.findRequiredViewAsType(source, R.id.zv_photo, "field 'img'", ZoomageView.class);
    // Fails at bind time if ivShare is missing from source, instead of leaving a null field to
    // break on a later tap.
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'shareImage'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    view7f0900b6 = view;
    // Debounced, so taps in quick succession reach shareImage once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSave, "field 'ivSave' and method 'saveImage'");
    target.ivSave = Utils.castView(view, R.id.ivSave, "field 'ivSave'", ImageView.class);
    view7f0900b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFav, "field 'ivFavorite' and method 'setFav'");
    target.ivFavorite = Utils.castView(view, R.id.ivFav, "field 'ivFavorite'", ImageView.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFav();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unFav, "field 'ivUnFavorite' and method 'setUnFav'");
    target.ivUnFavorite = Utils.castView(view, R.id.iv_unFav, "field 'ivUnFavorite'", ImageView.class);
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUnFav();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetWallpaper, "field 'ivSetWallpaper' and method 'setWallpaper'");
    target.ivSetWallpaper = Utils.castView(view, R.id.ivSetWallpaper, "field 'ivSetWallpaper'", ImageView.class);
    view7f0900bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setWallpaper();
      }
    });
    // ivBack and viewPager are bound as fields only. No listener is set, so unbind has nothing to
    // detach for them.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.ivShare = null;
    target.ivSave = null;
    target.ivFavorite = null;
    target.ivUnFavorite = null;
    target.ivSetWallpaper = null;
    target.ivBack = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous listeners' hold on target, so these views no
    // longer keep the activity reachable.
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
    view7f0900b9.setOnClickListener(null);
    view7f0900b9 = null;
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;

    super.unbind();
  }
}
