/*
 * Activity that decodes an image named by the launching intent, shows it with optional 90-degree
 * rotation, and compresses it on a background thread when confirm is pressed. loadSourceImage runs
 * in onCreate before any layout, and a failure finishes the activity at once. The worker thread
 * scales the bitmap and saves a full image and a center-square thumbnail through ImageCache. It
 * then posts message 1 with both paths, or 100000 on any failure, to handler2, which hides the
 * loading dialog and finishes with result code 604 and an info extra.
 */
package com.module.old.image;

import app.util.ToastUtil;
import image.transform.BitmapTransformer;
import image.transform.ImageUtils;
import app.common.media.image.transform.TransformerFactory;
import app.media.ImageCache;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.old.R;
import com.module.old.activity.base.BaseActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * 压缩图片
 */
public class CompressImg extends BaseActivity implements View.OnClickListener{
	private ImageView imageView;
	private Handler handler2;
	private Thread compressThread;
	/**
	 * Decoded in loadSourceImage and replaced on each rotation, so the worker compresses the
	 * orientation shown when confirm is pressed.
	 */
	private Bitmap sourceBitmap;
	private Bitmap resultBitmap;	
	private String outputDir;
	private boolean randomName;
	private BitmapTransformer imageProcessor;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int code = loadSourceImage();
		// Any code other than 8 (4 read error, 5 decode failure) is passed back as the info extra,
		// and the activity finishes before setContentView.
		if (code != 8) {
			Intent intent = new Intent();
			intent.putExtra("info", code);
			setResult(604, intent);
			finish();
			return;
		}
		setContentView(R.layout.activity_compressimg);
		initViews2();
	}

	private void initViews2() {
		//显示原图片
		showSourceImage();
		//点击"取消"关闭压缩界面
		TextView tv_cancel = findViewById(R.id.compress_tv_cancel);
		tv_cancel.setOnClickListener(this);
		//点击"确定"开始压缩图片
		TextView tv_confirm = findViewById(R.id.compress_tv_submit);
		tv_confirm.setOnClickListener(this);
		//点击图片旋转90度
		ImageView iv_turn = findViewById(R.id.compress_iv_turn);
		iv_turn.setOnClickListener(this);
		
		// The user id as text serves as the directory given to ImageCache.
		outputDir = getUid() + "";
		imageProcessor = TransformerFactory.create();
		// Built here but started only by startCompress when confirm is pressed.
		compressThread = new Thread() {
			@Override
			public void run() {
				super.run();				
				resultBitmap = Bitmap.createBitmap(sourceBitmap);
				// Type 3 is used when the randomName extra was true, otherwise 2; both saves
				// receive it.
				int type = isRandomName() ? 3 : 2;//随机名，还是原图名
				resultBitmap = imageProcessor.scaleWidth(resultBitmap);
				ImageCache imageCache = new ImageCache(getOutputDir());
				//保存原图
				if (resultBitmap == null || resultBitmap.isRecycled()) {
					getHandler().sendEmptyMessage(100000);
					return;
				}
				// An empty path from saveBitmap counts as failure, like a null or recycled bitmap,
				// and ends the thread with message 100000.
				String filePath = imageCache.saveBitmap(type, resultBitmap);
				if (filePath.equals("")) {
					// 发送未知错误消息
					getHandler().sendEmptyMessage(100000);
					return;
				}
				//保存缩略图
				resultBitmap = ImageUtils.cropCenterSquare(resultBitmap);
				if (resultBitmap == null || resultBitmap.isRecycled()) {
					// 发送未知错误消息
					getHandler().sendEmptyMessage(100000);
					return;
				}
				String filePathSmall = imageCache.saveSmallBitmap(type, resultBitmap, filePath);
				if (filePathSmall.equals("")) {
					// 发送未知错误消息
					getHandler().sendEmptyMessage(100000);
					return;
				}

				// The handler forwards this list unchanged, so the thumbnail path sits at index 0
				// and the full path at index 1.
				ArrayList<String> arrayList = new ArrayList<String>();
				arrayList.add(filePathSmall);
				arrayList.add(filePath);
				Message message = new Message();
				message.what = 1;
				message.obj = arrayList;
				getHandler().sendMessage(message);
			}
		};
		handler2 = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// The dialog is hidden for every message, including unknown ones, which leave the
				// activity open.
				dismissLoadingFor(CompressImg.this);
				Intent intent = new Intent();
				switch (msg.what) {
				case 1:
					intent.putExtra("info", 11);
					ArrayList<String> arrayList = (ArrayList<String>) msg.obj;
					// The name extra is added only when both paths are present; info 11 is
					// returned either way.
					if (arrayList != null && arrayList.size() == 2) {
						intent.putExtra("name", arrayList);
					}
					setResult(604, intent);
					finish();
					break;
				case 100000:
					// 返回
					intent.putExtra("info", 12);
					setResult(604, intent);
					finish();
					break;
				default:
					break;
				}
			}
		};
	}

	private static void dismissLoadingFor(CompressImg aty) {
		aty.hideLoading2();

	}

	private void hideLoading2() {
		// Clears the inherited isLoading flag before closing the dialog; onPause calls this too,
		// so leaving the screen hides the dialog.
		if (isLoading) {
			isLoading = false;
		}
		dismissLoadingDialog();
	}

	private void startCompress(){
		showCompressLoading();		
		try {
			compressThread.start();
		} catch (Exception e) {
		}
	}
	/**
	 * 显示压缩等待界面
	 */
	private void showCompressLoading(){
		isLoading = true;
		showLoadingDialog(this, "压缩图片中，请稍候...", 0);
	}
	

	@Override
	public void onPause() {
		hideLoading2();
		super.onPause();
	}
	
	/**
	 * 读取原始数据
	 * @return 8 成功，4 读取失败，5 解码失败
	 */
	private int loadSourceImage() {
		String imgFile = null;
		boolean needDeleteSourceImg = false;
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// 1.路径
			imgFile = bundle.getString("path");
			// 2.是否删除源文件
			needDeleteSourceImg = bundle.getBoolean("needdelete", false);
			randomName = bundle.getBoolean("randomName", false);
		}

		if (imgFile != null) {
			FileInputStream fis = null;
			try {
				// 1.读原图
				fis = new FileInputStream(imgFile);
				// available() serves as the file size estimate that drives the sampling below.
				int streamLength = fis.available();// 该字节长度

				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = false;//设置该选项为false， 这样，可以真正的读取数据内容，而非只是读取其宽、高			
				// RGB_565 stores two bytes per pixel with no alpha, half of ARGB_8888.
				options.inPreferredConfig = Bitmap.Config.RGB_565;
				
				long maxRunningMemeory = Runtime.getRuntime().freeMemory();//获取系统剩余内存
				//如果该图片大小大于阀值COMPRESS_THRESHOLD_BYTES的4倍，第一次压缩
				if (streamLength > ImageUtils.COMPRESS_THRESHOLD_BYTES * 4) {
					int scale = (int) Math.sqrt(streamLength/ImageUtils.COMPRESS_THRESHOLD_BYTES);
					//缩放后大小的5倍大于系统剩余内存，第二次压缩
					if (streamLength/scale*5 > maxRunningMemeory) {
						scale +=1;
					}
					if (scale > 1) {
						options.inSampleSize = scale;				
					}
				}	 
				
				// 读取原图创建Bitmap
				Bitmap bm = BitmapFactory.decodeStream(fis, null, options);
				if (bm == null) {
					ToastUtil.show("图片处理出错");
					return 5;
				}				
				sourceBitmap = bm;
				// The source file is deleted only after a successful decode, and only when the
				// needdelete extra was set.
				if (needDeleteSourceImg) {
					// 删除文件
					File file = new File(imgFile);
					if (file.exists()) {
						file.delete();
					}
				}
			} catch (FileNotFoundException fe) {
				fe.printStackTrace();
				return 4;
			} catch (Exception e) {
				e.printStackTrace();
				return 4;
			} finally {
				if (fis != null) {
					try {
						fis.close();
					} catch (Exception e) {
					}
				}
			}
		}
		// With no path extra nothing is decoded, so 5 is returned.
		return sourceBitmap != null ? 8
				: 5;
	}

	/**
	 * 显示原图
	 */
	private void showSourceImage(){
		imageView = findViewById(R.id.compress_img);
		imageView.setImageBitmap(sourceBitmap);
	}
	/**
	 * 读取原图
	 * @return Bitmap
	 */
	private Bitmap getSourceBitmap() {
		Bitmap sourceBitmap = this.sourceBitmap;
		return sourceBitmap;
	}
	
	private BitmapTransformer getImageProcessor(){
		return imageProcessor;
	}
	
	/**
	 * 旋转图片
	 */
	private Bitmap rotateBitmap(Bitmap bitmap, int degree){
		 return getImageProcessor().rotate(bitmap, degree);
	}
	

	private boolean isRandomName(){
		return randomName;
	}

	private String getOutputDir(){
		return outputDir;
	}
	
	private Handler getHandler(){
		return handler2;
	}
	
	
	//对button  cancel   turn    submit的监听
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		Intent intent = new Intent();
		if (viewId == R.id.compress_tv_cancel) {
			//关闭压缩图片
			intent.putExtra("info", 9);
			setResult(604, intent);
			finish();
		} else if (viewId == R.id.compress_tv_submit) {
			startCompress();
		} else if (viewId == R.id.compress_iv_turn) {
			//旋转图片
			sourceBitmap = rotateBitmap(getSourceBitmap(), 90);
			imageView.setImageBitmap(sourceBitmap);
		}
	
	}
}
