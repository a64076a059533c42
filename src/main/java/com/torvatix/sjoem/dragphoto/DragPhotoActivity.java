/*
 * Full-screen image pager that opens out of a thumbnail and closes back into it. Each start method
 * records the on-screen position and size of the source views as DragPhotoInfo items and sends
 * them with the tapped index through the Intent. onCreate builds one DragPhotoView per item and
 * pages them in a ViewPager with a dot indicator. After the first layout it shrinks and shifts the
 * current page onto its thumbnail's bounds before running the enter animation. Tapping, pressing
 * back and the view's exit listener all close through the current page's animation, aimed at the
 * bounds stored for currentPosition, which page changes keep up to date.
 */
package com.torvatix.sjoem.dragphoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvatix.sjoem.R;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.remote.api.ApiAddress;

import java.util.ArrayList;
import java.util.List;

public class DragPhotoActivity extends AppCompatActivity {

    /**
     * Items stay in the order they were passed; index i matches mPhotoViews[i] and page i.
     */
    public List<DragPhotoInfo> mList; //传进过来的url集合
    /**
     * Index of the page on screen. It starts from the Intent and is updated on each page change,
     * and the enter and exit animations both read it.
     */
    public int currentPosition; //指向下标
    public ViewPager mViewPager;
    /**
     * All views are built up front, and the adapter adds and removes these same instances.
     */
    public DragPhotoView[] mPhotoViews; //动态设置itemview 使用集合存储下
    public LinearLayout llindicator; //小圆点指示器容纳的目标LinearLayout
    /**
     * Stays null when there is only one image, since no dots are built then.
     */
    public List<ImageView> indicatorImages; //存放指示器图片集合，可进行动态修改

    public int mIndicatorSelectedResId = R.drawable.gray_radius; //指示器选中样式
    public int mIndicatorUnselectedResId = R.drawable.white_radius; //指示器未被选中的样式

    private final static String mIntentKey = "list";
    /**
     * Index of the dot currently shown as selected. The initial 1 is overwritten at the end of
     * setPhotoViewAndViewPager.
     */
    public int lastPosition = 1;

    //避免触发双击
    public long mExitTime;
    /**
     * Window in milliseconds within which a repeated back key press is swallowed.
     */
    private static final int INTERVAL = 3000;

    /**
     * @param context    上下文
     * @param view       点击的图片
     * @param urls       传进的url数据集合
     * @param myPosition 图片点击的下标
     */

    @SuppressWarnings("unchecked")
    public static void start(Context context, View view, List<String> urls, int myPosition) {
        // A null or empty URL list opens nothing.
        if (null != urls && urls.size() > 0) {
            ArrayList<DragPhotoInfo> mDragPhotoInfo = new ArrayList<>();
            // A single source view is used for every URL, so every page animates back to that one
            // view.
            int[] position = new int[2];
            view.getLocationOnScreen(position);
            for (String url : urls) {
                // The values are passed as left, top, height, width, with height before width.
                DragPhotoInfo info = new DragPhotoInfo(
                        position[0],
                        position[1],
                        view.getHeight(),
                        view.getWidth(),
                        url);
                mDragPhotoInfo.add(info);
            }
            Intent mIntent = new Intent(context, DragPhotoActivity.class);
            mIntent.putExtra(mIntentKey, mDragPhotoInfo);
            mIntent.putExtra("position", myPosition);
            context.startActivity(mIntent);
            ((Activity) context).overridePendingTransition(0, 0);
        }

    }

    /**
     * Pairs view i with URL i, so the view list needs at least as many entries as the URL list.
     */
    @SuppressWarnings("unchecked")
    public static void start(Context context, List<View> view, List<String> urls, int myPosition) {
        if (null != urls && urls.size() > 0) {
            ArrayList<DragPhotoInfo> mDragPhotoInfo = new ArrayList<>();
            int[] position = new int[2];
            for (int i = 0; i < urls.size(); i++) {
                // The position array is reused; its ints are copied into each info before the next
                // call overwrites them.
                view.get(i).getLocationOnScreen(position);
                DragPhotoInfo info = new DragPhotoInfo(
                        position[0],
                        position[1],
                        view.get(i).getHeight(),
                        view.get(i).getWidth(),
                        urls.get(i));
                mDragPhotoInfo.add(info);
            }
            Intent mIntent = new Intent(context, DragPhotoActivity.class);
            mIntent.putExtra(mIntentKey, mDragPhotoInfo);
            mIntent.putExtra("position", myPosition);
            context.startActivity(mIntent);
            ((Activity) context).overridePendingTransition(0, 0);
        }

    }

    /**
     * @param context    上下文
     * @param view       点击的图片
     * @param urls       传进的url数据集合
     * @param myPosition 图片点击的下标
     */

    @SuppressWarnings("unchecked")
    public static void start(Context context, View[] view, List<String> urls, int myPosition) {
        if (null != urls && urls.size() > 0) {
            ArrayList<DragPhotoInfo> mDragPhotoInfo = new ArrayList<>();
            int[] position = new int[2];
            for (int i = 0; i < urls.size(); i++) {
                view[i].getLocationOnScreen(position);
                DragPhotoInfo info = new DragPhotoInfo(
                        position[0],
                        position[1],
                        view[i].getHeight(),
                        view[i].getWidth(),
                        urls.get(i));
                mDragPhotoInfo.add(info);
            }
            Intent mIntent = new Intent(context, DragPhotoActivity.class);
            mIntent.putExtra(mIntentKey, mDragPhotoInfo);
            mIntent.putExtra("position", myPosition);
            context.startActivity(mIntent);
            ((Activity) context).overridePendingTransition(0, 0);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏ActionBar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before setContentView, which is called next.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_drag_photo);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        llindicator = (LinearLayout) findViewById(R.id.llindicator);
        // If reading the extras throws, this empty list remains and finish() is requested, so no
        // pages are built.
        mList = new ArrayList<>();
        //通过intent获取Url以及下标
        try {
            mList = getIntent().getExtras().getParcelableArrayList(mIntentKey);
            currentPosition = getIntent().getExtras().getInt("position");
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        mPhotoViews = new DragPhotoView[mList.size()];
        //配置并设置PhotoView以及ViewPager
        setPhotoViewAndViewPager();
        //通过ViewTreeObserver在布局加载完成之后执行相关动画
        mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call so the start transform is applied
                // once; the removal method was renamed in API 16.
                if (Build.VERSION.SDK_INT >= 16) {
                    mViewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    mViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                int left = mList.get(currentPosition).getLeft();
                int top = mList.get(currentPosition).getTop();
                int height = mList.get(currentPosition).getHeight();
                int width = mList.get(currentPosition).getWidth();

                DragPhotoView view = mPhotoViews[currentPosition];
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                //计算DragPhotoView的偏移位置、缩放比例并设置
                float height2 = view.getHeight();
                float width2 = view.getWidth();
                // Scaling about the view's centre (the default pivot) and moving that centre onto
                // the thumbnail's centre makes the full view cover the thumbnail. For example, a
                // 200x150 thumbnail at (40, 300) and a 1080x1920 view at (0, 0) give a scale of
                // about 0.185 by 0.078, a shift in X of 40+100-540 = -400, and a shift in Y of
                // 300+75-960 = -585.
                float scaleX = width / width2;
                float scaleY = height / height2;
                float centerX = location[0] + width2 / 2;
                float centerY = location[1] + height2 / 2;
                float mTranslationX = left + width / 2 - centerX;
                float mTranslationY = top + height / 2 - centerY;
                view.setTranslationX(mTranslationX);
                view.setTranslationY(mTranslationY);
                view.setScaleX(scaleX);
                view.setScaleY(scaleY);
                //进入页面动画
                view.performEnterAnimation(scaleX, scaleY);

                // Every page gets the current thumbnail's width ratio as its minimum scale.
                for (DragPhotoView photoView : mPhotoViews) {
                    photoView.setMinScale(scaleX);
                }
            }
        });
    }

    /**
     * 设置PhotoView以及ViewPager
     */
    private void setPhotoViewAndViewPager() {
        for (int i = 0; i < mPhotoViews.length; i++) {
            mPhotoViews[i] = new DragPhotoView(this);
            mPhotoViews[i].setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Every image starts loading here, not when its page is instantiated.
            showImage(mList.get(i).getUrl(), mPhotoViews[i]);
            //点击隐藏动画
            mPhotoViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishWithAnimation();
                }
            });
            //退出时执行隐藏动画
            mPhotoViews[i].setOnExitListener(new DragPhotoView.OnExitListener() {
                @Override
                public void onExit(DragPhotoView view, float translateX, float translateY, float w, float h, int position) {
                    // The drag values passed in are not used; the exit always targets the current
                    // page's thumbnail.
                    performExitAnimation(view, translateX, translateY, w, h);
                }
            });
        }

        mViewPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return mPhotoViews.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the page key, so identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(mPhotoViews[position]);
                return mPhotoViews[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(mPhotoViews[position]);
            }
        });
        //设置指示器
        if (mList.size() > 1) {
            indicatorImages = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                ImageView mImageView = new ImageView(this);
                mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Converts 8 dp to pixels for each dot; half of that as left and right margins
                // spaces dots one diameter apart.
                int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
                int margin = size / 2;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.leftMargin = margin;
                params.rightMargin = margin;
                mImageView.setImageResource(i == currentPosition ? mIndicatorSelectedResId : mIndicatorUnselectedResId);
                indicatorImages.add(mImageView);
                llindicator.addView(mImageView, params);
            }
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The null check covers the single-image case.
                if (indicatorImages != null) {
                    //将前一个选中项的切换为未选中样式
                    indicatorImages.get(lastPosition).setImageResource(mIndicatorUnselectedResId);
                    //将当前项置为选中样式
                    indicatorImages.get(position).setImageResource(mIndicatorSelectedResId);
                    lastPosition = position;
                }
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener is registered first, so a nonzero start index passes through
        // onPageSelected; index 0 is already current and fires nothing.
        mViewPager.setCurrentItem(currentPosition);
        // Keeps the dot bookkeeping in step when setCurrentItem fired no page change.
        lastPosition = currentPosition;
    }

    /**
     * 执行退出动画
     */
    private void performExitAnimation(final DragPhotoView view,
                                      float translateX, float translateY, float w, float h) {
        // Animates the page at currentPosition, not necessarily the view that raised the event,
        // back to its stored bounds.
        mPhotoViews[currentPosition].performExitAnimation(this,
                mList.get(currentPosition).getLeft(),
                mList.get(currentPosition).getTop(),
                mList.get(currentPosition).getWidth(),
                mList.get(currentPosition).getHeight());
    }

    /**
     * 回退动画
     */
    private void finishWithAnimation() {
        // The bounds are passed as left, top, width, height.
        mPhotoViews[currentPosition].finishWithAnimation(this,
                mList.get(currentPosition).getLeft(),
                mList.get(currentPosition).getTop(),
                mList.get(currentPosition).getWidth(),
                mList.get(currentPosition).getHeight());

    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes directly; closing is left to the current
        // page's finishWithAnimation, which receives this activity.
        finishWithAnimation();
    }

    /**
     * 短时间内重复按返回键时忽略,防止一闪而过的情况
     *
     * @param keyCode keyCode
     * @param event   event
     * @return bool  bool
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long curTime = System.currentTimeMillis();
            // mExitTime starts at 0, so the first press always passes and stamps the time; another
            // press within 3000 ms returns true here and skips the default back handling.
            if ((curTime - mExitTime) > INTERVAL) {
                mExitTime = System.currentTimeMillis();
            } else {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 展示图片
     */
    public void showImage(String url, ImageView imageView) {
        // 如果没有网址的时候，就退出这个方法
        if (TextUtils.isEmpty(url.trim())) {
            // trim() requires a non-null url; a blank one leaves the view without an image.
            return;
        }
        // FIT_CENTER with adjusted bounds keeps the whole image visible at its own aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // 根据图片大小设定空间大小
        imageView.setAdjustViewBounds(true);

        // 加载图片
        Glide.with(this).load(ApiAddress.route(url)).into(imageView);

    }
}
