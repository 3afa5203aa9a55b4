/*
 * Shows the Part 1 questions of one level, first from the local database and then through a
 * network request whose result goes to Part1ContentCallback. initViews wires the title bar and
 * bottom tabs and opens the database. initData fills contentList from the cache, sets each item's
 * local question and answer mp3 paths through processMediaFiles, and starts the request. The
 * bottom tabs toggle the adapter's translation, open JijingHighScoreWordActivity for this level,
 * or open VideoMoreListActivity with URLs from a cached JijingPart1Content row.
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.http.RequestParams;
import com.bratedor.panda.R;
import com.bratedor.panda.adapter.QuestionListAdapter;
import com.bratedor.panda.entity.AudioRecordState;
import com.bratedor.panda.entity.JijingPart1Content;
import com.bratedor.panda.entity.JijingPart1ContentItem;
import com.bratedor.panda.entity.JijingPart1Response;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;
import com.bratedor.panda.util.AppConstants;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.storage.FileUtils;
import com.ralvenor.lrmlibrary.util.AndroidUtil;
import com.ralvenor.lrmlibrary.util.DeviceUtil;
import com.ralvenor.lrmlibrary.util.SharedPrefsUtil;
import com.ralvenor.lrmlibrary.util.FileNameUtil;

import java.util.ArrayList;
import java.util.List;

//Part1纪经
public class JijingPart1ContentActivity extends PandaBaseGeneralActivity implements View.OnClickListener
{
	private TextView titleText;
	private ImageView titleLeftImage;
	private TextView  titleRightText;
	private View titleLine;
	
	private RelativeLayout bottomTabLayout; 	
	private ImageView bottomLine;
	private LinearLayout answerLayout;
	private ImageView answerImage;
	private LinearLayout wordLayout;
	private ImageView wordImage;
	private LinearLayout videoLayout;
	private ImageView videoImage;
	
	QuestionListAdapter adapter;	
	/**
	 * Serves the local queries in initData and onClick as well as the network request in
	 * loadContent. It is created in initViews, so none of these may run before that.
	 */
	DataManager<JijingPart1Response> dbHelper;

	ListView listView;
	/**
	 * The same instance is handed to the adapter, so it is refilled in place with clear then
	 * addAll and is never swapped for a new list.
	 */
	ArrayList<JijingPart1ContentItem> contentList = new ArrayList<JijingPart1ContentItem>();
	private Intent intent;
	private String levelNumber=""; //Part1
	private String title="";
   
	/**
	 * Builds the URL by replacing literal placeholder words in the template. For levelNumber "12",
	 * every "levalnumber" becomes "12". Then the stored username, the app version name and the
	 * device id fill the other three. The username comes from the "userInfo" preferences, trimmed,
	 * and is empty if none was saved. The response is parsed as JijingPart1Response and given to
	 * Part1ContentCallback together with this activity, the same dbHelper and the level.
	 */
	private void loadContent(String levelNumber){		
		 	String phonenumber= SharedPrefsUtil.get(JijingPart1ContentActivity.this, "userInfo", "username", "").toString().trim();
	    	RequestParams params = new RequestParams("UTF-8");
	    	params.addHeader("Content-Type", "application/json");	 
	    	this.dbHelper.request(AppConstants.URL_CONTENT_LIST.replace("levalnumber", levelNumber).replace("phonenumber",phonenumber).replace("versionnumber", AndroidUtil.getVersionName(this)).replace("imienumber", DeviceUtil.getDeviceId(this)), params, JijingPart1Response.class, 
   			new Part1ContentCallback(this, this.dbHelper, levelNumber));
	}
	
	private void initTitleAndBottomBar()
	{
		titleText=(TextView)findViewById(R.id.tv_title);
		titleLeftImage=(ImageView)findViewById(R.id.imv_title_left);
		titleRightText=(TextView)findViewById(R.id.tv_title_right);
		titleLine = findViewById(R.id.view_titleline);
		
		// Only the left image acts as a title button here.
		titleRightText.setVisibility(View.GONE);

		titleLeftImage.setOnClickListener(new Part1ContentClickListener(this));
		bottomTabLayout=(RelativeLayout)findViewById(R.id.ly_partcontent1bottom_tab_bottom);
		bottomLine=(ImageView)findViewById(R.id.imv_partcontent1bottom_line);
		answerLayout=(LinearLayout)findViewById(R.id.lin_partcontent1bottom_answer);
		answerImage=(ImageView)findViewById(R.id.imv_partcontent1bottom_answer);
		wordLayout=(LinearLayout)findViewById(R.id.lin_partcontent1bottom_word);
		wordImage=(ImageView)findViewById(R.id.imv_partcontent1bottom_word);	
		videoLayout=(LinearLayout)findViewById(R.id.lin_partcontent1bottom_video);
		videoImage=(ImageView)findViewById(R.id.imv_partcontent1bottom_video);	
			
		answerLayout.setOnClickListener(this);
		wordLayout.setOnClickListener(this);
		videoLayout.setOnClickListener(this);	
		//隐藏“视频”
		videoLayout.setVisibility(View.GONE);
	}
	
	//获得文件的本地存储路径，并判断是否已经下载
	final void processMediaFiles() {
		
		// Package-visible, so other classes in this package can call it. It changes the items in
		// contentList in place and does not notify the adapter itself; initData calls
		// notifyDataSetChanged right after it.
		Logger.logDebug("panda","media的路径为"+AppConstants.MEDIA_DIR);
		
		if (contentList == null){
			return;
		}		
		// Each item gets two paths under MEDIA_DIR: "q_" plus the file-name form of its question,
		// and "a_" plus that of its P1 English answer, both ending in ".mp3". Each flag follows
		// only its own file, so an answer can be shown while its question stays hidden.
		for (JijingPart1ContentItem item : contentList) {
			//存储的文件名
			item.setMymp3filename_question(AppConstants.MEDIA_DIR+ "q_"+ FileNameUtil.toFileName(item.getQuestion()) + ".mp3");
			item.setMymp3filename_answer(AppConstants.MEDIA_DIR + "a_" + FileNameUtil.toFileName(item.getP1_english()) + ".mp3");
			//默认状态 ,下载状态是值为FLAG_HIDE，不显示，已下载是值为FLAG_NORMAL，显示
			if (FileUtils.fileExists(item.getMymp3filename_answer())) {						
				item.setIng_playmyaudio_answer(AudioRecordState.FLAG_NORMAL);
			} else {
				item.setIng_playmyaudio_answer(AudioRecordState.FLAG_HIDE);
			}
			
			if (FileUtils.fileExists(item.getMymp3filename_question())) {						
				item.setIng_playmyaudio(AudioRecordState.FLAG_NORMAL);
			} else {
				item.setIng_playmyaudio(AudioRecordState.FLAG_HIDE);
			}
			
		}		
	}
	
	@Override
	public void initViews()
	{
		listView=(ListView)findViewById(R.id.lv);
		initTitleAndBottomBar();
		
		dbHelper=new DataManager<JijingPart1Response>(this,"pangda.db",1);	
	}

	@Override
	public void initData() {
		// Shows cached rows at once and then always asks the network, even when the database
		// already had data. processMediaFiles runs here only on the cached branch.
		this.intent=getIntent();
		levelNumber=intent.getStringExtra("levalnumber");
		title = intent.getStringExtra("title");
		
		titleText.setText(title);
		
	   //加载本地
	  adapter = new QuestionListAdapter(this, contentList); 
      listView.setAdapter(adapter);
      // A null or empty result leaves contentList as it was and skips both processMediaFiles and
      // the notify.
      List<JijingPart1ContentItem> cs = dbHelper.query(JijingPart1ContentItem.class, "levalnumber", levelNumber);
      if(cs!=null&&cs.size()>0){
    	  contentList.clear();
    	  contentList.addAll(cs);
    	  //数据库有数据
          processMediaFiles();
    	  if(adapter!=null){
			   adapter.notifyDataSetChanged();	 
    	   }	    	  
      }
      //网络加载
	  loadContent(levelNumber);	
	}

	@Override
	public void initLayout()
	{
		setContentView(R.layout.activity_jijingpart1content);

	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.lin_partcontent1bottom_answer:
				// Flips the translation flag, so true becomes false and false becomes true. The
				// runnable is then posted to the list so it runs after this click handler returns.
				if(adapter.isShowTranslate()){ 
		          adapter.setShowTranslate(false); 
		       }else{ 
		          adapter.setShowTranslate(true); 
		       }
			   listView.post(new Part1ContentScrollTopRunnable(this));
				break;

			case R.id.lin_partcontent1bottom_word:
				// The "part1" extra makes JijingHighScoreWordActivity read the Part 1 word table
				// and show the Part 1 title for this level.
				Intent i1=new Intent(JijingPart1ContentActivity.this,JijingHighScoreWordActivity.class);
				i1.putExtra("levalnumber", levelNumber);
				i1.putExtra("part", "part1");
				openActivity(i1);
				break;
				
			case R.id.lin_partcontent1bottom_video:
				Intent i = new Intent(JijingPart1ContentActivity.this, VideoMoreListActivity.class);
				// The three video URL extras are added only when a JijingPart1Content row matches
				// the level. title1 and part are always sent.
				if (contentList != null && contentList.get(0) != null) {					
					//levelnumber =yasiid
					List<JijingPart1Content> video = dbHelper.query(JijingPart1Content.class, "yasiid", levelNumber);
					if(video!=null && video.size()>0){						
						String url_jijing = video.get(0).getAnswers_jijing();
						String url_waijiao = video.get(0).getAnswers_waijiao();
						String url_silu = video.get(0).getAnswers_silu();					
						i.putExtra("url_jijing",url_jijing);
						i.putExtra("url_waijiao", url_waijiao);
						i.putExtra("url_silu", url_silu);					
					}
				}			
				i.putExtra("title1", title);
				i.putExtra("part", "part1");
				openActivity(i);
				break;
		}
	}
	
	@Override
	protected void onDestroy() {
		// The null check covers a destroy that happens before initData has created the adapter.
		if (adapter != null) {
			adapter.resetPlayback();
		}
		super.onDestroy();
	}
}
