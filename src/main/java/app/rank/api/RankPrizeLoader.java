package app.rank.api;

/**
 * Requests prizes for one ranking type and the ids id4p, id4g, id4j.
 */
public interface RankPrizeLoader {

    void requestPrizes(int type , int id4p , int id4g , int id4j);

}
