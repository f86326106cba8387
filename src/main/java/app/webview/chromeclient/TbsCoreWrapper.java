/*
 * Holds the dex of an installed engine core; TbsCoreInstaller makes one only when its core.dex
 * file exists.
 */
package app.webview.chromeclient;

import app.webview.core.loader.TbsCoreDex;

/**
 * An installed engine core.
 */
public class TbsCoreWrapper {
    private final TbsCoreDex coreDex;

    public TbsCoreWrapper(TbsCoreDex coreDex) {
        this.coreDex = coreDex;
    }

    public TbsCoreDex getCoreDex() {
        return coreDex;
    }
}
