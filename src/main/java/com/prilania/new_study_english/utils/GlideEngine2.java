package com.prilania.new_study_english.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.ILil_2;
import com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28u4e28u4e281u4e28;
import com.bumptech.glide.u4e28il;
import com.luck.picture.lib.I1I.iIu4e28LLL1;
import com.luck.picture.lib.Llu4e281.I1I;
import com.ucoky.zyhd.R;

/**
 * One shared instance. The holder class is initialised only on the first call to
 * createGlideEngine, and the JVM runs that initialisation once even when calls arrive
 * concurrently.
 */
public class GlideEngine2 implements iIu4e28LLL1 {

    private GlideEngine2() {
    }

    public static GlideEngine2 createGlideEngine() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        static final GlideEngine2 instance = new GlideEngine2();
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Every method here returns without building or touching a request when this check on the
        // context fails.
        if (!I1I.IL1Iii(context)) {
            return;
        }
        u4e28il req = ILil_2.iIi1(context)
                .丨il()
                .丨1丨iIl(url)
                .I1L丨11L(180, 180)
                .I丨(0.5f)
                .lL(new com.bumptech.glide.load.lIu4e28lii.Iu4e28L.u4e28il(), new u4e28u4e28u4e281u4e28(8))
                .ILL丨Ii(R.drawable.ps_image_placeholder);
        req.丨1(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        u4e28il req = ILil_2.iIi1(context)
                .ll丨L1ii(url)
                .I1L丨11L(200, 200)
                .I1I()
                .ILL丨Ii(R.drawable.ps_image_placeholder);
        req.丨1(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ILil_2.iIi1(context)
                .ll丨L1ii(url)
                .丨1(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ILil_2.iIi1(context).iIlLiL();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ILil_2.iIi1(context).I11li1();
    }


    @Override
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        if (!I1I.IL1Iii(context)) {
            return;
        }
        ILil_2.iIi1(context)
                .ll丨L1ii(url)
                .I1L丨11L(width, height)
                .丨1(imageView);
    }
}
