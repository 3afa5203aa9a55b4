/*
 * Shows the Part 1 categories of one level in a list. initData fills categoryList from the local
 * database at once, then requests the same level from the network with Part1Page2Callback as the
 * handler. The title comes from the "title" extra. Taps on the left title image go to
 * Part1Page2ClickListener, and row taps go to Part1Page2ItemClickListener.
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.http.RequestParams;
import com.bratedor.panda.R;
import com.bratedor.panda.adapter.PartAdapter;
import com.bratedor.panda.entity.JijingPart1Page2Item;
import com.bratedor.panda.entity.Page2Response;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;
import com.bratedor.panda.util.AppConstants;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.util.AndroidUtil;
import com.ralvenor.lrmlibrary.util.DeviceUtil;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;

//Part1纪经
public class JijingPart1Page2Activity extends PandaBaseGeneralActivity
{
	private TextView titleText;
	private ImageView titleLeftImage;
	private TextView  titleRightText;
	private View titleLine;

	PartAdapter adapter;	
	/**
	 * Typed to Page2Response for the network reply, but it also reads JijingPart1Page2Item rows
	 * from the local database.
	 */
	DataManager<Page2Response> dbHelper;

	private ListView listView;
	/**
	 * The adapter is given this same list, so updates refill it in place rather than replacing it.
	 */
	List<JijingPart1Page2Item> categoryList = new ArrayList<JijingPart1Page2Item>();
	private Intent intent;
	private String levelNumber=""; //Part1
   
	/**
	 * Uses the same placeholder substitution as the content screen's loadContent, with
	 * URL_CATEGORY_BY_LEVEL as the template. The reply is parsed as Page2Response and passed to
	 * Part1Page2Callback along with this activity, dbHelper and the level.
	 */
	private void loadCategories(String levelNumber){
		 	String phonenumber= SharedPrefsUtil.get(JijingPart1Page2Activity.this, "userInfo", "username", "").toString().trim();
	    	RequestParams params = new RequestParams("UTF-8");
	    	params.addHeader("Content-Type", "application/json");	 
	    	this.dbHelper.request(AppConstants.URL_CATEGORY_BY_LEVEL.replace("levalnumber", levelNumber).replace("phonenumber",phonenumber).replace("versionnumber", AndroidUtil.getVersionName(this)).replace("imienumber", DeviceUtil.getDeviceId(this)), params, Page2Response.class, 
   			new Part1Page2Callback(this, this.dbHelper, levelNumber));
	}
		
	private void initTitleBar()
	{
		titleText=(TextView)findViewById(R.id.tv_title);
		titleLeftImage=(ImageView)findViewById(R.id.imv_title_left);
		titleRightText=(TextView)findViewById(R.id.tv_title_right);
		titleLine = findViewById(R.id.view_titleline);
		
		titleRightText.setVisibility(View.GONE);
	
		titleLeftImage.setOnClickListener(new Part1Page2ClickListener(this));
		
	}
	
	@Override
	public void initViews()
	{
		listView=(ListView)findViewById(R.id.lv);
		initTitleBar();		
		
		dbHelper=new DataManager<Page2Response>(this,"pangda.db",1);	
	}

	@Override
	public void initData() {		
		// The adapter and the item-click listener are attached before the cached rows are loaded.
		// The network request is sent even when cached rows were found.
		this.intent=getIntent();
		levelNumber=intent.getStringExtra("levalnumber");
		String title = intent.getStringExtra("title");
		
		titleText.setText(title);		
		
	   //加载本地数据库
	  adapter = new PartAdapter(this, categoryList, R.layout.layout_newjijing_item); 
      listView.setAdapter(adapter);
      listView.setOnItemClickListener(new Part1Page2ItemClickListener(this));
      List<JijingPart1Page2Item> cs = dbHelper.query(JijingPart1Page2Item.class, "levalnumber", levelNumber);
      // A null or empty result keeps the list empty until the network reply arrives, and the
      // adapter is left as it is.
      if(cs!=null&&cs.size()>0){
    	  categoryList.clear();
    	  categoryList.addAll(cs);
    	  if(adapter!=null){
			   adapter.notifyDataSetChanged();	 
    	   }	    	  
      }
      //网络加载
	  loadCategories(levelNumber);	
	}

	@Override
	public void initLayout()
	{
		setContentView(R.layout.activity_jijingpage2);

	}
}
