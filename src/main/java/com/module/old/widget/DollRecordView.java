/*
 * A panel that shows a banner carousel, an optional doll-machine image, and a list of user records
 * that can be expanded or collapsed. setup must be called first. It stores the activity and busId,
 * inflates the layout, creates dataHandler, finds the views, wires the listeners, and then sends
 * the request. Request results come back through the ResultListener callbacks, which pack the
 * payload into a Message for dataHandler. On code 1140 the handler replaces userInfos, banners and
 * imageUrl and redraws everything through refreshContent, which resets the list to collapsed.
 * release stops the banner autoplay and drops any queued messages.
 */
package com.module.old.widget;

import lib.core.mall.net.api.ApiEndpoints;
import app.module.old.request.api.ResultListener;
import lib.core.mall.net.request.ApiRequestExecutor;
import app.net.handler.RequestExecutor;
import app.core.lib.adapter.UserInfoAdapter;
import app.util.StringUtils;
import app.util.DensityUtil;
import app.core.common.image.ImageLoader;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.activity.me.HisDollActivity;
import com.module.old.bean.BannerInfo;
import com.module.old.bean.UserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DollRecordView extends LinearLayout implements ResultListener {

	private BaseActivity activity; //activity
	private ScrollImage bannerView;//顶部分本信息
	private MyListview listView;//主体listview
	private LinearLayout operationLayout; //操作区域
	private TextView operationText;  //展开收起
	private FrameLayout listContainer; //整个列表容器
	private ImageView dollImage; //娃娃机展示的画面

	private List<UserInfo> userInfos = new ArrayList<UserInfo>();//用户信息
	private LayoutParams listLayoutParams;
	/**
	 * Toggled by tapping the operation area, and reset to false whenever new data is drawn.
	 */
	public boolean expanded = false;

	/**
	 * Created in setup, so callbacks arriving on any thread reach the UI through the thread that
	 * called setup.
	 */
	private Handler dataHandler;
	private List<BannerInfo> banners=new ArrayList<BannerInfo>();
	/**
	 * These are Bundle keys: onSuccess stores obj1 under the first key and obj2 under the second,
	 * and the handler reads banners and imageUrl back from them.
	 */
	public String callBackDataKey1="call_back_data1";
	public String callBackDataKey2="call_back_data2";
	
	private UserInfoAdapter adapter;
    private int busId; //娃娃机id
    private boolean inflated;
    private String imageUrl; //娃娃机图片展示
	public DollRecordView(Context context) {
		super(context); 
	}

	
	public DollRecordView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	private void bindListeners(){

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				try {
					// The row id is used as the index into userInfos. Any exception, such as an
					// out-of-range index, is caught and the click is ignored.
					int pos=(int)id;
					
						UserInfo info=userInfos.get(pos);
					
					Intent intent=new Intent(activity,HisDollActivity.class);
					intent.putExtra("userId", info.getUid());
					activity.startActivity(intent);
				} catch (Exception e) {
				} 
			}
		});

		// The adapter gets the initial list object. The handler later replaces userInfos with a
		// new list, which is why refreshListView passes the data again with setData each time.
		adapter=new UserInfoAdapter(activity,userInfos);
		listView.setFocusable(false);
		listView.setAdapter(adapter);


		operationLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (expanded) {
					expanded = false;
				}else{
					expanded = true;
				}

				refreshListView();
			}
		});


	}

	//刷新
	private void refreshContent(){
		bannerView.setBanners(banners, R.drawable.bg_banner_default);
		bannerView.startAutoPlay(5000);
		// Fresh data always starts collapsed.
		expanded=false;
		refreshListView();
		
		if(StringUtils.isEmpty(imageUrl)){
			dollImage.setVisibility(GONE);
		}else{
			dollImage.setVisibility(VISIBLE);
			ImageLoader.with(CommonApplication.getInstance()).load(imageUrl).into(dollImage);
		}
	}

	//是否展开
	private void refreshListView(){
		// The operation area appears only when there are more than five records. Each row is 60
		// dp. When expanded, the container height is all rows plus 44 dp; when collapsed, it is
		// five rows plus 16 dp; with five or fewer records it is just the rows. For example, 8
		// records give 524 dp expanded and 316 dp collapsed, with each term converted to px
		// separately.
		if (userInfos.size()>5) {
			operationLayout.setVisibility(View.VISIBLE);
			if (expanded) {//展开
				operationText.setText("收起");
				//操作区域
				Drawable drawable  = getResources().getDrawable(R.drawable.doll_more_up);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				operationText.setCompoundDrawables(drawable, null, null, null);
				
				

				listLayoutParams.height= DensityUtil.dp2px(activity, 60.0F) * userInfos.size()+DensityUtil.dp2px(activity, 44.0F);
				listContainer.setLayoutParams(listLayoutParams);

				adapter.setData(userInfos);
				adapter.setExpanded(expanded);
				adapter.notifyDataSetChanged();
			}else{
				operationText.setText("展开");
				

				Drawable drawable  = getResources().getDrawable(R.drawable.doll_more);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				operationText.setCompoundDrawables(drawable, null, null, null);

				listLayoutParams.height = DensityUtil.dp2px(activity, 60.0F)* 5+DensityUtil.dp2px(activity, 16.0F);
				listContainer.setLayoutParams(listLayoutParams);

				adapter.setData(userInfos);
				adapter.setExpanded(expanded);
				adapter.notifyDataSetChanged();

			}

		}else{

			operationLayout.setVisibility(View.GONE);

			listLayoutParams.height = DensityUtil.dp2px(activity, 60.0F)*userInfos.size();
			listContainer.setLayoutParams(listLayoutParams);
			adapter.setData(userInfos);
			adapter.setExpanded(expanded);
			adapter.notifyDataSetChanged();
		}


	}

	private void findViews(){
		bannerView= findViewById(R.id.scrollimage);
		listView= findViewById(R.id.listview);
		dollImage= findViewById(R.id.dollImg);
		
		listContainer= findViewById(R.id.list_content_fm);
	
		operationLayout= findViewById(R.id.operation_ll);
		operationText= findViewById(R.id.operation_tv);
		
		// The cast assumes the container's parent is a LinearLayout. This same params object is
		// changed and reapplied on every refresh.
		listLayoutParams=(LayoutParams) listContainer.getLayoutParams();
	}
	

	/**
	 * 初始化Handler
	 */
	public void initHandler() {
		dataHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Results that arrive after the activity is gone or finishing are dropped.
				if (activity == null)
                    return;

				if (activity.isFinishing())
                    return;

				switch (msg.what) {

					// This code matches the request code that getDollInfo passes to
					// ApiRequestExecutor, because onSuccess uses the event as msg.what.
					case 1140: //getDollInfo的请求码
						// An unchecked raw cast: onSuccess puts the request's primary result in
						// msg.obj.
						userInfos = (List) msg.obj; //直接赋值,不更新
						// Banners and the image URL are replaced only when the response carries
						// them; otherwise the previous values stay.
						if (msg.getData().get(callBackDataKey1) != null) {
							banners = (List) msg.getData().get(callBackDataKey1);
							
						}
						if (msg.getData().get(callBackDataKey2) != null) {
							imageUrl=(String) msg.getData().get(callBackDataKey2);
							
						}
						//重新设置数据
						refreshContent();
						break;
					
				}
			}

		};
	}
    

	
	@Override
	public void onFailure(String resId, String r2, int cmd, int param1, int param2, int param3) {
		Message msg = new Message();
		// The handler has no case for 100000, so a failure message changes nothing on screen.
		msg.what = 100000;
		msg.obj = resId;
		msg.arg1 = cmd;
		msg.arg2 = param1;

		// Assumes setup has already created dataHandler.
		dataHandler.sendMessage(msg);
	}


	public void getDollInfo(){
	
		String httpUrl=UserInfoManager.getInstance().getAppCnf().getHttpApi()+
				ApiEndpoints.dollInfoPath;
		
		// Request code 1140 comes back as event in onSuccess and becomes msg.what.
		RequestExecutor exe = new ApiRequestExecutor(CommonApplication.getInstance(),this, httpUrl,
				1140);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("uid", activity.getUid());
		params.put("loginKey", activity.getLoginKey());
		params.put("busId", busId);
		params.put("page", 1);
		exe.postParams(params,  1, null);
	
	}
	
   public void setup(BaseActivity activity,int busId){
        this.activity=activity;
        this.busId=busId;
        LayoutInflater inflater=(LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.include_doll_record_view,this);
        inflated=true;
       
        // The handler must exist before getDollInfo so the callbacks have a target. findViews must
        // run before bindListeners, which attaches to those views.
        initHandler();
        findViews();
        bindListeners();
        getDollInfo();
    }
	
	@Override
	public void onSuccess(Object obj, Object obj1, Object obj2, Object obj3, int event, int p1, int p2, int p3) {
		Message msg = new Message();
		msg.what = event;
		
		if (obj1 != null) {
			// obj1 and obj2 must be Serializable, or the cast throws ClassCastException.
			msg.getData().putSerializable(callBackDataKey1, (Serializable) obj1);
		}
		if (obj2 != null) {
			msg.getData().putSerializable(callBackDataKey2,(Serializable) obj2);
		}
		msg.obj = obj;
		dataHandler.sendMessage(msg);
	}
    public boolean isInflated(){
    	return inflated;
    }
    public void release(){
    	// bannerView is non-null only after setup, which is also where dataHandler is created, so
    	// this check guards both.
    	if(bannerView!=null){
    		bannerView.cancelAutoPlay();
    		dataHandler.removeCallbacksAndMessages(null);
    	}
    	
    }
}
