// Stand-in for DanmakuFlameMaster's Danmakus (not served): an empty set of danmakus.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus implements IDanmakus {
}
