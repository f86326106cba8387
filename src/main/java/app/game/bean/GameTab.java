/*
 * Serializable first-level menu entry with public fields; sort and subSelectedIndex start at 0,
 * and sub holds the second-level entries.
 */
package app.game.bean;

import com.module.game.bean.GameSubTabInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 游戏信息 一级菜单
 */
public class GameTab implements Serializable {
	public int type;

	// 分类图片
	public String icon;

	// 分类名称
	public String name;

	public int special;

	public int sort = 0;

	public int subSelectedIndex = 0;
	public List<GameSubTabInfo> sub;

}
