/*
 * Shows a ring of tag items that can be turned by dragging, together with background rings,
 * drifting meteor images and an overlay used when an item is picked. The ring is shifted left by
 * four ninths of its size, so only part of it is on screen. resetTags builds every child and pads
 * the tag list to at least nine entries. onMeasure sizes the ring from the height and applies the
 * shift, and onLayout places the nine items 40° apart starting at rotationAngle, binding a tag to
 * each item that scrolls into view and releasing it when it leaves. onTouchEvent turns a drag into
 * a change of rotationAngle followed by a relayout, and turns a slow release on an item into a tap
 * that runs CircleAnimations.playPickAnimation and reports to OnItemClickListener. decorViews is
 * read by fixed index: 0 outer background, 1 to 3 meteors, 4 ring, 5 inner ring, 6 pick icon, 7
 * text overlay.
 */
package com.cybevel.yidian.view.explore;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybevel.yidian.R;
import com.cybevel.yidian.data.ExploreTagBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

public class CircleMenuView extends ViewGroup {

    /**
     * Every bean the ring can show, padded by resetTags to at least nine; bound items refer to it
     * through the indices held in tagIndexes.
     */
    private LinkedList<ExploreTagBean> tags = new LinkedList<ExploreTagBean>();
    /**
     * Rebuilt on every onLayout from the items whose right edge is on screen; sortItemsByAngle
     * reorders it in place and passes it to onItemOpened.
     */
    private List<View> visibleItems = new ArrayList<View>();
    /**
     * Filled only by resetTags; contains() on this list is how every method tells decoration apart
     * from the nine items.
     */
    private List<View> decorViews = new ArrayList<View>();
    /**
     * Angle in degrees given to the first item in the next layout pass; each pass adds 9 × 40 =
     * 360, so readers reduce it with % 360.
     */
    private int rotationAngle = 0;
    /**
     * Stays true after resetTags until the first onLayout finishes; on that pass items are bound
     * in order from tag 0, meteors are placed and the show animation starts.
     */
    private boolean initialLayout = true; //if showing initial menu
    /**
     * Static, so every instance shares the value last set in onMeasure (-4/9 of menuSize); it
     * serves as translation and to map touches back.
     */
    private static int offsetX;
    private static int offsetY;
    /**
     * Previous touch point in unshifted ring coordinates, stored after ACTION_DOWN and ACTION_MOVE
     * so the next move can measure an angle change.
     */
    private float lastX;
    private float lastY;
    /**
     * Side of the square the ring is laid out in, taken from the height spec in onMeasure.
     */
    private int menuSize;
    /**
     * Widest item from the latest onMeasure; it feeds the ring insets computed in onLayout.
     */
    private int maxItemWidth;
    /**
     * Set by animateItems and cleared only from the callbacks of its last item's animator; while
     * set, onTouchEvent swallows every event.
     */
    private boolean animating;
    /**
     * Deque of tag indices for the bound items: the first entry belongs to the upper visible end,
     * the last to the lower end, and indices wrap around tags.
     */
    private LinkedList<Integer> tagIndexes = new LinkedList<Integer>();
    /**
     * Given through setCenterViews and separate from decorViews index 4; a tap needs it to hold
     * ll_center_text with tv_center_title and tv_center_count.
     */
    private View centerView;
    /**
     * playPickAnimation casts its drawable to AnimationDrawable, so the image set on it must be a
     * frame animation.
     */
    private ImageView centerIcon;

    /**
     * Handed to the show animation that the first layout after resetTags starts.
     */
    private AnimatorListenerAdapter lastAnimatorListener;

    /**
     * Obtained once per instance and recycled in onDetachedFromWindow.
     */
    private VelocityTracker velocityTracker = VelocityTracker.obtain();
    private OnItemClickListener itemClickListener;

    public CircleMenuView(Context context) {
        this(context, null);
    }

    public CircleMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleMenuView(Context context, AttributeSet attrs,
                          int defStyle) {
        super(context, attrs, defStyle);
    }

    private int dpToPx(int dp) {
        // The int cast drops the fraction, e.g. 35 dp at density 2.75 is 96.25 and becomes 96 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, this.getResources().getDisplayMetrics());
    }

    /**
     * Returns the screen's pixel width rather than this view's width; onLayout uses it to find how
     * far the ring's right edge sits from the screen edge.
     */
    private int getDefaultWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return width;
    }

    private ImageView getMeteor() {
        // Builds a star image for decorViews indices 1 to 3; it is centered without scaling and
        // its bounds follow the image.
        ImageView meteor = new ImageView(getContext());
        meteor.setImageResource(R.drawable.explore_star);
        meteor.setScaleType(ImageView.ScaleType.CENTER);
        meteor.setAdjustViewBounds(true);
        return meteor;
    }

    private int[] getNodeYPoint() {
        // Finds where the ring view crosses the screen's left edge. a is its radius, centerX the
        // on-screen x of its center, b half the chord, and y0/y1 the crossing heights. Example:
        // left 235, width 1330 and offsetX -800 give a = 665, centerX = 100 and b = 657.
        View node = decorViews.get(4);
        int a = (node.getRight() - node.getLeft()) / 2;
        int x = Math.abs(offsetX);

        int centerX = node.getLeft() + a - x;

        // If centerX exceeds a, the ring never reaches the edge; the square root of a negative is
        // NaN, and the int cast turns it into 0.
        int b = (int) (Math.sqrt(Math.pow(a, 2) - Math.pow(centerX, 2)));
        // y0 + b equals node top + offsetY + a, the ring center's y on screen, which onLayout uses
        // as its split between upper and lower items.
        int y0 = node.getTop() + offsetY + a - b;
        int y1 = y0 + 2 * b;
        return new int[] {y0, y1, b};

    }

    public List<View> sortItemsByAngle() {

        List<View> leftItems = new ArrayList<View>();
        List<View> rightItems = new ArrayList<View>();
        for (View item : visibleItems) {
            AngleTag angleTag = (AngleTag) item.getTag(R.string.angle);
            // Java's % keeps the dividend's sign, so an angle made negative by dragging gives a
            // negative remainder, lands in the lower list and sorts before 0.
            if (angleTag.angle % 360 > 180) {
                leftItems.add(item);
            } else {
                rightItems.add(item);
            }
        }
        // Subtraction is safe in both comparators because both operands lie between -359 and 359.
        Collections.sort(leftItems, new Comparator<View>() {

            @Override
            public int compare(View lhs, View rhs) {
                AngleTag leftAngle = (AngleTag) lhs.getTag(R.string.angle);
                AngleTag rightAngle = (AngleTag) rhs.getTag(R.string.angle);
                return leftAngle.angle % 360 - rightAngle.angle % 360;
            }
        });

        Collections.sort(rightItems, new Comparator<View>() {
            @Override
            public int compare(View lhs, View rhs) {
                AngleTag leftAngle = (AngleTag) lhs.getTag(R.string.angle);
                AngleTag rightAngle = (AngleTag) rhs.getTag(R.string.angle);
                return leftAngle.angle % 360 - rightAngle.angle % 360;
            }
        });

        visibleItems.clear();
        visibleItems.addAll(leftItems);
        visibleItems.addAll(rightItems);
        return visibleItems;
    }

    /**
     * Must run before the first tap, because onTouchEvent reads views from centerView and
     * playPickAnimation animates both views.
     */
    public void setCenterViews(View centerView, ImageView centerIcon) {
        this.centerView = centerView;
        this.centerIcon = centerIcon;
    }

    public void bindItem(final View root, final ExploreTagBean bean) {
        // The bean stored under R.string.info is what onTouchEvent and playPickAnimation read back
        // when this item is tapped.
        root.setTag(R.string.info, bean);
        ImageView iconView = (ImageView) root.findViewById(R.id.iv_icon);
        final TextView nameView = (TextView) root.findViewById(R.id.tv_name);
        TextView countView = (TextView) root.findViewById(R.id.tv_count);
        // Placeholders (negative id) without the wait flag get a transparent icon; every other
        // bean gets the flag when countRead is above 0, otherwise the lock.
        int iconResId = (bean.getId() < 0 && !bean.isShowWait()) ? R.drawable.transparent : (bean.getCountRead() > 0 ? R.drawable.explore_flag : R.drawable.explore_lock);
        iconView.setImageResource(iconResId);
        // The name is set from a posted runnable, so it appears only after the current layout pass
        // returns to the UI queue.
        nameView.post(new Runnable() {
            @Override
            public void run() {
                nameView.setText(bean.getId() < 0 && !bean.isShowWait() ? "" : bean.getName());
            }
        });

        String count = "";
        // Lore beans and placeholders hide the counter and keep empty text; others show
        // read/total, e.g. countRead 3 and loreSum 10 give "3/10".
        if (bean.getIsLore() == 1 || bean.getId() < 0) {
            countView.setVisibility(View.GONE);
        } else {
            countView.setVisibility(View.VISIBLE);
            count = bean.getCountRead() + "/" + bean.getLoreSum();
        }
        countView.setText(count);
    }
    /**
     * A tap calls onItemClick at once, then onItemOpened when the icon's scale step ends (not for
     * hidden placeholders), and onItemFocus when the center icon animation completes.
     */
    public interface OnItemClickListener {
        void onItemClick(ExploreTagBean bean);
        void onItemFocus(View root, ExploreTagBean bean);
        void onItemOpened(List<View> visibleViews, View root, ExploreTagBean bean);
    }

    public void animateItems(boolean show, final AnimatorListenerAdapter listener) {
        // Blocks touch handling until the wrapper below sees the end or cancel of the animator
        // that carries it.
        animating = true;
        View centerView = decorViews.get(4);
        // The sort fixes the order that animateAllItems reverses to hand out durations, so it must
        // run before the call.
        sortItemsByAngle();
        CircleAnimations.animateAllItems(show, visibleItems, centerView, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                animating = false;
                if (listener != null) {
                    listener.onAnimationCancel(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animating = false;
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }
        });
    }

    /**
     * Rebuilds the whole view tree, resets rotation and bindings, and makes the next layout act as
     * the first one. onMeasure does nothing until this has filled decorViews.
     */
    public void resetTags(boolean showWait, LinkedList<ExploreTagBean> tags) {
        // The list is copied, so later changes to the caller's list do not reach the ring.
        LinkedList<ExploreTagBean> update = new LinkedList<ExploreTagBean>();
        if (tags != null && tags.size() > 0) {
            update.addAll(tags);
        }
        this.removeAllViews();
        this.rotationAngle = 0;
        this.initialLayout = true;
        tagIndexes.clear();
        this.tags.clear();
        this.tags = update;
        int tagCount = this.tags.size();
        // Pads to nine entries so the first layout always has a tag for every slot, e.g. 4 tags
        // gain 5 placeholders with id -3.
        if (tagCount < 9) {
            for (int i = 0; i < 9 - tagCount; i++) {
                ExploreTagBean emptyBean = new ExploreTagBean();
                emptyBean.setName("等待探索...");
                emptyBean.setId(-3);
                emptyBean.setIsLore(0);
                emptyBean.setShowWait(showWait);
                this.tags.add(emptyBean);
            }
        }
        // Children are added in this order: background, three meteors, ring, inner ring, nine
        // items, pick icon, overlay. decorViews receives the non-items in the same order, giving
        // indices 0 to 7.
        decorViews.clear();
        View mOrbitView1 = new View(getContext());
        mOrbitView1.setBackgroundResource(R.drawable.ddbg0);
        this.addView(mOrbitView1);
        decorViews.add(mOrbitView1);
        ImageView meteor1 = getMeteor();
        ImageView meteor2 = getMeteor();
        ImageView meteor3 = getMeteor();
        this.addView(meteor1);
        this.addView(meteor2);
        this.addView(meteor3);
        decorViews.add(meteor1);
        decorViews.add(meteor2);
        decorViews.add(meteor3);

        View mOrbitView2 = new View(getContext());
        mOrbitView2.setBackgroundResource(R.drawable.ddbg);
        this.addView(mOrbitView2);
        decorViews.add(mOrbitView2);

        View mOrbitView3 = new View(getContext());
        mOrbitView3.setBackgroundResource(R.drawable.ddbg3);
        this.addView(mOrbitView3);
        decorViews.add(mOrbitView3);

        // A Boolean false tag marks an item with no tag bound; onLayout flips it when the item
        // enters the visible part.
        for (int i = 0; i < 9; i++) {
            View item = getView();
            item.setTag(false);
            this.addView(item);
        }


        // decorViews index 6: the icon that playPickAnimation scales and moves from the tapped
        // item toward the center.
        ImageView starView = new ImageView(getContext());
        starView.setImageResource(R.drawable.explore_lock);
        starView.setVisibility(View.INVISIBLE);
        this.addView(starView);
        decorViews.add(starView);


        // decorViews index 7: inflated without a parent. onTouchEvent and playPickAnimation cast
        // it to LinearLayout and read its first two children as TextViews.
        ViewGroup centerText = (ViewGroup) LayoutInflater.from(this.getContext())
                .inflate(R.layout.activity_explore_center_text, null);
        centerText.setId(0);
        centerText.setVisibility(View.INVISIBLE);
        for (int i = 0; i < centerText.getChildCount(); i++) {
            View item = centerText.getChildAt(i);
            item.setId(100 + i);
        }
        this.addView(centerText);
        decorViews.add(centerText);
    }

    /**
     * Same as resetTags but takes any List, copying it into a LinkedList first.
     */
    public void setTagList(boolean showWait, List<ExploreTagBean> tags) {
        LinkedList<ExploreTagBean> update = new LinkedList<ExploreTagBean>();
        if (tags != null && tags.size() > 0) {
            update.addAll(tags);
        }
        resetTags(showWait, update);
    }
    public int[] computeItemBounds(ViewGroup item, int offset, int angle) {
        // Places an item so its label (child 0) is centered horizontally on the ring point and the
        // whole item is centered vertically. The rest of the item extends to the right of the
        // label.
        int width = item.getMeasuredWidth();
        int height = item.getMeasuredHeight();
        float radius = menuSize / 2.0f - offset;
        View textView = item.getChildAt(0);
        int textWidth = textView.getMeasuredWidth();
        // Example: menuSize 1800, offset 235, angle 90, label 200 and height 150 give radius 665,
        // left 900 + 0 - 100 = 800 and top 900 + 665 - 75 = 1490.
        int centerX = menuSize/ 2 + (int) (Math.round(radius* Math.cos(Math.toRadians(angle))) - textWidth / 2);
        int centerY = menuSize/ 2 + (int) (Math.round(radius* Math.sin(Math.toRadians(angle))) - height / 2);
        int l = centerX;
        int t = centerY;
        int r = centerX + width;
        int b = centerY + height;
        return new int[] {l, t, r, b};
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    public View getView() {
        // Inflated without a parent; the caller adds it, and onLayout expects a ViewGroup whose
        // child 0 is the label and child 1 a view it makes visible.
        return View.inflate(getContext(), R.layout.activity_explore_circle_item, null);
    }

    @Override
    protected void onDetachedFromWindow() {
        velocityTracker.recycle();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        Log.i("onLayout", "changed:" + changed);
        visibleItems.clear();
        int paddingOffset = dpToPx(35);
        int size = getDefaultWidth();
        // Inset of the ring inside the menu square. Example at density 3 with screen width 1080,
        // menuSize 1800, offsetX -800 and maxItemWidth 300: 300 - 105 - (1080 - 1000) + 120 = 235.
        int bottomOffset = maxItemWidth - paddingOffset - (size - (menuSize + offsetX)) + dpToPx(40);
        // This runs after visibleItems is cleared, so an empty view also ends with an empty
        // visible list.
        if (getChildCount() == 0) {
            return;
        }
        View centerView = decorViews.get(4);
        // The ring and the items share one circle: the ring's half width menuSize/2 - bottomOffset
        // is the radius computeItemBounds uses.
        centerView.layout(bottomOffset, bottomOffset, menuSize - bottomOffset, menuSize - bottomOffset);

        View flagView = decorViews.get(6);
        flagView.layout(0, 0, dpToPx(70), dpToPx(70));

        View starView = decorViews.get(7);
        starView.layout(0, 0, starView.getMeasuredWidth(), starView.getMeasuredHeight());

        // The background extends past the ring by maxItemWidth less 30 dp, e.g. 235 - 300 + 90 =
        // 25 px inset. The inner ring is inset 40 dp further than the ring.
        int centerBgOffset = bottomOffset - maxItemWidth + dpToPx(30);
        View centerViewBg = decorViews.get(0);
        centerViewBg.layout(centerBgOffset, centerBgOffset, menuSize - centerBgOffset, menuSize - centerBgOffset);

        int dashedOffset = bottomOffset + dpToPx(40);
        View dashedView = decorViews.get(5);
        dashedView.layout(dashedOffset, dashedOffset, menuSize - dashedOffset, menuSize - dashedOffset);

        View mOrbitView1 = decorViews.get(1);
        View mOrbitView2 = decorViews.get(2);
        View mOrbitView3 = decorViews.get(3);
        // Meteors are placed and started only on the first pass; later passes leave them to their
        // running animators.
        if (initialLayout) {
            int[] rect1 = CircleAnimations.computeItemRect(mOrbitView1, 0.4f, false);
            int[] rect2 = CircleAnimations.computeItemRect(mOrbitView2, 0.6f, false);
            int[] rect3 = CircleAnimations.computeItemRect(mOrbitView3, 0.3f, true);
            mOrbitView1.layout(rect1[0], rect1[1], rect1[2], rect1[3]);
            mOrbitView2.layout(rect2[0], rect2[1], rect2[2], rect2[3]);
            mOrbitView3.layout(rect3[0], rect3[1], rect3[2], rect3[3]);
            CircleAnimations.playIntroAnimation(mOrbitView1, mOrbitView2, mOrbitView3);
        }

        int totalCount = 0;
        // Items are visited in child order, so successive items take successive 40° steps from the
        // current rotationAngle.
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            if (! decorViews.contains(item)) {
                ViewGroup group = (ViewGroup) item;
                int[] rect = computeItemBounds(group, bottomOffset, rotationAngle);
                int l0 = rect[0];
                int t0 = rect[1];
                int r0 = rect[2];
                int b0 = rect[3];

                int quadrant = CircleGeometry.computeQuadrant(r0, t0, menuSize + bottomOffset);
                boolean isTopArea = false;
                boolean isRightArea = false;
                boolean isLeftArea = false;
                int[] nodeYPoint = getNodeYPoint();
                // Lower half means the item's top lies below the ring center on screen, and there
                // a right edge past x = 0 counts as visible. In the upper half a visible item is
                // flagged isLeftArea and a hidden one isTopArea.
                if (t0 + offsetY > nodeYPoint[0] + nodeYPoint[2]) {
                    if (r0 + offsetX > 0) {
                        isRightArea = true;
                    }
                } else  {
                    if (r0 + offsetX <= 0) {
                        isTopArea = true;
                    } else {
                        isLeftArea = true;
                    }

                }

                // An item leaving view releases its tag: leaving at the upper end drops the first
                // deque entry, leaving at the lower end drops the last.
                if (! isRightArea && ! isLeftArea) {
                    if ((boolean) group.getTag()) {
                        if (isTopArea) {
                            tagIndexes.removeFirst();
                        } else {
                            tagIndexes.removeLast();
                        }
                    }
                    group.setTag(R.string.info, null);
                    group.setTag(false);
                } else {
                    visibleItems.add(group);
                    group.getChildAt(1).setVisibility(View.VISIBLE);
                    // An item entering view takes the tag after the last bound one or before the
                    // first one, so a drag scrolls through the whole list cyclically.
                    if (! (boolean) group.getTag()) {
                        group.setTag(true);
                        if (initialLayout) {
                            // The first pass binds visible items to tags 0, 1, 2 and so on in
                            // child order; padding to nine keeps every index in range.
                            int last = totalCount;
                            tagIndexes.offerLast(last);
                            bindItem(group, tags.get(last));
                            totalCount++;
                        } else {
                            int last = 0;
                            if (isLeftArea) {
                                // Example with 12 tags and deque 0..5: an upper entry takes 0 - 1
                                // = -1, wraps to 11, and the deque becomes 11, 0..5.
                                last = tagIndexes.peekFirst() - 1;
                                if (last < 0) {
                                    last = tags.size() - 1;
                                }
                                tagIndexes.offerFirst(last);
                            } else {
                                // A lower entry after index 11 of 12 tags wraps to 0.
                                last = tagIndexes.peekLast() + 1;
                                if (last >= tags.size()) {
                                    last = 0;
                                }
                                tagIndexes.offerLast(last);
                            }
                            bindItem(group, tags.get(last));
                        }

                    }
                }

                boolean init = initialLayout;
                // The item is laid out first so getGlobalVisibleRect measures its new position; if
                // the label is off screen it is collapsed to zero size, which also keeps taps from
                // matching it.
                group.layout(l0, t0, r0, b0);
                View textView = group.getChildAt(0);
                if (textView != null) {
                    Rect clip = new Rect();
                    boolean onTheScreen = textView.getGlobalVisibleRect(clip);
                    if (onTheScreen) {
                        group.layout(l0, t0, r0, b0);
                    } else {
                        group.layout(0, 0, 0, 0);
                    }
                }
                // The sector stored with the angle comes from CircleGeometry.computeQuadrant on
                // the item's top-right corner.
                group.setTag(R.string.angle, new AngleTag(rotationAngle, quadrant));
                // 17 children less 8 decor views leaves 9 items, so the step is 360 / 9 = 40°.
                rotationAngle = rotationAngle + 360 / (this.getChildCount() - decorViews.size());
            }
        }
        if (initialLayout) {
            // The show animation starts only after every item has its AngleTag, since
            // createArcAnimator reads it.
            animateItems(true, lastAnimatorListener);
        }
        initialLayout = false;

    }

    public void setLastAnimatorListenerAdapter(AnimatorListenerAdapter listener) {
        lastAnimatorListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        maxItemWidth = 0;
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        // Before resetTags has run, only the view's own size is set.
        if (decorViews.size() == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            if (! decorViews.contains(item)) {
                ViewGroup group = (ViewGroup) item;
                measureChild(group, widthMeasureSpec, heightMeasureSpec);
                maxItemWidth = Math.max(maxItemWidth, group.getMeasuredWidth());
            }
        }

        // The ring square's side follows the height, so a taller view gives a larger ring whatever
        // the width.
        menuSize = MeasureSpec.getSize(heightMeasureSpec);
        View centerView = decorViews.get(4);
        measureChild(centerView, menuSize, menuSize);

        View flagView = decorViews.get(6);
        measureChild(flagView, dpToPx(70), dpToPx(70));
        View starView = decorViews.get(7);
        measureChild(starView, widthMeasureSpec, heightMeasureSpec);

        View mOrbitView1 = decorViews.get(1);
        measureChild(mOrbitView1, widthMeasureSpec, heightMeasureSpec);
        View mOrbitView2 = decorViews.get(2);
        measureChild(mOrbitView2, widthMeasureSpec, heightMeasureSpec);
        View mOrbitView3 = decorViews.get(3);
        measureChild(mOrbitView3, widthMeasureSpec, heightMeasureSpec);
        // Example: menuSize 1800 gives offsetX -800, moving four ninths of the square off the left
        // edge; offsetY moves it 35 dp down.
        offsetX = -menuSize * 4 / 9;
        offsetX = -menuSize * 4 / 9;
        offsetY = dpToPx(35);
        // Items and decor indices 0, 4 and 5 keep layout coordinates in the unshifted square and
        // are moved only by translation, which onTouchEvent undoes on touch points.
        for (int i = 0; i < getChildCount(); i++) {
            View item = getChildAt(i);
            if (decorViews.contains(item)) {
                int id = decorViews.indexOf(item);
                // meteors and the pick overlays are not shifted with the circle
                switch (id) {
                    case 1:
                    case 2:
                    case 3:
                    case 6:
                    case 7:
                        break;
                    default:
                        item.setTranslationX(offsetX);
                        item.setTranslationY(offsetY);
                        break;
                }
            } else {
                item.setTranslationX(offsetX);
                item.setTranslationY(offsetY);
            }

        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (animating) return true;

        velocityTracker.addMovement(event);

        // Removing the translation puts touch points in the same coordinates as the items' layout
        // bounds.
        float currentX = event.getX() - offsetX;
        float currentY = event.getY() - offsetY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // The angle change between the previous and current point is signed by the current
                // point's quadrant from CircleGeometry.
                float deg1 = CircleGeometry.computeAngle(lastX, lastY, menuSize);
                float deg2 = CircleGeometry.computeAngle(currentX, currentY, menuSize);
                int quad2 = CircleGeometry.computeQuadrant(currentX, currentY, menuSize);
                float degDiff = 0;
                if (quad2 == 1 || quad2 == 4) {
                    degDiff = deg2 - deg1;
                } else {
                    degDiff = deg1 - deg2;
                }
                // Compound assignment casts back to int, so each move event's change is truncated
                // toward zero and changes under one degree are dropped.
                rotationAngle += degDiff;
                // The new angle takes effect through onLayout, which repositions and rebinds every
                // item.
                requestLayout();
                break;
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per 200 ms, so the threshold of 10 is 50 px per second
                // horizontally; anything faster counts as a fling, not a tap.
                velocityTracker.computeCurrentVelocity(200);
                if (Math.abs(velocityTracker.getXVelocity()) < 10) {
                    for (int i = 0; i < getChildCount(); i++) {
                        View item = getChildAt(i);
                        if (!decorViews.contains(item)) {
                            int top = item.getTop();
                            int right = item.getRight();
                            int bottom = item.getBottom();
                            // Collapsed items have top and bottom 0, so no point can satisfy both
                            // vertical tests and they are never hit.
                            if (currentX >= item.getLeft() && currentY > top & currentX < right & currentY <= bottom) {
                                final View itemView = item;
                                final ExploreTagBean tag = (ExploreTagBean) itemView.getTag(R.string.info);

                                // The overlay copies the center title and count with their colors,
                                // so it can stand in for the real center text while centerView
                                // slides away.
                                final LinearLayout starView = (LinearLayout) decorViews.get(7);
                                final View centerText = centerView.findViewById(R.id.ll_center_text);
                                final TextView title = (TextView) starView.getChildAt(0);
                                final TextView count = (TextView) starView.getChildAt(1);
                                TextView centerTitle = (TextView) centerText.findViewById(R.id.tv_center_title);
                                TextView centerCount = (TextView) centerText.findViewById(R.id.tv_center_count);
                                title.setText(centerTitle.getText());
                                title.setTextColor(centerTitle.getCurrentTextColor());
                                count.setText(centerCount.getText());
                                count.setTextColor(centerCount.getCurrentTextColor());
                                CircleAnimations.playPickAnimation(decorViews, item, centerView, centerIcon, new ItemAnimationListener() {
                                    @Override
                                    public void onFlyEnd() {
                                        sortItemsByAngle();
                                        // Placeholders without the wait flag stop here, so
                                        // onItemOpened never receives them, while onItemClick and
                                        // onItemFocus still fire.
                                        if (tag.getId() < 0 && !tag.isShowWait()) return;
                                        itemClickListener.onItemOpened(visibleItems, itemView, tag);
                                    }

                                    @Override
                                    public void onItemClicked() {
                                        itemClickListener.onItemFocus(itemView, tag);
                                    }

                                    @Override
                                    public void onItemFocused() {
                                        itemClickListener.onItemClick(tag);
                                    }
                                });
                                // On a hit the method returns before clearing the tracker and
                                // before storing lastX and lastY.
                                return false;
                            }
                        }
                    }
                }
                velocityTracker.clear();
                return true;
            default:
                return true;
        }
        // Reached only for ACTION_DOWN and ACTION_MOVE, so the next move measures from this point.
        lastX = currentX;
        lastY = currentY;
        return true;
    }

    /**
     * playPickAnimation calls onItemFocused immediately, onFlyEnd when its 200 ms scale step ends,
     * and onItemClicked from the center icon callback's onComplete.
     */
    public interface ItemAnimationListener {
        void onItemFocused();
        void onFlyEnd();
        void onItemClicked();
    }

    /**
     * Static helpers for the items' arc animations, the meteor loops and the pick sequence. They
     * hold two static fields shared by every ring.
     */
    public static class CircleAnimations {
        /**
         * One position buffer shared by every arc animator; each update reads it right after
         * getPosTan fills it.
         */
        private static float[] posTanBuffer = new float[2];

        /**
         * Moves an item along the ring from its AngleTag and starts the animator at once. With
         * show it always begins at 180°; otherwise it begins at the item's own angle.
         */
        public static ValueAnimator createArcAnimator(boolean show, View centerView, final View item, int duration) {

            AngleTag tag = (AngleTag) item.getTag(R.string.angle);
            int angle = tag.angle;
            int startAngle;
            int sweepAngle;
            // Exactly 360 is left as is and takes the above-180 branches.
            if (angle > 360) {
                angle = angle % 360;
            }
            // Android arcs sweep clockwise on screen, so showing ends at the item's angle, e.g.
            // 300 gives start 180 and sweep 120, and 40 gives sweep 220, ending at 400 ≡ 40.
            if (show) {
                if (angle > 180) {
                    startAngle = 180;
                    sweepAngle = angle - 180;
                } else {
                    startAngle = 180;
                    sweepAngle = angle + 180;
                }
            } else {
                // Hiding ends at 180 for angles up to 180 (e.g. 100 sweeps 80); above 180 it
                // sweeps a fixed 225°, e.g. 300 ends at 525 ≡ 165.
                if (angle > 180) {
                    startAngle = angle;
                    sweepAngle = 225;
                } else {
                    startAngle = angle;
                    sweepAngle = 180 - angle;
                }
            }
            Log.i("d", "sweepAngle:" + sweepAngle + " angle:" + angle);

            int height = item.getHeight();
            View labelView = ((ViewGroup) item).getChildAt(0);
            int width = labelView.getWidth();

            Path catmullRomPath = new Path();
            // The oval is the ring's bounds shifted by half the label width and half the item
            // height, matching computeItemBounds, so a point on it is the item's top-left.
            RectF oval = new RectF(centerView.getLeft() - width / 2 + centerView.getTranslationX(),
                    centerView.getTop() - height / 2 + centerView.getTranslationY(),
                    centerView.getRight() - width / 2 + centerView.getTranslationX(),
                    centerView.getBottom() - height / 2 + centerView.getTranslationY());
            catmullRomPath.addArc(oval, startAngle, sweepAngle);
            final PathMeasure result = new PathMeasure(catmullRomPath, false);
            // The animated value is a distance along the arc, so with the linear interpolator the
            // item moves at constant speed for the whole duration.
            ValueAnimator mValueAnimator = ValueAnimator.ofFloat(0.0f, result.getLength());
            mValueAnimator.setDuration(duration);
            mValueAnimator.setRepeatCount(0);
            mValueAnimator.setInterpolator(new LinearInterpolator());
            mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                    result.getPosTan(value, posTanBuffer, null /* no tangent */);
                    float x = posTanBuffer[0];
                    float y = posTanBuffer[1];
                    item.setX(x);
                    item.setY(y);
                }

            });
            mValueAnimator.start();

            return mValueAnimator;

        }


        /**
         * Cached from centerView on the first pick, before any pick moves it, and used to restore
         * it afterwards; static, so shared by all instances.
         */
        private static float centerTranslationY = -1f;
        /**
         * Runs the tap effect. The pick icon grows at the tapped item, then flies toward
         * centerView while centerView slides off to the left. A flash follows that restarts the
         * center icon's frame animation, and its completion callback restores centerView.
         */
        public static void playPickAnimation(final List<View> decorViews, View view,
                                                 final View centerView, final ImageView centerIcon, final ItemAnimationListener listener) {
            listener.onItemFocused();
            ExploreTagBean bean = (ExploreTagBean) view.getTag(R.string.info);
            final ImageView pickView = (ImageView) decorViews.get(6);
            pickView.setVisibility((View.VISIBLE));
            pickView.setImageResource(bean.getCountRead() > 0 ? R.drawable.explore_flag : R.drawable.explore_lock);
            // Starting at the item's left/top plus translation puts the icon exactly over the
            // tapped item.
            float startX = view.getLeft() + view.getTranslationX();
            float startY = view.getTop() + view.getTranslationY();
            pickView.setX(startX);
            pickView.setY(startY);

            // The overlay is placed over the real center text and shown while the real one is
            // hidden, so the text appears not to move.
            final LinearLayout centerTextRoot = (LinearLayout) decorViews.get(7);
            final View centerText = centerView.findViewById(R.id.ll_center_text);
            centerTextRoot.setX(centerView.getX() + centerText.getX());
            centerTextRoot.setY(centerView.getY() + centerText.getY());
            centerTextRoot.setVisibility(View.VISIBLE);
            centerText.setVisibility(View.INVISIBLE);
            if (centerTranslationY == -1) {
                centerTranslationY = centerView.getTranslationY();
            }
            centerView.setTranslationX(0f);
            centerView.setTranslationY(centerTranslationY);

            // Scale is set to 0 but the first animator starts at 1, so the icon appears at full
            // size when the step begins.
            pickView.setScaleX(0f);
            pickView.setScaleY(0f);
            pickView.setAlpha(1f);
            // Example: centerView at left 100, top 200, measuring 500 by 500, gives a target of
            // (200, 400).
            int moveToTop = (int) (centerView.getTop() + centerView.getMeasuredWidth() * 2 / 5);
            int moveToLeft = (int) (centerView.getLeft() + centerView.getMeasuredHeight() / 5);

            //缩放
            ObjectAnimator light1 = ObjectAnimator.ofFloat(pickView, "scaleX", 1f, 1.2f);
            ObjectAnimator light2 = ObjectAnimator.ofFloat(pickView, "scaleY", 1f, 1.2f);
            final AnimatorSet animSet = new AnimatorSet();
            animSet.playTogether(light1, light2);
            animSet.setDuration(200);
            // onFlyEnd is called when this 200 ms step ends, before the move step starts.
            animSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    listener.onFlyEnd();
                }
            });

            ObjectAnimator moveX = ObjectAnimator.ofFloat(pickView, View.X, startX, moveToLeft);
            ObjectAnimator moveY = ObjectAnimator.ofFloat(pickView, View.Y, startY, moveToTop);

            float offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,
                    centerView.getResources().getDisplayMetrics());
            // centerView itself travels from the target x to minus its right edge, leaving the
            // screen on the left while dropping 10 dp.
            ObjectAnimator moveText0 = ObjectAnimator.ofFloat(centerView, View.X, moveToLeft, -centerView.getRight());
            ObjectAnimator moveText1 = ObjectAnimator.ofFloat(centerView, View.Y, moveToTop, moveToTop + offset);

            AnimatorSet moveText = new AnimatorSet();
            moveText.playTogether(moveText0, moveText1);
            moveText.setDuration(300);
            final AnimatorSet moveSet = new AnimatorSet();
            moveSet.playTogether(moveX, moveY, moveText);
            moveSet.setDuration(300);
            moveSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart((animation));
                    centerText.setVisibility(View.INVISIBLE);
                }
            });

            final AnimationDrawable frameAnimation = (AnimationDrawable) centerIcon.getDrawable();
            // Resetting the translation undoes the animated X and Y, because setting X only
            // changes translationX relative to the laid-out left.
            frameAnimation.setCallback(new FlyAnimationCallback(frameAnimation, centerIcon) {
                @Override
                public void onComplete() {
                    listener.onItemClicked();
                    centerView.setTranslationX(0f);
                    centerView.setTranslationY(centerTranslationY);
                    centerIcon.setVisibility(View.INVISIBLE);
                    centerText.setVisibility(View.VISIBLE);
                    centerTextRoot.setVisibility(View.INVISIBLE);
                }
            });

            //闪烁
            final AnimatorSet lightSet = new AnimatorSet();
            // Scale step then move step; the listener is added after start() and still receives
            // the end.
            lightSet.playSequentially(animSet, moveSet);
            lightSet.start();
            lightSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ObjectAnimator zoom1 = ObjectAnimator.ofFloat(pickView, "scaleX", 1.2f, 2f);
                    ObjectAnimator zoom2 = ObjectAnimator.ofFloat(pickView, "scaleY", 1.2f, 2f);
                    ObjectAnimator zoom3 = ObjectAnimator.ofFloat(pickView, "alpha", 1f, 0f);
                    final AnimatorSet flashSet = new AnimatorSet();
                    flashSet.playTogether(zoom1, zoom2, zoom3);
                    flashSet.setDuration(400);
                    flashSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            // AnimationDrawable.start() does nothing while running, so it is
                            // stopped first to replay from the first frame.
                            if (frameAnimation.isRunning()) {
                                frameAnimation.stop();
                            }
                            frameAnimation.start();
                            centerIcon.setVisibility(View.VISIBLE);

                        }
                    });
                    flashSet.start();
                }
            });

        }


        /**
         * Places a meteor just above the top edge at a fraction of the screen width, or with
         * bottom just past the right edge at a fraction of the height. Example on 1080 × 1920: 0.4
         * gives left 432 and bottom 0; 0.3 with bottom gives left 1080 and top 576.
         */
        public static int[] computeItemRect(View item, float coeff, boolean bottom) {
            DisplayMetrics dm = item.getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;

            int itemHeight = item.getMeasuredHeight();
            int itemWidth = item.getMeasuredWidth();
            int l1 = (int) (width * coeff);
            int t1 = -itemHeight;
            int r1 = l1 + itemWidth;
            int b1 = 0;
            if (bottom) {
                l1 = width;
                t1 = (int) (height * coeff);
                r1 = l1 + itemWidth;
                b1 = t1 + itemHeight;
            }


            return new int[] {l1, t1, r1, b1};
        }

        /**
         * Builds endlessly repeating X and Y animators that carry a meteor from its laid-out spot
         * to past the left edge. The views must already be laid out, since the values come from
         * getLeft and getBottom.
         */
        private static ObjectAnimator[] createOrbitAnimators(View v, boolean bottom) {
            ObjectAnimator first = null;
            ObjectAnimator second = null;
            if (bottom) {
                // Math.tan reads radians; the tangent of 45 radians is about 1.62, so the end Y is
                // about 1.62 times the meteor's right edge.
                int y1 = (int) (Math.tan(45.0) * (v.getLeft() + v.getMeasuredWidth()));
                DisplayMetrics dm = v.getResources().getDisplayMetrics();
                int height = dm.heightPixels;
                first = ObjectAnimator.ofFloat(v, View.X, v.getLeft(), - v.getMeasuredWidth());
                second = ObjectAnimator.ofFloat(v, View.Y, v.getBottom(), y1);
            } else {
                // The cast applies to Math.tan alone, truncating about 1.62 to 1, so the end Y
                // equals the left edge, e.g. 432 for the 0.4 meteor.
                int y1 = (int) Math.tan(45.0) * v.getLeft();
                first = ObjectAnimator.ofFloat(v, View.X, v.getLeft(), - v.getMeasuredWidth());
                second = ObjectAnimator.ofFloat(v, View.Y, -v.getMeasuredHeight(), y1);

            }

            second.setRepeatCount(ObjectAnimator.INFINITE);
            second.setRepeatMode(ObjectAnimator.RESTART);

            first.setRepeatCount(ObjectAnimator.INFINITE);
            first.setRepeatMode(ObjectAnimator.RESTART);
            return new ObjectAnimator[]{first, second};
        }

        /**
         * Cancels the animator when the view detaches and starts it again if it reattaches; the
         * first start is done by the caller.
         */
        private static void cancelOnDetach(View v, final Animator animator) {
            v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {
                    animator.start();
                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    animator.cancel();
                }
            });
        }

        /**
         * The first meteor loops over 5.5 s and the third over 5 s, both starting at once; the
         * second starts 1 s later with 4 s. All three use accelerating timing.
         */
        public static void playIntroAnimation(View mOrbitView1, final View mOrbitView2, View mOrbitView3) {
            ObjectAnimator[] orbit1 = createOrbitAnimators(mOrbitView1, false);
            final ObjectAnimator[] orbit2 = createOrbitAnimators(mOrbitView2, false);
            AnimatorSet set = new AnimatorSet();
            set.setInterpolator(new AccelerateInterpolator());
            set.playTogether(orbit1);
            set.setDuration(5500);
            set.start();
            cancelOnDetach(mOrbitView1, set);
            mOrbitView1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AnimatorSet set1 = new AnimatorSet();
                    set1.setInterpolator(new AccelerateInterpolator());
                    set1.playTogether(orbit2);
                    set1.setDuration(4000);
                    set1.start();
                    cancelOnDetach(mOrbitView2, set1);
                }
            }, 1000);
            final ObjectAnimator[] orbit3 = createOrbitAnimators(mOrbitView3, true);
            final AnimatorSet set2 = new AnimatorSet();
            set2.setInterpolator(new AccelerateInterpolator());
            set2.playTogether(orbit3);
            set2.setDuration(5000);
            set2.start();
            cancelOnDetach(mOrbitView3, set2);
        }

        /**
         * Starts one arc animator per item at the same time with growing durations. Only the final
         * animator gets the listener, and it is the longest, so the listener marks the end of the
         * whole sweep.
         */
        public static void animateAllItems(boolean show, List<View> views, View centerView, AnimatorListenerAdapter listener) {
            List<View> tmpViews = new ArrayList<View>();
            tmpViews.addAll(views);
            // After reversing, the item sorted first gets the longest duration and finishes last.
            Collections.reverse(tmpViews);
            int last = 0;
            int duration = 10;
            for (int i = 0; i < tmpViews.size(); i++) {
                View item = tmpViews.get(i);
                last++;

                ValueAnimator animator1 = createArcAnimator(show, centerView, item, duration);
                if (i == (tmpViews.size() - 1)) {
                    animator1.addListener(listener);
                }
                // For last from 1 to 8, XOR with 0xa0 equals adding 160, giving durations 10, 171,
                // 333, 496, 660, 825, 991, 1158, 1326.
                duration += last ^ 0xa0;
            }
        }


    }

    /**
     * Stored on each item under R.string.angle by onLayout: the item's angle in degrees, which may
     * exceed 360 or go negative, and the sector from computeQuadrant.
     */
    public class AngleTag {
        public int angle;
        public int sector;
        public AngleTag(int angle, int sector) {
            this.angle = angle;
            this.sector = sector;
        }

    }

}
