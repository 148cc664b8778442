/*
 * Runs one word-study session for a book: it reads the book type, daily plan and earlier progress
 * from the launching Intent, loads the book's words on an IO thread and keeps only today's slice.
 * The user steps through that slice with next and previous buttons, toggles the Chinese meaning
 * from the toolbar and plays each word's audio through a single MediaPlayer field. Stepping past
 * the last word writes the learned count and today's date to the book's stats record, posts a
 * BookChangeEvent and closes the screen. Back navigation asks for confirmation unless the plan has
 * been met on the last word.
 */
package com.prilania.new_study_english.ui.mime.word;

import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ucoky.zyhd.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.BookChangeEvent;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.EnglishWord;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.StudyStat;
import com.prilania.new_study_english.databinding.ActivityWordStudyBinding;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;
import com.prilania.new_study_english.ui.mime.main.fra.TodayWordFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WordStudyActivity extends WrapperBaseActivity<ActivityWordStudyBinding, BasePresenter> {
    private String currentBookType;
    /**
     * Number of words to study this session; it defaults to 30 when the Intent carries no
     * DAILY_PLAN.
     */
    private int dailyPlan;
    /**
     * Index into studyWords of the word on screen.
     */
    private int currentPosition = 0;
    /**
     * Absolute count of learned words in the book: it starts at LEARNED_BEFORE and grows only when
     * a word is passed for the first time this session.
     */
    private int learnedCount = 0;
    private long totalWords = 0;
    /**
     * Today's slice of the book's word list; it stays null until the background load assigns it.
     */
    private List<EnglishWord> studyWords;

    /**
     * Holds at most one player, which is replaced on each play and cleared when playback ends or
     * the screen is destroyed.
     */
    private MediaPlayer mediaPlayer; // 用于发音

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_word_study);
    }

    @Override
    public void initView() {
        // The book type keys both the word query and the stats lookup, so it must be read before
        // loadStudyWords runs.
        currentBookType = getIntent().getStringExtra("CURRENT_BOOK_TYPE");
        dailyPlan = getIntent().getIntExtra("DAILY_PLAN", 30);
        initToolBar("词汇学习");
        getImageViewLeft().setImageResource(R.mipmap.aa_jc_ic1);
        setToolBarBg(new ColorDrawable(ContextCompat.getColor(mContext, R.color.colorGreen)));
        showRightTitle("提示");
        getRightTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));
        // 加载单词列表
        loadStudyWords();
    }

    @Override
    public void bindEvent() {
        // Routes the layout's button clicks through onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        getRightTitle().setOnClickListener(v -> toggleChineseMeaning());
        // The toolbar back icon goes through the same exit check as the system back button.
        getImageViewLeft().setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ic_syg:
                // 上一个
                showPreviousWord();
                break;
            case R.id.ic_xyg:
                // 下一个
                showNextWord();
                break;
            case R.id.ic_yb:
                // 播放发音
                playWordPronunciation();
                break;
        }
    }

    private void loadStudyWords() {
        // The query and slicing run on an IO thread, and the result reaches the main thread, which
        // then shows the first word or closes the screen.
        Observable.<List<EnglishWord>>create(emitter -> {
            // 获取单词列表
            List<EnglishWord> words = DatabaseManager.getInstance(mContext).getEnglishDao().findByBookType(currentBookType);
            // 从Intent中获取之前的学习进度
            int progress = getIntent().getIntExtra("LEARNED_BEFORE", 0);
            // learnedCount and totalWords are set here on the IO thread, before the first word is
            // shown.
            learnedCount = progress;
            totalWords = words.size();
            // 确定本次学习的起始位置和数量: one day's plan from the stored progress, since the plan tab
            // starts a session only while today's plan is not met.
            int remainingWords = dailyPlan;
            if(remainingWords <= 0) {
                // A plan of zero or less gives an empty slice, so the screen closes as already
                // finished.
                studyWords = words.subList(progress, progress);
            } else {
                // Example: progress 10, plan 30 and 25 words in the book give subList(10, 25),
                // which is 15 words. A progress larger than the list size makes subList throw, and
                // the error handler below then closes the screen.
                studyWords = words.subList(progress, Math.min(progress + remainingWords, words.size()));
            }
            emitter.onNext(studyWords);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (List<EnglishWord> words) -> {
                            // An empty batch means no word is left from the stored progress, so the
                            // screen closes before any word is shown.
                            if (words.isEmpty()) {
                                Toast.makeText(mContext, "今日任务已完成，无需继续学习", Toast.LENGTH_SHORT).show();
                                finish();
                                return;
                            }
                            // 显示第一个单词
                            showCurrentWord();
                        },
                        error -> {
                            Toast.makeText(mContext, "加载单词失败", Toast.LENGTH_SHORT).show();
                            // Any failure in the query or slicing ends the session without
                            // changing stored progress.
                            finish();
                        }
                );
    }

    private void markAsLearned() {
        int originalPosition = getIntent().getIntExtra("LEARNED_BEFORE", 0);
        // Counts a word only at the frontier of this session. Example: with LEARNED_BEFORE 10,
        // Next at position 0 checks 0 == 10 - 10 and sets the count to 11. Going back to 0 and
        // pressing Next again checks 0 == 11 - 10, which is false, so a revisited word is not
        // counted twice.
        if (currentPosition == learnedCount - originalPosition) {
            learnedCount++;
        }
    }

    private void completeStudy() {
        // Writes on an IO thread, then reports and closes on the main thread.
        Observable.create(emitter -> {
            // 更新统计记录中的进度
            List<StudyStat> statsList = DatabaseManager.getInstance(mContext).getStatsWordDao().findByBookType(currentBookType);
            if (statsList != null && !statsList.isEmpty()) {
                // Only the first stats record for the book is updated; when none is found nothing
                // is written, yet onComplete still runs.
                StudyStat statscard = statsList.get(0);
                statscard.setLearnedCount(learnedCount);
                // Today's slice is the one this session studied, so the plan tab counts today's words
                // from where it began.
                statscard.setProgress(getIntent().getIntExtra("LEARNED_BEFORE", 0));
                statscard.setLastDate(TodayWordFragment.getTodayDate());
                DatabaseManager.getInstance(mContext).getStatsWordDao().update(statscard);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(mContext, "更新学习进度失败", Toast.LENGTH_SHORT).show();
                        // A failed write also closes the screen, but without posting
                        // BookChangeEvent.
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        // 通知单词学习界面刷新进度
                        EventBus.getDefault().post(new BookChangeEvent(currentBookType));
                        Toast.makeText(mContext, "太棒啦，你已完成今日目标，明天再来吧", Toast.LENGTH_LONG).show();
                        finish();
                    }
                });
    }
    private void showCurrentWord() {
        // Also covers the moment before loading finishes, when studyWords is still null.
        if (studyWords == null || studyWords.isEmpty() || currentPosition >= studyWords.size()) {
            return;
        }
        EnglishWord currentWord = studyWords.get(currentPosition);
        // 显示英文
        binding.englishName.setText(currentWord.getWord());
        // 显示发音
        binding.icYb.setText(currentWord.getPhonetic());
        // 中文初始隐藏
        binding.icCy.setText(currentWord.getMeaning());
        // Each word change hides the meaning again, so the toolbar toggle starts from hidden for
        // every new word.
        binding.icCy.setVisibility(View.GONE);
    }

    private void showNextWord() {
        // Nothing to step through until the words have loaded.
        if (studyWords == null) return;
        // 标记当前单词为已学习
        markAsLearned();
        // markAsLearned runs before the index moves, so it sees the word being left; on the last
        // word the session is saved instead of advancing.
        if (currentPosition < studyWords.size() - 1) {
            currentPosition++;
            showCurrentWord();
        } else {
                completeStudy();
        }
    }

    private void showPreviousWord() {
        // Going back never changes learnedCount.
        if (currentPosition > 0) {
            currentPosition--;
            showCurrentWord();
        } else {
            Toast.makeText(mContext, "已经是第一个单词了", Toast.LENGTH_SHORT).show();
        }
    }

    private void toggleChineseMeaning() {
        if (binding.icCy.getVisibility() == View.GONE) {
            binding.icCy.setVisibility(View.VISIBLE);
        } else {
            binding.icCy.setVisibility(View.GONE);
        }
    }

    private void playWordPronunciation() {
        if (studyWords == null || studyWords.isEmpty() || currentPosition >= studyWords.size()) {
            return;
        }
        // 释放之前的播放器, also one still preparing or prepared but not yet playing
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) mediaPlayer.stop();
            mediaPlayer.release();
        }
        EnglishWord currentWord = studyWords.get(currentPosition);
        String audioUrl = currentWord.getAudioUrl();
        try {
            // Uses a fresh player per tap: prepareAsync loads the audio off the main thread, start
            // runs once it is prepared, and the completion listener frees the player and clears
            // the field.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.release();
                mediaPlayer = null;
            });
        } catch (IOException e) {
            // Only an IOException from setDataSource is handled here, and the toast tells the user
            // that nothing will play.
            e.printStackTrace();
            Toast.makeText(mContext, "无法播放发音", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // 检查是否完成了今日任务: the words counted in this session against the plan; before the words
        // have loaded the task is not done.
        boolean canExit = studyWords != null && currentPosition >= studyWords.size() - 1
                && learnedCount - getIntent().getIntExtra("LEARNED_BEFORE", 0) >= dailyPlan;

        // Example: with plan 30 and LEARNED_BEFORE 10, exit is allowed only on the last word once
        // learnedCount reaches 40. When fewer than 30 words were left, the slice is shorter than
        // the plan and the dialog appears every time.
        if (canExit) {
            super.onBackPressed();
        } else {
            DialogUtil.showConfirmRreceiptDialog(mContext,"提示", "今日任务还未完成，退出后本次学习记录不会保留，你确定要退出吗？", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // Confirming closes without calling completeStudy, so the stats record is not
                    // written.
                    finish();
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放媒体播放器资源
        if (mediaPlayer != null) {
            // Frees a player that is still loading or playing when the screen goes away.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
