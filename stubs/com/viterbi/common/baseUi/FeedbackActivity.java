package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.utils.ToastUtils;

import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Stand-in for the maker's feedback page: a text field and a submit button that POSTs non-empty text to the
 * feedback server, closing on its ok and staying open with the text on a failure.
 */
public class FeedbackActivity extends AppCompatActivity {
    private static final String URL = "https://resource.example/app/feedback";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText input = new EditText(this);
        input.setHint("请输入您的意见或建议");
        input.setMinLines(5);
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtils.showShort("请输入反馈内容");
                return;
            }
            new ApiWrapper().commonRequest_post_object(URL, Map.of("content", text))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> {
                        if (r instanceof Map && "10000".equals(String.valueOf(((Map<?, ?>) r).get("code")))) {
                            ToastUtils.showShort("提交成功，感谢您的反馈");
                            finish();
                        } else {
                            ToastUtils.showShort("提交失败，请稍后重试");
                        }
                    }, e -> ToastUtils.showShort("提交失败，请稍后重试"));
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(input);
        root.addView(submit);
        setContentView(root);
    }
}
