/*
 * Hosts the ranking screen: it inflates activity_new_ranking and places a single RankingFragment
 * in ranking_container, and it can be opened either through start or through its "/rank/new"
 * router path.
 */
package com.module.rank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.base.BaseActivity;

@Route(path = "/rank/new")
public class NewRankingActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, NewRankingActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ranking);

        // On recreation the fragment manager restores the existing fragment, so adding only on a
        // fresh start avoids stacking a second copy in the container.
        if (savedInstanceState == null) {
            RankingFragment fragment = new RankingFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.ranking_container, fragment).commitAllowingStateLoss();
        }
    }

    /**
     * Of the views routed here, only ranking_back has an effect: it closes the activity.
     */
    public void onNewRankingClick(View view) {
        if (view.getId() == R.id.ranking_back) {
            finish();
        }
    }
}
