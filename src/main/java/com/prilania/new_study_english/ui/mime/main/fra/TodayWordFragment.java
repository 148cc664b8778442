/*
 * Shows the slice of a book's words due today, but only when the book passed in the arguments
 * under WORD_TYPE matches the book in the first stored StudyStat row; otherwise it shows an empty
 * hint. On an io thread it creates or updates that book's StudyStat: a new plan starts its slice
 * at progress 0 with today's date, and an existing plan moves progress forward by one daily plan
 * the first time it loads on a new date. The words from progress up to progress plus the plan are
 * then shown on the main thread. getTodayDate's yyyyMMdd string is the value compared with
 * lastDate here and in the home tab.
 */
package com.prilania.new_study_english.ui.mime.main.fra;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ucoky.zyhd.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishWord;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.StudyStat;
import com.prilania.new_study_english.databinding.ActivityTodayWordBinding;
import com.prilania.new_study_english.ui.mime.adapter.WordAdapter;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TodayWordFragment extends BaseFragment<ActivityTodayWordBinding, BasePresenter> {
    private WordAdapter mAdapter;
    // 通过参数传递的词书类型
    private String mBookType;
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Counts as the home plan only if mBookType equals the book type of the first row from getAll;
     * an empty table or a null mBookType shows the empty hint.
     */
    private void checkIsHomeStudyPlan() {
        disposables.add(Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    // 从数据库查询学习记录
                    List<StudyStat> stats = DatabaseManager.getInstance(mContext)
                            .getStatsWordDao()
                            .getAll();

                    boolean isHome = false;
                    if (stats != null && !stats.isEmpty()) {
                        String bookType = stats.get(0).getBookType();
                        isHome = mBookType != null && mBookType.equals(bookType);
                    }

                    emitter.onNext(isHome); // 返回是否为首页学习
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isHome -> {
                    if (isHome) {
                        loadTodayWords(); // 是首页学习，加载今日单词
                    } else {
                        // 非首页学习，显示空提示
                        showEmptyHint();
                    }
                }, throwable -> {
                    Log.e("TodayWordFragment", "检查学习计划失败：" + throwable.getMessage());
                    showEmptyHint();
                }));
    }

    /**
     * Locale.US keeps the date digits ASCII whatever the device locale is, so stored and compared
     * dates stay consistent.
     */
    public static String getTodayDate() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
    // 核心逻辑：加载今日要学的单词
    private void loadTodayWords() {
        disposables.add(Observable.create((ObservableOnSubscribe<List<EnglishWord>>) emitter -> {
                    // 1. 查询当前书籍的学习进度（StudyStat）
                    List<StudyStat> statList = DatabaseManager.getInstance(mContext)
                            .getStatsWordDao()
                            .findByBookType(mBookType);
                    // Only the first row for the book is used.
                    StudyStat stat = (statList != null && !statList.isEmpty()) ? statList.get(0) : null;
                    // A new plan means no row for the book, or a row with status 1 and progress 0 whose
                    // slice has never been set (no lastDate).
                    boolean isNewPlan = (stat != null && stat.getStatus() == 1 && stat.getProgress() == 0 && stat.getLastDate() == null) || (stat == null); // 新计划标志：stat为空或代表新建
                    if (isNewPlan) {
                        if (stat == null) {
                            stat = new StudyStat();
                            stat.setBookType(mBookType);
                        }
                        stat.setProgress(0); // 重置进度为0
                        stat.setLastDate(getTodayDate()); // 设置最后学习日期为今日
                        stat.setStatus(1); // 设置状态为1

                        // 插入/更新到数据库
                        if (statList != null && !statList.isEmpty()) {
                            DatabaseManager.getInstance(mContext)
                                    .getStatsWordDao()
                                    .update(stat);
                        } else {
                            DatabaseManager.getInstance(mContext)
                                    .getStatsWordDao()
                                    .insert(Collections.singletonList(stat));
                        }
                    }

                    // A new plan keeps 30 here, because the stored daily plan is read only in the
                    // existing-plan branch below.
                    int dailyPlan = 30; // 默认30
                    if (!isNewPlan && stat != null) {
                        // 老计划：正常规划当日
                        dailyPlan = stat.getDailyPlan() > 0 ? (int) stat.getDailyPlan() : 30;
                        // 进度递增（仅老计划触发）
                        String todayDate = getTodayDate();
                        if (!todayDate.equals(stat.getLastDate())) {
                            // Example: progress 30, plan 30 and lastDate yesterday give progress
                            // 60 and lastDate today. Reopening on the same day changes nothing, so
                            // the slice stays put.
                            stat.setProgress(stat.getProgress() + dailyPlan);
                            stat.setLastDate(todayDate);
                            DatabaseManager.getInstance(mContext).getStatsWordDao().update(stat);
                        }
                    }
                    int progress = (stat != null) ? stat.getProgress() : 0;

                    // 3. 查询当前书籍的所有单词（EnglishDao）
                    List<EnglishWord> allWords = DatabaseManager.getInstance(mContext)
                            .getEnglishDao()
                            .findByBookType(mBookType);
                    // Example: progress 60, plan 30 and 75 words give endPos 75, which shows words
                    // 60 to 74. If progress has reached 75 or more, endPos is not above progress
                    // and an empty list is shown.
                    int endPos = Math.min(progress + dailyPlan, allWords.size());
                    List<EnglishWord> todayWords = endPos > progress ? allWords.subList(progress, endPos) : new ArrayList<>();
                    emitter.onNext(todayWords);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(words -> {
                    // The list and the hint are toggled together, so only one of them is visible.
                    binding.noLearn.setVisibility(View.GONE);
                    binding.recyclerTodayWord.setVisibility(View.VISIBLE);
                    // 更新RecyclerView，显示今日单词
                    mAdapter.setData(words);
                }, throwable -> {
                    Log.e("TodayWordFragment", "加载失败：" + throwable.getMessage());
                    showEmptyHint();
                }));
    }

    @Override
    public int onSetLayoutId() {return R.layout.activity_today_word;}

    // ui初始化
    @Override
    public void initView() {
        // The adapter starts with no data; loadTodayWords fills it once the query finishes.
        mAdapter = new WordAdapter(null);
        binding.recyclerTodayWord.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerTodayWord.setAdapter(mAdapter);

        // 读取通过Bundle传递的词书类型
        Bundle args = getArguments();
        // Without arguments there is no book type, so no query runs and the empty hint shows.
        if (args != null) {
            mBookType = args.getString("WORD_TYPE"); // 当前选择的词书类型
            checkIsHomeStudyPlan();
        } else {
            // 参数缺失时显示提示
            showEmptyHint();
        }

    }
    // 显示空数据提示
    private void showEmptyHint() {
        binding.recyclerTodayWord.setVisibility(View.GONE);
        binding.noLearn.setVisibility(View.VISIBLE);
    }

    // 创建Fragment实例的静态方法
    public static TodayWordFragment newInstance() {
        return new TodayWordFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Queries still running for this view deliver nothing once it is gone.
        disposables.clear();
    }
}
