// Stand-in for DanmakuFlameMaster's IDanmakus (not served): a set of danmakus a parser gives.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {
}
