/*
 * Drives a home tab that reads the stored study statistics, takes the book named in the first row
 * as the current book, and fills progress labels, a seek bar and a start button from that book's
 * word count and learned count. The header's database reads run on an io thread through RxJava and
 * post their results to the main thread. Their subscriptions share one CompositeDisposable, which
 * is cleared when the view is destroyed. The presenter's JSON callback parses a video list, stores
 * it in a shared cache and in videoList, and shows at most four items. currentBookType is the
 * shared state: the database load sets it, and so do book-change events received between onStart
 * and onStop, and the click handlers check it before opening other screens.
 */
package com.prilania.new_study_english.ui.mime.main.fra;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ucoky.zyhd.R;
import com.viterbi.basecore.BannerManager;
import com.viterbi.basecore.BannerType;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishWord;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishVideo;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.StudyStat;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.BookChangeEvent;
import com.prilania.new_study_english.databinding.FraMain03Binding;
import com.prilania.new_study_english.ui.mime.adapter.EnglishTeachAdapter;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;
import com.prilania.new_study_english.ui.mime.main.JsonQueryView;
import com.prilania.new_study_english.ui.mime.main.JsonQueryPresenter;
import com.prilania.new_study_english.ui.mime.video.EnglishTeachActivity;
import com.prilania.new_study_english.ui.mime.video.EnglishTeachPlayActivity;
import com.prilania.new_study_english.ui.mime.word.ChangeBookActivity;
import com.prilania.new_study_english.ui.mime.word.MakePlanActivity;
import com.prilania.new_study_english.ui.mime.word.WordStudyActivity;
import com.prilania.new_study_english.widget.view.VideoCache;
import com.prilania.new_study_english.widget.view.WordCache;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home tab: shows progress for the current word book and the first four teaching videos. It
 * implements JsonQueryView so the presenter can deliver the video list here.
 */
public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> implements JsonQueryView {
    private JsonQueryPresenter presenter;
    private EnglishTeachAdapter adapter;
    /**
     * Holds every parsed video, not only the four shown, and is passed whole as ALL_VIDEOS to the
     * player. It is cleared and refilled in place and never reassigned, so the click lambda built
     * in initView reads the latest list.
     */
    private List<EnglishVideo> videoList = new ArrayList<>();
    /**
     * Holds the subscriptions of both header queries so that onDestroyView can clear them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Null means no book is chosen; refreshHomePageData and the click handlers test for it before
     * using it.
     */
    private String currentBookType; // 记录用户当前选择的词书
    /**
     * Fallback used wherever a stored daily plan is missing or not positive, so the remaining-day
     * division below never divides by zero.
     */
    private static final int DAILY_PLAN = 30;

    /**
     * Takes the book type of the first row returned by getAll as the current book; an empty or
     * null result resets the header instead. It runs from initView and again on every onResume, so
     * changes made in other screens show when the tab returns. A failed query is only logged and
     * leaves the previous header as it was.
     */
    private void loadCurrentBookFromDB() {
        disposables.add(Observable.create((ObservableOnSubscribe<List<StudyStat>>) emitter -> {
                    List<StudyStat> stats = DatabaseManager.getInstance(mContext)
                            .getStatsWordDao()
                            .getAll();
                    emitter.onNext(stats);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stats -> {
                    if (stats != null && !stats.isEmpty()) {
                        currentBookType = stats.get(0).getBookType();
                        refreshHomePageData(); // 有参数时刷新首页
                    } else {
                        currentBookType = null;
                        resetHomePageUI(); // 无参数时重置首页
                    }
                }, throwable -> {
                    Log.e("loadCurrentBook", "查询失败：" + throwable.getMessage());
                }));
    }

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    /**
     * Counts the current book's words on the calling thread. It then loads the book's StudyStat on
     * an io thread and writes every header view on the main thread, so the count is fixed before
     * the query starts.
     */
    private void refreshHomePageData() {
        if (currentBookType == null) return;

        List<EnglishWord> allWords = WordCache.getInstance().getWords();
        // The shared word cache is filled from the database only when it is null or empty; after
        // that, later refreshes reuse the cached list.
        if (allWords == null || allWords.isEmpty()) {
            allWords = DatabaseManager.getInstance(mContext).getEnglishDao().getAll();
            WordCache.getInstance().setWords(allWords);
        }
        long totalWordCount = 0;
        if (allWords != null) {
            // Counts by comparing each word's type with the book type; if no word matches, the
            // count stays 0 and the progress below falls back to 0.
            for (EnglishWord word : allWords) {
                if (currentBookType.equals(word.getType())) {
                    totalWordCount++;
                }
            }
        }
        // 声明为final变量供lambda使用
        final long bookWordCount = totalWordCount;

        disposables.add(Observable.create((ObservableOnSubscribe<StudyStat>) emitter -> {
                    List<StudyStat> studyStats = DatabaseManager.getInstance(mContext)
                            .getStatsWordDao()
                            .findByBookType(currentBookType);

                    // A new StudyStat is emitted rather than the stored row, so a book without a
                    // row still produces learned 0 and the default plan.
                    StudyStat stat = new StudyStat();
                    if (studyStats != null && !studyStats.isEmpty()) {
                        stat.setLearnedCount(studyStats.get(0).getLearnedCount());
                        // Only the first matching row is used; a stored plan of 0 or less falls
                        // back to DAILY_PLAN.
                        stat.setDailyPlan(studyStats.get(0).getDailyPlan() > 0 ? studyStats.get(0).getDailyPlan() :DAILY_PLAN );
                    } else {
                        stat.setLearnedCount(0);
                        stat.setDailyPlan(DAILY_PLAN);
                    }
                    emitter.onNext(stat);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stat -> {
                    // 获取学习进度和计划
                    long learnedCount = stat.getLearnedCount();
                    long dailyPlan = stat.getDailyPlan();

                    // 计算剩余数据
                    long remainWords = Math.max(bookWordCount - learnedCount, 0L);
                    long remainDays = 0;
                    if (remainWords <= 0) {
                        remainDays = 0; // 已学完，剩余0天
                    } else {
                        // Integer ceiling division: 380 remaining at 30 a day gives (380 + 29) /
                        // 30 = 13 days, counting the final partial day.
                        remainDays = (remainWords + dailyPlan - 1) / dailyPlan; // 向上取整
                    }
                    // The multiplication comes before the division so the integer result keeps its
                    // precision: 120 learned of 500 gives 12000 / 500 = 24 percent.
                    int progress = bookWordCount == 0 ? 0 : (int) ((learnedCount * 100) / bookWordCount);

                    binding.tvBook.setText(currentBookType);
                    binding.tvCount.setText(learnedCount + "/" + bookWordCount);
                    binding.learnedWord.setText(String.valueOf(learnedCount));
                    binding.todayWord.setText(String.valueOf(dailyPlan));
                    binding.remainWord.setText(String.valueOf(remainWords));
                    binding.tvDay.setText("剩余" + remainDays + "天");
                    binding.remainDay.setText(String.valueOf(remainDays));
                    binding.seekbar.setProgress(progress);
                    // The button shows a different image when no book is chosen; resetHomePageUI
                    // sets that one.
                    binding.startLearn.setBackgroundResource(R.mipmap.aa_jh_ic5);
                }, throwable -> Log.e("refreshHomePage", "数据更新失败：" + throwable.getMessage())));
    }

    /**
     * Shows placeholder values when no book is chosen. It changes only views and leaves
     * currentBookType as it is.
     */
    private void resetHomePageUI() {
        binding.tvBook.setText("未选择词书");
        binding.tvCount.setText("0/0");
        binding.learnedWord.setText("0");
        binding.todayWord.setText("0");
        binding.remainWord.setText("0");
        binding.remainDay.setText("0");
        binding.seekbar.setProgress(0);
        binding.startLearn.setBackgroundResource(R.mipmap.aa_jh_ic6);
    }

    /**
     * Checks run in order: a book is chosen, the words learned today are below the daily plan, and
     * the book is not finished. Only then does it open WordStudyActivity. The DAO calls here run
     * on the calling thread.
     */
    private void startLearned() {
        if (currentBookType == null || currentBookType.isEmpty()) {
            ToastUtils.showShort("还没选书，无法开始学习！");
            return;
        }

        List<StudyStat> studyStats = DatabaseManager.getInstance(mContext)
                .getStatsWordDao()
                .findByBookType(currentBookType);

        int dailyPlan = DAILY_PLAN; // 默认每日计划
        int learnedBefore = 0;      // 默认已学0词
        int learnedToday = 0;

        if (studyStats != null && !studyStats.isEmpty()) {
            dailyPlan = studyStats.get(0).getDailyPlan() > 0 ?
                    (int) studyStats.get(0).getDailyPlan() : DAILY_PLAN;
            learnedBefore = studyStats.get(0).getLearnedCount();
            // Today's slice starts at progress once lastDate is today; before that nothing has been
            // learned today.
            if (TodayWordFragment.getTodayDate().equals(studyStats.get(0).getLastDate())) {
                // Example: learnedBefore 45 and a stored progress of 30, with lastDate equal to
                // today, gives 15 words learned today.
                learnedToday = learnedBefore - studyStats.get(0).getProgress();
            }
        }

        // The words learned today are compared with the daily plan, and reaching it blocks starting
        // until the next day.
        if (learnedToday >= dailyPlan) {
            ToastUtils.showShort("今日任务已完成，明天再来~");
            return;
        }

        // 从DAO查询当前词书的实际单词量
        List<EnglishWord> bookWords = DatabaseManager.getInstance(mContext)
                .getEnglishDao()
                .findByBookType(currentBookType);
        // The word count here comes from a DAO query by book type, not from the filtered cache
        // that the header uses.
        long bookWordCount = bookWords != null && !bookWords.isEmpty() ? bookWords.size() : 0;

        // 若已学完（基于实际词量）
        if (bookWordCount > 0 && learnedBefore >= bookWordCount) {
            ToastUtils.showShort("恭喜你，已学完所有单词，词汇量进步了哟~");
            return;
        }

        // 跳转到学习界面
        Intent intent = new Intent(mContext, WordStudyActivity.class);
        // The study screen receives the book, the plan and the learned count under these extra
        // keys; the receiving side must read the same names.
        intent.putExtra("CURRENT_BOOK_TYPE", currentBookType);
        intent.putExtra("DAILY_PLAN", dailyPlan);
        intent.putExtra("LEARNED_BEFORE", learnedBefore);
        startActivity(intent);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void initView() {

        binding.recyclerEnglishTeach.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and is filled when queryJsonSuccess runs. A tap opens the
        // player with the tapped video and the full list, and null items are ignored.
        adapter = new EnglishTeachAdapter(getContext(), new ArrayList<>(), video -> {
            if (video != null) {
                Intent intent = new Intent(getContext(), EnglishTeachPlayActivity.class);
                intent.putExtra("CURRENT_VIDEO", video);
                // An ArrayList is Serializable; the cast selects the Serializable overload of
                // putExtra.
                intent.putExtra("ALL_VIDEOS", (Serializable) videoList);
                startActivity(intent);
            }
        });
        binding.recyclerEnglishTeach.addItemDecoration(new ItemDecorationPading(10));
        binding.recyclerEnglishTeach.setAdapter(adapter);
        presenter = new JsonQueryPresenter(this);
        String url = "http://resource.content-service.example/data/getOssUrlByDataId?dataId=JFYSKBXQ1059912353015148544";
        // The response arrives through queryJsonSuccess, which fills the list.
        presenter.queryJson(url);
        loadCurrentBookFromDB(); // 同步数据库数据
        BannerManager.getInstance().showBanner(getActivity(), binding.container5);

    }

    @Override
    public void onClickCallback(View view) {
        // Only these four view ids are handled, and any other click does nothing.
        switch (view.getId()) {
            case R.id.tv_more:
                skipAct(EnglishTeachActivity.class);
                break;
                // 首页中修改每日学习计划
            case R.id.change_plan:
                // The plan screen needs a book to act on, so a null or empty book type stops here
                // with a hint.
                if(currentBookType == null || currentBookType.isEmpty()) {
                    ToastUtils.showShort("还没选书，先去选书吧！");
                } else{
                    Intent intent = new Intent(getContext(), MakePlanActivity.class);
                    intent.putExtra("CURRENT_BOOK_TYPE", currentBookType);
                    startActivity(intent);
                }
                break;
                // 点击按钮开始学习
            case R.id.start_learn:
                startLearned();
                break;
            case R.id.tv_change:
                skipAct(ChangeBookActivity.class);
                break;
        }
    }

    @Override
    public void bindEvent() {
        // The layout's data-binding click variable sends every bound view's click to
        // onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    // 监听词书切换事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentBookChanged(BookChangeEvent event) {
        // Events are received only between onStart and onStop, because registration happens there.
        // While the tab is stopped, events are missed and the header depends on the database
        // reload in onResume. A null book type resets the header.
        currentBookType = event.getBookType();
        if(currentBookType != null){
            Log.d("Event接收", "当前书籍：" + currentBookType);
            refreshHomePageData();
        } else{
            resetHomePageUI();
        }

    }


    @Override
    public void queryJsonSuccess(Object jsonObject, String message) {
        // Serializes the presenter's object to JSON text and parses it back as a List of
        // EnglishVideo through a TypeToken, so the result has a known element type whatever the
        // object's runtime type was. Any exception during this is logged.
        try {
            // 将Object转换为JSON字符串
            Gson gson = new Gson();
            String jsonString = gson.toJson(jsonObject);

            // 定义List<EnglishVideo>的类型
            Type listType = new TypeToken<List<EnglishVideo>>(){}.getType();

            // 解析JSON
            List<EnglishVideo> videos = gson.fromJson(jsonString, listType);
            List<EnglishVideo> validVideos = new ArrayList<>();
            if (videos != null) {
                // Each parsed item is type-checked, and anything that is not an EnglishVideo is
                // logged and left out of the list.
                for (Object item : videos) {
                    if (item instanceof EnglishVideo) {
                        validVideos.add((EnglishVideo) item);
                    } else {
                        // 处理错误数据（如打印日志或记录）
                        Log.e("DataError", "非法视频类型：" + item.getClass().getSimpleName());
                    }
                }
            }
            // The full valid list goes to the shared cache and to videoList, which the item-click
            // handler passes to the player.
            VideoCache.getInstance().setVideos(validVideos);
            videoList.clear();
            videoList.addAll(validVideos);
            // 仅展示前4条
            int displayCount = Math.min(videos.size(), 4);
            // subList returns a view backed by validVideos, and the adapter receives that view.
            List<EnglishVideo> displayVideos = validVideos.subList(0, displayCount);
            // The adapter update is posted to the UI thread through the host activity.
            getActivity().runOnUiThread(() -> {
                adapter.setData(displayVideos);
            });

        } catch (Exception e) {
            Log.e("数据解析失败", "错误：" + e.getMessage(), e);
        }
    }



    @Override
    public void queryBaiduKeySuccess(List<com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.BaiDuKeyEntity> baiduKeys) {

    }

    @Override
    public void onResume() {
        super.onResume();
        loadCurrentBookFromDB();
        // Resumes the main banner each time the tab becomes visible; after the database reload
        // above.
        BannerManager.getInstance().resumeBanner(getActivity(), BannerType.MAIN);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregister in onStop, so this fragment receives
        // book-change events only while started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Queries still running for this view deliver nothing once it is gone.
        disposables.clear();
    }
}
