package com.module.pk;

import com.yqjzwsycx.app.AppTestCase;

import org.junit.Before;

/** PK and ranking tests: the seed's PK, card, rank and user state is put back before each test. */
public abstract class PkRankTestCase extends AppTestCase {

    @Before
    public void restoreState() throws Exception {
        restoreSeed("pkCards", "pkRooms", "rankClaims", "users");
    }
}
