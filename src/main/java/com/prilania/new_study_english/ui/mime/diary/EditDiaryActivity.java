/*
 * Edits an existing diary entry whose id, text and comma-joined image paths arrive as intent
 * extras, reusing the add-diary layout with its button relabelled to save. onCreate runs initData
 * before initView, so the image list is already filled when it is handed to the adapter, shown as
 * a horizontal strip. Saving builds a fresh Diary with the same id and runs the DAO update on an
 * IO thread, then reports on the main thread and closes on success.
 */
package com.prilania.new_study_english.ui.mime.diary;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ucoky.zyhd.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Diary;
import com.prilania.new_study_english.databinding.ActivityAddDiaryBinding;
import com.prilania.new_study_english.ui.mime.adapter.ImageAdapter;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;
import com.prilania.new_study_english.ui.mime.dao.DiaryDao;
import com.prilania.new_study_english.utils.GlideEngine2;
import com.prilania.new_study_english.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EditDiaryActivity extends WrapperBaseActivity<ActivityAddDiaryBinding, BasePresenter> {
    private ImageAdapter imageAdapter;
    /**
     * Filled from the extras in initData and extended by the picker; the adapter shares this
     * instance.
     */
    private List<String> imgPaths = new ArrayList<>();
    private static final int MAX_IMG_COUNT = 9;
    /**
     * Defaults to -1 when the extra is absent; saveEditedDiary writes it into the updated record
     * unchanged.
     */
    private long diaryId;
    private DiaryDao diaryDao;

    private void initData() {
        Intent intent = getIntent();
        diaryId = intent.getLongExtra("diary_id", -1);
        String content = intent.getStringExtra("diary_content");
        String imgsStr = intent.getStringExtra("diary_imgs");
        binding.tvContent.setText(content);
        if (!TextUtils.isEmpty(imgsStr)) {
            // Reverses the join done when saving, e.g. "a.jpg,b.jpg" becomes two entries; a null
            // or empty extra leaves the list empty.
            imgPaths.addAll(Arrays.asList(imgsStr.split(",")));
        }
        // Hides the add button when the stored entry already holds nine images.
        binding.tvAdd.setVisibility(imgPaths.size() < MAX_IMG_COUNT ? View.VISIBLE : View.GONE);
    }


    private void openImageSelector() {
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(MAX_IMG_COUNT - imgPaths.size())
                .setImageEngine(GlideEngine2.createGlideEngine())
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result == null || result.isEmpty()) return;

                        for (LocalMedia media : result) {
                            // Resolves each picked item to a file path, appended after the images
                            // already loaded from the extras.
                            String realPath = VTBStringUtils.getPictureSelectorPath(mContext, media);
                            imgPaths.add(realPath);
                        }

                        imageAdapter.updateData(imgPaths);
                        binding.tvAdd.setVisibility(imgPaths.size() < MAX_IMG_COUNT ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onCancel() {
                        Log.d("PictureSelector", "取消选择图片");
                    }
                });
    }


    private void saveEditedDiary() {
        String content = binding.tvContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入日记内容");
            return;
        }

        // No images is stored as null, matching what AddDiaryActivity writes.
        String imgsStr = imgPaths.isEmpty() ? null : TextUtils.join(",", imgPaths);
        Diary diary = new Diary();
        // Setting the original id makes the DAO update address the existing record rather than a
        // new one.
        diary.setId(diaryId);
        diary.setContent(content);
        diary.setImgs(imgsStr);

        // IO线程执行更新
        Observable.just(diary)
                .subscribeOn(Schedulers.io())
                .doOnNext(diary1 -> diaryDao.update(diary1))
                // 主线程回调
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        d -> {
                            // Runs on the main thread after the update returned; an exception from
                            // update goes to the error handler instead, and the screen stays open.
                            ToastUtils.showShort("修改成功");
                            finish();
                        },
                        throwable -> {
                            Log.e("EditDiaryError", "修改失败：" + throwable.getMessage());
                            ToastUtils.showShort("修改失败，请重试");
                        }
                );
    }

    @Override
    public void initView() {
        initToolBar("编辑日记");
        getImageViewLeft().setImageResource(R.mipmap.aa_jc_ic1);
        setToolBarBg(new ColorDrawable(ContextCompat.getColor(mContext, R.color.colorGreen)));
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));
        imageAdapter = new ImageAdapter(this, imgPaths);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerImg.setLayoutManager(layoutManager);
        binding.recyclerImg.setAdapter(imageAdapter);
        // The shared layout's publish button is relabelled because this screen updates instead of
        // inserting.
        binding.tvFb.setText("保存");
        // Called here right after the list is set up, so clicks are wired from onCreate.
        bindEvent();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_fb) {
            saveEditedDiary();
        } else if (id == R.id.tv_add) {
            openImageSelector();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_diary);
        // Obtained before the views are initialised, so it is in place by the time the save button
        // can be pressed.
        diaryDao = DatabaseManager.getInstance(this).getDiaryDao();
        // Fills imgPaths and the text field before initView builds the adapter from that same
        // list.
        initData();
        initView();
    }
}
