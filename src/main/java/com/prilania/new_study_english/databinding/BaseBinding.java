package com.prilania.new_study_english.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prilania.new_study_english.BR;

/**
 * Stands in for the data binding compiler's part of every generated binding here: the layouts hold
 * no expressions, so there is nothing to execute, and variable BR.onClickListener goes to
 * setOnClickListener.
 */
public abstract class BaseBinding extends ViewDataBinding {
    protected BaseBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }

    /** Bindings of layouts with an onClickListener variable set it on their clickable views. */
    public void setOnClickListener(View.OnClickListener l) {
    }

    protected void click(View.OnClickListener l, int... ids) {
        for (int id : ids) {
            getRoot().findViewById(id).setOnClickListener(l);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != BR.onClickListener) {
            return false;
        }
        setOnClickListener((View.OnClickListener) value);
        return true;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
