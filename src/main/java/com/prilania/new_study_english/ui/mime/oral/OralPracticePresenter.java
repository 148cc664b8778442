/*
 * Fetches one scene's sentence file through the shared API wrapper and hands the parsed list to an
 * OralPracticeView. loadSentences shows the loading dialog before the request; on success the view
 * gets the sentences, and on failure it only gets a toast.
 */
package com.prilania.new_study_english.ui.mime.oral;

import com.google.gson.reflect.TypeToken;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Sentence;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the sentences of one oral practice scene from its JSON file.
 */
public class OralPracticePresenter extends BaseCommonPresenter<OralPracticeView> {

    public OralPracticePresenter(OralPracticeView view) {
        super(view);
    }

    public void loadSentences(String url) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onNext(Object response) {
                // The answer arrives as a generic object, so it is turned back into a JSON tree
                // before Gson reads it as a List of Sentence; a JSON null yields null here.
                List<Sentence> list = mGson.fromJson(mGson.toJsonTree(response), new TypeToken<List<Sentence>>() {
                }.getType());
                // A null parse becomes an empty list, so onDataLoaded is never handed null.
                view.onDataLoaded(list == null ? new ArrayList<>() : list);
            }

            @Override
            public void onError(APIException ex) {
                view.showToast("加载失败，请稍后重试");
            }
        });
    }
}
