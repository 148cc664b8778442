/*
 * Binds layout activity_word_list without view fields. An onClickListener set through setVariable
 * lands in the empty override below and reaches no view.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout activity_word_list. */
public class ActivityWordListBindingImpl extends ActivityWordListBinding {
    public ActivityWordListBindingImpl(DataBindingComponent component, View root) {
        super(component, root);
        setRootTag(root);
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
    }
}
