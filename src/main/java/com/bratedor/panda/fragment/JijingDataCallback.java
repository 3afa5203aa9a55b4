/*
 * Turns a catalogue response into JijingFragment's two-group child lists: part1 items go to index
 * 0 and part2 items to index 1, and each part also replaces its cached table. After the lists
 * change, it notifies the adapter and sets the load state. On a first load, when hasData is false,
 * it also expands every group. The lists are changed in place, so the adapter and
 * JijingChildClickListener read the same childLists.
 */
package com.bratedor.panda.fragment;

import com.bratedor.panda.entity.JijingCatalogue;
import com.bratedor.panda.entity.JijingCatalogueResponse;
import com.bratedor.panda.entity.JijingPart1Item;
import com.bratedor.panda.entity.JijingPart2Item;
import com.ralvenor.lrmlibrary.data.DataManager;
import com.ralvenor.lrmlibrary.data.DefaultCallback;
import com.ralvenor.lrmlibrary.fragment.BaseFragment;
import com.ralvenor.lrmlibrary.log.Logger;
import com.ralvenor.lrmlibrary.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

class JijingDataCallback extends DefaultCallback {
	
	
	final JijingFragment fragment;
	
	JijingDataCallback(JijingFragment fragment, DataManager delegate) {
		super(delegate);
		this.fragment = fragment;
	}

	public void handleResponse(JijingCatalogueResponse response) {
		Logger.logDebug("panda", "JijingFragment gson完成回传");
		
		// Only ecode "0" counts as success. Any other code, a null body or both parts null sets
		// STATE_EMPTY.
		if(response.getEcode().equals("0")){

			JijingCatalogue catalogue = response.getEdata();
			if(catalogue != null){
				List<JijingPart1Item> catalogue_part1 = catalogue.getPart1();
				List<JijingPart2Item> catalogue_part2 = catalogue.getPart2();
				
				if(catalogue_part1 != null){
					// Clearing the whole outer list drops both groups. If part2 is null, only
					// group 0 remains afterwards.
					this.fragment.childLists.clear();
					List childList = new ArrayList();
					for(JijingPart1Item c1 : catalogue_part1){
						childList.add(c1);
					}
					this.fragment.childLists.add(childList);
					
					//缓存到本地
					this.fragment.database.deleteAll(JijingPart1Item.class);
					this.fragment.database.save(childList);
				}

				if(catalogue_part2 != null){
					// Part2 always takes index 1: without part1, group 0 keeps what it shows (or
					// stays empty) and an earlier part2 is replaced.
					if(this.fragment.childLists.isEmpty()){
						this.fragment.childLists.add(new ArrayList());
					}
					// Cuts the list back to group 0 so that the add below lands at index 1. For
					// example, with part1 null and two old groups, size 2 becomes 1 and the old
					// part2 is replaced.
					this.fragment.childLists.subList(1, this.fragment.childLists.size()).clear();
					List childList = new ArrayList();
					for(JijingPart2Item c1 : catalogue_part2){
						childList.add(c1);
					}
					this.fragment.childLists.add(childList);
					
					//缓存到本地
					this.fragment.database.deleteAll(JijingPart2Item.class);
					this.fragment.database.save(childList);
				}

				
				// The adapter can be null here; the lists are still updated and cached.
				if(this.fragment.adapter != null){
					this.fragment.adapter.notifyDataSetChanged();
				}
				
				if(catalogue_part1 == null && catalogue_part2 == null){
					this.fragment.setLoadState(BaseFragment.STATE_EMPTY);
				}else{
					this.fragment.setLoadState(6);
					
					// Groups are expanded only while the fragment has no data yet, so a refresh
					// does not force the groups open again.
					if(!this.fragment.hasData){
						//列表展开
				        int groupCount = this.fragment.expandableListView.getCount();
				        for (int i = 0; i < groupCount; ++i) {
				        	 // Each failed expandGroup is caught and printed, so the loop still
				        	 // tries the remaining groups.
				        	 try {
				        		 this.fragment.expandableListView.expandGroup(i);
				 			} catch (RuntimeException e) {
				 				e.printStackTrace();
				 			}
				        }
					}
					
				}
				
			}else{
				this.fragment.setLoadState(BaseFragment.STATE_EMPTY);
			}
			
		}else{
			this.fragment.setLoadState(BaseFragment.STATE_EMPTY);
			AppUtils.showToast("获取失败");
		}
	}

	@Override
	public void onSuccess(Object result) {
		handleResponse((JijingCatalogueResponse) result);
	}

}
