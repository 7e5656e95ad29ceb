/*
 * Appends fixed chapter entries to a caller's list, with one method per subject. Each entry pairs
 * a title resolved through Context.getString with a drawable id. The single shared INSTANCE holds
 * no state, so calls can come in any order. ChapterListFragment picks one method per chapterIndex
 * and afterwards sets each entry's activity class, which these methods do not set. No method
 * clears or checks the list first, so calling one twice appends its entries twice.
 */
package chapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;

import appres.DrawableIds;
import appres.StringIds;

import model.ChapterItem2;

public final class ChapterListBuilder {
    /**
     * The only instance, since the constructor below is private; the class has no fields to share
     * between calls.
     */
    public static final ChapterListBuilder INSTANCE = new ChapterListBuilder();

    private ChapterListBuilder() {
    }

    /**
     * Adds two entries in order, title1 and icon1 first. The two null checks run before any add,
     * so a null Context or list throws and leaves the list as it was. The fragment calls this for
     * chapterIndex 2.
     */
    public final void addPrimarySubjects(Context context, ArrayList<ChapterItem2> chapterItems) {
        // The names passed here appear in the exception message, so a failure reports activity or
        // list rather than the Java parameter names.
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(chapterItems, "list");
        chapterItems.add(new ChapterItem2(context.getString(StringIds.primarySubjectTitle1), DrawableIds.primarySubjectIcon1));
        chapterItems.add(new ChapterItem2(context.getString(StringIds.primarySubjectTitle2), DrawableIds.primarySubjectIcon2));
    }

    /**
     * Adds two entries and is used for chapterIndex 0. As in every method here, if getString
     * throws for a missing resource, the entries added before it stay in the list.
     */
    public final void addEnglishItems(Context context, ArrayList<ChapterItem2> chapterItems) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(chapterItems, "list");
        chapterItems.add(new ChapterItem2(context.getString(StringIds.englishTitle1), DrawableIds.englishIcon1));
        chapterItems.add(new ChapterItem2(context.getString(StringIds.englishTitle2), DrawableIds.englishIcon2));
    }

    /**
     * Adds a single entry; chapterIndex 14 selects it.
     */
    public final void addBiologyItems(Context context, ArrayList<ChapterItem2> chapterItems) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(chapterItems, "list");
        chapterItems.add(new ChapterItem2(context.getString(StringIds.biologyTitle), DrawableIds.biologyIcon));
    }

    /**
     * Adds three entries, so a list that started empty ends with size 3; chapterIndex 3 selects
     * it.
     */
    public final void addChemistryItems(Context context, ArrayList<ChapterItem2> chapterItems) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(chapterItems, "list");
        chapterItems.add(new ChapterItem2(context.getString(StringIds.chemistryTitle1), DrawableIds.chemistryIcon1));
        chapterItems.add(new ChapterItem2(context.getString(StringIds.chemistryTitle2), DrawableIds.chemistryIcon2));
        chapterItems.add(new ChapterItem2(context.getString(StringIds.chemistryTitle3), DrawableIds.chemistryIcon3));
    }

    /**
     * One entry; chosen for chapterIndex 9.
     */
    public final void addEconomicsItems(Context context, ArrayList<ChapterItem2> chapterItems) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(chapterItems, "list");
        chapterItems.add(new ChapterItem2(context.getString(StringIds.economicsTitle), DrawableIds.economicsIcon));
    }

    /**
     * One entry; chosen for chapterIndex 4.
     */
    public final void addGeographyItems(Context context, ArrayList<ChapterItem2> chapterItems) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(chapterItems, "list");
        chapterItems.add(new ChapterItem2(context.getString(StringIds.geographyTitle), DrawableIds.geographyIcon));
    }

    /**
     * One entry; chosen for chapterIndex 5.
     */
    public final void addHindiItems(Context context, ArrayList<ChapterItem2> chapterItems) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(chapterItems, "list");
        chapterItems.add(new ChapterItem2(context.getString(StringIds.hindiTitle), DrawableIds.hindiIcon));
    }

    /**
     * One entry; chosen for chapterIndex 8.
     */
    public final void addHistoryItems(Context context, ArrayList<ChapterItem2> chapterItems) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(chapterItems, "list");
        chapterItems.add(new ChapterItem2(context.getString(StringIds.historyTitle), DrawableIds.historyIcon));
    }

    /**
     * Three entries in title1 to title3 order; chapterIndex 6 selects it, giving the fragment
     * three grid tiles over two rows.
     */
    public final void addMathsItems(Context context, ArrayList<ChapterItem2> chapterItems) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(chapterItems, "list");
        chapterItems.add(new ChapterItem2(context.getString(StringIds.mathsTitle1), DrawableIds.mathsIcon1));
        chapterItems.add(new ChapterItem2(context.getString(StringIds.mathsTitle2), DrawableIds.mathsIcon2));
        chapterItems.add(new ChapterItem2(context.getString(StringIds.mathsTitle3), DrawableIds.mathsIcon3));
    }

    /**
     * Two entries; chapterIndex 11 selects it.
     */
    public final void addSanskritItems(Context context, ArrayList<ChapterItem2> chapterItems) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(chapterItems, "list");
        chapterItems.add(new ChapterItem2(context.getString(StringIds.sanskritTitle1), DrawableIds.sanskritIcon1));
        chapterItems.add(new ChapterItem2(context.getString(StringIds.sanskritTitle2), DrawableIds.sanskritIcon2));
    }

    /**
     * Three entries; chapterIndex 7 selects it.
     */
    public final void addPhysicsItems(Context context, ArrayList<ChapterItem2> chapterItems) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(chapterItems, "list");
        chapterItems.add(new ChapterItem2(context.getString(StringIds.physicsTitle1), DrawableIds.physicsIcon1));
        chapterItems.add(new ChapterItem2(context.getString(StringIds.physicsTitle2), DrawableIds.physicsIcon2));
        chapterItems.add(new ChapterItem2(context.getString(StringIds.physicsTitle3), DrawableIds.physicsIcon3));
    }

    /**
     * Two entries; chapterIndex 12 selects it.
     */
    public final void addUrduItems(Context context, ArrayList<ChapterItem2> chapterItems) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(chapterItems, "list");
        chapterItems.add(new ChapterItem2(context.getString(StringIds.urduTitle1), DrawableIds.urduIcon1));
        chapterItems.add(new ChapterItem2(context.getString(StringIds.urduTitle2), DrawableIds.urduIcon2));
    }

    /**
     * Four entries, the most of any method here, filling two full rows of the fragment's
     * two-column grid; chapterIndex 10 selects it.
     */
    public final void addComputerItems(Context context, ArrayList<ChapterItem2> chapterItems) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(chapterItems, "list");
        chapterItems.add(new ChapterItem2(context.getString(StringIds.computerTitle1), DrawableIds.computerIcon1));
        chapterItems.add(new ChapterItem2(context.getString(StringIds.computerTitle2), DrawableIds.computerIcon2));
        chapterItems.add(new ChapterItem2(context.getString(StringIds.computerTitle3), DrawableIds.computerIcon3));
        chapterItems.add(new ChapterItem2(context.getString(StringIds.computerTitle4), DrawableIds.computerIcon4));
    }

    /**
     * Two entries; chapterIndex 13 selects it.
     */
    public final void addSociologyItems(Context context, ArrayList<ChapterItem2> chapterItems) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(chapterItems, "list");
        chapterItems.add(new ChapterItem2(context.getString(StringIds.sociologyTitle1), DrawableIds.sociologyIcon1));
        chapterItems.add(new ChapterItem2(context.getString(StringIds.sociologyTitle2), DrawableIds.sociologyIcon2));
    }

    /**
     * Three entries; chapterIndex 1 selects it, even though its case appears last in the
     * fragment's switch.
     */
    public final void addSocialItems(Context context, ArrayList<ChapterItem2> chapterItems) {
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(chapterItems, "list");
        chapterItems.add(new ChapterItem2(context.getString(StringIds.socialTitle1), DrawableIds.socialIcon1));
        chapterItems.add(new ChapterItem2(context.getString(StringIds.socialTitle2), DrawableIds.socialIcon2));
        chapterItems.add(new ChapterItem2(context.getString(StringIds.socialTitle3), DrawableIds.socialIcon3));
    }
}
