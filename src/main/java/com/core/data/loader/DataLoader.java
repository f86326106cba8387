package com.core.data.loader;

/**
 * Loader slot of the feed's model (declared there, not used yet).
 */
public class DataLoader {
}
