/*
 * Shows a two-column grid of chapter tiles chosen by two integers, a category and a section, and
 * opens a book screen when a tile is tapped. onAttach stores the host context, and onCreateView
 * inflates the binding and reads both numbers from the arguments. onViewCreated then calls
 * setupViews, which wires the adapter and click listener to the recycler and refills the shared
 * item list through one of the add methods. The click listener reads the same category, section
 * and item list to build an Intent carrying item data, the tapped position and two numbers for the
 * target screen. onDestroyView drops the binding, so binding access is valid only between view
 * creation and destruction.
 */
package com.welvitor.ncertsolutions;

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

import com.welvitor.ncertsolutions.exemplar_11.Exemplar11Activity;
import com.welvitor.ncertsolutions.hc.Hc_vermaActivity;
import com.welvitor.ncertsolutions.rd.Rd_sharmaActivity;
import com.welvitor.ncertsolutions.solutions.Solutions11Activity;

import java.util.ArrayList;

import res.DrawableIds;
import res.StringIds;

import adapter.ChapterAdapter2;

import app.ui.binding.RecyclerConstraintBinding;

import model.ChapterItem2;

public final class SubjectGridFragment extends Fragment {
    /**
     * Set in onAttach. The click listener reaches it through hostContextOf and uses it as the
     * Intent's source, so taps rely on the fragment having been attached first.
     */
    private Context hostContext;
    /**
     * Non-null only from onCreateView until onDestroyView clears it. getBinding returns it without
     * a check, so callers must run inside that window, as setupViews does.
     */
    private RecyclerConstraintBinding binding;
    /**
     * Selects the outer branch both when filling the grid and when a tile is tapped. It is read
     * from the argument under the getSharePrefix key and stays 0 when absent.
     */
    private int category;
    /**
     * Selects the inner branch for categories 0 to 3. It is read from the argument under the
     * getDisplayName key and stays 0 when absent.
     */
    private int section;

    /**
     * Reassigned through setMainAdapter each time setupViews runs, so it holds the adapter of the
     * most recently created view.
     */
    public ChapterAdapter2 mainAdapter;

    /**
     * The one list behind the grid. The same object is handed to the adapter and indexed by tap
     * position in the listener, and it is cleared and refilled on each setupViews call.
     */
    private ArrayList<ChapterItem2> items = new ArrayList<ChapterItem2>();

    /**
     * Static accessor for the stored context, used from inside the anonymous listener. It returns
     * null before onAttach has run.
     */
    public static final Context hostContextOf(final SubjectGridFragment fragment) {
        return fragment.hostContext;
    }

    private final RecyclerConstraintBinding getBinding() {
        return this.binding;
    }

    /**
     * Runs from onViewCreated, after onCreateView has set category and section, so both the fill
     * switch and the listener see the argument values. It builds the adapter, attaches it with a
     * two-column layout, and then fills the list.
     */
    private final void setupViews(View view) {
        // items1 is the same list object that is cleared and filled further down, not a snapshot
        // of it.
        final ArrayList<ChapterItem2> items1 = this.items;
        final Context context = this.hostContext;
        // Opens the matching book screen for the tapped chapter
        final ChapterAdapter2.OnItemClickListener listener = new ChapterAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view2, final int n, final ImageView imageView, final ArrayList<Integer> colorlist) {
                // Categories 1 and 3 have no case here, so tapping a tile in those grids starts no
                // screen. The position n comes from the adapter and must index into items, because
                // get(n) throws otherwise.
                switch (SubjectGridFragment.this.getCategory()) {
                    case 5: {
                        final Context context1 = SubjectGridFragment.hostContextOf(SubjectGridFragment.this);
                        final Intent intent = new Intent(context1, Exemplar11Activity.class);
                        final AppPrefs.Accessors accessors = AppPrefs.accessors;
                        intent.putExtra(accessors.getTitleKey(), SubjectGridFragment.this.getItems().get(n).getTag());
                        intent.putExtra(accessors.getTitleKey(), SubjectGridFragment.this.getItems().get(n).getTitle());
                        // The tapped position goes under the getDisplayName key. For example,
                        // tapping the third tile sends 2.
                        intent.putExtra(accessors.getDisplayName(), n);
                        // Exemplar sends 0 under both the getSharePrefix and getSectionKey keys,
                        // whatever the section is.
                        intent.putExtra(accessors.getSharePrefix(), 0);
                        intent.putExtra(accessors.getSectionKey(), 0);
                        SubjectGridFragment.this.startActivity(intent);
                        break;
                    }
                    case 4: {
                        final Context context2 = SubjectGridFragment.hostContextOf(SubjectGridFragment.this);
                        // Category 4 grids hold only the two part tiles, so n here is 0 or 1.
                        final Intent intent = new Intent(context2, Hc_vermaActivity.class);
                        final AppPrefs.Accessors accessors = AppPrefs.accessors;
                        intent.putExtra(accessors.getTitleKey(), SubjectGridFragment.this.getItems().get(n).getTag());
                        intent.putExtra(accessors.getTitleKey(), SubjectGridFragment.this.getItems().get(n).getTitle());
                        intent.putExtra(accessors.getDisplayName(), n);
                        // This branch sends a fixed 1 under getSharePrefix. The section goes under
                        // getSectionKey, although addPartItems ignores the section.
                        intent.putExtra(accessors.getSharePrefix(), 1);
                        intent.putExtra(accessors.getSectionKey(), SubjectGridFragment.this.getSection());
                        SubjectGridFragment.this.startActivity(intent);
                        break;
                    }
                    case 2: {
                        final Context context3 = SubjectGridFragment.hostContextOf(SubjectGridFragment.this);
                        final Intent intent = new Intent(context3, Rd_sharmaActivity.class);
                        final AppPrefs.Accessors accessors = AppPrefs.accessors;
                        intent.putExtra(accessors.getTitleKey(), SubjectGridFragment.this.getItems().get(n).getTag());
                        intent.putExtra(accessors.getTitleKey(), SubjectGridFragment.this.getItems().get(n).getTitle());
                        intent.putExtra(accessors.getDisplayName(), n);
                        // Category 2 sends the section under both keys. With section 3, the target
                        // gets 3 for getSharePrefix and 3 for getSectionKey. Each category 2 list
                        // has one tile, so n is always 0.
                        intent.putExtra(accessors.getSharePrefix(), SubjectGridFragment.this.getSection());
                        intent.putExtra(accessors.getSectionKey(), SubjectGridFragment.this.getSection());
                        SubjectGridFragment.this.startActivity(intent);
                        break;
                    }
                    case 0: {
                        final Context context4 = SubjectGridFragment.hostContextOf(SubjectGridFragment.this);
                        final Intent intent = new Intent(context4, Solutions11Activity.class);
                        final AppPrefs.Accessors accessors = AppPrefs.accessors;
                        intent.putExtra(accessors.getTitleKey(), SubjectGridFragment.this.getItems().get(n).getTag());
                        intent.putExtra(accessors.getTitleKey(), SubjectGridFragment.this.getItems().get(n).getTitle());
                        intent.putExtra(accessors.getDisplayName(), n);
                        // This branch is only reached when getCategory() is 0, so the value sent
                        // under getSharePrefix is also 0.
                        intent.putExtra(accessors.getSharePrefix(), SubjectGridFragment.this.getCategory());
                        intent.putExtra(accessors.getSectionKey(), SubjectGridFragment.this.getSection());
                        SubjectGridFragment.this.startActivity(intent);
                        break;
                    }
                }
            }
        };
        // The adapter is built around the list before the list is filled below, and it receives
        // the listener that reads category and section at tap time.
        this.setMainAdapter(new ChapterAdapter2(items1, context, listener));
        final Context gridContext = this.getContext();
        // Two tiles per row. For example, the fifteen-item main list fills eight rows, with a
        // single tile in the last one.
        final GridLayoutManager layoutManager = new GridLayoutManager(gridContext, 2);
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself when items change.
        this.getBinding().recycler.setHasFixedSize(true);
        this.getBinding().recycler.setLayoutManager(layoutManager);
        this.getBinding().recycler.setAdapter(this.getMainAdapter());
        // Fill the grid according to the selected category and section. The list outlives the
        // view, so a recreated view starts from an empty list.
        this.items.clear();
        // Categories 5 and 4 ignore the section, while categories 0 to 3 pick one list by section.
        // Any category or section without a case leaves the list empty, so the grid shows no
        // tiles.
        switch (this.category) {
            case 5: {
                this.addExemplarItems();
                break;
            }
            case 4: {
                this.addPartItems();
                break;
            }
            case 3: {
                // Only sections 0 and 1 are handled here. Section 0 gives three tiles and section
                // 1 gives two.
                switch (this.section) {
                    case 1: {
                        this.addFallbackItems();
                        break;
                    }
                    case 0: {
                        this.addDefaultItems();
                        break;
                    }
                }
                break;
            }
            case 2: {
                // Sections map to the lists out of letter order: 2 to A, 1 to B, 0 to C, 5 to D, 4
                // to E and 3 to F. Each of these lists adds a single tile.
                switch (this.section) {
                    case 5: {
                        this.addRsMathItemsD();
                        break;
                    }
                    case 4: {
                        this.addRsMathItemsE();
                        break;
                    }
                    case 3: {
                        this.addRsMathItemsF();
                        break;
                    }
                    case 2: {
                        this.addRsMathItemsA();
                        break;
                    }
                    case 1: {
                        this.addRsMathItemsB();
                        break;
                    }
                    case 0: {
                        this.addRsMathItemsC();
                        break;
                    }
                }
                break;
            }
            case 1: {
                // Section 0 gives list G, and sections 4 down to 1 give H through K. Every case
                // adds one tile.
                switch (this.section) {
                    case 4: {
                        this.addRsMathItemsH();
                        break;
                    }
                    case 3: {
                        this.addRsMathItemsI();
                        break;
                    }
                    case 2: {
                        this.addRsMathItemsJ();
                        break;
                    }
                    case 1: {
                        this.addRsMathItemsK();
                        break;
                    }
                    case 0: {
                        this.addRsMathItemsG();
                        break;
                    }
                }
                break;
            }
            case 0: {
                // Each of sections 0 to 9 has a list. Sections 7 to 9 add identical four-tile
                // lists, sections 3 to 6 add identical five-tile lists, and sections 0 and 1 add
                // fifteen tiles each.
                switch (this.section) {
                    case 9: {
                        this.addShortSubjectItemsA();
                        break;
                    }
                    case 8: {
                        this.addShortSubjectItemsB();
                        break;
                    }
                    case 7: {
                        this.addShortSubjectItemsC();
                        break;
                    }
                    case 6: {
                        this.addSeniorSubjectItemsA();
                        break;
                    }
                    case 5: {
                        this.addSeniorSubjectItemsB();
                        break;
                    }
                    case 4: {
                        this.addSeniorSubjectItemsC();
                        break;
                    }
                    case 3: {
                        this.addSeniorSubjectItemsD();
                        break;
                    }
                    case 2: {
                        this.addSecondSubjectItems();
                        break;
                    }
                    case 1: {
                        this.addAlternateSubjectItems();
                        break;
                    }
                    case 0: {
                        this.addMainSubjectItems();
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Has the same five titles in the same order as the senior lists. Only the second tile's
     * drawable differs, c0 here against Q there.
     */
    private final void addSecondSubjectItems() {
        this.items.add(new ChapterItem2(this.getString(StringIds.O), DrawableIds.T));
        this.items.add(new ChapterItem2(this.getString(StringIds.o0), DrawableIds.c0));
        this.items.add(new ChapterItem2(this.getString(StringIds.y), DrawableIds.N));
        this.items.add(new ChapterItem2(this.getString(StringIds.q0), DrawableIds.f0));
        this.items.add(new ChapterItem2(this.getString(StringIds.D), DrawableIds.R));
    }

    /**
     * Adds fifteen tiles. The alternate list has the same titles but swaps the order of the E and
     * D entries, and it uses different drawables for the O, W, h and U titles.
     */
    private final void addMainSubjectItems() {
        this.items.add(new ChapterItem2(this.getString(StringIds.O), DrawableIds.T));
        this.items.add(new ChapterItem2(this.getString(StringIds.W), DrawableIds.Q));
        this.items.add(new ChapterItem2(this.getString(StringIds.a), DrawableIds.C));
        this.items.add(new ChapterItem2(this.getString(StringIds.y), DrawableIds.N));
        this.items.add(new ChapterItem2(this.getString(StringIds.h), DrawableIds.G));
        this.items.add(new ChapterItem2(this.getString(StringIds.U), DrawableIds.X));
        this.items.add(new ChapterItem2(this.getString(StringIds.n), DrawableIds.c0));
        this.items.add(new ChapterItem2(this.getString(StringIds.x), DrawableIds.M));
        this.items.add(new ChapterItem2(this.getString(StringIds.l), DrawableIds.I));
        this.items.add(new ChapterItem2(this.getString(StringIds.D), DrawableIds.R));
        this.items.add(new ChapterItem2(this.getString(StringIds.E), DrawableIds.S));
        this.items.add(new ChapterItem2(this.getString(StringIds.a0), DrawableIds.f0));
        this.items.add(new ChapterItem2(this.getString(StringIds.r0), DrawableIds.e0));
        this.items.add(new ChapterItem2(this.getString(StringIds.C), DrawableIds.P));
        this.items.add(new ChapterItem2(this.getString(StringIds.u), DrawableIds.K));
    }

    /**
     * Section 1 of category 0. Its positions 9 and 10 hold the E and D titles in the opposite
     * order from the main list, so the same tap position opens a different title.
     */
    private final void addAlternateSubjectItems() {
        this.items.add(new ChapterItem2(this.getString(StringIds.O), DrawableIds.U));
        this.items.add(new ChapterItem2(this.getString(StringIds.W), DrawableIds.Y));
        this.items.add(new ChapterItem2(this.getString(StringIds.a), DrawableIds.C));
        this.items.add(new ChapterItem2(this.getString(StringIds.y), DrawableIds.N));
        this.items.add(new ChapterItem2(this.getString(StringIds.h), DrawableIds.L));
        this.items.add(new ChapterItem2(this.getString(StringIds.U), DrawableIds.a0));
        this.items.add(new ChapterItem2(this.getString(StringIds.n), DrawableIds.c0));
        this.items.add(new ChapterItem2(this.getString(StringIds.x), DrawableIds.M));
        this.items.add(new ChapterItem2(this.getString(StringIds.l), DrawableIds.I));
        this.items.add(new ChapterItem2(this.getString(StringIds.E), DrawableIds.S));
        this.items.add(new ChapterItem2(this.getString(StringIds.D), DrawableIds.R));
        this.items.add(new ChapterItem2(this.getString(StringIds.a0), DrawableIds.f0));
        this.items.add(new ChapterItem2(this.getString(StringIds.r0), DrawableIds.e0));
        this.items.add(new ChapterItem2(this.getString(StringIds.C), DrawableIds.P));
        this.items.add(new ChapterItem2(this.getString(StringIds.u), DrawableIds.K));
    }

    /**
     * Each short list adds the same four tiles in the same order. getString resolves through the
     * fragment's resources, which requires attachment, and that holds because these methods run
     * from onViewCreated.
     */
    private final void addShortSubjectItemsA() {
        this.items.add(new ChapterItem2(this.getString(StringIds.z), DrawableIds.F));
        this.items.add(new ChapterItem2(this.getString(StringIds.D), DrawableIds.R));
        this.items.add(new ChapterItem2(this.getString(StringIds.O), DrawableIds.T));
        this.items.add(new ChapterItem2(this.getString(StringIds.y), DrawableIds.N));
    }

    /**
     * Sections 8 and 9 build the same content as this one, so their taps send the same titles at
     * each position.
     */
    private final void addShortSubjectItemsB() {
        this.items.add(new ChapterItem2(this.getString(StringIds.z), DrawableIds.F));
        this.items.add(new ChapterItem2(this.getString(StringIds.D), DrawableIds.R));
        this.items.add(new ChapterItem2(this.getString(StringIds.O), DrawableIds.T));
        this.items.add(new ChapterItem2(this.getString(StringIds.y), DrawableIds.N));
    }

    private final void addShortSubjectItemsC() {
        this.items.add(new ChapterItem2(this.getString(StringIds.z), DrawableIds.F));
        this.items.add(new ChapterItem2(this.getString(StringIds.D), DrawableIds.R));
        this.items.add(new ChapterItem2(this.getString(StringIds.O), DrawableIds.T));
        this.items.add(new ChapterItem2(this.getString(StringIds.y), DrawableIds.N));
    }

    /**
     * Sections 3 to 6 all produce these same five tiles. Only the section number in the fragment
     * differs, and the category 0 listener forwards it under getSectionKey.
     */
    private final void addSeniorSubjectItemsA() {
        this.items.add(new ChapterItem2(this.getString(StringIds.O), DrawableIds.T));
        this.items.add(new ChapterItem2(this.getString(StringIds.o0), DrawableIds.Q));
        this.items.add(new ChapterItem2(this.getString(StringIds.y), DrawableIds.N));
        this.items.add(new ChapterItem2(this.getString(StringIds.q0), DrawableIds.f0));
        this.items.add(new ChapterItem2(this.getString(StringIds.D), DrawableIds.R));
    }

    private final void addSeniorSubjectItemsB() {
        this.items.add(new ChapterItem2(this.getString(StringIds.O), DrawableIds.T));
        this.items.add(new ChapterItem2(this.getString(StringIds.o0), DrawableIds.Q));
        this.items.add(new ChapterItem2(this.getString(StringIds.y), DrawableIds.N));
        this.items.add(new ChapterItem2(this.getString(StringIds.q0), DrawableIds.f0));
        this.items.add(new ChapterItem2(this.getString(StringIds.D), DrawableIds.R));
    }

    private final void addSeniorSubjectItemsC() {
        this.items.add(new ChapterItem2(this.getString(StringIds.O), DrawableIds.T));
        this.items.add(new ChapterItem2(this.getString(StringIds.o0), DrawableIds.Q));
        this.items.add(new ChapterItem2(this.getString(StringIds.y), DrawableIds.N));
        this.items.add(new ChapterItem2(this.getString(StringIds.q0), DrawableIds.f0));
        this.items.add(new ChapterItem2(this.getString(StringIds.D), DrawableIds.R));
    }

    private final void addSeniorSubjectItemsD() {
        this.items.add(new ChapterItem2(this.getString(StringIds.O), DrawableIds.T));
        this.items.add(new ChapterItem2(this.getString(StringIds.o0), DrawableIds.Q));
        this.items.add(new ChapterItem2(this.getString(StringIds.y), DrawableIds.N));
        this.items.add(new ChapterItem2(this.getString(StringIds.q0), DrawableIds.f0));
        this.items.add(new ChapterItem2(this.getString(StringIds.D), DrawableIds.R));
    }

    /**
     * Adds four tiles, used by category 5 whatever the section is. Taps on these tiles open the
     * exemplar screen.
     */
    private final void addExemplarItems() {
        this.items.add(new ChapterItem2(this.getString(StringIds.N), DrawableIds.l0));
        this.items.add(new ChapterItem2(this.getString(StringIds.X), DrawableIds.q0));
        this.items.add(new ChapterItem2(this.getString(StringIds.k), DrawableIds.e));
        this.items.add(new ChapterItem2(this.getString(StringIds.s), DrawableIds.h));
    }

    /**
     * Adds two tiles with literal labels rather than string resources, built with the constructor
     * that takes two drawable ids.
     */
    private final void addPartItems() {
        this.items.add(new ChapterItem2("PART 1", DrawableIds.z, DrawableIds.r));
        this.items.add(new ChapterItem2("PART 2", DrawableIds.A, DrawableIds.x));
    }

    /**
     * Each of the single-tile lists builds its tile from a title resource and the same fixed
     * string as the second argument. Only the title resource differs between them.
     */
    private final void addRsMathItemsA() {
        this.items.add(new ChapterItem2(this.getString(StringIds.c0), "rs_math_10"));
    }

    private final void addRsMathItemsB() {
        this.items.add(new ChapterItem2(this.getString(StringIds.d0), "rs_math_10"));
    }

    private final void addRsMathItemsC() {
        this.items.add(new ChapterItem2(this.getString(StringIds.e0), "rs_math_10"));
    }

    private final void addRsMathItemsD() {
        this.items.add(new ChapterItem2(this.getString(StringIds.f0), "rs_math_10"));
    }

    private final void addRsMathItemsE() {
        this.items.add(new ChapterItem2(this.getString(StringIds.g0), "rs_math_10"));
    }

    private final void addRsMathItemsF() {
        this.items.add(new ChapterItem2(this.getString(StringIds.h0), "rs_math_10"));
    }

    private final void addRsMathItemsG() {
        this.items.add(new ChapterItem2(this.getString(StringIds.j0), "rs_math_10"));
    }

    private final void addRsMathItemsH() {
        this.items.add(new ChapterItem2(this.getString(StringIds.k0), "rs_math_10"));
    }

    private final void addRsMathItemsI() {
        this.items.add(new ChapterItem2(this.getString(StringIds.l0), "rs_math_10"));
    }

    private final void addRsMathItemsJ() {
        this.items.add(new ChapterItem2(this.getString(StringIds.m0), "rs_math_10"));
    }

    private final void addRsMathItemsK() {
        this.items.add(new ChapterItem2(this.getString(StringIds.n0), "rs_math_10"));
    }

    /**
     * Section 0 of category 3 adds three tiles. Category 3 has no case in the listener, so these
     * tiles open nothing when tapped.
     */
    private final void addDefaultItems() {
        this.items.add(new ChapterItem2(this.getString(StringIds.o), DrawableIds.W));
        this.items.add(new ChapterItem2(this.getString(StringIds.i), DrawableIds.G));
        this.items.add(new ChapterItem2(this.getString(StringIds.S), DrawableIds.Q));
    }

    /**
     * Section 1 of category 3 adds two tiles. They reuse drawables W and Q from the default list,
     * with different titles.
     */
    private final void addFallbackItems() {
        this.items.add(new ChapterItem2(this.getString(StringIds.r), DrawableIds.W));
        this.items.add(new ChapterItem2(this.getString(StringIds.T), DrawableIds.Q));
    }

    /**
     * Returns the live list, not a copy, so the listener's index lookups see whatever setupViews
     * last put into it.
     */
    public final ArrayList<ChapterItem2> getItems() {
        return this.items;
    }

    /**
     * Returns whatever setupViews last assigned. It is null before the first view is created.
     */
    public final ChapterAdapter2 getMainAdapter() {
        return this.mainAdapter;
    }

    /**
     * Read at tap time by the listener, so it reflects the value parsed in onCreateView.
     */
    public final int getSection() {
        return this.section;
    }

    /**
     * Drives the listener's switch on every tap, using the value parsed in onCreateView.
     */
    public final int getCategory() {
        return this.category;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        // Fills the grid before calling through to the superclass. By this point onCreateView has
        // returned the binding root and set both numbers.
        this.setupViews(view);
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The context is stored after the superclass attach and is kept for the rest of the
        // fragment's life.
        this.hostContext = context;
    }

    public final void setMainAdapter(final ChapterAdapter2 mainAdapter) {
        this.mainAdapter = mainAdapter;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflated without attaching to the container, because the fragment machinery adds the
        // returned root itself.
        this.binding = RecyclerConstraintBinding.inflate(layoutInflater, viewGroup, false);
        final ConstraintLayout root = this.getBinding().getRoot();
        // Without arguments, section and category keep their current values, which start at 0. The
        // grid then falls to category 0, section 0, which is the fifteen-tile main list.
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            final AppPrefs.Accessors accessors = AppPrefs.accessors;
            // The section comes from the getDisplayName key and the category from getSharePrefix.
            // The tap listener later reuses getDisplayName for the position it sends.
            this.section = arguments.getInt(accessors.getDisplayName(), 0);
            this.category = arguments.getInt(accessors.getSharePrefix(), 0);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the old view hierarchy be released while the fragment itself
        // lives on. The item list, adapter field and context are kept.
        this.binding = null;
    }
}
