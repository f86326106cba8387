/*
 * Emoji picker for the chat input: faces from TextFormatter.faceResIds are split into pages of 27,
 * each shown as a seven-column grid in a ViewPager, with a PageControl row of dots kept in step
 * with the selected page. init inflates the layout and must run before buildPages, which needs the
 * pager and the dot container. A tap on a grid item reaches the FaceEventListener either as a
 * delete or as a face index counted across all pages.
 */
package com.module.im.view;

import chat.emoji.adapter.FaceAdapter;
import com.app.chat.util.TextFormatter;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.module.common.base.BaseActivity;
import com.module.im.R;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描    述：聊天界面表情类 </p>
 *
 */
public class ScrollFaceOperationChat extends LinearLayout implements PageControl.OnPageControlListener {
    private Context context;
    private ViewPager viewPager = null;
    private LinearLayout pageControlView = null;
    private LayoutInflater inflater;
    /**
     * Set by init and writable through setInit; nothing in this class reads it except
     * isInitialized.
     */
    private boolean initialized = false;
    private FaceEventListener faceListener;
    private FacePagerAdapter pagerAdapter;
    private PageControl pageControl;

    public static interface FaceEventListener {
        /**
         * type is the face index across all pages; this class always passes 1 as the second
         * argument.
         */
        void onFaceSelected(int type, int paraValue);

        void onFaceDelete();
    }

    public ScrollFaceOperationChat(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        faceHelper = new TextFormatter(context);
        inflater = LayoutInflater.from(context);
    }

    public void setOnFaceEventListener(FaceEventListener listener) {
        this.faceListener = listener;
    }

    public final class PageChangeListener implements ViewPager.OnPageChangeListener {


        @Override
        public void onPageScrollStateChanged(int index) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int index) {
            // Keeps the dots in step with swipes between pages.
            pageControl.setCurrentPage(index);
        }

    }

    private List<View> pages;
    private int screenWidth;
    private BaseActivity activity;

    public void init(BaseActivity activity, int screenWidth) {
        this.screenWidth = screenWidth;
        this.activity = activity;
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li;
        li = (LayoutInflater) this.getContext().getSystemService(
                infService);
        // Attaches the inflated layout to this view, so the findViewById lookups below can reach
        // it.
        li.inflate(R.layout.include_chat_bottom_face, this, true);
        viewPager = findViewById(R.id.myImageScrollView);
        pageControlView = findViewById(R.id.myPageControlView);
        viewPager.addOnPageChangeListener(new PageChangeListener());
        initialized = true;
        buildPages();
    }

    /**
     * 构建页面
     */
    public void buildPages() {
        pages = new ArrayList<View>();
        int face_number = 27;
        // Ceiling division: e.g. 60 faces give 60 / 27 = 2 with remainder 6, so 3 pages.
        int number_page = TextFormatter.faceResIds.length % face_number == 0 ? TextFormatter.faceResIds.length / face_number : TextFormatter.faceResIds.length / face_number + 1;

        // Style 2 picks the white dot images, and SELECTED_NONE makes the first dot active.
        pageControl = new PageControl(context, number_page, PageControl.SELECTED_NONE, 2);
        pageControl.setOnPageControlListener(this);
        // Clears earlier dots so repeated builds do not stack rows.
        pageControlView.removeAllViews();
        pageControlView.addView(pageControl);

        for (int index = 0; index < number_page; index++) {
            List<Integer> faceImages = new ArrayList<Integer>();
            int start_index = index * 27;
            // The last page stops at the array end; with 60 faces, page 2 covers indices 54 to 59.
            int end_index = ((index + 1) * 27) > TextFormatter.faceResIds.length ? TextFormatter.faceResIds.length : ((index + 1) * 27);
            for (int j = start_index; j < end_index; j++) {
                faceImages.add(TextFormatter.faceResIds[j]);
            }

            View gridLayout = LayoutInflater.from(context).inflate(R.layout.include_face_gridview, null);
            GridView gView = gridLayout.findViewById(R.id.message_face_bar_gv_emotes);
            FaceAdapter faceAdapter = new FaceAdapter(faceImages, context, screenWidth);
            gView.setAdapter(faceAdapter);
            gView.setNumColumns(7);
            // The page index goes in as startIndex so a tap can be turned into a global face
            // index.
            gView.setOnItemClickListener(createItemClickListener(faceAdapter.getCount(), 2, index));

            pages.add(gridLayout);
        }

        pagerAdapter = new FacePagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
    }

    public void setHeight(int height) {
        // Needs layout params already assigned, such as after the view is added to a parent, since
        // getLayoutParams returns null otherwise.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        layoutParams = viewPager.getLayoutParams();
        layoutParams.height = height;
    }

    public void setInit(boolean ifInit) {
        this.initialized = ifInit;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setWidth(int width) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = width;
        layoutParams = viewPager.getLayoutParams();
        layoutParams.width = width;
    }

    public AdapterView.OnItemClickListener createItemClickListener(final int emotions_number, final int pageNum,
                                                                   final int startIndex) {
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
                if (faceListener != null) {
                    // The adapter's last position acts as the delete key, using the adapter count
                    // captured when this listener was built.
                    if (index == (emotions_number - 1)) {
                        faceListener.onFaceDelete();
                    } else {
                        // Maps a grid position to the global face index; e.g. position 5 on page 1
                        // gives 27 + 5 = 32.
                        faceListener.onFaceSelected(startIndex * 27 + index, 1);
                    }
                }
            }
        };
        return onItemClickListener;
    }

    /**
     * Holds the prebuilt page views and adds or removes them from the pager on demand instead of
     * creating new ones.
     */
    public class FacePagerAdapter extends PagerAdapter {
        private List<View> pages = null;

        public FacePagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView(pages.get(arg1));
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(pages.get(arg1));
            // Returns the view itself as the page key, which is why isViewFromObject compares by
            // identity.
            return pages.get(arg1);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved, so restoreState has nothing to read.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }

        public List<View> getPages() {
            return pages;
        }

        public void setPages(List<View> pages) {
            this.pages = pages;
        }
    }

    @Override
    public void onPageClick(Object view) {

    }

    private TextFormatter faceHelper;

}
