/*
 * Gets a Baidu access token from the key and secret read from SharedPreferences, then posts text
 * to the translation endpoint with that token and hands the joined result to a TranslationView.
 * getToken has to succeed first, because translate takes the token the view received through
 * getTokenSuccess. Both requests go through newMyConsumer, and each answer arrives as a generic
 * object that is converted to a JsonObject before any field is read.
 */
package com.prilania.new_study_english.ui.mime.translation;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.TranslationResult;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.utils.SharedPreferencesUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Talks to the Baidu translation service: an access token from the key and secret that the main
 * screen stored, then text translations with that token.
 */
public class TranslationPresenter extends BaseCommonPresenter<TranslationView> {

    public TranslationPresenter(TranslationView view) {
        super(view);
    }

    /**
     * Without a stored key and secret nothing is asked; the view keeps having no token.
     */
    public void getToken(Context context) {
        // Both reads default to an empty string, so the check below treats a missing preference
        // and an empty one the same way.
        String key = SharedPreferencesUtil.getString(context, "vtb_baidu_type_translate_key", "");
        String secret = SharedPreferencesUtil.getString(context, "vtb_baidu_type_translate_secret", "");
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(secret)) {
            return;
        }
        String url = "https://aip.baidubce.com/oauth/2.0/token?grant_type=client_credentials&client_id="
                + key + "&client_secret=" + secret;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onNext(Object response) {
                JsonObject result = mGson.toJsonTree(response).getAsJsonObject();
                // An answer without access_token, such as an error body, calls nothing on the
                // view, so the view is left without a token.
                if (result.has("access_token")) {
                    view.getTokenSuccess(result.get("access_token").getAsString());
                }
            }
        });
    }

    /**
     * The translated lines are joined into one text; an answer without a result gives null.
     */
    public void translate(String token, String text, String from, String to) {
        Map<String, String> body = new HashMap<>();
        body.put("from", from);
        body.put("to", to);
        body.put("q", text);
        String url = "https://aip.baidubce.com/rpc/2.0/mt/texttrans/v1?access_token=" + token;
        newMyConsumer(mApiWrapper.commonRequest_post_object(url, body), new SimpleMyCallBack() {
            @Override
            public void onNext(Object response) {
                JsonObject result = mGson.toJsonTree(response).getAsJsonObject();
                if (!result.has("result")) {
                    view.getTransSuccess(null);
                    return;
                }
                StringBuilder dst = new StringBuilder();
                // Each trans_result entry holds one translated line in dst, and a newline goes
                // only between entries: entries "a" and "b" give "a\nb", and a single entry gives
                // no newline.
                for (JsonElement line : result.getAsJsonObject("result").getAsJsonArray("trans_result")) {
                    if (dst.length() > 0) {
                        dst.append('\n');
                    }
                    dst.append(line.getAsJsonObject().get("dst").getAsString());
                }
                view.getTransSuccess(new TranslationResult(dst.toString()));
            }
        });
    }
}
