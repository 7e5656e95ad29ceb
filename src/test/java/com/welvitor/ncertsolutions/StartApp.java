/*
 * Launches the home screen once with native graphics, prints the toolbar title, each home tile's
 * title and whether a dialog is showing, then draws the whole window into target/start.png. Each
 * tile is scrolled into view and the looper idled before its holder is read, because only bound
 * rows have holders.
 */
package com.welvitor.ncertsolutions;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import android.widget.TextView;

/**
 * The start: launches MainActivity as on a first launch (empty preferences), prints the toolbar
 * title and the home tiles, and writes target/start.png. Run by the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        MaterialToolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("Toolbar: " + toolbar.getTitle());
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition finds only bound rows. Scrolling to each position
            // and idling binds it, so tiles below the screen can be read too.
            grid.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            TextView title = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tile_title);
            // Newlines inside a tile title become spaces so each tile prints on one line.
            System.out.println("Tile " + i + ": " + title.getText().toString().replace('\n', ' '));
        }
        grid.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        // getLatestDialog returns null when no dialog was ever shown, hence the null check before
        // isShowing.
        Dialog picker = ShadowDialog.getLatestDialog();
        System.out.println("Colour picker showing: " + (picker != null && picker.isShowing()));
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. NATIVE graphics mode is what makes draw
        // put real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target folder must exist there.
        // Try-with-resources closes the stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/start.png");
    }
}
