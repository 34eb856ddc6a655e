package com.bm.standard.lifecycle;

public final class R {
	private R(){
		
	}


}
