/*
 * Binding for the launch screen, with a masking view and two FrameLayouts. Unlike most of the
 * screen bindings here, it declares no click-listener setter.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

/** Stands in for the generated binding of layout activity_launcher. */
public abstract class ActivityLauncherBinding extends BaseBinding {
    public final View masker;
    public final FrameLayout conBg;
    public final FrameLayout container;

    /**
     * The two FrameLayout parameters are told apart only by position: conBg comes first, then
     * container.
     */
    protected ActivityLauncherBinding(DataBindingComponent component, View root, View masker, FrameLayout conBg,
            FrameLayout container) {
        super(component, root);
        this.masker = masker;
        this.conBg = conBg;
        this.container = container;
    }
}
