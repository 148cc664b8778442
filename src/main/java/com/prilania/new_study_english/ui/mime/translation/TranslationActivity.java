/*
 * Translates typed text between five named languages and shows the result in a second field.
 * initView creates the presenter, asks it for a token and registers a text watcher. Each edit
 * updates a "/500" counter and reschedules a translation for one second after the last change.
 * Picking a language from the popup relabels the source or target slot and translates at once.
 * startTranslate needs the token that getTokenSuccess stores, and getTransSuccess closes the
 * loading dialog and writes the text or a failure message.
 */
package com.prilania.new_study_english.ui.mime.translation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ucoky.zyhd.R;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.new_study_english.I1I.IL1Iii.LanguagePopup;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.TranslationResult;
import com.prilania.new_study_english.databinding.ActivityTranslationBinding;

import java.util.HashMap;
import java.util.Map;

public class TranslationActivity extends WrapperBaseActivity<ActivityTranslationBinding, BasePresenter> implements TranslationView {

    /**
     * Created once in initView and reused for both language slots; isSourceLanguage tells the
     * callback which slot to change.
     */
    private LanguagePopup pop;
    /**
     * Stays null until getTokenSuccess runs; startTranslate checks it on every call.
     */
    private String token;
    private TranslationPresenter presenter;
    /**
     * Display names that must be keys of languageCodeMap; a name outside it makes startTranslate
     * fall back to "zh" for the source or "en" for the target.
     */
    private String sourceLanguage = "中文";
    private String targetLanguage = "英文";

    /**
     * Keys are the display names shown in tvLanguage1/tvLanguage2 and received from the popup.
     * Values are the codes passed to presenter.translate.
     */
    private final Map<String, String> languageCodeMap = new HashMap<String, String>() {{
        put("中文", "zh");
        put("英文", "en");
        put("西班牙语", "spa");
        put("韩文", "kor");
        put("日文", "jp");
    }};
    /**
     * Set by the click handler just before the popup opens and read inside its callback, so the
     * choice lands in the slot that was tapped.
     */
    private boolean isSourceLanguage = true;
    /**
     * Bound to the main looper, so the delayed translation runs on the UI thread and can touch the
     * views.
     */
    private Handler translateHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the single pending translation so the next keystroke can cancel it.
     */
    private Runnable translateRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_translation);
    }

    @Override
    public void initView() {
        presenter = new TranslationPresenter(this);
        // Requested here so the token can arrive before the first translation; startTranslate asks
        // again if it is still missing.
        presenter.getToken(this);
        initTextChangeListener();
        pop = new LanguagePopup(this);
        I1I.I丨L().Ll丨1(this, binding.container);
    }

    private void initTextChangeListener() {
        binding.editYw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter only shows the length; nothing on this path stops input past 500.
                binding.tvCount.setText(s.length() + "/500");

                // 输入停止 1 秒后再发起翻译
                if (translateRunnable != null) {
                    translateHandler.removeCallbacks(translateRunnable);
                }
                // Typing "a", "b", "c" quickly cancels the first two runnables, so only
                // startTranslate("abc") runs, one second after the "c".
                translateRunnable = () -> startTranslate(s.toString());
                translateHandler.postDelayed(translateRunnable, 1000);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cancel:
                clearSourceText();
                break;
            case R.id.iv_copy:
                I1I.I丨L().lIi丨I(this, new I1I.Lu4e281u4e281u4e28I() {
                    @Override
                    public void IL1Iii() {
                        copyTranslationResult();
                    }
                });
                break;
            case R.id.iv_select1:
            case R.id.tv_language1:
                isSourceLanguage = true;
                showLanguagePopup(view);
                break;
            case R.id.iv_select2:
            case R.id.tv_language2:
                isSourceLanguage = false;
                showLanguagePopup(view);
                break;
        }
    }

    private void showLanguagePopup(View view) {
        pop.show(view, isSourceLanguage, sourceLanguage, targetLanguage, selectedLang -> {
            String langCode = languageCodeMap.get(selectedLang);
            // A name missing from the map shows a toast and leaves both languages and labels
            // unchanged.
            if (langCode == null) {
                ToastUtils.showShort("不支持的语言：" + selectedLang);
                return;
            }

            if (isSourceLanguage) {
                sourceLanguage = selectedLang;
                binding.tvLanguage1.setText(selectedLang);
            } else {
                targetLanguage = selectedLang;
                binding.tvLanguage2.setText(selectedLang);
            }
            // Runs without the one-second delay; with empty input it only clears the result.
            startTranslate(binding.editYw.getText().toString());
        });
    }

    private void clearSourceText() {
        // This also fires the text watcher, which sets the counter to "0/500" and schedules a
        // translation of "" that clears the result again.
        binding.editYw.setText("");
        binding.tvCount.setText("0/500");
        binding.editResult.setText("");
    }

    private void copyTranslationResult() {
        String translationText = binding.editResult.getText().toString();
        if (TextUtils.isEmpty(translationText)) {
            ToastUtils.showShort("暂无内容可复制");
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("translation_result", translationText);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShort("复制成功");
    }

    private void startTranslate(String sourceText) {
        // Empty input clears the result and makes no presenter call.
        if (sourceText.isEmpty()) {
            binding.editResult.setText("");
            return;
        }

        // The translation is dropped, not queued, so the user has to edit the text or pick a
        // language again once the token arrives.
        if (token == null || token.isEmpty()) {
            ToastUtils.showShort("翻译服务未准备好，请稍候");
            presenter.getToken(this);
            return;
        }

        String fromCode = languageCodeMap.getOrDefault(sourceLanguage, "zh");
        String toCode = languageCodeMap.getOrDefault(targetLanguage, "en");

        // Closed in getTransSuccess or through hideLoading.
        showLoadingDialog();
        presenter.translate(token, sourceText, fromCode, toCode);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void getTokenSuccess(String token) {
        // Replaces any earlier token; later translations use this one.
        this.token = token;
        ToastUtils.showShort("翻译服务已就绪");
    }

    @Override
    public void getTransSuccess(TranslationResult bean) {
        hideLoadingDialog();
        // A null result and an empty text get different messages, so the two cases can be told
        // apart on screen.
        if (bean == null) {
            binding.editResult.setText("翻译失败：无结果");
            return;
        }
        String transResult = bean.getText();
        if (transResult == null || transResult.isEmpty()) {
            binding.editResult.setText("未获取到翻译内容");
        } else {
            binding.editResult.setText(transResult);
        }
    }
}
