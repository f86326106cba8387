/*
 * Lets the user pick a topic, either from topics listed under category tabs or by typing a new
 * one. onCreate binds the layout, gets the shared DynamicModel, observes it and starts the
 * category load; the model answers with integer codes, and onChanged then reads categories or
 * topics back through its getters. Building the tabs selects the first one, which asks the model
 * for that category's topics, and the topic reply fills the adapter. A choice leaves as a Topic on
 * the default EventBus, posted by a row tap or by the new-topic view, and selectedTopic closes the
 * screen when such an event is delivered.
 */
package com.comm.dynamic.publish.topic;

import app.viewmodel.ViewModelUtils;
import app.util.DensityUtil;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.comm.dynamic.DynamicModel;
import com.comm.dynamic.R;
import com.comm.dynamic.bean.DynamicCategoryBean;
import com.comm.dynamic.bean.DynamicTopicBean;
import com.comm.dynamic.databinding.ActivityTopicSelectedBinding;
import com.module.common.base.BaseActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopicSelectedActivity extends BaseActivity implements Observer<Integer> {

    private DynamicModel model;

    private ActivityTopicSelectedBinding binding;

    /**
     * Tabs in category order, so a tab's position here matches its category's index, which
     * selectCategory relies on.
     */
    private ArrayList<TextView> categoryViews = new ArrayList<>();

    /**
     * Starts at -1 so that selecting tab 0 for the first time always triggers a load.
     */
    private int selectedIndex = -1;

    private TopicChildAdapter adapter;

    public static void start(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, TopicSelectedActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_selected);
        model = ViewModelUtils.getViewModel(this,DynamicModel.class);
        // The model sends only result codes to onChanged; the data behind them is read afterwards
        // through getCategory and getTopic.
        model.observe(this, this);
        init();
    }

    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        adapter = new TopicChildAdapter();
        binding.topicChildList.setLayoutManager(linearLayoutManager);
        binding.topicChildList.setAdapter(adapter);
        model.loadRecommendCategories();
        // Live preview of a new topic: typing "cats" sets topicName to "#cats#" and shows
        // newTopicLayout, and clearing the field hides it again.
        binding.newTopicInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.topicName.setText("#"+s+"#");
                binding.newTopicLayout.setVisibility(s.length()>0?View.VISIBLE:View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Leaves the list as it was when the model has no topic bean or the bean's list is null.
     */
    private void loadTopics() {
        DynamicTopicBean dynamicTopicBean = model.getTopic();
        if (dynamicTopicBean == null) {
            return;
        }
        if (dynamicTopicBean.topic != null) {
            adapter.setTopics(dynamicTopicBean.topic);
        }

    }

    /**
     * Adds one 60dp-high bold centred tab per category, appending to whatever the container and
     * categoryViews already hold, then selects the first tab, which starts loading its topics.
     */
    private void buildCategoryTabs() {
        DynamicCategoryBean dynamicCategoryBean = model.getCategory();
        if (dynamicCategoryBean == null) {
            return;
        }
        if (dynamicCategoryBean.category != null) {
            for (int i = 0; i < dynamicCategoryBean.category.size(); i++) {
                TextView textView = new TextView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 60.0F));
                textView.setLayoutParams(layoutParams);
                textView.setTextSize(14);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setText(dynamicCategoryBean.category.get(i).name);
                textView.setGravity(Gravity.CENTER);
                // The lambda needs an effectively final value, so index holds this tab's position
                // for its click.
                final int index = i;
                textView.setOnClickListener(view -> onCategoryClick(index,dynamicCategoryBean,view));
                binding.topicCategoryContainer.addView(textView);
                categoryViews.add(textView);
            }
            // With no categories no tab is selected and no topic load starts.
            if (!dynamicCategoryBean.category.isEmpty()) {
                selectCategory(0, dynamicCategoryBean.category.get(0));
            }
        }
    }

    /**
     * Back closes the screen; view11 posts a new Topic whose name is the typed text, then closes,
     * so the new topic is handed on without touching the model.
     */
    public void onTopicCLick(View view) {
        int id = view.getId();
        if(id == R.id.btn_back) {
            finish();
        } else if (id == R.id.view11) {
            DynamicTopicBean.Topic topic = new DynamicTopicBean.Topic();
            topic.name = binding.newTopicInput.getEditableText().toString();
            EventBus.getDefault().post(topic);
            finish();
        }
    }

    private void onCategoryClick(int index, DynamicCategoryBean dynamicCategoryBean, View view) {
        selectCategory(index, dynamicCategoryBean.category.get(index));
    }

    /**
     * Paints the tab at index white and every other tab transparent, and loads topics for the
     * category's type, with an empty second argument, only when index differs from selectedIndex.
     * Example: selectedIndex 1, tap tab 2 gives a repaint, selectedIndex 2 and a load; tapping tab
     * 2 again only repaints.
     */
    private void selectCategory(int index,DynamicCategoryBean.Category category) {
        for (int i = 0; i < categoryViews.size(); i++) {
            categoryViews.get(i).setBackgroundColor(getResources().getColor(i == index ? R.color.white : R.color.transparent));
            if (i == index) {
                if (index!=selectedIndex) {
                    selectedIndex = index;
                    model.loadTopicWithCache(category.type,"");
                }
            }
        }
    }

    // 4: category data ready, 5: topic data ready
    @Override
    public void onChanged(Integer integer) {
        // Any other code is ignored.
        if (integer==4) {
            buildCategoryTabs();
        } else if (integer==5) {
            loadTopics();
        }
    }

    /**
     * Runs on the main thread, so finish is called from the UI thread whichever thread posted the
     * Topic; the topic itself is not used here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectedTopic(DynamicTopicBean.Topic topic) {
        finish();
    }
}
