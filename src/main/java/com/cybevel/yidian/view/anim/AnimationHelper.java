/*
 * Loads view animations by walking their XML with a pull parser, and starts the cube transition
 * for an activity that was launched with the "animation" extra set to true. loadAnimation opens
 * the parser, hands it through createAnimation to the recursive parseAnimation, and closes it
 * whatever happens. applyCubeAnimation drives the CubeLayout with id cubeLayout and puts a bitmap
 * into iv_cube. It takes that bitmap from the soft reference field while it still holds one, and
 * otherwise from the disk cache under the key "yidian".
 */
package com.cybevel.yidian.view.anim;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.cybevel.yidian.R;

import java.io.IOException;
import java.lang.ref.SoftReference;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AnimationHelper {

    /**
     * A soft reference lets the bitmap be reclaimed under memory pressure; when it is null or
     * cleared, applyCubeAnimation falls back to the disk cache.
     */
    private static SoftReference<Bitmap> cachedBitmap;

    /**
     * 从缓存读取图片
     */
    public static Bitmap loadCachedBitmap() {
        // The result can be null, which applyCubeAnimation checks before use.
        return CacheDiskUtils.getInstance().getBitmap("yidian");
    }

    /**
     * 读取Animation
     *
     * @throws android.content.res.Resources.NotFoundException
     */
    public static Animation loadAnimation(Context context, int resId) {
        XmlResourceParser parser = null;
        try {
            parser = context.getResources().getAnimation(resId);
            return createAnimation(context, parser);
        } catch (XmlPullParserException ex) {
            // Parse and I/O failures are both rethrown as NotFoundException with the id in hex,
            // e.g. 2131034112 gives "#0x7f050000"; initCause keeps the original error in the stack
            // trace.
            Resources.NotFoundException rnf = new Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(resId));
            rnf.initCause(ex);
            throw rnf;
        } catch (IOException ex) {
            Resources.NotFoundException rnf = new Resources.NotFoundException("Can't load animation resource ID #0x" + Integer.toHexString(resId));
            rnf.initCause(ex);
            throw rnf;
        } finally {
            // The null check covers getAnimation throwing before parser is assigned; otherwise the
            // parser is closed on success and on both failure paths.
            if (parser != null)
                parser.close();
        }
    }

    /**
     * 创建Animation
     */
    private static Animation createAnimation(Context context, XmlPullParser parser)
            throws XmlPullParserException, IOException {
        // The attribute set wraps the same parser, so as the parser advances, each constructor
        // reads the attributes of the tag just started.
        return parseAnimation(context, parser, null, Xml.asAttributeSet(parser));
    }

    /**
     * 创建Animation
     */
    private static Animation parseAnimation(Context context, XmlPullParser parser, AnimationSet parent, AttributeSet attrs)
            throws XmlPullParserException, IOException {
        int type;
        // The depth at entry marks this call's level: the loop ends at the end tag that closes
        // this level, or at end of document. For <set><alpha/><scale/></set>, the outer call
        // builds the set, and the recursive call adds alpha and scale to it and returns at </set>.
        int depth = parser.getDepth();
        Animation animation = null;
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                && type != XmlPullParser.END_DOCUMENT) {
            // Text and the end tags of nested elements are skipped.
            if (type != XmlPullParser.START_TAG)
                continue;
            // Any tag other than set, alpha, scale, rotate or translate throws a RuntimeException.
            String name = parser.getName();
            if (name.equals("set")) {
                // The set is built before its children so the recursion can add them to it; a
                // nested set is itself added to its parent after the recursion returns.
                animation = new AnimationSet(context, attrs);
                parseAnimation(context, parser, (AnimationSet) animation, attrs);
            } else if (name.equals("alpha"))
                animation = new AlphaAnimation(context, attrs);
            else if (name.equals("scale"))
                animation = new ScaleAnimation(context, attrs);
            else if (name.equals("rotate"))
                animation = new RotateAnimation(context, attrs);
            else if (name.equals("translate"))
                animation = new TranslateAnimation(context, attrs);
            else
                throw new RuntimeException("Unknown animation name: " + parser.getName());
            // The top-level call has no parent, so nothing is added there.
            if (parent != null)
                parent.addAnimation(animation);
        }
        // Returns the last element built at this level, or null if it had no start tags.
        return animation;
    }

    /**
     * Does nothing unless the launching intent carries "animation" as true; the layout must then
     * contain cubeLayout and iv_cube.
     */
    public static void applyCubeAnimation(Activity activity) {
        Intent intent = activity.getIntent();
        boolean isAnim = intent != null ? intent.getBooleanExtra("animation", false) : false;
        if (isAnim) {// 需要动画
            CubeLayout cube = (CubeLayout) activity.findViewById(R.id.cubeLayout);
            cube.runCubeTransition();
            ImageView iv = (ImageView) activity.findViewById(R.id.iv_cube);
            Bitmap cachedBitmap = null;
            // The local variable shadows the static field, hence the class-qualified name.
            if (AnimationHelper.cachedBitmap != null) {
                cachedBitmap = AnimationHelper.cachedBitmap.get();
            }
            if (cachedBitmap == null) {
                cachedBitmap = AnimationHelper.loadCachedBitmap();
            }
            // A recycled bitmap can't be drawn, so it is skipped and iv keeps its current image;
            // FIT_XY stretches the bitmap to the view's bounds, ignoring aspect ratio.
            if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setImageBitmap(cachedBitmap);
            }
        }
    }

}
