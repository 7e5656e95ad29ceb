package ui;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.welvitor.ncertsolutions.R;

import adapter.ChapterAdapter;

import utils.ChapterItem;

import java.io.File;
import java.util.ArrayList;

/** Messages and the chapter options dialog of the list screens. */
public final class ChapterSnackbars {
    private ChapterSnackbars() {
    }

    public static Snackbar make(Activity activity, View view, String message) {
        return Snackbar.make(view, message, Snackbar.LENGTH_LONG);
    }

    public static void showError(Activity activity, String message) {
        make(activity, activity.findViewById(android.R.id.content), message).show();
    }

    /**
     * Shows the chapter's title and whether its file is there; "Delete" hands the position to the
     * adapter's listener, and a deleted file is confirmed on the coordinator.
     */
    public static void showOptions(Activity activity, ArrayList<ChapterItem> items, int position, File file,
                                   ChapterAdapter adapter, File directory, View coordinator) {
        ChapterItem item = items.get(position);
        boolean present = file.exists();
        new AlertDialog.Builder(activity)
                .setTitle(item.getTitle())
                .setMessage(present
                        ? activity.getString(R.string.chapter_file_present, file.getName())
                        : activity.getString(R.string.chapter_file_missing))
                .setPositiveButton(R.string.chapter_delete, (dialog, which) -> {
                    adapter.getListener().onItemDelete(position);
                    if (present && !file.exists()) {
                        make(activity, coordinator, activity.getString(R.string.chapter_deleted, item.getTitle())).show();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
