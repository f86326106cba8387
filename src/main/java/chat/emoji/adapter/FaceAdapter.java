/*
 * Feeds a grid of face images, with one cell per drawable resource id and a final delete cell. The
 * constructor works out one fixed cell size from the screen width. getView reuses each recycled
 * view's holder and only swaps the image for that position.
 */
package chat.emoji.adapter;

import app.util.DensityUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.im.R;

import java.util.List;

public class FaceAdapter extends BaseAdapter {
    public List<Integer> faceResIds;
    public LayoutInflater inflater;
    public AbsListView.LayoutParams itemLayoutParams;

    public FaceAdapter(List<Integer> faceResIds, Context context,int screenWidth) {
        this.faceResIds = faceResIds;
        inflater = LayoutInflater.from(context);

        // Removes 64dp of padding and splits the rest into seven columns. If dp2px gives 192px, a
        // 1080px screen yields (1080-192)/7 = 126px, with integer division dropping the remainder.
        int width = (screenWidth -DensityUtil.dp2px(context,16*4))/7;
        // Four rows share a 190dp-high area after 20dp is taken off.
        int height = (DensityUtil.dp2px(context,190)-DensityUtil.dp2px(context,20))/4;
        itemLayoutParams = new AbsListView.LayoutParams(width, height);
    }

    @Override
    public int getCount() {
        // The extra count is the delete cell at index faceResIds.size(), so an empty list still
        // shows that one cell.
        return faceResIds.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the resource id at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_messageface, null);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.face_imageview);
            holder.layout = (LinearLayout) convertView
                    .findViewById(R.id.face_ll);
            // The cell size is applied only when a view is first inflated, and recycled views keep
            // it through the holder.
            holder.layout.setLayoutParams(itemLayoutParams);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The extra last cell shows the delete button
         if (position == faceResIds.size()) {
            holder.imageView.setImageResource(R.drawable.ic_chat_delete);
        } else {
            holder.imageView.setImageResource(faceResIds.get(position));
        }
        return convertView;
    }

    public static final class ViewHolder {
        public ImageView imageView;
        public LinearLayout layout;
    }
}
