package com.viterbi.common.widget.dialog;

/** Stand-in for the maker's confirm dialog; callers use only its listener (see DialogUtil). */
public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
