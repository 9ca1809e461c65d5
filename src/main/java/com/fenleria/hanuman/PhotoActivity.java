package com.fenleria.hanuman;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenleria.ui.BaseActivity;
import com.jsibbold.zoomage.ZoomageView;

import java.io.IOException;

/**
 * Shows, zoomable, the photo at the "index" extra of PhotoGridActivity's list. It shares the photo,
 * saves it to the device's pictures, marks it as a favourite in "myPref" or sets it as the
 * wallpaper. Back returns to PhotoGridActivity, which finished itself when it opened this screen.
 */
public class PhotoActivity extends BaseActivity {

    @BindView(R.id.zv_photo)
    ZoomageView img;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivSave)
    ImageView ivSave;
    @BindView(R.id.ivFav)
    ImageView ivFavorite;
    @BindView(R.id.iv_unFav)
    ImageView ivUnFavorite;
    @BindView(R.id.ivSetWallpaper)
    ImageView ivSetWallpaper;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    SharedPreferences mPrefs;
    int imageId;
    String favKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        int index = getIntent().getIntExtra("index", 0);
        // The grid's own list, so that both screens agree on which photo stands at each index.
        imageId = new PhotoGridActivity().fillImage().get(index);
        img.setImageResource(imageId);
        mPrefs = getSharedPreferences("myPref", MODE_PRIVATE);
        favKey = "fav" + index;
        showFav(mPrefs.getBoolean(favKey, false));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /** Shares the photo as the copy that insertImage puts into the device's pictures. */
    @OnClick(R.id.ivShare)
    void shareImage() {
        String uri = insertImage();
        if (uri == null) {
            Toast.makeText(this, R.string.not_saved, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        startActivity(Intent.createChooser(intent, getString(R.string.share_photo)));
    }

    @OnClick(R.id.ivSave)
    void saveImage() {
        Toast.makeText(this, insertImage() != null ? R.string.saved : R.string.not_saved, Toast.LENGTH_SHORT).show();
    }

    /** Returns the content Uri of the new copy, or null when it could not be written. */
    private String insertImage() {
        return MediaStore.Images.Media.insertImage(getContentResolver(),
                BitmapFactory.decodeResource(getResources(), imageId),
                getResources().getResourceEntryName(imageId), null);
    }

    @OnClick(R.id.ivFav)
    void setFav() {
        mPrefs.edit().putBoolean(favKey, true).apply();
        showFav(true);
    }

    @OnClick(R.id.iv_unFav)
    void setUnFav() {
        mPrefs.edit().putBoolean(favKey, false).apply();
        showFav(false);
    }

    /** Only the icon of the action that would change the state shows. */
    private void showFav(boolean favourite) {
        ivFavorite.setVisibility(favourite ? View.GONE : View.VISIBLE);
        ivUnFavorite.setVisibility(favourite ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.ivSetWallpaper)
    void setWallpaper() {
        try {
            WallpaperManager.getInstance(this).setResource(imageId);
            Toast.makeText(this, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, R.string.wallpaper_failed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, PhotoGridActivity.class));
        finish();
    }
}
