/*
 * Shows a single-column list of book entries picked by an int argument and opens a book screen
 * when an entry is tapped. onAttach stores the context, onCreateView inflates the binding, and
 * onViewCreated runs setupGrid. setupGrid builds the adapter over the shared items list and, if
 * that list is empty, fills it from the argument stored under getDisplayName() and records the
 * argument in category. A tap is routed by category to an activity class through launchItem, which
 * passes the title, the category and the tapped position as extras. onDestroyView drops the
 * binding.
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
import com.welvitor.ncertsolutions.hc.Hc_vermaActivity;
import com.welvitor.ncertsolutions.rd.Rd_sharmaActivity;
import com.welvitor.ncertsolutions.tr.Tr_JainActivity;
import com.welvitor.ncertsolutions.ts.Ts_grewalActivity;

import app.ui.binding.RecyclerConstraintBinding;

import java.util.ArrayList;

import model.SolutionItem;

import res.ResIds;

public final class CategoryBooksFragment extends Fragment {

    /**
     * Set by setupGrid to the argument value (0 to 7) that filled the list; stays 0 when no branch
     * matched. It picks the activity class on tap and is passed on to the next screen.
     */
    private int category;
    /**
     * Taken in onAttach and used for the adapter, the layout manager and every Intent, so it is
     * null until the fragment is attached.
     */
    private Context context;
    public SubjectAdapter mainAdapter;

    /**
     * Backing list shared with the adapter; a position in it is the id the click listener receives
     * and launchItem indexes. It belongs to the fragment instance, so it outlives a destroyed
     * view.
     */
    private ArrayList<SolutionItem> items = new ArrayList<>();

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private RecyclerConstraintBinding binding;

    private RecyclerConstraintBinding getBinding() {
        return binding;
    }

    private void setupGrid() {

        // The listener reads getCategory() at tap time, so it sees the value assigned further down
        // in this method, not the one current when the adapter is built.
        mainAdapter = new SubjectAdapter(items, context, new SubjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int id, ImageView sharedView, ArrayList<Integer> colorList) {
                // Categories 0, 1 and 3 share InsideSolutionsActivity and differ only in the
                // category extra; a value outside 0 to 7 opens nothing.
                switch (getCategory()) {
                    case 0:
                    case 1:
                        launchItem(InsideSolutionsActivity.class, id);
                        break;
                    case 2:
                        launchItem(Rd_sharmaActivity.class, id);
                        break;
                    case 3:
                        launchItem(InsideSolutionsActivity.class, id);
                        break;
                    case 4:
                        launchItem(Hc_vermaActivity.class, id);
                        break;
                    case 5:
                        launchItem(Dk_goelActivity.class, id);
                        break;
                    case 6:
                        launchItem(Ts_grewalActivity.class, id);
                        break;
                    case 7:
                        launchItem(Tr_JainActivity.class, id);
                        break;
                }
            }
        });

        // A span count of 1 gives one entry per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setAdapter(mainAdapter);
        // The list fills only once per fragment instance; when the view is recreated, the entries
        // already present are reused.
        if (items.isEmpty()) {

            Integer tab;
            // Without arguments tab stays null, no branch matches and the list stays empty. With
            // arguments but no such key, getInt falls back to 0, which selects the class list. For
            // example, argument 4 adds two entries and sets category 4; tapping the second gives
            // id 1 and opens Hc_vermaActivity.
            if (getArguments() != null) {
                tab = Integer.valueOf(getArguments().getInt(AppPrefs.accessors.getDisplayName(), 0));
            } else {
                tab = null;
            }
            if (tab != null && tab == 0) {
                addClassItems();
                this.category = 0;
            } else if (tab != null && tab == 1) {
                addRsAggarwalItems();
                this.category = 1;
            } else if (tab != null && tab == 2) {
                addRdSharmaItems();
                this.category = 2;
            } else if (tab != null && tab == 3) {
                addSChandItems();
                this.category = 3;
            } else if (tab != null && tab == 4) {
                addHcVermaItems();
                this.category = 4;
            } else if (tab != null && tab == 5) {
                addDkGoelItems();
                this.category = 5;
            } else if (tab != null && tab == 6) {
                addTsGrewalItems();
                this.category = 6;
            } else if (tab != null && tab == 7) {
                addTrJainItems();
                this.category = 7;
            }
        }
    }

    /**
     * item_id is the list position from the adapter, so it must be below items.size() or items.get
     * throws.
     */
    private void launchItem(Class<? extends Activity> activity, int item_id) {
        Intent intent = new Intent(context, activity);
        // The colour goes under the title key too: the title put next replaces it.
        intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(item_id).getColor());
        intent.putExtra(AppPrefs.accessors.getTitleKey(), items.get(item_id).getTitle());
        // The category goes under getSharePrefix(), and the position goes under getDisplayName(),
        // the same key this fragment reads its own argument from.
        intent.putExtra(AppPrefs.accessors.getSharePrefix(), category);
        intent.putExtra(AppPrefs.accessors.getDisplayName(), item_id);
        startActivity(intent);
    }

    private void addDkGoelItems() {
        items.add(new SolutionItem("DK Goel Class 11 ", ResIds.CLASS_11_IMAGE, ResIds.CLASS_11_COLOR));
    }

    private void addHcVermaItems() {
        items.add(new SolutionItem("HC Verma Part 1", ResIds.HC_VERMA_PART_1_IMAGE, ResIds.CLASS_8_COLOR));
        items.add(new SolutionItem("HC Verma Part 2", ResIds.HC_VERMA_PART_2_IMAGE, ResIds.CLASS_12_COLOR));
    }

    /**
     * Ten entries from class 12 down to class 3, followed by an adapter refresh.
     */
    private void addClassItems() {
        items.add(new SolutionItem("Class 12 ", ResIds.CLASS_12_IMAGE, ResIds.CLASS_12_COLOR));
        items.add(new SolutionItem("Class 11 ", ResIds.CLASS_11_IMAGE, ResIds.CLASS_11_COLOR));
        items.add(new SolutionItem("Class 10 ", ResIds.CLASS_10_IMAGE, ResIds.CLASS_10_COLOR));
        items.add(new SolutionItem("Class 9 ", ResIds.CLASS_9_IMAGE, ResIds.CLASS_9_COLOR));
        items.add(new SolutionItem("Class 8 ", ResIds.CLASS_8_IMAGE, ResIds.CLASS_8_COLOR));
        items.add(new SolutionItem("Class 7 ", ResIds.CLASS_7_IMAGE, ResIds.CLASS_7_COLOR));
        items.add(new SolutionItem("Class 6 ", ResIds.CLASS_6_IMAGE, ResIds.CLASS_6_COLOR));
        items.add(new SolutionItem("Class 5", ResIds.CLASS_5_IMAGE, ResIds.CLASS_5_COLOR));
        items.add(new SolutionItem("Class 4", ResIds.CLASS_4_IMAGE, ResIds.CLASS_8_COLOR));
        items.add(new SolutionItem("Class 3", ResIds.CLASS_3_IMAGE, ResIds.CLASS_11_COLOR));
        mainAdapter.notifyDataSetChanged();
    }

    private void addRdSharmaItems() {
        items.add(new SolutionItem("RD Sharma Class 12 ", ResIds.CLASS_12_IMAGE, ResIds.CLASS_12_COLOR));
        items.add(new SolutionItem("RD Sharma Class 11 ", ResIds.CLASS_11_IMAGE, ResIds.CLASS_11_COLOR));
        items.add(new SolutionItem("RD Sharma Class 10 ", ResIds.CLASS_10_IMAGE, ResIds.CLASS_10_COLOR));
        items.add(new SolutionItem("RD Sharma Class 9 ", ResIds.CLASS_9_IMAGE, ResIds.CLASS_9_COLOR));
        items.add(new SolutionItem("RD Sharma Class 8 ", ResIds.CLASS_8_IMAGE, ResIds.CLASS_8_COLOR));
        items.add(new SolutionItem("RD Sharma Class 7 ", ResIds.CLASS_7_IMAGE, ResIds.CLASS_7_COLOR));

    }

    private void addRsAggarwalItems() {
        items.add(new SolutionItem("RS Aggarwal Class 10 ", ResIds.CLASS_10_IMAGE, ResIds.CLASS_10_COLOR));
        items.add(new SolutionItem("RS Aggarwal Class 9 ", ResIds.CLASS_9_IMAGE, ResIds.CLASS_9_COLOR));
        items.add(new SolutionItem("RS Aggarwal Class 8 ", ResIds.CLASS_8_IMAGE, ResIds.CLASS_8_COLOR));
        items.add(new SolutionItem("RS Aggarwal Class 7 ", ResIds.CLASS_7_IMAGE, ResIds.CLASS_7_COLOR));
        items.add(new SolutionItem("RS Aggarwal Class 6 ", ResIds.CLASS_6_IMAGE, ResIds.CLASS_6_COLOR));
    }

    private void addSChandItems() {
        items.add(new SolutionItem("S chand Class 10 ", ResIds.CLASS_10_IMAGE, ResIds.CLASS_10_COLOR));
        items.add(new SolutionItem("S chand Class 9 ", ResIds.CLASS_9_IMAGE, ResIds.CLASS_9_COLOR));
    }


    private void addTrJainItems() {
        items.add(new SolutionItem("TR Jain Class 11 ", ResIds.CLASS_11_IMAGE, ResIds.CLASS_11_COLOR));
    }

    private void addTsGrewalItems() {
        items.add(new SolutionItem("TS Grewal Class 11 ", ResIds.CLASS_11_IMAGE, ResIds.CLASS_11_COLOR));
        items.add(new SolutionItem("TS Grewal Class 12 ", ResIds.CLASS_12_IMAGE, ResIds.CLASS_12_COLOR));
    }

    /**
     * Returns the adapter built by the latest setupGrid call; it is null before the first view is
     * created.
     */
    public final SubjectAdapter getMainAdapter() {
        return mainAdapter;
    }

    public final int getCategory() {
        return category;
    }

    /**
     * Replacing the field does not change what the RecyclerView shows, and the next setupGrid call
     * overwrites it.
     */
    public final void setMainAdapter(SubjectAdapter mainAdapter) {
        this.mainAdapter = mainAdapter;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // setupGrid needs the binding, which onCreateView has already set by this point.
        setupGrid();
        super.onViewCreated(view, savedInstanceState);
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
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment holds no views after its view is destroyed; setupGrid must not
        // run after this.
        binding = null;
    }
}
