/*
 * Zoomable image view that overlays CropHighlight rectangles and lets the user select, move or
 * resize them. Zoom, reset, refresh and layout copy the image matrix into every item, while
 * translate post-translates each item's matrix, so the rectangles follow the image. Items are
 * drawn and edited only while state is 0, and touches are ignored while editImage is locked. In
 * selecting mode a touch picks an item. Otherwise a press grabs the first hit item, moves resize
 * it, and release zooms to fit it.
 */
package com.module.old.image.filter.view;

import app.common.media.image.transform.view.CropHighlight;
import app.common.media.image.transform.view.EditImage;
import app.common.media.image.transform.view.ZoomableImageView;

import app.media.AppUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;

// A view for cropping images
public class CropImageView extends ZoomableImageView {
	public ArrayList<CropHighlight> cropItems = new ArrayList<CropHighlight>();
	/**
	 * Must be set before the first touch event, since onTouchEvent reads its locked and selecting
	 * flags.
	 */
	private EditImage editImage;
	/**
	 * Item grabbed on ACTION_DOWN outside selecting mode; cleared again on ACTION_UP.
	 */
	public CropHighlight activeItem = null;
	/**
	 * Last pointer position; ACTION_MOVE resizes by the difference from it and then updates it.
	 */
	public float lastTouchX;
	public float lastTouchY;
	/**
	 * hitTest result saved at the press and passed to resize; 32 gives Move mode, any other hit
	 * gives Grow.
	 */
	public int hitType;

	public CropImageView(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
	}

	public void setEditImage(EditImage editImage){
		this.editImage = editImage;
	}
	public void addItem(CropHighlight item) {
		cropItems.add(item);
		invalidate();
	}

	// Dim all items
	public void deselectAll() {
		int nItems = cropItems.size();
		for (int i = 0; i < nItems; i++) {
			CropHighlight item = cropItems.get(i);
			item.setDimmed(true);
		}
		invalidate();
	}

	/**
	 * Sets the inherited state; only 0 enables overlay drawing and touch editing.
	 */
	public void setState(int state2) {
		state = state2;
	}

	@Override
	public void refresh() {
		super.refresh();
		for (CropHighlight item : cropItems) {
			item.matrix.set(getImageMatrix());
			item.updateBounds();
		}
	}

	@Override
	public void reset() {
		super.reset();
		for (CropHighlight item : cropItems) {
			item.matrix.set(getImageMatrix());
			item.updateBounds();
		}
	}

	@Override
	public void translate(float dx, float dy) {
		super.translate(dx, dy);
		for (int i = 0; i < cropItems.size(); i++) {
			CropHighlight item = cropItems.get(i);
			// Post-translating adds the pan to each item's existing matrix instead of copying the
			// image matrix.
			item.matrix.postTranslate(dx, dy);
			item.updateBounds();
		}
	}

	@Override
	public void zoom(float scale, float px, float py) {
		super.zoom(scale, px, py);
		for (CropHighlight item : cropItems) {
			item.matrix.set(getImageMatrix());
			item.updateBounds();
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		try {
			super.onDraw(canvas);
			if (state == 0) {
				for (int i = 0; i < cropItems.size(); i++) {
					cropItems.get(i).draw(canvas);
				}
			}
		} catch (Exception e) {
			// Drawing failures are printed to standard output instead of being thrown.
			String ex = AppUtils.getStackTraceText(e, -1);
			System.out.println(ex);
		}
	}

	private void zoomToFit(CropHighlight activeItem) {
		float activeWidth = activeItem.rect.width();
		float activeHeight = activeItem.rect.height();

		// Never go below the original scale
		float fill = 0.60F;
		// Example: view 1000x800, rect 300x200, scale 1 gives ratios 2.0 and 2.4, so newScale is
		// 2.0; the change of 0.5 relative to 2.0 exceeds 10%, so the view zooms.
		float widthRatio = getWidth() / activeWidth * fill;
		float heightRatio = getHeight() / activeHeight * fill;
		float newScale = Math.min(widthRatio, heightRatio);
		newScale = newScale * getScale();
		// Never zooms out below scale 1.
		newScale = Math.max(1, newScale);

		// Don't bother if it's only going to be a small zoom
		boolean zoomIn = false;
		if (Math.abs(newScale - getScale()) / newScale > .10) {
			zoomIn = true;
		}

		// Zoom around the center of the crop rectangle
		if (zoomIn) {
			float[] mid = new float[] { activeItem.cropRect.centerX(),
					activeItem.cropRect.centerY() };
			getImageMatrix().mapPoints(mid);
			zoomToPoint(newScale, mid[0], mid[1], 300);
		}

		keepInBounds(activeItem);
	}

	private void keepInBounds(CropHighlight activeItem) {
		Rect activeRect = activeItem.rect;

		// A positive left gap means the rect starts left of the view's left edge, and a negative
		// right gap means it passes the right edge; left wins over right and top over bottom.
		int distanceLeft = Math.max(0, getLeft() - activeRect.left);
		int distanceRight = Math.min(0, getRight() - activeRect.right);
		int distanceTop = Math.max(0, getTop() - activeRect.top);
		int distanceBottom = Math.min(0, getBottom() - activeRect.bottom);

		if (distanceLeft == 0) {
			distanceLeft = distanceRight;
		}

		if (distanceTop == 0) {
			distanceTop = distanceBottom;
		}

		if (distanceLeft != 0 || distanceTop != 0) {
			panBy(distanceLeft, distanceTop);
		}
	}

	// Sync the crop items with the image matrix and zoom to those that need it
	@Override
	public void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (imageHolder.getImage() != null) {
			for (CropHighlight item : cropItems) {
				item.matrix.set(getImageMatrix());
				item.updateBounds();
				// Bounds are updated from the matrix first, so zoomToFit measures the item in its
				// current position.
				if (item.needsZoom)
					zoomToFit(item);
			}
		}
	}

	// Update the current selection status depending on what the current touch is
	private void updateSelection(MotionEvent event) {
		int nItems = cropItems.size();
		// This first pass deselects everything, so at most one item ends up selected.
		for (int i = 0; i < nItems; i++) {
			CropHighlight item = cropItems.get(i);
			item.setSelected(false);
			item.updateBounds();
		}
		for (int i = 0; i < nItems; i++) {
			CropHighlight item = cropItems.get(i);
			// 找到第一个被点中的项目（1 表示未点中），若未在操作中则选中它
			int hit = item.hitTest(event.getX(), event.getY());
			if (hit == 1) {
				continue;
			}
			// The loop stops at the first hit item even if that item is already active, so items
			// behind it are never selected.
			if (!item.isActive()) {
				item.setSelected(true);
				item.updateBounds();
			}
			break;
		}
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false leaves the event unconsumed while the editor is locked.
		if (editImage.locked)
			return false;
		CropHighlight item = null;

		switch (event.getAction()) {
		// 用户按下动作
		case MotionEvent.ACTION_DOWN:
			if (state == 0) {
				if (editImage.selecting) {
					updateSelection(event);
				} else {
					for (int i = 0; i < cropItems.size(); i++) {
						item = cropItems.get(i);
						// 判断是不是点中了图像  points表示点中图像的表示（1 未点中，32 移动）
						int points = item.hitTest(event.getX(), event.getY());
						if (points != 1) {
							hitType = points;
							activeItem = item;
							lastTouchX = event.getX();
							lastTouchY = event.getY();
							activeItem
									.setMode((hitType == 32) ? CropHighlight.Mode.Move
											: CropHighlight.Mode.Grow);
							break;
						}
					}
				}
			}
			break;
		// 用户放开动作
		case MotionEvent.ACTION_UP:
			if (state == 0) {
				if (editImage.selecting) {
					// 用户按下 编辑图像
					for (int i = 0; i < cropItems.size(); i++) {
						item = cropItems.get(i);
						// The first active item becomes editImage.selected, the others are dimmed
						// and selecting mode ends; the early return skips the refit below.
						if (item.isActive()) {
							editImage.selected = item;
							for (int j = 0; j < cropItems.size(); j++) {
								if (j != i)
									cropItems.get(j).setDimmed(true);
							}
							zoomToFit(item);
							editImage.selecting = false;
							return true;
						}
					}
				} else if (activeItem != null) {
					zoomToFit(activeItem);
					activeItem.setMode(CropHighlight.Mode.None);
				}
				activeItem = null;
			}
			break;
		// 用户移动动作
		case MotionEvent.ACTION_MOVE:
			if (state == 0) {
				if (editImage.selecting) {
					updateSelection(event);
				}
				else if (activeItem != null) {
					activeItem.resize(hitType, event.getX() - lastTouchX,
							event.getY() - lastTouchY);
					lastTouchX = event.getX();
					lastTouchY = event.getY();
				}
			}
			break;
		}

		// After the edit handling, a release always refits the image, and a move refits only at
		// scale 1.
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			if (getScale() == 1F)
				fitToBounds(true, true);
			break;
		case MotionEvent.ACTION_UP:
			fitToBounds(true, true);
			break;
		}
		return true;
	}

}
