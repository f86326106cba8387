/*
 * Creates a RecyclerView holder by inflating a data-binding layout in the parent's context,
 * unattached, and passing the binding to the holder class's constructor found by reflection.
 */
package app.base.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ViewHolderFactory {

    public static <VH extends BaseViewHolder<?>> VH createHolder(ViewGroup parent,
                                                                 int layoutId,
                                                                 Class<VH> vhClass) {
        VH vh = null;
        try {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            // The holder class needs a public constructor whose single parameter is declared
            // exactly as ViewDataBinding.
            Constructor<VH> constructor = vhClass.getConstructor(ViewDataBinding.class);
            vh = constructor.newInstance(binding);
        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException |
                InvocationTargetException e) {
            e.printStackTrace();
        }

        // Stays null if any reflective step throws, since the exception is only printed.
        return vh;
    }
}
