/*
 * Lets the user pick one of five language labels from a drop-down under an anchor view. The
 * constructor inflates the list once into a single PopupWindow. Each show call recolours the
 * labels for the side being changed, rebinds their taps and then displays the list.
 */
package com.prilania.new_study_english.I1I.IL1Iii;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.prilania.new_study_english.databinding.ChangeLanguagePopBinding;
import com.ucoky.zyhd.R;

/**
 * Drop-down of the translation languages. The language currently set on the side being changed is
 * shown in green; a tap closes the list and hands the chosen name back.
 */
public class LanguagePopup {
    private final PopupWindow popupWindow;
    private final ChangeLanguagePopBinding binding;
    private final Context context;

    public interface OnLanguageSelected {
        void onSelected(String language);
    }

    public LanguagePopup(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.change_language_pop, null, false);
        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    public void show(View anchor, boolean isSource, String source, String target, OnLanguageSelected callback) {
        // Highlighting uses exact text equality with the label, so a null or differently written
        // name leaves all five labels black.
        String current = isSource ? source : target;
        for (TextView item : new TextView[]{binding.tvZh, binding.tvEn, binding.tvSpa, binding.tvKor, binding.tvJp}) {
            String language = item.getText().toString();
            item.setTextColor(ContextCompat.getColor(context,
                    language.equals(current) ? R.color.colorGreen : R.color.colorBlack333));
            // Replaces any listener set by an earlier show, so callbacks never stack; the window
            // closes before the callback receives the label text.
            item.setOnClickListener(v -> {
                popupWindow.dismiss();
                callback.onSelected(language);
            });
        }
        popupWindow.showAsDropDown(anchor);
    }
}
