package com.prilania.new_study_english.ui.mime.main;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.BaiDuKeyEntity;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

/**
 * Loads JSON data files and the translate key list for JsonQueryView views.
 */
public class JsonQueryPresenter extends BaseCommonPresenter<JsonQueryView> implements BasePresenter {

    public JsonQueryPresenter(JsonQueryView view) {
        super(view);
    }

    /**
     * Two requests: url answers {code, msg, data} whose data is the address of the file, and that
     * file is handed to the view together with the url it was asked for. On any code other than
     * 10000 the message is shown and the view gets nothing.
     */
    public void queryJson(final String url) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onNext(Object response) {
                JsonObject result = mGson.toJsonTree(response).getAsJsonObject();
                if (result.get("code").getAsInt() == 10000) {
                    newMyConsumer(mApiWrapper.commonRequest_get_object(result.get("data").getAsString()), new SimpleMyCallBack() {
                        @Override
                        public void onNext(Object body) {
                            view.queryJsonSuccess(body, url);
                        }
                    });
                } else {
                    String msg = result.has("msg") ? result.get("msg").getAsString() : null;
                    ToastUtils.showShort(TextUtils.isEmpty(msg) ? "数据请求失败,请重新打开app" : msg);
                }
            }
        });
    }

    //请求百度token需要的key、secret
    public void queryBaiduKey(String typeKey) {
        view.showLoadingDialog();
        String url = "https://resource.example/app/list?types=" + typeKey;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onNext(Object response) {
                JsonObject result = mGson.toJsonTree(response).getAsJsonObject();
                if (result.get("code").getAsInt() == 10000 && result.get("data").isJsonArray()) {
                    List<BaiDuKeyEntity> list = mGson.fromJson(result.get("data"),
                            new TypeToken<List<BaiDuKeyEntity>>() {
                            }.getType());
                    view.queryBaiduKeySuccess(list);
                } else {
                    ToastUtils.showShort("百度账号信息查询失败");
                }
            }
        });
    }
}
