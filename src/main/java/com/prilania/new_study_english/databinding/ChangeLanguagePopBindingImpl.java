/*
 * Finds tv_zh, tv_en, tv_spa, tv_kor and tv_jp under root for ChangeLanguagePopBinding. With no
 * override, an onClickListener passed to setVariable reaches BaseBinding's empty method and no
 * view.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.ucoky.zyhd.R;

/** Stands in for the generated binding of layout change_language_pop. */
public class ChangeLanguagePopBindingImpl extends ChangeLanguagePopBinding {
    public ChangeLanguagePopBindingImpl(DataBindingComponent component, View root) {
        super(component, root, root.findViewById(R.id.tv_zh), root.findViewById(R.id.tv_en),
                root.findViewById(R.id.tv_spa), root.findViewById(R.id.tv_kor), root.findViewById(R.id.tv_jp));
        setRootTag(root);
    }
}
