/*
 * Shows a two-column grid of 99 bundled drawables and opens PhotoActivity at a given position,
 * sometimes after an interstitial ad. onCreate binds views and fills the grid, then loadAds does
 * three things: it starts an interstitial load, sets up an adaptive banner that falls back to a
 * com.facebook.ads banner on failure, and starts a countdown. When the countdown finishes it sets
 * Utils.isSecond. showInterstitial reads and clears that flag to decide whether a tap may try an
 * ad before navigating. Each path that opens PhotoActivity passes the position as the "index"
 * extra and finishes this activity.
 */
package com.fenleria.hanuman;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.fenleria.adapter.PhotoAdapter;
import com.thebrownarrow.permissionhelper.ActivityManagePermission;

import java.util.ArrayList;

public class PhotoGridActivity extends ActivityManagePermission implements AdapterView.OnItemClickListener {

    /**
     * Loaded once in loadAds. showInterstitial shows it only if loading has finished by the time
     * of the tap.
     */
    com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Its ticks do nothing; its only effect is setting Utils.isSecond when it finishes.
     */
    CountDownTimer timer;
    RelativeLayout rel_adview, rel_ads;
    /**
     * Fallback interstitial. facebookInterstitial attaches its listener and onDestroy destroys it.
     */
    private InterstitialAd interstitialAd;
    /**
     * Fallback banner placed in rel_adview, loaded only after adView fails.
     */
    com.facebook.ads.AdView fb_adView;

    AdView adView;
    private RelativeLayout mAdView;
    SharedPreferences mPrefs;

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * A field rather than a local, so the list fillImage returns is the same object the activity
     * holds.
     */
    ArrayList<Integer> imageArrayList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_grid);
        // Must follow setContentView, because binding looks up ids in the inflated layout, and
        // must precede setContent, which uses recyclerView and tvTitle.
        ButterKnife.bind(this);
        setContent();
        loadAds();
        mPrefs = getSharedPreferences("myPref", MODE_PRIVATE);
    }

    private void setContent() {
        // With two columns, position i sits in row i / 2 counting from 0. For example, item 7 is
        // row 3, right column.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        ArrayList<String> g1 = new ArrayList<>();
        ArrayList<Integer> imgs = fillImage();
        recyclerView.setAdapter(new PhotoAdapter(this, imgs, g1));
        tvTitle.setText(R.string.all_photos);
        ivBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position i passes unchanged to become PhotoActivity's index.
        showInterstitial(i);
    }

    /**
     * Appends a01 through a99 in order, so index n holds a(n+1); for example, index 0 is a01 and
     * index 98 is a99. Because it appends to the field, another call would add 99 more entries
     * after the first set.
     */
    public ArrayList<Integer> fillImage() {
        imageArrayList.add(R.drawable.a01);
        imageArrayList.add(R.drawable.a02);
        imageArrayList.add(R.drawable.a03);
        imageArrayList.add(R.drawable.a04);
        imageArrayList.add(R.drawable.a05);
        imageArrayList.add(R.drawable.a06);
        imageArrayList.add(R.drawable.a07);
        imageArrayList.add(R.drawable.a08);
        imageArrayList.add(R.drawable.a09);
        imageArrayList.add(R.drawable.a10);
        imageArrayList.add(R.drawable.a11);
        imageArrayList.add(R.drawable.a12);
        imageArrayList.add(R.drawable.a13);
        imageArrayList.add(R.drawable.a14);
        imageArrayList.add(R.drawable.a15);
        imageArrayList.add(R.drawable.a16);
        imageArrayList.add(R.drawable.a17);
        imageArrayList.add(R.drawable.a18);
        imageArrayList.add(R.drawable.a19);
        imageArrayList.add(R.drawable.a20);
        imageArrayList.add(R.drawable.a21);
        imageArrayList.add(R.drawable.a22);
        imageArrayList.add(R.drawable.a23);
        imageArrayList.add(R.drawable.a24);
        imageArrayList.add(R.drawable.a25);
        imageArrayList.add(R.drawable.a26);
        imageArrayList.add(R.drawable.a27);
        imageArrayList.add(R.drawable.a28);
        imageArrayList.add(R.drawable.a29);
        imageArrayList.add(R.drawable.a30);



        imageArrayList.add(R.drawable.a31);
        imageArrayList.add(R.drawable.a32);
        imageArrayList.add(R.drawable.a33);
        imageArrayList.add(R.drawable.a34);
        imageArrayList.add(R.drawable.a35);
        imageArrayList.add(R.drawable.a36);
        imageArrayList.add(R.drawable.a37);
        imageArrayList.add(R.drawable.a38);
        imageArrayList.add(R.drawable.a39);
        imageArrayList.add(R.drawable.a40);
        imageArrayList.add(R.drawable.a41);
        imageArrayList.add(R.drawable.a42);
        imageArrayList.add(R.drawable.a43);
        imageArrayList.add(R.drawable.a44);
        imageArrayList.add(R.drawable.a45);
        imageArrayList.add(R.drawable.a46);
        imageArrayList.add(R.drawable.a47);
        imageArrayList.add(R.drawable.a48);
        imageArrayList.add(R.drawable.a49);
        imageArrayList.add(R.drawable.a50);
        imageArrayList.add(R.drawable.a51);
        imageArrayList.add(R.drawable.a52);
        imageArrayList.add(R.drawable.a53);
        imageArrayList.add(R.drawable.a54);
        imageArrayList.add(R.drawable.a55);
        imageArrayList.add(R.drawable.a56);
        imageArrayList.add(R.drawable.a57);
        imageArrayList.add(R.drawable.a58);
        imageArrayList.add(R.drawable.a59);
        imageArrayList.add(R.drawable.a60);




        imageArrayList.add(R.drawable.a61);
        imageArrayList.add(R.drawable.a62);
        imageArrayList.add(R.drawable.a63);
        imageArrayList.add(R.drawable.a64);
        imageArrayList.add(R.drawable.a65);
        imageArrayList.add(R.drawable.a66);
        imageArrayList.add(R.drawable.a67);
        imageArrayList.add(R.drawable.a68);
        imageArrayList.add(R.drawable.a69);
        imageArrayList.add(R.drawable.a70);
        imageArrayList.add(R.drawable.a71);
        imageArrayList.add(R.drawable.a72);
        imageArrayList.add(R.drawable.a73);
        imageArrayList.add(R.drawable.a74);
        imageArrayList.add(R.drawable.a75);
        imageArrayList.add(R.drawable.a76);
        imageArrayList.add(R.drawable.a77);
        imageArrayList.add(R.drawable.a78);
        imageArrayList.add(R.drawable.a79);
        imageArrayList.add(R.drawable.a80);
        imageArrayList.add(R.drawable.a81);
        imageArrayList.add(R.drawable.a82);
        imageArrayList.add(R.drawable.a83);
        imageArrayList.add(R.drawable.a84);
        imageArrayList.add(R.drawable.a85);
        imageArrayList.add(R.drawable.a86);
        imageArrayList.add(R.drawable.a87);
        imageArrayList.add(R.drawable.a88);
        imageArrayList.add(R.drawable.a89);
        imageArrayList.add(R.drawable.a90);

        imageArrayList.add(R.drawable.a91);
        imageArrayList.add(R.drawable.a92);
        imageArrayList.add(R.drawable.a93);
        imageArrayList.add(R.drawable.a94);
        imageArrayList.add(R.drawable.a95);
        imageArrayList.add(R.drawable.a96);
        imageArrayList.add(R.drawable.a97);
        imageArrayList.add(R.drawable.a98);
        imageArrayList.add(R.drawable.a99);
        return imageArrayList;
    }

    private void loadAds() {
        // Loading starts here so the ad may be ready when showInterstitial checks isLoaded.
        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstial_id_screen_Share));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // rel_adview holds the fallback banner, and rel_ads is the container whose visibility
        // follows that banner's result.
        rel_adview = findViewById(R.id.rel_adview);
        rel_ads = findViewById(R.id.rAd);
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitialAd_id));
        fb_adView = new com.facebook.ads.AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        rel_adview.addView(fb_adView);
        // Uses the application context and is sized in loadBanner from the current screen width.
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getString(R.string.banner_id_screen_2));

        mAdView = findViewById(R.id.adView);
        mAdView.removeAllViews();
        mAdView.addView(adView);
        loadBanner();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // Fallback chain: hide the failed banner's container, then load the other banner
                // into rel_adview.
                mAdView.setVisibility(View.GONE);
                fb_adView.loadAd();
                fb_adView.setAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // With both banners failed, hiding rel_ads leaves no empty ad space.
                        rel_ads.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        rel_ads.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });


        // Counts down Utils.adTime milliseconds in one-second ticks that do nothing.
        timer = new CountDownTimer(Utils.adTime, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // Opens the gate that showInterstitial checks, allowing one ad attempt on the next
                // tap.
                Utils.isSecond = true;
            }
        }.start();


    }

    private void loadBanner() {
        AdRequest adRequest;
        // The listed ids are registered as test devices, so those devices are served test ads.
        adRequest = new AdRequest.Builder()
                .addTestDevice("13998991AAB51D552FF7560E92725CF")
                .addTestDevice("72184699CAD75FAC790CE373E5EED4")
                .addTestDevice("6543F9780C3AACFF729A7476A5043C48")
                .addTestDevice("07F531B77311252759112EE547CDACA8")
                .addTestDevice("793C07287F3CB002B67CEC1DF7866AF3")
                .addTestDevice("9B832EA87537B32436E1E7E019D09B7F")
                .build();
        // The size must be set before loadAd, and it depends on the width computed in getAdSize.
        com.google.android.gms.ads.AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    /**
     * Converts the display width from pixels to dp and requests an anchored adaptive banner of
     * that width for the current orientation.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Truncating division: 1080 px at density 3.0 gives 360 dp, and 1440 px at density 3.5
        // gives 411 (from 411.43).
        int adWidth = (int) (adWidthPixels / density);

        // Here's where we use the calculated width to get the current ad size.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


    @Override
    protected void onDestroy() {
        // Destroys the banner and interstitial objects created in loadAds. mInterstitialAd has no
        // destroy call here and is only dropped.
        if (adView != null) {
            adView.destroy();
        }
        if (mInterstitialAd != null) {
            mInterstitialAd = null;
        }

        if (fb_adView != null) {
            fb_adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Starts a new MainActivity and finishes this one, instead of returning to whatever lay
        // beneath it in the back stack.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @OnClick(R.id.ivBack)
    void finishApp() {
        onBackPressed();
    }

    /**
     * Has three outcomes. If the gate is closed, it navigates at once. If the gate is open and the
     * ad is loaded, it shows the ad and navigates when the ad closes or fails. If the gate is open
     * but the ad is not ready, it arms the fallback listener and navigates at once.
     */
    protected void showInterstitial(final int pos) {
        if (Utils.isSecond) {
            // Cleared before any attempt, so only one tap per countdown tries an ad, even when
            // none ends up shown.
            Utils.isSecond = false;
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                // In this branch, navigation happens only inside this listener's callbacks.
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                    }

                    // A failure here also arms the fallback interstitial's listener before
                    // navigating.
                    public void onAdFailedToLoad(int n) {
                        facebookInterstitial(pos);

                        Intent intent = new Intent(PhotoGridActivity.this, PhotoActivity.class);
                        intent.putExtra("index", pos);
                        startActivity(intent);
                        finish();
                    }

                    public void onAdOpened() {

                    }

                    public void onAdLeftApplication() {

                    }

                    public void onAdClosed() {

                        Intent intent = new Intent(PhotoGridActivity.this, PhotoActivity.class);
                        intent.putExtra("index", pos);
                        startActivity(intent);
                        finish();
                    }
                });
            } else {
                // Only attaches a listener to the fallback ad, then navigates and finishes at
                // once.
                facebookInterstitial(pos);
                Intent intent = new Intent(this, PhotoActivity.class);
                intent.putExtra("index", pos);
                startActivity(intent);
                finish();
            }
        } else {

            // Gate closed: no ad attempt, so it opens the photo directly.
            Intent intent = new Intent(this, PhotoActivity.class);
            intent.putExtra("index", pos);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Attaches a listener that shows the fallback interstitial once it loads and opens
     * PhotoActivity at pos on error. Any exception while setting the listener is swallowed.
     */
    private void facebookInterstitial(final int pos) {

        try {


            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {

                    Intent intent = new Intent(PhotoGridActivity.this, PhotoActivity.class);
                    intent.putExtra("index", pos);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Shown as soon as it loads. Dismissal leads to no navigation from this
                    // listener.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });

        } catch (Exception e) {
        }

    }
}
