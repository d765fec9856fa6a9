/*
 * Lets an activity pick one document through the system content chooser and keep it. launchPicker
 * starts the chooser under a fresh request code, and the activity must forward its result to
 * handleActivityResult, which opens the chosen URI, reads its display name and stores both. A
 * click on the optional trigger view launches the picker, and the optional text view shows the
 * name or an error message. openStream can reopen the selection later; callers can close streams
 * with closeStream.
 */
package com.android.mltcode.paycertificationapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class FilePicker implements View.OnClickListener{
    public @Nullable
    TextView fileNameView;
    public @NonNull
    final Activity activity;
    public @Nullable
    View triggerView;
    /**
     * Set when a picked document's stream opened, and cleared to null when opening returned no
     * stream.
     */
    public Uri selectedUri;
    public File initialDirectory;
    public String fileName;
    public String title;
    public String mimeType;
    public InputStream inputStream;
    /**
     * Zero means no pick is pending; launchPicker sets it and a matching result resets it.
     */
    public int requestCode;

    public FilePicker(@NonNull Activity activity) {
        this.activity = activity;
    }

    public FilePicker(@NonNull Activity activity, @Nullable TextView fileNameView, @Nullable View triggerView) {
        this(activity);
        this.fileNameView = fileNameView;
        this.triggerView = triggerView;
        if (triggerView != null) {
            triggerView.setOnClickListener(this);
        }
    }

    @Nullable
    public Uri getSelectedUri() {
        return selectedUri;
    }

    /**
     * Opens a fresh stream on the selected URI; with no selection or a failed open it returns the
     * previously stored stream, which may be null.
     */
    @Nullable
    public InputStream openStream() {
        InputStream stream = null;
        if (selectedUri != null) {
            ContentResolver resolver = activity.getContentResolver();
            try {
                stream = resolver.openInputStream(selectedUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (stream != null) {
            inputStream = stream;
        }
        return inputStream;
    }

    @Nullable
    public InputStream getInputStream() {
        return inputStream;
    }

    public void launchPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Without a MIME type every type is offered.
        if (mimeType != null) {
            intent.setType(mimeType);
        } else {
            intent.setType("*/*");
        }
        if (title != null) {
            intent.putExtra(Intent.EXTRA_TITLE, title);
        }
        // The start location defaults to the app's documents directory in its external files
        // storage.
        if (initialDirectory != null) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.fromFile(initialDirectory));
        } else {

            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.fromFile(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)));
        }
        // Time-derived request code so results can be matched in handleActivityResult
        requestCode = 0x1511 | (int) (System.currentTimeMillis() & 0xFFFF);
        // 0x1511 OR a 16-bit value lies in 0x1511..0xFFFF and is never zero, e.g. low bits 0x0002
        // give 0x1513, so the zero check in handleActivityResult cannot mistake a pending pick for
        // none.
        activity.startActivityForResult(intent, requestCode, null);
    }

    @SuppressLint("SetTextI18n")
    public boolean handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        boolean handled = false;
        // Results for another request code, or with nothing pending, return false; resetting to
        // zero makes a second delivery of the same result be ignored too.
        if (this.requestCode != 0 && requestCode == this.requestCode) {
            this.requestCode = 0;
            // With no result data nothing is stored, and the text view shows No File only if
            // nothing had been selected before.
            if (data != null) {
                Uri uri = data.getData();
                InputStream stream = null;
                try {
                    String name = null;
                    if (uri != null) {
                        ContentResolver contentResolver = activity.getContentResolver();
                        stream = contentResolver.openInputStream(uri);
                        // The projection has a single column, so index 0 is the display name; an
                        // empty cursor leaves the name null.
                        Cursor cursor = contentResolver.query(uri, new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToNext()) {
                                int columnIndex = 0;
                                name = cursor.getString(columnIndex);
                            }
                            cursor.close();
                        }
                    }
                    // Stored even when null, so a failed name lookup clears the earlier name.
                    fileName = name;
                    if (fileNameView != null) {
                        if (name != null) {
                            fileNameView.setText(name);
                        } else {
                            fileNameView.setText("Failed to read file name.");
                        }
                    }
                    // Only an opened stream marks the result handled and replaces the stored URI
                    // and stream; the earlier stream is not closed here.
                    if (stream != null) {
                        selectedUri = uri;
                        handled = true;
                        inputStream = stream;
                    } else {
                        selectedUri = null;
                        if (fileNameView != null) {
                            fileNameView.setText("Failed to read file.");
                        }
                    }
                } catch (Exception e) {
                    // After an exception the stored URI and stream keep their earlier values and
                    // the text view shows the exception message.
                    e.printStackTrace();
                    closeStream(stream);
                    if (fileNameView != null) {
                        fileNameView.setText(e.getMessage());
                    }
                }
            } else if (selectedUri == null && fileNameView != null) {
                fileNameView.setText("No File");
            }
        }
        return handled;
    }

    /**
     * Returns true only when a non-null stream closed without an IOException.
     */
    public boolean closeStream(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    @Nullable
    public String getFileName() {
        return fileName;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view are ignored.
        if (v == triggerView) {
            launchPicker();
        }
    }
}
