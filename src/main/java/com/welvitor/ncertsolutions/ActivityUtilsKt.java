/*
 * Gathers activity helpers for a theme color picker, for rating and sharing the app, and for
 * converting dp to pixels. showColorPicker inflates a dialog layout and reads the color index
 * saved in shared preferences, and selectColorIcon and setButtonIcon mark the matching button. It
 * then wires fourteen buttons to pickColor0 through pickColor13, each of which passes its fixed
 * index to applyColorTheme; that method dismisses the dialog, stores the index and recreates the
 * activity. Both the reader and the writer take the preferences file name and the key from
 * AppPrefs.accessors, so they always use the same entry. shareApp captures the content view,
 * writes it to a PNG with saveBitmapToFile and sends it through a FileProvider URI.
 */
package com.welvitor.ncertsolutions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.File;
import java.io.FileOutputStream;

import q1.DrawableIds;
import q1.LayoutIds;
import q1.StringIds;
import q1.StyleIds;
import q1.ViewIds;

/**
 * Each public helper takes the Activity as its first argument and checks it, and any view or
 * dialog argument, for null before doing any work, throwing if one is missing.
 */
public final class ActivityUtilsKt {
    /**
     * Click handler for the button with index 5: it records the index in the holder shared by all
     * handlers and then applies that index. The dialog and view checks throw if either reference
     * is null.
     */
    private static final void pickColor5(Ref.IntRef selection, Activity activity, AlertDialog dialog, View view) {
        selection.element = 5;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(view);
        applyColorTheme(activity, 5, dialog, view);
    }

    /**
     * Same pattern as pickColor5, with index 6, which selectColorIcon maps to colorButton6.
     */
    private static final void pickColor6(Ref.IntRef selection, Activity activity, AlertDialog dialog, View view) {
        selection.element = 6;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(view);
        applyColorTheme(activity, 6, dialog, view);
    }

    private static final void pickColor7(Ref.IntRef selection, Activity activity, AlertDialog dialog, View view) {
        selection.element = 7;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(view);
        applyColorTheme(activity, 7, dialog, view);
    }

    private static final void pickColor8(Ref.IntRef selection, Activity activity, AlertDialog dialog, View view) {
        selection.element = 8;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(view);
        applyColorTheme(activity, 8, dialog, view);
    }

    private static final void pickColor9(Ref.IntRef selection, Activity activity, AlertDialog dialog, View view) {
        selection.element = 9;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(view);
        applyColorTheme(activity, 9, dialog, view);
    }

    /**
     * Multiplies by the display density and rounds to the nearest whole pixel. For example, 24 dp
     * at density 2.75 gives 66.0, which becomes 66; at density 1.5 it gives 36. A negative dp
     * value gives a negative result.
     */
    public static final int dpToPx(Context context, int dp) {
        Intrinsics.checkNotNullParameter(context, "context");
        return MathKt.roundToInt(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Writes the bitmap as a PNG into the app-specific external files directory under one fixed
     * file name, so each call overwrites the previous image. Any exception while opening or
     * writing is caught and dropped, and the File is returned either way, so a caller can get a
     * path even when nothing was written.
     */
    private static final File saveBitmapToFile(Activity activity, Bitmap bitmap) {
        File externalFilesDir = activity.getExternalFilesDir(null);
        String path = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
        File file = new File(path + "/class 11 Ncert Solutions.png");
        // try-with-resources closes the stream even if compress throws partway through.
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            // PNG is lossless, so the platform ignores the quality value of 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception unused) {
        }
        return file;
    }

    /**
     * Marks one button in the dialog view as the current choice by giving it the selected icon at
     * 24 dp, converted through dpToPx and placed at the start of the text. The view found for
     * buttonId must be a MaterialButton; if findViewById returns null, the call to setIconResource
     * throws.
     */
    public static final void setButtonIcon(Activity activity, int buttonId, View customAlertDialogView) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(customAlertDialogView, "customAlertDialogView");
        MaterialButton materialButton = customAlertDialogView.findViewById(buttonId);
        materialButton.setIconResource(DrawableIds.selectedIcon);
        materialButton.setIconSize(dpToPx(activity, 24));
        materialButton.setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
    }

    /**
     * Saves the chosen index and restarts the activity. The dialog is dismissed first so that it
     * is not left attached to the window that recreate tears down. apply() updates the in-memory
     * preferences at once and writes to disk in the background, so the recreated activity already
     * reads the new value.
     */
    public static final void applyColorTheme(Activity activity, int colorIndex, AlertDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(view, "view");
        dialog.dismiss();
        AppPrefs.Accessors accessors = AppPrefs.accessors;
        SharedPreferences.Editor edit = activity.getSharedPreferences(accessors.getPrefsFileName(), Context.MODE_PRIVATE).edit();
        edit.putInt(accessors.getColorKey(), colorIndex);
        edit.apply();
        activity.recreate();
    }

    /**
     * Maps an index from 0 to 13 onto its button and marks it. Any other index, such as -1 or 14,
     * marks nothing, and the dialog opens with no highlighted button. For example, a saved index
     * of 7 puts the icon on colorButton7.
     */
    public static final void selectColorIcon(Activity activity, int colorIndex, View customAlertDialogView) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(customAlertDialogView, "customAlertDialogView");
        switch (colorIndex) {
            case 0:
                setButtonIcon(activity, ViewIds.colorButton0, customAlertDialogView);
                return;
            case 1:
                setButtonIcon(activity, ViewIds.colorButton1, customAlertDialogView);
                return;
            case 2:
                setButtonIcon(activity, ViewIds.colorButton2, customAlertDialogView);
                return;
            case 3:
                setButtonIcon(activity, ViewIds.colorButton3, customAlertDialogView);
                return;
            case 4:
                setButtonIcon(activity, ViewIds.colorButton4, customAlertDialogView);
                return;
            case 5:
                setButtonIcon(activity, ViewIds.colorButton5, customAlertDialogView);
                return;
            case 6:
                setButtonIcon(activity, ViewIds.colorButton6, customAlertDialogView);
                return;
            case 7:
                setButtonIcon(activity, ViewIds.colorButton7, customAlertDialogView);
                return;
            case 8:
                setButtonIcon(activity, ViewIds.colorButton8, customAlertDialogView);
                return;
            case 9:
                setButtonIcon(activity, ViewIds.colorButton9, customAlertDialogView);
                return;
            case 10:
                setButtonIcon(activity, ViewIds.colorButton10, customAlertDialogView);
                return;
            case 11:
                setButtonIcon(activity, ViewIds.colorButton11, customAlertDialogView);
                return;
            case 12:
                setButtonIcon(activity, ViewIds.colorButton12, customAlertDialogView);
                return;
            case 13:
                setButtonIcon(activity, ViewIds.colorButton13, customAlertDialogView);
                return;
            default:
                return;
        }
    }

    /**
     * Tries the store's market: scheme first. If no app handles it, startActivity throws
     * ActivityNotFoundException, and a web URL with the same package id is opened instead. The
     * fallback call has no catch of its own, so an exception there reaches the caller.
     */
    public static final void rateApp(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Uri parse = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, parse);
        // NO_HISTORY keeps the store screen off the back stack once the user leaves it.
        // NEW_DOCUMENT together with MULTIPLE_TASK opens it in its own task instead of on top of
        // this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    /**
     * Captures the screen, saves it, and offers it through the system chooser with a subject, a
     * store link and the image attached.
     */
    public static final void shareApp(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // android.R.id.content is the frame that holds the activity's layout, so the capture
        // covers the app's own views rather than the whole window.
        View findViewById = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        MainActivity.Companion companion = MainActivity.Companion;
        Intrinsics.checkNotNull(findViewById);
        Bitmap captureView = companion.captureView(findViewById);
        File saveBitmapToFile = saveBitmapToFile(activity, captureView);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // Lets the receiving app read the content URI. setFlags replaces any flags set earlier on
        // this intent.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/*");
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that provider. That case lands in the generic catch and is only logged,
        // so the user sees nothing.
        try {
            // The authority is the package name plus ".provider", for example
            // "com.welvitor.ncertsolutions.provider". It must match the provider the app declares.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", saveBitmapToFile);
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(StringIds.shareSubject));
            intent.putExtra(Intent.EXTRA_TEXT, "Download This App:-\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // If no app can take the chooser's intent, ActivityNotFoundException is caught below
            // and a short toast is shown instead.
            activity.startActivity(Intent.createChooser(intent, "Share this App :-"));
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(activity.getApplicationContext(), "No App Available", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.d("Exception", e.toString());
        }
    }

    /**
     * Builds and shows the picker. All listener wiring runs synchronously on the calling thread
     * right after show(), so it is complete before any click can be dispatched.
     */
    public static final void showColorPicker(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        View inflate = LayoutInflater.from(activity).inflate(LayoutIds.colorDialogLayout, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        AppPrefs.Accessors accessors = AppPrefs.accessors;
        // The default of 0 means that a first run, with nothing saved yet, highlights button 0.
        selectColorIcon(activity, activity.getSharedPreferences(accessors.getPrefsFileName(), Context.MODE_PRIVATE).getInt(accessors.getColorKey(), 0), inflate);
        // show() returns the AlertDialog that every listener captures, so any button can dismiss
        // it.
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity, StyleIds.colorDialogTheme).setTitle("Change Color").setIcon(DrawableIds.colorDialogIcon).setView(inflate).show();
        // One holder shared by all fourteen listeners; each click writes its own index into it
        // before applyColorTheme runs.
        Ref.IntRef selection = new Ref.IntRef();
        ((Button) inflate.findViewById(ViewIds.colorButton0)).setOnClickListener(clicked -> pickColor0(selection, activity, dialog, clicked));
        ((Button) inflate.findViewById(ViewIds.colorButton1)).setOnClickListener(clicked -> pickColor1(selection, activity, dialog, clicked));
        ((Button) inflate.findViewById(ViewIds.colorButton2)).setOnClickListener(clicked -> pickColor2(selection, activity, dialog, clicked));
        ((Button) inflate.findViewById(ViewIds.colorButton3)).setOnClickListener(clicked -> pickColor3(selection, activity, dialog, clicked));
        ((Button) inflate.findViewById(ViewIds.colorButton4)).setOnClickListener(clicked -> pickColor4(selection, activity, dialog, clicked));
        ((Button) inflate.findViewById(ViewIds.colorButton5)).setOnClickListener(clicked -> pickColor5(selection, activity, dialog, clicked));
        ((Button) inflate.findViewById(ViewIds.colorButton6)).setOnClickListener(clicked -> pickColor6(selection, activity, dialog, clicked));
        ((Button) inflate.findViewById(ViewIds.colorButton7)).setOnClickListener(clicked -> pickColor7(selection, activity, dialog, clicked));
        ((Button) inflate.findViewById(ViewIds.colorButton8)).setOnClickListener(clicked -> pickColor8(selection, activity, dialog, clicked));
        ((Button) inflate.findViewById(ViewIds.colorButton9)).setOnClickListener(clicked -> pickColor9(selection, activity, dialog, clicked));
        ((Button) inflate.findViewById(ViewIds.colorButton10)).setOnClickListener(clicked -> pickColor10(selection, activity, dialog, clicked));
        ((Button) inflate.findViewById(ViewIds.colorButton11)).setOnClickListener(clicked -> pickColor11(selection, activity, dialog, clicked));
        ((Button) inflate.findViewById(ViewIds.colorButton12)).setOnClickListener(clicked -> pickColor12(selection, activity, dialog, clicked));
        ((Button) inflate.findViewById(ViewIds.colorButton13)).setOnClickListener(clicked -> pickColor13(selection, activity, dialog, clicked));
    }

    /**
     * Index 0, the same value selectColorIcon falls back to when no color has been saved.
     */
    private static final void pickColor0(Ref.IntRef selection, Activity activity, AlertDialog dialog, View view) {
        selection.element = 0;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(view);
        applyColorTheme(activity, 0, dialog, view);
    }

    private static final void pickColor1(Ref.IntRef selection, Activity activity, AlertDialog dialog, View view) {
        selection.element = 1;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(view);
        applyColorTheme(activity, 1, dialog, view);
    }

    /**
     * Same pattern with index 10; the handlers are ordered here as strings sort, not by number.
     */
    private static final void pickColor10(Ref.IntRef selection, Activity activity, AlertDialog dialog, View view) {
        selection.element = 10;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(view);
        applyColorTheme(activity, 10, dialog, view);
    }

    private static final void pickColor11(Ref.IntRef selection, Activity activity, AlertDialog dialog, View view) {
        selection.element = 11;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(view);
        applyColorTheme(activity, 11, dialog, view);
    }

    private static final void pickColor12(Ref.IntRef selection, Activity activity, AlertDialog dialog, View view) {
        selection.element = 12;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(view);
        applyColorTheme(activity, 12, dialog, view);
    }

    /**
     * Index 13 is the highest value, matching the last case that selectColorIcon handles.
     */
    private static final void pickColor13(Ref.IntRef selection, Activity activity, AlertDialog dialog, View view) {
        selection.element = 13;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(view);
        applyColorTheme(activity, 13, dialog, view);
    }

    private static final void pickColor2(Ref.IntRef selection, Activity activity, AlertDialog dialog, View view) {
        selection.element = 2;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(view);
        applyColorTheme(activity, 2, dialog, view);
    }

    private static final void pickColor3(Ref.IntRef selection, Activity activity, AlertDialog dialog, View view) {
        selection.element = 3;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(view);
        applyColorTheme(activity, 3, dialog, view);
    }

    private static final void pickColor4(Ref.IntRef selection, Activity activity, AlertDialog dialog, View view) {
        selection.element = 4;
        Intrinsics.checkNotNull(dialog);
        Intrinsics.checkNotNull(view);
        applyColorTheme(activity, 4, dialog, view);
    }
}
