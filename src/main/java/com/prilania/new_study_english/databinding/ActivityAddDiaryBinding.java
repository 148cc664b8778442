/*
 * Holds the views of the diary-editing screen: an editable text field, two text controls and an
 * image list. The subclass constructor resolves each one once, and the fields are final.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the generated binding of layout activity_add_diary. */
public abstract class ActivityAddDiaryBinding extends BaseBinding {
    public final EditText tvContent;
    public final TextView tvAdd;
    public final RecyclerView recyclerImg;
    public final TextView tvFb;

    protected ActivityAddDiaryBinding(DataBindingComponent component, View root, EditText tvContent, TextView tvAdd,
            RecyclerView recyclerImg, TextView tvFb) {
        super(component, root);
        this.tvContent = tvContent;
        this.tvAdd = tvAdd;
        this.recyclerImg = recyclerImg;
        this.tvFb = tvFb;
    }

    /**
     * Implemented by the layout-specific subclass, which decides which of these views receive the
     * listener.
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
