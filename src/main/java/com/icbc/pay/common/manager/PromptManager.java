/*
 * Keeps at most one ProgressDialog in a single shared instance. Showing a new dialog first closes
 * the old one, and dismissing clears the reference, so a repeated dismiss does nothing.
 */
package com.icbc.pay.common.manager;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows and dismisses the SDK's one progress dialog.
 */
public class PromptManager {
    private static final PromptManager INSTANCE = new PromptManager();
    private ProgressDialog progressDialog;

    public static PromptManager getInstance() {
        return INSTANCE;
    }

    /**
     * Answers of the SDK's two-button dialogs.
     */
    public interface CommonDialogCallback {
        void onOkClick();

        void onNoClick();
    }

    /**
     * Replaces a dialog that is still showing.
     */
    public void showProgressDialog(Context context) {
        // Without this step the old dialog would stay on screen with nothing left that refers to
        // it.
        dismissProgressDialog(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.show();
    }

    /**
     * The dialog shown last is closed, whichever context is given (callers may give none).
     */
    public void dismissProgressDialog(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next show always starts fresh.
        progressDialog = null;
    }
}
