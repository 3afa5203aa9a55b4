/*
 * Lists Part2AudioItem rows that each have a question play, audition and record button and show
 * English and Chinese text. Each newly inflated row gets one AudioClickListener, stored on the
 * view with a tag and rebound on every reuse. Row icons and button visibility come only from each
 * item's state flags, so every state change has to be followed by notifyDataSetChanged. Items
 * before splitPosition are read as JijingPart2ListItem and the rest as JijingPart3ListItem.
 */
package com.bratedor.panda.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratedor.panda.R;
import com.bratedor.panda.entity.AudioRecordState;
import com.bratedor.panda.entity.JijingPart2ListItem;
import com.bratedor.panda.entity.JijingPart3ListItem;
import com.bratedor.panda.entity.Part2AudioItem;
import com.ralvenor.lrmlibrary.storage.FileUtils;
import com.ralvenor.lrmlibrary.util.AppUtils;

import java.util.List;

public class PartTwoContentAdapter extends BaseAdapter {

	private Context context;
	private List<Part2AudioItem> items;
    /**
     * Starts at 0, so until setPositions is called every row is cast to JijingPart3ListItem.
     */
    private int splitPosition = 0;
    private PartTwoContentAdapter adapter;
    private boolean selectionFlag = false;
    
    private int currentPosition = 0;
	public PartTwoContentAdapter(Context ctx,List<Part2AudioItem> items){
		this.context = ctx;
		this.items = items;
		// Kept so the click listeners can redraw through this adapter.
		adapter = this;
	}
	
	public Part2AudioItem getItemAt(int position){
		return this.items.get(position);
	}
	
	/**
	 * Releases every item's players and recorders and clears its playing and recording flags.
	 * Audition state becomes FLAG_NORMAL if the user's recording file exists and FLAG_HIDE otherwise. It does not
	 * redraw; call notifyDataSetChanged afterwards.
	 */
	public void resetPlayState(){
		for (Part2AudioItem item : items) {
			item.destroyAll();
			item.setIng_play(false);
			// No recording check is needed here, because this same pass clears both record flags.
			if (FileUtils.fileExists(item.getMymp3filename_question())) {
				item.setIng_playmyaudio(AudioRecordState.FLAG_NORMAL);
			} else {
				item.setIng_playmyaudio(AudioRecordState.FLAG_HIDE);
			}

			item.setIng_play_answer(false);
			if (FileUtils.fileExists(item.getMymp3filename_answer())) {
				item.setIng_playmyaudio_answer(AudioRecordState.FLAG_NORMAL);
			} else {
				item.setIng_playmyaudio_answer(AudioRecordState.FLAG_HIDE);
			}

			item.setIng_record(false);
			item.setIng_record_answer(false);
		}
	}

	/**
	 * @param splitPosition items before this position are shown as part 2 items
	 * @param currentPosition
	 */
	public void setPositions(int splitPosition,int currentPosition){
		this.splitPosition = splitPosition;
		this.currentPosition = currentPosition;
		// Redraws at once, because the split changes which cast and text each row uses.
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return this.getItemAt(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
    
	@Override
	public View getView(int position, View vi, ViewGroup parent) {
		PartTwoContentViewHolder holder;
		Part2AudioItem item = this.items.get(position);
		AudioClickListener playClickListener=null;
		if(vi == null){
			holder =new PartTwoContentViewHolder(this);
			vi = AppUtils.inflateLayout(R.layout.layout_jijingpart2content_item);
			holder.questionText = (TextView)vi.findViewById(R.id.tv_question);
			holder.titleText = (TextView)vi.findViewById(R.id.tv_title);
			holder.auditionButton = (ImageView)vi.findViewById(R.id.img_audition_qq);
			holder.recordButton = (ImageView)vi.findViewById(R.id.img_record_qq);
			holder.playButton = (ImageView)vi.findViewById(R.id.img_play_qq);
			holder.translateLayout = (LinearLayout)vi.findViewById(R.id.lin_translate);
			holder.translateText = (TextView)vi.findViewById(R.id.tv_translate);
			holder.flagImage = (ImageView)vi.findViewById(R.id.imv_flag);
			
			// The answer views and the answer URL are null, so this row only handles question
			// play, audition and record.
			playClickListener = new AudioClickListener<Part2AudioItem>(context,
					holder.playButton, holder.auditionButton,
					holder.recordButton, null, null,
					null, item, position,adapter,items,item.getP2_audio(),null);
			
			holder.playButton.setOnClickListener(playClickListener);
			holder.auditionButton.setOnClickListener(playClickListener);
			holder.recordButton.setOnClickListener(playClickListener);

			vi.setTag(holder);
			// Keyed by the play button's resource id, which serves as a valid key for
			// View.setTag(int, Object), so the listener is stored alongside the holder tag.
			vi.setTag(holder.playButton.getId(),playClickListener);
		}else{
			holder = (PartTwoContentViewHolder)vi.getTag();
			playClickListener = (AudioClickListener)vi.getTag(holder.playButton.getId());
		}
		// A reused view may have shown another item, so the listener is repointed at this position
		// and item before any click.
		playClickListener.setPosition(position);
		playClickListener.setBean(item);
		playClickListener.setAnswerUrl(null);
		// Example: with splitPosition 3, positions 0 to 2 are cast to JijingPart2ListItem and
		// positions 3 and above to JijingPart3ListItem; an item of the other type throws
		// ClassCastException.
		if(position>=0 && position < this.splitPosition){
			JijingPart2ListItem jl2 = (JijingPart2ListItem)item;
			holder.titleText.setText(jl2.getP2_english());
			holder.translateText.setText(jl2.getP2_chines());
			playClickListener.setQuestionUrl(jl2.getP2_audio());
		}else{
			JijingPart3ListItem jl3 = (JijingPart3ListItem)item;
			holder.titleText.setText(jl3.getP2_english());
			holder.translateText.setText(jl3.getP2_chines());
			playClickListener.setQuestionUrl(jl3.getP2_audio());
		}
		
		// Every state is set both ways, because a reused view may still carry the icon from its
		// last item.
		if (item.isIng_play()) {
			holder.playButton.setImageResource(R.drawable.audio_stop);
		} else {
			holder.playButton.setImageResource(R.drawable.play_image_selector);
		}
		
		// FLAG_PLAYING means the recording is playing and FLAG_NORMAL means a recording exists and is idle.
		// Any other value hides the button.
		if (item.getIng_playmyaudio() == AudioRecordState.FLAG_PLAYING) {
			holder.auditionButton.setVisibility(View.VISIBLE);
			holder.auditionButton.setImageResource(R.drawable.audio_stop);
		} else if (item.getIng_playmyaudio() == AudioRecordState.FLAG_NORMAL) {
			holder.auditionButton.setVisibility(View.VISIBLE);
			holder.auditionButton.setImageResource(R.drawable.audition_image_selector);
		} else {
			holder.auditionButton.setVisibility(View.GONE);
		}
		
		// The record icon shows stop while this item's question recording is on.
		if (item.isIng_record()) {
			holder.recordButton.setImageResource(R.drawable.audio_stop);			
		} else {
			holder.recordButton.setImageResource(R.drawable.record_image_selector);
		}
		return vi;
	}
}
