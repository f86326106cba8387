package com.module.game;

/**
 * Home tab of the feed style (UiStyleConfig.featureFlagF): the game home.
 */
public class DynamicHomeFragment extends GameFragment {
}
