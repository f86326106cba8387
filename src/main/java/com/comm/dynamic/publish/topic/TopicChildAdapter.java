/*
 * Supplies a RecyclerView with one row per topic from a list that callers replace as a whole,
 * creating each row as a TopicItemViewHolder and handing it the topic at that position.
 */
package com.comm.dynamic.publish.topic;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.comm.dynamic.bean.DynamicTopicBean;
import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

import androidx.annotation.Nullable;

public class TopicChildAdapter extends BaseRecyclerAdapter {
    /**
     * Null until setTopics runs; getItemCount then reports zero, so onBindViewHolder is never
     * asked to read from it.
     */
    public List<DynamicTopicBean.Topic> topics;

    @Override
    public int getItemCount() {
        if (topics != null) {
            return topics.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @Nullable BaseViewHolder holder, int position) {
        if (holder instanceof TopicItemViewHolder){
            ((TopicItemViewHolder)holder).bind(topics.get(position));
        }
    }

    @NonNull
    @Nullable
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull @Nullable ViewGroup viewGroup, int i) {
        return TopicItemViewHolder.create(viewGroup);
    }

    /**
     * Stores the caller's list itself rather than a copy, then redraws every row.
     */
    public void setTopics(List<DynamicTopicBean.Topic> topics) {
        this.topics = topics;
        notifyDataSetChanged();
    }
}
