/*
 * Presents a list of string options anchored to the bottom of the screen, with a title, a check
 * mark on the option equal to the selected value, and a finish button that closes the dialog.
 * showWithItems records the selected value, creates the OptionAdapter on first use or swaps its
 * array and refreshes it afterwards, then shows the window. updateItems does the same list and
 * title refresh without showing. OptionAdapter reads the enclosing dialog's context and
 * selectedValue when building rows, so a changed selectedValue appears on the next redraw. Item
 * clicks go to the listener set through setItemClickListener; the dialog does not change the
 * selection on a click.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.module.old.R;

@SuppressLint("InflateParams")
public class RadioListDialog extends Dialog {
    public Context context;
    public TextView titleText;
    public ListView listView;
    public OptionAdapter adapter;
    public String selectedValue;
    public String[] items;
    public Button finishButton;
    private ViewGroup contentView = null;

    public RadioListDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        contentView = (ViewGroup) (LayoutInflater.from(context).inflate(R.layout.include_radio_list_dialog, null));
        finishButton = contentView.findViewById(R.id.btn_finish);
        listView = contentView.findViewById(R.id.listview);
        titleText = contentView.findViewById(R.id.dialog_text);
        // The finish button only dismisses. showWithItems resets its label to the cancel string,
        // so setFinishText must be called after showWithItems for a custom label to stay.
        finishButton.setOnClickListener(dismissListener);
        this.setCanceledOnTouchOutside(true);
    }

    public void setFinishText(String text) {
        finishButton.setText(text);
    }

    /**
     * titleId is a string resource id passed to setText(int); a null selectValue hides every check
     * mark.
     */
    public void showWithItems(String[] items, int titleId, String selectValue) {
        this.selectedValue = selectValue;
        finishButton.setText(R.string.cancel);
        if (adapter == null) {
            adapter = new OptionAdapter(items);
            listView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
        titleText.setText(titleId);

        // Detaches contentView from any earlier parent before setting it again, because a view
        // that still has a parent cannot be added to another one.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        Window window = getWindow();
        window.setContentView(contentView);
        // Full width, bottom gravity and zero decor padding make the list sit flush against the
        // bottom edge, with any inset from the decor view removed.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.AnimationBottom;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
        this.show();
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    /**
     * Refreshes items and title in place without showing and without touching selectedValue, so
     * the old selection stays marked if it is still in the new array.
     */
    public void updateItems(String[] items, int titleId) {
        if (adapter == null) {
            adapter = new OptionAdapter(items);
            listView.setAdapter(adapter);
        } else {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
        titleText.setText(titleId);
    }

    /**
     * 默认的点击事件，只用来关闭窗口
     */
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RadioListDialog.this.dismiss();
        }
    };

    /**
     * Non-static inner class so getView can read the dialog's context and selectedValue.
     */
    public class OptionAdapter extends BaseAdapter {
        public String[] items;

        public OptionAdapter(String[] items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // items must not be null, since its length is read directly.
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the string; the string comes from getItems() or
            // from the row tag stored under R.string.app_name.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_dialog, null);
                holder = new ViewHolder();
                holder.nameText = convertView.findViewById(R.id.name_tv);
                holder.dividerView = convertView.findViewById(R.id.devide_view);
                holder.checkedImage = convertView.findViewById(R.id.selected_img);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Only the last row hides its divider; with 3 items, position 2 has none.
            if (position == items.length - 1) {
                holder.dividerView.setVisibility(View.GONE);
            } else {
                holder.dividerView.setVisibility(View.VISIBLE);
            }
            if (selectedValue == null) {
                holder.checkedImage.setVisibility(View.GONE);
            } else {
                // Matches with equals on the raw string, so duplicate entries equal to
                // selectedValue would all show the check mark.
                holder.checkedImage.setVisibility(items[position].equals(selectedValue) ? View.VISIBLE
                        : View.GONE);
            }
            // Stores the raw item string under a resource-id key, kept apart from the ViewHolder
            // tag, so a click listener can read it with getTag(R.string.app_name).
            convertView.setTag(R.string.app_name, items[position]);
            // Text goes through Html.fromHtml, so items may carry markup, while the tag and the
            // selection match keep the raw string.
            holder.nameText.setText(Html.fromHtml(items[position]));
            return convertView;
        }

        public String[] getItems() {
            return items;
        }

        public void setItems(String[] items) {
            this.items = items;
        }

    }

    /**
     * Holds the three row views found at inflation so recycled rows skip findViewById.
     */
    public static final class ViewHolder {
        public TextView nameText;
        public View dividerView;
        public ImageView checkedImage;
    }
}
