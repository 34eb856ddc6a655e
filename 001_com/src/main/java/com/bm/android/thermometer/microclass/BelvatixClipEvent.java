/*
 * Holds one file path, set when the event is built, for whoever reads it.
 */
package com.bm.android.thermometer.microclass;

public class BelvatixClipEvent {
	public String getPath(){
		return path;
	}
	
	public BelvatixClipEvent(String path){
		this.path = path;
	}
	
	private String path;
}
