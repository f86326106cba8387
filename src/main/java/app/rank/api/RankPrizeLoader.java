package app.rank.api;

/**
 * Told of each scroll of a ranking list: the step (dx, dy) and the list's total offsets.
 */
public interface RankPrizeLoader {

    void onListScrolled(int dx , int dy , int totalDx , int totalDy);

}
