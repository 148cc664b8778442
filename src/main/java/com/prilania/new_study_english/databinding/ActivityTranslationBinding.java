/*
 * Binding for the translation screen: an input field, a count label, a result view, two language
 * labels and a FrameLayout container, all final once the binding is built.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout activity_translation. */
public abstract class ActivityTranslationBinding extends BaseBinding {
    public final EditText editYw;
    public final TextView tvCount;
    public final TextView editResult;
    public final TextView tvLanguage1;
    public final TextView tvLanguage2;
    public final FrameLayout container;

    /**
     * Four TextView parameters in a row are matched only by position, so tvCount, editResult,
     * tvLanguage1 and tvLanguage2 must stay in this order. editResult is a TextView, not an
     * EditText.
     */
    protected ActivityTranslationBinding(DataBindingComponent component, View root, EditText editYw, TextView tvCount,
            TextView editResult, TextView tvLanguage1, TextView tvLanguage2, FrameLayout container) {
        super(component, root);
        this.editYw = editYw;
        this.tvCount = tvCount;
        this.editResult = editResult;
        this.tvLanguage1 = tvLanguage1;
        this.tvLanguage2 = tvLanguage2;
        this.container = container;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
