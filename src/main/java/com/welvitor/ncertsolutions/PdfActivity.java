/*
 * Builds the chapter's path from the title and file name extras and shows a message if no file is
 * there; otherwise it loads the file into the PDF view. The progress indicator stays visible until
 * the load finishes or a failure path calls showMessage, which hides it.
 */
package com.welvitor.ncertsolutions;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.PdfAppBarBinding;

import ui.ChapterSnackbars;

import utils.AppUtils;

import java.io.File;

/**
 * Shows a downloaded chapter: the file name, the book title (which also names the book's folder)
 * and the chapter title come as extras.
 */
public final class PdfActivity extends AppCompatActivity {
    private PdfAppBarBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences sharedPreferences = getSharedPreferences(AppPrefs.accessors.getPrefsFileName(), MODE_PRIVATE);
        // The theme must be applied before super.onCreate so the inflated views use it; 0 is used
        // when none is saved.
        AppUtils.DownloadHelperActions.applyTheme(this, sharedPreferences.getInt(AppPrefs.accessors.getColorKey(), 0));
        super.onCreate(savedInstanceState);
        binding = PdfAppBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String title = getIntent().getStringExtra(AppPrefs.accessors.getTitleKey());
        String fileName = getIntent().getStringExtra(AppPrefs.accessors.getFileNameKey());
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setSubtitle(getIntent().getStringExtra(AppPrefs.accessors.getItemTitleKey()));
        }
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        // This follows the same folder rule as ChapterAdapter.getFolder, with the prefix joined
        // straight to the title and the file name under it.
        File file = new File(getFilesDir(), AppPrefs.accessors.getFolderPrefix() + title + "/" + fileName);
        // isFile is false both for a missing path and for a directory.
        if (!file.isFile()) {
            showMessage(getString(R.string.pdf_missing, fileName));
            return;
        }
        binding.pdfView.fromFile(file)
                .onLoad(pages -> binding.progressIndicator.setVisibility(View.GONE))
                .onError(error -> showMessage(getString(R.string.pdf_failed, fileName)))
                .load();
    }

    private void showMessage(String message) {
        binding.progressIndicator.setVisibility(View.GONE);
        ChapterSnackbars.make(this, binding.coordinator, message).show();
    }
}
