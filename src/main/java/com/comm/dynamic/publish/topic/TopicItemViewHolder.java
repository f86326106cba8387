/*
 * Shows one topic row and reports taps on it: bind keeps the topic and fills the rounded image,
 * the name and the discussion count, and a click anywhere on the row posts the kept topic to the
 * default EventBus. The listener reads the field at click time, so as rows are recycled and
 * rebound it always posts whichever topic was bound last.
 */
package com.comm.dynamic.publish.topic;

import app.core.common.image.ImageLoader;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.dynamic.R;
import com.comm.dynamic.bean.DynamicTopicBean;
import com.comm.dynamic.databinding.ItemSelectTopicBinding;
import com.module.common.recycleview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class TopicItemViewHolder extends BaseViewHolder<ItemSelectTopicBinding> {

    /**
     * Null until bind first runs.
     */
    private DynamicTopicBean.Topic topic;

    public TopicItemViewHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
        this.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus
                        .getDefault()
                        .post(TopicItemViewHolder.this.topic);
            }
        });
    }

    /**
     * Inflates item_select_topic against the parent for its layout params but with attachToRoot
     * false, since RecyclerView attaches the row view itself.
     */
    public static TopicItemViewHolder create(ViewGroup viewGroup) {
        return new TopicItemViewHolder(DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.item_select_topic,
                        viewGroup,
                        false));
    }

    public void bind(DynamicTopicBean.Topic topic) {
        this.topic = topic;
        // The name is wrapped in # marks and the count goes into the 讨论…次 text, e.g. name "cats"
        // and num 12 show as "#cats#" and "讨论12次".
        ImageLoader.loadRounded(((ItemSelectTopicBinding)getBinding()).topicImg, topic.image,24);
        ((ItemSelectTopicBinding) getBinding()).topicName.setText("#" + topic.name + "#");
        ((ItemSelectTopicBinding) getBinding()).topicDesc.setText("讨论" + topic.num + "次");
    }
}
