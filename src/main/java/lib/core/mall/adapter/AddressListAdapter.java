/*
 * Backs a ListView of addresses over the caller's list. Each row shows province, city, district
 * and street run together, then receiver and phone. A tick appears only on the row whose id equals
 * the selected address's id. setSelectedAddress stores the choice and rebinds the visible rows.
 */
package lib.core.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.module.old.R;
import com.module.old.bean.UserAddressInfo;

import java.util.List;

/**
 * Rows of the address list (select_address_item): region and street, receiver and phone, and a
 * tick on the row of the selected address.
 */
public class AddressListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<UserAddressInfo> list;
    /**
     * Compared by id, not by reference, so a separate object with the same id still gets the tick;
     * null ticks no row.
     */
    private UserAddressInfo selected;

    public AddressListAdapter(Context context, List<UserAddressInfo> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void setSelectedAddress(UserAddressInfo selected) {
        this.selected = selected;
        notifyDataSetChanged();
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.select_address_item, parent, false);
        }
        UserAddressInfo info = list.get(position);
        ((TextView) convertView.findViewById(R.id.addressTv)).setText(info.getProvince() + info.getCity() + info.getDistrict() + info.getFullAddress());
        ((TextView) convertView.findViewById(R.id.name_phone_tv)).setText(info.getReceiver() + "  " + info.getPhone());
        // Set on every bind because rows are recycled. INVISIBLE keeps the tick's space, so the
        // row layout does not shift when the selection moves.
        convertView.findViewById(R.id.select_img).setVisibility(selected != null && selected.getId() == info.getId() ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
