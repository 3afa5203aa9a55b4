/*
 * Shows the high-score word list for one level and part, read only from the local "pangda.db"
 * database. initViews finds the list and title bar and opens two DataManager handles. initData
 * then reads the "levalnumber" and "part" extras and loads either the Part 1 or the Part 2&3 word
 * entities, plus the saved GaofenciCihuiItem records for that level, and hands both to a
 * NestedWordListAdapter. The back key and exitActivity close the screen with the same two steps.
 */
package com.bratedor.panda.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.adapter.NestedWordListAdapter;
import com.bratedor.panda.entity.ContentItem;
import com.bratedor.panda.entity.GaofenciCihuiItem;
import com.bratedor.panda.entity.JijingPart1Response;
import com.bratedor.panda.entity.JijingPart1GaofenciItem;
import com.bratedor.panda.entity.JijingPart2Gaofenci;
import com.bratedor.panda.ui.base.PandaBaseGeneralActivity;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.transition.ActivityTransitions;

import java.util.ArrayList;
import java.util.List;

/**
 * 高分词汇页面
 */
public class JijingHighScoreWordActivity extends PandaBaseGeneralActivity
{
	private TextView titleText;
	private ImageView titleLeftImage;
	private TextView  titleRightText;
	private View titleLine;
	
	/**
	 * Both managers open the same "pangda.db" at version 1. The type argument does not limit what
	 * a query reads, since wordDbHelper reads both the part 1 and the part 2 word entities.
	 */
	private DataManager<JijingPart1Response> wordDbHelper;
	private DataManager<GaofenciCihuiItem> recordDbHelper;

	private ListView listView;
	private NestedWordListAdapter adapter;
	/**
	 * Typed as ContentItem so that either word-entity list fits. It is filled only in initData and
	 * passed to the adapter as this same instance.
	 */
	private ArrayList<ContentItem> wordList =new ArrayList<ContentItem>();
	private Intent intent;
	private String levelNumber =""; //Part123通用
	private String part=""; //Part	
	
	private void initTitleBar(){
		titleText=(TextView)findViewById(R.id.tv_title);
		titleLeftImage=(ImageView)findViewById(R.id.imv_title_left);
		titleRightText=(TextView)findViewById(R.id.tv_title_right);
		titleLine = findViewById(R.id.view_titleline);
		
		titleLeftImage.setVisibility(View.GONE);
		// A default only: initData overwrites this title in both of its branches.
		titleText.setText("Part 2&3 高分词汇");
		titleRightText.setText("取消");
		
		titleRightText.setOnClickListener(new HighScoreWordClickListener(this));
	}

	/**
	 * Uses the same two steps as the back key in onKeyDown: finish first, then the transition call
	 * for this activity.
	 */
	@Override
	public void exitActivity() {
		finish();
		ActivityTransitions.finishFromTop(this);
	}
	
	@Override
	public void initViews() {
		listView=(ListView)findViewById(R.id.lv);
		initTitleBar();
		wordDbHelper=new DataManager<JijingPart1Response>(this,"pangda.db",1);	
		recordDbHelper=new DataManager<GaofenciCihuiItem>(this,"pangda.db",1);	
	}

	@Override
	public void initData() {
		// Uses titleText, listView and both DataManagers set in initViews, so it must run after
		// initViews.
		intent=getIntent();
		levelNumber = intent.getStringExtra("levalnumber");
		part = intent.getStringExtra("part");
		
		Logger.logDebug("panda","高分词汇页面查询的levalnumber="+levelNumber);
		
		// Any part value other than "part1", including null-free unknown text, falls into the Part
		// 2&3 branch. JijingPart1ContentActivity sends "part1".
		if(part.equals("part1")){
			titleText.setText("Part 1 高分词汇");
			List<JijingPart1GaofenciItem> gaofencis = wordDbHelper.query(JijingPart1GaofenciItem.class, "levalnumber", levelNumber);	
			// A null or empty result leaves wordList empty instead of failing, so the adapter
			// still gets a list.
			if(gaofencis!=null&&gaofencis.size()>0){
				wordList.addAll(gaofencis);				
			}
		}else{
			titleText.setText("Part 2&3 高分词汇");
			List<JijingPart2Gaofenci> gaofencis = wordDbHelper.query(JijingPart2Gaofenci.class, "levalnumber", levelNumber);	
			if(gaofencis!=null&&gaofencis.size()>0){
				wordList.addAll(gaofencis);				
			}		
		}
				
		// The saved records for the same level are passed to the adapter exactly as returned,
		// without the null or empty check used for the word lists.
		List<GaofenciCihuiItem> wordItems = recordDbHelper.query(GaofenciCihuiItem.class, "levalnumber", levelNumber);
	
		adapter = new NestedWordListAdapter(this, wordList,wordItems,R.layout.layout_jijinghighscoreword_item);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void initLayout() {
		setContentView(R.layout.activity_jijinghighscoreword);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen and reports the key as handled, so super.onKeyDown is skipped.
		// Every other key goes to the base class.
		boolean handled = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			ActivityTransitions.finishFromTop(this);
			handled = true;
			break;
		}
		if (!handled) {
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}
}
