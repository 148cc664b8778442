package com.viterbi.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the maker's agreement / privacy page: a heading with the app and company names, and the
 * page at the URL extra ("app_terms" or "app_privacy") for the "type" extra.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY { agreement, privacy }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        boolean privacy = PRIVACY.privacy.name().equals(in.getStringExtra("type"));
        String channel = in.getStringExtra("channelType");
        TextView head = new TextView(this);
        head.setTextSize(18);
        head.setPadding(32, 32, 32, 32);
        head.setText("《" + in.getStringExtra("replayAppName") + "》" + (privacy ? "隐私政策" : "用户协议")
                + "\n" + in.getStringExtra("replayCompanyName") + (channel != null ? "\n" + channel : ""));
        WebView web = new WebView(this);
        String url = in.getStringExtra(privacy ? "app_privacy" : "app_terms");
        if (url != null) web.loadUrl(url);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(head);
        root.addView(web, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
    }
}
