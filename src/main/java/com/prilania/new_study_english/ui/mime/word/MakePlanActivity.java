/*
 * Edits the study plan of the book type named in the "CURRENT_BOOK_TYPE" extra. The plan covers a
 * start and end date, the words per day and the minutes per day, and is stored in the first
 * StudyStat row for that type. initView shows today as the start and loads any saved row on the IO
 * scheduler, then fills the labels on the main thread. Picking either date recomputes the total
 * days and the per-day figures from the book's word count. The start button parses the per-day
 * labels back into numbers, updates the row on IO, posts a BookChangeEvent and closes. The date
 * fields, currentBookType and the on-screen labels are shared state, and the labels double as the
 * source of the values that get saved.
 */
package com.prilania.new_study_english.ui.mime.word;

import android.app.DatePickerDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ucoky.zyhd.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.BookChangeEvent;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishWord;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.StudyStat;
import com.prilania.new_study_english.databinding.ActivityMakePlanBinding;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class MakePlanActivity extends WrapperBaseActivity<ActivityMakePlanBinding, BasePresenter> {
    /**
     * Set to now in initView, then replaced by a saved or picked date; it is null only before
     * initView runs.
     */
    private Date startDate;
    /**
     * Stays null until it is loaded, defaulted or picked, and both calculateTotalDaysAndDailyPlan
     * and changePlan check for that.
     */
    private Date endDate;
    /**
     * Formats both the labels and the stored start and end strings, and parses saved strings back,
     * so stored dates must follow this pattern.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
    /**
     * Taken from the intent and possibly null; a null type matches no word, so the word total
     * becomes 0.
     */
    private String currentBookType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_make_plan);
    }

    /**
     * A picked day keeps the time of day of the seeding Calendar, so a start picked from a fresh
     * calendar carries the current clock time rather than midnight.
     */
    private void showDatePickerDialog(boolean isStartTime) {
        Calendar calendar = Calendar.getInstance();
        
        // 以已选日期为初始值，未选时为今天
        if (isStartTime && startDate != null) {
            calendar.setTime(startDate);
        } else if (!isStartTime && endDate != null) {
            calendar.setTime(endDate);
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The callback reuses the same Calendar that seeded the dialog, changing only the date
        // fields.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.WhiteDatePickerDialog, (view, year1, month1, dayOfMonth) -> {
                    calendar.set(year1, month1, dayOfMonth);
                    Date selectedDate = calendar.getTime();

                    if (isStartTime) {
                        startDate = selectedDate;
                        binding.sTime.setText(sdf.format(selectedDate));
                    } else {
                        endDate = selectedDate;
                        binding.eTime.setText(sdf.format(selectedDate));
                    }

                    // 更新日期显示后，重新计算总天数和每日计划
                    calculateTotalDaysAndDailyPlan();
                }, year, month, day);

        // 设置最小日期（开始日期不能早于今天，结束日期不能早于开始日期）
        if (isStartTime) {
            // The start cannot be earlier than this moment, and the end cannot be earlier than the
            // start; with no start set, the end picker has no lower limit.
            datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        } else if (startDate != null) {
            datePickerDialog.getDatePicker().setMinDate(startDate.getTime());
        }

        datePickerDialog.show();
    }

    /**
     * Needs both dates, with the start not a whole day or more after the end, otherwise it shows the
     * prompt and the 30/30 defaults; it always overwrites the per-day word and minute labels.
     */
    private void calculateTotalDaysAndDailyPlan() {
        if (binding == null) {
            return;
        }

        // 检查日期是否有效 (a start picked after the end would leave no day to divide the book over)
        if (startDate == null || endDate == null || startDate.getTime() - endDate.getTime() >= 1000 * 24 * 60 * 60) {
            // These defaults also overwrite any per-day figures loaded from a saved plan.
            binding.allTime.setText("请选择完整日期");
            binding.dayNum.setText("30 个");
            binding.dayTime.setText("30 分钟");
            return;
        }

        //计算总天
        long diffInMillies = endDate.getTime() - startDate.getTime();
        // Division truncates and the +1 counts both end days: an end 9 days after the start at the
        // same clock time gives 9 + 1 = 10, and an end 5 hours before the start gives 0 + 1 = 1.
        long totalDays = diffInMillies / (1000 * 24 * 60 * 60) + 1;
        binding.allTime.setText("共计学习" + totalDays + "天");

        //计算总计划
        long totalWords = getTotalWordsOfCurrentBook();

        if (totalWords > 0) {
            // Ceiling division, so the last day is not left short: 1000 words over 30 days gives
            // (1000 + 29) / 30 = 34.
            long perDay = (totalWords + totalDays - 1) / totalDays;
            binding.dayNum.setText(perDay + "个");
            // Minutes equal words here, at one minute per word.
            binding.dayTime.setText((perDay * 1) + "分钟");
        } else {
            binding.dayNum.setText("30 个");
            binding.dayTime.setText("30 分钟");
        }
    }

    @Override
    public void onClickCallback(View view) {
        // startTime and overTime open the date pickers, and iv_start saves the plan.
        int i = view.getId();
        if (i == R.id.startTime) {
            showDatePickerDialog(true);
        } else if (i == R.id.overTime) {
            showDatePickerDialog(false);
        } else if (i == R.id.iv_start) {
            changePlan();
        }
    }

    private void changePlan() {
        if (binding == null || startDate == null || endDate == null) {
            Toast.makeText(this, "请完善计划信息", Toast.LENGTH_SHORT).show();
            return;
        }


        // Reads the numbers back from the labels by stripping the unit, so "30 个" becomes 30; the
        // labels must hold a plain number followed by its unit, as every setText in this class
        // writes them.
        long newPerDay = Long.parseLong(binding.dayNum.getText().toString().replace("个", "").trim());
        long newPerTime = Long.parseLong(binding.dayTime.getText().toString().replace("分钟", "").trim());


        // Runs on the IO scheduler; when no row exists for the book type nothing is written and the
        // failure toast shows, leaving the screen open.
        Observable.create(emitter -> {
                    // 通过 currentBookType 字段来查询
                    List<StudyStat> plans = DatabaseManager.getInstance(mContext).
                            getStatsWordDao().findByBookType(currentBookType);

                    // 检查是否有现有的计划
                    if (plans != null && !plans.isEmpty()) {
                        // 有现有数据，进行更新
                        StudyStat existingPlan = plans.get(0);

                        // Only the first row returned for the book type is changed; the learned
                        // count and other fields keep their stored values.
                        existingPlan.setDailyPlan(newPerDay);
                        existingPlan.setDailyTime(String.valueOf(newPerTime));
                        existingPlan.setStartTime(sdf.format(startDate));
                        existingPlan.setEndTime(sdf.format(endDate));

                        DatabaseManager.getInstance(mContext).getStatsWordDao().update(existingPlan);
                    } else {
                        // Throwing inside create sends the failure to onError, so the screen stays
                        // open and the failure toast shows.
                        throw new IllegalStateException("no study record for " + currentBookType);
                    }
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("SavePlan", "保存失败：" + e.getMessage());
                        Toast.makeText(MakePlanActivity.this, "计划保存失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        Toast.makeText(MakePlanActivity.this, "计划已调整成功", Toast.LENGTH_SHORT).show();
                        // Posts the book type so that subscribers can reload, then closes the
                        // screen; this runs only after the update has finished.
                        BookChangeEvent data=new BookChangeEvent(currentBookType);
                        EventBus.getDefault().post(data);
                        finish();
                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // 获取传递过来的书籍类型
        currentBookType = getIntent().getStringExtra("CURRENT_BOOK_TYPE");
        
        // Toolbar setup matches the other word screens: a back icon, a green background and white
        // title text.
        initToolBar("制定计划");
        getImageViewLeft().setImageResource(R.mipmap.aa_jc_ic1);
        setToolBarBg(new ColorDrawable(ContextCompat.getColor(mContext, R.color.colorGreen)));

        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));

        // 设置默认开始日期为今天
        startDate = new Date();
        // Gives an immediate start label; the asynchronous load below may replace it.
        binding.sTime.setText(sdf.format(startDate));
        
        // 设置当前书籍名称
        if (currentBookType != null) {
            binding.bookType.setText(currentBookType);
        }

        // Runs last, so its results overwrite the defaults set above once the database query
        // returns.
        loadSavedPlanData();
        
        com.viterbi.basecore.I1I.I丨L().ILL(this);
    }


    /**
     * Reads the saved plan on IO and fills every label on the main thread; when no row exists it
     * builds a default plan of 30 words per day starting today.
     */
    private void loadSavedPlanData() {
        //通过书籍类型查询计划
        Observable.<List<StudyStat>>create(emitter -> {
                    // Runs on the IO thread, because subscribeOn below moves the whole create
                    // block there.
                    List<StudyStat> plans = DatabaseManager.getInstance(mContext).
                            getStatsWordDao().findByBookType(currentBookType);
                    emitter.onNext(plans);
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())  //在IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())  //在主线程更新UI
                .subscribe(
                        plans -> {
                            //获取实际单词总数
                            long realTotalWords = getTotalWordsOfCurrentBook();
                            
                            //提前查询学习单词计数
                            final long finalLearnedCount = (plans != null && !plans.isEmpty()) 
                                    ? plans.get(0).getLearnedCount() 
                                    : 0;
                            
                            //检查是否有数据
                            if (plans != null && !plans.isEmpty()) {
                                //有数据,加载到UI
                                StudyStat savedPlan = plans.get(0);



                                // 加载开始日期
                                String savedStartTime = savedPlan.getStartTime();
                                // Only blankness is checked here; an unparsable string falls into
                                // the catch and resets the start to today.
                                if (isValidDate(savedStartTime)) { // 需要判断是否为空

                                    try {
                                        startDate = sdf.parse(savedStartTime);
                                        binding.sTime.setText(savedStartTime);
                                    } catch (Exception e) {
                                        Log.e("LoadPlan", "开始日期格式错误");
                                        startDate = new Date();
                                        binding.sTime.setText(sdf.format(startDate));
                                    }
                                } else {
                                    startDate = new Date();
                                    binding.sTime.setText(sdf.format(startDate));
                                }

                                // 加载结束日期
                                String savedEndTime = savedPlan.getEndTime();
                                if (isValidDate(savedEndTime)) {

                                    try {
                                        endDate = sdf.parse(savedEndTime);
                                        binding.eTime.setText(savedEndTime);
                                    } catch (Exception e) {
                                        Log.e("LoadPlan", "结束日期格式错误");
                                        // The end date becomes the start plus ceil(words / 30)
                                        // days, for example 4 days when the book has 95 words.
                                        endDate = calculateDefaultEndDate(startDate, realTotalWords, 30);
                                        binding.eTime.setText(sdf.format(endDate));
                                    }
                                } else {
                                    endDate = calculateDefaultEndDate(startDate, realTotalWords, 30);
                                    binding.eTime.setText(sdf.format(endDate));
                                }

                                // 加载每日单词数
                                if (savedPlan.getDailyPlan() > 0) {
                                    // A saved count of zero or less shows the default of 30.
                                    binding.dayNum.setText(savedPlan.getDailyPlan() + "个");
                                } else {
                                    binding.dayNum.setText(30 + "个");
                                }

                                // 加载每日学习时间
                                if (savedPlan.getDailyTime() != null && !savedPlan.getDailyTime().isEmpty()) {
                                    binding.dayTime.setText(savedPlan.getDailyTime() + "分钟");
                                } else {
                                    binding.dayTime.setText(30 + "分钟");
                                }

                                //计算并显示总天数和每日计划
                                if (startDate != null && endDate != null) {
                                    // Both dates are set on every path above, so this always runs
                                    // and overwrites the two per-day labels just loaded with
                                    // values derived from the dates and the word total.
                                    calculateTotalDaysAndDailyPlan();
                                }

                            } else {

                                // No saved row exists: the start is today and the end is far
                                // enough out to finish the book at 30 words per day.
                                startDate = new Date();
                                binding.sTime.setText(sdf.format(startDate));
                                
                                long defaultWordsPerDay = 30;
                                long totalDays = 1;
                                if (realTotalWords > 0) {
                                    // Ceiling division: 95 words gives (95 + 29) / 30 = 4 days, so
                                    // the end lands 4 days after today.
                                    totalDays = (realTotalWords + defaultWordsPerDay - 1) / defaultWordsPerDay;
                                }
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(startDate);
                                calendar.add(Calendar.DAY_OF_MONTH, (int)totalDays);
                                endDate = calendar.getTime();
                                binding.eTime.setText(sdf.format(endDate));
                                
                                // 设置默认单词数和时间
                                binding.dayNum.setText(defaultWordsPerDay + "个");
                                binding.dayTime.setText(30 + "分钟");
                                binding.allTime.setText("共计学习" + totalDays + "天");
                                
                                // 只有有单词数据时才计算总天数
                                if (realTotalWords > 0) {
                                    // With 95 words the end is 4 days out, so the recalculation
                                    // counts 4 + 1 = 5 days and (95 + 4) / 5 = 19 words per day,
                                    // replacing the 30 and 4 just shown; with no words the 1-day
                                    // default stays.
                                    calculateTotalDaysAndDailyPlan();
                                }
                            }
                            
                            // 统一更新学习单词进度显示
                            binding.learnedWordCount.setText(finalLearnedCount + "/" + realTotalWords);
                        },
                        error -> {
                            // The error path resets only the start date and the progress label;
                            // the end date and the per-day labels keep their earlier values.
                            Log.e("LoadPlan", "加载失败：" + error.getMessage());
                            startDate = new Date();
                            binding.sTime.setText(sdf.format(startDate));
                            binding.learnedWordCount.setText("0/" + getTotalWordsOfCurrentBook());
                        }
                );
    }

    /**
     * Only rejects null, empty or whitespace-only strings; the format itself is checked later by
     * sdf.parse.
     */
    private boolean isValidDate(String dateStr) {
        return dateStr != null && !dateStr.trim().isEmpty();
    }

    //计算默认结束日期
    private Date calculateDefaultEndDate(Date startDate, long totalWords, long wordsPerDay) {
        // A null start yields the current time as the end date.
        if (startDate == null) {
            return new Date();
        }
        
        // 如果没有单词，默认学习1天
        long totalDays = totalWords > 0 ? (totalWords + wordsPerDay - 1) / wordsPerDay : 1;
        
        // The result is the start plus n days, which calculateTotalDaysAndDailyPlan later counts
        // as n + 1 days because it includes both ends.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        calendar.add(Calendar.DAY_OF_MONTH, (int)totalDays);
        return calendar.getTime();
    }

    //获取当前页面书籍类型的总单词数
    private long getTotalWordsOfCurrentBook() {
        // The shared word cache is used first; only when it is null or empty does the method read
        // every word from the database and count matches there.
        List<EnglishWord> list = com.prilania.new_study_english.widget.view.WordCache.getInstance().getWords();
        if (list != null && !list.isEmpty()) {
            // Counts the words whose type equals currentBookType exactly, so a null book type
            // always gives 0.
            return list.stream()
                    .filter(item -> currentBookType != null && currentBookType.equals(item.getType()))
                    .count();
        }
        // 如果缓存为空，从数据库重新加载
        List<EnglishWord> dbWords = DatabaseManager.getInstance(mContext).
                getEnglishDao().getAll();
        return dbWords.stream()
                .filter(item -> currentBookType != null && currentBookType.equals(item.getType()))
                .count();
    }

}
