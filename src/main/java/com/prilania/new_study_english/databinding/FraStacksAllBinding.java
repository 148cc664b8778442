/*
 * Exposes sixteen views of layout fra_stacks_all in two numbered sets, ImageViews zt1 to zt8 and
 * TextViews num1 to num8. Each is assigned once in the constructor from lookups done by
 * FraStacksAllBindingImpl.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout fra_stacks_all. */
public abstract class FraStacksAllBinding extends BaseBinding {
    /**
     * zt and num views pair up only by their number suffix; nothing in this class ties a zt view
     * to its num view.
     */
    public final ImageView zt1;
    public final ImageView zt2;
    public final ImageView zt3;
    public final ImageView zt4;
    public final ImageView zt5;
    public final ImageView zt6;
    public final ImageView zt7;
    public final ImageView zt8;
    /**
     * These are also click targets in the subclass, alongside the zt views.
     */
    public final TextView num1;
    public final TextView num2;
    public final TextView num3;
    public final TextView num4;
    public final TextView num5;
    public final TextView num6;
    public final TextView num7;
    public final TextView num8;

    /**
     * Sixteen parameters, eight ImageViews then eight TextViews. Swapping two of the same type
     * compiles but binds the wrong view to a field.
     */
    protected FraStacksAllBinding(DataBindingComponent component, View root, ImageView zt1, ImageView zt2,
            ImageView zt3, ImageView zt4, ImageView zt5, ImageView zt6, ImageView zt7, ImageView zt8, TextView num1,
            TextView num2, TextView num3, TextView num4, TextView num5, TextView num6, TextView num7, TextView num8) {
        super(component, root);
        this.zt1 = zt1;
        this.zt2 = zt2;
        this.zt3 = zt3;
        this.zt4 = zt4;
        this.zt5 = zt5;
        this.zt6 = zt6;
        this.zt7 = zt7;
        this.zt8 = zt8;
        this.num1 = num1;
        this.num2 = num2;
        this.num3 = num3;
        this.num4 = num4;
        this.num5 = num5;
        this.num6 = num6;
        this.num7 = num7;
        this.num8 = num8;
    }

    /**
     * The subclass's override wires 32 ids, including all sixteen views above.
     */
    public abstract void setOnClickListener(View.OnClickListener l);
}
