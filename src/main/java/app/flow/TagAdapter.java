/*
 * Holds a list of items plus a set of selected positions for a flow layout, and subclasses turn
 * each item into a view through getView. Every selection setter ends in setSelectedSet, which
 * replaces the set and then calls the registered listener, so a listener must be registered before
 * any selection is set.
 */
package app.flow;

import android.view.View;

import com.module.old.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    /**
     * getSelectedSet returns this set itself, so callers who change it skip the listener.
     */
    private HashSet<Integer> selectedSet = new HashSet<>();
    private List<T> data;

    private OnDataChangedListener listener;

    public TagAdapter(List<T> data) {
        this.data = data;
    }


    public void setSelectedSet(Set<Integer> selectedList) {
        selectedSet.clear();
        if (selectedList != null)
            selectedSet.addAll(selectedList);
        notifyDataChanged();
    }

    public HashSet<Integer> getSelectedSet() {
        return selectedSet;
    }

    /**
     * Duplicate positions collapse into one entry: positions 1, 1, 3 give the set {1, 3}.
     */
    public void setSelectedPositions(int... positions) {
        Set<Integer> set = new HashSet<>();
        for (int position : positions) {
            set.add(position);
        }
        setSelectedSet(set);
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void setSelectedList(List<Integer> positions) {
        Set<Integer> set = new HashSet<>();
        for (int position : positions) {
            set.add(position);
        }
        setSelectedSet(set);
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Calls the listener without a null check, so setOnDataChangedListener must be called first.
     */
    public void notifyDataChanged() {
        listener.onDataChanged();
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Copies the array into a new ArrayList, while the list constructor keeps the caller's own
     * list.
     */
    public TagAdapter(T[] data) {
        this.data = new ArrayList<T>(Arrays.asList(data));
    }

    //可重写
    public boolean isEnabled(int position, T t) {
        return false;
    }


    public interface OnDataChangedListener {
        void onDataChanged();
    }


}
