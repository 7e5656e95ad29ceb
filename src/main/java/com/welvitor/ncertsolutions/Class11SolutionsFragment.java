/*
 * Builds the Class 11 book grid and routes each tap either straight to the book's screen or
 * through a full-screen ad first. onAttach stores the context, onCreateView inflates the binding
 * and starts the first ad load, and onViewCreated builds the adapter and fills items once. The
 * interstitialAd field is shared between the load callback, the tap handler and the show callback.
 * A new load starts only after an ad is dismissed or fails to show, so taps made between a show
 * and the next completed load open the screen directly.
 */
package com.welvitor.ncertsolutions;

import adapter.SubjectAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvitor.ncertsolutions.dk.Dk_goelActivity;
import com.welvitor.ncertsolutions.rd.Rd_sharmaActivity;
import com.welvitor.ncertsolutions.tr.Tr_JainActivity;
import com.welvitor.ncertsolutions.ts.Ts_grewalActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ui.binding.RecyclerConstraintBinding;

import java.util.ArrayList;

import model.SolutionItem;

import res.ResIds;

/**
 * Home grid of eight solution books in two columns. A tap opens the book's screen, for some books
 * only after an interstitial ad is dismissed or fails to show.
 */
public final class Class11SolutionsFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private RecyclerConstraintBinding binding;
    /**
     * Taken in onAttach; it is cast to Activity to show the ad, so it must be the hosting
     * Activity.
     */
    private Context context;
    public SubjectAdapter mainAdapter;
    /**
     * Non-null only while a loaded ad is waiting to be shown; it becomes null after the ad shows
     * or a load fails.
     */
    private InterstitialAd interstitialAd;

    /**
     * The order that addItems adds entries in fixes the position each switch case in
     * startActivityForItem handles.
     */
    private ArrayList<SolutionItem> items = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setupGrid();
        super.onViewCreated(view, savedInstanceState);
    }

    private void setupGrid() {

        mainAdapter = new SubjectAdapter(items, context, new SubjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int id, ImageView imageview, ArrayList<Integer> colorList) {
                // These items open directly, without an interstitial ad.
                if (id == 3 || id == 5 || id == 6 || id == 7) {
                    startActivityForItem(id);
                    return;
                }
                // With no ad ready (first load pending, load failed, or ads disabled) the tap
                // opens the screen at once instead of waiting.
                if (interstitialAd != null) {
                    // The callback is set on every tap because it captures this tap's id. The
                    // screen opens only after the ad closes or fails to show.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivityForItem(id);
                            // Reload the next interstitial ad.
                            loadInterstitialAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Clear the reference so the shown ad is not reused.
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // A failed show runs both handlers in order: the reference is cleared,
                            // then the screen opens and a reload starts, so the tap is not lost.
                            onAdShowedFullScreenContent();
                            onAdDismissedFullScreenContent();
                        }
                    });
                    // show needs an Activity, which is why context is cast here.
                    interstitialAd.show((Activity) context);
                } else {
                    startActivityForItem(id);
                }
            }
        });

        // A span count of 2 lays the eight entries out as four rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setAdapter(mainAdapter);
        // The list fills only once per fragment instance, so recreating the view does not
        // duplicate entries.
        if (items.isEmpty()) {
            addItems();
        }
    }

    /**
     * For each position this sends a number under getDisplayName() and a category code under
     * getSharePrefix(). The codes 2, 5, 6 and 7 used for Rd_sharmaActivity, Dk_goelActivity,
     * Ts_grewalActivity and Tr_JainActivity match the category numbers CategoryBooksFragment
     * routes to those classes. A position outside 0 to 7 opens nothing.
     */
    private void startActivityForItem(int id) {
        Intent intent;
        switch (id) {
            case 0:
                intent = new Intent(context, InsideSolutionsActivity.class);
                // The later put under getTitleKey() overwrites this one, so the title is what the
                // screen receives under that key.
                intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(id).getColor());
                intent.putExtra(AppPrefs.accessors.getDisplayName(), 1);
                intent.putExtra(AppPrefs.accessors.getSharePrefix(), 0);
                intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(id).getTitle());
                startActivity(intent);
                break;
            case 1:
                // The video entry opens Youtube11Activity with display value 0 and code 7.
                intent = new Intent(context, Youtube11Activity.class);
                intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(id).getColor());
                intent.putExtra(AppPrefs.accessors.getDisplayName(), 0);
                intent.putExtra(AppPrefs.accessors.getSharePrefix(), 7);
                intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(id).getTitle());
                startActivity(intent);
                break;
            case 2:
                intent = new Intent(context, InsideSolutionsActivity.class);
                intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(id).getColor());
                intent.putExtra(AppPrefs.accessors.getDisplayName(), 1);
                intent.putExtra(AppPrefs.accessors.getSharePrefix(), 5);
                intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(id).getTitle());
                startActivity(intent);
                break;
            case 3:
                intent = new Intent(context, Rd_sharmaActivity.class);
                intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(id).getColor());
                intent.putExtra(AppPrefs.accessors.getDisplayName(), 1);
                intent.putExtra(AppPrefs.accessors.getSharePrefix(), 2);
                intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(id).getTitle());
                startActivity(intent);
                break;
            case 4:
                intent = new Intent(context, InsideSolutionsActivity.class);
                intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(id).getColor());
                // id is always 4 in this case, so this passes 4.
                intent.putExtra(AppPrefs.accessors.getDisplayName(), id);
                intent.putExtra(AppPrefs.accessors.getSharePrefix(), 4);
                intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(id).getTitle());
                startActivity(intent);
                break;
            case 5:
                intent = new Intent(context, Dk_goelActivity.class);
                intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(id).getColor());
                intent.putExtra(AppPrefs.accessors.getDisplayName(), 0);
                intent.putExtra(AppPrefs.accessors.getSharePrefix(), 5);
                intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(id).getTitle());
                startActivity(intent);
                break;
            case 6:
                intent = new Intent(context, Ts_grewalActivity.class);
                intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(id).getColor());
                intent.putExtra(AppPrefs.accessors.getDisplayName(), 0);
                intent.putExtra(AppPrefs.accessors.getSharePrefix(), 6);
                intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(id).getTitle());
                startActivity(intent);
                break;
            case 7:
                intent = new Intent(context, Tr_JainActivity.class);
                intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(id).getColor());
                intent.putExtra(AppPrefs.accessors.getDisplayName(), 0);
                intent.putExtra(AppPrefs.accessors.getSharePrefix(), 7);
                intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(id).getTitle());
                startActivity(intent);
                break;
        }
    }

    /**
     * The request is built even when ads are disabled; in that case nothing loads and
     * interstitialAd keeps its current value.
     */
    private void loadInterstitialAd() {
        var adRequest = new AdRequest.Builder().build();
        if (AppPrefs.accessors.isAdsEnabled()) {
            // Uses the application context so the pending load does not hold the Activity. The ad
            // unit id is the value of getAdUnitId().
            InterstitialAd.load(
                    context.getApplicationContext(),
                    AppPrefs.accessors.getAdUnitId(),
                    adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd iad) {
                            // Runs asynchronously; a later tap finds the ad in the field and shows
                            // it.
                            interstitialAd = iad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError ld) {
                            // On a failed load taps open directly until a later load succeeds, and
                            // a reload starts only after a dismissal or a failed show.
                            interstitialAd = null;
                        }
                    });
        }
    }

    private void addItems() {
        // Position 0; positions 3, 5, 6 and 7 skip the ad in the tap handler.
        items.add(new SolutionItem("Ncert Solutions\nClass 11", ResIds.NCERT_SOLUTIONS_IMAGE, ResIds.CLASS_12_COLOR));
        items.add(new SolutionItem("Ncert Video\nClass 11", ResIds.NCERT_VIDEO_IMAGE, ResIds.CLASS_11_COLOR));
        items.add(new SolutionItem("Exemplar Solutions\nClass 11", ResIds.EXEMPLAR_IMAGE, ResIds.CLASS_8_COLOR));
        items.add(new SolutionItem("RD Sharma Solutions\nClass 11", ResIds.RD_SHARMA_IMAGE, ResIds.CLASS_7_COLOR));
        items.add(new SolutionItem("HC Verma Solutions\nClass 11", ResIds.HC_VERMA_IMAGE, ResIds.CLASS_11_COLOR));
        items.add(new SolutionItem("DK Goel Solutions\nClass 11", ResIds.DK_GOEL_IMAGE, ResIds.CLASS_11_COLOR));
        items.add(new SolutionItem("TS Grewal Solutions\nClass 11", ResIds.TS_GREWAL_IMAGE, ResIds.CLASS_11_COLOR));
        items.add(new SolutionItem("TR Jain Solutions\nClass 11", ResIds.TR_JAIN_IMAGE, ResIds.CLASS_11_COLOR));
        // Refreshes the adapter, which was attached before the list was filled.
        mainAdapter.notifyDataSetChanged();
    }

    private RecyclerConstraintBinding getBinding() {
        return binding;
    }

    /**
     * Returns the adapter built by the latest setupGrid call; it is null before the first view is
     * created.
     */
    public final SubjectAdapter getMainAdapter() {
        return mainAdapter;
    }

    /**
     * Replacing the field does not change the RecyclerView's adapter, and the next setupGrid call
     * overwrites it.
     */
    public final void setMainAdapter(SubjectAdapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerConstraintBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        // Each view creation starts a load, and a successful load replaces whatever ad the field
        // held.
        loadInterstitialAd();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so no views are kept after destruction; setupGrid must not run after this.
        binding = null;
    }
}
