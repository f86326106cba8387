package com.module.game;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yqjzwsycx.app.AppTestCase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Game home tests: the intent a starter sends, the room grids. */
public abstract class GameHomeTestCase extends AppTestCase {

    /** The intent a starter (the screen's own start method) sends. */
    protected static Intent started(Consumer<Context> starter) {
        Intent[] sent = new Intent[1];
        starter.accept(new ContextWrapper(app()) {
            @Override
            public void startActivity(Intent intent) {
                sent[0] = intent;
            }
        });
        return sent[0];
    }

    /** The laid-out rows of every room grid (id game_tab_list) under root. */
    protected static List<RecyclerView> grids(View root) {
        List<RecyclerView> found = new ArrayList<>();
        collect(root, found);
        return found;
    }

    private static void collect(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView && view.getId() == com.module.ui.R.id.game_tab_list) found.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** The card at position of the first room grid that has items, laid out. */
    protected static View card(View root, int position) {
        for (RecyclerView grid : grids(root)) {
            if (grid.getAdapter() != null && grid.getAdapter().getItemCount() > position) {
                grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                grid.layout(0, 0, 1080, 4000);
                return grid.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        throw new AssertionError("no card " + position);
    }

    /** Item count of the first room grid that has items, 0 if none. */
    protected static int rooms(View root) {
        for (RecyclerView grid : grids(root)) {
            if (grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0) return grid.getAdapter().getItemCount();
        }
        return 0;
    }
}
