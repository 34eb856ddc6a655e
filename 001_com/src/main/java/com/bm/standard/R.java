package com.bm.standard;

public final class R {
	private R(){
		
	}


}
