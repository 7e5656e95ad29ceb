/*
 * Shows a two-column grid of ChapterItem2 tiles for one chapter chosen by the fragment arguments,
 * and opens the tapped item's activity class. The lifecycle sets the order of work: onAttach
 * stores the Context, onCreateView inflates the binding and reads three ints from the arguments,
 * and onViewCreated runs setupRecycler, which needs both. setupRecycler builds the adapter and
 * layout, then fills the items list through ChapterListBuilder when the arguments allow it and
 * points every added item at Chap11Activity. The items list and the adapter outlive onDestroyView,
 * which drops only the binding.
 */
package chapters;

import kotlin.jvm.internal.Intrinsics;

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

import app.ui.binding.RecyclerConstraintBinding;

import com.welvitor.ncertsolutions.AppPrefs;
import com.welvitor.ncertsolutions.sol11.Chap11Activity;

import java.util.ArrayList;

import adapter.ChapterAdapter2;

import model.ChapterItem2;

public final class ChapterListFragment extends Fragment {
    /**
     * Read from the getDisplayName argument, default 0. It picks the switch case in setupRecycler
     * and is sent back out under getSharePrefix on a click.
     */
    private int chapterIndex;
    /**
     * Read from the getSharePrefix argument, default 0; any non-zero value stops setupRecycler
     * from filling the list.
     */
    private int openMode;
    /**
     * Read from the getSectionKey argument. The list is filled only when this is 1, so the default 0
     * leaves it empty.
     */
    private int sectionType;
    private RecyclerConstraintBinding binding;
    /**
     * Kept across view recreation, since onDestroyView clears only binding; the same object is
     * handed to ChapterAdapter2 and filled afterwards.
     */
    private ArrayList<ChapterItem2> items = new ArrayList<>();
    /**
     * Set once per setupRecycler; reading it through getMainAdapter before then throws.
     */
    public ChapterAdapter2 mainAdapter;
    /**
     * Assigned only in onAttach; each read below throws UninitializedPropertyAccessException while
     * it is still null.
     */
    private Context context;

    /**
     * Lets the anonymous click listener read the private context field through a static call.
     */
    public static final Context contextOf(ChapterListFragment fragment) {
        return fragment.context;
    }

    /**
     * binding is set in onCreateView and set back to null in onDestroyView, so call this only between them.
     */
    private final RecyclerConstraintBinding getBinding() {
        RecyclerConstraintBinding currentBinding = binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    /**
     * Needs context and binding to be set, so it must run after onAttach and onCreateView;
     * onViewCreated guarantees that.
     */
    private final void setupRecycler(View view) {
        ArrayList<ChapterItem2> items = this.items;
        Context adapterContext = this.context;
        Context builderContext = null;
        if(adapterContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            adapterContext = null;
        }
        // The listener reads items by position at click time, so it sees the entries added later
        // in this method.
        ChapterAdapter2.OnItemClickListener listener = new ChapterAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ImageView imageView, ArrayList<Integer> list) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(list, "colorList");
                Context clickContext = ChapterListFragment.contextOf(ChapterListFragment.this);
                if(clickContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    clickContext = null;
                }
                // The target activity comes from the tapped item, which is Chap11Activity for
                // every item this method added.
                Class classOfChapter = ChapterListFragment.this.getItems().get(position).getActivityClass();
                Intent intent = new Intent(clickContext, classOfChapter);
                AppPrefs.Accessors accessors = AppPrefs.accessors;
                // Four extras go out: title, chapterIndex, position and icon. For example, tapping
                // position 2 in a list built for chapterIndex 6 sends 6 under getSharePrefix and 2
                // under getDisplayName, the same keys onCreateView reads as openMode and
                // chapterIndex.
                intent.putExtra(accessors.getTitleKey(), ChapterListFragment.this.getItems().get(position).getTitle());
                intent.putExtra(accessors.getSharePrefix(), ChapterListFragment.this.getChapterIndex());
                intent.putExtra(accessors.getDisplayName(), position);
                intent.putExtra(accessors.getIconKey(), ChapterListFragment.this.getItems().get(position).getIcon());
                ChapterListFragment.this.startActivity(intent);
            }
        };
        setMainAdapter(new ChapterAdapter2(items, adapterContext, listener));
        Context layoutContext = this.context;
        if(layoutContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            layoutContext = null;
        }
        // Two columns, so four computer entries fill two rows, while three entries leave the
        // second row half filled.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(layoutContext, 2);
        // Tells the RecyclerView that its own size does not depend on the adapter's contents.
        getBinding().recycler.setHasFixedSize(true);
        getBinding().recycler.setLayoutManager(gridLayoutManager);
        getBinding().recycler.setAdapter(getMainAdapter());
        // The list is filled only once, for the chapter selected in the arguments.
        if(this.items.isEmpty() && this.openMode == 0 && this.sectionType == 1) {
            // Indexes 0 through 14 each map to one builder method. The isEmpty guard matters
            // because items outlives the view: without it, a recreated view would run this again
            // on the retained list and append duplicates.
            switch(this.chapterIndex) {

                // Cases 0, 2, 3 and 1 copy the checked context into builderContext before calling
                // the builder; when context is null, the throw leaves the method first.
                case 0: {
                    ChapterListBuilder builder = ChapterListBuilder.INSTANCE;
                    Context caseContext = this.context;
                    if(caseContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    }
                    else {
                        builderContext = caseContext;
                    }
                    builder.addEnglishItems(builderContext, this.items);
                    break;
                }
                case 2: {
                    ChapterListBuilder builder = ChapterListBuilder.INSTANCE;
                    Context caseContext = this.context;
                    if(caseContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    }
                    else {
                        builderContext = caseContext;
                    }
                    builder.addPrimarySubjects(builderContext, this.items);
                    break;
                }
                case 3: {
                    ChapterListBuilder builder = ChapterListBuilder.INSTANCE;
                    Context caseContext = this.context;
                    if(caseContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    }
                    else {
                        builderContext = caseContext;
                    }
                    builder.addChemistryItems(builderContext, this.items);
                    break;
                }
                case 4: {
                    ChapterListBuilder builder = ChapterListBuilder.INSTANCE;
                    Context caseContext = this.context;
                    if(caseContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        caseContext = null;
                    }
                    // From here on, each case passes caseContext directly, with the same throw
                    // when context is null.
                    builder.addGeographyItems(caseContext, this.items);
                    break;
                }
                case 5: {
                    ChapterListBuilder builder = ChapterListBuilder.INSTANCE;
                    Context caseContext = this.context;
                    if(caseContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        caseContext = null;
                    }
                    builder.addHindiItems(caseContext, this.items);
                    break;
                }
                case 6: {
                    ChapterListBuilder builder = ChapterListBuilder.INSTANCE;
                    Context caseContext = this.context;
                    if(caseContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        caseContext = null;
                    }
                    builder.addMathsItems(caseContext, this.items);
                    break;
                }
                case 7: {
                    ChapterListBuilder builder = ChapterListBuilder.INSTANCE;
                    Context caseContext = this.context;
                    if(caseContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        caseContext = null;
                    }
                    builder.addPhysicsItems(caseContext, this.items);
                    break;
                }
                case 8: {
                    ChapterListBuilder builder = ChapterListBuilder.INSTANCE;
                    Context caseContext = this.context;
                    if(caseContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        caseContext = null;
                    }
                    builder.addHistoryItems(caseContext, this.items);
                    break;
                }
                case 9: {
                    ChapterListBuilder builder = ChapterListBuilder.INSTANCE;
                    Context caseContext = this.context;
                    if(caseContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        caseContext = null;
                    }
                    builder.addEconomicsItems(caseContext, this.items);
                    break;
                }
                case 10: {
                    ChapterListBuilder builder = ChapterListBuilder.INSTANCE;
                    Context caseContext = this.context;
                    if(caseContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        caseContext = null;
                    }
                    builder.addComputerItems(caseContext, this.items);
                    break;
                }
                case 11: {
                    ChapterListBuilder builder = ChapterListBuilder.INSTANCE;
                    Context caseContext = this.context;
                    if(caseContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        caseContext = null;
                    }
                    builder.addSanskritItems(caseContext, this.items);
                    break;
                }
                case 12: {
                    ChapterListBuilder builder = ChapterListBuilder.INSTANCE;
                    Context caseContext = this.context;
                    if(caseContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        caseContext = null;
                    }
                    builder.addUrduItems(caseContext, this.items);
                    break;
                }
                case 13: {
                    ChapterListBuilder builder = ChapterListBuilder.INSTANCE;
                    Context caseContext = this.context;
                    if(caseContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        caseContext = null;
                    }
                    builder.addSociologyItems(caseContext, this.items);
                    break;
                }
                case 14: {
                    ChapterListBuilder builder = ChapterListBuilder.INSTANCE;
                    Context caseContext = this.context;
                    if(caseContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                        caseContext = null;
                    }
                    builder.addBiologyItems(caseContext, this.items);
                    break;
                }
                // Case 1 sits after case 14, but switch order has no effect; chapterIndex 1 still
                // gets the social entries.
                case 1: {
                    ChapterListBuilder builder = ChapterListBuilder.INSTANCE;
                    Context caseContext = this.context;
                    if(caseContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    }
                    else {
                        builderContext = caseContext;
                    }
                    builder.addSocialItems(builderContext, this.items);
                    break;
                }
                // An unknown chapterIndex such as 15 leaves the list empty, so the grid shows no
                // tiles.
                default: {
                    break;
                }

            }

            // Runs only after a fill, so every entry just added gets Chap11Activity; for example,
            // chapterIndex 6 yields three entries, and each opens that activity on a click.
            int size = this.items.size();
            for(int i = 0; i < size; ++i) {
                this.items.get(i).setActivityClass(Chap11Activity.class);
            }
        }
    }

    public final ArrayList<ChapterItem2> getItems() {
        return this.items;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before setupRecycler has set the
     * adapter.
     */
    public final ChapterAdapter2 getMainAdapter() {
        ChapterAdapter2 mainAdapterVal = this.mainAdapter;
        if(mainAdapterVal == null) {
            Intrinsics.throwUninitializedPropertyAccessException("main_adapter");
            mainAdapterVal = null;
        }
        return mainAdapterVal;
    }

    /**
     * Read by the click listener to forward the index this list was built with.
     */
    public final int getChapterIndex() {
        return this.chapterIndex;
    }

    /**
     * The check rejects null, so mainAdapter is non-null once set.
     */
    public final void setMainAdapter(ChapterAdapter2 mainAdapterVal) {
        Intrinsics.checkNotNullParameter(mainAdapterVal, "<set-?>");
        this.mainAdapter = mainAdapterVal;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // setupRecycler runs before the superclass call; binding is already set because
        // onCreateView returned first.
        this.setupRecycler(view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The superclass runs first, then the context is kept for setupRecycler and the click
        // listener.
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to container here; the fragment framework adds the returned root itself.
        this.binding = RecyclerConstraintBinding.inflate(inflater, container, false);
        ConstraintLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        Bundle args = this.getArguments();
        // Without arguments, all three ints stay 0, and sectionType 0 means the list is never
        // filled. With sectionKey 1 and displayName 6, openMode is 0 and setupRecycler adds the
        // three maths entries.
        if(args != null) {
            AppPrefs.Accessors accessors = AppPrefs.accessors;
            this.openMode = args.getInt(accessors.getSharePrefix(), 0);
            this.chapterIndex = args.getInt(accessors.getDisplayName(), 0);
            this.sectionType = args.getInt(accessors.getSectionKey(), 0);
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the binding is released; items, adapter and context stay, so the next onViewCreated
        // reuses the filled list.
        this.binding = null;
    }
}
