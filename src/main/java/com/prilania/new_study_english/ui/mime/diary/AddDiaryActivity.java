/*
 * Composes a new diary entry: text plus up to nine gallery images, picked after a
 * storage-permission prompt and shown in a three-column grid. Publishing checks the text, joins
 * the image paths into one comma-separated string and inserts the record through the DAO on the
 * main thread, closing the screen on success. The publish button reaches the save only through a
 * callback handed to an external call.
 */
package com.prilania.new_study_english.ui.mime.diary;

import android.Manifest;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.ucoky.zyhd.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_study_english.ILil.IL1Iii.IL1Iii.Diary;
import com.prilania.new_study_english.databinding.ActivityAddDiaryBinding;
import com.prilania.new_study_english.ui.mime.adapter.ImageAdapter;
import com.prilania.new_study_english.ui.mime.dao.DatabaseManager;
import com.prilania.new_study_english.utils.GlideEngine2;
import com.prilania.new_study_english.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

public class AddDiaryActivity extends WrapperBaseActivity<ActivityAddDiaryBinding, BasePresenter> {

    private ImageAdapter imageAdapter;
    /**
     * Shared with ImageAdapter at construction and appended to in place; its size drives both the
     * picker limit and the add button.
     */
    private List<String> imgPaths = new ArrayList<>();
    /**
     * Cap on the total number of images across all picker sessions, not per session.
     */
    private static final int MAX_IMG_COUNT = 9;

    /**
     * The gallery opens only when every requested permission is granted; a denial ends here
     * without any message.
     */
    private void applypPermission() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                mContext,
                true,
                true,
                "权限请求",
                "用于实现照片上传，需要访问您的相册权限",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allGranted) {
                        if (allGranted) {
                            // 只有权限授予后才打开相册
                            openImageSelector();
                        }
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
    }

    private void openImageSelector() {
        PictureSelector.create(mContext)
                // 选择图片类型
                .openGallery(SelectMimeType.ofImage())
                // 最大选择数量
                .setMaxSelectNum(MAX_IMG_COUNT - imgPaths.size())
                .setImageEngine(GlideEngine2.createGlideEngine())
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 选择成功回调
                        if (result == null || result.isEmpty()) return;

                        // 获取图片真实路径
                        for (LocalMedia media : result) {
                            // Resolves each picked item to a file path; these strings are what end
                            // up stored in the diary.
                            String realPath = VTBStringUtils.getPictureSelectorPath(mContext, media);
                            imgPaths.add(realPath);
                        }

                        // 更新RecyclerView
                        imageAdapter.updateData(imgPaths);
                        // 控制"添加图片"按钮显示/隐藏
                        binding.tvAdd.setVisibility(imgPaths.size() < MAX_IMG_COUNT ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onCancel() {
                        // 取消选择回调
                        Log.d("PictureSelector", "取消选择图片");
                    }
                });
    }

    /**
     * Returns without saving when the text is blank; the trimmed text is what gets stored.
     */
    private void saveDiaryToDB() {
        // 1. 获取输入内容并校验
        String content = binding.tvContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入日记内容");
            return;
        }

        // 2. 处理图片路径（List转逗号分隔的字符串）
        String imgsStr = imgPaths.isEmpty() ? null : TextUtils.join(",", imgPaths);

        // 3. 构建日记实体
        Diary diary = new Diary();
        diary.setContent(content);
        diary.setImgs(imgsStr);

        // 4. 主线程直接保存到DB
        try {
            // Runs on the calling thread; finish is reached only if insert returns without
            // throwing, otherwise the error is logged and the user stays on the page with their
            // input intact.
            DatabaseManager.getInstance(this).getDiaryDao().insert(diary);
            ToastUtils.showShort("日记发表成功");
            finish(); // 直接结束页面
        } catch (Exception e) {
            Log.e("SaveDiaryError", "保存失败：" + e.getMessage());
            ToastUtils.showShort("发表失败，请重试");
        }
    }


    @Override
    public void initView() {

        initToolBar("学习日记");
        getImageViewLeft().setImageResource(R.mipmap.aa_jc_ic1);
        setToolBarBg(new ColorDrawable(ContextCompat.getColor(mContext, R.color.colorGreen)));
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));


        imageAdapter = new ImageAdapter(this, imgPaths);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerImg.addItemDecoration(new ItemDecorationPading(10));
        binding.recyclerImg.setLayoutManager(layoutManager);
        binding.recyclerImg.setAdapter(imageAdapter);

        com.viterbi.basecore.I1I.I丨L().ILL(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_add) {
            // 添加图片按钮点击
            applypPermission();
        } else if (id == R.id.tv_fb) {
            // 发表按钮点击，回调完成后保存日记
            com.viterbi.basecore.I1I.I丨L().lIi丨I(this, new com.viterbi.basecore.I1I.Lu4e281u4e281u4e28I() {
                @Override
                public void IL1Iii() {
                    saveDiaryToDB();
                }
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_diary);
    }
}
