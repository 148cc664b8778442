/*
 * Presenter that fetches translation keys and, on first run, imports content into the local
 * database. The import is a strict chain of callbacks. It loads English articles first, then eight
 * word books taken one at a time from wordQueue, then three video lists from mediaQueue, then
 * spoken articles. After that the initData flag is saved and the view is told loading is done.
 * Each item goes through fetchDataByDataId, which first resolves a data id to a file URL and then
 * downloads and parses that file. A step that fails never reaches its onNext, so the chain stops
 * and the flag stays unset.
 */
package com.study.english1569.ui.mime.main;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.study.english1569.common.ApiConfig;
import com.study.english1569.dao.DatabaseManager;
import com.study.english1569.entitys.ArticleEntity;
import com.study.english1569.entitys.BaiDuKeyEntity;
import com.study.english1569.entitys.DataBean;
import com.study.english1569.entitys.MediaEntity;
import com.study.english1569.entitys.StudyPlanEntity;
import com.study.english1569.entitys.VtbBaseRespone;
import com.study.english1569.entitys.VtbBaseResult;
import com.study.english1569.entitys.WordEntity;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class MainPresenter extends BaseCommonPresenter<IMainView> implements IMainPresenter{
    public MainPresenter(IMainView view) {
        super(view);
    }
    /**
     * Each queue is filled just before it is drained; each load method polls one entry and
     * recurses until the queue is empty.
     */
    Queue<DataBean> wordQueue = new LinkedBlockingQueue<>();
    Queue<DataBean> mediaQueue = new LinkedBlockingQueue<>();


    //请求百度token需要的key、secret
    @Override
    public void queryBaiduKey(String typeKey) {
        view.showLoadingDialog();
        String url = "https://resource.example/app/list?types=" + typeKey;
        newMyConsumer(mApiWrapper.commonRequest_get_object_onHeader(url, ApiConfig.headers), new SimpleMyCallBack() {
            @Override
            public void onNext(Object response) {
                // The response arrives as a generic object, so it is round-tripped through JSON to
                // get typed classes; 10000 is the success code.
                VtbBaseRespone baseRespone = mGson.fromJson(mGson.toJson(response), VtbBaseRespone.class);
                if (baseRespone.getCode() == 10000) {
                    List<BaiDuKeyEntity> baiDuKeyEntityList = mGson.fromJson(mGson.toJson(baseRespone.getData()), new TypeToken<List<BaiDuKeyEntity>>() {
                    }.getType());
                    // A null list and a non-success code both end in the same failure toast; the
                    // view is called only on success.
                    if (baiDuKeyEntityList != null) {
                        ((IMainView) view).queryBaiduKeySuccess(baiDuKeyEntityList);
                    } else {
                        ToastUtils.showShort("百度账号信息查询失败");
                    }
                } else {
                    ToastUtils.showShort("百度账号信息查询失败");
                }
            }
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }
        });
    }

    @Override
    public void loadInitialData(Context context) {
        // initData is set only at the very end of the import, so an interrupted import reruns from
        // the first step.
        if (!SPUtils.getInstance().getBoolean("initData")) {
            view.showLoadingDialog();
            ToastUtils.showShort("正在初始化数据，请稍后");
            loadEnglishArticles(context);
        } else {
            // When data is already imported, completion is posted to the main thread with a short
            // delay instead of being called inline, so it arrives after this call returns.
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    view.onInitDataComplete();
                }
            }, 100, TimeUnit.MICROSECONDS);
        }
    }

    private void loadWordBooks(final Context context) {
        // Precondition: wordQueue is non-empty. Callers check isEmpty before recursing, since poll
        // returns null on an empty queue.
        DataBean bookInfo = wordQueue.poll();
        fetchDataByDataId(bookInfo.getDataId(), new SimpleMyCallBack() {
            @Override
            public void onNext(Object response) {
                List<WordEntity> entityList = mGson.fromJson(mGson.toJson(response), new TypeToken<List<WordEntity>>() {
                }.getType());

                for (WordEntity entity : entityList) {
                    // The id is reset to 0 before insert, and kind and book name both take the
                    // book's name.
                    entity.setId(0);
                    entity.setKind(bookInfo.getName());
                    entity.setBookName(bookInfo.getName());
                    // Only the 四级单词 book writes the study plan, saving its name and total word
                    // count as JSON under key_study_plan. For example, a 4000-word list stores a
                    // count of 4000.
                    if (TextUtils.equals("四级单词",bookInfo.getName())){
                        StudyPlanEntity studyPlanEntity = new StudyPlanEntity(bookInfo.getName(),entityList.size());
                        SPUtils.getInstance().put("key_study_plan", GsonUtils.toJson(studyPlanEntity));
                    }
                }
                DatabaseManager.getInstance(context.getApplicationContext())
                        .getWordEntityDao()
                        .insert(entityList);

                // Each finished book either recurses to the next queued book or, after the eighth,
                // moves on to the video lists.
                if (!wordQueue.isEmpty()) {
                    loadWordBooks(context);
                } else {
                    queueMediaBooks(context);
                }

            }


        });
    }

    private void queueMediaBooks(Context context) {
        // Three lists are queued, so loadMediaBooks fetches three times before the spoken articles
        // load.
        mediaQueue.add(new DataBean("英语视频", "JFYSKBXQ1059912353015148544"));
        mediaQueue.add(new DataBean("职场英语视频", "RXGAJMRB1059912302570254336"));
        mediaQueue.add(new DataBean("音标视频教学", "OBKXJHJL1046418110485377024"));
        loadMediaBooks(context);
    }

    private void loadMediaBooks(final Context context) {
        DataBean mediaBean = mediaQueue.poll();
        fetchDataByDataId(mediaBean.getDataId(), new SimpleMyCallBack() {
            @Override
            public void onNext(Object response) {
                List<MediaEntity> entityList = mGson.fromJson(mGson.toJson(response), new TypeToken<List<MediaEntity>>() {
                }.getType());

                for (MediaEntity entity : entityList) {
                    entity.setId(0L);
                    entity.setKind(mediaBean.getName());
                    // Entries without a videoUrl fall back to their url field.
                    if (TextUtils.isEmpty(entity.getVideoUrl())) {
                        entity.setVideoUrl(entity.getUrl());
                    }
                }
                DatabaseManager.getInstance(context.getApplicationContext())
                        .getMediaEntityDao()
                        .insert(entityList);

                if (!mediaQueue.isEmpty()) {
                    loadMediaBooks(context);
                } else {
                    loadSpokenArticles(context);
                }
            }
        });
    }

    private void loadEnglishArticles(final Context context) {
        // First step of the import chain. These rows share the article table with spoken articles
        // and are told apart by kind.
        fetchDataByDataId("SETJZODG1059200688552423424", new SimpleMyCallBack() {
            @Override
            public void onNext(Object response) {
                List<ArticleEntity> entityList = mGson.fromJson(mGson.toJson(response), new TypeToken<List<ArticleEntity>>() {
                }.getType());

                for (ArticleEntity entity : entityList) {
                    entity.setKind("英语文章");
                }
                DatabaseManager.getInstance(context.getApplicationContext())
                        .getArticleEntityDao()
                        .insert(entityList);

                queueWordBooks(context);
            }
        });
    }


    private void queueWordBooks(Context context) {
        // Eight books are queued in this order and fetched one by one; 四级单词 is third.
        wordQueue.add(new DataBean("中考英语", "EGLPTXCN1049782547065876480"));
        wordQueue.add(new DataBean("高考英语", "IAHFWLSY1049782583044616192"));
        wordQueue.add(new DataBean("四级单词", "NQSYONVG1049782602795593728"));
        wordQueue.add(new DataBean("英语六级", "YIHOVTCM1049782621305057280"));
        wordQueue.add(new DataBean("专四考试", "GTUALTNR1049782651193667584"));
        wordQueue.add(new DataBean("专八考试", "YEWRFUDL1049782670902702080"));
        wordQueue.add(new DataBean("雅思考试", "FZHLOHSF1049782697125490688"));
        wordQueue.add(new DataBean("托福考试", "SEQWHBBU1049782714032730112"));
        loadWordBooks(context);
    }

    private void loadSpokenArticles(final Context context) {
        fetchDataByDataId("ZFRRNAKX1092888861518082048", new SimpleMyCallBack() {
            @Override
            public void onNext(Object response) {
                List<ArticleEntity> entityList = mGson.fromJson(mGson.toJson(response), new TypeToken<List<ArticleEntity>>() {
                }.getType());

                for (ArticleEntity entity : entityList) {
                    entity.setKind("有声英语");
                    // Watch counts are random in 10000..89999: nextInt(80000) gives 0..79999, and
                    // 10000 is added.
                    entity.setWatchCount(new Random().nextInt(80000) + 10000);
                }
                DatabaseManager.getInstance(context.getApplicationContext())
                        .getArticleEntityDao()
                        .insert(entityList);

                // The flag is written only after the last insert, marking the whole import as
                // complete.
                SPUtils.getInstance().put("initData",true);
                view.hideLoading();
                view.onInitDataComplete();
            }
        });
    }

    public void requestOssUrl(String url, SimpleMyCallBack callBack) {
        // Plain GET of the resolved file URL; the caller's callback receives the parsed body.
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), callBack);
    }

    public void fetchDataByDataId(final String dataId, SimpleMyCallBack callback) {
        // Two-step fetch: this request returns the file URL in its data field, and only a 10000
        // code leads to the second request with the caller's callback.
        String url = "https://resource.example/data/getOssUrlByDataId?dataId=" + dataId;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onNext(Object response) {
                VtbBaseResult baseResult = mGson.fromJson(mGson.toJson(response), VtbBaseResult.class);
                if (baseResult.getCode() == 10000) {
                    requestOssUrl(baseResult.getData().toString(), callback);
                } else {
                    // Other codes show the server message, or a generic reopen hint when the
                    // message is empty; the caller's callback is never called.
                    com.blankj.utilcode.util.ToastUtils.showShort(StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败,请重新打开app" : baseResult.getMsg());
                }
            }

            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }
        });
    }
}
