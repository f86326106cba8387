/*
 * Backs a ListView of invite rewards over the list the caller passes in. getView inflates or
 * reuses a row, fills in the reward's name and description, and sets the claim button's label and
 * enabled state from the reward's state. A tap on the button is passed to the listener, if one is
 * set.
 */
package lib.core.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.module.old.R;
import com.module.old.bean.InviteRewardInfo;

import java.util.List;

/**
 * Rows of an invite reward list: who, what reward, and a claim button that only a claimable
 * reward (state 1) enables.
 */
public class InviteRewardAdapter extends BaseAdapter {

    public interface OnItemClickListener {
        void onItemClick(InviteRewardInfo info);
    }

    private final LayoutInflater inflater;
    /**
     * Kept by reference, so the caller's later edits show after a notifyDataSetChanged.
     */
    private final List<InviteRewardInfo> list;
    private OnItemClickListener listener;

    public InviteRewardAdapter(Context context, List<InviteRewardInfo> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its old views, so every field below is rewritten on each bind.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.invite_reward_item, parent, false);
        }
        final InviteRewardInfo info = list.get(position);
        ((TextView) convertView.findViewById(R.id.reward_name)).setText(info.getName());
        ((TextView) convertView.findViewById(R.id.reward_des)).setText(info.getRewardDes());
        TextView get = convertView.findViewById(R.id.reward_get);
        // State 2 shows the claimed label, state 1 the claim label, and any other value the
        // not-reached label.
        get.setText(info.getState() == 2 ? "已领取" : info.getState() == 1 ? "领取" : "未达成");
        // Only state 1 enables the button, so click callbacks come only from claimable rows.
        get.setEnabled(info.getState() == 1);
        // Set again on every bind so a recycled row captures this row's reward; the listener is
        // read at tap time, so it can be set after binding.
        get.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(info);
            }
        });
        return convertView;
    }
}
