/*
 * Exposes the five TextViews of layout change_language_pop, each set once in the constructor. It
 * declares no abstract setOnClickListener, so BaseBinding's empty one applies unless a subclass
 * overrides it.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout change_language_pop. */
public abstract class ChangeLanguagePopBinding extends BaseBinding {
    public final TextView tvZh;
    public final TextView tvEn;
    public final TextView tvSpa;
    public final TextView tvKor;
    public final TextView tvJp;

    protected ChangeLanguagePopBinding(DataBindingComponent component, View root, TextView tvZh, TextView tvEn,
            TextView tvSpa, TextView tvKor, TextView tvJp) {
        super(component, root);
        this.tvZh = tvZh;
        this.tvEn = tvEn;
        this.tvSpa = tvSpa;
        this.tvKor = tvKor;
        this.tvJp = tvJp;
    }
}
