/*
 * Exposes eleven views of layout fra_main_03: eight TextViews, a ProgressBar, a RecyclerView and a
 * FrameLayout. Each is assigned once in the constructor from lookups done by FraMain03BindingImpl,
 * whose argument order must match the parameters.
 */
package com.prilania.new_study_english.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/** Stands in for the generated binding of layout fra_main_03. */
public abstract class FraMain03Binding extends BaseBinding {
    public final TextView tvBook;
    public final TextView tvCount;
    public final TextView learnedWord;
    public final TextView todayWord;
    public final TextView remainWord;
    public final TextView tvDay;
    public final TextView remainDay;
    /**
     * Typed as ProgressBar, so without a cast only ProgressBar methods such as setProgress are
     * reachable.
     */
    public final ProgressBar seekbar;
    /**
     * Also a click target wired by FraMain03BindingImpl, so it is both a field and clickable.
     */
    public final TextView startLearn;
    public final RecyclerView recyclerEnglishTeach;
    public final FrameLayout container5;

    /**
     * Eleven views in field order; swapping two of the same type still compiles but binds the
     * wrong view.
     */
    protected FraMain03Binding(DataBindingComponent component, View root, TextView tvBook, TextView tvCount,
            TextView learnedWord, TextView todayWord, TextView remainWord, TextView tvDay, TextView remainDay,
            ProgressBar seekbar, TextView startLearn, RecyclerView recyclerEnglishTeach, FrameLayout container5) {
        super(component, root);
        this.tvBook = tvBook;
        this.tvCount = tvCount;
        this.learnedWord = learnedWord;
        this.todayWord = todayWord;
        this.remainWord = remainWord;
        this.tvDay = tvDay;
        this.remainDay = remainDay;
        this.seekbar = seekbar;
        this.startLearn = startLearn;
        this.recyclerEnglishTeach = recyclerEnglishTeach;
        this.container5 = container5;
    }

    public abstract void setOnClickListener(View.OnClickListener l);
}
