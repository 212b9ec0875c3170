/*
 * Runnable that, depending on kind, dismisses the static dialog held by EPGActivityXMLTV when it
 * is showing.
 */
package app.ui;

import pe.hf.black20.epg.EPGActivityXMLTV;

public final class DialogDismissTask implements Runnable {
    public final int kind;

    public DialogDismissTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 do nothing, and every kind above 1 dismisses the dialog.
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            // Negative kinds also reach this branch, and the isShowing check means a run after the
            // dialog is closed does nothing.
            default:
                if (EPGActivityXMLTV.dialog.isShowing()) {
                    EPGActivityXMLTV.dialog.dismiss();
                }
                break;
        }
    }
}
