/*
 * Feeds a list of users to an adapter view, one row each, built from DollRecordItemBinding with
 * the name and the avatar loaded through ImageLoader. The expanded flag decides how many rows
 * getCount reports. setData and setExpanded only swap state and do not call notifyDataSetChanged,
 * so the caller must do that for the list to redraw.
 */
package app.core.lib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.module.old.bean.UserInfo;
import com.module.old.databinding.DollRecordItemBinding;

import java.util.List;

import app.core.common.image.ImageLoader;

/**
 * The users of a machine's catch record: avatar and name per row; collapsed, the first five rows.
 */
public class UserInfoAdapter extends BaseAdapter {
    private static final int COLLAPSED_ROWS = 5;
    private final Context context;
    private List<UserInfo> data;
    private boolean expanded;

    public UserInfoAdapter(Context context, List<UserInfo> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<UserInfo> data) {
        this.data = data;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public int getCount() {
        // With the list collapsed, 3 users show 3 rows and 8 users show 5. The data list must not
        // be null.
        return expanded ? data.size() : Math.min(COLLAPSED_ROWS, data.size());
    }

    @Override
    public UserInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is bound again rather than inflated again.
        DollRecordItemBinding row = convertView == null
                ? DollRecordItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : DollRecordItemBinding.bind(convertView);
        UserInfo user = data.get(position);
        row.userName.setText(user.getName());
        ImageLoader.load(row.userPhoto, user.getHead());
        // The divider is hidden under the last row shown, so that row depends on the expanded
        // flag. For example, 8 users collapsed puts no divider under row index 4.
        row.lineView.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
        return row.getRoot();
    }
}
